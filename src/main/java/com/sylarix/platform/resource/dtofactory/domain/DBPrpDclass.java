package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * 车种代码
 * Database Access Class.
 */
public class DBPrpDclass extends DBPrpDclassBase{

  private static Logger logger = Logger.getLogger(DBPrpDclass.class);

  public DBPrpDclass(DBManager dbManager){
    super(dbManager);
  }
  /**
   * SELECT classname by conditions
   * @param  conditions String
   * @return the classname of the first matching record.
   * @throws Exception
   */
  public String findByCondition(String conditions) throws Exception{
      StringBuffer sqlBuffer = new StringBuffer(200);
      sqlBuffer.append("SELECT ");
      sqlBuffer.append("classname ");
      sqlBuffer.append("FROM PrpDclass WHERE ").append(conditions);
      ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
      String className = null;
      try {
        if (resultSet.next()) {
          className = dbManager.getString(resultSet, 1);
        }
      } finally {
        resultSet.close();
      }
      return className;
    }

}
