/*
 * Reads and writes rows of the SwfModelMain table through one DBManager and turns each row into a
 * SwfModelMainDto by column position. Key-based insert, update, delete and lookup bind values to a
 * statement prepared on the shared dbManager and then run it. The condition-based find, delete and
 * count methods append a caller's SQL predicate after WHERE and run the text directly.
 * findByConditions pages in SQL on Oracle and by skipping and counting rows in Java elsewhere.
 * Every query builds its DTOs in generateDto, whose column order matches the SELECT lists, and
 * getModelNo gives the next model number as the current maximum plus one.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.SwfModelMainDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table SwfModelMain Database Access Class.
 */
public class DBSwfModelMain{
  /**
   * Every method uses this manager. The setter and execute calls name no statement, so they act on
   * the one that prepareStatement last gave it. A prepare, its setters and its execute therefore
   * belong together as one sequence.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBSwfModelMain.class);

  public DBSwfModelMain(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  swfModelMainDto SwfModelMainDto
   * @throws Exception
   */
  public void insert(SwfModelMainDto swfModelMainDto) throws Exception{
    // The column list and the twelve placeholders share one order, so index n binds the nth listed
    // column. Adding a column means changing the list, the VALUES count and every index together.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfModelMain (");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("ModelName,");
    sqlBuffer.append("AuthorCode,");
    sqlBuffer.append("RightId,");
    sqlBuffer.append("CreateDate,");
    sqlBuffer.append("ModifyDate,");
    sqlBuffer.append("ModelType,");
    sqlBuffer.append("ModelAttr,");
    sqlBuffer.append("ModelStatus,");
    sqlBuffer.append("CloseService,");
    sqlBuffer.append("ActiveService,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, swfModelMainDto.getModelNo());
    dbManager.setString(2, swfModelMainDto.getModelName());
    dbManager.setString(3, swfModelMainDto.getAuthorCode());
    dbManager.setString(4, swfModelMainDto.getRightId());
    dbManager.setDateTime(5, swfModelMainDto.getCreateDate());
    dbManager.setDateTime(6, swfModelMainDto.getModifyDate());
    dbManager.setString(7, swfModelMainDto.getModelType());
    dbManager.setString(8, swfModelMainDto.getModelAttr());
    dbManager.setString(9, swfModelMainDto.getModelStatus());
    dbManager.setString(10, swfModelMainDto.getCloseService());
    dbManager.setString(11, swfModelMainDto.getActiveService());
    dbManager.setString(12, swfModelMainDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  modelNo int
   * @throws Exception
   */
  public void delete(int modelNo) throws Exception{
    // Removes the row whose ModelNo equals the argument; a number with no row deletes nothing, and
    // the update count is not returned.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM SwfModelMain ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, modelNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  swfModelMainDto SwfModelMainDto
   * @throws Exception
   */
  public void update(SwfModelMainDto swfModelMainDto) throws Exception{
    // ModelNo is not in the SET list and is bound last, at index 12, as the WHERE key. So this
    // changes every other column but never the key, and a DTO whose ModelNo matches no row changes
    // nothing.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE SwfModelMain SET ");
    sqlBuffer.append("ModelName = ?, ");
    sqlBuffer.append("AuthorCode = ?, ");
    sqlBuffer.append("RightId = ?, ");
    sqlBuffer.append("CreateDate = ?, ");
    sqlBuffer.append("ModifyDate = ?, ");
    sqlBuffer.append("ModelType = ?, ");
    sqlBuffer.append("ModelAttr = ?, ");
    sqlBuffer.append("ModelStatus = ?, ");
    sqlBuffer.append("CloseService = ?, ");
    sqlBuffer.append("ActiveService = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, swfModelMainDto.getModelName());
    dbManager.setString(2, swfModelMainDto.getAuthorCode());
    dbManager.setString(3, swfModelMainDto.getRightId());
    dbManager.setDateTime(4, swfModelMainDto.getCreateDate());
    dbManager.setDateTime(5, swfModelMainDto.getModifyDate());
    dbManager.setString(6, swfModelMainDto.getModelType());
    dbManager.setString(7, swfModelMainDto.getModelAttr());
    dbManager.setString(8, swfModelMainDto.getModelStatus());
    dbManager.setString(9, swfModelMainDto.getCloseService());
    dbManager.setString(10, swfModelMainDto.getActiveService());
    dbManager.setString(11, swfModelMainDto.getFlag());
    dbManager.setInt(12, swfModelMainDto.getModelNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  modelNo int
   * @return SwfModelMainDto  Database dto.
   * @throws Exception
   */
  public SwfModelMainDto findByPrimaryKey(int modelNo) throws Exception{
    // Returns null when no row has this ModelNo; otherwise only the first row is turned into a
    // DTO, and the result set is closed before returning.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("ModelName,");
    sqlBuffer.append("AuthorCode,");
    sqlBuffer.append("RightId,");
    sqlBuffer.append("CreateDate,");
    sqlBuffer.append("ModifyDate,");
    sqlBuffer.append("ModelType,");
    sqlBuffer.append("ModelAttr,");
    sqlBuffer.append("ModelStatus,");
    sqlBuffer.append("CloseService,");
    sqlBuffer.append("ActiveService,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM SwfModelMain ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, modelNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    SwfModelMainDto swfModelMainDto = null;
    if(resultSet.next()){
      swfModelMainDto = generateDto(resultSet);
    }
    resultSet.close();
    return swfModelMainDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the SwfModelMainDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // Builds the unpaged query first. conditions is pasted as-is after WHERE, so it must be a
    // complete predicate, such as 1=1 for all rows.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("ModelName,");
    sqlBuffer.append("AuthorCode,");
    sqlBuffer.append("RightId,");
    sqlBuffer.append("CreateDate,");
    sqlBuffer.append("ModifyDate,");
    sqlBuffer.append("ModelType,");
    sqlBuffer.append("ModelAttr,");
    sqlBuffer.append("ModelStatus,");
    sqlBuffer.append("CloseService,");
    sqlBuffer.append("ActiveService,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM SwfModelMain WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging moves into SQL only when pageNo is above 0 and the connection reports the product
    // name Oracle in any letter case. Example: pageNo 3 with rowsPerPage 10 gives an inner filter
    // of rownum up to 30 and an outer filter of rownum_ above 20, which yields rows 21 to 30.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the rows before the page are skipped through locate: pageNo 3 with 10
    // rows per page skips 20, and page 1 skips none.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the starting capacity; with pageNo 0 it is 0 and the list grows as
    // needed.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The count runs only for non-Oracle paging. Continuing the example, recordCount reaches
        // 11 on the eleventh row read after the skip, which ends the loop with 10 kept. On Oracle
        // the SQL already limits the rows, and with pageNo 0 every row is taken.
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
   * @return Collection of the SwfModelMainDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns paging off, so every matching row is returned.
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
    sqlBuffer.append("DELETE FROM SwfModelMain WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM SwfModelMain WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count query returns one row, so one next() moves onto it before column 1 is read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * 取新的模型编号：已用的最大编号加一
   * @return int
   * @throws Exception
   */
  public int getModelNo() throws Exception{
    // The next number is the largest stored ModelNo plus one, so a largest value of 41 returns 42.
    ResultSet resultSet = dbManager.executeQuery("SELECT max(ModelNo) FROM SwfModelMain");
    resultSet.next();
    int modelNo = dbManager.getInt(resultSet, 1) + 1;
    resultSet.close();
    return modelNo;
  }

  /**
   * Reads columns 1 to 12 by position, which fits the select lists of findByPrimaryKey and
   * findByConditions. The Oracle wrapper places rownum_ after row_.*, so these positions stay the
   * same. Both dates are read with DateTime.YEAR_TO_DAY.
   */
  private SwfModelMainDto generateDto(ResultSet resultSet) throws Exception{
    SwfModelMainDto swfModelMainDto = new SwfModelMainDto();
    swfModelMainDto.setModelNo(dbManager.getInt(resultSet, 1));
    swfModelMainDto.setModelName(dbManager.getString(resultSet, 2));
    swfModelMainDto.setAuthorCode(dbManager.getString(resultSet, 3));
    swfModelMainDto.setRightId(dbManager.getString(resultSet, 4));
    swfModelMainDto.setCreateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
    swfModelMainDto.setModifyDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 6));
    swfModelMainDto.setModelType(dbManager.getString(resultSet, 7));
    swfModelMainDto.setModelAttr(dbManager.getString(resultSet, 8));
    swfModelMainDto.setModelStatus(dbManager.getString(resultSet, 9));
    swfModelMainDto.setCloseService(dbManager.getString(resultSet, 10));
    swfModelMainDto.setActiveService(dbManager.getString(resultSet, 11));
    swfModelMainDto.setFlag(dbManager.getString(resultSet, 12));
    return swfModelMainDto;
  }
}
