/*
 * Moves PrpDrateUsualDto objects into and out of the PrpDrateUsual table through the DBManager
 * given at construction. Rows are keyed on RiskCode, KindCode, RatePeriod, RateCode and Currency,
 * so ValidDate, BasePremium, Rate, ValidStatus and Flag are the values update may change. insert
 * handles one DTO, and insertAll binds a collection of them to one prepared statement and sends
 * them as a batch. The SELECT-based methods share one ten-column order that generateDto reads by
 * position. The paged findByConditions filters rows in SQL on Oracle and on the cursor for other
 * databases.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrateUsualDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDrateUsual Database Access base Class.
 */
public class DBPrpDrateUsualBase{
  /**
   * The single manager behind all statements. Since setX calls take just an index, preparing must
   * come before binding inside each method.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDrateUsualBase.class);

  /**
   * Only stores the manager; a null argument is not caught here and fails at first use.
   */
  public DBPrpDrateUsualBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDrateUsualDto PrpDrateUsualDto
   * @throws Exception
   */
  public void insert(PrpDrateUsualDto prpDrateUsualDto) throws Exception{
    // The placeholder positions follow this column list: 1 is RiskCode, 3 is RatePeriod, 7 is
    // BasePremium, 8 is Rate and 10 is Flag.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrateUsual (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("RateCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("BasePremium,");
    sqlBuffer.append("Rate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDrateUsualDto.getRiskCode());
    dbManager.setString(2, prpDrateUsualDto.getKindCode());
    dbManager.setLong(3, prpDrateUsualDto.getRatePeriod());
    dbManager.setDateTime(4, prpDrateUsualDto.getValidDate());
    dbManager.setString(5, prpDrateUsualDto.getRateCode());
    dbManager.setString(6, prpDrateUsualDto.getCurrency());
    // BasePremium and Rate are bound as doubles, RatePeriod as a long and ValidDate as a DateTime;
    // the rest are strings.
    dbManager.setDouble(7, prpDrateUsualDto.getBasePremium());
    dbManager.setDouble(8, prpDrateUsualDto.getRate());
    dbManager.setString(9, prpDrateUsualDto.getValidStatus());
    dbManager.setString(10, prpDrateUsualDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDrateUsualDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // Repeats insert's column list, so a column change there must be made here too.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrateUsual (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("RateCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("BasePremium,");
    sqlBuffer.append("Rate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    // Prepared once, outside the loop; each DTO rebinds all ten positions on this same statement.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDrateUsualDto prpDrateUsualDto = null;
    while(iterator.hasNext()){
      // A non-PrpDrateUsualDto element makes this cast throw ClassCastException.
      prpDrateUsualDto = (PrpDrateUsualDto)iterator.next();
      dbManager.setString(1, prpDrateUsualDto.getRiskCode());
      dbManager.setString(2, prpDrateUsualDto.getKindCode());
      dbManager.setLong(3, prpDrateUsualDto.getRatePeriod());
      dbManager.setDateTime(4, prpDrateUsualDto.getValidDate());
      dbManager.setString(5, prpDrateUsualDto.getRateCode());
      dbManager.setString(6, prpDrateUsualDto.getCurrency());
      dbManager.setDouble(7, prpDrateUsualDto.getBasePremium());
      dbManager.setDouble(8, prpDrateUsualDto.getRate());
      dbManager.setString(9, prpDrateUsualDto.getValidStatus());
      dbManager.setString(10, prpDrateUsualDto.getFlag());
      // Adds the current values to the batch; nothing reaches the table until the batch runs
      // below.
      dbManager.addBatch();
    }
    // Executes every queued row in one call once the loop has finished.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  kindCode String
   * @param  ratePeriod long
   * @param  rateCode String
   * @param  currency String
   * @throws Exception
   */
  public void delete(String riskCode, String kindCode, long ratePeriod, String rateCode, String currency) throws Exception{
    // All five key columns must match, and ValidDate is not part of the key, so rows differing
    // only in ValidDate cannot be told apart here.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDrateUsual ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RatePeriod = ? And ");
    sqlBuffer.append("RateCode = ? And ");
    sqlBuffer.append("Currency = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    dbManager.setLong(3, ratePeriod);
    dbManager.setString(4, rateCode);
    dbManager.setString(5, currency);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDrateUsualDto PrpDrateUsualDto
   * @throws Exception
   */
  public void update(PrpDrateUsualDto prpDrateUsualDto) throws Exception{
    // ValidDate is in the SET clause, not the WHERE clause, so it is overwritten rather than used
    // to find the row.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDrateUsual SET ");
    sqlBuffer.append("ValidDate = ?, ");
    sqlBuffer.append("BasePremium = ?, ");
    sqlBuffer.append("Rate = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RatePeriod = ? And ");
    sqlBuffer.append("RateCode = ? And ");
    sqlBuffer.append("Currency = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // SET values take positions 1–5 and the key takes 6–10, an order that differs from insert's.
    dbManager.setDateTime(1, prpDrateUsualDto.getValidDate());
    dbManager.setDouble(2, prpDrateUsualDto.getBasePremium());
    dbManager.setDouble(3, prpDrateUsualDto.getRate());
    dbManager.setString(4, prpDrateUsualDto.getValidStatus());
    dbManager.setString(5, prpDrateUsualDto.getFlag());
    dbManager.setString(6, prpDrateUsualDto.getRiskCode());
    dbManager.setString(7, prpDrateUsualDto.getKindCode());
    dbManager.setLong(8, prpDrateUsualDto.getRatePeriod());
    dbManager.setString(9, prpDrateUsualDto.getRateCode());
    dbManager.setString(10, prpDrateUsualDto.getCurrency());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  kindCode String
   * @param  ratePeriod long
   * @param  rateCode String
   * @param  currency String
   * @return PrpDrateUsualDto  Database dto.
   * @throws Exception
   */
  public PrpDrateUsualDto findByPrimaryKey(String riskCode, String kindCode, long ratePeriod, String rateCode, String currency) throws Exception{
    // Column order must equal the positions generateDto reads, with BasePremium at 7 and Rate at
    // 8.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("RateCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("BasePremium,");
    sqlBuffer.append("Rate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDrateUsual ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RatePeriod = ? And ");
    sqlBuffer.append("RateCode = ? And ");
    sqlBuffer.append("Currency = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    dbManager.setLong(3, ratePeriod);
    dbManager.setString(4, rateCode);
    dbManager.setString(5, currency);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDrateUsualDto prpDrateUsualDto = null;
    // Only the first matching row is mapped; no match returns null.
    if(resultSet.next()){
      prpDrateUsualDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDrateUsualDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDrateUsualDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // Same ten-column order as findByPrimaryKey, needed for positional reading.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("RateCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("BasePremium,");
    sqlBuffer.append("Rate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    // conditions is concatenated as written, so it must be a full predicate valid on the connected
    // database.
    sqlBuffer.append("FROM PrpDrateUsual WHERE ").append(conditions);

    // True when the page window is in the SQL, which then disables the locate call and the row
    // cap.
    boolean isOracle = false;
    // Only paged calls (pageNo > 0) query the product name, which is compared to "Oracle" ignoring
    // case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 1 and rowsPerPage 15, this gives rownum <= 15 and rownum_ > 0, so rows 1–15.
        // The added rownum_ is column 11 and generateDto ignores it.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Non-Oracle pages after the first pass locate the count of earlier rows, such as 15 for page
    // 2 at 15 rows; page 1 skips nothing.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // Sized to one page, or 0 when unpaged.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Counts only on non-Oracle paged calls. The loop breaks on row rowsPerPage+1 without
        // adding it, and pageNo 0 keeps every row.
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
   * @return Collection of the PrpDrateUsualDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Calls the paged form with pageNo 0, which returns every match.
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
    // Returns the number of rows removed, as reported by executeUpdate.
    sqlBuffer.append("DELETE FROM PrpDrateUsual WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDrateUsual WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY yields exactly one row, so next() is called without testing its
    // result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Builds a DTO from columns 1–10 of the row under the cursor; the caller has already advanced it
   * with next().
   */
  private PrpDrateUsualDto generateDto(ResultSet resultSet) throws Exception{
    PrpDrateUsualDto prpDrateUsualDto = new PrpDrateUsualDto();
    prpDrateUsualDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDrateUsualDto.setKindCode(dbManager.getString(resultSet, 2));
    prpDrateUsualDto.setRatePeriod(dbManager.getLong(resultSet, 3));
    // ValidDate is read through getDateTime with the DateTime.YEAR_TO_DAY precision argument.
    prpDrateUsualDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
    prpDrateUsualDto.setRateCode(dbManager.getString(resultSet, 5));
    prpDrateUsualDto.setCurrency(dbManager.getString(resultSet, 6));
    // BasePremium and Rate come back as doubles, matching the setDouble calls used in insert and
    // update.
    prpDrateUsualDto.setBasePremium(dbManager.getDouble(resultSet, 7));
    prpDrateUsualDto.setRate(dbManager.getDouble(resultSet, 8));
    prpDrateUsualDto.setValidStatus(dbManager.getString(resultSet, 9));
    prpDrateUsualDto.setFlag(dbManager.getString(resultSet, 10));
    return prpDrateUsualDto;
  }
}
