package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDlimitDto
 * Description: DTO类: 实体类为：PrpDlimit,对营运组件暴露DTO
 * </p> 
 */ 
public class PrpDlimitDto extends  PrpDlimitDtoBase implements Serializable {
	
	// default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;
	
	/** 险种名称 */
	private String riskCodeCname="";
	/** 险别中文名称 */
	private String kindCodeCname="";
	/** 限制代码中文名称 */
	private String itemCodeCname="";
	
	/** 项别代码中文名称 */
	private String liabDescCodeCName="";
	/**
	 * Four display-name fields are added here. Each starts as "", so the getters return "" rather
	 * than null until a setter is called.
	 */
	public PrpDlimitDto(){
	}
	/** 
	 * 设置险种名称
	 * @param riskCodeCname <code>String</code>
	 */
	public void setRiskCodeCname(String riskCodeCname) {
		// The name setters in this class store the value as given, without StringUtils.rightTrim,
		// so trailing spaces are kept.
		this.riskCodeCname = riskCodeCname;
	}

	/** 
	 * 获取险种名称
	 * @return <code>String</code> 
	 */
	public String getRiskCodeCname(){
		return this.riskCodeCname;
	}
	/** 
	 * 设置限制代码中文名称
	 * @param itemCodeCname <code>String</code>
	 */
	public void setItemCodeCname(String itemCodeCname) {
		this.itemCodeCname = itemCodeCname;
	}

	/** 
	 * 获取限制代码中文名称
	 * @return <code>String</code> 
	 */
	public String getItemCodeCname(){
		return this.itemCodeCname;
	}
	/** 
	 * 设置险别中文名称
	 * @param kindCodeCname <code>String</code>
	 */
	public void setKindCodeCname(String kindCodeCname) {
		this.kindCodeCname = kindCodeCname;
	}
	
	/** 
	 * 获取险别中文名称
	 * @return <code>String</code> 
	 */
	public String getKindCodeCname(){
		return this.kindCodeCname;
	}
    /**
     * 获取项别代码中文名称
     * @return <code>String</code>
     */
    public String getLiabDescCodeCName() {
        return this.liabDescCodeCName;
    }
    /**
     * 设置项别代码中文名称
     * @param liabDescCodeCName <code>String</code>
     */
    public void setLiabDescCodeCName(String liabDescCodeCName) {
        this.liabDescCodeCName = liabDescCodeCName;
    }
	
	}
