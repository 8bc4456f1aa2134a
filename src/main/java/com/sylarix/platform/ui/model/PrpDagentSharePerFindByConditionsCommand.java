/*
 * Looks up share-per rows for a condition string, either all matches or one page of them. Each
 * constructor stores a method-name tag in type, and executeCommand compares that tag to choose
 * which private query runs on a new BLPrpDagentSharePerFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentSharePerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: PrpDagentSharePerFindByConditionsCommand.java</p>
 * <p>Description: æ ¹æ®å”¯ä¸€æ¡ä»¶æŸ¥è¯¢PRP_DAGENT_SHARE_PER</p>
 */

public class PrpDagentSharePerFindByConditionsCommand extends BaseCommand {
  /**
   * Tag naming the private method to dispatch to; only the two constructors assign it.
   */
  private String type;

  private String conditions;

  /*åˆ†é¡µä½¿ç”¨çš„å‚æ•°*/
  private int rowsPerPage;

  /**
   * With the one-argument constructor, pageNo and rowsPerPage keep their default 0 and are never
   * read.
   */
  private int pageNo;

  public PrpDagentSharePerFindByConditionsCommand(String conditions)
      throws Exception {
    type = "executeCommandStringImpl";
    this.conditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpDagentSharePerFacade bLPrpDagentSharePerFacade = new BLPrpDagentSharePerFacade();
    return bLPrpDagentSharePerFacade.findByConditions(conditions);
  }

  public PrpDagentSharePerFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception{
    type = "executeCommandStringintintImpl";
    this.conditions = conditions;
    this.pageNo = pageNo;
    this.rowsPerPage = rowsPerPage;
  }

  private Object executeCommandStringintintImpl() throws Exception{
    BLPrpDagentSharePerFacade bLPrpDagentSharePerFacade = new  BLPrpDagentSharePerFacade();
    // For example, a command built with pageNo 2 and rowsPerPage 10 passes exactly those two
    // numbers on; which rows form that page is the facade's rule.
    return bLPrpDagentSharePerFacade.findByConditions(conditions,pageNo,rowsPerPage);
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     // The tags compared here must match the constructor strings character for character; an
     // unmatched tag lands in the else branch, and a null tag would throw NullPointerException at
     // equals.
     if(type.equals("executeCommandStringImpl")){
       object = executeCommandStringImpl();
     }else if(type.equals("executeCommandStringintintImpl")){
       object = executeCommandStringintintImpl();
     }else{
       throw new UnsupportedOperationException(type);
     }
     return object;
   }

}
