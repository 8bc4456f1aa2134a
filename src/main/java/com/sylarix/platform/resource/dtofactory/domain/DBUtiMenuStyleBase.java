/*
 * Reads and writes rows of the UtiMenuStyle table, mapping each row's nine columns to a
 * UtiMenuStyleDto in one fixed order: SystemCode, MenuLevel, Image, ImageExpand, ImageCollapse,
 * IconExpand, IconCollapse, Remark, Flag. SystemCode together with MenuLevel serves as the key for
 * delete, update and findByPrimaryKey. The insert and key-based methods build SQL with ?
 * placeholders, prepare it on the shared DBManager, bind values through it and then execute. The
 * condition-based methods append a caller-supplied WHERE fragment and run the text directly. With
 * debug logging on, insert, delete, update and findByPrimaryKey also log a copy of the SQL with
 * the actual values spliced in, as text only.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiMenuStyleDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Title:DataAccess Class ( UtiMenuStyle ) </p>
 * Description:Database access base class
 * Define UtiMenuStyle table database access
 */

public class DBUtiMenuStyleBase {
  /**
   * Shared by every method. Parameters are bound and results are read through this object rather
   * than through a returned statement, so each method must call prepareStatement before its setX
   * calls and may execute only after all placeholders are bound.
   */
  protected  DBManager dbManager = null;
  private static Logger logger = Logger.getLogger(DBUtiMenuStyleBase.class);

  /**
   * This class never opens or closes the connection behind dbManager; it only closes the result
   * sets it reads.
   */
  public DBUtiMenuStyleBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /*
   * Add a piece of record to database
   * @param utiMenuStyleDto DTO to be saved
   * @throws Exception
   */
  public void insert(UtiMenuStyleDto utiMenuStyleDto)
      throws Exception {

    // The column list is built first so the debug copy below can reuse it; the real placeholders
    // are appended only after logging.
    StringBuffer sql = new StringBuffer(200);

    sql.append("INSERT INTO UtiMenuStyle (");
    sql.append("SystemCode,");
    sql.append("MenuLevel,");
    sql.append("Image,");
    sql.append("ImageExpand,");
    sql.append("ImageCollapse,");
    sql.append("IconExpand,");
    sql.append("IconCollapse,");
    sql.append("Remark,");
    sql.append("Flag ");
    sql.append(") ");
    if (logger.isDebugEnabled()){
      // This debug-only text wraps string values in quotes and leaves MenuLevel bare because it is
      // an int. A null getter result appears as the word null, and the string is never executed.
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append(sql.toString());

      debugSql.append("VALUES(");
      debugSql.append("'").append(utiMenuStyleDto.getSystemCode()).append("',");
      debugSql.append("").append(utiMenuStyleDto.getMenuLevel()).append(",");
      debugSql.append("'").append(utiMenuStyleDto.getImage()).append("',");
      debugSql.append("'").append(utiMenuStyleDto.getImageExpand()).append("',");
      debugSql.append("'").append(utiMenuStyleDto.getImageCollapse()).append("',");
      debugSql.append("'").append(utiMenuStyleDto.getIconExpand()).append("',");
      debugSql.append("'").append(utiMenuStyleDto.getIconCollapse()).append("',");
      debugSql.append("'").append(utiMenuStyleDto.getRemark()).append("',");
      debugSql.append("'").append(utiMenuStyleDto.getFlag()).append("')");
      logger.debug(debugSql.toString());
    }
    sql.append("VALUES(?,?,?,?,?,?,?,?,?)");

    this.dbManager.prepareStatement(sql.toString());


    // Bind indexes must match the column list above: 1 is SystemCode, 2 is MenuLevel bound as an
    // int, and so on through 9 for Flag.
    this.dbManager.setString(1, utiMenuStyleDto.getSystemCode());
    this.dbManager.setInt(2, utiMenuStyleDto.getMenuLevel());
    this.dbManager.setString(3, utiMenuStyleDto.getImage());
    this.dbManager.setString(4, utiMenuStyleDto.getImageExpand());
    this.dbManager.setString(5, utiMenuStyleDto.getImageCollapse());
    this.dbManager.setString(6, utiMenuStyleDto.getIconExpand());
    this.dbManager.setString(7, utiMenuStyleDto.getIconCollapse());
    this.dbManager.setString(8, utiMenuStyleDto.getRemark());
    this.dbManager.setString(9, utiMenuStyleDto.getFlag());

    this.dbManager.executePreparedUpdate();

  }

