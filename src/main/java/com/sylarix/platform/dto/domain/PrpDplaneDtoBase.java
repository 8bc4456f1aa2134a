/*
 * Holds one aircraft record as a Serializable bean of string, int, long and double fields with
 * paired getters and setters. Every string setter stores the result of StringUtils.rightTrim on
 * its argument, while numeric setters store the value unchanged. Before any setter runs, every
 * string field reads as an empty string and every number as zero, so an unset field cannot be told
 * apart from one explicitly set to those values. No setter depends on another, so calls may come
 * in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDplaneDtoBase implements Serializable {
    /**
     * An explicit serialVersionUID keeps the stream ID fixed across recompiles, so field changes
     * must stay serialization-compatible or previously serialized data may fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String planeCode = "";

    private String planeType = "";

    private String planeNo = "";

    private String fleetName = "";

    /**
     * Kept as text, not a number, so no unit conversion or arithmetic is done here.
     */
    private String range = "";

    private int engineCount = 0;

    /**
     * The four double measurements default to 0.00, and their setters accept any double, including
     * negative or NaN, with no range check.
     */
    private double length = 0.00;

    private double height = 0.00;

    private double wingSpan = 0.00;

    private double businessLoad = 0.00;

    private String owner = "";

    /**
     * A long, unlike engineCount's int; zero is both the default and a valid count.
     */
    private long seatCount = 0;

    private String makeYear = "";

    private String leaseMode = "";

    private String planeUsage = "";

    private String remarks = "";

    private String validStatus = "";

    private String operatorCode = "";

    /**
     * A plain String rather than a date type, so nothing is parsed or format-checked when it is
     * set.
     */
    private String operatedTime = "";

    private String flag = "";

    public PrpDplaneDtoBase() {
    }

    public void setPlaneCode(String planeCode) {
        // Stores what StringUtils.rightTrim returns rather than the raw argument; every string
        // setter here follows this, so a getter may differ from the value passed in.
        this.planeCode = StringUtils.rightTrim(planeCode);
    }

    public String getPlaneCode() {

        return this.planeCode;
    }

    public void setPlaneType(String planeType) {
        this.planeType = StringUtils.rightTrim(planeType);
    }

    public String getPlaneType() {

        return this.planeType;
    }

    public void setPlaneNo(String planeNo) {
        this.planeNo = StringUtils.rightTrim(planeNo);
    }

    public String getPlaneNo() {

        return this.planeNo;
    }

    public void setFleetName(String fleetName) {
        this.fleetName = StringUtils.rightTrim(fleetName);
    }

    public String getFleetName() {

        return this.fleetName;
    }

    public void setRange(String range) {
        this.range = StringUtils.rightTrim(range);
    }

    public String getRange() {

        return this.range;
    }

    public void setEngineCount(int engineCount) {
        // Numeric setters assign directly, with no trimming, clamping or validation.
        this.engineCount = engineCount;
    }

    public int getEngineCount() {

        return this.engineCount;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getLength() {

        return this.length;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getHeight() {

        return this.height;
    }

    public void setWingSpan(double wingSpan) {
        this.wingSpan = wingSpan;
    }

    public double getWingSpan() {

        return this.wingSpan;
    }

    public void setBusinessLoad(double businessLoad) {
        this.businessLoad = businessLoad;
    }

    public double getBusinessLoad() {

        return this.businessLoad;
    }

    public void setOwner(String owner) {
        this.owner = StringUtils.rightTrim(owner);
    }

    public String getOwner() {

        return this.owner;
    }

    public void setSeatCount(long seatCount) {
        this.seatCount = seatCount;
    }

    public long getSeatCount() {

        return this.seatCount;
    }

    public void setMakeYear(String makeYear) {
        this.makeYear = StringUtils.rightTrim(makeYear);
    }

    public String getMakeYear() {

        return this.makeYear;
    }

    public void setLeaseMode(String leaseMode) {
        this.leaseMode = StringUtils.rightTrim(leaseMode);
    }

    public String getLeaseMode() {

        return this.leaseMode;
    }

    public void setPlaneUsage(String planeUsage) {
        this.planeUsage = StringUtils.rightTrim(planeUsage);
    }

    public String getPlaneUsage() {

        return this.planeUsage;
    }

    public void setRemarks(String remarks) {
        this.remarks = StringUtils.rightTrim(remarks);
    }

    public String getRemarks() {

        return this.remarks;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {

        return this.validStatus;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }

    public String getOperatorCode() {

        return this.operatorCode;
    }

    public void setOperatedTime(String operatedTime) {
        this.operatedTime = StringUtils.rightTrim(operatedTime);
    }

    public String getOperatedTime() {

        return this.operatedTime;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {

        return this.flag;
    }

}
