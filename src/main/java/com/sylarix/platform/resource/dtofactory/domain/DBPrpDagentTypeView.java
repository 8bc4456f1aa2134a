/*
 * Adds no members of its own; every query comes from DBPrpDagentTypeViewBase through the DBManager
 * passed in.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDagentTypeView extends DBPrpDagentTypeViewBase {
  private static Logger logger = Logger.getLogger(DBPrpDagentTypeView.class);
  public DBPrpDagentTypeView(DBManager dbManager){
    super(dbManager);
  }


}
