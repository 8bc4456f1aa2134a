/*
 * Adds only a serialVersionUID; code type, code and risk code come from PrpDcodeRiskDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 代码代码险种关联表 CodeRisk PrpDcodeRiskDto extends com.sylarix.platform.dto.domain.PrpDcodeRiskDtoBase
 */
public class PrpDcodeRiskDto extends PrpDcodeRiskDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

}
