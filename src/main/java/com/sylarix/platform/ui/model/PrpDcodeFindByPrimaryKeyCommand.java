/*
 * Looks up one PrpDcode record by the pair codeType and codeCode. Both are stored at construction
 * and passed unchanged, in that order, to findByPrimaryKey on a BLPrpDcodeFacade created fresh on
 * every executeCommand call.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeFindByPrimaryKeyCommand extends BaseCommand {
	private String codeType;
	private String codeCode;
	public PrpDcodeFindByPrimaryKeyCommand(String codeType, String codeCode) throws Exception {

		this.codeType = codeType;
		this.codeCode = codeCode;

	}

	private Object executeCommandStringStringImpl() throws Exception {
		BLPrpDcodeFacade aBLPrpDcodeFacade = new BLPrpDcodeFacade();
		return aBLPrpDcodeFacade.findByPrimaryKey(codeType,codeCode);
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringStringImpl();

		return aObject;
	}
}
