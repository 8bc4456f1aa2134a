/*
 * Holds the full description of one car model as a flat serializable bean: identifying codes and
 * names, alias data, brand and series, classification codes, equipment text, numeric
 * specifications, price, a validity date and a status. String setters store the
 * StringUtils.rightTrim result of their argument, while the int, long and double setters and
 * setValidDate store the argument unchanged. Every String starts as "", every number starts at
 * zero, and validDate starts as a fresh DateTime for each instance, so an untouched object has no
 * null fields. No setter reads or updates any other field, so calls may come in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDcarModelDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * modelCode, shorthandCode and modelName are plain text. Nothing here enforces uniqueness or a
     * format, and an empty string is a legal stored value.
     */
    private String modelCode = "";
    private String shorthandCode = "";
    private String modelName = "";
    private String carModelSpellAb = "";
    private String carModelId = "";
    /**
     * aliasSpellAb, aliasModelId, aliasCode and aliasName sit beside the model's own fields. The
     * class does not check them against modelCode or against any PrpDcarModelAliasDto.
     */
    private String aliasSpellAb = "";
    private String aliasModelId = "";
    private String aliasCode = "";
    private String aliasName = "";
    /**
     * theftClass and damagedClass are stored as strings, so codes keep any leading zeros and are
     * never parsed or validated here.
     */
    private String theftClass = "";
    private String damagedClass = "";
    private String carBrand = "";
    private String carSeriesName = "";
    private String carKind = "";
    private String carStyle = "";
    private String absFlag = "";
    private String theftProof = "";
    /**
     * Counts and measurements keep Java's primitive default of zero, so a stored zero cannot be
     * told apart from a value that was never set.
     */
    private int airbagCount = 0;
    /**
     * The double setters accept any value the caller passes, including negatives, NaN and
     * infinities. No rounding is applied, so a value such as 1.6 is held as the nearest binary
     * floating-point number.
     */
    private double exHaustScale = 0.0D;
    private double tonCount = 0.0D;
    /**
     * The three seat fields are separate longs. For example, setting seatMin to 7 and seatMax to 5
     * stores both as given, and seatCount is not derived from either of them.
     */
    private long seatMin = 0L;
    private long seatMax = 0L;
    private long seatCount = 0L;
    /**
     * purchasePrice is a double, so amounts are not exact decimals; for example, adding prices of
     * 0.1 and 0.2 gives 0.30000000000000004.
     */
    private double purchasePrice = 0.0D;
    private String transmissionType = "";
    private String productStatus = "";
    private String factory = "";
    private String carYear = "";
    private String riskScope = "";
    /**
     * coefficient1 and coefficient2 are held as text, not numbers, so any arithmetic needs them
     * parsed first. An empty string means either that no value was set or that one trimmed to "".
     */
    private String coefficient1 = "";
    private String coefficient2 = "";
    private String countryCode = "";
    /**
     * Each instance gets its own DateTime from the no-argument constructor. setValidDate stores
     * the caller's reference rather than a copy, so both sides share one object, and passing null
     * leaves the field null.
     */
    private DateTime validDate = new DateTime();
    /**
     * Empty in the base class; PrpDcarModelDto's constructor sets it to "1", and PrpDcarModelDto
     * also keeps a separate prpDcarModelValidStatus.
     */
    private String validStatus = "";
    private String remark = "";
    /**
     * riskType and dbRiskType are distinct fields, and neither setter copies its value into the
     * other.
     */
    private String riskType = "";
    private String dbRiskType = "";
    /**
     * Each equipment list is a single string. The class does no splitting, and
     * StringUtils.rightTrim is the only change made when the value is stored.
     */
    private String standardEquipment = "";
    private String optionalEquipment = "";

    private String flag = "";
    /**
     * brand_Id and series_Id keep their underscores in both the field names and the accessor
     * names, so bean tools that map by accessor name see brand_Id and series_Id. They are set
     * independently of carBrand and carSeriesName.
     */
    private String brand_Id = "";
    private String series_Id = "";

    public void setModelCode(String modelCode) {
        this.modelCode = StringUtils.rightTrim(modelCode);
    }

    public String getModelCode() {
        return this.modelCode;
    }

    public void setShorthandCode(String shorthandCode) {
        this.shorthandCode = StringUtils.rightTrim(shorthandCode);
    }

    public String getShorthandCode() {
        return this.shorthandCode;
    }

    public void setModelName(String modelName) {
        this.modelName = StringUtils.rightTrim(modelName);
    }

    public String getModelName() {
        return this.modelName;
    }

    public void setCarModelSpellAb(String carModelSpellAb) {
        this.carModelSpellAb = StringUtils.rightTrim(carModelSpellAb);
    }

    public String getCarModelSpellAb() {
        return this.carModelSpellAb;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = StringUtils.rightTrim(carModelId);
    }

    public String getCarModelId() {
        return this.carModelId;
    }

    public void setAliasSpellAb(String aliasSpellAb) {
        this.aliasSpellAb = StringUtils.rightTrim(aliasSpellAb);
    }

    public String getAliasSpellAb() {
        return this.aliasSpellAb;
    }

    public void setAliasModelId(String aliasModelId) {
        this.aliasModelId = StringUtils.rightTrim(aliasModelId);
    }

    public String getAliasModelId() {
        return this.aliasModelId;
    }

    public void setAliasCode(String aliasCode) {
        this.aliasCode = StringUtils.rightTrim(aliasCode);
    }

    public String getAliasCode() {
        return this.aliasCode;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = StringUtils.rightTrim(aliasName);
    }

    public String getAliasName() {
        return this.aliasName;
    }

    public void setTheftClass(String theftClass) {
        this.theftClass = StringUtils.rightTrim(theftClass);
    }

    public String getTheftClass() {
        return this.theftClass;
    }

    public void setDamagedClass(String damagedClass) {
        this.damagedClass = StringUtils.rightTrim(damagedClass);
    }

    public String getDamagedClass() {
        return this.damagedClass;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = StringUtils.rightTrim(carBrand);
    }

    public String getCarBrand() {
        return this.carBrand;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = StringUtils.rightTrim(carSeriesName);
    }

    public String getCarSeriesName() {
        return this.carSeriesName;
    }

    public void setCarKind(String carKind) {
        this.carKind = StringUtils.rightTrim(carKind);
    }

    public String getCarKind() {
        return this.carKind;
    }

    public void setCarStyle(String carStyle) {
        this.carStyle = StringUtils.rightTrim(carStyle);
    }

    public String getCarStyle() {
        return this.carStyle;
    }

    public void setAbsFlag(String absFlag) {
        this.absFlag = StringUtils.rightTrim(absFlag);
    }

    public String getAbsFlag() {
        return this.absFlag;
    }

    public void setTheftProof(String theftProof) {
        this.theftProof = StringUtils.rightTrim(theftProof);
    }

    public String getTheftProof() {
        return this.theftProof;
    }

    public void setAirbagCount(int airbagCount) {
        this.airbagCount = airbagCount;
    }

    public int getAirbagCount() {
        return this.airbagCount;
    }

    public void setExHaustScale(double exHaustScale) {
        this.exHaustScale = exHaustScale;
    }

    public double getExHaustScale() {
        return this.exHaustScale;
    }

    public void setTonCount(double tonCount) {
        this.tonCount = tonCount;
    }

    public double getTonCount() {
        return this.tonCount;
    }

    public void setSeatMin(long seatMin) {
        this.seatMin = seatMin;
    }

    public long getSeatMin() {
        return this.seatMin;
    }

    public void setSeatMax(long seatMax) {
        this.seatMax = seatMax;
    }

    public long getSeatMax() {
        return this.seatMax;
    }

    public void setSeatCount(long seatCount) {
        this.seatCount = seatCount;
    }

    public long getSeatCount() {
        return this.seatCount;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public double getPurchasePrice() {
        return this.purchasePrice;
    }

    public void setTransmissionType(String transmissionType) {
        this.transmissionType = StringUtils.rightTrim(transmissionType);
    }

    public String getTransmissionType() {
        return this.transmissionType;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = StringUtils.rightTrim(productStatus);
    }

    public String getProductStatus() {
        return this.productStatus;
    }

    public void setFactory(String factory) {
        this.factory = StringUtils.rightTrim(factory);
    }

    public String getFactory() {
        return this.factory;
    }

    public void setCarYear(String carYear) {
        this.carYear = StringUtils.rightTrim(carYear);
    }

    public String getCarYear() {
        return this.carYear;
    }

    public void setRiskScope(String riskScope) {
        this.riskScope = StringUtils.rightTrim(riskScope);
    }

    public String getRiskScope() {
        return this.riskScope;
    }

    public void setCoefficient1(String coefficient1) {
        this.coefficient1 = StringUtils.rightTrim(coefficient1);
    }

    public String getCoefficient1() {
        return this.coefficient1;
    }

    public void setCoefficient2(String coefficient2) {
        this.coefficient2 = StringUtils.rightTrim(coefficient2);
    }

    public String getCoefficient2() {
        return this.coefficient2;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = StringUtils.rightTrim(countryCode);
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setValidDate(DateTime validDate) {
        this.validDate = validDate;
    }

    /**
     * Returns the stored reference itself, which is the same object that was passed to
     * setValidDate or created when the instance was constructed.
     */
    public DateTime getValidDate() {
        return this.validDate;
    }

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

    public void setRiskType(String riskType) {
        this.riskType = StringUtils.rightTrim(riskType);
    }

    public String getRiskType() {
        return this.riskType;
    }

    public void setDbRiskType(String dbRiskType) {
        this.dbRiskType = StringUtils.rightTrim(dbRiskType);
    }

    public String getDbRiskType() {
        return this.dbRiskType;
    }

    public void setStandardEquipment(String standardEquipment) {
        this.standardEquipment = StringUtils.rightTrim(standardEquipment);
    }

    public String getStandardEquipment() {
        return this.standardEquipment;
    }

    public void setOptionalEquipment(String optionalEquipment) {
        this.optionalEquipment = StringUtils.rightTrim(optionalEquipment);
    }

    public String getOptionalEquipment() {
        return this.optionalEquipment;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

    public void setBrand_Id(String brand_Id) {
        this.brand_Id = StringUtils.rightTrim(brand_Id);
    }

    public String getBrand_Id() {
        return this.brand_Id;
    }

    public void setSeries_Id(String series_Id) {
        this.series_Id = StringUtils.rightTrim(series_Id);
    }

    public String getSeries_Id() {
        return this.series_Id;
    }
}
