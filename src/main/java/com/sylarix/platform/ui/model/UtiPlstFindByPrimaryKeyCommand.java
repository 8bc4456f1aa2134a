/*
 * Looks up one Uti Plst record by a two-part key. The constructor stores fileName and labelNo, and
 * executeCommand hands them to a new BLUtiPlstFacade's findByPrimaryKey, returning its result
 * unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 根据PK查询一条数据的命令类
 */
public class UtiPlstFindByPrimaryKeyCommand extends BaseCommand {
	private String stringLabelNo;
	private String stringFileName;

	public UtiPlstFindByPrimaryKeyCommand(String fileName, String labelNo)
			throws Exception {
		stringFileName = fileName;
		stringLabelNo = labelNo;
	}

	private Object executeCommandStringStringImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlstFacade blUtiPlstFacade = new com.sylarix.platform.bl.facade.BLUtiPlstFacade();
		// File name goes first and label number second, matching the constructor's order.
		return blUtiPlstFacade
				.findByPrimaryKey(stringFileName, stringLabelNo);
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringImpl();

		return object;
	}
}
