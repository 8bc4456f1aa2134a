/*
 * Holds one average paid amount keyed by com, risk and kind code, plus who updated it and when.
 * String setters right-trim input; the amount and the update time are stored exactly as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 *
 *  案均赔款查询
 * <p>Title: 理赔规则</p>
 */
public class PrpDClaimAvgDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	private String comCode = "";			//机构编码

	private String riskCode = "";			//险种代码

	private String kindCode = "";			//条款代码

	/**
	 * Stored as a double with no rounding, so a value computed as 0.1 + 0.2 is kept as
	 * 0.30000000000000004 rather than 0.3.
	 */
	private double caseAveragePaid = 0.0;		//案均赔款

	private String updaterCode = "";		//修改人代码

	/**
	 * A new DateTime for each instance; only setUpdateTime replaces it, and no other setter calls
	 * it when fields change.
	 */
	private DateTime updateTime = new DateTime();			//更新时间

	//************* 构造函数
	public PrpDClaimAvgDtoBase() {
	}

	//***********变量赋值、取值函数开始************
	/**
	 * @see		为变量comCode赋值，去掉字符串右端的空格
	 */
	public void setComCode(String comCode){
		this.comCode = StringUtils.rightTrim(comCode);
	}

	/**
	 * @see		取得变量comCode的值
	 */
	public String getComCode(){
		return comCode;
	}

	/**
	 * @see		为变量riskCode赋值，去掉字符串右端的空格
	 */
	public void setRiskCode(String riskCode){
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/**
	 * @see		取得变量riskCode的值
	 */
	public String getRiskCode(){
		return riskCode;
	}

	/**
	 * @see		为变量kindCode赋值，去掉字符串右端的空格
	 */
	public void setKindCode(String kindCode){
		this.kindCode = StringUtils.rightTrim(kindCode);
	}

	/**
	 * @see		取得变量kindCode的值
	 */
	public String getKindCode(){
		return kindCode;
	}

	/**
	 * @see		为变量caseAveragePaid赋值
	 */
	public void setCaseAveragePaid(double caseAveragePaid){
		// No sign or range check, so zero and negative amounts are stored as given.
		this.caseAveragePaid = caseAveragePaid;
	}

	/**
	 * @see		取得变量caseAveragePaid的值
	 */
	public double getCaseAveragePaid(){
		return caseAveragePaid;
	}

	/**
	 * @see		为变量updaterCode赋值，去掉字符串右端的空格
	 */
	public void setUpdaterCode(String updaterCode){
		// updaterCode and updateTime have separate setters, and nothing here keeps them in step.
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	/**
	 * @see		取得变量updaterCode的值
	 */
	public String getUpdaterCode(){
		return updaterCode;
	}

	/**
	 * @see		为变量updateTime赋值
	 */
	public void setUpdateTime(DateTime updateTime){
		this.updateTime = updateTime;
	}

	/**
	 * @see		取得变量updateTime的值
	 */
	public DateTime getUpdateTime(){
		return updateTime;
	}

	//***********变量赋值、取值函数结束************

}
