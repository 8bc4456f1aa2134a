/*
 * Holds one service provider's code, two names (Cname and Ename), two phone numbers, a contract
 * end time and last-update details. String setters right-trim input, and the two DateTime setters
 * store the caller's reference as it is. Nothing here validates phone formats or updates
 * updateTime when another field changes.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 *
 *   应急服务管理
 */

public class PrpDEmergAssistorDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	private String facilitatorCode = "";                //体系内服务商编码

	  private String facilitatorCname = "";              //体系内服务商中文名称

	  private String facilitatorEname = "";              //体系内服务商英文名称

	  private String internalTel = "";                    //国内紧急联络电话

	  private String abroadTel = "";                    //国外紧急联络电话

	  /**
	   * A new DateTime per instance; the class never compares it with any other time, so an ended
	   * contract is not flagged here.
	   */
	  private DateTime contractEnd = new DateTime();                  //契约终止日期

	  /**
	   * updaterCode and updateTime are set by separate calls, so a caller that sets only one
	   * leaves the other at its default.
	   */
	  private String updaterCode = "";                    //更新人代码

	  private DateTime updateTime = new DateTime();                     //更新时间

	 /******SET函数******开始******/

	  /**
	   * @see      为变量facilitatorCode赋值，去掉字符串右端的空格
	   */
	  public void setFacilitatorCode(String facilitatorCode){
	    this.facilitatorCode = StringUtils.rightTrim(facilitatorCode);
	  }

	  /**
	   * @see     取得变量facilitatorCode的值
	   */
	  public String getFacilitatorCode(){
	    return facilitatorCode;
	  }

	  /**
	   * @see      为变量facilitatorCname赋值，去掉字符串右端的空格
	   */
	  public void setFacilitatorCname(String facilitatorCname){
	    // The two names are set independently, so one may be filled while the other stays empty.
	    this.facilitatorCname = StringUtils.rightTrim(facilitatorCname);
	  }

	  /**
	   * @see     取得变量facilitatorCname的值
	   */
	  public String getFacilitatorCname(){
	    return facilitatorCname;
	  }

	  /**
	   * @see      为变量facilitatorEname赋值，去掉字符串右端的空格
	   */
	  public void setFacilitatorEname(String facilitatorEname){
	    this.facilitatorEname = StringUtils.rightTrim(facilitatorEname);
	  }

	  /**
	   * @see     取得变量facilitatorEname的值
	   */
	  public String getFacilitatorEname(){
	    return facilitatorEname;
	  }

	  /**
	   * @see      为变量internalTel赋值，去掉字符串右端的空格
	   */
	  public void setInternalTel(String internalTel){
	    // Only rightTrim is applied; no format or length check is made.
	    this.internalTel = StringUtils.rightTrim(internalTel);
	  }

	  /**
	   * @see     取得变量internalTel的值
	   */
	  public String getInternalTel(){
	    return internalTel;
	  }

	  /**
	   * @see      为变量abroadTel赋值，去掉字符串右端的空格
	   */
	  public void setAbroadTel(String abroadTel){
	    this.abroadTel = StringUtils.rightTrim(abroadTel);
	  }

	  /**
	   * @see     取得变量abroadTel的值
	   */
	  public String getAbroadTel(){
	    return abroadTel;
	  }

	  /**
	   * @see      为变量contractEnd赋值
	   */
	  public void setContractEnd(DateTime contractEnd){
	    // Stores the reference; null is accepted and then returned by getContractEnd.
	    this.contractEnd = contractEnd;
	  }

	  /**
	   * @see     取得变量contractEnd的值
	   */
	  public DateTime getContractEnd(){
	    return contractEnd;
	  }

	  /**
	   * @see      为变量updaterCode赋值，去掉字符串右端的空格
	   */
	  public void setUpdaterCode(String updaterCode){
	    this.updaterCode = StringUtils.rightTrim(updaterCode);
	  }

	  /**
	   * @see     取得变量updaterCode的值
	   */
	  public String getUpdaterCode(){
	    return updaterCode;
	  }

	  /**
	   * @see      为变量updateTime赋值
	   */
	  public void setUpdateTime(DateTime updateTime){
	    // Must be called explicitly after edits, since no other setter touches it.
	    this.updateTime = updateTime;
	  }

	  /**
	   * @see     取得变量updateTime的值
	   */
	  public DateTime getUpdateTime(){
	    return updateTime;
	  }

    /******SET函数******结束******/


  }
