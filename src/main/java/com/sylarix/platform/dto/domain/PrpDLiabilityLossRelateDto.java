/*
 * Adds nothing to PrpDLiabilityLossRelateDtoBase; it only fixes its own serialization version id.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDLiabilityLossRelateDto extends PrpDLiabilityLossRelateDtoBase
		implements Serializable {
	private static final long serialVersionUID = 1L;

}
