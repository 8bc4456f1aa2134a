/*
 * Adds no members of its own; every table operation comes from DBPrpDagentSharePerBase through the
 * DBManager passed in.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDagentSharePer extends DBPrpDagentSharePerBase {
  private static Logger logger = Logger.getLogger(DBPrpDagentSharePer.class);
  public DBPrpDagentSharePer(DBManager dbManager){
    super(dbManager);
  }


}
