/*
 * Adds no fields or constructor, so validStatus keeps the base default of an empty string.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDrateGroupCIDto extends PrpDrateGroupCIDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
