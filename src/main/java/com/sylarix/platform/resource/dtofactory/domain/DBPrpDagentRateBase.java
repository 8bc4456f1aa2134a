/*
 * Maps rows of the PrpDagentRate table to and from PrpDagentRateDto objects through a shared
 * DBManager. Insert, update, delete and key lookup build parameterized SQL, bind values by
 * position, then run it. The row key is AgentCode, RiskCode and ValidDate taken together. The
 * condition-based methods instead append a caller-supplied SQL predicate after WHERE. With debug
 * logging on, the keyed methods also log a copy of the statement with the values written inline.
 * Each column list and its bind indices 1 to 14 must stay in the same order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentRateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDagentRateBase {

  /**
   * Every method calls prepareStatement or executeQuery on this manager before binding or reading,
   * so calls on one instance must run one after another.
   */
  protected DBManager dbManager = null;
  private static Logger logger = Logger.getLogger(DBPrpDagentRateBase.class);
  public DBPrpDagentRateBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * Writes one row from the DTO, with all fourteen columns taken from it.
   */
  public void insert(PrpDagentRateDto prpDagentRateDto) throws Exception{
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDagentRate (");
    sql.append("AgentCode,");
    sql.append("RiskCode,");
    sql.append("MaxCommission,");
    sql.append("MaxValue1,");
    sql.append("MaxValue2,");
    sql.append("Amount1,");
    sql.append("Discount1,");
    sql.append("Amount2,");
    sql.append("Discount2,");
    sql.append("Amount3,");
    sql.append("Discount3,");
    sql.append("ValidStatus,");
    sql.append("ValidDate,");
    sql.append("Flag ");
    sql.append(") ");

    // The debug copy takes the column list before the placeholder VALUES clause is appended below,
    // then adds its own VALUES with literal values; moving this block after that append would
    // duplicate the clause in the log.
    if(logger.isDebugEnabled()) {
      StringBuffer debugSQL = new StringBuffer(sql.length()*4);
      debugSQL.append(sql);
      debugSQL.append("VALUES(");
      debugSQL.append("'").append(prpDagentRateDto.getAgentCode()).append("',");
      debugSQL.append("'").append(prpDagentRateDto.getRiskCode()).append("',");
      // Numeric columns are logged unquoted, while strings and the date are wrapped in single
      // quotes.
      debugSQL.append("").append(prpDagentRateDto.getMaxCommission()).append(",");
      debugSQL.append("").append(prpDagentRateDto.getMaxValue1()).append(",");
      debugSQL.append("").append(prpDagentRateDto.getMaxValue2()).append(",");
      debugSQL.append("").append(prpDagentRateDto.getAmount1()).append(",");
      debugSQL.append("").append(prpDagentRateDto.getDiscount1()).append(",");
      debugSQL.append("").append(prpDagentRateDto.getAmount2()).append(",");
      debugSQL.append("").append(prpDagentRateDto.getDiscount2()).append(",");
      debugSQL.append("").append(prpDagentRateDto.getAmount3()).append(",");
      debugSQL.append("").append(prpDagentRateDto.getDiscount3()).append(",");
      debugSQL.append("'").append(prpDagentRateDto.getValidStatus()).append("',");
      debugSQL.append("'").append(prpDagentRateDto.getValidDate()).append("',");
      debugSQL.append("'").append(prpDagentRateDto.getFlag()).append("')");

      logger.debug(debugSQL.toString());
    }

    // Fourteen placeholders, one per column listed above; the bind index order below must match
    // that list.
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, prpDagentRateDto.getAgentCode());
    dbManager.setString(2, prpDagentRateDto.getRiskCode());
    dbManager.setDouble(3, prpDagentRateDto.getMaxCommission());
    dbManager.setDouble(4, prpDagentRateDto.getMaxValue1());
    dbManager.setDouble(5, prpDagentRateDto.getMaxValue2());
    dbManager.setDouble(6, prpDagentRateDto.getAmount1());
    dbManager.setDouble(7, prpDagentRateDto.getDiscount1());
    dbManager.setDouble(8, prpDagentRateDto.getAmount2());
    dbManager.setDouble(9, prpDagentRateDto.getDiscount2());
    dbManager.setDouble(10, prpDagentRateDto.getAmount3());
    dbManager.setDouble(11, prpDagentRateDto.getDiscount3());
    dbManager.setString(12, prpDagentRateDto.getValidStatus());
    // ValidDate is bound as a DateTime, not a string, unlike in the debug copy.
    dbManager.setDateTime(13, prpDagentRateDto.getValidDate());
    dbManager.setString(14, prpDagentRateDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * Prepares the insert once and binds each element into a batch, then sends the batch in a single
   * executePreparedUpdateBatch call. Each element must be a PrpDagentRateDto or the cast throws
   * ClassCastException; a null collection fails at iterator().
   */
  public void insertAll(Collection collection) throws Exception{

    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDagentRate (");
    sql.append("AgentCode,");
    sql.append("RiskCode,");
    sql.append("MaxCommission,");
    sql.append("MaxValue1,");
    sql.append("MaxValue2,");
    sql.append("Amount1,");
    sql.append("Discount1,");
    sql.append("Amount2,");
    sql.append("Discount2,");
    sql.append("Amount3,");
    sql.append("Discount3,");
    sql.append("ValidStatus,");
    sql.append("ValidDate,");
    sql.append("Flag ");
    sql.append(") ");
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    if(logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }

    dbManager.prepareStatement(sql.toString());
    for(Iterator i=collection.iterator();i.hasNext();) {
      PrpDagentRateDto prpDagentRateDto = (PrpDagentRateDto)i.next();
      dbManager.setString(1, prpDagentRateDto.getAgentCode());
      dbManager.setString(2, prpDagentRateDto.getRiskCode());
      dbManager.setDouble(3, prpDagentRateDto.getMaxCommission());
      dbManager.setDouble(4, prpDagentRateDto.getMaxValue1());
      dbManager.setDouble(5, prpDagentRateDto.getMaxValue2());
      dbManager.setDouble(6, prpDagentRateDto.getAmount1());
      dbManager.setDouble(7, prpDagentRateDto.getDiscount1());
      dbManager.setDouble(8, prpDagentRateDto.getAmount2());
      dbManager.setDouble(9, prpDagentRateDto.getDiscount2());
      dbManager.setDouble(10, prpDagentRateDto.getAmount3());
      dbManager.setDouble(11, prpDagentRateDto.getDiscount3());
      dbManager.setString(12, prpDagentRateDto.getValidStatus());
      dbManager.setDateTime(13, prpDagentRateDto.getValidDate());
      dbManager.setString(14, prpDagentRateDto.getFlag());
      // Binding must finish before addBatch, since that call queues the current parameter values;
      // the next pass rebinds all fourteen.
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();

  }

  /**
   * Deletes the row whose AgentCode, RiskCode and ValidDate all equal the arguments; the three
   * bind indices follow the WHERE order.
   */
  public void delete(String agentCode, String riskCode, DateTime validDate) throws Exception {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDagentRate ");
    if(logger.isDebugEnabled()) {
      StringBuffer debugSQL = new StringBuffer(sql.length()*4);
      debugSQL.append(sql);
      debugSQL.append("WHERE ");
      debugSQL.append("AgentCode=").append("'").append(agentCode).append("' AND ");
      debugSQL.append("RiskCode=").append("'").append(riskCode).append("' AND ");
      debugSQL.append("ValidDate=").append("'").append(validDate).append("'");
      logger.debug(debugSQL.toString());
    }

    sql.append("WHERE ");
    sql.append("AgentCode = ? And ");
    sql.append("RiskCode = ? And ");
    sql.append("ValidDate = ?");

    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, agentCode);
    dbManager.setString(2, riskCode);
    dbManager.setDateTime(3, validDate);
    dbManager.executePreparedUpdate();
  }

  /**
   * Rewrites the eleven non-key columns of the row matched by the DTO's AgentCode, RiskCode and
   * ValidDate; the key columns themselves are never changed here.
   */
  public void update(PrpDagentRateDto prpDagentRateDto) throws Exception{
    StringBuffer sql = new StringBuffer(200);
    sql.append("UPDATE PrpDagentRate SET ");
    sql.append("MaxCommission = ?, ");
    sql.append("MaxValue1 = ?, ");
    sql.append("MaxValue2 = ?, ");
    sql.append("Amount1 = ?, ");
    sql.append("Discount1 = ?, ");
    sql.append("Amount2 = ?, ");
    sql.append("Discount2 = ?, ");
    sql.append("Amount3 = ?, ");
    sql.append("Discount3 = ?, ");
    sql.append("ValidStatus = ?, ");
    sql.append("Flag = ? ");

    if(logger.isDebugEnabled()) {
      StringBuffer debugSQL = new StringBuffer(sql.length()*4);
      debugSQL.append(sql);
      debugSQL.append("WHERE ");
      debugSQL.append("AgentCode=").append("'").append(prpDagentRateDto.getAgentCode()).append("' AND ");
      debugSQL.append("RiskCode=").append("'").append(prpDagentRateDto.getRiskCode()).append("' AND ");
      debugSQL.append("ValidDate=").append("'").append(prpDagentRateDto.getValidDate()).append("'");
      logger.debug(debugSQL.toString());
    }

    sql.append("WHERE ");
    sql.append("AgentCode = ? And ");
    sql.append("RiskCode = ? And ");
    sql.append("ValidDate = ?");

    dbManager.prepareStatement(sql.toString());
    // Indices 1 to 11 bind the SET columns in their listed order, and 12 to 14 bind the WHERE key,
    // so adding a SET column shifts every key index.
    dbManager.setDouble(1, prpDagentRateDto.getMaxCommission());
    dbManager.setDouble(2, prpDagentRateDto.getMaxValue1());
    dbManager.setDouble(3, prpDagentRateDto.getMaxValue2());
    dbManager.setDouble(4, prpDagentRateDto.getAmount1());
    dbManager.setDouble(5, prpDagentRateDto.getDiscount1());
    dbManager.setDouble(6, prpDagentRateDto.getAmount2());
    dbManager.setDouble(7, prpDagentRateDto.getDiscount2());
    dbManager.setDouble(8, prpDagentRateDto.getAmount3());
    dbManager.setDouble(9, prpDagentRateDto.getDiscount3());
    dbManager.setString(10, prpDagentRateDto.getValidStatus());
    dbManager.setString(11, prpDagentRateDto.getFlag());
    dbManager.setString(12, prpDagentRateDto.getAgentCode());
    dbManager.setString(13, prpDagentRateDto.getRiskCode());
    dbManager.setDateTime(14, prpDagentRateDto.getValidDate());
    dbManager.executePreparedUpdate();

  }

  /**
   * Returns the row with the given key as a DTO, or null when no row matches. Only the first row
   * of the result is read.
   */
  public PrpDagentRateDto findByPrimaryKey(String agentCode, String riskCode, DateTime validDate) throws Exception{
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("AgentCode,");
    sql.append("RiskCode,");
    sql.append("MaxCommission,");
    sql.append("MaxValue1,");
    sql.append("MaxValue2,");
    sql.append("Amount1,");
    sql.append("Discount1,");
    sql.append("Amount2,");
    sql.append("Discount2,");
    sql.append("Amount3,");
    sql.append("Discount3,");
    sql.append("ValidStatus,");
    sql.append("ValidDate,");
    sql.append("Flag ");

    sql.append("FROM PrpDagentRate ");
    if(logger.isDebugEnabled()) {
      StringBuffer debugSQL = new StringBuffer(sql.length()*4);
      debugSQL.append(sql);
      debugSQL.append("WHERE ");
      debugSQL.append("AgentCode=").append("'").append(agentCode).append("' AND ");
      debugSQL.append("RiskCode=").append("'").append(riskCode).append("' AND ");
      debugSQL.append("ValidDate=").append("'").append(validDate).append("'");
      logger.debug(debugSQL.toString());
    }

    sql.append("WHERE ");
    sql.append("AgentCode = ? And ");
    sql.append("RiskCode = ? And ");
    sql.append("ValidDate = ?");

    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, agentCode);
    dbManager.setString(2, riskCode);
    dbManager.setDateTime(3, validDate);
    ResultSet rst = dbManager.executePreparedQuery();
    PrpDagentRateDto prpDagentRateDto = null;
    if(rst.next()){
      prpDagentRateDto = new PrpDagentRateDto();
      prpDagentRateDto.setAgentCode(dbManager.getString(rst, 1));
      prpDagentRateDto.setRiskCode(dbManager.getString(rst, 2));
      prpDagentRateDto.setMaxCommission(dbManager.getDouble(rst, 3));
      prpDagentRateDto.setMaxValue1(dbManager.getDouble(rst, 4));
      prpDagentRateDto.setMaxValue2(dbManager.getDouble(rst, 5));
      prpDagentRateDto.setAmount1(dbManager.getDouble(rst, 6));
      prpDagentRateDto.setDiscount1(dbManager.getDouble(rst, 7));
      prpDagentRateDto.setAmount2(dbManager.getDouble(rst, 8));
      prpDagentRateDto.setDiscount2(dbManager.getDouble(rst, 9));
      prpDagentRateDto.setAmount3(dbManager.getDouble(rst, 10));
      prpDagentRateDto.setDiscount3(dbManager.getDouble(rst, 11));
      prpDagentRateDto.setValidStatus(dbManager.getString(rst, 12));
      // ValidDate is read back with the DateTime.YEAR_TO_DAY argument passed to getDateTime.
      prpDagentRateDto.setValidDate(dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, 13));
      prpDagentRateDto.setFlag(dbManager.getString(rst, 14));
    } else {
      // A miss is logged at info level and the method then returns null, so callers must check for
      // null.
      logger.info("DBPrpDagentRateBase.findByPrimaryKey() failure!");
    }

    rst.close();
    return prpDagentRateDto;

  }

  /**
   * Runs a select with conditions appended verbatim after WHERE, so it must be a complete SQL
   * predicate. Paging: pageNo 0 returns every row. For pageNo 3 with rowsPerPage 10, locate skips
   * 10*(3-1)=20 rows and the loop then keeps rows 21 to 30. pageNo 1 skips nothing and keeps the
   * first 10.
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("AgentCode,");
    sql.append("RiskCode,");
    sql.append("MaxCommission,");
    sql.append("MaxValue1,");
    sql.append("MaxValue2,");
    sql.append("Amount1,");
    sql.append("Discount1,");
    sql.append("Amount2,");
    sql.append("Discount2,");
    sql.append("Amount3,");
    sql.append("Discount3,");
    sql.append("ValidStatus,");
    sql.append("ValidDate,");
    sql.append("Flag ");

    sql.append("FROM PrpDagentRate ");
    sql.append("WHERE ");
    sql.append(conditions);

    if(logger.isDebugEnabled()){
      logger.debug(sql.toString());
    }

    ResultSet rst = dbManager.executeQuery(sql.toString());
    int count = 0;
    if (pageNo > 1) {
      // Skipping only happens from the second page on, because page 1 starts at the first row.
      dbManager.locate(rst, rowsPerPage*(pageNo-1));
    }

    // rowsPerPage is also the list's initial capacity; a negative value makes the ArrayList
    // constructor throw IllegalArgumentException.
    Collection prpDagentRateDtoCollection = new ArrayList(rowsPerPage);
    PrpDagentRateDto prpDagentRateDto = null;
    while(rst.next()){
      // count rises before the check, so on a full page the loop reads one row past the page and
      // breaks without adding it. The limit applies only when pageNo is above 0.
      count++;
      if (pageNo > 0 && count > rowsPerPage) {
        break;
      }
      prpDagentRateDto = new PrpDagentRateDto();
      prpDagentRateDto.setAgentCode(dbManager.getString(rst, 1));
      prpDagentRateDto.setRiskCode(dbManager.getString(rst, 2));
      prpDagentRateDto.setMaxCommission(dbManager.getDouble(rst, 3));
      prpDagentRateDto.setMaxValue1(dbManager.getDouble(rst, 4));
      prpDagentRateDto.setMaxValue2(dbManager.getDouble(rst, 5));
      prpDagentRateDto.setAmount1(dbManager.getDouble(rst, 6));
      prpDagentRateDto.setDiscount1(dbManager.getDouble(rst, 7));
      prpDagentRateDto.setAmount2(dbManager.getDouble(rst, 8));
      prpDagentRateDto.setDiscount2(dbManager.getDouble(rst, 9));
      prpDagentRateDto.setAmount3(dbManager.getDouble(rst, 10));
      prpDagentRateDto.setDiscount3(dbManager.getDouble(rst, 11));
      prpDagentRateDto.setValidStatus(dbManager.getString(rst, 12));
      prpDagentRateDto.setValidDate(dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, 13));
      prpDagentRateDto.setFlag(dbManager.getString(rst, 14));
      prpDagentRateDtoCollection.add(prpDagentRateDto);
    }

    rst.close();
    return prpDagentRateDtoCollection;

  }

  /**
   * Passing pageNo 0 turns off both the skip and the row limit, so every matching row comes back.
   */
  public Collection findByConditions(String conditions) throws Exception {
    return findByConditions(conditions, 0, 0);
  }

  /**
   * Deletes every row matching the verbatim predicate and returns the row count reported by
   * executeUpdate.
   */
  public int deleteByConditions(String conditions) throws Exception{
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDagentRate ");
    sql.append("WHERE ");
    sql.append(conditions);

    if(logger.isDebugEnabled()){
      logger.debug(sql.toString());
    }

    int count = dbManager.executeUpdate(sql.toString());

    return count;
  }

  /**
   * Counts the rows matching the verbatim predicate. A count(*) query yields one row, so a single
   * next() is enough, and the starting -1 is always overwritten once the query succeeds.
   */
  public int getCount(String conditions) throws Exception{
    int count = -1;
    StringBuffer sql = new StringBuffer(100);
    sql.append("SELECT count(*) FROM PrpDagentRate ");
    sql.append("WHERE ");
    sql.append(conditions);
    if(logger.isDebugEnabled()){
      logger.debug(sql.toString());
    }

    ResultSet rst = dbManager.executeQuery(sql.toString());
    rst.next();
    count = dbManager.getInt(rst,1);
    rst.close();

    return count;
  }



}
