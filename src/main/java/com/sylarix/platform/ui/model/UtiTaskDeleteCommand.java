/*
 * Defers deleting one task: executeCommand creates a BLUtiTaskFacade and calls delete with the
 * taskCode kept by the constructor.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiTaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiTaskDeleteCommand extends BaseCommand
{
	private String         taskCode   ;

	public UtiTaskDeleteCommand(String taskCode)
		throws Exception
	{

		this.taskCode   = taskCode  ;

	}

	private Object executeCommandStringImpl()
		throws Exception
	{
		BLUtiTaskFacade  facade  =  new BLUtiTaskFacade() ;

			    // Yields null on success, so the caller cannot tell from the result whether a task
			    // existed.
			    facade.delete(taskCode);
                return null;
	}


	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

				
       object= executeCommandStringImpl();
        
		return object;
	}

}
