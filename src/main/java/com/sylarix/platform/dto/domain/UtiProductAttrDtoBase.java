/*
 * Holds one product attribute definition as a serializable bean. It has a code, name and type, the
 * table and code field the attribute refers to with their display names, a valid status and a
 * flag. All nine fields are Strings that start empty, and every setter passes its argument through
 * StringUtils.rightTrim before storing it. Getters return the stored value unchanged, and no field
 * is derived from another.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiProductAttrDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String attrCode = ""; //属性代码

    private String attrName = ""; //属性名称

    private String attrType = ""; //属性类型

    /**
     * referTable and referCodeType are stored independently, and nothing here checks that the code
     * field belongs to the named table.
     */
    private String referTable = ""; //参照表

    private String referTableName = ""; //参照表名称

    private String referCodeType = ""; //参照代码字段

    private String referCodeTypeName = ""; //参照代码字段名称

    /**
     * Starts empty here; UtiProductAttrDto's constructor sets it to "1" through setValidStatus.
     */
    private String validStatus = ""; //有效状态

    private String flag = ""; //标志

    public UtiProductAttrDtoBase() {
    }

    public void setAttrCode(String attrCode) {
        this.attrCode = StringUtils.rightTrim(attrCode);
    }

    public String getAttrCode() {
        return attrCode;
    }

    public void setAttrName(String attrName) {
        this.attrName = StringUtils.rightTrim(attrName);
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrType(String attrType) {
        this.attrType = StringUtils.rightTrim(attrType);
    }

    public String getAttrType() {
        return attrType;
    }

    public void setReferTable(String referTable) {
        this.referTable = StringUtils.rightTrim(referTable);
    }

    public String getReferTable() {
        return referTable;
    }

    /**
     * Display names are kept apart from the codes they label, so setting one does not update the
     * other.
     */
    public void setReferTableName(String referTableName) {
        this.referTableName = StringUtils.rightTrim(referTableName);
    }

    public String getReferTableName() {
        return referTableName;
    }

    public void setReferCodeType(String referCodeType) {
        this.referCodeType = StringUtils.rightTrim(referCodeType);
    }

    public String getReferCodeType() {
        return referCodeType;
    }

    public void setReferCodeTypeName(String referCodeTypeName) {
        this.referCodeTypeName = StringUtils.rightTrim(referCodeTypeName);
    }

    public String getReferCodeTypeName() {
        return referCodeTypeName;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return flag;
    }

}
