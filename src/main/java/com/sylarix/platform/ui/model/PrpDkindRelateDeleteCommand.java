/*
 * Deletes one record identified by risk code, kind code and relate kind code. The three codes are
 * stored at construction and handed to BLPrpDkindRelateFacade.delete when executeCommand runs. The
 * command always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindRelateDeleteCommand extends BaseCommand{
	private String stringRelateKindCode;
	private String stringKindCode;
	private String stringRiskCode;
	
public PrpDkindRelateDeleteCommand(String riskCode , String kindCode ,String relateKindCode ) throws Exception{
		this.stringRiskCode = riskCode;
		this.stringKindCode = kindCode;
		this.stringRelateKindCode = relateKindCode;
	}
private Object executeCommandStringStringStringImpl() throws Exception{
		BLPrpDkindRelateFacade reference = new BLPrpDkindRelateFacade() ;
		// The key parts go to the facade in the constructor's order: risk, kind, relate kind.
		reference.delete(stringRiskCode,stringKindCode,stringRelateKindCode);

		return null;
	}	public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandStringStringStringImpl();
	return object;
}
}
