/*
 * Carries one investment row keyed by risk code and company code. It holds unit amount and unit
 * income, an income rate and its type, a set of string flags and codes, year counts, count and
 * amount limits, account types, an operator code, a remark, a currency and three DateTime values.
 * The fields are plain mutable properties with no cross-field checks, so setting one never changes
 * another. Strings start empty and every String setter stores StringUtils.rightTrim of its
 * argument. Numbers start at zero, and the three DateTime fields start as fresh instances and take
 * the caller's reference when set.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDinvestDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private String riskCode = "";
    private String comCode = "";
    private double unitAmount = 0.0;
    private String incomeType = "";
    private double unitIncome = 0.0;
    private String autoTransRenewFlag = "";
    /**
     * The rate is a double with no range or scale check. Nothing here converts between forms such
     * as 0.035 and 3.5, so callers must agree on one.
     */
    private double incomeRate = 0.0;
    private String incomeFluctuateFlag = "";
    private String rationFlag = "";
    /**
     * startDate and endDate are independent; nothing checks that the start is not after the end,
     * so an inverted range is stored as given.
     */
    private DateTime startDate = new DateTime();
    private DateTime endDate = new DateTime();
    /**
     * The type is held as text, so a value written "1" does not equal "01" in a string comparison.
     */
    private String incomeRateType = "";
    /**
     * An int year count whose default is 0, so a row where it was never set reads the same as one
     * set to 0.
     */
    private int insuredYear = 0;
    private String middlePayFlag = "";
    private String middleMelonCuttingMode = "";
    private String specialIncomeFlag = "";
    /**
     * Like the other flags, any string is accepted here; no code in this class restricts its
     * values.
     */
    private String specialIncomePeriodFlag = "";
    private int incomePayTime = 0;
    private String upperLimitFlag = "";
    private String lowerLimitFlag = "";
    /**
     * The three limits are ints, so a caller holding an amount such as 1234.56 must cast it, which
     * stores 1234 and drops the fraction. None of them is compared with the others, so a lower
     * limit above the upper limit is accepted.
     */
    private int countUpperLimit = 0;
    private int amountUpperLimit = 0;
    private int amountLowerLimit = 0;
    private String paymentCenterType = "";
    private String accountCenterType = "";
    private String userCode = "";
    /**
     * Set only by the caller through setInputDate; apart from the new DateTime default at
     * construction, nothing here fills it in.
     */
    private DateTime inputDate = new DateTime();
    /**
     * Defaults to empty here, but PrpDinvestDto replaces that with "1" in its constructor.
     * Instances built through the subclass therefore start with a different status than bare base
     * instances.
     */
    private String validStatus = "";
    private String remark = "";
    private String flag = "";
    private String currency = "";

    public PrpDinvestDtoBase() {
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

    /**
     * 机构代码
     *
     * @return String
     */
    public String getComCode() {
        return this.comCode;
    }

    public void setUnitAmount(double unitAmount) {
        this.unitAmount = unitAmount;
    }

    /**
     * 计价单位金额
     *
     * @return double
     */
    public double getUnitAmount() {
        return this.unitAmount;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = StringUtils.rightTrim(incomeType);
    }

    /**
     * 收益类型 1-客户账户 2-公共组合 3-共享对冲组合 4-特别约定
     *
     * @return String
     */
    public String getIncomeType() {
        return this.incomeType;
    }

    public void setUnitIncome(double unitIncome) {
        this.unitIncome = unitIncome;
    }

    /**
     * 计价单位收益 投资单位帐户约定按照定期结算计价单位收益
     *
     * @return double
     */
    public double getUnitIncome() {
        return this.unitIncome;
    }

    public void setAutoTransRenewFlag(String autoTransRenewFlag) {
        this.autoTransRenewFlag = StringUtils.rightTrim(autoTransRenewFlag);
    }

    /**
     * 是否自动转入下一会结
     *
     * @return String
     */
    public String getAutoTransRenewFlag() {
        return this.autoTransRenewFlag;
    }

    /**
     * Stored exactly as passed, with no rounding, so binary fractions such as 0.1 keep their usual
     * double approximation.
     */
    public void setIncomeRate(double incomeRate) {
        this.incomeRate = incomeRate;
    }

    /**
     * 收益率
     *
     * @return double
     */
    public double getIncomeRate() {
        return this.incomeRate;
    }

    public void setIncomeFluctuateFlag(String incomeFluctuateFlag) {
        this.incomeFluctuateFlag = StringUtils.rightTrim(incomeFluctuateFlag);
    }

    /**
     * 收益率是否浮动
     *
     * @return String
     */
    public String getIncomeFluctuateFlag() {
        return this.incomeFluctuateFlag;
    }

    public void setRationFlag(String rationFlag) {
        this.rationFlag = StringUtils.rightTrim(rationFlag);
    }

    /**
     * 是否有费用率
     *
     * @return String
     */
    public String getRationFlag() {
        return this.rationFlag;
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

    public void setIncomeRateType(String incomeRateType) {
        this.incomeRateType = StringUtils.rightTrim(incomeRateType);
    }

    /**
     * 01-年度确定收益率,02-月度确定收益率
     *
     * @return String
     */
    public String getIncomeRateType() {
        return this.incomeRateType;
    }

    public void setInsuredYear(int insuredYear) {
        this.insuredYear = insuredYear;
    }

    /**
     * 无论主险还是附加险的保险期限均不能超过此值
     *
     * @return int
     */
    public int getInsuredYear() {
        return this.insuredYear;
    }

    public void setMiddlePayFlag(String middlePayFlag) {
        this.middlePayFlag = StringUtils.rightTrim(middlePayFlag);
    }

    /**
     * 保单中途退保后收益是否继续执行
     *
     * @return String
     */
    public String getMiddlePayFlag() {
        return this.middlePayFlag;
    }

    /**
     * Any string is accepted, not only the codes listed for the getter; an unlisted value such as
     * "04" is stored and returned without error.
     */
    public void setMiddleMelonCuttingMode(String middleMelonCuttingMode) {
        this.middleMelonCuttingMode = StringUtils.rightTrim(middleMelonCuttingMode);
    }

    /**
     * 00：不切瓜 01：按总保费切瓜 02：按总保额切瓜 03：按平均每计价单位收益切瓜
     *
     * @return String
     */
    public String getMiddleMelonCuttingMode() {
        return this.middleMelonCuttingMode;
    }

    public void setSpecialIncomeFlag(String specialIncomeFlag) {
        this.specialIncomeFlag = StringUtils.rightTrim(specialIncomeFlag);
    }

    /**
     * 是否特殊约定固定收益
     *
     * @return String
     */
    public String getSpecialIncomeFlag() {
        return this.specialIncomeFlag;
    }

    public void setSpecialIncomePeriodFlag(String specialIncomePeriodFlag) {
        this.specialIncomePeriodFlag = StringUtils.rightTrim(specialIncomePeriodFlag);
    }

    public String getSpecialIncomePeriodFlag() {
        return this.specialIncomePeriodFlag;
    }

    /**
     * Stored without comparison to insuredYear, so a starting policy year later than the insured
     * term is accepted.
     */
    public void setIncomePayTime(int incomePayTime) {
        this.incomePayTime = incomePayTime;
    }

    /**
     * 固定收益开始计算的保单年度
     *
     * @return int
     */
    public int getIncomePayTime() {
        return this.incomePayTime;
    }

    /**
     * No check ties this flag to countUpperLimit or amountUpperLimit; the flag and the numeric
     * limits are set and read independently.
     */
    public void setUpperLimitFlag(String upperLimitFlag) {
        this.upperLimitFlag = StringUtils.rightTrim(upperLimitFlag);
    }

    /**
     * 08插入当年度最高收益条款，09插入最高表期内最高收益条款，10插入当年度和表期内最高收益条款
     *
     * @return String
     */
    public String getUpperLimitFlag() {
        return this.upperLimitFlag;
    }

    /**
     * This is likewise independent of amountLowerLimit: setting the flag does not set or clear any
     * numeric floor.
     */
    public void setLowerLimitFlag(String lowerLimitFlag) {
        this.lowerLimitFlag = StringUtils.rightTrim(lowerLimitFlag);
    }

    /**
     * 11插入当年度最低收益条款，12插入表期内最低收益条款，13插入当年度和表期内最低收益条款
     *
     * @return String
     */
    public String getLowerLimitFlag() {
        return this.lowerLimitFlag;
    }

    public void setCountUpperLimit(int countUpperLimit) {
        this.countUpperLimit = countUpperLimit;
    }

    /**
     * 保单年度收益的上限值
     *
     * @return int
     */
    public int getCountUpperLimit() {
        return this.countUpperLimit;
    }

    public void setAmountUpperLimit(int amountUpperLimit) {
        this.amountUpperLimit = amountUpperLimit;
    }

    /**
     * 表期内分红积累收益上限值
     *
     * @return int
     */
    public int getAmountUpperLimit() {
        return this.amountUpperLimit;
    }

    public void setAmountLowerLimit(int amountLowerLimit) {
        this.amountLowerLimit = amountLowerLimit;
    }

    /**
     * 表期内分红收益下限值
     *
     * @return int
     */
    public int getAmountLowerLimit() {
        return this.amountLowerLimit;
    }

    public void setPaymentCenterType(String paymentCenterType) {
        this.paymentCenterType = StringUtils.rightTrim(paymentCenterType);
    }

    /**
     * 其他专用账户类型
     *
     * @return String
     */
    public String getPaymentCenterType() {
        return this.paymentCenterType;
    }

    public void setAccountCenterType(String accountCenterType) {
        this.accountCenterType = StringUtils.rightTrim(accountCenterType);
    }

    /**
     * 专用帐户类型
     *
     * @return String
     */
    public String getAccountCenterType() {
        return this.accountCenterType;
    }

    public void setUserCode(String userCode) {
        this.userCode = StringUtils.rightTrim(userCode);
    }

    /**
     * 操作人员代码
     *
     * @return String
     */
    public String getUserCode() {
        return this.userCode;
    }

    public void setInputDate(DateTime inputDate) {
        this.inputDate = inputDate;
    }


    public DateTime getInputDate() {
        return this.inputDate;
    }

    /**
     * The PrpDinvestDto constructor calls this after this class's field initializers have run,
     * which is why the subclass value replaces the empty default.
     */
    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    /**
     * 有效状态
     *
     * @return String
     */
    public String getValidStatus() {
        return this.validStatus;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    /**
     * 备注
     *
     * @return String
     */
    public String getRemark() {
        return this.remark;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    /**
     * 标志位
     *
     * @return String
     */
    public String getFlag() {
        return this.flag;
    }

    /**
     * This is the only currency field in this class; unitAmount, unitIncome and the limits carry
     * no currency of their own.
     */
    public void setCurrency(String currency) {
        this.currency = StringUtils.rightTrim(currency);
    }

    /**
     * 币种
     *
     * @return String
     */
    public String getCurrency() {
        return this.currency;
    }
}
