/*
 * Extends the virtual-customer record with two display fields, comCodeName and handlerCodeName,
 * both starting as "".
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDcustomerVirtualDto extends PrpDcustomerVirtualDtoBase
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private String comCodeName;//所属机构
    private String handlerCodeName;//操作员名称

    public PrpDcustomerVirtualDto()
    {
    	comCodeName = "";
    	handlerCodeName = "";
    }

	public String getComCodeName() {
		return comCodeName;
	}

	/**
	 * Unlike the inherited setters, this skips StringUtils.rightTrim and keeps the argument
	 * exactly as passed.
	 */
	public void setComCodeName(String comCodeName) {
		this.comCodeName = comCodeName;
	}

	public String getHandlerCodeName() {
		return handlerCodeName;
	}

	public void setHandlerCodeName(String handlerCodeName) {
		this.handlerCodeName = handlerCodeName;
	}
}
