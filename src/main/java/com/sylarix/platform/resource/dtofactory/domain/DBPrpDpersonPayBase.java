/*
 * Maps the PrpDpersonPay table, keyed by the numeric SerialNo, to and from PrpDpersonPayDto
 * through a shared DBManager. Write methods prepare SQL text and bind each placeholder by position
 * with the setter that matches its type: setDateTime for IssueDate, setLong for SerialNo,
 * setDouble for StandardFee and setString for the rest. Reads go through generateDto, which reads
 * the seven columns by position with the matching getters, so the column order in every list must
 * agree with it. findByConditions returns either every match or one page, wrapping the query on
 * Oracle and skipping and counting rows on other databases.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDpersonPayDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDpersonPay Database Access base Class.
 */
public class DBPrpDpersonPayBase{
  /**
   * Every method sends its statements through this manager, and subclasses can reach it as well.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDpersonPayBase.class);

  public DBPrpDpersonPayBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDpersonPayDto PrpDpersonPayDto
   * @throws Exception
   */
  public void insert(PrpDpersonPayDto prpDpersonPayDto) throws Exception{
    // SerialNo is inserted from the DTO rather than generated here, so the caller supplies the key
    // value.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDpersonPay (");
    sqlBuffer.append("IssueDate,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("StandardFee,");
    sqlBuffer.append("PayItemCode,");
    sqlBuffer.append("DamageAreaCode,");
    sqlBuffer.append("BusinessSource,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setDateTime(1, prpDpersonPayDto.getIssueDate());
    // SerialNo and StandardFee are bound with setLong and setDouble rather than as strings, and
    // the same getters are used in update.
    dbManager.setLong(2, prpDpersonPayDto.getSerialNo());
    dbManager.setDouble(3, prpDpersonPayDto.getStandardFee());
    dbManager.setString(4, prpDpersonPayDto.getPayItemCode());
    dbManager.setString(5, prpDpersonPayDto.getDamageAreaCode());
    dbManager.setString(6, prpDpersonPayDto.getBusinessSource());
    dbManager.setString(7, prpDpersonPayDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  serialNo long
   * @throws Exception
   */
  public void delete(long serialNo) throws Exception{
    // The key is a long, so the match is numeric; no count is returned, so a serial number that
    // matches nothing passes silently.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDpersonPay ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setLong(1, serialNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDpersonPayDto PrpDpersonPayDto
   * @throws Exception
   */
  public void update(PrpDpersonPayDto prpDpersonPayDto) throws Exception{
    // IssueDate is among the columns overwritten here. SerialNo only selects the row and binds
    // last, at 7, to match the WHERE placeholder that follows the six SET placeholders.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDpersonPay SET ");
    sqlBuffer.append("IssueDate = ?, ");
    sqlBuffer.append("StandardFee = ?, ");
    sqlBuffer.append("PayItemCode = ?, ");
    sqlBuffer.append("DamageAreaCode = ?, ");
    sqlBuffer.append("BusinessSource = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setDateTime(1, prpDpersonPayDto.getIssueDate());
    dbManager.setDouble(2, prpDpersonPayDto.getStandardFee());
    dbManager.setString(3, prpDpersonPayDto.getPayItemCode());
    dbManager.setString(4, prpDpersonPayDto.getDamageAreaCode());
    dbManager.setString(5, prpDpersonPayDto.getBusinessSource());
    dbManager.setString(6, prpDpersonPayDto.getFlag());
    dbManager.setLong(7, prpDpersonPayDto.getSerialNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  serialNo long
   * @return PrpDpersonPayDto  Database dto.
   * @throws Exception
   */
  public PrpDpersonPayDto findByPrimaryKey(long serialNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("IssueDate,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("StandardFee,");
    sqlBuffer.append("PayItemCode,");
    sqlBuffer.append("DamageAreaCode,");
    sqlBuffer.append("BusinessSource,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDpersonPay ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setLong(1, serialNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDpersonPayDto prpDpersonPayDto = null;
    // Returns null when no row has this SerialNo; only the first row is read.
    if(resultSet.next()){
      prpDpersonPayDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDpersonPayDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDpersonPayDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("IssueDate,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("StandardFee,");
    sqlBuffer.append("PayItemCode,");
    sqlBuffer.append("DamageAreaCode,");
    sqlBuffer.append("BusinessSource,");
    sqlBuffer.append("Flag ");
    // The caller's conditions are appended verbatim after WHERE and must form a complete
    // predicate.
    sqlBuffer.append("FROM PrpDpersonPay WHERE ").append(conditions);

    boolean isOracle = false;
    // Only a page request triggers the metadata lookup. On Oracle, page 4 of 5 rows becomes rownum
    // <= 20 and rownum_ > 15, which returns rows 16 to 20.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    if(!isOracle && pageNo > 1){
        // On other databases page 1 needs no skip; for page 4 of 5, locate is given 15, the number
        // of rows before the page.
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the starting capacity; it is 0 when no page is requested through the
    // one-argument overload.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter ends the loop at the first row past rowsPerPage, which caps the page size;
        // with pageNo 0 every row is kept.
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
   * @return Collection of the PrpDpersonPayDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 returns every matching row, with no paging on any database.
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
    // Returns the count that executeUpdate reports for the rows matched by the caller's predicate.
    sqlBuffer.append("DELETE FROM PrpDpersonPay WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDpersonPay WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always returns a single row, so next() is not checked before column 1 is read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Builds a DTO from the current row by column positions 1 to 7, so the select lists must keep
   * these columns in this order, with IssueDate first and Flag last.
   */
  private PrpDpersonPayDto generateDto(ResultSet resultSet) throws Exception{
    PrpDpersonPayDto prpDpersonPayDto = new PrpDpersonPayDto();
    // IssueDate is read with DateTime.YEAR_TO_DAY; SerialNo and StandardFee below use getLong and
    // getDouble, matching how they are bound on write.
    prpDpersonPayDto.setIssueDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 1));
    prpDpersonPayDto.setSerialNo(dbManager.getLong(resultSet, 2));
    prpDpersonPayDto.setStandardFee(dbManager.getDouble(resultSet, 3));
    prpDpersonPayDto.setPayItemCode(dbManager.getString(resultSet, 4));
    prpDpersonPayDto.setDamageAreaCode(dbManager.getString(resultSet, 5));
    prpDpersonPayDto.setBusinessSource(dbManager.getString(resultSet, 6));
    prpDpersonPayDto.setFlag(dbManager.getString(resultSet, 7));
    return prpDpersonPayDto;
  }
}
