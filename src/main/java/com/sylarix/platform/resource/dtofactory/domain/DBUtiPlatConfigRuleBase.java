/*
 * Maps rows of the UtiPlatConfigRule table to UtiPlatConfigRuleDto objects and back. The key is
 * SystemCode, ParamCode and SerialNo. Single-row writes and key lookups bind every value as a
 * statement parameter. The condition-based find, delete and count methods instead append the
 * caller's text after WHERE. Every method works through the one DBManager handed to the
 * constructor, always preparing, then binding, then executing, and every read turns rows into DTOs
 * through generateDto, which reads columns by position. The paged find wraps the query in rownum
 * limits on Oracle, and on other databases it locates the first row of the page and counts rows
 * itself.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table UtiPlatConfigRule Database Access base Class.
 */
public class DBUtiPlatConfigRuleBase{
  /**
   * Set once by the constructor and used by every method. Being protected, subclasses can run
   * their own statements through it.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiPlatConfigRuleBase.class);

  /**
   * Keeps the given manager without checking it. A null manager is accepted here and only fails,
   * with a NullPointerException, at the first method call.
   */
  public DBUtiPlatConfigRuleBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiPlatConfigRuleDto UtiPlatConfigRuleDto
   * @throws Exception
   */
  public void insert(UtiPlatConfigRuleDto utiPlatConfigRuleDto) throws Exception{
    // The column order here fixes the placeholder numbers bound below. SerialNo is the third
    // column and is bound with setInt; the other four are bound as strings.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiPlatConfigRule (");
    sqlBuffer.append("SystemCode,");
    sqlBuffer.append("ParamCode,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Rule,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // Binding and execution go through dbManager rather than through a returned statement object.
    // The statement must therefore be prepared before the five set calls and executed only after
    // all of them.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPlatConfigRuleDto.getSystemCode());
    dbManager.setString(2, utiPlatConfigRuleDto.getParamCode());
    dbManager.setInt(3, utiPlatConfigRuleDto.getSerialNo());
    dbManager.setString(4, utiPlatConfigRuleDto.getRule());
    dbManager.setString(5, utiPlatConfigRuleDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the UtiPlatConfigRuleDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // One statement is prepared for the whole collection. Each element only rebinds the five
    // values and adds them to the batch, so every row reaches the database in the single batch
    // call at the end.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiPlatConfigRule (");
    sqlBuffer.append("SystemCode,");
    sqlBuffer.append("ParamCode,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Rule,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    UtiPlatConfigRuleDto utiPlatConfigRuleDto = null;
    while(iterator.hasNext()){
      // Each element is cast to UtiPlatConfigRuleDto, and any other type throws
      // ClassCastException. A null element fails at its first getter. Both failures happen before
      // the batch is executed.
      utiPlatConfigRuleDto = (UtiPlatConfigRuleDto)iterator.next();
      dbManager.setString(1, utiPlatConfigRuleDto.getSystemCode());
      dbManager.setString(2, utiPlatConfigRuleDto.getParamCode());
      dbManager.setInt(3, utiPlatConfigRuleDto.getSerialNo());
      dbManager.setString(4, utiPlatConfigRuleDto.getRule());
      dbManager.setString(5, utiPlatConfigRuleDto.getFlag());
      dbManager.addBatch();
    }
    // An empty collection still reaches this call, with nothing added to the batch.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  systemCode String
   * @param  paramCode String
   * @param  serialNo int
   * @throws Exception
   */
  public void delete(String systemCode, String paramCode, int serialNo) throws Exception{
    // All three key columns must match. A row with the same codes but another SerialNo, say 2
    // instead of 1, is left in place.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiPlatConfigRule ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SystemCode = ? AND ");
    sqlBuffer.append("ParamCode = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, systemCode);
    dbManager.setString(2, paramCode);
    dbManager.setInt(3, serialNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiPlatConfigRuleDto UtiPlatConfigRuleDto
   * @throws Exception
   */
  public void update(UtiPlatConfigRuleDto utiPlatConfigRuleDto) throws Exception{
    // Only Rule and Flag are rewritten. The three key columns appear only in WHERE, so an update
    // cannot move a row to a new key, and a DTO whose key matches no row changes nothing.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiPlatConfigRule SET ");
    sqlBuffer.append("Rule = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SystemCode = ? AND ");
    sqlBuffer.append("ParamCode = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The placeholders run SET values first and key values after, so the binding differs from
    // insert's: Rule is 1 and SystemCode is 3.
    dbManager.setString(1, utiPlatConfigRuleDto.getRule());
    dbManager.setString(2, utiPlatConfigRuleDto.getFlag());
    dbManager.setString(3, utiPlatConfigRuleDto.getSystemCode());
    dbManager.setString(4, utiPlatConfigRuleDto.getParamCode());
    dbManager.setInt(5, utiPlatConfigRuleDto.getSerialNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  systemCode String
   * @param  paramCode String
   * @param  serialNo int
   * @return UtiPlatConfigRuleDto  Database dto.
   * @throws Exception
   */
  public UtiPlatConfigRuleDto findByPrimaryKey(String systemCode, String paramCode, int serialNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("SystemCode,");
    sqlBuffer.append("ParamCode,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Rule,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiPlatConfigRule ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SystemCode = ? AND ");
    sqlBuffer.append("ParamCode = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, systemCode);
    dbManager.setString(2, paramCode);
    dbManager.setInt(3, serialNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiPlatConfigRuleDto utiPlatConfigRuleDto = null;
    // Only the first row is mapped. When nothing matches, the method returns null, so callers must
    // check for it.
    if(resultSet.next()){
      utiPlatConfigRuleDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiPlatConfigRuleDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiPlatConfigRuleDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("SystemCode,");
    sqlBuffer.append("ParamCode,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Rule,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiPlatConfigRule WHERE ").append(conditions);

    // Paging applies only when pageNo is above 0. The database product name is read only in that
    // case, and a case-insensitive match on Oracle chooses the rownum wrapper. For pageNo 3 and
    // rowsPerPage 10, the inner query keeps rownum up to 30 and the outer keeps rownum_ above 20,
    // so rows 21 to 30 come back.
    boolean isOracle = false;
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // The wrapper selects row_.* before rownum_, so the table columns keep positions 1 to 5
        // for generateDto. The extra rownum_ column is never read.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    // The finished text goes to executeQuery as it stands; no parameters are bound in this method.
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases page 1 starts at the first row and needs no locate call. For later pages,
    // locate is given the number of rows before the page: 20 for page 3 of 10.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The capacity is only a starting size. With rowsPerPage 0 the list starts empty and grows as
    // rows are added, while a negative rowsPerPage makes the ArrayList constructor throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter only rises when paging without the wrapper. With 10 rows per page, the
        // eleventh row read makes it 11 and ends the loop, so ten DTOs are kept. The Oracle query
        // already holds just the page, and pageNo 0 keeps every row.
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
   * @return Collection of the UtiPlatConfigRuleDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 turns off both paging paths, so every row matching the conditions is returned.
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
    // The conditions text is placed after WHERE unchanged, so it must be a complete predicate. The
    // result is the row count that executeUpdate reports.
    sqlBuffer.append("DELETE FROM UtiPlatConfigRule WHERE ").append(conditions);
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
    // count(*) without GROUP BY yields exactly one row. That is why next() is called once without
    // a check; column 1 holds the total, which is 0 when nothing matches.
    sqlBuffer.append("SELECT count(*) FROM UtiPlatConfigRule WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Columns are read by position in the order SystemCode, ParamCode, SerialNo, Rule, Flag. This
   * must match the SELECT lists in findByPrimaryKey and findByConditions, so reordering either one
   * breaks the mapping.
   */
  private UtiPlatConfigRuleDto generateDto(ResultSet resultSet) throws Exception{
    UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
    utiPlatConfigRuleDto.setSystemCode(dbManager.getString(resultSet, 1));
    utiPlatConfigRuleDto.setParamCode(dbManager.getString(resultSet, 2));
    utiPlatConfigRuleDto.setSerialNo(dbManager.getInt(resultSet, 3));
    utiPlatConfigRuleDto.setRule(dbManager.getString(resultSet, 4));
    utiPlatConfigRuleDto.setFlag(dbManager.getString(resultSet, 5));
    return utiPlatConfigRuleDto;
  }
}
