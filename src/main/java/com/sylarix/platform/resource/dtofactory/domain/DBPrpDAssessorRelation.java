/*
 * Table class that passes the DBManager to DBPrpDAssessorRelationBase and relies only on the
 * operations inherited from it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDAssessorRelation extends DBPrpDAssessorRelationBase {

  private static Logger logger = Logger.getLogger(DBPrpDAssessorRelation.class);

  public DBPrpDAssessorRelation(DBManager dbManager) {
    super(dbManager);
  }
}
