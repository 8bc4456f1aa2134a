/*
 * Adds no members beyond a fixed serialVersionUID; every clause field and accessor comes from
 * PrpDclauseDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 条款代码表 Dclause PrpDclauseDto extends com.sylarix.platform.dto.domain.PrpDclauseDtoBase
 */
public class PrpDclauseDto extends PrpDclauseDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

}
