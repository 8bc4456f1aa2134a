/*
 * Holds a serializable record of ten string fields: user and company codes, a position code, three
 * generic columns, an operator code, a last operation date, a remark and a falg value. Each setter
 * runs its argument through StringUtils.rightTrim before storing it, and each getter returns the
 * stored string, which starts as the empty string.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDuserInfoDtoBase implements Serializable {
    /**
     * Fixed at 1L, and PrpDuserInfoDto declares its own 1L, so each class in the chain keeps a
     * stable stream identity when fields change.
     */
    private static final long serialVersionUID = 1L;

    private String userCode = "";
    private String comCode = "";
    private String posCode = "";
    private String tcol1 = "";
    private String tcol2 = "";
    private String tcol3 = "";
    private String operateCode = "";
    /**
     * The last operation date is held as plain text, not DateTime, so no date format is checked
     * when it is set.
     */
    private String lastOperateDate = "";
    private String remark = "";
    /**
     * Under JavaBeans naming the property is falg, taken from getFalg and setFalg, so renaming the
     * field alone does not change the property name; the accessors would have to change too.
     */
    private String falg = "";

    public void setUserCode(String userCode) {
        this.userCode = StringUtils.rightTrim(userCode);
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode() {
        return this.comCode;
    }

    public void setPosCode(String posCode) {
        this.posCode = StringUtils.rightTrim(posCode);
    }

    public String getPosCode() {
        return this.posCode;
    }

    public void setTcol1(String tcol1) {
        this.tcol1 = StringUtils.rightTrim(tcol1);
    }

    public String getTcol1() {
        return this.tcol1;
    }

    public void setTcol2(String tcol2) {
        this.tcol2 = StringUtils.rightTrim(tcol2);
    }

    public String getTcol2() {
        return this.tcol2;
    }

    public void setTcol3(String tcol3) {
        this.tcol3 = StringUtils.rightTrim(tcol3);
    }

    public String getTcol3() {
        return this.tcol3;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = StringUtils.rightTrim(operateCode);
    }

    public String getOperateCode() {
        return this.operateCode;
    }

    public void setLastOperateDate(String lastOperateDate) {
        this.lastOperateDate = StringUtils.rightTrim(lastOperateDate);
    }

    public String getLastOperateDate() {
        return this.lastOperateDate;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return this.remark;
    }

    public void setFalg(String falg) {
        this.falg = StringUtils.rightTrim(falg);
    }

    public String getFalg() {
        return this.falg;
    }

}
