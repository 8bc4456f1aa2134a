/*
 * Reads and writes rows of table PrpDreinsRelate, whose key is the pair ReinsCode and
 * UpperReinsCode, through one shared DBManager. The keyed methods build fixed SQL with ?
 * placeholders, then call prepareStatement, bind values by position and execute. All three steps
 * must run in that order on the same manager. The condition methods instead append a
 * caller-written WHERE fragment and run it as plain SQL. Every read turns rows into DTOs through
 * generateDto, which needs the columns selected in the order ReinsCode, UpperReinsCode,
 * ValidStatus, Flag.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDreinsRelateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDreinsRelate Database Access base Class.
 */
public class DBPrpDreinsRelateBase{
  /**
   * All SQL of this class runs through this one manager, which holds the prepared statement from
   * prepareStatement until the execute call; being protected, it is the same instance for
   * subclasses.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDreinsRelateBase.class);

  public DBPrpDreinsRelateBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDreinsRelateDto PrpDreinsRelateDto
   * @throws Exception
   */
  public void insert(PrpDreinsRelateDto prpDreinsRelateDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDreinsRelate (");
    sqlBuffer.append("ReinsCode,");
    sqlBuffer.append("UpperReinsCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    // The four placeholders are bound by position below, so the set calls must follow the column
    // order listed above, ReinsCode at 1 through Flag at 4.
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDreinsRelateDto.getReinsCode());
    dbManager.setString(2, prpDreinsRelateDto.getUpperReinsCode());
    dbManager.setString(3, prpDreinsRelateDto.getValidStatus());
    dbManager.setString(4, prpDreinsRelateDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  reinsCode String
   * @param  upperReinsCode String
   * @throws Exception
   */
  public void delete(String reinsCode, String upperReinsCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDreinsRelate ");
    sqlBuffer.append("WHERE ");
    // Both key columns are matched, so at most the single row with this exact pair is removed; the
    // update count is not returned, so a missing pair passes silently.
    sqlBuffer.append("ReinsCode = ? And ");
    sqlBuffer.append("UpperReinsCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, reinsCode);
    dbManager.setString(2, upperReinsCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDreinsRelateDto PrpDreinsRelateDto
   * @throws Exception
   */
  public void update(PrpDreinsRelateDto prpDreinsRelateDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDreinsRelate SET ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ReinsCode = ? And ");
    sqlBuffer.append("UpperReinsCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Only ValidStatus and Flag change; the key values are bound last, at 3 and 4, because the
    // WHERE clause follows the SET list, so this method cannot alter the key itself.
    dbManager.setString(1, prpDreinsRelateDto.getValidStatus());
    dbManager.setString(2, prpDreinsRelateDto.getFlag());
    dbManager.setString(3, prpDreinsRelateDto.getReinsCode());
    dbManager.setString(4, prpDreinsRelateDto.getUpperReinsCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  reinsCode String
   * @param  upperReinsCode String
   * @return PrpDreinsRelateDto  Database dto.
   * @throws Exception
   */
  public PrpDreinsRelateDto findByPrimaryKey(String reinsCode, String upperReinsCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ReinsCode,");
    sqlBuffer.append("UpperReinsCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDreinsRelate ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ReinsCode = ? And ");
    sqlBuffer.append("UpperReinsCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, reinsCode);
    dbManager.setString(2, upperReinsCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDreinsRelateDto prpDreinsRelateDto = null;
    // Only the first row is read; when no row has this key pair, null is returned rather than an
    // empty DTO.
    if(resultSet.next()){
      prpDreinsRelateDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDreinsRelateDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDreinsRelateDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ReinsCode,");
    sqlBuffer.append("UpperReinsCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    // conditions is appended as raw SQL after WHERE, so it must be a complete boolean expression
    // and may also carry trailing clauses such as ORDER BY, which the paging below then keeps.
    sqlBuffer.append("FROM PrpDreinsRelate WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging is written into the SQL only for Oracle and only when a page is requested; the
    // short-circuit && skips the metadata lookup when pageNo is 0. Example: pageNo 3 and
    // rowsPerPage 10 keep rownum <= 30 and then rownum_ > 20, which is rows 21 to 30.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the full result is fetched and the cursor is moved past earlier pages, so
    // pageNo 3 with 10 rows per page skips 20 rows; page 1 needs no skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only the initial capacity here and is 0 for the unpaged call; a negative
    // value makes the ArrayList constructor throw.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Without Oracle wrapping, the counter ends the page: with 10 per page the eleventh row
        // raises recordCount to 11 and breaks. With pageNo 0 every matching row is returned. The
        // Oracle wrapper adds a fifth column, rownum_, which generateDto ignores because it reads
        // only columns 1 to 4.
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
   * @return Collection of the PrpDreinsRelateDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 disables both paging paths, so every row matching conditions is returned.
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
    sqlBuffer.append("DELETE FROM PrpDreinsRelate WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDreinsRelate WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) gives exactly one row unless conditions add a GROUP BY, so next() is called without
    // checking its result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Copies the current row into a new DTO by column position 1 to 4, so it matches both SELECT
   * lists above and would swap fields if either list were reordered.
   */
  private PrpDreinsRelateDto generateDto(ResultSet resultSet) throws Exception{
    PrpDreinsRelateDto prpDreinsRelateDto = new PrpDreinsRelateDto();
    prpDreinsRelateDto.setReinsCode(dbManager.getString(resultSet, 1));
    prpDreinsRelateDto.setUpperReinsCode(dbManager.getString(resultSet, 2));
    prpDreinsRelateDto.setValidStatus(dbManager.getString(resultSet, 3));
    prpDreinsRelateDto.setFlag(dbManager.getString(resultSet, 4));
    return prpDreinsRelateDto;
  }
}
