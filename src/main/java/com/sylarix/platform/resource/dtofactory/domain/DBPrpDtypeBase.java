/*
 * Maps the PrpDtype table to PrpDtypeDto objects through the DBManager passed to the constructor.
 * Each write builds SQL text, prepares it on that manager, binds values by position and executes
 * it. Each read runs a query and turns every row into a DTO with generateDto. generateDto reads
 * columns by index, so the five columns must keep one order in the INSERT, both SELECTs and
 * generateDto. Methods taking a conditions string splice it in as raw SQL after WHERE.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDtypeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDtype Database Access base Class.
 */
public class DBPrpDtypeBase{
  /**
   * Used by every method. Within one method prepareStatement is called before the set and execute
   * calls, which act on the statement just prepared.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDtypeBase.class);

  public DBPrpDtypeBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDtypeDto PrpDtypeDto
   * @throws Exception
   */
  public void insert(PrpDtypeDto prpDtypeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDtype (");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeTypeDesc,");
    sqlBuffer.append("NewCodeType,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Indices 1 to 5 follow the column list in the INSERT text. Reordering either side puts values
    // into the wrong columns.
    dbManager.setString(1, prpDtypeDto.getCodeType());
    dbManager.setString(2, prpDtypeDto.getCodeTypeDesc());
    dbManager.setString(3, prpDtypeDto.getNewCodeType());
    dbManager.setString(4, prpDtypeDto.getValidStatus());
    dbManager.setString(5, prpDtypeDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  codeType String
   * @throws Exception
   */
  public void delete(String codeType) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDtype ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CodeType = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, codeType);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDtypeDto PrpDtypeDto
   * @throws Exception
   */
  public void update(PrpDtypeDto prpDtypeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDtype SET ");
    sqlBuffer.append("CodeTypeDesc = ?, ");
    sqlBuffer.append("NewCodeType = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CodeType = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDtypeDto.getCodeTypeDesc());
    dbManager.setString(2, prpDtypeDto.getNewCodeType());
    dbManager.setString(3, prpDtypeDto.getValidStatus());
    dbManager.setString(4, prpDtypeDto.getFlag());
    // The key is bound last, at index 5, because its placeholder follows the four SET
    // placeholders.
    dbManager.setString(5, prpDtypeDto.getCodeType());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  codeType String
   * @return PrpDtypeDto  Database dto.
   * @throws Exception
   */
  public PrpDtypeDto findByPrimaryKey(String codeType) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeTypeDesc,");
    sqlBuffer.append("NewCodeType,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDtype ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CodeType = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, codeType);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDtypeDto prpDtypeDto = null;
    // Only the first row is mapped. When nothing matches, the method returns null rather than an
    // empty DTO.
    if(resultSet.next()){
      prpDtypeDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDtypeDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDtypeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CodeType,");
    sqlBuffer.append("CodeTypeDesc,");
    sqlBuffer.append("NewCodeType,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    // conditions is appended verbatim, so it must be a complete predicate. An empty string leaves
    // a bare WHERE.
    sqlBuffer.append("FROM PrpDtype WHERE ").append(conditions);

    boolean isOracle = false;
    // The short-circuit && skips the metadata lookup when pageNo is 0. For Oracle with pageNo 3
    // and rowsPerPage 10, the query is wrapped to keep rownum <= 30 and then rownum_ > 20, so the
    // database returns rows 21 to 30 and no counting is done below.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the offset (rowsPerPage * (pageNo - 1), 20 for page 3 of 10) goes to
    // dbManager.locate. Page 1 has no offset, so the call is skipped.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the initial capacity here. A negative value makes ArrayList throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount only increments when paging applies, so pageNo 0 collects every row.
        // Otherwise the loop breaks on row rowsPerPage + 1.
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
   * @return Collection of the PrpDtypeDto objects.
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
    sqlBuffer.append("DELETE FROM PrpDtype WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDtype WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY yields one row, so a single next() positions on the result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 5 as strings, in the order both SELECT lists use.
   */
  private PrpDtypeDto generateDto(ResultSet resultSet) throws Exception{
    PrpDtypeDto prpDtypeDto = new PrpDtypeDto();
    prpDtypeDto.setCodeType(dbManager.getString(resultSet, 1));
    prpDtypeDto.setCodeTypeDesc(dbManager.getString(resultSet, 2));
    prpDtypeDto.setNewCodeType(dbManager.getString(resultSet, 3));
    prpDtypeDto.setValidStatus(dbManager.getString(resultSet, 4));
    prpDtypeDto.setFlag(dbManager.getString(resultSet, 5));
    return prpDtypeDto;
  }
}
