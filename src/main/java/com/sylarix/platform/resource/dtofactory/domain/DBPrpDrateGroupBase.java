/*
 * Maps rows of the PrpDrateGroup table to and from PrpDrateGroupDto objects through the one
 * DBManager given to the constructor, which every method uses for its SQL. The keyed operations
 * (delete, update, findByPrimaryKey) match on the six columns ComCode, RateType, RiskCode,
 * KindCode, RateGroupCode and RatePeriod, while insert writes all ten columns. The condition-based
 * methods append a caller-written SQL predicate after WHERE. findByConditions can return one page
 * of matches, using a rownum-wrapped query on Oracle and cursor positioning on other databases.
 * Every SELECT lists the columns in one fixed order so that generateDto can read them back by
 * position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrateGroupDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDrateGroup Database Access base Class.
 */
public class DBPrpDrateGroupBase{
  /**
   * Shared by all methods. The setX calls carry only a position, so they act on the statement most
   * recently prepared on this manager, and each method prepares before it binds.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDrateGroupBase.class);

  /**
   * Only stores the reference and opens nothing here; a null manager fails with a
   * NullPointerException on the first method call.
   */
  public DBPrpDrateGroupBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDrateGroupDto PrpDrateGroupDto
   * @throws Exception
   */
  public void insert(PrpDrateGroupDto prpDrateGroupDto) throws Exception{
    // The column list, the ten placeholders and the setX indexes below must stay in step: 1 is
    // ComCode and 10 is Flag. Adding a column means extending all three together.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrateGroup (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RateType,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RateGroupCode,");
    sqlBuffer.append("RateTypeValue,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDrateGroupDto.getComCode());
    dbManager.setString(2, prpDrateGroupDto.getRateType());
    dbManager.setString(3, prpDrateGroupDto.getRiskCode());
    dbManager.setString(4, prpDrateGroupDto.getKindCode());
    dbManager.setString(5, prpDrateGroupDto.getRateGroupCode());
    dbManager.setString(6, prpDrateGroupDto.getRateTypeValue());
    // RatePeriod is bound as a long and ValidDate through setDateTime, and every other column is
    // bound as a string.
    dbManager.setLong(7, prpDrateGroupDto.getRatePeriod());
    dbManager.setDateTime(8, prpDrateGroupDto.getValidDate());
    dbManager.setString(9, prpDrateGroupDto.getValidStatus());
    dbManager.setString(10, prpDrateGroupDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  comCode String
   * @param  rateType String
   * @param  riskCode String
   * @param  kindCode String
   * @param  rateGroupCode String
   * @param  ratePeriod long
   * @throws Exception
   */
  public void delete(String comCode, String rateType, String riskCode, String kindCode, String rateGroupCode, long ratePeriod) throws Exception{
    // Matches on all six key columns, so it removes only the row with that exact key; a key with
    // no row deletes nothing and raises nothing here.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDrateGroup ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RateType = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RateGroupCode = ? And ");
    sqlBuffer.append("RatePeriod = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, rateType);
    dbManager.setString(3, riskCode);
    dbManager.setString(4, kindCode);
    dbManager.setString(5, rateGroupCode);
    dbManager.setLong(6, ratePeriod);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDrateGroupDto PrpDrateGroupDto
   * @throws Exception
   */
  public void update(PrpDrateGroupDto prpDrateGroupDto) throws Exception{
    // Rewrites only RateTypeValue, ValidDate, ValidStatus and Flag. The key fields of the DTO only
    // locate the row, so a changed key points the update at another row or at none, and never
    // renames the row.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDrateGroup SET ");
    sqlBuffer.append("RateTypeValue = ?, ");
    sqlBuffer.append("ValidDate = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RateType = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RateGroupCode = ? And ");
    sqlBuffer.append("RatePeriod = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The binding follows the SQL text: the SET values take positions 1–4 and the key takes 5–10.
    // This order differs from the order in insert.
    dbManager.setString(1, prpDrateGroupDto.getRateTypeValue());
    dbManager.setDateTime(2, prpDrateGroupDto.getValidDate());
    dbManager.setString(3, prpDrateGroupDto.getValidStatus());
    dbManager.setString(4, prpDrateGroupDto.getFlag());
    dbManager.setString(5, prpDrateGroupDto.getComCode());
    dbManager.setString(6, prpDrateGroupDto.getRateType());
    dbManager.setString(7, prpDrateGroupDto.getRiskCode());
    dbManager.setString(8, prpDrateGroupDto.getKindCode());
    dbManager.setString(9, prpDrateGroupDto.getRateGroupCode());
    dbManager.setLong(10, prpDrateGroupDto.getRatePeriod());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @param  rateType String
   * @param  riskCode String
   * @param  kindCode String
   * @param  rateGroupCode String
   * @param  ratePeriod long
   * @return PrpDrateGroupDto  Database dto.
   * @throws Exception
   */
  public PrpDrateGroupDto findByPrimaryKey(String comCode, String rateType, String riskCode, String kindCode, String rateGroupCode, long ratePeriod) throws Exception{
    // The selected columns must stay in the order generateDto reads them, from 1 for ComCode to 10
    // for Flag.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RateType,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RateGroupCode,");
    sqlBuffer.append("RateTypeValue,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDrateGroup ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RateType = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RateGroupCode = ? And ");
    sqlBuffer.append("RatePeriod = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, rateType);
    dbManager.setString(3, riskCode);
    dbManager.setString(4, kindCode);
    dbManager.setString(5, rateGroupCode);
    dbManager.setLong(6, ratePeriod);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDrateGroupDto prpDrateGroupDto = null;
    // Only the first row is read. When nothing matches, the method returns null, so callers must
    // check the result before using it.
    if(resultSet.next()){
      prpDrateGroupDto = generateDto(resultSet);
    }
    // Closed here because the caller only ever gets the DTO, never the cursor.
    resultSet.close();
    return prpDrateGroupDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDrateGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RateType,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RateGroupCode,");
    sqlBuffer.append("RateTypeValue,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    // conditions is appended verbatim after WHERE, so it must be a complete predicate in the
    // target database's syntax, such as "1=1". An empty string leaves a bare WHERE.
    sqlBuffer.append("FROM PrpDrateGroup WHERE ").append(conditions);

    // Records whether the paging was pushed into the SQL. When it was, the cursor skipping and row
    // counting below are switched off.
    boolean isOracle = false;
    // Paging only applies when pageNo is above 0, and the short-circuit && means the metadata
    // lookup only runs in that case. The product name is compared without regard to case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // The inner query numbers rows by rownum up to pageNo*rowsPerPage, and the outer query
        // keeps those whose rownum_ exceeds rowsPerPage*(pageNo-1). For pageNo 3 and rowsPerPage
        // 10 that means rownum <= 30 and rownum_ > 20, which yields rows 21–30. rownum_ follows
        // row_.*, so the ten data columns stay at positions 1–10.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    // Runs the built text directly, with no parameters bound.
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases, from page 2 onward, locate is given the number of rows on earlier pages,
    // for example 20 for page 3 with 10 rows per page. Page 1 starts at the first row.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The initial capacity is 0 when called without paging, and the list still grows as rows are
    // added.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Because of short-circuiting, recordCount only increments while this non-Oracle page
        // limit applies. The loop stops on row rowsPerPage+1, so at most rowsPerPage DTOs are
        // added. When pageNo is 0, every row is kept.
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
   * @return Collection of the PrpDrateGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables paging, so this returns every matching row; the 0 for rowsPerPage only
    // sets the list's starting capacity.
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
    // Removes every row the predicate matches and returns the count reported by executeUpdate.
    sqlBuffer.append("DELETE FROM PrpDrateGroup WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDrateGroup WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always yields exactly one row, so the cursor moves onto it without
    // checking the result of next().
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads the row under the cursor by column positions 1–10, so the caller must already have
   * called next() successfully. Extra trailing columns such as rownum_ are not read.
   */
  private PrpDrateGroupDto generateDto(ResultSet resultSet) throws Exception{
    PrpDrateGroupDto prpDrateGroupDto = new PrpDrateGroupDto();
    prpDrateGroupDto.setComCode(dbManager.getString(resultSet, 1));
    prpDrateGroupDto.setRateType(dbManager.getString(resultSet, 2));
    prpDrateGroupDto.setRiskCode(dbManager.getString(resultSet, 3));
    prpDrateGroupDto.setKindCode(dbManager.getString(resultSet, 4));
    prpDrateGroupDto.setRateGroupCode(dbManager.getString(resultSet, 5));
    prpDrateGroupDto.setRateTypeValue(dbManager.getString(resultSet, 6));
    prpDrateGroupDto.setRatePeriod(dbManager.getLong(resultSet, 7));
    // ValidDate is read with the DateTime.YEAR_TO_DAY precision argument, while the other columns
    // go through plain typed getters.
    prpDrateGroupDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
    prpDrateGroupDto.setValidStatus(dbManager.getString(resultSet, 9));
    prpDrateGroupDto.setFlag(dbManager.getString(resultSet, 10));
    return prpDrateGroupDto;
  }
}
