/*
 * Adds nothing to PrpDpropertyAreaDtoBase; the constructor only calls super, so every base default
 * stays.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDpropertyAreaDto extends PrpDpropertyAreaDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public PrpDpropertyAreaDto() {
        super();
    }

}
