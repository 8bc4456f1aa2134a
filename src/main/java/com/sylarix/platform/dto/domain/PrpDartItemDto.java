/*
 * Subclass that adds nothing to PrpDartItemDtoBase; its constructor only applies the base
 * defaults.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDartItem.
*/
public class PrpDartItemDto extends PrpDartItemDtoBase implements Serializable { 

	private static final long serialVersionUID = 1l;
	
	public PrpDartItemDto(){
		super();
}

}
