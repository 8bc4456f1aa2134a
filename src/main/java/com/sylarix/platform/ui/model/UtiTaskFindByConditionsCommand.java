/*
 * Defers a task query whose form is fixed by the constructor used. With only conditions, type
 * keeps its default and executeCommand calls findByConditions(conditions). With pageNo and
 * rowsPerPage as well, type switches and executeCommand calls the three-argument overload.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiTaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiTaskFindByConditionsCommand extends BaseCommand
{
	private String         conditions   ;
	private int  pageNo   ;
	private int  rowsPerPage   ;

	/**
	 * Selects the private method that executeCommand runs; it is set only here and in the paged
	 * constructor.
	 */
	private String type ="executeCommandStringImpl";

	public UtiTaskFindByConditionsCommand(String conditions)
		throws Exception
	{

		this.conditions   = conditions  ;

	}

	private Object executeCommandStringImpl()
		throws Exception
	{
		BLUtiTaskFacade  facade  =  new BLUtiTaskFacade() ;

				return facade.findByConditions(conditions);
	
	}

	public UtiTaskFindByConditionsCommand(
		String conditions,
		int  pageNo,
		int  rowsPerPage)
		throws Exception
	{

		// For example, new UtiTaskFindByConditionsCommand(c, 1, 50) leads executeCommand to call
		// findByConditions(c, 1, 50).
		this.type ="executeCommandStringintintImpl";

		this.conditions   = conditions  ;
		this.pageNo   = pageNo  ;
		this.rowsPerPage   = rowsPerPage  ;

	}

	private Object executeCommandStringintintImpl()
		throws Exception
	{
		BLUtiTaskFacade  facade  =  new BLUtiTaskFacade() ;

				return facade.findByConditions(
			conditions,
			pageNo,
			rowsPerPage);
	
	}



	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

			// The exception branch is reached only when type names neither private method.
			if (type.equals("executeCommandStringImpl"))
		object= executeCommandStringImpl();
		else if (type.equals("executeCommandStringintintImpl"))
		object= executeCommandStringintintImpl();
			else
					throw new UnsupportedOperationException( type );
        
		return object;
	}

}
