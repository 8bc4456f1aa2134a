/*
 * Holds one row of an injury grade table as bean properties: type, grade, two descriptions, a
 * serial number, a claim rate and a flag. Fields start as empty strings or zero. Each String
 * setter stores the result of StringUtils.rightTrim rather than the raw argument, while the int
 * and double setters store values unchanged.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDinjuryGradeDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private String injuryType = ""; // 伤残索赔类型 
    /**
     * The grade is kept as text, so codes such as "9" and "90" must be compared with equals, and
     * sorting them as strings puts "10" before "9".
     */
    private String injuryGrade = ""; // 1-10，指10级伤残中的某一级伤残。90-98指9级-1级中的某一级伤残 
    private String injuryGradeDesc = ""; // 伤残等级按照条例对应的描述信息，例如：致人完全丧失听力说明：一耳完全丧失 1、一眼失明； 2、双眼视野缩小 3、一眼视野接近中心点周围10度范围内，双眼...（见附表一 九级中序号：1）； 
    /**
     * A plain int with default 0, so a row whose serial number was never set reads the same as one
     * explicitly given 0.
     */
    private int serialNo = 0; // 每个风险类型依据伤残等级而来的流水号（附件中的关键要素序号） 
    private String injuryScopeDesc = ""; // 每个流水序号伤残的所依据的条款描述 
    /**
     * No range check is made here: setClaimRate stores any double unchanged, including negative
     * values or NaN.
     */
    private double claimRate = 0.0; // 每个流水序号的对应的赔付比例 
    private String flag = ""; // 用来定义那些项目描述是用户自己定义的，scopeDesc是默认带出的，此字段是用来判断是否是用户自己输入的 

    public PrpDinjuryGradeDtoBase() {
    }

    public void setInjuryType(String injuryType) {
        this.injuryType = StringUtils.rightTrim(injuryType);
    }

    /**
     * 伤残索赔类型
     *
     * @return String
     */
    public String getInjuryType() {
        return this.injuryType;
    }

    public void setInjuryGrade(String injuryGrade) {
        this.injuryGrade = StringUtils.rightTrim(injuryGrade);
    }

    /**
     * 1-10，指10级伤残中的某一级伤残。90-98指9级-1级中的某一级伤残
     *
     * @return String
     */
    public String getInjuryGrade() {
        return this.injuryGrade;
    }

    public void setInjuryGradeDesc(String injuryGradeDesc) {
        this.injuryGradeDesc = StringUtils.rightTrim(injuryGradeDesc);
    }

    /**
     * 伤残等级按照条例对应的描述信息，例如：致
     * 人完全丧失听力说明：一耳完全丧失 1、一眼失明； 2、双眼视野缩小 3、一眼视野接近中心点周围10度范围内，双眼...（见附表一 九
     * 级中序号：1）；
     *
     * @return String
     */
    public String getInjuryGradeDesc() {
        return this.injuryGradeDesc;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * 每个风险类型依据伤残等级而来的流水号（附件中的关键要素序号）
     *
     * @return int
     */
    public int getSerialNo() {
        return this.serialNo;
    }

    public void setInjuryScopeDesc(String injuryScopeDesc) {
        this.injuryScopeDesc = StringUtils.rightTrim(injuryScopeDesc);
    }

    /**
     * 每个流水序号伤残的所依据的条款描述
     *
     * @return String
     */
    public String getInjuryScopeDesc() {
        return this.injuryScopeDesc;
    }

    public void setClaimRate(double claimRate) {
        this.claimRate = claimRate;
    }

    /**
     * 每个流水序号的对应的赔付比例
     *
     * @return double
     */
    public double getClaimRate() {
        return this.claimRate;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    /**
     * 用来定义那些项目描述是用户自己定义的，scopeDesc是默认带出的，此字段是用来判断是否是用户自己输入的
     *
     * @return String
     */
    public String getFlag() {
        return this.flag;
    }
}
