/*
 * Exposes the DBPrpDagentComBase operations under this name, passing the given DBManager to the
 * parent constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDagentCom extends DBPrpDagentComBase {
  private static Logger logger = Logger.getLogger(DBPrpDagentCom.class);

  public DBPrpDagentCom(DBManager dbManager) {
    super(dbManager);
  }
}
