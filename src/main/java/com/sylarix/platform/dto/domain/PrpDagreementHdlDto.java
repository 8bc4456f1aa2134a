/*
 * Adds no fields to the handler record; its constructor only applies the base constructor's
 * defaults.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDagreementHdl.
*/
public class PrpDagreementHdlDto extends PrpDagreementHdlDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
	public PrpDagreementHdlDto(){
		super();
}

}
