/*
 * Carries one row linking a risk-survey party or a surveyor to its team, organisation, grading
 * task, blacklist state and an active date range. Each field is mutable and has one getter and one
 * setter. Every field starts non-null, with strings empty and dates as fresh DateTime objects.
 * String setters store the StringUtils.rightTrim result, while the two DateTime setters keep the
 * argument reference itself. No setter reads another field, so the party-level and surveyor-level
 * codes can be filled in any order and are never cross-checked.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 与风险查勘方定点机构和查勘员风险因子表(DO)
 */
public class PrpDfactorDtoBase implements Serializable {
    /**
     * Explicit so the serialized form's compatibility check uses this constant instead of a
     * JVM-computed UID.
     */
    private static final long serialVersionUID = 1L;

    //风险查勘方/被查勘方代码
    private String factoryCode = "";

    //风险查勘方/被查勘方名称
    private String factoryName = "";

    //小组代码
    private String factoryTeamCode = "";

    //风险查勘方归属机构代码
    private String factoryComCode = "";

    //查勘定点车辆标志
    private String factoryType = "";

    //风险查勘员/被查勘按揭员代码
    private String userCode = "";

    //风险查勘员/被查勘按揭员名称
    private String userName = "";

    //小组代码
    private String teamCode = "";

    //风险查勘员归属机构代码
    private String comCode = "";

    //预充值评分任务
    private String gradeTask = "";

    //风险黑名单标志
    private String blackState = "";

    //开始日期
    private DateTime startDate = new DateTime();

    //结束日期
    private DateTime endDate = new DateTime();

    //业务状态:1- 有效；0-注销
    private String validStatus = "";

    //备注
    private String remark = "";

    //数据标识:0:默认；1-非法(删除)
    private String flag = "";

    public void setFactoryCode(String factoryCode){
        this.factoryCode = StringUtils.rightTrim(factoryCode);
    }

    public String getFactoryCode(){
        return this.factoryCode;
    }

    public void setFactoryName(String factoryName){
        this.factoryName = StringUtils.rightTrim(factoryName);
    }

    public String getFactoryName(){
        return this.factoryName;
    }

    public void setFactoryTeamCode(String factoryTeamCode){
        // The party team code and the surveyor teamCode have separate setters, so filling
        // factoryTeamCode leaves teamCode unchanged, and the reverse.
        this.factoryTeamCode = StringUtils.rightTrim(factoryTeamCode);
    }

    public String getFactoryTeamCode(){
        return this.factoryTeamCode;
    }

    public void setFactoryComCode(String factoryComCode){
        this.factoryComCode = StringUtils.rightTrim(factoryComCode);
    }

    public String getFactoryComCode(){
        return this.factoryComCode;
    }

    public void setFactoryType(String factoryType){
        this.factoryType = StringUtils.rightTrim(factoryType);
    }

    public String getFactoryType(){
        return this.factoryType;
    }

    public void setUserCode(String userCode){
        this.userCode = StringUtils.rightTrim(userCode);
    }

    public String getUserCode(){
        return this.userCode;
    }

    public void setUserName(String userName){
        this.userName = StringUtils.rightTrim(userName);
    }

    public String getUserName(){
        return this.userName;
    }

    public void setTeamCode(String teamCode){
        this.teamCode = StringUtils.rightTrim(teamCode);
    }

    public String getTeamCode(){
        return this.teamCode;
    }

    public void setComCode(String comCode){
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode(){
        return this.comCode;
    }

    public void setGradeTask(String gradeTask){
        this.gradeTask = StringUtils.rightTrim(gradeTask);
    }

    public String getGradeTask(){
        return this.gradeTask;
    }

    public void setBlackState(String blackState){
        this.blackState = StringUtils.rightTrim(blackState);
    }

    public String getBlackState(){
        return this.blackState;
    }

    /**
     * Stored by reference, with no ordering check against endDate; null is accepted and replaces
     * the default instance.
     */
    public void setStartDate(DateTime startDate){
        this.startDate = startDate;
    }

    public DateTime getStartDate(){
        return this.startDate;
    }

    public void setEndDate(DateTime endDate){
        this.endDate = endDate;
    }

    public DateTime getEndDate(){
        return this.endDate;
    }

    public void setValidStatus(String validStatus){
        // Takes whatever code is passed; the field note gives meaning only to 1 and 0, but no
        // value is rejected.
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus(){
        return this.validStatus;
    }

    public void setRemark(String remark){
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark(){
        return this.remark;
    }

    public void setFlag(String flag){
        // flag and validStatus are independent: setting flag to 1 does not change validStatus, so
        // readers must check both.
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag(){
        return this.flag;
    }

}
