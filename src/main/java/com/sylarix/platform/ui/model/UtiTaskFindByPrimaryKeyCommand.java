/*
 * Defers a single-task lookup: executeCommand returns, as an untyped Object, whatever
 * findByPrimaryKey on a new BLUtiTaskFacade returns for the stored taskCode.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiTaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiTaskFindByPrimaryKeyCommand extends BaseCommand
{
	private String         taskCode   ;

	public UtiTaskFindByPrimaryKeyCommand(String taskCode)
		throws Exception
	{

		this.taskCode   = taskCode  ;

	}

	private Object executeCommandStringImpl()
		throws Exception
	{
		BLUtiTaskFacade  facade  =  new BLUtiTaskFacade() ;

				// The result is passed through unchanged.
				return facade.findByPrimaryKey(taskCode);
	}


	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

				
       object= executeCommandStringImpl();
        
		return object;
	}

}
