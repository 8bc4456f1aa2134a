/*
 * Maps rows of the PrpDshortRate table to and from PrpDshortRateDto objects through a DBManager
 * supplied by the caller, with RiskCode and Months together as the key. Insert, update, delete and
 * key lookup build fixed SQL with ? placeholders, call dbManager.prepareStatement, bind values by
 * 1-based index and then execute, so the bind order must follow the column order written in the
 * SQL. Condition queries instead append caller text after WHERE and run it directly. Every read
 * turns rows into DTOs through generateDto, which reads columns by position, so each SELECT must
 * list the twelve columns in the order it expects.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDshortRateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDshortRate Database Access base Class.
 */
public class DBPrpDshortRateBase{
  /**
   * Shared by every method. The set calls take no statement argument, so they bind to whatever
   * statement dbManager last prepared; one method's prepare, bind and execute steps must finish
   * before another method starts on the same manager.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDshortRateBase.class);

  /**
   * The caller keeps ownership of the manager and its connection; no method here closes or commits
   * it.
   */
  public DBPrpDshortRateBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDshortRateDto PrpDshortRateDto
   * @throws Exception
   */
  public void insert(PrpDshortRateDto prpDshortRateDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDshortRate (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("Months,");
    sqlBuffer.append("ShortRate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("CreatorCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
    // Twelve placeholders are bound 1 to 12 in the column order above. Index 2 is Months as a long
    // and index 3 is ShortRate as a double; the four date columns go through setDateTime.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDshortRateDto.getRiskCode());
    dbManager.setLong(2, prpDshortRateDto.getMonths());
    dbManager.setDouble(3, prpDshortRateDto.getShortRate());
    dbManager.setString(4, prpDshortRateDto.getValidStatus());
    dbManager.setDateTime(5, prpDshortRateDto.getValidDate());
    dbManager.setDateTime(6, prpDshortRateDto.getInvalidDate());
    dbManager.setString(7, prpDshortRateDto.getCreatorCode());
    dbManager.setDateTime(8, prpDshortRateDto.getCreateTime());
    dbManager.setString(9, prpDshortRateDto.getUpdaterCode());
    dbManager.setDateTime(10, prpDshortRateDto.getUpdateTime());
    dbManager.setString(11, prpDshortRateDto.getRemark());
    dbManager.setString(12, prpDshortRateDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDshortRateDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // Prepares the INSERT once and reuses it. Each element is bound to the same twelve indices and
    // queued with addBatch, and one executePreparedUpdateBatch sends them all. Each element must
    // be a PrpDshortRateDto or the cast throws ClassCastException. A null collection throws at
    // iterator(), and an empty one reaches the batch call with nothing queued.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDshortRate (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("Months,");
    sqlBuffer.append("ShortRate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("CreatorCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    while(iterator.hasNext()){
      PrpDshortRateDto prpDshortRateDto = (PrpDshortRateDto)iterator.next();
      dbManager.setString(1, prpDshortRateDto.getRiskCode());
      dbManager.setLong(2, prpDshortRateDto.getMonths());
      dbManager.setDouble(3, prpDshortRateDto.getShortRate());
      dbManager.setString(4, prpDshortRateDto.getValidStatus());
      dbManager.setDateTime(5, prpDshortRateDto.getValidDate());
      dbManager.setDateTime(6, prpDshortRateDto.getInvalidDate());
      dbManager.setString(7, prpDshortRateDto.getCreatorCode());
      dbManager.setDateTime(8, prpDshortRateDto.getCreateTime());
      dbManager.setString(9, prpDshortRateDto.getUpdaterCode());
      dbManager.setDateTime(10, prpDshortRateDto.getUpdateTime());
      dbManager.setString(11, prpDshortRateDto.getRemark());
      dbManager.setString(12, prpDshortRateDto.getFlag());
      // Queues the values just bound; the next pass rebinds all twelve indices, so no value
      // carries over from one element to the next.
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  months long
   * @throws Exception
   */
  public void delete(String riskCode, long months) throws Exception{
    // Matches on both key parts, so a row with the same RiskCode but different Months is left
    // alone.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDshortRate ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("Months = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setLong(2, months);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDshortRateDto PrpDshortRateDto
   * @throws Exception
   */
  public void update(PrpDshortRateDto prpDshortRateDto) throws Exception{
    // Overwrites every non-key column, CreatorCode and CreateTime included, so the DTO must carry
    // the full current row, not only the changed fields. The key columns sit in the WHERE clause
    // after the SET list, which is why they take indices 11 and 12 rather than 1 and 2 as in
    // insert.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDshortRate SET ");
    sqlBuffer.append("ShortRate = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("ValidDate = ?, ");
    sqlBuffer.append("InvalidDate = ?, ");
    sqlBuffer.append("CreatorCode = ?, ");
    sqlBuffer.append("CreateTime = ?, ");
    sqlBuffer.append("UpdaterCode = ?, ");
    sqlBuffer.append("UpdateTime = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("Months = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setDouble(1, prpDshortRateDto.getShortRate());
    dbManager.setString(2, prpDshortRateDto.getValidStatus());
    dbManager.setDateTime(3, prpDshortRateDto.getValidDate());
    dbManager.setDateTime(4, prpDshortRateDto.getInvalidDate());
    dbManager.setString(5, prpDshortRateDto.getCreatorCode());
    dbManager.setDateTime(6, prpDshortRateDto.getCreateTime());
    dbManager.setString(7, prpDshortRateDto.getUpdaterCode());
    dbManager.setDateTime(8, prpDshortRateDto.getUpdateTime());
    dbManager.setString(9, prpDshortRateDto.getRemark());
    dbManager.setString(10, prpDshortRateDto.getFlag());
    dbManager.setString(11, prpDshortRateDto.getRiskCode());
    dbManager.setLong(12, prpDshortRateDto.getMonths());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  months long
   * @return PrpDshortRateDto  Database dto.
   * @throws Exception
   */
  public PrpDshortRateDto findByPrimaryKey(String riskCode, long months) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("Months,");
    sqlBuffer.append("ShortRate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("CreatorCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDshortRate ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("Months = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setLong(2, months);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDshortRateDto prpDshortRateDto = null;
    // Returns null when no row matches. Otherwise only the first row is read and turned into a DTO
    // by generateDto.
    if(resultSet.next()){
      prpDshortRateDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDshortRateDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDshortRateDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("Months,");
    sqlBuffer.append("ShortRate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("CreatorCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // The conditions text follows WHERE directly, so it must be a complete predicate; 1=1 selects
    // every row.
    sqlBuffer.append("FROM PrpDshortRate WHERE ").append(conditions);

    boolean isOracle = false;
    // The && short-circuits, so the database product name is looked up only when a page is
    // requested. On Oracle the query is wrapped so the database returns just that page. For pageNo
    // 3 and rowsPerPage 10 the inner filter keeps rownum <= 30 and the outer keeps rownum_ > 20,
    // giving rows 21 to 30.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the whole result comes back, and rowsPerPage * (pageNo - 1) is passed to
    // dbManager.locate as the number of rows on earlier pages, for example 20 for page 3 of 10.
    // Page 1 needs no skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The ArrayList constructor throws IllegalArgumentException on a negative rowsPerPage; zero,
    // which the one-argument overload passes, is allowed.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The pre-increment counts the row just read. With rowsPerPage 10, the eleventh row brings
        // recordCount to 11 and ends the loop before it is added. With pageNo 0, or on Oracle
        // where the SQL already limits the rows, every row read is added.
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
   * @return Collection of the PrpDshortRateDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns off both paging paths, so all matching rows come back and the database
    // product is never queried.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * COUNT by conditions
   * @param  conditions String
   * @return int - the number of records.
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM PrpDshortRate WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) yields one row, whose first column is read through dbManager.getInt.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads positions 1 to 12 in the SELECT order used by findByPrimaryKey and findByConditions;
   * reordering one list without the other puts values in the wrong fields. All four date columns
   * are read with DateTime.YEAR_TO_DAY.
   */
  private PrpDshortRateDto generateDto(ResultSet resultSet) throws Exception{
    PrpDshortRateDto prpDshortRateDto = new PrpDshortRateDto();
    prpDshortRateDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDshortRateDto.setMonths(dbManager.getLong(resultSet, 2));
    prpDshortRateDto.setShortRate(dbManager.getDouble(resultSet, 3));
    prpDshortRateDto.setValidStatus(dbManager.getString(resultSet, 4));
    prpDshortRateDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
    prpDshortRateDto.setInvalidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 6));
    prpDshortRateDto.setCreatorCode(dbManager.getString(resultSet, 7));
    prpDshortRateDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
    prpDshortRateDto.setUpdaterCode(dbManager.getString(resultSet, 9));
    prpDshortRateDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 10));
    prpDshortRateDto.setRemark(dbManager.getString(resultSet, 11));
    prpDshortRateDto.setFlag(dbManager.getString(resultSet, 12));
    return prpDshortRateDto;
  }
}
