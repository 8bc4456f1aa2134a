/*
 * Reads and writes rows of the PrpDexch table through a shared DBManager, mapping each row to and
 * from a PrpDexchDto. A row is keyed by ExchDate, BaseCurrency and ExchCurrency, and delete,
 * update and findByPrimaryKey bind them in that order. Each statement method prepares, binds by
 * position and executes on the DBManager in sequence. Every row read is turned into a DTO by
 * generateDto, which takes columns by position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDexchDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDexch Database Access base Class.
 */
public class DBPrpDexchBase{
  /**
   * Set once by the constructor and used by every method. It carries the current prepared
   * statement from the prepare step through binding to execution, and subclasses can reach it
   * because it is protected.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDexchBase.class);

  public DBPrpDexchBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDexchDto PrpDexchDto
   * @throws Exception
   */
  public void insert(PrpDexchDto prpDexchDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDexch (");
    sqlBuffer.append("ExchDate,");
    sqlBuffer.append("Base,");
    sqlBuffer.append("BaseCurrency,");
    sqlBuffer.append("ExchCurrency,");
    sqlBuffer.append("ExchRate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    // ExchDate is bound as a DateTime, Base as an int and ExchRate as a double; the rest are bound
    // as strings. Each value goes at the index of its place in the column list.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setDateTime(1, prpDexchDto.getExchDate());
    dbManager.setInt(2, prpDexchDto.getBase());
    dbManager.setString(3, prpDexchDto.getBaseCurrency());
    dbManager.setString(4, prpDexchDto.getExchCurrency());
    dbManager.setDouble(5, prpDexchDto.getExchRate());
    dbManager.setString(6, prpDexchDto.getValidStatus());
    dbManager.setString(7, prpDexchDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  exchDate DateTime
   * @param  baseCurrency String
   * @param  exchCurrency String
   * @throws Exception
   */
  public void delete(DateTime exchDate, String baseCurrency, String exchCurrency) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDexch ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ExchDate = ? And ");
    sqlBuffer.append("BaseCurrency = ? And ");
    sqlBuffer.append("ExchCurrency = ?");
    // The date is bound through setDateTime and compared by equality, so it must match the stored
    // ExchDate, and both currency codes must match too.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setDateTime(1, exchDate);
    dbManager.setString(2, baseCurrency);
    dbManager.setString(3, exchCurrency);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDexchDto PrpDexchDto
   * @throws Exception
   */
  public void update(PrpDexchDto prpDexchDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDexch SET ");
    sqlBuffer.append("Base = ?, ");
    sqlBuffer.append("ExchRate = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ExchDate = ? And ");
    sqlBuffer.append("BaseCurrency = ? And ");
    sqlBuffer.append("ExchCurrency = ?");
    // Base, ExchRate, ValidStatus and Flag are rewritten. The three key values come last, at
    // indexes 5 to 7, to select the row, so this method cannot change the date or either currency.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, prpDexchDto.getBase());
    dbManager.setDouble(2, prpDexchDto.getExchRate());
    dbManager.setString(3, prpDexchDto.getValidStatus());
    dbManager.setString(4, prpDexchDto.getFlag());
    dbManager.setDateTime(5, prpDexchDto.getExchDate());
    dbManager.setString(6, prpDexchDto.getBaseCurrency());
    dbManager.setString(7, prpDexchDto.getExchCurrency());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  exchDate DateTime
   * @param  baseCurrency String
   * @param  exchCurrency String
   * @return PrpDexchDto  Database dto.
   * @throws Exception
   */
  public PrpDexchDto findByPrimaryKey(DateTime exchDate, String baseCurrency, String exchCurrency) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ExchDate,");
    sqlBuffer.append("Base,");
    sqlBuffer.append("BaseCurrency,");
    sqlBuffer.append("ExchCurrency,");
    sqlBuffer.append("ExchRate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDexch ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ExchDate = ? And ");
    sqlBuffer.append("BaseCurrency = ? And ");
    sqlBuffer.append("ExchCurrency = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setDateTime(1, exchDate);
    dbManager.setString(2, baseCurrency);
    dbManager.setString(3, exchCurrency);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // The result stays null when no row has this date and currency pair; only the first row is
    // mapped.
    PrpDexchDto prpDexchDto = null;
    if(resultSet.next()){
      prpDexchDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDexchDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDexchDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ExchDate,");
    sqlBuffer.append("Base,");
    sqlBuffer.append("BaseCurrency,");
    sqlBuffer.append("ExchCurrency,");
    sqlBuffer.append("ExchRate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    // conditions is appended unchanged after WHERE and must be a complete predicate. An empty
    // string leaves a bare WHERE, which makes the query fail.
    sqlBuffer.append("FROM PrpDexch WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging is done in SQL only on Oracle with pageNo above 0. For pageNo 2 and rowsPerPage 50,
    // the inner query keeps rownum up to 100 and the outer one keeps rownum_ above 50, giving rows
    // 51 to 100.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases, dbManager.locate gets the offset rowsPerPage * (pageNo - 1), which is 50
    // for page 2 of 50 rows. Page 1 needs no offset.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Outside Oracle paging, this counter stops the loop once it passes rowsPerPage, so at
        // most one page of DTOs is returned. When pageNo is 0 or less, the check never fires.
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
   * @return Collection of the PrpDexchDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables both paging paths and returns every matching row.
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
    sqlBuffer.append("DELETE FROM PrpDexch WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDexch WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query always yields one row, so next() is called without checking its result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDexchDto generateDto(ResultSet resultSet) throws Exception{
    PrpDexchDto prpDexchDto = new PrpDexchDto();
    // ExchDate comes back at DateTime.YEAR_TO_DAY granularity and Base as an int. Positions 1 to 7
    // match the SELECT lists above.
    prpDexchDto.setExchDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 1));
    prpDexchDto.setBase(dbManager.getInt(resultSet, 2));
    prpDexchDto.setBaseCurrency(dbManager.getString(resultSet, 3));
    prpDexchDto.setExchCurrency(dbManager.getString(resultSet, 4));
    prpDexchDto.setExchRate(dbManager.getDouble(resultSet, 5));
    prpDexchDto.setValidStatus(dbManager.getString(resultSet, 6));
    prpDexchDto.setFlag(dbManager.getString(resultSet, 7));
    return prpDexchDto;
  }
}
