/*
 * Adds nothing to its base class except its own fixed serialization version.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 
 *  定损人员关系表
 * <p>Title: 定损处理</p>
 */
public class PrpDAssessorRelationDto extends PrpDAssessorRelationDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;


}
