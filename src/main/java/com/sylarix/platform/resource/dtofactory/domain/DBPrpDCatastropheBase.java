/*
 * Reads and writes the PrpDCatastrophe table through a DBManager the caller supplies, mapping each
 * row to PrpDCatastropheDto. CatastropheCode is the key for delete, update and single-row lookup,
 * all done with prepared statements. The condition-based methods append the caller's conditions
 * text after WHERE. Both selects name the six columns in one fixed order for generateDto, which
 * reads them by position, so the lists and generateDto must stay in step. Oracle pages in SQL, and
 * other databases skip rows in Java. Committing and closing the connection are left to the caller.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDCatastropheDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDCatastrophe Database Access base Class.
 */
public class DBPrpDCatastropheBase{
  /**
   * Set by the constructor; every statement here is prepared and run on it.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDCatastropheBase.class);

  public DBPrpDCatastropheBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDCatastropheDto PrpDCatastropheDto
   * @throws Exception
   */
  public void insert(PrpDCatastropheDto prpDCatastropheDto) throws Exception{
    // Placeholders 1 to 6 follow the column list order. StartDate and EndDate are bound with
    // setDateTime, the other four as strings.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDCatastrophe (");
    sqlBuffer.append("CatastropheCode,");
    sqlBuffer.append("CatastropheName,");
    sqlBuffer.append("UpperCode,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("ValidArea ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDCatastropheDto.getCatastropheCode());
    dbManager.setString(2, prpDCatastropheDto.getCatastropheName());
    dbManager.setString(3, prpDCatastropheDto.getUpperCode());
    dbManager.setDateTime(4, prpDCatastropheDto.getStartDate());
    dbManager.setDateTime(5, prpDCatastropheDto.getEndDate());
    dbManager.setString(6, prpDCatastropheDto.getValidArea());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  catastropheCode String
   * @throws Exception
   */
  public void delete(String catastropheCode) throws Exception{
    // Removes the row whose CatastropheCode equals the argument; finding no row is not reported
    // here.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDCatastrophe ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CatastropheCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, catastropheCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDCatastropheDto PrpDCatastropheDto
   * @throws Exception
   */
  public void update(PrpDCatastropheDto prpDCatastropheDto) throws Exception{
    // The five non-key columns fill placeholders 1 to 5 and CatastropheCode fills 6, matching the
    // SQL order. The code itself is never rewritten, and UpperCode is overwritten with whatever
    // the DTO holds, null included.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDCatastrophe SET ");
    sqlBuffer.append("CatastropheName = ?, ");
    sqlBuffer.append("UpperCode = ?, ");
    sqlBuffer.append("StartDate = ?, ");
    sqlBuffer.append("EndDate = ?, ");
    sqlBuffer.append("ValidArea = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CatastropheCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDCatastropheDto.getCatastropheName());
    dbManager.setString(2, prpDCatastropheDto.getUpperCode());
    dbManager.setDateTime(3, prpDCatastropheDto.getStartDate());
    dbManager.setDateTime(4, prpDCatastropheDto.getEndDate());
    dbManager.setString(5, prpDCatastropheDto.getValidArea());
    dbManager.setString(6, prpDCatastropheDto.getCatastropheCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  catastropheCode String
   * @return PrpDCatastropheDto  Database dto.
   * @throws Exception
   */
  public PrpDCatastropheDto findByPrimaryKey(String catastropheCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CatastropheCode,");
    sqlBuffer.append("CatastropheName,");
    sqlBuffer.append("UpperCode,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("ValidArea ");
    sqlBuffer.append("FROM PrpDCatastrophe ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CatastropheCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, catastropheCode);
    // The result stays null when no row has this code; only the first row is mapped.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDCatastropheDto prpDCatastropheDto = null;
    if(resultSet.next()){
      prpDCatastropheDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDCatastropheDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDCatastropheDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CatastropheCode,");
    sqlBuffer.append("CatastropheName,");
    sqlBuffer.append("UpperCode,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("ValidArea ");
    sqlBuffer.append("FROM PrpDCatastrophe WHERE ").append(conditions);

    // On Oracle with pageNo > 0 the query is wrapped: for page 4 of 5 rows it keeps rownum <= 20,
    // then rownum_ > 15, giving rows 16 to 20. The wrapper's rownum_ becomes a seventh column, so
    // positions 1 to 6 used by generateDto still hold.
    boolean isOracle = false;
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Elsewhere, pages after the first hand their offset to dbManager.locate, e.g. 15 for page 4
    // of 5 rows. Page 1 reads from the top.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the starting capacity; with 0 from the one-argument overload the list
    // still grows.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Outside Oracle with paging on, the fetch after the rowsPerPage-th row triggers break:
        // with 5 per page the 6th next() ends the loop. With pageNo <= 0 every row is kept.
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
   * @return Collection of the PrpDCatastropheDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns paging off, so every row matching conditions is returned.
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
    sqlBuffer.append("DELETE FROM PrpDCatastrophe WHERE ").append(conditions);
    // Returns the deleted-row count reported by dbManager.executeUpdate.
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
    // Counts rows directly under the caller's conditions.
    sqlBuffer.append("SELECT count(*) FROM PrpDCatastrophe WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always yields one row, so a single next() positions the cursor before column 1 is
    // read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 6 by position, in the SELECT order CatastropheCode, CatastropheName,
   * UpperCode, StartDate, EndDate, ValidArea. Both dates are requested as DateTime.YEAR_TO_DAY.
   * The cursor must already be on a row.
   */
  private PrpDCatastropheDto generateDto(ResultSet resultSet) throws Exception{
    PrpDCatastropheDto prpDCatastropheDto = new PrpDCatastropheDto();
    prpDCatastropheDto.setCatastropheCode(dbManager.getString(resultSet, 1));
    prpDCatastropheDto.setCatastropheName(dbManager.getString(resultSet, 2));
    prpDCatastropheDto.setUpperCode(dbManager.getString(resultSet, 3));
    prpDCatastropheDto.setStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
    prpDCatastropheDto.setEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
    prpDCatastropheDto.setValidArea(dbManager.getString(resultSet, 6));
    return prpDCatastropheDto;
  }
}
