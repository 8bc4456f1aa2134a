/*
 * Adds two queries on PrpDagentRelateType to its base class. Each query appends the caller's
 * predicate verbatim after WHERE and joins one column of every matching row into a comma-separated
 * string.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpDagentRelateType extends DBPrpDagentRelateTypeBase{
  private static Logger logger = Logger.getLogger(DBPrpDagentRelateType.class);
  public DBPrpDagentRelateType(DBManager dbManager){
    super(dbManager);
  }

  /**
   * Joins column 4 (AgentTypeName) of every matching row. For rows "A" and "B" the loop builds
   * "A,B,", and the trailing comma is then cut to give "A,B". No match gives "".
   */
  public String getAgentTypeName(String condition)throws Exception{
    String agentTypeName = "";
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("AgentCode,");
    sql.append("AgentName,");
    sql.append("AgentType,");
    sql.append("AgentTypeName ");
    sql.append("FROM PrpDagentRelateType ");
    if(logger.isDebugEnabled()) {
      StringBuffer debugSQL = new StringBuffer(sql.length()*4);
      debugSQL.append(sql.toString());
      debugSQL.append("WHERE ");
      debugSQL.append(condition);
    }
    sql.append("WHERE ");
    sql.append(condition);
    // The statement has no placeholders, so it runs as prepared, with no values bound.
    dbManager.prepareStatement(sql.toString());
    ResultSet rst = dbManager.executePreparedQuery();
    while(rst.next()){
      agentTypeName+=dbManager.getString(rst, 4) +",";
    }
    rst.close();
    // Only a non-empty result has a trailing comma; the check keeps substring from going below
    // index zero on "".
    if(!"".equals(agentTypeName)){
      agentTypeName = agentTypeName.substring(0, agentTypeName.length()-1);
    }
    return agentTypeName;
  }

  /**
   * Same as getAgentTypeName but joins column 3 (AgentType), again comma-separated, and returns ""
   * when no row matches.
   */
  public String getAgentType(String condition)throws Exception{
    String agentType = "";
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("AgentCode,");
    sql.append("AgentName,");
    sql.append("AgentType,");
    sql.append("AgentTypeName ");
    sql.append("FROM PrpDagentRelateType ");
    if(logger.isDebugEnabled()) {
      StringBuffer debugSQL = new StringBuffer(sql.length()*4);
      debugSQL.append(sql.toString());
      debugSQL.append("WHERE ");
      debugSQL.append(condition);
    }
    sql.append("WHERE ");
    sql.append(condition);
    dbManager.prepareStatement(sql.toString());
    ResultSet rst = dbManager.executePreparedQuery();
    while(rst.next()){
      agentType+=dbManager.getString(rst, 3) +",";
    }
    rst.close();
    if(!"".equals(agentType)){
      agentType = agentType.substring(0, agentType.length()-1);
    }
    return agentType;
  }

}
