/*
 * Runs a conditions query on Uti Plst records as a command object. Each of the two constructors
 * stores its arguments and names in type the private method to run. executeCommand dispatches on
 * that name to the matching findByConditions overload of a new BLUtiPlstFacade: unpaged for one
 * argument, paged for three.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 根据条件查询多条数据的命令类
 */
public class UtiPlstFindByConditionsCommand extends BaseCommand {
	/**
	 * Matched by exact string in executeCommand, so a renamed method or a new constructor needs
	 * its literal changed or added in both places.
	 */
	private String type;
	private int intRowsPerPage;
	private int intPageNo;
	private String stringConditions;

	public UtiPlstFindByConditionsCommand(String conditions) throws Exception {
		type = "executeCommandStringImpl";
		stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlstFacade blUtiPlstFacade = new com.sylarix.platform.bl.facade.BLUtiPlstFacade();
		return blUtiPlstFacade.findByConditions(stringConditions);
	}

	public UtiPlstFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		type = "executeCommandStringintintImpl";
		stringConditions = conditions;
		intPageNo = pageNo;
		intRowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPlstFacade blUtiPlstFacade = new com.sylarix.platform.bl.facade.BLUtiPlstFacade();
		// Page number and rows per page reach the facade exactly as given; under the one-argument
		// constructor both stay 0 but this path is not taken.
		return blUtiPlstFacade.findByConditions(stringConditions, intPageNo,
				intRowsPerPage);
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			object = executeCommandStringintintImpl();
		} else {
			// Not reached through the constructors shown, since each assigns one of the two names
			// tested above.
			throw new UnsupportedOperationException(type);
		}

		return object;
	}
}
