package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Car series and brand record. All five fields are Strings that start as "" and go through
 * StringUtils.rightTrim in their setters. Field and accessor names keep the underscore form, so
 * anything that maps by property name sees series_id, brand_name and so on, not camel case.
 */
public class PrpdcarbrandDtoBase implements Serializable {

	//序列化
	private static final long serialVersionUID = 1L;	
	//车系
	private String series_id = "";
	//车系名称
	private String series_name = "";
	//品牌
	private String brand_id = "";
	//品牌名称
	private String brand_name = "";
	//合资国产
	private String disabled_flag = "";

	

	/**
	 * 车系的Set方法  
	 * @param series_id String
	 */
	public void setSeries_id(String series_id) {this.series_id = StringUtils.rightTrim(series_id); }

	/**
	 * 车系的Get方法  
	 * @return String
	 */
	public String getSeries_id() { return series_id; }

	/**
	 * 车系名称的Set方法  
	 * @param series_name String
	 */
	public void setSeries_name(String series_name) {this.series_name = StringUtils.rightTrim(series_name); }

	/**
	 * 车系名称的Get方法  
	 * @return String
	 */
	public String getSeries_name() { return series_name; }

	/**
	 * 品牌的Set方法  
	 * @param brand_id String
	 */
	public void setBrand_id(String brand_id) {this.brand_id = StringUtils.rightTrim(brand_id); }

	/**
	 * 品牌的Get方法  
	 * @return String
	 */
	public String getBrand_id() { return brand_id; }

	/**
	 * 品牌名称的Set方法  
	 * @param brand_name String
	 */
	public void setBrand_name(String brand_name) {this.brand_name = StringUtils.rightTrim(brand_name); }

	/**
	 * 品牌名称的Get方法  
	 * @return String
	 */
	public String getBrand_name() { return brand_name; }

	/**
	 * 合资国产的Set方法  
	 * @param disabled_flag String
	 */
	public void setDisabled_flag(String disabled_flag) {this.disabled_flag = StringUtils.rightTrim(disabled_flag); }

	/**
	 * 合资国产的Get方法  
	 * @return String
	 */
	public String getDisabled_flag() { return disabled_flag; }

	
}
