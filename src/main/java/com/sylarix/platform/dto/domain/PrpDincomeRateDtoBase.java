/*
 * Holds one income rate row as mutable bean properties: a risk code and company code, an insured
 * year, a start and end date, the rate itself with its own rate start and end dates, an interest
 * year, a status and a flag. Every field starts non-null, with strings empty, numbers zero and
 * dates as new DateTime instances, so a fresh object can be read before any setter runs. String
 * setters store what StringUtils.rightTrim returns rather than the raw argument, while the int and
 * double setters store values unchanged.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDincomeRateDtoBase implements Serializable {

    /**
     * A fixed id stops Java serialization from deriving one from the class shape, so adding a
     * field does not by itself make older serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String riskCode = "";
    private String comCode = "";
    private int insuredYear = 0;
    /**
     * Each instance gets its own DateTime objects here. The date setters replace that reference
     * with the caller's object, so caller and DTO then hold the same instance, and passing null
     * leaves the matching getter returning null.
     */
    private DateTime startDate = new DateTime();
    private DateTime endDate = new DateTime();
    private double incomeRate = 0.0;
    private DateTime rateStartDate = new DateTime();
    private DateTime rateEndDate = new DateTime();
    private int interestYear = 0;
    private String validStatus = "";
    private String flag = "";

    public PrpDincomeRateDtoBase() {
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode() {
        return this.comCode;
    }

    public void setInsuredYear(int insuredYear) {
        this.insuredYear = insuredYear;
    }

    public int getInsuredYear() {
        return this.insuredYear;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }


    public DateTime getStartDate() {
        return this.startDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }


    public DateTime getEndDate() {
        return this.endDate;
    }

    public void setIncomeRate(double incomeRate) {
        this.incomeRate = incomeRate;
    }

    public double getIncomeRate() {
        return this.incomeRate;
    }

    public void setRateStartDate(DateTime rateStartDate) {
        this.rateStartDate = rateStartDate;
    }


    public DateTime getRateStartDate() {
        return this.rateStartDate;
    }

    public void setRateEndDate(DateTime rateEndDate) {
        this.rateEndDate = rateEndDate;
    }


    public DateTime getRateEndDate() {
        return this.rateEndDate;
    }

    public void setInterestYear(int interestYear) {
        this.interestYear = interestYear;
    }

    public int getInterestYear() {
        return this.interestYear;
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
