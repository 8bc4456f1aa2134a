/*
 * Extends the kind record from PrpDkindDtoBase with a display name for the risk code, four extra
 * calculation flags and four lists of related records. The flag setters pass input through
 * StringUtils.rightTrim, as the base class setters do, while the name and the lists are stored as
 * given. Each list starts as an empty ArrayList, so its getter on a fresh object returns an empty
 * collection rather than null.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title:险别 </p>
 */
public class PrpDkindDto extends PrpDkindDtoBase
		implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// 险种代码名称
	private  String riskCodeCname="";
	/**
	 * These are raw Collection fields, so element types are not checked at compile time and
	 * callers decide what each list holds.
	 */
	private  Collection   KindClassRelate  =new ArrayList();
	private  Collection   KindClause       =new ArrayList();
	private  Collection   KindRelate       =new ArrayList();
	private  Collection   Liab             =new ArrayList();
	private  String calculateFlag1="";
	private  String calculateFlag2=""; 
	private  String calculateFlag3=""; 
	private  String calculateFlag4="";
	
	public void setCalculateFlag1(String calculateFlag1) {
		this.calculateFlag1 = StringUtils.rightTrim(calculateFlag1);
	}

	public String getCalculateFlag1() {
		return this.calculateFlag1;
	}
	
	public void setCalculateFlag2(String calculateFlag2) {
		this.calculateFlag2 = StringUtils.rightTrim(calculateFlag2);
	}

	public String getCalculateFlag2() {
		return this.calculateFlag2;
	}

	public void setCalculateFlag3(String calculateFlag3) {
		this.calculateFlag3 = StringUtils.rightTrim(calculateFlag3);
	}

	public String getCalculateFlag3() {
		return this.calculateFlag3;
	}

	public void setCalculateFlag4(String calculateFlag4) {
		this.calculateFlag4 = StringUtils.rightTrim(calculateFlag4);
	}

	public String getCalculateFlag4() {
		return this.calculateFlag4;
	}
	

	/**
	 * 构造方法
	 * 
	 */
	public PrpDkindDto() {
	}

	/**
	 * 获取 险种代码名称
	 * @return riskCodeCname
	 */
	public String getRiskCodeCname() {
		return this.riskCodeCname;
	}

	/**
	  *  设置 险种代码名称
	  * @param riskCodeCname
	  */
	public void setRiskCodeCname(String riskCodeCname) {
		// Unlike the flag setters, this stores the value without trimming.
		this.riskCodeCname = riskCodeCname;
	}
	public  Collection getKindClassRelate() {
		return KindClassRelate;
	}

	public  void setKindClassRelate( Collection  kindClassRelate) {
		// This keeps the caller's reference itself, so later changes made through either side show
		// in both. Passing null makes the matching getter return null.
		KindClassRelate = kindClassRelate;
	}
	public  Collection getKindClause() {
		return KindClause;
	}

	public  void setKindClause( Collection  kindClause) {
		KindClause = kindClause;
	}
	public  Collection getKindRelate() {
		return KindRelate;
	}

	public  void setKindRelate( Collection  kindRelate) {
		KindRelate = kindRelate;
	}
	public  Collection getLiab() {
		return Liab;
	}

	public  void setLiab( Collection  liab) {
		Liab = liab;
	}

}
