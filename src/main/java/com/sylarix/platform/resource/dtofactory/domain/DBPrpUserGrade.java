/*
 * Accesses PrpUserGrade rows of six text columns, where UserCode, GroupCode, TaskCode and
 * CheckCode pick one row in findByPrimaryKey. Value and Flag are carried as data. Rows can be
 * inserted one at a time, looked up by that key, searched or counted with caller SQL, and removed
 * in bulk by condition. Every statement is run through the shared DBManager, and generateDto maps
 * columns 1 to 6 positionally into a PrpUserGradeDto.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpUserGradeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpUserGrade Database Access Class.
 */
public class DBPrpUserGrade{
  /**
   * This shared manager carries the statement between prepareStatement and the bind and execute
   * calls, so those steps must run back to back.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpUserGrade.class);

  public DBPrpUserGrade(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpUserGradeDto PrpUserGradeDto
   * @throws Exception
   */
  public void insert(PrpUserGradeDto prpUserGradeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpUserGrade (");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("CheckCode,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Parameter numbers follow the column list: UserCode 1 through Flag 6. Value and Flag are
    // bound last.
    dbManager.setString(1, prpUserGradeDto.getUserCode());
    dbManager.setString(2, prpUserGradeDto.getGroupCode());
    dbManager.setString(3, prpUserGradeDto.getTaskCode());
    dbManager.setString(4, prpUserGradeDto.getCheckCode());
    dbManager.setString(5, prpUserGradeDto.getValue());
    dbManager.setString(6, prpUserGradeDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  userCode String
   * @param  groupCode String
   * @param  taskCode String
   * @param  checkCode String
   * @return PrpUserGradeDto  Database dto.
   * @throws Exception
   */
  public PrpUserGradeDto findByPrimaryKey(String userCode, String groupCode, String taskCode, String checkCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("CheckCode,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpUserGrade ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UserCode = ? AND ");
    sqlBuffer.append("GroupCode = ? AND ");
    sqlBuffer.append("TaskCode = ? AND ");
    sqlBuffer.append("CheckCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, userCode);
    dbManager.setString(2, groupCode);
    dbManager.setString(3, taskCode);
    dbManager.setString(4, checkCode);
    // Value and Flag are selected but not matched. The query is prepared, so the key strings are
    // bound rather than spliced.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpUserGradeDto prpUserGradeDto = null;
    // Only the first row is read, and null means no row had all four key values.
    if(resultSet.next()){
      prpUserGradeDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpUserGradeDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpUserGradeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("CheckCode,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("Flag ");
    // The conditions text becomes the WHERE body unchanged, so it must be non-empty SQL, such as
    // "UserCode = 'U1'".
    sqlBuffer.append("FROM PrpUserGrade WHERE ").append(conditions);

    boolean isOracle = false;
    // A page is requested only when pageNo is above 0, and the database product name is checked
    // only then. The Oracle route needs the name Oracle, ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For page 4 of 5 rows, the wrapped query keeps rownum <= 20 inside and rownum_ > 15
        // outside, returning rows 16 to 20. rownum_ is added as a seventh column that generateDto
        // never reads.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases, page 4 of 5 gives locate 15, the rows before the page. Page 1 starts
    // from the first row.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The limit counts rows as they are read: the sixth row on a 5-row page breaks the loop.
        // With pageNo 0, every remaining row is added.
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
   * @return Collection of the PrpUserGradeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // With page 0, neither the Oracle wrapping nor the read-time limit applies, so all matches are
    // returned.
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
    sqlBuffer.append("DELETE FROM PrpUserGrade WHERE ").append(conditions);
    // Returns the count that executeUpdate reports for rows removed by the caller's condition.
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
    sqlBuffer.append("SELECT count(*) FROM PrpUserGrade WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) with no GROUP BY gives a single row, which makes the unchecked next() enough.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * The column positions here must match the order of each SELECT list: UserCode, GroupCode,
   * TaskCode, CheckCode, Value, Flag.
   */
  private PrpUserGradeDto generateDto(ResultSet resultSet) throws Exception{
    PrpUserGradeDto prpUserGradeDto = new PrpUserGradeDto();
    prpUserGradeDto.setUserCode(dbManager.getString(resultSet, 1));
    prpUserGradeDto.setGroupCode(dbManager.getString(resultSet, 2));
    prpUserGradeDto.setTaskCode(dbManager.getString(resultSet, 3));
    prpUserGradeDto.setCheckCode(dbManager.getString(resultSet, 4));
    prpUserGradeDto.setValue(dbManager.getString(resultSet, 5));
    prpUserGradeDto.setFlag(dbManager.getString(resultSet, 6));
    return prpUserGradeDto;
  }
}
