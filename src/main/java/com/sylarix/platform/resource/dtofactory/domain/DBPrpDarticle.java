/*
 * Subclass of DBPrpDarticleBase whose constructor only passes the given DBManager to its
 * superclass.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDarticle extends DBPrpDarticleBase {
  private static Logger logger = Logger.getLogger(DBPrpDarticle.class);

  public DBPrpDarticle(DBManager dbManager) {
    super(dbManager);
  }
}
