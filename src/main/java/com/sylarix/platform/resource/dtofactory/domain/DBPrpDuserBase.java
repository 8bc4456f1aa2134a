/*
 * Stores and reads rows of the PrpDuser table as PrpDuserDto objects through the DBManager passed
 * to the constructor. Single-row writes and the key lookup prepare SQL with ? placeholders and
 * bind values by position. Of the 24 columns, the two date columns go through setDateTime,
 * MaxOverDueCount through setInt, MaxOverDueFee through setDouble, and the rest through setString.
 * insertAll prepares the same INSERT once, adds one batch entry per DTO, then runs a single batch
 * execute. Reads map each row with generateDto, which reads by column index, so the column order
 * in the INSERTs, both SELECTs and generateDto must stay in step. Methods taking conditions splice
 * raw SQL after WHERE.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDuser Database Access base Class.
 * 员工代码表
 */
public class DBPrpDuserBase{
  /**
   * Every method prepares or runs its SQL on this manager. The set and execute calls that follow a
   * prepareStatement act on that statement, so preparing must come first within a method.
   */
  protected DBManager dbManager = null;

  public DBPrpDuserBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDuserDto PrpDuserDto
   * @throws Exception
   */
  public void insert(PrpDuserDto prpDuserDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDuser (");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("HrUserID,");
    sqlBuffer.append("UserName,");
    sqlBuffer.append("UserEName,");
    sqlBuffer.append("Password,");
    sqlBuffer.append("Seal,");
    sqlBuffer.append("PasswordSetDate,");
    sqlBuffer.append("PasswordExpireDate,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("MakeCom,");
    sqlBuffer.append("AccountCode,");
    sqlBuffer.append("Phone,");
    sqlBuffer.append("Mobile,");
    sqlBuffer.append("Address,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("Email,");
    sqlBuffer.append("UserFlag,");
    sqlBuffer.append("LoginSystem,");
    sqlBuffer.append("NewUserCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("MaxOverDueCount,");
    sqlBuffer.append("MaxOverDueFee ");
    sqlBuffer.append(") ");
    // The 24 placeholders must match the 24 names in the column list above. A mismatch fails when
    // the statement is prepared or executed.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Bind indices follow the column list. UserCode is 1 and MaxOverDueFee is 24, and each getter
    // is paired with the column of the same position.
    dbManager.setString(1, prpDuserDto.getUserCode());
    dbManager.setString(2, prpDuserDto.getHrUserID());
    dbManager.setString(3, prpDuserDto.getUserName());
    dbManager.setString(4, prpDuserDto.getUserEName());
    dbManager.setString(5, prpDuserDto.getPassword());
    dbManager.setString(6, prpDuserDto.getSeal());
    // The two password dates are bound through setDateTime rather than setString, matching how
    // generateDto reads them back with getDateTime.
    dbManager.setDateTime(7, prpDuserDto.getPasswordSetDate());
    dbManager.setDateTime(8, prpDuserDto.getPasswordExpireDate());
    dbManager.setString(9, prpDuserDto.getComCode());
    dbManager.setString(10, prpDuserDto.getMakeCom());
    dbManager.setString(11, prpDuserDto.getAccountCode());
    dbManager.setString(12, prpDuserDto.getPhone());
    dbManager.setString(13, prpDuserDto.getMobile());
    dbManager.setString(14, prpDuserDto.getAddress());
    dbManager.setString(15, prpDuserDto.getPostCode());
    dbManager.setString(16, prpDuserDto.getEmail());
    dbManager.setString(17, prpDuserDto.getUserFlag());
    dbManager.setString(18, prpDuserDto.getLoginSystem());
    dbManager.setString(19, prpDuserDto.getNewUserCode());
    dbManager.setString(20, prpDuserDto.getValidStatus());
    dbManager.setString(21, prpDuserDto.getArticleCode());
    dbManager.setString(22, prpDuserDto.getFlag());
    // The count and fee columns go through setInt and setDouble, so the DTO getters supply the
    // values these calls accept.
    dbManager.setInt(23, prpDuserDto.getMaxOverDueCount());
    dbManager.setDouble(24, prpDuserDto.getMaxOverDueFee());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDuserDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // This SQL text must be identical in column order to the one in insert, because the same
    // binding indices are reused per element below.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDuser (");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("HrUserID,");
    sqlBuffer.append("UserName,");
    sqlBuffer.append("UserEName,");
    sqlBuffer.append("Password,");
    sqlBuffer.append("Seal,");
    sqlBuffer.append("PasswordSetDate,");
    sqlBuffer.append("PasswordExpireDate,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("MakeCom,");
    sqlBuffer.append("AccountCode,");
    sqlBuffer.append("Phone,");
    sqlBuffer.append("Mobile,");
    sqlBuffer.append("Address,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("Email,");
    sqlBuffer.append("UserFlag,");
    sqlBuffer.append("LoginSystem,");
    sqlBuffer.append("NewUserCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("MaxOverDueCount,");
    sqlBuffer.append("MaxOverDueFee ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // The statement is prepared once, before the loop. Each iteration rebinds all 24 parameters on
    // it and queues one batch entry.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    while(iterator.hasNext()){
      // Each element is cast to PrpDuserDto. Any other type in the collection throws
      // ClassCastException before its entry is queued.
      PrpDuserDto prpDuserDto = (PrpDuserDto)iterator.next();
      dbManager.setString(1, prpDuserDto.getUserCode());
      dbManager.setString(2, prpDuserDto.getHrUserID());
      dbManager.setString(3, prpDuserDto.getUserName());
      dbManager.setString(4, prpDuserDto.getUserEName());
      dbManager.setString(5, prpDuserDto.getPassword());
      dbManager.setString(6, prpDuserDto.getSeal());
      dbManager.setDateTime(7, prpDuserDto.getPasswordSetDate());
      dbManager.setDateTime(8, prpDuserDto.getPasswordExpireDate());
      dbManager.setString(9, prpDuserDto.getComCode());
      dbManager.setString(10, prpDuserDto.getMakeCom());
      dbManager.setString(11, prpDuserDto.getAccountCode());
      dbManager.setString(12, prpDuserDto.getPhone());
      dbManager.setString(13, prpDuserDto.getMobile());
      dbManager.setString(14, prpDuserDto.getAddress());
      dbManager.setString(15, prpDuserDto.getPostCode());
      dbManager.setString(16, prpDuserDto.getEmail());
      dbManager.setString(17, prpDuserDto.getUserFlag());
      dbManager.setString(18, prpDuserDto.getLoginSystem());
      dbManager.setString(19, prpDuserDto.getNewUserCode());
      dbManager.setString(20, prpDuserDto.getValidStatus());
      dbManager.setString(21, prpDuserDto.getArticleCode());
      dbManager.setString(22, prpDuserDto.getFlag());
      dbManager.setInt(23, prpDuserDto.getMaxOverDueCount());
      dbManager.setDouble(24, prpDuserDto.getMaxOverDueFee());
      // addBatch runs only after all 24 values are bound, so every queued entry carries a full
      // row.
      dbManager.addBatch();
    }
    // The batch runs once after the loop, even when the collection is empty and nothing was
    // queued.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  userCode String
   * @throws Exception
   */
  public void delete(String userCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDuser ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, userCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDuserDto PrpDuserDto
   * @throws Exception
   */
  public void update(PrpDuserDto prpDuserDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    // Every non-key column is overwritten. A null field in the DTO is bound as given instead of
    // keeping the stored value.
    sqlBuffer.append("UPDATE PrpDuser SET ");
    sqlBuffer.append("HrUserID = ?, ");
    sqlBuffer.append("UserName = ?, ");
    sqlBuffer.append("UserEName = ?, ");
    sqlBuffer.append("Password = ?, ");
    sqlBuffer.append("Seal = ?, ");
    sqlBuffer.append("PasswordSetDate = ?, ");
    sqlBuffer.append("PasswordExpireDate = ?, ");
    sqlBuffer.append("ComCode = ?, ");
    sqlBuffer.append("MakeCom = ?, ");
    sqlBuffer.append("AccountCode = ?, ");
    sqlBuffer.append("Phone = ?, ");
    sqlBuffer.append("Mobile = ?, ");
    sqlBuffer.append("Address = ?, ");
    sqlBuffer.append("PostCode = ?, ");
    sqlBuffer.append("Email = ?, ");
    sqlBuffer.append("UserFlag = ?, ");
    sqlBuffer.append("LoginSystem = ?, ");
    sqlBuffer.append("NewUserCode = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("ArticleCode = ?, ");
    sqlBuffer.append("Flag = ?, ");
    sqlBuffer.append("MaxOverDueCount = ?, ");
    sqlBuffer.append("MaxOverDueFee = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDuserDto.getHrUserID());
    dbManager.setString(2, prpDuserDto.getUserName());
    dbManager.setString(3, prpDuserDto.getUserEName());
    dbManager.setString(4, prpDuserDto.getPassword());
    dbManager.setString(5, prpDuserDto.getSeal());
    dbManager.setDateTime(6, prpDuserDto.getPasswordSetDate());
    dbManager.setDateTime(7, prpDuserDto.getPasswordExpireDate());
    dbManager.setString(8, prpDuserDto.getComCode());
    dbManager.setString(9, prpDuserDto.getMakeCom());
    dbManager.setString(10, prpDuserDto.getAccountCode());
    dbManager.setString(11, prpDuserDto.getPhone());
    dbManager.setString(12, prpDuserDto.getMobile());
    dbManager.setString(13, prpDuserDto.getAddress());
    dbManager.setString(14, prpDuserDto.getPostCode());
    dbManager.setString(15, prpDuserDto.getEmail());
    dbManager.setString(16, prpDuserDto.getUserFlag());
    dbManager.setString(17, prpDuserDto.getLoginSystem());
    dbManager.setString(18, prpDuserDto.getNewUserCode());
    dbManager.setString(19, prpDuserDto.getValidStatus());
    dbManager.setString(20, prpDuserDto.getArticleCode());
    dbManager.setString(21, prpDuserDto.getFlag());
    dbManager.setInt(22, prpDuserDto.getMaxOverDueCount());
    dbManager.setDouble(23, prpDuserDto.getMaxOverDueFee());
    // UserCode is bound last, at index 24, because its placeholder is in the WHERE clause after
    // the 23 SET placeholders.
    dbManager.setString(24, prpDuserDto.getUserCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  userCode String
   * @return PrpDuserDto  Database dto.
   * @throws Exception
   */
  public PrpDuserDto findByPrimaryKey(String userCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("HrUserID,");
    sqlBuffer.append("UserName,");
    sqlBuffer.append("UserEName,");
    sqlBuffer.append("Password,");
    sqlBuffer.append("Seal,");
    sqlBuffer.append("PasswordSetDate,");
    sqlBuffer.append("PasswordExpireDate,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("MakeCom,");
    sqlBuffer.append("AccountCode,");
    sqlBuffer.append("Phone,");
    sqlBuffer.append("Mobile,");
    sqlBuffer.append("Address,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("Email,");
    sqlBuffer.append("UserFlag,");
    sqlBuffer.append("LoginSystem,");
    sqlBuffer.append("NewUserCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("MaxOverDueCount,");
    sqlBuffer.append("MaxOverDueFee ");
    sqlBuffer.append("FROM PrpDuser ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UserCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, userCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDuserDto prpDuserDto = null;
    // Only the first row is mapped. When no row has this UserCode, null is returned.
    if(resultSet.next()){
      prpDuserDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDuserDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDuserDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("HrUserID,");
    sqlBuffer.append("UserName,");
    sqlBuffer.append("UserEName,");
    sqlBuffer.append("Password,");
    sqlBuffer.append("Seal,");
    sqlBuffer.append("PasswordSetDate,");
    sqlBuffer.append("PasswordExpireDate,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("MakeCom,");
    sqlBuffer.append("AccountCode,");
    sqlBuffer.append("Phone,");
    sqlBuffer.append("Mobile,");
    sqlBuffer.append("Address,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("Email,");
    sqlBuffer.append("UserFlag,");
    sqlBuffer.append("LoginSystem,");
    sqlBuffer.append("NewUserCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("MaxOverDueCount,");
    sqlBuffer.append("MaxOverDueFee ");
    // conditions is appended after WHERE as raw SQL and must form a full predicate. An empty
    // string leaves a bare WHERE.
    sqlBuffer.append("FROM PrpDuser WHERE ").append(conditions);

    boolean isOracle = false;
    // Oracle paging, worked for pageNo 2 and rowsPerPage 25: the inner query keeps rownum <= 50
    // and the outer one keeps rownum_ > 25, returning rows 26 to 50. The && stops before the
    // metadata lookup when pageNo is 0.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without Oracle wrapping, the rows before the page (25 for page 2 of 25) are passed to
    // dbManager.locate. Page 1 needs none.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The argument is only an initial capacity. 0 is accepted for the unpaged call, while a
    // negative value throws IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter is advanced only in the non-Oracle paged case. There the loop breaks on the
        // row after rowsPerPage, so at most rowsPerPage DTOs are added.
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
   * @return Collection of the PrpDuserDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing pageNo 0 turns off the Oracle wrapping, the locate call and the row limit, so all
    // matching rows come back.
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
    sqlBuffer.append("DELETE FROM PrpDuser WHERE ").append(conditions);
    // Returns the count reported by executeUpdate for the rows the condition matched.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDuser WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always produces one row, so the result of next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns strictly by index 1 to 24, so it depends on the SELECT lists naming UserCode
   * first and MaxOverDueFee last in the order shown.
   */
  private PrpDuserDto generateDto(ResultSet resultSet) throws Exception{
    PrpDuserDto prpDuserDto = new PrpDuserDto();
    prpDuserDto.setUserCode(dbManager.getString(resultSet, 1));
    prpDuserDto.setHrUserID(dbManager.getString(resultSet, 2));
    prpDuserDto.setUserName(dbManager.getString(resultSet, 3));
    prpDuserDto.setUserEName(dbManager.getString(resultSet, 4));
    prpDuserDto.setPassword(dbManager.getString(resultSet, 5));
    prpDuserDto.setSeal(dbManager.getString(resultSet, 6));
    // Columns 7 and 8 are read with getDateTime, passing DateTime.YEAR_TO_DAY, mirroring the
    // setDateTime calls used when writing.
    prpDuserDto.setPasswordSetDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
    prpDuserDto.setPasswordExpireDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
    prpDuserDto.setComCode(dbManager.getString(resultSet, 9));
    prpDuserDto.setMakeCom(dbManager.getString(resultSet, 10));
    prpDuserDto.setAccountCode(dbManager.getString(resultSet, 11));
    prpDuserDto.setPhone(dbManager.getString(resultSet, 12));
    prpDuserDto.setMobile(dbManager.getString(resultSet, 13));
    prpDuserDto.setAddress(dbManager.getString(resultSet, 14));
    prpDuserDto.setPostCode(dbManager.getString(resultSet, 15));
    prpDuserDto.setEmail(dbManager.getString(resultSet, 16));
    prpDuserDto.setUserFlag(dbManager.getString(resultSet, 17));
    prpDuserDto.setLoginSystem(dbManager.getString(resultSet, 18));
    prpDuserDto.setNewUserCode(dbManager.getString(resultSet, 19));
    prpDuserDto.setValidStatus(dbManager.getString(resultSet, 20));
    prpDuserDto.setArticleCode(dbManager.getString(resultSet, 21));
    prpDuserDto.setFlag(dbManager.getString(resultSet, 22));
    // Columns 23 and 24 are read through getInt and getDouble, matching the setInt and setDouble
    // calls in insert and update.
    prpDuserDto.setMaxOverDueCount(dbManager.getInt(resultSet, 23));
    prpDuserDto.setMaxOverDueFee(dbManager.getDouble(resultSet, 24));
    return prpDuserDto;
  }
}
