/*
 * Maps rows of the PrpDstatiType table to and from PrpDstatiTypeDto objects through a DBManager
 * supplied by the caller, with a four-part key of RiskCode, KindCode, BelongType and ValidDate.
 * Only Flag lies outside the key, so update can change nothing else, and changing a key part here
 * takes a delete followed by an insert. Keyed methods prepare SQL and bind by index on dbManager
 * before executing, while condition methods run caller text after WHERE. Every read goes through
 * generateDto, which reads the five columns by position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDstatiTypeDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDstatiType Database Access base Class.
 */
public class DBPrpDstatiTypeBase{
  /**
   * Shared statement holder. The set calls bind to the statement dbManager last prepared, so each
   * method's prepare, bind and execute steps must not interleave with another's.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDstatiTypeBase.class);

  /**
   * The caller owns the manager and its connection; nothing here closes it.
   */
  public DBPrpDstatiTypeBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDstatiTypeDto PrpDstatiTypeDto
   * @throws Exception
   */
  public void insert(PrpDstatiTypeDto prpDstatiTypeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDstatiType (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("BelongType,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // Five values are bound 1 to 5 in column order, with ValidDate going through setDateTime at
    // index 4.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDstatiTypeDto.getRiskCode());
    dbManager.setString(2, prpDstatiTypeDto.getKindCode());
    dbManager.setString(3, prpDstatiTypeDto.getBelongType());
    dbManager.setDateTime(4, prpDstatiTypeDto.getValidDate());
    dbManager.setString(5, prpDstatiTypeDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDstatiTypeDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // One prepared INSERT serves every element: each element is bound, queued with addBatch, and
    // all are sent by a single executePreparedUpdateBatch. Non-DTO elements throw
    // ClassCastException, a null collection throws at iterator(), and an empty one reaches the
    // batch call with nothing queued.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDstatiType (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("BelongType,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    while(iterator.hasNext()){
      PrpDstatiTypeDto prpDstatiTypeDto = (PrpDstatiTypeDto)iterator.next();
      dbManager.setString(1, prpDstatiTypeDto.getRiskCode());
      dbManager.setString(2, prpDstatiTypeDto.getKindCode());
      dbManager.setString(3, prpDstatiTypeDto.getBelongType());
      dbManager.setDateTime(4, prpDstatiTypeDto.getValidDate());
      dbManager.setString(5, prpDstatiTypeDto.getFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  kindCode String
   * @param  belongType String
   * @param  validDate DateTime
   * @throws Exception
   */
  public void delete(String riskCode, String kindCode, String belongType, DateTime validDate) throws Exception{
    // All four key parts must match, ValidDate included, so two rows that differ only in ValidDate
    // are deleted separately.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDstatiType ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("KindCode = ? AND ");
    sqlBuffer.append("BelongType = ? AND ");
    sqlBuffer.append("ValidDate = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    dbManager.setString(3, belongType);
    dbManager.setDateTime(4, validDate);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDstatiTypeDto PrpDstatiTypeDto
   * @throws Exception
   */
  public void update(PrpDstatiTypeDto prpDstatiTypeDto) throws Exception{
    // Only Flag is set. The DTO's four key values pick the row and take indices 2 to 5, after Flag
    // at index 1. No key column can be changed through this method.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDstatiType SET ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("KindCode = ? AND ");
    sqlBuffer.append("BelongType = ? AND ");
    sqlBuffer.append("ValidDate = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDstatiTypeDto.getFlag());
    dbManager.setString(2, prpDstatiTypeDto.getRiskCode());
    dbManager.setString(3, prpDstatiTypeDto.getKindCode());
    dbManager.setString(4, prpDstatiTypeDto.getBelongType());
    dbManager.setDateTime(5, prpDstatiTypeDto.getValidDate());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  kindCode String
   * @param  belongType String
   * @param  validDate DateTime
   * @return PrpDstatiTypeDto  Database dto.
   * @throws Exception
   */
  public PrpDstatiTypeDto findByPrimaryKey(String riskCode, String kindCode, String belongType, DateTime validDate) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("BelongType,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDstatiType ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("KindCode = ? AND ");
    sqlBuffer.append("BelongType = ? AND ");
    sqlBuffer.append("ValidDate = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    dbManager.setString(3, belongType);
    dbManager.setDateTime(4, validDate);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDstatiTypeDto prpDstatiTypeDto = null;
    // Returns null when no row has all four key values; otherwise the first row is turned into a
    // DTO by generateDto.
    if(resultSet.next()){
      prpDstatiTypeDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDstatiTypeDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDstatiTypeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("BelongType,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag ");
    // Caller text goes straight after WHERE and must be a full predicate, for example 1=1.
    sqlBuffer.append("FROM PrpDstatiType WHERE ").append(conditions);

    boolean isOracle = false;
    // Only a positive pageNo triggers the product check. On Oracle, pageNo 1 with rowsPerPage 50
    // keeps rownum <= 50 and rownum_ > 0, which returns the first 50 rows.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases pageNo 1 needs no skip, while pageNo 4 with rowsPerPage 50 passes 150 to
    // dbManager.locate.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The pre-increment makes row 51 of a 50-row page end the loop before it is added. Unpaged
        // and Oracle queries add every row read.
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
   * @return Collection of the PrpDstatiTypeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables paging, so every matching row is returned.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDstatiType WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) returns one row, whose first column is the total.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads positions 1 to 5 in the SELECT order. ValidDate is read with DateTime.YEAR_TO_DAY, and
   * update and delete bind that same DTO value when they match on the key.
   */
  private PrpDstatiTypeDto generateDto(ResultSet resultSet) throws Exception{
    PrpDstatiTypeDto prpDstatiTypeDto = new PrpDstatiTypeDto();
    prpDstatiTypeDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDstatiTypeDto.setKindCode(dbManager.getString(resultSet, 2));
    prpDstatiTypeDto.setBelongType(dbManager.getString(resultSet, 3));
    prpDstatiTypeDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
    prpDstatiTypeDto.setFlag(dbManager.getString(resultSet, 5));
    return prpDstatiTypeDto;
  }
}
