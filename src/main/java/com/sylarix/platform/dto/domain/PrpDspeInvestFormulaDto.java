/*
 * Adds nothing to the invest formula base record beyond its own serialization version.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDspeInvestFormulaDto extends PrpDspeInvestFormulaDtoBase implements Serializable {

 
	private static final long serialVersionUID = 1L;
    
    
    
}
