/*
 * Defers deleting one user-grade record named by three codes: the constructor stores comCode,
 * userCode and gradeCode, and executeCommand passes all three to delete on a new
 * BLUtiUserGradeFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUserGradeDeleteCommand extends BaseCommand
{
	private String         gradeCode   ;
	private String         userCode   ;
	private String         comCode   ;

	/**
	 * Arguments are taken as comCode, userCode, gradeCode, the reverse of the field declarations;
	 * the facade receives them in this constructor order.
	 */
	public UtiUserGradeDeleteCommand(
		String comCode,
		String userCode,
		String gradeCode)
		throws Exception
	{

		this.comCode   = comCode  ;
		this.userCode   = userCode  ;
		this.gradeCode   = gradeCode  ;

	}

	private Object executeCommandStringStringStringImpl()
		throws Exception
	{
		BLUtiUserGradeFacade  facade  =  new BLUtiUserGradeFacade() ;

			    facade.delete(
			comCode,
			userCode,
			gradeCode);
                return null;
	}


	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

				
       object= executeCommandStringStringStringImpl();
        
		return object;
	}

}
