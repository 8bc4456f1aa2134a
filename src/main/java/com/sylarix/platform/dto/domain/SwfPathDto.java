/*
 * Extends SwfPathDtoBase with two values held only here: a path collection and a next node number,
 * each set and read through plain accessors.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;
import java.util.Collection;

/**
 * DTO Entity object.
 */
public class SwfPathDto extends SwfPathDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;

	/** fields */
	private Collection pathList;
	private int nextNodeNo;
	/**默认构造方法*/
	public SwfPathDto() {
		super();
	}
	
	/**
	 * Get the pathList
	 */
	public Collection getPathList() {
		return pathList;
	}
	
	/**
	 * Get the nextNodeNo
	 */
	public int getNextNodeNo() {
		return nextNodeNo;
	}
	
	/**
	 * The collection is stored by reference, not copied, and pathList stays null until this setter
	 * runs.
	 */
	public void setPathList(Collection pathList) {
		this.pathList = pathList;
	}
	
	
	public void setNextNodeNo(int nextNodeNo) {
		this.nextNodeNo = nextNodeNo;
	}

}
