/*
 * Maps rows of the PrpCheckDataResult table to and from PrpCheckDataResultDto through a DBManager
 * supplied at construction. Single-row insert, delete, update and lookup use prepared statements
 * keyed on the three columns CheckPoint, ResultNo and CheckDate. The batch insert prepares one
 * statement and rebinds it for each DTO. The condition-based methods append the caller's text
 * after WHERE and execute it directly. Each method first prepares or executes its statement on the
 * shared dbManager and only then binds parameters or reads results, so that order must be kept.
 * With debug logging on, the statement is logged first, for some methods with the values spliced
 * in.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpCheckDataResultDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpCheckDataResultBase{

  /**
   * Connection wrapper that every method here goes through; it is protected so subclasses can
   * issue their own statements on it.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpCheckDataResultBase.class);

  public DBPrpCheckDataResultBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }


  /**
   * Inserts one row with all thirteen columns taken from the DTO, null fields included.
   */
  public void insert(PrpCheckDataResultDto dto) throws Exception {
    StringBuffer SQL = new StringBuffer(200);
    SQL.append("INSERT INTO PrpCheckDataResult (");
    SQL.append("CheckPoint,");
    SQL.append("CheckDesc,");
    SQL.append("CheckSQLDesc,");
    SQL.append("ResultNo,");
    SQL.append("CertiType,");
    SQL.append("CertiNo,");
    SQL.append("CertiValue,");
    SQL.append("CheckDate,");
    SQL.append("CheckStatus,");
    SQL.append("UpdateUserCode,");
    SQL.append("UpdateUserName,");
    SQL.append("Remark,");
    SQL.append("Flag ");
    SQL.append(") ");

    // Builds a readable copy with the values inlined, for the log only; ResultNo is left unquoted
    // because it is numeric, while the statement actually run keeps placeholders.
    if (logger.isDebugEnabled()) {
      // The capacity is only an initial guess at four times the column-list length; the buffer
      // grows if the values are longer.
      StringBuffer valueSQL = new StringBuffer(SQL.length() * 4);
      valueSQL.append(SQL.toString());
      valueSQL.append("VALUES(");
      valueSQL.append("\'").append(dto.getCheckPoint()).append("',");
      valueSQL.append("\'").append(dto.getCheckDesc()).append("',");
      valueSQL.append("\'").append(dto.getCheckSQLDesc()).append("',");
      valueSQL.append("").append(dto.getResultNo()).append(",");
      valueSQL.append("\'").append(dto.getCertiType()).append("',");
      valueSQL.append("\'").append(dto.getCertiNo()).append("',");
      valueSQL.append("\'").append(dto.getCertiValue()).append("',");
      valueSQL.append("\'").append(dto.getCheckDate()).append("',");
      valueSQL.append("\'").append(dto.getCheckStatus()).append("',");
      valueSQL.append("\'").append(dto.getUpdateUserCode()).append("',");
      valueSQL.append("\'").append(dto.getUpdateUserName()).append("',");
      valueSQL.append("\'").append(dto.getRemark()).append("',");
      valueSQL.append("\'").append(dto.getFlag()).append("')");
      logger.debug(valueSQL.toString());
    }

    // The thirteen placeholders follow the column-list order above, so the setter indexes below
    // must keep the same order: CheckPoint is 1, ResultNo is 4, CheckDate is 8, Flag is 13.
    SQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

    dbManager.prepareStatement(SQL.toString());

    dbManager.setString(1, dto.getCheckPoint());
    dbManager.setString(2, dto.getCheckDesc());
    dbManager.setString(3, dto.getCheckSQLDesc());
    dbManager.setLong(4, dto.getResultNo());
    dbManager.setString(5, dto.getCertiType());
    dbManager.setString(6, dto.getCertiNo());
    dbManager.setString(7, dto.getCertiValue());
    dbManager.setDateTime(8, dto.getCheckDate());
    dbManager.setString(9, dto.getCheckStatus());
    dbManager.setString(10, dto.getUpdateUserCode());
    dbManager.setString(11, dto.getUpdateUserName());
    dbManager.setString(12, dto.getRemark());
    dbManager.setString(13, dto.getFlag());

    dbManager.executePreparedUpdate();
  }


  /**
   * Each element must be a PrpCheckDataResultDto, or the cast below throws ClassCastException;
   * with an empty collection no rows are added before the batch runs.
   */
  public void insertAll(Collection c) throws Exception {
    StringBuffer SQL = new StringBuffer(200);
    SQL.append("INSERT INTO PrpCheckDataResult (");
    SQL.append("CheckPoint,");
    SQL.append("CheckDesc,");
    SQL.append("CheckSQLDesc,");
    SQL.append("ResultNo,");
    SQL.append("CertiType,");
    SQL.append("CertiNo,");
    SQL.append("CertiValue,");
    SQL.append("CheckDate,");
    SQL.append("CheckStatus,");
    SQL.append("UpdateUserCode,");
    SQL.append("UpdateUserName,");
    SQL.append("Remark,");
    SQL.append("Flag ");
    SQL.append(") ");
    SQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

    if (logger.isDebugEnabled()) {
      logger.debug(SQL.toString());
    }

    // The statement is prepared once, and each pass of the loop overwrites all thirteen parameters
    // before queuing them with addBatch.
    dbManager.prepareStatement(SQL.toString());

    Iterator iterator = c.iterator();

    while (iterator.hasNext()) {
      PrpCheckDataResultDto dto =
          (PrpCheckDataResultDto) iterator.next();

      dbManager.setString(1, dto.getCheckPoint());
      dbManager.setString(2, dto.getCheckDesc());
      dbManager.setString(3, dto.getCheckSQLDesc());
      dbManager.setLong(4, dto.getResultNo());
      dbManager.setString(5, dto.getCertiType());
      dbManager.setString(6, dto.getCertiNo());
      dbManager.setString(7, dto.getCertiValue());
      dbManager.setDateTime(8, dto.getCheckDate());
      dbManager.setString(9, dto.getCheckStatus());
      dbManager.setString(10, dto.getUpdateUserCode());
      dbManager.setString(11, dto.getUpdateUserName());
      dbManager.setString(12, dto.getRemark());
      dbManager.setString(13, dto.getFlag());

      dbManager.addBatch();
    }

    // Sends every queued row in a single batch execution after the loop.
    dbManager.executePreparedUpdateBatch();
  }


  /**
   * Deletes the rows whose CheckPoint, ResultNo and CheckDate all equal the arguments.
   */
  public void delete(String CheckPoint, long ResultNo, DateTime CheckDate) throws
      Exception {
    StringBuffer SQL = new StringBuffer(100);

    SQL.append("DELETE FROM PrpCheckDataResult ");

    if (logger.isDebugEnabled()) {
      StringBuffer valueSQL = new StringBuffer(SQL.length() * 4);
      valueSQL.append(SQL.toString());
      valueSQL.append("WHERE ");
      valueSQL.append("CheckPoint=").append("\'").append(CheckPoint).append("\'").append(" AND ");
      valueSQL.append("ResultNo=").append("").append(ResultNo).append("").append(" AND ");
      valueSQL.append("CheckDate=").append("\'").append(CheckDate).append("\'");
      logger.debug(valueSQL.toString());
    }

    SQL.append("WHERE ");
    SQL.append("CheckPoint = ? And ");
    SQL.append("ResultNo = ? And ");
    SQL.append("CheckDate = ?");

    dbManager.prepareStatement(SQL.toString());

    dbManager.setString(1, CheckPoint);
    dbManager.setLong(2, ResultNo);
    dbManager.setDateTime(3, CheckDate);

    dbManager.executePreparedUpdate();
  }


  /**
   * Overwrites the ten non-key columns from the DTO, nulls included, on the row found by the DTO's
   * CheckPoint, ResultNo and CheckDate; the key columns themselves are never changed.
   */
  public void update(PrpCheckDataResultDto dto) throws Exception {
    StringBuffer SQL = new StringBuffer(200);

    SQL.append("UPDATE PrpCheckDataResult SET ");
    SQL.append("CheckDesc = ?, ");
    SQL.append("CheckSQLDesc = ?, ");
    SQL.append("CertiType = ?, ");
    SQL.append("CertiNo = ?, ");
    SQL.append("CertiValue = ?, ");
    SQL.append("CheckStatus = ?, ");
    SQL.append("UpdateUserCode = ?, ");
    SQL.append("UpdateUserName = ?, ");
    SQL.append("Remark = ?, ");
    SQL.append("Flag = ? ");

    if (logger.isDebugEnabled()) {
      StringBuffer valueSQL = new StringBuffer(SQL.length() * 4);
      // Rebuilt from scratch rather than copied from SQL, because the log line inlines values
      // where SQL holds placeholders.
      valueSQL.append("UPDATE PrpCheckDataResult SET ");
      valueSQL.append("CheckDesc = \'" + dto.getCheckDesc() + "\', ");
      valueSQL.append("CheckSQLDesc = \'" + dto.getCheckSQLDesc() + "\', ");
      valueSQL.append("CertiType = \'" + dto.getCertiType() + "\', ");
      valueSQL.append("CertiNo = \'" + dto.getCertiNo() + "\', ");
      valueSQL.append("CertiValue = \'" + dto.getCertiValue() + "\', ");
      valueSQL.append("CheckStatus = \'" + dto.getCheckStatus() + "\', ");
      valueSQL.append("UpdateUserCode = \'" + dto.getUpdateUserCode() + "\', ");
      valueSQL.append("UpdateUserName = \'" + dto.getUpdateUserName() + "\', ");
      valueSQL.append("Remark = \'" + dto.getRemark() + "\', ");
      valueSQL.append("Flag = \'" + dto.getFlag() + "\' ");
      valueSQL.append("WHERE ");
      valueSQL.append("CheckPoint=").append("\'").append(dto.getCheckPoint()).append("\'").
          append(" AND ");
      valueSQL.append("ResultNo=").append("").append(dto.getResultNo()).append("")
          .append(" AND ");
      valueSQL.append("CheckDate=").append("\'").append(dto.getCheckDate()).append("\'");
      logger.debug(valueSQL.toString());
    }

    SQL.append("WHERE ");
    SQL.append("CheckPoint = ? And ");
    SQL.append("ResultNo = ? And ");
    SQL.append("CheckDate = ?");
    dbManager.prepareStatement(SQL.toString());

    // Indexes 1 to 10 follow the SET list order; 11 to 13 bind the three WHERE key columns.
    dbManager.setString(1, dto.getCheckDesc());
    dbManager.setString(2, dto.getCheckSQLDesc());
    dbManager.setString(3, dto.getCertiType());
    dbManager.setString(4, dto.getCertiNo());
    dbManager.setString(5, dto.getCertiValue());
    dbManager.setString(6, dto.getCheckStatus());
    dbManager.setString(7, dto.getUpdateUserCode());
    dbManager.setString(8, dto.getUpdateUserName());
    dbManager.setString(9, dto.getRemark());
    dbManager.setString(10, dto.getFlag());
    dbManager.setString(11, dto.getCheckPoint());
    dbManager.setLong(12, dto.getResultNo());
    dbManager.setDateTime(13, dto.getCheckDate());


    dbManager.executePreparedUpdate();
  }


  /**
   * Returns the row matching the three-part key, or null when there is none; only the first row of
   * the result is read.
   */
  public PrpCheckDataResultDto findByPrimaryKey(String CheckPoint,
                                                long ResultNo,
                                                DateTime CheckDate) throws
      Exception {
    StringBuffer SQL = new StringBuffer(200);
    SQL.append("SELECT ");
    SQL.append("CheckPoint,");
    SQL.append("CheckDesc,");
    SQL.append("CheckSQLDesc,");
    SQL.append("ResultNo,");
    SQL.append("CertiType,");
    SQL.append("CertiNo,");
    SQL.append("CertiValue,");
    SQL.append("CheckDate,");
    SQL.append("CheckStatus,");
    SQL.append("UpdateUserCode,");
    SQL.append("UpdateUserName,");
    SQL.append("Remark,");
    SQL.append("Flag ");
    SQL.append("FROM PrpCheckDataResult ");

    if (logger.isDebugEnabled()) {
      StringBuffer valueSQL = new StringBuffer(SQL.length() * 4);
      valueSQL.append(SQL.toString());
      valueSQL.append("WHERE ");
      valueSQL.append("CheckPoint=").append("\'").append(CheckPoint).append("\'").append(" AND ");
      valueSQL.append("ResultNo=").append("").append(ResultNo).append("").append(" AND ");
      valueSQL.append("CheckDate=").append("\'").append(CheckDate).append("\'");
      logger.debug(valueSQL.toString());
    }

    SQL.append("WHERE ");
    SQL.append("CheckPoint = ? And ");
    SQL.append("ResultNo = ? And ");
    SQL.append("CheckDate = ?");

    dbManager.prepareStatement(SQL.toString());

    dbManager.setString(1, CheckPoint);
    dbManager.setLong(2, ResultNo);
    dbManager.setDateTime(3, CheckDate);

    ResultSet rs = dbManager.executePreparedQuery();
    PrpCheckDataResultDto dto = null;

    // An if, not a loop: any further rows that match the key are ignored.
    if (rs.next()) {
      dto = new PrpCheckDataResultDto();
      dto.setCheckPoint(dbManager.getString(rs, 1));
      dto.setCheckDesc(dbManager.getString(rs, 2));
      dto.setCheckSQLDesc(dbManager.getString(rs, 3));
      dto.setResultNo(dbManager.getLong(rs, 4));
      dto.setCertiType(dbManager.getString(rs, 5));
      dto.setCertiNo(dbManager.getString(rs, 6));
      dto.setCertiValue(dbManager.getString(rs, 7));
      // CheckDate is read back with the DateTime.YEAR_TO_DAY precision.
      dto.setCheckDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
      dto.setCheckStatus(dbManager.getString(rs, 9));
      dto.setUpdateUserCode(dbManager.getString(rs, 10));
      dto.setUpdateUserName(dbManager.getString(rs, 11));
      dto.setRemark(dbManager.getString(rs, 12));
      dto.setFlag(dbManager.getString(rs, 13));
    }
    rs.close();

    return dto;
  }


  /**
   * The conditions text goes verbatim after WHERE, so it must be a complete SQL boolean
   * expression, for example "1=1" for all rows. If pageNo is 0 or less, every matching row is
   * returned. Otherwise at most rowsPerPage rows are returned from that page: with pageNo 3 and
   * rowsPerPage 10, the first 20 rows are skipped and rows 21 to 30 come back.
   */
  public Collection findByConditions(String conditions, int pageNo,
                                     int rowsPerPage) throws Exception {
    StringBuffer SQL = new StringBuffer(200);
    SQL.append("SELECT ");
    SQL.append("CheckPoint,");
    SQL.append("CheckDesc,");
    SQL.append("CheckSQLDesc,");
    SQL.append("ResultNo,");
    SQL.append("CertiType,");
    SQL.append("CertiNo,");
    SQL.append("CertiValue,");
    SQL.append("CheckDate,");
    SQL.append("CheckStatus,");
    SQL.append("UpdateUserCode,");
    SQL.append("UpdateUserName,");
    SQL.append("Remark,");
    SQL.append("Flag ");
    SQL.append("FROM PrpCheckDataResult WHERE ");
    SQL.append(conditions);

    if (logger.isDebugEnabled()) {
      logger.debug(SQL.toString());
    }

    ResultSet rs = dbManager.executeQuery(SQL.toString());

    int rowNo = 0;
    // skip the rows of the preceding pages
    if (pageNo > 1) {
      dbManager.locate(rs, rowsPerPage * (pageNo - 1));
    }
    // rowsPerPage is also the initial list capacity; 0 is allowed and the list grows as needed,
    // but a negative value makes ArrayList throw IllegalArgumentException.
    Collection c = new ArrayList(rowsPerPage);
    PrpCheckDataResultDto dto = null;

    while (rs.next()) {
      rowNo += 1;
      // The count starts after any skipped rows, so it counts rows within the page. The loop reads
      // one row past the page (rowNo equal to rowsPerPage + 1) before breaking, and that row is
      // not added.
      if (pageNo > 0) {
        if (rowNo > rowsPerPage) {
          break;
        }
      }
      dto = new PrpCheckDataResultDto();
      dto.setCheckPoint(dbManager.getString(rs, 1));
      dto.setCheckDesc(dbManager.getString(rs, 2));
      dto.setCheckSQLDesc(dbManager.getString(rs, 3));
      dto.setResultNo(dbManager.getLong(rs, 4));
      dto.setCertiType(dbManager.getString(rs, 5));
      dto.setCertiNo(dbManager.getString(rs, 6));
      dto.setCertiValue(dbManager.getString(rs, 7));
      dto.setCheckDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
      dto.setCheckStatus(dbManager.getString(rs, 9));
      dto.setUpdateUserCode(dbManager.getString(rs, 10));
      dto.setUpdateUserName(dbManager.getString(rs, 11));
      dto.setRemark(dbManager.getString(rs, 12));
      dto.setFlag(dbManager.getString(rs, 13));
      c.add(dto);
    }
    rs.close();
    return c;
  }


  /**
   * Passing pageNo 0 turns off both skipping and the row limit, so every matching row is returned.
   */
  public Collection findByConditions(String conditions) throws Exception {
    return findByConditions(conditions, 0, 0);
  }


  /**
   * Deletes every row matching the verbatim conditions and returns the affected-row count that
   * executeUpdate reports.
   */
  public int deleteByConditions(String conditions) throws Exception {
    StringBuffer SQL = new StringBuffer(100);
    SQL.append("DELETE FROM PrpCheckDataResult WHERE ");
    SQL.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(SQL.toString());
    }
    int rtn = dbManager.executeUpdate(SQL.toString());
    return rtn;
  }


  /**
   * Returns the number of rows matching the verbatim conditions.
   */
  public int getCount(String conditions) throws Exception {
    int number = -1;
    StringBuffer SQL = new StringBuffer(100);
    SQL.append("SELECT count(*) FROM PrpCheckDataResult WHERE ");
    SQL.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(SQL.toString());
    }
    ResultSet rs = dbManager.executeQuery(SQL.toString());
    // count(*) without GROUP BY always yields exactly one row, so the result of next() is not
    // checked; that row overwrites the initial -1.
    rs.next();
    number = dbManager.getInt(rs, 1);
    rs.close();
    return number;
  }
}
