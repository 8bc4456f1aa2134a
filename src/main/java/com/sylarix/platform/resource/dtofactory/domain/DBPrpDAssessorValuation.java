/*
 * Table class that passes the DBManager to DBPrpDAssessorValuationBase and relies only on the
 * operations inherited from it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDAssessorValuation extends DBPrpDAssessorValuationBase {

  private static Logger logger = Logger.getLogger(DBPrpDAssessorValuation.class);

  public DBPrpDAssessorValuation(DBManager dbManager) {
    super(dbManager);
  }
}
