/*
 * Adds only a serialVersionUID; instances are built with the implicit default constructor.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDdeductCondDto extends PrpDdeductCondDtoBase
    implements Serializable
{
	private static final long serialVersionUID = 1L;
}
