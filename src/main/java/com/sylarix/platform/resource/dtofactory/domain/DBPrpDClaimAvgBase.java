/*
 * Moves rows of the PrpDClaimAvg table to and from PrpDClaimAvgDto objects, using ComCode,
 * RiskCode and KindCode as the key, through a DBManager passed in at construction. The insert,
 * update, delete and lookup methods that work by key build fixed SQL with ? placeholders, call
 * prepareStatement, bind values by position and then execute. The finder, delete and count that
 * work by conditions append a caller-supplied WHERE fragment as raw text. Both finders select the
 * six columns in one order so that generateDto can read them by position, and the paged finder
 * rewrites its query for Oracle but trims the result in Java on any other database.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDClaimAvgDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDClaimAvg Database Access base Class.
 */
public class DBPrpDClaimAvgBase{
  /**
   * Set once by the constructor and used by every method to prepare, bind and execute statements;
   * visible to subclasses.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDClaimAvgBase.class);

  public DBPrpDClaimAvgBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDClaimAvgDto PrpDClaimAvgDto
   * @throws Exception
   */
  public void insert(PrpDClaimAvgDto prpDClaimAvgDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDClaimAvg (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("CaseAveragePaid,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Placeholder indices follow the column list above, so adding or reordering a column means
    // renumbering these calls; CaseAveragePaid is bound as a double and UpdateTime as a DateTime.
    dbManager.setString(1, prpDClaimAvgDto.getComCode());
    dbManager.setString(2, prpDClaimAvgDto.getRiskCode());
    dbManager.setString(3, prpDClaimAvgDto.getKindCode());
    dbManager.setDouble(4, prpDClaimAvgDto.getCaseAveragePaid());
    dbManager.setString(5, prpDClaimAvgDto.getUpdaterCode());
    dbManager.setDateTime(6, prpDClaimAvgDto.getUpdateTime());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  comCode String
   * @param  riskCode String
   * @param  kindCode String
   * @throws Exception
   */
  public void delete(String comCode
      ,String riskCode
      ,String kindCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDClaimAvg ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, kindCode);
    // The method returns nothing, so a key that matches no row is not reported to the caller.
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDClaimAvgDto PrpDClaimAvgDto
   * @throws Exception
   */
  public void update(PrpDClaimAvgDto prpDClaimAvgDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDClaimAvg SET ");
    sqlBuffer.append("CaseAveragePaid = ?, ");
    sqlBuffer.append("UpdaterCode = ?, ");
    sqlBuffer.append("UpdateTime = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Bound values follow placeholder order: the three SET columns take 1 to 3 and the key columns
    // take 4 to 6. This statement never changes the key columns themselves, so changing a key
    // takes a delete and an insert.
    dbManager.setDouble(1, prpDClaimAvgDto.getCaseAveragePaid());
    dbManager.setString(2, prpDClaimAvgDto.getUpdaterCode());
    dbManager.setDateTime(3, prpDClaimAvgDto.getUpdateTime());
    dbManager.setString(4, prpDClaimAvgDto.getComCode());
    dbManager.setString(5, prpDClaimAvgDto.getRiskCode());
    dbManager.setString(6, prpDClaimAvgDto.getKindCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @param  riskCode String
   * @param  kindCode String
   * @return PrpDClaimAvgDto  Database dto.
   * @throws Exception
   */
  public PrpDClaimAvgDto findByPrimaryKey(String comCode
      ,String riskCode
      ,String kindCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("CaseAveragePaid,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime ");
    sqlBuffer.append("FROM PrpDClaimAvg ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, kindCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Stays null when no row matches the key; if more rows came back, only the first is read.
    PrpDClaimAvgDto prpDClaimAvgDto = null;
    if(resultSet.next()){
      prpDClaimAvgDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDClaimAvgDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDClaimAvgDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("CaseAveragePaid,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateTime ");
    sqlBuffer.append("FROM PrpDClaimAvg WHERE ").append(conditions);

    boolean isOracle = false;
    // The && short-circuits, so connection metadata is queried only when a page is asked for; a
    // pageNo of 0 or less returns every matching row.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Wraps the query so Oracle numbers the rows and keeps one page: for pageNo 3 and
        // rowsPerPage 10 the inner limit is rownum <= 30 and the outer filter is rownum_ > 20,
        // giving rows 21 to 30.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the full result comes back, and locate is handed the count of rows on
    // earlier pages, 20 for page 3 of 10; page 1 has no earlier rows and skips the call.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // Initial capacity is rowsPerPage, which is 0 from the one-argument overload; a negative value
    // makes the ArrayList constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Counts fetched rows only in the non-Oracle paged case and stops at the first row past
        // the page size, so at most rowsPerPage rows are added; with rowsPerPage 10 the 11th row
        // ends the loop.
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
   * @return Collection of the PrpDClaimAvgDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // A pageNo of 0 turns off both paging paths, so every row matching conditions is returned.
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
    sqlBuffer.append("DELETE FROM PrpDClaimAvg WHERE ").append(conditions);
    // The conditions text follows WHERE unchanged, so it must be a valid predicate in the
    // database's SQL; the result is the row count that executeUpdate reports.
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
    // Counts the rows of a subquery over the same conditions rather than counting the table
    // directly.
    sqlBuffer.append("SELECT count(*) FROM (SELECT * FROM PrpDClaimAvg WHERE ").append(conditions).append(")");
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always yields one row, so the result of next() is not checked before column 1 is
    // read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns by position 1 to 6, which matches the SELECT order in findByPrimaryKey and
   * findByConditions; UpdateTime is fetched with DateTime.YEAR_TO_DAY.
   */
  private PrpDClaimAvgDto generateDto(ResultSet resultSet) throws Exception{
    PrpDClaimAvgDto prpDClaimAvgDto = new PrpDClaimAvgDto();
    prpDClaimAvgDto.setComCode(dbManager.getString(resultSet, 1));
    prpDClaimAvgDto.setRiskCode(dbManager.getString(resultSet, 2));
    prpDClaimAvgDto.setKindCode(dbManager.getString(resultSet, 3));
    prpDClaimAvgDto.setCaseAveragePaid(dbManager.getDouble(resultSet, 4));
    prpDClaimAvgDto.setUpdaterCode(dbManager.getString(resultSet, 5));
    prpDClaimAvgDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 6));
    return prpDClaimAvgDto;
  }
}
