/*
 * Looks up a single relation record from the key parts captured at construction. Each run creates
 * a new BLPrpDkindRelateFacade and returns the result of findByPrimaryKey directly.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindRelateFindByPrimaryKeyCommand extends BaseCommand{
	private String stringRelateKindCode;
	private String stringKindCode;
	private String stringRiskCode;
	
public PrpDkindRelateFindByPrimaryKeyCommand(String riskCode ,String kindCode , String relateKindCode) throws Exception{
		this.stringRiskCode = riskCode;
		this.stringKindCode = kindCode;
		this.stringRelateKindCode = relateKindCode;
	}

private Object executeCommandStringStringStringImpl() throws Exception{
		BLPrpDkindRelateFacade reference = new BLPrpDkindRelateFacade() ;
		// The arguments follow the constructor's order of risk code, kind code, relate kind code,
		// not the order the fields are declared.
		return reference.findByPrimaryKey(stringRiskCode,stringKindCode,stringRelateKindCode);
	}

public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringStringStringImpl();
	return object;
}
}
