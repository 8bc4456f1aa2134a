/*
 * Table class for the accounting-period table that adds nothing beyond the DBPrpDAccPeriodBase
 * operations it inherits.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDAccPeriod extends DBPrpDAccPeriodBase {

  private static Logger logger = Logger.getLogger(DBPrpDAccPeriod.class);

  public DBPrpDAccPeriod(DBManager dbManager) {
    super(dbManager);
  }
}
