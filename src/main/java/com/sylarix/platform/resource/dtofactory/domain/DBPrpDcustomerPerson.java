package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * 自然人客户表
 * Database Access Class.
 */
public class DBPrpDcustomerPerson extends DBPrpDcustomerPersonBase{

  private static Logger logger = Logger.getLogger(DBPrpDcustomerPerson.class);

  public DBPrpDcustomerPerson(DBManager dbManager){
    super(dbManager);
  }

  /**
   * The version number the next version of one customer takes
   * @param  customerCode String
   * @return int - one more than the customer's highest version number, so a new customer's first version is 1.
   * @throws Exception
   */
  public int getCustomerCountVersionNo(String customerCode) throws Exception{
    dbManager.prepareStatement("SELECT NVL(MAX(VersionNo), 0) FROM PrpDcustomerPerson WHERE CustomerCode = ?");
    dbManager.setString(1, customerCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    resultSet.next();
    int maxVersionNo = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return maxVersionNo + 1;
  }
}
