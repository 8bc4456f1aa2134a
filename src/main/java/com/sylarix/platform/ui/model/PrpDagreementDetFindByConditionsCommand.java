/*
 * Runs a PrpDagreementDet query through BLPrpDagreementDetFacade.findByConditions, either unpaged
 * or paged. The constructor used picks the mode by storing a tag in type. executeCommand reads
 * that tag and calls the matching private method. Each call builds a fresh facade and returns its
 * result unchanged as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementDetFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementDetFindByConditionsCommand extends BaseCommand{

  /**
   * Starts as the unpaged tag, and only the three-argument constructor overwrites it. The
   * one-argument form therefore leaves intPageNo and intRowsPerPage at zero, and they go unused.
   */
  private String  type="executeCommandStringImpl";

  private int intRowsPerPage;
  private int intPageNo;
  private String stringConditions;

  public PrpDagreementDetFindByConditionsCommand(String conditions) throws Exception {
     stringConditions = conditions;
  }
  private Object executeCommandStringImpl() throws Exception {
    BLPrpDagreementDetFacade blPrpDagreementDetFacade = new BLPrpDagreementDetFacade();

     return blPrpDagreementDetFacade.findByConditions(stringConditions);

  }


  public PrpDagreementDetFindByConditionsCommand(String conditions,int pageNo,
                                      int rowsPerPage)
      throws Exception {

      // Example: ("x", 2, 20) stores the paged tag, so the facade later receives page 2 and 20
      // rows per page exactly as given.
      type = "executeCommandStringintintImpl";
      stringConditions = conditions;
      intPageNo = pageNo;
      intRowsPerPage = rowsPerPage;
  }

   private Object executeCommandStringintintImpl() throws Exception {

       BLPrpDagreementDetFacade blPrpDagreementDetFacade = new
           BLPrpDagreementDetFacade();

       return blPrpDagreementDetFacade.findByConditions(stringConditions,
           intPageNo, intRowsPerPage);
   }

   public Object executeCommand() throws Exception {

      Object object = null;

      // The literals compared here must match the ones the constructors store character for
      // character; a mismatch on either side lands in the exception branch.
      if (type.equals("executeCommandStringImpl")) {
          object = executeCommandStringImpl();
      }

      else if (type.equals("executeCommandStringintintImpl")) {
          object = executeCommandStringintintImpl();
      }
      else{
          throw new UnsupportedOperationException(type);
      }
      return object;
  }

}
