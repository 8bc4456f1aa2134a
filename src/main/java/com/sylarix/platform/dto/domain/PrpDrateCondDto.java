/*
 * Extends PrpDrateCondDtoBase, starts each instance with validStatus "1" through the inherited
 * setter, and adds a kindName field.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDrateCondDto extends PrpDrateCondDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public PrpDrateCondDto() {
        super();
        this.setValidStatus("1");
    }

    private String kindName = "";

    public void setKindName(String kindName) {
        // Stores the argument as given, with no rightTrim.
        this.kindName = kindName;
    }

    public String getKindName() {

        return this.kindName;
    }

}
