/*
 * Maps UtiGradeTask rows, keyed by the pair GradeCode and TaskCode, to UtiGradeTaskDto objects
 * through the DBManager given at construction. insert and insertAll share one INSERT text;
 * insertAll binds each DTO of a collection and sends them as a single batch. delete, update and
 * findByPrimaryKey need both key parts bound, while findByConditions, deleteByConditions and
 * getCount append a caller-written predicate after WHERE. Each method prepares or runs its
 * statement on dbManager before reading results, and every row read goes through generateDto.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table UtiGradeTask Database Access base Class.
 */
public class DBUtiGradeTaskBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiGradeTaskBase.class);

  public DBUtiGradeTaskBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiGradeTaskDto UtiGradeTaskDto
   * @throws Exception
   */
  public void insert(UtiGradeTaskDto utiGradeTaskDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiGradeTask (");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // Binding order follows the column list GradeCode, TaskCode, Value, Remark, Flag, all bound as
    // strings.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiGradeTaskDto.getGradeCode());
    dbManager.setString(2, utiGradeTaskDto.getTaskCode());
    dbManager.setString(3, utiGradeTaskDto.getValue());
    dbManager.setString(4, utiGradeTaskDto.getRemark());
    dbManager.setString(5, utiGradeTaskDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the UtiGradeTaskDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiGradeTask (");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // One preparation serves the whole collection; each pass rebinds all five parameters and
    // queues a row, and the rows go out together in executePreparedUpdateBatch.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    UtiGradeTaskDto utiGradeTaskDto = null;
    while(iterator.hasNext()){
      // Each element has to be a UtiGradeTaskDto, or this cast throws ClassCastException.
      utiGradeTaskDto = (UtiGradeTaskDto)iterator.next();
      dbManager.setString(1, utiGradeTaskDto.getGradeCode());
      dbManager.setString(2, utiGradeTaskDto.getTaskCode());
      dbManager.setString(3, utiGradeTaskDto.getValue());
      dbManager.setString(4, utiGradeTaskDto.getRemark());
      dbManager.setString(5, utiGradeTaskDto.getFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  gradeCode String
   * @param  taskCode String
   * @throws Exception
   */
  public void delete(String gradeCode, String taskCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiGradeTask ");
    sqlBuffer.append("WHERE ");
    // Both key parts have to match, so this removes at most the rows of one grade and task pair;
    // deleteByConditions handles wider deletes.
    sqlBuffer.append("GradeCode = ? AND ");
    sqlBuffer.append("TaskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, gradeCode);
    dbManager.setString(2, taskCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiGradeTaskDto UtiGradeTaskDto
   * @throws Exception
   */
  public void update(UtiGradeTaskDto utiGradeTaskDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiGradeTask SET ");
    sqlBuffer.append("Value = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GradeCode = ? AND ");
    sqlBuffer.append("TaskCode = ?");
    // The three SET values take indexes 1 to 3 and the two key parts take 4 and 5; the keys only
    // locate the row and are never rewritten.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiGradeTaskDto.getValue());
    dbManager.setString(2, utiGradeTaskDto.getRemark());
    dbManager.setString(3, utiGradeTaskDto.getFlag());
    dbManager.setString(4, utiGradeTaskDto.getGradeCode());
    dbManager.setString(5, utiGradeTaskDto.getTaskCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  gradeCode String
   * @param  taskCode String
   * @return UtiGradeTaskDto  Database dto.
   * @throws Exception
   */
  public UtiGradeTaskDto findByPrimaryKey(String gradeCode, String taskCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiGradeTask ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GradeCode = ? AND ");
    sqlBuffer.append("TaskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, gradeCode);
    dbManager.setString(2, taskCode);
    // Returns the first matching row as a DTO, or null when the key pair has no row.
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiGradeTaskDto utiGradeTaskDto = null;
    if(resultSet.next()){
      utiGradeTaskDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiGradeTaskDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiGradeTaskDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // conditions is raw SQL placed after WHERE and must be a complete predicate; the
    // single-argument overload and paged calls both depend on it.
    sqlBuffer.append("FROM UtiGradeTask WHERE ").append(conditions);

    boolean isOracle = false;
    // For a positive pageNo on Oracle, rownum bounds do the paging in SQL: pageNo 4 with
    // rowsPerPage 25 keeps rownum <= 100 in the inner query and rownum_ > 75 outside, so rows 76
    // to 100.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without the wrapper, pages after the first start by passing dbManager.locate the count of
    // earlier rows, 75 for page 4 of 25.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage sizes the list; a negative value makes the ArrayList constructor throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter only advances when paging outside Oracle, so the loop stops at the 26th row
        // of a 25-row page; pageNo 0 reads to the end.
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
   * @return Collection of the UtiGradeTaskDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 leaves the query unwrapped and the loop unbounded, returning all matching rows.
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
    sqlBuffer.append("DELETE FROM UtiGradeTask WHERE ").append(conditions);
    // The affected row count from executeUpdate is returned to the caller.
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
    sqlBuffer.append("SELECT count(*) FROM UtiGradeTask WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) gives one row, and its first column is the total read here.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Columns 1 to 5 are read in SELECT order, so any change to that list must be mirrored here.
   */
  private UtiGradeTaskDto generateDto(ResultSet resultSet) throws Exception{
    UtiGradeTaskDto utiGradeTaskDto = new UtiGradeTaskDto();
    utiGradeTaskDto.setGradeCode(dbManager.getString(resultSet, 1));
    utiGradeTaskDto.setTaskCode(dbManager.getString(resultSet, 2));
    utiGradeTaskDto.setValue(dbManager.getString(resultSet, 3));
    utiGradeTaskDto.setRemark(dbManager.getString(resultSet, 4));
    utiGradeTaskDto.setFlag(dbManager.getString(resultSet, 5));
    return utiGradeTaskDto;
  }
}
