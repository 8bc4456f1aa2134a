/*
 * Gives DBPrpDkinddefineBase a public constructor taking a DBManager, passed straight to super,
 * and adds no methods.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDkinddefine extends DBPrpDkinddefineBase {

  private static Logger logger = Logger.getLogger(DBPrpDkinddefine.class);

  public DBPrpDkinddefine(DBManager aDBManager) {
      super( aDBManager );
  }


}
