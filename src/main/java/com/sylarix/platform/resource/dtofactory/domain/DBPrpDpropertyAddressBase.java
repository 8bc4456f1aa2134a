/*
 * Stores and reads PrpDpropertyAddress rows as PrpDpropertyAddressDto objects, using a DBManager
 * supplied at construction. Insert, update, delete and findByPrimaryKey bind values to ?
 * placeholders by index before executing. findByConditions, deleteByConditions and getCount append
 * a raw predicate after WHERE. All reads end in generateDto, which maps the nine columns by
 * position, so the SELECT column order and generateDto must change together.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDpropertyAddressDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDpropertyAddress Database Access base Class.
 */
public class DBPrpDpropertyAddressBase{
  /**
   * Holds the prepared statement between calls: each method prepares, binds and executes in
   * sequence on this one object. Interleaving two methods on the same manager would therefore bind
   * values to the wrong statement.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDpropertyAddressBase.class);

  public DBPrpDpropertyAddressBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDpropertyAddressDto PrpDpropertyAddressDto
   * @throws Exception
   */
  public void insert(PrpDpropertyAddressDto prpDpropertyAddressDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDpropertyAddress (");
    sqlBuffer.append("AddressCode,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("AreaCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("OperatorName,");
    sqlBuffer.append("OperateDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDpropertyAddressDto.getAddressCode());
    dbManager.setString(2, prpDpropertyAddressDto.getAddressCName());
    dbManager.setString(3, prpDpropertyAddressDto.getAddressEName());
    dbManager.setString(4, prpDpropertyAddressDto.getAreaCode());
    dbManager.setString(5, prpDpropertyAddressDto.getOperatorCode());
    dbManager.setString(6, prpDpropertyAddressDto.getOperatorName());
    dbManager.setDateTime(7, prpDpropertyAddressDto.getOperateDate());
    dbManager.setString(8, prpDpropertyAddressDto.getValidStatus());
    dbManager.setString(9, prpDpropertyAddressDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  addressCode String
   * @throws Exception
   */
  public void delete(String addressCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDpropertyAddress ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AddressCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, addressCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDpropertyAddressDto PrpDpropertyAddressDto
   * @throws Exception
   */
  public void update(PrpDpropertyAddressDto prpDpropertyAddressDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDpropertyAddress SET ");
    sqlBuffer.append("AddressCName = ?, ");
    sqlBuffer.append("AddressEName = ?, ");
    sqlBuffer.append("AreaCode = ?, ");
    sqlBuffer.append("OperatorCode = ?, ");
    sqlBuffer.append("OperatorName = ?, ");
    sqlBuffer.append("OperateDate = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AddressCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDpropertyAddressDto.getAddressCName());
    dbManager.setString(2, prpDpropertyAddressDto.getAddressEName());
    dbManager.setString(3, prpDpropertyAddressDto.getAreaCode());
    dbManager.setString(4, prpDpropertyAddressDto.getOperatorCode());
    dbManager.setString(5, prpDpropertyAddressDto.getOperatorName());
    dbManager.setDateTime(6, prpDpropertyAddressDto.getOperateDate());
    dbManager.setString(7, prpDpropertyAddressDto.getValidStatus());
    dbManager.setString(8, prpDpropertyAddressDto.getFlag());
    dbManager.setString(9, prpDpropertyAddressDto.getAddressCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  addressCode String
   * @return PrpDpropertyAddressDto  Database dto.
   * @throws Exception
   */
  public PrpDpropertyAddressDto findByPrimaryKey(String addressCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AddressCode,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("AreaCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("OperatorName,");
    sqlBuffer.append("OperateDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDpropertyAddress ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AddressCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, addressCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDpropertyAddressDto prpDpropertyAddressDto = null;
    if(resultSet.next()){
      prpDpropertyAddressDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDpropertyAddressDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDpropertyAddressDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AddressCode,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("AreaCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("OperatorName,");
    sqlBuffer.append("OperateDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDpropertyAddress WHERE ").append(conditions);

    boolean isOracle = false;
    // The database product name is fetched only for paged calls. For pageNo 2 and rowsPerPage 25,
    // the inner filter keeps rownum <= 50 and the outer filter keeps rownum_ > 25, so rows 26 to
    // 50 come back. The added rownum_ column follows the nine table columns, so the positional
    // reads in generateDto are unaffected.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // For non-Oracle paging beyond the first page, dbManager.locate is given the number of leading
    // rows to pass over: 25 for page 2 of 25.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // Sized for one page. With paging off, rowsPerPage is 0 and the list grows as rows are added.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // In the non-Oracle paged case, the row that would be number rowsPerPage + 1 ends the loop
        // before being added. On Oracle the SQL already limits the rows, so the count is not
        // taken.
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
   * @return Collection of the PrpDpropertyAddressDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Delegates with pageNo 0, which skips the Oracle wrapping, the locate call and the row limit.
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
    // The predicate is sent as plain SQL text with no bound parameters. The returned count comes
    // straight from dbManager.executeUpdate.
    sqlBuffer.append("DELETE FROM PrpDpropertyAddress WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDpropertyAddress WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // An aggregate count(*) always produces one row, even when no rows match, so the result of
    // next() is not tested.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Column 7, OperateDate, is read as a DateTime with YEAR_TO_DAY; the other eight are read as
   * strings. The cursor must already be positioned on a row.
   */
  private PrpDpropertyAddressDto generateDto(ResultSet resultSet) throws Exception{
    PrpDpropertyAddressDto prpDpropertyAddressDto = new PrpDpropertyAddressDto();
    prpDpropertyAddressDto.setAddressCode(dbManager.getString(resultSet, 1));
    prpDpropertyAddressDto.setAddressCName(dbManager.getString(resultSet, 2));
    prpDpropertyAddressDto.setAddressEName(dbManager.getString(resultSet, 3));
    prpDpropertyAddressDto.setAreaCode(dbManager.getString(resultSet, 4));
    prpDpropertyAddressDto.setOperatorCode(dbManager.getString(resultSet, 5));
    prpDpropertyAddressDto.setOperatorName(dbManager.getString(resultSet, 6));
    prpDpropertyAddressDto.setOperateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
    prpDpropertyAddressDto.setValidStatus(dbManager.getString(resultSet, 8));
    prpDpropertyAddressDto.setFlag(dbManager.getString(resultSet, 9));
    return prpDpropertyAddressDto;
  }
}
