/*
 * Adds nothing to UtiKeyDtoBase beyond its own serialVersionUID and constructor.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiKeyDto extends UtiKeyDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	public UtiKeyDto() {
    }
}
