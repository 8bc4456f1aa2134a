/*
 * Serializable base record of per-institution claim settings: five string fields defaulting to an
 * empty string and two double limits defaulting to 0.0. The string setters store values after
 * StringUtils.rightTrim. The double setters store the argument as is, with no range check, so
 * negative values, NaN or an upper limit below the lower one are all accepted.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcompanysubDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;

	/** 机构内码 */	
  private String comcode = "";
	/** 使用人大赔案处理权限 */
  private String comclaimtype = "";
  /** 定损协商金额界限 */
  private double priceratioupper = 0.0;
  /** 小额案件直赔金额界限 */
  private double priceratiolower = 0.0;
  /** 是否支持省内赔案 */
  private String localpriceflag = "";
  /** 配件系统区域 */
  private String comsysarea = "";
  /** 省内分支流域 */
  private String comlocalarea = "";

  public PrpDcompanysubDtoBase() {
    super();
  }

  /**
   * 机构内码 */	
  public void setComcode(String comcode) {
    this.comcode =
        StringUtils.rightTrim(comcode);
  }

  public String getComcode() {
    return this.comcode;
  }

  /**
   * 使用人大赔案处理权限 */
  public void setComclaimtype(String comclaimtype) {
    this.comclaimtype =
        StringUtils.rightTrim(comclaimtype);
  }

  public String getComclaimtype() {
    return this.comclaimtype;
  }

  /**
   * 定损协商金额界限 */
  public void setPriceratioupper(double priceratioupper) {
    // Plain assignment of a primitive, with no trimming or rounding, and a null can never reach
    // this field.
    this.priceratioupper = priceratioupper;
  }

  public double getPriceratioupper() {
    return this.priceratioupper;
  }

  /**
   * 小额案件直赔金额界限 */
  public void setPriceratiolower(double priceratiolower) {
    this.priceratiolower = priceratiolower;
  }

  public double getPriceratiolower() {
    return this.priceratiolower;
  }

  /**
   * 是否支持省内赔案 */
  public void setLocalpriceflag(String localpriceflag) {
    this.localpriceflag =
        StringUtils.rightTrim(localpriceflag);
  }

  public String getLocalpriceflag() {
    return this.localpriceflag;
  }

  /**
   * 配件系统区域 */
  public void setComsysarea(String comsysarea) {
    this.comsysarea =
        StringUtils.rightTrim(comsysarea);
  }

  public String getComsysarea() {
    return this.comsysarea;
  }

  /**
   * 省内分支流域 */
  public void setComlocalarea(String comlocalarea) {
    this.comlocalarea =
        StringUtils.rightTrim(comlocalarea);
  }

  public String getComlocalarea() {
    return this.comlocalarea;
  }
}