  /**
   * Add a set of DTO records to database(Batch processing)
   * @param collection Collection the collection of all records to be added
   */
  public void insertAll(Collection collection)
      throws Exception{

    StringBuffer sql = new StringBuffer(200);

    sql.append("INSERT INTO UtiMenuStyle (");
    sql.append("SystemCode,");
    sql.append("MenuLevel,");
    sql.append("Image,");
    sql.append("ImageExpand,");
    sql.append("ImageCollapse,");
    sql.append("IconExpand,");
    sql.append("IconCollapse,");
    sql.append("Remark,");
    sql.append("Flag ");
    sql.append(") ");
    sql.append("VALUES(?,?,?,?,?,?,?,?,?)");

    // Unlike insert, the logged text keeps the ? placeholders, because one statement serves every
    // DTO in the collection.
    if (logger.isDebugEnabled()){
      logger.debug(sql.toString());
    }
    // The statement is prepared once; the loop only rebinds the nine parameters for each DTO and
    // queues them with addBatch.
    this.dbManager.prepareStatement(sql.toString());

    UtiMenuStyleDto utiMenuStyleDto = null;
    Iterator i = collection.iterator();
    while ( i.hasNext() ) {
      // Each element is cast to UtiMenuStyleDto, so any other type throws ClassCastException
      // before the batch runs, and none of the rows queued so far are sent.
      utiMenuStyleDto = (UtiMenuStyleDto)i.next();
      this.dbManager.setString(1, utiMenuStyleDto.getSystemCode());
      this.dbManager.setInt(2, utiMenuStyleDto.getMenuLevel());
      this.dbManager.setString(3, utiMenuStyleDto.getImage());
      this.dbManager.setString(4, utiMenuStyleDto.getImageExpand());
      this.dbManager.setString(5, utiMenuStyleDto.getImageCollapse());
      this.dbManager.setString(6, utiMenuStyleDto.getIconExpand());
      this.dbManager.setString(7, utiMenuStyleDto.getIconCollapse());
      this.dbManager.setString(8, utiMenuStyleDto.getRemark());
      this.dbManager.setString(9, utiMenuStyleDto.getFlag());
      this.dbManager.addBatch();

    }
    // All queued rows go out in one batch call after the loop. With an empty collection, the batch
    // is still executed but holds no rows.
    this.dbManager.executePreparedUpdateBatch();
  }

  /*
   * Delete record in database corresponding with primary keys
   * @param systemCode String SystemCode
   * @param menuLevel int MenuLevel
   */
  public void delete(String systemCode, int menuLevel) 
      throws Exception{

    StringBuffer sql = new StringBuffer(100);

    sql.append("DELETE FROM UtiMenuStyle ");
    if (logger.isDebugEnabled()){
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append(sql.toString());
      debugSql.append("WHERE ");
      debugSql.append("SystemCode=").append("'").append(systemCode).append("' AND ");
      debugSql.append("MenuLevel=").append("").append(menuLevel).append("");
      logger.debug(debugSql.toString());
    }
    // Both key parts must match, so a SystemCode and MenuLevel pair that has no row deletes
    // nothing.
    sql.append("WHERE ");
    sql.append("SystemCode = ? And ");
    sql.append("MenuLevel = ?");

    this.dbManager.prepareStatement(sql.toString());


    this.dbManager.setString(1, systemCode);
    this.dbManager.setInt(2, menuLevel);

    this.dbManager.executePreparedUpdate();
  }

