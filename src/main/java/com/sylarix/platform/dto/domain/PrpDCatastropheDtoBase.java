/*
 * Describes one catastrophe code with a name, an upper code, a validity period and a valid-area
 * string. String setters right-trim their input. The two DateTime setters store the passed
 * reference, so null replaces the default.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 *
 *  巨灾代码
 */

public class PrpDCatastropheDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;

  private String catastropheCode = "";         //巨灾代码

  private String catastropheName = "";         //巨灾名称

  /**
   * Holds only a code; the matching display name lives in PrpDCatastropheDto.upperCodeName and is
   * set separately.
   */
  private String upperCode ="";        //巨灾上级编码

  private DateTime startDate = new DateTime();            //有效开始日期

  /**
   * No check ties endDate to startDate, so an end before the start is stored as set.
   */
  private DateTime endDate = new DateTime();              //有效结束日期

  /**
   * Stored as one string and not split or validated here.
   */
  private String validArea = "";                //生效区域

 /********************SET函数********开始*******/

  /**
   * @see     为变量catastropheCode赋值，去掉字符串右端的空格
   */
  public void setCatastropheCode(String catastropheCode){
    this.catastropheCode = StringUtils.rightTrim(catastropheCode);
  }

  /**
   * @see     取得变量catastropheCode的值
   */
  public String getCatastropheCode(){
    return catastropheCode;
  }

 /**
  * @see     为变量catastropheName赋值，去掉字符串右端的空格
  */
 public void setCatastropheName(String catastropheName){
   this.catastropheName = StringUtils.rightTrim(catastropheName);
 }

 /**
  * @see     取得变量catastropheName的值
  */
 public String getCatastropheName(){
   return catastropheName;
 }

  /**
   * @see     为变量upperCode赋值，去掉字符串右端的空格
   */
  public void setUpperCode(String upperCode){
    this.upperCode = StringUtils.rightTrim(upperCode);
  }

  /**
   * @see     取得变量upperCode的值
   */
  public String getUpperCode(){
    return upperCode;
  }

  /**
   * @see     为变量startDate赋值
   */
  public void setStartDate(DateTime startDate){
    // Shares the caller's DateTime object rather than copying it.
    this.startDate = startDate;
  }

  /**
   * @see     取得变量startDate的值
   */
  public DateTime getStartDate(){
    return startDate;
  }

  /**
   * @see     为变量endDate赋值
   */
  public void setEndDate(DateTime endDate){
    // Shares the reference in the same way as setStartDate and accepts null.
    this.endDate = endDate;
  }

  /**
   * @see     取得变量endDate的值
   */
  public DateTime getEndDate(){
    return endDate;
  }


  /**
   * @see     方法描述：为变量validArea赋值，去掉字符串右端的空格
   */
  public void setValidArea(String validArea) {
    this.validArea = StringUtils.rightTrim(validArea);
  }

  /**
   *
   * 功能描述: 方法功能描述： 取得变量validArea的值
   *
   */
  public String getValidArea() {
    return validArea;
  }

}
