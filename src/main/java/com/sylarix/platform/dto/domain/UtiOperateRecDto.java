/*
 * Adds recLevelName to the inherited fields; its setter stores the value as passed, without
 * rightTrim.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiOperateRecDto extends UtiOperateRecDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	 private String recLevelName = "";//消息级别名称
	 public String getRecLevelName() {
		return recLevelName;
	}

	public void setRecLevelName(String recLevelName) {
		this.recLevelName = recLevelName;
	}
	public UtiOperateRecDto() {
    }
	
}
