/*
 * Stores and queries rows of the UtiUserGradeTask table, mapping each one to a UtiUserGradeTaskDto
 * keyed by ComCode, UserCode, GradeCode and TaskCode. Each keyed operation prepares a fixed
 * statement on the shared dbManager, binds values by position and then executes it. insertAll
 * reuses one prepared INSERT for a whole collection and sends it as a batch. Reads go through
 * generateDto, which maps columns by position. The condition-based methods put the caller's WHERE
 * text into the SQL, and the paged read pages either in Oracle SQL or by skipping rows in the
 * result set.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUserGradeTaskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table UtiUserGradeTask Database Access base Class.
 */
public class DBUtiUserGradeTaskBase{
  /**
   * Shared by all methods. Each prepare, bind and execute sequence relies on no other statement
   * being prepared on this object partway through.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiUserGradeTaskBase.class);

  public DBUtiUserGradeTaskBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiUserGradeTaskDto UtiUserGradeTaskDto
   * @throws Exception
   */
  public void insert(UtiUserGradeTaskDto utiUserGradeTaskDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiUserGradeTask (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // All seven values, including Value, are bound as strings in the column order of the INSERT
    // list.
    dbManager.setString(1, utiUserGradeTaskDto.getComCode());
    dbManager.setString(2, utiUserGradeTaskDto.getUserCode());
    dbManager.setString(3, utiUserGradeTaskDto.getGradeCode());
    dbManager.setString(4, utiUserGradeTaskDto.getTaskCode());
    dbManager.setString(5, utiUserGradeTaskDto.getValue());
    dbManager.setString(6, utiUserGradeTaskDto.getRemark());
    dbManager.setString(7, utiUserGradeTaskDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the UtiUserGradeTaskDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiUserGradeTask (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    // The statement is prepared once, before the loop. Each element only rebinds the seven
    // placeholders and adds that set of values to the batch.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    UtiUserGradeTaskDto utiUserGradeTaskDto = null;
    while(iterator.hasNext()){
      // Every element must be a UtiUserGradeTaskDto, or the cast throws ClassCastException. A null
      // collection fails earlier, at iterator().
      utiUserGradeTaskDto = (UtiUserGradeTaskDto)iterator.next();
      dbManager.setString(1, utiUserGradeTaskDto.getComCode());
      dbManager.setString(2, utiUserGradeTaskDto.getUserCode());
      dbManager.setString(3, utiUserGradeTaskDto.getGradeCode());
      dbManager.setString(4, utiUserGradeTaskDto.getTaskCode());
      dbManager.setString(5, utiUserGradeTaskDto.getValue());
      dbManager.setString(6, utiUserGradeTaskDto.getRemark());
      dbManager.setString(7, utiUserGradeTaskDto.getFlag());
      dbManager.addBatch();
    }
    // All queued rows go to the database in one batch call after the loop. With an empty
    // collection nothing was added, but this call still runs.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  comCode String
   * @param  userCode String
   * @param  gradeCode String
   * @param  taskCode String
   * @throws Exception
   */
  public void delete(String comCode, String userCode, String gradeCode, String taskCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiUserGradeTask ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? AND ");
    sqlBuffer.append("UserCode = ? AND ");
    sqlBuffer.append("GradeCode = ? AND ");
    sqlBuffer.append("TaskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // A row is removed only when all four key values match.
    dbManager.setString(1, comCode);
    dbManager.setString(2, userCode);
    dbManager.setString(3, gradeCode);
    dbManager.setString(4, taskCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiUserGradeTaskDto UtiUserGradeTaskDto
   * @throws Exception
   */
  public void update(UtiUserGradeTaskDto utiUserGradeTaskDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiUserGradeTask SET ");
    sqlBuffer.append("Value = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? AND ");
    sqlBuffer.append("UserCode = ? AND ");
    sqlBuffer.append("GradeCode = ? AND ");
    sqlBuffer.append("TaskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Value, Remark and Flag are the only columns changed. Binds 4 to 7 supply the four key
    // columns for the WHERE clause.
    dbManager.setString(1, utiUserGradeTaskDto.getValue());
    dbManager.setString(2, utiUserGradeTaskDto.getRemark());
    dbManager.setString(3, utiUserGradeTaskDto.getFlag());
    dbManager.setString(4, utiUserGradeTaskDto.getComCode());
    dbManager.setString(5, utiUserGradeTaskDto.getUserCode());
    dbManager.setString(6, utiUserGradeTaskDto.getGradeCode());
    dbManager.setString(7, utiUserGradeTaskDto.getTaskCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @param  userCode String
   * @param  gradeCode String
   * @param  taskCode String
   * @return UtiUserGradeTaskDto  Database dto.
   * @throws Exception
   */
  public UtiUserGradeTaskDto findByPrimaryKey(String comCode, String userCode, String gradeCode, String taskCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiUserGradeTask ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? AND ");
    sqlBuffer.append("UserCode = ? AND ");
    sqlBuffer.append("GradeCode = ? AND ");
    sqlBuffer.append("TaskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, userCode);
    dbManager.setString(3, gradeCode);
    dbManager.setString(4, taskCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiUserGradeTaskDto utiUserGradeTaskDto = null;
    // A null result means no row has this four-part key.
    if(resultSet.next()){
      utiUserGradeTaskDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiUserGradeTaskDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiUserGradeTaskDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // conditions is placed straight after WHERE, so it must be a full predicate, for example
    // "ComCode = 'X' AND TaskCode = 'Y'".
    sqlBuffer.append("FROM UtiUserGradeTask WHERE ").append(conditions);

    boolean isOracle = false;
    // With Oracle paging the query is wrapped so the database returns only the page. For pageNo 2
    // with 15 rows per page, rows with rownum 1 to 30 are kept and then those with rownum_ above
    // 15, which gives rows 16 to 30.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the page is cut in the result set. locate receives the number of leading
    // rows to pass over, 15 for page 2 with 15 rows per page.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The pre-increment counts rows read after positioning, and the loop exits without mapping
        // the row that pushes the count past rowsPerPage. The isOracle test skips this check when
        // the SQL has already limited the rows.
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
   * @return Collection of the UtiUserGradeTaskDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // A pageNo and rowsPerPage of 0 take the unpaged path in both paging checks of the
    // three-argument method.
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
    sqlBuffer.append("DELETE FROM UtiUserGradeTask WHERE ").append(conditions);
    // Returns the count that dbManager.executeUpdate reports for the DELETE.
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
    sqlBuffer.append("SELECT count(*) FROM UtiUserGradeTask WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // An aggregate without GROUP BY returns one row even when nothing matches, so a single next()
    // call is enough.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns by position, so this order must match the SELECT lists in findByPrimaryKey and
   * findByConditions.
   */
  private UtiUserGradeTaskDto generateDto(ResultSet resultSet) throws Exception{
    UtiUserGradeTaskDto utiUserGradeTaskDto = new UtiUserGradeTaskDto();
    utiUserGradeTaskDto.setComCode(dbManager.getString(resultSet, 1));
    utiUserGradeTaskDto.setUserCode(dbManager.getString(resultSet, 2));
    utiUserGradeTaskDto.setGradeCode(dbManager.getString(resultSet, 3));
    utiUserGradeTaskDto.setTaskCode(dbManager.getString(resultSet, 4));
    utiUserGradeTaskDto.setValue(dbManager.getString(resultSet, 5));
    utiUserGradeTaskDto.setRemark(dbManager.getString(resultSet, 6));
    utiUserGradeTaskDto.setFlag(dbManager.getString(resultSet, 7));
    return utiUserGradeTaskDto;
  }
}
