/*
 * Maps the PrpDkindItem table, keyed by RiskCode, KindCode and ItemCode, to and from
 * PrpDkindItemDto through a shared DBManager. Each write method prepares SQL text, binds the
 * placeholders by position and executes it. Reads turn rows into DTOs through generateDto, which
 * reads the four columns by position. findByConditions returns either all matches or one page,
 * using rownum wrapping on Oracle and skipping and counting rows on other databases.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDkindItemDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDkindItem Database Access base Class.
 */
public class DBPrpDkindItemBase{
  /**
   * Shared by every method and by subclasses; each method prepares or runs its statement on this
   * manager.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDkindItemBase.class);

  public DBPrpDkindItemBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDkindItemDto PrpDkindItemDto
   * @throws Exception
   */
  public void insert(PrpDkindItemDto prpDkindItemDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDkindItem (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    // Four placeholders, bound below as 1 to 4 in the same order as the column list.
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDkindItemDto.getRiskCode());
    dbManager.setString(2, prpDkindItemDto.getKindCode());
    dbManager.setString(3, prpDkindItemDto.getItemCode());
    dbManager.setString(4, prpDkindItemDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  kindCode String
   * @param  itemCode String
   * @throws Exception
   */
  public void delete(String riskCode, String kindCode, String itemCode) throws Exception{
    // All three key parts must match; no count is returned, so a key that matches no row is not
    // reported.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDkindItem ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    dbManager.setString(3, itemCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDkindItemDto PrpDkindItemDto
   * @throws Exception
   */
  public void update(PrpDkindItemDto prpDkindItemDto) throws Exception{
    // Flag is the only non-key column, so it is the only column this update changes. The three key
    // values bind after it, at 2 to 4, to match the WHERE placeholders.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDkindItem SET ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDkindItemDto.getFlag());
    dbManager.setString(2, prpDkindItemDto.getRiskCode());
    dbManager.setString(3, prpDkindItemDto.getKindCode());
    dbManager.setString(4, prpDkindItemDto.getItemCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  kindCode String
   * @param  itemCode String
   * @return PrpDkindItemDto  Database dto.
   * @throws Exception
   */
  public PrpDkindItemDto findByPrimaryKey(String riskCode, String kindCode, String itemCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDkindItem ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("ItemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, kindCode);
    dbManager.setString(3, itemCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDkindItemDto prpDkindItemDto = null;
    // Returns null when no row matches; only the first row is read.
    if(resultSet.next()){
      prpDkindItemDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDkindItemDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDkindItemDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("ItemCode,");
    sqlBuffer.append("Flag ");
    // The caller's conditions are appended verbatim after WHERE and must form a complete
    // predicate.
    sqlBuffer.append("FROM PrpDkindItem WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging is tried only when pageNo is above 0. On Oracle, page 2 of 25 rows becomes rownum <=
    // 50 and rownum_ > 25, which returns rows 26 to 50.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases return every match, so from page 2 on locate is given the number of earlier
    // rows, 25 for page 2 of 25.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the starting capacity of the list; it is 0 when no page is requested
    // through the one-argument overload.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The loop stops at the first row that would go past rowsPerPage, so at most rowsPerPage
        // DTOs are added; with pageNo 0 every row is added.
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
   * @return Collection of the PrpDkindItemDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns off paging on every database, so all matching rows are returned.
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
    // Returns the count that executeUpdate reports for the rows the predicate matched.
    sqlBuffer.append("DELETE FROM PrpDkindItem WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDkindItem WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always yields a single row, so next() is not checked before column 1 is read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads the current row by position, so the select lists above must keep RiskCode, KindCode,
   * ItemCode and Flag in that order.
   */
  private PrpDkindItemDto generateDto(ResultSet resultSet) throws Exception{
    PrpDkindItemDto prpDkindItemDto = new PrpDkindItemDto();
    prpDkindItemDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDkindItemDto.setKindCode(dbManager.getString(resultSet, 2));
    prpDkindItemDto.setItemCode(dbManager.getString(resultSet, 3));
    prpDkindItemDto.setFlag(dbManager.getString(resultSet, 4));
    return prpDkindItemDto;
  }
}
