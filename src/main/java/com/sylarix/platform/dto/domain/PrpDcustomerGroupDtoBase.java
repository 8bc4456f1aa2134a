/*
 * Holds one customer-group record as a flat set of private fields, each with one getter and one
 * setter, and is the base that PrpDcustomerGroupDto extends with display names. Every String
 * setter passes its argument through StringUtils.rightTrim before storing it. The int, double and
 * DateTime setters store their value unchanged. The no-argument constructor at the end of the
 * class gives each String "", both numbers 0 and each of the three DateTime fields its own new
 * DateTime(), so a fresh instance has no null field.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * The serialVersionUID is fixed at 1L, so adding or removing fields does not by itself make older
 * serialized instances fail to load. Java serialization does not run this class's constructor when
 * it restores an object, so any field missing from the stream comes back as null or 0 instead of
 * the constructor's "".
 */
public class PrpDcustomerGroupDtoBase implements Serializable {
	 private static final long serialVersionUID = 1L;
        
	  /**
	   * None of these fields has an initializer, so their start values come only from the
	   * constructor at the bottom of the class. A new field must be added there too, or a fresh
	   * instance starts with it as null or 0.
	   */
	  private String customerCode;
          /**
           * The int and double fields are the only non-String, non-DateTime fields, so their
           * setters do no trimming and their defaults are numeric 0.
           */
          private int versionNo;
          private String customerCName;
          private String customerEName;
          private String addressCName;
          private String addressEName;
          private String organizeCode;
          private String industryCode;
          private String businessSource;
          private String businessRange;
          private String businessSort;
          private String employeeSum;
          private String shareHolderFlag;
          private double registFund;
          private String businessCode;
          private String possessNature;
          private String revenueCode;
          private String leaderName;
          private String leaderID;
          private String topLevelFlag;
          private String upperCode;
          private String bank;
          private String account;
          private String postAddress;
          private String postcode;
          private String phoneNumber;
          private String faxNumber;
          private String netAddress;
          private String emailAddress;
          private String regionCode;
          private String linkerName;
          private String linkerPhoneNumber;
          private String linkerMobile;
          private String linkerEmail;
          private String customerKind;
          private String creditLevel;
          private String blackState;
          private String vipFlag;
          private String lowerViewFlag;
          private String comCode;
          private String handlerCode;
          private String operatorCode;
          /**
           * The three DateTime fields hold object references. Their setters and getters pass the
           * same reference in and out with no copy, so the caller and this object share one
           * instance.
           */
          private DateTime firstDate;
          private String updaterCode;
          private DateTime updateDate;
          private String validStatus;
          private DateTime invalidDate;

	/**
	 * This stores the result of StringUtils.rightTrim rather than the argument itself, and every
	 * other String setter in the class does the same. What a getter returns is therefore whatever
	 * that call produced, not necessarily the exact text that was passed in.
	 */
	public void setCustomerCode(String customerCode) {
		this.customerCode = StringUtils.rightTrim(customerCode);
	}

	/**
	 * Getters return the stored field directly. Any normalization happens only on the way in,
	 * through the setter, so a field never set still reads as the constructor's "".
	 */
	public String getCustomerCode() {
		return this.customerCode;
	}
	
	/**
	 * Any int is accepted, including zero and negative values; nothing here checks the range or
	 * compares against the current value.
	 */
	public void setVersionNo(int versionNo) {
		this.versionNo = versionNo;
	}

	public int getVersionNo() {
		return this.versionNo;
	}
	
	/**
	 * The C and E variants of the name and address are separate fields. Setting one never fills or
	 * clears the other.
	 */
	public void setCustomerCName(String customerCName) {
		this.customerCName = StringUtils.rightTrim(customerCName);
	}

	public String getCustomerCName() {
		return this.customerCName;
	}
	
	public void setCustomerEName(String customerEName) {
		this.customerEName = StringUtils.rightTrim(customerEName);
	}

	public String getCustomerEName() {
		return this.customerEName;
	}
	
	public void setAddressCName(String addressCName) {
		this.addressCName = StringUtils.rightTrim(addressCName);
	}

	public String getAddressCName() {
		return this.addressCName;
	}
	
	public void setAddressEName(String addressEName) {
		this.addressEName = StringUtils.rightTrim(addressEName);
	}

	public String getAddressEName() {
		return this.addressEName;
	}
	
	public void setOrganizeCode(String organizeCode) {
		this.organizeCode = StringUtils.rightTrim(organizeCode);
	}

	public String getOrganizeCode() {
		return this.organizeCode;
	}
	
	public void setIndustryCode(String industryCode) {
		this.industryCode = StringUtils.rightTrim(industryCode);
	}

	public String getIndustryCode() {
		return this.industryCode;
	}
	
	/**
	 * The businessSource, businessSort, possessNature, comCode and handlerCode setters change only
	 * the code. In PrpDcustomerGroupDto each code has a name field that these setters leave
	 * untouched.
	 */
	public void setBusinessSource(String businessSource) {
		this.businessSource = StringUtils.rightTrim(businessSource);
	}

