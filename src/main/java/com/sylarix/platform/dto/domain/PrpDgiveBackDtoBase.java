/*
 * Describes one custom premium-giveback rule. It records which risk and organisation the rule
 * applies to, the policy and giveback date windows, and how the refund is measured (unit rate,
 * unit fee, premium or sum insured). It also holds commission and discount figures. Each field is
 * a mutable property with one getter and one setter. Defaults are empty strings, 0 or 0.0 for
 * numbers, and fresh DateTime objects. String setters store the StringUtils.rightTrim result,
 * while int, double and DateTime setters store the argument unchanged. The class does no
 * computation; it only stores and returns values.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 保费返还方式中类型为自定义管理(DO)
 */
public class PrpDgiveBackDtoBase implements Serializable {
    /**
     * Fixed explicitly so deserialization compatibility follows this constant, not a UID derived
     * from the field layout.
     */
    private static final long serialVersionUID = 1L;

    //序号
    private String serialNo = "";

    //险种代码
    private String riskCode = "";

    //机构代码
    private String comCode = "";

    //起保时间代表保单的起保日或批单的批改生效日
    private DateTime startDate = new DateTime();

    //年份代表保险期限第几年
    private int insuredYear = 0;

    //终止时间代表保单到期时间或批单批改终止日
    private DateTime endDate = new DateTime();

    //返还计算开始时间
    private DateTime givebackStartDate = new DateTime();

    //返还计算结束时间
    private DateTime givebackEndDate = new DateTime();

    //保单层差错天数时间单位均为秒
    private String validDate = "";

    //有效期类型层内是天数还是秒(0--秒；1--天)
    private String validDateType = "";

    //函数标志未来返还计算方式的标志
    private String functionFlag = "";

    //单位返还率层到期根据保额来计
    private double unitGivebackRate = 0.0;

    //单位返还费层到期不计则取该值
    private double unitGivebackFee = 0.0;

    //返还方式0按保费；1按保额
    private String givebackType = "";

    //折扣系数
    private double disRate = 0.0;

    //佣金
    private double commission = 0.0;

    //佣金是否呈短期保险计费计
    private String takeCommType = "";

    //币别
    private String currency = "";

    //特殊标志根据险种不同有投被保人；业务员不同等特殊标志
    private String speGivebackFlag = "";

    //公式相关数
    private String formulaId = "";

    //员工代码
    private String userCode = "";

    //录入时间
    private DateTime inputDate = new DateTime();

    //公共状态位
    private String validstatus = "";

    //备注
    private String remark = "";

    //标志(1有效，2无效)
    private String flag = "";

    //是否判定满期返还
    private String fullDateFlag = "";

    public void setSerialNo(String serialNo){
        this.serialNo = StringUtils.rightTrim(serialNo);
    }

    public String getSerialNo(){
        return this.serialNo;
    }

