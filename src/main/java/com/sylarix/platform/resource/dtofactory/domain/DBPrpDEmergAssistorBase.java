/*
 * Moves rows of the PrpDEmergAssistor table to and from PrpDEmergAssistorDto objects through the
 * DBManager given at construction. Each method builds its SQL text and, when debug logging is on,
 * logs a readable copy with the values written in. It then prepares or runs that SQL on the shared
 * DBManager. Single-row insert, update, delete and key lookup bind values by position, while the
 * condition-based methods put the caller's WHERE text into the SQL as given. The eight columns
 * appear in the same order in every statement, and reads map them back by that position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDEmergAssistorDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDEmergAssistorBase{
  /**
   * Every method runs its SQL through this one DBManager, so the class holds no connection or
   * statement of its own.
   */
  protected DBManager dbManager = null;
  /**
   * Every debug block below is wrapped in isDebugEnabled, so the value-filled copy of the SQL is
   * only built when it will be logged.
   */
  private static Logger logger = Logger.getLogger(DBPrpDEmergAssistorBase.class);
  public DBPrpDEmergAssistorBase(DBManager dbManagerIn) {
    dbManager=dbManagerIn;
  }
  /**
   * Parameters 1 to 8 follow the column list order. ContractEnd and UpdateTime are bound with
   * setDateTime and the other six with setString.
   */
  public void insert(PrpDEmergAssistorDto prpDEmergAssistorDto) throws Exception {

    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDEmergAssistor (");
    sql.append("FacilitatorCode,");
	 sql.append("FacilitatorCname,");
	 sql.append("FacilitatorEname,");
	 sql.append("InternalTel,");
	 sql.append("AbroadTel,");
	 sql.append("ContractEnd,");
	 sql.append("UpdaterCode,");
	 sql.append("UpdateTime ");
    sql.append(") ");

    // This copy is only logged, never run. Every value is quoted, including dates, and a null
    // value prints as 'null'.
    if (logger.isDebugEnabled()) {
      StringBuffer values = new StringBuffer(sql.length() * 4);
      values.append(sql.toString());
      values.append("VALUES(");
      values.append("'").append(prpDEmergAssistorDto.getFacilitatorCode()).append("',");
      values.append("'").append(prpDEmergAssistorDto.getFacilitatorCname()).append("',");
      values.append("'").append(prpDEmergAssistorDto.getFacilitatorEname()).append("',");
      values.append("'").append(prpDEmergAssistorDto.getInternalTel()).append("',");
      values.append("'").append(prpDEmergAssistorDto.getAbroadTel()).append("',");
      values.append("'").append(prpDEmergAssistorDto.getContractEnd()).append("',");
      values.append("'").append(prpDEmergAssistorDto.getUpdaterCode()).append("',");
      values.append("'").append(prpDEmergAssistorDto.getUpdateTime()).append("')");
      logger.debug(values.toString());
    }

    // The placeholder VALUES clause is added only after logging, because the debug copy reuses the
    // column-list prefix and adds real values instead.
    sql.append("VALUES(?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, prpDEmergAssistorDto.getFacilitatorCode());
    dbManager.setString(2, prpDEmergAssistorDto.getFacilitatorCname());
    dbManager.setString(3, prpDEmergAssistorDto.getFacilitatorEname());
    dbManager.setString(4, prpDEmergAssistorDto.getInternalTel());
    dbManager.setString(5, prpDEmergAssistorDto.getAbroadTel());
    dbManager.setDateTime(6, prpDEmergAssistorDto.getContractEnd());
    dbManager.setString(7, prpDEmergAssistorDto.getUpdaterCode());
    dbManager.setDateTime(8, prpDEmergAssistorDto.getUpdateTime());

    dbManager.executePreparedUpdate();
  }
  /**
   * The statement is prepared once, then each DTO's eight values are bound and added to the batch,
   * and a single batch execute sends them all. Every element must be a PrpDEmergAssistorDto, or
   * the cast throws ClassCastException before anything is executed.
   */
  public void insertAll(Collection collection) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDEmergAssistor (");
    sql.append("FacilitatorCode,");
	 sql.append("FacilitatorCname,");
	 sql.append("FacilitatorEname,");
	 sql.append("InternalTel,");
	 sql.append("AbroadTel,");
	 sql.append("ContractEnd,");
	 sql.append("UpdaterCode,");
	 sql.append("UpdateTime ");
    sql.append(") ");
    sql.append("VALUES(?,?,?,?,?,?,?,?)");
    if (logger.isDebugEnabled()) logger.debug(sql.toString());

    dbManager.prepareStatement(sql.toString());
    PrpDEmergAssistorDto prpDEmergAssistorDto = null;
    for (Iterator i = collection.iterator(); i.hasNext(); ) {
      prpDEmergAssistorDto = (PrpDEmergAssistorDto)i.next();

      dbManager.setString(1, prpDEmergAssistorDto.getFacilitatorCode());
      dbManager.setString(2, prpDEmergAssistorDto.getFacilitatorCname());
      dbManager.setString(3, prpDEmergAssistorDto.getFacilitatorEname());
      dbManager.setString(4, prpDEmergAssistorDto.getInternalTel());
      dbManager.setString(5, prpDEmergAssistorDto.getAbroadTel());
      dbManager.setDateTime(6, prpDEmergAssistorDto.getContractEnd());
      dbManager.setString(7, prpDEmergAssistorDto.getUpdaterCode());
      dbManager.setDateTime(8, prpDEmergAssistorDto.getUpdateTime());

      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }
  /**
   * Deletes by exact FacilitatorCode match, bound as parameter 1.
   */
  public void delete(String facilitatorCode) throws Exception {

    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDEmergAssistor ");

    if (logger.isDebugEnabled()) {
      StringBuffer values = new StringBuffer(sql.length() * 4);
      values.append(sql.toString());
      values.append("WHERE ");
      values.append("FacilitatorCode=").append("'").append(facilitatorCode).append("'");
      logger.debug(values.toString());
    }

    sql.append("WHERE ");
    sql.append("FacilitatorCode = ?");

    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, facilitatorCode);

    dbManager.executePreparedUpdate();
  }



  /**
   * Overwrites every column except FacilitatorCode with the DTO's values, and FacilitatorCode
   * selects the row to change. Null DTO fields are written as given.
   */
  public void update(PrpDEmergAssistorDto prpDEmergAssistorDto) throws Exception {

    StringBuffer sql = new StringBuffer(200);
    sql.append("UPDATE PrpDEmergAssistor SET ");
    sql.append("FacilitatorCname = ?, ");
	 sql.append("FacilitatorEname = ?, ");
	 sql.append("InternalTel = ?, ");
	 sql.append("AbroadTel = ?, ");
	 sql.append("ContractEnd = ?, ");
	 sql.append("UpdaterCode = ?, ");
	 sql.append("UpdateTime = ? ");

    if (logger.isDebugEnabled()) {

      StringBuffer values = new StringBuffer(sql.length() * 4);
      // The debug text is rebuilt from the start here rather than copied from sql, since sql
      // already holds ? placeholders.
      values.append("UPDATE PrpDEmergAssistor SET ");
      values.append("FacilitatorCname = '" + prpDEmergAssistorDto.getFacilitatorCname() + "', ");
	 values.append("FacilitatorEname = '" + prpDEmergAssistorDto.getFacilitatorEname() + "', ");
	 values.append("InternalTel = '" + prpDEmergAssistorDto.getInternalTel() + "', ");
	 values.append("AbroadTel = '" + prpDEmergAssistorDto.getAbroadTel() + "', ");
	 values.append("ContractEnd = '" + prpDEmergAssistorDto.getContractEnd() + "', ");
	 values.append("UpdaterCode = '" + prpDEmergAssistorDto.getUpdaterCode() + "', ");
	 values.append("UpdateTime = '" + prpDEmergAssistorDto.getUpdateTime() + "' ");
      values.append("WHERE ");
      values.append("FacilitatorCode=").append("'").append(prpDEmergAssistorDto.getFacilitatorCode()).append("'");
      logger.debug(values.toString());
    }

    sql.append("WHERE ");
    sql.append("FacilitatorCode = ?");
    dbManager.prepareStatement(sql.toString());

	 dbManager.setString(1, prpDEmergAssistorDto.getFacilitatorCname());
	 dbManager.setString(2, prpDEmergAssistorDto.getFacilitatorEname());
	 dbManager.setString(3, prpDEmergAssistorDto.getInternalTel());
	 dbManager.setString(4, prpDEmergAssistorDto.getAbroadTel());
	 dbManager.setDateTime(5, prpDEmergAssistorDto.getContractEnd());
	 dbManager.setString(6, prpDEmergAssistorDto.getUpdaterCode());
	 dbManager.setDateTime(7, prpDEmergAssistorDto.getUpdateTime());

	 // The key is bound as parameter 8 because its placeholder comes after the seven SET
	 // placeholders.
	 dbManager.setString(8, prpDEmergAssistorDto.getFacilitatorCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * Returns null when no row matches, and reads only the first row if several do. Both date
   * columns are read with DateTime.YEAR_TO_DAY.
   */
  public PrpDEmergAssistorDto findByPrimaryKey(String facilitatorCode) throws Exception {
    PrpDEmergAssistorDto prpDEmergAssistorDto = null;
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("FacilitatorCode,");
	 sql.append("FacilitatorCname,");
	 sql.append("FacilitatorEname,");
	 sql.append("InternalTel,");
	 sql.append("AbroadTel,");
	 sql.append("ContractEnd,");
	 sql.append("UpdaterCode,");
	 sql.append("UpdateTime ");
    sql.append("FROM PrpDEmergAssistor ");
    if (logger.isDebugEnabled()) {
      StringBuffer values = new StringBuffer(sql.length() * 4);
      values.append(sql.toString());
      values.append("WHERE ");
      values.append("FacilitatorCode=").append("'").append(facilitatorCode).append("'");
      logger.debug(values.toString());
    }

    sql.append("WHERE ");
    sql.append("FacilitatorCode = ?");

    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, facilitatorCode);

    ResultSet rs = dbManager.executePreparedQuery();
    if (rs.next()) {
      prpDEmergAssistorDto = new PrpDEmergAssistorDto();
      prpDEmergAssistorDto.setFacilitatorCode(dbManager.getString(rs, 1));
      prpDEmergAssistorDto.setFacilitatorCname(dbManager.getString(rs, 2));
      prpDEmergAssistorDto.setFacilitatorEname(dbManager.getString(rs, 3));
      prpDEmergAssistorDto.setInternalTel(dbManager.getString(rs, 4));
      prpDEmergAssistorDto.setAbroadTel(dbManager.getString(rs, 5));
      prpDEmergAssistorDto.setContractEnd(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));
      prpDEmergAssistorDto.setUpdaterCode(dbManager.getString(rs, 7));
      prpDEmergAssistorDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
    }

    rs.close();
    return prpDEmergAssistorDto;
  }

  /**
   * A pageNo of 0 or below returns every matching row, and a positive pageNo selects a 1-based
   * page of recordsPerPage rows. The conditions text is appended right after WHERE, so it must be
   * a full boolean expression.
   */
  public Collection findByConditions(String conditions, int pageNo, int recordsPerPage) throws Exception {
    Collection collection = null;
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("FacilitatorCode,");
	 sql.append("FacilitatorCname,");
	 sql.append("FacilitatorEname,");
	 sql.append("InternalTel,");
	 sql.append("AbroadTel,");
	 sql.append("ContractEnd,");
	 sql.append("UpdaterCode,");
	 sql.append("UpdateTime ");
    sql.append("FROM PrpDEmergAssistor WHERE ");
    sql.append(conditions);
    boolean supportPaging = false;
    if (pageNo > 0) {
        // Oracle paging is done in SQL with rownum. Any other product name falls back to skipping
        // and counting rows on the client.
        if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
      sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
      // For example, pageNo 3 with recordsPerPage 10 keeps rownum <= 30 in the inner query and
      // rownum_ > 20 outside it, giving rows 21 to 30. The extra rownum_ column lands at position
      // 9 and is never read, because the mapping reads only positions 1 to 8.
      sql.append(") row_ WHERE rownum <= " + pageNo * recordsPerPage + ") WHERE rownum_ > " + (pageNo - 1) * recordsPerPage);
      supportPaging = true;
    }
    }
    if (logger.isDebugEnabled()) logger.debug(sql.toString());

    ResultSet rs = dbManager.executeQuery(sql.toString());
    int count = 0;
    // Client-side paging first moves past (pageNo-1)*recordsPerPage rows. Page 1 needs no skip,
    // which is why this only runs when pageNo > 1.
    if (!supportPaging && pageNo > 1) dbManager.locate(rs, (pageNo - 1) * recordsPerPage);
    // recordsPerPage is only the starting capacity, and a value of 0 with paging off still works
    // because the list grows as needed.
    collection = new ArrayList(recordsPerPage);
    PrpDEmergAssistorDto prpDEmergAssistorDto = null;
    while (rs.next()) {
      // The count is checked before a row is mapped. With 10 per page, reading the 11th row
      // triggers the break, so exactly 10 rows are kept.
      if (!supportPaging && pageNo > 0) {
        count++;
        if (count > recordsPerPage) break;
      }
      prpDEmergAssistorDto = new PrpDEmergAssistorDto();
      prpDEmergAssistorDto.setFacilitatorCode(dbManager.getString(rs, 1));
      prpDEmergAssistorDto.setFacilitatorCname(dbManager.getString(rs, 2));
      prpDEmergAssistorDto.setFacilitatorEname(dbManager.getString(rs, 3));
      prpDEmergAssistorDto.setInternalTel(dbManager.getString(rs, 4));
      prpDEmergAssistorDto.setAbroadTel(dbManager.getString(rs, 5));
      prpDEmergAssistorDto.setContractEnd(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 6));
      prpDEmergAssistorDto.setUpdaterCode(dbManager.getString(rs, 7));
      prpDEmergAssistorDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
      collection.add(prpDEmergAssistorDto);
    }

    rs.close();
    return collection;
  }

  public Collection findByConditions(String conditions) throws Exception {
    // Passing pageNo 0 turns off both paging paths, so every matching row is returned.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * The condition text goes straight after WHERE, and the returned value is the row count from
   * executeUpdate.
   */
  public int deleteByConditions(String conditions) throws Exception
  {
      int result = 0;
      StringBuffer sql = new StringBuffer(100);
      sql.append("DELETE FROM PrpDEmergAssistor WHERE ");
      sql.append(conditions);
      if (logger.isDebugEnabled()) logger.debug(sql.toString());

      result = dbManager.executeUpdate(sql.toString());
      return result;
  }

  /**
   * The -1 starting value is always overwritten, because count(*) with no GROUP BY returns exactly
   * one row and the unchecked next() lands on it.
   */
  public int getCount(String conditions) throws Exception
  {
      int result = -1;
      StringBuffer sql = new StringBuffer(100);
      sql.append("SELECT count(*) FROM (SELECT * FROM PrpDEmergAssistor WHERE ");
      sql.append(conditions);
      sql.append(")");
      if (logger.isDebugEnabled()) logger.debug(sql.toString());

      ResultSet resultSet = dbManager.executeQuery(sql.toString());
      resultSet.next();
      result = dbManager.getInt(resultSet, 1);
      resultSet.close();
      return result;
  }
}
