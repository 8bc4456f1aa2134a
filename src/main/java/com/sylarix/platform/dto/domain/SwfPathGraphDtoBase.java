package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * DTO BaseEntity object.
 */
public class SwfPathGraphDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;

	/** fields */
	private int modelNo = 0;
	/**
	 * Every int field defaults to 0, so a stored 0 cannot be told apart from an unset value.
	 */
	private int pathNo = 0;
	private int serialNo = 0;
	private int posX = 0;
	private int posY = 0;
	private String flag = "";


	/**默认构造方法*/
	public SwfPathGraphDtoBase() {
	}

	/* begin getter/setter methods */

	/**
	 * Set the modelNo
	 */	

	public void setModelNo(int modelNo) {
		this.modelNo = modelNo;
	}

	/**
	 * Get the modelNo
	 */
	public int getModelNo() {
		return modelNo;
	}

	/**
	 * Set the pathNo
	 */	

	public void setPathNo(int pathNo) {
		this.pathNo = pathNo;
	}

	/**
	 * Get the pathNo
	 */
	public int getPathNo() {
		return pathNo;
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
	 * Set the posX
	 */	

	public void setPosX(int posX) {
		// Coordinates are stored as given, with no range check; negative values pass through.
		this.posX = posX;
	}

	/**
	 * Get the posX
	 */
	public int getPosX() {
		return posX;
	}

	/**
	 * Set the posY
	 */	

	public void setPosY(int posY) {
		this.posY = posY;
	}

	/**
	 * Get the posY
	 */
	public int getPosY() {
		return posY;
	}

	/**
	 * Set the flag
	 */	

	public void setFlag(String flag) {
		// flag, the only String field here, is the only value routed through
		// StringUtils.rightTrim.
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
