/*
 * Deletes one Uti Plst record by file name and label number. The constructor stores both, and
 * executeCommand forwards them to a new BLUtiPlstFacade's delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 根据PK删除一条数据的命令类
 */
public class UtiPlstDeleteCommand extends BaseCommand {
	private String stringLabelNo;
	private String stringFileName;

	public UtiPlstDeleteCommand(String fileName, String labelNo)
			throws Exception {
		stringFileName = fileName;
		stringLabelNo = labelNo;
	}

	private Object executeCommandStringStringImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlstFacade blUtiPlstFacade = new com.sylarix.platform.bl.facade.BLUtiPlstFacade();
		// File name goes before label number, the same order the constructor takes them; swapping
		// them would target a different key.
		blUtiPlstFacade.delete(stringFileName, stringLabelNo);

		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringImpl();

		return object;
	}
}
