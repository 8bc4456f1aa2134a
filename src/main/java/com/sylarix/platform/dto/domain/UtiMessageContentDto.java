/*
 * Subclass of UtiMessageContentDtoBase that adds only a serialVersionUID and constructor.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiMessageContentDto extends UtiMessageContentDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	public UtiMessageContentDto() {
    }
}
