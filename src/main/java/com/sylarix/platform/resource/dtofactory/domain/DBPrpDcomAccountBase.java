/*
 * Reads and writes rows of the PrpDcomAccount table, eight string columns keyed by the pair
 * ComCode and Currency. Single-row insert, delete, update and lookup bind their values as
 * positional parameters on a statement prepared through the shared DBManager. Free-form reads,
 * counts and deletes append a caller-written predicate after WHERE. Every query maps rows into
 * PrpDcomAccountDto through generateDto, which reads columns in SELECT order, and closes its
 * ResultSet before returning.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcomAccountDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDcomAccount Database Access base Class.
 */
public class DBPrpDcomAccountBase{
  /**
   * Shared by all methods; prepareStatement stores the statement that the later setString and
   * execute calls act on, so each method's sequence must run uninterrupted.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcomAccountBase.class);

  /**
   * Only stores the manager; a null argument shows up only at the first database call.
   */
  public DBPrpDcomAccountBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcomAccountDto PrpDcomAccountDto
   * @throws Exception
   */
  public void insert(PrpDcomAccountDto prpDcomAccountDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcomAccount (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("AccountName,");
    sqlBuffer.append("Addr,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("Accounts,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");
    // The eight values are bound in the same order as the column list above; shifting one name
    // without its index would store data in the wrong column.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcomAccountDto.getComCode());
    dbManager.setString(2, prpDcomAccountDto.getAccountName());
    dbManager.setString(3, prpDcomAccountDto.getAddr());
    dbManager.setString(4, prpDcomAccountDto.getBank());
    dbManager.setString(5, prpDcomAccountDto.getCurrency());
    dbManager.setString(6, prpDcomAccountDto.getAccounts());
    dbManager.setString(7, prpDcomAccountDto.getValidStatus());
    dbManager.setString(8, prpDcomAccountDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  comCode String
   * @param  currency String
   * @throws Exception
   */
  public void delete(String comCode, String currency) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcomAccount ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("Currency = ?");
    // Only the two key columns are matched, so every account row for that company and currency
    // pair is removed.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, currency);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcomAccountDto PrpDcomAccountDto
   * @throws Exception
   */
  public void update(PrpDcomAccountDto prpDcomAccountDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcomAccount SET ");
    sqlBuffer.append("AccountName = ?, ");
    sqlBuffer.append("Addr = ?, ");
    sqlBuffer.append("Bank = ?, ");
    sqlBuffer.append("Accounts = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("Currency = ?");
    // Currency is not in the SET list, and ComCode and Currency are bound last, at indexes 7 and
    // 8, as the WHERE key. This method therefore cannot move a row to another company or currency;
    // that takes delete followed by insert.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcomAccountDto.getAccountName());
    dbManager.setString(2, prpDcomAccountDto.getAddr());
    dbManager.setString(3, prpDcomAccountDto.getBank());
    dbManager.setString(4, prpDcomAccountDto.getAccounts());
    dbManager.setString(5, prpDcomAccountDto.getValidStatus());
    dbManager.setString(6, prpDcomAccountDto.getFlag());
    dbManager.setString(7, prpDcomAccountDto.getComCode());
    dbManager.setString(8, prpDcomAccountDto.getCurrency());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @param  currency String
   * @return PrpDcomAccountDto  Database dto.
   * @throws Exception
   */
  public PrpDcomAccountDto findByPrimaryKey(String comCode, String currency) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("AccountName,");
    sqlBuffer.append("Addr,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("Accounts,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDcomAccount ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("Currency = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, currency);
    // At most one DTO is built. The method returns null when the pair has no row and ignores any
    // rows after the first.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcomAccountDto prpDcomAccountDto = null;
    if(resultSet.next()){
      prpDcomAccountDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcomAccountDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcomAccountDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("AccountName,");
    sqlBuffer.append("Addr,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("Accounts,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    // conditions is written into the SQL as is and must form a whole predicate, because nothing
    // follows it except the paging wrapper.
    sqlBuffer.append("FROM PrpDcomAccount WHERE ").append(conditions);

    boolean isOracle = false;
    // The product name is read only when a page is requested. For Oracle, rownum limits are added
    // around the query; page 2 of 25 rows keeps rownum up to 50 and rownum_ above 25, which gives
    // rows 26 to 50.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without Oracle wrapping, the whole result is fetched and dbManager.locate receives the
    // number of rows to pass over, for example 25 for page 2 of 25; page 1 starts at the first
    // row.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter is incremented only when paging is done in Java; once it exceeds rowsPerPage
        // the loop stops, capping the page. When pageNo is 0 the condition is false at once, and
        // every row is collected.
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
   * @return Collection of the PrpDcomAccountDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing page 0 returns every matching row with no Oracle wrapping and no row cap.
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
    sqlBuffer.append("DELETE FROM PrpDcomAccount WHERE ").append(conditions);
    // The returned int is whatever executeUpdate reports as the number of deleted rows.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcomAccount WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A plain count(*) always returns one row, so the first next() lands on the total that getInt
    // reads from column 1.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Column positions 1 to 8 follow the SELECT lists of findByPrimaryKey and findByConditions;
   * Currency is at position 5 in the SELECT, not among the key columns first.
   */
  private PrpDcomAccountDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcomAccountDto prpDcomAccountDto = new PrpDcomAccountDto();
    prpDcomAccountDto.setComCode(dbManager.getString(resultSet, 1));
    prpDcomAccountDto.setAccountName(dbManager.getString(resultSet, 2));
    prpDcomAccountDto.setAddr(dbManager.getString(resultSet, 3));
    prpDcomAccountDto.setBank(dbManager.getString(resultSet, 4));
    prpDcomAccountDto.setCurrency(dbManager.getString(resultSet, 5));
    prpDcomAccountDto.setAccounts(dbManager.getString(resultSet, 6));
    prpDcomAccountDto.setValidStatus(dbManager.getString(resultSet, 7));
    prpDcomAccountDto.setFlag(dbManager.getString(resultSet, 8));
    return prpDcomAccountDto;
  }
}
