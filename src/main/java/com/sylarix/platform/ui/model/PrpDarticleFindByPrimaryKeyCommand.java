/*
 * Looks up one article record by a five-part key. The constructor captures the key parts, and
 * executeCommand passes them to a freshly built facade and returns whatever the facade gives back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDarticleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDarticleFindByPrimaryKeyCommand extends BaseCommand
{
  private String stringOptType;

  private String stringItemCode;

  private String stringArticleCode;

  private String stringAccType;

  private String stringAccYear;

  /**
   * The argument order here (accYear, optType, accType, itemCode, articleCode) is the order handed
   * to findByPrimaryKey. No part is checked or trimmed.
   */
  public PrpDarticleFindByPrimaryKeyCommand(String accYear, String optType, String accType, String itemCode, String articleCode) throws Exception
  {
    this.stringAccYear = accYear;
    this.stringOptType = optType;
    this.stringAccType = accType;
    this.stringItemCode = itemCode;
    this.stringArticleCode = articleCode;
  }

  private Object executeCommandStringStringStringStringStringImpl() throws Exception
  {
    // A new facade is built on each run, so no facade state carries over between executions.
    BLPrpDarticleFacade facade = new BLPrpDarticleFacade();
    Object resultObject = null;

    resultObject = facade.findByPrimaryKey(this.stringAccYear, this.stringOptType, this.stringAccType, this.stringItemCode, this.stringArticleCode);
    return resultObject;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandStringStringStringStringStringImpl();
    return object;
  }
}
