/*
 * Defers an importUser call on the user-grade facade: the constructor stores comCode, userCode and
 * gradeCode, and executeCommand passes them, in that order, to a new BLUtiUserGradeFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUserGradeImportUserCommand extends BaseCommand
{
	private String         gradeCode   ;
	private String         userCode   ;
	private String         comCode   ;

	public UtiUserGradeImportUserCommand(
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

			    // The arguments follow the constructor's order, not the reverse order of the field
			    // declarations; swapping them would pass one code where another is expected. The
			    // command returns null, and failures surface as exceptions.
			    facade.importUser(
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
