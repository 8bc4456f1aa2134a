/*
 * Reads and writes rows of the PrpDdeductCond table through a shared DBManager, mapping each row
 * to and from a PrpDdeductCondDto. A row is identified by five columns, RiskCode, ClauseType,
 * KindCode, DeductCondCode and DeductPeriod, and delete, update and findByPrimaryKey all bind them
 * in that order. Each statement-based method calls prepareStatement, then binds parameters by
 * position, then executes, so the calls for one operation must run together on the DBManager.
 * Reads go through generateDto, which picks columns by position, so every SELECT must list its
 * columns in the order generateDto expects.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDdeductCondDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDdeductCond Database Access base Class.
 */
public class DBPrpDdeductCondBase{
  /**
   * Set once by the constructor and used by every method. It carries the current prepared
   * statement from the prepare step through binding to execution, and subclasses can reach it
   * because it is protected.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDdeductCondBase.class);

  public DBPrpDdeductCondBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDdeductCondDto PrpDdeductCondDto
   * @throws Exception
   */
  public void insert(PrpDdeductCondDto prpDdeductCondDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDdeductCond (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ClauseType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("DeductCondCode,");
    sqlBuffer.append("DeductCondName,");
    sqlBuffer.append("DeductRate,");
    sqlBuffer.append("Deductible,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("DeductPeriod ");
    sqlBuffer.append(") ");
    // The ten placeholders match the column list one for one, and the setters below fill indexes 1
    // to 10 in the same order. Adding a column means changing the list, the placeholder count and
    // the indexes together.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDdeductCondDto.getRiskCode());
    dbManager.setString(2, prpDdeductCondDto.getClauseType());
    dbManager.setString(3, prpDdeductCondDto.getKindCode());
    dbManager.setString(4, prpDdeductCondDto.getDeductCondCode());
    dbManager.setString(5, prpDdeductCondDto.getDeductCondName());
    // DeductRate and Deductible are bound as doubles and ValidDate as a DateTime; the other seven
    // columns are bound as strings.
    dbManager.setDouble(6, prpDdeductCondDto.getDeductRate());
    dbManager.setDouble(7, prpDdeductCondDto.getDeductible());
    dbManager.setDateTime(8, prpDdeductCondDto.getValidDate());
    dbManager.setString(9, prpDdeductCondDto.getFlag());
    dbManager.setString(10, prpDdeductCondDto.getDeductPeriod());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDdeductCondDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDdeductCond (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ClauseType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("DeductCondCode,");
    sqlBuffer.append("DeductCondName,");
    sqlBuffer.append("DeductRate,");
    sqlBuffer.append("Deductible,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("DeductPeriod ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    // The statement is prepared once, outside the loop. Each DTO only rebinds the ten parameters
    // and queues them with addBatch, and the whole collection is sent by a single
    // executePreparedUpdateBatch call.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDdeductCondDto prpDdeductCondDto = null;
    while(iterator.hasNext()){
      // Every element must be a PrpDdeductCondDto. Any other type fails this cast with a
      // ClassCastException, after earlier elements are queued but before the batch is executed.
      prpDdeductCondDto = (PrpDdeductCondDto)iterator.next();
      dbManager.setString(1, prpDdeductCondDto.getRiskCode());
      dbManager.setString(2, prpDdeductCondDto.getClauseType());
      dbManager.setString(3, prpDdeductCondDto.getKindCode());
      dbManager.setString(4, prpDdeductCondDto.getDeductCondCode());
      dbManager.setString(5, prpDdeductCondDto.getDeductCondName());
      dbManager.setDouble(6, prpDdeductCondDto.getDeductRate());
      dbManager.setDouble(7, prpDdeductCondDto.getDeductible());
      dbManager.setDateTime(8, prpDdeductCondDto.getValidDate());
      dbManager.setString(9, prpDdeductCondDto.getFlag());
      dbManager.setString(10, prpDdeductCondDto.getDeductPeriod());
      dbManager.addBatch();
    }
    // For an empty collection no row is queued, so this call runs an empty batch.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  clauseType String
   * @param  kindCode String
   * @param  deductCondCode String
   * @param  deductPeriod String
   * @throws Exception
   */
  public void delete(String riskCode, String clauseType, String kindCode, String deductCondCode, String deductPeriod) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDdeductCond ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ClauseType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("DeductCondCode = ? And ");
    // A row is removed only when all five key columns match. Values that match no row change
    // nothing, and this code raises no error for that case.
    sqlBuffer.append("DeductPeriod = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, clauseType);
    dbManager.setString(3, kindCode);
    dbManager.setString(4, deductCondCode);
    dbManager.setString(5, deductPeriod);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDdeductCondDto PrpDdeductCondDto
   * @throws Exception
   */
  public void update(PrpDdeductCondDto prpDdeductCondDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDdeductCond SET ");
    sqlBuffer.append("DeductCondName = ?, ");
    sqlBuffer.append("DeductRate = ?, ");
    sqlBuffer.append("Deductible = ?, ");
    sqlBuffer.append("ValidDate = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ClauseType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("DeductCondCode = ? And ");
    sqlBuffer.append("DeductPeriod = ?");
    // Only the five non-key columns are rewritten. The DTO's key values are bound last, at indexes
    // 6 to 10, to select the row, so this method cannot change a key; that takes a delete followed
    // by an insert.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDdeductCondDto.getDeductCondName());
    dbManager.setDouble(2, prpDdeductCondDto.getDeductRate());
    dbManager.setDouble(3, prpDdeductCondDto.getDeductible());
    dbManager.setDateTime(4, prpDdeductCondDto.getValidDate());
    dbManager.setString(5, prpDdeductCondDto.getFlag());
    dbManager.setString(6, prpDdeductCondDto.getRiskCode());
    dbManager.setString(7, prpDdeductCondDto.getClauseType());
    dbManager.setString(8, prpDdeductCondDto.getKindCode());
    dbManager.setString(9, prpDdeductCondDto.getDeductCondCode());
    dbManager.setString(10, prpDdeductCondDto.getDeductPeriod());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  clauseType String
   * @param  kindCode String
   * @param  deductCondCode String
   * @param  deductPeriod String
   * @return PrpDdeductCondDto  Database dto.
   * @throws Exception
   */
  public PrpDdeductCondDto findByPrimaryKey(String riskCode, String clauseType, String kindCode, String deductCondCode, String deductPeriod) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ClauseType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("DeductCondCode,");
    sqlBuffer.append("DeductCondName,");
    sqlBuffer.append("DeductRate,");
    sqlBuffer.append("Deductible,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("DeductPeriod ");
    sqlBuffer.append("FROM PrpDdeductCond ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ClauseType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("DeductCondCode = ? And ");
    sqlBuffer.append("DeductPeriod = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, clauseType);
    dbManager.setString(3, kindCode);
    dbManager.setString(4, deductCondCode);
    dbManager.setString(5, deductPeriod);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // The result stays null when no row matches, which is how callers learn the key is absent.
    // Only the first row is mapped.
    PrpDdeductCondDto prpDdeductCondDto = null;
    if(resultSet.next()){
      prpDdeductCondDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDdeductCondDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDdeductCondDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ClauseType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("DeductCondCode,");
    sqlBuffer.append("DeductCondName,");
    sqlBuffer.append("DeductRate,");
    sqlBuffer.append("Deductible,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("DeductPeriod ");
    // conditions is appended unchanged after WHERE, so it must be a complete SQL predicate. An
    // empty string leaves a bare WHERE and the query fails; to match every row, pass a predicate
    // such as 1=1.
    sqlBuffer.append("FROM PrpDdeductCond WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging is done in SQL only on Oracle and only when pageNo is above 0. Because the check
    // short-circuits, unpaged calls never look up the database metadata. For pageNo 3 and
    // rowsPerPage 10, the inner wrapper keeps rownum up to 30 and the outer one keeps rownum_
    // above 20, giving rows 21 to 30.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases, paging works on the full result set. dbManager.locate is given the
    // offset rowsPerPage * (pageNo - 1), which is 20 for page 3 with 10 rows per page. Page 1
    // starts at the first row, so no call is made.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the initial capacity. For the unpaged overload it is 0, and the list
    // grows as rows are added.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Outside Oracle paging, this counter caps the page. With rowsPerPage 10, the eleventh row
        // read makes recordCount 11 and stops the loop, so at most 10 DTOs are returned. When
        // pageNo is 0 or less, the check never fires and every row is kept.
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
   * @return Collection of the PrpDdeductCondDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns off both paging paths, so every matching row is returned.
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
    // Returns the row count reported by executeUpdate. The predicate is used verbatim, as in
    // findByConditions, so an always-true one removes every row of the table.
    sqlBuffer.append("DELETE FROM PrpDdeductCond WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDdeductCond WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query always yields exactly one row, so the cursor is advanced without checking
    // the result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDdeductCondDto generateDto(ResultSet resultSet) throws Exception{
    PrpDdeductCondDto prpDdeductCondDto = new PrpDdeductCondDto();
    prpDdeductCondDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDdeductCondDto.setClauseType(dbManager.getString(resultSet, 2));
    prpDdeductCondDto.setKindCode(dbManager.getString(resultSet, 3));
    prpDdeductCondDto.setDeductCondCode(dbManager.getString(resultSet, 4));
    prpDdeductCondDto.setDeductCondName(dbManager.getString(resultSet, 5));
    prpDdeductCondDto.setDeductRate(dbManager.getDouble(resultSet, 6));
    prpDdeductCondDto.setDeductible(dbManager.getDouble(resultSet, 7));
    // ValidDate is read at DateTime.YEAR_TO_DAY granularity. Indexes 1 to 10 follow the SELECT
    // lists in findByPrimaryKey and findByConditions.
    prpDdeductCondDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
    prpDdeductCondDto.setFlag(dbManager.getString(resultSet, 9));
    prpDdeductCondDto.setDeductPeriod(dbManager.getString(resultSet, 10));
    return prpDdeductCondDto;
  }
}
