package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * table PrpDagentHandler Database Access Class.
 */
public class DBPrpDagentHandler extends DBPrpDagentHandlerBase{

  private static Logger logger = Logger.getLogger(DBPrpDagentHandler.class);

  public DBPrpDagentHandler(DBManager dbManager){
    super(dbManager);
  }

  /**
   * SELECT the largest AgentHandlerCode
   * @param  conditions String
   * @return String - the largest AgentHandlerCode, "" when no record matches
   * @throws Exception
   */
  public String getMaxAgentHandlerCode(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT max(AgentHandlerCode) FROM PrpDagentHandler WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    String maxAgentHandlerCode = dbManager.getString(resultSet, 1);
    resultSet.close();
    return maxAgentHandlerCode;
  }
}
