/*
 * Investment ration record type adding only a fixed serialization id to its base.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDinvestRationDto extends PrpDinvestRationDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
