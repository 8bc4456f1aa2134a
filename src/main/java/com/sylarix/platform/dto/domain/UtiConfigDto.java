package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * DTO Entity object.
 */
public class UtiConfigDto extends UtiConfigDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;
	/**默认构造方法*/
	public UtiConfigDto() {
		// Adds nothing of its own; all state comes from UtiConfigDtoBase.
		super();
	}
	

}
