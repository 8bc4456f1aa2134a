/*
 * Holds one investment fee line as bean properties: risk, company and product codes, insured year
 * and dates, fee type and name, kind and item codes and names, currency, and three numbers for
 * amount, rate and premium. Strings start empty and their setters store StringUtils.rightTrim of
 * the argument. The three doubles start at 0.0 and are stored unchanged, and the two dates start
 * as fresh DateTime instances whose setters keep the caller's reference.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDinvestRationDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private String riskCode = ""; // 险种
    private String comCode = ""; // 机构
    private int insuredYear = 0; // 保险年期
    private DateTime startDate = new DateTime(); // 投保险种的保险起始日期
    private DateTime endDate = new DateTime(); // 投保险种的保险截至日期
    private String subRiskCode = ""; // 产品
    /**
     * The type is kept as a String, so codes are compared as text, and setRationType accepts any
     * value, not only the three listed.
     */
    private String rationType = ""; // 费用方式, 1.表示业务费,2.表示管理费,3.表示创造
    private String rationName = ""; // 费用名称
    private String kindCode = ""; // 险别
    private String itemCode = ""; // 项目代码
    private String itemName = ""; // 项目名称
    private String currency = ""; // 币种
    /**
     * amount, rate and premium are independent, and nothing computes amount from rate times
     * premium. A caller setting rate 0.1 and premium 500 still reads amount 0.0 until setAmount is
     * called.
     */
    private double amount = 0.0; // 费用金额
    private double rate = 0.0; // 费用比例
    private double premium = 0.0; // 保费金额
    /**
     * A free-form marker string: it defaults to empty, setFlag stores the rightTrim result, and no
     * values are checked.
     */
    private String flag = "";

    public PrpDinvestRationDtoBase() {
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    /**
     * 险种
     *
     * @return String
     */
    public String getRiskCode() {
        return this.riskCode;
    }

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    /**
     * 机构
     *
     * @return String
     */
    public String getComCode() {
        return this.comCode;
    }

    /**
     * The insured year is not derived from startDate and endDate; all three are set separately by
     * the caller and may disagree.
     */
    public void setInsuredYear(int insuredYear) {
        this.insuredYear = insuredYear;
    }

    /**
     * 保险年期
     *
     * @return int
     */
    public int getInsuredYear() {
        return this.insuredYear;
    }

    /**
     * Start and end dates are never compared, so an end date before the start date is stored
     * without error.
     */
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

    public void setSubRiskCode(String subRiskCode) {
        this.subRiskCode = StringUtils.rightTrim(subRiskCode);
    }

    /**
     * 产品
     *
     * @return String
     */
    public String getSubRiskCode() {
        return this.subRiskCode;
    }

    public void setRationType(String rationType) {
        this.rationType = StringUtils.rightTrim(rationType);
    }

    /**
     * 费用方式, 1.表示业务费,2.表示管理费,3.表示创造
     *
     * @return String
     */
    public String getRationType() {
        return this.rationType;
    }

    public void setRationName(String rationName) {
        this.rationName = StringUtils.rightTrim(rationName);
    }

    /**
     * 费用名称
     *
     * @return String
     */
    public String getRationName() {
        return this.rationName;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    /**
     * 险别
     *
     * @return String
     */
    public String getKindCode() {
        return this.kindCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = StringUtils.rightTrim(itemCode);
    }

    /**
     * 项目类型编码
     *
     * @return String
     */
    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = StringUtils.rightTrim(itemName);
    }

    /**
     * 项目类型名称
     *
     * @return String
     */
    public String getItemName() {
        return this.itemName;
    }

    public void setCurrency(String currency) {
        this.currency = StringUtils.rightTrim(currency);
    }

    /**
     * 币种编码
     *
     * @return String
     */
    public String getCurrency() {
        return this.currency;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * 费用金额
     *
     * @return double
     */
    public double getAmount() {
        return this.amount;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * 费用比例
     *
     * @return double
     */
    public double getRate() {
        return this.rate;
    }

    /**
     * Premium holds whatever double is passed, including negatives, with no rounding applied.
     */
    public void setPremium(double premium) {
        this.premium = premium;
    }

    /**
     * 保费金额
     *
     * @return double
     */
    public double getPremium() {
        return this.premium;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
