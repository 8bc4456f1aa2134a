/*
 * Holds the source and target risk codes and names, a general check flag and one boolean per
 * configuration table, all set and read through JavaBeans accessors. Every String setter passes
 * its argument through StringUtils.rightTrim before storing it, while the boolean setters store
 * their argument directly. All fields start with defaults, empty strings and false, so a fresh
 * instance describes no selection at all. No method reads one field to set another, so the fields
 * may be set in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 险种复制的数据传输对象：原险种、新险种，以及复制了哪些配置表的标志
 */
public class CheckRiskDto implements Serializable {
    /**
     * Fixed at 1L so serialized instances stay readable while the field layout stays compatible;
     * every field is a String or boolean, which serialize directly.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The String fields default to empty strings, so getters return "" rather than null on a fresh
     * instance.
     */
    private String riskCode = "";
    private String riskName = "";
    private String newRiskCode = "";
    private String newRiskName = "";
    /**
     * check defaults to false and is read with isCheck, the JavaBeans form for boolean properties.
     */
    private boolean check = false;
    /**
     * Each DtoFlag field defaults to false, and only its own setter turns it on, since no other
     * method writes it.
     */
    private boolean prpDriskDtoFlag = false;
    private boolean prpDkindDtoFlag = false;
    private boolean prpDlimitDtoFlag = false;
    private boolean prpDrateDtoFlag = false;
    private boolean prpDrationDtoFlag = false;
    private boolean prpDitemDtoFlag = false;
    private boolean prpDshortRateDtoFlag = false;
    private boolean prpDcodeRiskDtoFlag = false;
    private boolean prpDfieldExtDtoFlag = false;
    private boolean prpXPcolDtoFlag = false;
    private boolean prpDclauseKindDtoFlag = false;
    private boolean prpDdeductCondDtoFlag = false;
    private boolean prpDdeprecateRateDtoFlag = false;
    private boolean prpDinvestDtoFlag = false;
    private boolean prpDrateLoanDtoFlag = false;
    private boolean prpDkindClauseDtoFlag = false;
    private boolean prpDstatiTypeDtoFlag = false;
    private boolean prpDprofitDtoFlag = false;
    private boolean prpDrateFactorDtoFlag = false;
    private boolean prpDrateCondDtoFlag = false;
    private boolean prpDrateUsualDtoFlag = false;
    private boolean prpDrationLimitDtoFlag = false;
    private boolean prpDriskConfigDtoFlag = false;
    private boolean prpDrationDetailDtoFlag = false;
    private boolean prpDrationCompanyDtoFlag = false;
    private boolean prpDkindRelateDtoFlag = false;
    private boolean prpDliabDtoFlag = false;

    /**
     * Stores whatever StringUtils.rightTrim returns for the argument, so getRiskCode gives back
     * that result rather than the raw input.
     */
    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setRiskName(String riskName) {
        this.riskName = StringUtils.rightTrim(riskName);
    }

    public String getRiskName() {
        return this.riskName;
    }

    /**
     * newRiskCode goes through the same rightTrim call as riskCode, so both codes are stored in
     * the same form before any comparison a caller makes.
     */
    public void setNewRiskCode(String newRiskCode) {
        this.newRiskCode = StringUtils.rightTrim(newRiskCode);
    }

    public String getNewRiskCode() {
        return this.newRiskCode;
    }

    /**
     * newRiskName is stored through rightTrim, just as riskName is.
     */
    public void setNewRiskName(String newRiskName) {
        this.newRiskName = StringUtils.rightTrim(newRiskName);
    }

    /**
     * Returns the stored rightTrim result; the getter itself does no conversion.
     */
    public String getNewRiskName() {
        return this.newRiskName;
    }

    /**
     * Unlike the String setters, this stores the argument without any conversion.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return this.check;
    }

    /**
     * Each flag has a matching setter and is-prefixed getter with no side effects, so setting one
     * flag never changes another.
     */
    public void setPrpDriskDtoFlag(boolean prpDriskDtoFlag) {
        this.prpDriskDtoFlag = prpDriskDtoFlag;
    }

