/*
 * Carries one data-check result record between layers through plain accessors. Every String setter
 * runs its argument through StringUtils.rightTrim before storing it, while resultNo and checkDate
 * are stored as passed. The defaults are empty strings, 0 for resultNo and a new DateTime for
 * checkDate, so a fresh instance has no null fields.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 数据校验结果表PrpCheckDataResult的数据传输对象
 */
public class PrpCheckDataResultDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String checkPoint = "";
    private String checkDesc = "";
    private String checkSQLDesc = "";
    /**
     * resultNo is a long that starts at 0, so an unset result number reads as 0 rather than being
     * absent.
     */
    private long resultNo = 0L;
    private String certiType = "";
    private String certiNo = "";
    private String certiValue = "";
    /**
     * checkDate starts as a freshly constructed DateTime rather than null, and the DateTime
     * constructor decides which value that instance holds.
     */
    private DateTime checkDate = new DateTime();
    private String checkStatus = "";
    private String updateUserCode = "";
    private String updateUserName = "";
    private String remark = "";
    private String flag = "";

    public void setCheckPoint(String checkPoint) {
        this.checkPoint = StringUtils.rightTrim(checkPoint);
    }

    public String getCheckPoint() {
        return this.checkPoint;
    }

    public void setCheckDesc(String checkDesc) {
        this.checkDesc = StringUtils.rightTrim(checkDesc);
    }

    public String getCheckDesc() {
        return this.checkDesc;
    }

    /**
     * The SQL description is a String like the others and goes through the same rightTrim call.
     */
    public void setCheckSQLDesc(String checkSQLDesc) {
        this.checkSQLDesc = StringUtils.rightTrim(checkSQLDesc);
    }

    public String getCheckSQLDesc() {
        return this.checkSQLDesc;
    }

    public void setResultNo(long resultNo) {
        this.resultNo = resultNo;
    }

    public long getResultNo() {
        return this.resultNo;
    }

    public void setCertiType(String certiType) {
        this.certiType = StringUtils.rightTrim(certiType);
    }

    public String getCertiType() {
        return this.certiType;
    }

    public void setCertiNo(String certiNo) {
        this.certiNo = StringUtils.rightTrim(certiNo);
    }

    public String getCertiNo() {
        return this.certiNo;
    }

    public void setCertiValue(String certiValue) {
        this.certiValue = StringUtils.rightTrim(certiValue);
    }

    public String getCertiValue() {
        return this.certiValue;
    }

    /**
     * Stores the given DateTime reference as is; passing null replaces the default instance with
     * null.
     */
    public void setCheckDate(DateTime checkDate) {
        this.checkDate = checkDate;
    }

    public DateTime getCheckDate() {
        return this.checkDate;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = StringUtils.rightTrim(checkStatus);
    }

    public String getCheckStatus() {
        return this.checkStatus;
    }

    public void setUpdateUserCode(String updateUserCode) {
        this.updateUserCode = StringUtils.rightTrim(updateUserCode);
    }

    public String getUpdateUserCode() {
        return this.updateUserCode;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = StringUtils.rightTrim(updateUserName);
    }

    public String getUpdateUserName() {
        return this.updateUserName;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * flag is stored through rightTrim like every other String field here, and this class gives
     * its value no meaning.
     */
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
