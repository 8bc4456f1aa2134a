package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpEnvironmentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpEnvironmentFindByConditionsCommand extends BaseCommand {
	private String conditions;
	/**
	 * Both stay 0 when the one-argument constructor is used, since that mode never reads them.
	 */
	private int pageNo;
	private int rowsPerPage;
	/**
	 * Set only by the constructors to one of two literals that executeCommand checks; a value
	 * matching neither makes execution throw UnsupportedOperationException.
	 */
	private String type;

	public IpEnvironmentFindByConditionsCommand(String conditions)
			throws Exception {
		type = "executeCommandStringImpl";
		this.conditions = conditions;
	}

	private Object executeFindByConditions() throws Exception {
		BLIpEnvironmentFacade facade = new BLIpEnvironmentFacade();

		return facade.findByConditions(conditions);
	}

	public IpEnvironmentFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
	}

	private Object executeFindByConditionsPaged() throws Exception {
		BLIpEnvironmentFacade facade = new BLIpEnvironmentFacade();

		return facade.findByConditions(conditions, pageNo, rowsPerPage);
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		if (type.equals("executeCommandStringImpl")) {
			object = executeFindByConditions();
		} else {
			if (type.equals("executeCommandStringintintImpl")) {
				object = executeFindByConditionsPaged();
			} else {
				throw new UnsupportedOperationException(type);
			}
		}

		return object;
	}

}
