/*
 * Maps rows of the PrpDspeInvestFormula table, keyed by FormulaId alone, to and from
 * PrpDspeInvestFormulaDto objects through a DBManager supplied by the caller. Key-based insert,
 * update, delete and lookup prepare fixed SQL, bind values by 1-based index on dbManager and
 * execute it. Condition-based find, delete and count append caller text after WHERE and run it
 * without binding. Rows become DTOs only through generateDto, which reads the eleven columns by
 * position, so the SELECT lists must keep its order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDspeInvestFormulaDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDspeInvestFormula Database Access base Class.
 */
public class DBPrpDspeInvestFormulaBase{
  /**
   * Holds the statement state for every method. The set calls name no statement, so each method
   * must finish its prepare, bind and execute steps before another method uses this manager.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDspeInvestFormulaBase.class);

  /**
   * The caller owns the manager and its connection; nothing here closes or commits it.
   */
  public DBPrpDspeInvestFormulaBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDspeInvestFormulaDto PrpDspeInvestFormulaDto
   * @throws Exception
   */
  public void insert(PrpDspeInvestFormulaDto prpDspeInvestFormulaDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDspeInvestFormula (");
    sqlBuffer.append("FormulaId,");
    sqlBuffer.append("FormulaType,");
    sqlBuffer.append("GetNumType,");
    sqlBuffer.append("Symbol,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("SqlText,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("InputDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
    // Eleven values are bound in the INSERT's column order. Value is the only one bound with
    // setDouble, at index 5, and InputDate the only one bound with setDateTime, at index 8.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDspeInvestFormulaDto.getFormulaId());
    dbManager.setString(2, prpDspeInvestFormulaDto.getFormulaType());
    dbManager.setString(3, prpDspeInvestFormulaDto.getGetNumType());
    dbManager.setString(4, prpDspeInvestFormulaDto.getSymbol());
    dbManager.setDouble(5, prpDspeInvestFormulaDto.getValue());
    dbManager.setString(6, prpDspeInvestFormulaDto.getSqlText());
    dbManager.setString(7, prpDspeInvestFormulaDto.getUserCode());
    dbManager.setDateTime(8, prpDspeInvestFormulaDto.getInputDate());
    dbManager.setString(9, prpDspeInvestFormulaDto.getValidStatus());
    dbManager.setString(10, prpDspeInvestFormulaDto.getRemark());
    dbManager.setString(11, prpDspeInvestFormulaDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  formulaId String
   * @throws Exception
   */
  public void delete(String formulaId) throws Exception{
    // Deletes the rows whose FormulaId equals the argument, the same single-column match that
    // update and findByPrimaryKey use.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDspeInvestFormula ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FormulaId = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, formulaId);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDspeInvestFormulaDto PrpDspeInvestFormulaDto
   * @throws Exception
   */
  public void update(PrpDspeInvestFormulaDto prpDspeInvestFormulaDto) throws Exception{
    // Rewrites all ten non-key columns, UserCode and InputDate included, so the DTO must hold the
    // complete row. FormulaId takes index 11 because the WHERE clause follows the SET list.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDspeInvestFormula SET ");
    sqlBuffer.append("FormulaType = ?, ");
    sqlBuffer.append("GetNumType = ?, ");
    sqlBuffer.append("Symbol = ?, ");
    sqlBuffer.append("Value = ?, ");
    sqlBuffer.append("SqlText = ?, ");
    sqlBuffer.append("UserCode = ?, ");
    sqlBuffer.append("InputDate = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FormulaId = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDspeInvestFormulaDto.getFormulaType());
    dbManager.setString(2, prpDspeInvestFormulaDto.getGetNumType());
    dbManager.setString(3, prpDspeInvestFormulaDto.getSymbol());
    dbManager.setDouble(4, prpDspeInvestFormulaDto.getValue());
    dbManager.setString(5, prpDspeInvestFormulaDto.getSqlText());
    dbManager.setString(6, prpDspeInvestFormulaDto.getUserCode());
    dbManager.setDateTime(7, prpDspeInvestFormulaDto.getInputDate());
    dbManager.setString(8, prpDspeInvestFormulaDto.getValidStatus());
    dbManager.setString(9, prpDspeInvestFormulaDto.getRemark());
    dbManager.setString(10, prpDspeInvestFormulaDto.getFlag());
    dbManager.setString(11, prpDspeInvestFormulaDto.getFormulaId());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  formulaId String
   * @return PrpDspeInvestFormulaDto  Database dto.
   * @throws Exception
   */
  public PrpDspeInvestFormulaDto findByPrimaryKey(String formulaId) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FormulaId,");
    sqlBuffer.append("FormulaType,");
    sqlBuffer.append("GetNumType,");
    sqlBuffer.append("Symbol,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("SqlText,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("InputDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDspeInvestFormula ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FormulaId = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, formulaId);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDspeInvestFormulaDto prpDspeInvestFormulaDto = null;
    // Returns null when nothing matches; otherwise the first row is turned into a DTO by
    // generateDto.
    if(resultSet.next()){
      prpDspeInvestFormulaDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDspeInvestFormulaDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDspeInvestFormulaDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FormulaId,");
    sqlBuffer.append("FormulaType,");
    sqlBuffer.append("GetNumType,");
    sqlBuffer.append("Symbol,");
    sqlBuffer.append("Value,");
    sqlBuffer.append("SqlText,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("InputDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // The conditions text follows WHERE directly and must be a complete predicate, such as 1=1 for
    // all rows.
    sqlBuffer.append("FROM PrpDspeInvestFormula WHERE ").append(conditions);

    boolean isOracle = false;
    // The product name is read only when pageNo is above 0. On Oracle the page is cut in SQL:
    // pageNo 2 with rowsPerPage 5 keeps rownum <= 10 inside and rownum_ > 5 outside, returning
    // rows 6 to 10.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Elsewhere the full result is fetched, and the count of earlier rows, 5 for page 2 of 5, is
    // passed to dbManager.locate before reading starts.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Stops on the row after a full page: with rowsPerPage 5, the sixth read makes recordCount
        // 6 and breaks before adding. The Oracle path and pageNo 0 skip this check.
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
   * @return Collection of the PrpDspeInvestFormulaDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 returns all matching rows and never queries the database product.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * DELETE by conditions
   * @param  conditions String
   * @return int - the number of records deleted from data
   * @throws Exception
   */
  public int deleteByConditions(String conditions) throws Exception{
    // Runs the DELETE without binding and returns the row count that dbManager.executeUpdate
    // reports. Like the other condition methods, it needs a complete predicate after WHERE.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDspeInvestFormula WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDspeInvestFormula WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) gives one row; column 1 holds the total.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads positions 1 to 11 in the order of the SELECT lists. Value comes back through getDouble,
   * and InputDate through getDateTime with DateTime.YEAR_TO_DAY.
   */
  private PrpDspeInvestFormulaDto generateDto(ResultSet resultSet) throws Exception{
    PrpDspeInvestFormulaDto prpDspeInvestFormulaDto = new PrpDspeInvestFormulaDto();
    prpDspeInvestFormulaDto.setFormulaId(dbManager.getString(resultSet, 1));
    prpDspeInvestFormulaDto.setFormulaType(dbManager.getString(resultSet, 2));
    prpDspeInvestFormulaDto.setGetNumType(dbManager.getString(resultSet, 3));
    prpDspeInvestFormulaDto.setSymbol(dbManager.getString(resultSet, 4));
    prpDspeInvestFormulaDto.setValue(dbManager.getDouble(resultSet, 5));
    prpDspeInvestFormulaDto.setSqlText(dbManager.getString(resultSet, 6));
    prpDspeInvestFormulaDto.setUserCode(dbManager.getString(resultSet, 7));
    prpDspeInvestFormulaDto.setInputDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
    prpDspeInvestFormulaDto.setValidStatus(dbManager.getString(resultSet, 9));
    prpDspeInvestFormulaDto.setRemark(dbManager.getString(resultSet, 10));
    prpDspeInvestFormulaDto.setFlag(dbManager.getString(resultSet, 11));
    return prpDspeInvestFormulaDto;
  }
}
