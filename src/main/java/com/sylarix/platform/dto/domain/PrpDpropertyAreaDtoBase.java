/*
 * Holds an area record with its code, two names, an upperCode, operator details, operate date and
 * status as a Serializable bean. String setters keep the StringUtils.rightTrim result, and
 * setOperateDate keeps its DateTime argument as is. Fields start empty or with a fresh DateTime,
 * and the setters may be called in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDpropertyAreaDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String areaCode = "";

    private String areaCName = "";

    private String areaEName = "";

    /**
     * Stored as plain text; no check ties it to another area, so a value equal to areaCode or to
     * no known area is accepted.
     */
    private String upperCode = "";

    private String operatorCode = "";

    private String operatorName = "";

    /**
     * Each bean builds its own DateTime when constructed.
     */
    private DateTime operateDate = new DateTime();

    private String validStatus = "";

    private String flag = "";

    public PrpDpropertyAreaDtoBase() {
    }

    public void setAreaCode(String areaCode) {
        // Like every string setter here, stores rightTrim's result rather than the argument
        // itself.
        this.areaCode = StringUtils.rightTrim(areaCode);
    }

    public String getAreaCode() {

        return this.areaCode;
    }

    public void setAreaCName(String areaCName) {
        this.areaCName = StringUtils.rightTrim(areaCName);
    }

    public String getAreaCName() {

        return this.areaCName;
    }

    public void setAreaEName(String areaEName) {
        this.areaEName = StringUtils.rightTrim(areaEName);
    }

    public String getAreaEName() {

        return this.areaEName;
    }

    public void setUpperCode(String upperCode) {
        this.upperCode = StringUtils.rightTrim(upperCode);
    }

    public String getUpperCode() {

        return this.upperCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }

    public String getOperatorCode() {

        return this.operatorCode;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = StringUtils.rightTrim(operatorName);
    }

    public String getOperatorName() {

        return this.operatorName;
    }

    public void setOperateDate(DateTime operateDate) {
        // Assigns the caller's reference directly, with no copy or null check.
        this.operateDate = operateDate;
    }

    public DateTime getOperateDate() {

        return this.operateDate;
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
