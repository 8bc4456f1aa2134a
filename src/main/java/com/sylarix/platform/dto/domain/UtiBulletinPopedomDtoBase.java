package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * DTO BaseEntity object.
 */
public class UtiBulletinPopedomDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;

	/** fields */
	private String bulletinID = "";
	/**
	 * All three fields are Strings that start empty, and each setter routes through
	 * StringUtils.rightTrim.
	 */
	private String validUser = "";
	private String type = "";


	/**默认构造方法*/
	public UtiBulletinPopedomDtoBase() {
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
	 * Set the validUser
	 */	

	public void setValidUser(String validUser) {
		this.validUser = StringUtils.rightTrim(validUser);
	}

	/**
	 * Get the validUser
	 */
	public String getValidUser() {
		return validUser;
	}

	/**
	 * Set the type
	 */	

	public void setType(String type) {
		// type is stored after StringUtils.rightTrim, with no check against a fixed set of values.
		this.type = StringUtils.rightTrim(type);
	}

	/**
	 * Get the type
	 */
	public String getType() {
		return type;
	}

	/* end getter/setter methods */

}
