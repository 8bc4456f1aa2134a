package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDreportDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDreport Database Access Class.
 */
public class DBPrpDreport{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDreport.class);

  public DBPrpDreport(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDreportDto PrpDreportDto
   * @throws Exception
   */
  public void insert(PrpDreportDto prpDreportDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDreport (");
    sqlBuffer.append("ReportCode,");
    sqlBuffer.append("ReportName,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("LayRow,");
    sqlBuffer.append("LayCol,");
    sqlBuffer.append("WorkField,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDreportDto.getReportCode());
    dbManager.setString(2, prpDreportDto.getReportName());
    dbManager.setLong(3, prpDreportDto.getSerialNo());
    dbManager.setLong(4, prpDreportDto.getLayRow());
    dbManager.setLong(5, prpDreportDto.getLayCol());
    dbManager.setString(6, prpDreportDto.getWorkField());
    dbManager.setString(7, prpDreportDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  reportCode String
   * @param  serialNo long
   * @throws Exception
   */
  public void delete(String reportCode, long serialNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDreport ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ReportCode = ? And ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, reportCode);
    dbManager.setLong(2, serialNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDreportDto PrpDreportDto
   * @throws Exception
   */
  public void update(PrpDreportDto prpDreportDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDreport SET ");
    sqlBuffer.append("ReportName = ?, ");
    sqlBuffer.append("LayRow = ?, ");
    sqlBuffer.append("LayCol = ?, ");
    sqlBuffer.append("WorkField = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ReportCode = ? And ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDreportDto.getReportName());
    dbManager.setLong(2, prpDreportDto.getLayRow());
    dbManager.setLong(3, prpDreportDto.getLayCol());
    dbManager.setString(4, prpDreportDto.getWorkField());
    dbManager.setString(5, prpDreportDto.getFlag());
    dbManager.setString(6, prpDreportDto.getReportCode());
    dbManager.setLong(7, prpDreportDto.getSerialNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  reportCode String
   * @param  serialNo long
   * @return PrpDreportDto  Database dto.
   * @throws Exception
   */
  public PrpDreportDto findByPrimaryKey(String reportCode, long serialNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ReportCode,");
    sqlBuffer.append("ReportName,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("LayRow,");
    sqlBuffer.append("LayCol,");
    sqlBuffer.append("WorkField,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDreport ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ReportCode = ? And ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, reportCode);
    dbManager.setLong(2, serialNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDreportDto prpDreportDto = null;
    if(resultSet.next()){
      prpDreportDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDreportDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDreportDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ReportCode,");
    sqlBuffer.append("ReportName,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("LayRow,");
    sqlBuffer.append("LayCol,");
    sqlBuffer.append("WorkField,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDreport WHERE ").append(conditions);

    boolean isOracle = false;
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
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
   * @return Collection of the PrpDreportDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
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
    sqlBuffer.append("DELETE FROM PrpDreport WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDreport WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * UPDATE the report name of all the cells of one report
   * @param  prpDreportDto PrpDreportDto
   * @throws Exception
   */
  public void updateByCode(PrpDreportDto prpDreportDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("UPDATE PrpDreport SET ");
    sqlBuffer.append("ReportName = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ReportCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDreportDto.getReportName());
    dbManager.setString(2, prpDreportDto.getReportCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT the distinct reports (code and name) by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDreportDto objects.
   * @throws Exception
   */
  public Collection findByConditionsDistinct(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT DISTINCT ");
    sqlBuffer.append("ReportCode,");
    sqlBuffer.append("ReportName ");
    sqlBuffer.append("FROM PrpDreport WHERE ").append(conditions);

    boolean isOracle = false;
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        if(!isOracle && pageNo > 0 && ++recordCount > rowsPerPage){
            break;
        }
        PrpDreportDto prpDreportDto = new PrpDreportDto();
        prpDreportDto.setReportCode(dbManager.getString(resultSet, 1));
        prpDreportDto.setReportName(dbManager.getString(resultSet, 2));
        collection.add(prpDreportDto);
    }
    resultSet.close();
    return collection;
  }

  /**
   * SELECT the distinct reports (code and name) by conditions
   * @param  conditions String
   * @return Collection of the PrpDreportDto objects.
   * @throws Exception
   */
  public Collection findByConditionsDistinct(String conditions) throws Exception{
    return findByConditionsDistinct(conditions, 0, 0);
  }

  /**
   * COUNT the distinct reports (code and name) by conditions
   * @param  conditions String
   * @return int - the number of reports.
   * @throws Exception
   */
  public int getCountDistinct(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM (SELECT DISTINCT ReportCode, ReportName FROM PrpDreport WHERE ");
    sqlBuffer.append(conditions).append(")");
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDreportDto generateDto(ResultSet resultSet) throws Exception{
    PrpDreportDto prpDreportDto = new PrpDreportDto();
    prpDreportDto.setReportCode(dbManager.getString(resultSet, 1));
    prpDreportDto.setReportName(dbManager.getString(resultSet, 2));
    prpDreportDto.setSerialNo(dbManager.getLong(resultSet, 3));
    prpDreportDto.setLayRow(dbManager.getLong(resultSet, 4));
    prpDreportDto.setLayCol(dbManager.getLong(resultSet, 5));
    prpDreportDto.setWorkField(dbManager.getString(resultSet, 6));
    prpDreportDto.setFlag(dbManager.getString(resultSet, 7));
    return prpDreportDto;
  }
}
