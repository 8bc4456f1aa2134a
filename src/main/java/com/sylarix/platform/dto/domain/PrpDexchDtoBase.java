/*
 * Holds one exchange-rate row: a date, an int base, two currency codes, a double rate and two
 * status strings. The currency and status strings go through StringUtils.rightTrim, while the date
 * and the numbers are stored exactly as given. No conversion is done here, and the class never
 * combines base with exchRate.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 兑换率表PrpDexch的数据传输对象基类
 */
public class PrpDexchDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private DateTime exchDate = new DateTime();
    /**
     * base defaults to 0, and setBase accepts any int, zero and negatives included, with no check.
     */
    private int base = 0;
    private String baseCurrency = "";
    private String exchCurrency = "";
    /**
     * exchRate is a double, so a rate such as 6.45 is held as the nearest binary value rather than
     * an exact decimal.
     */
    private double exchRate = 0.0;
    private String validStatus = "";
    private String flag = "";

    public void setExchDate(DateTime exchDate) {
        this.exchDate = exchDate;
    }

    public DateTime getExchDate() {
        return this.exchDate;
    }

    public void setBase(int base) {
        this.base = base;
    }

    public int getBase() {
        return this.base;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = StringUtils.rightTrim(baseCurrency);
    }

    public String getBaseCurrency() {
        return this.baseCurrency;
    }

    public void setExchCurrency(String exchCurrency) {
        this.exchCurrency = StringUtils.rightTrim(exchCurrency);
    }

    public String getExchCurrency() {
        return this.exchCurrency;
    }

    public void setExchRate(double exchRate) {
        this.exchRate = exchRate;
    }

    public double getExchRate() {
        return this.exchRate;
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
