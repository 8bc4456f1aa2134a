/*
 * Stores and loads rows of table PrpDrationLimit as PrpDrationLimitDto objects through one
 * DBManager. Single inserts, batch inserts, updates, deletes and key lookups prepare a statement,
 * bind values by position and execute it. Condition-based search, count and delete append
 * caller-written SQL after WHERE, and the search can return one page, cut in SQL on Oracle or by
 * skipping rows elsewhere. All row reads go through generateDto, which depends on the ten columns
 * being selected in one fixed order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrationLimitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDrationLimit Database Access base Class.
 */
public class DBPrpDrationLimitBase{
  /**
   * Used by every method; prepared statements here rely on prepareStatement being called before
   * the numbered setters and the execute or batch call on this same manager.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDrationLimitBase.class);

  /**
   * Kept as passed in; this class never opens or closes the manager, so connection lifetime lies
   * with the caller.
   */
  public DBPrpDrationLimitBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDrationLimitDto PrpDrationLimitDto
   * @throws Exception
   */
  public void insert(PrpDrationLimitDto prpDrationLimitDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrationLimit (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("LimitGrade,");
    sqlBuffer.append("LimitCode,");
    sqlBuffer.append("RationType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("ModeCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("LimitFee,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    // One placeholder per column in the list above; setter index 9 is LimitFee, bound as a double,
    // and every other value is bound as a string.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDrationLimitDto.getRiskCode());
    dbManager.setString(2, prpDrationLimitDto.getLimitGrade());
    dbManager.setString(3, prpDrationLimitDto.getLimitCode());
    dbManager.setString(4, prpDrationLimitDto.getRationType());
    dbManager.setString(5, prpDrationLimitDto.getKindCode());
    dbManager.setString(6, prpDrationLimitDto.getItemCode());
    dbManager.setString(7, prpDrationLimitDto.getModeCode());
    dbManager.setString(8, prpDrationLimitDto.getCurrency());
    dbManager.setDouble(9, prpDrationLimitDto.getLimitFee());
    dbManager.setString(10, prpDrationLimitDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDrationLimitDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrationLimit (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("LimitGrade,");
    sqlBuffer.append("LimitCode,");
    sqlBuffer.append("RationType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("ModeCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("LimitFee,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    // The statement is prepared once and reused for every element, with each row's values bound
    // and added to one batch.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDrationLimitDto prpDrationLimitDto = null;
    while(iterator.hasNext()){
      // Each element must be a PrpDrationLimitDto, or the cast throws ClassCastException before
      // that row is bound.
      prpDrationLimitDto = (PrpDrationLimitDto)iterator.next();
      dbManager.setString(1, prpDrationLimitDto.getRiskCode());
      dbManager.setString(2, prpDrationLimitDto.getLimitGrade());
      dbManager.setString(3, prpDrationLimitDto.getLimitCode());
      dbManager.setString(4, prpDrationLimitDto.getRationType());
      dbManager.setString(5, prpDrationLimitDto.getKindCode());
      dbManager.setString(6, prpDrationLimitDto.getItemCode());
      dbManager.setString(7, prpDrationLimitDto.getModeCode());
      dbManager.setString(8, prpDrationLimitDto.getCurrency());
      dbManager.setDouble(9, prpDrationLimitDto.getLimitFee());
      dbManager.setString(10, prpDrationLimitDto.getFlag());
      // Queues the values just bound as one batch entry; the setters for the next element
      // overwrite them.
      dbManager.addBatch();
    }
    // All queued rows run in a single batch call after the loop; with an empty collection no entry
    // is added before this call.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  limitCode String
   * @param  rationType String
   * @param  kindCode String
   * @param  itemCode String
   * @throws Exception
   */
  public void delete(String riskCode, String limitCode, String rationType, String kindCode, String itemCode) throws Exception{
    // The row is matched on RiskCode, LimitCode, RationType, KindCode and ItemCode; LimitGrade is
    // not part of this key even though it sits between RiskCode and LimitCode in the column list.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDrationLimit ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("LimitCode = ? And ");
    sqlBuffer.append("RationType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, limitCode);
    dbManager.setString(3, rationType);
    dbManager.setString(4, kindCode);
    dbManager.setString(5, itemCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDrationLimitDto PrpDrationLimitDto
   * @throws Exception
   */
  public void update(PrpDrationLimitDto prpDrationLimitDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    // Writes LimitGrade, ModeCode, Currency, LimitFee and Flag, so key columns cannot be changed
    // here; placeholders 1 to 5 belong to SET and 6 to 10 to the key, and setter numbers must
    // change with any reordering.
    sqlBuffer.append("UPDATE PrpDrationLimit SET ");
    sqlBuffer.append("LimitGrade = ?, ");
    sqlBuffer.append("ModeCode = ?, ");
    sqlBuffer.append("Currency = ?, ");
    sqlBuffer.append("LimitFee = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("LimitCode = ? And ");
    sqlBuffer.append("RationType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDrationLimitDto.getLimitGrade());
    dbManager.setString(2, prpDrationLimitDto.getModeCode());
    dbManager.setString(3, prpDrationLimitDto.getCurrency());
    dbManager.setDouble(4, prpDrationLimitDto.getLimitFee());
    dbManager.setString(5, prpDrationLimitDto.getFlag());
    dbManager.setString(6, prpDrationLimitDto.getRiskCode());
    dbManager.setString(7, prpDrationLimitDto.getLimitCode());
    dbManager.setString(8, prpDrationLimitDto.getRationType());
    dbManager.setString(9, prpDrationLimitDto.getKindCode());
    dbManager.setString(10, prpDrationLimitDto.getItemCode());
    // No count is returned, so a caller cannot learn from this method whether the key matched a
    // row.
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  limitCode String
   * @param  rationType String
   * @param  kindCode String
   * @param  itemCode String
   * @return PrpDrationLimitDto  Database dto.
   * @throws Exception
   */
  public PrpDrationLimitDto findByPrimaryKey(String riskCode, String limitCode, String rationType, String kindCode, String itemCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("LimitGrade,");
    sqlBuffer.append("LimitCode,");
    sqlBuffer.append("RationType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("ModeCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("LimitFee,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDrationLimit ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("LimitCode = ? And ");
    sqlBuffer.append("RationType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, limitCode);
    dbManager.setString(3, rationType);
    dbManager.setString(4, kindCode);
    dbManager.setString(5, itemCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Remains null when nothing matches; if more than one row matched, only the first is mapped.
    PrpDrationLimitDto prpDrationLimitDto = null;
    if(resultSet.next()){
      prpDrationLimitDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDrationLimitDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDrationLimitDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("LimitGrade,");
    sqlBuffer.append("LimitCode,");
    sqlBuffer.append("RationType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("ModeCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("LimitFee,");
    sqlBuffer.append("Flag ");
    // conditions goes in unchanged after WHERE and must be a full predicate; the same holds for
    // deleteByConditions and getCount.
    sqlBuffer.append("FROM PrpDrationLimit WHERE ").append(conditions);

    boolean isOracle = false;
    // Metadata is queried only when pageNo is above 0; on Oracle, pageNo 2 with rowsPerPage 25
    // keeps rownum <= 50 inside and rownum_ > 25 outside, returning rows 26 to 50.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // The inner query selects row_.* before rownum, so the ten data columns stay at positions
        // 1 to 10 for generateDto and the added rownum_ is never read.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Outside Oracle the full result is fetched and locate is asked to skip rowsPerPage times
    // (pageNo - 1) rows, e.g. 25 for page 2; page 1 skips nothing.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The size only sets starting capacity and must not be negative, or ArrayList throws
    // IllegalArgumentException; without paging every row is added regardless.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Counting is active only for client-side paging; when the count passes rowsPerPage the
        // loop stops, discarding the row already fetched, so the page never exceeds rowsPerPage
        // entries.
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
   * @return Collection of the PrpDrationLimitDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing pageNo 0 skips both paging paths, so all rows matching conditions are returned.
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
    sqlBuffer.append("DELETE FROM PrpDrationLimit WHERE ").append(conditions);
    // The statement is not prepared, so the count returned is whatever dbManager.executeUpdate
    // reports for it.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDrationLimit WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // An aggregate count always produces one row, even for zero matches, so next() is called
    // without checking its result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Columns are read by index, so any change to the SELECT lists in findByPrimaryKey or
   * findByConditions must keep these ten positions in step; LimitFee is the only numeric column.
   */
  private PrpDrationLimitDto generateDto(ResultSet resultSet) throws Exception{
    PrpDrationLimitDto prpDrationLimitDto = new PrpDrationLimitDto();
    prpDrationLimitDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDrationLimitDto.setLimitGrade(dbManager.getString(resultSet, 2));
    prpDrationLimitDto.setLimitCode(dbManager.getString(resultSet, 3));
    prpDrationLimitDto.setRationType(dbManager.getString(resultSet, 4));
    prpDrationLimitDto.setKindCode(dbManager.getString(resultSet, 5));
    prpDrationLimitDto.setItemCode(dbManager.getString(resultSet, 6));
    prpDrationLimitDto.setModeCode(dbManager.getString(resultSet, 7));
    prpDrationLimitDto.setCurrency(dbManager.getString(resultSet, 8));
    prpDrationLimitDto.setLimitFee(dbManager.getDouble(resultSet, 9));
    prpDrationLimitDto.setFlag(dbManager.getString(resultSet, 10));
    return prpDrationLimitDto;
  }
}
