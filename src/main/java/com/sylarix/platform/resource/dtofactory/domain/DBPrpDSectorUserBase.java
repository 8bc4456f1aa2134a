/*
 * Maps rows of the PrpDSectorUser table to and from PrpDSectorUserDto objects, with all SQL run
 * through one DBManager given at construction. A row is identified by the three-part key
 * AgentComCode, SectorCode and UserCode, and ValidStatus is the only column that is not part of
 * the key. Keyed methods bind values by placeholder position, while the condition-based methods
 * splice a caller's predicate into the SQL text. Rows read by either finder are converted by
 * generateDto, which expects the four columns in the order the SELECTs list them.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDSectorUserDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDSectorUser Database Access base Class.
 */
public class DBPrpDSectorUserBase{
  /**
   * Shared by every method and reachable from subclasses; because the set calls name no statement,
   * each binds to the statement most recently prepared on this manager.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDSectorUserBase.class);

  public DBPrpDSectorUserBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDSectorUserDto PrpDSectorUserDto
   * @throws Exception
   */
  public void insert(PrpDSectorUserDto prpDSectorUserDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDSectorUser (");
    sqlBuffer.append("AgentComCode,");
    sqlBuffer.append("SectorCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // Indexes 1 to 4 follow the column list, so the three key parts come first and ValidStatus
    // last.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDSectorUserDto.getAgentComCode());
    dbManager.setString(2, prpDSectorUserDto.getSectorCode());
    dbManager.setString(3, prpDSectorUserDto.getUserCode());
    dbManager.setString(4, prpDSectorUserDto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDSectorUserDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDSectorUser (");
    sqlBuffer.append("AgentComCode,");
    sqlBuffer.append("SectorCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // One prepared statement serves the whole collection: each DTO's four values overwrite the
    // previous ones and are queued by addBatch, then a single batch execution writes them all
    // after the loop. A non-PrpDSectorUserDto element throws ClassCastException at the cast.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDSectorUserDto prpDSectorUserDto = null;
    while(iterator.hasNext()){
      prpDSectorUserDto = (PrpDSectorUserDto)iterator.next();
      dbManager.setString(1, prpDSectorUserDto.getAgentComCode());
      dbManager.setString(2, prpDSectorUserDto.getSectorCode());
      dbManager.setString(3, prpDSectorUserDto.getUserCode());
      dbManager.setString(4, prpDSectorUserDto.getValidStatus());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  agentComCode String
   * @param  sectorCode String
   * @param  userCode String
   * @throws Exception
   */
  public void delete(String agentComCode
      ,String sectorCode
      ,String userCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDSectorUser ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgentComCode = ? And ");
    sqlBuffer.append("SectorCode = ? And ");
    sqlBuffer.append("UserCode = ?");
    // All three key parts must match for a row to be removed.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agentComCode);
    dbManager.setString(2, sectorCode);
    dbManager.setString(3, userCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDSectorUserDto PrpDSectorUserDto
   * @throws Exception
   */
  public void update(PrpDSectorUserDto prpDSectorUserDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDSectorUser SET ");
    sqlBuffer.append("ValidStatus = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgentComCode = ? And ");
    sqlBuffer.append("SectorCode = ? And ");
    sqlBuffer.append("UserCode = ?");
    // ValidStatus is the only column changed, so it takes index 1 and the key parts shift to 2, 3
    // and 4; moving a row to a different key needs delete and insert instead.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDSectorUserDto.getValidStatus());
    dbManager.setString(2, prpDSectorUserDto.getAgentComCode());
    dbManager.setString(3, prpDSectorUserDto.getSectorCode());
    dbManager.setString(4, prpDSectorUserDto.getUserCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  agentComCode String
   * @param  sectorCode String
   * @param  userCode String
   * @return PrpDSectorUserDto  Database dto.
   * @throws Exception
   */
  public PrpDSectorUserDto findByPrimaryKey(String agentComCode
      ,String sectorCode
      ,String userCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgentComCode,");
    sqlBuffer.append("SectorCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDSectorUser ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgentComCode = ? And ");
    sqlBuffer.append("SectorCode = ? And ");
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agentComCode);
    dbManager.setString(2, sectorCode);
    dbManager.setString(3, userCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDSectorUserDto prpDSectorUserDto = null;
    // Only the first row is converted; when nothing matches the result is null.
    if(resultSet.next()){
      prpDSectorUserDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDSectorUserDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDSectorUserDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgentComCode,");
    sqlBuffer.append("SectorCode,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("ValidStatus ");
    // The predicate follows WHERE with nothing added, so it must stand on its own as a full
    // condition.
    sqlBuffer.append("FROM PrpDSectorUser WHERE ").append(conditions);

    boolean isOracle = false;
    // The metadata lookup runs only when pageNo is above 0. On Oracle, pageNo 2 with rowsPerPage
    // 25 keeps rownum <= 50 and then rownum_ > 25, returning rows 26 to 50; the extra rownum_
    // column comes fifth and is ignored by generateDto.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without the Oracle wrapper, locate is given the rows on earlier pages, 25 for page 2 of 25
    // rows; page 1 starts at the beginning and skips nothing.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sizes the list at first; it is 0 for the unpaged overload, and a negative
    // value makes the ArrayList constructor throw.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount advances only on the cursor-paging path, so reading row rowsPerPage + 1 ends
        // the loop; unpaged or Oracle calls collect every returned row.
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
   * @return Collection of the PrpDSectorUserDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns off paging, so every matching row is returned.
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
    sqlBuffer.append("DELETE FROM PrpDSectorUser WHERE ").append(conditions);
    // Returns the affected-row count reported by executeUpdate.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDSectorUser WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // An aggregate count without GROUP BY always produces one row, so this next() lands on it.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Positions 1 to 4 must match the SELECT column order in both finders.
   */
  private PrpDSectorUserDto generateDto(ResultSet resultSet) throws Exception{
    PrpDSectorUserDto prpDSectorUserDto = new PrpDSectorUserDto();
    prpDSectorUserDto.setAgentComCode(dbManager.getString(resultSet, 1));
    prpDSectorUserDto.setSectorCode(dbManager.getString(resultSet, 2));
    prpDSectorUserDto.setUserCode(dbManager.getString(resultSet, 3));
    prpDSectorUserDto.setValidStatus(dbManager.getString(resultSet, 4));
    return prpDSectorUserDto;
  }
}
