/*
 * Reads and writes rows of the PrpDcarModelGroup table through one DBManager, copying the eleven
 * columns to and from a PrpDcarModelGroupDto. delete, update and findByPrimaryKey address a row by
 * six key columns (RiskCode, KindCode, RateTypeValue, CarTypeGroupNo, ModelCode, RatePeriod),
 * always bound in that order. The condition-based methods instead append a caller-supplied WHERE
 * fragment as text and run it unprepared. Each method builds its SQL in a StringBuffer, logs it at
 * debug level if enabled, then prepares, binds and executes on dbManager. No method here commits,
 * closes or opens the connection; that is left to whoever owns the DBManager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelGroupDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDcarModelGroup Database Access base Class.
 */
public class DBPrpDcarModelGroupBase{
  /**
   * Set once by the constructor and used by every method for prepare, bind and execute. The
   * prepared statement lives inside this object between prepareStatement and the execute call, so
   * methods on one instance must run one at a time. Its connection also decides the Oracle check
   * in findByConditions.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcarModelGroupBase.class);

  /**
   * Stored without a check, so a null DBManager only shows up as a NullPointerException at the
   * first database call.
   */
  public DBPrpDcarModelGroupBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcarModelGroupDto PrpDcarModelGroupDto
   * @throws Exception
   */
  public void insert(PrpDcarModelGroupDto prpDcarModelGroupDto) throws Exception{
    // The column order here fixes the parameter indexes 1 to 11 bound below. Adding or moving a
    // column means changing this list, the placeholder count and every index together.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcarModelGroup (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RateTypeValue,");
    sqlBuffer.append("CarTypeGroupNo,");
    sqlBuffer.append("CarTypeGroupName,");
    sqlBuffer.append("ModelCode,");
    sqlBuffer.append("BrandName,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    // The logged text puts the values inline, quoted except RatePeriod, which is a long. The
    // statement that actually runs binds them as parameters instead. Building the text only when
    // debug is enabled keeps that cost out of normal runs.
    if(logger.isDebugEnabled()){
      StringBuffer sqlDebBuffer = new StringBuffer(sqlBuffer.length() * 4);
      sqlDebBuffer.append(sqlBuffer.toString()).append("VALUES(");
      sqlDebBuffer.append("'").append(prpDcarModelGroupDto.getRiskCode()).append("',");
      sqlDebBuffer.append("'").append(prpDcarModelGroupDto.getKindCode()).append("',");
      sqlDebBuffer.append("'").append(prpDcarModelGroupDto.getRateTypeValue()).append("',");
      sqlDebBuffer.append("'").append(prpDcarModelGroupDto.getCarTypeGroupNo()).append("',");
      sqlDebBuffer.append("'").append(prpDcarModelGroupDto.getCarTypeGroupName()).append("',");
      sqlDebBuffer.append("'").append(prpDcarModelGroupDto.getModelCode()).append("',");
      sqlDebBuffer.append("'").append(prpDcarModelGroupDto.getBrandName()).append("',");
      sqlDebBuffer.append("'").append(prpDcarModelGroupDto.getFlag()).append("',");
      sqlDebBuffer.append("'").append(prpDcarModelGroupDto.getValidDate()).append("',");
      sqlDebBuffer.append("").append(prpDcarModelGroupDto.getRatePeriod()).append(",");
      sqlDebBuffer.append("'").append(prpDcarModelGroupDto.getValidStatus()).append("')");
      logger.debug(sqlDebBuffer.toString());
    }
    // This is appended after the debug block, so the log shows literal values while the executed
    // SQL gets one placeholder per listed column, eleven in all.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcarModelGroupDto.getRiskCode());
    dbManager.setString(2, prpDcarModelGroupDto.getKindCode());
    dbManager.setString(3, prpDcarModelGroupDto.getRateTypeValue());
    dbManager.setString(4, prpDcarModelGroupDto.getCarTypeGroupNo());
    dbManager.setString(5, prpDcarModelGroupDto.getCarTypeGroupName());
    dbManager.setString(6, prpDcarModelGroupDto.getModelCode());
    dbManager.setString(7, prpDcarModelGroupDto.getBrandName());
    dbManager.setString(8, prpDcarModelGroupDto.getFlag());
    // ValidDate is bound as a DateTime and RatePeriod as a long. Every other column is bound as a
    // string, matching how findByPrimaryKey reads them back.
    dbManager.setDateTime(9, prpDcarModelGroupDto.getValidDate());
    dbManager.setLong(10, prpDcarModelGroupDto.getRatePeriod());
    dbManager.setString(11, prpDcarModelGroupDto.getValidStatus());
    // No exception is caught in this method, so any error raised while preparing, binding or
    // executing reaches the caller.
    dbManager.executePreparedUpdate();
  }


  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDcarModelGroupDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // Builds the same INSERT as insert, but prepares it only once and reuses it for every element
    // of the collection.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcarModelGroup (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RateTypeValue,");
    sqlBuffer.append("CarTypeGroupNo,");
    sqlBuffer.append("CarTypeGroupName,");
    sqlBuffer.append("ModelCode,");
    sqlBuffer.append("BrandName,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    // The placeholders are added before logging here, because a batch has no single row whose
    // values could be shown.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
    if(logger.isDebugEnabled()){
      logger.debug(sqlBuffer.toString());
    }
    dbManager.prepareStatement(sqlBuffer.toString());
    // A null collection throws NullPointerException at this call. An element that is not a
    // PrpDcarModelGroupDto throws ClassCastException at the cast, after the earlier elements were
    // already queued.
    Iterator iterator = collection.iterator();
    PrpDcarModelGroupDto prpDcarModelGroupDto = null;
    while(iterator.hasNext()){
      prpDcarModelGroupDto = (PrpDcarModelGroupDto)iterator.next();
      dbManager.setString(1, prpDcarModelGroupDto.getRiskCode());
      dbManager.setString(2, prpDcarModelGroupDto.getKindCode());
      dbManager.setString(3, prpDcarModelGroupDto.getRateTypeValue());
      dbManager.setString(4, prpDcarModelGroupDto.getCarTypeGroupNo());
      dbManager.setString(5, prpDcarModelGroupDto.getCarTypeGroupName());
      dbManager.setString(6, prpDcarModelGroupDto.getModelCode());
      dbManager.setString(7, prpDcarModelGroupDto.getBrandName());
      dbManager.setString(8, prpDcarModelGroupDto.getFlag());
      dbManager.setDateTime(9, prpDcarModelGroupDto.getValidDate());
      dbManager.setLong(10, prpDcarModelGroupDto.getRatePeriod());
      dbManager.setString(11, prpDcarModelGroupDto.getValidStatus());
      // Queues the currently bound values as one batch row. The next pass rebinds all eleven
      // parameters, so no value carries over from the previous element.
      dbManager.addBatch();
    }
    // Sends every queued row in one call. An empty collection reaches this point with no rows
    // added.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  kindCode String
   * @param  rateTypeValue String
   * @param  carTypeGroupNo String
   * @param  modelCode String
   * @param  ratePeriod long
   * @throws Exception
   */
  public void delete(String riskCode
      ,String kindCode
      ,String rateTypeValue
      ,String carTypeGroupNo
      ,String modelCode
      ,long ratePeriod) throws Exception{
    // A row is removed only when all six key columns equal the arguments. Unlike
    // deleteByConditions, no count of removed rows is returned.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcarModelGroup ");
    // The logged form spells out the WHERE clause with literal values. The executed statement uses
    // the placeholders appended below instead.
    if(logger.isDebugEnabled()){
      StringBuffer sqlDebBuffer = new StringBuffer(sqlBuffer.length() * 4);
      sqlDebBuffer.append(sqlBuffer.toString());
      sqlDebBuffer.append("WHERE ");
      sqlDebBuffer.append("RiskCode=").append("'").append(riskCode).append("' AND ");
      sqlDebBuffer.append("KindCode=").append("'").append(kindCode).append("' AND ");
      sqlDebBuffer.append("RateTypeValue=").append("'").append(rateTypeValue).append("' AND ");
      sqlDebBuffer.append("CarTypeGroupNo=").append("'").append(carTypeGroupNo).append("' AND ");
      sqlDebBuffer.append("ModelCode=").append("'").append(modelCode).append("' AND ");
      sqlDebBuffer.append("RatePeriod=").append("").append(ratePeriod).append("");
      logger.debug(sqlDebBuffer.toString());
    }
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RateTypeValue = ? And ");
    sqlBuffer.append("CarTypeGroupNo = ? And ");
    sqlBuffer.append("ModelCode = ? And ");
    sqlBuffer.append("RatePeriod = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    dbManager.setString(3, rateTypeValue);
    dbManager.setString(4, carTypeGroupNo);
    dbManager.setString(5, modelCode);
    // RatePeriod is the only numeric key part and is bound with setLong at index 6. The five
    // string keys take indexes 1 to 5 in the same order as the WHERE clause.
    dbManager.setLong(6, ratePeriod);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcarModelGroupDto PrpDcarModelGroupDto
   * @throws Exception
   */
  public void update(PrpDcarModelGroupDto prpDcarModelGroupDto) throws Exception{
    // Only the five non-key columns are set. The six key columns appear only in the WHERE clause,
    // so this method cannot change a row's key.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcarModelGroup SET ");
    sqlBuffer.append("CarTypeGroupName = ?, ");
    sqlBuffer.append("BrandName = ?, ");
    sqlBuffer.append("Flag = ?, ");
    sqlBuffer.append("ValidDate = ?, ");
    sqlBuffer.append("ValidStatus = ? ");
    if(logger.isDebugEnabled()){
      // The debug text rebuilds the whole statement rather than copying sqlBuffer, because in the
      // buffer the SET values are still placeholders.
      StringBuffer sqlDebBuffer = new StringBuffer(sqlBuffer.length() * 4);
      sqlDebBuffer.append("UPDATE PrpDcarModelGroup SET ");
      sqlDebBuffer.append("CarTypeGroupName = ").append("'").append(prpDcarModelGroupDto.getCarTypeGroupName()).append("', ");
      sqlDebBuffer.append("BrandName = ").append("'").append(prpDcarModelGroupDto.getBrandName()).append("', ");
      sqlDebBuffer.append("Flag = ").append("'").append(prpDcarModelGroupDto.getFlag()).append("', ");
      sqlDebBuffer.append("ValidDate = ").append("'").append(prpDcarModelGroupDto.getValidDate()).append("', ");
      sqlDebBuffer.append("ValidStatus = ").append("'").append(prpDcarModelGroupDto.getValidStatus()).append("' ");
      sqlDebBuffer.append("WHERE ");
      sqlDebBuffer.append("RiskCode=").append("'").append(prpDcarModelGroupDto.getRiskCode()).append("' AND ");
      sqlDebBuffer.append("KindCode=").append("'").append(prpDcarModelGroupDto.getKindCode()).append("' AND ");
      sqlDebBuffer.append("RateTypeValue=").append("'").append(prpDcarModelGroupDto.getRateTypeValue()).append("' AND ");
      sqlDebBuffer.append("CarTypeGroupNo=").append("'").append(prpDcarModelGroupDto.getCarTypeGroupNo()).append("' AND ");
      sqlDebBuffer.append("ModelCode=").append("'").append(prpDcarModelGroupDto.getModelCode()).append("' AND ");
      sqlDebBuffer.append("RatePeriod=").append("").append(prpDcarModelGroupDto.getRatePeriod()).append("");
      logger.debug(sqlDebBuffer.toString());
    }
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RateTypeValue = ? And ");
    sqlBuffer.append("CarTypeGroupNo = ? And ");
    sqlBuffer.append("ModelCode = ? And ");
    sqlBuffer.append("RatePeriod = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The indexes follow the textual order of the placeholders: 1 to 5 fill the SET list and 6 to
    // 11 the WHERE key. For example, ValidStatus is 5 and RiskCode is 6; swapping the two groups
    // would write key values into data columns.
    dbManager.setString(1, prpDcarModelGroupDto.getCarTypeGroupName());
    dbManager.setString(2, prpDcarModelGroupDto.getBrandName());
    dbManager.setString(3, prpDcarModelGroupDto.getFlag());
    dbManager.setDateTime(4, prpDcarModelGroupDto.getValidDate());
    dbManager.setString(5, prpDcarModelGroupDto.getValidStatus());
    dbManager.setString(6, prpDcarModelGroupDto.getRiskCode());
    dbManager.setString(7, prpDcarModelGroupDto.getKindCode());
    dbManager.setString(8, prpDcarModelGroupDto.getRateTypeValue());
    dbManager.setString(9, prpDcarModelGroupDto.getCarTypeGroupNo());
    dbManager.setString(10, prpDcarModelGroupDto.getModelCode());
    dbManager.setLong(11, prpDcarModelGroupDto.getRatePeriod());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by muti key
   * @param  riskCode String
   * @param  kindCode String
   * @param  rateTypeValue String
   * @param  carTypeGroupNo String
   * @param  modelCode String
   * @param  ratePeriod long
   * @return PrpDcarModelGroupDto  Database dto.
   * @throws Exception
   */
  public PrpDcarModelGroupDto findByPrimaryKey(String riskCode
      ,String kindCode
      ,String rateTypeValue
      ,String carTypeGroupNo
      ,String modelCode
      ,long ratePeriod) throws Exception{
    // The select list order matters: the mapping below reads the columns by position 1 to 11, not
    // by name.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RateTypeValue,");
    sqlBuffer.append("CarTypeGroupNo,");
    sqlBuffer.append("CarTypeGroupName,");
    sqlBuffer.append("ModelCode,");
    sqlBuffer.append("BrandName,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDcarModelGroup ");
    if(logger.isDebugEnabled()){
      StringBuffer sqlDebBuffer = new StringBuffer(sqlBuffer.length() * 4);
      sqlDebBuffer.append(sqlBuffer.toString());
      sqlDebBuffer.append("WHERE ");
      sqlDebBuffer.append("RiskCode=").append("'").append(riskCode).append("' AND ");
      sqlDebBuffer.append("KindCode=").append("'").append(kindCode).append("' AND ");
      sqlDebBuffer.append("RateTypeValue=").append("'").append(rateTypeValue).append("' AND ");
      sqlDebBuffer.append("CarTypeGroupNo=").append("'").append(carTypeGroupNo).append("' AND ");
      sqlDebBuffer.append("ModelCode=").append("'").append(modelCode).append("' AND ");
      sqlDebBuffer.append("RatePeriod=").append("").append(ratePeriod).append("");
      logger.debug(sqlDebBuffer.toString());
    }
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RateTypeValue = ? And ");
    sqlBuffer.append("CarTypeGroupNo = ? And ");
    sqlBuffer.append("ModelCode = ? And ");
    sqlBuffer.append("RatePeriod = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    dbManager.setString(3, rateTypeValue);
    dbManager.setString(4, carTypeGroupNo);
    dbManager.setString(5, modelCode);
    dbManager.setLong(6, ratePeriod);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcarModelGroupDto prpDcarModelGroupDto = null;
    // Only the first row, if any, is mapped. When nothing matches, the method returns null, so
    // callers must check for it.
    if(resultSet.next()){
      prpDcarModelGroupDto = new PrpDcarModelGroupDto();
      prpDcarModelGroupDto.setRiskCode(dbManager.getString(resultSet, 1));
      prpDcarModelGroupDto.setKindCode(dbManager.getString(resultSet, 2));
      prpDcarModelGroupDto.setRateTypeValue(dbManager.getString(resultSet, 3));
      prpDcarModelGroupDto.setCarTypeGroupNo(dbManager.getString(resultSet, 4));
      prpDcarModelGroupDto.setCarTypeGroupName(dbManager.getString(resultSet, 5));
      prpDcarModelGroupDto.setModelCode(dbManager.getString(resultSet, 6));
      prpDcarModelGroupDto.setBrandName(dbManager.getString(resultSet, 7));
      prpDcarModelGroupDto.setFlag(dbManager.getString(resultSet, 8));
      // ValidDate is read with DateTime.YEAR_TO_DAY, the same setting findByConditions uses, so
      // both finders return dates in the same form.
      prpDcarModelGroupDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 9));
      prpDcarModelGroupDto.setRatePeriod(dbManager.getLong(resultSet, 10));
      prpDcarModelGroupDto.setValidStatus(dbManager.getString(resultSet, 11));
    }
    resultSet.close();
    return prpDcarModelGroupDto;
  }

  /**
   * SELECT by conditions
   * @param  conditions String
   * @return Collection of the PrpDcarModelGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int recordPerPage) throws Exception{
    // conditions is appended verbatim after WHERE, so it must be a complete condition expression.
    // It may end with an ORDER BY, which the paging below relies on for a stable row order.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RateTypeValue,");
    sqlBuffer.append("CarTypeGroupNo,");
    sqlBuffer.append("CarTypeGroupName,");
    sqlBuffer.append("ModelCode,");
    sqlBuffer.append("BrandName,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("RatePeriod,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDcarModelGroup WHERE ").append(conditions);

    // Records whether paging was pushed into the SQL. When false and pageNo is positive, paging is
    // instead done in Java by skipping and counting rows.
    boolean isOracle = false;
    // SQL paging is used only when pageNo is positive and the connection's database product name
    // equals Oracle, ignoring case. A pageNo of 0 or less means no paging at all.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // oracle 分页格式：
        // select * from ( select row_.*, rownum rownum_ from ( your_query_goes_here,with order by ) row_ where rownum <= N ) where rownum_ > M
        // N = 页数 * 每页记录数
        // M = N - 每页记录数
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // Worked example: pageNo 3 with recordPerPage 10 gives rownum <= 30, then rownum_ > 20, so
        // rows 21 to 30 of the inner query come back.
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * recordPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + recordPerPage * (pageNo - 1));
        isOracle = true;
    }

    if(logger.isDebugEnabled()){
      logger.debug(sqlBuffer.toString());
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // For other databases, a pageNo of 2 or more moves the cursor by recordPerPage * (pageNo - 1)
    // rows through dbManager.locate. For pageNo 3 with 10 per page that is 20. Page 1 needs no
    // skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, recordPerPage * (pageNo - 1));
    }

    // recordPerPage only sets the initial capacity. With the unpaged overload it is 0, which
    // ArrayList accepts and then grows as rows are added.
    Collection collection = new ArrayList(recordPerPage);
    PrpDcarModelGroupDto prpDcarModelGroupDto = null;
    while(resultSet.next()){
    	
        // The counter only advances when Java paging applies, because of the short-circuit &&.
        // With pageNo 0 every row is read; with 10 per page, the eleventh row triggers the break
        // before it is mapped.
        if(!isOracle && pageNo > 0 && ++recordCount > recordPerPage){
            break;
        }
      prpDcarModelGroupDto = new PrpDcarModelGroupDto();
      prpDcarModelGroupDto.setRiskCode(dbManager.getString(resultSet, 1));
      prpDcarModelGroupDto.setKindCode(dbManager.getString(resultSet, 2));
      prpDcarModelGroupDto.setRateTypeValue(dbManager.getString(resultSet, 3));
      prpDcarModelGroupDto.setCarTypeGroupNo(dbManager.getString(resultSet, 4));
      prpDcarModelGroupDto.setCarTypeGroupName(dbManager.getString(resultSet, 5));
      prpDcarModelGroupDto.setModelCode(dbManager.getString(resultSet, 6));
      prpDcarModelGroupDto.setBrandName(dbManager.getString(resultSet, 7));
      prpDcarModelGroupDto.setFlag(dbManager.getString(resultSet, 8));
      prpDcarModelGroupDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 9));
      prpDcarModelGroupDto.setRatePeriod(dbManager.getLong(resultSet, 10));
      prpDcarModelGroupDto.setValidStatus(dbManager.getString(resultSet, 11));
      collection.add(prpDcarModelGroupDto);
    }
    // The result set is closed once all rows are mapped; the returned list holds dto copies, not
    // live rows.
    resultSet.close();
    return collection;
  }

  /**
   * SELECT by conditions
   * @param  conditions String
   * @return Collection of the PrpDcarModelGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
      // A pageNo of 0 turns off both the Oracle and the Java paging paths, so every matching row
      // is returned. The recordPerPage of 0 only sizes the initial list.
      return findByConditions(conditions, 0, 0);
  }
  /**
   * DELETE by conditions
   * @param  conditions String
   * @return int - the number of records deleted from data
   * @throws Exception
   */
  public int deleteByConditions(String conditions) throws Exception{
    // conditions goes in verbatim after WHERE and the statement runs unprepared. The method
    // returns whatever count executeUpdate reports for the deleted rows.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcarModelGroup WHERE ").append(conditions);
    if(logger.isDebugEnabled()){
      logger.debug(sqlBuffer.toString());
    }
    int affectedRecordCount = dbManager.executeUpdate(sqlBuffer.toString());
    return affectedRecordCount;
  }

  /**
   * COUNT by conditions
   * @param  conditions String
   * @return int - the number of records.
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception{
    // -1 is only the starting value; it is overwritten by the count read from the first column.
    int recordCount = -1;
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM PrpDcarModelGroup WHERE ").append(conditions);
    if(logger.isDebugEnabled()){
      logger.debug(sqlBuffer.toString());
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY yields exactly one row, so a single next() positions the cursor on
    // it before the value is read.
    resultSet.next();
    recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

}
