/*
 * Maps rows of the PrpDuserInfo table to and from PrpDuserInfoDto through the DBManager passed to
 * the constructor, with UserCode as the only key column. Keyed methods build fixed SQL with ?
 * placeholders, bind values by position and run it. The condition-based methods splice a
 * caller-written predicate after WHERE. Every read goes through generateDto, which reads the ten
 * columns by position, so each SELECT must list them in the same order. Within one method, the
 * statement is prepared, bound and executed on the shared dbManager in that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDuserInfoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDuserInfo Database Access base Class.
 */
public class DBPrpDuserInfoBase{
  /**
   * Every method prepares, binds and runs its SQL through this one object, so within a method
   * those calls must stay in prepare, set, execute order.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDuserInfoBase.class);

  public DBPrpDuserInfoBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDuserInfoDto PrpDuserInfoDto
   * @throws Exception
   */
  public void insert(PrpDuserInfoDto prpDuserInfoDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDuserInfo (");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("PosCode,");
    sqlBuffer.append("Tcol1,");
    sqlBuffer.append("Tcol2,");
    sqlBuffer.append("Tcol3,");
    sqlBuffer.append("OperateCode,");
    sqlBuffer.append("LastOperateDate,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Falg ");
    sqlBuffer.append(") ");
    // Ten placeholders, one per column listed above. The setString indices 1 to 10 below follow
    // this column order, so adding a column means changing the column list, the placeholders and
    // the bindings together.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDuserInfoDto.getUserCode());
    dbManager.setString(2, prpDuserInfoDto.getComCode());
    dbManager.setString(3, prpDuserInfoDto.getPosCode());
    dbManager.setString(4, prpDuserInfoDto.getTcol1());
    dbManager.setString(5, prpDuserInfoDto.getTcol2());
    dbManager.setString(6, prpDuserInfoDto.getTcol3());
    dbManager.setString(7, prpDuserInfoDto.getOperateCode());
    // LastOperateDate is bound as a string like every other column here, and generateDto reads it
    // back with getString.
    dbManager.setString(8, prpDuserInfoDto.getLastOperateDate());
    dbManager.setString(9, prpDuserInfoDto.getRemark());
    dbManager.setString(10, prpDuserInfoDto.getFalg());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  userCode String
   * @throws Exception
   */
  public void delete(String userCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDuserInfo ");
    sqlBuffer.append("WHERE ");
    // Deletes by UserCode alone, the same key that update and findByPrimaryKey match on.
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, userCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDuserInfoDto PrpDuserInfoDto
   * @throws Exception
   */
  public void update(PrpDuserInfoDto prpDuserInfoDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDuserInfo SET ");
    sqlBuffer.append("ComCode = ?, ");
    sqlBuffer.append("PosCode = ?, ");
    sqlBuffer.append("Tcol1 = ?, ");
    sqlBuffer.append("Tcol2 = ?, ");
    sqlBuffer.append("Tcol3 = ?, ");
    sqlBuffer.append("OperateCode = ?, ");
    sqlBuffer.append("LastOperateDate = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Falg = ? ");
    sqlBuffer.append("WHERE ");
    // UserCode only identifies the row and is never set, so a changed user code cannot be saved
    // through update.
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDuserInfoDto.getComCode());
    dbManager.setString(2, prpDuserInfoDto.getPosCode());
    dbManager.setString(3, prpDuserInfoDto.getTcol1());
    dbManager.setString(4, prpDuserInfoDto.getTcol2());
    dbManager.setString(5, prpDuserInfoDto.getTcol3());
    dbManager.setString(6, prpDuserInfoDto.getOperateCode());
    dbManager.setString(7, prpDuserInfoDto.getLastOperateDate());
    dbManager.setString(8, prpDuserInfoDto.getRemark());
    dbManager.setString(9, prpDuserInfoDto.getFalg());
    // The key is bound last, as parameter 10, because its placeholder comes after the nine SET
    // placeholders.
    dbManager.setString(10, prpDuserInfoDto.getUserCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  userCode String
   * @return PrpDuserInfoDto  Database dto.
   * @throws Exception
   */
  public PrpDuserInfoDto findByPrimaryKey(String userCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("PosCode,");
    sqlBuffer.append("Tcol1,");
    sqlBuffer.append("Tcol2,");
    sqlBuffer.append("Tcol3,");
    sqlBuffer.append("OperateCode,");
    sqlBuffer.append("LastOperateDate,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Falg ");
    sqlBuffer.append("FROM PrpDuserInfo ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, userCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Stays null when no row has this UserCode, so a missing key yields null rather than an
    // exception. Only the first row is read.
    PrpDuserInfoDto prpDuserInfoDto = null;
    if(resultSet.next()){
      prpDuserInfoDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDuserInfoDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDuserInfoDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("PosCode,");
    sqlBuffer.append("Tcol1,");
    sqlBuffer.append("Tcol2,");
    sqlBuffer.append("Tcol3,");
    sqlBuffer.append("OperateCode,");
    sqlBuffer.append("LastOperateDate,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Falg ");
    // conditions is appended as-is after WHERE, so it must be a complete predicate. A caller
    // wanting every row passes something like 1=1.
    sqlBuffer.append("FROM PrpDuserInfo WHERE ").append(conditions);

    boolean isOracle = false;
    // pageNo > 0 is checked first, so the metadata lookup only happens when paging is asked for.
    // Any product name other than Oracle takes the cursor path below.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Wraps the query so that Oracle does the slicing. For pageNo 3 and rowsPerPage 10, the
        // inner filter keeps rownum <= 30 and the outer one keeps rownum_ > 20, leaving rows 21 to
        // 30.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the full result comes back and earlier pages are handled here. Page 1
    // skips nothing, while page 3 of 10 passes 20 to locate.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount counts rows read after the skip. On a 10-row page the eleventh row trips the
        // break, so at most rowsPerPage rows are kept. With pageNo 0, or with an Oracle slice,
        // there is no cap.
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
   * @return Collection of the PrpDuserInfoDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns paging off, so every matching row is returned and the list starts with
    // capacity 0.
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
    sqlBuffer.append("DELETE FROM PrpDuserInfo WHERE ").append(conditions);
    // Unlike delete, this runs unprepared SQL built from the caller's predicate and returns
    // executeUpdate's result directly.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDuserInfo WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query without GROUP BY yields exactly one row, so next() is called without
    // checking its result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 10 by position, matching the SELECT lists in findByPrimaryKey and
   * findByConditions. It expects the cursor to already stand on a row.
   */
  private PrpDuserInfoDto generateDto(ResultSet resultSet) throws Exception{
    PrpDuserInfoDto prpDuserInfoDto = new PrpDuserInfoDto();
    prpDuserInfoDto.setUserCode(dbManager.getString(resultSet, 1));
    prpDuserInfoDto.setComCode(dbManager.getString(resultSet, 2));
    prpDuserInfoDto.setPosCode(dbManager.getString(resultSet, 3));
    prpDuserInfoDto.setTcol1(dbManager.getString(resultSet, 4));
    prpDuserInfoDto.setTcol2(dbManager.getString(resultSet, 5));
    prpDuserInfoDto.setTcol3(dbManager.getString(resultSet, 6));
    prpDuserInfoDto.setOperateCode(dbManager.getString(resultSet, 7));
    prpDuserInfoDto.setLastOperateDate(dbManager.getString(resultSet, 8));
    prpDuserInfoDto.setRemark(dbManager.getString(resultSet, 9));
    prpDuserInfoDto.setFalg(dbManager.getString(resultSet, 10));
    return prpDuserInfoDto;
  }
}
