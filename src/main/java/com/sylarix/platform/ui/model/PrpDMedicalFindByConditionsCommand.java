/*
 * Wraps BLPrpDMedicalFacade.findByConditions in a command with three construction modes. Each
 * constructor leaves or writes a marker in type, and executeCommand compares that marker to choose
 * a private helper. The one-argument form runs the unpaged query, while the two multi-argument
 * forms both call the paged overload with the stored page number and rows per page. The facade
 * result is returned as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDMedicalFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDMedicalFindByConditionsCommand extends BaseCommand{
	
    /**
     * Holds the unpaged marker by default; the other two constructors replace it.
     */
    private String type ="executeCommandStringImpl" ;
	
    private int intRowsPerPage;
    private int intPageNo;
    
 
    private String stringConditions;
    private java.util.List list;
	
	 public PrpDMedicalFindByConditionsCommand(String conditions) throws Exception{
		 	  this.stringConditions=conditions;
	 } 

      private Object executeCommandStringImpl() throws Exception {
           BLPrpDMedicalFacade  facade = new BLPrpDMedicalFacade();

           return facade.findByConditions(stringConditions);
      }

   
      /**
       * Page values pass through unchecked; when only the conditions constructor is used they stay
       * 0 and are not read.
       */
      public PrpDMedicalFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception{
		 	  this.type="executeCommandStringintintImpl";

			  this.stringConditions=conditions;
			  this.intPageNo = pageNo;
			  this.intRowsPerPage = rowsPerPage;
	 } 

      private Object executeCommandStringintintImpl() throws Exception {
           BLPrpDMedicalFacade  facade = new BLPrpDMedicalFacade();

           return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
      }

    /**
     * Selects the third marker, whose helper issues the same paged findByConditions call as the
     * three-argument form.
     */
    public PrpDMedicalFindByConditionsCommand(java.util.List list,String conditions, int pageNo, int rowsPerPage) throws Exception{
        this.type="executeCommandStringintImpl";

        this.stringConditions=conditions;
        this.intPageNo = pageNo;
        this.intRowsPerPage = rowsPerPage;
        this.list=list;
    }

    private Object executeCommandStringintImpl() throws Exception {
        BLPrpDMedicalFacade  facade = new BLPrpDMedicalFacade();

        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

	 public Object executeCommand() throws Exception{
		 Object object  = null;
         // Each branch matches one constructor's marker; any other value ends in
         // UnsupportedOperationException naming it.
         if(type.equals("executeCommandStringImpl")) object = executeCommandStringImpl();
         else if(type.equals("executeCommandStringintintImpl")) object = executeCommandStringintintImpl();
        else if(type.equals("executeCommandStringintImpl")) object = executeCommandStringintImpl();
         else throw new UnsupportedOperationException(type);

         return object;
	 }
}
