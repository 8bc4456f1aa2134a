/*
 * Maps rows of PrpGroup, each a GroupNo and SubGroupNo pair plus a Flag, to and from PrpGroupDto
 * through a DBManager. The pair is the key, so insert, delete, update and findByPrimaryKey each
 * bind both values, and update can only change Flag. The condition-based methods append a
 * caller-written predicate after WHERE and page results on Oracle or through the cursor.
 * getGroupNo looks up a subgroup's group by SubGroupNo alone and falls back to the subgroup number
 * itself.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpGroupDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpGroup Database Access Class.
 */
public class DBPrpGroup{
  /**
   * Every method prepares, binds and runs its SQL through this object, so within a method those
   * calls must stay in prepare, set, execute order.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpGroup.class);

  public DBPrpGroup(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpGroupDto PrpGroupDto
   * @throws Exception
   */
  public void insert(PrpGroupDto prpGroupDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpGroup (");
    sqlBuffer.append("GroupNo,");
    sqlBuffer.append("SubGroupNo,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    // Three placeholders bound by position 1 to 3 in the column order above.
    sqlBuffer.append("VALUES(?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpGroupDto.getGroupNo());
    dbManager.setString(2, prpGroupDto.getSubGroupNo());
    dbManager.setString(3, prpGroupDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  groupNo String
   * @param  subGroupNo String
   * @throws Exception
   */
  public void delete(String groupNo, String subGroupNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpGroup ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupNo = ? AND ");
    // Both halves of the key must match, so deleting (G1, S1) leaves (G2, S1) in place.
    sqlBuffer.append("SubGroupNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, groupNo);
    dbManager.setString(2, subGroupNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpGroupDto PrpGroupDto
   * @throws Exception
   */
  public void update(PrpGroupDto prpGroupDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpGroup SET ");
    // Flag is the only non-key column, so it is the only value update can change. A different
    // GroupNo or SubGroupNo needs a delete and an insert.
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupNo = ? AND ");
    sqlBuffer.append("SubGroupNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpGroupDto.getFlag());
    // The key pair is bound at 2 and 3, after the single SET value.
    dbManager.setString(2, prpGroupDto.getGroupNo());
    dbManager.setString(3, prpGroupDto.getSubGroupNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  groupNo String
   * @param  subGroupNo String
   * @return PrpGroupDto  Database dto.
   * @throws Exception
   */
  public PrpGroupDto findByPrimaryKey(String groupNo, String subGroupNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupNo,");
    sqlBuffer.append("SubGroupNo,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpGroup ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupNo = ? AND ");
    sqlBuffer.append("SubGroupNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, groupNo);
    dbManager.setString(2, subGroupNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Stays null when the pair is not present.
    PrpGroupDto prpGroupDto = null;
    if(resultSet.next()){
      prpGroupDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpGroupDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupNo,");
    sqlBuffer.append("SubGroupNo,");
    sqlBuffer.append("Flag ");
    // conditions is appended as-is after WHERE and must be a complete predicate, for example 1=1
    // to match all rows.
    sqlBuffer.append("FROM PrpGroup WHERE ").append(conditions);

    boolean isOracle = false;
    // The metadata lookup runs only when pageNo > 0, and only an Oracle product name takes this
    // branch.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 1 and rowsPerPage 10, the inner filter keeps rownum <= 10 and the outer one
        // keeps rownum_ > 0, giving rows 1 to 10.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Page 1 skips nothing, while page 4 of 10 passes 30 to locate before reading.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // At most rowsPerPage rows are kept on non-Oracle pages. With pageNo 0 or an Oracle slice,
        // there is no cap.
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
   * @return Collection of the PrpGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables paging, so all matching rows are returned.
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
    sqlBuffer.append("DELETE FROM PrpGroup WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpGroup WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always gives one row, so next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * 取子组号所属的组号，未归组的子组号自成一组
   * @param  subGroupNo String
   * @return String 组号
   * @throws Exception
   */
  public String getGroupNo(String subGroupNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    // Matches on SubGroupNo only, while the key is the GroupNo and SubGroupNo pair, so one
    // subgroup may appear under several groups. Only the first row is read, and with no ORDER BY
    // the database decides which row that is.
    sqlBuffer.append("SELECT GroupNo FROM PrpGroup WHERE SubGroupNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, subGroupNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Starts as the input so that an unmatched subgroup maps to itself. S1 with no row returns S1,
    // while a row (G1, S1) returns G1.
    String groupNo = subGroupNo;
    if(resultSet.next()){
      groupNo = dbManager.getString(resultSet, 1);
    }
    resultSet.close();
    return groupNo;
  }

  /**
   * Reads columns 1 to 3 by position, matching both SELECT lists. It expects the cursor to already
   * stand on a row.
   */
  private PrpGroupDto generateDto(ResultSet resultSet) throws Exception{
    PrpGroupDto prpGroupDto = new PrpGroupDto();
    prpGroupDto.setGroupNo(dbManager.getString(resultSet, 1));
    prpGroupDto.setSubGroupNo(dbManager.getString(resultSet, 2));
    prpGroupDto.setFlag(dbManager.getString(resultSet, 3));
    return prpGroupDto;
  }
}
