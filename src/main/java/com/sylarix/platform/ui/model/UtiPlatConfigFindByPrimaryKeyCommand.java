/*
 * Looks up one Uti Plat Config record by system code and param code, optionally with an extra
 * flag. The two-argument constructor selects the plain findByPrimaryKey call, and the
 * three-argument one selects the overload that also takes the flag. The choice is recorded as a
 * method name in type, and executeCommand dispatches on that name and returns the facade's result
 * unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 根据PK查询一条数据的命令类
 */
public class UtiPlatConfigFindByPrimaryKeyCommand extends BaseCommand {
	private String type;
	/**
	 * Stays false under the two-argument constructor, but that path never reads it.
	 */
	private boolean booleanFlag;
	private String stringParamCode;
	private String stringSystemCode;

	public UtiPlatConfigFindByPrimaryKeyCommand(String systemCode,
			String paramCode) throws Exception {
		type = "executeCommandStringStringImpl";
		stringSystemCode = systemCode;
		stringParamCode = paramCode;
	}

	private Object executeCommandStringStringImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade blUtiPlatConfigFacade = new com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade();
		return blUtiPlatConfigFacade.findByPrimaryKey(stringSystemCode,
				stringParamCode);
	}

	public UtiPlatConfigFindByPrimaryKeyCommand(String systemCode,
			String paramCode, boolean flag) throws Exception {
		type = "executeCommandStringStringbooleanImpl";
		stringSystemCode = systemCode;
		stringParamCode = paramCode;
		booleanFlag = flag;
	}

	private Object executeCommandStringStringbooleanImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade blUtiPlatConfigFacade = new com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade();
		// System code is passed before param code in both overloads, the same order both
		// constructors take them.
		return blUtiPlatConfigFacade.findByPrimaryKey(stringSystemCode,
				stringParamCode, booleanFlag);
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		if (type.equals("executeCommandStringStringImpl")) {
			object = executeCommandStringStringImpl();
		} else if (type.equals("executeCommandStringStringbooleanImpl")) {
			object = executeCommandStringStringbooleanImpl();
		} else {
			// Not reached through the constructors shown, since each assigns one of the two names
			// tested above.
			throw new UnsupportedOperationException(type);
		}

		return object;
	}
}
