/*
 * Reads and writes the PrpDrateGroupCI table as PrpDrateGroupCIDto objects, issuing all SQL
 * through the single DBManager supplied at construction. delete, update and findByPrimaryKey
 * identify a row by ComCode, RateType, RiskCode, KindCode, RateGroupCode and RatePeriod together,
 * and insert supplies all ten columns. findByConditions, deleteByConditions and getCount splice a
 * caller-supplied predicate after WHERE, and the paged findByConditions has separate Oracle and
 * non-Oracle paths. The shared private generateDto turns the current result row into a DTO by
 * column position, which ties every SELECT to the same column order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrateGroupCIDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDrateGroupCI Database Access base Class.
 */
public class DBPrpDrateGroupCIBase{
  /**
   * All methods go through this manager. prepareStatement returns nothing, and each following setX
   * names only a placeholder index, so preparing and binding must happen in that order within one
   * method.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDrateGroupCIBase.class);

  /**
   * Stores the manager without checking it; a null only surfaces when a method first calls through
   * it.
   */
  public DBPrpDrateGroupCIBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDrateGroupCIDto PrpDrateGroupCIDto
   * @throws Exception
   */
  public void insert(PrpDrateGroupCIDto prpDrateGroupCIDto) throws Exception{
    // Placeholder positions follow the column list exactly, from 1 for ComCode to 10 for Flag, and
    // the setX calls below rely on that.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrateGroupCI (");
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
    dbManager.setString(1, prpDrateGroupCIDto.getComCode());
    dbManager.setString(2, prpDrateGroupCIDto.getRateType());
    dbManager.setString(3, prpDrateGroupCIDto.getRiskCode());
    dbManager.setString(4, prpDrateGroupCIDto.getKindCode());
    dbManager.setString(5, prpDrateGroupCIDto.getRateGroupCode());
    dbManager.setString(6, prpDrateGroupCIDto.getRateTypeValue());
    // Only RatePeriod (long) and ValidDate (DateTime) use typed setters; the remaining eight
    // columns are strings.
    dbManager.setLong(7, prpDrateGroupCIDto.getRatePeriod());
    dbManager.setDateTime(8, prpDrateGroupCIDto.getValidDate());
    dbManager.setString(9, prpDrateGroupCIDto.getValidStatus());
    dbManager.setString(10, prpDrateGroupCIDto.getFlag());
    // Executes the one-row insert without returning its update count.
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
    // All six key columns must match for a row to go; when no row matches, the statement simply
    // affects nothing.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDrateGroupCI ");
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
   * @param  prpDrateGroupCIDto PrpDrateGroupCIDto
   * @throws Exception
   */
  public void update(PrpDrateGroupCIDto prpDrateGroupCIDto) throws Exception{
    // The SET clause covers only the four non-key columns, so key fields in the DTO select the
    // target row and are never changed by this call.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDrateGroupCI SET ");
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
    // Indexes 1–4 carry the new values and 5–10 the key, matching the textual order of SET then
    // WHERE rather than the insert order.
    dbManager.setString(1, prpDrateGroupCIDto.getRateTypeValue());
    dbManager.setDateTime(2, prpDrateGroupCIDto.getValidDate());
    dbManager.setString(3, prpDrateGroupCIDto.getValidStatus());
    dbManager.setString(4, prpDrateGroupCIDto.getFlag());
    dbManager.setString(5, prpDrateGroupCIDto.getComCode());
    dbManager.setString(6, prpDrateGroupCIDto.getRateType());
    dbManager.setString(7, prpDrateGroupCIDto.getRiskCode());
    dbManager.setString(8, prpDrateGroupCIDto.getKindCode());
    dbManager.setString(9, prpDrateGroupCIDto.getRateGroupCode());
    dbManager.setLong(10, prpDrateGroupCIDto.getRatePeriod());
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
   * @return PrpDrateGroupCIDto  Database dto.
   * @throws Exception
   */
  public PrpDrateGroupCIDto findByPrimaryKey(String comCode, String rateType, String riskCode, String kindCode, String rateGroupCode, long ratePeriod) throws Exception{
    // generateDto reads by position, so this column order and the one in findByConditions must
    // stay identical.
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
    sqlBuffer.append("FROM PrpDrateGroupCI ");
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
    PrpDrateGroupCIDto prpDrateGroupCIDto = null;
    // At most one row is turned into a DTO. With no match, the method returns null.
    if(resultSet.next()){
      prpDrateGroupCIDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDrateGroupCIDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDrateGroupCIDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // The same column order as in findByPrimaryKey, for the same reason.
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
    // The predicate is inserted as-is and must be valid SQL for the connected database; anything
    // after WHERE, including ORDER BY, comes from the caller.
    sqlBuffer.append("FROM PrpDrateGroupCI WHERE ").append(conditions);

    // Set only when the page window is built into the SQL. It then suppresses the locate call and
    // the row cap used for other databases.
    boolean isOracle = false;
    // The metadata lookup happens only for paged calls (pageNo > 0), because && stops at the first
    // false operand.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // The outer query keeps rows rowsPerPage*(pageNo-1)+1 through pageNo*rowsPerPage. With
        // pageNo 2 and rowsPerPage 50, that is rownum <= 100 and rownum_ > 50, so rows 51–100. The
        // added rownum_ sits after the ten data columns and is never read.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    // The SQL text runs without placeholders; conditions already carries any literal values.
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Pages after the first pass locate the count of rows on earlier pages, such as 50 for page 2
    // at 50 rows each; page 1 needs no skipping.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // Sized for one page; unpaged calls start at capacity 0 and grow as needed.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The increment sits behind the short-circuited checks, so it counts only on non-Oracle
        // paged calls. Reading row rowsPerPage+1 ends the loop before that row is added.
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
   * @return Collection of the PrpDrateGroupCIDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing pageNo 0 returns all matches unpaged.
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
    // Returns how many rows the predicate removed, as reported by executeUpdate.
    sqlBuffer.append("DELETE FROM PrpDrateGroupCI WHERE ").append(conditions);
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
    // count(*) gives a single row with the total in column 1.
    sqlBuffer.append("SELECT count(*) FROM PrpDrateGroupCI WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // An aggregate without GROUP BY returns exactly one row, so next() is not tested.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Maps columns 1–10 of the current row into a new DTO; it neither moves nor closes the cursor.
   */
  private PrpDrateGroupCIDto generateDto(ResultSet resultSet) throws Exception{
    PrpDrateGroupCIDto prpDrateGroupCIDto = new PrpDrateGroupCIDto();
    prpDrateGroupCIDto.setComCode(dbManager.getString(resultSet, 1));
    prpDrateGroupCIDto.setRateType(dbManager.getString(resultSet, 2));
    prpDrateGroupCIDto.setRiskCode(dbManager.getString(resultSet, 3));
    prpDrateGroupCIDto.setKindCode(dbManager.getString(resultSet, 4));
    prpDrateGroupCIDto.setRateGroupCode(dbManager.getString(resultSet, 5));
    prpDrateGroupCIDto.setRateTypeValue(dbManager.getString(resultSet, 6));
    prpDrateGroupCIDto.setRatePeriod(dbManager.getLong(resultSet, 7));
    // getDateTime takes the DateTime.YEAR_TO_DAY precision argument for ValidDate.
    prpDrateGroupCIDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
    prpDrateGroupCIDto.setValidStatus(dbManager.getString(resultSet, 9));
    prpDrateGroupCIDto.setFlag(dbManager.getString(resultSet, 10));
    return prpDrateGroupCIDto;
  }
}
