/*
 * Holds one person-customer record as a flat serializable bean of strings, numbers and DateTime
 * values, with a public no-argument constructor and a getter/setter pair per field. Every field
 * starts non-null. Strings start at the empty string, numbers at zero, and each DateTime at its
 * own new instance, so a caller reading a field before any setter runs gets a value rather than
 * null. Each String setter passes its argument through StringUtils.rightTrim and stores that
 * call's result, while int, long, double and DateTime setters store the argument unchanged. Each
 * accessor touches only its own field, so setters may be called in any order and none depends on
 * another.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDcustomerPersonDtoBase </p>.
 *
 * <p>Description: DTO数据信息</p>.
 */
public class PrpDcustomerPersonDtoBase implements Serializable{
	
	/**
	 * Fixed explicitly so Java serialization does not derive a UID from the class shape, and
	 * streams written before fields are added or removed still load. On deserialization the field
	 * initializers below do not run for this class, so a field absent from the stream comes back
	 * as null or zero, not as the empty string or a new DateTime.
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * Starts as the empty string, so getCustomerCode returns "" rather than null until
     * setCustomerCode is called.
     */
    private String customerCode= "";
    
    /**
     * A plain int with no range check; it is zero until set, and negative values are stored as
     * given.
     */
    private int versionNo= 0;
    
    private String customerCName= "";
    
    private String customerEName= "";
    
    private String addressCName= "";
    
    private String addressEName= "";
    
    private String identifyType= "";
    
    private String identifyNumber= "";
    
    private String identifyNumber1= "";
    
    /**
     * The initializer runs once per object, so two unset beans never share one DateTime through
     * this field, and a change made through one bean's DateTime cannot show up in another's.
     */
    private DateTime dateValid= new DateTime();
    
    private String gender= "";
    
    private DateTime birthDate= new DateTime();
    
    private DateTime deathDate= new DateTime();
    
    private String health= "";
    
    /**
     * Because a double cannot be null, a stored 0 and a never-set value read back the same;
     * stature and weight carry no other unset marker.
     */
    private double stature= 0;
    
    private double weight= 0;
    
    private String marriage= "";
    
    private String educationCode= "";
    
    private String nationality= "";
    
    private String phoneNumber= "";
    
    private String faxNumber= "";
    
    private String mobile= "";
    
    private String linkAddress= "";
    
    private String postcode= "";
    
    private String email= "";
    
    private String netAddress= "";
    
    private String bank= "";
    
    private String account= "";
    
    private String unit= "";
    
    private String unitAddress= "";
    
    private String unitPhoneNumber= "";
    
    private String unitPostcode= "";
    
    private String unitType= "";
    
    private String dutyLevel= "";
    
    private String dutyType= "";
    
    private String occupationCode= "";
    
    private String houseProperty= "";
    
    private String localPoliceStation= "";
    
    private String roomAddress= "";
    
    private String roomPostcode= "";
    
    private String roomPhone= "";
    
    /**
     * Income is binary floating point, so figures do not add exactly. For example, 0.1 and 0.2
     * read from two beans and summed give 0.30000000000000004, not 0.3.
     */
    private double selfMonthIncome= 0;
    
    private double familyMonthIncome= 0;
    
    private String incomeSource= "";
    
    /**
     * A long with no check; any value, including a negative count, is stored as passed.
     */
    private long familySumQuantity= 0;
    
    private String spouseName= "";
    
    private DateTime spouseBornDate= new DateTime();
    
    private String spouseID= "";
    
    private String spouseUnit= "";
    
    private String spouseJobTitle= "";
    
    private String spouseUnitPhone= "";
    
    private String customerKind= "";
    
    private String creditLevel= "";
    
    private String blacklistFlag= "";
    
    private String vipFlag= "";
    
    private String lowerViewFlag= "";
    
    private String comCode= "";
    
    private String handlerCode= "";
    
    private String operatorCode= "";
    
    private DateTime firstDate= new DateTime();
    
    private String updaterCode= "";
    
    private DateTime updateDate= new DateTime();
    
    private String validStatus= "";
    
    private DateTime invalidDate= new DateTime();
    
    /**
     * Has an empty body, because the field initializers have already filled every field when it
     * starts; a new object is therefore a complete empty record ready to be filled through
     * setters.
     */
    public PrpDcustomerPersonDtoBase(){
    }
    
    public void setCustomerCode(String customerCode){
        // Stores what StringUtils.rightTrim returns, not the argument itself, so getCustomerCode
        // may differ from the string passed in and comparisons against the raw input can fail.
        this.customerCode = StringUtils.rightTrim(customerCode);
    }
    
