/*
 * Serializable row type that adds no members to PrpDfactorDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 与风险查勘方定点机构和查勘员风险因子表(DO)
 */
public class PrpDfactorDto extends PrpDfactorDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
