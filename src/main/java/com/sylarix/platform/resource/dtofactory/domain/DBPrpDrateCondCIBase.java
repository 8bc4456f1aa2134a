/*
 * Reads and writes rows of table PrpDrateCondCI through a DBManager supplied by the caller,
 * mapping each ten-column row to a PrpDrateCondCIDto. Rows are keyed on ComCode, RiskCode,
 * FactorType, KindCode, RatePeriod and FactorCode, and rows are added one per call through insert.
 * Keyed operations bind to a prepared statement, while the condition-based methods splice a
 * caller-written predicate into plain SQL. Every read ends in generateDto, which maps columns by
 * position, so each SELECT list must keep the insert column order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrateCondCIDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDrateCondCI Database Access base Class.
 */
public class DBPrpDrateCondCIBase{
  /**
   * Shared by all methods; its setters name no statement and bind to the one prepared last, so
   * each method prepares, binds and executes strictly in that order.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDrateCondCIBase.class);

  public DBPrpDrateCondCIBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDrateCondCIDto PrpDrateCondCIDto
   * @throws Exception
   */
  public void insert(PrpDrateCondCIDto prpDrateCondCIDto) throws Exception{
    // Index 5 is bound as a DateTime and index 6 as a long; each setter index must match the
    // column position listed here, so a new column means changing the list, the VALUES count and
    // the setters together.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrateCondCI (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("FactorType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("FactorCode,");
    sqlBuffer.append("FactorName,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDrateCondCIDto.getComCode());
    dbManager.setString(2, prpDrateCondCIDto.getRiskCode());
    dbManager.setString(3, prpDrateCondCIDto.getFactorType());
    dbManager.setString(4, prpDrateCondCIDto.getKindCode());
    dbManager.setDateTime(5, prpDrateCondCIDto.getValidDate());
    dbManager.setLong(6, prpDrateCondCIDto.getRatePeriod());
    dbManager.setString(7, prpDrateCondCIDto.getFactorCode());
    dbManager.setString(8, prpDrateCondCIDto.getFactorName());
    dbManager.setString(9, prpDrateCondCIDto.getValidStatus());
    dbManager.setString(10, prpDrateCondCIDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  comCode String
   * @param  riskCode String
   * @param  factorType String
   * @param  kindCode String
   * @param  ratePeriod long
   * @param  factorCode String
   * @throws Exception
   */
  public void delete(String comCode, String riskCode, String factorType, String kindCode, long ratePeriod, String factorCode) throws Exception{
    // All six key columns must match; the update count is not read, so deleting a key with no row
    // is not reported.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDrateCondCI ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("FactorType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RatePeriod = ? And ");
    sqlBuffer.append("FactorCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, factorType);
    dbManager.setString(4, kindCode);
    dbManager.setLong(5, ratePeriod);
    dbManager.setString(6, factorCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDrateCondCIDto PrpDrateCondCIDto
   * @throws Exception
   */
  public void update(PrpDrateCondCIDto prpDrateCondCIDto) throws Exception{
    // Changes ValidDate, FactorName, ValidStatus and Flag at indexes 1 to 4, then binds the key at
    // 5 to 10, an order different from insert; moving a SET column shifts every later index.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDrateCondCI SET ");
    sqlBuffer.append("ValidDate = ?, ");
    sqlBuffer.append("FactorName = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("FactorType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RatePeriod = ? And ");
    sqlBuffer.append("FactorCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setDateTime(1, prpDrateCondCIDto.getValidDate());
    dbManager.setString(2, prpDrateCondCIDto.getFactorName());
    dbManager.setString(3, prpDrateCondCIDto.getValidStatus());
    dbManager.setString(4, prpDrateCondCIDto.getFlag());
    dbManager.setString(5, prpDrateCondCIDto.getComCode());
    dbManager.setString(6, prpDrateCondCIDto.getRiskCode());
    dbManager.setString(7, prpDrateCondCIDto.getFactorType());
    dbManager.setString(8, prpDrateCondCIDto.getKindCode());
    dbManager.setLong(9, prpDrateCondCIDto.getRatePeriod());
    dbManager.setString(10, prpDrateCondCIDto.getFactorCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @param  riskCode String
   * @param  factorType String
   * @param  kindCode String
   * @param  ratePeriod long
   * @param  factorCode String
   * @return PrpDrateCondCIDto  Database dto.
   * @throws Exception
   */
  public PrpDrateCondCIDto findByPrimaryKey(String comCode, String riskCode, String factorType, String kindCode, long ratePeriod, String factorCode) throws Exception{
    // Returns null when no row matches; only the first matching row is mapped, and the columns are
    // listed in the order generateDto reads them.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("FactorType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("FactorCode,");
    sqlBuffer.append("FactorName,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDrateCondCI ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("FactorType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RatePeriod = ? And ");
    sqlBuffer.append("FactorCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, factorType);
    dbManager.setString(4, kindCode);
    dbManager.setLong(5, ratePeriod);
    dbManager.setString(6, factorCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDrateCondCIDto prpDrateCondCIDto = null;
    if(resultSet.next()){
      prpDrateCondCIDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDrateCondCIDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDrateCondCIDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // conditions follows WHERE verbatim and must be a complete predicate; paging happens only for
    // pageNo above 0.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("FactorType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("FactorCode,");
    sqlBuffer.append("FactorName,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDrateCondCI WHERE ").append(conditions);

    boolean isOracle = false;
    // pageNo > 0 is checked before the metadata lookup, so unpaged calls never query it. On Oracle
    // the database returns only the page: pageNo 4 and rowsPerPage 25 give rownum <= 100 inside
    // and rownum_ > 75 outside, rows 76 to 100. The extra rownum_ column comes after row_.*,
    // leaving positions 1 to 10 for generateDto.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases return every match; dbManager.locate gets the offset, 75 for page 4 of 25,
    // and page 1 skips the call.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is just the initial capacity, and a negative value makes ArrayList throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The pre-increment means reading row rowsPerPage + 1 triggers the break, so the rows read
        // before it are kept; Oracle paging and pageNo 0 keep all returned rows.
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
   * @return Collection of the PrpDrateCondCIDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables paging, so every matching row is returned in one list.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * DELETE by conditions
   * @param  conditions String
   * @return int - the number of records deleted from data
   * @throws Exception
   */
  public int deleteByConditions(String conditions) throws Exception{
    // Runs as a plain statement, not a prepared one, and returns the update count from dbManager.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDrateCondCI WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDrateCondCI WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always yields one row, so one unchecked next() reaches the count in column 1.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Expects the cursor on a row; reads ValidDate from column 5 with DateTime.YEAR_TO_DAY and
   * RatePeriod from column 6 as a long, the rest as strings by position.
   */
  private PrpDrateCondCIDto generateDto(ResultSet resultSet) throws Exception{
    PrpDrateCondCIDto prpDrateCondCIDto = new PrpDrateCondCIDto();
    prpDrateCondCIDto.setComCode(dbManager.getString(resultSet, 1));
    prpDrateCondCIDto.setRiskCode(dbManager.getString(resultSet, 2));
    prpDrateCondCIDto.setFactorType(dbManager.getString(resultSet, 3));
    prpDrateCondCIDto.setKindCode(dbManager.getString(resultSet, 4));
    prpDrateCondCIDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
    prpDrateCondCIDto.setRatePeriod(dbManager.getLong(resultSet, 6));
    prpDrateCondCIDto.setFactorCode(dbManager.getString(resultSet, 7));
    prpDrateCondCIDto.setFactorName(dbManager.getString(resultSet, 8));
    prpDrateCondCIDto.setValidStatus(dbManager.getString(resultSet, 9));
    prpDrateCondCIDto.setFlag(dbManager.getString(resultSet, 10));
    return prpDrateCondCIDto;
  }
}
