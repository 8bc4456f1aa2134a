/*
 * Holds a risk code, kind code, rate period, valid date, currency and three rate values, plus flag
 * and status fields, as a Serializable bean. String setters store the StringUtils.rightTrim
 * result, while numeric and DateTime setters store the argument as is. Fields start empty, zero or
 * with a fresh DateTime, and the setters are independent, so no call order is required.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDprofitCIDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private String riskCode = "";

    private String kindCode = "";

    /**
     * Defaults to 0, which the bean cannot distinguish from an explicit zero period.
     */
    private long ratePeriod = 0;

    /**
     * Each instance gets its own DateTime at construction, so two new beans never share this
     * object.
     */
    private DateTime validDate = new DateTime();

    private String profitFlag = "";

    private String profitCode = "";

    private String currency = "";

    /**
     * lowerRate, rate and upperRate are stored independently; nothing enforces lowerRate <= rate
     * <= upperRate, so 5.0, 3.0, 1.0 is accepted as given.
     */
    private double lowerRate = 0.00;

    private double rate = 0.00;

    private double upperRate = 0.00;

    private String rateDesc = "";

    private String validStatus = "";

    private String flag = "";

    public PrpDprofitCIDtoBase() {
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
        // Stores the caller's reference with no copy or null check, so getValidDate returns that
        // same object.
        this.validDate = validDate;
    }

    public DateTime getValidDate() {

        return this.validDate;
    }

    public void setProfitFlag(String profitFlag) {
        // As in every string setter here, the stored value is the StringUtils.rightTrim result,
        // not the raw argument.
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
