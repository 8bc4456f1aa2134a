/*
 * Maps PrpDitemDto objects to rows of the PrpDitem table, where single-row operations address a
 * row by RiskCode and ItemCode. Rows can be inserted one at a time or as a batch. They can be
 * updated, deleted or looked up by that two-column key, or selected, counted and deleted by a
 * caller-written WHERE clause. All SQL runs through the DBManager stored at construction, always
 * as prepare, bind, then execute. Query results are turned into DTOs by generateDto, whose indexes
 * match the SELECT list.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDitemDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDitem Database Access base Class.
 */
public class DBPrpDitemBase{
  /**
   * The constructor stores the caller's manager here, and every method runs its SQL on it.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDitemBase.class);

  public DBPrpDitemBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDitemDto PrpDitemDto
   * @throws Exception
   */
  public void insert(PrpDitemDto prpDitemDto) throws Exception{
    // Fourteen columns map to fourteen placeholders. The four date-like columns (ValidDate,
    // InvalidDate, CreateTime, UpdateTime) are bound with setDateTime and the rest as strings.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDitem (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("ItemCName,");
    sqlBuffer.append("ItemEName,");
    sqlBuffer.append("ItemFlag,");
    sqlBuffer.append("NewItemCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("CreatorCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDitemDto.getRiskCode());
    dbManager.setString(2, prpDitemDto.getItemCode());
    dbManager.setString(3, prpDitemDto.getItemCName());
    dbManager.setString(4, prpDitemDto.getItemEName());
    dbManager.setString(5, prpDitemDto.getItemFlag());
    dbManager.setString(6, prpDitemDto.getNewItemCode());
    dbManager.setString(7, prpDitemDto.getValidStatus());
    dbManager.setDateTime(8, prpDitemDto.getValidDate());
    dbManager.setDateTime(9, prpDitemDto.getInvalidDate());
    dbManager.setString(10, prpDitemDto.getCreatorCode());
    dbManager.setDateTime(11, prpDitemDto.getCreateTime());
    dbManager.setString(12, prpDitemDto.getUpdaterCode());
    dbManager.setDateTime(13, prpDitemDto.getUpdateTime());
    dbManager.setString(14, prpDitemDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDitemDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // Uses the same column list as insert, but the statement is prepared once for the whole
    // collection instead of once per row.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDitem (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("ItemCName,");
    sqlBuffer.append("ItemEName,");
    sqlBuffer.append("ItemFlag,");
    sqlBuffer.append("NewItemCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("CreatorCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Each element is cast to PrpDitemDto, so any other type throws ClassCastException. Its
    // fourteen values are bound and queued with addBatch.
    Iterator iterator = collection.iterator();
    PrpDitemDto prpDitemDto = null;
    while(iterator.hasNext()){
      prpDitemDto = (PrpDitemDto)iterator.next();
      dbManager.setString(1, prpDitemDto.getRiskCode());
      dbManager.setString(2, prpDitemDto.getItemCode());
      dbManager.setString(3, prpDitemDto.getItemCName());
      dbManager.setString(4, prpDitemDto.getItemEName());
      dbManager.setString(5, prpDitemDto.getItemFlag());
      dbManager.setString(6, prpDitemDto.getNewItemCode());
      dbManager.setString(7, prpDitemDto.getValidStatus());
      dbManager.setDateTime(8, prpDitemDto.getValidDate());
      dbManager.setDateTime(9, prpDitemDto.getInvalidDate());
      dbManager.setString(10, prpDitemDto.getCreatorCode());
      dbManager.setDateTime(11, prpDitemDto.getCreateTime());
      dbManager.setString(12, prpDitemDto.getUpdaterCode());
      dbManager.setDateTime(13, prpDitemDto.getUpdateTime());
      dbManager.setString(14, prpDitemDto.getFlag());
      dbManager.addBatch();
    }
    // The queued rows are sent together in one batch call after the loop has read every element.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  itemCode String
   * @throws Exception
   */
  public void delete(String riskCode, String itemCode) throws Exception{
    // Only the row whose RiskCode and ItemCode both equal the arguments is removed.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDitem ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, itemCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDitemDto PrpDitemDto
   * @throws Exception
   */
  public void update(PrpDitemDto prpDitemDto) throws Exception{
    // RiskCode and ItemCode sit only in WHERE, so an update never changes the key. CreatorCode and
    // CreateTime are in SET, so the DTO must carry their current values or they are overwritten.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDitem SET ");
    sqlBuffer.append("ItemCName = ?, ");
    sqlBuffer.append("ItemEName = ?, ");
    sqlBuffer.append("ItemFlag = ?, ");
    sqlBuffer.append("NewItemCode = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("ValidDate = ?, ");
    sqlBuffer.append("InvalidDate = ?, ");
    sqlBuffer.append("CreatorCode = ?, ");
    sqlBuffer.append("CreateTime = ?, ");
    sqlBuffer.append("UpdaterCode = ?, ");
    sqlBuffer.append("UpdateTime = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Indexes 1 to 12 fill the SET list in order, and 13 and 14 fill the key. A SET column added
    // before WHERE shifts both key indexes up by one.
    dbManager.setString(1, prpDitemDto.getItemCName());
    dbManager.setString(2, prpDitemDto.getItemEName());
    dbManager.setString(3, prpDitemDto.getItemFlag());
    dbManager.setString(4, prpDitemDto.getNewItemCode());
    dbManager.setString(5, prpDitemDto.getValidStatus());
    dbManager.setDateTime(6, prpDitemDto.getValidDate());
    dbManager.setDateTime(7, prpDitemDto.getInvalidDate());
    dbManager.setString(8, prpDitemDto.getCreatorCode());
    dbManager.setDateTime(9, prpDitemDto.getCreateTime());
    dbManager.setString(10, prpDitemDto.getUpdaterCode());
    dbManager.setDateTime(11, prpDitemDto.getUpdateTime());
    dbManager.setString(12, prpDitemDto.getFlag());
    dbManager.setString(13, prpDitemDto.getRiskCode());
    dbManager.setString(14, prpDitemDto.getItemCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  itemCode String
   * @return PrpDitemDto  Database dto.
   * @throws Exception
   */
  public PrpDitemDto findByPrimaryKey(String riskCode, String itemCode) throws Exception{
    // The same fourteen columns are selected in the same order as findByConditions, so generateDto
    // serves both.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("ItemCName,");
    sqlBuffer.append("ItemEName,");
    sqlBuffer.append("ItemFlag,");
    sqlBuffer.append("NewItemCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("CreatorCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDitem ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, itemCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDitemDto prpDitemDto = null;
    // At most one DTO is built: the first row if any, otherwise the method returns null.
    if(resultSet.next()){
      prpDitemDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDitemDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDitemDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("ItemCName,");
    sqlBuffer.append("ItemEName,");
    sqlBuffer.append("ItemFlag,");
    sqlBuffer.append("NewItemCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("CreatorCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDitem WHERE ").append(conditions);

    boolean isOracle = false;
    // With pageNo 2 and rowsPerPage 50, the Oracle wrapper keeps rownum <= 100 and rownum_ > 50,
    // giving rows 51 to 100. The added rownum_ column sits after the fourteen table columns, so
    // generateDto ignores it.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the 50 rows of page 1 in the example above are passed to locate before
    // reading. Page 1 itself has none to skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // A negative rowsPerPage makes the ArrayList constructor throw IllegalArgumentException before
    // any row is read.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The pre-increment counts only non-Oracle paged rows, and the loop stops at row
        // rowsPerPage plus one, so the list never holds more than a page.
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
   * @return Collection of the PrpDitemDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 fetches every matching row with no limit.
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
    // conditions is appended as SQL text after WHERE.
    sqlBuffer.append("DELETE FROM PrpDitem WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDitem WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query always yields one row, so the cursor is moved without checking next().
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDitemDto generateDto(ResultSet resultSet) throws Exception{
    PrpDitemDto prpDitemDto = new PrpDitemDto();
    // Indexes 1 to 14 follow the SELECT order, so adding or moving a selected column means
    // renumbering here.
    prpDitemDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDitemDto.setItemCode(dbManager.getString(resultSet, 2));
    prpDitemDto.setItemCName(dbManager.getString(resultSet, 3));
    prpDitemDto.setItemEName(dbManager.getString(resultSet, 4));
    prpDitemDto.setItemFlag(dbManager.getString(resultSet, 5));
    prpDitemDto.setNewItemCode(dbManager.getString(resultSet, 6));
    prpDitemDto.setValidStatus(dbManager.getString(resultSet, 7));
    prpDitemDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
    prpDitemDto.setInvalidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 9));
    prpDitemDto.setCreatorCode(dbManager.getString(resultSet, 10));
    // CreateTime and UpdateTime are read with the same DateTime.YEAR_TO_DAY setting as ValidDate
    // and InvalidDate.
    prpDitemDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 11));
    prpDitemDto.setUpdaterCode(dbManager.getString(resultSet, 12));
    prpDitemDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 13));
    prpDitemDto.setFlag(dbManager.getString(resultSet, 14));
    return prpDitemDto;
  }
}
