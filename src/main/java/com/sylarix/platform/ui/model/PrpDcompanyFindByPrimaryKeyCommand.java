/*
 * Command that fetches one company record by company code. The constructor stores the code, and
 * executeCommand returns the result of BLPrpDcompanyFacade.findByPrimaryKey.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyFindByPrimaryKeyCommand 对象对应的Command类
 */
public class PrpDcompanyFindByPrimaryKeyCommand extends BaseCommand{
	private String stringComCode;

	public PrpDcompanyFindByPrimaryKeyCommand(String comCode) throws Exception{
		super();
		stringComCode=comCode;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcompanyFacade blPrpDcompanyFacade=new BLPrpDcompanyFacade();
		// The facade result is returned unchanged as an Object, so callers must cast it to the
		// type they expect.
		return blPrpDcompanyFacade.findByPrimaryKey(stringComCode);
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
