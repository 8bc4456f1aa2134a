package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 
 *  修理厂信息
 * <p>Title: 承保任务追踪设置</p>
 */
public class PrpDFactoryDto extends PrpDFactoryDtoBase  implements Serializable {
    
	/**
	 * Adds two display-text fields to the base class. They are stored exactly as given, null
	 * included, and nothing here derives them from any code.
	 */
	private static final long serialVersionUID = 1L;

    private String factoryTypeCname = "";

    private String comCodeCname = "";


    /**
	 * @return the factoryTypeCname
	 */
	public String getFactoryTypeCname() {
		return factoryTypeCname;
	}
	/**
	 * @param factoryTypeCname the factoryTypeCname to set
	 */
	public void setFactoryTypeCname(String factoryTypeCname) {
		this.factoryTypeCname = factoryTypeCname;
	}
	/**
	 * @return the comCodeCname
	 */
	public String getComCodeCname() {
		return comCodeCname;
	}
	/**
	 * @param comCodeCname the comCodeCname to set
	 */
	public void setComCodeCname(String comCodeCname) {
		this.comCodeCname = comCodeCname;
	}
}