    /**
     * The getter uses the is prefix, so bean tools see a property named prpDriskDtoFlag.
     */
    public boolean isPrpDriskDtoFlag() {
        return this.prpDriskDtoFlag;
    }

    public void setPrpDkindDtoFlag(boolean prpDkindDtoFlag) {
        this.prpDkindDtoFlag = prpDkindDtoFlag;
    }

    public boolean isPrpDkindDtoFlag() {
        return this.prpDkindDtoFlag;
    }

    public void setPrpDlimitDtoFlag(boolean prpDlimitDtoFlag) {
        this.prpDlimitDtoFlag = prpDlimitDtoFlag;
    }

    public boolean isPrpDlimitDtoFlag() {
        return this.prpDlimitDtoFlag;
    }

    public void setPrpDrateDtoFlag(boolean prpDrateDtoFlag) {
        this.prpDrateDtoFlag = prpDrateDtoFlag;
    }

    public boolean isPrpDrateDtoFlag() {
        return this.prpDrateDtoFlag;
    }

    public void setPrpDrationDtoFlag(boolean prpDrationDtoFlag) {
        this.prpDrationDtoFlag = prpDrationDtoFlag;
    }

    public boolean isPrpDrationDtoFlag() {
        return this.prpDrationDtoFlag;
    }

    public void setPrpDitemDtoFlag(boolean prpDitemDtoFlag) {
        this.prpDitemDtoFlag = prpDitemDtoFlag;
    }

    public boolean isPrpDitemDtoFlag() {
        return this.prpDitemDtoFlag;
    }

    public void setPrpDshortRateDtoFlag(boolean prpDshortRateDtoFlag) {
        this.prpDshortRateDtoFlag = prpDshortRateDtoFlag;
    }

    public boolean isPrpDshortRateDtoFlag() {
        return this.prpDshortRateDtoFlag;
    }

    public void setPrpDcodeRiskDtoFlag(boolean prpDcodeRiskDtoFlag) {
        this.prpDcodeRiskDtoFlag = prpDcodeRiskDtoFlag;
    }

    public boolean isPrpDcodeRiskDtoFlag() {
        return this.prpDcodeRiskDtoFlag;
    }

    public void setPrpDfieldExtDtoFlag(boolean prpDfieldExtDtoFlag) {
        this.prpDfieldExtDtoFlag = prpDfieldExtDtoFlag;
    }

    public boolean isPrpDfieldExtDtoFlag() {
        return this.prpDfieldExtDtoFlag;
    }

    /**
     * This is the one flag with a prpX prefix; it follows the same pattern as the prpD flags, and
     * its name stands the same in the field and both accessors.
     */
    public void setPrpXPcolDtoFlag(boolean prpXPcolDtoFlag) {
        this.prpXPcolDtoFlag = prpXPcolDtoFlag;
    }

    public boolean isPrpXPcolDtoFlag() {
        return this.prpXPcolDtoFlag;
    }

    public void setPrpDclauseKindDtoFlag(boolean prpDclauseKindDtoFlag) {
        this.prpDclauseKindDtoFlag = prpDclauseKindDtoFlag;
    }

    public boolean isPrpDclauseKindDtoFlag() {
        return this.prpDclauseKindDtoFlag;
    }

    public void setPrpDdeductCondDtoFlag(boolean prpDdeductCondDtoFlag) {
        this.prpDdeductCondDtoFlag = prpDdeductCondDtoFlag;
    }

    public boolean isPrpDdeductCondDtoFlag() {
        return this.prpDdeductCondDtoFlag;
    }

    public void setPrpDdeprecateRateDtoFlag(boolean prpDdeprecateRateDtoFlag) {
        this.prpDdeprecateRateDtoFlag = prpDdeprecateRateDtoFlag;
    }

    public boolean isPrpDdeprecateRateDtoFlag() {
        return this.prpDdeprecateRateDtoFlag;
    }

    public void setPrpDinvestDtoFlag(boolean prpDinvestDtoFlag) {
        this.prpDinvestDtoFlag = prpDinvestDtoFlag;
    }

    public boolean isPrpDinvestDtoFlag() {
        return this.prpDinvestDtoFlag;
    }

    public void setPrpDrateLoanDtoFlag(boolean prpDrateLoanDtoFlag) {
        this.prpDrateLoanDtoFlag = prpDrateLoanDtoFlag;
    }

