/*
 * Holds a flat, serializable set of values: two long keys, a main key with class and risk codes,
 * seven numbered condition slots, three extra text columns, and operator, validity, remark and
 * flag data. Every field starts at a non-null default (0, an empty string or a fresh DateTime), so
 * an instance that was never filled can be read without null checks. String setters store
 * StringUtils.rightTrim of their argument, while the long and DateTime setters store the argument
 * exactly as given. No setter reads another field, so callers may fill the fields in any order.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiJfeeConfigSubTrackDtoBase implements Serializable {
    /**
     * Computed from String.hashCode of the fully qualified class name, which the Java spec defines
     * the same way on every JVM, so the ID is stable across runs. Renaming the class or moving its
     * package changes the ID, and streams written before such a change then fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID=UtiJfeeConfigSubTrackDtoBase.class.getName().
                                               hashCode();

    /**
     * Primitive long defaulting to 0, so it can never read as null; setLogNo stores any value,
     * negative included, with no range check.
     */
    private long logNo = 0;
    private long subID = 0;
    private String mainID = "";
    private String classCode = "";
    private String riskCode = "";
    /**
     * Condition slot 1 pairs a value with a type, while slots 2 to 7 each hold an ID, a sign and a
     * value, so code that walks the slots must handle slot 1 on its own.
     */
    private String conditionValue1 = "";
    private String conditionType1 = "";
    /**
     * Slots 2 to 7 repeat the same ID, sign and value triple as separate fields with their own
     * accessors rather than an array, so adding a slot means adding three fields and six methods.
     */
    private String conditionID2 = "";
    private String conditionSign2 = "";
    private String conditionValue2 = "";
    private String conditionID3 = "";
    private String conditionSign3 = "";
    private String conditionValue3 = "";
    private String conditionID4 = "";
    private String conditionSign4 = "";
    private String conditionValue4 = "";
    private String conditionID5 = "";
    private String conditionSign5 = "";
    private String conditionValue5 = "";
    private String conditionID6 = "";
    private String conditionSign6 = "";
    private String conditionValue6 = "";
    private String conditionID7 = "";
    private String conditionSign7 = "";
    private String conditionValue7 = "";
    /**
     * The accessors getTCOL1 and setTCOL1 give a JavaBeans property named TCOL1, not tCOL1,
     * because Introspector keeps a name whose first two letters are capitals. Bean-based mapping
     * must use that spelling, and the same holds for TCOL2 and TCOL3.
     */
    private String tCOL1 = "";
    private String tCOL2 = "";
    private String tCOL3 = "";
    private String operatorCode = "";
    private String operateComCode = "";
    /**
     * Each instance creates its own DateTime objects here, so two freshly built instances never
     * share a date object.
     */
    private DateTime operatorDate = new DateTime();
    private DateTime validDate = new DateTime();
    private String validStatus = "";
    private String remark = "";
    private String flag = "";

    /**
     * Leaves every field at its declared default; there is no constructor that takes values, so
     * all state comes through the setters.
     */
    public UtiJfeeConfigSubTrackDtoBase() {
    }

    public void setLogNo(long logNo) {
        this.logNo = logNo;
    }

    public long getLogNo() {
        return this.logNo;
    }

    public void setSubID(long subID) {
        this.subID = subID;
    }

    public long getSubID() {
        return this.subID;
    }

    /**
     * Stores the result of StringUtils.rightTrim rather than the raw argument, so getMainID
     * returns the processed form; every other String setter in the class follows the same rule.
     */
    public void setMainID(String mainID) {
        this.mainID = StringUtils.rightTrim(mainID);
    }

    public String getMainID() {
        return this.mainID;
    }

    public void setClassCode(String classCode) {
        this.classCode = StringUtils.rightTrim(classCode);
    }

    public String getClassCode() {
        return this.classCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setConditionValue1(String conditionValue1) {
        this.conditionValue1 = StringUtils.rightTrim(conditionValue1);
    }

    public String getConditionValue1() {
        return this.conditionValue1;
    }

    public void setConditionType1(String conditionType1) {
        this.conditionType1 = StringUtils.rightTrim(conditionType1);
    }

    public String getConditionType1() {
        return this.conditionType1;
    }

    public void setConditionID2(String conditionID2) {
        this.conditionID2 = StringUtils.rightTrim(conditionID2);
    }

    public String getConditionID2() {
        return this.conditionID2;
    }

    public void setConditionSign2(String conditionSign2) {
        this.conditionSign2 = StringUtils.rightTrim(conditionSign2);
    }

    public String getConditionSign2() {
        return this.conditionSign2;
    }

    public void setConditionValue2(String conditionValue2) {
        this.conditionValue2 = StringUtils.rightTrim(conditionValue2);
    }

    public String getConditionValue2() {
        return this.conditionValue2;
    }

    public void setConditionID3(String conditionID3) {
        this.conditionID3 = StringUtils.rightTrim(conditionID3);
    }

    public String getConditionID3() {
        return this.conditionID3;
    }

    public void setConditionSign3(String conditionSign3) {
        this.conditionSign3 = StringUtils.rightTrim(conditionSign3);
    }

    public String getConditionSign3() {
        return this.conditionSign3;
    }

    public void setConditionValue3(String conditionValue3) {
        this.conditionValue3 = StringUtils.rightTrim(conditionValue3);
    }

    public String getConditionValue3() {
        return this.conditionValue3;
    }

    public void setConditionID4(String conditionID4) {
        this.conditionID4 = StringUtils.rightTrim(conditionID4);
    }

    public String getConditionID4() {
        return this.conditionID4;
    }

    public void setConditionSign4(String conditionSign4) {
        this.conditionSign4 = StringUtils.rightTrim(conditionSign4);
    }

    public String getConditionSign4() {
        return this.conditionSign4;
    }

    public void setConditionValue4(String conditionValue4) {
        this.conditionValue4 = StringUtils.rightTrim(conditionValue4);
    }

    public String getConditionValue4() {
        return this.conditionValue4;
    }

    public void setConditionID5(String conditionID5) {
        this.conditionID5 = StringUtils.rightTrim(conditionID5);
    }

    public String getConditionID5() {
        return this.conditionID5;
    }

    public void setConditionSign5(String conditionSign5) {
        this.conditionSign5 = StringUtils.rightTrim(conditionSign5);
    }

    public String getConditionSign5() {
        return this.conditionSign5;
    }

    public void setConditionValue5(String conditionValue5) {
        this.conditionValue5 = StringUtils.rightTrim(conditionValue5);
    }

    public String getConditionValue5() {
        return this.conditionValue5;
    }

    public void setConditionID6(String conditionID6) {
        this.conditionID6 = StringUtils.rightTrim(conditionID6);
    }

    public String getConditionID6() {
        return this.conditionID6;
    }

    public void setConditionSign6(String conditionSign6) {
        this.conditionSign6 = StringUtils.rightTrim(conditionSign6);
    }

    public String getConditionSign6() {
        return this.conditionSign6;
    }

    public void setConditionValue6(String conditionValue6) {
        this.conditionValue6 = StringUtils.rightTrim(conditionValue6);
    }

    public String getConditionValue6() {
        return this.conditionValue6;
    }

    public void setConditionID7(String conditionID7) {
        this.conditionID7 = StringUtils.rightTrim(conditionID7);
    }

    public String getConditionID7() {
        return this.conditionID7;
    }

    public void setConditionSign7(String conditionSign7) {
        this.conditionSign7 = StringUtils.rightTrim(conditionSign7);
    }

    public String getConditionSign7() {
        return this.conditionSign7;
    }

    public void setConditionValue7(String conditionValue7) {
        this.conditionValue7 = StringUtils.rightTrim(conditionValue7);
    }

    public String getConditionValue7() {
        return this.conditionValue7;
    }

    public void setTCOL1(String tCOL1) {
        this.tCOL1 = StringUtils.rightTrim(tCOL1);
    }

    public String getTCOL1() {
        return this.tCOL1;
    }

    public void setTCOL2(String tCOL2) {
        this.tCOL2 = StringUtils.rightTrim(tCOL2);
    }

    public String getTCOL2() {
        return this.tCOL2;
    }

    public void setTCOL3(String tCOL3) {
        this.tCOL3 = StringUtils.rightTrim(tCOL3);
    }

    public String getTCOL3() {
        return this.tCOL3;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }

    public String getOperatorCode() {
        return this.operatorCode;
    }

    public void setOperateComCode(String operateComCode) {
        this.operateComCode = StringUtils.rightTrim(operateComCode);
    }

    public String getOperateComCode() {
        return this.operateComCode;
    }

    /**
     * Stores the caller's reference itself, with no copy and no null check: passing null replaces
     * the default object, and getOperatorDate returns exactly the object that was passed in.
     */
    public void setOperatorDate(DateTime operatorDate) {
        this.operatorDate = operatorDate;
    }

    public DateTime getOperatorDate() {
        return this.operatorDate;
    }

    /**
     * Follows the same reference and null rule as setOperatorDate.
     */
    public void setValidDate(DateTime validDate) {
        this.validDate = validDate;
    }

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

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
