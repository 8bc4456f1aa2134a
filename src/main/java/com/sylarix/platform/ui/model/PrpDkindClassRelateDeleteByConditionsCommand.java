/*
 * Deletes every kind-class relation row matched by a conditions string through
 * BLPrpDkindClassRelateFacade.deleteByConditions, returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClassRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 险种代码（条款）和车型（业务分类代码）关系表 
 */

public class PrpDkindClassRelateDeleteByConditionsCommand extends  BaseCommand {

	private String conditions;

	public PrpDkindClassRelateDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}
	
	/**
	 * The conditions string reaches the facade unchanged; this command makes no checks on it.
	 */
	private Object deleteByConditionsImpl() throws Exception {
		BLPrpDkindClassRelateFacade facade = new BLPrpDkindClassRelateFacade();
		facade.deleteByConditions(conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = deleteByConditionsImpl();

		return _ret_;
	}
}
