/*
 * Carries one record of the PrpDship ship table as a wide serializable bean: identity and naming
 * strings, ownership and management strings, date ranges, build data and numeric measures. Every
 * String setter stores what StringUtils.rightTrim returns; int, long, double and DateTime setters
 * store their argument unchanged with no range check. Fields are independent of each other, so
 * pairs such as manageStartDate and manageEndDate, checkStartDate and checkEndDate, or shipCode
 * and newShipCode stay consistent only if the caller keeps them so. Defaults are "", zero or a new
 * DateTime per instance, and a new instance returns those until each setter is called.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 船舶代码表PrpDship的数据传输对象基类
 */
public class PrpDshipDtoBase implements Serializable {
    /**
     * Fixed at 1L, so adding one more field to this long list does not by itself change the
     * version id Java serialization checks on read.
     */
    private static final long serialVersionUID = 1L;
    private String shipCode = "";
    private String shipCName = "";
    private String shipEName = "";
    /**
     * oldShipName sits beside shipCName and shipEName; no setter moves the current name into it,
     * so the caller records any previous name.
     */
    private String oldShipName = "";
    private String shipOwner = "";
    /**
     * oldShipOwner, like oldShipName and oldStepHull, is a separate field the caller fills;
     * setShipOwner leaves it unchanged.
     */
    private String oldShipOwner = "";
    private String associate = "";
    private String countryCode = "";
    private String makeFactory = "";
    private String makeDock = "";
    /**
     * stepHull and oldStepHull are both Strings and go through rightTrim like the rest.
     */
    private String stepHull = "";
    private String oldStepHull = "";
    private String shipFlag = "";
    private String shipType = "";
    private String useNature = "";
    private String shipUsage = "";
    private String shipStruct = "";
    private String registrySite = "";
    private String powerUnit = "";
    /**
     * certificateOwner, actualOwner, proprietorName and shipOwner are four independent String
     * fields; nothing here copies one into another when one is empty.
     */
    private String certificateOwner = "";
    private String actualOwner = "";
    private String proprietorName = "";
    /**
     * manageType, pledge and the rebuild fields are plain Strings with "" defaults; rebuildDate is
     * kept separately as a DateTime.
     */
    private String manageType = "";
    private String pledge = "";
    private String rebuildCompany = "";
    private String rebuildFactoryAddress = "";
    /**
     * imoCode is kept as text, so leading zeros or letters in the value survive; it passes through
     * rightTrim like the other strings.
     */
    private String imoCode = "";
    private String callSign = "";
    private String manager = "";
    /**
     * boatmanCount is the only int here, while seatCount and debtAmount are longs, so a long value
     * must be cast before setBoatmanCount and values above 2147483647 do not fit.
     */
    private int boatmanCount = 0;
    /**
     * manageStartDate and manageEndDate each start as their own new DateTime; no check keeps the
     * end after the start, and the check dates work the same way.
     */
    private DateTime manageStartDate = new DateTime();
    private DateTime manageEndDate = new DateTime();
    private DateTime checkStartDate = new DateTime();
    private DateTime checkEndDate = new DateTime();
    private DateTime rebuildDate = new DateTime();
    /**
     * buildDate is a DateTime while builtYear below is a separate String, so the two can disagree;
     * neither setter updates the other.
     */
    private DateTime buildDate = new DateTime();
    /**
     * Held as text, so a year such as "1998" is not range-checked and orders as a String.
     */
    private String builtYear = "";
    /**
     * tonCount, netTonCount and loadTon are separate doubles; nothing relates the three values to
     * one another.
     */
    private double tonCount = 0d;
    private double netTonCount = 0d;
    private double horsePower = 0d;
    /**
     * seatCount is a long defaulting to 0L, so an unset count reads the same as a ship recorded
     * with zero seats.
     */
    private long seatCount = 0L;
    private double loadTon = 0d;
    /**
     * shipLength, shipWidth and shipDepth take any double, including 0 or negative values, with no
     * unit stored alongside them.
     */
    private double shipLength = 0d;
    private double shipWidth = 0d;
    private double shipDepth = 0d;
    /**
     * shipValue is a double while debtAmount below is a long, so a debt of 1234.56 cannot be held
     * exactly here: cast to long it becomes 1234.
     */
    private double shipValue = 0d;
    private long debtAmount = 0L;
    private String registrationNo = "";
    private String shipRegistry = "";
    /**
     * oldShipAttachedFee is a String, not a number, so it is stored as text through rightTrim and
     * never summed or compared numerically here.
     */
    private String oldShipAttachedFee = "";
    /**
     * newShipCode is independent of shipCode; setting one does not change the other.
     */
    private String newShipCode = "";
    private String validStatus = "";
    /**
     * remark and flag go through rightTrim like the code fields.
     */
    private String remark = "";
    private String flag = "";

    public void setShipCode(String shipCode) {
        this.shipCode = StringUtils.rightTrim(shipCode);
    }

