/*
 * Reads and writes the PrpDuserCA table, keyed by UserCode, as PrpDuserCADto objects over the
 * DBManager given to the constructor. Each method builds its SQL in a StringBuffer, prepares or
 * runs it on that manager and binds values by position. ValidSetDate, ValidBeginDate and
 * ValidExpireDate go through setDateTime and getDateTime; the other nine columns go through string
 * calls. generateDto maps a row by index, so the twelve columns must keep one order in the INSERT,
 * the two SELECTs and the mapper. The paged finder either wraps the query with Oracle rownum
 * limits or skips and counts rows itself.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDuserCADto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDuserCA Database Access base Class.
 */
public class DBPrpDuserCABase{
  /**
   * Each method calls prepareStatement or executeQuery on this manager before binding or reading.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDuserCABase.class);

  public DBPrpDuserCABase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDuserCADto PrpDuserCADto
   * @throws Exception
   */
  public void insert(PrpDuserCADto prpDuserCADto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDuserCA (");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("PasswordLifeType,");
    sqlBuffer.append("PasswordLife,");
    sqlBuffer.append("ValidLifeType,");
    sqlBuffer.append("ValidLife,");
    sqlBuffer.append("ValidSetDate,");
    sqlBuffer.append("ValidBeginDate,");
    sqlBuffer.append("ValidExpireDate,");
    sqlBuffer.append("IPAddress,");
    sqlBuffer.append("ShowPriceFlag,");
    sqlBuffer.append("OptionFlag,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    // Twelve placeholders, one per name in the column list above.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Bind positions 1 to 12 follow the column list. Positions 6 to 8 are the three dates and use
    // setDateTime.
    dbManager.setString(1, prpDuserCADto.getUserCode());
    dbManager.setString(2, prpDuserCADto.getPasswordLifeType());
    dbManager.setString(3, prpDuserCADto.getPasswordLife());
    dbManager.setString(4, prpDuserCADto.getValidLifeType());
    dbManager.setString(5, prpDuserCADto.getValidLife());
    dbManager.setDateTime(6, prpDuserCADto.getValidSetDate());
    dbManager.setDateTime(7, prpDuserCADto.getValidBeginDate());
    dbManager.setDateTime(8, prpDuserCADto.getValidExpireDate());
    dbManager.setString(9, prpDuserCADto.getIPAddress());
    dbManager.setString(10, prpDuserCADto.getShowPriceFlag());
    dbManager.setString(11, prpDuserCADto.getOptionFlag());
    dbManager.setString(12, prpDuserCADto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  userCode String
   * @throws Exception
   */
  public void delete(String userCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDuserCA ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, userCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDuserCADto PrpDuserCADto
   * @throws Exception
   */
  public void update(PrpDuserCADto prpDuserCADto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDuserCA SET ");
    sqlBuffer.append("PasswordLifeType = ?, ");
    sqlBuffer.append("PasswordLife = ?, ");
    sqlBuffer.append("ValidLifeType = ?, ");
    sqlBuffer.append("ValidLife = ?, ");
    sqlBuffer.append("ValidSetDate = ?, ");
    sqlBuffer.append("ValidBeginDate = ?, ");
    sqlBuffer.append("ValidExpireDate = ?, ");
    sqlBuffer.append("IPAddress = ?, ");
    sqlBuffer.append("ShowPriceFlag = ?, ");
    sqlBuffer.append("OptionFlag = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Positions start at the SET list, so PasswordLifeType is 1 here, not 2 as in the INSERT.
    dbManager.setString(1, prpDuserCADto.getPasswordLifeType());
    dbManager.setString(2, prpDuserCADto.getPasswordLife());
    dbManager.setString(3, prpDuserCADto.getValidLifeType());
    dbManager.setString(4, prpDuserCADto.getValidLife());
    dbManager.setDateTime(5, prpDuserCADto.getValidSetDate());
    dbManager.setDateTime(6, prpDuserCADto.getValidBeginDate());
    dbManager.setDateTime(7, prpDuserCADto.getValidExpireDate());
    dbManager.setString(8, prpDuserCADto.getIPAddress());
    dbManager.setString(9, prpDuserCADto.getShowPriceFlag());
    dbManager.setString(10, prpDuserCADto.getOptionFlag());
    dbManager.setString(11, prpDuserCADto.getFlag());
    // UserCode is bound last, at 12, since its placeholder sits in the WHERE clause after the
    // eleven SET placeholders.
    dbManager.setString(12, prpDuserCADto.getUserCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  userCode String
   * @return PrpDuserCADto  Database dto.
   * @throws Exception
   */
  public PrpDuserCADto findByPrimaryKey(String userCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("PasswordLifeType,");
    sqlBuffer.append("PasswordLife,");
    sqlBuffer.append("ValidLifeType,");
    sqlBuffer.append("ValidLife,");
    sqlBuffer.append("ValidSetDate,");
    sqlBuffer.append("ValidBeginDate,");
    sqlBuffer.append("ValidExpireDate,");
    sqlBuffer.append("IPAddress,");
    sqlBuffer.append("ShowPriceFlag,");
    sqlBuffer.append("OptionFlag,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDuserCA ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, userCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDuserCADto prpDuserCADto = null;
    // Only the first matching row is mapped. With no match, the result is null.
    if(resultSet.next()){
      prpDuserCADto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDuserCADto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDuserCADto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("PasswordLifeType,");
    sqlBuffer.append("PasswordLife,");
    sqlBuffer.append("ValidLifeType,");
    sqlBuffer.append("ValidLife,");
    sqlBuffer.append("ValidSetDate,");
    sqlBuffer.append("ValidBeginDate,");
    sqlBuffer.append("ValidExpireDate,");
    sqlBuffer.append("IPAddress,");
    sqlBuffer.append("ShowPriceFlag,");
    sqlBuffer.append("OptionFlag,");
    sqlBuffer.append("Flag ");
    // conditions is placed after WHERE without any change, so callers supply a complete predicate.
    sqlBuffer.append("FROM PrpDuserCA WHERE ").append(conditions);

    boolean isOracle = false;
    // For Oracle with pageNo 4 and rowsPerPage 5, the wrapper keeps rownum <= 20 and then rownum_
    // > 15, so rows 16 to 20 arrive and isOracle turns off the local skipping and counting.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Otherwise the offset rowsPerPage * (pageNo - 1), 15 for page 4 of 5, is handed to
    // dbManager.locate. Page 1 has no offset to pass.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // Initial capacity only. It is 0 for the unpaged call, and a negative rowsPerPage throws
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // With pageNo 0 the && stops before ++recordCount, so nothing is counted and every row is
        // added. Paged reads stop at the row after rowsPerPage.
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
   * @return Collection of the PrpDuserCADto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 means no Oracle wrapping and no limit, so all matching rows are returned.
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
    sqlBuffer.append("DELETE FROM PrpDuserCA WHERE ").append(conditions);
    // The return value is the row count from executeUpdate.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDuserCA WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) returns one row, which next() moves onto before column 1 is read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Maps columns by index 1 to 12, relying on the SELECT lists keeping UserCode first and Flag
   * last.
   */
  private PrpDuserCADto generateDto(ResultSet resultSet) throws Exception{
    PrpDuserCADto prpDuserCADto = new PrpDuserCADto();
    prpDuserCADto.setUserCode(dbManager.getString(resultSet, 1));
    prpDuserCADto.setPasswordLifeType(dbManager.getString(resultSet, 2));
    prpDuserCADto.setPasswordLife(dbManager.getString(resultSet, 3));
    prpDuserCADto.setValidLifeType(dbManager.getString(resultSet, 4));
    prpDuserCADto.setValidLife(dbManager.getString(resultSet, 5));
    // The three date columns are read with getDateTime and DateTime.YEAR_TO_DAY, the counterpart
    // of setDateTime on write.
    prpDuserCADto.setValidSetDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 6));
    prpDuserCADto.setValidBeginDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
    prpDuserCADto.setValidExpireDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
    prpDuserCADto.setIPAddress(dbManager.getString(resultSet, 9));
    prpDuserCADto.setShowPriceFlag(dbManager.getString(resultSet, 10));
    prpDuserCADto.setOptionFlag(dbManager.getString(resultSet, 11));
    prpDuserCADto.setFlag(dbManager.getString(resultSet, 12));
    return prpDuserCADto;
  }
}
