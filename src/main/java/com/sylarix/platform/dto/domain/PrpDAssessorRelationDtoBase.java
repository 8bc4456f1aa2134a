/*
 * Holds one pairing of an assessor code with a business type and an area, each kept as a code plus
 * a display name. Every setter passes its argument through StringUtils.rightTrim. All fields start
 * empty, so none defaults to null.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 *
 *  定损人员关系表
 * <p>Title: 定损处理</p>
 */
public class PrpDAssessorRelationDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	private String businessTypeCode = "";			//车型类别

	private String businessTypeName = "";			//车型类别名称

	private String areaCode = "";				//地区编码

	private String areaName = "";				//地区名称

	/**
	 * Separate from the code in PrpDAssessorDtoBase; linking a relation to an assessor depends on
	 * callers setting both to the same value.
	 */
	private String code = "";					//查勘员编码

	//************* 构造函数
	public	PrpDAssessorRelationDtoBase(){}
	//************* Set函数

	/**
	 * @see		为变量businessTypeCode赋值，去掉字符串右端的空格
	 */
	public void setBusinessTypeCode(String businessTypeCode){
		// Code and name are set independently, and nothing checks that the name belongs to the
		// code.
		this.businessTypeCode = StringUtils.rightTrim(businessTypeCode);
	}

	/**
	 * @see		取得变量BusinessTypeCode的值
	 */
	public String getBusinessTypeCode(){
		return businessTypeCode;
	}

	/**
	 * @see		为变量BusinessTypeName赋值，去掉字符串右端的空格
	 */
	public void setBusinessTypeName(String businessTypeName){
		this.businessTypeName = StringUtils.rightTrim(businessTypeName);
	}

	/**
	 * @see		取得变量BusinessTypeName的值
	 */
	public String getBusinessTypeName(){
		return businessTypeName;
	}

	/**
	 * @see		为变量AreaCode赋值，去掉字符串右端的空格
	 */
	public void setAreaCode(String areaCode){
		this.areaCode = StringUtils.rightTrim(areaCode);
	}

	/**
	 * @see		取得变量AreaCode的值
	 */
	public String getAreaCode(){
		return areaCode;
	}

	/**
	 * @see		为变量AreaName赋值，去掉字符串右端的空格
	 */
	public void setAreaName(String areaName){
		this.areaName = StringUtils.rightTrim(areaName);
	}

	/**
	 * @see		取得变量AreaName的值
	 */
	public String getAreaName(){
		return areaName;
	}

	/**
	 * @see		为变量Code赋值，去掉字符串右端的空格
	 */
	public void setCode(String code){
		this.code = StringUtils.rightTrim(code);
	}

	/**
	 * @see		取得变量Code的值
	 */
	public String getCode(){
		return code;
	}

}
