/*
 * Holds one row of group coefficient data as plain serializable fields: three code strings, two
 * integer positions, a status and a flag. Every String setter passes its argument through
 * StringUtils.rightTrim and stores the result, so getters return that result rather than the raw
 * input. The int setters store values exactly as given. Strings start as "" and ints start at 0,
 * so an instance that was never filled in returns no nulls.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcarGroupCoeffDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String groupCode = "";
    private String carKind = "";
    private String kindCode = "";
    /**
     * tableNo and lineNo accept any int, including zero and negatives, because no range is
     * checked; zero is also the unset default.
     */
    private int tableNo = 0;
    private int lineNo = 0;
    private String validStatus = "";
    private String flag = "";

    public void setGroupCode(String groupCode) {
        this.groupCode = StringUtils.rightTrim(groupCode);
    }

    public String getGroupCode() {
        return this.groupCode;
    }

    public void setCarKind(String carKind) {
        this.carKind = StringUtils.rightTrim(carKind);
    }

    public String getCarKind() {
        return this.carKind;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    public String getKindCode() {
        return this.kindCode;
    }

    public void setTableNo(int tableNo) {
        this.tableNo = tableNo;
    }

    public int getTableNo() {
        return this.tableNo;
    }

    public void setLineNo(int lineNo) {
        this.lineNo = lineNo;
    }

    public int getLineNo() {
        return this.lineNo;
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
