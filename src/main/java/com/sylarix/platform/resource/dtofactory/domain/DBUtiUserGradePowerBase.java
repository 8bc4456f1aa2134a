/*
 * Maps rows of the UtiUserGradePower table to and from UtiUserGradePowerDto objects, with ComCode,
 * UserCode, GradeCode and SerialNo together acting as the key for single-row delete, update and
 * lookup. Each method builds its SQL in a StringBuffer and logs a readable form at debug level. It
 * then prepares, binds and executes through the shared DBManager, so parameter binding must follow
 * that method's own prepareStatement call. Reads copy the same thirteen columns, in a fixed order,
 * into the DTO setters. findByConditions pages either inside the SQL for Oracle or by skipping and
 * counting rows in Java for other databases.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUserGradePowerDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The <code>DBUtiUserGradePowerBase</code> class is used to get UtiUserGradePower Object from the database or manipulate UtiUserGradePower Object to the database.
 */
public class DBUtiUserGradePowerBase {

  /**
   * Connection wrapper supplied by the caller; every statement in this class is prepared, bound
   * and executed through it, and it is protected so subclasses can issue SQL on the same manager.
   */
  protected DBManager dbManager = null;

  /**
   * Used only to write the SQL text when debug logging is enabled; it never changes what is
   * executed.
   */
  private static Logger logger = Logger.getLogger(DBUtiUserGradePowerBase.class);

  public DBUtiUserGradePowerBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /**
   * Insert a UtiUserGradePower into the database
   *
   * @param utiUserGradePowerDto
   *            the <code>UtiUserGradePowerDto</code> object would be inserted.
   * @exception Exception
   */
  public void insert(UtiUserGradePowerDto utiUserGradePowerDto) throws Exception {
    // The column order listed here fixes the placeholder positions 1 to 13 bound below, with
    // SerialNo fourth and bound as an int.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiUserGradePower (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("PermitComCode,");
    sqlBuffer.append("ExceptComCode,");
    sqlBuffer.append("PermitUserCode,");
    sqlBuffer.append("PermitRiskCode,");
    sqlBuffer.append("CodePermitComCode,");
    sqlBuffer.append("CodeExceptComCode,");
    sqlBuffer.append("CustomerPermitComCode,");
    sqlBuffer.append("CustomerExceptComCode,");
    sqlBuffer.append("ExceptUserCode ");
    sqlBuffer.append(") ");

    // This string is for the log only: values are inlined with quotes around the strings and none
    // around SerialNo, while the executed statement uses placeholders. The capacity of four times
    // the SQL length is just a sizing hint.
    if (logger.isDebugEnabled()) {
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      debugBuffer.append(sqlBuffer.toString());
      debugBuffer.append("VALUES(");
      debugBuffer.append("'").append(utiUserGradePowerDto.getComCode()).append("',");
      debugBuffer.append("'").append(utiUserGradePowerDto.getUserCode()).append("',");
      debugBuffer.append("'").append(utiUserGradePowerDto.getGradeCode()).append("',");
      debugBuffer.append("").append(utiUserGradePowerDto.getSerialNo()).append(",");
      debugBuffer.append("'").append(utiUserGradePowerDto.getPermitComCode()).append("',");
      debugBuffer.append("'").append(utiUserGradePowerDto.getExceptComCode()).append("',");
      debugBuffer.append("'").append(utiUserGradePowerDto.getPermitUserCode()).append("',");
      debugBuffer.append("'").append(utiUserGradePowerDto.getPermitRiskCode()).append("',");
      debugBuffer.append("'").append(utiUserGradePowerDto.getCodePermitComCode()).append("',");
      debugBuffer.append("'").append(utiUserGradePowerDto.getCodeExceptComCode()).append("',");
      debugBuffer.append("'").append(utiUserGradePowerDto.getCustomerPermitComCode()).append("',");
      debugBuffer.append("'").append(utiUserGradePowerDto.getCustomerExceptComCode()).append("',");
      debugBuffer.append("'").append(utiUserGradePowerDto.getExceptUserCode()).append("')");
      logger.debug(debugBuffer.toString());
    }
    // Thirteen placeholders, one for each column listed above; adding a column means adding a
    // placeholder here and a matching set call.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiUserGradePowerDto.getComCode());
    dbManager.setString(2, utiUserGradePowerDto.getUserCode());
    dbManager.setString(3, utiUserGradePowerDto.getGradeCode());
    dbManager.setInt(4, utiUserGradePowerDto.getSerialNo());
    dbManager.setString(5, utiUserGradePowerDto.getPermitComCode());
    dbManager.setString(6, utiUserGradePowerDto.getExceptComCode());
    dbManager.setString(7, utiUserGradePowerDto.getPermitUserCode());
    dbManager.setString(8, utiUserGradePowerDto.getPermitRiskCode());
    dbManager.setString(9, utiUserGradePowerDto.getCodePermitComCode());
    dbManager.setString(10, utiUserGradePowerDto.getCodeExceptComCode());
    dbManager.setString(11, utiUserGradePowerDto.getCustomerPermitComCode());
    dbManager.setString(12, utiUserGradePowerDto.getCustomerExceptComCode());
    dbManager.setString(13, utiUserGradePowerDto.getExceptUserCode());
    // Runs the single insert on the statement prepared just above.
    dbManager.executePreparedUpdate();
  }

