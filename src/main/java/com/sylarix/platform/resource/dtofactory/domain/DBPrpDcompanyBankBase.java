/*
 * Reads and writes rows of the PrpDcompanyBank table, seven string columns identified by the
 * single key Id. Inserts, the keyed delete, update and lookup prepare a statement through the
 * shared DBManager and bind values by position. The condition-based methods splice a caller's SQL
 * predicate after WHERE. Every query converts rows to PrpDcompanyBankDto through generateDto,
 * which relies on column order, and closes the ResultSet before returning. insertAll reuses one
 * prepared statement for all DTOs in a single batch.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcompanyBankDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDcompanyBank Database Access base Class.
 */
public class DBPrpDcompanyBankBase{
  /**
   * All methods run through this manager, which holds the current prepared statement until it is
   * executed, so one instance must not run two methods at once.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcompanyBankBase.class);

  /**
   * Only keeps the reference; a null manager surfaces at the first SQL call.
   */
  public DBPrpDcompanyBankBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcompanyBankDto PrpDcompanyBankDto
   * @throws Exception
   */
  public void insert(PrpDcompanyBankDto prpDcompanyBankDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcompanyBank (");
    sqlBuffer.append("Id,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("CurrencyCode,");
    sqlBuffer.append("BankName,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("AccountHolder,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    // Id is bound first, so this insert does not generate a key; each DTO must already carry a
    // distinct Id.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcompanyBankDto.getId());
    dbManager.setString(2, prpDcompanyBankDto.getComCode());
    dbManager.setString(3, prpDcompanyBankDto.getCurrencyCode());
    dbManager.setString(4, prpDcompanyBankDto.getBankName());
    dbManager.setString(5, prpDcompanyBankDto.getAccount());
    dbManager.setString(6, prpDcompanyBankDto.getAccountHolder());
    dbManager.setString(7, prpDcompanyBankDto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDcompanyBankDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcompanyBank (");
    sqlBuffer.append("Id,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("CurrencyCode,");
    sqlBuffer.append("BankName,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("AccountHolder,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    // Prepared once, then for each DTO the seven placeholders are rebound and queued with
    // addBatch. A single executePreparedUpdateBatch after the loop sends them all, and it is still
    // called when the collection is empty.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDcompanyBankDto prpDcompanyBankDto = null;
    while(iterator.hasNext()){
      // Elements must be PrpDcompanyBankDto instances; any other type throws ClassCastException
      // here.
      prpDcompanyBankDto = (PrpDcompanyBankDto)iterator.next();
      dbManager.setString(1, prpDcompanyBankDto.getId());
      dbManager.setString(2, prpDcompanyBankDto.getComCode());
      dbManager.setString(3, prpDcompanyBankDto.getCurrencyCode());
      dbManager.setString(4, prpDcompanyBankDto.getBankName());
      dbManager.setString(5, prpDcompanyBankDto.getAccount());
      dbManager.setString(6, prpDcompanyBankDto.getAccountHolder());
      dbManager.setString(7, prpDcompanyBankDto.getValidStatus());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  id String
   * @throws Exception
   */
  public void delete(String id) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcompanyBank ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Id = ?");
    // Matches on Id alone, removing at most the rows carrying that Id.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, id);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcompanyBankDto PrpDcompanyBankDto
   * @throws Exception
   */
  public void update(PrpDcompanyBankDto prpDcompanyBankDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcompanyBank SET ");
    sqlBuffer.append("ComCode = ?, ");
    sqlBuffer.append("CurrencyCode = ?, ");
    sqlBuffer.append("BankName = ?, ");
    sqlBuffer.append("Account = ?, ");
    sqlBuffer.append("AccountHolder = ?, ");
    sqlBuffer.append("ValidStatus = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Id = ?");
    // Id is used only in the WHERE clause at index 7, after the six SET values, so the update can
    // change every column except the key.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcompanyBankDto.getComCode());
    dbManager.setString(2, prpDcompanyBankDto.getCurrencyCode());
    dbManager.setString(3, prpDcompanyBankDto.getBankName());
    dbManager.setString(4, prpDcompanyBankDto.getAccount());
    dbManager.setString(5, prpDcompanyBankDto.getAccountHolder());
    dbManager.setString(6, prpDcompanyBankDto.getValidStatus());
    dbManager.setString(7, prpDcompanyBankDto.getId());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  id String
   * @return PrpDcompanyBankDto  Database dto.
   * @throws Exception
   */
  public PrpDcompanyBankDto findByPrimaryKey(String id) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("Id,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("CurrencyCode,");
    sqlBuffer.append("BankName,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("AccountHolder,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDcompanyBank ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Id = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, id);
    // When no row has the Id, the result is null; otherwise only the first row is mapped.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcompanyBankDto prpDcompanyBankDto = null;
    if(resultSet.next()){
      prpDcompanyBankDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcompanyBankDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcompanyBankDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("Id,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("CurrencyCode,");
    sqlBuffer.append("BankName,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("AccountHolder,");
    sqlBuffer.append("ValidStatus ");
    // conditions is spliced in as is and must be a full predicate; with an empty string the
    // statement ends in WHERE.
    sqlBuffer.append("FROM PrpDcompanyBank WHERE ").append(conditions);

    boolean isOracle = false;
    // Unpaged calls skip the metadata lookup. On Oracle the query is wrapped in rownum limits;
    // page 1 of 50 keeps rownum up to 50 and rownum_ above 0, which is rows 1 to 50.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases dbManager.locate gets the number of earlier rows to pass over, for
    // example 100 for page 3 of 50; page 1 starts at the top.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage sets only the starting capacity, which is 0 when no page is requested.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Counting happens only on the non-Oracle paged path. The 51st row of a 50-row page stops
        // the loop without being added; with pageNo 0, every row is collected.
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
   * @return Collection of the PrpDcompanyBankDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Delegates with page 0, so all matching rows come back unpaged.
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
    sqlBuffer.append("DELETE FROM PrpDcompanyBank WHERE ").append(conditions);
    // Returns the number of rows executeUpdate reports as deleted.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcompanyBank WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) with no grouping always gives one row, so the first next() positions the cursor on
    // the total.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads positions 1 to 7 in the SELECT order Id, ComCode, CurrencyCode, BankName, Account,
   * AccountHolder, ValidStatus. The extra rownum_ from the Oracle wrapper sits at position 8 and
   * is ignored.
   */
  private PrpDcompanyBankDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcompanyBankDto prpDcompanyBankDto = new PrpDcompanyBankDto();
    prpDcompanyBankDto.setId(dbManager.getString(resultSet, 1));
    prpDcompanyBankDto.setComCode(dbManager.getString(resultSet, 2));
    prpDcompanyBankDto.setCurrencyCode(dbManager.getString(resultSet, 3));
    prpDcompanyBankDto.setBankName(dbManager.getString(resultSet, 4));
    prpDcompanyBankDto.setAccount(dbManager.getString(resultSet, 5));
    prpDcompanyBankDto.setAccountHolder(dbManager.getString(resultSet, 6));
    prpDcompanyBankDto.setValidStatus(dbManager.getString(resultSet, 7));
    return prpDcompanyBankDto;
  }
}
