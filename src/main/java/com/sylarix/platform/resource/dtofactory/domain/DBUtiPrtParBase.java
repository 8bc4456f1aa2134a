/*
 * Maps rows of the UtiPrtPar table to UtiPrtParDto objects and back, keyed by the strings FileName
 * and LabelNo. Each row also carries three numeric columns, XPos, YPos and Len, which are bound
 * with setLong and read with getLong; the key strings use setString and getString. Key-based
 * methods bind every value as a parameter on the DBManager given to the constructor. The
 * condition-based find, delete and count append caller text after WHERE. generateDto builds each
 * DTO by column position for both lookups, and findByConditions pages with rownum on Oracle and by
 * locate plus counting elsewhere.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiPrtParDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiPrtPar Database Access base Class.
 */
public class DBUtiPrtParBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiPrtParBase.class);

  /**
   * Stores the manager unchecked. A null one only surfaces as a NullPointerException in the first
   * method called.
   */
  public DBUtiPrtParBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiPrtParDto UtiPrtParDto
   * @throws Exception
   */
  public void insert(UtiPrtParDto utiPrtParDto) throws Exception{
    // Parameters 1 and 2 are the key strings; 3 to 5 carry the position and length as long values.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiPrtPar (");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LabelNo,");
    sqlBuffer.append("XPos,");
    sqlBuffer.append("YPos,");
    sqlBuffer.append("Len ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPrtParDto.getFileName());
    dbManager.setString(2, utiPrtParDto.getLabelNo());
    dbManager.setLong(3, utiPrtParDto.getXPos());
    dbManager.setLong(4, utiPrtParDto.getYPos());
    dbManager.setLong(5, utiPrtParDto.getLen());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  fileName String
   * @param  labelNo String
   * @throws Exception
   */
  public void delete(String fileName, String labelNo) throws Exception{
    // Both FileName and LabelNo must match for the row to be removed.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiPrtPar ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LabelNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, fileName);
    dbManager.setString(2, labelNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiPrtParDto UtiPrtParDto
   * @throws Exception
   */
  public void update(UtiPrtParDto utiPrtParDto) throws Exception{
    // Only the three numbers are rewritten and are bound first, as 1 to 3. The key follows as 4
    // and 5 and is never changed.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiPrtPar SET ");
    sqlBuffer.append("XPos = ?, ");
    sqlBuffer.append("YPos = ?, ");
    sqlBuffer.append("Len = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LabelNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setLong(1, utiPrtParDto.getXPos());
    dbManager.setLong(2, utiPrtParDto.getYPos());
    dbManager.setLong(3, utiPrtParDto.getLen());
    dbManager.setString(4, utiPrtParDto.getFileName());
    dbManager.setString(5, utiPrtParDto.getLabelNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  fileName String
   * @param  labelNo String
   * @return UtiPrtParDto  Database dto.
   * @throws Exception
   */
  public UtiPrtParDto findByPrimaryKey(String fileName, String labelNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LabelNo,");
    sqlBuffer.append("XPos,");
    sqlBuffer.append("YPos,");
    sqlBuffer.append("Len ");
    sqlBuffer.append("FROM UtiPrtPar ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LabelNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, fileName);
    dbManager.setString(2, labelNo);
    // The query runs against the statement prepared and bound just above on dbManager.
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiPrtParDto utiPrtParDto = null;
    // Only the first matching row becomes a DTO. The method returns null when the key is absent.
    if(resultSet.next()){
      utiPrtParDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiPrtParDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiPrtParDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LabelNo,");
    sqlBuffer.append("XPos,");
    sqlBuffer.append("YPos,");
    sqlBuffer.append("Len ");
    sqlBuffer.append("FROM UtiPrtPar WHERE ").append(conditions);

    boolean isOracle = false;
    // For pageNo 1 and rowsPerPage 50, the bounds are rownum <= 50 and rownum_ > 0, which gives
    // rows 1 to 50. For pageNo 0, no wrapper is added and the database name is not read.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Page 1 reads from the first row. From page 2 on, locate gets rowsPerPage*(pageNo-1), which
    // is 50 for page 2 of 50.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage sets only the starting capacity. A negative value makes the ArrayList
    // constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // On the non-Oracle paged path, the row read after rowsPerPage rows ends the loop.
        // Otherwise every returned row is kept.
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
   * @return Collection of the UtiPrtParDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 keeps every matching row.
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
    // conditions must be a full predicate because it is appended after WHERE as is. The number
    // returned comes from executeUpdate.
    sqlBuffer.append("DELETE FROM UtiPrtPar WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiPrtPar WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // One count row always comes back, so next() is not checked; column 1 is 0 when nothing
    // matches.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Positions 1 to 5 match the SELECT order FileName, LabelNo, XPos, YPos, Len, with the three
   * numbers read as long. Under the Oracle wrapper, rownum_ at 6 is not read.
   */
  private UtiPrtParDto generateDto(ResultSet resultSet) throws Exception{
    UtiPrtParDto utiPrtParDto = new UtiPrtParDto();
    utiPrtParDto.setFileName(dbManager.getString(resultSet, 1));
    utiPrtParDto.setLabelNo(dbManager.getString(resultSet, 2));
    utiPrtParDto.setXPos(dbManager.getLong(resultSet, 3));
    utiPrtParDto.setYPos(dbManager.getLong(resultSet, 4));
    utiPrtParDto.setLen(dbManager.getLong(resultSet, 5));
    return utiPrtParDto;
  }
}
