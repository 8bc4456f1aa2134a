/*
 * Subclass of UtiMenuStyleDtoBase adding only its own serialVersionUID and constructor.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiMenuStyleDto extends UtiMenuStyleDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	public UtiMenuStyleDto() {
    }

}
