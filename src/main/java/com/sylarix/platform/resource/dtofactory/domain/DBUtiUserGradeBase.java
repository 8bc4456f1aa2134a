/*
 * Reads and writes rows of the UtiUserGrade table through one shared DBManager and maps each row
 * to a UtiUserGradeDto keyed by ComCode, UserCode and GradeCode. The keyed insert, update, delete
 * and lookup each build fixed SQL with placeholders. Each one prepares that SQL on dbManager,
 * binds values by position and then executes it, and those three steps must run in that order with
 * no other statement prepared in between. The condition-based methods append the caller's WHERE
 * text unchanged. Every read passes through generateDto, which reads columns by position, so every
 * SELECT must list the seven columns in the same order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUserGradeDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiUserGrade Database Access base Class.
 */
public class DBUtiUserGradeBase{
  /**
   * Set by the constructor and shared with subclasses. Every method prepares, binds and runs its
   * statements on this object, since no statement handle is passed between the calls.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiUserGradeBase.class);

  public DBUtiUserGradeBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiUserGradeDto UtiUserGradeDto
   * @throws Exception
   */
  public void insert(UtiUserGradeDto utiUserGradeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiUserGrade (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Indexes 1 to 7 follow the column list above. InvalidDate is the only value bound as a
    // DateTime; the rest are bound as strings.
    dbManager.setString(1, utiUserGradeDto.getComCode());
    dbManager.setString(2, utiUserGradeDto.getUserCode());
    dbManager.setString(3, utiUserGradeDto.getGradeCode());
    dbManager.setDateTime(4, utiUserGradeDto.getInvalidDate());
    dbManager.setString(5, utiUserGradeDto.getValidStatus());
    dbManager.setString(6, utiUserGradeDto.getRemark());
    dbManager.setString(7, utiUserGradeDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  comCode String
   * @param  userCode String
   * @param  gradeCode String
   * @throws Exception
   */
  public void delete(String comCode, String userCode, String gradeCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiUserGrade ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? AND ");
    sqlBuffer.append("UserCode = ? AND ");
    sqlBuffer.append("GradeCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // All three key values must match for a row to be removed; a key with no row deletes nothing.
    dbManager.setString(1, comCode);
    dbManager.setString(2, userCode);
    dbManager.setString(3, gradeCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiUserGradeDto UtiUserGradeDto
   * @throws Exception
   */
  public void update(UtiUserGradeDto utiUserGradeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiUserGrade SET ");
    sqlBuffer.append("InvalidDate = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? AND ");
    sqlBuffer.append("UserCode = ? AND ");
    sqlBuffer.append("GradeCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Only the four non-key columns are written. The key values are bound last, as 5 to 7, because
    // their placeholders come after the SET list in the SQL.
    dbManager.setDateTime(1, utiUserGradeDto.getInvalidDate());
    dbManager.setString(2, utiUserGradeDto.getValidStatus());
    dbManager.setString(3, utiUserGradeDto.getRemark());
    dbManager.setString(4, utiUserGradeDto.getFlag());
    dbManager.setString(5, utiUserGradeDto.getComCode());
    dbManager.setString(6, utiUserGradeDto.getUserCode());
    dbManager.setString(7, utiUserGradeDto.getGradeCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @param  userCode String
   * @param  gradeCode String
   * @return UtiUserGradeDto  Database dto.
   * @throws Exception
   */
  public UtiUserGradeDto findByPrimaryKey(String comCode, String userCode, String gradeCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiUserGrade ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? AND ");
    sqlBuffer.append("UserCode = ? AND ");
    sqlBuffer.append("GradeCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, userCode);
    dbManager.setString(3, gradeCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiUserGradeDto utiUserGradeDto = null;
    // Returns null when no row matches the key; only the first row is ever mapped.
    if(resultSet.next()){
      utiUserGradeDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiUserGradeDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiUserGradeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("InvalidDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // The conditions text follows WHERE verbatim, so it must be a complete predicate such as
    // "UserCode = 'A'" or "1=1".
    sqlBuffer.append("FROM UtiUserGrade WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging in SQL is used only when a page is requested and the connection's product name is
    // Oracle in any letter case. pageNo is tested first, so unpaged calls never read the metadata.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For page 3 with 10 rows per page, the inner query keeps rows with rownum up to 30 and
        // the outer query keeps rownum_ above 20, which gives rows 21 to 30. The alias is needed
        // because in Oracle a greater-than test on rownum at the same query level matches no rows.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the full result comes back and locate is given the number of rows before
    // the page, 20 for page 3 of 10. Page 1 starts at the top and needs no move.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // This sets only the initial capacity, and the list grows past it when rowsPerPage is 0. A
    // negative value makes the ArrayList constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Without Oracle paging, the counter ends the loop on the row after the page, for example
        // the 11th row read when there are 10 rows per page. When pageNo is 0, every row is
        // mapped.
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
   * @return Collection of the UtiUserGradeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // A page number of 0 switches off both paging paths, so every matching row is returned.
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
    sqlBuffer.append("DELETE FROM UtiUserGrade WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiUserGrade WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always yields exactly one row, so the result of next() is not
    // checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Also used by the subclass's own queries, which must select the same seven columns in this
   * order. InvalidDate is read at YEAR_TO_DAY precision.
   */
  protected UtiUserGradeDto generateDto(ResultSet resultSet) throws Exception{
    UtiUserGradeDto utiUserGradeDto = new UtiUserGradeDto();
    utiUserGradeDto.setComCode(dbManager.getString(resultSet, 1));
    utiUserGradeDto.setUserCode(dbManager.getString(resultSet, 2));
    utiUserGradeDto.setGradeCode(dbManager.getString(resultSet, 3));
    utiUserGradeDto.setInvalidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
    utiUserGradeDto.setValidStatus(dbManager.getString(resultSet, 5));
    utiUserGradeDto.setRemark(dbManager.getString(resultSet, 6));
    utiUserGradeDto.setFlag(dbManager.getString(resultSet, 7));
    return utiUserGradeDto;
  }
}
