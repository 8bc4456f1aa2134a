/*
 * Extends PrpDcarGroupCoeffDtoBase only so that each new instance starts with validStatus set to
 * "1".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDcarGroupCoeffDto extends PrpDcarGroupCoeffDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public PrpDcarGroupCoeffDto() {
        setValidStatus("1");
    }
}
