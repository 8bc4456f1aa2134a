/*
 * Holds a PrpDMedicalDto and passes it to BLPrpDMedicalFacade.insert when executed, returning
 * null; errors propagate as exceptions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDMedicalFacade;
import com.sylarix.platform.dto.domain.PrpDMedicalDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDMedicalInsertCommand  extends BaseCommand{
    private  PrpDMedicalDto prpDMedicalDto;


	 public PrpDMedicalInsertCommand(PrpDMedicalDto prpDMedicalDto) throws Exception{

	        // Only the reference is stored, so any edits to the DTO made before executeCommand are
	        // included in the insert.
	        this.prpDMedicalDto = prpDMedicalDto;

	 }

      private Object executeCommandPrpDMedicalDtoImpl() throws Exception {
           BLPrpDMedicalFacade  facade = new BLPrpDMedicalFacade();
           facade.insert(prpDMedicalDto);
           return null;
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
		 object = executeCommandPrpDMedicalDtoImpl();
         return object;
	 }
}
