/*
 * Holds a model code and brand name alongside a car type group number and name, a risk code, a
 * kind code and a rate type value, plus a rate period, a validity date and a status. String
 * setters store the StringUtils.rightTrim result of their argument, while ratePeriod and validDate
 * are stored as passed. Strings start as "", ratePeriod starts at 0 and validDate starts as a new
 * DateTime, so no field is null until a setter is given null.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcarModelGroupDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String riskCode = "";
    private String kindCode = "";
    private String rateTypeValue = "";
    /**
     * carTypeGroupNo is a String, so group numbers such as "007" keep their leading zeros. It is
     * not checked against carTypeGroupName.
     */
    private String carTypeGroupNo = "";
    private String carTypeGroupName = "";
    private String modelCode = "";
    /**
     * brandName is stored with the row itself and is not looked up from modelCode.
     */
    private String brandName = "";
    private String flag = "";
    /**
     * Each instance gets its own DateTime, and setValidDate keeps the caller's reference rather
     * than a copy.
     */
    private DateTime validDate = new DateTime();
    /**
     * Any long is accepted, including zero and negatives. Zero is also the unset default, so the
     * two cannot be told apart.
     */
    private long ratePeriod = 0L;
    private String validStatus = "";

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

    public void setRateTypeValue(String rateTypeValue) {
        this.rateTypeValue = StringUtils.rightTrim(rateTypeValue);
    }

    public String getRateTypeValue() {
        return this.rateTypeValue;
    }

    public void setCarTypeGroupNo(String carTypeGroupNo) {
        this.carTypeGroupNo = StringUtils.rightTrim(carTypeGroupNo);
    }

    public String getCarTypeGroupNo() {
        return this.carTypeGroupNo;
    }

    public void setCarTypeGroupName(String carTypeGroupName) {
        this.carTypeGroupName = StringUtils.rightTrim(carTypeGroupName);
    }

    public String getCarTypeGroupName() {
        return this.carTypeGroupName;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = StringUtils.rightTrim(modelCode);
    }

    public String getModelCode() {
        return this.modelCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = StringUtils.rightTrim(brandName);
    }

    public String getBrandName() {
        return this.brandName;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

    public void setValidDate(DateTime validDate) {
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

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }
}
