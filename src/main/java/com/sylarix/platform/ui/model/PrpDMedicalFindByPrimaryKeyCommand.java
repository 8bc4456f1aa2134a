/*
 * Looks up one record by a three-part key. executeCommand passes the stored codes to
 * BLPrpDMedicalFacade.findByPrimaryKey and returns its result as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDMedicalFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDMedicalFindByPrimaryKeyCommand extends BaseCommand{
    private String stringDomicile;
    private String stringComCode;
    private String stringLiabDetailCode;
	
	
	 /**
	  * Arguments arrive as company code, domicile, then detail code and are forwarded in that same
	  * order, whatever the order of the field declarations.
	  */
	 public PrpDMedicalFindByPrimaryKeyCommand(String comCode, String domicile, String liabDetailCode) throws Exception{
				 this.stringComCode=comCode;
				 this.stringDomicile=domicile;
				 this.stringLiabDetailCode=liabDetailCode;
	   
	 } 

      private Object executeCommandStringStringStringImpl() throws Exception {
           BLPrpDMedicalFacade  facade = new BLPrpDMedicalFacade();

           return facade.findByPrimaryKey(stringComCode, stringDomicile, stringLiabDetailCode);
      }


	 public Object executeCommand() throws Exception{
		 Object object  = null;
         object = executeCommandStringStringStringImpl();
         return object;
	 }
}
