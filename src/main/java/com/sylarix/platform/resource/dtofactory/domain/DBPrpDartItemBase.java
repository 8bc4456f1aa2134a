/*
 * Reads and writes rows of the PrpDartItem table through a shared DBManager, mapping the thirteen
 * columns to and from PrpDartItemDto. Each method builds its SQL in a StringBuffer, hands it to
 * dbManager, binds values by position and executes, so the column list, the placeholder count and
 * the set/get indexes must stay in the same order. Insert, key delete, update and key lookup go
 * through prepared statements on dbManager: prepareStatement must come before the set calls, and
 * those before execution. Key delete, update and key lookup match the same seven-column key:
 * AccYear, OptType, AccType, TreatyType, AccItemCode, VoucherType, ArticleFlag. The
 * condition-based methods append the caller's text verbatim after WHERE, and debug logging builds
 * a separate copy of each statement with the values written in as quoted literals.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDartItemDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDartItemBase{
  /**
   * Shared by every method; prepareStatement replaces the statement held on it, so one method's
   * bind-and-execute sequence must not be interleaved with another's on the same instance.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDartItemBase.class);

  public DBPrpDartItemBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /**
   * Inserts one row with all thirteen columns, including the key columns, taken from the DTO.
   */
  public void insert(PrpDartItemDto prpDartItemDto) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDartItem (");
    sql.append("AccYear,");
    sql.append("OptType,");
    sql.append("AccType,");
    sql.append("TreatyType,");
    sql.append("AccItemCode,");
    sql.append("AccItemName,");
    sql.append("ItemCode,");
    sql.append("ItemName,");
    sql.append("ItemFlag,");
    sql.append("VoucherType,");
    sql.append("OperatorCode,");
    sql.append("OperateDate,");
    sql.append("ArticleFlag ");
    sql.append(") ");

    // Debug-only text that is never executed: it shares the column prefix with sql and writes each
    // value inside single quotes, so a null getter result appears as 'null'.
    if (logger.isDebugEnabled()) {
      StringBuffer tempSql = new StringBuffer(sql.length() * 4);
      tempSql.append(sql.toString());
      tempSql.append("VALUES(");
      tempSql.append("'").append(prpDartItemDto.getAccYear()).append("',");
      tempSql.append("'").append(prpDartItemDto.getOptType()).append("',");
      tempSql.append("'").append(prpDartItemDto.getAccType()).append("',");
      tempSql.append("'").append(prpDartItemDto.getTreatyType()).append("',");
      tempSql.append("'").append(prpDartItemDto.getAccItemCode()).append("',");
      tempSql.append("'").append(prpDartItemDto.getAccItemName()).append("',");
      tempSql.append("'").append(prpDartItemDto.getItemCode()).append("',");
      tempSql.append("'").append(prpDartItemDto.getItemName()).append("',");
      tempSql.append("'").append(prpDartItemDto.getItemFlag()).append("',");
      tempSql.append("'").append(prpDartItemDto.getVoucherType()).append("',");
      tempSql.append("'").append(prpDartItemDto.getOperatorCode()).append("',");
      tempSql.append("'").append(prpDartItemDto.getOperateDate()).append("',");
      tempSql.append("'").append(prpDartItemDto.getArticleFlag()).append("')");

      logger.debug(tempSql.toString());
    }

    // The thirteen placeholders line up with the thirteen columns above and with set indexes 1 to
    // 13 below; adding a column means changing all three.
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, prpDartItemDto.getAccYear());
    dbManager.setString(2, prpDartItemDto.getOptType());
    dbManager.setString(3, prpDartItemDto.getAccType());
    dbManager.setString(4, prpDartItemDto.getTreatyType());
    dbManager.setString(5, prpDartItemDto.getAccItemCode());
    dbManager.setString(6, prpDartItemDto.getAccItemName());
    dbManager.setString(7, prpDartItemDto.getItemCode());
    dbManager.setString(8, prpDartItemDto.getItemName());
    dbManager.setString(9, prpDartItemDto.getItemFlag());
    dbManager.setString(10, prpDartItemDto.getVoucherType());
    dbManager.setString(11, prpDartItemDto.getOperatorCode());
    // OperateDate is the only column bound as a DateTime; every other value is bound as a string.
    dbManager.setDateTime(12, prpDartItemDto.getOperateDate());
    dbManager.setString(13, prpDartItemDto.getArticleFlag());

    dbManager.executePreparedUpdate();
  }

  /**
   * Prepares the INSERT once, then binds and adds one batch entry per DTO, and sends all entries
   * in a single batch execution. Each element is cast to PrpDartItemDto, so an element of another
   * type throws ClassCastException part way through. An empty collection adds no entries before
   * the batch is executed.
   */
  public void insertAll(Collection prpDartItemDtos) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDartItem (");
    sql.append("AccYear,");
    sql.append("OptType,");
    sql.append("AccType,");
    sql.append("TreatyType,");
    sql.append("AccItemCode,");
    sql.append("AccItemName,");
    sql.append("ItemCode,");
    sql.append("ItemName,");
    sql.append("ItemFlag,");
    sql.append("VoucherType,");
    sql.append("OperatorCode,");
    sql.append("OperateDate,");
    sql.append("ArticleFlag ");
    sql.append(") ");
    // VALUES is appended before logging here, so the debug line shows placeholders rather than
    // values, unlike insert.
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");

    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    dbManager.prepareStatement(sql.toString());
    Iterator iterator = prpDartItemDtos.iterator();

    while (iterator.hasNext()) {
      PrpDartItemDto prpDartItemDto = (PrpDartItemDto)iterator.next();
      dbManager.setString(1, prpDartItemDto.getAccYear());
      dbManager.setString(2, prpDartItemDto.getOptType());
      dbManager.setString(3, prpDartItemDto.getAccType());
      dbManager.setString(4, prpDartItemDto.getTreatyType());
      dbManager.setString(5, prpDartItemDto.getAccItemCode());
      dbManager.setString(6, prpDartItemDto.getAccItemName());
      dbManager.setString(7, prpDartItemDto.getItemCode());
      dbManager.setString(8, prpDartItemDto.getItemName());
      dbManager.setString(9, prpDartItemDto.getItemFlag());
      dbManager.setString(10, prpDartItemDto.getVoucherType());
      dbManager.setString(11, prpDartItemDto.getOperatorCode());
      dbManager.setDateTime(12, prpDartItemDto.getOperateDate());
      dbManager.setString(13, prpDartItemDto.getArticleFlag());
      // Each addBatch snapshots the parameters just set, so the next iteration can overwrite
      // indexes 1 to 13.
      dbManager.addBatch();
    }

    dbManager.executePreparedUpdateBatch();
  }

  /**
   * Deletes the row, if any, that matches all seven key columns; the parameter order 1 to 7
   * follows the order of the WHERE clauses below.
   */
  public void delete(String accYear, String optType, String accType, String treatyType, String accItemCode, String voucherType, String articleFlag) throws Exception {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDartItem ");

    if (logger.isDebugEnabled()) {
      StringBuffer tempSql = new StringBuffer(sql.length() * 4);
      tempSql.append(sql.toString());
      tempSql.append("WHERE ");
      tempSql.append("AccYear=").append("'").append(accYear).append("' AND ");
      tempSql.append("OptType=").append("'").append(optType).append("' AND ");
      tempSql.append("AccType=").append("'").append(accType).append("' AND ");
      tempSql.append("TreatyType=").append("'").append(treatyType).append("' AND ");
      tempSql.append("AccItemCode=").append("'").append(accItemCode).append("' AND ");
      tempSql.append("VoucherType=").append("'").append(voucherType).append("' AND ");
      tempSql.append("ArticleFlag=").append("'").append(articleFlag).append("'");

      logger.debug(tempSql.toString());
    }

    sql.append("WHERE ");
    sql.append("AccYear = ? And ");
    sql.append("OptType = ? And ");
    sql.append("AccType = ? And ");
    sql.append("TreatyType = ? And ");
    sql.append("AccItemCode = ? And ");
    sql.append("VoucherType = ? And ");
    sql.append("ArticleFlag = ?");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, accYear);
    dbManager.setString(2, optType);
    dbManager.setString(3, accType);
    dbManager.setString(4, treatyType);
    dbManager.setString(5, accItemCode);
    dbManager.setString(6, voucherType);
    dbManager.setString(7, articleFlag);

    dbManager.executePreparedUpdate();
  }

  /**
   * Rewrites only the six non-key columns AccItemName, ItemCode, ItemName, ItemFlag, OperatorCode
   * and OperateDate on the row whose seven key columns equal the DTO's; key columns cannot be
   * changed through this method.
   */
  public void update(PrpDartItemDto prpDartItemDto) throws Exception {

    StringBuffer sql = new StringBuffer(200);
    sql.append("UPDATE PrpDartItem SET ");
    sql.append("AccItemName = ?, ");
    sql.append("ItemCode = ?, ");
    sql.append("ItemName = ?, ");
    sql.append("ItemFlag = ?, ");
    sql.append("OperatorCode = ?, ");
    sql.append("OperateDate = ? ");

    if (logger.isDebugEnabled()) {
      StringBuffer tempSql = new StringBuffer(sql.length() * 4);
      // The SET text is rebuilt here instead of copied from sql, because sql already holds
      // placeholders at this point.
      tempSql.append("UPDATE PrpDartItem SET ");
      tempSql.append("AccItemName = '").append(prpDartItemDto.getAccItemName()).append("', ");
      tempSql.append("ItemCode = '").append(prpDartItemDto.getItemCode()).append("', ");
      tempSql.append("ItemName = '").append(prpDartItemDto.getItemName()).append("', ");
      tempSql.append("ItemFlag = '").append(prpDartItemDto.getItemFlag()).append("', ");
      tempSql.append("OperatorCode = '").append(prpDartItemDto.getOperatorCode()).append("', ");
      tempSql.append("OperateDate = '").append(prpDartItemDto.getOperateDate()).append("' ");
      tempSql.append("WHERE ");
      tempSql.append("AccYear=").append("'").append(prpDartItemDto.getAccYear()).append("' AND ");
      tempSql.append("OptType=").append("'").append(prpDartItemDto.getOptType()).append("' AND ");
      tempSql.append("AccType=").append("'").append(prpDartItemDto.getAccType()).append("' AND ");
      tempSql.append("TreatyType=").append("'").append(prpDartItemDto.getTreatyType()).append("' AND ");
      tempSql.append("AccItemCode=").append("'").append(prpDartItemDto.getAccItemCode()).append("' AND ");
      tempSql.append("VoucherType=").append("'").append(prpDartItemDto.getVoucherType()).append("' AND ");
      tempSql.append("ArticleFlag=").append("'").append(prpDartItemDto.getArticleFlag()).append("'");

      logger.debug(tempSql.toString());
    }

    // Indexes continue from the SET list: 1 to 6 bind the new values, 7 to 13 bind the key, e.g.
    // index 7 is AccYear and index 13 is ArticleFlag.
    sql.append("WHERE ");
    sql.append("AccYear = ? And ");
    sql.append("OptType = ? And ");
    sql.append("AccType = ? And ");
    sql.append("TreatyType = ? And ");
    sql.append("AccItemCode = ? And ");
    sql.append("VoucherType = ? And ");
    sql.append("ArticleFlag = ?");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, prpDartItemDto.getAccItemName());
    dbManager.setString(2, prpDartItemDto.getItemCode());
    dbManager.setString(3, prpDartItemDto.getItemName());
    dbManager.setString(4, prpDartItemDto.getItemFlag());
    dbManager.setString(5, prpDartItemDto.getOperatorCode());
    // Index 6 is OperateDate, bound as a DateTime just as in insert.
    dbManager.setDateTime(6, prpDartItemDto.getOperateDate());
    dbManager.setString(7, prpDartItemDto.getAccYear());
    dbManager.setString(8, prpDartItemDto.getOptType());
    dbManager.setString(9, prpDartItemDto.getAccType());
    dbManager.setString(10, prpDartItemDto.getTreatyType());
    dbManager.setString(11, prpDartItemDto.getAccItemCode());
    dbManager.setString(12, prpDartItemDto.getVoucherType());
    dbManager.setString(13, prpDartItemDto.getArticleFlag());

    dbManager.executePreparedUpdate();
  }

  /**
   * Looks up one row by the seven-column key and returns null when nothing matches; only the first
   * row of the result is read.
   */
  public PrpDartItemDto findByPrimaryKey(String accYear, String optType, String accType, String treatyType, String accItemCode, String voucherType, String articleFlag) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("AccYear,");
    sql.append("OptType,");
    sql.append("AccType,");
    sql.append("TreatyType,");
    sql.append("AccItemCode,");
    sql.append("AccItemName,");
    sql.append("ItemCode,");
    sql.append("ItemName,");
    sql.append("ItemFlag,");
    sql.append("VoucherType,");
    sql.append("OperatorCode,");
    sql.append("OperateDate,");
    sql.append("ArticleFlag ");
    sql.append("FROM PrpDartItem ");

    if (logger.isDebugEnabled()) {
      StringBuffer tempSql = new StringBuffer(sql.length() * 4);
      tempSql.append(sql.toString());
      tempSql.append("WHERE ");
      tempSql.append("AccYear=").append("'").append(accYear).append("' AND ");
      tempSql.append("OptType=").append("'").append(optType).append("' AND ");
      tempSql.append("AccType=").append("'").append(accType).append("' AND ");
      tempSql.append("TreatyType=").append("'").append(treatyType).append("' AND ");
      tempSql.append("AccItemCode=").append("'").append(accItemCode).append("' AND ");
      tempSql.append("VoucherType=").append("'").append(voucherType).append("' AND ");
      tempSql.append("ArticleFlag=").append("'").append(articleFlag).append("'");
      logger.debug(tempSql.toString());
    }

    sql.append("WHERE ");
    sql.append("AccYear = ? And ");
    sql.append("OptType = ? And ");
    sql.append("AccType = ? And ");
    sql.append("TreatyType = ? And ");
    sql.append("AccItemCode = ? And ");
    sql.append("VoucherType = ? And ");
    sql.append("ArticleFlag = ?");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, accYear);
    dbManager.setString(2, optType);
    dbManager.setString(3, accType);
    dbManager.setString(4, treatyType);
    dbManager.setString(5, accItemCode);
    dbManager.setString(6, voucherType);
    dbManager.setString(7, articleFlag);

    ResultSet rs = dbManager.executePreparedQuery();
    PrpDartItemDto prpDartItemDto = null;

    // Result columns are read by position 1 to 13 in the order of the SELECT list above.
    if (rs.next()) {
      prpDartItemDto = new PrpDartItemDto();
      prpDartItemDto.setAccYear(dbManager.getString(rs, 1));
      prpDartItemDto.setOptType(dbManager.getString(rs, 2));
      prpDartItemDto.setAccType(dbManager.getString(rs, 3));
      prpDartItemDto.setTreatyType(dbManager.getString(rs, 4));
      prpDartItemDto.setAccItemCode(dbManager.getString(rs, 5));
      prpDartItemDto.setAccItemName(dbManager.getString(rs, 6));
      prpDartItemDto.setItemCode(dbManager.getString(rs, 7));
      prpDartItemDto.setItemName(dbManager.getString(rs, 8));
      prpDartItemDto.setItemFlag(dbManager.getString(rs, 9));
      prpDartItemDto.setVoucherType(dbManager.getString(rs, 10));
      prpDartItemDto.setOperatorCode(dbManager.getString(rs, 11));
      // OperateDate is read at year-to-day precision, so any time of day stored in the column is
      // not carried into the DTO.
      prpDartItemDto.setOperateDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
      prpDartItemDto.setArticleFlag(dbManager.getString(rs, 13));
    }

    // Closed here after reading; an exception thrown before this point leaves it open.
    rs.close();
    return prpDartItemDto;
  }

  /**
   * Returns the rows matching conditions; page is 1-based and 0 or less disables paging, while
   * size is the page length. On an Oracle connection, page 3 with size 10 wraps the query so the
   * database returns rows with rownum 21 to 30. On other databases the full result is queried, the
   * first 20 rows are skipped with locate, and the loop stops after 10 more.
   */
  public Collection findByConditions(String conditions, int page, int size) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("AccYear,");
    sql.append("OptType,");
    sql.append("AccType,");
    sql.append("TreatyType,");
    sql.append("AccItemCode,");
    sql.append("AccItemName,");
    sql.append("ItemCode,");
    sql.append("ItemName,");
    sql.append("ItemFlag,");
    sql.append("VoucherType,");
    sql.append("OperatorCode,");
    sql.append("OperateDate,");
    sql.append("ArticleFlag ");
    sql.append("FROM PrpDartItem WHERE ");
    // conditions is placed directly after WHERE, so it must be a complete boolean expression, for
    // example 1=1 to match every row.
    sql.append(conditions);
    // True only when the SQL itself already limits the rows to the page, in which case the manual
    // skip and the row counter below are not applied.
    boolean locate = false;
    if (page > 0) {
      DatabaseMetaData dbmd = dbManager.getConnection().getMetaData();
      // On Oracle the page is cut out in SQL via rownum; elsewhere the result set is skipped manually
      if (dbmd.getDatabaseProductName().equalsIgnoreCase("Oracle")) {
        sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // With size 10 and page 3 the outer bounds become rownum <= 30 and rownum_ > 20; page 1
        // gives rownum_ > 0, so nothing is skipped.
        sql.append(") row_ WHERE rownum <= " + size * page + ""
                + ") WHERE rownum_ > " + size * (page - 1) + "");
        locate = true;
      }
    }
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }

    // Executed as a plain statement, not a prepared one, because conditions is already text within
    // the SQL.
    ResultSet rs = dbManager.executeQuery(sql.toString());
    int i = 0;

    // Page 1 starts at the first row, so the skip only applies from page 2 on; size 10 and page 2
    // skips 10 rows.
    if (!locate && page > 1) {
      dbManager.locate(rs, size * (page - 1));
    }

    // The initial capacity is only a sizing hint; with size 0 in the unpaged call the list still
    // grows as rows are added.
    Collection prpDartItemDtos = new ArrayList(size);
    PrpDartItemDto prpDartItemDto = null;
    while (rs.next()) {
      // The counter only runs when paging without rownum; with size 0 and a positive page the
      // first row already exceeds the limit and the result is empty.
      if (!locate && page > 0)
        if (++i > size) break;
      prpDartItemDto = new PrpDartItemDto();
      prpDartItemDto.setAccYear(dbManager.getString(rs, 1));
      prpDartItemDto.setOptType(dbManager.getString(rs, 2));
      prpDartItemDto.setAccType(dbManager.getString(rs, 3));
      prpDartItemDto.setTreatyType(dbManager.getString(rs, 4));
      prpDartItemDto.setAccItemCode(dbManager.getString(rs, 5));
      prpDartItemDto.setAccItemName(dbManager.getString(rs, 6));
      prpDartItemDto.setItemCode(dbManager.getString(rs, 7));
      prpDartItemDto.setItemName(dbManager.getString(rs, 8));
      prpDartItemDto.setItemFlag(dbManager.getString(rs, 9));
      prpDartItemDto.setVoucherType(dbManager.getString(rs, 10));
      prpDartItemDto.setOperatorCode(dbManager.getString(rs, 11));
      prpDartItemDto.setOperateDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 12));
      prpDartItemDto.setArticleFlag(dbManager.getString(rs, 13));
      prpDartItemDtos.add(prpDartItemDto);
    }

    rs.close();
    return prpDartItemDtos;
  }

  /**
   * Passes page 0 and size 0, so neither the rownum wrapper nor the skip or row limit applies and
   * every matching row is returned.
   */
  public Collection findByConditions(String conditions) throws Exception {
    return findByConditions(conditions, 0, 0);
  }

   /**
    * Deletes every row that satisfies conditions and returns the affected-row count reported by
    * dbManager.
    */
   public int deleteByConditions(String conditions) throws Exception {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDartItem WHERE ");
    sql.append(conditions);

    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    int count = dbManager.executeUpdate(sql.toString());
    return count;
  }

  /**
   * Counts rows satisfying conditions; a count(*) query always returns exactly one row, which is
   * why next() is called without checking its result.
   */
  public int getCount(String conditions) throws Exception {
    // The -1 is overwritten by the query result whenever the method returns normally.
    int count = -1;

    StringBuffer sql = new StringBuffer(100);
    sql.append("SELECT count(*) FROM PrpDartItem WHERE ");
    sql.append(conditions);

    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }

    ResultSet rs = dbManager.executeQuery(sql.toString());

    rs.next();
    count = dbManager.getInt(rs, 1);
    rs.close();
    return count;
  }
}
