/*
 * Maps rows of table PrpDcompany to and from PrpDcompanyDto objects through a shared DBManager,
 * building each SQL statement as a string and binding values by position. The key-based writes and
 * the key lookup prepare a statement on dbManager, bind every value with setString in placeholder
 * order and then execute it, so each set call binds to the statement prepared just before it in
 * the same method. The condition-based methods append a caller-supplied predicate after WHERE and
 * run the text as a plain query or update. Both finders turn each result row into a DTO through
 * generateDto, which reads columns by position and so depends on every SELECT list keeping the 43
 * columns in one fixed order. Paging is done inside the SQL on Oracle and by skipping and capping
 * rows in Java on any other database.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDcompany Database Access base Class.
 */
public class DBPrpDcompanyBase{
  /**
   * Connection wrapper given to the constructor and used by every method; the set calls carry no
   * statement handle of their own, so they bind to whatever statement was last prepared on it, and
   * calls on one instance must not interleave between a prepareStatement and its execute.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcompanyBase.class);

  /**
   * Stores the manager without checking it; a null manager only fails later, with a
   * NullPointerException at the first database call.
   */
  public DBPrpDcompanyBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcompanyDto PrpDcompanyDto
   * @throws Exception
   */
  public void insert(PrpDcompanyDto prpDcompanyDto) throws Exception{
    // The column list order fixes each parameter index: ComCode is 1, ComCName 2, and so on to
    // BelongComCode at 43. Adding a column means adding it here, adding one more ? to VALUES and
    // one more setString with the next index, all in step.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcompany (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("ComCName,");
    sqlBuffer.append("ComEName,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("TaxNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("UpperComCode,");
    sqlBuffer.append("InsurerName,");
    sqlBuffer.append("ComAttribute,");
    sqlBuffer.append("ComType,");
    sqlBuffer.append("ComLevel,");
    sqlBuffer.append("Manager,");
    sqlBuffer.append("AccountLeader,");
    sqlBuffer.append("Cashier,");
    sqlBuffer.append("Accountant,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("NewComCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("AcntUnit,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("AccCode,");
    sqlBuffer.append("CenterFlag,");
    sqlBuffer.append("OuterPayCode,");
    sqlBuffer.append("InnerPayCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("WebAddress,");
    sqlBuffer.append("ServicePhone,");
    sqlBuffer.append("ReportPhone,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("SysAreaCode,");
    sqlBuffer.append("PrintComName,");
    sqlBuffer.append("PrintAddress,");
    sqlBuffer.append("PringPostCode,");
    sqlBuffer.append("PrintComEName,");
    sqlBuffer.append("PrintEAddress,");
    sqlBuffer.append("AgentInsFlag,");
    sqlBuffer.append("HrCompanyID,");
    sqlBuffer.append("AgentInsCom,");
    sqlBuffer.append("BelongComCode ");
    sqlBuffer.append(") ");
    // Exactly 43 placeholders, one for each column named above.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // Must come before any setString, since the set calls bind to the statement last prepared on
    // dbManager.
    dbManager.prepareStatement(sqlBuffer.toString());
    // Every column, the key included, is bound as a string, and each getter result is handed over
    // unchanged, null included.
    dbManager.setString(1, prpDcompanyDto.getComCode());
    dbManager.setString(2, prpDcompanyDto.getComCName());
    dbManager.setString(3, prpDcompanyDto.getComEName());
    dbManager.setString(4, prpDcompanyDto.getAddressCName());
    dbManager.setString(5, prpDcompanyDto.getAddressEName());
    dbManager.setString(6, prpDcompanyDto.getPostCode());
    dbManager.setString(7, prpDcompanyDto.getPhoneNumber());
    dbManager.setString(8, prpDcompanyDto.getTaxNumber());
    dbManager.setString(9, prpDcompanyDto.getFaxNumber());
    dbManager.setString(10, prpDcompanyDto.getUpperComCode());
    dbManager.setString(11, prpDcompanyDto.getInsurerName());
    dbManager.setString(12, prpDcompanyDto.getComAttribute());
    dbManager.setString(13, prpDcompanyDto.getComType());
    dbManager.setString(14, prpDcompanyDto.getComLevel());
    dbManager.setString(15, prpDcompanyDto.getManager());
    dbManager.setString(16, prpDcompanyDto.getAccountLeader());
    dbManager.setString(17, prpDcompanyDto.getCashier());
    dbManager.setString(18, prpDcompanyDto.getAccountant());
    dbManager.setString(19, prpDcompanyDto.getRemark());
    dbManager.setString(20, prpDcompanyDto.getNewComCode());
    dbManager.setString(21, prpDcompanyDto.getValidStatus());
    dbManager.setString(22, prpDcompanyDto.getAcntUnit());
    dbManager.setString(23, prpDcompanyDto.getArticleCode());
    dbManager.setString(24, prpDcompanyDto.getAccCode());
    dbManager.setString(25, prpDcompanyDto.getCenterFlag());
    dbManager.setString(26, prpDcompanyDto.getOuterPayCode());
    dbManager.setString(27, prpDcompanyDto.getInnerPayCode());
    dbManager.setString(28, prpDcompanyDto.getFlag());
    dbManager.setString(29, prpDcompanyDto.getWebAddress());
    dbManager.setString(30, prpDcompanyDto.getServicePhone());
    dbManager.setString(31, prpDcompanyDto.getReportPhone());
    dbManager.setString(32, prpDcompanyDto.getAgentCode());
    dbManager.setString(33, prpDcompanyDto.getAgreementNo());
    dbManager.setString(34, prpDcompanyDto.getSysAreaCode());
    dbManager.setString(35, prpDcompanyDto.getPrintComName());
    dbManager.setString(36, prpDcompanyDto.getPrintAddress());
    dbManager.setString(37, prpDcompanyDto.getPringPostCode());
    dbManager.setString(38, prpDcompanyDto.getPrintComEName());
    dbManager.setString(39, prpDcompanyDto.getPrintEAddress());
    dbManager.setString(40, prpDcompanyDto.getAgentInsFlag());
    dbManager.setString(41, prpDcompanyDto.getHrCompanyID());
    dbManager.setString(42, prpDcompanyDto.getAgentInsCom());
    dbManager.setString(43, prpDcompanyDto.getBelongComCode());
    // Runs the single insert; nothing is caught here, so any failure from the database reaches the
    // caller.
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDcompanyDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // Uses the same 43-column INSERT as insert, but prepares it once and reuses it for every
    // element, queuing one row per DTO and sending them all together after the loop.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcompany (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("ComCName,");
    sqlBuffer.append("ComEName,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("TaxNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("UpperComCode,");
    sqlBuffer.append("InsurerName,");
    sqlBuffer.append("ComAttribute,");
    sqlBuffer.append("ComType,");
    sqlBuffer.append("ComLevel,");
    sqlBuffer.append("Manager,");
    sqlBuffer.append("AccountLeader,");
    sqlBuffer.append("Cashier,");
    sqlBuffer.append("Accountant,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("NewComCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("AcntUnit,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("AccCode,");
    sqlBuffer.append("CenterFlag,");
    sqlBuffer.append("OuterPayCode,");
    sqlBuffer.append("InnerPayCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("WebAddress,");
    sqlBuffer.append("ServicePhone,");
    sqlBuffer.append("ReportPhone,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("SysAreaCode,");
    sqlBuffer.append("PrintComName,");
    sqlBuffer.append("PrintAddress,");
    sqlBuffer.append("PringPostCode,");
    sqlBuffer.append("PrintComEName,");
    sqlBuffer.append("PrintEAddress,");
    sqlBuffer.append("AgentInsFlag,");
    sqlBuffer.append("HrCompanyID,");
    sqlBuffer.append("AgentInsCom,");
    sqlBuffer.append("BelongComCode ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Raw iterator: each element is cast to PrpDcompanyDto, so an element of another type throws
    // ClassCastException and a null element throws NullPointerException at its first getter;
    // either way the rows queued before it are never executed by this method.
    Iterator iterator = collection.iterator();
    PrpDcompanyDto prpDcompanyDto = null;
    while(iterator.hasNext()){
      prpDcompanyDto = (PrpDcompanyDto)iterator.next();
      // This binding order repeats insert exactly; the two lists must be changed together.
      dbManager.setString(1, prpDcompanyDto.getComCode());
      dbManager.setString(2, prpDcompanyDto.getComCName());
      dbManager.setString(3, prpDcompanyDto.getComEName());
      dbManager.setString(4, prpDcompanyDto.getAddressCName());
      dbManager.setString(5, prpDcompanyDto.getAddressEName());
      dbManager.setString(6, prpDcompanyDto.getPostCode());
      dbManager.setString(7, prpDcompanyDto.getPhoneNumber());
      dbManager.setString(8, prpDcompanyDto.getTaxNumber());
      dbManager.setString(9, prpDcompanyDto.getFaxNumber());
      dbManager.setString(10, prpDcompanyDto.getUpperComCode());
      dbManager.setString(11, prpDcompanyDto.getInsurerName());
      dbManager.setString(12, prpDcompanyDto.getComAttribute());
      dbManager.setString(13, prpDcompanyDto.getComType());
      dbManager.setString(14, prpDcompanyDto.getComLevel());
      dbManager.setString(15, prpDcompanyDto.getManager());
      dbManager.setString(16, prpDcompanyDto.getAccountLeader());
      dbManager.setString(17, prpDcompanyDto.getCashier());
      dbManager.setString(18, prpDcompanyDto.getAccountant());
      dbManager.setString(19, prpDcompanyDto.getRemark());
      dbManager.setString(20, prpDcompanyDto.getNewComCode());
      dbManager.setString(21, prpDcompanyDto.getValidStatus());
      dbManager.setString(22, prpDcompanyDto.getAcntUnit());
      dbManager.setString(23, prpDcompanyDto.getArticleCode());
      dbManager.setString(24, prpDcompanyDto.getAccCode());
      dbManager.setString(25, prpDcompanyDto.getCenterFlag());
      dbManager.setString(26, prpDcompanyDto.getOuterPayCode());
      dbManager.setString(27, prpDcompanyDto.getInnerPayCode());
      dbManager.setString(28, prpDcompanyDto.getFlag());
      dbManager.setString(29, prpDcompanyDto.getWebAddress());
      dbManager.setString(30, prpDcompanyDto.getServicePhone());
      dbManager.setString(31, prpDcompanyDto.getReportPhone());
      dbManager.setString(32, prpDcompanyDto.getAgentCode());
      dbManager.setString(33, prpDcompanyDto.getAgreementNo());
      dbManager.setString(34, prpDcompanyDto.getSysAreaCode());
      dbManager.setString(35, prpDcompanyDto.getPrintComName());
      dbManager.setString(36, prpDcompanyDto.getPrintAddress());
      dbManager.setString(37, prpDcompanyDto.getPringPostCode());
      dbManager.setString(38, prpDcompanyDto.getPrintComEName());
      dbManager.setString(39, prpDcompanyDto.getPrintEAddress());
      dbManager.setString(40, prpDcompanyDto.getAgentInsFlag());
      dbManager.setString(41, prpDcompanyDto.getHrCompanyID());
      dbManager.setString(42, prpDcompanyDto.getAgentInsCom());
      dbManager.setString(43, prpDcompanyDto.getBelongComCode());
      // Queues the values bound for this DTO; the next pass overwrites all 43 parameters before
      // queuing again, so no value leaks from one row to the next.
      dbManager.addBatch();
    }
    // Sends everything queued in one call after the loop; an empty collection queues nothing, yet
    // this call is still made.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  comCode String
   * @throws Exception
   */
  public void delete(String comCode) throws Exception{
    // Deletes the row whose ComCode equals the given key, bound as a parameter; the update count
    // is not read, so a key that matches no row goes unnoticed here.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcompany ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcompanyDto PrpDcompanyDto
   * @throws Exception
   */
  public void update(PrpDcompanyDto prpDcompanyDto) throws Exception{
    // Rewrites every non-key column of the row chosen by ComCode; ComCode appears only in WHERE,
    // so this method cannot change a row's key. Indexes sit one lower than in insert: ComCName is
    // 1 here rather than 2, and BelongComCode is 42.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcompany SET ");
    sqlBuffer.append("ComCName = ?, ");
    sqlBuffer.append("ComEName = ?, ");
    sqlBuffer.append("AddressCName = ?, ");
    sqlBuffer.append("AddressEName = ?, ");
    sqlBuffer.append("PostCode = ?, ");
    sqlBuffer.append("PhoneNumber = ?, ");
    sqlBuffer.append("TaxNumber = ?, ");
    sqlBuffer.append("FaxNumber = ?, ");
    sqlBuffer.append("UpperComCode = ?, ");
    sqlBuffer.append("InsurerName = ?, ");
    sqlBuffer.append("ComAttribute = ?, ");
    sqlBuffer.append("ComType = ?, ");
    sqlBuffer.append("ComLevel = ?, ");
    sqlBuffer.append("Manager = ?, ");
    sqlBuffer.append("AccountLeader = ?, ");
    sqlBuffer.append("Cashier = ?, ");
    sqlBuffer.append("Accountant = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("NewComCode = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("AcntUnit = ?, ");
    sqlBuffer.append("ArticleCode = ?, ");
    sqlBuffer.append("AccCode = ?, ");
    sqlBuffer.append("CenterFlag = ?, ");
    sqlBuffer.append("OuterPayCode = ?, ");
    sqlBuffer.append("InnerPayCode = ?, ");
    sqlBuffer.append("Flag = ?, ");
    sqlBuffer.append("WebAddress = ?, ");
    sqlBuffer.append("ServicePhone = ?, ");
    sqlBuffer.append("ReportPhone = ?, ");
    sqlBuffer.append("AgentCode = ?, ");
    sqlBuffer.append("AgreementNo = ?, ");
    sqlBuffer.append("SysAreaCode = ?, ");
    sqlBuffer.append("PrintComName = ?, ");
    sqlBuffer.append("PrintAddress = ?, ");
    sqlBuffer.append("PringPostCode = ?, ");
    sqlBuffer.append("PrintComEName = ?, ");
    sqlBuffer.append("PrintEAddress = ?, ");
    sqlBuffer.append("AgentInsFlag = ?, ");
    sqlBuffer.append("HrCompanyID = ?, ");
    sqlBuffer.append("AgentInsCom = ?, ");
    sqlBuffer.append("BelongComCode = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Indexes 1 to 42 follow the SET list order; every field is written even when null, so a
    // partly filled DTO overwrites the other columns with whatever its getters return.
    dbManager.setString(1, prpDcompanyDto.getComCName());
    dbManager.setString(2, prpDcompanyDto.getComEName());
    dbManager.setString(3, prpDcompanyDto.getAddressCName());
    dbManager.setString(4, prpDcompanyDto.getAddressEName());
    dbManager.setString(5, prpDcompanyDto.getPostCode());
    dbManager.setString(6, prpDcompanyDto.getPhoneNumber());
    dbManager.setString(7, prpDcompanyDto.getTaxNumber());
    dbManager.setString(8, prpDcompanyDto.getFaxNumber());
    dbManager.setString(9, prpDcompanyDto.getUpperComCode());
    dbManager.setString(10, prpDcompanyDto.getInsurerName());
    dbManager.setString(11, prpDcompanyDto.getComAttribute());
    dbManager.setString(12, prpDcompanyDto.getComType());
    dbManager.setString(13, prpDcompanyDto.getComLevel());
    dbManager.setString(14, prpDcompanyDto.getManager());
    dbManager.setString(15, prpDcompanyDto.getAccountLeader());
    dbManager.setString(16, prpDcompanyDto.getCashier());
    dbManager.setString(17, prpDcompanyDto.getAccountant());
    dbManager.setString(18, prpDcompanyDto.getRemark());
    dbManager.setString(19, prpDcompanyDto.getNewComCode());
    dbManager.setString(20, prpDcompanyDto.getValidStatus());
    dbManager.setString(21, prpDcompanyDto.getAcntUnit());
    dbManager.setString(22, prpDcompanyDto.getArticleCode());
    dbManager.setString(23, prpDcompanyDto.getAccCode());
    dbManager.setString(24, prpDcompanyDto.getCenterFlag());
    dbManager.setString(25, prpDcompanyDto.getOuterPayCode());
    dbManager.setString(26, prpDcompanyDto.getInnerPayCode());
    dbManager.setString(27, prpDcompanyDto.getFlag());
    dbManager.setString(28, prpDcompanyDto.getWebAddress());
    dbManager.setString(29, prpDcompanyDto.getServicePhone());
    dbManager.setString(30, prpDcompanyDto.getReportPhone());
    dbManager.setString(31, prpDcompanyDto.getAgentCode());
    dbManager.setString(32, prpDcompanyDto.getAgreementNo());
    dbManager.setString(33, prpDcompanyDto.getSysAreaCode());
    dbManager.setString(34, prpDcompanyDto.getPrintComName());
    dbManager.setString(35, prpDcompanyDto.getPrintAddress());
    dbManager.setString(36, prpDcompanyDto.getPringPostCode());
    dbManager.setString(37, prpDcompanyDto.getPrintComEName());
    dbManager.setString(38, prpDcompanyDto.getPrintEAddress());
    dbManager.setString(39, prpDcompanyDto.getAgentInsFlag());
    dbManager.setString(40, prpDcompanyDto.getHrCompanyID());
    dbManager.setString(41, prpDcompanyDto.getAgentInsCom());
    dbManager.setString(42, prpDcompanyDto.getBelongComCode());
    // The key goes last, at 43, because its placeholder in WHERE follows all 42 SET placeholders.
    dbManager.setString(43, prpDcompanyDto.getComCode());
    // The update count is discarded, so a ComCode that matches no row raises nothing here.
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @return PrpDcompanyDto  Database dto.
   * @throws Exception
   */
  public PrpDcompanyDto findByPrimaryKey(String comCode) throws Exception{
    // Selects the 43 columns in the order generateDto reads them, for the row whose ComCode is
    // given.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("ComCName,");
    sqlBuffer.append("ComEName,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("TaxNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("UpperComCode,");
    sqlBuffer.append("InsurerName,");
    sqlBuffer.append("ComAttribute,");
    sqlBuffer.append("ComType,");
    sqlBuffer.append("ComLevel,");
    sqlBuffer.append("Manager,");
    sqlBuffer.append("AccountLeader,");
    sqlBuffer.append("Cashier,");
    sqlBuffer.append("Accountant,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("NewComCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("AcntUnit,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("AccCode,");
    sqlBuffer.append("CenterFlag,");
    sqlBuffer.append("OuterPayCode,");
    sqlBuffer.append("InnerPayCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("WebAddress,");
    sqlBuffer.append("ServicePhone,");
    sqlBuffer.append("ReportPhone,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("SysAreaCode,");
    sqlBuffer.append("PrintComName,");
    sqlBuffer.append("PrintAddress,");
    sqlBuffer.append("PringPostCode,");
    sqlBuffer.append("PrintComEName,");
    sqlBuffer.append("PrintEAddress,");
    sqlBuffer.append("AgentInsFlag,");
    sqlBuffer.append("HrCompanyID,");
    sqlBuffer.append("AgentInsCom,");
    sqlBuffer.append("BelongComCode ");
    sqlBuffer.append("FROM PrpDcompany ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcompanyDto prpDcompanyDto = null;
    // Only the first row is read; when none matches, the method returns null, which callers must
    // check for.
    if(resultSet.next()){
      prpDcompanyDto = generateDto(resultSet);
    }
    // Closed before returning on the normal path; an exception thrown by generateDto skips this
    // close.
    resultSet.close();
    return prpDcompanyDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcompanyDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // Builds the same 43-column SELECT and appends conditions unchanged as the whole predicate
    // after WHERE, so it must be a complete condition; an empty string leaves WHERE with nothing
    // after it.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("ComCName,");
    sqlBuffer.append("ComEName,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("TaxNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("UpperComCode,");
    sqlBuffer.append("InsurerName,");
    sqlBuffer.append("ComAttribute,");
    sqlBuffer.append("ComType,");
    sqlBuffer.append("ComLevel,");
    sqlBuffer.append("Manager,");
    sqlBuffer.append("AccountLeader,");
    sqlBuffer.append("Cashier,");
    sqlBuffer.append("Accountant,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("NewComCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("AcntUnit,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("AccCode,");
    sqlBuffer.append("CenterFlag,");
    sqlBuffer.append("OuterPayCode,");
    sqlBuffer.append("InnerPayCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("WebAddress,");
    sqlBuffer.append("ServicePhone,");
    sqlBuffer.append("ReportPhone,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("SysAreaCode,");
    sqlBuffer.append("PrintComName,");
    sqlBuffer.append("PrintAddress,");
    sqlBuffer.append("PringPostCode,");
    sqlBuffer.append("PrintComEName,");
    sqlBuffer.append("PrintEAddress,");
    sqlBuffer.append("AgentInsFlag,");
    sqlBuffer.append("HrCompanyID,");
    sqlBuffer.append("AgentInsCom,");
    sqlBuffer.append("BelongComCode ");
    sqlBuffer.append("FROM PrpDcompany WHERE ").append(conditions);

    // Records whether paging was pushed into the SQL, so the Java-side skipping and capping below
    // run only when it was not.
    boolean isOracle = false;
    // Paging applies only when pageNo is above 0; thanks to the short-circuit &&, the metadata
    // lookup happens only then, and the product name is compared ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Wraps the whole query so Oracle numbers its rows: the middle level keeps rownum up to
        // pageNo * rowsPerPage and the outer level keeps rownum_ above rowsPerPage * (pageNo - 1).
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // For pageNo 3 and rowsPerPage 10 this keeps rownum <= 30 and then rownum_ > 20, giving
        // rows 21 to 30. The outer SELECT * adds rownum_ as a 44th column, which generateDto never
        // reads.
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    // Runs the text as a plain query rather than a prepared one, since conditions and any paging
    // bounds are already written into it.
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases, pages after the first start by handing dbManager.locate the number of
    // rows on earlier pages: pageNo 3 with rowsPerPage 10 passes 20. Page 1 needs no skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only the starting capacity, and the list grows as needed; a negative value
    // makes the ArrayList constructor throw IllegalArgumentException before any row is read.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Without Oracle paging, recordCount counts the rows taken for this page and the loop
        // stops at the first row past rowsPerPage, so at most rowsPerPage DTOs come back. With
        // pageNo 0 there is no cap and every matching row is returned; with pageNo above 0 and
        // rowsPerPage 0, the first row already breaks and the list stays empty.
        if(!isOracle && pageNo > 0 && ++recordCount > rowsPerPage){
            break;
        }
        collection.add(generateDto(resultSet));
    }
    // Closed on the normal path only; an exception inside the loop leaves it open.
    resultSet.close();
    return collection;
  }

  /**
   * SELECT by conditions
   * @param  conditions String
   * @return Collection of the PrpDcompanyDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page number 0 turns off both paging paths, so this returns every row matching conditions, in
    // whatever order the database yields them.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * DELETE by conditions
   * @param  conditions String
   * @return int - the number of records deleted from data
   * @throws Exception
   */
  public int deleteByConditions(String conditions) throws Exception{
    // Appends conditions as the full predicate and runs it as a plain update, returning the count
    // that dbManager reports for it.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcompany WHERE ").append(conditions);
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
    // count(*) with no GROUP BY always yields exactly one row, so the result of next() is not
    // checked before column 1 is read.
    sqlBuffer.append("SELECT count(*) FROM PrpDcompany WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Copies the row the cursor is on into a new DTO by column position, 1 to 43, matching the order
   * of both SELECT lists; moving or inserting a column there without the same change here shifts
   * every later field. It does not advance the cursor, so callers call next() first.
   */
  private PrpDcompanyDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
    prpDcompanyDto.setComCode(dbManager.getString(resultSet, 1));
    prpDcompanyDto.setComCName(dbManager.getString(resultSet, 2));
    prpDcompanyDto.setComEName(dbManager.getString(resultSet, 3));
    prpDcompanyDto.setAddressCName(dbManager.getString(resultSet, 4));
    prpDcompanyDto.setAddressEName(dbManager.getString(resultSet, 5));
    prpDcompanyDto.setPostCode(dbManager.getString(resultSet, 6));
    prpDcompanyDto.setPhoneNumber(dbManager.getString(resultSet, 7));
    prpDcompanyDto.setTaxNumber(dbManager.getString(resultSet, 8));
    prpDcompanyDto.setFaxNumber(dbManager.getString(resultSet, 9));
    prpDcompanyDto.setUpperComCode(dbManager.getString(resultSet, 10));
    prpDcompanyDto.setInsurerName(dbManager.getString(resultSet, 11));
    prpDcompanyDto.setComAttribute(dbManager.getString(resultSet, 12));
    prpDcompanyDto.setComType(dbManager.getString(resultSet, 13));
    prpDcompanyDto.setComLevel(dbManager.getString(resultSet, 14));
    prpDcompanyDto.setManager(dbManager.getString(resultSet, 15));
    prpDcompanyDto.setAccountLeader(dbManager.getString(resultSet, 16));
    prpDcompanyDto.setCashier(dbManager.getString(resultSet, 17));
    prpDcompanyDto.setAccountant(dbManager.getString(resultSet, 18));
    prpDcompanyDto.setRemark(dbManager.getString(resultSet, 19));
    prpDcompanyDto.setNewComCode(dbManager.getString(resultSet, 20));
    prpDcompanyDto.setValidStatus(dbManager.getString(resultSet, 21));
    prpDcompanyDto.setAcntUnit(dbManager.getString(resultSet, 22));
    prpDcompanyDto.setArticleCode(dbManager.getString(resultSet, 23));
    prpDcompanyDto.setAccCode(dbManager.getString(resultSet, 24));
    prpDcompanyDto.setCenterFlag(dbManager.getString(resultSet, 25));
    prpDcompanyDto.setOuterPayCode(dbManager.getString(resultSet, 26));
    prpDcompanyDto.setInnerPayCode(dbManager.getString(resultSet, 27));
    prpDcompanyDto.setFlag(dbManager.getString(resultSet, 28));
    prpDcompanyDto.setWebAddress(dbManager.getString(resultSet, 29));
    prpDcompanyDto.setServicePhone(dbManager.getString(resultSet, 30));
    prpDcompanyDto.setReportPhone(dbManager.getString(resultSet, 31));
    prpDcompanyDto.setAgentCode(dbManager.getString(resultSet, 32));
    prpDcompanyDto.setAgreementNo(dbManager.getString(resultSet, 33));
    prpDcompanyDto.setSysAreaCode(dbManager.getString(resultSet, 34));
    prpDcompanyDto.setPrintComName(dbManager.getString(resultSet, 35));
    prpDcompanyDto.setPrintAddress(dbManager.getString(resultSet, 36));
    prpDcompanyDto.setPringPostCode(dbManager.getString(resultSet, 37));
    prpDcompanyDto.setPrintComEName(dbManager.getString(resultSet, 38));
    prpDcompanyDto.setPrintEAddress(dbManager.getString(resultSet, 39));
    prpDcompanyDto.setAgentInsFlag(dbManager.getString(resultSet, 40));
    prpDcompanyDto.setHrCompanyID(dbManager.getString(resultSet, 41));
    prpDcompanyDto.setAgentInsCom(dbManager.getString(resultSet, 42));
    prpDcompanyDto.setBelongComCode(dbManager.getString(resultSet, 43));
    return prpDcompanyDto;
  }
}
