/*
 * Serializable DTO that adds no state to UtiBulletinPopedomDtoBase; its constructor only runs the
 * base constructor.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * DTO Entity object.
 */
public class UtiBulletinPopedomDto extends UtiBulletinPopedomDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;
	/**默认构造方法*/
	public UtiBulletinPopedomDto() {
		super();
	}
	

}
