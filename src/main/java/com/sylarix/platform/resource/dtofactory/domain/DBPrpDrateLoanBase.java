/*
 * Persists PrpDrateLoanDto objects in the PrpDrateLoan table and reads them back, using the
 * DBManager passed to the constructor for every statement. A row is identified by the five columns
 * Period, RiskCode, KindCode, ComCode and Years, which leaves ValidStatus as the only column
 * update can change. Besides single-row insert, insertAll binds a whole collection to one prepared
 * statement and sends it as a batch. The query methods build SELECTs in one fixed six-column order
 * that generateDto reads by position. The paged findByConditions splits between a rownum query on
 * Oracle and cursor skipping elsewhere.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrateLoanDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDrateLoan Database Access base Class.
 */
public class DBPrpDrateLoanBase{
  /**
   * Every method issues its SQL through this manager. Binding calls pass only a placeholder index,
   * so they apply to the statement last prepared here.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDrateLoanBase.class);

  /**
   * Keeps the given manager as is; nothing is validated or opened until a method runs.
   */
  public DBPrpDrateLoanBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDrateLoanDto PrpDrateLoanDto
   * @throws Exception
   */
  public void insert(PrpDrateLoanDto prpDrateLoanDto) throws Exception{
    // The six placeholders line up with the column list: 1 is Period, 5 is Years and 6 is
    // ValidStatus.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrateLoan (");
    sqlBuffer.append("Period,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("Years,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Period and Years are bound as longs and the other columns as strings.
    dbManager.setLong(1, prpDrateLoanDto.getPeriod());
    dbManager.setString(2, prpDrateLoanDto.getRiskCode());
    dbManager.setString(3, prpDrateLoanDto.getKindCode());
    dbManager.setString(4, prpDrateLoanDto.getComCode());
    dbManager.setLong(5, prpDrateLoanDto.getYears());
    dbManager.setString(6, prpDrateLoanDto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDrateLoanDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // Uses the same column list and placeholder order as insert, so the two must be changed
    // together.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrateLoan (");
    sqlBuffer.append("Period,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("Years,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    // The statement is prepared once and reused for every element, with each DTO's values bound
    // before addBatch.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDrateLoanDto prpDrateLoanDto = null;
    while(iterator.hasNext()){
      // Every element must be a PrpDrateLoanDto; any other type throws ClassCastException at this
      // cast.
      prpDrateLoanDto = (PrpDrateLoanDto)iterator.next();
      dbManager.setLong(1, prpDrateLoanDto.getPeriod());
      dbManager.setString(2, prpDrateLoanDto.getRiskCode());
      dbManager.setString(3, prpDrateLoanDto.getKindCode());
      dbManager.setString(4, prpDrateLoanDto.getComCode());
      dbManager.setLong(5, prpDrateLoanDto.getYears());
      dbManager.setString(6, prpDrateLoanDto.getValidStatus());
      // Queues the current bound values as one batch entry, and the next iteration rebinds all six
      // positions.
      dbManager.addBatch();
    }
    // Sends all queued rows together after the loop has bound and queued every element.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  period long
   * @param  riskCode String
   * @param  kindCode String
   * @param  comCode String
   * @param  years long
   * @throws Exception
   */
  public void delete(long period, String riskCode, String kindCode, String comCode, long years) throws Exception{
    // A row is removed only when all five key columns match; an unmatched key deletes nothing.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDrateLoan ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Period = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("Years = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setLong(1, period);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, kindCode);
    dbManager.setString(4, comCode);
    dbManager.setLong(5, years);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDrateLoanDto PrpDrateLoanDto
   * @throws Exception
   */
  public void update(PrpDrateLoanDto prpDrateLoanDto) throws Exception{
    // ValidStatus is the only non-key column, so it is the only value this update can change.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDrateLoan SET ");
    sqlBuffer.append("ValidStatus = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Period = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("Years = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Position 1 is the new ValidStatus and 2–6 are the key, which is a different order from
    // insert, where Period comes first.
    dbManager.setString(1, prpDrateLoanDto.getValidStatus());
    dbManager.setLong(2, prpDrateLoanDto.getPeriod());
    dbManager.setString(3, prpDrateLoanDto.getRiskCode());
    dbManager.setString(4, prpDrateLoanDto.getKindCode());
    dbManager.setString(5, prpDrateLoanDto.getComCode());
    dbManager.setLong(6, prpDrateLoanDto.getYears());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  period long
   * @param  riskCode String
   * @param  kindCode String
   * @param  comCode String
   * @param  years long
   * @return PrpDrateLoanDto  Database dto.
   * @throws Exception
   */
  public PrpDrateLoanDto findByPrimaryKey(long period, String riskCode, String kindCode, String comCode, long years) throws Exception{
    // The columns are listed in the order generateDto reads, from 1 for Period to 6 for
    // ValidStatus.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("Period,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("Years,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDrateLoan ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Period = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("Years = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setLong(1, period);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, kindCode);
    dbManager.setString(4, comCode);
    dbManager.setLong(5, years);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDrateLoanDto prpDrateLoanDto = null;
    // One row at most becomes a DTO, and a missing row leaves the result null.
    if(resultSet.next()){
      prpDrateLoanDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDrateLoanDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDrateLoanDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // The SELECT order must match findByPrimaryKey and generateDto.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("Period,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("Years,");
    sqlBuffer.append("ValidStatus ");
    // The caller's predicate follows WHERE unchanged and may carry its own ORDER BY, which the
    // paging wraps around.
    sqlBuffer.append("FROM PrpDrateLoan WHERE ").append(conditions);

    boolean isOracle = false;
    // Oracle detection is a case-insensitive product-name check, made only when a page is
    // requested.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 2 and rowsPerPage 25, this yields rownum <= 50 and rownum_ > 25, selecting
        // rows 26–50. rownum_ becomes column 7, after the six data columns generateDto reads.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases, page 2 and later pass locate the number of rows on earlier pages, such
    // as 25 for page 2 at 25 rows each.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The initial capacity is rowsPerPage, which is 0 for unpaged calls.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Applies only to non-Oracle paged calls. Reading row rowsPerPage+1 breaks the loop, so a
        // page holds at most rowsPerPage DTOs. With pageNo 0, all rows are returned.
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
   * @return Collection of the PrpDrateLoanDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Delegates with pageNo 0, which turns off both paging paths.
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
    // Deletes every row the predicate matches and returns the affected count.
    sqlBuffer.append("DELETE FROM PrpDrateLoan WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDrateLoan WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query always returns one row, so the cursor steps onto it unchecked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1–6 of the current row into a new DTO, with Period and Years read as longs.
   */
  private PrpDrateLoanDto generateDto(ResultSet resultSet) throws Exception{
    PrpDrateLoanDto prpDrateLoanDto = new PrpDrateLoanDto();
    prpDrateLoanDto.setPeriod(dbManager.getLong(resultSet, 1));
    prpDrateLoanDto.setRiskCode(dbManager.getString(resultSet, 2));
    prpDrateLoanDto.setKindCode(dbManager.getString(resultSet, 3));
    prpDrateLoanDto.setComCode(dbManager.getString(resultSet, 4));
    prpDrateLoanDto.setYears(dbManager.getLong(resultSet, 5));
    prpDrateLoanDto.setValidStatus(dbManager.getString(resultSet, 6));
    return prpDrateLoanDto;
  }
}
