/*
 * Runs a condition query against BLPrpDpersonPayFacade, either unpaged or paged depending on which
 * constructor built the command. Each constructor records a mode tag in type, and executeCommand
 * compares that tag to pick the matching private method. That method creates a new facade and
 * returns its findByConditions result unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpersonPayFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按条件查询1<br>
 * 根据查询条件返回符合条件的结果集合
 */
 
public class PrpDpersonPayFindByConditionsCommand extends BaseCommand{
	/**
	 * Mode tag matched by exact string equality in executeCommand, so it must equal one of the two
	 * tags written by the constructors.
	 */
	private String type;
	/**
	 * Left at 0 by the single-argument constructor; the unpaged path never reads these two fields.
	 */
	private int intRowsPerPage;
	private int intPageNo;
	private String stringConditions;

/**
 * 按条件查询1
 * 
 * 根据查询条件返回符合条件的结果集合
 * 
 * @param conditions
 */ 
	public PrpDpersonPayFindByConditionsCommand(String conditions) throws Exception{
		type = "executeCommandStringImpl";
		this.stringConditions = conditions;
	}

/**
 * 按条件查询1
 * 
 * 根据查询条件返回符合条件的结果集合
 */ 
	private Object executeCommandStringImpl() throws  Exception{
		BLPrpDpersonPayFacade blPrpDpersonPayFacade = new BLPrpDpersonPayFacade();
		return blPrpDpersonPayFacade.findByConditions(stringConditions );
	}

/**
 * 按条件查询2
 * 
 * 根据查询条件返回符合条件的结果集合
 * 
 * @param conditions
 * @param pageNo
 * @param rowsPerPage
 */ 
	public PrpDpersonPayFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception{
		type = "executeCommandStringintintImpl";
		this.stringConditions = conditions;
		this.intPageNo = pageNo;
		this.intRowsPerPage = rowsPerPage;
	}

/**
 * 按条件查询2
 * 
 * 根据查询条件返回符合条件的结果集合
 */ 
	private Object executeCommandStringintintImpl() throws  Exception{
		BLPrpDpersonPayFacade blPrpDpersonPayFacade = new BLPrpDpersonPayFacade();
		return blPrpDpersonPayFacade.findByConditions(stringConditions , intPageNo, intRowsPerPage );
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			object = executeCommandStringintintImpl();
		} else {
			// The unknown tag itself becomes the exception message, which shows what type held.
			throw new UnsupportedOperationException(type);
		}
		return object;
	}
}
