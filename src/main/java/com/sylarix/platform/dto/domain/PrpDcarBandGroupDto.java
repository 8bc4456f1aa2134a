/*
 * Subclass that adds nothing to PrpDcarBandGroupDtoBase and runs only the base constructor.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDcarBandGroup.
*/
public class PrpDcarBandGroupDto extends PrpDcarBandGroupDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
	public PrpDcarBandGroupDto(){
		super();
}

}
