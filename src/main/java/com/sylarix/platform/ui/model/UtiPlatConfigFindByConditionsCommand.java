/*
 * Runs a conditions query on Uti Plat Config records as a command object. Each of the three
 * constructors stores its arguments and writes into type the name of the private method that
 * matches it. executeCommand compares type against those names and calls that method. The method
 * builds a new BLUtiPlatConfigFacade and forwards the stored values to the findByConditions
 * overload with the same parameter list. Fields a constructor does not set keep their defaults of
 * 0, false or null and are not read on that path.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 根据条件查询多条数据的命令类
 */
public class UtiPlatConfigFindByConditionsCommand extends BaseCommand {
	/**
	 * Holds the name of the chosen private method; a new constructor needs its own literal here
	 * and a matching branch in executeCommand.
	 */
	private String type;
	private int intRowsPerPage;
	private int intPageNo;
	/**
	 * Set only by the four-argument constructor and read only by
	 * executeCommandStringintintbooleanImpl; what it changes is decided by the facade overload
	 * that receives it.
	 */
	private boolean booleanFlag;
	private String stringConditions;

	public UtiPlatConfigFindByConditionsCommand(String conditions)
			throws Exception {
		type = "executeCommandStringImpl";
		stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade blUtiPlatConfigFacade = new com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade();
		return blUtiPlatConfigFacade.findByConditions(stringConditions);
	}

	public UtiPlatConfigFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		type = "executeCommandStringintintImpl";
		stringConditions = conditions;
		intPageNo = pageNo;
		intRowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade blUtiPlatConfigFacade = new com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade();
		// Page number and rows per page are forwarded as given, with no range checks in this
		// class.
		return blUtiPlatConfigFacade.findByConditions(stringConditions,
				intPageNo, intRowsPerPage);
	}

	public UtiPlatConfigFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage, boolean flag) throws Exception {
		type = "executeCommandStringintintbooleanImpl";
		stringConditions = conditions;
		intPageNo = pageNo;
		intRowsPerPage = rowsPerPage;
		booleanFlag = flag;
	}

	private Object executeCommandStringintintbooleanImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade blUtiPlatConfigFacade = new com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade();
		return blUtiPlatConfigFacade.findByConditions(stringConditions,
				intPageNo, intRowsPerPage, booleanFlag);
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		// Each test is an exact string comparison, so branch order does not affect which method
		// runs.
		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			object = executeCommandStringintintImpl();
		} else if (type.equals("executeCommandStringintintbooleanImpl")) {
			object = executeCommandStringintintbooleanImpl();
		} else {
			// Not reached through the constructors shown, since each assigns one of the three
			// names tested above.
			throw new UnsupportedOperationException(type);
		}

		return object;
	}
}
