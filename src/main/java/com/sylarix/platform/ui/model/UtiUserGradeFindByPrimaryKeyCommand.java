/*
 * Defers a user-grade lookup by its three-part key: executeCommand returns, unchanged and untyped,
 * what findByPrimaryKey on a new BLUtiUserGradeFacade yields for the stored codes.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUserGradeFindByPrimaryKeyCommand extends BaseCommand
{
	private String         gradeCode   ;
	private String         userCode   ;
	private String         comCode   ;

	/**
	 * The codes must come in the order comCode, userCode, gradeCode, which is also the order in
	 * which findByPrimaryKey receives them, although the fields are declared the other way round.
	 */
	public UtiUserGradeFindByPrimaryKeyCommand(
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

				return facade.findByPrimaryKey(
			comCode,
			userCode,
			gradeCode);
	}


	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

				
       object= executeCommandStringStringStringImpl();
        
		return object;
	}

}
