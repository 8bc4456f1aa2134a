/*
 * Reads and writes rows of table PrpDrateCond through a DBManager supplied by the caller, mapping
 * each ten-column row to a PrpDrateCondDto. The key is six columns, ComCode, RiskCode, FactorType,
 * KindCode, RatePeriod and FactorCode; ValidDate is not part of it, so update may change ValidDate
 * along with FactorName, ValidStatus and Flag. Keyed operations bind values to a prepared
 * statement, and the condition-based methods splice a caller-written predicate into plain SQL.
 * Every read ends in generateDto, which maps columns by position, so each SELECT list must keep
 * the insert column order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrateCondDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDrateCond Database Access base Class.
 */
public class DBPrpDrateCondBase{
  /**
   * Shared by all methods; setters and execute calls name no statement, so they act on the one
   * this manager prepared last, and each method must prepare before binding and execute after.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDrateCondBase.class);

  public DBPrpDrateCondBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDrateCondDto PrpDrateCondDto
   * @throws Exception
   */
  public void insert(PrpDrateCondDto prpDrateCondDto) throws Exception{
    // Ten columns and ten placeholders; index 5 is bound as a DateTime and index 6 as a long, and
    // each index must keep matching its column position here.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrateCond (");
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
    dbManager.setString(1, prpDrateCondDto.getComCode());
    dbManager.setString(2, prpDrateCondDto.getRiskCode());
    dbManager.setString(3, prpDrateCondDto.getFactorType());
    dbManager.setString(4, prpDrateCondDto.getKindCode());
    dbManager.setDateTime(5, prpDrateCondDto.getValidDate());
    dbManager.setLong(6, prpDrateCondDto.getRatePeriod());
    dbManager.setString(7, prpDrateCondDto.getFactorCode());
    dbManager.setString(8, prpDrateCondDto.getFactorName());
    dbManager.setString(9, prpDrateCondDto.getValidStatus());
    dbManager.setString(10, prpDrateCondDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDrateCondDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // The statement is prepared once and reused: each element overwrites all ten parameters and is
    // queued with addBatch, then one executePreparedUpdateBatch sends them together. An element
    // that is not a PrpDrateCondDto fails the cast with ClassCastException, and an empty
    // collection still reaches the batch call with nothing queued.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrateCond (");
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
    Iterator iterator = collection.iterator();
    PrpDrateCondDto prpDrateCondDto = null;
    while(iterator.hasNext()){
      prpDrateCondDto = (PrpDrateCondDto)iterator.next();
      dbManager.setString(1, prpDrateCondDto.getComCode());
      dbManager.setString(2, prpDrateCondDto.getRiskCode());
      dbManager.setString(3, prpDrateCondDto.getFactorType());
      dbManager.setString(4, prpDrateCondDto.getKindCode());
      dbManager.setDateTime(5, prpDrateCondDto.getValidDate());
      dbManager.setLong(6, prpDrateCondDto.getRatePeriod());
      dbManager.setString(7, prpDrateCondDto.getFactorCode());
      dbManager.setString(8, prpDrateCondDto.getFactorName());
      dbManager.setString(9, prpDrateCondDto.getValidStatus());
      dbManager.setString(10, prpDrateCondDto.getFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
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
    // Matches on all six key columns, with RatePeriod bound as a long at index 5; the update count
    // is not read, so a missing row goes unreported.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDrateCond ");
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
   * @param  prpDrateCondDto PrpDrateCondDto
   * @throws Exception
   */
  public void update(PrpDrateCondDto prpDrateCondDto) throws Exception{
    // The four changeable columns take indexes 1 to 4 and the six key columns 5 to 10, so the
    // setter order below differs from insert; moving a SET column shifts every later index.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDrateCond SET ");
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
    dbManager.setDateTime(1, prpDrateCondDto.getValidDate());
    dbManager.setString(2, prpDrateCondDto.getFactorName());
    dbManager.setString(3, prpDrateCondDto.getValidStatus());
    dbManager.setString(4, prpDrateCondDto.getFlag());
    dbManager.setString(5, prpDrateCondDto.getComCode());
    dbManager.setString(6, prpDrateCondDto.getRiskCode());
    dbManager.setString(7, prpDrateCondDto.getFactorType());
    dbManager.setString(8, prpDrateCondDto.getKindCode());
    dbManager.setLong(9, prpDrateCondDto.getRatePeriod());
    dbManager.setString(10, prpDrateCondDto.getFactorCode());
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
   * @return PrpDrateCondDto  Database dto.
   * @throws Exception
   */
  public PrpDrateCondDto findByPrimaryKey(String comCode, String riskCode, String factorType, String kindCode, long ratePeriod, String factorCode) throws Exception{
    // Selects the ten columns in insert order for generateDto; returns null when no row matches,
    // otherwise maps only the first.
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
    sqlBuffer.append("FROM PrpDrateCond ");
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
    PrpDrateCondDto prpDrateCondDto = null;
    if(resultSet.next()){
      prpDrateCondDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDrateCondDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDrateCondDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // conditions is appended verbatim after WHERE, so it must be a complete predicate; with pageNo
    // 0 or below no paging is done.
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
    sqlBuffer.append("FROM PrpDrateCond WHERE ").append(conditions);

    boolean isOracle = false;
    // pageNo > 0 is tested first, so the metadata lookup happens only when paging is asked for. On
    // Oracle the query is wrapped twice: for pageNo 2 and rowsPerPage 50 the inner level keeps
    // rownum <= 100 and the outer keeps rownum_ > 50, rows 51 to 100. SELECT * lists row_.* before
    // rownum_, so generateDto still finds its ten columns at positions 1 to 10.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Elsewhere all matching rows are fetched and the offset, 50 for page 2 of 50, is handed to
    // dbManager.locate; page 1 has offset 0 and skips it.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the starting capacity; a negative value makes ArrayList throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount is raised before the compare, so rows 1 to rowsPerPage are kept and reading
        // row rowsPerPage + 1 ends the loop; Oracle paging and pageNo 0 keep every returned row.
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
   * @return Collection of the PrpDrateCondDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables paging, so all matching rows are returned.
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
    sqlBuffer.append("DELETE FROM PrpDrateCond WHERE ").append(conditions);
    // Runs as a plain statement, not a prepared one, and returns the row count dbManager reports.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDrateCond WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always yields one row, so the cursor is advanced once unchecked and column 1 holds
    // the count.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads the current row by position, so the cursor must already be on a row; ValidDate at column
   * 5 is read with DateTime.YEAR_TO_DAY and RatePeriod at column 6 as a long.
   */
  private PrpDrateCondDto generateDto(ResultSet resultSet) throws Exception{
    PrpDrateCondDto prpDrateCondDto = new PrpDrateCondDto();
    prpDrateCondDto.setComCode(dbManager.getString(resultSet, 1));
    prpDrateCondDto.setRiskCode(dbManager.getString(resultSet, 2));
    prpDrateCondDto.setFactorType(dbManager.getString(resultSet, 3));
    prpDrateCondDto.setKindCode(dbManager.getString(resultSet, 4));
    prpDrateCondDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
    prpDrateCondDto.setRatePeriod(dbManager.getLong(resultSet, 6));
    prpDrateCondDto.setFactorCode(dbManager.getString(resultSet, 7));
    prpDrateCondDto.setFactorName(dbManager.getString(resultSet, 8));
    prpDrateCondDto.setValidStatus(dbManager.getString(resultSet, 9));
    prpDrateCondDto.setFlag(dbManager.getString(resultSet, 10));
    return prpDrateCondDto;
  }
}
