/*
 * Adds a path log collection to SwfPathLogDtoBase, stored and returned by reference through its
 * getter and setter.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;
import java.util.Collection;

/**
 * DTO Entity object.
 */
public class SwfPathLogDto extends SwfPathLogDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Has no initializer, so getPathLogList returns null until setPathLogList is called.
	 */
	private Collection pathLogList;
	
	/**默认构造方法*/
	public SwfPathLogDto() {
		super();
	}

	/**
	 * Get the pathLogList
	 */
	public Collection getPathLogList() {
		return pathLogList;
	}

	public void setPathLogList(Collection pathLogList) {
		this.pathLogList = pathLogList;
	}

}
