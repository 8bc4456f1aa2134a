/*
 * Reads and writes rows of the SwfPackage table, keyed by PackageID and DetailNo, and maps each
 * row to a SwfPackageDto. Each method builds its SQL and passes it to the shared DBManager. The
 * keyed methods bind their parameters in placeholder order before executing. The condition-based
 * methods append the caller's predicate after WHERE, and findByConditions adds paging: on Oracle
 * the paging is pushed into the query, and elsewhere it is done by skipping and capping rows.
 * generateDto reads columns by position, so every SELECT here must list PackageID, DetailNo,
 * DetailContent and Flag in that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.SwfPackageDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table SwfPackage Database Access Class.
 */
public class DBSwfPackage{
  /**
   * Supplied by the caller and used by every method. prepareStatement leaves the statement inside
   * the DBManager, so the setters and execute call that follow bind to it; no other prepare may
   * run on it in between.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBSwfPackage.class);

  public DBSwfPackage(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  swfPackageDto SwfPackageDto
   * @throws Exception
   */
  public void insert(SwfPackageDto swfPackageDto) throws Exception{
    // The 1-based setter indices follow the column list, so adding a column means changing the
    // list, the VALUES placeholders and the indices together.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfPackage (");
    sqlBuffer.append("PackageID,");
    sqlBuffer.append("DetailNo,");
    sqlBuffer.append("DetailContent,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, swfPackageDto.getPackageID());
    dbManager.setInt(2, swfPackageDto.getDetailNo());
    dbManager.setString(3, swfPackageDto.getDetailContent());
    dbManager.setString(4, swfPackageDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  packageID String
   * @param  detailNo int
   * @throws Exception
   */
  public void delete(String packageID, int detailNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM SwfPackage ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("PackageID = ? AND ");
    sqlBuffer.append("DetailNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, packageID);
    dbManager.setInt(2, detailNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  swfPackageDto SwfPackageDto
   * @throws Exception
   */
  public void update(SwfPackageDto swfPackageDto) throws Exception{
    // Only DetailContent and Flag are rewritten, because the key columns pick the row; changing
    // PackageID or DetailNo takes a delete followed by an insert.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE SwfPackage SET ");
    sqlBuffer.append("DetailContent = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("PackageID = ? AND ");
    sqlBuffer.append("DetailNo = ?");
    // The SET placeholders come first, so the key values bind at 3 and 4.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, swfPackageDto.getDetailContent());
    dbManager.setString(2, swfPackageDto.getFlag());
    dbManager.setString(3, swfPackageDto.getPackageID());
    dbManager.setInt(4, swfPackageDto.getDetailNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  packageID String
   * @param  detailNo int
   * @return SwfPackageDto  Database dto.
   * @throws Exception
   */
  public SwfPackageDto findByPrimaryKey(String packageID, int detailNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("PackageID,");
    sqlBuffer.append("DetailNo,");
    sqlBuffer.append("DetailContent,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM SwfPackage ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("PackageID = ? AND ");
    sqlBuffer.append("DetailNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, packageID);
    dbManager.setInt(2, detailNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Stays null when no row has this key, so a missing row comes back as null rather than as an
    // exception.
    SwfPackageDto swfPackageDto = null;
    if(resultSet.next()){
      swfPackageDto = generateDto(resultSet);
    }
    resultSet.close();
    return swfPackageDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the SwfPackageDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("PackageID,");
    sqlBuffer.append("DetailNo,");
    sqlBuffer.append("DetailContent,");
    sqlBuffer.append("Flag ");
    // The conditions text goes in verbatim after WHERE, so it must be a complete SQL predicate.
    sqlBuffer.append("FROM SwfPackage WHERE ").append(conditions);

    boolean isOracle = false;
    // Metadata is looked up only when paging is requested; a pageNo of 0 or below returns every
    // matching row.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 3 and rowsPerPage 10, the wrapped query keeps rownum up to 30 and then
        // rownum_ above 20, leaving rows 21 to 30. Because the page is already cut, the loop below
        // applies no cap.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases return the full result, and the cursor is handed to locate with the number
    // of rows before the page, 20 in the example. Page 1 starts at the first row and skips this
    // step.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount reaches rowsPerPage + 1 on the first row after the page, for example 11 for
        // a page of 10, and the loop stops before adding that row.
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
   * @return Collection of the SwfPackageDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // A pageNo of 0 turns paging off; the rowsPerPage of 0 only sets the starting capacity of the
    // list.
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
    sqlBuffer.append("DELETE FROM SwfPackage WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM SwfPackage WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) yields exactly one row even when nothing matches, so the result of next() is not
    // checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns by position 1 to 4, matching the SELECT lists above rather than column names.
   */
  private SwfPackageDto generateDto(ResultSet resultSet) throws Exception{
    SwfPackageDto swfPackageDto = new SwfPackageDto();
    swfPackageDto.setPackageID(dbManager.getString(resultSet, 1));
    swfPackageDto.setDetailNo(dbManager.getInt(resultSet, 2));
    swfPackageDto.setDetailContent(dbManager.getString(resultSet, 3));
    swfPackageDto.setFlag(dbManager.getString(resultSet, 4));
    return swfPackageDto;
  }
}
