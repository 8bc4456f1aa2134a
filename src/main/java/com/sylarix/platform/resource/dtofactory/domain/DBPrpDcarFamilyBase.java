/*
 * Maps rows of table PrpDcarFamily to and from PrpDcarFamilyDto objects through a DBManager
 * supplied at construction. Keyed writes and the key lookup build fixed SQL, call
 * prepareStatement, bind each value by position and then execute, so the manager carries the
 * current statement between those calls and they must run in that order. Condition-based reads,
 * deletes and counts instead append the caller's WHERE text and run it directly. Every read turns
 * rows into DTOs through generateDto, which expects the six columns in the order FamilyID,
 * FamilyName, TradeMarkID, TradeMarkName, ValidStatus, Flag.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarFamilyDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDcarFamily Database Access base Class.
 */
public class DBPrpDcarFamilyBase{
  /**
   * Connection wrapper used by every method; it is protected, so subclasses can run their own
   * statements on the same manager.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcarFamilyBase.class);

  /**
   * The manager is stored as given; no method here opens, commits or closes it, so its lifecycle
   * belongs to the caller.
   */
  public DBPrpDcarFamilyBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcarFamilyDto PrpDcarFamilyDto
   * @throws Exception
   */
  public void insert(PrpDcarFamilyDto prpDcarFamilyDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcarFamily (");
    sqlBuffer.append("FamilyID,");
    sqlBuffer.append("FamilyName,");
    sqlBuffer.append("TradeMarkID,");
    sqlBuffer.append("TradeMarkName,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Placeholder indexes follow the column list above, from 1 for FamilyID to 6 for Flag.
    dbManager.setString(1, prpDcarFamilyDto.getFamilyID());
    dbManager.setString(2, prpDcarFamilyDto.getFamilyName());
    dbManager.setString(3, prpDcarFamilyDto.getTradeMarkID());
    dbManager.setString(4, prpDcarFamilyDto.getTradeMarkName());
    dbManager.setString(5, prpDcarFamilyDto.getValidStatus());
    dbManager.setString(6, prpDcarFamilyDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDcarFamilyDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcarFamily (");
    sqlBuffer.append("FamilyID,");
    sqlBuffer.append("FamilyName,");
    sqlBuffer.append("TradeMarkID,");
    sqlBuffer.append("TradeMarkName,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    // The statement is prepared once. The loop rebinds all six placeholders for each element and
    // adds it to one batch, and executePreparedUpdateBatch then runs the whole batch in a single
    // call.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDcarFamilyDto prpDcarFamilyDto = null;
    while(iterator.hasNext()){
      // Each element must be a PrpDcarFamilyDto, or the cast throws ClassCastException before the
      // batch is executed.
      prpDcarFamilyDto = (PrpDcarFamilyDto)iterator.next();
      dbManager.setString(1, prpDcarFamilyDto.getFamilyID());
      dbManager.setString(2, prpDcarFamilyDto.getFamilyName());
      dbManager.setString(3, prpDcarFamilyDto.getTradeMarkID());
      dbManager.setString(4, prpDcarFamilyDto.getTradeMarkName());
      dbManager.setString(5, prpDcarFamilyDto.getValidStatus());
      dbManager.setString(6, prpDcarFamilyDto.getFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  familyID String
   * @throws Exception
   */
  public void delete(String familyID) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcarFamily ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FamilyID = ?");
    // Removes every row whose FamilyID equals the argument; any count of affected rows is not
    // passed back.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, familyID);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcarFamilyDto PrpDcarFamilyDto
   * @throws Exception
   */
  public void update(PrpDcarFamilyDto prpDcarFamilyDto) throws Exception{
    // The SET columns take placeholders 1 to 5 and the key FamilyID takes 6, so the bindings below
    // must keep that order. The key itself cannot be changed through this method.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcarFamily SET ");
    sqlBuffer.append("FamilyName = ?, ");
    sqlBuffer.append("TradeMarkID = ?, ");
    sqlBuffer.append("TradeMarkName = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FamilyID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcarFamilyDto.getFamilyName());
    dbManager.setString(2, prpDcarFamilyDto.getTradeMarkID());
    dbManager.setString(3, prpDcarFamilyDto.getTradeMarkName());
    dbManager.setString(4, prpDcarFamilyDto.getValidStatus());
    dbManager.setString(5, prpDcarFamilyDto.getFlag());
    dbManager.setString(6, prpDcarFamilyDto.getFamilyID());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  familyID String
   * @return PrpDcarFamilyDto  Database dto.
   * @throws Exception
   */
  public PrpDcarFamilyDto findByPrimaryKey(String familyID) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FamilyID,");
    sqlBuffer.append("FamilyName,");
    sqlBuffer.append("TradeMarkID,");
    sqlBuffer.append("TradeMarkName,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDcarFamily ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FamilyID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, familyID);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcarFamilyDto prpDcarFamilyDto = null;
    // Only the first matching row is read; null is returned when nothing matches.
    if(resultSet.next()){
      prpDcarFamilyDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcarFamilyDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcarFamilyDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FamilyID,");
    sqlBuffer.append("FamilyName,");
    sqlBuffer.append("TradeMarkID,");
    sqlBuffer.append("TradeMarkName,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    // conditions is appended verbatim after WHERE, so it must be a complete predicate, for example
    // "1=1" to select all rows.
    sqlBuffer.append("FROM PrpDcarFamily WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging applies only when pageNo is above 0, and the short-circuit then skips the metadata
    // lookup. The product name is compared with "Oracle" ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Example: pageNo 3 with rowsPerPage 10 keeps rownum <= 30 inside and rownum_ > 20
        // outside, which gives rows 21 to 30. The extra rownum_ column comes last, so
        // generateDto's positions 1 to 6 still line up.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases all matching rows are queried, and the manager is handed the number of
    // rows before the page, 20 for page 3 of 10. Page 1 has an offset of 0, so the call is
    // skipped.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The capacity is only an initial size. A value of 0 from the one-argument overload is fine,
    // but a negative rowsPerPage makes ArrayList throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount counts rows read after positioning, and the read that would be number
        // rowsPerPage + 1 ends the loop, so at most rowsPerPage DTOs are kept. Oracle results are
        // already trimmed, and unpaged calls take every row.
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
   * @return Collection of the PrpDcarFamilyDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // A pageNo of 0 disables both paging paths, so every row matching conditions is returned.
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
    sqlBuffer.append("DELETE FROM PrpDcarFamily WHERE ").append(conditions);
    // Returns the affected-row count that executeUpdate reports for the built DELETE.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcarFamily WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without grouping yields exactly one row, so the cursor is advanced once before
    // column 1 is read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 6 by position, so any SELECT feeding it must list the columns in this
   * order.
   */
  private PrpDcarFamilyDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcarFamilyDto prpDcarFamilyDto = new PrpDcarFamilyDto();
    prpDcarFamilyDto.setFamilyID(dbManager.getString(resultSet, 1));
    prpDcarFamilyDto.setFamilyName(dbManager.getString(resultSet, 2));
    prpDcarFamilyDto.setTradeMarkID(dbManager.getString(resultSet, 3));
    prpDcarFamilyDto.setTradeMarkName(dbManager.getString(resultSet, 4));
    prpDcarFamilyDto.setValidStatus(dbManager.getString(resultSet, 5));
    prpDcarFamilyDto.setFlag(dbManager.getString(resultSet, 6));
    return prpDcarFamilyDto;
  }
}
