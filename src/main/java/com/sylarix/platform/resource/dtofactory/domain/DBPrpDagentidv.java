/*
 * Adds no members of its own; every operation comes from DBPrpDagentidvBase through the DBManager
 * passed in.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDagentidv extends DBPrpDagentidvBase {
  private static Logger logger = Logger.getLogger(DBPrpDagentidv.class);
  public DBPrpDagentidv(DBManager dbManager){
    super(dbManager);
  }


}