  /*
   * Update a record
   * @param utiMenuStyleDto <code>UtiMenuStyleDto</code>
   */
  public void update(UtiMenuStyleDto utiMenuStyleDto) 
      throws Exception{

    StringBuffer sql = new StringBuffer(200);

    // Only the seven non-key columns are set. SystemCode and MenuLevel are used only to find the
    // row, so this method cannot change a row's key.
    sql.append("UPDATE UtiMenuStyle SET ");
    sql.append("Image = ?, ");
    sql.append("ImageExpand = ?, ");
    sql.append("ImageCollapse = ?, ");
    sql.append("IconExpand = ?, ");
    sql.append("IconCollapse = ?, ");
    sql.append("Remark = ?, ");
    sql.append("Flag = ? ");
    if (logger.isDebugEnabled()){
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append("UPDATE UtiMenuStyle SET ");
      debugSql.append("Image = '").append(utiMenuStyleDto.getImage()).append("', ");
      debugSql.append("ImageExpand = '").append(utiMenuStyleDto.getImageExpand()).append("', ");
      debugSql.append("ImageCollapse = '").append(utiMenuStyleDto.getImageCollapse()).append("', ");
      debugSql.append("IconExpand = '").append(utiMenuStyleDto.getIconExpand()).append("', ");
      debugSql.append("IconCollapse = '").append(utiMenuStyleDto.getIconCollapse()).append("', ");
      debugSql.append("Remark = '").append(utiMenuStyleDto.getRemark()).append("', ");
      debugSql.append("Flag = '").append(utiMenuStyleDto.getFlag()).append("' ");
      debugSql.append("WHERE ");
      debugSql.append("SystemCode=").append("'").append(utiMenuStyleDto.getSystemCode()).append("' AND ");
      debugSql.append("MenuLevel=").append("").append(utiMenuStyleDto.getMenuLevel()).append("");
      logger.debug(debugSql.toString());
    }
    sql.append("WHERE ");
    sql.append("SystemCode = ? And ");
    sql.append("MenuLevel = ?");

    this.dbManager.prepareStatement(sql.toString());


    // Indexes 1 to 7 follow the SET list, and 8 and 9 bind the WHERE key. Reordering the SET
    // clause without renumbering here would write values into the wrong columns.
    this.dbManager.setString(1, utiMenuStyleDto.getImage());
    this.dbManager.setString(2, utiMenuStyleDto.getImageExpand());
    this.dbManager.setString(3, utiMenuStyleDto.getImageCollapse());
    this.dbManager.setString(4, utiMenuStyleDto.getIconExpand());
    this.dbManager.setString(5, utiMenuStyleDto.getIconCollapse());
    this.dbManager.setString(6, utiMenuStyleDto.getRemark());
    this.dbManager.setString(7, utiMenuStyleDto.getFlag());

    this.dbManager.setString(8, utiMenuStyleDto.getSystemCode());
    this.dbManager.setInt(9, utiMenuStyleDto.getMenuLevel());

    this.dbManager.executePreparedUpdate();
  }

  /*
   * Query to get records according to the primary key of record
   * @param systemCode String SystemCode
   * @param menuLevel int MenuLevel
   * @return <code>UtiMenuStyleDto</code>
   */
  public UtiMenuStyleDto findByPrimaryKey(String systemCode, int menuLevel) 
      throws Exception{

    StringBuffer sql = new StringBuffer(200);

    sql.append("SELECT ");
    sql.append("SystemCode,");
    sql.append("MenuLevel,");
    sql.append("Image,");
    sql.append("ImageExpand,");
    sql.append("ImageCollapse,");
    sql.append("IconExpand,");
    sql.append("IconCollapse,");
    sql.append("Remark,");
    sql.append("Flag ");
    sql.append("FROM UtiMenuStyle ");
    if (logger.isDebugEnabled()){
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append(sql.toString());
      debugSql.append("WHERE ");
      debugSql.append("SystemCode=").append("'").append(systemCode).append("' AND ");
      debugSql.append("MenuLevel=").append("").append(menuLevel).append("");
      logger.debug(debugSql.toString());
    }
    sql.append("WHERE ");
    sql.append("SystemCode = ? And ");
    sql.append("MenuLevel = ?");

    this.dbManager.prepareStatement(sql.toString());


    this.dbManager.setString(1, systemCode);
    this.dbManager.setInt(2, menuLevel);

    // Only the first row is read. When no row matches, the method returns null rather than an
    // empty DTO.
    ResultSet rs = dbManager.executePreparedQuery();

    UtiMenuStyleDto utiMenuStyleDto = null;
    if (rs.next()) {

      utiMenuStyleDto = new UtiMenuStyleDto();

      // Result columns are read by position, so they must stay in the SELECT order above.
      utiMenuStyleDto.setSystemCode(this.dbManager.getString(rs, 1));
      utiMenuStyleDto.setMenuLevel(this.dbManager.getInt(rs, 2));
      utiMenuStyleDto.setImage(this.dbManager.getString(rs, 3));
      utiMenuStyleDto.setImageExpand(this.dbManager.getString(rs, 4));
      utiMenuStyleDto.setImageCollapse(this.dbManager.getString(rs, 5));
      utiMenuStyleDto.setIconExpand(this.dbManager.getString(rs, 6));
      utiMenuStyleDto.setIconCollapse(this.dbManager.getString(rs, 7));
      utiMenuStyleDto.setRemark(this.dbManager.getString(rs, 8));
      utiMenuStyleDto.setFlag(this.dbManager.getString(rs, 9));

    }
    rs.close();

    return utiMenuStyleDto;
  }