	public String getBusinessSource() {
		return this.businessSource;
	}
	
	public void setBusinessRange(String businessRange) {
		this.businessRange = StringUtils.rightTrim(businessRange);
	}

	public String getBusinessRange() {
		return this.businessRange;
	}
	
	public void setBusinessSort(String businessSort) {
		this.businessSort = StringUtils.rightTrim(businessSort);
	}

	public String getBusinessSort() {
		return this.businessSort;
	}
	
	public void setEmployeeSum(String employeeSum) {
		this.employeeSum = StringUtils.rightTrim(employeeSum);
	}

	public String getEmployeeSum() {
		return this.employeeSum;
	}
	
	public void setShareHolderFlag(String shareHolderFlag) {
		this.shareHolderFlag = StringUtils.rightTrim(shareHolderFlag);
	}

	public String getShareHolderFlag() {
		return this.shareHolderFlag;
	}
	
	/**
	 * The amount is stored as given, with no check for negative, NaN or infinite values. Because
	 * it is a double, a value such as 0.1 + 0.2 reads back as 0.30000000000000004.
	 */
	public void setRegistFund(double registFund) {
		this.registFund = registFund;
	}

	public double getRegistFund() {
		return this.registFund;
	}
	
	public void setBusinessCode(String businessCode) {
		this.businessCode = StringUtils.rightTrim(businessCode);
	}

	public String getBusinessCode() {
		return this.businessCode;
	}
	
	public void setPossessNature(String possessNature) {
		this.possessNature = StringUtils.rightTrim(possessNature);
	}

	public String getPossessNature() {
		return this.possessNature;
	}
	
	public void setRevenueCode(String revenueCode) {
		this.revenueCode = StringUtils.rightTrim(revenueCode);
	}

	public String getRevenueCode() {
		return this.revenueCode;
	}
	
	public void setLeaderName(String leaderName) {
		this.leaderName = StringUtils.rightTrim(leaderName);
	}

	public String getLeaderName() {
		return this.leaderName;
	}
	
	public void setLeaderID(String leaderID) {
		this.leaderID = StringUtils.rightTrim(leaderID);
	}

	public String getLeaderID() {
		return this.leaderID;
	}
	
	/**
	 * topLevelFlag and upperCode are independent fields. Nothing in this class ties them together
	 * or checks one against the other.
	 */
	public void setTopLevelFlag(String topLevelFlag) {
		this.topLevelFlag = StringUtils.rightTrim(topLevelFlag);
	}

	public String getTopLevelFlag() {
		return this.topLevelFlag;
	}
	
	public void setUpperCode(String upperCode) {
		this.upperCode = StringUtils.rightTrim(upperCode);
	}

	public String getUpperCode() {
		return this.upperCode;
	}
	
	public void setBank(String bank) {
		this.bank = StringUtils.rightTrim(bank);
	}

	public String getBank() {
		return this.bank;
	}
	
	public void setAccount(String account) {
		this.account = StringUtils.rightTrim(account);
	}

	public String getAccount() {
		return this.account;
	}
	
	public void setPostAddress(String postAddress) {
		this.postAddress = StringUtils.rightTrim(postAddress);
	}

	public String getPostAddress() {
		return this.postAddress;
	}
	
	public void setPostcode(String postcode) {
		this.postcode = StringUtils.rightTrim(postcode);
	}

