/*
 * Carries a group code together with a family ID and a family name, plus a status and a flag, as a
 * serializable bean. All five fields are Strings initialized to "". Every setter stores the
 * StringUtils.rightTrim result of its argument, so a value read back may differ from the raw
 * input.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcarGroupRelateDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String groupCode = "";
    /**
     * familyID and familyName are set independently, and nothing here keeps them consistent with
     * each other.
     */
    private String familyID = "";
    private String familyName = "";
    private String validStatus = "";
    private String flag = "";

    public void setGroupCode(String groupCode) {
        this.groupCode = StringUtils.rightTrim(groupCode);
    }

    public String getGroupCode() {
        return this.groupCode;
    }

    public void setFamilyID(String familyID) {
        this.familyID = StringUtils.rightTrim(familyID);
    }

    public String getFamilyID() {
        return this.familyID;
    }

    public void setFamilyName(String familyName) {
        this.familyName = StringUtils.rightTrim(familyName);
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
