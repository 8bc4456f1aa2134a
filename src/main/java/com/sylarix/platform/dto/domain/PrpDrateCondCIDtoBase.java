/*
 * Holds company, risk, factor type and kind codes, a valid date, a rate period, and a factor code
 * and name, plus flag and status fields, as a Serializable bean. String setters store the
 * StringUtils.rightTrim result, while the DateTime and long are stored as passed. Defaults are
 * empty strings, zero and a fresh DateTime, and the setters are independent of each other.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDrateCondCIDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String comCode = "";

    private String riskCode = "";

    private String factorType = "";

    private String kindCode = "";

    /**
     * A new DateTime per instance, so two fresh beans never share it.
     */
    private DateTime validDate = new DateTime();

    /**
     * The default of 0 is indistinguishable from an explicitly set zero period.
     */
    private long ratePeriod = 0;

    private String factorCode = "";

    private String factorName = "";

    private String validStatus = "";

    private String flag = "";

    public PrpDrateCondCIDtoBase() {
    }

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode() {

        return this.comCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {

        return this.riskCode;
    }

    public void setFactorType(String factorType) {
        this.factorType = StringUtils.rightTrim(factorType);
    }

    public String getFactorType() {

        return this.factorType;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    public String getKindCode() {

        return this.kindCode;
    }

    public void setValidDate(DateTime validDate) {
        // Keeps the caller's reference, not a copy, and accepts null.
        this.validDate = validDate;
    }

    public DateTime getValidDate() {

        return this.validDate;
    }

    public void setRatePeriod(long ratePeriod) {
        this.ratePeriod = ratePeriod;
    }

    public long getRatePeriod() {

        return this.ratePeriod;
    }

    public void setFactorCode(String factorCode) {
        // As with all string setters here, the getter returns rightTrim's output, not the raw
        // argument.
        this.factorCode = StringUtils.rightTrim(factorCode);
    }

    public String getFactorCode() {

        return this.factorCode;
    }

    public void setFactorName(String factorName) {
        this.factorName = StringUtils.rightTrim(factorName);
    }

    public String getFactorName() {

        return this.factorName;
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
