/*
 * Passes the caller's DBManager up to DBPrpDriskKindBase and adds nothing else but its own static
 * logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDriskKind extends DBPrpDriskKindBase {

  private static Logger logger = Logger.getLogger(DBPrpDriskKind.class);

  public DBPrpDriskKind(DBManager dbManager) {
    super(dbManager);
  }
}
