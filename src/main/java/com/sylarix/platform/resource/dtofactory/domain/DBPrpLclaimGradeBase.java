/*
 * Reads and writes PrpLclaimGrade rows made of the text columns UserCode, TaskCode and ConfigPara,
 * and matches on all three for delete and lookup. Each method builds its SQL text and runs it
 * through the shared DBManager. Prepared statements are set up in a fixed order: prepareStatement,
 * then setString by position, then execute. Rows come back as PrpLclaimGradeDto objects built by
 * generateDto, and every result set is closed before the method returns.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpLclaimGradeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpLclaimGrade Database Access base Class.
 */
public class DBPrpLclaimGradeBase{
  /**
   * Every method uses this manager. It also holds the current prepared statement, because
   * setString and the execute calls take no statement argument, so no other statement may be
   * prepared between binding and executing.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpLclaimGradeBase.class);

  public DBPrpLclaimGradeBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpLclaimGradeDto PrpLclaimGradeDto
   * @throws Exception
   */
  public void insert(PrpLclaimGradeDto prpLclaimGradeDto) throws Exception{
    // Parameters 1 to 3 follow the column list order UserCode, TaskCode, ConfigPara. Reordering
    // the columns means renumbering the setString calls.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpLclaimGrade (");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("ConfigPara ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpLclaimGradeDto.getUserCode());
    dbManager.setString(2, prpLclaimGradeDto.getTaskCode());
    dbManager.setString(3, prpLclaimGradeDto.getConfigPara());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  userCode String
   * @param  taskCode String
   * @param  configPara String
   * @throws Exception
   */
  public void delete(String userCode, String taskCode, String configPara) throws Exception{
    // A row is removed only when all three columns equal the arguments. Nothing is returned, so a
    // delete that matched no row looks the same to the caller as one that did.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpLclaimGrade ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UserCode = ? AND ");
    sqlBuffer.append("TaskCode = ? AND ");
    sqlBuffer.append("ConfigPara = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, userCode);
    dbManager.setString(2, taskCode);
    dbManager.setString(3, configPara);
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  userCode String
   * @param  taskCode String
   * @param  configPara String
   * @return PrpLclaimGradeDto  Database dto.
   * @throws Exception
   */
  public PrpLclaimGradeDto findByPrimaryKey(String userCode, String taskCode, String configPara) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("ConfigPara ");
    sqlBuffer.append("FROM PrpLclaimGrade ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UserCode = ? AND ");
    sqlBuffer.append("TaskCode = ? AND ");
    sqlBuffer.append("ConfigPara = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, userCode);
    dbManager.setString(2, taskCode);
    dbManager.setString(3, configPara);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpLclaimGradeDto prpLclaimGradeDto = null;
    // Only the first row is read. When no row matches, null is returned, so callers must check for
    // it.
    if(resultSet.next()){
      prpLclaimGradeDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpLclaimGradeDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpLclaimGradeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // The conditions text is appended verbatim after WHERE, so it must be a complete boolean
    // expression, such as "1=1" for all rows. An empty string leaves a bare WHERE and the SQL is
    // rejected.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("ConfigPara ");
    sqlBuffer.append("FROM PrpLclaimGrade WHERE ").append(conditions);

    boolean isOracle = false;
    // Thanks to the short-circuit, the metadata lookup happens only when a page is asked for. Only
    // a product name equal to Oracle, ignoring case, takes the SQL-side paging route.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 3 and rowsPerPage 10, the inner filter keeps rownum <= 30 and the outer one
        // keeps rownum_ > 20, giving rows 21 to 30. The lower bound uses the aliased rownum_
        // because a plain rownum > 20 in Oracle matches nothing. The extra rownum_ column comes
        // last, so generateDto's positional reads still line up.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Elsewhere every matching row is returned. For page 3 of 10, locate is given 20, the count of
    // rows before the page; page 1 skips this.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Outside Oracle paging, this counter caps the page. With 10 per page, the eleventh next()
        // raises recordCount to 11 and breaks. With pageNo 0 the check short-circuits and all rows
        // are read.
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
   * @return Collection of the PrpLclaimGradeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 turns off both paging routes, so every row matching the conditions is returned.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * COUNT by conditions
   * @param  conditions String
   * @return int - the number of records.
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM PrpLclaimGrade WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without grouping yields exactly one row, so the result of next() needs no check.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Columns are read by position 1 to 3, so every SELECT here must list UserCode, TaskCode,
   * ConfigPara first and in that order.
   */
  private PrpLclaimGradeDto generateDto(ResultSet resultSet) throws Exception{
    PrpLclaimGradeDto prpLclaimGradeDto = new PrpLclaimGradeDto();
    prpLclaimGradeDto.setUserCode(dbManager.getString(resultSet, 1));
    prpLclaimGradeDto.setTaskCode(dbManager.getString(resultSet, 2));
    prpLclaimGradeDto.setConfigPara(dbManager.getString(resultSet, 3));
    return prpLclaimGradeDto;
  }
}
