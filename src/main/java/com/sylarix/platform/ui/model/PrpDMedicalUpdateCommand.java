/*
 * Holds a PrpDMedicalDto and passes it to BLPrpDMedicalFacade.update when executed, returning
 * null; errors propagate as exceptions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDMedicalFacade;
import com.sylarix.platform.dto.domain.PrpDMedicalDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDMedicalUpdateCommand extends BaseCommand{
    private  PrpDMedicalDto prpDMedicalDto;


	 public PrpDMedicalUpdateCommand(PrpDMedicalDto prpDMedicalDto) throws Exception{

	        this.prpDMedicalDto = prpDMedicalDto;

	 }

      private Object executeCommandPrpDMedicalDtoImpl() throws Exception {
           // A fresh facade per execution means repeated runs share no facade state, while the
           // same DTO reference is passed each time.
           BLPrpDMedicalFacade  facade = new BLPrpDMedicalFacade();
           facade.update(prpDMedicalDto);
            return null;
      }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
		 object = executeCommandPrpDMedicalDtoImpl();
         return object;
	 }
}
