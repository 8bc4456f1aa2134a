package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Defers a user-grade query in one of two forms, picked by the constructor. The one-argument
 * constructor keeps type's default, so executeCommand calls findByConditions(conditions). The
 * three-argument constructor sets type to the paged name, so executeCommand calls
 * findByConditions(conditions, pageNo, rowsPerPage).
 */
public class UtiUserGradeFindByConditionsCommand extends BaseCommand
{
	private String         conditions   ;
	private int  pageNo   ;
	private int  rowsPerPage   ;

	/**
	 * Names the private method that executeCommand dispatches to; it is written only here and in
	 * the paged constructor.
	 */
	private String type ="executeCommandStringImpl";

	public UtiUserGradeFindByConditionsCommand(String conditions)
		throws Exception
	{

		this.conditions   = conditions  ;

	}

	private Object executeCommandStringImpl()
		throws Exception
	{
		BLUtiUserGradeFacade  facade  =  new BLUtiUserGradeFacade() ;

				return facade.findByConditions(conditions);
	
	}

	public UtiUserGradeFindByConditionsCommand(
		String conditions,
		int  pageNo,
		int  rowsPerPage)
		throws Exception
	{

		// For example, new UtiUserGradeFindByConditionsCommand(c, 3, 10) makes executeCommand call
		// findByConditions(c, 3, 10); on the one-argument path pageNo and rowsPerPage stay 0 and
		// go unused.
		this.type ="executeCommandStringintintImpl";

		this.conditions   = conditions  ;
		this.pageNo   = pageNo  ;
		this.rowsPerPage   = rowsPerPage  ;

	}

	private Object executeCommandStringintintImpl()
		throws Exception
	{
		BLUtiUserGradeFacade  facade  =  new BLUtiUserGradeFacade() ;

				return facade.findByConditions(
			conditions,
			pageNo,
			rowsPerPage);
	
	}



	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

			// The final throw fires only for a type value that neither constructor assigns.
			if (type.equals("executeCommandStringImpl"))
		object= executeCommandStringImpl();
		else if (type.equals("executeCommandStringintintImpl"))
		object= executeCommandStringintintImpl();
			else
					throw new UnsupportedOperationException( type );
        
		return object;
	}

}
