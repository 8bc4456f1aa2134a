/*
 * Extends the menu bean with upperMenuCName and starts new instances with validStatus "1" instead
 * of the base's empty string.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class UtiMenuDto extends UtiMenuDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	private String upperMenuCName="";	//上级菜单中文名
	public UtiMenuDto() {
		setValidStatus("1");		//默认为1
    }
	public String getUpperMenuCName() {
		return upperMenuCName;
	}

	public void setUpperMenuCName(String upperMenuCName) {
		// Assigned as passed, unlike the inherited setters, which apply rightTrim.
		this.upperMenuCName = upperMenuCName;
	}
	
}
