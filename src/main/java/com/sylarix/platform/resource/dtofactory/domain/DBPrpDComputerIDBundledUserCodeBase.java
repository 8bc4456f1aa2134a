/*
 * Moves rows of the PrpDComputerIDBundledUserCode table to and from
 * PrpDComputerIDBundledUserCodeDto objects, using the pair ComputerID and UserCode as the key,
 * through a DBManager given at construction. The methods that work by key prepare SQL with ?
 * placeholders and bind each value by index before executing. The methods that work by conditions
 * splice a caller-supplied WHERE fragment into the statement text. The seven columns are selected
 * in one fixed order in both finders, and generateDto depends on that order. Paging happens inside
 * the SQL on Oracle and by skipping and counting rows in Java on any other database.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDComputerIDBundledUserCodeDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDComputerIDBundledUserCode Database Access base Class.
 */
public class DBPrpDComputerIDBundledUserCodeBase{
  /**
   * Set once by the constructor and used by every method here to prepare, bind and execute
   * statements; subclasses can reach it too.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDComputerIDBundledUserCodeBase.class);

  /**
   * Stores the given manager without checking it, so a null manager fails only when a method first
   * uses it.
   */
  public DBPrpDComputerIDBundledUserCodeBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDComputerIDBundledUserCodeDto PrpDComputerIDBundledUserCodeDto
   * @throws Exception
   */
  public void insert(PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDComputerIDBundledUserCode (");
    sqlBuffer.append("ComputerID,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("CreateDate,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InValidDate,");
    sqlBuffer.append("AuditUserCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Indices 1 to 7 match the column list in order; the three date columns, CreateDate, ValidDate
    // and InValidDate, are bound through setDateTime and the rest as strings.
    dbManager.setString(1, prpDComputerIDBundledUserCodeDto.getComputerID());
    dbManager.setString(2, prpDComputerIDBundledUserCodeDto.getUserCode());
    dbManager.setDateTime(3, prpDComputerIDBundledUserCodeDto.getCreateDate());
    dbManager.setDateTime(4, prpDComputerIDBundledUserCodeDto.getValidDate());
    dbManager.setDateTime(5, prpDComputerIDBundledUserCodeDto.getInValidDate());
    dbManager.setString(6, prpDComputerIDBundledUserCodeDto.getAuditUserCode());
    dbManager.setString(7, prpDComputerIDBundledUserCodeDto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  computerID String
   * @param  userCode String
   * @throws Exception
   */
  public void delete(String computerID
      ,String userCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDComputerIDBundledUserCode ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComputerID = ? And ");
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, computerID);
    dbManager.setString(2, userCode);
    // Returns nothing, so a caller cannot tell whether a row with this ComputerID and UserCode
    // existed.
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDComputerIDBundledUserCodeDto PrpDComputerIDBundledUserCodeDto
   * @throws Exception
   */
  public void update(PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDComputerIDBundledUserCode SET ");
    sqlBuffer.append("CreateDate = ?, ");
    sqlBuffer.append("ValidDate = ?, ");
    sqlBuffer.append("InValidDate = ?, ");
    sqlBuffer.append("AuditUserCode = ?, ");
    sqlBuffer.append("ValidStatus = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComputerID = ? And ");
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The five SET columns take indices 1 to 5 and the two key columns take 6 and 7, matching
    // their order in the statement; the key is only matched, never rewritten.
    dbManager.setDateTime(1, prpDComputerIDBundledUserCodeDto.getCreateDate());
    dbManager.setDateTime(2, prpDComputerIDBundledUserCodeDto.getValidDate());
    dbManager.setDateTime(3, prpDComputerIDBundledUserCodeDto.getInValidDate());
    dbManager.setString(4, prpDComputerIDBundledUserCodeDto.getAuditUserCode());
    dbManager.setString(5, prpDComputerIDBundledUserCodeDto.getValidStatus());
    dbManager.setString(6, prpDComputerIDBundledUserCodeDto.getComputerID());
    dbManager.setString(7, prpDComputerIDBundledUserCodeDto.getUserCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  computerID String
   * @param  userCode String
   * @return PrpDComputerIDBundledUserCodeDto  Database dto.
   * @throws Exception
   */
  public PrpDComputerIDBundledUserCodeDto findByPrimaryKey(String computerID
      ,String userCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComputerID,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("CreateDate,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InValidDate,");
    sqlBuffer.append("AuditUserCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDComputerIDBundledUserCode ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComputerID = ? And ");
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, computerID);
    dbManager.setString(2, userCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Left null when no row has this key, and only the first returned row is turned into a DTO.
    PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto = null;
    if(resultSet.next()){
      prpDComputerIDBundledUserCodeDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDComputerIDBundledUserCodeDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDComputerIDBundledUserCodeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComputerID,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("CreateDate,");
    sqlBuffer.append("ValidDate,");
    sqlBuffer.append("InValidDate,");
    sqlBuffer.append("AuditUserCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDComputerIDBundledUserCode WHERE ").append(conditions);

    boolean isOracle = false;
    // Thanks to short-circuit evaluation the metadata lookup runs only for pageNo above 0; the
    // product name is compared to Oracle ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // The inner query caps rownum at pageNo * rowsPerPage and the outer query drops rows
        // numbered at or below rowsPerPage * (pageNo - 1); for page 2 of 25 that keeps rows 26 to
        // 50.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without the Oracle rewrite every matching row is returned, so locate is given the number of
    // rows on earlier pages, 25 for page 2 of 25; page 1 starts at the top and makes no call.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // Sized to rowsPerPage, which is 0 when called through the one-argument overload; a negative
    // size makes the ArrayList constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter advances only on the non-Oracle paged path, and the row that takes it past
        // rowsPerPage is not added, so a page holds at most rowsPerPage DTOs; Oracle results are
        // already trimmed and are added whole.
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
   * @return Collection of the PrpDComputerIDBundledUserCodeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables both the Oracle rewrite and the Java row limit, returning every matching
    // row.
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
    sqlBuffer.append("DELETE FROM PrpDComputerIDBundledUserCode WHERE ").append(conditions);
    // The conditions fragment is placed after WHERE as given and must be valid SQL; the count that
    // executeUpdate reports is passed back to the caller.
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
    // Counts matching rows straight from the table, with conditions appended after WHERE.
    sqlBuffer.append("SELECT count(*) FROM PrpDComputerIDBundledUserCode WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // An aggregate count always returns exactly one row, so the result of next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Column positions 1 to 7 follow the SELECT lists in both finders, so changing one list means
   * changing the others; all three dates are read with DateTime.YEAR_TO_DAY.
   */
  private PrpDComputerIDBundledUserCodeDto generateDto(ResultSet resultSet) throws Exception{
    PrpDComputerIDBundledUserCodeDto prpDComputerIDBundledUserCodeDto = new PrpDComputerIDBundledUserCodeDto();
    prpDComputerIDBundledUserCodeDto.setComputerID(dbManager.getString(resultSet, 1));
    prpDComputerIDBundledUserCodeDto.setUserCode(dbManager.getString(resultSet, 2));
    prpDComputerIDBundledUserCodeDto.setCreateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 3));
    prpDComputerIDBundledUserCodeDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
    prpDComputerIDBundledUserCodeDto.setInValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
    prpDComputerIDBundledUserCodeDto.setAuditUserCode(dbManager.getString(resultSet, 6));
    prpDComputerIDBundledUserCodeDto.setValidStatus(dbManager.getString(resultSet, 7));
    return prpDComputerIDBundledUserCodeDto;
  }
}
