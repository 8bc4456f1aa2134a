/*
 * Maps rows of table PrpDcarGroupCoeff to and from PrpDcarGroupCoeffDto objects through a
 * caller-supplied DBManager. The key spans three columns, GroupCode, KindCode and TableNo, and
 * TableNo and LineNo are bound and read as ints, unlike the other string columns. Keyed methods
 * prepare fixed SQL on the manager, bind by position and then execute, while the condition-based
 * methods run SQL built from the caller's WHERE text. Every read goes through generateDto, which
 * expects the seven columns in SELECT order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarGroupCoeffDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDcarGroupCoeff Database Access base Class.
 */
public class DBPrpDcarGroupCoeffBase{
  /**
   * The single manager through which every statement runs; subclasses reach it directly.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcarGroupCoeffBase.class);

  /**
   * Stored without checks; opening, committing and closing the connection are left to the caller.
   */
  public DBPrpDcarGroupCoeffBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcarGroupCoeffDto PrpDcarGroupCoeffDto
   * @throws Exception
   */
  public void insert(PrpDcarGroupCoeffDto prpDcarGroupCoeffDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcarGroupCoeff (");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("CarKind,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("TableNo,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Positions 1 to 7 follow the column list. TableNo at 4 and LineNo at 5 use setInt, so the DTO
    // supplies them as int values.
    dbManager.setString(1, prpDcarGroupCoeffDto.getGroupCode());
    dbManager.setString(2, prpDcarGroupCoeffDto.getCarKind());
    dbManager.setString(3, prpDcarGroupCoeffDto.getKindCode());
    dbManager.setInt(4, prpDcarGroupCoeffDto.getTableNo());
    dbManager.setInt(5, prpDcarGroupCoeffDto.getLineNo());
    dbManager.setString(6, prpDcarGroupCoeffDto.getValidStatus());
    dbManager.setString(7, prpDcarGroupCoeffDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDcarGroupCoeffDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcarGroupCoeff (");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("CarKind,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("TableNo,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    // One prepared statement serves the whole collection. Each element rebinds all seven
    // placeholders and joins the batch, which runs once after the loop.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDcarGroupCoeffDto prpDcarGroupCoeffDto = null;
    while(iterator.hasNext()){
      // Elements must be PrpDcarGroupCoeffDto; any other type fails the cast with
      // ClassCastException before the batch executes.
      prpDcarGroupCoeffDto = (PrpDcarGroupCoeffDto)iterator.next();
      dbManager.setString(1, prpDcarGroupCoeffDto.getGroupCode());
      dbManager.setString(2, prpDcarGroupCoeffDto.getCarKind());
      dbManager.setString(3, prpDcarGroupCoeffDto.getKindCode());
      dbManager.setInt(4, prpDcarGroupCoeffDto.getTableNo());
      dbManager.setInt(5, prpDcarGroupCoeffDto.getLineNo());
      dbManager.setString(6, prpDcarGroupCoeffDto.getValidStatus());
      dbManager.setString(7, prpDcarGroupCoeffDto.getFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  groupCode String
   * @param  kindCode String
   * @param  tableNo int
   * @throws Exception
   */
  public void delete(String groupCode, String kindCode, int tableNo) throws Exception{
    // A row is matched only when all three key parts, GroupCode, KindCode and TableNo, equal the
    // arguments.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcarGroupCoeff ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("TableNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, groupCode);
    dbManager.setString(2, kindCode);
    dbManager.setInt(3, tableNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcarGroupCoeffDto PrpDcarGroupCoeffDto
   * @throws Exception
   */
  public void update(PrpDcarGroupCoeffDto prpDcarGroupCoeffDto) throws Exception{
    // Only CarKind, LineNo, ValidStatus and Flag are rewritten. The three key columns appear only
    // in WHERE, so a row's key cannot be changed here.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcarGroupCoeff SET ");
    sqlBuffer.append("CarKind = ?, ");
    sqlBuffer.append("LineNo = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("TableNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Binding order is the four SET values at positions 1 to 4, then GroupCode at 5, KindCode at 6
    // and TableNo at 7 as an int.
    dbManager.setString(1, prpDcarGroupCoeffDto.getCarKind());
    dbManager.setInt(2, prpDcarGroupCoeffDto.getLineNo());
    dbManager.setString(3, prpDcarGroupCoeffDto.getValidStatus());
    dbManager.setString(4, prpDcarGroupCoeffDto.getFlag());
    dbManager.setString(5, prpDcarGroupCoeffDto.getGroupCode());
    dbManager.setString(6, prpDcarGroupCoeffDto.getKindCode());
    dbManager.setInt(7, prpDcarGroupCoeffDto.getTableNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  groupCode String
   * @param  kindCode String
   * @param  tableNo int
   * @return PrpDcarGroupCoeffDto  Database dto.
   * @throws Exception
   */
  public PrpDcarGroupCoeffDto findByPrimaryKey(String groupCode, String kindCode, int tableNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("CarKind,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("TableNo,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDcarGroupCoeff ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("TableNo = ?");
    // The three key arguments bind in the order GroupCode, KindCode, TableNo, matching the WHERE
    // clause.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, groupCode);
    dbManager.setString(2, kindCode);
    dbManager.setInt(3, tableNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcarGroupCoeffDto prpDcarGroupCoeffDto = null;
    // Returns null when no row matches; otherwise it converts only the first row.
    if(resultSet.next()){
      prpDcarGroupCoeffDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcarGroupCoeffDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcarGroupCoeffDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("CarKind,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("TableNo,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    // conditions becomes the WHERE body as written, so callers pass a whole predicate, for example
    // "1=1" for all rows.
    sqlBuffer.append("FROM PrpDcarGroupCoeff WHERE ").append(conditions);

    boolean isOracle = false;
    // The metadata lookup runs only when pageNo is above 0, and Oracle is detected by a
    // case-insensitive comparison of the product name.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Example: pageNo 4 with rowsPerPage 5 keeps rownum <= 20, then rownum_ > 15, giving rows
        // 16 to 20. The extra rownum_ column comes after the seven selected ones, so positional
        // reads are unchanged.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases fetch the full result, and locate receives the count of rows on earlier
    // pages, 15 for page 4 of 5. Page 1 needs no skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // An initial capacity only; a negative rowsPerPage makes the ArrayList constructor throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The pre-increment counts each row read after positioning, and the read that would exceed
        // rowsPerPage breaks out, so a page holds at most rowsPerPage DTOs.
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
   * @return Collection of the PrpDcarGroupCoeffDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Delegates with pageNo 0, so neither paging branch runs and every matching row is returned.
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
    sqlBuffer.append("DELETE FROM PrpDcarGroupCoeff WHERE ").append(conditions);
    // Returns the row count that executeUpdate gives for the DELETE.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcarGroupCoeff WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) without grouping returns one row, so the cursor is advanced once before the count
    // is read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 7 by position, using getInt for TableNo at 4 and LineNo at 5, so the column
   * order of each SELECT must match.
   */
  private PrpDcarGroupCoeffDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcarGroupCoeffDto prpDcarGroupCoeffDto = new PrpDcarGroupCoeffDto();
    prpDcarGroupCoeffDto.setGroupCode(dbManager.getString(resultSet, 1));
    prpDcarGroupCoeffDto.setCarKind(dbManager.getString(resultSet, 2));
    prpDcarGroupCoeffDto.setKindCode(dbManager.getString(resultSet, 3));
    prpDcarGroupCoeffDto.setTableNo(dbManager.getInt(resultSet, 4));
    prpDcarGroupCoeffDto.setLineNo(dbManager.getInt(resultSet, 5));
    prpDcarGroupCoeffDto.setValidStatus(dbManager.getString(resultSet, 6));
    prpDcarGroupCoeffDto.setFlag(dbManager.getString(resultSet, 7));
    return prpDcarGroupCoeffDto;
  }
}