  /**
   * Insert all UtiUserGradePowers into the database
   *
   * @param utiUserGradePowerDtos
   *            the collection of the <code>UtiUserGradePowerDto</code> object would be inserted.
   * @exception Exception
   */
  public void insertAll(Collection utiUserGradePowerDtos) throws Exception {

    // Builds the same column list and placeholders as insert, but the text is complete before
    // logging because the values differ per row.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiUserGradePower (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("PermitComCode,");
    sqlBuffer.append("ExceptComCode,");
    sqlBuffer.append("PermitUserCode,");
    sqlBuffer.append("PermitRiskCode,");
    sqlBuffer.append("CodePermitComCode,");
    sqlBuffer.append("CodeExceptComCode,");
    sqlBuffer.append("CustomerPermitComCode,");
    sqlBuffer.append("CustomerExceptComCode,");
    sqlBuffer.append("ExceptUserCode ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }
    // The statement is prepared once, outside the loop. Each iteration rebinds all thirteen
    // parameters and queues the row with addBatch, and no row is written until
    // executePreparedUpdateBatch runs after the loop.
    dbManager.prepareStatement(sqlBuffer.toString());
    for (Iterator iter = utiUserGradePowerDtos.iterator(); iter.hasNext(); ) {
      // Elements are cast to UtiUserGradePowerDto, so any other element type raises a
      // ClassCastException partway through the batch.
      UtiUserGradePowerDto utiUserGradePowerDto = (UtiUserGradePowerDto) iter.next();
      dbManager.setString(1, utiUserGradePowerDto.getComCode());
      dbManager.setString(2, utiUserGradePowerDto.getUserCode());
      dbManager.setString(3, utiUserGradePowerDto.getGradeCode());
      dbManager.setInt(4, utiUserGradePowerDto.getSerialNo());
      dbManager.setString(5, utiUserGradePowerDto.getPermitComCode());
      dbManager.setString(6, utiUserGradePowerDto.getExceptComCode());
      dbManager.setString(7, utiUserGradePowerDto.getPermitUserCode());
      dbManager.setString(8, utiUserGradePowerDto.getPermitRiskCode());
      dbManager.setString(9, utiUserGradePowerDto.getCodePermitComCode());
      dbManager.setString(10, utiUserGradePowerDto.getCodeExceptComCode());
      dbManager.setString(11, utiUserGradePowerDto.getCustomerPermitComCode());
      dbManager.setString(12, utiUserGradePowerDto.getCustomerExceptComCode());
      dbManager.setString(13, utiUserGradePowerDto.getExceptUserCode());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * Delete a UtiUserGradePower from the database
   *
   * @param comCode
   * @param userCode
   * @param gradeCode
   * @param serialNo
   * @exception Exception
   */
  public void delete(String comCode, String userCode, String gradeCode, int serialNo) throws Exception {

    // Removes rows by the four key columns passed in, not by a DTO.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiUserGradePower ");

    if (logger.isDebugEnabled()) {
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      debugBuffer.append(sqlBuffer.toString());
      debugBuffer.append("WHERE ");
      debugBuffer.append("ComCode=").append("'").append(comCode).append("' AND ");
      debugBuffer.append("UserCode=").append("'").append(userCode).append("' AND ");
      debugBuffer.append("GradeCode=").append("'").append(gradeCode).append("' AND ");
      debugBuffer.append("SerialNo=").append("").append(serialNo).append("");
      logger.debug(debugBuffer.toString());
    }

    // The four key conditions are joined with And, so only rows matching all of comCode, userCode,
    // gradeCode and serialNo are deleted.
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("UserCode = ? And ");
    sqlBuffer.append("GradeCode = ? And ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, userCode);
    dbManager.setString(3, gradeCode);
    dbManager.setInt(4, serialNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * Update a UtiUserGradePower Object to the database
   *
   * @param utiUserGradePowerDto
   *            the <code>UtiUserGradePowerDto</code> object would be updated.
   * @exception Exception
   */
  public void update(UtiUserGradePowerDto utiUserGradePowerDto) throws Exception {

    // Only the nine non-key columns appear in SET; the key columns are used solely in the WHERE
    // clause, so this method cannot change a row's key.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiUserGradePower SET ");
    sqlBuffer.append("PermitComCode = ?, ");
    sqlBuffer.append("ExceptComCode = ?, ");
    sqlBuffer.append("PermitUserCode = ?, ");
    sqlBuffer.append("PermitRiskCode = ?, ");
    sqlBuffer.append("CodePermitComCode = ?, ");
    sqlBuffer.append("CodeExceptComCode = ?, ");
    sqlBuffer.append("CustomerPermitComCode = ?, ");
    sqlBuffer.append("CustomerExceptComCode = ?, ");
    sqlBuffer.append("ExceptUserCode = ? ");

    if (logger.isDebugEnabled()) {
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      // The log text repeats the UPDATE prefix as a literal rather than copying sqlBuffer, because
      // each value must be inlined after its column name.
      debugBuffer.append("UPDATE UtiUserGradePower SET ");

      debugBuffer.append("PermitComCode = '").append(utiUserGradePowerDto.getPermitComCode()).append("', ");
      debugBuffer.append("ExceptComCode = '").append(utiUserGradePowerDto.getExceptComCode()).append("', ");
      debugBuffer.append("PermitUserCode = '").append(utiUserGradePowerDto.getPermitUserCode()).append("', ");
      debugBuffer.append("PermitRiskCode = '").append(utiUserGradePowerDto.getPermitRiskCode()).append("', ");
      debugBuffer.append("CodePermitComCode = '").append(utiUserGradePowerDto.getCodePermitComCode()).append("', ");
      debugBuffer.append("CodeExceptComCode = '").append(utiUserGradePowerDto.getCodeExceptComCode()).append("', ");
      debugBuffer.append("CustomerPermitComCode = '").append(
	  utiUserGradePowerDto.getCustomerPermitComCode()).append("', ");
      debugBuffer.append("CustomerExceptComCode = '").append(
	  utiUserGradePowerDto.getCustomerExceptComCode()).append("', ");
      debugBuffer.append("ExceptUserCode = '").append(utiUserGradePowerDto.getExceptUserCode()).append("' ");
      debugBuffer.append("WHERE ");
      debugBuffer.append("ComCode=").append("'").append(utiUserGradePowerDto.getComCode()).append("' AND ");
      debugBuffer.append("UserCode=").append("'").append(utiUserGradePowerDto.getUserCode()).append("' AND ");
      debugBuffer.append("GradeCode=").append("'").append(utiUserGradePowerDto.getGradeCode()).append("' AND ");
      debugBuffer.append("SerialNo=").append("").append(utiUserGradePowerDto.getSerialNo()).append("");
      logger.debug(debugBuffer.toString());
    }

    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("UserCode = ? And ");
    sqlBuffer.append("GradeCode = ? And ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Binding follows placeholder order in the text: the nine SET values take positions 1 to 9,
    // then the key columns take 10 to 13, with SerialNo last as an int.
    dbManager.setString(1, utiUserGradePowerDto.getPermitComCode());
    dbManager.setString(2, utiUserGradePowerDto.getExceptComCode());
    dbManager.setString(3, utiUserGradePowerDto.getPermitUserCode());
    dbManager.setString(4, utiUserGradePowerDto.getPermitRiskCode());
    dbManager.setString(5, utiUserGradePowerDto.getCodePermitComCode());
    dbManager.setString(6, utiUserGradePowerDto.getCodeExceptComCode());
    dbManager.setString(7, utiUserGradePowerDto.getCustomerPermitComCode());
    dbManager.setString(8, utiUserGradePowerDto.getCustomerExceptComCode());
    dbManager.setString(9, utiUserGradePowerDto.getExceptUserCode());
    dbManager.setString(10, utiUserGradePowerDto.getComCode());
    dbManager.setString(11, utiUserGradePowerDto.getUserCode());
    dbManager.setString(12, utiUserGradePowerDto.getGradeCode());
    dbManager.setInt(13, utiUserGradePowerDto.getSerialNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * Get a UtiUserGradePower Object from the database with PrimaryKey
   *
   * @param comCode
   * @param userCode
   * @param gradeCode
   * @param serialNo
   * @return a UtiUserGradePowerDto object
   * @exception Exception
   */
  public UtiUserGradePowerDto findByPrimaryKey(String comCode, String userCode, String gradeCode, int serialNo)
      throws Exception {

    // The select list order defines the result column indexes 1 to 13 read back below.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("PermitComCode,");
    sqlBuffer.append("ExceptComCode,");
    sqlBuffer.append("PermitUserCode,");
    sqlBuffer.append("PermitRiskCode,");
    sqlBuffer.append("CodePermitComCode,");
    sqlBuffer.append("CodeExceptComCode,");
    sqlBuffer.append("CustomerPermitComCode,");
    sqlBuffer.append("CustomerExceptComCode,");
    sqlBuffer.append("ExceptUserCode ");
    sqlBuffer.append("FROM UtiUserGradePower ");

    if (logger.isDebugEnabled()) {
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      debugBuffer.append(sqlBuffer.toString());
      debugBuffer.append("WHERE ");
      debugBuffer.append("ComCode=").append("'").append(comCode).append("' AND ");
      debugBuffer.append("UserCode=").append("'").append(userCode).append("' AND ");
      debugBuffer.append("GradeCode=").append("'").append(gradeCode).append("' AND ");
      debugBuffer.append("SerialNo=").append("").append(serialNo).append("");
      logger.debug(debugBuffer.toString());
    }

    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("UserCode = ? And ");
    sqlBuffer.append("GradeCode = ? And ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, userCode);
    dbManager.setString(3, gradeCode);
    dbManager.setInt(4, serialNo);
    // Only the first row is read; if no row matches, the method returns null rather than an empty
    // DTO.
    ResultSet rs = dbManager.executePreparedQuery();
    UtiUserGradePowerDto utiUserGradePowerDto = null;
    if (rs.next()) {
      utiUserGradePowerDto = new UtiUserGradePowerDto();
      utiUserGradePowerDto.setComCode(dbManager.getString(rs, 1));
      utiUserGradePowerDto.setUserCode(dbManager.getString(rs, 2));
      utiUserGradePowerDto.setGradeCode(dbManager.getString(rs, 3));
      utiUserGradePowerDto.setSerialNo(dbManager.getInt(rs, 4));
      utiUserGradePowerDto.setPermitComCode(dbManager.getString(rs, 5));
      utiUserGradePowerDto.setExceptComCode(dbManager.getString(rs, 6));
      utiUserGradePowerDto.setPermitUserCode(dbManager.getString(rs, 7));
      utiUserGradePowerDto.setPermitRiskCode(dbManager.getString(rs, 8));
      utiUserGradePowerDto.setCodePermitComCode(dbManager.getString(rs, 9));
      utiUserGradePowerDto.setCodeExceptComCode(dbManager.getString(rs, 10));
      utiUserGradePowerDto.setCustomerPermitComCode(dbManager.getString(rs, 11));
      utiUserGradePowerDto.setCustomerExceptComCode(dbManager.getString(rs, 12));
      utiUserGradePowerDto.setExceptUserCode(dbManager.getString(rs, 13));
    }
    // The result set is closed before returning.
    rs.close();

    return utiUserGradePowerDto;
  }

  /**
   * Get a collection of UtiUserGradePower Objects from the database with conditions
   *
   * @param conditions
   * @return a collection of UtiUserGradePower object
   * @exception Exception
   */
  public Collection findByConditions(String conditions, int pageNumber, int rowsOfPerPage) throws Exception {

    // The caller's conditions text is appended directly after WHERE, so it must be a complete SQL
    // predicate, for example "1=1" to match every row; an empty string leaves a bare WHERE.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("GradeCode,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("PermitComCode,");
    sqlBuffer.append("ExceptComCode,");
    sqlBuffer.append("PermitUserCode,");
    sqlBuffer.append("PermitRiskCode,");
    sqlBuffer.append("CodePermitComCode,");
    sqlBuffer.append("CodeExceptComCode,");
    sqlBuffer.append("CustomerPermitComCode,");
    sqlBuffer.append("CustomerExceptComCode,");
    sqlBuffer.append("ExceptUserCode ");
    sqlBuffer.append("FROM UtiUserGradePower WHERE ");
    sqlBuffer.append(conditions);
    // Records whether paging was done inside the SQL, so the Java-side skip and row limit below
    // are not applied a second time.
    boolean isPagQuery = false;
    // SQL paging applies only when pageNumber is above zero and the product name is Oracle,
    // ignoring case. For pageNumber 3 and rowsOfPerPage 10, the wrapper keeps rownum <= 30 and
    // then rownum_ > 20, returning rows 21 to 30.
    if (pageNumber > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
      sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
      sqlBuffer.append(") row_ WHERE rownum <= ").append((pageNumber) * rowsOfPerPage).append(") WHERE rownum_ > ")
	  .append((pageNumber - 1) * rowsOfPerPage);
      isPagQuery = true;
    }

    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }
    // Executed as plain SQL with no placeholders, since the conditions are already in the text.
    ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());

    int cnt = 0;
    // Paging without SQL support: locate moves the cursor past (pageNumber - 1) * rowsOfPerPage
    // rows, so page 3 of 10 skips 20. Page 1 skips nothing and page 0 means no paging.
    if (!isPagQuery && pageNumber > 1) {
      dbManager.locate(rs, (pageNumber - 1) * rowsOfPerPage);
    }
    // rowsOfPerPage is only the initial capacity; it is 0 when called through the single-argument
    // overload, and the list still grows as rows are added.
    Collection list = new ArrayList(rowsOfPerPage);
    UtiUserGradePowerDto dto = null;
    while (rs.next()) {
      // Because of short-circuiting, cnt is incremented only when paging in Java. The loop stops
      // once rowsOfPerPage rows are taken, so with 10 per page the eleventh row ends it; with
      // pageNumber 0 every row is read.
      if (!isPagQuery && pageNumber > 0 && ++cnt > rowsOfPerPage)
	break;
      dto = new UtiUserGradePowerDto();
      dto.setComCode(dbManager.getString(rs, 1));
      dto.setUserCode(dbManager.getString(rs, 2));
      dto.setGradeCode(dbManager.getString(rs, 3));
      dto.setSerialNo(dbManager.getInt(rs, 4));
      dto.setPermitComCode(dbManager.getString(rs, 5));
      dto.setExceptComCode(dbManager.getString(rs, 6));
      dto.setPermitUserCode(dbManager.getString(rs, 7));
      dto.setPermitRiskCode(dbManager.getString(rs, 8));
      dto.setCodePermitComCode(dbManager.getString(rs, 9));
      dto.setCodeExceptComCode(dbManager.getString(rs, 10));
      dto.setCustomerPermitComCode(dbManager.getString(rs, 11));
      dto.setCustomerExceptComCode(dbManager.getString(rs, 12));
      dto.setExceptUserCode(dbManager.getString(rs, 13));
      list.add(dto);
    }
    rs.close();
    return list;
  }

  /**
   * Get a collection of UtiUserGradePower Objects from the database with conditions
   *
   * @param conditions
   * @return a collection of UtiUserGradePower object
   * @exception Exception
   */
  public Collection findByConditions(String conditions) throws Exception {
    // Passing pageNumber 0 turns off both paging paths, so every matching row is returned.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * Delete UtiUserGradePower Objects from the database with conditions
   *
   * @param conditions
   * @return The number of affected records
   * @exception Exception
   */
  public int deleteByConditions(String conditions) throws Exception {

    // The conditions text is appended after WHERE as in findByConditions, and the returned number
    // is whatever executeUpdate reports as the affected row count.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiUserGradePower WHERE ");
    sqlBuffer.append(conditions);

    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }
    int count = dbManager.executeUpdate(sqlBuffer.toString());

    return count;
  }

  /**
   * Return count of records by conditions
   *
   * @param conditions
   * @return the number of matching records
   * @exception Exception
   */
  public int getCount(String conditions) throws Exception {
    // The -1 start value is always replaced by the count read below.
    int result = -1;
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM UtiUserGradePower WHERE ");
    sqlBuffer.append(conditions);

    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }
    ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) with no GROUP BY yields exactly one row, so a single next() positions on it before
    // column 1 is read.
    rs.next();
    result = dbManager.getInt(rs, 1);
    rs.close();
    return result;
  }

}
