/*
 * Maps rows of the UtiMessageContent table, keyed by the pair MessageId and ContentID, to and from
 * UtiMessageContentDto objects through the DBManager passed to the constructor. The keyed writes
 * and the key lookup follow one call order on that manager: prepareStatement, then numbered
 * setLong or setString calls, then a single execute call. The condition methods instead append
 * caller text after WHERE and run it as a plain statement. Each read passes every row through
 * generateDto, which depends on the four columns being selected in one fixed order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiMessageContentDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table UtiMessageContent Database Access base Class.
 */
public class DBUtiMessageContentBase{
  /**
   * Every method and any subclass uses this one manager. The methods never pass a statement
   * handle, so each set and execute call refers to whatever was last prepared on it, and calls on
   * one instance must not interleave.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiMessageContentBase.class);

  /**
   * The manager is stored without any check, so a null manager fails only at the first method
   * call, with a NullPointerException.
   */
  public DBUtiMessageContentBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiMessageContentDto UtiMessageContentDto
   * @throws Exception
   */
  public void insert(UtiMessageContentDto utiMessageContentDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiMessageContent (");
    sqlBuffer.append("MessageId,");
    sqlBuffer.append("ContentID,");
    sqlBuffer.append("MessageContent,");
    sqlBuffer.append("ContentFlag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // The parameter indexes below follow the order of the column list, so adding a column means
    // renumbering every set call after it.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setLong(1, utiMessageContentDto.getMessageId());
    dbManager.setLong(2, utiMessageContentDto.getContentID());
    dbManager.setString(3, utiMessageContentDto.getMessageContent());
    dbManager.setString(4, utiMessageContentDto.getContentFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the UtiMessageContentDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiMessageContent (");
    sqlBuffer.append("MessageId,");
    sqlBuffer.append("ContentID,");
    sqlBuffer.append("MessageContent,");
    sqlBuffer.append("ContentFlag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // One statement is prepared for the whole collection and each element adds a batch entry. An
    // element of another type throws ClassCastException at the cast.
    Iterator iterator = collection.iterator();
    UtiMessageContentDto utiMessageContentDto = null;
    while(iterator.hasNext()){
      utiMessageContentDto = (UtiMessageContentDto)iterator.next();
      dbManager.setLong(1, utiMessageContentDto.getMessageId());
      dbManager.setLong(2, utiMessageContentDto.getContentID());
      dbManager.setString(3, utiMessageContentDto.getMessageContent());
      dbManager.setString(4, utiMessageContentDto.getContentFlag());
      dbManager.addBatch();
    }
    // The batch is executed once, after every element has been bound, rather than once per
    // element.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  messageId long
   * @param  contentID long
   * @throws Exception
   */
  public void delete(long messageId, long contentID) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiMessageContent ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("MessageId = ? AND ");
    sqlBuffer.append("ContentID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setLong(1, messageId);
    dbManager.setLong(2, contentID);
    // Nothing is returned, so a caller cannot learn from this method whether the key matched a
    // row.
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiMessageContentDto UtiMessageContentDto
   * @throws Exception
   */
  public void update(UtiMessageContentDto utiMessageContentDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiMessageContent SET ");
    sqlBuffer.append("MessageContent = ?, ");
    sqlBuffer.append("ContentFlag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("MessageId = ? AND ");
    sqlBuffer.append("ContentID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The two data columns take parameters 1 and 2 and the key fills 3 and 4. The key columns
    // themselves are never changed by this statement.
    dbManager.setString(1, utiMessageContentDto.getMessageContent());
    dbManager.setString(2, utiMessageContentDto.getContentFlag());
    dbManager.setLong(3, utiMessageContentDto.getMessageId());
    dbManager.setLong(4, utiMessageContentDto.getContentID());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  messageId long
   * @param  contentID long
   * @return UtiMessageContentDto  Database dto.
   * @throws Exception
   */
  public UtiMessageContentDto findByPrimaryKey(long messageId, long contentID) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("MessageId,");
    sqlBuffer.append("ContentID,");
    sqlBuffer.append("MessageContent,");
    sqlBuffer.append("ContentFlag ");
    sqlBuffer.append("FROM UtiMessageContent ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("MessageId = ? AND ");
    sqlBuffer.append("ContentID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setLong(1, messageId);
    dbManager.setLong(2, contentID);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiMessageContentDto utiMessageContentDto = null;
    // Only the first row is read. With no match the method returns null, so callers must check for
    // it.
    if(resultSet.next()){
      utiMessageContentDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiMessageContentDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiMessageContentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("MessageId,");
    sqlBuffer.append("ContentID,");
    sqlBuffer.append("MessageContent,");
    sqlBuffer.append("ContentFlag ");
    // The conditions text is appended directly after WHERE, so it must be a complete predicate
    // such as MessageId = 5.
    sqlBuffer.append("FROM UtiMessageContent WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging is done in SQL only when a page is requested and the JDBC product name equals Oracle,
    // ignoring case. In every other case it is done while reading the result.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // For pageNo 3 and rowsPerPage 10, the inner bound is rownum <= 30 and the outer filter is
        // rownum_ > 20, so rows 21 to 30 come back.
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Page 1 needs no skip. For a later page, locate is given the number of rows on the earlier
    // pages, for example 20 for pageNo 3 at 10 rows per page.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is used only as the starting capacity. Through the one-argument overload it is 0
    // and the list grows as needed, while a negative value makes ArrayList throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount counts the rows read after the skip. The row that pushes it past rowsPerPage
        // ends the loop without being added. When pageNo is 0, or Oracle has already cut the page,
        // every row is kept.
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
   * @return Collection of the UtiMessageContentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // A pageNo of 0 turns off both kinds of paging, so every matching row is returned.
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
    sqlBuffer.append("DELETE FROM UtiMessageContent WHERE ").append(conditions);
    // This returns the row count reported by executeUpdate, which can cover many rows for a broad
    // predicate.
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
    sqlBuffer.append("SELECT count(*) FROM UtiMessageContent WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) with no GROUP BY always yields exactly one row, so the result of next() is not
    // checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Columns are read by position 1 to 4, matching the select lists above. Reordering a select list
   * without changing this method would put values in the wrong fields.
   */
  private UtiMessageContentDto generateDto(ResultSet resultSet) throws Exception{
    UtiMessageContentDto utiMessageContentDto = new UtiMessageContentDto();
    utiMessageContentDto.setMessageId(dbManager.getLong(resultSet, 1));
    utiMessageContentDto.setContentID(dbManager.getLong(resultSet, 2));
    utiMessageContentDto.setMessageContent(dbManager.getString(resultSet, 3));
    utiMessageContentDto.setContentFlag(dbManager.getString(resultSet, 4));
    return utiMessageContentDto;
  }
}
