/*
 * Reads and writes UtiTask rows, keyed by TaskCode, as UtiTaskDto objects using the DBManager
 * passed to the constructor. Key-based methods bind their values as statement parameters.
 * findByConditions, deleteByConditions and getCount instead splice a caller's SQL predicate in
 * after WHERE. Both finders build DTOs through generateDto, which depends on the five columns
 * being selected in one fixed order. Paging is done in SQL for Oracle and otherwise by skipping
 * and capping rows.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiTaskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiTask Database Access base Class.
 */
public class DBUtiTaskBase{
  /**
   * All statements go through this instance; the prepared-statement methods call prepareStatement
   * first, then setString, then execute, and that order on it must be kept.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiTaskBase.class);

  public DBUtiTaskBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiTaskDto UtiTaskDto
   * @throws Exception
   */
  public void insert(UtiTaskDto utiTaskDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiTask (");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("ParentCode,");
    sqlBuffer.append("TaskName,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // Parameters are bound by position, so TaskCode through Flag map to indices 1 to 5 in the
    // order of the column list above.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiTaskDto.getTaskCode());
    dbManager.setString(2, utiTaskDto.getParentCode());
    dbManager.setString(3, utiTaskDto.getTaskName());
    dbManager.setString(4, utiTaskDto.getRemark());
    dbManager.setString(5, utiTaskDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  taskCode String
   * @throws Exception
   */
  public void delete(String taskCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiTask ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("TaskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, taskCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiTaskDto UtiTaskDto
   * @throws Exception
   */
  public void update(UtiTaskDto utiTaskDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiTask SET ");
    sqlBuffer.append("ParentCode = ?, ");
    sqlBuffer.append("TaskName = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("TaskCode = ?");
    // SET holds four placeholders and the WHERE key a fifth, which is why TaskCode is bound last
    // at index 5 and is never itself changed.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiTaskDto.getParentCode());
    dbManager.setString(2, utiTaskDto.getTaskName());
    dbManager.setString(3, utiTaskDto.getRemark());
    dbManager.setString(4, utiTaskDto.getFlag());
    dbManager.setString(5, utiTaskDto.getTaskCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  taskCode String
   * @return UtiTaskDto  Database dto.
   * @throws Exception
   */
  public UtiTaskDto findByPrimaryKey(String taskCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("ParentCode,");
    sqlBuffer.append("TaskName,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiTask ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("TaskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, taskCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Null signals that no row has this TaskCode; if several rows matched, only the first would be
    // read.
    UtiTaskDto utiTaskDto = null;
    if(resultSet.next()){
      utiTaskDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiTaskDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiTaskDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("ParentCode,");
    sqlBuffer.append("TaskName,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiTask WHERE ").append(conditions);

    boolean isOracle = false;
    // Oracle is detected only for paged calls, by a case-insensitive match on the connection's
    // database product name.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 2 and rowsPerPage 25 the wrapper keeps rownum <= 50 inside and rownum_ > 25
        // outside, that is rows 26 to 50; the extra rownum_ column comes sixth, after the five
        // selected ones.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without Oracle paging the full result comes back, so locate is given the number of rows
    // before the page, 25 for page 2 of 25; on page 1 that number would be 0 and the call is
    // skipped.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter is incremented only on the non-Oracle paged path; with rowsPerPage 25 the
        // 26th row read stops the loop, and pageNo 0 collects all rows.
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
   * @return Collection of the UtiTaskDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing 0 for pageNo disables paging on every database; the rowsPerPage of 0 only sets the
    // list's initial capacity.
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
    sqlBuffer.append("DELETE FROM UtiTask WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiTask WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) returns one row even when nothing matches, so next() is called once without a
    // check.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Column positions 1 to 5 must follow TaskCode, ParentCode, TaskName, Remark, Flag, the order
   * both SELECT lists use.
   */
  private UtiTaskDto generateDto(ResultSet resultSet) throws Exception{
    UtiTaskDto utiTaskDto = new UtiTaskDto();
    utiTaskDto.setTaskCode(dbManager.getString(resultSet, 1));
    utiTaskDto.setParentCode(dbManager.getString(resultSet, 2));
    utiTaskDto.setTaskName(dbManager.getString(resultSet, 3));
    utiTaskDto.setRemark(dbManager.getString(resultSet, 4));
    utiTaskDto.setFlag(dbManager.getString(resultSet, 5));
    return utiTaskDto;
  }
}
