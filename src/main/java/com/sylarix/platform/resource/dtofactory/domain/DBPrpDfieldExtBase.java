/*
 * Reads and writes rows of the PrpDfieldExt table through a shared DBManager, mapping each row to
 * and from a PrpDfieldExtDto. Rows are keyed by four columns, and delete, update and
 * findByPrimaryKey take them as CodeType, RiskCode, CodeCode, ColumnName. The column lists used
 * for insert and select start with RiskCode instead. Rows can be inserted one at a time or as a
 * batch from a collection. Each operation prepares, binds by position and executes on the
 * DBManager in sequence, and reads are mapped by generateDto using column positions.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDfieldExtDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDfieldExt Database Access base Class.
 */
public class DBPrpDfieldExtBase{
  /**
   * Set once by the constructor and used by every method. It carries the current prepared
   * statement from the prepare step through binding to execution, and subclasses can reach it
   * because it is protected.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDfieldExtBase.class);

  public DBPrpDfieldExtBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDfieldExtDto PrpDfieldExtDto
   * @throws Exception
   */
  public void insert(PrpDfieldExtDto prpDfieldExtDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDfieldExt (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeCode,");
    sqlBuffer.append("CodeCName,");
    sqlBuffer.append("ColumnName,");
    sqlBuffer.append("DisplayName,");
    sqlBuffer.append("KeyFlag,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");
    // All eight columns are bound as strings, at indexes matching the column list, with RiskCode
    // first.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDfieldExtDto.getRiskCode());
    dbManager.setString(2, prpDfieldExtDto.getCodeType());
    dbManager.setString(3, prpDfieldExtDto.getCodeCode());
    dbManager.setString(4, prpDfieldExtDto.getCodeCName());
    dbManager.setString(5, prpDfieldExtDto.getColumnName());
    dbManager.setString(6, prpDfieldExtDto.getDisplayName());
    dbManager.setString(7, prpDfieldExtDto.getKeyFlag());
    dbManager.setString(8, prpDfieldExtDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDfieldExtDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDfieldExt (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeCode,");
    sqlBuffer.append("CodeCName,");
    sqlBuffer.append("ColumnName,");
    sqlBuffer.append("DisplayName,");
    sqlBuffer.append("KeyFlag,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");
    // The statement is prepared once. Each DTO rebinds the eight parameters and is queued with
    // addBatch, and everything is sent by a single executePreparedUpdateBatch call.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDfieldExtDto prpDfieldExtDto = null;
    while(iterator.hasNext()){
      // Every element must be a PrpDfieldExtDto. Another type fails this cast with a
      // ClassCastException before the batch is executed.
      prpDfieldExtDto = (PrpDfieldExtDto)iterator.next();
      dbManager.setString(1, prpDfieldExtDto.getRiskCode());
      dbManager.setString(2, prpDfieldExtDto.getCodeType());
      dbManager.setString(3, prpDfieldExtDto.getCodeCode());
      dbManager.setString(4, prpDfieldExtDto.getCodeCName());
      dbManager.setString(5, prpDfieldExtDto.getColumnName());
      dbManager.setString(6, prpDfieldExtDto.getDisplayName());
      dbManager.setString(7, prpDfieldExtDto.getKeyFlag());
      dbManager.setString(8, prpDfieldExtDto.getFlag());
      dbManager.addBatch();
    }
    // An empty collection queues nothing, so an empty batch is run.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  codeType String
   * @param  riskCode String
   * @param  codeCode String
   * @param  columnName String
   * @throws Exception
   */
  public void delete(String codeType, String riskCode, String codeCode, String columnName) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDfieldExt ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CodeType = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("CodeCode = ? And ");
    sqlBuffer.append("ColumnName = ?");
    // The key is bound in the order CodeType, RiskCode, CodeCode, ColumnName, which differs from
    // the column order of the SELECT lists. Arguments passed in another order will not match the
    // intended row.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, codeType);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, codeCode);
    dbManager.setString(4, columnName);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDfieldExtDto PrpDfieldExtDto
   * @throws Exception
   */
  public void update(PrpDfieldExtDto prpDfieldExtDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDfieldExt SET ");
    sqlBuffer.append("CodeCName = ?, ");
    sqlBuffer.append("DisplayName = ?, ");
    sqlBuffer.append("KeyFlag = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CodeType = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("CodeCode = ? And ");
    sqlBuffer.append("ColumnName = ?");
    // CodeCName, DisplayName, KeyFlag and Flag are rewritten. The four key values are bound last,
    // at indexes 5 to 8, to select the row, so this method cannot change any key column.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDfieldExtDto.getCodeCName());
    dbManager.setString(2, prpDfieldExtDto.getDisplayName());
    dbManager.setString(3, prpDfieldExtDto.getKeyFlag());
    dbManager.setString(4, prpDfieldExtDto.getFlag());
    dbManager.setString(5, prpDfieldExtDto.getCodeType());
    dbManager.setString(6, prpDfieldExtDto.getRiskCode());
    dbManager.setString(7, prpDfieldExtDto.getCodeCode());
    dbManager.setString(8, prpDfieldExtDto.getColumnName());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  codeType String
   * @param  riskCode String
   * @param  codeCode String
   * @param  columnName String
   * @return PrpDfieldExtDto  Database dto.
   * @throws Exception
   */
  public PrpDfieldExtDto findByPrimaryKey(String codeType, String riskCode, String codeCode, String columnName) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeCode,");
    sqlBuffer.append("CodeCName,");
    sqlBuffer.append("ColumnName,");
    sqlBuffer.append("DisplayName,");
    sqlBuffer.append("KeyFlag,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDfieldExt ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CodeType = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("CodeCode = ? And ");
    sqlBuffer.append("ColumnName = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, codeType);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, codeCode);
    dbManager.setString(4, columnName);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // The result stays null when no row matches; only the first row is mapped.
    PrpDfieldExtDto prpDfieldExtDto = null;
    if(resultSet.next()){
      prpDfieldExtDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDfieldExtDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDfieldExtDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeCode,");
    sqlBuffer.append("CodeCName,");
    sqlBuffer.append("ColumnName,");
    sqlBuffer.append("DisplayName,");
    sqlBuffer.append("KeyFlag,");
    sqlBuffer.append("Flag ");
    // conditions is used verbatim after WHERE and must be a complete predicate. An empty string
    // leaves a bare WHERE, which makes the query fail.
    sqlBuffer.append("FROM PrpDfieldExt WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging is done in SQL only on Oracle with pageNo above 0. For pageNo 1 and rowsPerPage 25,
    // the inner query keeps rownum up to 25 and the outer one keeps rownum_ above 0, giving rows 1
    // to 25.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases, dbManager.locate gets the offset rowsPerPage * (pageNo - 1), for example
    // 25 for page 2 of 25 rows. Page 1 skips this call.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Outside Oracle paging, the loop ends on the first row beyond rowsPerPage, so one page
        // holds at most rowsPerPage DTOs. When pageNo is 0 or less, every row is kept.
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
   * @return Collection of the PrpDfieldExtDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns off both paging paths, so all matching rows are returned.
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
    // Returns the number of rows executeUpdate reports as deleted. The predicate is used verbatim,
    // so an always-true one clears the table.
    sqlBuffer.append("DELETE FROM PrpDfieldExt WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDfieldExt WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always returns one row, so the cursor is advanced without a check.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDfieldExtDto generateDto(ResultSet resultSet) throws Exception{
    PrpDfieldExtDto prpDfieldExtDto = new PrpDfieldExtDto();
    // Columns are read by position, so RiskCode is column 1 and CodeType column 2, even though the
    // key methods take codeType first.
    prpDfieldExtDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDfieldExtDto.setCodeType(dbManager.getString(resultSet, 2));
    prpDfieldExtDto.setCodeCode(dbManager.getString(resultSet, 3));
    prpDfieldExtDto.setCodeCName(dbManager.getString(resultSet, 4));
    prpDfieldExtDto.setColumnName(dbManager.getString(resultSet, 5));
    prpDfieldExtDto.setDisplayName(dbManager.getString(resultSet, 6));
    prpDfieldExtDto.setKeyFlag(dbManager.getString(resultSet, 7));
    prpDfieldExtDto.setFlag(dbManager.getString(resultSet, 8));
    return prpDfieldExtDto;
  }
}
