/*
 * Links a product class code to an attribute code, with a serial number and a valid status, as a
 * serializable bean. The String setters pass their argument through StringUtils.rightTrim.
 * serialNo has no initializer, so it is 0 until set, and any int is accepted.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiProductAttrGroupDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String classCode = ""; //产品分类代码

    private String attrCode = ""; //属性代码

    private int serialNo; //序号

    /**
     * validStatus starts empty, and nothing in this class sets a default for it.
     */
    private String validStatus = ""; //有效标志


  public UtiProductAttrGroupDtoBase() {}

    public void setClassCode(String classCode) {
        this.classCode = StringUtils.rightTrim(classCode);
    }

    public String getClassCode() {
        return classCode;
    }

    public void setAttrCode(String attrCode) {
        this.attrCode = StringUtils.rightTrim(attrCode);
    }

    public String getAttrCode() {
        return attrCode;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return validStatus;
    }

}
