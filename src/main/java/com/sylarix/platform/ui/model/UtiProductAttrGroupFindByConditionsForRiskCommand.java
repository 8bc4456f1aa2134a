/*
 * Runs a product-attribute-group query narrowed by a risk code. The constructor stores the
 * conditions and the risk code, and executeCommand passes both to findByConditionsForRisk on a new
 * BLUtiProductAttrGroupFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrGroupFindByConditionsForRiskCommand extends BaseCommand {
	private String conditions;

	private String riskCode;

	public UtiProductAttrGroupFindByConditionsForRiskCommand(String conditions, String riskCode) throws Exception {
		this.conditions = conditions;
		this.riskCode = riskCode;

	}

	private Object executeCommandStringStringImpl() throws Exception {
		BLUtiProductAttrGroupFacade bl = new BLUtiProductAttrGroupFacade();
		// The facade's result is returned as is, with no wrapping or conversion.
		return bl.findByConditionsForRisk(conditions, riskCode);

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringStringImpl();
		return obj;

	}

}
