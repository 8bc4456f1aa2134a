/*
 * Adds nothing to PrpDcarModelNewDtoBase and inherits every field, accessor and trimming rule from
 * it.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDcarModelNewDto extends PrpDcarModelNewDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

}
