/*
 * Adds nothing to PrpDrateCondCIDtoBase; the constructor only calls super.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDrateCondCIDto extends PrpDrateCondCIDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public PrpDrateCondCIDto() {
        super();
    }

}
