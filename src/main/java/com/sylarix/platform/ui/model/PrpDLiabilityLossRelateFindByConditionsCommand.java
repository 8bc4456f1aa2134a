/*
 * Builds a query command that calls BLPrpDLiabilityLossRelateFacade.findByConditions either
 * unpaged or paged and returns the facade's result as Object. The constructor used decides the
 * mode by writing a marker string into type. executeCommand compares that marker to pick the
 * private helper, and only the paged helper reads the page fields.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDLiabilityLossRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDLiabilityLossRelateFindByConditionsCommand extends BaseCommand{
	
    /**
     * Defaults to the unpaged marker, so the one-argument constructor needs no assignment; the
     * paged constructor overwrites it.
     */
    private String type ="executeCommandStringImpl" ;
	
    private int intRowsPerPage;
    private int intPageNo;
    
 
    private String stringConditions;

	
	 public PrpDLiabilityLossRelateFindByConditionsCommand(String conditions) throws Exception{
		 	  this.stringConditions=conditions;
	 } 

      private Object executeCommandStringImpl() throws Exception {
           BLPrpDLiabilityLossRelateFacade  facade = new BLPrpDLiabilityLossRelateFacade();

           return facade.findByConditions(stringConditions);
      }

   
      /**
       * pageNo and rowsPerPage go to the facade unchanged, with no range check here; after the
       * one-argument constructor they stay 0 and are not read.
       */
      public PrpDLiabilityLossRelateFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception{
		 	  this.type="executeCommandStringintintImpl";

			  this.stringConditions=conditions;
			  this.intPageNo = pageNo;
			  this.intRowsPerPage = rowsPerPage;
	 } 

      private Object executeCommandStringintintImpl() throws Exception {
           BLPrpDLiabilityLossRelateFacade  facade = new BLPrpDLiabilityLossRelateFacade();

           return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
      }


 




	 public Object executeCommand() throws Exception{
		 Object object  = null;
         // Any marker other than the two known ones raises UnsupportedOperationException carrying
         // the marker text.
         if(type.equals("executeCommandStringImpl")) object = executeCommandStringImpl();
         else if(type.equals("executeCommandStringintintImpl")) object = executeCommandStringintintImpl();
         else throw new UnsupportedOperationException(type);

         return object;
	 }
}