    public String getShipCode() {
        return this.shipCode;
    }

    public void setShipCName(String shipCName) {
        this.shipCName = StringUtils.rightTrim(shipCName);
    }

    public String getShipCName() {
        return this.shipCName;
    }

    public void setShipEName(String shipEName) {
        this.shipEName = StringUtils.rightTrim(shipEName);
    }

    public String getShipEName() {
        return this.shipEName;
    }

    public void setOldShipName(String oldShipName) {
        this.oldShipName = StringUtils.rightTrim(oldShipName);
    }

    public String getOldShipName() {
        return this.oldShipName;
    }

    public void setShipOwner(String shipOwner) {
        this.shipOwner = StringUtils.rightTrim(shipOwner);
    }

    public String getShipOwner() {
        return this.shipOwner;
    }

    public void setOldShipOwner(String oldShipOwner) {
        this.oldShipOwner = StringUtils.rightTrim(oldShipOwner);
    }

    public String getOldShipOwner() {
        return this.oldShipOwner;
    }

    public void setAssociate(String associate) {
        this.associate = StringUtils.rightTrim(associate);
    }

    public String getAssociate() {
        return this.associate;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = StringUtils.rightTrim(countryCode);
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setMakeFactory(String makeFactory) {
        this.makeFactory = StringUtils.rightTrim(makeFactory);
    }

    public String getMakeFactory() {
        return this.makeFactory;
    }

    public void setMakeDock(String makeDock) {
        this.makeDock = StringUtils.rightTrim(makeDock);
    }

    public String getMakeDock() {
        return this.makeDock;
    }

    public void setStepHull(String stepHull) {
        this.stepHull = StringUtils.rightTrim(stepHull);
    }

    public String getStepHull() {
        return this.stepHull;
    }

    public void setOldStepHull(String oldStepHull) {
        this.oldStepHull = StringUtils.rightTrim(oldStepHull);
    }

    public String getOldStepHull() {
        return this.oldStepHull;
    }

    public void setShipFlag(String shipFlag) {
        this.shipFlag = StringUtils.rightTrim(shipFlag);
    }

    public String getShipFlag() {
        return this.shipFlag;
    }

    public void setShipType(String shipType) {
        this.shipType = StringUtils.rightTrim(shipType);
    }

    public String getShipType() {
        return this.shipType;
    }

    public void setUseNature(String useNature) {
        this.useNature = StringUtils.rightTrim(useNature);
    }

    public String getUseNature() {
        return this.useNature;
    }

    public void setShipUsage(String shipUsage) {
        this.shipUsage = StringUtils.rightTrim(shipUsage);
    }

    public String getShipUsage() {
        return this.shipUsage;
    }

    public void setShipStruct(String shipStruct) {
        this.shipStruct = StringUtils.rightTrim(shipStruct);
    }

    public String getShipStruct() {
        return this.shipStruct;
    }

    public void setRegistrySite(String registrySite) {
        this.registrySite = StringUtils.rightTrim(registrySite);
    }

    public String getRegistrySite() {
        return this.registrySite;
    }

    public void setPowerUnit(String powerUnit) {
        this.powerUnit = StringUtils.rightTrim(powerUnit);
    }

    public String getPowerUnit() {
        return this.powerUnit;
    }

    public void setCertificateOwner(String certificateOwner) {
        this.certificateOwner = StringUtils.rightTrim(certificateOwner);
    }

    public String getCertificateOwner() {
        return this.certificateOwner;
    }

    public void setActualOwner(String actualOwner) {
        this.actualOwner = StringUtils.rightTrim(actualOwner);
    }

    public String getActualOwner() {
        return this.actualOwner;
    }

    public void setProprietorName(String proprietorName) {
        this.proprietorName = StringUtils.rightTrim(proprietorName);
    }

    public String getProprietorName() {
        return this.proprietorName;
    }

    public void setManageType(String manageType) {
        this.manageType = StringUtils.rightTrim(manageType);
    }

    public String getManageType() {
        return this.manageType;
    }

    public void setPledge(String pledge) {
        this.pledge = StringUtils.rightTrim(pledge);
    }

    public String getPledge() {
        return this.pledge;
    }

    public void setRebuildCompany(String rebuildCompany) {
        this.rebuildCompany = StringUtils.rightTrim(rebuildCompany);
    }

    public String getRebuildCompany() {
        return this.rebuildCompany;
    }

    public void setRebuildFactoryAddress(String rebuildFactoryAddress) {
        this.rebuildFactoryAddress = StringUtils.rightTrim(rebuildFactoryAddress);
    }

    public String getRebuildFactoryAddress() {
        return this.rebuildFactoryAddress;
    }

    public void setImoCode(String imoCode) {
        this.imoCode = StringUtils.rightTrim(imoCode);
    }

    public String getImoCode() {
        return this.imoCode;
    }

    public void setCallSign(String callSign) {
        this.callSign = StringUtils.rightTrim(callSign);
    }

    public String getCallSign() {
        return this.callSign;
    }

    /**
     * manager is a String separate from manageType and the manage dates; setting it changes
     * nothing else.
     */
    public void setManager(String manager) {
        this.manager = StringUtils.rightTrim(manager);
    }

    public String getManager() {
        return this.manager;
    }

    /**
     * Stores the int unchanged, so negative crew counts are accepted.
     */
    public void setBoatmanCount(int boatmanCount) {
        this.boatmanCount = boatmanCount;
    }

    public int getBoatmanCount() {
        return this.boatmanCount;
    }

    /**
     * Stores the given reference; null is accepted and the getter then returns null instead of the
     * default DateTime. The other five DateTime setters behave the same.
     */
    public void setManageStartDate(DateTime manageStartDate) {
        this.manageStartDate = manageStartDate;
    }

    public DateTime getManageStartDate() {
        return this.manageStartDate;
    }

    public void setManageEndDate(DateTime manageEndDate) {
        this.manageEndDate = manageEndDate;
    }

    public DateTime getManageEndDate() {
        return this.manageEndDate;
    }

    public void setCheckStartDate(DateTime checkStartDate) {
        this.checkStartDate = checkStartDate;
    }

    public DateTime getCheckStartDate() {
        return this.checkStartDate;
    }

    public void setCheckEndDate(DateTime checkEndDate) {
        this.checkEndDate = checkEndDate;
    }

    public DateTime getCheckEndDate() {
        return this.checkEndDate;
    }

    public void setRebuildDate(DateTime rebuildDate) {
        this.rebuildDate = rebuildDate;
    }

    public DateTime getRebuildDate() {
        return this.rebuildDate;
    }

    public void setBuildDate(DateTime buildDate) {
        this.buildDate = buildDate;
    }

    public DateTime getBuildDate() {
        return this.buildDate;
    }

    public void setBuiltYear(String builtYear) {
        this.builtYear = StringUtils.rightTrim(builtYear);
    }

    public String getBuiltYear() {
        return this.builtYear;
    }

    /**
     * Stores any double unchanged, including NaN or negative tonnage.
     */
    public void setTonCount(double tonCount) {
        this.tonCount = tonCount;
    }

    public double getTonCount() {
        return this.tonCount;
    }

    public void setNetTonCount(double netTonCount) {
        this.netTonCount = netTonCount;
    }

    public double getNetTonCount() {
        return this.netTonCount;
    }

    public void setHorsePower(double horsePower) {
        this.horsePower = horsePower;
    }

    public double getHorsePower() {
        return this.horsePower;
    }

    public void setSeatCount(long seatCount) {
        this.seatCount = seatCount;
    }

    public long getSeatCount() {
        return this.seatCount;
    }

    public void setLoadTon(double loadTon) {
        this.loadTon = loadTon;
    }

    public double getLoadTon() {
        return this.loadTon;
    }

    public void setShipLength(double shipLength) {
        this.shipLength = shipLength;
    }

    public double getShipLength() {
        return this.shipLength;
    }

    public void setShipWidth(double shipWidth) {
        this.shipWidth = shipWidth;
    }

    public double getShipWidth() {
        return this.shipWidth;
    }

    public void setShipDepth(double shipDepth) {
        this.shipDepth = shipDepth;
    }

    public double getShipDepth() {
        return this.shipDepth;
    }

    public void setShipValue(double shipValue) {
        this.shipValue = shipValue;
    }

    public double getShipValue() {
        return this.shipValue;
    }

    /**
     * Takes a long, so callers holding a fractional amount must convert it first; for example
     * (long) 99.9 gives 99.
     */
    public void setDebtAmount(long debtAmount) {
        this.debtAmount = debtAmount;
    }

    public long getDebtAmount() {
        return this.debtAmount;
    }

    /**
     * registrationNo and shipRegistry are distinct fields, each passed through rightTrim on its
     * own.
     */
    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = StringUtils.rightTrim(registrationNo);
    }

    public String getRegistrationNo() {
        return this.registrationNo;
    }

    public void setShipRegistry(String shipRegistry) {
        this.shipRegistry = StringUtils.rightTrim(shipRegistry);
    }

    public String getShipRegistry() {
        return this.shipRegistry;
    }

    public void setOldShipAttachedFee(String oldShipAttachedFee) {
        this.oldShipAttachedFee = StringUtils.rightTrim(oldShipAttachedFee);
    }

    public String getOldShipAttachedFee() {
        return this.oldShipAttachedFee;
    }

    public void setNewShipCode(String newShipCode) {
        this.newShipCode = StringUtils.rightTrim(newShipCode);
    }

    public String getNewShipCode() {
        return this.newShipCode;
    }

    /**
     * validStatus is free text here; no set of allowed values is enforced.
     */
    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return this.validStatus;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return this.remark;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
