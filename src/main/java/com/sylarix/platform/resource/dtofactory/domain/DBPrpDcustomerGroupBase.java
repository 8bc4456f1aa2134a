/*
 * Maps rows of the PrpDcustomerGroup table to and from PrpDcustomerGroupDto objects, using a
 * two-part key of CustomerCode and VersionNo. Each method builds its SQL text, logs a readable
 * form of it when debug output is on, and then drives the shared DBManager. Write paths and key
 * lookups go prepareStatement, then positional set calls, then execution; condition-based methods
 * send plain SQL text through executeQuery or executeUpdate. The 47 columns appear in one fixed
 * order in the insert, select and mapping code, so the bind and read indexes all follow that
 * order. The class never commits, rolls back or closes the DBManager, so connection and
 * transaction control stay with the code that supplies it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerGroupDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Data access for one table, working entirely through the injected DBManager. The set calls take
 * no statement argument, so they act on whatever the manager last prepared. Each prepare, bind and
 * execute sequence on one manager must therefore run together without another statement prepared
 * in between.
 */
public class DBPrpDcustomerGroupBase
{
  /**
   * The caller's manager, shared by every method here. It is protected, so subclasses can issue
   * their own statements through the same object and its connection.
   */
  protected DBManager dbManager = null;

  /**
   * Stores the manager without checking it. A null manager only shows up later, as a
   * NullPointerException on the first statement any method tries to prepare or run.
   */
  public DBPrpDcustomerGroupBase(DBManager dbManager)
  {
    this.dbManager = dbManager;
  }

  /**
   * One static logger for the whole class. Every method checks isDebugEnabled first, so the debug
   * strings, which call every DTO getter, are only built when debug output is on.
   */
  private static Logger logger = Logger.getLogger(DBPrpDcustomerGroupBase.class);

