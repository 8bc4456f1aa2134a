package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * DTO Entity object.
 */
public class SwfPathGraphDto extends SwfPathGraphDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;
	/**默认构造方法*/
	public SwfPathGraphDto() {
		// Adds nothing to SwfPathGraphDtoBase; its fields and trimming live there.
		super();
	}
	

}
