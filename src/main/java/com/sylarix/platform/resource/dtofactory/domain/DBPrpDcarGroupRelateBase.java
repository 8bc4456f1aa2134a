/*
 * Maps rows of table PrpDcarGroupRelate, which pair a GroupCode with a FamilyID, to and from
 * PrpDcarGroupRelateDto objects through a caller-supplied DBManager. The two columns together form
 * the key used by delete, update and findByPrimaryKey, each of which prepares SQL on the manager,
 * binds by position and then executes. insertAll reuses one prepared statement for a batch, and
 * the condition-based methods run SQL built around caller text. Reads convert rows with
 * generateDto, which expects GroupCode, FamilyID, FamilyName, ValidStatus and Flag in that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarGroupRelateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDcarGroupRelate Database Access base Class.
 */
public class DBPrpDcarGroupRelateBase{
  /**
   * Manager shared by every method and exposed to subclasses; this class never releases it.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcarGroupRelateBase.class);

  /**
   * Holds the given manager as is; connection and transaction handling stay with the caller.
   */
  public DBPrpDcarGroupRelateBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcarGroupRelateDto PrpDcarGroupRelateDto
   * @throws Exception
   */
  public void insert(PrpDcarGroupRelateDto prpDcarGroupRelateDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcarGroupRelate (");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("FamilyID,");
    sqlBuffer.append("FamilyName,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Bind positions 1 to 5 track the column order listed above.
    dbManager.setString(1, prpDcarGroupRelateDto.getGroupCode());
    dbManager.setString(2, prpDcarGroupRelateDto.getFamilyID());
    dbManager.setString(3, prpDcarGroupRelateDto.getFamilyName());
    dbManager.setString(4, prpDcarGroupRelateDto.getValidStatus());
    dbManager.setString(5, prpDcarGroupRelateDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDcarGroupRelateDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcarGroupRelate (");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("FamilyID,");
    sqlBuffer.append("FamilyName,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // A single prepared statement is reused. Each DTO rebinds all five placeholders and is added
    // to the batch, which runs once after the loop.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDcarGroupRelateDto prpDcarGroupRelateDto = null;
    while(iterator.hasNext()){
      // A non-PrpDcarGroupRelateDto element throws ClassCastException here, before the batch is
      // executed.
      prpDcarGroupRelateDto = (PrpDcarGroupRelateDto)iterator.next();
      dbManager.setString(1, prpDcarGroupRelateDto.getGroupCode());
      dbManager.setString(2, prpDcarGroupRelateDto.getFamilyID());
      dbManager.setString(3, prpDcarGroupRelateDto.getFamilyName());
      dbManager.setString(4, prpDcarGroupRelateDto.getValidStatus());
      dbManager.setString(5, prpDcarGroupRelateDto.getFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  groupCode String
   * @param  familyID String
   * @throws Exception
   */
  public void delete(String groupCode, String familyID) throws Exception{
    // Removes only the row or rows where both GroupCode and FamilyID equal the arguments.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcarGroupRelate ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ? And ");
    sqlBuffer.append("FamilyID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, groupCode);
    dbManager.setString(2, familyID);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcarGroupRelateDto PrpDcarGroupRelateDto
   * @throws Exception
   */
  public void update(PrpDcarGroupRelateDto prpDcarGroupRelateDto) throws Exception{
    // Only FamilyName, ValidStatus and Flag change. GroupCode and FamilyID are the match keys at
    // positions 4 and 5 and stay as they are.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcarGroupRelate SET ");
    sqlBuffer.append("FamilyName = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ? And ");
    sqlBuffer.append("FamilyID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcarGroupRelateDto.getFamilyName());
    dbManager.setString(2, prpDcarGroupRelateDto.getValidStatus());
    dbManager.setString(3, prpDcarGroupRelateDto.getFlag());
    dbManager.setString(4, prpDcarGroupRelateDto.getGroupCode());
    dbManager.setString(5, prpDcarGroupRelateDto.getFamilyID());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  groupCode String
   * @param  familyID String
   * @return PrpDcarGroupRelateDto  Database dto.
   * @throws Exception
   */
  public PrpDcarGroupRelateDto findByPrimaryKey(String groupCode, String familyID) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("FamilyID,");
    sqlBuffer.append("FamilyName,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDcarGroupRelate ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ? And ");
    sqlBuffer.append("FamilyID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, groupCode);
    dbManager.setString(2, familyID);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcarGroupRelateDto prpDcarGroupRelateDto = null;
    // Yields null when the pair is absent; otherwise it builds a DTO from the first row.
    if(resultSet.next()){
      prpDcarGroupRelateDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcarGroupRelateDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcarGroupRelateDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("FamilyID,");
    sqlBuffer.append("FamilyName,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    // conditions is placed after WHERE unchanged, so it must be a complete predicate, for example
    // "1=1" to select every row.
    sqlBuffer.append("FROM PrpDcarGroupRelate WHERE ").append(conditions);

    boolean isOracle = false;
    // Only a positive pageNo triggers the product-name check, which compares the name with
    // "Oracle" ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Example: pageNo 2 with rowsPerPage 20 keeps rownum <= 40, then rownum_ > 20, giving rows
        // 21 to 40. The trailing rownum_ column leaves positions 1 to 5 unchanged for generateDto.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without Oracle, the query returns all matches and locate is given the number of rows on
    // earlier pages, 20 for page 2 of 20. Page 1 needs no skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage sets only the initial capacity; 0 is valid, and a negative value causes
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Counts rows read after positioning and stops on the one that would exceed rowsPerPage,
        // which caps the page at rowsPerPage entries.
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
   * @return Collection of the PrpDcarGroupRelateDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Calls the paged form with pageNo 0, so all rows matching conditions come back unpaged.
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
    sqlBuffer.append("DELETE FROM PrpDcarGroupRelate WHERE ").append(conditions);
    // Returns the affected-row count reported by executeUpdate for the DELETE.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcarGroupRelate WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without grouping always gives a single row, so one advance of the cursor reaches
    // the value in column 1.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Assigns columns 1 to 5 by position, so every SELECT above must keep this column order.
   */
  private PrpDcarGroupRelateDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcarGroupRelateDto prpDcarGroupRelateDto = new PrpDcarGroupRelateDto();
    prpDcarGroupRelateDto.setGroupCode(dbManager.getString(resultSet, 1));
    prpDcarGroupRelateDto.setFamilyID(dbManager.getString(resultSet, 2));
    prpDcarGroupRelateDto.setFamilyName(dbManager.getString(resultSet, 3));
    prpDcarGroupRelateDto.setValidStatus(dbManager.getString(resultSet, 4));
    prpDcarGroupRelateDto.setFlag(dbManager.getString(resultSet, 5));
    return prpDcarGroupRelateDto;
  }
}
