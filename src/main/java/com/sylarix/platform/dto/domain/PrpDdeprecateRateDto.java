/*
 * Serializable row type that adds no members to PrpDdeprecateRateDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 车损折旧系数表(DO)
 */
public class PrpDdeprecateRateDto extends PrpDdeprecateRateDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
