/*
 * Maps PrpDinvestRationDto objects to rows of the PrpDinvestRation table. Single-row insert,
 * update, delete and lookup address a row by six columns: RiskCode, ComCode, InsuredYear,
 * StartDate, KindCode and ItemCode, bound as prepared-statement parameters. findByConditions,
 * deleteByConditions and getCount instead append a WHERE clause the caller writes. Every method
 * goes through the one DBManager passed to the constructor, calling prepareStatement, then the
 * setters, then an execute call, in that order. Rows read back become DTOs through generateDto,
 * which depends on the SELECT column order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDinvestRationDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDinvestRation Database Access base Class.
 */
public class DBPrpDinvestRationBase{
  /**
   * Set by the constructor and used by every method. Each method prepares its own statement on it
   * before binding, so the binds always apply to that method's SQL.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDinvestRationBase.class);

  public DBPrpDinvestRationBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDinvestRationDto PrpDinvestRationDto
   * @throws Exception
   */
  public void insert(PrpDinvestRationDto prpDinvestRationDto) throws Exception{
    // Sixteen column names are matched one-to-one by sixteen placeholders and setter indexes.
    // InsuredYear is bound as an int, the two dates as DateTime, and Amount, Rate and Premium as
    // doubles. Adding a column needs a name here, another question mark and a setter with the next
    // index.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDinvestRation (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("InsuredYear,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("SubRiskCode,");
    sqlBuffer.append("RationType,");
    sqlBuffer.append("RationName,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("ItemName,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("Amount,");
    sqlBuffer.append("Rate,");
    sqlBuffer.append("Premium,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDinvestRationDto.getRiskCode());
    dbManager.setString(2, prpDinvestRationDto.getComCode());
    dbManager.setInt(3, prpDinvestRationDto.getInsuredYear());
    dbManager.setDateTime(4, prpDinvestRationDto.getStartDate());
    dbManager.setDateTime(5, prpDinvestRationDto.getEndDate());
    dbManager.setString(6, prpDinvestRationDto.getSubRiskCode());
    dbManager.setString(7, prpDinvestRationDto.getRationType());
    dbManager.setString(8, prpDinvestRationDto.getRationName());
    dbManager.setString(9, prpDinvestRationDto.getKindCode());
    dbManager.setString(10, prpDinvestRationDto.getItemCode());
    dbManager.setString(11, prpDinvestRationDto.getItemName());
    dbManager.setString(12, prpDinvestRationDto.getCurrency());
    dbManager.setDouble(13, prpDinvestRationDto.getAmount());
    dbManager.setDouble(14, prpDinvestRationDto.getRate());
    dbManager.setDouble(15, prpDinvestRationDto.getPremium());
    dbManager.setString(16, prpDinvestRationDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  comCode String
   * @param  insuredYear int
   * @param  startDate DateTime
   * @param  kindCode String
   * @param  itemCode String
   * @throws Exception
   */
  public void delete(String riskCode, String comCode, int insuredYear, DateTime startDate, String kindCode, String itemCode) throws Exception{
    // Only rows equal on all six key columns are removed. Parameters 1 to 6 must follow the order
    // of the WHERE terms.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDinvestRation ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("InsuredYear = ? And ");
    sqlBuffer.append("StartDate = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, comCode);
    dbManager.setInt(3, insuredYear);
    dbManager.setDateTime(4, startDate);
    dbManager.setString(5, kindCode);
    dbManager.setString(6, itemCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDinvestRationDto PrpDinvestRationDto
   * @throws Exception
   */
  public void update(PrpDinvestRationDto prpDinvestRationDto) throws Exception{
    // The six key columns appear only in WHERE, never in SET, so an update keeps the row's key.
    // Only EndDate and the nine columns after it can change.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDinvestRation SET ");
    sqlBuffer.append("EndDate = ?, ");
    sqlBuffer.append("SubRiskCode = ?, ");
    sqlBuffer.append("RationType = ?, ");
    sqlBuffer.append("RationName = ?, ");
    sqlBuffer.append("ItemName = ?, ");
    sqlBuffer.append("Currency = ?, ");
    sqlBuffer.append("Amount = ?, ");
    sqlBuffer.append("Rate = ?, ");
    sqlBuffer.append("Premium = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("InsuredYear = ? And ");
    sqlBuffer.append("StartDate = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Parameters 1 to 10 fill the SET list in order, and 11 to 16 fill the key. For example,
    // getRiskCode goes to index 11 because it is the first WHERE placeholder after ten SET ones.
    dbManager.setDateTime(1, prpDinvestRationDto.getEndDate());
    dbManager.setString(2, prpDinvestRationDto.getSubRiskCode());
    dbManager.setString(3, prpDinvestRationDto.getRationType());
    dbManager.setString(4, prpDinvestRationDto.getRationName());
    dbManager.setString(5, prpDinvestRationDto.getItemName());
    dbManager.setString(6, prpDinvestRationDto.getCurrency());
    dbManager.setDouble(7, prpDinvestRationDto.getAmount());
    dbManager.setDouble(8, prpDinvestRationDto.getRate());
    dbManager.setDouble(9, prpDinvestRationDto.getPremium());
    dbManager.setString(10, prpDinvestRationDto.getFlag());
    dbManager.setString(11, prpDinvestRationDto.getRiskCode());
    dbManager.setString(12, prpDinvestRationDto.getComCode());
    dbManager.setInt(13, prpDinvestRationDto.getInsuredYear());
    dbManager.setDateTime(14, prpDinvestRationDto.getStartDate());
    dbManager.setString(15, prpDinvestRationDto.getKindCode());
    dbManager.setString(16, prpDinvestRationDto.getItemCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  comCode String
   * @param  insuredYear int
   * @param  startDate DateTime
   * @param  kindCode String
   * @param  itemCode String
   * @return PrpDinvestRationDto  Database dto.
   * @throws Exception
   */
  public PrpDinvestRationDto findByPrimaryKey(String riskCode, String comCode, int insuredYear, DateTime startDate, String kindCode, String itemCode) throws Exception{
    // The column list is the same as in findByConditions, so both queries can share generateDto's
    // indexes 1 to 16.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("InsuredYear,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("SubRiskCode,");
    sqlBuffer.append("RationType,");
    sqlBuffer.append("RationName,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("ItemName,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("Amount,");
    sqlBuffer.append("Rate,");
    sqlBuffer.append("Premium,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDinvestRation ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("InsuredYear = ? And ");
    sqlBuffer.append("StartDate = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, comCode);
    dbManager.setInt(3, insuredYear);
    dbManager.setDateTime(4, startDate);
    dbManager.setString(5, kindCode);
    dbManager.setString(6, itemCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDinvestRationDto prpDinvestRationDto = null;
    // Returns null when no row matches. If several rows match, only the first one read is mapped.
    if(resultSet.next()){
      prpDinvestRationDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDinvestRationDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDinvestRationDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("InsuredYear,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("SubRiskCode,");
    sqlBuffer.append("RationType,");
    sqlBuffer.append("RationName,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("ItemName,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("Amount,");
    sqlBuffer.append("Rate,");
    sqlBuffer.append("Premium,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDinvestRation WHERE ").append(conditions);

    boolean isOracle = false;
    // With pageNo 4 and rowsPerPage 5 the Oracle wrapper keeps rownum <= 20 inside and rownum_ >
    // 15 outside, returning rows 16 to 20. The extra rownum_ column is seventeenth and is never
    // read by generateDto.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases all matching rows come back, and the 15 rows of pages 1 to 3 in the
    // example above are passed to locate first. Page 1 skips this step.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sizes the list here. It is 0 on the unpaged call, and a negative value
    // would make the ArrayList constructor throw.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount grows only on non-Oracle paged reads, so at most rowsPerPage DTOs are added.
        // Oracle pages are already trimmed by the SQL, and unpaged calls keep every row.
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
   * @return Collection of the PrpDinvestRationDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 bypasses both paging paths and returns all matches.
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
    // The caller's condition text follows WHERE unchanged. The returned int is the row count from
    // executeUpdate.
    sqlBuffer.append("DELETE FROM PrpDinvestRation WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDinvestRation WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // An aggregate count with no GROUP BY returns one row even when nothing matches, so next() is
    // called without a check and the count can be 0.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDinvestRationDto generateDto(ResultSet resultSet) throws Exception{
    PrpDinvestRationDto prpDinvestRationDto = new PrpDinvestRationDto();
    // Indexes 1 to 16 follow the SELECT column order. InsuredYear is read as an int and the
    // amounts as doubles, matching how insert and update bind them.
    prpDinvestRationDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDinvestRationDto.setComCode(dbManager.getString(resultSet, 2));
    prpDinvestRationDto.setInsuredYear(dbManager.getInt(resultSet, 3));
    // Both dates are read with DateTime.YEAR_TO_DAY.
    prpDinvestRationDto.setStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
    prpDinvestRationDto.setEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
    prpDinvestRationDto.setSubRiskCode(dbManager.getString(resultSet, 6));
    prpDinvestRationDto.setRationType(dbManager.getString(resultSet, 7));
    prpDinvestRationDto.setRationName(dbManager.getString(resultSet, 8));
    prpDinvestRationDto.setKindCode(dbManager.getString(resultSet, 9));
    prpDinvestRationDto.setItemCode(dbManager.getString(resultSet, 10));
    prpDinvestRationDto.setItemName(dbManager.getString(resultSet, 11));
    prpDinvestRationDto.setCurrency(dbManager.getString(resultSet, 12));
    prpDinvestRationDto.setAmount(dbManager.getDouble(resultSet, 13));
    prpDinvestRationDto.setRate(dbManager.getDouble(resultSet, 14));
    prpDinvestRationDto.setPremium(dbManager.getDouble(resultSet, 15));
    prpDinvestRationDto.setFlag(dbManager.getString(resultSet, 16));
    return prpDinvestRationDto;
  }
}