    public void setRiskCode(String riskCode){
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode(){
        return this.riskCode;
    }

    public void setComCode(String comCode){
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode(){
        return this.comCode;
    }

    public void setStartDate(DateTime startDate){
        // Stored by reference; nothing ties it to endDate or to the giveback window, and null
        // replaces the default instance.
        this.startDate = startDate;
    }

    public DateTime getStartDate(){
        return this.startDate;
    }

    public void setInsuredYear(int insuredYear){
        // A plain int with no bound, so 0 (the default) and negative years are both accepted.
        this.insuredYear = insuredYear;
    }

    public int getInsuredYear(){
        return this.insuredYear;
    }

    public void setEndDate(DateTime endDate){
        this.endDate = endDate;
    }

    public DateTime getEndDate(){
        return this.endDate;
    }

    public void setGivebackStartDate(DateTime givebackStartDate){
        // The giveback window is kept apart from startDate and endDate, and nothing forces it to
        // lie inside the policy period.
        this.givebackStartDate = givebackStartDate;
    }

    public DateTime getGivebackStartDate(){
        return this.givebackStartDate;
    }

    public void setGivebackEndDate(DateTime givebackEndDate){
        this.givebackEndDate = givebackEndDate;
    }

    public DateTime getGivebackEndDate(){
        return this.givebackEndDate;
    }

    public void setValidDate(String validDate){
        // Kept as text even though it holds a count, so callers must parse it and read
        // validDateType for the unit: per the field notes, "30" with type "1" means 30 days, and
        // with type "0" means 30 seconds.
        this.validDate = StringUtils.rightTrim(validDate);
    }

    public String getValidDate(){
        return this.validDate;
    }

    public void setValidDateType(String validDateType){
        this.validDateType = StringUtils.rightTrim(validDateType);
    }

    public String getValidDateType(){
        return this.validDateType;
    }

    public void setFunctionFlag(String functionFlag){
        this.functionFlag = StringUtils.rightTrim(functionFlag);
    }

    public String getFunctionFlag(){
        return this.functionFlag;
    }

    public void setUnitGivebackRate(double unitGivebackRate){
        // unitGivebackRate and unitGivebackFee are stored side by side, and no rule here picks one
        // over the other. givebackType, also unchecked text, is what the field notes tie to
        // premium (0) or sum insured (1).
        this.unitGivebackRate = unitGivebackRate;
    }

    public double getUnitGivebackRate(){
        return this.unitGivebackRate;
    }

    public void setUnitGivebackFee(double unitGivebackFee){
        this.unitGivebackFee = unitGivebackFee;
    }

    public double getUnitGivebackFee(){
        return this.unitGivebackFee;
    }

    public void setGivebackType(String givebackType){
        this.givebackType = StringUtils.rightTrim(givebackType);
    }

    public String getGivebackType(){
        return this.givebackType;
    }

    public void setDisRate(double disRate){
        // Stored as given; 0.0 is both the default and a legal value, so an unset discount cannot
        // be told apart from an explicit zero.
        this.disRate = disRate;
    }

    public double getDisRate(){
        return this.disRate;
    }

    public void setCommission(double commission){
        this.commission = commission;
    }

    public double getCommission(){
        return this.commission;
    }

    public void setTakeCommType(String takeCommType){
        this.takeCommType = StringUtils.rightTrim(takeCommType);
    }

    public String getTakeCommType(){
        return this.takeCommType;
    }

    public void setCurrency(String currency){
        this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency(){
        return this.currency;
    }

    public void setSpeGivebackFlag(String speGivebackFlag){
        this.speGivebackFlag = StringUtils.rightTrim(speGivebackFlag);
    }

    public String getSpeGivebackFlag(){
        return this.speGivebackFlag;
    }

    public void setFormulaId(String formulaId){
        this.formulaId = StringUtils.rightTrim(formulaId);
    }

    public String getFormulaId(){
        return this.formulaId;
    }

    public void setUserCode(String userCode){
        this.userCode = StringUtils.rightTrim(userCode);
    }

    public String getUserCode(){
        return this.userCode;
    }

    public void setInputDate(DateTime inputDate){
        this.inputDate = inputDate;
    }

    public DateTime getInputDate(){
        return this.inputDate;
    }

    public void setValidstatus(String validstatus){
        // Named setValidstatus/getValidstatus with a lower-case s, so bean tools that map by
        // property name see a property called validstatus, not validStatus.
        this.validstatus = StringUtils.rightTrim(validstatus);
    }

    public String getValidstatus(){
        return this.validstatus;
    }

    public void setRemark(String remark){
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark(){
        return this.remark;
    }

    public void setFlag(String flag){
        // flag, validstatus and fullDateFlag are separate strings, and setting one never changes
        // another.
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag(){
        return this.flag;
    }

    public void setFullDateFlag(String fullDateFlag){
        // Text flag with no check of accepted values; an empty string, the default, is stored like
        // any other value.
        this.fullDateFlag = StringUtils.rightTrim(fullDateFlag);
    }

    public String getFullDateFlag(){
        return this.fullDateFlag;
    }

}
