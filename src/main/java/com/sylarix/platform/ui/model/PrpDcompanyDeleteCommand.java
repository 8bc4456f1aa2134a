/*
 * Command that deletes one company record by its company code. The constructor stores the code,
 * and executeCommand passes it to BLPrpDcompanyFacade.delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyDeleteCommand 对象对应的Command类
 */
public class PrpDcompanyDeleteCommand extends BaseCommand{
	private String stringComCode;

	public PrpDcompanyDeleteCommand(String comCode) throws Exception{
		super();
		stringComCode=comCode;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcompanyFacade blPrpDcompanyFacade=new BLPrpDcompanyFacade();
		blPrpDcompanyFacade.delete(stringComCode);
		// Nothing is returned from the delete, so executeCommand always yields null.
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