  /**
   * return a set of records and page operation in this method, which can return a certain size of data set
   * @param conditions String the query condition
   * @param pageNo The current page number to be got
   * @param rowsPerPage number of records per page
   * @see #findByConditions(String conditions)
   * @return Collection Collection of UtiMenuStyleDto
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)
      throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("SystemCode,");
    sql.append("MenuLevel,");
    sql.append("Image,");
    sql.append("ImageExpand,");
    sql.append("ImageCollapse,");
    sql.append("IconExpand,");
    sql.append("IconCollapse,");
    sql.append("Remark,");
    sql.append("Flag ");
    sql.append("FROM UtiMenuStyle WHERE ");
    // The conditions text is appended unchanged after WHERE, so it must be a complete SQL
    // condition. To match every row, a condition such as 1=1 is needed.
    sql.append(conditions);

    // In Oracle, using ROWNUM can realize paging.
    boolean isPaged = false;
    // Server-side paging is used only when a page is requested and the database reports its
    // product name as Oracle, compared ignoring case. Any other database falls back to skipping
    // rows in the result set below.
    if ((pageNo > 0)
        && (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle"))) {
      // Worked example: pageNo 3 with rowsPerPage 10 keeps rownum <= 30 in the inner query and
      // rownum_ > 20 in the outer one, which returns rows 21 to 30.
      sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
      sql.append(") row_ WHERE rownum <= ").append(rowsPerPage * pageNo).append(
          ") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1));
      isPaged = true;
    }

    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    ResultSet rs = this.dbManager.executeQuery(sql.toString());

    int i=0;
    // Without Oracle paging, later pages are reached by moving the cursor past
    // rowsPerPage*(pageNo-1) rows, which is 20 for page 3 of 10. Page 1 starts at the beginning
    // without locating.
    if (!isPaged && pageNo > 1) {
      dbManager.locate(rs,rowsPerPage * (pageNo-1));
    }

    // A negative rowsPerPage makes this ArrayList constructor throw IllegalArgumentException. The
    // 0 passed by the one-argument overload is allowed.
    Collection collection = new ArrayList(rowsPerPage);

    UtiMenuStyleDto utiMenuStyleDto = null;

    // Oracle-paged queries and pageNo <= 0 read every remaining row, because the condition
    // short-circuits before i is incremented. Otherwise i counts the rows read and the loop stops
    // after rowsPerPage of them.
    while (rs.next() && (isPaged || pageNo <=0 || ++i <= rowsPerPage)) {

      utiMenuStyleDto = new UtiMenuStyleDto();

      utiMenuStyleDto.setSystemCode(this.dbManager.getString(rs, 1));
      utiMenuStyleDto.setMenuLevel(this.dbManager.getInt(rs, 2));
      utiMenuStyleDto.setImage(this.dbManager.getString(rs, 3));
      utiMenuStyleDto.setImageExpand(this.dbManager.getString(rs, 4));
      utiMenuStyleDto.setImageCollapse(this.dbManager.getString(rs, 5));
      utiMenuStyleDto.setIconExpand(this.dbManager.getString(rs, 6));
      utiMenuStyleDto.setIconCollapse(this.dbManager.getString(rs, 7));
      utiMenuStyleDto.setRemark(this.dbManager.getString(rs, 8));
      utiMenuStyleDto.setFlag(this.dbManager.getString(rs, 9));

      collection.add(utiMenuStyleDto);
    }
    rs.close();

    return collection;

  }

  /**
   * return a set of records for a simple query, without page operation
   * @param conditions String the query condition
   * @see #findByConditions(String conditions, int pageNo, int rowsPerPage)
   * @return Collection Collection of UtiMenuStyleDto
   */
  public Collection findByConditions(String conditions)
      throws Exception{
    // pageNo 0 skips both paging paths, so every matching row is returned.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * Delete a set of qualified records
   * @param conditions String the query condition
   * @return int the number of deleted records
   */
  public int deleteByConditions(String conditions)
      throws Exception{
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM UtiMenuStyle WHERE ");
    sql.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    // Returns the affected-row count given back by dbManager.executeUpdate; the conditions
    // fragment is used unchanged, as in findByConditions.
    int Count = this.dbManager.executeUpdate(sql.toString());
    return Count;
  }

  /**
   * return the number of a set of qualified records
   * @param conditions String the query condition
   * @return int the number of satisfied records
   */
  public int getCount(String conditions)
      throws Exception{
    // A count(*) query without GROUP BY yields exactly one row even when nothing matches, which is
    // why the result of rs.next() is not checked. The -1 start value is overwritten before return.
    int Count = -1;
    StringBuffer sql = new StringBuffer(100);
    sql.append("SELECT count(*) FROM UtiMenuStyle WHERE ");
    sql.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    ResultSet rs = this.dbManager.executeQuery(sql.toString());
    rs.next();
    Count = this.dbManager.getInt(rs, 1);
    rs.close();
    return Count;
  }
}
