/*
 * Deletes one Uti Plat Config record by system code and param code. The constructor stores both,
 * and executeCommand forwards them to a new BLUtiPlatConfigFacade's delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 根据PK删除一条数据的命令类
 */
public class UtiPlatConfigDeleteCommand extends BaseCommand {
	private String stringParamCode;
	private String stringSystemCode;

	public UtiPlatConfigDeleteCommand(String systemCode, String paramCode)
			throws Exception {
		stringSystemCode = systemCode;
		stringParamCode = paramCode;
	}

	private Object executeCommandStringStringImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade blUtiPlatConfigFacade = new com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade();
		// System code goes before param code, the same order the constructor takes them; swapping
		// them would target a different key.
		blUtiPlatConfigFacade.delete(stringSystemCode, stringParamCode);

		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringStringImpl();

		return object;
	}
}
