/*
 * Maps the PrpDkind table, keyed by RiskCode and KindCode, to and from PrpDkindDto through a
 * shared DBManager. Write methods build fixed SQL text, prepare it on the manager, bind each
 * placeholder by position from the DTO and then execute it. Read methods run a query and turn each
 * row into a DTO through generateDto, which reads the fifteen columns by position. The column list
 * is written out again in every method, so the insert, update and select lists must stay in step
 * with the bind indices and with generateDto. The condition-based methods append caller text after
 * WHERE, and findByConditions can return a single page of rows.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDkind Database Access base Class.
 */
public class DBPrpDkindBase{
  /**
   * Every method sends its statements through this manager, and subclasses can reach it because it
   * is protected.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDkindBase.class);

  /**
   * Only stores the manager; nothing is opened or checked here, so a null manager fails with
   * NullPointerException at the first method call.
   */
  public DBPrpDkindBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDkindDto PrpDkindDto
   * @throws Exception
   */
  public void insert(PrpDkindDto prpDkindDto) throws Exception{
    // Fifteen columns go into fifteen placeholders, and the bind calls below number them 1 to 15
    // in the same order as this list, so adding or moving a column means changing both.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDkind (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("KindCName,");
    sqlBuffer.append("KindEName,");
    sqlBuffer.append("CalculateFlag,");
    sqlBuffer.append("CounteractFlag,");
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
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // The statement must be prepared before any setString or setDateTime call, because those calls
    // bind into the statement prepared here.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDkindDto.getRiskCode());
    dbManager.setString(2, prpDkindDto.getKindCode());
    dbManager.setString(3, prpDkindDto.getKindCName());
    dbManager.setString(4, prpDkindDto.getKindEName());
    dbManager.setString(5, prpDkindDto.getCalculateFlag());
    dbManager.setString(6, prpDkindDto.getCounteractFlag());
    dbManager.setString(7, prpDkindDto.getValidStatus());
    // The date columns are bound with setDateTime from the DTO's DateTime values rather than as
    // strings.
    dbManager.setDateTime(8, prpDkindDto.getValidDate());
    dbManager.setDateTime(9, prpDkindDto.getInvalidDate());
    dbManager.setString(10, prpDkindDto.getCreatorCode());
    dbManager.setDateTime(11, prpDkindDto.getCreateTime());
    dbManager.setString(12, prpDkindDto.getUpdaterCode());
    dbManager.setDateTime(13, prpDkindDto.getUpdateTime());
    dbManager.setString(14, prpDkindDto.getRemark());
    dbManager.setString(15, prpDkindDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDkindDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // Uses the same column list and placeholders as insert, but the statement is prepared only
    // once for the whole collection.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDkind (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("KindCName,");
    sqlBuffer.append("KindEName,");
    sqlBuffer.append("CalculateFlag,");
    sqlBuffer.append("CounteractFlag,");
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
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDkindDto prpDkindDto = null;
    // Each element is cast to PrpDkindDto, so an element of any other type throws
    // ClassCastException partway through, after the earlier rows are already queued; an empty
    // collection queues nothing.
    while(iterator.hasNext()){
      prpDkindDto = (PrpDkindDto)iterator.next();
      dbManager.setString(1, prpDkindDto.getRiskCode());
      dbManager.setString(2, prpDkindDto.getKindCode());
      dbManager.setString(3, prpDkindDto.getKindCName());
      dbManager.setString(4, prpDkindDto.getKindEName());
      dbManager.setString(5, prpDkindDto.getCalculateFlag());
      dbManager.setString(6, prpDkindDto.getCounteractFlag());
      dbManager.setString(7, prpDkindDto.getValidStatus());
      dbManager.setDateTime(8, prpDkindDto.getValidDate());
      dbManager.setDateTime(9, prpDkindDto.getInvalidDate());
      dbManager.setString(10, prpDkindDto.getCreatorCode());
      dbManager.setDateTime(11, prpDkindDto.getCreateTime());
      dbManager.setString(12, prpDkindDto.getUpdaterCode());
      dbManager.setDateTime(13, prpDkindDto.getUpdateTime());
      dbManager.setString(14, prpDkindDto.getRemark());
      dbManager.setString(15, prpDkindDto.getFlag());
      // Queues the current bindings; the next pass overwrites all fifteen parameters, so no value
      // carries over from one DTO to the next.
      dbManager.addBatch();
    }
    // Sends every queued row in one batch after the loop, instead of making one round trip per
    // DTO.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  kindCode String
   * @throws Exception
   */
  public void delete(String riskCode, String kindCode) throws Exception{
    // Deletes rows that match both RiskCode and KindCode; no affected count is returned, so a key
    // that matches nothing passes silently.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDkind ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDkindDto PrpDkindDto
   * @throws Exception
   */
  public void update(PrpDkindDto prpDkindDto) throws Exception{
    // Every non-key column is overwritten, including CreatorCode and CreateTime, so the DTO must
    // carry the current values of any fields the caller does not mean to change; RiskCode and
    // KindCode only select the row.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDkind SET ");
    sqlBuffer.append("KindCName = ?, ");
    sqlBuffer.append("KindEName = ?, ");
    sqlBuffer.append("CalculateFlag = ?, ");
    sqlBuffer.append("CounteractFlag = ?, ");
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
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDkindDto.getKindCName());
    dbManager.setString(2, prpDkindDto.getKindEName());
    dbManager.setString(3, prpDkindDto.getCalculateFlag());
    dbManager.setString(4, prpDkindDto.getCounteractFlag());
    dbManager.setString(5, prpDkindDto.getValidStatus());
    dbManager.setDateTime(6, prpDkindDto.getValidDate());
    dbManager.setDateTime(7, prpDkindDto.getInvalidDate());
    dbManager.setString(8, prpDkindDto.getCreatorCode());
    dbManager.setDateTime(9, prpDkindDto.getCreateTime());
    dbManager.setString(10, prpDkindDto.getUpdaterCode());
    dbManager.setDateTime(11, prpDkindDto.getUpdateTime());
    dbManager.setString(12, prpDkindDto.getRemark());
    dbManager.setString(13, prpDkindDto.getFlag());
    // The key values bind last, at 14 and 15, because their placeholders follow the thirteen SET
    // placeholders in the SQL text.
    dbManager.setString(14, prpDkindDto.getRiskCode());
    dbManager.setString(15, prpDkindDto.getKindCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  kindCode String
   * @return PrpDkindDto  Database dto.
   * @throws Exception
   */
  public PrpDkindDto findByPrimaryKey(String riskCode, String kindCode) throws Exception{
    // The select list follows the order in which generateDto reads the columns, positions 1 to 15.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("KindCName,");
    sqlBuffer.append("KindEName,");
    sqlBuffer.append("CalculateFlag,");
    sqlBuffer.append("CounteractFlag,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("CreatorCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDkind ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDkindDto prpDkindDto = null;
    // Only the first matching row is read; when no row matches, the method returns null rather
    // than throwing.
    if(resultSet.next()){
      prpDkindDto = generateDto(resultSet);
    }
    // The result set is closed before returning; the DTO built above already holds the values read
    // from it.
    resultSet.close();
    return prpDkindDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDkindDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // Uses the same select list as findByPrimaryKey, followed by the caller's conditions. These
    // are appended verbatim, so they must form a complete SQL predicate, for example 1=1 to match
    // every row.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("KindCName,");
    sqlBuffer.append("KindEName,");
    sqlBuffer.append("CalculateFlag,");
    sqlBuffer.append("CounteractFlag,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("CreatorCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDkind WHERE ").append(conditions);

    boolean isOracle = false;
    // Because && short-circuits, the connection metadata is read only when a page is requested;
    // the product name is compared ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // On Oracle the query is wrapped so the database numbers the rows with rownum and returns
        // only the page. For pageNo 3 and rowsPerPage 10, the inner bound is rownum <= 30 and the
        // outer filter is rownum_ > 20, which gives rows 21 to 30.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        // Tells the code below that the database has already trimmed the rows, so no skipping or
        // counting is done in Java.
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases return the full result. Page 1 starts at the first row, so skipping is
    // needed only from page 2 on; locate is then given the number of rows before the page, 20 for
    // page 3 of 10.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the starting capacity. Through the one-argument overload it is 0 and
    // the list grows as rows are added; a negative value makes the ArrayList constructor throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount rises once for each row read. The row that takes it past rowsPerPage ends
        // the loop without being added, so at most rowsPerPage rows are kept; with pageNo 0 the
        // check is skipped and every row is kept.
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
   * @return Collection of the PrpDkindDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns off both the Oracle wrapping and the counting in Java, so every matching row
    // is returned.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * DELETE by conditions
   * @param  conditions String
   * @return int - the number of records deleted from data
   * @throws Exception
   */
  public int deleteByConditions(String conditions) throws Exception{
    // The conditions go straight after WHERE, so the result is the row count that executeUpdate
    // reports for whatever the predicate matches.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDkind WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDkind WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always yields exactly one row, so the result of next() is not
    // checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Builds a DTO from the current row by column position, so it relies on the select lists above
   * naming the fifteen columns in this order; it does not move the cursor.
   */
  private PrpDkindDto generateDto(ResultSet resultSet) throws Exception{
    PrpDkindDto prpDkindDto = new PrpDkindDto();
    prpDkindDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDkindDto.setKindCode(dbManager.getString(resultSet, 2));
    prpDkindDto.setKindCName(dbManager.getString(resultSet, 3));
    prpDkindDto.setKindEName(dbManager.getString(resultSet, 4));
    prpDkindDto.setCalculateFlag(dbManager.getString(resultSet, 5));
    prpDkindDto.setCounteractFlag(dbManager.getString(resultSet, 6));
    prpDkindDto.setValidStatus(dbManager.getString(resultSet, 7));
    // All four date-time columns are read with DateTime.YEAR_TO_DAY.
    prpDkindDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
    prpDkindDto.setInvalidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 9));
    prpDkindDto.setCreatorCode(dbManager.getString(resultSet, 10));
    prpDkindDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 11));
    prpDkindDto.setUpdaterCode(dbManager.getString(resultSet, 12));
    prpDkindDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 13));
    prpDkindDto.setRemark(dbManager.getString(resultSet, 14));
    prpDkindDto.setFlag(dbManager.getString(resultSet, 15));
    return prpDkindDto;
  }
}
