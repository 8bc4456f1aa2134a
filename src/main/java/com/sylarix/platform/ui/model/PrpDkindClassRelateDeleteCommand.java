/*
 * Deletes one relation row keyed by riskCode, kindCode, classTypeCode and productClassCode. The
 * constructor stores the four keys, and executeCommand passes them in that order to a new
 * BLPrpDkindClassRelateFacade's delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClassRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 险种代码（条款）和车型（业务分类代码）关系表 
 */

public class PrpDkindClassRelateDeleteCommand extends  BaseCommand {

	private String kindCode;
	private String riskCode;
	private String classTypeCode;
	private String productClassCode;
	
	public PrpDkindClassRelateDeleteCommand(String riskCode, String kindCode, String classTypeCode, String productClassCode) throws Exception {
		this.riskCode = riskCode;
		this.kindCode = kindCode;
		this.classTypeCode = classTypeCode;
		this.productClassCode = productClassCode;

	}
	
	/**
	 * The return is always null; exceptions from the facade propagate through executeCommand
	 * unchanged.
	 */
	private Object deleteImpl() throws Exception {
		BLPrpDkindClassRelateFacade facade = new BLPrpDkindClassRelateFacade();
		facade.delete(riskCode, kindCode, classTypeCode, productClassCode);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object _ret_ = null;

		_ret_ = deleteImpl();

		return _ret_;
	}
}
