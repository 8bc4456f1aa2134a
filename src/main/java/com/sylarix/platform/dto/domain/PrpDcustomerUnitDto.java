/*
 * Extends the unit-customer base bean with eight extra name strings and gives new instances
 * starting flag values. The constructor calls six inherited setters with "1", and the added fields
 * start as the empty string and are stored through StringUtils.rightTrim by their setters.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * <p>ClassName: PrpDcustomerUnitDto </p>
 * <p>Description: DTO数据信息</p>
 */
public class PrpDcustomerUnitDto extends PrpDcustomerUnitDtoBase implements Serializable {

	/**
	 * Kept separate from any UID in the parent, so this subclass's serialized form is identified
	 * on its own.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Java runs the field initializers below before this body, even though they appear later in
	 * the source, so the eight added fields already hold "" when the inherited setters run.
	 */
	public PrpDcustomerUnitDto() {
		// Goes through the setter rather than a field, so the value passes through whatever
		// processing the parent's setter applies.
		this.setValidStatus("1");
		this.setTopLevelFlag("1");
		this.setShareHolderFlag("1");
		this.setCustomerFlag("1");
		this.setBlackState("1");
		this.setLowerViewFlag("1");
	}

	/**
	 * Like the other added fields, this one is held only in this subclass and is written only by
	 * its own setter; no inherited setter touches it.
	 */
	private String businessSourceName = "";
	private String businessSortName = "";
	private String possessNatureName = "";
	private String fatherCodeName = "";
	private String handlerName = "";
	private String comName = "";
	private String operatorName = "";
	private String updaterName = "";

	public void setBusinessSourceName(String businessSourceName) {
		this.businessSourceName = StringUtils.rightTrim(businessSourceName);
	}

	public String getBusinessSourceName() {
		return this.businessSourceName;
	}

	public void setBusinessSortName(String businessSortName) {
		this.businessSortName = StringUtils.rightTrim(businessSortName);
	}

	public String getBusinessSortName() {
		return this.businessSortName;
	}

	public String getPossessNatureName() {
		return this.possessNatureName;
	}

	public void setPossessNatureName(String possessNatureName) {
		this.possessNatureName = StringUtils.rightTrim(possessNatureName);
	}

	public String getFatherCodeName() {
		return this.fatherCodeName;
	}

	public void setFatherCodeName(String fatherCodeName) {
		this.fatherCodeName = StringUtils.rightTrim(fatherCodeName);
	}

	public String getHandlerName() {
		return this.handlerName;
	}

	public void setHandlerName(String handlerName) {
		this.handlerName = StringUtils.rightTrim(handlerName);
	}

	public String getComName() {
		return this.comName;
	}

	public void setComName(String comName) {
		this.comName = StringUtils.rightTrim(comName);
	}

	public String getOperatorName() {
		return this.operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = StringUtils.rightTrim(operatorName);
	}

	/**
	 * Returns the field as stored, which is the right-trimmed value from setUpdaterName or the
	 * initial "".
	 */
	public String getupdaterName() {
		return this.updaterName;
	}

	public void setUpdaterName(String updaterName) {
		this.updaterName = StringUtils.rightTrim(updaterName);
	}
}
