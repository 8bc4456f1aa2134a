/*
 * Moves rows of the PrpDMedical table to and from PrpDMedicalDto objects, using ComCode, Domicile
 * and LiabDetailCode as the key, through a DBManager supplied at construction. The methods that
 * work by key prepare SQL with ? placeholders and bind values by position before executing. The
 * methods that work by conditions append raw WHERE text supplied by the caller. Both finders list
 * the five columns in one order that generateDto reads by index, and the paged finder pages in SQL
 * on Oracle or in Java on any other database.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDMedicalDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDMedical Database Access base Class.
 */
public class DBPrpDMedicalBase{
  /**
   * Assigned by the constructor and used by every method for statement work; accessible to
   * subclasses.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDMedicalBase.class);

  public DBPrpDMedicalBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDMedicalDto PrpDMedicalDto
   * @throws Exception
   */
  public void insert(PrpDMedicalDto prpDMedicalDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDMedical (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("Domicile,");
    sqlBuffer.append("LiabDetailCode,");
    sqlBuffer.append("StandardAmount,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Indices 1 to 5 follow the column list; StandardAmount goes in as a double and the other four
    // as strings.
    dbManager.setString(1, prpDMedicalDto.getComCode());
    dbManager.setString(2, prpDMedicalDto.getDomicile());
    dbManager.setString(3, prpDMedicalDto.getLiabDetailCode());
    dbManager.setDouble(4, prpDMedicalDto.getStandardAmount());
    dbManager.setString(5, prpDMedicalDto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  comCode String
   * @param  domicile String
   * @param  liabDetailCode String
   * @throws Exception
   */
  public void delete(String comCode
      ,String domicile
      ,String liabDetailCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDMedical ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("Domicile = ? And ");
    sqlBuffer.append("LiabDetailCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, domicile);
    dbManager.setString(3, liabDetailCode);
    // No count is returned, so deleting a key that has no row looks the same to the caller as a
    // delete that removed one.
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDMedicalDto PrpDMedicalDto
   * @throws Exception
   */
  public void update(PrpDMedicalDto prpDMedicalDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDMedical SET ");
    sqlBuffer.append("StandardAmount = ?, ");
    sqlBuffer.append("ValidStatus = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("Domicile = ? And ");
    sqlBuffer.append("LiabDetailCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // StandardAmount and ValidStatus fill placeholders 1 and 2 and the three key columns fill 3 to
    // 5; the key values only select the row and are not changed.
    dbManager.setDouble(1, prpDMedicalDto.getStandardAmount());
    dbManager.setString(2, prpDMedicalDto.getValidStatus());
    dbManager.setString(3, prpDMedicalDto.getComCode());
    dbManager.setString(4, prpDMedicalDto.getDomicile());
    dbManager.setString(5, prpDMedicalDto.getLiabDetailCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @param  domicile String
   * @param  liabDetailCode String
   * @return PrpDMedicalDto  Database dto.
   * @throws Exception
   */
  public PrpDMedicalDto findByPrimaryKey(String comCode
      ,String domicile
      ,String liabDetailCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("Domicile,");
    sqlBuffer.append("LiabDetailCode,");
    sqlBuffer.append("StandardAmount,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDMedical ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("Domicile = ? And ");
    sqlBuffer.append("LiabDetailCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, domicile);
    dbManager.setString(3, liabDetailCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Returned as null when the key matches nothing; when rows exist, only the first is read.
    PrpDMedicalDto prpDMedicalDto = null;
    if(resultSet.next()){
      prpDMedicalDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDMedicalDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDMedicalDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("Domicile,");
    sqlBuffer.append("LiabDetailCode,");
    sqlBuffer.append("StandardAmount,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDMedical WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging is considered only for pageNo above 0, and because of short-circuit evaluation the
    // database product name is fetched only in that case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Oracle numbers rows in the inner query and keeps those up to pageNo * rowsPerPage, then
        // the outer query keeps those above rowsPerPage * (pageNo - 1); page 4 of 5 rows yields
        // rows 16 to 20.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Elsewhere locate receives the count of rows on earlier pages, 15 for page 4 of 5; page 1
    // needs no offset, so the call is skipped.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // Capacity comes from rowsPerPage, which is 0 from the one-argument overload; a negative value
    // makes the ArrayList constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Only on the non-Oracle paged path does the counter run, and it breaks on the row after
        // the page is full; with 5 rows per page the sixth fetched row stops the loop unread.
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
   * @return Collection of the PrpDMedicalDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // With pageNo 0 nothing is paged, so the whole matching set is returned.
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
    sqlBuffer.append("DELETE FROM PrpDMedical WHERE ").append(conditions);
    // The caller's conditions are appended after WHERE verbatim, and the number of rows affected,
    // as executeUpdate gives it, is returned.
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
    // Counts rows through a subquery that applies the same conditions.
    sqlBuffer.append("SELECT count(*) FROM (SELECT * FROM PrpDMedical WHERE ").append(conditions).append(")");
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) produces a single row, so next() is called without checking its result before
    // column 1 is read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads positions 1 to 5 in the same order as both SELECT lists; StandardAmount is read as a
   * double.
   */
  private PrpDMedicalDto generateDto(ResultSet resultSet) throws Exception{
    PrpDMedicalDto prpDMedicalDto = new PrpDMedicalDto();
    prpDMedicalDto.setComCode(dbManager.getString(resultSet, 1));
    prpDMedicalDto.setDomicile(dbManager.getString(resultSet, 2));
    prpDMedicalDto.setLiabDetailCode(dbManager.getString(resultSet, 3));
    prpDMedicalDto.setStandardAmount(dbManager.getDouble(resultSet, 4));
    prpDMedicalDto.setValidStatus(dbManager.getString(resultSet, 5));
    return prpDMedicalDto;
  }
}
