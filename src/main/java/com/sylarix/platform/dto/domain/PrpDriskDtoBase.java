/*
 * Holds one risk record as a flat set of fields with bean-style accessors and no logic linking one
 * field to another. Every String setter passes its argument through StringUtils.rightTrim before
 * storing it, while the int, long and DateTime setters store their argument as given. String
 * fields start empty, numbers at zero, and each DateTime field at a newly constructed DateTime, so
 * no getter returns null on a new instance. Setters may be called in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDriskDtoBase implements Serializable {

  private static final long serialVersionUID = 1L;


  /**
  *险种代码
  */
  private String riskCode= "";

  /**
  *险种中文名
  */
  private String riskCName= "";

  /**
  *险种英文名
  */
  private String riskEName= "";

  /**
  *险种短名
  */
  private String riskShortName= "";

  /**
  *险种类别
  */
  private String classCode= "";

  /**
  *业务线
  */
  private String businessLineCode= "";

  /**
  *险种组别
  */
  private String groupCode= "";

  /**
  *起保时刻
  */
  private int startHour=  0;

  /**
  *险别性质
  */
  private String riskFlag= "";

  /**
  *保费计算因子个数及 性质
  */
  private int calculator=  0;

  /**
  *保险期限标志
  */
  private String endDateFlag= "";

  /**
  *险别条款代码
  */
  private String articleCode= "";

  /**
  *管理标志
  */
  private String manageFlag= "";

  /**
  *结算方式
  */
  private String settleType= "";

  /**
  *生成主附险单标志
  */
  private String combinedFlag= "";

  /**
  *法定或商业险标志
  */
  private String statutoryFlag= "";

  /**
  *自动续保标志
  */
  private String autoRenewFlag= "";

  /**
  *对销标志
  */
  private String counteractFlag= "";

  /**
  *团队险标志
  */
  private String groupFlag= "";

  /**
  *犹豫期天数
  */
  private long hesitateBackDays=  0;

  /**
  *最低保费标志
  */
  private String lowestPremiumFlag= "";

  /**
  *是否累计到风险
  */
  private String riskCumulateFlag= "";

  /**
  *改组后险种代码,为空表示险种代码无变更
  */
  private String newRiskCode= "";

  /**
  *有效状态
  */
  private String validStatus= "";

  /**
  *有效日期
  */
  private DateTime validDate= new DateTime();

  /**
  *失效日期
  */
  private DateTime invalidDate= new DateTime();

  /**
  *数据创建者代码
  */
  private String creatorCode= "";

  /**
  *数据录入时间
  */
  private DateTime createTime= new DateTime();

  /**
  *数据修改者代码
  */
  private String updaterCode= "";

  /**
  *最	后修改时间
  */
  private DateTime updateTime= new DateTime();

  /**
  *		备注
  */
  private String remark= "";

  /**
  *险种标识旗
  */
  private String flag= "";


  /**
   * Leaves every field at its initializer; PrpDriskDto calls this and then sets validStatus to
   * "1".
   */
  public PrpDriskDtoBase(){
	}
  /**
   * The stored value is whatever StringUtils.rightTrim returns for the argument, and getRiskCode
   * hands that back unchanged; each String setter below follows the same pattern.
   */
  public void setRiskCode(String riskCode){
    this.riskCode = StringUtils.rightTrim(riskCode);
  }
  public String getRiskCode(){
    return this.riskCode;
  }
  public void setRiskCName(String riskCName){
    this.riskCName = StringUtils.rightTrim(riskCName);
  }
  public String getRiskCName(){
    return this.riskCName;
  }
  public void setRiskEName(String riskEName){
    this.riskEName = StringUtils.rightTrim(riskEName);
  }
  public String getRiskEName(){
    return this.riskEName;
  }
  public void setRiskShortName(String riskShortName){
    this.riskShortName = StringUtils.rightTrim(riskShortName);
  }
  public String getRiskShortName(){
    return this.riskShortName;
  }
  public void setClassCode(String classCode){
    this.classCode = StringUtils.rightTrim(classCode);
  }
  public String getClassCode(){
    return this.classCode;
  }
  public void setBusinessLineCode(String businessLineCode){
    this.businessLineCode = StringUtils.rightTrim(businessLineCode);
  }
  public String getBusinessLineCode(){
    return this.businessLineCode;
  }
  public void setGroupCode(String groupCode){
    this.groupCode = StringUtils.rightTrim(groupCode);
  }
  public String getGroupCode(){
    return this.groupCode;
  }
  /**
   * Stored without a check, so no range is enforced and any int, including a negative one, is kept
   * as given.
   */
  public void setStartHour(int startHour){
    this.startHour = startHour;
  }
  public int getStartHour(){
    return this.startHour;
  }
  /**
   * PrpDriskDto overrides this setter and getRiskFlag, so on those instances this field is never
   * written and the trim here does not apply.
   */
  public void setRiskFlag(String riskFlag){
    this.riskFlag = StringUtils.rightTrim(riskFlag);
  }
  public String getRiskFlag(){
    return this.riskFlag;
  }
  /**
   * Takes a long but stores an int through a narrowing cast that keeps the low 32 bits: 12L stays
   * 12, while 2147483648L becomes -2147483648 and 4294967297L becomes 1. PrpDriskDto's string
   * setter passes its parsed long through here.
   */
  public void setCalculator(long calculator){
    this.calculator = (int)calculator;
  }
  /**
   * Returns the narrowed int, so a long written above int range does not come back equal to what
   * was passed.
   */
  public int getCalculator(){
    return this.calculator;
  }
  public void setEndDateFlag(String endDateFlag){
    this.endDateFlag = StringUtils.rightTrim(endDateFlag);
  }
  public String getEndDateFlag(){
    return this.endDateFlag;
  }
  public void setArticleCode(String articleCode){
    this.articleCode = StringUtils.rightTrim(articleCode);
  }
  public String getArticleCode(){
    return this.articleCode;
  }
  public void setManageFlag(String manageFlag){
    this.manageFlag = StringUtils.rightTrim(manageFlag);
  }
  public String getManageFlag(){
    return this.manageFlag;
  }
  public void setSettleType(String settleType){
    this.settleType = StringUtils.rightTrim(settleType);
  }
  public String getSettleType(){
    return this.settleType;
  }
  public void setCombinedFlag(String combinedFlag){
    this.combinedFlag = StringUtils.rightTrim(combinedFlag);
  }
  public String getCombinedFlag(){
    return this.combinedFlag;
  }
  public void setStatutoryFlag(String statutoryFlag){
    this.statutoryFlag = StringUtils.rightTrim(statutoryFlag);
  }
  public String getStatutoryFlag(){
    return this.statutoryFlag;
  }
  public void setAutoRenewFlag(String autoRenewFlag){
    this.autoRenewFlag = StringUtils.rightTrim(autoRenewFlag);
  }
  public String getAutoRenewFlag(){
    return this.autoRenewFlag;
  }
  public void setCounteractFlag(String counteractFlag){
    this.counteractFlag = StringUtils.rightTrim(counteractFlag);
  }
  public String getCounteractFlag(){
    return this.counteractFlag;
  }
  public void setGroupFlag(String groupFlag){
    this.groupFlag = StringUtils.rightTrim(groupFlag);
  }
  public String getGroupFlag(){
    return this.groupFlag;
  }
  /**
   * Stored as a long with no check, so negative day counts are accepted.
   */
  public void setHesitateBackDays (long hesitateBackDays ){
    this.hesitateBackDays  = hesitateBackDays ;
  }
  public long getHesitateBackDays (){
    return this.hesitateBackDays ;
  }
  public void setLowestPremiumFlag(String lowestPremiumFlag){
    this.lowestPremiumFlag = StringUtils.rightTrim(lowestPremiumFlag);
  }
  public String getLowestPremiumFlag(){
    return this.lowestPremiumFlag;
  }
  public void setRiskCumulateFlag(String riskCumulateFlag){
    this.riskCumulateFlag = StringUtils.rightTrim(riskCumulateFlag);
  }
  public String getRiskCumulateFlag(){
    return this.riskCumulateFlag;
  }
  /**
   * Not compared with riskCode here; the two codes are stored independently.
   */
  public void setNewRiskCode(String newRiskCode){
    this.newRiskCode = StringUtils.rightTrim(newRiskCode);
  }
  public String getNewRiskCode(){
    return this.newRiskCode;
  }
  public void setValidStatus(String validStatus){
    this.validStatus = StringUtils.rightTrim(validStatus);
  }
  public String getValidStatus(){
    return this.validStatus;
  }
  /**
   * Stores the caller's DateTime reference itself, not a copy, so later changes to that object, if
   * it allows any, show through getValidDate; invalidDate, createTime and updateTime are handled
   * the same way.
   */
  public void setValidDate(DateTime validDate){
    this.validDate = validDate;
  }
  /**
   * Returns the held reference, which until set is the DateTime built when the field was
   * initialized.
   */
  public DateTime getValidDate(){
    return this.validDate;
  }
  public void setInvalidDate(DateTime invalidDate){
    this.invalidDate = invalidDate;
  }
  public DateTime getInvalidDate(){
    return this.invalidDate;
  }
  public void setCreatorCode(String creatorCode){
    this.creatorCode = StringUtils.rightTrim(creatorCode);
  }
  public String getCreatorCode(){
    return this.creatorCode;
  }
  /**
   * Nothing here fills createTime or updateTime automatically; callers must supply them.
   */
  public void setCreateTime(DateTime createTime){
    this.createTime = createTime;
  }
  public DateTime getCreateTime(){
    return this.createTime;
  }
  public void setUpdaterCode(String updaterCode){
    this.updaterCode = StringUtils.rightTrim(updaterCode);
  }
  public String getUpdaterCode(){
    return this.updaterCode;
  }
  public void setUpdateTime(DateTime updateTime){
    this.updateTime = updateTime;
  }
  public DateTime getUpdateTime(){
    return this.updateTime;
  }
  public void setRemark(String remark){
    this.remark = StringUtils.rightTrim(remark);
  }
  public String getRemark(){
    return this.remark;
  }
  /**
   * Independent of riskFlag; each has its own field, accessors and trimming.
   */
  public void setFlag(String flag){
    this.flag = StringUtils.rightTrim(flag);
  }
  public String getFlag(){
    return this.flag;
  }
}
