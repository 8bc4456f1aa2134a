/*
 * Extends PrpDcarModelGroupDtoBase solely so that every new instance begins with validStatus "1".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDcarModelGroupDto extends PrpDcarModelGroupDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public PrpDcarModelGroupDto() {
        setValidStatus("1");
    }
}