	public String getPostcode() {
		return this.postcode;
	}
	
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = StringUtils.rightTrim(phoneNumber);
	}

	public String getPhoneNumber() {
		return this.phoneNumber;
	}
	
	public void setFaxNumber(String faxNumber) {
		this.faxNumber = StringUtils.rightTrim(faxNumber);
	}

	public String getFaxNumber() {
		return this.faxNumber;
	}
	
	public void setNetAddress(String netAddress) {
		this.netAddress = StringUtils.rightTrim(netAddress);
	}

	public String getNetAddress() {
		return this.netAddress;
	}
	
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = StringUtils.rightTrim(emailAddress);
	}

	public String getEmailAddress() {
		return this.emailAddress;
	}
	
	public void setRegionCode(String regionCode) {
		this.regionCode = StringUtils.rightTrim(regionCode);
	}

	public String getRegionCode() {
		return this.regionCode;
	}
	
	public void setLinkerName(String linkerName) {
		this.linkerName = StringUtils.rightTrim(linkerName);
	}

	public String getLinkerName() {
		return this.linkerName;
	}
	
	public void setLinkerPhoneNumber(String linkerPhoneNumber) {
		this.linkerPhoneNumber = StringUtils.rightTrim(linkerPhoneNumber);
	}

	public String getLinkerPhoneNumber() {
		return this.linkerPhoneNumber;
	}
	
	public void setLinkerMobile(String linkerMobile) {
		this.linkerMobile = StringUtils.rightTrim(linkerMobile);
	}

	public String getLinkerMobile() {
		return this.linkerMobile;
	}
	
	public void setLinkerEmail(String linkerEmail) {
		this.linkerEmail = StringUtils.rightTrim(linkerEmail);
	}

	public String getLinkerEmail() {
		return this.linkerEmail;
	}
	
	public void setCustomerKind(String customerKind) {
		this.customerKind = StringUtils.rightTrim(customerKind);
	}

	public String getCustomerKind() {
		return this.customerKind;
	}
	
	public void setCreditLevel(String creditLevel) {
		this.creditLevel = StringUtils.rightTrim(creditLevel);
	}

	public String getCreditLevel() {
		return this.creditLevel;
	}
	
	public void setBlackState(String blackState) {
		this.blackState = StringUtils.rightTrim(blackState);
	}

	public String getBlackState() {
		return this.blackState;
	}
	
	public void setVipFlag(String vipFlag) {
		this.vipFlag = StringUtils.rightTrim(vipFlag);
	}

	public String getVipFlag() {
		return this.vipFlag;
	}
	
	public void setLowerViewFlag(String lowerViewFlag) {
		this.lowerViewFlag = StringUtils.rightTrim(lowerViewFlag);
	}

	public String getLowerViewFlag() {
		return this.lowerViewFlag;
	}
	
	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public String getComCode() {
		return this.comCode;
	}
	
	public void setHandlerCode(String handlerCode) {
		this.handlerCode = StringUtils.rightTrim(handlerCode);
	}

	public String getHandlerCode() {
		return this.handlerCode;
	}
	
	public void setOperatorCode(String operatorCode) {
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}

	public String getOperatorCode() {
		return this.operatorCode;
	}
	
	/**
	 * No null check is made, so passing null replaces the constructor's DateTime object, and
	 * getFirstDate then returns null. The same holds for setUpdateDate and setInvalidDate.
	 */
	public void setFirstDate(DateTime firstDate) {
		this.firstDate = firstDate;
	}

	public DateTime getFirstDate() {
		return this.firstDate;
	}
	
	/**
	 * No setter here changes another field, so updating the record does not touch updaterCode or
	 * updateDate. The caller must set both explicitly.
	 */
	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	public String getUpdaterCode() {
		return this.updaterCode;
	}
	
	public void setUpdateDate(DateTime updateDate) {
		this.updateDate = updateDate;
	}

	public DateTime getUpdateDate() {
		return this.updateDate;
	}
	
	/**
	 * validStatus and invalidDate are stored separately, and setting either one leaves the other
	 * as it was.
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	public String getValidStatus() {
		return this.validStatus;
	}
	
	public void setInvalidDate(DateTime invalidDate) {
		this.invalidDate = invalidDate;
	}

	public DateTime getInvalidDate() {
		return this.invalidDate;
	}
	
	/**
	 * The fields are assigned directly rather than through the setters, so the defaults skip
	 * StringUtils.rightTrim. The assignments follow the order in which the fields are declared.
	 * PrpDcustomerGroupDto has no constructor of its own, so its implicit constructor runs this
	 * one first.
	 */
	public PrpDcustomerGroupDtoBase() {
	                
	                this.customerCode = "";
	                this.versionNo = 0;
	                this.customerCName = "";
	                this.customerEName = "";
	                this.addressCName = "";
	                this.addressEName = "";
	                this.organizeCode = "";
	                this.industryCode = "";
	                this.businessSource = "";
	                this.businessRange = "";
	                this.businessSort = "";
	                this.employeeSum = "";
	                this.shareHolderFlag = "";
	                this.registFund = 0;
	                this.businessCode = "";
	                this.possessNature = "";
	                this.revenueCode = "";
	                this.leaderName = "";
	                this.leaderID = "";
	                this.topLevelFlag = "";
	                this.upperCode = "";
	                this.bank = "";
	                this.account = "";
	                this.postAddress = "";
	                this.postcode = "";
	                this.phoneNumber = "";
	                this.faxNumber = "";
	                this.netAddress = "";
	                this.emailAddress = "";
	                this.regionCode = "";
	                this.linkerName = "";
	                this.linkerPhoneNumber = "";
	                this.linkerMobile = "";
	                this.linkerEmail = "";
	                this.customerKind = "";
	                this.creditLevel = "";
	                this.blackState = "";
	                this.vipFlag = "";
	                this.lowerViewFlag = "";
	                this.comCode = "";
	                this.handlerCode = "";
	                this.operatorCode = "";
	                // Each DateTime field gets a separate new DateTime(), so firstDate, updateDate
	                // and invalidDate never share one default object, within an instance or across
	                // instances.
	                this.firstDate = new DateTime();
	                this.updaterCode = "";
	                this.updateDate = new DateTime();
	                this.validStatus = "";
	                this.invalidDate = new DateTime();

	}

}
