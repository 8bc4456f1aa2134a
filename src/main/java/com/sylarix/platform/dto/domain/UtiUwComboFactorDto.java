/*
 * Extends an underwriting factor row with a code value, a code name, a node value, a user-entered
 * value and a list of cells. Its constructor marks each new instance valid.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;
import java.util.List;

public class UtiUwComboFactorDto extends UtiUwComboFactorDtoBase implements
		Serializable {
    /**
     * set   serialVersionUID  value
     */
    private static final long serialVersionUID = UtiUwComboFactorDto.class.getName().hashCode();

    /**
     * Field initialisers in both classes run before this body, so validStatus goes from empty to
     * "1" after passing through the base setter's StringUtils.rightTrim step.
     */
    public UtiUwComboFactorDto()
	{
		 setValidStatus("1"); //默认信息为有效
	}
	
	private String codeCode = ""; /** 代码值*/
	private String codeName = ""; /** 代码名称*/
	private String nodeValue = ""; /* 代码值下标，用于获取该代码所附带参数的值*/
	private String userValue = ""; /** 用户输入值 */
	
	/**
	 * Unlike the string fields, this starts as null and is a raw List, so callers must check for
	 * null and cast its elements themselves.
	 */
	private List cellList = null;
	
	public List getCellList() {
		return cellList;
	}
	public void setCellList(List cellList) {
		this.cellList = cellList;
	}
	public String getCodeCode() {
		return codeCode;
	}
	public void setCodeCode(String codeCode) {
		this.codeCode = codeCode;
	}
	public String getCodeName() {
		return codeName;
	}
	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}
	public String getNodeValue() {
		return nodeValue;
	}
	public void setNodeValue(String nodeValue) {
		this.nodeValue = nodeValue;
	}
	public String getUserValue() {
		return userValue;
	}
	public void setUserValue(String userValue) {
		this.userValue = userValue;
	}
		
}
