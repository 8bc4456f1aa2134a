/*
 * Extends the PrpDriskDtoBase risk fields with thirteen extra flag strings, display labels and two
 * list holders. The constructor sets validStatus to "1" through the inherited setter. The
 * calculator can be handled as the base int or as text, with the text accessors converting through
 * the base value. The riskFlag accessors are overridden to use a field declared here.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class PrpDriskDto extends PrpDriskDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Package-private and null until setPrpdRiskList is called, unlike RiskClassRelate and Ration,
	 * which start as empty lists, so callers iterating it must check for null.
	 */
	Collection prpdRiskList;

	/**
	 * RiskFlag1 to RiskFlag13 start as empty strings, and their setters store values as given,
	 * without the StringUtils.rightTrim step the base class applies to its string fields.
	 */
	private String RiskFlag1 = "";
	
	private String RiskFlag2 = "";
	
	private String RiskFlag3 = "";
	
	private String RiskFlag4 = "";
	
	private String RiskFlag5 = "";
	
	private String RiskFlag6 = "";
	
	private String RiskFlag7 = "";
	
	private String RiskFlag8 = "";
	
	private String RiskFlag9 = "";
	
	private String RiskFlag10 = "";
	
	private String RiskFlag11 = "";
	
	private String RiskFlag12 = "";
	
	private String RiskFlag13 = "";
	//isChecked属性，用于标识险种是否选定
		private String isChecked ="false";

      //添加StringCalculator属性，用于保费计算因子转型
		private String StringCalculator="";	
		
		/**
		 * Hides the base class's riskFlag field; the overridden accessors below read and write
		 * this one, so the base field keeps its initial empty string on instances of this class.
		 */
		private String riskFlag="";
		
		private String businessLineCname = "";
		
		private String classCname = "";
		private String riskNature ="";
		
		public String getRiskNature() {
			return riskNature;
		}

		public void setRiskNature(String riskNature) {
			this.riskNature = riskNature;
		}

		/**
		 * Starts as an empty ArrayList; setRiskClassRelate replaces the reference with whatever is
		 * passed, including null.
		 */
		private Collection RiskClassRelate = new ArrayList();
	/**
	 * Sets validStatus to "1" after the base constructor, where it is otherwise empty.
	 */
	public PrpDriskDto(){
        super();
        setValidStatus("1");
	};	
	public String getRiskFlag1() {
		return RiskFlag1;
	}

	public void setRiskFlag1(String riskFlag1) {
		RiskFlag1 = riskFlag1;
	}

	public String getRiskFlag10() {
		return RiskFlag10;
	}

	public void setRiskFlag10(String riskFlag10) {
		RiskFlag10 = riskFlag10;
	}

	public String getRiskFlag11() {
		return RiskFlag11;
	}

	public void setRiskFlag11(String riskFlag11) {
		RiskFlag11 = riskFlag11;
	}

	public String getRiskFlag12() {
		return RiskFlag12;
	}

	public void setRiskFlag12(String riskFlag12) {
		RiskFlag12 = riskFlag12;
	}

	public String getRiskFlag13() {
		return RiskFlag13;
	}

	public void setRiskFlag13(String riskFlag13) {
		RiskFlag13 = riskFlag13;
	}

	public String getRiskFlag2() {
		return RiskFlag2;
	}

	public void setRiskFlag2(String riskFlag2) {
		RiskFlag2 = riskFlag2;
	}

	public String getRiskFlag3() {
		return RiskFlag3;
	}

	public void setRiskFlag3(String riskFlag3) {
		RiskFlag3 = riskFlag3;
	}

	public String getRiskFlag4() {
		return RiskFlag4;
	}

	public void setRiskFlag4(String riskFlag4) {
		RiskFlag4 = riskFlag4;
	}

	public String getRiskFlag5() {
		return RiskFlag5;
	}

	public void setRiskFlag5(String riskFlag5) {
		RiskFlag5 = riskFlag5;
	}

	public String getRiskFlag6() {
		return RiskFlag6;
	}

	public void setRiskFlag6(String riskFlag6) {
		RiskFlag6 = riskFlag6;
	}

	public String getRiskFlag7() {
		return RiskFlag7;
	}

	public void setRiskFlag7(String riskFlag7) {
		RiskFlag7 = riskFlag7;
	}

	public String getRiskFlag8() {
		return RiskFlag8;
	}

	public void setRiskFlag8(String riskFlag8) {
		RiskFlag8 = riskFlag8;
	}

	public String getRiskFlag9() {
		return RiskFlag9;
	}

	public void setRiskFlag9(String riskFlag9) {
		RiskFlag9 = riskFlag9;
	}

	public Collection getPrpdRiskList() {
		return prpdRiskList;
	}

	public void setPrpdRiskList(Collection prpdRiskList) {
		this.prpdRiskList = prpdRiskList;
	}
    /**
     * Overriding means even base-class code calling getRiskFlag sees this class's field; the
     * setter below stores its argument without trimming.
     */
    @Override
    public String getRiskFlag() {
		return riskFlag;
	}

	@Override
	public void setRiskFlag(String riskFlag) {
		this.riskFlag = riskFlag;
	}

	/**
	 * Built from the base int calculator rather than from stored text, so a value set with
	 * setCalculator shows here too; setStringCalculator("012") makes this return "12".
	 */
	public String getStringCalculator() {
		return String.valueOf(this.getCalculator());
	}

	public void setStringCalculator(String stringCalculator) {
		// Parsing runs before anything is stored, so a null or non-numeric argument throws
		// NumberFormatException and leaves both calculator and the stored text unchanged; a parsed
		// value is then narrowed to int by setCalculator.
		this.setCalculator(Long.parseLong(stringCalculator));
		this.StringCalculator = stringCalculator;
	}
	public String getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(String isChecked) {
		this.isChecked = isChecked;
	}
	private String flag2To3 = "";
	public String getFlag2To3() {
		return flag2To3;
	}
	public void setFlag2To3(String flag2To3) {
		this.flag2To3 = flag2To3;
	}
	
	/*主要用于展示险种类别*/
	private String className;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
	
	
	/**
	 * These three fields have no initializer and stay null until set; they are held apart from
	 * RiskFlag10, RiskFlag2 and validStatus, and nothing here keeps them in step.
	 */
	private String riskFlag10Value ;
	private String riskFlag2Value;
	private String validStatusValue;
	public String getRiskFlag10Value() {
		return riskFlag10Value;
	}

	public void setRiskFlag10Value(String riskFlag10Value) {
		this.riskFlag10Value = riskFlag10Value;
	}

	public String getRiskFlag2Value() {
		return riskFlag2Value;
	}

	public void setRiskFlag2Value(String riskFlag2Value) {
		this.riskFlag2Value = riskFlag2Value;
	}
	
	public String getValidStatusValue() {
		return validStatusValue;
	}

	public void setValidStatusValue(String validStatusValue) {
		this.validStatusValue = validStatusValue;
	}
	public Collection getRiskClassRelate() {
		return RiskClassRelate;
	}

	public void setRiskClassRelate(Collection riskClassRelate) {
		RiskClassRelate = riskClassRelate;
	}

	
	public String getBusinessLineCname() {
		return businessLineCname;
	}

	public void setBusinessLineCname(String businessLineCname) {
		this.businessLineCname = businessLineCname;
	}
	public String getClassCname() {
		return classCname;
	}

	public void setClassCname(String classCname) {
		this.classCname = classCname;
	}
	/**
	 * Like RiskClassRelate, starts as an empty ArrayList and is replaced whole by setRation.
	 */
	private Collection Ration = new ArrayList();
	
	public Collection getRation() {
		return Ration;
	}

	public void setRation(Collection ration) {
		Ration = ration;
	}
}
