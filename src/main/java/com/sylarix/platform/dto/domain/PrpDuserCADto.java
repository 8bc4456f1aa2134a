/*
 * Extends the user extension base record without adding fields, declaring only its own
 * serialization version.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 新核心用户扩展表(prp_duser_c_a)
 *
 */
public class PrpDuserCADto extends PrpDuserCADtoBase implements Serializable{ 
	
	
 
	private static final long serialVersionUID = 1L;
    
    
    
}
