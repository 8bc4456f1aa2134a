/*
 * Maps rows of table PrpDrateUsualCI to and from PrpDrateUsualCIDto objects through one shared
 * DBManager. Writes and key lookups use prepared statements: the SQL is built, prepared, bound by
 * position, then executed. Searches, counts and bulk deletes append a caller-written condition to
 * the SQL, and searches can return one page of rows. generateDto is the single row-to-DTO mapper,
 * so every SELECT must list the same ten columns in the same order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrateUsualCIDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDrateUsualCI Database Access base Class.
 */
public class DBPrpDrateUsualCIBase{
  /**
   * Every method routes its SQL through this manager; the prepared-statement methods call
   * prepareStatement, then the numbered setters, then the execute method on it, in that order.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDrateUsualCIBase.class);

  /**
   * The manager is stored as given; nothing in this class opens or closes it, so its connection is
   * managed outside.
   */
  public DBPrpDrateUsualCIBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDrateUsualCIDto PrpDrateUsualCIDto
   * @throws Exception
   */
  public void insert(PrpDrateUsualCIDto prpDrateUsualCIDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrateUsualCI (");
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
    // Ten placeholders, one per listed column; setter indices below follow the same order, e.g.
    // index 3 is RatePeriod, bound as a long.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDrateUsualCIDto.getRiskCode());
    dbManager.setString(2, prpDrateUsualCIDto.getKindCode());
    dbManager.setLong(3, prpDrateUsualCIDto.getRatePeriod());
    dbManager.setDateTime(4, prpDrateUsualCIDto.getValidDate());
    dbManager.setString(5, prpDrateUsualCIDto.getRateCode());
    dbManager.setString(6, prpDrateUsualCIDto.getCurrency());
    dbManager.setDouble(7, prpDrateUsualCIDto.getBasePremium());
    dbManager.setDouble(8, prpDrateUsualCIDto.getRate());
    dbManager.setString(9, prpDrateUsualCIDto.getValidStatus());
    dbManager.setString(10, prpDrateUsualCIDto.getFlag());
    dbManager.executePreparedUpdate();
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
    // RiskCode, KindCode, RatePeriod, RateCode and Currency together select the row here, in
    // update and in findByPrimaryKey; ValidDate and the value columns take no part in matching.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDrateUsualCI ");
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
   * @param  prpDrateUsualCIDto PrpDrateUsualCIDto
   * @throws Exception
   */
  public void update(PrpDrateUsualCIDto prpDrateUsualCIDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDrateUsualCI SET ");
    // Only the five non-key columns are written, so key columns cannot change through this method;
    // parameters 1 to 5 are these SET values and 6 to 10 the key, and moving a clause means
    // renumbering its setters.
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
    dbManager.setDateTime(1, prpDrateUsualCIDto.getValidDate());
    dbManager.setDouble(2, prpDrateUsualCIDto.getBasePremium());
    dbManager.setDouble(3, prpDrateUsualCIDto.getRate());
    dbManager.setString(4, prpDrateUsualCIDto.getValidStatus());
    dbManager.setString(5, prpDrateUsualCIDto.getFlag());
    dbManager.setString(6, prpDrateUsualCIDto.getRiskCode());
    dbManager.setString(7, prpDrateUsualCIDto.getKindCode());
    dbManager.setLong(8, prpDrateUsualCIDto.getRatePeriod());
    dbManager.setString(9, prpDrateUsualCIDto.getRateCode());
    dbManager.setString(10, prpDrateUsualCIDto.getCurrency());
    // No result is returned, so a caller cannot tell from this method whether any row matched the
    // key.
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  kindCode String
   * @param  ratePeriod long
   * @param  rateCode String
   * @param  currency String
   * @return PrpDrateUsualCIDto  Database dto.
   * @throws Exception
   */
  public PrpDrateUsualCIDto findByPrimaryKey(String riskCode, String kindCode, long ratePeriod, String rateCode, String currency) throws Exception{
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
    sqlBuffer.append("FROM PrpDrateUsualCI ");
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
    // Stays null when no row has this key; only the first row is read.
    PrpDrateUsualCIDto prpDrateUsualCIDto = null;
    if(resultSet.next()){
      prpDrateUsualCIDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDrateUsualCIDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDrateUsualCIDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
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
    // conditions is appended verbatim after WHERE, so it must be a complete SQL predicate.
    sqlBuffer.append("FROM PrpDrateUsualCI WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging applies only when pageNo is above 0, and the short-circuit means database metadata is
    // read only then; on Oracle the page is cut in SQL, e.g. pageNo 3 with rowsPerPage 10 keeps
    // rownum <= 30 inside and rownum_ > 20 outside, giving rows 21 to 30.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // row_.* keeps the ten columns first, so generateDto's positional reads still match and
        // the extra rownum_ column is ignored.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases return every match and skip on the client: pageNo 3 with 10 rows per page
    // asks locate to move past 20 rows, while page 1 needs no skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only the starting capacity; a negative value makes ArrayList throw
    // IllegalArgumentException, and with pageNo 0 it is 0 yet all rows are still added.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter rises only in client-side paging; the row that pushes it past rowsPerPage
        // (the 11th for size 10) is fetched but dropped, so at most rowsPerPage rows come back.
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
   * @return Collection of the PrpDrateUsualCIDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables both the Oracle wrapping and the client-side skip, so every matching row
    // is returned.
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
    sqlBuffer.append("DELETE FROM PrpDrateUsualCI WHERE ").append(conditions);
    // Returns whatever row count dbManager.executeUpdate reports for this statement.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDrateUsualCI WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) yields exactly one row even when nothing matches, so the result of next() is not
    // checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads by column position, so indices 1 to 10 must mirror the SELECT lists in findByPrimaryKey
   * and findByConditions; ValidDate is read passing DateTime.YEAR_TO_DAY.
   */
  private PrpDrateUsualCIDto generateDto(ResultSet resultSet) throws Exception{
    PrpDrateUsualCIDto prpDrateUsualCIDto = new PrpDrateUsualCIDto();
    prpDrateUsualCIDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDrateUsualCIDto.setKindCode(dbManager.getString(resultSet, 2));
    prpDrateUsualCIDto.setRatePeriod(dbManager.getLong(resultSet, 3));
    prpDrateUsualCIDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
    prpDrateUsualCIDto.setRateCode(dbManager.getString(resultSet, 5));
    prpDrateUsualCIDto.setCurrency(dbManager.getString(resultSet, 6));
    prpDrateUsualCIDto.setBasePremium(dbManager.getDouble(resultSet, 7));
    prpDrateUsualCIDto.setRate(dbManager.getDouble(resultSet, 8));
    prpDrateUsualCIDto.setValidStatus(dbManager.getString(resultSet, 9));
    prpDrateUsualCIDto.setFlag(dbManager.getString(resultSet, 10));
    return prpDrateUsualCIDto;
  }
}
