/*
 * Queries PrpDdbs entries by a conditions string, either in full or one page at a time. Whichever
 * constructor is used writes a method-name key into type. executeCommand then branches on that key
 * and calls the matching private method, which asks a fresh BLPrpDdbsFacade for the data and
 * returns it as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdbsFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdbsFindByConditionsCommand extends BaseCommand {
	// 参数定义
	private String type = null;
	private String stringConditions = null;

	/**
	 * Zero unless the paging constructor ran; the unpaged path never reads them.
	 */
	private int intPageNo;
	private int intRowsPerPage;
	
	
	/**
	 * 创建一个 PrpDdbs操作
	 * 
	 * @param stringConditions
	 */
	public PrpDdbsFindByConditionsCommand(String stringConditions) throws Exception {
		// This key must match the literal tested in executeCommand, or execution throws
		// UnsupportedOperationException.
		type = "executeCommandStringImpl";
		this.stringConditions=stringConditions;
	}

	
	/**
	 * 覆盖findByConditions(String conditions) throws Exception 方法
	 */
	private Object executeCommandStringImpl()
			throws Exception {
		BLPrpDdbsFacade blPrpDdbsFacade = new BLPrpDdbsFacade();
		return blPrpDdbsFacade.findByConditions(stringConditions);

		
	}

	/**
	 * 创建一个 PrpDdbs操作
	 * 
	 * @param stringConditions
	 * @param intPageNo
	 * @param intRowsPerPage
	 */
	public PrpDdbsFindByConditionsCommand(String stringConditions, int intPageNo, int intRowsPerPage)
			throws Exception {
		// For example, ("c", 1, 50) selects the paged branch, and executeCommand calls
		// findByConditions("c", 1, 50).
		type = "executeCommandStringintintImpl";
		this.stringConditions=stringConditions;
		this.intPageNo=intPageNo;
		this.intRowsPerPage=intRowsPerPage;
	}

	
	/**
	 * 覆盖findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception 方法
	 */
	private Object executeCommandStringintintImpl()
			throws Exception {
		BLPrpDdbsFacade blPrpDdbsFacade = new BLPrpDdbsFacade();
		return blPrpDdbsFacade.findByConditions(stringConditions,intPageNo,intRowsPerPage);

		
	}

	/**
	 * 根据参数个数选择调用方法
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
		// The type field is set by every constructor, so the equals calls here never see null.
		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			object = executeCommandStringintintImpl();
		} else {
			// Only a type value other than the two literals gets here; the message is that value.
			throw new UnsupportedOperationException(type);
		}

		return object;
	}
}
