/*
 * Passes the caller's DBManager up to DBPrpDriskConfigBase and adds nothing else but its own
 * static logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDriskConfig extends DBPrpDriskConfigBase {

  private static Logger logger = Logger.getLogger(DBPrpDriskConfig.class);
  public DBPrpDriskConfig(DBManager dbManager) {
    super(dbManager);
  }
}
