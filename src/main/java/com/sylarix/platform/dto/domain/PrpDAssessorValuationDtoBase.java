/*
 * Carries one person's yearly evaluation: a code and a year as right-trimmed strings, plus seven
 * double metrics ending in a score. Numeric setters store exactly what they receive, with no
 * range, rounding or cross-field check. The score is not derived from the rates here. All doubles
 * start at 0.0, so an unset metric reads the same as a real zero.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 *
 *  员工年度评估
 * <p>Title: 定损处理</p>
 */
public class PrpDAssessorValuationDtoBase  implements Serializable{

  private static final long serialVersionUID = 1L;

  private String code = "";			//定损人员编码

  /**
   * Kept as text and never parsed or validated, so any string, including an empty one, is accepted
   * as the year.
   */
  private String year = "";			//年度

  /**
   * The trailing comment marks this as a percentage, but the setter enforces no scale: one caller
   * passing 12.5 and another passing 0.125 for the same rate both store their values unchanged.
   */
  private double checkRate = 0.0;			//年度查勘任务占有率(%)

  private double startReportRate = 0.0;	//及时出筑率(%)

  private double endReportRate = 0.0;		//结筑及时率(%)

  private double preLossAlgebraRate = 0.0;	//预算代数差率(%)

  private double preLossAbsoluteRate = 0.0;  //预赔绝径差

  private double dutyErrorRate = 0.0;		//责任判定误差率

  /**
   * Set independently of the rates, so changing checkRate or any other metric leaves score at its
   * old value.
   */
  private double score = 0.0;				//评分



  /**
   *
   * 功能描述: 方法功能描述：为变量code赋值，去掉字符串右边的空格
   *
   */
  public void setCode(String code){
    this.code = StringUtils.rightTrim(code);
  }

  /**
   *
   * 功能描述: 方法功能描述： 取得变量code的值
   *
   */
  public String getCode(){
    return code;
  }
  /**
   *
   * 功能描述: 方法功能描述：为变量year赋值，去掉字符串右边的空格
   *
   */
  public void setYear(String year){
    this.year = StringUtils.rightTrim(year);
  }

  /**
   *
   * 功能描述: 方法功能描述： 取得变量year的值
   *
   */
  public String getYear(){
    return year;
  }

  /**
   *
   * 功能描述: 方法功能描述：为变量checkRate赋值
   *
   */
  public void setCheckRate(double checkRate){
    // Accepts NaN, negative values and values above 100 as they are.
    this.checkRate = checkRate;
  }

  /**
   *
   * 功能描述: 方法功能描述： 取得变量checkRate的值
   *
   */
  public double getCheckRate(){
    return checkRate;
  }

  /**
   *
   * 功能描述: 方法功能描述：为变量startReportRate赋值
   *
   */
  public void setStartReportRate(double startReportRate){
    this.startReportRate = startReportRate;
  }

  /**
   *
   * 功能描述: 方法功能描述： 取得变量startReportRate的值
   *
   */
  public double getStartReportRate(){
    return startReportRate;
  }

  /**
   *
   * 功能描述: 方法功能描述：为变量endReportRate赋值
   *
   */
  public void setEndReportRate(double endReportRate){
    this.endReportRate = endReportRate;
  }

  /**
   *
   * 功能描述: 方法功能描述： 取得变量endReportRate的值
   *
   */
  public double getEndReportRate(){
    return endReportRate;
  }

  /**
   *
   * 功能描述: 方法功能描述：为变量preLossAlgebraRate赋值
   *
   */
  public void setPreLossAlgebraRate(double preLossAlgebraRate){
    this.preLossAlgebraRate = preLossAlgebraRate;
  }

  /**
   *
   * 功能描述: 方法功能描述： 取得变量preLossAlgebraRate的值
   *
   */
  public double getPreLossAlgebraRate(){
    return preLossAlgebraRate;
  }

  /**
   *
   * 功能描述: 方法功能描述：为变量preLossAbsoluteRate赋值
   *
   */
  public void setPreLossAbsoluteRate(double preLossAbsoluteRate){
    this.preLossAbsoluteRate = preLossAbsoluteRate;
  }

  /**
   *
   * 功能描述: 方法功能描述： 取得变量preLossAbsoluteRate的值
   *
   */
  public double getPreLossAbsoluteRate(){
    return preLossAbsoluteRate;
  }

  /**
   *
   * 功能描述: 方法功能描述：为变量dutyErrorRate赋值
   *
   */
  public void setDutyErrorRate(double dutyErrorRate){
    this.dutyErrorRate = dutyErrorRate;
  }

  /**
   *
   * 功能描述: 方法功能描述： 取得变量dutyErrorRate的值
   *
   */
  public double getDutyErrorRate(){
    return dutyErrorRate;
  }

  /**
   *
   * 功能描述: 方法功能描述：为变量score赋值
   *
   */
  public void setScore(double score){
    this.score = score;
  }

  /**
   *
   * 功能描述: 方法功能描述： 取得变量score的值
   *
   */
  public double getScore(){
    return score;
  }

}
