/*
 * Reads and writes rows of the PrpDagreeDetail table as PrpDagreeDetailDto objects through a
 * DBManager supplied at construction. Each method builds its SQL in a StringBuffer and may log a
 * debug copy. It then either prepares a statement and binds numbered parameters (single and batch
 * insert, key delete, key update, key lookup) or runs a caller-supplied WHERE fragment appended as
 * text (condition query, condition delete, count). A row is addressed by the pair AgreementNo and
 * RiskCode. The sixteen columns keep one fixed order in insert, select and read-back, so a given
 * parameter or result index always maps to the same DTO field.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagreeDetailDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Besides the protected manager, which subclasses can use directly, the class keeps no
 * per-instance state. One instance can therefore serve successive calls, each of which prepares
 * and executes its own statement.
 */
public class DBPrpDagreeDetailBase {
  protected DBManager dbManager = null;
  /**
   * Shared by all instances. Every method checks isDebugEnabled first so the debug strings are
   * only built when they will be written.
   */
  private static Logger logger = Logger.getLogger(DBPrpDagreeDetailBase.class);

  /**
   * The manager is stored without a check. A null manager only fails, with a NullPointerException,
   * on the first method call.
   */
  public DBPrpDagreeDetailBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /**
   * 插入一行数据,根据传入的参数
   */
  public void insert(PrpDagreeDetailDto prpDagreeDetailDto) throws Exception {
    // The column list is built first and reused, so the debug text and the executed statement
    // start with identical SQL.
    StringBuffer sbSql = new StringBuffer(200);
    sbSql.append("INSERT INTO PrpDagreeDetail (");
    sbSql.append("AgentCode,");
    sbSql.append("AgreementNo,");
    sbSql.append("RiskCode,");
    sbSql.append("TopCommission,");
    sbSql.append("ClassCode,");
    sbSql.append("Remark,");
    sbSql.append("TopValue1,");
    sbSql.append("TopValue2,");
    sbSql.append("Amount1,");
    sbSql.append("Discount1,");
    sbSql.append("Amount2,");
    sbSql.append("Discount2,");
    sbSql.append("Amount3,");
    sbSql.append("Discount3,");
    sbSql.append("ValidStatus,");
    sbSql.append("Flag ");
    sbSql.append(") ");

    if (logger.isDebugEnabled()) {
      // The logged VALUES list inlines each value, quoting string columns and leaving numeric ones
      // bare. A null string field shows as 'null'. This text is only logged; the statement
      // actually run uses placeholders.
      StringBuffer sbDebug = new StringBuffer(sbSql.length() * 4);
      sbDebug.append(sbSql.toString());
      sbDebug.append("VALUES(");
      sbDebug.append("'").append(prpDagreeDetailDto.getAgentCode()).append("',");
      sbDebug.append("'").append(prpDagreeDetailDto.getAgreementNo()).append("',");
      sbDebug.append("'").append(prpDagreeDetailDto.getRiskCode()).append("',");
      sbDebug.append("").append(prpDagreeDetailDto.getTopCommission()).append(",");
      sbDebug.append("'").append(prpDagreeDetailDto.getClassCode()).append("',");
      sbDebug.append("'").append(prpDagreeDetailDto.getRemark()).append("',");
      sbDebug.append("").append(prpDagreeDetailDto.getTopValue1()).append(",");
      sbDebug.append("").append(prpDagreeDetailDto.getTopValue2()).append(",");
      sbDebug.append("").append(prpDagreeDetailDto.getAmount1()).append(",");
      sbDebug.append("").append(prpDagreeDetailDto.getDiscount1()).append(",");
      sbDebug.append("").append(prpDagreeDetailDto.getAmount2()).append(",");
      sbDebug.append("").append(prpDagreeDetailDto.getDiscount2()).append(",");
      sbDebug.append("").append(prpDagreeDetailDto.getAmount3()).append(",");
      sbDebug.append("").append(prpDagreeDetailDto.getDiscount3()).append(",");
      sbDebug.append("'").append(prpDagreeDetailDto.getValidStatus()).append("',");
      sbDebug.append("'").append(prpDagreeDetailDto.getFlag()).append("')");
      logger.debug(sbDebug.toString());
    }
    // Sixteen placeholders, one per column listed above in the same order. Adding a column needs a
    // new ?, a new set call with the next index, and matching changes in the other methods.
    sbSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sbSql.toString());
    // Parameter indexes follow the column order: strings for codes, remark and status fields,
    // doubles for commission, top values, amounts and discounts.
    dbManager.setString(1, prpDagreeDetailDto.getAgentCode());
    dbManager.setString(2, prpDagreeDetailDto.getAgreementNo());
    dbManager.setString(3, prpDagreeDetailDto.getRiskCode());
    dbManager.setDouble(4, prpDagreeDetailDto.getTopCommission());
    dbManager.setString(5, prpDagreeDetailDto.getClassCode());
    dbManager.setString(6, prpDagreeDetailDto.getRemark());
    dbManager.setDouble(7, prpDagreeDetailDto.getTopValue1());
    dbManager.setDouble(8, prpDagreeDetailDto.getTopValue2());
    dbManager.setDouble(9, prpDagreeDetailDto.getAmount1());
    dbManager.setDouble(10, prpDagreeDetailDto.getDiscount1());
    dbManager.setDouble(11, prpDagreeDetailDto.getAmount2());
    dbManager.setDouble(12, prpDagreeDetailDto.getDiscount2());
    dbManager.setDouble(13, prpDagreeDetailDto.getAmount3());
    dbManager.setDouble(14, prpDagreeDetailDto.getDiscount3());
    dbManager.setString(15, prpDagreeDetailDto.getValidStatus());
    dbManager.setString(16, prpDagreeDetailDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * 插入多行数据,根据传入的参数
   */
  public void insertAll(Collection dtoSet) throws Exception {
    // Writes many rows with one prepared statement, rebinding parameters per element instead of
    // preparing a statement per row.
    StringBuffer sbSql = new StringBuffer(200);
    sbSql.append("INSERT INTO PrpDagreeDetail (");
    sbSql.append("AgentCode,");
    sbSql.append("AgreementNo,");
    sbSql.append("RiskCode,");
    sbSql.append("TopCommission,");
    sbSql.append("ClassCode,");
    sbSql.append("Remark,");
    sbSql.append("TopValue1,");
    sbSql.append("TopValue2,");
    sbSql.append("Amount1,");
    sbSql.append("Discount1,");
    sbSql.append("Amount2,");
    sbSql.append("Discount2,");
    sbSql.append("Amount3,");
    sbSql.append("Discount3,");
    sbSql.append("ValidStatus,");
    sbSql.append("Flag ");
    sbSql.append(") ");
    sbSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    if (logger.isDebugEnabled()) {
      logger.debug(sbSql.toString());
    }
    // Prepared once before the loop. Every batch entry reuses this SQL, so all elements must fit
    // the same sixteen-column layout.
    dbManager.prepareStatement(sbSql.toString());
    Iterator iterator = dtoSet.iterator();
    while (iterator.hasNext()) {
      // Elements are cast without a check. Any element that is not a PrpDagreeDetailDto raises
      // ClassCastException partway through, after earlier elements have already been added to the
      // batch.
      PrpDagreeDetailDto prpDagreeDetailDto = (PrpDagreeDetailDto)iterator.next();
      dbManager.setString(1, prpDagreeDetailDto.getAgentCode());
      dbManager.setString(2, prpDagreeDetailDto.getAgreementNo());
      dbManager.setString(3, prpDagreeDetailDto.getRiskCode());
      dbManager.setDouble(4, prpDagreeDetailDto.getTopCommission());
      dbManager.setString(5, prpDagreeDetailDto.getClassCode());
      dbManager.setString(6, prpDagreeDetailDto.getRemark());
      dbManager.setDouble(7, prpDagreeDetailDto.getTopValue1());
      dbManager.setDouble(8, prpDagreeDetailDto.getTopValue2());
      dbManager.setDouble(9, prpDagreeDetailDto.getAmount1());
      dbManager.setDouble(10, prpDagreeDetailDto.getDiscount1());
      dbManager.setDouble(11, prpDagreeDetailDto.getAmount2());
      dbManager.setDouble(12, prpDagreeDetailDto.getDiscount2());
      dbManager.setDouble(13, prpDagreeDetailDto.getAmount3());
      dbManager.setDouble(14, prpDagreeDetailDto.getDiscount3());
      dbManager.setString(15, prpDagreeDetailDto.getValidStatus());
      dbManager.setString(16, prpDagreeDetailDto.getFlag());
      // Queued only after all sixteen parameters are set, so each batch entry holds one complete
      // row.
      dbManager.addBatch();
    }
    // Runs once after the loop even when the collection is empty, in which case the batch has no
    // entries.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * 按照主键删除一行数据
   */
  public void delete(String agreementNo, String riskCode) throws Exception {
    // Removes the row matching both key parts. AgentCode is not part of the match.
    StringBuffer sbSql = new StringBuffer(100);
    sbSql.append("DELETE FROM PrpDagreeDetail ");
    if (logger.isDebugEnabled()) {
      StringBuffer sbDebug = new StringBuffer(sbSql.length() * 4);
      sbDebug.append(sbSql.toString());
      sbDebug.append("WHERE ");
      sbDebug.append("AgreementNo=").append("'").append(agreementNo).append("' AND ");
      sbDebug.append("RiskCode=").append("'").append(riskCode).append("'");
      logger.debug(sbDebug.toString());
    }
    sbSql.append("WHERE ");
    // SQL keywords are case-insensitive, so "And" here works the same as "AND" in the debug text.
    sbSql.append("AgreementNo = ? And ");
    sbSql.append("RiskCode = ?");
    dbManager.prepareStatement(sbSql.toString());
    dbManager.setString(1, agreementNo);
    dbManager.setString(2, riskCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * 按照主键更新一行数据
   */
  public void update(PrpDagreeDetailDto prpDagreeDetailDto) throws Exception {
    // The SET list leaves out AgreementNo and RiskCode. They only locate the row, so this method
    // can never change a row's key.
    StringBuffer sbSql = new StringBuffer(200);
    sbSql.append("UPDATE PrpDagreeDetail SET ");
    sbSql.append("AgentCode = ?, ");
    sbSql.append("TopCommission = ?, ");
    sbSql.append("ClassCode = ?, ");
    sbSql.append("Remark = ?, ");
    sbSql.append("TopValue1 = ?, ");
    sbSql.append("TopValue2 = ?, ");
    sbSql.append("Amount1 = ?, ");
    sbSql.append("Discount1 = ?, ");
    sbSql.append("Amount2 = ?, ");
    sbSql.append("Discount2 = ?, ");
    sbSql.append("Amount3 = ?, ");
    sbSql.append("Discount3 = ?, ");
    sbSql.append("ValidStatus = ?, ");
    sbSql.append("Flag = ? ");
    if (logger.isDebugEnabled()) {
      StringBuffer sbDebug = new StringBuffer(sbSql.length() * 4);
      sbDebug.append("UPDATE PrpDagreeDetail SET ");
      sbDebug.append("AgentCode = " + "'" + prpDagreeDetailDto.getAgentCode() + "'" + ", ");
      sbDebug.append("TopCommission = " + prpDagreeDetailDto.getTopCommission() + ", ");
      sbDebug.append("ClassCode = " + "'" + prpDagreeDetailDto.getClassCode() + "'" + ", ");
      sbDebug.append("Remark = " + "'" + prpDagreeDetailDto.getRemark() + "'" + ", ");
      sbDebug.append("TopValue1 = " + prpDagreeDetailDto.getTopValue1() + ", ");
      sbDebug.append("TopValue2 = " + prpDagreeDetailDto.getTopValue2() + ", ");
      sbDebug.append("Amount1 = " + prpDagreeDetailDto.getAmount1() + ", ");
      sbDebug.append("Discount1 = " + prpDagreeDetailDto.getDiscount1() + ", ");
      sbDebug.append("Amount2 = " + prpDagreeDetailDto.getAmount2() + ", ");
      sbDebug.append("Discount2 = " + prpDagreeDetailDto.getDiscount2() + ", ");
      sbDebug.append("Amount3 = " + prpDagreeDetailDto.getAmount3() + ", ");
      sbDebug.append("Discount3 = " + prpDagreeDetailDto.getDiscount3() + ", ");
      sbDebug.append("ValidStatus = " + "'" + prpDagreeDetailDto.getValidStatus() + "'" + ", ");
      sbDebug.append("Flag = " + "'" + prpDagreeDetailDto.getFlag() + "' ");
      sbDebug.append("WHERE ");
      sbDebug.append("AgreementNo=").append("'").append(prpDagreeDetailDto.getAgreementNo()).append("' AND ");
      sbDebug.append("RiskCode=").append("'").append(prpDagreeDetailDto.getRiskCode()).append("'");
      logger.debug(sbDebug.toString());
    }
    sbSql.append("WHERE ");
    sbSql.append("AgreementNo = ? And ");
    sbSql.append("RiskCode = ?");
    dbManager.prepareStatement(sbSql.toString());
    // Indexes 1 to 14 follow the SET list order, not the insert order: AgentCode is 1 and
    // TopCommission is 2. The key values come last.
    dbManager.setString(1, prpDagreeDetailDto.getAgentCode());
    dbManager.setDouble(2, prpDagreeDetailDto.getTopCommission());
    dbManager.setString(3, prpDagreeDetailDto.getClassCode());
    dbManager.setString(4, prpDagreeDetailDto.getRemark());
    dbManager.setDouble(5, prpDagreeDetailDto.getTopValue1());
    dbManager.setDouble(6, prpDagreeDetailDto.getTopValue2());
    dbManager.setDouble(7, prpDagreeDetailDto.getAmount1());
    dbManager.setDouble(8, prpDagreeDetailDto.getDiscount1());
    dbManager.setDouble(9, prpDagreeDetailDto.getAmount2());
    dbManager.setDouble(10, prpDagreeDetailDto.getDiscount2());
    dbManager.setDouble(11, prpDagreeDetailDto.getAmount3());
    dbManager.setDouble(12, prpDagreeDetailDto.getDiscount3());
    dbManager.setString(13, prpDagreeDetailDto.getValidStatus());
    dbManager.setString(14, prpDagreeDetailDto.getFlag());
    // Positions 15 and 16 fill the WHERE placeholders. If columns are added to SET, these indexes
    // must shift up.
    dbManager.setString(15, prpDagreeDetailDto.getAgreementNo());
    dbManager.setString(16, prpDagreeDetailDto.getRiskCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * 按照主键查询
   * @return prpDagreeDetailDto
   */
  public PrpDagreeDetailDto findByPrimaryKey(String agreementNo, String riskCode) throws Exception {
    // Returns the row with both key parts matching, or null when no row matches.
    StringBuffer sbSql = new StringBuffer(200);
    sbSql.append("SELECT ");
    sbSql.append("AgentCode,");
    sbSql.append("AgreementNo,");
    sbSql.append("RiskCode,");
    sbSql.append("TopCommission,");
    sbSql.append("ClassCode,");
    sbSql.append("Remark,");
    sbSql.append("TopValue1,");
    sbSql.append("TopValue2,");
    sbSql.append("Amount1,");
    sbSql.append("Discount1,");
    sbSql.append("Amount2,");
    sbSql.append("Discount2,");
    sbSql.append("Amount3,");
    sbSql.append("Discount3,");
    sbSql.append("ValidStatus,");
    sbSql.append("Flag ");
    sbSql.append("FROM PrpDagreeDetail ");
    if (logger.isDebugEnabled()) {
      StringBuffer sbDebug = new StringBuffer(sbSql.length() * 4);
      sbDebug.append(sbSql.toString());
      sbDebug.append("WHERE ");
      sbDebug.append("AgreementNo=").append("'").append(agreementNo).append("' AND ");
      sbDebug.append("RiskCode=").append("'").append(riskCode).append("'");
      logger.debug(sbDebug.toString());
    }
    sbSql.append("WHERE ");
    sbSql.append("AgreementNo = ? And ");
    sbSql.append("RiskCode = ?");
    dbManager.prepareStatement(sbSql.toString());
    dbManager.setString(1, agreementNo);
    dbManager.setString(2, riskCode);
    ResultSet rs = dbManager.executePreparedQuery();
    PrpDagreeDetailDto prpDagreeDetailDto = null;
    // Only the first row is read. With the two-part key a second match is not expected, and any
    // extra rows are ignored.
    if (rs.next()) {
      prpDagreeDetailDto = new PrpDagreeDetailDto();
      // Result indexes 1 to 16 match the SELECT column order above, which is the same order as the
      // insert parameters.
      prpDagreeDetailDto.setAgentCode(dbManager.getString(rs, 1));
      prpDagreeDetailDto.setAgreementNo(dbManager.getString(rs, 2));
      prpDagreeDetailDto.setRiskCode(dbManager.getString(rs, 3));
      prpDagreeDetailDto.setTopCommission(dbManager.getDouble(rs, 4));
      prpDagreeDetailDto.setClassCode(dbManager.getString(rs, 5));
      prpDagreeDetailDto.setRemark(dbManager.getString(rs, 6));
      prpDagreeDetailDto.setTopValue1(dbManager.getDouble(rs, 7));
      prpDagreeDetailDto.setTopValue2(dbManager.getDouble(rs, 8));
      prpDagreeDetailDto.setAmount1(dbManager.getDouble(rs, 9));
      prpDagreeDetailDto.setDiscount1(dbManager.getDouble(rs, 10));
      prpDagreeDetailDto.setAmount2(dbManager.getDouble(rs, 11));
      prpDagreeDetailDto.setDiscount2(dbManager.getDouble(rs, 12));
      prpDagreeDetailDto.setAmount3(dbManager.getDouble(rs, 13));
      prpDagreeDetailDto.setDiscount3(dbManager.getDouble(rs, 14));
      prpDagreeDetailDto.setValidStatus(dbManager.getString(rs, 15));
      prpDagreeDetailDto.setFlag(dbManager.getString(rs, 16));
    }
    // The result set is closed before returning so the caller receives a plain DTO with no open
    // cursor.
    rs.close();
    return prpDagreeDetailDto;
  }

  /**
   * 按照条件分页查询
   * @return prpDagreeDetailDto的集合
   */
  public Collection findByConditions(String conditions, int page, int rows) throws Exception {
    // Fetches rows matching a caller-supplied condition. With page > 0 it returns one page of
    // rows; with page <= 0 it returns every row.
    StringBuffer sbSql = new StringBuffer(200);
    sbSql.append("SELECT ");
    sbSql.append("AgentCode,");
    sbSql.append("AgreementNo,");
    sbSql.append("RiskCode,");
    sbSql.append("TopCommission,");
    sbSql.append("ClassCode,");
    sbSql.append("Remark,");
    sbSql.append("TopValue1,");
    sbSql.append("TopValue2,");
    sbSql.append("Amount1,");
    sbSql.append("Discount1,");
    sbSql.append("Amount2,");
    sbSql.append("Discount2,");
    sbSql.append("Amount3,");
    sbSql.append("Discount3,");
    sbSql.append("ValidStatus,");
    sbSql.append("Flag ");

    sbSql.append("FROM PrpDagreeDetail WHERE ");
    // The fragment is appended verbatim after WHERE, so it must be a complete condition; for
    // example, 1=1 selects every row.
    sbSql.append(conditions);
    boolean useOracleSplit = false;
    // Paging is pushed into the SQL only on Oracle, detected by its product name through the
    // connection metadata. Other databases page in Java below.
    if (page > 0) {
      // 使用oracle分页
      DatabaseMetaData dbMetaData = dbManager.getConnection().getMetaData();
      String dbName = dbMetaData.getDatabaseProductName();
      if (dbName.equalsIgnoreCase("Oracle")) {
        // Wraps the query with rownum bounds. For page=3 and rows=10, the inner limit is rownum <=
        // 30 and the outer filter rownum_ > 20, giving rows 21 to 30.
        sbSql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sbSql.append(") row_ WHERE rownum <= ");
        sbSql.append((rows * page));
        sbSql.append(") WHERE rownum_ > ");
        sbSql.append((rows * (page - 1)));
        useOracleSplit = true;
      }
    }
    if (logger.isDebugEnabled()) {
      logger.debug(sbSql.toString());
    }
    ResultSet rs = dbManager.executeQuery(sbSql.toString());
    int index = 0;
    // Without Oracle paging, page 1 reads from the start. Later pages pass rows*(page-1) to
    // locate, for example 20 for page 3 with rows 10, and the loop reads from where locate leaves
    // the cursor.
    if ((!useOracleSplit) && (page > 1)) {
      // 转到前一页的位置
      dbManager.locate(rs, rows * (page - 1));
    }
    // The rows count is only a capacity hint. A negative rows value makes the ArrayList
    // constructor throw IllegalArgumentException.
    Collection prpDagreeDetailDtoSet = new ArrayList(rows);
    PrpDagreeDetailDto prpDagreeDetailDto = null;
    while (rs.next()) {
      // Every row is kept when Oracle already limited the result or when paging is off. Otherwise
      // index counts kept rows: with rows=10 the eleventh row fails ++index <= rows and ends the
      // loop. With rows=0 and page=1 nothing is kept.
      if (useOracleSplit || (page <= 0) || (++index <= rows)) {
        prpDagreeDetailDto = new PrpDagreeDetailDto();
        prpDagreeDetailDto.setAgentCode(dbManager.getString(rs, 1));
        prpDagreeDetailDto.setAgreementNo(dbManager.getString(rs, 2));
        prpDagreeDetailDto.setRiskCode(dbManager.getString(rs, 3));
        prpDagreeDetailDto.setTopCommission(dbManager.getDouble(rs, 4));
        prpDagreeDetailDto.setClassCode(dbManager.getString(rs, 5));
        prpDagreeDetailDto.setRemark(dbManager.getString(rs, 6));
        prpDagreeDetailDto.setTopValue1(dbManager.getDouble(rs, 7));
        prpDagreeDetailDto.setTopValue2(dbManager.getDouble(rs, 8));
        prpDagreeDetailDto.setAmount1(dbManager.getDouble(rs, 9));
        prpDagreeDetailDto.setDiscount1(dbManager.getDouble(rs, 10));
        prpDagreeDetailDto.setAmount2(dbManager.getDouble(rs, 11));
        prpDagreeDetailDto.setDiscount2(dbManager.getDouble(rs, 12));
        prpDagreeDetailDto.setAmount3(dbManager.getDouble(rs, 13));
        prpDagreeDetailDto.setDiscount3(dbManager.getDouble(rs, 14));
        prpDagreeDetailDto.setValidStatus(dbManager.getString(rs, 15));
        prpDagreeDetailDto.setFlag(dbManager.getString(rs, 16));
        prpDagreeDetailDtoSet.add(prpDagreeDetailDto);
      } else {
        // Stops at the first row past the page instead of scanning the rest of the result set.
        break;
      }
    }
    rs.close();
    return prpDagreeDetailDtoSet;
  }

  /**
   * 按照条件查询
   * @return prpDagreeDetailDto的集合
   */
  public Collection findByConditions(String conditions) throws Exception {
    // Passing page 0 turns paging off, so the rows value 0 is only a capacity hint and every
    // matching row is returned.
    return this.findByConditions(conditions, 0, 0);
  }

  /**
   * 运行删除语句,删除表中数据
   * 根据传入的条件删除
   */
  public int deleteByConditions(String conditions) throws Exception {
    // The caller's fragment follows WHERE unchanged. The returned count is the number of rows the
    // update call reports as affected.
    StringBuffer sbSql = new StringBuffer(100);
    sbSql.append("DELETE FROM PrpDagreeDetail WHERE ");
    sbSql.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sbSql.toString());
    }
    int count = dbManager.executeUpdate(sbSql.toString());
    return count;
  }

  /**
   * 根据条件查询数据个数
   */
  public int getCount(String conditions) throws Exception {
    // The -1 is only a placeholder. A count(*) query without GROUP BY returns exactly one row, so
    // it is always overwritten.
    int iCount = -1;
    StringBuffer sbSql = new StringBuffer(100);
    sbSql.append("SELECT count(*) FROM PrpDagreeDetail WHERE ");
    sbSql.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sbSql.toString());
    }
    ResultSet rs = dbManager.executeQuery(sbSql.toString());
    // The return value of next is not checked, because the single count row is always present.
    rs.next();
    iCount = dbManager.getInt(rs, 1);
    rs.close();
    return iCount;
  }

}
