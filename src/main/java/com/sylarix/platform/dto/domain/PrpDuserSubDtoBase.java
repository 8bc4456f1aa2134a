/*
 * Carries one user's supplementary details: identity and personal fields, seven DateTime fields,
 * up to three education entries, previous unit and position, home contact details and a flag.
 * Every String setter stores StringUtils.rightTrim of its argument, and every DateTime setter
 * stores its argument as given. Each String field starts as the empty string and each DateTime
 * field as a new DateTime, so a freshly built object returns no nulls from its getters.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 用户附加信息表PrpDuserSub的数据传输对象基类
 */
public class PrpDuserSubDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * userCode is one of the 24 String fields. Like the others, it keeps the empty-string default
     * until its setter runs.
     */
    private String userCode = "";
    private String identifyNo = "";
    private String sex = "";
    private String nationality = "";
    /**
     * Each of the seven DateTime fields gets its own new DateTime at construction, so two
     * instances never share a date object by default. Later setter calls can replace one with null
     * or with an object that is also held elsewhere.
     */
    private DateTime birthday = new DateTime();
    private DateTime enrollDate = new DateTime();
    private String position = "";
    private String jobTitle = "";
    private DateTime aquireDate = new DateTime();
    private String politicalNature = "";
    private DateTime joinPartyDate = new DateTime();
    private DateTime beginWorkDate = new DateTime();
    private DateTime goCountryDate = new DateTime();
    private DateTime joinArmyDate = new DateTime();
    /**
     * Education is kept as three parallel groups of four Strings (school, major, education
     * experience, degree) under the primary, second and third prefixes. Nothing here checks that
     * the groups are filled in order, so the second group may be set while the first stays empty.
     */
    private String primaryGraduateSchool = "";
    private String primaryMajor = "";
    private String primaryEducationExperience = "";
    private String primaryDegree = "";
    private String secondGraduateSchool = "";
    private String secondMajor = "";
    private String secondEducationExperience = "";
    private String secondDegree = "";
    private String thirdGraduateSchool = "";
    private String thirdMajor = "";
    private String thirdEducationExperience = "";
    private String thirdDegree = "";
    /**
     * originUnit and originPosition are independent Strings; setting one leaves the other
     * unchanged.
     */
    private String originUnit = "";
    private String originPosition = "";
    private String homePhone = "";
    private String homeAddress = "";
    private String flag = "";

    /**
     * Passes the argument through StringUtils.rightTrim with no null check of its own, so whatever
     * rightTrim returns for null is what gets stored. The same holds for every String setter in
     * this class.
     */
    public void setUserCode(String userCode) {
        this.userCode = StringUtils.rightTrim(userCode);
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setIdentifyNo(String identifyNo) {
        this.identifyNo = StringUtils.rightTrim(identifyNo);
    }

    public String getIdentifyNo() {
        return this.identifyNo;
    }

    public void setSex(String sex) {
        this.sex = StringUtils.rightTrim(sex);
    }

    public String getSex() {
        return this.sex;
    }

    public void setNationality(String nationality) {
        this.nationality = StringUtils.rightTrim(nationality);
    }

    public String getNationality() {
        return this.nationality;
    }

    /**
     * Stores the argument as given, with no null check. Passing null replaces the default
     * DateTime, and getBirthday then returns null. The same holds for every DateTime setter in
     * this class.
     */
    public void setBirthday(DateTime birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the stored object itself, not a copy, so if DateTime can be changed, a caller that
     * changes the returned value changes this record as well. Every DateTime getter here behaves
     * the same way.
     */
    public DateTime getBirthday() {
        return this.birthday;
    }

    public void setEnrollDate(DateTime enrollDate) {
        this.enrollDate = enrollDate;
    }

    public DateTime getEnrollDate() {
        return this.enrollDate;
    }

    public void setPosition(String position) {
        this.position = StringUtils.rightTrim(position);
    }

    public String getPosition() {
        return this.position;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = StringUtils.rightTrim(jobTitle);
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public void setAquireDate(DateTime aquireDate) {
        this.aquireDate = aquireDate;
    }

    public DateTime getAquireDate() {
        return this.aquireDate;
    }

    public void setPoliticalNature(String politicalNature) {
        this.politicalNature = StringUtils.rightTrim(politicalNature);
    }

    public String getPoliticalNature() {
        return this.politicalNature;
    }

    public void setJoinPartyDate(DateTime joinPartyDate) {
        this.joinPartyDate = joinPartyDate;
    }

    public DateTime getJoinPartyDate() {
        return this.joinPartyDate;
    }

    public void setBeginWorkDate(DateTime beginWorkDate) {
        this.beginWorkDate = beginWorkDate;
    }

    public DateTime getBeginWorkDate() {
        return this.beginWorkDate;
    }

    public void setGoCountryDate(DateTime goCountryDate) {
        this.goCountryDate = goCountryDate;
    }

    public DateTime getGoCountryDate() {
        return this.goCountryDate;
    }

    public void setJoinArmyDate(DateTime joinArmyDate) {
        this.joinArmyDate = joinArmyDate;
    }

    public DateTime getJoinArmyDate() {
        return this.joinArmyDate;
    }

    /**
     * The four primary-prefixed setters are matched one for one by the second and third groups
     * below, each pair following the same rightTrim rule.
     */
    public void setPrimaryGraduateSchool(String primaryGraduateSchool) {
        this.primaryGraduateSchool = StringUtils.rightTrim(primaryGraduateSchool);
    }

    public String getPrimaryGraduateSchool() {
        return this.primaryGraduateSchool;
    }

    public void setPrimaryMajor(String primaryMajor) {
        this.primaryMajor = StringUtils.rightTrim(primaryMajor);
    }

    public String getPrimaryMajor() {
        return this.primaryMajor;
    }

    public void setPrimaryEducationExperience(String primaryEducationExperience) {
        this.primaryEducationExperience = StringUtils.rightTrim(primaryEducationExperience);
    }

    public String getPrimaryEducationExperience() {
        return this.primaryEducationExperience;
    }

    public void setPrimaryDegree(String primaryDegree) {
        this.primaryDegree = StringUtils.rightTrim(primaryDegree);
    }

    public String getPrimaryDegree() {
        return this.primaryDegree;
    }

    public void setSecondGraduateSchool(String secondGraduateSchool) {
        this.secondGraduateSchool = StringUtils.rightTrim(secondGraduateSchool);
    }

    public String getSecondGraduateSchool() {
        return this.secondGraduateSchool;
    }

    public void setSecondMajor(String secondMajor) {
        this.secondMajor = StringUtils.rightTrim(secondMajor);
    }

    public String getSecondMajor() {
        return this.secondMajor;
    }

    public void setSecondEducationExperience(String secondEducationExperience) {
        this.secondEducationExperience = StringUtils.rightTrim(secondEducationExperience);
    }

    public String getSecondEducationExperience() {
        return this.secondEducationExperience;
    }

    public void setSecondDegree(String secondDegree) {
        this.secondDegree = StringUtils.rightTrim(secondDegree);
    }

    public String getSecondDegree() {
        return this.secondDegree;
    }

    public void setThirdGraduateSchool(String thirdGraduateSchool) {
        this.thirdGraduateSchool = StringUtils.rightTrim(thirdGraduateSchool);
    }

    public String getThirdGraduateSchool() {
        return this.thirdGraduateSchool;
    }

    public void setThirdMajor(String thirdMajor) {
        this.thirdMajor = StringUtils.rightTrim(thirdMajor);
    }

    public String getThirdMajor() {
        return this.thirdMajor;
    }

    public void setThirdEducationExperience(String thirdEducationExperience) {
        this.thirdEducationExperience = StringUtils.rightTrim(thirdEducationExperience);
    }

    public String getThirdEducationExperience() {
        return this.thirdEducationExperience;
    }

    public void setThirdDegree(String thirdDegree) {
        this.thirdDegree = StringUtils.rightTrim(thirdDegree);
    }

    public String getThirdDegree() {
        return this.thirdDegree;
    }

    public void setOriginUnit(String originUnit) {
        this.originUnit = StringUtils.rightTrim(originUnit);
    }

    public String getOriginUnit() {
        return this.originUnit;
    }

    public void setOriginPosition(String originPosition) {
        this.originPosition = StringUtils.rightTrim(originPosition);
    }

    public String getOriginPosition() {
        return this.originPosition;
    }

    /**
     * Kept as text with only StringUtils.rightTrim applied and no format check, so characters such
     * as leading zeros and separators are stored as passed.
     */
    public void setHomePhone(String homePhone) {
        this.homePhone = StringUtils.rightTrim(homePhone);
    }

    public String getHomePhone() {
        return this.homePhone;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = StringUtils.rightTrim(homeAddress);
    }

    public String getHomeAddress() {
        return this.homeAddress;
    }

    /**
     * flag is a free String; this class checks it against no list of allowed values.
     */
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
