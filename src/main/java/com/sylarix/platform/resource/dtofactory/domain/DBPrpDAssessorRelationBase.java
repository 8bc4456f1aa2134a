/*
 * Reads and writes the PrpDAssessorRelation table through a DBManager the caller supplies, mapping
 * each row to PrpDAssessorRelationDto. Rows are addressed by three values together,
 * BusinessTypeCode, AreaCode and Code, which delete, update and single-row lookup bind as
 * prepared-statement parameters. The condition-based methods splice the caller's conditions text
 * after WHERE, so it must be a full predicate. Every select lists the five columns in one fixed
 * order for generateDto, which reads them by position. Paging is done in SQL on Oracle and by
 * skipping rows in Java elsewhere. The connection's transactions and lifetime belong to the
 * caller.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDAssessorRelationDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDAssessorRelation Database Access base Class.
 */
public class DBPrpDAssessorRelationBase{
  /**
   * Set by the constructor; all statements in this class are prepared and run on it.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDAssessorRelationBase.class);

  public DBPrpDAssessorRelationBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDAssessorRelationDto PrpDAssessorRelationDto
   * @throws Exception
   */
  public void insert(PrpDAssessorRelationDto prpDAssessorRelationDto) throws Exception{
    // Placeholders 1 to 5 follow the column list order, all bound as strings.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDAssessorRelation (");
    sqlBuffer.append("BusinessTypeCode,");
    sqlBuffer.append("BusinessTypeName,");
    sqlBuffer.append("AreaCode,");
    sqlBuffer.append("AreaName,");
    sqlBuffer.append("Code ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDAssessorRelationDto.getBusinessTypeCode());
    dbManager.setString(2, prpDAssessorRelationDto.getBusinessTypeName());
    dbManager.setString(3, prpDAssessorRelationDto.getAreaCode());
    dbManager.setString(4, prpDAssessorRelationDto.getAreaName());
    dbManager.setString(5, prpDAssessorRelationDto.getCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  businessTypeCode String
   * @param  areaCode String
   * @param  code String
   * @throws Exception
   */
  public void delete(String businessTypeCode
      ,String areaCode
      ,String code) throws Exception{
    // All three key parts must match for a row to be removed; each is bound in the order it
    // appears in the WHERE clause.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDAssessorRelation ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("BusinessTypeCode = ? And ");
    sqlBuffer.append("AreaCode = ? And ");
    sqlBuffer.append("Code = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, businessTypeCode);
    dbManager.setString(2, areaCode);
    dbManager.setString(3, code);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDAssessorRelationDto PrpDAssessorRelationDto
   * @throws Exception
   */
  public void update(PrpDAssessorRelationDto prpDAssessorRelationDto) throws Exception{
    // Only the two name columns are rewritten. The three key parts fill placeholders 3 to 5, so
    // none of them can be changed here; changing a key means deleting the row and inserting a new
    // one.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDAssessorRelation SET ");
    sqlBuffer.append("BusinessTypeName = ?, ");
    sqlBuffer.append("AreaName = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("BusinessTypeCode = ? And ");
    sqlBuffer.append("AreaCode = ? And ");
    sqlBuffer.append("Code = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDAssessorRelationDto.getBusinessTypeName());
    dbManager.setString(2, prpDAssessorRelationDto.getAreaName());
    dbManager.setString(3, prpDAssessorRelationDto.getBusinessTypeCode());
    dbManager.setString(4, prpDAssessorRelationDto.getAreaCode());
    dbManager.setString(5, prpDAssessorRelationDto.getCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  businessTypeCode String
   * @param  areaCode String
   * @param  code String
   * @return PrpDAssessorRelationDto  Database dto.
   * @throws Exception
   */
  public PrpDAssessorRelationDto findByPrimaryKey(String businessTypeCode
      ,String areaCode
      ,String code) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("BusinessTypeCode,");
    sqlBuffer.append("BusinessTypeName,");
    sqlBuffer.append("AreaCode,");
    sqlBuffer.append("AreaName,");
    sqlBuffer.append("Code ");
    sqlBuffer.append("FROM PrpDAssessorRelation ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("BusinessTypeCode = ? And ");
    sqlBuffer.append("AreaCode = ? And ");
    sqlBuffer.append("Code = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, businessTypeCode);
    dbManager.setString(2, areaCode);
    dbManager.setString(3, code);
    // Returns null when no row matches all three values; only the first row is mapped.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDAssessorRelationDto prpDAssessorRelationDto = null;
    if(resultSet.next()){
      prpDAssessorRelationDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDAssessorRelationDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDAssessorRelationDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("BusinessTypeCode,");
    sqlBuffer.append("BusinessTypeName,");
    sqlBuffer.append("AreaCode,");
    sqlBuffer.append("AreaName,");
    sqlBuffer.append("Code ");
    sqlBuffer.append("FROM PrpDAssessorRelation WHERE ").append(conditions);

    // On Oracle with pageNo > 0 the query is wrapped in two rownum filters: for page 2 of 25 rows
    // it keeps rownum <= 50, then rownum_ > 25, giving rows 26 to 50. The added rownum_ column
    // follows the five selected ones, so generateDto's positions are unaffected.
    boolean isOracle = false;
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Elsewhere, pages after the first pass their offset to dbManager.locate, e.g. 25 for page 2
    // of 25 rows. Page 1 needs no offset.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only the starting capacity; with 0 from the one-argument overload the list
    // still grows as needed.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Outside Oracle with paging on, the fetch after the rowsPerPage-th row triggers break, so
        // a page never holds more than rowsPerPage DTOs. On Oracle the SQL has already limited the
        // rows, so none are counted.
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
   * @return Collection of the PrpDAssessorRelationDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables both paging branches, so all rows matching conditions come back.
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
    sqlBuffer.append("DELETE FROM PrpDAssessorRelation WHERE ").append(conditions);
    // Returns the number of deleted rows reported by dbManager.executeUpdate.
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
    // Counts rows directly under the caller's conditions.
    sqlBuffer.append("SELECT count(*) FROM PrpDAssessorRelation WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) returns exactly one row, so one next() puts the cursor on it before column 1 is
    // read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 5 by position, in the SELECT order BusinessTypeCode, BusinessTypeName,
   * AreaCode, AreaName, Code; reordering either select list without changing this breaks the
   * mapping. The cursor must already be on a row.
   */
  private PrpDAssessorRelationDto generateDto(ResultSet resultSet) throws Exception{
    PrpDAssessorRelationDto prpDAssessorRelationDto = new PrpDAssessorRelationDto();
    prpDAssessorRelationDto.setBusinessTypeCode(dbManager.getString(resultSet, 1));
    prpDAssessorRelationDto.setBusinessTypeName(dbManager.getString(resultSet, 2));
    prpDAssessorRelationDto.setAreaCode(dbManager.getString(resultSet, 3));
    prpDAssessorRelationDto.setAreaName(dbManager.getString(resultSet, 4));
    prpDAssessorRelationDto.setCode(dbManager.getString(resultSet, 5));
    return prpDAssessorRelationDto;
  }
}
