package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * DTO BaseEntity object.
 */
public class UtiBulletinContentDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;

	/** fields */
	private String bulletinID = "";
	/**
	 * serialNo defaults to 0 and is stored without checks; the String fields start empty.
	 */
	private int serialNo = 0;
	private String context = "";
	private String flag = "";


	/**默认构造方法*/
	public UtiBulletinContentDtoBase() {
	}

	/* begin getter/setter methods */

	/**
	 * Set the bulletinID
	 */	

	public void setBulletinID(String bulletinID) {
		this.bulletinID = StringUtils.rightTrim(bulletinID);
	}

	/**
	 * Get the bulletinID
	 */
	public String getBulletinID() {
		return bulletinID;
	}

	/**
	 * Set the serialNo
	 */	

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	/**
	 * Get the serialNo
	 */
	public int getSerialNo() {
		return serialNo;
	}

	/**
	 * Set the context
	 */	

	public void setContext(String context) {
		// context goes through StringUtils.rightTrim like the other Strings here, while
		// UtiBulletinDto.setContext stores its argument as given.
		this.context = StringUtils.rightTrim(context);
	}

	/**
	 * Get the context
	 */
	public String getContext() {
		return context;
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