    public boolean isPrpDrateLoanDtoFlag() {
        return this.prpDrateLoanDtoFlag;
    }

    public void setPrpDkindClauseDtoFlag(boolean prpDkindClauseDtoFlag) {
        this.prpDkindClauseDtoFlag = prpDkindClauseDtoFlag;
    }

    public boolean isPrpDkindClauseDtoFlag() {
        return this.prpDkindClauseDtoFlag;
    }

    public void setPrpDstatiTypeDtoFlag(boolean prpDstatiTypeDtoFlag) {
        this.prpDstatiTypeDtoFlag = prpDstatiTypeDtoFlag;
    }

    public boolean isPrpDstatiTypeDtoFlag() {
        return this.prpDstatiTypeDtoFlag;
    }

    public void setPrpDprofitDtoFlag(boolean prpDprofitDtoFlag) {
        this.prpDprofitDtoFlag = prpDprofitDtoFlag;
    }

    public boolean isPrpDprofitDtoFlag() {
        return this.prpDprofitDtoFlag;
    }

    public void setPrpDrateFactorDtoFlag(boolean prpDrateFactorDtoFlag) {
        this.prpDrateFactorDtoFlag = prpDrateFactorDtoFlag;
    }

    public boolean isPrpDrateFactorDtoFlag() {
        return this.prpDrateFactorDtoFlag;
    }

    public void setPrpDrateCondDtoFlag(boolean prpDrateCondDtoFlag) {
        this.prpDrateCondDtoFlag = prpDrateCondDtoFlag;
    }

    public boolean isPrpDrateCondDtoFlag() {
        return this.prpDrateCondDtoFlag;
    }

    public void setPrpDrateUsualDtoFlag(boolean prpDrateUsualDtoFlag) {
        this.prpDrateUsualDtoFlag = prpDrateUsualDtoFlag;
    }

    public boolean isPrpDrateUsualDtoFlag() {
        return this.prpDrateUsualDtoFlag;
    }

    public void setPrpDrationLimitDtoFlag(boolean prpDrationLimitDtoFlag) {
        this.prpDrationLimitDtoFlag = prpDrationLimitDtoFlag;
    }

    public boolean isPrpDrationLimitDtoFlag() {
        return this.prpDrationLimitDtoFlag;
    }

    /**
     * prpDriskConfigDtoFlag is separate from prpDriskDtoFlag; setting one leaves the other at its
     * current value.
     */
    public void setPrpDriskConfigDtoFlag(boolean prpDriskConfigDtoFlag) {
        this.prpDriskConfigDtoFlag = prpDriskConfigDtoFlag;
    }

    public boolean isPrpDriskConfigDtoFlag() {
        return this.prpDriskConfigDtoFlag;
    }

    public void setPrpDrationDetailDtoFlag(boolean prpDrationDetailDtoFlag) {
        this.prpDrationDetailDtoFlag = prpDrationDetailDtoFlag;
    }

    public boolean isPrpDrationDetailDtoFlag() {
        return this.prpDrationDetailDtoFlag;
    }

    public void setPrpDrationCompanyDtoFlag(boolean prpDrationCompanyDtoFlag) {
        this.prpDrationCompanyDtoFlag = prpDrationCompanyDtoFlag;
    }

    public boolean isPrpDrationCompanyDtoFlag() {
        return this.prpDrationCompanyDtoFlag;
    }

    public void setPrpDkindRelateDtoFlag(boolean prpDkindRelateDtoFlag) {
        this.prpDkindRelateDtoFlag = prpDkindRelateDtoFlag;
    }

    public boolean isPrpDkindRelateDtoFlag() {
        return this.prpDkindRelateDtoFlag;
    }

    /**
     * This is the last accessor pair. A new flag would need a field, a setter and an is-getter in
     * the same shape for bean tools to see it.
     */
    public void setPrpDliabDtoFlag(boolean prpDliabDtoFlag) {
        this.prpDliabDtoFlag = prpDliabDtoFlag;
    }

    public boolean isPrpDliabDtoFlag() {
        return this.prpDliabDtoFlag;
    }
}
