/*
 * Maps rows of PrpDyearShortRate to and from PrpDyearShortRateDto through a DBManager, using a
 * five-column key: RiskCode, KindCode, OriginalPeriod, ActualPeriod and ValidDate. Values are
 * bound and read with typed calls: ints for the two periods, a double for ShortRate, a DateTime
 * for ValidDate and strings elsewhere. Keyed methods use placeholders, while the condition-based
 * methods append a caller-written predicate after WHERE. All reads go through generateDto, which
 * depends on the column order shared by both SELECT statements.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDyearShortRateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDyearShortRate Database Access base Class.
 */
public class DBPrpDyearShortRateBase{
  /**
   * Every method prepares, binds and runs its SQL through this one object, so within a method
   * those calls must stay in prepare, set, execute order.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDyearShortRateBase.class);

  public DBPrpDyearShortRateBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDyearShortRateDto PrpDyearShortRateDto
   * @throws Exception
   */
  public void insert(PrpDyearShortRateDto prpDyearShortRateDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDyearShortRate (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("OriginalPeriod,");
    sqlBuffer.append("ActualPeriod,");
    sqlBuffer.append("ShortRate,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    // Eight placeholders in column order. Index 4 and 5 take ints, 6 a double and 7 a DateTime, so
    // each setter must match both the position and the column's type.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDyearShortRateDto.getRiskCode());
    dbManager.setString(2, prpDyearShortRateDto.getKindCode());
    dbManager.setString(3, prpDyearShortRateDto.getComCode());
    dbManager.setInt(4, prpDyearShortRateDto.getOriginalPeriod());
    dbManager.setInt(5, prpDyearShortRateDto.getActualPeriod());
    dbManager.setDouble(6, prpDyearShortRateDto.getShortRate());
    // ValidDate is part of the key, so the DateTime stored here is the value that delete, update
    // and findByPrimaryKey must later be given to reach this row.
    dbManager.setDateTime(7, prpDyearShortRateDto.getValidDate());
    dbManager.setString(8, prpDyearShortRateDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  kindCode String
   * @param  originalPeriod int
   * @param  actualPeriod int
   * @param  validDate DateTime
   * @throws Exception
   */
  public void delete(String riskCode, String kindCode, int originalPeriod, int actualPeriod, DateTime validDate) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDyearShortRate ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("KindCode = ? AND ");
    sqlBuffer.append("OriginalPeriod = ? AND ");
    sqlBuffer.append("ActualPeriod = ? AND ");
    // All five key columns must match. A row that differs in any one of them, for example
    // ActualPeriod 6 instead of 12, is left untouched.
    sqlBuffer.append("ValidDate = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    dbManager.setInt(3, originalPeriod);
    dbManager.setInt(4, actualPeriod);
    dbManager.setDateTime(5, validDate);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDyearShortRateDto PrpDyearShortRateDto
   * @throws Exception
   */
  public void update(PrpDyearShortRateDto prpDyearShortRateDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDyearShortRate SET ");
    // Only ComCode, ShortRate and Flag are set. The five key columns appear only in the WHERE
    // clause, so changing any of them takes a delete followed by an insert.
    sqlBuffer.append("ComCode = ?, ");
    sqlBuffer.append("ShortRate = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("KindCode = ? AND ");
    sqlBuffer.append("OriginalPeriod = ? AND ");
    sqlBuffer.append("ActualPeriod = ? AND ");
    sqlBuffer.append("ValidDate = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDyearShortRateDto.getComCode());
    dbManager.setDouble(2, prpDyearShortRateDto.getShortRate());
    dbManager.setString(3, prpDyearShortRateDto.getFlag());
    // The key values are bound at positions 4 to 8, after the three SET values, following the
    // placeholder order in the SQL.
    dbManager.setString(4, prpDyearShortRateDto.getRiskCode());
    dbManager.setString(5, prpDyearShortRateDto.getKindCode());
    dbManager.setInt(6, prpDyearShortRateDto.getOriginalPeriod());
    dbManager.setInt(7, prpDyearShortRateDto.getActualPeriod());
    dbManager.setDateTime(8, prpDyearShortRateDto.getValidDate());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  kindCode String
   * @param  originalPeriod int
   * @param  actualPeriod int
   * @param  validDate DateTime
   * @return PrpDyearShortRateDto  Database dto.
   * @throws Exception
   */
  public PrpDyearShortRateDto findByPrimaryKey(String riskCode, String kindCode, int originalPeriod, int actualPeriod, DateTime validDate) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("OriginalPeriod,");
    sqlBuffer.append("ActualPeriod,");
    sqlBuffer.append("ShortRate,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDyearShortRate ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("KindCode = ? AND ");
    sqlBuffer.append("OriginalPeriod = ? AND ");
    sqlBuffer.append("ActualPeriod = ? AND ");
    sqlBuffer.append("ValidDate = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    dbManager.setInt(3, originalPeriod);
    dbManager.setInt(4, actualPeriod);
    dbManager.setDateTime(5, validDate);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Stays null when no row matches all five key values. Only the first row is read.
    PrpDyearShortRateDto prpDyearShortRateDto = null;
    if(resultSet.next()){
      prpDyearShortRateDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDyearShortRateDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDyearShortRateDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("OriginalPeriod,");
    sqlBuffer.append("ActualPeriod,");
    sqlBuffer.append("ShortRate,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag ");
    // conditions is appended as-is after WHERE, so it must be a complete predicate such as 1=1 for
    // every row.
    sqlBuffer.append("FROM PrpDyearShortRate WHERE ").append(conditions);

    boolean isOracle = false;
    // The metadata lookup is skipped unless pageNo > 0. Any product name other than Oracle takes
    // the cursor path below.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Lets Oracle slice the rows. For pageNo 2 and rowsPerPage 25, the inner filter keeps
        // rownum <= 50 and the outer one keeps rownum_ > 25, leaving rows 26 to 50.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases earlier pages are handled on the returned result. Page 1 skips nothing,
    // while page 2 of 25 passes 25 to locate.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Caps the page on non-Oracle databases: the loop breaks when the count reaches
        // rowsPerPage + 1. With pageNo 0 or an Oracle slice, every fetched row is added.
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
   * @return Collection of the PrpDyearShortRateDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables paging, so every matching row is returned.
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
    sqlBuffer.append("DELETE FROM PrpDyearShortRate WHERE ").append(conditions);
    // Runs the caller's predicate unprepared and returns executeUpdate's result as is.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDyearShortRate WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A plain count(*) always yields a single row, so next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 8 by position with the same typed getters that match the setters in insert.
   * It expects the cursor to already stand on a row.
   */
  private PrpDyearShortRateDto generateDto(ResultSet resultSet) throws Exception{
    PrpDyearShortRateDto prpDyearShortRateDto = new PrpDyearShortRateDto();
    prpDyearShortRateDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDyearShortRateDto.setKindCode(dbManager.getString(resultSet, 2));
    prpDyearShortRateDto.setComCode(dbManager.getString(resultSet, 3));
    prpDyearShortRateDto.setOriginalPeriod(dbManager.getInt(resultSet, 4));
    prpDyearShortRateDto.setActualPeriod(dbManager.getInt(resultSet, 5));
    prpDyearShortRateDto.setShortRate(dbManager.getDouble(resultSet, 6));
    // Column 7 is read with DateTime.YEAR_TO_DAY. The resulting DateTime can be passed straight
    // back to delete or findByPrimaryKey as the key's last part.
    prpDyearShortRateDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
    prpDyearShortRateDto.setFlag(dbManager.getString(resultSet, 8));
    return prpDyearShortRateDto;
  }
}
