/*
 * Adds only a no-argument constructor and its own serialization version to the yearly valuation
 * fields.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 
 *  员工年度评估
 * <p>Title: 定损处理</p>
 */
public class PrpDAssessorValuationDto extends PrpDAssessorValuationDtoBase implements Serializable{

  private static final long serialVersionUID = 1L;

  public	PrpDAssessorValuationDto(){}

}
