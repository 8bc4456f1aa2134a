/*
 * Command that passes a company code and an area code to BLPrpDcompanyFacade.simUpdate and always
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanySimUpdateCommand 对象对应的Command类
 */
public class PrpDcompanySimUpdateCommand extends BaseCommand{
	/**
	 * These initial values never reach simUpdate, because the only constructor overwrites both
	 * fields. A null argument is therefore passed on as null.
	 */
	private String comCode="";
	private String sysAreaCode="";

	public PrpDcompanySimUpdateCommand(String comCode,String sysAreaCode) throws Exception{
		super();
		this.comCode=comCode;
		this.sysAreaCode=sysAreaCode;
	}
	/**
	 * Both fields are handed to simUpdate in the order comCode, then sysAreaCode. Any facade
	 * exception propagates uncaught.
	 */
	private Object executeCommandPrpDcompanyDtoImpl() throws Exception{
		BLPrpDcompanyFacade blPrpDcompanyFacade=new BLPrpDcompanyFacade();
		blPrpDcompanyFacade.simUpdate(this.comCode,this.sysAreaCode);
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandPrpDcompanyDtoImpl();
		return object;
	}
}
