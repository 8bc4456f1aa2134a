/*
 * Maps rows of table PrpDcarGroup, keyed by GroupCode, to and from PrpDcarGroupDto objects using a
 * caller-supplied DBManager. Insert, update, delete and findByPrimaryKey follow the sequence of
 * prepareStatement, positional binds and then execute on that shared manager. findByConditions,
 * deleteByConditions and getCount append raw WHERE text instead. All reads build DTOs through
 * generateDto, which expects GroupCode, GroupName, GroupType, ValidStatus, Remark and Flag in that
 * order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarGroupDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDcarGroup Database Access base Class.
 */
public class DBPrpDcarGroupBase{
  /**
   * Shared by every method and visible to subclasses; it is never closed here.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcarGroupBase.class);

  /**
   * Keeps the manager as passed in; transaction control stays with the caller.
   */
  public DBPrpDcarGroupBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcarGroupDto PrpDcarGroupDto
   * @throws Exception
   */
  public void insert(PrpDcarGroupDto prpDcarGroupDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcarGroup (");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("GroupName,");
    sqlBuffer.append("GroupType,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The bind positions mirror the column list: 1 is GroupCode, 5 is Remark and 6 is Flag.
    dbManager.setString(1, prpDcarGroupDto.getGroupCode());
    dbManager.setString(2, prpDcarGroupDto.getGroupName());
    dbManager.setString(3, prpDcarGroupDto.getGroupType());
    dbManager.setString(4, prpDcarGroupDto.getValidStatus());
    dbManager.setString(5, prpDcarGroupDto.getRemark());
    dbManager.setString(6, prpDcarGroupDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  groupCode String
   * @throws Exception
   */
  public void delete(String groupCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcarGroup ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ?");
    // Deletes all rows whose GroupCode matches the argument.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, groupCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcarGroupDto PrpDcarGroupDto
   * @throws Exception
   */
  public void update(PrpDcarGroupDto prpDcarGroupDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcarGroup SET ");
    sqlBuffer.append("GroupName = ?, ");
    sqlBuffer.append("GroupType = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ?");
    // Placeholders 1 to 5 are the SET values and 6 is the WHERE key, so GroupCode is bound last
    // and is never altered by this method.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcarGroupDto.getGroupName());
    dbManager.setString(2, prpDcarGroupDto.getGroupType());
    dbManager.setString(3, prpDcarGroupDto.getValidStatus());
    dbManager.setString(4, prpDcarGroupDto.getRemark());
    dbManager.setString(5, prpDcarGroupDto.getFlag());
    dbManager.setString(6, prpDcarGroupDto.getGroupCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  groupCode String
   * @return PrpDcarGroupDto  Database dto.
   * @throws Exception
   */
  public PrpDcarGroupDto findByPrimaryKey(String groupCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("GroupName,");
    sqlBuffer.append("GroupType,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDcarGroup ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, groupCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcarGroupDto prpDcarGroupDto = null;
    // Returns a DTO built from the first row only, or null when no row has this GroupCode.
    if(resultSet.next()){
      prpDcarGroupDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcarGroupDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcarGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupCode,");
    sqlBuffer.append("GroupName,");
    sqlBuffer.append("GroupType,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // The caller's conditions follow WHERE unchanged and must therefore form a full predicate,
    // such as "1=1" for every row.
    sqlBuffer.append("FROM PrpDcarGroup WHERE ").append(conditions);

    boolean isOracle = false;
    // Oracle paging is chosen only for pageNo above 0 on a connection whose product name equals
    // "Oracle" ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Example: page 2 of 25 rows keeps rownum <= 50, then rownum_ > 25, giving rows 26 to 50.
        // The added rownum_ column trails the six selected ones, so positional reads are
        // unaffected.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // For non-Oracle paging, the offset of earlier rows is passed to locate, 25 for page 2 of 25.
    // No offset is needed on page 1.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // After positioning, rows are counted as read, and reaching rowsPerPage + 1 stops the
        // loop, which caps the page at rowsPerPage entries.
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
   * @return Collection of the PrpDcarGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing 0 for pageNo skips every paging branch, so the full result of conditions is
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
    sqlBuffer.append("DELETE FROM PrpDcarGroup WHERE ").append(conditions);
    // Returns the number of rows the DELETE removed, as reported by executeUpdate.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcarGroup WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // The count query always produces one row, so one call to next positions the cursor on it.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Fills the DTO from columns 1 to 6 by position, matching the SELECT lists above.
   */
  private PrpDcarGroupDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcarGroupDto prpDcarGroupDto = new PrpDcarGroupDto();
    prpDcarGroupDto.setGroupCode(dbManager.getString(resultSet, 1));
    prpDcarGroupDto.setGroupName(dbManager.getString(resultSet, 2));
    prpDcarGroupDto.setGroupType(dbManager.getString(resultSet, 3));
    prpDcarGroupDto.setValidStatus(dbManager.getString(resultSet, 4));
    prpDcarGroupDto.setRemark(dbManager.getString(resultSet, 5));
    prpDcarGroupDto.setFlag(dbManager.getString(resultSet, 6));
    return prpDcarGroupDto;
  }
}
