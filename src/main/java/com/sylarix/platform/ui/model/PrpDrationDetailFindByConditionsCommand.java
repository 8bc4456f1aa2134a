/*
 * Runs a detail query by conditions, either whole or paged, chosen by which constructor built the
 * command. Each constructor writes a tag into type, and executeCommand compares that tag to pick
 * the plain or the paged facade call, returning whatever the facade gives.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationDetailFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrationDetailFindByConditionsCommand extends BaseCommand
{
	private String conditions;
	private int pageNo;
	private int rowsPerPage;
	/**
	 * Dispatch tag assigned only by the constructors; it must equal one of the two literals tested
	 * in executeCommand.
	 */
	private String type;

	//构造
	public PrpDrationDetailFindByConditionsCommand(String conditions) throws Exception
	{
		// This form leaves pageNo and rowsPerPage at their default 0; the plain path never reads
		// them.
		this.type = "executeCommandStringImpl";
		this.conditions = conditions;
	}

	private Object findByConditionsImpl() throws Exception
	{
		BLPrpDrationDetailFacade bLPrpDrationDetailFacade = new BLPrpDrationDetailFacade();
		return bLPrpDrationDetailFacade.findByConditions(conditions);
	}

	//构造
	public PrpDrationDetailFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception
	{
		this.type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
	}

	private Object findByConditionsPagedImpl() throws Exception
	{
		BLPrpDrationDetailFacade bLPrpDrationDetailFacade = new BLPrpDrationDetailFacade();
		// Built with (c, 2, 20), the command forwards c, 2 and 20 unchanged; no range check
		// happens here.
		return bLPrpDrationDetailFacade.findByConditions(conditions, pageNo, rowsPerPage);
	}

	public Object executeCommand() throws Exception
	{
		Object object = null;
		if( type.equals("executeCommandStringImpl") )
		{
			object = findByConditionsImpl();
		}
		else if( type.equals("executeCommandStringintintImpl") )
		{
			object = findByConditionsPagedImpl();
		}
		else
		{
			// Unreachable through the two constructors, since type is private and only they assign
			// it; the tag becomes the exception message.
			throw new UnsupportedOperationException(type);
		}
		return object;
	}
}
