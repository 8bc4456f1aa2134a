/*
 * Adds nothing to PrpDrateUsualCIDtoBase apart from its own serialVersionUID.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDrateUsualCIDto extends PrpDrateUsualCIDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
