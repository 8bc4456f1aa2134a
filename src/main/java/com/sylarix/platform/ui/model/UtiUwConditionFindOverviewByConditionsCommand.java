/*
 * Runs a paged overview query on underwriting condition configuration. The condition string, page
 * number and rows per page stored by the constructor go to findOverviewByConditions on a new
 * facade, whose result is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 快捷查询核保条件配置定义表实体
 */
public class UtiUwConditionFindOverviewByConditionsCommand extends BaseCommand {
	private String stringConditions;
	private int intPageNo;
	private int intRowsPerPage;

	public UtiUwConditionFindOverviewByConditionsCommand(String inStringConditions, int inIntPageNo, int inIntRowsPerPage) throws Exception {
		stringConditions = inStringConditions;
		intPageNo = inIntPageNo;
		intRowsPerPage = inIntRowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLUtiUwConditionFacade myBLUtiUwConditionFacade = new BLUtiUwConditionFacade();
		// Unlike the plain find command, this one has no unpaged form.
		return myBLUtiUwConditionFacade.findOverviewByConditions(stringConditions, intPageNo, intRowsPerPage);

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringintintImpl();
		return myReturnObject;
	}}
