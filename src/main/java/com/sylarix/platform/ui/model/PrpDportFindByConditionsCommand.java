/*
 * Performs a condition query through BLPrpDportFacade in one of two modes. The constructor used
 * sets a tag in type. executeCommand dispatches on that tag to the unpaged or paged private
 * method, each of which creates a new facade and returns its findByConditions result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDportFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按条件查询1<br>
 * 按条件查询1
 */
 
public class PrpDportFindByConditionsCommand extends BaseCommand{
	/**
	 * Dispatch tag; it must match, character for character, one of the two strings tested in
	 * executeCommand.
	 */
	private String type;
	/**
	 * Remain 0 when only conditions are given; they are read solely by the paged call.
	 */
	private int intRowsPerPage;
	private int intPageNo;
	private String stringConditions;

/**
 * 按条件查询1
 * 
 * 按条件查询1
 * 
 * @param conditions
 */ 
	public PrpDportFindByConditionsCommand(String conditions) throws Exception{
		type = "executeCommandStringImpl";
		this.stringConditions = conditions;
	}

/**
 * 按条件查询1
 * 
 * 按条件查询1
 */ 
	private Object executeCommandStringImpl() throws  Exception{
		BLPrpDportFacade blPrpDportFacade = new BLPrpDportFacade();
		return blPrpDportFacade.findByConditions(stringConditions );
	}

/**
 * 按条件查询2
 * 
 * 按条件查询2
 * 
 * @param conditions
 * @param pageNo
 * @param rowsPerPage
 */ 
	public PrpDportFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception{
		type = "executeCommandStringintintImpl";
		this.stringConditions = conditions;
		this.intPageNo = pageNo;
		this.intRowsPerPage = rowsPerPage;
	}

/**
 * 按条件查询2
 * 
 * 按条件查询2
 */ 
	private Object executeCommandStringintintImpl() throws  Exception{
		BLPrpDportFacade blPrpDportFacade = new BLPrpDportFacade();
		return blPrpDportFacade.findByConditions(stringConditions , intPageNo, intRowsPerPage );
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			object = executeCommandStringintintImpl();
		} else {
			// The unrecognised tag is carried as the exception message.
			throw new UnsupportedOperationException(type);
		}
		return object;
	}
}
