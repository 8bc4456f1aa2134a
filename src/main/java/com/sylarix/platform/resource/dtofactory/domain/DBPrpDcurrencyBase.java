/*
 * Maps rows of the PrpDcurrency table to and from PrpDcurrencyDto objects through a DBManager
 * supplied by the caller. Single-row insert, update, delete and key lookup bind values to a
 * statement prepared on that manager. The condition-based select, delete and count append a
 * caller-written SQL predicate after WHERE. Both select paths build rows through generateDto,
 * which reads columns by position, so every SELECT list must keep the order CurrencyCode,
 * CurrencyCName, CurrencyEName, NewCurrencyCode, AccBookCode, ValidStatus, Flag.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDcurrency Database Access base Class.
 */
public class DBPrpDcurrencyBase{
  /**
   * Shared with subclasses; every statement, parameter and column conversion in this class goes
   * through this one manager.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcurrencyBase.class);

  public DBPrpDcurrencyBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcurrencyDto PrpDcurrencyDto
   * @throws Exception
   */
  public void insert(PrpDcurrencyDto prpDcurrencyDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcurrency (");
    sqlBuffer.append("CurrencyCode,");
    sqlBuffer.append("CurrencyCName,");
    sqlBuffer.append("CurrencyEName,");
    sqlBuffer.append("NewCurrencyCode,");
    sqlBuffer.append("AccBookCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    // The statement is prepared on dbManager and values are then bound to it by position, so
    // indexes 1 to 7 must follow the column list; a new column needs its name, a ? and a setString
    // call.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcurrencyDto.getCurrencyCode());
    dbManager.setString(2, prpDcurrencyDto.getCurrencyCName());
    dbManager.setString(3, prpDcurrencyDto.getCurrencyEName());
    dbManager.setString(4, prpDcurrencyDto.getNewCurrencyCode());
    dbManager.setString(5, prpDcurrencyDto.getAccBookCode());
    dbManager.setString(6, prpDcurrencyDto.getValidStatus());
    dbManager.setString(7, prpDcurrencyDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  currencyCode String
   * @throws Exception
   */
  public void delete(String currencyCode) throws Exception{
    // The affected row count is discarded, so a caller cannot tell from this method whether a
    // matching row existed.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcurrency ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CurrencyCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, currencyCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcurrencyDto PrpDcurrencyDto
   * @throws Exception
   */
  public void update(PrpDcurrencyDto prpDcurrencyDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcurrency SET ");
    sqlBuffer.append("CurrencyCName = ?, ");
    sqlBuffer.append("CurrencyEName = ?, ");
    sqlBuffer.append("NewCurrencyCode = ?, ");
    sqlBuffer.append("AccBookCode = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CurrencyCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Every non-key column is overwritten from the dto, so a dto carrying only one changed field
    // replaces the other five with whatever it holds.
    dbManager.setString(1, prpDcurrencyDto.getCurrencyCName());
    dbManager.setString(2, prpDcurrencyDto.getCurrencyEName());
    dbManager.setString(3, prpDcurrencyDto.getNewCurrencyCode());
    dbManager.setString(4, prpDcurrencyDto.getAccBookCode());
    dbManager.setString(5, prpDcurrencyDto.getValidStatus());
    dbManager.setString(6, prpDcurrencyDto.getFlag());
    // The key binds last because its placeholder follows the six SET placeholders; this method
    // never changes CurrencyCode.
    dbManager.setString(7, prpDcurrencyDto.getCurrencyCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  currencyCode String
   * @return PrpDcurrencyDto  Database dto.
   * @throws Exception
   */
  public PrpDcurrencyDto findByPrimaryKey(String currencyCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CurrencyCode,");
    sqlBuffer.append("CurrencyCName,");
    sqlBuffer.append("CurrencyEName,");
    sqlBuffer.append("NewCurrencyCode,");
    sqlBuffer.append("AccBookCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDcurrency ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CurrencyCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, currencyCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcurrencyDto prpDcurrencyDto = null;
    // Only the first returned row becomes a dto; with no row the method returns null, which
    // callers must check.
    if(resultSet.next()){
      prpDcurrencyDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcurrencyDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcurrencyDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CurrencyCode,");
    sqlBuffer.append("CurrencyCName,");
    sqlBuffer.append("CurrencyEName,");
    sqlBuffer.append("NewCurrencyCode,");
    sqlBuffer.append("AccBookCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    // conditions is appended as raw SQL after WHERE, so it must be a complete predicate, for
    // example 1=1 to take every row.
    sqlBuffer.append("FROM PrpDcurrency WHERE ").append(conditions);

    boolean isOracle = false;
    // Database metadata is read only when a page is requested, because pageNo > 0 is tested first
    // and short-circuits the rest.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 3 and rowsPerPage 10 the inner query keeps rownum <= 30 and the outer keeps
        // rownum_ > 20, giving rows 21 to 30; rownum_ comes after the seven named columns, so
        // generateDto's positions still hold.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases page on the cursor: page 3 of 10 rows asks dbManager.locate for offset 20,
    // and page 1 skips nothing.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount grows only on non-Oracle page requests, so with rowsPerPage 10 the 11th row
        // read ends the loop without being added; pageNo 0, or Oracle, collects every row left.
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
   * @return Collection of the PrpDcurrencyDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables both paging paths, and rowsPerPage 0 is only the list's starting capacity.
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
    sqlBuffer.append("DELETE FROM PrpDcurrency WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcurrency WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) yields one row even when nothing matches, so the unchecked next() always lands on a
    // value, 0 in that case.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Positions 1 to 7 mirror both SELECT lists; reordering a list without this method puts values
   * into the wrong dto fields.
   */
  private PrpDcurrencyDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcurrencyDto prpDcurrencyDto = new PrpDcurrencyDto();
    prpDcurrencyDto.setCurrencyCode(dbManager.getString(resultSet, 1));
    prpDcurrencyDto.setCurrencyCName(dbManager.getString(resultSet, 2));
    prpDcurrencyDto.setCurrencyEName(dbManager.getString(resultSet, 3));
    prpDcurrencyDto.setNewCurrencyCode(dbManager.getString(resultSet, 4));
    prpDcurrencyDto.setAccBookCode(dbManager.getString(resultSet, 5));
    prpDcurrencyDto.setValidStatus(dbManager.getString(resultSet, 6));
    prpDcurrencyDto.setFlag(dbManager.getString(resultSet, 7));
    return prpDcurrencyDto;
  }
}
