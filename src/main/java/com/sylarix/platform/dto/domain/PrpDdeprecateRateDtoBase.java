/*
 * Holds one row of the vehicle-damage depreciation coefficient table as mutable fields, each with
 * one getter and one setter. Every field starts non-null: strings are empty, rates are 0.0 and
 * dates are fresh DateTime instances, so a new object can be read before any setter runs. String
 * setters store the StringUtils.rightTrim result, while the double and DateTime setters store the
 * argument as given. No setter checks another field, so callers keep related values consistent,
 * such as the yearly and monthly rates or the validity window.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 车损折旧系数表(DO)
 */
public class PrpDdeprecateRateDtoBase implements Serializable {
    /**
     * Declared explicitly so serialization compatibility depends on this constant rather than on a
     * UID the JVM would compute from the class structure.
     */
    private static final long serialVersionUID = 1L;

    //险种代码
    private String riskCode = "";

    //条款类型
    private String clauseType = "";

    //车辆种类代码
    private String carKindCode = "";

    //车辆种类名称
    private String carKindName = "";

    //每年折旧系数
    private double perYearRate = 0.0;

    //每月折旧系数
    private double perMonthRate = 0.0;

    //有效状态
    private String validStatus = "";

    //有效起期
    private DateTime validDate = new DateTime();

    //有效止期
    private DateTime invalidDate = new DateTime();

    //创建者员工代码
    private String creatorCode = "";

    //创建时间
    private DateTime createTime = new DateTime();

    //更新者员工代码
    private String updaterCode = "";

    //更新时间
    private DateTime updateTime = new DateTime();

    //备注
    private String remark = "";

    //标志(1有效，2无效)
    private String flag = "";

    public void setRiskCode(String riskCode){
        // Every String setter here stores the rightTrim result rather than the raw argument, so
        // the getters return that processed form.
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode(){
        return this.riskCode;
    }

    public void setClauseType(String clauseType){
        this.clauseType = StringUtils.rightTrim(clauseType);
    }

    public String getClauseType(){
        return this.clauseType;
    }

    public void setCarKindCode(String carKindCode){
        this.carKindCode = StringUtils.rightTrim(carKindCode);
    }

    public String getCarKindCode(){
        return this.carKindCode;
    }

    public void setCarKindName(String carKindName){
        this.carKindName = StringUtils.rightTrim(carKindName);
    }

    public String getCarKindName(){
        return this.carKindName;
    }

    /**
     * Stored as given, with no range check or rounding, and independent of perMonthRate:
     * setPerYearRate(0.12) leaves perMonthRate at its prior value, which is 0.0 on a new object.
     */
    public void setPerYearRate(double perYearRate){
        this.perYearRate = perYearRate;
    }

    public double getPerYearRate(){
        return this.perYearRate;
    }

    public void setPerMonthRate(double perMonthRate){
        this.perMonthRate = perMonthRate;
    }

    public double getPerMonthRate(){
        return this.perMonthRate;
    }

    public void setValidStatus(String validStatus){
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus(){
        return this.validStatus;
    }

    /**
     * DateTime setters assign the argument reference directly, so passing null replaces the
     * non-null default and the getter then returns null.
     */
    public void setValidDate(DateTime validDate){
        this.validDate = validDate;
    }

    public DateTime getValidDate(){
        return this.validDate;
    }

    /**
     * Nothing checks that invalidDate falls after validDate, so an inverted window is stored as
     * passed.
     */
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

    public void setFlag(String flag){
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag(){
        return this.flag;
    }

}
