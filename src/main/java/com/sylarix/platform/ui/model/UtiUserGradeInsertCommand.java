/*
 * Defers inserting one user-grade record: the constructor keeps the UtiUserGradeDto reference, and
 * executeCommand hands it to insert on a BLUtiUserGradeFacade created at that time.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.platform.dto.domain.UtiUserGradeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUserGradeInsertCommand extends BaseCommand
{
	private UtiUserGradeDto         utiUserGradeDto   ;

	public UtiUserGradeInsertCommand(UtiUserGradeDto utiUserGradeDto)
		throws Exception
	{

		this.utiUserGradeDto   = utiUserGradeDto  ;

	}

	private Object executeCommandUtiUserGradeDtoImpl()
		throws Exception
	{
		BLUtiUserGradeFacade  facade  =  new BLUtiUserGradeFacade() ;

			    // Only the reference is stored, so the DTO's contents at execution time are
			    // inserted; the command returns null.
			    facade.insert(utiUserGradeDto);
                return null;
	}


	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

				
       object= executeCommandUtiUserGradeDtoImpl();
        
		return object;
	}

}
