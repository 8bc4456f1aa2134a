/*
 * Reads and writes rows of the PrpDcodeRisk table, whose three string columns CodeType, CodeCode
 * and RiskCode together form the key that delete, update and findByPrimaryKey match on. Each
 * method builds its SQL in a StringBuffer and runs it through the DBManager given to the
 * constructor. The keyed methods prepare a statement first and then bind parameters by position,
 * so prepareStatement must come before the setString calls. Query methods turn each result row
 * into a PrpDcodeRiskDto through generateDto and close the ResultSet before returning. The
 * conditions string is appended after WHERE exactly as given.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcodeRiskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDcodeRisk Database Access base Class.
 */
public class DBPrpDcodeRiskBase{
  /**
   * Every method uses this one manager, which holds the current prepared statement between
   * prepareStatement and the execute call, so calls on one instance must not interleave.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcodeRiskBase.class);

  /**
   * Only stores the manager; nothing is opened or checked here, so a null manager fails at the
   * first database call.
   */
  public DBPrpDcodeRiskBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcodeRiskDto PrpDcodeRiskDto
   * @throws Exception
   */
  public void insert(PrpDcodeRiskDto prpDcodeRiskDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcodeRisk (");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeCode,");
    sqlBuffer.append("RiskCode ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    // Placeholders are bound in the order of the INSERT column list: CodeType, CodeCode, RiskCode.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcodeRiskDto.getCodeType());
    dbManager.setString(2, prpDcodeRiskDto.getCodeCode());
    dbManager.setString(3, prpDcodeRiskDto.getRiskCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDcodeRiskDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcodeRisk (");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeCode,");
    sqlBuffer.append("RiskCode ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    // One statement is prepared for the whole collection. Each element rebinds the same three
    // placeholders and is queued with addBatch, and the batch runs once after the loop. An empty
    // collection still reaches executePreparedUpdateBatch with nothing queued.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDcodeRiskDto prpDcodeRiskDto = null;
    while(iterator.hasNext()){
      // An element that is not a PrpDcodeRiskDto throws ClassCastException here, before its row is
      // queued.
      prpDcodeRiskDto = (PrpDcodeRiskDto)iterator.next();
      dbManager.setString(1, prpDcodeRiskDto.getCodeType());
      dbManager.setString(2, prpDcodeRiskDto.getCodeCode());
      dbManager.setString(3, prpDcodeRiskDto.getRiskCode());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  codeType String
   * @param  codeCode String
   * @param  riskCode String
   * @throws Exception
   */
  public void delete(String codeType, String codeCode, String riskCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcodeRisk ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CodeType = ? And ");
    sqlBuffer.append("CodeCode = ? And ");
    sqlBuffer.append("RiskCode = ?");
    // All three key columns must match, so the delete removes at most the keyed rows; when nothing
    // matches, the table is unchanged.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, codeType);
    dbManager.setString(2, codeCode);
    dbManager.setString(3, riskCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcodeRiskDto PrpDcodeRiskDto
   * @throws Exception
   */
  public void update(PrpDcodeRiskDto prpDcodeRiskDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcodeRisk SET ");
    sqlBuffer.append("CodeType = ?, ");
    sqlBuffer.append("CodeCode = ?, ");
    sqlBuffer.append("RiskCode = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CodeType = ? And ");
    sqlBuffer.append("CodeCode = ? And ");
    sqlBuffer.append("RiskCode = ?");
    // Indexes 1 to 3 fill the SET list and 4 to 6 fill the WHERE clause, both from the same DTO
    // getters. The statement therefore matches only a row whose three columns already equal the
    // DTO, and it writes those same values back.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcodeRiskDto.getCodeType());
    dbManager.setString(2, prpDcodeRiskDto.getCodeCode());
    dbManager.setString(3, prpDcodeRiskDto.getRiskCode());
    dbManager.setString(4, prpDcodeRiskDto.getCodeType());
    dbManager.setString(5, prpDcodeRiskDto.getCodeCode());
    dbManager.setString(6, prpDcodeRiskDto.getRiskCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  codeType String
   * @param  codeCode String
   * @param  riskCode String
   * @return PrpDcodeRiskDto  Database dto.
   * @throws Exception
   */
  public PrpDcodeRiskDto findByPrimaryKey(String codeType, String codeCode, String riskCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeCode,");
    sqlBuffer.append("RiskCode ");
    sqlBuffer.append("FROM PrpDcodeRisk ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CodeType = ? And ");
    sqlBuffer.append("CodeCode = ? And ");
    sqlBuffer.append("RiskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, codeType);
    dbManager.setString(2, codeCode);
    dbManager.setString(3, riskCode);
    // Only the first row is mapped. When no row matches, null is returned, so callers must check
    // for it.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcodeRiskDto prpDcodeRiskDto = null;
    if(resultSet.next()){
      prpDcodeRiskDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcodeRiskDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcodeRiskDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeCode,");
    sqlBuffer.append("RiskCode ");
    // conditions must be a complete SQL predicate; an empty string leaves the statement ending in
    // a bare WHERE.
    sqlBuffer.append("FROM PrpDcodeRisk WHERE ").append(conditions);

    boolean isOracle = false;
    // pageNo is tested first, so unpaged calls never read the connection metadata. On Oracle the
    // query is wrapped so that the database returns one page itself. For example, pageNo 3 with
    // rowsPerPage 10 keeps rownum up to 30 and then drops rownum_ 20 and below, leaving rows 21 to
    // 30.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the full result comes back, and dbManager.locate is given the offset
    // rowsPerPage*(pageNo-1), which is 20 for page 3 of 10. Page 1 needs no offset.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the initial list capacity; when it is 0 in an unpaged call, the list
    // grows as rows arrive.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Because of short-circuiting, recordCount advances only on the non-Oracle paged path. The
        // 11th row of a 10-row page triggers the break, so at most rowsPerPage DTOs are added.
        // With pageNo 0 every row is read.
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
   * @return Collection of the PrpDcodeRiskDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 turns off both the Oracle wrapping and the row cap, so every matching row is
    // returned.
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
    sqlBuffer.append("DELETE FROM PrpDcodeRisk WHERE ").append(conditions);
    // Returns the row count reported by executeUpdate; the conditions text runs as literal SQL, so
    // any values in it must already be quoted.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcodeRisk WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without grouping yields one row, so a single next() places the cursor on the total.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads by position 1 to 3, so it depends on each SELECT in this class listing CodeType,
   * CodeCode and RiskCode in that order. The rownum_ column that the Oracle wrapper adds comes
   * after them and is never read.
   */
  private PrpDcodeRiskDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcodeRiskDto prpDcodeRiskDto = new PrpDcodeRiskDto();
    prpDcodeRiskDto.setCodeType(dbManager.getString(resultSet, 1));
    prpDcodeRiskDto.setCodeCode(dbManager.getString(resultSet, 2));
    prpDcodeRiskDto.setRiskCode(dbManager.getString(resultSet, 3));
    return prpDcodeRiskDto;
  }
}
