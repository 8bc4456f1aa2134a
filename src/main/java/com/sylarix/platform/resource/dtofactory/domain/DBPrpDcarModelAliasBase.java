/*
 * Maps rows of the PrpDcarModelAlias table, keyed by AliasCode, to and from PrpDcarModelAliasDto
 * objects through one caller-supplied DBManager. The single-row writes and the key lookup build
 * fixed SQL with placeholders, bind strings in placeholder order, then execute. The
 * condition-based methods put the caller's text after WHERE and run it as plain SQL. Every read
 * builds its DTO through generateDto, which reads columns by position, so each SELECT must list
 * AliasCode, ModelCode and AliasName in that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelAliasDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDcarModelAlias Database Access base Class.
 */
public class DBPrpDcarModelAliasBase{
  /**
   * Every method uses this manager, and none of them closes it, so the caller owns the connection
   * and any transaction around these calls.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcarModelAliasBase.class);

  public DBPrpDcarModelAliasBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcarModelAliasDto PrpDcarModelAliasDto
   * @throws Exception
   */
  public void insert(PrpDcarModelAliasDto prpDcarModelAliasDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcarModelAlias (");
    sqlBuffer.append("AliasCode,");
    sqlBuffer.append("ModelCode,");
    sqlBuffer.append("AliasName ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    // The values are bound by position, so their order must follow the column list above:
    // AliasCode, ModelCode, AliasName.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcarModelAliasDto.getAliasCode());
    dbManager.setString(2, prpDcarModelAliasDto.getModelCode());
    dbManager.setString(3, prpDcarModelAliasDto.getAliasName());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDcarModelAliasDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcarModelAlias (");
    sqlBuffer.append("AliasCode,");
    sqlBuffer.append("ModelCode,");
    sqlBuffer.append("AliasName ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    // The statement is prepared once, before the loop. Each pass only rebinds the three parameters
    // and queues a row, and the whole batch runs in the single call after the loop.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDcarModelAliasDto prpDcarModelAliasDto = null;
    while(iterator.hasNext()){
      // Every element must be a PrpDcarModelAliasDto, or this cast throws ClassCastException.
      prpDcarModelAliasDto = (PrpDcarModelAliasDto)iterator.next();
      dbManager.setString(1, prpDcarModelAliasDto.getAliasCode());
      dbManager.setString(2, prpDcarModelAliasDto.getModelCode());
      dbManager.setString(3, prpDcarModelAliasDto.getAliasName());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  aliasCode String
   * @throws Exception
   */
  public void delete(String aliasCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcarModelAlias ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AliasCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, aliasCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcarModelAliasDto PrpDcarModelAliasDto
   * @throws Exception
   */
  public void update(PrpDcarModelAliasDto prpDcarModelAliasDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcarModelAlias SET ");
    sqlBuffer.append("ModelCode = ?, ");
    sqlBuffer.append("AliasName = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AliasCode = ?");
    // Only ModelCode and AliasName are set. AliasCode is bound last because it sits in the WHERE
    // clause, so this method cannot change a row's key; that takes a delete and an insert.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcarModelAliasDto.getModelCode());
    dbManager.setString(2, prpDcarModelAliasDto.getAliasName());
    dbManager.setString(3, prpDcarModelAliasDto.getAliasCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  aliasCode String
   * @return PrpDcarModelAliasDto  Database dto.
   * @throws Exception
   */
  public PrpDcarModelAliasDto findByPrimaryKey(String aliasCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AliasCode,");
    sqlBuffer.append("ModelCode,");
    sqlBuffer.append("AliasName ");
    sqlBuffer.append("FROM PrpDcarModelAlias ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AliasCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, aliasCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcarModelAliasDto prpDcarModelAliasDto = null;
    // Only the first row is read. If no row has the key, the method returns null rather than
    // throwing.
    if(resultSet.next()){
      prpDcarModelAliasDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcarModelAliasDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcarModelAliasDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AliasCode,");
    sqlBuffer.append("ModelCode,");
    sqlBuffer.append("AliasName ");
    sqlBuffer.append("FROM PrpDcarModelAlias WHERE ").append(conditions);

    // Set when the SQL itself does the paging, which turns off the cursor skipping and row
    // counting below.
    boolean isOracle = false;
    // With pageNo 0 or less, no paging is applied. On Oracle the query is wrapped in two rownum
    // filters: for pageNo 3 and rowsPerPage 10 these are rownum <= 30 and rownum_ > 20, which
    // gives rows 21 to 30. The added rownum_ column comes last, so generateDto's positions 1 to 3
    // still match.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases skip the earlier pages in the cursor instead; pageNo 3 with rowsPerPage 10
    // skips 20 rows. Page 1 needs no skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only the starting capacity here. A negative value makes the ArrayList
    // constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount grows with each row read, so with rowsPerPage 10 the eleventh row ends the
        // loop before it is added.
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
   * @return Collection of the PrpDcarModelAliasDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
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
    // conditions is appended unchanged, so it must be a complete SQL predicate over this table's
    // columns.
    sqlBuffer.append("DELETE FROM PrpDcarModelAlias WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcarModelAlias WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always yields exactly one row, so a single next() is enough before reading column
    // 1.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Fills AliasCode, ModelCode and AliasName from columns 1 to 3, the order every SELECT in this
   * class uses.
   */
  private PrpDcarModelAliasDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcarModelAliasDto prpDcarModelAliasDto = new PrpDcarModelAliasDto();
    prpDcarModelAliasDto.setAliasCode(dbManager.getString(resultSet, 1));
    prpDcarModelAliasDto.setModelCode(dbManager.getString(resultSet, 2));
    prpDcarModelAliasDto.setAliasName(dbManager.getString(resultSet, 3));
    return prpDcarModelAliasDto;
  }
}
