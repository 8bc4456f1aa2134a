/*
 * Maps rows of table PrpXPcol to PrpXPcolDto objects and back, through a DBManager passed to the
 * constructor. Each write and key lookup builds a statement with placeholders, prepares it on
 * dbManager, binds values by position and then executes it. The prepared statement is held inside
 * dbManager between those calls, so they must run in that order. Methods that take conditions
 * append caller-written SQL after WHERE and run it as plain text. Every row read goes through
 * generateDto, which reads columns by position, so each SELECT list keeps the order RiskCode,
 * TableName, ColSeq, DispSeq, ColName, ColCName, ColEName, Flag.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpXPcolDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpXPcol Database Access base Class.
 */
public class DBPrpXPcolBase{
  /**
   * Holds the most recently prepared statement, which the following setString/setLong and execute
   * calls act on.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpXPcolBase.class);

  /**
   * The manager is stored without a check; a null manager fails only when a method first calls
   * into it.
   */
  public DBPrpXPcolBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpXPcolDto PrpXPcolDto
   * @throws Exception
   */
  public void insert(PrpXPcolDto prpXPcolDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpXPcol (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("ColSeq,");
    sqlBuffer.append("DispSeq,");
    sqlBuffer.append("ColName,");
    sqlBuffer.append("ColCName,");
    sqlBuffer.append("ColEName,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");
    // The eight set calls below bind in the same order as the column list, with ColSeq and DispSeq
    // as longs and the rest as strings.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpXPcolDto.getRiskCode());
    dbManager.setString(2, prpXPcolDto.getTableName());
    dbManager.setLong(3, prpXPcolDto.getColSeq());
    dbManager.setLong(4, prpXPcolDto.getDispSeq());
    dbManager.setString(5, prpXPcolDto.getColName());
    dbManager.setString(6, prpXPcolDto.getColCName());
    dbManager.setString(7, prpXPcolDto.getColEName());
    dbManager.setString(8, prpXPcolDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpXPcolDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpXPcol (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("ColSeq,");
    sqlBuffer.append("DispSeq,");
    sqlBuffer.append("ColName,");
    sqlBuffer.append("ColCName,");
    sqlBuffer.append("ColEName,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");
    // Prepared once and reused for every element; each pass rebinds all eight parameters and
    // queues one row with addBatch.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    while(iterator.hasNext()){
      // Every element must be a PrpXPcolDto, or the cast throws ClassCastException after earlier
      // rows are already queued.
      PrpXPcolDto prpXPcolDto = (PrpXPcolDto)iterator.next();
      dbManager.setString(1, prpXPcolDto.getRiskCode());
      dbManager.setString(2, prpXPcolDto.getTableName());
      dbManager.setLong(3, prpXPcolDto.getColSeq());
      dbManager.setLong(4, prpXPcolDto.getDispSeq());
      dbManager.setString(5, prpXPcolDto.getColName());
      dbManager.setString(6, prpXPcolDto.getColCName());
      dbManager.setString(7, prpXPcolDto.getColEName());
      dbManager.setString(8, prpXPcolDto.getFlag());
      dbManager.addBatch();
    }
    // All queued rows are sent in one batch call; an empty collection still reaches this call with
    // nothing queued.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  tableName String
   * @param  colSeq long
   * @param  dispSeq long
   * @throws Exception
   */
  public void delete(String riskCode, String tableName, long colSeq, long dispSeq) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpXPcol ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("TableName = ? AND ");
    sqlBuffer.append("ColSeq = ? AND ");
    sqlBuffer.append("DispSeq = ?");
    // The four columns together form the same key that update and findByPrimaryKey use; this
    // method does not check how many rows were removed.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, tableName);
    dbManager.setLong(3, colSeq);
    dbManager.setLong(4, dispSeq);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpXPcolDto PrpXPcolDto
   * @throws Exception
   */
  public void update(PrpXPcolDto prpXPcolDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpXPcol SET ");
    sqlBuffer.append("ColName = ?, ");
    sqlBuffer.append("ColCName = ?, ");
    sqlBuffer.append("ColEName = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("TableName = ? AND ");
    sqlBuffer.append("ColSeq = ? AND ");
    sqlBuffer.append("DispSeq = ?");
    // Only the four non-key columns are rewritten; the DTO's key values fill placeholders 5 to 8
    // in the WHERE clause, so a DTO whose key differs from the stored row updates another row or
    // none.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpXPcolDto.getColName());
    dbManager.setString(2, prpXPcolDto.getColCName());
    dbManager.setString(3, prpXPcolDto.getColEName());
    dbManager.setString(4, prpXPcolDto.getFlag());
    dbManager.setString(5, prpXPcolDto.getRiskCode());
    dbManager.setString(6, prpXPcolDto.getTableName());
    dbManager.setLong(7, prpXPcolDto.getColSeq());
    dbManager.setLong(8, prpXPcolDto.getDispSeq());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  tableName String
   * @param  colSeq long
   * @param  dispSeq long
   * @return PrpXPcolDto  Database dto.
   * @throws Exception
   */
  public PrpXPcolDto findByPrimaryKey(String riskCode, String tableName, long colSeq, long dispSeq) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("ColSeq,");
    sqlBuffer.append("DispSeq,");
    sqlBuffer.append("ColName,");
    sqlBuffer.append("ColCName,");
    sqlBuffer.append("ColEName,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpXPcol ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("TableName = ? AND ");
    sqlBuffer.append("ColSeq = ? AND ");
    sqlBuffer.append("DispSeq = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, tableName);
    dbManager.setLong(3, colSeq);
    dbManager.setLong(4, dispSeq);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpXPcolDto prpXPcolDto = null;
    // Only the first row is read; when none matches, null is returned.
    if(resultSet.next()){
      prpXPcolDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpXPcolDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpXPcolDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("ColSeq,");
    sqlBuffer.append("DispSeq,");
    sqlBuffer.append("ColName,");
    sqlBuffer.append("ColCName,");
    sqlBuffer.append("ColEName,");
    sqlBuffer.append("Flag ");
    // conditions goes in as raw SQL after WHERE, so it must be a complete predicate.
    sqlBuffer.append("FROM PrpXPcol WHERE ").append(conditions);

    boolean isOracle = false;
    // Database-side paging is used only when pageNo is positive and the connection reports the
    // product name Oracle, ignoring case; the metadata is read on every paged call.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // The inner level numbers rows with rownum and keeps the first pageNo*rowsPerPage; the
        // outer level drops the first rowsPerPage*(pageNo-1). For pageNo 3 and rowsPerPage 10 that
        // keeps rownum_ 21 to 30.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    // On the Oracle path an extra ninth column rownum_ comes back, which generateDto never reads
    // since it stops at column 8.
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases return every matching row; for page 3 of 10 the offset 20 is handed to
    // dbManager.locate before reading starts.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only the initial capacity; a negative value makes the ArrayList constructor
    // throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Counts rows only on the non-Oracle paged path: with rowsPerPage 10 the eleventh row read
        // ends the loop, so at most 10 DTOs are kept. With pageNo 0 or less every row is kept.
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
   * @return Collection of the PrpXPcolDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns off both paging paths, so all matching rows come back.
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
    sqlBuffer.append("DELETE FROM PrpXPcol WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpXPcol WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always yields one row, even when nothing matches, so the result of
    // next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads the row the cursor is on; callers must have advanced it with next().
   */
  private PrpXPcolDto generateDto(ResultSet resultSet) throws Exception{
    PrpXPcolDto prpXPcolDto = new PrpXPcolDto();
    prpXPcolDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpXPcolDto.setTableName(dbManager.getString(resultSet, 2));
    prpXPcolDto.setColSeq(dbManager.getLong(resultSet, 3));
    prpXPcolDto.setDispSeq(dbManager.getLong(resultSet, 4));
    prpXPcolDto.setColName(dbManager.getString(resultSet, 5));
    prpXPcolDto.setColCName(dbManager.getString(resultSet, 6));
    prpXPcolDto.setColEName(dbManager.getString(resultSet, 7));
    prpXPcolDto.setFlag(dbManager.getString(resultSet, 8));
    return prpXPcolDto;
  }
}