    public String getCustomerCode(){
        return customerCode;
    }
    
    /**
     * Primitive setters like this one store the value directly, with no trimming, conversion or
     * validation.
     */
    public void setVersionNo(int versionNo){
        this.versionNo = versionNo;
    }
    
    public int getVersionNo(){
        return versionNo;
    }
    
    public void setCustomerCName(String customerCName){
        this.customerCName = StringUtils.rightTrim(customerCName);
    }
    
    public String getCustomerCName(){
        return customerCName;
    }
    
    public void setCustomerEName(String customerEName){
        this.customerEName = StringUtils.rightTrim(customerEName);
    }
    
    public String getCustomerEName(){
        return customerEName;
    }
    
    public void setAddressCName(String addressCName){
        this.addressCName = StringUtils.rightTrim(addressCName);
    }
    
    public String getAddressCName(){
        return addressCName;
    }
    
    public void setAddressEName(String addressEName){
        this.addressEName = StringUtils.rightTrim(addressEName);
    }
    
    public String getAddressEName(){
        return addressEName;
    }
    
    public void setIdentifyType(String identifyType){
        this.identifyType = StringUtils.rightTrim(identifyType);
    }
    
    public String getIdentifyType(){
        return identifyType;
    }
    
    public void setIdentifyNumber(String identifyNumber){
        // identifyNumber and identifyNumber1 are independent: each setter writes only its own
        // field and neither copies into the other.
        this.identifyNumber = StringUtils.rightTrim(identifyNumber);
    }
    
    public String getIdentifyNumber(){
        return identifyNumber;
    }
    
    public void setIdentifyNumber1(String identifyNumber1){
        this.identifyNumber1 = StringUtils.rightTrim(identifyNumber1);
    }
    
    public String getIdentifyNumber1(){
        return identifyNumber1;
    }
    
    public void setDateValid(DateTime dateValid){
        // Stores the reference itself, so the caller's DateTime and the one getDateValid returns
        // are the same object. A null argument is stored as null and replaces the non-null
        // default.
        this.dateValid = dateValid;
    }
    
    public DateTime getDateValid(){
        return dateValid;
    }
    
    public void setGender(String gender){
        this.gender = StringUtils.rightTrim(gender);
    }
    
    public String getGender(){
        return gender;
    }
    
    public void setBirthDate(DateTime birthDate){
        // No check relates birthDate to deathDate, dateValid or the spouse's date, so any ordering
        // of these dates is accepted.
        this.birthDate = birthDate;
    }
    
    public DateTime getBirthDate(){
        return birthDate;
    }
    
    public void setDeathDate(DateTime deathDate){
        this.deathDate = deathDate;
    }
    
    public DateTime getDeathDate(){
        return deathDate;
    }
    
    public void setHealth(String health){
        this.health = StringUtils.rightTrim(health);
    }
    
    public String getHealth(){
        return health;
    }
    
    public void setStature(double stature){
        // No unit conversion or range check is applied; negative or NaN values are stored as
        // given.
        this.stature = stature;
    }
    
    public double getStature(){
        return stature;
    }
    
    public void setWeight(double weight){
        // Same rule as setStature: weight is stored as given, with no link between the two values.
        this.weight = weight;
    }
    
    public double getWeight(){
        return weight;
    }
    
    public void setMarriage(String marriage){
        this.marriage = StringUtils.rightTrim(marriage);
    }
    
    public String getMarriage(){
        return marriage;
    }
    
    public void setEducationCode(String educationCode){
        this.educationCode = StringUtils.rightTrim(educationCode);
    }
    
    public String getEducationCode(){
        return educationCode;
    }
    
    public void setNationality(String nationality){
        this.nationality = StringUtils.rightTrim(nationality);
    }
    
    public String getNationality(){
        return nationality;
    }
    
    public void setPhoneNumber(String phoneNumber){
        this.phoneNumber = StringUtils.rightTrim(phoneNumber);
    }
    
    public String getPhoneNumber(){
        return phoneNumber;
    }
    
    public void setFaxNumber(String faxNumber){
        this.faxNumber = StringUtils.rightTrim(faxNumber);
    }
    
    public String getFaxNumber(){
        return faxNumber;
    }
    
    public void setMobile(String mobile){
        this.mobile = StringUtils.rightTrim(mobile);
    }
    
    public String getMobile(){
        return mobile;
    }
    
