package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * DTO BaseEntity object.
 */
public class UtiBulletinDtoBase implements Serializable {

	/** identifier field */
	private static final long serialVersionUID = 1L;

	/** fields */
	private String bulletinID = "";
	private String title = "";
	/**
	 * Each instance builds its own DateTime objects at construction, so the time fields are
	 * non-null until a setter replaces them.
	 */
	private DateTime startTime =  new DateTime();
	private DateTime endTime = new DateTime();
	private String operateCode = "";
	private DateTime inputTime =  new DateTime();
	private String remark = "";
	private String flag = "";


	/**默认构造方法*/
	public UtiBulletinDtoBase() {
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
	 * Set the title
	 */	

	public void setTitle(String title) {
		this.title = StringUtils.rightTrim(title);
	}

	/**
	 * Get the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Set the startTime 	*   be not null	*/	public void setStartTime(DateTime startTime) {
		// Stored as given, with no trim and no null check; a null argument is kept.
		this.startTime = startTime;
	}

	/**
	 * Get the startTime 	*   be not null	*/
	public DateTime getStartTime() {
		// Returns the stored instance itself, not a copy.
		return startTime;
	}

	/**
	 * Set the endTime 	*   be not null	*/	public void setEndTime(DateTime endTime) {
		this.endTime = endTime;
	}

	/**
	 * Get the endTime 	*   be not null	*/
	public DateTime getEndTime() {
		return endTime;
	}

	/**
	 * Set the operateCode
	 */	

	public void setOperateCode(String operateCode) {
		this.operateCode = StringUtils.rightTrim(operateCode);
	}

	/**
	 * Get the operateCode
	 */
	public String getOperateCode() {
		return operateCode;
	}

	/**
	 * Set the inputTime 	*   be not null	*/	public void setInputTime(DateTime inputTime) {
		// Like setStartTime, the argument replaces the default DateTime as given.
		this.inputTime = inputTime;
	}

	/**
	 * Get the inputTime 	*   be not null	*/
	public DateTime getInputTime() {
		return inputTime;
	}

	/**
	 * Set the remark
	 */	

	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	/**
	 * Get the remark
	 */
	public String getRemark() {
		return remark;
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
