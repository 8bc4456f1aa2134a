/*
 * Keeps the UtiGrade table in step with UtiGradeDto objects, keyed by GradeCode, using the
 * DBManager supplied at construction. Single-row insert, update, delete and findByPrimaryKey each
 * prepare a statement on dbManager, bind parameters and run it, so the prepare call must precede
 * the binds. findByConditions, deleteByConditions and getCount instead splice a caller-written
 * predicate after WHERE. The paged search trims results either in Oracle SQL or while reading the
 * result set. Every read goes through generateDto, which depends on the five columns staying in
 * SELECT order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiGradeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiGrade Database Access base Class.
 */
public class DBUtiGradeBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiGradeBase.class);

  public DBUtiGradeBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiGradeDto UtiGradeDto
   * @throws Exception
   */
  public void insert(UtiGradeDto utiGradeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiGrade (");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("GradeName,");
    sqlBuffer.append("GradeLevel,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiGradeDto.getGradeCode());
    dbManager.setString(2, utiGradeDto.getGradeName());
    dbManager.setString(3, utiGradeDto.getGradeLevel());
    dbManager.setString(4, utiGradeDto.getRemark());
    dbManager.setString(5, utiGradeDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  gradeCode String
   * @throws Exception
   */
  public void delete(String gradeCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiGrade ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GradeCode = ?");
    // Deletes by the key alone and returns nothing; deleteByConditions reports an affected count.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, gradeCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiGradeDto UtiGradeDto
   * @throws Exception
   */
  public void update(UtiGradeDto utiGradeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiGrade SET ");
    sqlBuffer.append("GradeName = ?, ");
    sqlBuffer.append("GradeLevel = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GradeCode = ?");
    // The key comes last in the SQL, so GradeCode binds to index 5 after the four SET values;
    // update never changes GradeCode itself.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiGradeDto.getGradeName());
    dbManager.setString(2, utiGradeDto.getGradeLevel());
    dbManager.setString(3, utiGradeDto.getRemark());
    dbManager.setString(4, utiGradeDto.getFlag());
    dbManager.setString(5, utiGradeDto.getGradeCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  gradeCode String
   * @return UtiGradeDto  Database dto.
   * @throws Exception
   */
  public UtiGradeDto findByPrimaryKey(String gradeCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("GradeName,");
    sqlBuffer.append("GradeLevel,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiGrade ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GradeCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, gradeCode);
    // Only the first row is read, and the method returns null when no grade has that code.
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiGradeDto utiGradeDto = null;
    if(resultSet.next()){
      utiGradeDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiGradeDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiGradeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("GradeName,");
    sqlBuffer.append("GradeLevel,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // conditions goes in as raw SQL text after WHERE and must form a whole predicate, such as a
    // column comparison.
    sqlBuffer.append("FROM UtiGrade WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging is done in SQL only for a positive pageNo on a connection whose product name is
    // Oracle, ignoring case. For example, pageNo 2 with rowsPerPage 20 keeps rownum <= 40 inside
    // and rownum_ > 20 outside, so rows 21 to 40.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Non-Oracle pages after the first are reached with dbManager.locate, which is given 20 for
    // page 2 of 20; page 1 reads from the start.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount rises only when paging outside Oracle; on row 21 of a 20-row page it exceeds
        // the limit and the loop ends without adding that row.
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
   * @return Collection of the UtiGradeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // A zero page and size turn off both paging paths, so every matching grade is returned.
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
    sqlBuffer.append("DELETE FROM UtiGrade WHERE ").append(conditions);
    // Returns the number of rows the DELETE affected, as reported by executeUpdate.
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
    sqlBuffer.append("SELECT count(*) FROM UtiGrade WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count query yields one row, whose first column holds the total.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Fills GradeCode, GradeName, GradeLevel, Remark and Flag from columns 1 to 5; reordering the
   * SELECT lists means changing these indexes.
   */
  private UtiGradeDto generateDto(ResultSet resultSet) throws Exception{
    UtiGradeDto utiGradeDto = new UtiGradeDto();
    utiGradeDto.setGradeCode(dbManager.getString(resultSet, 1));
    utiGradeDto.setGradeName(dbManager.getString(resultSet, 2));
    utiGradeDto.setGradeLevel(dbManager.getString(resultSet, 3));
    utiGradeDto.setRemark(dbManager.getString(resultSet, 4));
    utiGradeDto.setFlag(dbManager.getString(resultSet, 5));
    return utiGradeDto;
  }
}
