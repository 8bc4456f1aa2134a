/*
 * Queries underwriting condition configuration by a condition string, unpaged or paged. The chosen
 * constructor records a tag in type. executeCommand uses that tag to call the matching
 * findByConditions overload on a new facade and returns its result. The paged form also forwards
 * page number and rows per page.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 查询核保条件配置定义表实体
 */
public class UtiUwConditionFindByConditionsCommand extends BaseCommand {
	private String type;
	private String stringConditions;
	/**
	 * Left at 0 by the unpaged constructor and not used on that path.
	 */
	private int intPageNo;
	private int intRowsPerPage;

	public UtiUwConditionFindByConditionsCommand(String inStringConditions) throws Exception {
		type = "executeCommandStringImpl";
		stringConditions = inStringConditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiUwConditionFacade myBLUtiUwConditionFacade = new BLUtiUwConditionFacade();
		return myBLUtiUwConditionFacade.findByConditions(stringConditions);

	}

	public UtiUwConditionFindByConditionsCommand(String inStringConditions, int inIntPageNo, int inIntRowsPerPage) throws Exception {
		type = "executeCommandStringintintImpl";
		stringConditions = inStringConditions;
		intPageNo = inIntPageNo;
		intRowsPerPage = inIntRowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLUtiUwConditionFacade myBLUtiUwConditionFacade = new BLUtiUwConditionFacade();
		return myBLUtiUwConditionFacade.findByConditions(stringConditions, intPageNo, intRowsPerPage);

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		if (type.equals("executeCommandStringImpl")) {
			myReturnObject = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			myReturnObject = executeCommandStringintintImpl();
		} else {
			// Reached only if type holds neither tag, which the shown constructors never produce.
			throw new UnsupportedOperationException(type);
		}
		return myReturnObject;
	}}
