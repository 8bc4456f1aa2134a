/*
 * Maps rows of table PrpDagentCom, keyed by CentreCode and UnitCode, to and from PrpDagentComDto
 * objects through a shared DBManager. Key-based insert, update, delete and lookup bind values into
 * a statement prepared inside the manager. The conditions-based search, delete and count append
 * the caller's predicate after WHERE and run it as plain SQL. Both read paths select the same four
 * columns in one order and pass each row to generateDto, which reads them back by position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentComDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDagentCom Database Access base Class.
 */
public class DBPrpDagentComBase{
  /**
   * prepareStatement returns nothing, so the statement it builds stays inside this manager for the
   * set calls and the execute that follow it, and those steps must run in that order.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDagentComBase.class);

  public DBPrpDagentComBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDagentComDto PrpDagentComDto
   * @throws Exception
   */
  public void insert(PrpDagentComDto prpDagentComDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDagentCom (");
    sqlBuffer.append("CentreCode,");
    sqlBuffer.append("CentreName,");
    sqlBuffer.append("UnitCode,");
    sqlBuffer.append("UnitName ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // Parameter positions 1 to 4 follow the column list, so a new column needs a name, a
    // placeholder and a set call in matching places.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDagentComDto.getCentreCode());
    dbManager.setString(2, prpDagentComDto.getCentreName());
    dbManager.setString(3, prpDagentComDto.getUnitCode());
    dbManager.setString(4, prpDagentComDto.getUnitName());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  centreCode String
   * @param  unitCode String
   * @throws Exception
   */
  public void delete(String centreCode
      ,String unitCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDagentCom ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CentreCode = ? And ");
    sqlBuffer.append("UnitCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, centreCode);
    dbManager.setString(2, unitCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDagentComDto PrpDagentComDto
   * @throws Exception
   */
  public void update(PrpDagentComDto prpDagentComDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDagentCom SET ");
    sqlBuffer.append("CentreName = ?, ");
    sqlBuffer.append("UnitName = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CentreCode = ? And ");
    sqlBuffer.append("UnitCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The key columns only feed the WHERE clause, so the names bind at 1 and 2 and the keys at 3
    // and 4; this method cannot change a row's key.
    dbManager.setString(1, prpDagentComDto.getCentreName());
    dbManager.setString(2, prpDagentComDto.getUnitName());
    dbManager.setString(3, prpDagentComDto.getCentreCode());
    dbManager.setString(4, prpDagentComDto.getUnitCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  centreCode String
   * @param  unitCode String
   * @return PrpDagentComDto  Database dto.
   * @throws Exception
   */
  public PrpDagentComDto findByPrimaryKey(String centreCode
      ,String unitCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CentreCode,");
    sqlBuffer.append("CentreName,");
    sqlBuffer.append("UnitCode,");
    sqlBuffer.append("UnitName ");
    sqlBuffer.append("FROM PrpDagentCom ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CentreCode = ? And ");
    sqlBuffer.append("UnitCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, centreCode);
    dbManager.setString(2, unitCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Stays null when no row matches, so callers get null rather than an exception; only the first
    // row is read.
    PrpDagentComDto prpDagentComDto = null;
    if(resultSet.next()){
      prpDagentComDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDagentComDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDagentComDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CentreCode,");
    sqlBuffer.append("CentreName,");
    sqlBuffer.append("UnitCode,");
    sqlBuffer.append("UnitName ");
    // The conditions text is appended as given and must form a complete SQL predicate.
    sqlBuffer.append("FROM PrpDagentCom WHERE ").append(conditions);

    boolean isOracle = false;
    // SQL paging is tried only when a page is asked for and the connection's product name is
    // Oracle, ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 3 and rowsPerPage 10 the wrapper keeps rownum <= 30 and then rownum_ > 20,
        // which is rows 21 to 30; row_.* keeps the four columns first, so generateDto still reads
        // positions 1 to 4.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases locate gets the count of rows before the page, 20 for page 3 of 10; page
    // 1 skips nothing.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Caps the Java path: with rowsPerPage 10 the eleventh read makes recordCount 11 and ends
        // the loop. With pageNo 0, or on Oracle, every row read is added.
        if(!isOracle && pageNo > 0 && ++recordCount > rowsPerPage){
            break;
        }
        collection.add(generateDto(resultSet));
    }
    resultSet.close();
    return collection;
  }

  /**
   * SELECT by conditions
   * @param  conditions String
   * @return Collection of the PrpDagentComDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns off both paging paths, so every matching row is returned.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * DELETE by conditions
   * @param  conditions String
   * @return int - the number of records deleted from data
   * @throws Exception
   */
  public int deleteByConditions(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDagentCom WHERE ").append(conditions);
    return dbManager.executeUpdate(sqlBuffer.toString());
  }

  /**
   * COUNT by conditions
   * @param  conditions String
   * @return int - the number of records.
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM PrpDagentCom WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) over the WHERE yields one row, so a single next call places the cursor on it.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Relies on every select here listing CentreCode, CentreName, UnitCode and UnitName in that
   * order.
   */
  private PrpDagentComDto generateDto(ResultSet resultSet) throws Exception{
    PrpDagentComDto prpDagentComDto = new PrpDagentComDto();
    prpDagentComDto.setCentreCode(dbManager.getString(resultSet, 1));
    prpDagentComDto.setCentreName(dbManager.getString(resultSet, 2));
    prpDagentComDto.setUnitCode(dbManager.getString(resultSet, 3));
    prpDagentComDto.setUnitName(dbManager.getString(resultSet, 4));
    return prpDagentComDto;
  }
}
