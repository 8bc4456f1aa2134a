/*
 * Holds the three key parts given at construction. When executed, it looks up one record through a
 * new BLPrpDkindItemFacade and returns whatever findByPrimaryKey returns, with no conversion.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindItemFindByPrimaryKeyCommand extends BaseCommand{
	private String stringItemCode;
	private String stringKindCode;
	private String stringRiskCode;
	
public PrpDkindItemFindByPrimaryKeyCommand(String riskCode ,String kindCode , String itemCode) throws Exception{
		this.stringRiskCode = riskCode;
		this.stringKindCode = kindCode;
		this.stringItemCode = itemCode;
	}

private Object executeCommandStringStringStringImpl() throws Exception{
		BLPrpDkindItemFacade reference = new BLPrpDkindItemFacade() ;
		// The facade receives the parts in the order risk code, kind code, item code, which is the
		// reverse of the order the fields are declared.
		return reference.findByPrimaryKey(stringRiskCode,stringKindCode,stringItemCode);
	}

public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringStringStringImpl();
	return object;
}
}
