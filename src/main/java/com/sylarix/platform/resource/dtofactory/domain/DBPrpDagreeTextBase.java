/*
 * Reads and writes PrpDagreeText rows, matched on AgreementNo and LineNo, as PrpDagreeTextDto
 * objects, using a DBManager handed in by the caller. The single-row methods prepare a statement
 * with ? placeholders, bind values by position and execute, relying on the statement dbManager
 * keeps between those calls. insertAll reuses one prepared INSERT for a whole batch of DTOs. The
 * conditions methods paste caller-supplied SQL after WHERE and run it directly. Rows become DTOs
 * only in generateDto, which reads columns by position 1 to 4.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagreeTextDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDagreeText Database Access base Class.
 */
public class DBPrpDagreeTextBase{
  /**
   * Supplied by the caller and never closed or committed here, so transaction and connection
   * handling stay outside this class.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDagreeTextBase.class);

  public DBPrpDagreeTextBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDagreeTextDto PrpDagreeTextDto
   * @throws Exception
   */
  public void insert(PrpDagreeTextDto prpDagreeTextDto) throws Exception{
    // Bind order follows the column list: 1 AgreementNo, 2 LineNo as int, 3 Context, 4 Flag;
    // prepareStatement must run before these setters, since they act on the statement it leaves in
    // dbManager.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDagreeText (");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDagreeTextDto.getAgreementNo());
    dbManager.setInt(2, prpDagreeTextDto.getLineNo());
    dbManager.setString(3, prpDagreeTextDto.getContext());
    dbManager.setString(4, prpDagreeTextDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDagreeTextDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // The statement is prepared once before the loop; each DTO's values are bound and queued with
    // addBatch, and all queued rows go to the database in the single executePreparedUpdateBatch
    // call after the loop.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDagreeText (");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDagreeTextDto prpDagreeTextDto = null;
    while(iterator.hasNext()){
      // Every element must be a PrpDagreeTextDto; any other type throws ClassCastException, and
      // rows already queued are then not executed because the batch call is never reached.
      prpDagreeTextDto = (PrpDagreeTextDto)iterator.next();
      dbManager.setString(1, prpDagreeTextDto.getAgreementNo());
      dbManager.setInt(2, prpDagreeTextDto.getLineNo());
      dbManager.setString(3, prpDagreeTextDto.getContext());
      dbManager.setString(4, prpDagreeTextDto.getFlag());
      dbManager.addBatch();
    }
    // Runs even for an empty collection, in which case nothing was bound or queued.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  agreementNo String
   * @param  lineNo int
   * @throws Exception
   */
  public void delete(String agreementNo
      ,int lineNo) throws Exception{
    // A row matches only when both AgreementNo and LineNo are equal; nothing is returned, so
    // callers cannot tell from this method whether a row was removed.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDagreeText ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("LineNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agreementNo);
    dbManager.setInt(2, lineNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDagreeTextDto PrpDagreeTextDto
   * @throws Exception
   */
  public void update(PrpDagreeTextDto prpDagreeTextDto) throws Exception{
    // Only Context and Flag change; AgreementNo and LineNo serve just to find the row, so moving a
    // row to another key takes a delete and an insert.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDagreeText SET ");
    sqlBuffer.append("Context = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("LineNo = ?");
    // Indices follow placeholder order in the text, SET values before the WHERE keys: 1 Context, 2
    // Flag, 3 AgreementNo, 4 LineNo.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDagreeTextDto.getContext());
    dbManager.setString(2, prpDagreeTextDto.getFlag());
    dbManager.setString(3, prpDagreeTextDto.getAgreementNo());
    dbManager.setInt(4, prpDagreeTextDto.getLineNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  agreementNo String
   * @param  lineNo int
   * @return PrpDagreeTextDto  Database dto.
   * @throws Exception
   */
  public PrpDagreeTextDto findByPrimaryKey(String agreementNo
      ,int lineNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDagreeText ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("LineNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agreementNo);
    dbManager.setInt(2, lineNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Returned as null when no row matches; with several matches, only the first row is used.
    PrpDagreeTextDto prpDagreeTextDto = null;
    if(resultSet.next()){
      prpDagreeTextDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDagreeTextDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDagreeTextDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // conditions goes into the SQL verbatim after WHERE and must be a full predicate, such as 1=1
    // for every row.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDagreeText WHERE ").append(conditions);

    boolean isOracle = false;
    // SQL-side paging applies only for a positive pageNo on a connection whose product name equals
    // Oracle, ignoring case; all other cases page in Java below.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 2 and rowsPerPage 25, the outer filters are rownum up to 50 and rownum_ above
        // 25, returning rows 26 to 50; rownum_ becomes column 5, which generateDto never reads.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Off Oracle, locate skips rowsPerPage * (pageNo - 1) rows, 25 for page 2 above, before
    // reading starts; page 1 starts at the first row.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The capacity is a hint only: 0 when called with pageNo 0, and a negative rowsPerPage makes
    // ArrayList throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Because of short-circuit evaluation, recordCount increments only while paging in Java,
        // and the loop stops on the first row past rowsPerPage, the 26th for a 25-row page.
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
   * @return Collection of the PrpDagreeTextDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables both paging paths, so all matching rows are returned.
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
    sqlBuffer.append("DELETE FROM PrpDagreeText WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDagreeText WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always returns one row, so the result of next needs no check.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDagreeTextDto generateDto(ResultSet resultSet) throws Exception{
    // Positions 1 to 4 must match the order of the SELECT column lists above.
    PrpDagreeTextDto prpDagreeTextDto = new PrpDagreeTextDto();
    prpDagreeTextDto.setAgreementNo(dbManager.getString(resultSet, 1));
    prpDagreeTextDto.setLineNo(dbManager.getInt(resultSet, 2));
    prpDagreeTextDto.setContext(dbManager.getString(resultSet, 3));
    prpDagreeTextDto.setFlag(dbManager.getString(resultSet, 4));
    return prpDagreeTextDto;
  }
}
