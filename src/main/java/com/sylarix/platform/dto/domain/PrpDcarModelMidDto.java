/*
 * Starts each new instance with the validStatus inherited from PrpDcarModelMidDtoBase set to "1".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDcarModelMidDto extends PrpDcarModelMidDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public PrpDcarModelMidDto() {
        setValidStatus("1");
    }
}
