/*
 * Holds one customer-unit record as a flat, serializable set of properties, each read and written
 * through a getter and setter pair. Every String setter passes its argument through
 * StringUtils.rightTrim before storing it, so that call happens once on write and the getters
 * return the stored result unchanged. The double and DateTime properties skip that call and keep
 * exactly what was passed. The constructor gives every field a non-null default, so a freshly
 * built instance can be read field by field without null checks until a setter stores something
 * else.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcustomerUnitDtoBase
    implements Serializable
{

    /**
     * Like every String setter here, this stores the output of StringUtils.rightTrim rather than
     * the raw argument. Whatever that call returns for null or blank input is what later reads
     * get.
     */
    public void setCustomerCode(String customerCode)
    {
        this.customerCode = StringUtils.rightTrim(customerCode);
    }

    /**
     * Plain read of the stored field with no trimming or defaulting, since the setter and
     * constructor already decided the value.
     */
    public String getCustomerCode()
    {
        return customerCode;
    }

    public void setPassword(String password)
    {
        // Handled like any other String property: it is stored after rightTrim and, as a
        // non-transient field, is written out whenever the object is serialized.
        this.password = StringUtils.rightTrim(password);
    }

    public String getPassword()
    {
        return password;
    }

    public void setShortHandCode(String shortHandCode)
    {
        this.shortHandCode = StringUtils.rightTrim(shortHandCode);
    }

    public String getShortHandCode()
    {
        return shortHandCode;
    }

    public void setCustomerCName(String customerCName)
    {
        this.customerCName = StringUtils.rightTrim(customerCName);
    }

    public String getCustomerCName()
    {
        return customerCName;
    }

    public void setCustomerEName(String customerEName)
    {
        this.customerEName = StringUtils.rightTrim(customerEName);
    }

    public String getCustomerEName()
    {
        return customerEName;
    }

    public void setAddressCName(String addressCName)
    {
        this.addressCName = StringUtils.rightTrim(addressCName);
    }

    public String getAddressCName()
    {
        return addressCName;
    }

    public void setAddressEName(String addressEName)
    {
        this.addressEName = StringUtils.rightTrim(addressEName);
    }

    public String getAddressEName()
    {
        return addressEName;
    }

    public void setPossessNature(String possessNature)
    {
        this.possessNature = StringUtils.rightTrim(possessNature);
    }

    public String getPossessNature()
    {
        return possessNature;
    }

    public void setBusinessSource(String businessSource)
    {
        this.businessSource = StringUtils.rightTrim(businessSource);
    }

    public String getBusinessSource()
    {
        return businessSource;
    }

    public void setBusinessSort(String businessSort)
    {
        this.businessSort = StringUtils.rightTrim(businessSort);
    }

    public String getBusinessSort()
    {
        return businessSort;
    }

    public void setCustomerKind(String customerKind)
    {
        this.customerKind = StringUtils.rightTrim(customerKind);
    }

    public String getCustomerKind()
    {
        return customerKind;
    }

    public void setCustomerFlag(String customerFlag)
    {
        this.customerFlag = StringUtils.rightTrim(customerFlag);
    }

    public String getCustomerFlag()
    {
        return customerFlag;
    }

    public void setOrganizeCode(String organizeCode)
    {
        this.organizeCode = StringUtils.rightTrim(organizeCode);
    }

    public String getOrganizeCode()
    {
        return organizeCode;
    }

    public void setCreditLevel(String creditLevel)
    {
        this.creditLevel = StringUtils.rightTrim(creditLevel);
    }

    public String getCreditLevel()
    {
        return creditLevel;
    }

    public void setLeaderName(String leaderName)
    {
        this.leaderName = StringUtils.rightTrim(leaderName);
    }

    public String getLeaderName()
    {
        return leaderName;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = StringUtils.rightTrim(phoneNumber);
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public void setFaxNumber(String faxNumber)
    {
        this.faxNumber = StringUtils.rightTrim(faxNumber);
    }

    public String getFaxNumber()
    {
        return faxNumber;
    }

    public void setMobile(String mobile)
    {
        this.mobile = StringUtils.rightTrim(mobile);
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setNetAddress(String netAddress)
    {
        this.netAddress = StringUtils.rightTrim(netAddress);
    }

    public String getNetAddress()
    {
        return netAddress;
    }

    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = StringUtils.rightTrim(emailAddress);
    }

    public String getEmailAddress()
    {
        return emailAddress;
    }

    public void setPostAddress(String postAddress)
    {
        this.postAddress = StringUtils.rightTrim(postAddress);
    }

    public String getPostAddress()
    {
        return postAddress;
    }

    public void setPostCode(String postCode)
    {
        this.postCode = StringUtils.rightTrim(postCode);
    }

    public String getPostCode()
    {
        return postCode;
    }

    public void setLinkerName(String linkerName)
    {
        this.linkerName = StringUtils.rightTrim(linkerName);
    }

    public String getLinkerName()
    {
        return linkerName;
    }

    public void setBank(String bank)
    {
        this.bank = StringUtils.rightTrim(bank);
    }

    public String getBank()
    {
        return bank;
    }

    public void setAccount(String account)
    {
        this.account = StringUtils.rightTrim(account);
    }

    public String getAccount()
    {
        return account;
    }

    public void setIndustryCode(String industryCode)
    {
        this.industryCode = StringUtils.rightTrim(industryCode);
    }

    public String getIndustryCode()
    {
        return industryCode;
    }

    public void setEconomyCode(String economyCode)
    {
        this.economyCode = StringUtils.rightTrim(economyCode);
    }

    public String getEconomyCode()
    {
        return economyCode;
    }

    public void setMeasureCode(String measureCode)
    {
        this.measureCode = StringUtils.rightTrim(measureCode);
    }

    public String getMeasureCode()
    {
        return measureCode;
    }

    public void setFatherCode(String fatherCode)
    {
        this.fatherCode = StringUtils.rightTrim(fatherCode);
    }

    public String getFatherCode()
    {
        return fatherCode;
    }

    public void setSponsorName(String sponsorName)
    {
        this.sponsorName = StringUtils.rightTrim(sponsorName);
    }

    public String getSponsorName()
    {
        return sponsorName;
    }

    public void setBusinessRange(String businessRange)
    {
        this.businessRange = StringUtils.rightTrim(businessRange);
    }

    public String getBusinessRange()
    {
        return businessRange;
    }

    /**
     * The value is stored as given, with no rounding, range check or trim, so negative amounts and
     * NaN pass through unchanged.
     */
    public void setRegistFund(double registFund)
    {
        this.registFund = registFund;
    }

    /**
     * Returns 0.0 on a fresh instance, which cannot be told apart from an amount of zero that was
     * set explicitly.
     */
    public double getRegistFund()
    {
        return registFund;
    }

    public void setRegionCode(String regionCode)
    {
        this.regionCode = StringUtils.rightTrim(regionCode);
    }

    public String getRegionCode()
    {
        return regionCode;
    }

    public void setBlackState(String blackState)
    {
        this.blackState = StringUtils.rightTrim(blackState);
    }

    public String getBlackState()
    {
        return blackState;
    }

    /**
     * Independent of customerCode: setting one does not touch the other, and nothing here checks
     * whether the two differ or match.
     */
    public void setNewCustomerCode(String newCustomerCode)
    {
        this.newCustomerCode = StringUtils.rightTrim(newCustomerCode);
    }

    public String getNewCustomerCode()
    {
        return newCustomerCode;
    }

    public void setValidStatus(String validStatus)
    {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus()
    {
        return validStatus;
    }

    public void setArticleCode(String articleCode)
    {
        this.articleCode = StringUtils.rightTrim(articleCode);
    }

    public String getArticleCode()
    {
        return articleCode;
    }

    public void setFlag(String flag)
    {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag()
    {
        return flag;
    }

    public void setCustomerShortName(String customerShortName)
    {
        this.customerShortName = StringUtils.rightTrim(customerShortName);
    }

    public String getCustomerShortName()
    {
        return customerShortName;
    }

    /**
     * Kept as a String like its neighbors, so no numeric parsing or validation happens here;
     * whatever rightTrim returns is stored.
     */
    public void setEmploySum(String employSum)
    {
        this.employSum = StringUtils.rightTrim(employSum);
    }

    public String getEmploySum()
    {
        return employSum;
    }

    public void setShareHolderFlag(String shareHolderFlag)
    {
        this.shareHolderFlag = StringUtils.rightTrim(shareHolderFlag);
    }

    public String getShareHolderFlag()
    {
        return shareHolderFlag;
    }

    public void setRevenueCode(String revenueCode)
    {
        this.revenueCode = StringUtils.rightTrim(revenueCode);
    }

    public String getRevenueCode()
    {
        return revenueCode;
    }

    public void setWordRiskRank(String wordRiskRank)
    {
        this.wordRiskRank = StringUtils.rightTrim(wordRiskRank);
    }

    public String getWordRiskRank()
    {
        return wordRiskRank;
    }

    public void setLowerViewFlag(String lowerViewFlag)
    {
        this.lowerViewFlag = StringUtils.rightTrim(lowerViewFlag);
    }

    public String getLowerViewFlag()
    {
        return lowerViewFlag;
    }

    public void setHandlerCode(String handlerCode)
    {
        this.handlerCode = StringUtils.rightTrim(handlerCode);
    }

    public String getHandlerCode()
    {
        return handlerCode;
    }

    public void setOperatorCode(String operatorCode)
    {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }

    public String getOperatorCode()
    {
        return operatorCode;
    }

    /**
     * Stores the caller's DateTime reference as is, with no copy made here and none of the
     * normalization the String setters apply. Passing null replaces the constructor's default.
     */
    public void setInputDate(DateTime inputDate)
    {
        this.inputDate = inputDate;
    }

    /**
     * Returns the same reference held in the field, so the caller shares that object with this DTO
     * rather than getting its own instance.
     */
    public DateTime getInputDate()
    {
        return inputDate;
    }

    public void setUpdaterCode(String updaterCode)
    {
        this.updaterCode = StringUtils.rightTrim(updaterCode);
    }

    public String getUpdaterCode()
    {
        return updaterCode;
    }

    /**
     * Stores the reference the same way setInputDate does. The two dates are set independently,
     * and nothing here keeps updateDate at or after inputDate.
     */
    public void setUpdateDate(DateTime updateDate)
    {
        this.updateDate = updateDate;
    }

    /**
     * On a fresh instance this returns the DateTime the constructor created, and it stays non-null
     * unless setUpdateDate(null) is called.
     */
    public DateTime getUpdateDate()
    {
        return updateDate;
    }

    public void setComCode(String comCode)
    {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    public String getComCode()
    {
        return comCode;
    }

    public void setTopLevelFlag(String topLevelFlag)
    {
        this.topLevelFlag = StringUtils.rightTrim(topLevelFlag);
    }

    public String getTopLevelFlag()
    {
        return topLevelFlag;
    }

    public void setCareerRiskGrade(String careerRiskGrade)
    {
        this.careerRiskGrade = StringUtils.rightTrim(careerRiskGrade);
    }

    public String getCareerRiskGrade()
    {
        return careerRiskGrade;
    }

    /**
     * Fixed at 1L. Changing it makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * These fields follow the accessors but hold all of the object's state; only registFund,
     * inputDate and updateDate are not Strings.
     */
    private String customerCode;
    private String password;
    private String shortHandCode;
    private String customerCName;
    private String customerEName;
    private String addressCName;
    private String addressEName;
    private String possessNature;
    private String businessSource;
    private String businessSort;
    private String customerKind;
    private String customerFlag;
    private String organizeCode;
    private String creditLevel;
    private String leaderName;
    private String phoneNumber;
    private String faxNumber;
    private String mobile;
    private String netAddress;
    private String emailAddress;
    private String postAddress;
    private String postCode;
    private String linkerName;
    private String bank;
    private String account;
    private String industryCode;
    private String economyCode;
    private String measureCode;
    private String fatherCode;
    private String sponsorName;
    private String businessRange;
    /**
     * Stored as a double, so fractional amounts follow binary floating-point precision; for
     * example, 0.1 cannot be held exactly.
     */
    private double registFund;
    private String regionCode;
    private String blackState;
    private String newCustomerCode;
    private String validStatus;
    private String articleCode;
    private String flag;
    private String customerShortName;
    private String employSum;
    private String shareHolderFlag;
    private String revenueCode;
    private String wordRiskRank;
    private String lowerViewFlag;
    private String handlerCode;
    private String operatorCode;
    private DateTime inputDate;
    private String updaterCode;
    private DateTime updateDate;
    private String comCode;
    private String topLevelFlag;
    /**
     * Last field. A new field added after it also needs a default in the constructor below, or it
     * starts as null or 0.
     */
    private String careerRiskGrade;

    /**
     * Gives every field a defined starting value: "" for Strings, 0.0 for registFund and a new
     * DateTime for each date. Java deserialization does not run this constructor, so a field
     * missing from an older serialized stream comes back as null or 0 rather than these defaults.
     */
    public PrpDcustomerUnitDtoBase()
    {
        customerCode = "";
        password = "";
        shortHandCode = "";
        customerCName = "";
        customerEName = "";
        addressCName = "";
        addressEName = "";
        possessNature = "";
        businessSource = "";
        businessSort = "";
        customerKind = "";
        customerFlag = "";
        organizeCode = "";
        creditLevel = "";
        leaderName = "";
        phoneNumber = "";
        faxNumber = "";
        mobile = "";
        netAddress = "";
        emailAddress = "";
        postAddress = "";
        postCode = "";
        linkerName = "";
        bank = "";
        account = "";
        industryCode = "";
        economyCode = "";
        measureCode = "";
        fatherCode = "";
        sponsorName = "";
        businessRange = "";
        // The D suffix makes the literal a double. The field would already be 0.0 without this
        // line, but it is set explicitly alongside the others.
        registFund = 0.0D;
        regionCode = "";
        blackState = "";
        newCustomerCode = "";
        validStatus = "";
        articleCode = "";
        flag = "";
        customerShortName = "";
        employSum = "";
        shareHolderFlag = "";
        revenueCode = "";
        wordRiskRank = "";
        lowerViewFlag = "";
        handlerCode = "";
        operatorCode = "";
        // Each date field gets its own new DateTime, so inputDate and updateDate do not start as
        // the same object.
        inputDate = new DateTime();
        updaterCode = "";
        updateDate = new DateTime();
        comCode = "";
        topLevelFlag = "";
        // Last default in the constructor. A field added to the class needs its own line here, or
        // it starts as null rather than "".
        careerRiskGrade = "";
    }
}