    public void setLinkAddress(String linkAddress){
        this.linkAddress = StringUtils.rightTrim(linkAddress);
    }
    
    public String getLinkAddress(){
        return linkAddress;
    }
    
    public void setPostcode(String postcode){
        // Postcodes are kept as strings, so leading zeros survive; a numeric type would drop them.
        this.postcode = StringUtils.rightTrim(postcode);
    }
    
    public String getPostcode(){
        return postcode;
    }
    
    public void setEmail(String email){
        this.email = StringUtils.rightTrim(email);
    }
    
    public String getEmail(){
        return email;
    }
    
    public void setNetAddress(String netAddress){
        this.netAddress = StringUtils.rightTrim(netAddress);
    }
    
    public String getNetAddress(){
        return netAddress;
    }
    
    public void setBank(String bank){
        this.bank = StringUtils.rightTrim(bank);
    }
    
    public String getBank(){
        return bank;
    }
    
    public void setAccount(String account){
        this.account = StringUtils.rightTrim(account);
    }
    
    public String getAccount(){
        return account;
    }
    
    public void setUnit(String unit){
        this.unit = StringUtils.rightTrim(unit);
    }
    
    public String getUnit(){
        return unit;
    }
    
    public void setUnitAddress(String unitAddress){
        this.unitAddress = StringUtils.rightTrim(unitAddress);
    }
    
    public String getUnitAddress(){
        return unitAddress;
    }
    
    public void setUnitPhoneNumber(String unitPhoneNumber){
        this.unitPhoneNumber = StringUtils.rightTrim(unitPhoneNumber);
    }
    
    public String getUnitPhoneNumber(){
        return unitPhoneNumber;
    }
    
    public void setUnitPostcode(String unitPostcode){
        this.unitPostcode = StringUtils.rightTrim(unitPostcode);
    }
    
    public String getUnitPostcode(){
        return unitPostcode;
    }
    
    public void setUnitType(String unitType){
        this.unitType = StringUtils.rightTrim(unitType);
    }
    
    public String getUnitType(){
        return unitType;
    }
    
    public void setDutyLevel(String dutyLevel){
        this.dutyLevel = StringUtils.rightTrim(dutyLevel);
    }
    
    public String getDutyLevel(){
        return dutyLevel;
    }
    
    public void setDutyType(String dutyType){
        this.dutyType = StringUtils.rightTrim(dutyType);
    }
    
    public String getDutyType(){
        return dutyType;
    }
    
    public void setOccupationCode(String occupationCode){
        this.occupationCode = StringUtils.rightTrim(occupationCode);
    }
    
    public String getOccupationCode(){
        return occupationCode;
    }
    
    public void setHouseProperty(String houseProperty){
        this.houseProperty = StringUtils.rightTrim(houseProperty);
    }
    
    public String getHouseProperty(){
        return houseProperty;
    }
    
    public void setLocalPoliceStation(String localPoliceStation){
        this.localPoliceStation = StringUtils.rightTrim(localPoliceStation);
    }
    
    public String getLocalPoliceStation(){
        return localPoliceStation;
    }
    
    public void setRoomAddress(String roomAddress){
        this.roomAddress = StringUtils.rightTrim(roomAddress);
    }
    
    public String getRoomAddress(){
        return roomAddress;
    }
    
    public void setRoomPostcode(String roomPostcode){
        this.roomPostcode = StringUtils.rightTrim(roomPostcode);
    }
    
    public String getRoomPostcode(){
        return roomPostcode;
    }
    
    public void setRoomPhone(String roomPhone){
        this.roomPhone = StringUtils.rightTrim(roomPhone);
    }
    
    public String getRoomPhone(){
        return roomPhone;
    }
    
    public void setSelfMonthIncome(double selfMonthIncome){
        // No relation to familyMonthIncome is enforced; a personal income larger than the family
        // income is stored without complaint.
        this.selfMonthIncome = selfMonthIncome;
    }
    
    public double getSelfMonthIncome(){
        return selfMonthIncome;
    }
    
    public void setFamilyMonthIncome(double familyMonthIncome){
        this.familyMonthIncome = familyMonthIncome;
    }
    
    public double getFamilyMonthIncome(){
        return familyMonthIncome;
    }
    
    public void setIncomeSource(String incomeSource){
        this.incomeSource = StringUtils.rightTrim(incomeSource);
    }
    
    public String getIncomeSource(){
        return incomeSource;
    }
    
    public void setFamilySumQuantity(long familySumQuantity){
        this.familySumQuantity = familySumQuantity;
    }
    
