/*
 * Runs a conditions query on Uti Pfield records as a command object. Each of the two constructors
 * stores its arguments and writes into type the name of the private method that matches its
 * parameter list. executeCommand compares type against those names and calls that method, which
 * builds a new BLUtiPfieldFacade and forwards the stored values. The one-argument form calls the
 * unpaged findByConditions, and the three-argument form calls the paged overload.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 根据条件查询多条数据的命令类
 */
public class UtiPfieldFindByConditionsCommand extends BaseCommand {
	/**
	 * Holds the name of the private method chosen at construction; executeCommand matches it by
	 * exact string, so renaming a method means changing the literal in both places.
	 */
	private String type;
	private int intRowsPerPage;
	private int intPageNo;
	private String stringConditions;

	public UtiPfieldFindByConditionsCommand(String conditions) throws Exception {
		type = "executeCommandStringImpl";
		stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPfieldFacade blUtiPfieldFacade = new com.sylarix.platform.bl.facade.BLUtiPfieldFacade();
		return blUtiPfieldFacade.findByConditions(stringConditions);
	}

	public UtiPfieldFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		type = "executeCommandStringintintImpl";
		stringConditions = conditions;
		intPageNo = pageNo;
		intRowsPerPage = rowsPerPage;
	}

	/**
	 * Page number and rows per page reach the facade exactly as given, with no range checks here;
	 * under the one-argument constructor both stay 0 but this path is not taken.
	 */
	private Object executeCommandStringintintImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiPfieldFacade blUtiPfieldFacade = new com.sylarix.platform.bl.facade.BLUtiPfieldFacade();
		return blUtiPfieldFacade.findByConditions(stringConditions, intPageNo,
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
