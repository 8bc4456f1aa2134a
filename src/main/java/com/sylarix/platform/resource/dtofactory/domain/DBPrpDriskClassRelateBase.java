/*
 * Reads and writes rows of the PrpDriskClassRelate table, each identified by the three codes
 * RiskCode, ClassTypeCode and ProductClassCode, and maps its twelve columns to and from
 * PrpDriskClassRelateDto in one fixed column order. Single-row insert, update, delete and lookup
 * bind values as statement parameters, while the condition-based find, delete and count methods
 * splice the caller's SQL predicate text directly after WHERE. Every method sends its SQL through
 * the shared DBManager, and the query methods close their ResultSet before returning. When debug
 * logging is on, insert, delete, update and findByPrimaryKey also log a readable copy of their SQL
 * with values quoted inline; that copy is only logged, never executed.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDriskClassRelateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDriskClassRelateBase {
  /**
   * Connection wrapper supplied by the caller; every statement here runs through it, and no method
   * commits, opens or closes anything on it, so those steps are left to whoever owns it.
   */
  protected DBManager dbManager = null;

  /**
   * Each debug block checks isDebugEnabled first, so the extra string building is skipped entirely
   * when debug is off.
   */
  private static Logger logger = Logger.getLogger(DBPrpDriskClassRelateBase.class);

  /**
   * Stores the manager without checking it; a null manager only fails when a method first uses it.
   */
  public DBPrpDriskClassRelateBase(DBManager dbManager) {
     this.dbManager = dbManager;
  }

  /**
   * Inserts one row with all twelve columns taken from the DTO; placeholders 1 to 12 must stay in
   * the same order as the column list, with the four date columns bound through setDateTime and
   * the rest bound as strings.
   */
  public void insert(PrpDriskClassRelateDto prpDriskClassRelateDto) throws Exception {
    StringBuffer insertSql = new StringBuffer(200);
    insertSql.append("INSERT INTO PrpDriskClassRelate (");
    insertSql.append("RiskCode,");
    insertSql.append("ClassTypeCode,");
    insertSql.append("ProductClassCode,");
    insertSql.append("ValidStatus,");
    insertSql.append("ValidDate,");
    insertSql.append("InvalidDate,");
    insertSql.append("CreatorCode,");
    insertSql.append("CreateTime,");
    insertSql.append("UpdaterCode,");
    insertSql.append("UpdateTime,");
    insertSql.append("Remark,");
    insertSql.append("Flag ");
    insertSql.append(") ");
    
    // The logged text copies the buffer before the placeholder VALUES clause is appended, so here
    // it still ends at ") "; a null field appears as the word null inside quotes.
    if(logger.isDebugEnabled()) {
      StringBuffer stmtSql = new StringBuffer(insertSql.length() * 4);
      stmtSql.append(insertSql.toString());
      stmtSql.append("VALUES(");
      stmtSql.append("'").append(prpDriskClassRelateDto.getRiskCode()).append("',");
      stmtSql.append("'").append(prpDriskClassRelateDto.getClassTypeCode()).append("',");
      stmtSql.append("'").append(prpDriskClassRelateDto.getProductClassCode()).append("',");
      stmtSql.append("'").append(prpDriskClassRelateDto.getValidStatus()).append("',");
      stmtSql.append("'").append(prpDriskClassRelateDto.getValidDate()).append("',");
      stmtSql.append("'").append(prpDriskClassRelateDto.getInvalidDate()).append("',");
      stmtSql.append("'").append(prpDriskClassRelateDto.getCreatorCode()).append("',");
      stmtSql.append("'").append(prpDriskClassRelateDto.getCreateTime()).append("',");
      stmtSql.append("'").append(prpDriskClassRelateDto.getUpdaterCode()).append("',");
      stmtSql.append("'").append(prpDriskClassRelateDto.getUpdateTime()).append("',");
      stmtSql.append("'").append(prpDriskClassRelateDto.getRemark()).append("',");
      stmtSql.append("'").append(prpDriskClassRelateDto.getFlag()).append("')");
      logger.debug(stmtSql.toString());
    }
    // Twelve placeholders, one per listed column; adding a column means extending the column list,
    // this clause and the bindings together.
    insertSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(insertSql.toString());
    dbManager.setString(1, prpDriskClassRelateDto.getRiskCode());
    dbManager.setString(2, prpDriskClassRelateDto.getClassTypeCode());
    dbManager.setString(3, prpDriskClassRelateDto.getProductClassCode());
    dbManager.setString(4, prpDriskClassRelateDto.getValidStatus());
    dbManager.setDateTime(5, prpDriskClassRelateDto.getValidDate());
    dbManager.setDateTime(6, prpDriskClassRelateDto.getInvalidDate());
    dbManager.setString(7, prpDriskClassRelateDto.getCreatorCode());
    dbManager.setDateTime(8, prpDriskClassRelateDto.getCreateTime());
    dbManager.setString(9, prpDriskClassRelateDto.getUpdaterCode());
    dbManager.setDateTime(10, prpDriskClassRelateDto.getUpdateTime());
    dbManager.setString(11, prpDriskClassRelateDto.getRemark());
    dbManager.setString(12, prpDriskClassRelateDto.getFlag());
    // Errors are not caught here, so any failure from the prepared insert propagates to the
    // caller.
    dbManager.executePreparedUpdate();
  }

  /**
   * Inserts every DTO in the collection as one batch: the statement is prepared once, each element
   * binds its twelve values and is queued, then the batch runs once. Every element must be a
   * PrpDriskClassRelateDto or the cast throws ClassCastException; an empty collection still
   * reaches the batch execution with nothing queued.
   */
  public void insertAll(Collection collection) throws Exception {
    StringBuffer insertSql = new StringBuffer(200);
    insertSql.append("INSERT INTO PrpDriskClassRelate (");
    insertSql.append("RiskCode,");
    insertSql.append("ClassTypeCode,");
    insertSql.append("ProductClassCode,");
    insertSql.append("ValidStatus,");
    insertSql.append("ValidDate,");
    insertSql.append("InvalidDate,");
    insertSql.append("CreatorCode,");
    insertSql.append("CreateTime,");
    insertSql.append("UpdaterCode,");
    insertSql.append("UpdateTime,");
    insertSql.append("Remark,");
    insertSql.append("Flag ");
    insertSql.append(") ");
    insertSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
    // Only the placeholder SQL is logged here, not the per-row values.
    if(logger.isDebugEnabled()) {
      logger.debug(insertSql.toString());
    }
    dbManager.prepareStatement(insertSql.toString());
    for(Iterator i = collection.iterator(); i.hasNext();) {
      PrpDriskClassRelateDto prpDriskClassRelateDto = (PrpDriskClassRelateDto)i.next();
      dbManager.setString(1, prpDriskClassRelateDto.getRiskCode());
      dbManager.setString(2, prpDriskClassRelateDto.getClassTypeCode());
      dbManager.setString(3, prpDriskClassRelateDto.getProductClassCode());
      dbManager.setString(4, prpDriskClassRelateDto.getValidStatus());
      dbManager.setDateTime(5, prpDriskClassRelateDto.getValidDate());
      dbManager.setDateTime(6, prpDriskClassRelateDto.getInvalidDate());
      dbManager.setString(7, prpDriskClassRelateDto.getCreatorCode());
      dbManager.setDateTime(8, prpDriskClassRelateDto.getCreateTime());
      dbManager.setString(9, prpDriskClassRelateDto.getUpdaterCode());
      dbManager.setDateTime(10, prpDriskClassRelateDto.getUpdateTime());
      dbManager.setString(11, prpDriskClassRelateDto.getRemark());
      dbManager.setString(12, prpDriskClassRelateDto.getFlag());
      // Queues the current bindings; nothing is written until executePreparedUpdateBatch runs
      // after the loop.
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * Deletes by the full three-part key, binding each code as a string parameter in the order
   * RiskCode, ClassTypeCode, ProductClassCode.
   */
  public void delete(String riskCode, String classTypeCode, String productClassCode) throws Exception {
    StringBuffer deleteSql = new StringBuffer(100);
    deleteSql.append("DELETE FROM PrpDriskClassRelate ");
    if(logger.isDebugEnabled()) {
      StringBuffer stmtSql = new StringBuffer(deleteSql.length() * 4);
      stmtSql.append(deleteSql.toString());
      stmtSql.append("WHERE ");
      stmtSql.append("RiskCode=").append("'").append(riskCode).append("' AND ");
      stmtSql.append("ClassTypeCode=").append("'").append(classTypeCode).append("' AND ");
      stmtSql.append("ProductClassCode=").append("'").append(productClassCode).append("'");
      logger.debug(stmtSql.toString());
    }
    // The WHERE clause is appended only after the debug text has copied the "DELETE FROM" prefix.
    deleteSql.append("WHERE ");
    deleteSql.append("RiskCode = ? And ");
    deleteSql.append("ClassTypeCode = ? And ");
    deleteSql.append("ProductClassCode = ?");
    dbManager.prepareStatement(deleteSql.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, classTypeCode);
    dbManager.setString(3, productClassCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * Overwrites all nine non-key columns, CreatorCode and CreateTime included, of the row whose
   * three key codes match the DTO; the key columns themselves cannot be changed here. Parameters 1
   * to 9 follow the SET list and 10 to 12 the WHERE list, and the affected-row count is not
   * returned, so a DTO matching no row is not reported by this method.
   */
  public void update(PrpDriskClassRelateDto prpDriskClassRelateDto) throws Exception {
    StringBuffer updateSql = new StringBuffer(200);
    updateSql.append("UPDATE PrpDriskClassRelate SET ");
    updateSql.append("ValidStatus = ?, ");
    updateSql.append("ValidDate = ?, ");
    updateSql.append("InvalidDate = ?, ");
    updateSql.append("CreatorCode = ?, ");
    updateSql.append("CreateTime = ?, ");
    updateSql.append("UpdaterCode = ?, ");
    updateSql.append("UpdateTime = ?, ");
    updateSql.append("Remark = ?, ");
    updateSql.append("Flag = ? ");
    // The readable copy is written out separately instead of copying updateSql, so any change to
    // the SET list has to be mirrored here for the log to stay accurate.
    if(logger.isDebugEnabled()) {
      StringBuffer stmtSql = new StringBuffer(updateSql.length() * 4);
      stmtSql.append("UPDATE PrpDriskClassRelate SET ");
      stmtSql.append("ValidStatus = '").append(prpDriskClassRelateDto.getValidStatus()).append("', ");
      stmtSql.append("ValidDate = '").append(prpDriskClassRelateDto.getValidDate()).append("', ");
      stmtSql.append("InvalidDate = '").append(prpDriskClassRelateDto.getInvalidDate()).append("', ");
      stmtSql.append("CreatorCode = '").append(prpDriskClassRelateDto.getCreatorCode()).append("', ");
      stmtSql.append("CreateTime = '").append(prpDriskClassRelateDto.getCreateTime()).append("', ");
      stmtSql.append("UpdaterCode = '").append(prpDriskClassRelateDto.getUpdaterCode()).append("', ");
      stmtSql.append("UpdateTime = '").append(prpDriskClassRelateDto.getUpdateTime()).append("', ");
      stmtSql.append("Remark = '").append(prpDriskClassRelateDto.getRemark()).append("', ");
      stmtSql.append("Flag = '").append(prpDriskClassRelateDto.getFlag()).append("' ");
      stmtSql.append("WHERE ");
      stmtSql.append("RiskCode=").append("'").append(prpDriskClassRelateDto.getRiskCode()).append("' AND ");
      stmtSql.append("ClassTypeCode=").append("'").append(prpDriskClassRelateDto.getClassTypeCode()).append("' AND ");
      stmtSql.append("ProductClassCode=").append("'").append(prpDriskClassRelateDto.getProductClassCode()).append("'");
      logger.debug(stmtSql.toString());
    }
    updateSql.append("WHERE ");
    updateSql.append("RiskCode = ? And ");
    updateSql.append("ClassTypeCode = ? And ");
    updateSql.append("ProductClassCode = ?");
    dbManager.prepareStatement(updateSql.toString());
    dbManager.setString(1, prpDriskClassRelateDto.getValidStatus());
    dbManager.setDateTime(2, prpDriskClassRelateDto.getValidDate());
    dbManager.setDateTime(3, prpDriskClassRelateDto.getInvalidDate());
    dbManager.setString(4, prpDriskClassRelateDto.getCreatorCode());
    dbManager.setDateTime(5, prpDriskClassRelateDto.getCreateTime());
    dbManager.setString(6, prpDriskClassRelateDto.getUpdaterCode());
    dbManager.setDateTime(7, prpDriskClassRelateDto.getUpdateTime());
    dbManager.setString(8, prpDriskClassRelateDto.getRemark());
    dbManager.setString(9, prpDriskClassRelateDto.getFlag());
    // Key parameters come last because the WHERE clause follows the SET list in the statement
    // text.
    dbManager.setString(10, prpDriskClassRelateDto.getRiskCode());
    dbManager.setString(11, prpDriskClassRelateDto.getClassTypeCode());
    dbManager.setString(12, prpDriskClassRelateDto.getProductClassCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * Looks up one row by its three key codes and returns a filled DTO, or null when no row matches;
   * only the first row is read if more than one comes back.
   */
  public PrpDriskClassRelateDto findByPrimaryKey(String riskCode, String classTypeCode, String productClassCode) throws Exception {
    StringBuffer selectSql = new StringBuffer(200);
    selectSql.append("SELECT ");
    selectSql.append("RiskCode,");
    selectSql.append("ClassTypeCode,");
    selectSql.append("ProductClassCode,");
    selectSql.append("ValidStatus,");
    selectSql.append("ValidDate,");
    selectSql.append("InvalidDate,");
    selectSql.append("CreatorCode,");
    selectSql.append("CreateTime,");
    selectSql.append("UpdaterCode,");
    selectSql.append("UpdateTime,");
    selectSql.append("Remark,");
    selectSql.append("Flag ");
    selectSql.append("FROM PrpDriskClassRelate ");
    if(logger.isDebugEnabled()) {
      StringBuffer stmtSql = new StringBuffer(selectSql.length() * 4);
      stmtSql.append(selectSql.toString());
      stmtSql.append("WHERE ");
      stmtSql.append("RiskCode=").append("'").append(riskCode).append("' AND ");
      stmtSql.append("ClassTypeCode=").append("'").append(classTypeCode).append("' AND ");
      stmtSql.append("ProductClassCode=").append("'").append(productClassCode).append("'");
      logger.debug(stmtSql.toString());
    }
    selectSql.append("WHERE ");
    selectSql.append("RiskCode = ? And ");
    selectSql.append("ClassTypeCode = ? And ");
    selectSql.append("ProductClassCode = ?");
    dbManager.prepareStatement(selectSql.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, classTypeCode);
    dbManager.setString(3, productClassCode);
    // Columns are read by position 1 to 12, so the select list above and the getter indices below
    // must stay aligned.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDriskClassRelateDto prpDriskClassRelateDto = null;
    if(resultSet.next()) {
      prpDriskClassRelateDto = new PrpDriskClassRelateDto();
      prpDriskClassRelateDto.setRiskCode(dbManager.getString(resultSet,1));
      prpDriskClassRelateDto.setClassTypeCode(dbManager.getString(resultSet,2));
      prpDriskClassRelateDto.setProductClassCode(dbManager.getString(resultSet,3));
      prpDriskClassRelateDto.setValidStatus(dbManager.getString(resultSet,4));
      // All four date columns, CreateTime and UpdateTime included, are read through getDateTime
      // with the same DateTime.YEAR_TO_DAY constant.
      prpDriskClassRelateDto.setValidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,5));
      prpDriskClassRelateDto.setInvalidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,6));
      prpDriskClassRelateDto.setCreatorCode(dbManager.getString(resultSet,7));
      prpDriskClassRelateDto.setCreateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,8));
      prpDriskClassRelateDto.setUpdaterCode(dbManager.getString(resultSet,9));
      prpDriskClassRelateDto.setUpdateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,10));
      prpDriskClassRelateDto.setRemark(dbManager.getString(resultSet,11));
      prpDriskClassRelateDto.setFlag(dbManager.getString(resultSet,12));
    }
    // Closed on the normal path before the DTO is returned; an exception while reading leaves this
    // line unreached.
    resultSet.close();
    return prpDriskClassRelateDto;
  }

  /**
   * Returns the rows matching the caller's predicate as DTOs, optionally one page of them. A
   * pageNo of zero or less returns every row; otherwise page pageNo holds rows
   * (pageNo-1)*rowsPerPage+1 through pageNo*rowsPerPage, so pageNo 3 with rowsPerPage 10 gives
   * rows 21 to 30.
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
    StringBuffer selectSql = new StringBuffer(200);
    selectSql.append("SELECT ");
    selectSql.append("RiskCode,");
    selectSql.append("ClassTypeCode,");
    selectSql.append("ProductClassCode,");
    selectSql.append("ValidStatus,");
    selectSql.append("ValidDate,");
    selectSql.append("InvalidDate,");
    selectSql.append("CreatorCode,");
    selectSql.append("CreateTime,");
    selectSql.append("UpdaterCode,");
    selectSql.append("UpdateTime,");
    selectSql.append("Remark,");
    selectSql.append("Flag ");
    selectSql.append("FROM PrpDriskClassRelate WHERE ");
    // conditions is appended verbatim after WHERE, so it must be a complete SQL predicate, such as
    // "1=1" when no filtering is wanted; any ORDER BY has to be part of this text too.
    selectSql.append(conditions);
    boolean supportPaging = false; //目标数据库是否支持分页查询
    // Paging is pushed into the SQL only when a page is requested and the database product name
    // equals "Oracle", ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
      selectSql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
      // Wraps the query with rownum bounds: for pageNo 3 and rowsPerPage 10 the inner limit is
      // rownum <= 30 and the outer filter rownum_ > 20, leaving rows 21 to 30.
      selectSql.append(") row_ WHERE rownum <= ").append(pageNo * rowsPerPage).append(") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1));
      supportPaging = true;
    }
    if(logger.isDebugEnabled()) {
      logger.debug(selectSql.toString());
    }
    ResultSet resultSet = dbManager.executeQuery(selectSql.toString());
    int count = 0;
    // Without SQL paging the page is cut in Java: locate is given the number of rows to skip,
    // (pageNo-1)*rowsPerPage, which is 20 for page 3 of 10; page 1 needs no skip.
    if(!supportPaging && pageNo > 1) {
      dbManager.locate(resultSet, (pageNo - 1) * rowsPerPage);
    }
    // Initial capacity is rowsPerPage, which is 0 for the unpaged overload; a negative value would
    // make the ArrayList constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    PrpDriskClassRelateDto prpDriskClassRelateDto = null;
    // count is incremented only on the Java-paging path because the earlier conditions
    // short-circuit, and it ends the loop after rowsPerPage rows; next() has already advanced onto
    // the row after the last one kept.
    while(resultSet.next() && (supportPaging || pageNo <= 0 || ++count <= rowsPerPage)) {
      prpDriskClassRelateDto = new PrpDriskClassRelateDto();
      prpDriskClassRelateDto.setRiskCode(dbManager.getString(resultSet,1));
      prpDriskClassRelateDto.setClassTypeCode(dbManager.getString(resultSet,2));
      prpDriskClassRelateDto.setProductClassCode(dbManager.getString(resultSet,3));
      prpDriskClassRelateDto.setValidStatus(dbManager.getString(resultSet,4));
      prpDriskClassRelateDto.setValidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,5));
      prpDriskClassRelateDto.setInvalidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,6));
      prpDriskClassRelateDto.setCreatorCode(dbManager.getString(resultSet,7));
      prpDriskClassRelateDto.setCreateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,8));
      prpDriskClassRelateDto.setUpdaterCode(dbManager.getString(resultSet,9));
      prpDriskClassRelateDto.setUpdateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,10));
      prpDriskClassRelateDto.setRemark(dbManager.getString(resultSet,11));
      prpDriskClassRelateDto.setFlag(dbManager.getString(resultSet,12));
      collection.add(prpDriskClassRelateDto);
    }
    resultSet.close();
    return collection;
  }

  /**
   * Unpaged form: a pageNo of 0 makes the paged method return every matching row.
   */
  public Collection findByConditions(String conditions) throws Exception {
    return findByConditions(conditions, 0, 0);
  }

  /**
   * Deletes every row matching the raw predicate text and returns the affected-row count reported
   * by executeUpdate.
   */
  public int deleteByConditions(String conditions) throws Exception {
    StringBuffer deleteSql = new StringBuffer(100);
    deleteSql.append("DELETE FROM PrpDriskClassRelate WHERE ");
    deleteSql.append(conditions);
    if(logger.isDebugEnabled()) {
      logger.debug(deleteSql.toString());
    }
    int rowsAffected = dbManager.executeUpdate(deleteSql.toString());
    return rowsAffected;
  }

  /**
   * Counts rows matching the raw predicate by wrapping the filtered select in a count(*) subquery;
   * the -1 start value is overwritten before any return.
   */
  public int getCount(String conditions) throws Exception {
    int count = -1;
    StringBuffer selectSql = new StringBuffer(100);
    selectSql.append("SELECT count(*) FROM (SELECT * FROM PrpDriskClassRelate WHERE ");
    selectSql.append(conditions);
    selectSql.append(")");
    if(logger.isDebugEnabled()) {
      logger.debug(selectSql.toString());
    }
    ResultSet resultSet = dbManager.executeQuery(selectSql.toString());
    // A count(*) over the subquery yields a single row, so the result of next() is not checked
    // before column 1 is read.
    resultSet.next();
    count = dbManager.getInt(resultSet,1);
    resultSet.close();
    return count;
  }
}
