/*
 * Serializable subclass of PrpDshipDtoBase adding only a constructor that calls super.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDshipDto extends PrpDshipDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;
	
	public PrpDshipDto(){
	    super();
	}

}
