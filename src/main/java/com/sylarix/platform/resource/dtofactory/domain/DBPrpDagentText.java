/*
 * Maps rows of the PrpDagentText table to and from PrpDagentTextDto objects through one DBManager
 * passed in by the caller. The key-based methods (insert, delete, update, findByPrimaryKey) each
 * follow the same steps: build fixed SQL with ? placeholders, call prepareStatement, bind values
 * by position, then execute. Each therefore relies on the statement that dbManager holds between
 * those calls. The condition-based methods (findByConditions, deleteByConditions, getCount) append
 * the caller's conditions text after WHERE and run it as plain SQL. Every read path turns a result
 * row into a DTO through generateDto, which reads columns by position, so every select list must
 * keep the same column order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentTextDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDagentText Database Access Class.
 */
public class DBPrpDagentText{
  /**
   * The caller owns this manager and its connection; no method here opens, commits or closes it,
   * so commit, rollback and closing stay with the caller.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDagentText.class);

  public DBPrpDagentText(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDagentTextDto PrpDagentTextDto
   * @throws Exception
   */
  public void insert(PrpDagentTextDto prpDagentTextDto) throws Exception{
    // Placeholders are bound by position, so the setter order must match the column list: 1
    // AgentCode, 2 SerialNo as int, 3 LineNo as long, 4 Context, 5 ValidDate, 6 Flag.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDagentText (");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    // The setters below bind to the statement this call leaves in dbManager, so it must come
    // first; leaving any of the six unset leaves a placeholder without a value.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDagentTextDto.getAgentCode());
    dbManager.setInt(2, prpDagentTextDto.getSerialNo());
    dbManager.setLong(3, prpDagentTextDto.getLineNo());
    dbManager.setString(4, prpDagentTextDto.getContext());
    dbManager.setDateTime(5, prpDagentTextDto.getValidDate());
    dbManager.setString(6, prpDagentTextDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  agentCode String
   * @param  serialNo int
   * @param  lineNo long
   * @throws Exception
   */
  public void delete(String agentCode
      ,int serialNo
      ,long lineNo) throws Exception{
    // A row matches only when all three of AgentCode, SerialNo and LineNo are equal; the method
    // returns nothing, so a caller cannot tell from it whether any row was removed.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDagentText ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgentCode = ? And ");
    sqlBuffer.append("SerialNo = ? And ");
    sqlBuffer.append("LineNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agentCode);
    dbManager.setInt(2, serialNo);
    dbManager.setLong(3, lineNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDagentTextDto PrpDagentTextDto
   * @throws Exception
   */
  public void update(PrpDagentTextDto prpDagentTextDto) throws Exception{
    // Only Context, ValidDate and Flag are written; the three key columns appear only in the WHERE
    // clause, so changing a key takes a delete followed by an insert.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDagentText SET ");
    sqlBuffer.append("Context = ?, ");
    sqlBuffer.append("ValidDate = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgentCode = ? And ");
    sqlBuffer.append("SerialNo = ? And ");
    sqlBuffer.append("LineNo = ?");
    // Parameter numbers follow the placeholders in the text, SET values first: 1 to 3 are Context,
    // ValidDate and Flag, and 4 to 6 are the key.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDagentTextDto.getContext());
    dbManager.setDateTime(2, prpDagentTextDto.getValidDate());
    dbManager.setString(3, prpDagentTextDto.getFlag());
    dbManager.setString(4, prpDagentTextDto.getAgentCode());
    dbManager.setInt(5, prpDagentTextDto.getSerialNo());
    dbManager.setLong(6, prpDagentTextDto.getLineNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  agentCode String
   * @param  serialNo int
   * @param  lineNo long
   * @return PrpDagentTextDto  Database dto.
   * @throws Exception
   */
  public PrpDagentTextDto findByPrimaryKey(String agentCode
      ,int serialNo
      ,long lineNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDagentText ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgentCode = ? And ");
    sqlBuffer.append("SerialNo = ? And ");
    sqlBuffer.append("LineNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agentCode);
    dbManager.setInt(2, serialNo);
    dbManager.setLong(3, lineNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Stays null when no row matches, so callers must check for null; if several rows matched,
    // only the first becomes a DTO.
    PrpDagentTextDto prpDagentTextDto = null;
    if(resultSet.next()){
      prpDagentTextDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDagentTextDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDagentTextDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // conditions is appended as raw SQL text after WHERE, so it must be a complete predicate; to
    // read all rows, pass one that always holds, such as 1=1.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDagentText WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging moves into the SQL only when pageNo is positive and the driver reports the product
    // name Oracle, compared case-insensitively; other databases fetch the whole result and skip
    // rows in Java.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 3 and rowsPerPage 10, the wrapper keeps rows with rownum up to 30 and then
        // rownum_ above 20, so rows 21 to 30 come back; the added rownum_ column follows the table
        // columns, so generateDto, reading columns 1 to 6, ignores it.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // For non-Oracle pages after the first, locate moves the cursor past rowsPerPage * (pageNo -
    // 1) rows, 20 for page 3 of 10, so the next call to next lands on row 21; page 1 needs no
    // skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only an initial capacity; with pageNo 0 it is 0 here and the list grows as
    // rows are added, while a negative value makes the ArrayList constructor throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount rises only when paging in Java: the 11th row of a 10-row page makes it 11
        // and ends the loop. With pageNo 0 or on Oracle, every fetched row is kept.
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
   * @return Collection of the PrpDagentTextDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 turns off both kinds of paging, so every row matching conditions is returned.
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
    sqlBuffer.append("DELETE FROM PrpDagentText WHERE ").append(conditions);
    // Returns the row count that executeUpdate reports for the DELETE built from conditions.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDagentText WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) with no GROUP BY always yields exactly one row, so next is called without checking
    // its result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDagentTextDto generateDto(ResultSet resultSet) throws Exception{
    // Columns are read by position 1 to 6 in the order the SELECT lists give them, so reordering a
    // select list without changing this method puts values into the wrong fields.
    PrpDagentTextDto prpDagentTextDto = new PrpDagentTextDto();
    prpDagentTextDto.setAgentCode(dbManager.getString(resultSet, 1));
    prpDagentTextDto.setSerialNo(dbManager.getInt(resultSet, 2));
    prpDagentTextDto.setLineNo(dbManager.getLong(resultSet, 3));
    prpDagentTextDto.setContext(dbManager.getString(resultSet, 4));
    // ValidDate is the one column read with a DateTime argument, DateTime.YEAR_TO_DAY; insert and
    // update write it through setDateTime.
    prpDagentTextDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
    prpDagentTextDto.setFlag(dbManager.getString(resultSet, 6));
    return prpDagentTextDto;
  }
}
