/*
 * Maps rows of the PrpDport table to PrpDportDto objects and back, through the one DBManager the
 * caller hands in. The single-row writes and the key lookup build fixed SQL with ? placeholders,
 * bind DTO fields by position and then execute it. The condition-based methods instead paste a
 * caller-supplied WHERE predicate into the SQL as text. Every row that is read goes through
 * generateDto, which reads columns by position, so each SELECT must list the 13 columns in the
 * order generateDto expects. findByConditions can return one page of rows: on Oracle the paging is
 * done in SQL, and elsewhere it is done by skipping and counting rows.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDportDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDport Database Access base Class.
 */
public class DBPrpDportBase{
  /**
   * Shared by every method. Statements are prepared and bound on the manager itself rather than
   * through a returned handle, so prepareStatement, the set calls and the execute call must run in
   * that order, with no other use of this manager in between.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDportBase.class);

  public DBPrpDportBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDportDto PrpDportDto
   * @throws Exception
   */
  public void insert(PrpDportDto prpDportDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDport (");
    sqlBuffer.append("PortCode,");
    sqlBuffer.append("PortCName,");
    sqlBuffer.append("PortEName,");
    sqlBuffer.append("CountryCode,");
    sqlBuffer.append("CountryCName,");
    sqlBuffer.append("CountryEName,");
    sqlBuffer.append("NewPortCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("CreateCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdateUserCode,");
    sqlBuffer.append("UpdateTime ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDportDto.getPortCode());
    dbManager.setString(2, prpDportDto.getPortCName());
    dbManager.setString(3, prpDportDto.getPortEName());
    dbManager.setString(4, prpDportDto.getCountryCode());
    dbManager.setString(5, prpDportDto.getCountryCName());
    dbManager.setString(6, prpDportDto.getCountryEName());
    dbManager.setString(7, prpDportDto.getNewPortCode());
    dbManager.setString(8, prpDportDto.getValidStatus());
    dbManager.setString(9, prpDportDto.getFlag());
    dbManager.setString(10, prpDportDto.getCreateCode());
    dbManager.setDateTime(11, prpDportDto.getCreateTime());
    dbManager.setString(12, prpDportDto.getUpdateUserCode());
    dbManager.setDateTime(13, prpDportDto.getUpdateTime());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  portCode String
   * @throws Exception
   */
  public void delete(String portCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDport ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("PortCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, portCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDportDto PrpDportDto
   * @throws Exception
   */
  public void update(PrpDportDto prpDportDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDport SET ");
    sqlBuffer.append("PortCName = ?, ");
    sqlBuffer.append("PortEName = ?, ");
    sqlBuffer.append("CountryCode = ?, ");
    sqlBuffer.append("CountryCName = ?, ");
    sqlBuffer.append("CountryEName = ?, ");
    sqlBuffer.append("NewPortCode = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ?, ");
    sqlBuffer.append("UpdateUserCode = ?, ");
    sqlBuffer.append("UpdateTime = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("PortCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDportDto.getPortCName());
    dbManager.setString(2, prpDportDto.getPortEName());
    dbManager.setString(3, prpDportDto.getCountryCode());
    dbManager.setString(4, prpDportDto.getCountryCName());
    dbManager.setString(5, prpDportDto.getCountryEName());
    dbManager.setString(6, prpDportDto.getNewPortCode());
    dbManager.setString(7, prpDportDto.getValidStatus());
    dbManager.setString(8, prpDportDto.getFlag());
    dbManager.setString(9, prpDportDto.getUpdateUserCode());
    dbManager.setDateTime(10, prpDportDto.getUpdateTime());
    dbManager.setString(11, prpDportDto.getPortCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  portCode String
   * @return PrpDportDto  Database dto.
   * @throws Exception
   */
  public PrpDportDto findByPrimaryKey(String portCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("PortCode,");
    sqlBuffer.append("PortCName,");
    sqlBuffer.append("PortEName,");
    sqlBuffer.append("CountryCode,");
    sqlBuffer.append("CountryCName,");
    sqlBuffer.append("CountryEName,");
    sqlBuffer.append("NewPortCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("CreateCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdateUserCode,");
    sqlBuffer.append("UpdateTime ");
    sqlBuffer.append("FROM PrpDport ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("PortCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, portCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDportDto prpDportDto = null;
    // Only the first row is turned into a DTO; any further rows are left unread when the result
    // set is closed.
    if(resultSet.next()){
      prpDportDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDportDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDportDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("PortCode,");
    sqlBuffer.append("PortCName,");
    sqlBuffer.append("PortEName,");
    sqlBuffer.append("CountryCode,");
    sqlBuffer.append("CountryCName,");
    sqlBuffer.append("CountryEName,");
    sqlBuffer.append("NewPortCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("CreateCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdateUserCode,");
    sqlBuffer.append("UpdateTime ");
    sqlBuffer.append("FROM PrpDport WHERE ").append(conditions);

    boolean isOracle = false;
    // Because && stops early, the connection metadata is read only when pageNo is above 0. For
    // example, with pageNo 3 and rowsPerPage 10 the inner query keeps rownum <= 30 and the outer
    // one keeps rownum_ > 20, which yields rows 21 to 30. The rownum_ alias is the last column of
    // the wrapped result, so generateDto's positions 1 to 13 still line up.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the offset rowsPerPage * (pageNo - 1) is passed to dbManager.locate,
    // which is 20 for page 3 of 10. Page 1 has an offset of 0, so the call is skipped.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The initial capacity is rowsPerPage, which is 0 when paging is off. A negative value makes
    // the ArrayList constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount only increments when paging without Oracle, since the earlier operands
        // short-circuit. With rowsPerPage 10 the 11th row raises it to 11 and the loop stops, so
        // at most 10 DTOs are added. With rowsPerPage 0 and pageNo above 0, the result is an empty
        // list on either path.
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
   * @return Collection of the PrpDportDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // A pageNo of 0 turns off both paging branches, so every row matching the conditions is
    // loaded.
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
    // Unlike delete, this statement is not prepared: the conditions text reaches the database as
    // written, so any string literals in it must carry their own quotes.
    sqlBuffer.append("DELETE FROM PrpDport WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDport WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always yields exactly one row, so next() is called once with no
    // check of its result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads from the row the cursor is on, so the caller must already have called next(). The
   * positions 1 to 13 must match the column order of the SELECT lists in findByPrimaryKey and
   * findByConditions. Both time columns are read with DateTime.YEAR_TO_DAY.
   */
  private PrpDportDto generateDto(ResultSet resultSet) throws Exception{
    PrpDportDto prpDportDto = new PrpDportDto();
    prpDportDto.setPortCode(dbManager.getString(resultSet, 1));
    prpDportDto.setPortCName(dbManager.getString(resultSet, 2));
    prpDportDto.setPortEName(dbManager.getString(resultSet, 3));
    prpDportDto.setCountryCode(dbManager.getString(resultSet, 4));
    prpDportDto.setCountryCName(dbManager.getString(resultSet, 5));
    prpDportDto.setCountryEName(dbManager.getString(resultSet, 6));
    prpDportDto.setNewPortCode(dbManager.getString(resultSet, 7));
    prpDportDto.setValidStatus(dbManager.getString(resultSet, 8));
    prpDportDto.setFlag(dbManager.getString(resultSet, 9));
    prpDportDto.setCreateCode(dbManager.getString(resultSet, 10));
    prpDportDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 11));
    prpDportDto.setUpdateUserCode(dbManager.getString(resultSet, 12));
    prpDportDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 13));
    return prpDportDto;
  }
}
