package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * DTO BaseEntity object.
 */
public class SwfPackageDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;

	/** fields */
	private String packageID = "";
	/**
	 * An unset detailNo stays 0, so a stored 0 cannot be told apart from one never set.
	 */
	private int detailNo = 0;
	private String detailContent = "";
	private String flag = "";


	/**默认构造方法*/
	public SwfPackageDtoBase() {
	}

	/* begin getter/setter methods */

	/**
	 * Set the packageID
	 */	

	public void setPackageID(String packageID) {
		// The String setters pass the value through StringUtils.rightTrim before storing it;
		// setDetailNo stores its argument as given.
		this.packageID = StringUtils.rightTrim(packageID);
	}

	/**
	 * Get the packageID
	 */
	public String getPackageID() {
		return packageID;
	}

	/**
	 * Set the detailNo
	 */	

	public void setDetailNo(int detailNo) {
		this.detailNo = detailNo;
	}

	/**
	 * Get the detailNo
	 */
	public int getDetailNo() {
		return detailNo;
	}

	/**
	 * Set the detailContent
	 */	

	public void setDetailContent(String detailContent) {
		this.detailContent = StringUtils.rightTrim(detailContent);
	}

	/**
	 * Get the detailContent
	 */
	public String getDetailContent() {
		return detailContent;
	}

	/**
	 * Set the flag
	 */	

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	/**
	 * Get the flag
	 */
	public String getFlag() {
		return flag;
	}

	/* end getter/setter methods */

}
