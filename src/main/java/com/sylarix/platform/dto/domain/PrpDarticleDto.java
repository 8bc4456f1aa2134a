/*
 * Subclass that adds nothing to PrpDarticleDtoBase and keeps its default field values.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDarticle.
*/
public class PrpDarticleDto extends PrpDarticleDtoBase implements Serializable { 

	private static final long serialVersionUID = 1l;
	
	public PrpDarticleDto(){
		super();
}

}
