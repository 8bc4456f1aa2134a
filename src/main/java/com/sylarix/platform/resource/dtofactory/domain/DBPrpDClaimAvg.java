/*
 * Looks up single display names from three tables: risk names from PrpDrisk, kind names from
 * prpdkind and company names from PrpDcompany. Each method uses the dbManager inherited from
 * DBPrpDClaimAvgBase. It appends the caller's conditions after WHERE, runs the query and returns
 * the name column. If no row matches, the result is an empty string rather than null.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpDClaimAvg extends DBPrpDClaimAvgBase{
	private static Logger logger = Logger.getLogger(DBPrpDClaimAvg.class);

	  public DBPrpDClaimAvg(DBManager dbManager)
	  {
	    super(dbManager);
	  }
	  /**
	   * 查找险种名称
	   */
	  public String findByCondition(String conditions) throws Exception
	  {
		  String name = "";
		  StringBuffer selectStatement = new StringBuffer(200);
		    selectStatement.append("SELECT ");
		    selectStatement.append("riskcname ");
		    selectStatement.append("FROM PrpDrisk WHERE ");
		    selectStatement.append(conditions);
		    ResultSet resultSet = dbManager.executeQuery(selectStatement.toString());
		    // Every row overwrites name, so when several rows match, the one read last is
		    // returned. Without an ORDER BY, which row that is depends on the order the database
		    // returns them in.
		    while (resultSet.next())
		    {
		        name = dbManager.getString(resultSet, 1);
		    }
		    resultSet.close();
	    return name;
	  }
	    
	  /**
	   * 查找险种大类名称
	   */
	  public String findByConditionKind(String conditions) throws Exception
	  {
		  String name = "";
		  StringBuffer selectStatement = new StringBuffer(200);
		  selectStatement.append("SELECT ");
		  selectStatement.append("kindcname ");
		  selectStatement.append("FROM prpdkind WHERE ");
		  selectStatement.append(conditions);
		  ResultSet resultSet = dbManager.executeQuery(selectStatement.toString());
		  while (resultSet.next())
		  {
			  name = dbManager.getString(resultSet, 1);
		  }
		  resultSet.close();
		  return name;
	  }
	  /**
	   * 查找机构名称
	   */
	  public String findByConditionCom(String conditions) throws Exception
	  {
		  String name = "";
		  StringBuffer selectStatement = new StringBuffer(200);
		  selectStatement.append("SELECT ");
		  selectStatement.append("comcname ");
		  selectStatement.append("FROM PrpDcompany WHERE ");
		  selectStatement.append(conditions);
		  ResultSet resultSet = dbManager.executeQuery(selectStatement.toString());
		  while (resultSet.next())
		  {
			  name = dbManager.getString(resultSet, 1);
		  }
		  resultSet.close();
		  return name;
	  }
}
