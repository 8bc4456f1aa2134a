/*
 * Maps rows of the PrpDPortIdentifier table to and from PrpDPortIdentifierDto objects through a
 * DBManager supplied at construction. Keyed operations build fixed SQL with placeholders and bind
 * DTO fields by position, so each setter index must follow the column order in the SQL text.
 * Condition-based operations append a caller-supplied predicate after WHERE and run the text
 * directly. Both finders turn rows into DTOs through generateDto, which reads columns by position
 * and so relies on every SELECT listing PortCode, IdentifierCode, OperateCode, OperateDate and
 * FirstFlag in that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDPortIdentifierDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDPortIdentifier Database Access base Class.
 */
public class DBPrpDPortIdentifierBase{
  /**
   * Every method prepares, binds and executes through this manager; the set calls take no
   * statement handle, so they bind to whatever statement was last prepared here and a prepare must
   * be followed directly by its own bindings.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDPortIdentifierBase.class);

  public DBPrpDPortIdentifierBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDPortIdentifierDto PrpDPortIdentifierDto
   * @throws Exception
   */
  public void insert(PrpDPortIdentifierDto prpDPortIdentifierDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDPortIdentifier (");
    sqlBuffer.append("PortCode,");
    sqlBuffer.append("IdentifierCode,");
    sqlBuffer.append("OperateCode,");
    sqlBuffer.append("OperateDate,");
    sqlBuffer.append("FirstFlag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // Parameters 1 to 5 follow the column list above, with OperateDate bound through setDateTime
    // and the rest as strings.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDPortIdentifierDto.getPortCode());
    dbManager.setString(2, prpDPortIdentifierDto.getIdentifierCode());
    dbManager.setString(3, prpDPortIdentifierDto.getOperateCode());
    dbManager.setDateTime(4, prpDPortIdentifierDto.getOperateDate());
    dbManager.setString(5, prpDPortIdentifierDto.getFirstFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDPortIdentifierDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDPortIdentifier (");
    sqlBuffer.append("PortCode,");
    sqlBuffer.append("IdentifierCode,");
    sqlBuffer.append("OperateCode,");
    sqlBuffer.append("OperateDate,");
    sqlBuffer.append("FirstFlag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // The statement is prepared once and reused: each pass overwrites the five parameters and
    // queues them with addBatch, and the one executePreparedUpdateBatch call after the loop sends
    // every queued row. An element of another type stops the loop with a ClassCastException.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDPortIdentifierDto prpDPortIdentifierDto = null;
    while(iterator.hasNext()){
      prpDPortIdentifierDto = (PrpDPortIdentifierDto)iterator.next();
      dbManager.setString(1, prpDPortIdentifierDto.getPortCode());
      dbManager.setString(2, prpDPortIdentifierDto.getIdentifierCode());
      dbManager.setString(3, prpDPortIdentifierDto.getOperateCode());
      dbManager.setDateTime(4, prpDPortIdentifierDto.getOperateDate());
      dbManager.setString(5, prpDPortIdentifierDto.getFirstFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  portCode String
   * @param  identifierCode String
   * @throws Exception
   */
  public void delete(String portCode
      ,String identifierCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDPortIdentifier ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("PortCode = ? And ");
    sqlBuffer.append("IdentifierCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, portCode);
    dbManager.setString(2, identifierCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDPortIdentifierDto PrpDPortIdentifierDto
   * @throws Exception
   */
  public void update(PrpDPortIdentifierDto prpDPortIdentifierDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDPortIdentifier SET ");
    sqlBuffer.append("OperateCode = ?, ");
    sqlBuffer.append("OperateDate = ?, ");
    sqlBuffer.append("FirstFlag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("PortCode = ? And ");
    sqlBuffer.append("IdentifierCode = ?");
    // Only OperateCode, OperateDate and FirstFlag change; the key columns move to the WHERE clause
    // and so take indexes 4 and 5 here, unlike insert where they come first.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDPortIdentifierDto.getOperateCode());
    dbManager.setDateTime(2, prpDPortIdentifierDto.getOperateDate());
    dbManager.setString(3, prpDPortIdentifierDto.getFirstFlag());
    dbManager.setString(4, prpDPortIdentifierDto.getPortCode());
    dbManager.setString(5, prpDPortIdentifierDto.getIdentifierCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  portCode String
   * @param  identifierCode String
   * @return PrpDPortIdentifierDto  Database dto.
   * @throws Exception
   */
  public PrpDPortIdentifierDto findByPrimaryKey(String portCode
      ,String identifierCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("PortCode,");
    sqlBuffer.append("IdentifierCode,");
    sqlBuffer.append("OperateCode,");
    sqlBuffer.append("OperateDate,");
    sqlBuffer.append("FirstFlag ");
    sqlBuffer.append("FROM PrpDPortIdentifier ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("PortCode = ? And ");
    sqlBuffer.append("IdentifierCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, portCode);
    dbManager.setString(2, identifierCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDPortIdentifierDto prpDPortIdentifierDto = null;
    // Only the first matching row is mapped; with no match the method returns null.
    if(resultSet.next()){
      prpDPortIdentifierDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDPortIdentifierDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDPortIdentifierDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("PortCode,");
    sqlBuffer.append("IdentifierCode,");
    sqlBuffer.append("OperateCode,");
    sqlBuffer.append("OperateDate,");
    sqlBuffer.append("FirstFlag ");
    // conditions is placed verbatim right after WHERE, so it must be a complete predicate, such as
    // "1=1" to match every row.
    sqlBuffer.append("FROM PrpDPortIdentifier WHERE ").append(conditions);

    boolean isOracle = false;
    // Because of the short-circuit, the product name is looked up only when a page is asked for.
    // On Oracle the database cuts the page itself: pageNo 3 with rowsPerPage 10 keeps rownum <= 30
    // inside and rownum_ > 20 outside, giving rows 21 to 30; the added rownum_ column sits sixth
    // and generateDto never reads it.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Elsewhere the full result returns and paging happens on the cursor: for page 3 of 10 rows,
    // locate receives 20, the rows on earlier pages.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // For rowsPerPage 10 the eleventh row read pushes recordCount to 11 and ends the loop, so
        // at most rowsPerPage DTOs are kept; with pageNo 0 every row is collected.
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
   * @return Collection of the PrpDPortIdentifierDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables both paging paths, so all matching rows come back.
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
    sqlBuffer.append("DELETE FROM PrpDPortIdentifier WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDPortIdentifier WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always yields one row, so a single next() positions on it before
    // column 1 is read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 5 by position, matching the SELECT order in both finders; OperateDate is
   * fetched in the DateTime.YEAR_TO_DAY form.
   */
  private PrpDPortIdentifierDto generateDto(ResultSet resultSet) throws Exception{
    PrpDPortIdentifierDto prpDPortIdentifierDto = new PrpDPortIdentifierDto();
    prpDPortIdentifierDto.setPortCode(dbManager.getString(resultSet, 1));
    prpDPortIdentifierDto.setIdentifierCode(dbManager.getString(resultSet, 2));
    prpDPortIdentifierDto.setOperateCode(dbManager.getString(resultSet, 3));
    prpDPortIdentifierDto.setOperateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
    prpDPortIdentifierDto.setFirstFlag(dbManager.getString(resultSet, 5));
    return prpDPortIdentifierDto;
  }
}
