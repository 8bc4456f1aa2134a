package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * DTO Entity object.
 */
public class SwfPackageDto extends SwfPackageDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;
	/**默认构造方法*/
	public SwfPackageDto() {
		// Adds no fields of its own; all state and trimming come from SwfPackageDtoBase.
		super();
	}
	

}
