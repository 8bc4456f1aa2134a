/*
 * Subclass of DBPrpDrateGroupCIBase that adds nothing beyond a logger and a constructor passing
 * dbManager up.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDrateGroupCI extends DBPrpDrateGroupCIBase {
  private static Logger logger = Logger.getLogger(DBPrpDrateGroupCI.class);

  public DBPrpDrateGroupCI(DBManager dbManager) {
    super(dbManager);
  }

}