  /**
   * Writes one DTO as a new row. Columns and bind indexes run 1 to 47 in the same order. Adding a
   * column means changing the column list, the placeholder count, the debug text and the set calls
   * together. A null DTO fails with NullPointerException at its first getter call, before any SQL
   * runs.
   */
  public void insert(PrpDcustomerGroupDto prpDcustomerGroupDto)
    throws Exception
  {
    // The capacity of 200 is only a starting size; StringBuffer grows as the long column list is
    // appended.
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDcustomerGroup (");
    sql.append("CustomerCode,");
    sql.append("VersionNo,");
    sql.append("CustomerCName,");
    sql.append("CustomerEName,");
    sql.append("AddressCName,");
    sql.append("AddressEName,");
    sql.append("OrganizeCode,");
    sql.append("IndustryCode,");
    sql.append("BusinessSource,");
    sql.append("BusinessRange,");
    sql.append("BusinessSort,");
    sql.append("EmployeeSum,");
    sql.append("ShareHolderFlag,");
    sql.append("RegistFund,");
    sql.append("BusinessCode,");
    sql.append("PossessNature,");
    sql.append("RevenueCode,");
    sql.append("LeaderName,");
    sql.append("LeaderID,");
    sql.append("TopLevelFlag,");
    sql.append("UpperCode,");
    sql.append("Bank,");
    sql.append("Account,");
    sql.append("PostAddress,");
    sql.append("Postcode,");
    sql.append("PhoneNumber,");
    sql.append("FaxNumber,");
    sql.append("NetAddress,");
    sql.append("EmailAddress,");
    sql.append("RegionCode,");
    sql.append("LinkerName,");
    sql.append("LinkerPhoneNumber,");
    sql.append("LinkerMobile,");
    sql.append("LinkerEmail,");
    sql.append("CustomerKind,");
    sql.append("CreditLevel,");
    sql.append("BlackState,");
    sql.append("VipFlag,");
    sql.append("LowerViewFlag,");
    sql.append("ComCode,");
    sql.append("HandlerCode,");
    sql.append("OperatorCode,");
    sql.append("FirstDate,");
    sql.append("UpdaterCode,");
    sql.append("UpdateDate,");
    sql.append("ValidStatus,");
    sql.append("InvalidDate ");
    sql.append(") ");

    // The debug text puts the values inline, quoted, for logging only. The statement actually
    // executed uses placeholders, so a null getter shows up in the log as the word null but is
    // bound as a real parameter.
    if (logger.isDebugEnabled())
    {
      StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
      sqlDebug.append(sql.toString());
      sqlDebug.append("VALUES(");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getCustomerCode()).append("',");
      // VersionNo and RegistFund are logged without quotes because they are the two numeric
      // columns, bound below with setInt and setDouble.
      sqlDebug.append("").append(prpDcustomerGroupDto.getVersionNo()).append(",");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getCustomerCName()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getCustomerEName()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getAddressCName()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getAddressEName()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getOrganizeCode()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getIndustryCode()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getBusinessSource()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getBusinessRange()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getBusinessSort()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getEmployeeSum()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getShareHolderFlag()).append("',");
      sqlDebug.append("").append(prpDcustomerGroupDto.getRegistFund()).append(",");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getBusinessCode()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getPossessNature()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getRevenueCode()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getLeaderName()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getLeaderID()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getTopLevelFlag()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getUpperCode()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getBank()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getAccount()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getPostAddress()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getPostcode()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getPhoneNumber()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getFaxNumber()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getNetAddress()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getEmailAddress()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getRegionCode()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getLinkerName()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getLinkerPhoneNumber()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getLinkerMobile()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getLinkerEmail()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getCustomerKind()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getCreditLevel()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getBlackState()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getVipFlag()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getLowerViewFlag()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getComCode()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getHandlerCode()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getOperatorCode()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getFirstDate()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getUpdaterCode()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getUpdateDate()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getValidStatus()).append("',");
      sqlDebug.append("'").append(prpDcustomerGroupDto.getInvalidDate()).append("')");
      logger.debug(sqlDebug.toString());
    }

    // There are exactly 47 placeholders, one per listed column. If the count differs from the
    // column list, the database rejects the statement.
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    // The statement has to be prepared in the manager before any set call, because the set calls
    // bind into that prepared statement.
    this.dbManager.prepareStatement(sql.toString());

    // Bind indexes start at 1, as in JDBC, and follow the INSERT column list: 1 is CustomerCode, 2
    // is VersionNo, and so on up to 47 for InvalidDate.
    this.dbManager.setString(1, prpDcustomerGroupDto.getCustomerCode());
    this.dbManager.setInt(2, prpDcustomerGroupDto.getVersionNo());
    this.dbManager.setString(3, prpDcustomerGroupDto.getCustomerCName());
    this.dbManager.setString(4, prpDcustomerGroupDto.getCustomerEName());
    this.dbManager.setString(5, prpDcustomerGroupDto.getAddressCName());
    this.dbManager.setString(6, prpDcustomerGroupDto.getAddressEName());
    this.dbManager.setString(7, prpDcustomerGroupDto.getOrganizeCode());
    this.dbManager.setString(8, prpDcustomerGroupDto.getIndustryCode());
    this.dbManager.setString(9, prpDcustomerGroupDto.getBusinessSource());
    this.dbManager.setString(10, prpDcustomerGroupDto.getBusinessRange());
    this.dbManager.setString(11, prpDcustomerGroupDto.getBusinessSort());
    this.dbManager.setString(12, prpDcustomerGroupDto.getEmployeeSum());
    this.dbManager.setString(13, prpDcustomerGroupDto.getShareHolderFlag());
    // RegistFund is the only double-valued column and is bound with setDouble at index 14.
    this.dbManager.setDouble(14, prpDcustomerGroupDto.getRegistFund());
    this.dbManager.setString(15, prpDcustomerGroupDto.getBusinessCode());
    this.dbManager.setString(16, prpDcustomerGroupDto.getPossessNature());
    this.dbManager.setString(17, prpDcustomerGroupDto.getRevenueCode());
    this.dbManager.setString(18, prpDcustomerGroupDto.getLeaderName());
    this.dbManager.setString(19, prpDcustomerGroupDto.getLeaderID());
    this.dbManager.setString(20, prpDcustomerGroupDto.getTopLevelFlag());
    this.dbManager.setString(21, prpDcustomerGroupDto.getUpperCode());
    this.dbManager.setString(22, prpDcustomerGroupDto.getBank());
    this.dbManager.setString(23, prpDcustomerGroupDto.getAccount());
    this.dbManager.setString(24, prpDcustomerGroupDto.getPostAddress());
    this.dbManager.setString(25, prpDcustomerGroupDto.getPostcode());
    this.dbManager.setString(26, prpDcustomerGroupDto.getPhoneNumber());
    this.dbManager.setString(27, prpDcustomerGroupDto.getFaxNumber());
    this.dbManager.setString(28, prpDcustomerGroupDto.getNetAddress());
    this.dbManager.setString(29, prpDcustomerGroupDto.getEmailAddress());
    this.dbManager.setString(30, prpDcustomerGroupDto.getRegionCode());
    this.dbManager.setString(31, prpDcustomerGroupDto.getLinkerName());
    this.dbManager.setString(32, prpDcustomerGroupDto.getLinkerPhoneNumber());
    this.dbManager.setString(33, prpDcustomerGroupDto.getLinkerMobile());
    this.dbManager.setString(34, prpDcustomerGroupDto.getLinkerEmail());
    this.dbManager.setString(35, prpDcustomerGroupDto.getCustomerKind());
    this.dbManager.setString(36, prpDcustomerGroupDto.getCreditLevel());
    this.dbManager.setString(37, prpDcustomerGroupDto.getBlackState());
    this.dbManager.setString(38, prpDcustomerGroupDto.getVipFlag());
    this.dbManager.setString(39, prpDcustomerGroupDto.getLowerViewFlag());
    this.dbManager.setString(40, prpDcustomerGroupDto.getComCode());
    this.dbManager.setString(41, prpDcustomerGroupDto.getHandlerCode());
    this.dbManager.setString(42, prpDcustomerGroupDto.getOperatorCode());
    // The three date columns, FirstDate, UpdateDate and InvalidDate, go through setDateTime with
    // the DTO's DateTime values at indexes 43, 45 and 47.
    this.dbManager.setDateTime(43, prpDcustomerGroupDto.getFirstDate());
    this.dbManager.setString(44, prpDcustomerGroupDto.getUpdaterCode());
    this.dbManager.setDateTime(45, prpDcustomerGroupDto.getUpdateDate());
    this.dbManager.setString(46, prpDcustomerGroupDto.getValidStatus());
    this.dbManager.setDateTime(47, prpDcustomerGroupDto.getInvalidDate());

    // Runs the single-row insert. Any database error, such as a constraint violation, reaches the
    // caller as an Exception, and nothing here catches it.
    this.dbManager.executePreparedUpdate();
  }

  /**
   * Inserts many DTOs with one prepared statement and one batch. The SQL is built and prepared
   * once. Each element is bound and added to the batch, and all rows go to the database in a
   * single executePreparedUpdateBatch call.
   */
  public void insertAll(Collection prpDcustomerGroupDtos)
    throws Exception
  {
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDcustomerGroup (");
    sql.append("CustomerCode,");
    sql.append("VersionNo,");
    sql.append("CustomerCName,");
    sql.append("CustomerEName,");
    sql.append("AddressCName,");
    sql.append("AddressEName,");
    sql.append("OrganizeCode,");
    sql.append("IndustryCode,");
    sql.append("BusinessSource,");
    sql.append("BusinessRange,");
    sql.append("BusinessSort,");
    sql.append("EmployeeSum,");
    sql.append("ShareHolderFlag,");
    sql.append("RegistFund,");
    sql.append("BusinessCode,");
    sql.append("PossessNature,");
    sql.append("RevenueCode,");
    sql.append("LeaderName,");
    sql.append("LeaderID,");
    sql.append("TopLevelFlag,");
    sql.append("UpperCode,");
    sql.append("Bank,");
    sql.append("Account,");
    sql.append("PostAddress,");
    sql.append("Postcode,");
    sql.append("PhoneNumber,");
    sql.append("FaxNumber,");
    sql.append("NetAddress,");
    sql.append("EmailAddress,");
    sql.append("RegionCode,");
    sql.append("LinkerName,");
    sql.append("LinkerPhoneNumber,");
    sql.append("LinkerMobile,");
    sql.append("LinkerEmail,");
    sql.append("CustomerKind,");
    sql.append("CreditLevel,");
    sql.append("BlackState,");
    sql.append("VipFlag,");
    sql.append("LowerViewFlag,");
    sql.append("ComCode,");
    sql.append("HandlerCode,");
    sql.append("OperatorCode,");
    sql.append("FirstDate,");
    sql.append("UpdaterCode,");
    sql.append("UpdateDate,");
    sql.append("ValidStatus,");
    sql.append("InvalidDate ");
    sql.append(") ");

    // Uses the same column list and placeholder count as insert, so both methods must change
    // together whenever columns change.
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    // Only the placeholder template is logged here, since the values differ for each element.
    if (logger.isDebugEnabled())
    {
      logger.debug(sql.toString());
    }
    // Prepared once, before the loop, so every element reuses the same statement; addBatch
    // collects rows only for the statement currently prepared.
    this.dbManager.prepareStatement(sql.toString());
    // Raw Iterator over an untyped Collection. The iteration order of the collection decides the
    // order of rows in the batch.
    for (Iterator it = prpDcustomerGroupDtos.iterator(); it.hasNext(); )
    {
      // Each element must be a PrpDcustomerGroupDto. Any other type throws ClassCastException
      // before the batch runs, so rows already queued are not sent by this call.
      PrpDcustomerGroupDto prpDcustomerGroupDto = (PrpDcustomerGroupDto)it.next();
      this.dbManager.setString(1, prpDcustomerGroupDto.getCustomerCode());
      this.dbManager.setInt(2, prpDcustomerGroupDto.getVersionNo());
      this.dbManager.setString(3, prpDcustomerGroupDto.getCustomerCName());
      this.dbManager.setString(4, prpDcustomerGroupDto.getCustomerEName());
      this.dbManager.setString(5, prpDcustomerGroupDto.getAddressCName());
      this.dbManager.setString(6, prpDcustomerGroupDto.getAddressEName());
      this.dbManager.setString(7, prpDcustomerGroupDto.getOrganizeCode());
      this.dbManager.setString(8, prpDcustomerGroupDto.getIndustryCode());
      this.dbManager.setString(9, prpDcustomerGroupDto.getBusinessSource());
      this.dbManager.setString(10, prpDcustomerGroupDto.getBusinessRange());
      this.dbManager.setString(11, prpDcustomerGroupDto.getBusinessSort());
      this.dbManager.setString(12, prpDcustomerGroupDto.getEmployeeSum());
      this.dbManager.setString(13, prpDcustomerGroupDto.getShareHolderFlag());
      this.dbManager.setDouble(14, prpDcustomerGroupDto.getRegistFund());
      this.dbManager.setString(15, prpDcustomerGroupDto.getBusinessCode());
      this.dbManager.setString(16, prpDcustomerGroupDto.getPossessNature());
      this.dbManager.setString(17, prpDcustomerGroupDto.getRevenueCode());
      this.dbManager.setString(18, prpDcustomerGroupDto.getLeaderName());
      this.dbManager.setString(19, prpDcustomerGroupDto.getLeaderID());
      this.dbManager.setString(20, prpDcustomerGroupDto.getTopLevelFlag());
      this.dbManager.setString(21, prpDcustomerGroupDto.getUpperCode());
      this.dbManager.setString(22, prpDcustomerGroupDto.getBank());
      this.dbManager.setString(23, prpDcustomerGroupDto.getAccount());
      this.dbManager.setString(24, prpDcustomerGroupDto.getPostAddress());
      this.dbManager.setString(25, prpDcustomerGroupDto.getPostcode());
      this.dbManager.setString(26, prpDcustomerGroupDto.getPhoneNumber());
      this.dbManager.setString(27, prpDcustomerGroupDto.getFaxNumber());
      this.dbManager.setString(28, prpDcustomerGroupDto.getNetAddress());
      this.dbManager.setString(29, prpDcustomerGroupDto.getEmailAddress());
      this.dbManager.setString(30, prpDcustomerGroupDto.getRegionCode());
      this.dbManager.setString(31, prpDcustomerGroupDto.getLinkerName());
      this.dbManager.setString(32, prpDcustomerGroupDto.getLinkerPhoneNumber());
      this.dbManager.setString(33, prpDcustomerGroupDto.getLinkerMobile());
      this.dbManager.setString(34, prpDcustomerGroupDto.getLinkerEmail());
      this.dbManager.setString(35, prpDcustomerGroupDto.getCustomerKind());
      this.dbManager.setString(36, prpDcustomerGroupDto.getCreditLevel());
      this.dbManager.setString(37, prpDcustomerGroupDto.getBlackState());
      this.dbManager.setString(38, prpDcustomerGroupDto.getVipFlag());
      this.dbManager.setString(39, prpDcustomerGroupDto.getLowerViewFlag());
      this.dbManager.setString(40, prpDcustomerGroupDto.getComCode());
      this.dbManager.setString(41, prpDcustomerGroupDto.getHandlerCode());
      this.dbManager.setString(42, prpDcustomerGroupDto.getOperatorCode());
      this.dbManager.setDateTime(43, prpDcustomerGroupDto.getFirstDate());
      this.dbManager.setString(44, prpDcustomerGroupDto.getUpdaterCode());
      this.dbManager.setDateTime(45, prpDcustomerGroupDto.getUpdateDate());
      this.dbManager.setString(46, prpDcustomerGroupDto.getValidStatus());
      this.dbManager.setDateTime(47, prpDcustomerGroupDto.getInvalidDate());

      // Queues the currently bound values as one row. The next element overwrites all 47
      // parameters, so no value carries over from the previous row.
      this.dbManager.addBatch();
    }
    // Sends all queued rows at once. For an empty collection the loop adds nothing, and the batch
    // is still executed with no rows in it.
    this.dbManager.executePreparedUpdateBatch();
  }

  /**
   * Removes the row that matches both key parts. Other rows with the same CustomerCode but a
   * different VersionNo stay in place.
   */
  public void delete(String customerCode, int versionNo)
    throws Exception
  {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDcustomerGroup ");

    // The logged form puts the key values inline; the executed statement binds them as parameters.
    if (logger.isDebugEnabled())
    {
      StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
      sqlDebug.append(sql.toString());
      sqlDebug.append("WHERE ");
      sqlDebug.append("CustomerCode=").append("'").append(customerCode).append("' AND ");
      sqlDebug.append("VersionNo=").append("").append(versionNo).append("");
      logger.debug(sqlDebug.toString());
    }

    // The WHERE clause is added only after the debug block, because the debug text writes its own
    // copy of it with literal values.
    sql.append("WHERE ");
    sql.append("CustomerCode = ? And ");
    sql.append("VersionNo = ?");

    // Parameter 1 is CustomerCode and parameter 2 is VersionNo, matching the order of the two
    // placeholders.
    this.dbManager.prepareStatement(sql.toString());

    this.dbManager.setString(1, customerCode);
    this.dbManager.setInt(2, versionNo);

    this.dbManager.executePreparedUpdate();
  }

  /**
   * Overwrites every non-key column of the row named by the DTO's CustomerCode and VersionNo. The
   * key columns appear only in the WHERE clause, so this method cannot change a row's key; that
   * takes delete followed by insert. The method returns nothing, so a key that matches no row is
   * not reported to the caller.
   */
  public void update(PrpDcustomerGroupDto prpDcustomerGroupDto)
    throws Exception
  {
    // The SET list holds 45 columns, in the insert order with the two key columns left out.
    StringBuffer sql = new StringBuffer(200);
    sql.append("UPDATE PrpDcustomerGroup SET ");
    sql.append("CustomerCName = ?, ");
    sql.append("CustomerEName = ?, ");
    sql.append("AddressCName = ?, ");
    sql.append("AddressEName = ?, ");
    sql.append("OrganizeCode = ?, ");
    sql.append("IndustryCode = ?, ");
    sql.append("BusinessSource = ?, ");
    sql.append("BusinessRange = ?, ");
    sql.append("BusinessSort = ?, ");
    sql.append("EmployeeSum = ?, ");
    sql.append("ShareHolderFlag = ?, ");
    sql.append("RegistFund = ?, ");
    sql.append("BusinessCode = ?, ");
    sql.append("PossessNature = ?, ");
    sql.append("RevenueCode = ?, ");
    sql.append("LeaderName = ?, ");
    sql.append("LeaderID = ?, ");
    sql.append("TopLevelFlag = ?, ");
    sql.append("UpperCode = ?, ");
    sql.append("Bank = ?, ");
    sql.append("Account = ?, ");
    sql.append("PostAddress = ?, ");
    sql.append("Postcode = ?, ");
    sql.append("PhoneNumber = ?, ");
    sql.append("FaxNumber = ?, ");
    sql.append("NetAddress = ?, ");
    sql.append("EmailAddress = ?, ");
    sql.append("RegionCode = ?, ");
    sql.append("LinkerName = ?, ");
    sql.append("LinkerPhoneNumber = ?, ");
    sql.append("LinkerMobile = ?, ");
    sql.append("LinkerEmail = ?, ");
    sql.append("CustomerKind = ?, ");
    sql.append("CreditLevel = ?, ");
    sql.append("BlackState = ?, ");
    sql.append("VipFlag = ?, ");
    sql.append("LowerViewFlag = ?, ");
    sql.append("ComCode = ?, ");
    sql.append("HandlerCode = ?, ");
    sql.append("OperatorCode = ?, ");
    sql.append("FirstDate = ?, ");
    sql.append("UpdaterCode = ?, ");
    sql.append("UpdateDate = ?, ");
    sql.append("ValidStatus = ?, ");
    sql.append("InvalidDate = ? ");
    // The debug text is built from scratch with literal values and its own WHERE clause. At this
    // point sql does not yet have its WHERE clause.
    if (logger.isDebugEnabled())
    {
      StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
      sqlDebug.append("UPDATE PrpDcustomerGroup SET ");
      sqlDebug.append(new StringBuilder().append("CustomerCName = '").append(prpDcustomerGroupDto.getCustomerCName()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("CustomerEName = '").append(prpDcustomerGroupDto.getCustomerEName()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("AddressCName = '").append(prpDcustomerGroupDto.getAddressCName()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("AddressEName = '").append(prpDcustomerGroupDto.getAddressEName()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("OrganizeCode = '").append(prpDcustomerGroupDto.getOrganizeCode()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("IndustryCode = '").append(prpDcustomerGroupDto.getIndustryCode()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("BusinessSource = '").append(prpDcustomerGroupDto.getBusinessSource()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("BusinessRange = '").append(prpDcustomerGroupDto.getBusinessRange()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("BusinessSort = '").append(prpDcustomerGroupDto.getBusinessSort()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("EmployeeSum = '").append(prpDcustomerGroupDto.getEmployeeSum()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("ShareHolderFlag = '").append(prpDcustomerGroupDto.getShareHolderFlag()).append("', ").toString());
      // RegistFund is logged without quotes because it is numeric.
      sqlDebug.append(new StringBuilder().append("RegistFund = ").append(prpDcustomerGroupDto.getRegistFund()).append(", ").toString());
      sqlDebug.append(new StringBuilder().append("BusinessCode = '").append(prpDcustomerGroupDto.getBusinessCode()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("PossessNature = '").append(prpDcustomerGroupDto.getPossessNature()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("RevenueCode = '").append(prpDcustomerGroupDto.getRevenueCode()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("LeaderName = '").append(prpDcustomerGroupDto.getLeaderName()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("LeaderID = '").append(prpDcustomerGroupDto.getLeaderID()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("TopLevelFlag = '").append(prpDcustomerGroupDto.getTopLevelFlag()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("UpperCode = '").append(prpDcustomerGroupDto.getUpperCode()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("Bank = '").append(prpDcustomerGroupDto.getBank()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("Account = '").append(prpDcustomerGroupDto.getAccount()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("PostAddress = '").append(prpDcustomerGroupDto.getPostAddress()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("Postcode = '").append(prpDcustomerGroupDto.getPostcode()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("PhoneNumber = '").append(prpDcustomerGroupDto.getPhoneNumber()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("FaxNumber = '").append(prpDcustomerGroupDto.getFaxNumber()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("NetAddress = '").append(prpDcustomerGroupDto.getNetAddress()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("EmailAddress = '").append(prpDcustomerGroupDto.getEmailAddress()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("RegionCode = '").append(prpDcustomerGroupDto.getRegionCode()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("LinkerName = '").append(prpDcustomerGroupDto.getLinkerName()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("LinkerPhoneNumber = '").append(prpDcustomerGroupDto.getLinkerPhoneNumber()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("LinkerMobile = '").append(prpDcustomerGroupDto.getLinkerMobile()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("LinkerEmail = '").append(prpDcustomerGroupDto.getLinkerEmail()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("CustomerKind = '").append(prpDcustomerGroupDto.getCustomerKind()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("CreditLevel = '").append(prpDcustomerGroupDto.getCreditLevel()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("BlackState = '").append(prpDcustomerGroupDto.getBlackState()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("VipFlag = '").append(prpDcustomerGroupDto.getVipFlag()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("LowerViewFlag = '").append(prpDcustomerGroupDto.getLowerViewFlag()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("ComCode = '").append(prpDcustomerGroupDto.getComCode()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("HandlerCode = '").append(prpDcustomerGroupDto.getHandlerCode()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("OperatorCode = '").append(prpDcustomerGroupDto.getOperatorCode()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("FirstDate = '").append(prpDcustomerGroupDto.getFirstDate()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("UpdaterCode = '").append(prpDcustomerGroupDto.getUpdaterCode()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("UpdateDate = '").append(prpDcustomerGroupDto.getUpdateDate()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("ValidStatus = '").append(prpDcustomerGroupDto.getValidStatus()).append("', ").toString());
      sqlDebug.append(new StringBuilder().append("InvalidDate = '").append(prpDcustomerGroupDto.getInvalidDate()).append("' ").toString());
      // The logged WHERE clause shows the key values that are bound as parameters 46 and 47 below.
      sqlDebug.append("WHERE ");
      sqlDebug.append("CustomerCode=").append("'").append(prpDcustomerGroupDto.getCustomerCode()).append("' AND ");
      sqlDebug.append("VersionNo=").append("").append(prpDcustomerGroupDto.getVersionNo()).append("");
      logger.debug(sqlDebug.toString());
    }

    // These two placeholders become parameters 46 and 47, after the 45 SET parameters.
    sql.append("WHERE ");
    sql.append("CustomerCode = ? And ");
    sql.append("VersionNo = ?");

    this.dbManager.prepareStatement(sql.toString());

    // SET parameters run from 1 to 45, so each index here is two lower than the same column's
    // index in insert. For example, CustomerCName is 3 there and 1 here, and InvalidDate is 47
    // there and 45 here.
    this.dbManager.setString(1, prpDcustomerGroupDto.getCustomerCName());
    this.dbManager.setString(2, prpDcustomerGroupDto.getCustomerEName());
    this.dbManager.setString(3, prpDcustomerGroupDto.getAddressCName());
    this.dbManager.setString(4, prpDcustomerGroupDto.getAddressEName());
    this.dbManager.setString(5, prpDcustomerGroupDto.getOrganizeCode());
    this.dbManager.setString(6, prpDcustomerGroupDto.getIndustryCode());
    this.dbManager.setString(7, prpDcustomerGroupDto.getBusinessSource());
    this.dbManager.setString(8, prpDcustomerGroupDto.getBusinessRange());
    this.dbManager.setString(9, prpDcustomerGroupDto.getBusinessSort());
    this.dbManager.setString(10, prpDcustomerGroupDto.getEmployeeSum());
    this.dbManager.setString(11, prpDcustomerGroupDto.getShareHolderFlag());
    this.dbManager.setDouble(12, prpDcustomerGroupDto.getRegistFund());
    this.dbManager.setString(13, prpDcustomerGroupDto.getBusinessCode());
    this.dbManager.setString(14, prpDcustomerGroupDto.getPossessNature());
    this.dbManager.setString(15, prpDcustomerGroupDto.getRevenueCode());
    this.dbManager.setString(16, prpDcustomerGroupDto.getLeaderName());
    this.dbManager.setString(17, prpDcustomerGroupDto.getLeaderID());
    this.dbManager.setString(18, prpDcustomerGroupDto.getTopLevelFlag());
    this.dbManager.setString(19, prpDcustomerGroupDto.getUpperCode());
    this.dbManager.setString(20, prpDcustomerGroupDto.getBank());
    this.dbManager.setString(21, prpDcustomerGroupDto.getAccount());
    this.dbManager.setString(22, prpDcustomerGroupDto.getPostAddress());
    this.dbManager.setString(23, prpDcustomerGroupDto.getPostcode());
    this.dbManager.setString(24, prpDcustomerGroupDto.getPhoneNumber());
    this.dbManager.setString(25, prpDcustomerGroupDto.getFaxNumber());
    this.dbManager.setString(26, prpDcustomerGroupDto.getNetAddress());
    this.dbManager.setString(27, prpDcustomerGroupDto.getEmailAddress());
    this.dbManager.setString(28, prpDcustomerGroupDto.getRegionCode());
    this.dbManager.setString(29, prpDcustomerGroupDto.getLinkerName());
    this.dbManager.setString(30, prpDcustomerGroupDto.getLinkerPhoneNumber());
    this.dbManager.setString(31, prpDcustomerGroupDto.getLinkerMobile());
    this.dbManager.setString(32, prpDcustomerGroupDto.getLinkerEmail());
    this.dbManager.setString(33, prpDcustomerGroupDto.getCustomerKind());
    this.dbManager.setString(34, prpDcustomerGroupDto.getCreditLevel());
    this.dbManager.setString(35, prpDcustomerGroupDto.getBlackState());
    this.dbManager.setString(36, prpDcustomerGroupDto.getVipFlag());
    this.dbManager.setString(37, prpDcustomerGroupDto.getLowerViewFlag());
    this.dbManager.setString(38, prpDcustomerGroupDto.getComCode());
    this.dbManager.setString(39, prpDcustomerGroupDto.getHandlerCode());
    this.dbManager.setString(40, prpDcustomerGroupDto.getOperatorCode());
    this.dbManager.setDateTime(41, prpDcustomerGroupDto.getFirstDate());
    this.dbManager.setString(42, prpDcustomerGroupDto.getUpdaterCode());
    this.dbManager.setDateTime(43, prpDcustomerGroupDto.getUpdateDate());
    this.dbManager.setString(44, prpDcustomerGroupDto.getValidStatus());
    this.dbManager.setDateTime(45, prpDcustomerGroupDto.getInvalidDate());

    // The key values fill the last two placeholders, CustomerCode at 46 and VersionNo at 47, in
    // the same order as the WHERE clause.
    this.dbManager.setString(46, prpDcustomerGroupDto.getCustomerCode());
    this.dbManager.setInt(47, prpDcustomerGroupDto.getVersionNo());

    this.dbManager.executePreparedUpdate();
  }

  /**
   * Looks up one row by its full key and returns a new DTO, or null when no row matches. Both key
   * parts are bound as parameters, unlike the condition-based methods further down.
   */
  public PrpDcustomerGroupDto findByPrimaryKey(String customerCode, int versionNo)
    throws Exception
  {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("CustomerCode,");
    sql.append("VersionNo,");
    sql.append("CustomerCName,");
    sql.append("CustomerEName,");
    sql.append("AddressCName,");
    sql.append("AddressEName,");
    sql.append("OrganizeCode,");
    sql.append("IndustryCode,");
    sql.append("BusinessSource,");
    sql.append("BusinessRange,");
    sql.append("BusinessSort,");
    sql.append("EmployeeSum,");
    sql.append("ShareHolderFlag,");
    sql.append("RegistFund,");
    sql.append("BusinessCode,");
    sql.append("PossessNature,");
    sql.append("RevenueCode,");
    sql.append("LeaderName,");
    sql.append("LeaderID,");
    sql.append("TopLevelFlag,");
    sql.append("UpperCode,");
    sql.append("Bank,");
    sql.append("Account,");
    sql.append("PostAddress,");
    sql.append("Postcode,");
    sql.append("PhoneNumber,");
    sql.append("FaxNumber,");
    sql.append("NetAddress,");
    sql.append("EmailAddress,");
    sql.append("RegionCode,");
    sql.append("LinkerName,");
    sql.append("LinkerPhoneNumber,");
    sql.append("LinkerMobile,");
    sql.append("LinkerEmail,");
    sql.append("CustomerKind,");
    sql.append("CreditLevel,");
    sql.append("BlackState,");
    sql.append("VipFlag,");
    sql.append("LowerViewFlag,");
    sql.append("ComCode,");
    sql.append("HandlerCode,");
    sql.append("OperatorCode,");
    sql.append("FirstDate,");
    sql.append("UpdaterCode,");
    sql.append("UpdateDate,");
    sql.append("ValidStatus,");
    sql.append("InvalidDate ");
    // The select list uses the same column order as insert, so result column n maps to the same
    // DTO field as bind index n there.
    sql.append("FROM PrpDcustomerGroup ");

    // Logs the query with the key values inline; the statement actually run binds them.
    if (logger.isDebugEnabled())
    {
      StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
      sqlDebug.append(sql.toString());
      sqlDebug.append("WHERE ");
      sqlDebug.append("CustomerCode=").append("'").append(customerCode).append("' AND ");
      sqlDebug.append("VersionNo=").append("").append(versionNo).append("");
      logger.debug(sqlDebug.toString());
    }

    sql.append("WHERE ");
    sql.append("CustomerCode = ? And ");
    sql.append("VersionNo = ?");

    this.dbManager.prepareStatement(sql.toString());

    this.dbManager.setString(1, customerCode);
    this.dbManager.setInt(2, versionNo);

    // Runs the prepared query with the two key values bound.
    ResultSet rst = this.dbManager.executePreparedQuery();

    // Stays null unless a row is found; callers tell a missing row from a present one by checking
    // for null.
    PrpDcustomerGroupDto prpDcustomerGroupDto = null;
    // Only the first row is read. The WHERE clause fixes both key columns, and if more rows came
    // back they would be ignored.
    if (rst.next())
    {
      prpDcustomerGroupDto = new PrpDcustomerGroupDto();

      prpDcustomerGroupDto.setCustomerCode(this.dbManager.getString(rst, 1));
      // VersionNo is read with getInt and RegistFund, at column 14, with getDouble. Every other
      // non-date column is read as a String.
      prpDcustomerGroupDto.setVersionNo(this.dbManager.getInt(rst, 2));
      prpDcustomerGroupDto.setCustomerCName(this.dbManager.getString(rst, 3));
      prpDcustomerGroupDto.setCustomerEName(this.dbManager.getString(rst, 4));
      prpDcustomerGroupDto.setAddressCName(this.dbManager.getString(rst, 5));
      prpDcustomerGroupDto.setAddressEName(this.dbManager.getString(rst, 6));
      prpDcustomerGroupDto.setOrganizeCode(this.dbManager.getString(rst, 7));
      prpDcustomerGroupDto.setIndustryCode(this.dbManager.getString(rst, 8));
      prpDcustomerGroupDto.setBusinessSource(this.dbManager.getString(rst, 9));
      prpDcustomerGroupDto.setBusinessRange(this.dbManager.getString(rst, 10));
      prpDcustomerGroupDto.setBusinessSort(this.dbManager.getString(rst, 11));
      prpDcustomerGroupDto.setEmployeeSum(this.dbManager.getString(rst, 12));
      prpDcustomerGroupDto.setShareHolderFlag(this.dbManager.getString(rst, 13));
      prpDcustomerGroupDto.setRegistFund(this.dbManager.getDouble(rst, 14));
      prpDcustomerGroupDto.setBusinessCode(this.dbManager.getString(rst, 15));
      prpDcustomerGroupDto.setPossessNature(this.dbManager.getString(rst, 16));
      prpDcustomerGroupDto.setRevenueCode(this.dbManager.getString(rst, 17));
      prpDcustomerGroupDto.setLeaderName(this.dbManager.getString(rst, 18));
      prpDcustomerGroupDto.setLeaderID(this.dbManager.getString(rst, 19));
      prpDcustomerGroupDto.setTopLevelFlag(this.dbManager.getString(rst, 20));
      prpDcustomerGroupDto.setUpperCode(this.dbManager.getString(rst, 21));
      prpDcustomerGroupDto.setBank(this.dbManager.getString(rst, 22));
      prpDcustomerGroupDto.setAccount(this.dbManager.getString(rst, 23));
      prpDcustomerGroupDto.setPostAddress(this.dbManager.getString(rst, 24));
      prpDcustomerGroupDto.setPostcode(this.dbManager.getString(rst, 25));
      prpDcustomerGroupDto.setPhoneNumber(this.dbManager.getString(rst, 26));
      prpDcustomerGroupDto.setFaxNumber(this.dbManager.getString(rst, 27));
      prpDcustomerGroupDto.setNetAddress(this.dbManager.getString(rst, 28));
      prpDcustomerGroupDto.setEmailAddress(this.dbManager.getString(rst, 29));
      prpDcustomerGroupDto.setRegionCode(this.dbManager.getString(rst, 30));
      prpDcustomerGroupDto.setLinkerName(this.dbManager.getString(rst, 31));
      prpDcustomerGroupDto.setLinkerPhoneNumber(this.dbManager.getString(rst, 32));
      prpDcustomerGroupDto.setLinkerMobile(this.dbManager.getString(rst, 33));
      prpDcustomerGroupDto.setLinkerEmail(this.dbManager.getString(rst, 34));
      prpDcustomerGroupDto.setCustomerKind(this.dbManager.getString(rst, 35));
      prpDcustomerGroupDto.setCreditLevel(this.dbManager.getString(rst, 36));
      prpDcustomerGroupDto.setBlackState(this.dbManager.getString(rst, 37));
      prpDcustomerGroupDto.setVipFlag(this.dbManager.getString(rst, 38));
      prpDcustomerGroupDto.setLowerViewFlag(this.dbManager.getString(rst, 39));
      prpDcustomerGroupDto.setComCode(this.dbManager.getString(rst, 40));
      prpDcustomerGroupDto.setHandlerCode(this.dbManager.getString(rst, 41));
      prpDcustomerGroupDto.setOperatorCode(this.dbManager.getString(rst, 42));
      // The date columns at positions 43, 45 and 47 are read through getDateTime with
      // DateTime.YEAR_TO_DAY.
      prpDcustomerGroupDto.setFirstDate(this.dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, 43));
      prpDcustomerGroupDto.setUpdaterCode(this.dbManager.getString(rst, 44));
      prpDcustomerGroupDto.setUpdateDate(this.dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, 45));
      prpDcustomerGroupDto.setValidStatus(this.dbManager.getString(rst, 46));
      prpDcustomerGroupDto.setInvalidDate(this.dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, 47));
    }
    // The result set is closed before the method returns, because the DTO already holds every
    // value it needs.
    rst.close();

    return prpDcustomerGroupDto;
  }

  /**
   * Returns matching rows as DTOs, optionally one page at a time, with pages counted from 1. The
   * conditions string is placed word for word after WHERE, so it must be a complete SQL predicate;
   * "1=1" selects every row. A pageNo of zero or less returns every match and ignores rowsPerPage.
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)
    throws Exception
  {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("CustomerCode,");
    sql.append("VersionNo,");
    sql.append("CustomerCName,");
    sql.append("CustomerEName,");
    sql.append("AddressCName,");
    sql.append("AddressEName,");
    sql.append("OrganizeCode,");
    sql.append("IndustryCode,");
    sql.append("BusinessSource,");
    sql.append("BusinessRange,");
    sql.append("BusinessSort,");
    sql.append("EmployeeSum,");
    sql.append("ShareHolderFlag,");
    sql.append("RegistFund,");
    sql.append("BusinessCode,");
    sql.append("PossessNature,");
    sql.append("RevenueCode,");
    sql.append("LeaderName,");
    sql.append("LeaderID,");
    sql.append("TopLevelFlag,");
    sql.append("UpperCode,");
    sql.append("Bank,");
    sql.append("Account,");
    sql.append("PostAddress,");
    sql.append("Postcode,");
    sql.append("PhoneNumber,");
    sql.append("FaxNumber,");
    sql.append("NetAddress,");
    sql.append("EmailAddress,");
    sql.append("RegionCode,");
    sql.append("LinkerName,");
    sql.append("LinkerPhoneNumber,");
    sql.append("LinkerMobile,");
    sql.append("LinkerEmail,");
    sql.append("CustomerKind,");
    sql.append("CreditLevel,");
    sql.append("BlackState,");
    sql.append("VipFlag,");
    sql.append("LowerViewFlag,");
    sql.append("ComCode,");
    sql.append("HandlerCode,");
    sql.append("OperatorCode,");
    sql.append("FirstDate,");
    sql.append("UpdaterCode,");
    sql.append("UpdateDate,");
    sql.append("ValidStatus,");
    sql.append("InvalidDate ");
    // The WHERE keyword is already here, so the conditions text must not start with WHERE itself.
    sql.append("FROM PrpDcustomerGroup WHERE ");

    // The caller's text becomes part of the statement itself; no parameters are bound for this
    // query.
    sql.append(conditions);

    // Records whether the database itself limits the rows. When it stays false, paging is done
    // further down by skipping and counting in Java.
    boolean supportPaging = false;
    if (pageNo > 0)
    {
      // Paging in the database is used only when the connection reports the product name Oracle,
      // compared without regard to case. Any other database, or a pageNo of zero or less, takes
      // the Java-side path instead.
      if (this.dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle"))
      {
        // Wraps the query so that Oracle's rownum numbers the filtered rows. The alias row_ keeps
        // all 47 columns first and adds rownum_ as a 48th column, which the mapping below never
        // reads.
        sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // For pageNo 3 and rowsPerPage 10 this gives rownum <= 30 inside and rownum_ > 20 outside,
        // so only rows 21 to 30 come back. For page 1 it gives rownum <= 10 and rownum_ > 0.
        sql.append(new StringBuilder().append(") row_ WHERE rownum <= ").append(rowsPerPage * pageNo).append(") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1)).toString());
        supportPaging = true;
      }
    }

    if (logger.isDebugEnabled())
    {
      logger.debug(sql.toString());
    }

    // Unlike findByPrimaryKey, this runs as plain SQL text through executeQuery, because the
    // conditions are already part of the text.
    ResultSet rst = this.dbManager.executeQuery(sql.toString());
    int countRows = 0;

    // Applies only to Java-side paging past the first page, where the rows before the requested
    // page have to be passed over. Page 1 needs no skip.
    if ((!supportPaging) && (pageNo > 1))
    {
      // Passes locate the number of rows before the page, rowsPerPage*(pageNo-1). For page 3 with
      // 10 rows per page that is 20, the same offset the Oracle wrapper uses.
      this.dbManager.locate(rst, rowsPerPage * (pageNo - 1));
    }

    // The list starts with rowsPerPage as its capacity. The unpaged overload passes 0, which
    // ArrayList accepts, but a negative value makes the ArrayList constructor throw
    // IllegalArgumentException.
    Collection prpDcustomerGroupDtos = new ArrayList(rowsPerPage);
    PrpDcustomerGroupDto prpDcustomerGroupDto = null;
    // rst.next() runs first, so the loop stops when the rows run out. If the database paged the
    // result or no paging was asked for, the short-circuit skips the counter. Otherwise countRows
    // goes up by one per row and stops the loop after rowsPerPage rows. With rowsPerPage 10, the
    // eleventh next() succeeds, but ++countRows reaches 11, so that row is not mapped.
    while ((rst.next()) && ((supportPaging) || (pageNo <= 0) || (++countRows <= rowsPerPage)))
    {
      // Each row gets a new DTO, so the returned objects share no state.
      prpDcustomerGroupDto = new PrpDcustomerGroupDto();
      prpDcustomerGroupDto.setCustomerCode(this.dbManager.getString(rst, 1));
      prpDcustomerGroupDto.setVersionNo(this.dbManager.getInt(rst, 2));
      prpDcustomerGroupDto.setCustomerCName(this.dbManager.getString(rst, 3));
      prpDcustomerGroupDto.setCustomerEName(this.dbManager.getString(rst, 4));
      prpDcustomerGroupDto.setAddressCName(this.dbManager.getString(rst, 5));
      prpDcustomerGroupDto.setAddressEName(this.dbManager.getString(rst, 6));
      prpDcustomerGroupDto.setOrganizeCode(this.dbManager.getString(rst, 7));
      prpDcustomerGroupDto.setIndustryCode(this.dbManager.getString(rst, 8));
      prpDcustomerGroupDto.setBusinessSource(this.dbManager.getString(rst, 9));
      prpDcustomerGroupDto.setBusinessRange(this.dbManager.getString(rst, 10));
      prpDcustomerGroupDto.setBusinessSort(this.dbManager.getString(rst, 11));
      prpDcustomerGroupDto.setEmployeeSum(this.dbManager.getString(rst, 12));
      prpDcustomerGroupDto.setShareHolderFlag(this.dbManager.getString(rst, 13));
      prpDcustomerGroupDto.setRegistFund(this.dbManager.getDouble(rst, 14));
      prpDcustomerGroupDto.setBusinessCode(this.dbManager.getString(rst, 15));
      prpDcustomerGroupDto.setPossessNature(this.dbManager.getString(rst, 16));
      prpDcustomerGroupDto.setRevenueCode(this.dbManager.getString(rst, 17));
      prpDcustomerGroupDto.setLeaderName(this.dbManager.getString(rst, 18));
      prpDcustomerGroupDto.setLeaderID(this.dbManager.getString(rst, 19));
      prpDcustomerGroupDto.setTopLevelFlag(this.dbManager.getString(rst, 20));
      prpDcustomerGroupDto.setUpperCode(this.dbManager.getString(rst, 21));
      prpDcustomerGroupDto.setBank(this.dbManager.getString(rst, 22));
      prpDcustomerGroupDto.setAccount(this.dbManager.getString(rst, 23));
      prpDcustomerGroupDto.setPostAddress(this.dbManager.getString(rst, 24));
      prpDcustomerGroupDto.setPostcode(this.dbManager.getString(rst, 25));
      prpDcustomerGroupDto.setPhoneNumber(this.dbManager.getString(rst, 26));
      prpDcustomerGroupDto.setFaxNumber(this.dbManager.getString(rst, 27));
      prpDcustomerGroupDto.setNetAddress(this.dbManager.getString(rst, 28));
      prpDcustomerGroupDto.setEmailAddress(this.dbManager.getString(rst, 29));
      prpDcustomerGroupDto.setRegionCode(this.dbManager.getString(rst, 30));
      prpDcustomerGroupDto.setLinkerName(this.dbManager.getString(rst, 31));
      prpDcustomerGroupDto.setLinkerPhoneNumber(this.dbManager.getString(rst, 32));
      prpDcustomerGroupDto.setLinkerMobile(this.dbManager.getString(rst, 33));
      prpDcustomerGroupDto.setLinkerEmail(this.dbManager.getString(rst, 34));
      prpDcustomerGroupDto.setCustomerKind(this.dbManager.getString(rst, 35));
      prpDcustomerGroupDto.setCreditLevel(this.dbManager.getString(rst, 36));
      prpDcustomerGroupDto.setBlackState(this.dbManager.getString(rst, 37));
      prpDcustomerGroupDto.setVipFlag(this.dbManager.getString(rst, 38));
      prpDcustomerGroupDto.setLowerViewFlag(this.dbManager.getString(rst, 39));
      prpDcustomerGroupDto.setComCode(this.dbManager.getString(rst, 40));
      prpDcustomerGroupDto.setHandlerCode(this.dbManager.getString(rst, 41));
      prpDcustomerGroupDto.setOperatorCode(this.dbManager.getString(rst, 42));
      prpDcustomerGroupDto.setFirstDate(this.dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, 43));
      prpDcustomerGroupDto.setUpdaterCode(this.dbManager.getString(rst, 44));
      prpDcustomerGroupDto.setUpdateDate(this.dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, 45));
      prpDcustomerGroupDto.setValidStatus(this.dbManager.getString(rst, 46));
      prpDcustomerGroupDto.setInvalidDate(this.dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, 47));

      // Rows are added in result-set order. The method adds no ORDER BY of its own, so any
      // ordering has to come from the conditions text.
      prpDcustomerGroupDtos.add(prpDcustomerGroupDto);
    }
    // The result set is closed once the page or all rows have been read, even when rows remain
    // unread after the page limit.
    rst.close();

    return prpDcustomerGroupDtos;
  }

  /**
   * Convenience form that returns every matching row. pageNo 0 selects the unpaged path, and
   * rowsPerPage 0 only sets the list's starting capacity.
   */
  public Collection findByConditions(String conditions)
    throws Exception
  {
    return findByConditions(conditions, 0, 0);
  }

  /**
   * Deletes every row matching a raw SQL predicate and returns the count that executeUpdate
   * reports. The text goes straight after WHERE, so the predicate alone decides how many rows are
   * removed; a predicate that is always true empties the table.
   */
  public int deleteByConditions(String conditions)
    throws Exception
  {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDcustomerGroup WHERE ");
    sql.append(conditions);

    if (logger.isDebugEnabled())
    {
      logger.debug(sql.toString());
    }

    // The affected-row count comes straight from the manager, with nothing checked or adjusted
    // here.
    int rowsAffected = this.dbManager.executeUpdate(sql.toString());

    return rowsAffected;
  }

  /**
   * Counts the matching rows by wrapping the filtered select in a count(*) over a subquery. The
   * conditions string follows the same rules as in findByConditions.
   */
  public int getCount(String conditions)
    throws Exception
  {
    // The starting value of -1 is always replaced when the query succeeds; if the query fails, an
    // exception ends the method before it would be returned.
    int count = -1;
    StringBuffer sql = new StringBuffer(100);
    // The inner SELECT * applies the caller's predicate, and the outer query counts the rows it
    // yields.
    sql.append("SELECT count(*) FROM (SELECT * FROM PrpDcustomerGroup WHERE ");
    sql.append(conditions);
    sql.append(")");

    if (logger.isDebugEnabled())
    {
      logger.debug(sql.toString());
    }

    ResultSet rst = this.dbManager.executeQuery(sql.toString());
    // A count(*) without GROUP BY always yields exactly one row, so next() is called once and its
    // result is not checked.
    rst.next();

    // Column 1 holds the count, which is zero when nothing matches.
    count = this.dbManager.getInt(rst, 1);
    rst.close();

    return count;
  }
}
