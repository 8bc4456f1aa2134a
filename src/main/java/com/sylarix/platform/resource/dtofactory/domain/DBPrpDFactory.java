/*
 * Passes its DBManager straight to DBPrpDFactoryBase and adds nothing beyond its own static
 * logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDFactory extends DBPrpDFactoryBase {

  private static Logger logger = Logger.getLogger(DBPrpDFactory.class);

  public DBPrpDFactory(DBManager dbManagerIn) {
    super(dbManagerIn);
  }
}
