/*
 * Holds codes, a rate period, a valid date, a currency and lower, middle and upper rates as a
 * Serializable bean. Its fields and setter behaviour match PrpDprofitCIDtoBase, but the two types
 * are unrelated, so an instance of one cannot stand in for the other without copying field by
 * field. String setters store the StringUtils.rightTrim result; the numbers and the DateTime are
 * stored as passed.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDprofitDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String riskCode = "";

    private String kindCode = "";

    /**
     * Zero is both the default and a legal value, so an unset period is not detectable.
     */
    private long ratePeriod = 0;

    /**
     * Created fresh per instance, so new beans do not share a DateTime until a setter assigns a
     * shared one.
     */
    private DateTime validDate = new DateTime();

    private String profitFlag = "";

    private String profitCode = "";

    private String currency = "";

    private double lowerRate = 0.00;

    /**
     * No ordering among lowerRate, rate and upperRate is checked; for example, 2.0, 8.0, 4.0 is
     * kept unchanged.
     */
    private double rate = 0.00;

    private double upperRate = 0.00;

    private String rateDesc = "";

    private String validStatus = "";

    private String flag = "";

    public PrpDprofitDtoBase() {
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {

        return this.riskCode;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    public String getKindCode() {

        return this.kindCode;
    }

    public void setRatePeriod(long ratePeriod) {
        this.ratePeriod = ratePeriod;
    }

    public long getRatePeriod() {

        return this.ratePeriod;
    }

    public void setValidDate(DateTime validDate) {
        // Keeps the passed reference itself, so the getter hands back the caller's object, or null
        // if null was passed.
        this.validDate = validDate;
    }

    public DateTime getValidDate() {

        return this.validDate;
    }

    public void setProfitFlag(String profitFlag) {
        // Trims via StringUtils.rightTrim like the other string setters, so the getters return the
        // trimmed result.
        this.profitFlag = StringUtils.rightTrim(profitFlag);
    }

    public String getProfitFlag() {

        return this.profitFlag;
    }

    public void setProfitCode(String profitCode) {
        this.profitCode = StringUtils.rightTrim(profitCode);
    }

    public String getProfitCode() {

        return this.profitCode;
    }

    public void setCurrency(String currency) {
        this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency() {

        return this.currency;
    }

    public void setLowerRate(double lowerRate) {
        this.lowerRate = lowerRate;
    }

    public double getLowerRate() {

        return this.lowerRate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getRate() {

        return this.rate;
    }

    public void setUpperRate(double upperRate) {
        this.upperRate = upperRate;
    }

    public double getUpperRate() {

        return this.upperRate;
    }

    public void setRateDesc(String rateDesc) {
        this.rateDesc = StringUtils.rightTrim(rateDesc);
    }

    public String getRateDesc() {

        return this.rateDesc;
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
