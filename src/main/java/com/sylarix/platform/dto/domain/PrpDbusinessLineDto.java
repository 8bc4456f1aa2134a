/*
 * Subclass that adds nothing to the business-line record; its constructor runs only the base
 * defaults.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>业务条线信息  PrpDbusinessLine.
*/
public class PrpDbusinessLineDto extends PrpDbusinessLineDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
	public PrpDbusinessLineDto(){
		super();
}

}
