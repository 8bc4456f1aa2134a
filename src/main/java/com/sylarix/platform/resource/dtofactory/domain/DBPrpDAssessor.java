/*
 * Adds a name lookup on PrpDassessor by caller-supplied condition to the operations inherited from
 * DBPrpDAssessorBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpDAssessor extends DBPrpDAssessorBase {

  private static Logger logger = Logger.getLogger(DBPrpDAssessor.class);

  public DBPrpDAssessor(DBManager dbManager) {
    super(dbManager);
  }

  /**
   * Returns the name from the first matching row, or null if none match; the conditions go
   * verbatim after WHERE, and the finally block closes the result set even when reading throws.
   */
  public String findByCondition(String conditions) throws Exception {
    StringBuffer SQL = new StringBuffer(200);
    SQL.append("SELECT ");
    SQL.append("name ");
    SQL.append("FROM PrpDassessor WHERE ");
    SQL.append(conditions);
    System.out.println("++++++++++++++"+SQL.toString() );

    ResultSet rs = dbManager.executeQuery(SQL.toString());
    String name = null;
    try {
      if (rs.next()) {
        name = dbManager.getString(rs, 1);
      }
    } finally {
      rs.close();
    }
    return name;
  }

}