    public long getFamilySumQuantity(){
        return familySumQuantity;
    }
    
    public void setSpouseName(String spouseName){
        this.spouseName = StringUtils.rightTrim(spouseName);
    }
    
    public String getSpouseName(){
        return spouseName;
    }
    
    public void setSpouseBornDate(DateTime spouseBornDate){
        // Like the other DateTime setters, it stores the reference as given, so spouseBornDate can
        // be null after this call even though it starts non-null.
        this.spouseBornDate = spouseBornDate;
    }
    
    public DateTime getSpouseBornDate(){
        return spouseBornDate;
    }
    
    public void setSpouseID(String spouseID){
        this.spouseID = StringUtils.rightTrim(spouseID);
    }
    
    public String getSpouseID(){
        return spouseID;
    }
    
    public void setSpouseUnit(String spouseUnit){
        this.spouseUnit = StringUtils.rightTrim(spouseUnit);
    }
    
    public String getSpouseUnit(){
        return spouseUnit;
    }
    
    public void setSpouseJobTitle(String spouseJobTitle){
        this.spouseJobTitle = StringUtils.rightTrim(spouseJobTitle);
    }
    
    public String getSpouseJobTitle(){
        return spouseJobTitle;
    }
    
    public void setSpouseUnitPhone(String spouseUnitPhone){
        this.spouseUnitPhone = StringUtils.rightTrim(spouseUnitPhone);
    }
    
    public String getSpouseUnitPhone(){
        return spouseUnitPhone;
    }
    
    public void setCustomerKind(String customerKind){
        this.customerKind = StringUtils.rightTrim(customerKind);
    }
    
    public String getCustomerKind(){
        return customerKind;
    }
    
    public void setCreditLevel(String creditLevel){
        this.creditLevel = StringUtils.rightTrim(creditLevel);
    }
    
    public String getCreditLevel(){
        return creditLevel;
    }
    
    public void setBlacklistFlag(String blacklistFlag){
        // Flags are strings rather than booleans, so whatever text remains after rightTrim is
        // stored and nothing here limits it to a fixed set of values.
        this.blacklistFlag = StringUtils.rightTrim(blacklistFlag);
    }
    
    public String getBlacklistFlag(){
        return blacklistFlag;
    }
    
    public void setVipFlag(String vipFlag){
        this.vipFlag = StringUtils.rightTrim(vipFlag);
    }
    
    public String getVipFlag(){
        return vipFlag;
    }
    
    public void setLowerViewFlag(String lowerViewFlag){
        this.lowerViewFlag = StringUtils.rightTrim(lowerViewFlag);
    }
    
    public String getLowerViewFlag(){
        return lowerViewFlag;
    }
    
    public void setComCode(String comCode){
        this.comCode = StringUtils.rightTrim(comCode);
    }
    
    public String getComCode(){
        return comCode;
    }
    
    public void setHandlerCode(String handlerCode){
        this.handlerCode = StringUtils.rightTrim(handlerCode);
    }
    
    public String getHandlerCode(){
        return handlerCode;
    }
    
    public void setOperatorCode(String operatorCode){
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }
    
    public String getOperatorCode(){
        return operatorCode;
    }
    
    public void setFirstDate(DateTime firstDate){
        // firstDate is never filled in automatically; it holds whatever the caller last passed, or
        // the initial DateTime.
        this.firstDate = firstDate;
    }
    
    public DateTime getFirstDate(){
        return firstDate;
    }
    
    public void setUpdaterCode(String updaterCode){
        this.updaterCode = StringUtils.rightTrim(updaterCode);
    }
    
    public String getUpdaterCode(){
        return updaterCode;
    }
    
    public void setUpdateDate(DateTime updateDate){
        // Changing other fields does not touch updateDate or updaterCode, so any audit values must
        // be set by the caller.
        this.updateDate = updateDate;
    }
    
    public DateTime getUpdateDate(){
        return updateDate;
    }
    
    public void setValidStatus(String validStatus){
        // validStatus and invalidDate are separate fields; setting one leaves the other as it was.
        this.validStatus = StringUtils.rightTrim(validStatus);
    }
    
    public String getValidStatus(){
        return validStatus;
    }
    
    public void setInvalidDate(DateTime invalidDate){
        this.invalidDate = invalidDate;
    }
    
    public DateTime getInvalidDate(){
        // Returns the held reference, not a copy, so the object returned is the same one this bean
        // keeps.
        return invalidDate;
    }
 
}
