package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDplaneDto
 * Description: DTO类: 实体类为：PrpDplane,对营运组件暴露DTO
 * </p> 
 */ 
public class PrpDplaneDto extends  PrpDplaneDtoBase implements Serializable {
	
	// default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;
	
	/**
	 * Adds no fields of its own, so every property comes from PrpDplaneDtoBase.
	 */
	public PrpDplaneDto(){
	}
	
	}
