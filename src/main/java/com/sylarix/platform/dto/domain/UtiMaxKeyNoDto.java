/*
 * Subclass of UtiMaxKeyNoDtoBase that adds only its own serialVersionUID and constructor.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiMaxKeyNoDto extends UtiMaxKeyNoDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	public UtiMaxKeyNoDto() {
    }
}
