/*
 * Subclass of DBPrpDrateUsualCIBase that adds nothing beyond a logger and a constructor passing
 * dbManager up.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDrateUsualCI extends DBPrpDrateUsualCIBase {
  private static Logger logger = Logger.getLogger(DBPrpDrateUsualCI.class);

  public DBPrpDrateUsualCI(DBManager dbManager) {
    super(dbManager);
  }

}
