/*
 * Maps rows of PrpDcode, keyed by CodeType together with CodeCode, to and from PrpDcodeDto objects
 * through a caller-supplied DBManager. insert, update, delete and findByPrimaryKey prepare fixed
 * SQL, bind string values in placeholder order and execute. The condition methods append caller
 * text after WHERE and run it as plain SQL. findByConditions pages either inside an Oracle query
 * or by skipping cursor rows. Every read goes through generateDto, which reads columns by
 * position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDcode Database Access base Class.
 */
public class DBPrpDcodeBase{
  /**
   * Every method works through this manager, and no method closes it, so the caller owns its
   * lifetime.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcodeBase.class);

  public DBPrpDcodeBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcodeDto PrpDcodeDto
   * @throws Exception
   */
  public void insert(PrpDcodeDto prpDcodeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcode (");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeCode,");
    sqlBuffer.append("CodeCName,");
    sqlBuffer.append("CodeEName,");
    sqlBuffer.append("NewCodeCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    // Seven values are bound in the column order above, from CodeType at 1 to Flag at 7.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcodeDto.getCodeType());
    dbManager.setString(2, prpDcodeDto.getCodeCode());
    dbManager.setString(3, prpDcodeDto.getCodeCName());
    dbManager.setString(4, prpDcodeDto.getCodeEName());
    dbManager.setString(5, prpDcodeDto.getNewCodeCode());
    dbManager.setString(6, prpDcodeDto.getValidStatus());
    dbManager.setString(7, prpDcodeDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  codeType String
   * @param  codeCode String
   * @throws Exception
   */
  public void delete(String codeType, String codeCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcode ");
    sqlBuffer.append("WHERE ");
    // Both key parts must match for a row to be removed.
    sqlBuffer.append("CodeType = ? And ");
    sqlBuffer.append("CodeCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, codeType);
    dbManager.setString(2, codeCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcodeDto PrpDcodeDto
   * @throws Exception
   */
  public void update(PrpDcodeDto prpDcodeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcode SET ");
    sqlBuffer.append("CodeCName = ?, ");
    sqlBuffer.append("CodeEName = ?, ");
    sqlBuffer.append("NewCodeCode = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CodeType = ? And ");
    sqlBuffer.append("CodeCode = ?");
    // The five non-key columns fill positions 1 to 5 and the key fills 6 and 7 in the WHERE
    // clause, so CodeType and CodeCode cannot be changed here.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcodeDto.getCodeCName());
    dbManager.setString(2, prpDcodeDto.getCodeEName());
    dbManager.setString(3, prpDcodeDto.getNewCodeCode());
    dbManager.setString(4, prpDcodeDto.getValidStatus());
    dbManager.setString(5, prpDcodeDto.getFlag());
    dbManager.setString(6, prpDcodeDto.getCodeType());
    dbManager.setString(7, prpDcodeDto.getCodeCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  codeType String
   * @param  codeCode String
   * @return PrpDcodeDto  Database dto.
   * @throws Exception
   */
  public PrpDcodeDto findByPrimaryKey(String codeType, String codeCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeCode,");
    sqlBuffer.append("CodeCName,");
    sqlBuffer.append("CodeEName,");
    sqlBuffer.append("NewCodeCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDcode ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CodeType = ? And ");
    sqlBuffer.append("CodeCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, codeType);
    dbManager.setString(2, codeCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcodeDto prpDcodeDto = null;
    // Only the first row is read; null is returned when no row has this key pair.
    if(resultSet.next()){
      prpDcodeDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcodeDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcodeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeCode,");
    sqlBuffer.append("CodeCName,");
    sqlBuffer.append("CodeEName,");
    sqlBuffer.append("NewCodeCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDcode WHERE ").append(conditions);

    // True when the SQL does the paging, which turns off the cursor skip and row limit below.
    boolean isOracle = false;
    // Paging is used only for pageNo above 0. On Oracle, pageNo 4 with rowsPerPage 5 adds rownum
    // <= 20 and rownum_ > 15, which returns rows 16 to 20. The extra rownum_ column is last, so
    // generateDto's positions 1 to 7 still match.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases skip earlier pages in the cursor: pageNo 4 with rowsPerPage 5 skips 15 rows,
    // and page 1 skips none.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only the initial capacity; a negative value makes the ArrayList constructor
    // throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount counts every row read, so with rowsPerPage 5 the sixth row ends the loop
        // without being added.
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
   * @return Collection of the PrpDcodeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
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
    // conditions is appended unchanged and must be a full predicate; the method returns the count
    // from executeUpdate.
    sqlBuffer.append("DELETE FROM PrpDcode WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcode WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) gives exactly one row, so one next() is enough before reading its first column.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Copies columns 1 to 7 into CodeType, CodeCode, CodeCName, CodeEName, NewCodeCode, ValidStatus
   * and Flag, matching the order of both SELECT lists.
   */
  private PrpDcodeDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcodeDto prpDcodeDto = new PrpDcodeDto();
    prpDcodeDto.setCodeType(dbManager.getString(resultSet, 1));
    prpDcodeDto.setCodeCode(dbManager.getString(resultSet, 2));
    prpDcodeDto.setCodeCName(dbManager.getString(resultSet, 3));
    prpDcodeDto.setCodeEName(dbManager.getString(resultSet, 4));
    prpDcodeDto.setNewCodeCode(dbManager.getString(resultSet, 5));
    prpDcodeDto.setValidStatus(dbManager.getString(resultSet, 6));
    prpDcodeDto.setFlag(dbManager.getString(resultSet, 7));
    return prpDcodeDto;
  }
}
