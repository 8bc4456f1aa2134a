/*
 * Reads and writes the UtiGroup table, keyed by GroupCode, as UtiGroupDto objects using the
 * DBManager given at construction. Key-based insert, update, delete and findByPrimaryKey prepare a
 * statement on dbManager and bind values to it in that order. findByConditions, deleteByConditions
 * and getCount run SQL built around a predicate the caller writes. The paged search cuts its page
 * in SQL on Oracle and on the result set elsewhere, and every returned row is built by generateDto
 * from four positional columns.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiGroupDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiGroup Database Access base Class.
 */
public class DBUtiGroupBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiGroupBase.class);

  public DBUtiGroupBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiGroupDto UtiGroupDto
   * @throws Exception
   */
  public void insert(UtiGroupDto utiGroupDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiGroup (");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("GroupName,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Indexes 1 to 4 follow the INSERT column list GroupCode, GroupName, Remark, Flag.
    dbManager.setString(1, utiGroupDto.getGroupCode());
    dbManager.setString(2, utiGroupDto.getGroupName());
    dbManager.setString(3, utiGroupDto.getRemark());
    dbManager.setString(4, utiGroupDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  groupCode String
   * @throws Exception
   */
  public void delete(String groupCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiGroup ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Only rows with exactly this GroupCode are removed; the method returns no count.
    dbManager.setString(1, groupCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiGroupDto UtiGroupDto
   * @throws Exception
   */
  public void update(UtiGroupDto utiGroupDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiGroup SET ");
    sqlBuffer.append("GroupName = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ?");
    // GroupCode sits in the WHERE clause, so it binds last at index 4 and is never itself changed.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiGroupDto.getGroupName());
    dbManager.setString(2, utiGroupDto.getRemark());
    dbManager.setString(3, utiGroupDto.getFlag());
    dbManager.setString(4, utiGroupDto.getGroupCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  groupCode String
   * @return UtiGroupDto  Database dto.
   * @throws Exception
   */
  public UtiGroupDto findByPrimaryKey(String groupCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("GroupName,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiGroup ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, groupCode);
    // A GroupCode with no row yields null; otherwise only the first row is turned into a DTO.
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiGroupDto utiGroupDto = null;
    if(resultSet.next()){
      utiGroupDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiGroupDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("GroupName,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // conditions is inserted as raw SQL after WHERE, so callers must pass a whole predicate.
    sqlBuffer.append("FROM UtiGroup WHERE ").append(conditions);

    boolean isOracle = false;
    // Only a positive pageNo on an Oracle connection takes the rownum path: pageNo 5 with
    // rowsPerPage 10 keeps rownum <= 50 and rownum_ > 40, so rows 41 to 50.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases reach page 5 of 10 by handing dbManager.locate 40, the rows of earlier
    // pages; page 1 starts at the top.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the starting list capacity; 0 is fine when paging is off.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Counting is active only when paging off Oracle; the 11th row of a 10-row page breaks out
        // before it is added.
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
   * @return Collection of the UtiGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Zeros for page and size disable both paging paths, so all matching groups are returned.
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
    sqlBuffer.append("DELETE FROM UtiGroup WHERE ").append(conditions);
    // Returns how many rows the DELETE affected, as reported by executeUpdate.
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
    sqlBuffer.append("SELECT count(*) FROM UtiGroup WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // The count query returns one row, and column 1 holds the total.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads GroupCode, GroupName, Remark and Flag from positions 1 to 4, matching the SELECT list
   * order.
   */
  private UtiGroupDto generateDto(ResultSet resultSet) throws Exception{
    UtiGroupDto utiGroupDto = new UtiGroupDto();
    utiGroupDto.setGroupCode(dbManager.getString(resultSet, 1));
    utiGroupDto.setGroupName(dbManager.getString(resultSet, 2));
    utiGroupDto.setRemark(dbManager.getString(resultSet, 3));
    utiGroupDto.setFlag(dbManager.getString(resultSet, 4));
    return utiGroupDto;
  }
}
