/*
 * Holds a condition string and, optionally, a page number and page size, and on executeCommand
 * passes them to BLPrpDstatiTypeFacade.findByConditions, returning whatever the facade returns.
 * The type field, set by whichever constructor was used, picks between the unpaged and the paged
 * facade overload.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
*按条件批量返回表PrpDstatiType类的对象
*/
public class PrpDstatiTypeFindByConditionsCommand extends BaseCommand
{

	/**
	 * Tag written by each constructor and read by executeCommand to choose the facade call; its
	 * value matches the name of the private method to run.
	 */
	private String type;

	private int rowsPerPage;

	private int pageNo;

	private String conditions;

	/**
	 * Leaves pageNo and rowsPerPage at Java's default 0, which the unpaged path never reads.
	 */
	public PrpDstatiTypeFindByConditionsCommand(String conditions) throws Exception
	{
		type = "executeCommandStringImpl";
		this.conditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade();

		return facade.findByConditions(conditions);
	}

	public PrpDstatiTypeFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception
	{
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade();

		return facade.findByConditions(conditions, pageNo, rowsPerPage);
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		// For example, a command built with (c, 2, 20) stores the int-int tag, so this chain calls
		// findByConditions(c, 2, 20).
		if(type.equals("executeCommandStringImpl"))
		{
			result = executeCommandStringImpl();
		}
		else if(type.equals("executeCommandStringintintImpl"))
		{
			result = executeCommandStringintintImpl();
		}
		else
		{
			// Only reached if type holds neither tag written by the two constructors.
			throw new UnsupportedOperationException(type);
		}
		return result;
	}
}
