/*
 * Wraps BLPrpDOverPayFacade.findByConditions as a command that runs either unpaged or paged. Each
 * constructor leaves or writes a marker in type, and executeCommand matches that marker to pick
 * the helper. The facade result is returned as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDOverPayFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDOverPayFindByConditionsCommand extends BaseCommand{
	
    /**
     * Holds the unpaged marker by default; only the paged constructor replaces it.
     */
    private String type ="executeCommandStringImpl" ;
	
    private int intRowsPerPage;
    private int intPageNo;
    
 
    private String stringConditions;

	
	 public PrpDOverPayFindByConditionsCommand(String conditions) throws Exception{
		 	  this.stringConditions=conditions;
	 } 

      private Object executeCommandStringImpl() throws Exception {
           BLPrpDOverPayFacade  facade = new BLPrpDOverPayFacade();

           return facade.findByConditions(stringConditions);
      }

   
      /**
       * Page number and rows per page are stored unchecked and passed straight to the facade by
       * the paged helper.
       */
      public PrpDOverPayFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception{
		 	  this.type="executeCommandStringintintImpl";

			  this.stringConditions=conditions;
			  this.intPageNo = pageNo;
			  this.intRowsPerPage = rowsPerPage;
	 } 

      private Object executeCommandStringintintImpl() throws Exception {
           BLPrpDOverPayFacade  facade = new BLPrpDOverPayFacade();

           return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
      }


 




	 public Object executeCommand() throws Exception{
		 Object object  = null;
         // An unknown marker falls through to UnsupportedOperationException, with the marker as
         // its message.
         if(type.equals("executeCommandStringImpl")) object = executeCommandStringImpl();
         else if(type.equals("executeCommandStringintintImpl")) object = executeCommandStringintintImpl();
         else throw new UnsupportedOperationException(type);

         return object;
	 }
}
