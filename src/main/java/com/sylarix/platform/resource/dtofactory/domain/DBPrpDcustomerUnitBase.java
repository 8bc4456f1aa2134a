/*
 * Reads and writes rows of the PrpDcustomerUnit table as PrpDcustomerUnitDto objects through one
 * shared DBManager, with CustomerCode as the row key. Single-row insert, update and key lookup
 * each build a fixed 52-column statement and bind or read the DTO fields by position. Reads then
 * turn each row into a DTO through generateDto. The condition-based methods place the caller's
 * text straight after WHERE. The paged finder either wraps the query in Oracle rownum bounds or
 * skips and caps rows in Java, and each method closes any result set it opens before returning.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerUnitDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDcustomerUnit Database Access base Class.
 */
public class DBPrpDcustomerUnitBase{
  /**
   * Shared by every method here and by subclasses. A statement is first prepared on it, then
   * bound, then executed, with no statement handle passed between the calls. The prepare, set and
   * execute steps of one operation must therefore not be interleaved with another operation on the
   * same manager.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcustomerUnitBase.class);

  /**
   * Stores the manager without checking it, so a null manager only fails, with a
   * NullPointerException, when a method first calls it.
   */
  public DBPrpDcustomerUnitBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcustomerUnitDto PrpDcustomerUnitDto
   * @throws Exception
   */
  public void insert(PrpDcustomerUnitDto prpDcustomerUnitDto) throws Exception{
    // Lists the columns in the same order as the bind indexes below. The 200-character starting
    // size is only a capacity hint, and the buffer grows past it.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcustomerUnit (");
    sqlBuffer.append("CustomerCode,");
    sqlBuffer.append("Password,");
    sqlBuffer.append("ShortHandCode,");
    sqlBuffer.append("CustomerCName,");
    sqlBuffer.append("CustomerEName,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("PossessNature,");
    sqlBuffer.append("BusinessSource,");
    sqlBuffer.append("BusinessSort,");
    sqlBuffer.append("CustomerKind,");
    sqlBuffer.append("CustomerFlag,");
    sqlBuffer.append("OrganizeCode,");
    sqlBuffer.append("CreditLevel,");
    sqlBuffer.append("LeaderName,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("Mobile,");
    sqlBuffer.append("NetAddress,");
    sqlBuffer.append("EmailAddress,");
    sqlBuffer.append("PostAddress,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("LinkerName,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("IndustryCode,");
    sqlBuffer.append("EconomyCode,");
    sqlBuffer.append("MeasureCode,");
    sqlBuffer.append("FatherCode,");
    sqlBuffer.append("SponsorName,");
    sqlBuffer.append("BusinessRange,");
    sqlBuffer.append("RegistFund,");
    sqlBuffer.append("RegionCode,");
    sqlBuffer.append("BlackState,");
    sqlBuffer.append("NewCustomerCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("CustomerShortName,");
    sqlBuffer.append("EmploySum,");
    sqlBuffer.append("ShareHolderFlag,");
    sqlBuffer.append("RevenueCode,");
    sqlBuffer.append("WordRiskRank,");
    sqlBuffer.append("LowerViewFlag,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("InputDate,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateDate,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("TopLevelFlag,");
    sqlBuffer.append("CareerRiskGrade ");
    sqlBuffer.append(") ");
    // Holds fifty-two placeholders, one per listed column. Adding a column means adding its name
    // above, a question mark here and a bind call with the next index, or the counts and positions
    // no longer match.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // The prepared statement is kept inside dbManager, which is why every bind call that follows
    // must come after this line and before executePreparedUpdate.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcustomerUnitDto.getCustomerCode());
    dbManager.setString(2, prpDcustomerUnitDto.getPassword());
    dbManager.setString(3, prpDcustomerUnitDto.getShortHandCode());
    dbManager.setString(4, prpDcustomerUnitDto.getCustomerCName());
    dbManager.setString(5, prpDcustomerUnitDto.getCustomerEName());
    dbManager.setString(6, prpDcustomerUnitDto.getAddressCName());
    dbManager.setString(7, prpDcustomerUnitDto.getAddressEName());
    dbManager.setString(8, prpDcustomerUnitDto.getPossessNature());
    dbManager.setString(9, prpDcustomerUnitDto.getBusinessSource());
    dbManager.setString(10, prpDcustomerUnitDto.getBusinessSort());
    dbManager.setString(11, prpDcustomerUnitDto.getCustomerKind());
    dbManager.setString(12, prpDcustomerUnitDto.getCustomerFlag());
    dbManager.setString(13, prpDcustomerUnitDto.getOrganizeCode());
    dbManager.setString(14, prpDcustomerUnitDto.getCreditLevel());
    dbManager.setString(15, prpDcustomerUnitDto.getLeaderName());
    dbManager.setString(16, prpDcustomerUnitDto.getPhoneNumber());
    dbManager.setString(17, prpDcustomerUnitDto.getFaxNumber());
    dbManager.setString(18, prpDcustomerUnitDto.getMobile());
    dbManager.setString(19, prpDcustomerUnitDto.getNetAddress());
    dbManager.setString(20, prpDcustomerUnitDto.getEmailAddress());
    dbManager.setString(21, prpDcustomerUnitDto.getPostAddress());
    dbManager.setString(22, prpDcustomerUnitDto.getPostCode());
    dbManager.setString(23, prpDcustomerUnitDto.getLinkerName());
    dbManager.setString(24, prpDcustomerUnitDto.getBank());
    dbManager.setString(25, prpDcustomerUnitDto.getAccount());
    dbManager.setString(26, prpDcustomerUnitDto.getIndustryCode());
    dbManager.setString(27, prpDcustomerUnitDto.getEconomyCode());
    dbManager.setString(28, prpDcustomerUnitDto.getMeasureCode());
    dbManager.setString(29, prpDcustomerUnitDto.getFatherCode());
    dbManager.setString(30, prpDcustomerUnitDto.getSponsorName());
    dbManager.setString(31, prpDcustomerUnitDto.getBusinessRange());
    // RegistFund is the one numeric column and is bound with setDouble rather than setString.
    dbManager.setDouble(32, prpDcustomerUnitDto.getRegistFund());
    dbManager.setString(33, prpDcustomerUnitDto.getRegionCode());
    dbManager.setString(34, prpDcustomerUnitDto.getBlackState());
    dbManager.setString(35, prpDcustomerUnitDto.getNewCustomerCode());
    dbManager.setString(36, prpDcustomerUnitDto.getValidStatus());
    dbManager.setString(37, prpDcustomerUnitDto.getArticleCode());
    dbManager.setString(38, prpDcustomerUnitDto.getFlag());
    dbManager.setString(39, prpDcustomerUnitDto.getCustomerShortName());
    dbManager.setString(40, prpDcustomerUnitDto.getEmploySum());
    dbManager.setString(41, prpDcustomerUnitDto.getShareHolderFlag());
    dbManager.setString(42, prpDcustomerUnitDto.getRevenueCode());
    dbManager.setString(43, prpDcustomerUnitDto.getWordRiskRank());
    dbManager.setString(44, prpDcustomerUnitDto.getLowerViewFlag());
    dbManager.setString(45, prpDcustomerUnitDto.getHandlerCode());
    dbManager.setString(46, prpDcustomerUnitDto.getOperatorCode());
    // InputDate at index 47 and UpdateDate at index 49 are bound as DateTime values. Every other
    // column apart from RegistFund goes through setString.
    dbManager.setDateTime(47, prpDcustomerUnitDto.getInputDate());
    dbManager.setString(48, prpDcustomerUnitDto.getUpdaterCode());
    dbManager.setDateTime(49, prpDcustomerUnitDto.getUpdateDate());
    dbManager.setString(50, prpDcustomerUnitDto.getComCode());
    dbManager.setString(51, prpDcustomerUnitDto.getTopLevelFlag());
    dbManager.setString(52, prpDcustomerUnitDto.getCareerRiskGrade());
    // Runs the insert with the bound values. No check for an existing CustomerCode is made before
    // it, so a duplicate key is left to the database to handle.
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  customerCode String
   * @throws Exception
   */
  public void delete(String customerCode) throws Exception{
    // Removes every row whose CustomerCode equals the argument. The count of affected rows is not
    // read, so the caller is not told whether any row matched.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcustomerUnit ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CustomerCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, customerCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcustomerUnitDto PrpDcustomerUnitDto
   * @throws Exception
   */
  public void update(PrpDcustomerUnitDto prpDcustomerUnitDto) throws Exception{
    // Writes every column except CustomerCode from the DTO. Fields the caller did not fill are
    // still written, not skipped.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcustomerUnit SET ");
    sqlBuffer.append("Password = ?, ");
    sqlBuffer.append("ShortHandCode = ?, ");
    sqlBuffer.append("CustomerCName = ?, ");
    sqlBuffer.append("CustomerEName = ?, ");
    sqlBuffer.append("AddressCName = ?, ");
    sqlBuffer.append("AddressEName = ?, ");
    sqlBuffer.append("PossessNature = ?, ");
    sqlBuffer.append("BusinessSource = ?, ");
    sqlBuffer.append("BusinessSort = ?, ");
    sqlBuffer.append("CustomerKind = ?, ");
    sqlBuffer.append("CustomerFlag = ?, ");
    sqlBuffer.append("OrganizeCode = ?, ");
    sqlBuffer.append("CreditLevel = ?, ");
    sqlBuffer.append("LeaderName = ?, ");
    sqlBuffer.append("PhoneNumber = ?, ");
    sqlBuffer.append("FaxNumber = ?, ");
    sqlBuffer.append("Mobile = ?, ");
    sqlBuffer.append("NetAddress = ?, ");
    sqlBuffer.append("EmailAddress = ?, ");
    sqlBuffer.append("PostAddress = ?, ");
    sqlBuffer.append("PostCode = ?, ");
    sqlBuffer.append("LinkerName = ?, ");
    sqlBuffer.append("Bank = ?, ");
    sqlBuffer.append("Account = ?, ");
    sqlBuffer.append("IndustryCode = ?, ");
    sqlBuffer.append("EconomyCode = ?, ");
    sqlBuffer.append("MeasureCode = ?, ");
    sqlBuffer.append("FatherCode = ?, ");
    sqlBuffer.append("SponsorName = ?, ");
    sqlBuffer.append("BusinessRange = ?, ");
    sqlBuffer.append("RegistFund = ?, ");
    sqlBuffer.append("RegionCode = ?, ");
    sqlBuffer.append("BlackState = ?, ");
    sqlBuffer.append("NewCustomerCode = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("ArticleCode = ?, ");
    sqlBuffer.append("Flag = ?, ");
    sqlBuffer.append("CustomerShortName = ?, ");
    sqlBuffer.append("EmploySum = ?, ");
    sqlBuffer.append("ShareHolderFlag = ?, ");
    sqlBuffer.append("RevenueCode = ?, ");
    sqlBuffer.append("WordRiskRank = ?, ");
    sqlBuffer.append("LowerViewFlag = ?, ");
    sqlBuffer.append("HandlerCode = ?, ");
    sqlBuffer.append("OperatorCode = ?, ");
    sqlBuffer.append("InputDate = ?, ");
    sqlBuffer.append("UpdaterCode = ?, ");
    sqlBuffer.append("UpdateDate = ?, ");
    sqlBuffer.append("ComCode = ?, ");
    sqlBuffer.append("TopLevelFlag = ?, ");
    sqlBuffer.append("CareerRiskGrade = ? ");
    sqlBuffer.append("WHERE ");
    // The key is the last placeholder. Each shared column therefore binds one index lower than in
    // insert, and CustomerCode takes index 52.
    sqlBuffer.append("CustomerCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Each index is the placeholder's position across the whole statement, SET list and WHERE
    // together, so Password, the first SET column, takes 1.
    dbManager.setString(1, prpDcustomerUnitDto.getPassword());
    dbManager.setString(2, prpDcustomerUnitDto.getShortHandCode());
    dbManager.setString(3, prpDcustomerUnitDto.getCustomerCName());
    dbManager.setString(4, prpDcustomerUnitDto.getCustomerEName());
    dbManager.setString(5, prpDcustomerUnitDto.getAddressCName());
    dbManager.setString(6, prpDcustomerUnitDto.getAddressEName());
    dbManager.setString(7, prpDcustomerUnitDto.getPossessNature());
    dbManager.setString(8, prpDcustomerUnitDto.getBusinessSource());
    dbManager.setString(9, prpDcustomerUnitDto.getBusinessSort());
    dbManager.setString(10, prpDcustomerUnitDto.getCustomerKind());
    dbManager.setString(11, prpDcustomerUnitDto.getCustomerFlag());
    dbManager.setString(12, prpDcustomerUnitDto.getOrganizeCode());
    dbManager.setString(13, prpDcustomerUnitDto.getCreditLevel());
    dbManager.setString(14, prpDcustomerUnitDto.getLeaderName());
    dbManager.setString(15, prpDcustomerUnitDto.getPhoneNumber());
    dbManager.setString(16, prpDcustomerUnitDto.getFaxNumber());
    dbManager.setString(17, prpDcustomerUnitDto.getMobile());
    dbManager.setString(18, prpDcustomerUnitDto.getNetAddress());
    dbManager.setString(19, prpDcustomerUnitDto.getEmailAddress());
    dbManager.setString(20, prpDcustomerUnitDto.getPostAddress());
    dbManager.setString(21, prpDcustomerUnitDto.getPostCode());
    dbManager.setString(22, prpDcustomerUnitDto.getLinkerName());
    dbManager.setString(23, prpDcustomerUnitDto.getBank());
    dbManager.setString(24, prpDcustomerUnitDto.getAccount());
    dbManager.setString(25, prpDcustomerUnitDto.getIndustryCode());
    dbManager.setString(26, prpDcustomerUnitDto.getEconomyCode());
    dbManager.setString(27, prpDcustomerUnitDto.getMeasureCode());
    dbManager.setString(28, prpDcustomerUnitDto.getFatherCode());
    dbManager.setString(29, prpDcustomerUnitDto.getSponsorName());
    dbManager.setString(30, prpDcustomerUnitDto.getBusinessRange());
    // RegistFund is index 31 here against 32 in insert, because the SET list starts at Password
    // rather than CustomerCode.
    dbManager.setDouble(31, prpDcustomerUnitDto.getRegistFund());
    dbManager.setString(32, prpDcustomerUnitDto.getRegionCode());
    dbManager.setString(33, prpDcustomerUnitDto.getBlackState());
    dbManager.setString(34, prpDcustomerUnitDto.getNewCustomerCode());
    dbManager.setString(35, prpDcustomerUnitDto.getValidStatus());
    dbManager.setString(36, prpDcustomerUnitDto.getArticleCode());
    dbManager.setString(37, prpDcustomerUnitDto.getFlag());
    dbManager.setString(38, prpDcustomerUnitDto.getCustomerShortName());
    dbManager.setString(39, prpDcustomerUnitDto.getEmploySum());
    dbManager.setString(40, prpDcustomerUnitDto.getShareHolderFlag());
    dbManager.setString(41, prpDcustomerUnitDto.getRevenueCode());
    dbManager.setString(42, prpDcustomerUnitDto.getWordRiskRank());
    dbManager.setString(43, prpDcustomerUnitDto.getLowerViewFlag());
    dbManager.setString(44, prpDcustomerUnitDto.getHandlerCode());
    dbManager.setString(45, prpDcustomerUnitDto.getOperatorCode());
    dbManager.setDateTime(46, prpDcustomerUnitDto.getInputDate());
    dbManager.setString(47, prpDcustomerUnitDto.getUpdaterCode());
    dbManager.setDateTime(48, prpDcustomerUnitDto.getUpdateDate());
    dbManager.setString(49, prpDcustomerUnitDto.getComCode());
    dbManager.setString(50, prpDcustomerUnitDto.getTopLevelFlag());
    dbManager.setString(51, prpDcustomerUnitDto.getCareerRiskGrade());
    // The DTO's CustomerCode only selects the row to change, so this method cannot change a
    // customer's code.
    dbManager.setString(52, prpDcustomerUnitDto.getCustomerCode());
    // The affected-row count from executePreparedUpdate is not returned to the caller.
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  customerCode String
   * @return PrpDcustomerUnitDto  Database dto.
   * @throws Exception
   */
  public PrpDcustomerUnitDto findByPrimaryKey(String customerCode) throws Exception{
    // Uses the same column order as insert and as generateDto's indexes, which read by position,
    // not by name.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CustomerCode,");
    sqlBuffer.append("Password,");
    sqlBuffer.append("ShortHandCode,");
    sqlBuffer.append("CustomerCName,");
    sqlBuffer.append("CustomerEName,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("PossessNature,");
    sqlBuffer.append("BusinessSource,");
    sqlBuffer.append("BusinessSort,");
    sqlBuffer.append("CustomerKind,");
    sqlBuffer.append("CustomerFlag,");
    sqlBuffer.append("OrganizeCode,");
    sqlBuffer.append("CreditLevel,");
    sqlBuffer.append("LeaderName,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("Mobile,");
    sqlBuffer.append("NetAddress,");
    sqlBuffer.append("EmailAddress,");
    sqlBuffer.append("PostAddress,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("LinkerName,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("IndustryCode,");
    sqlBuffer.append("EconomyCode,");
    sqlBuffer.append("MeasureCode,");
    sqlBuffer.append("FatherCode,");
    sqlBuffer.append("SponsorName,");
    sqlBuffer.append("BusinessRange,");
    sqlBuffer.append("RegistFund,");
    sqlBuffer.append("RegionCode,");
    sqlBuffer.append("BlackState,");
    sqlBuffer.append("NewCustomerCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("CustomerShortName,");
    sqlBuffer.append("EmploySum,");
    sqlBuffer.append("ShareHolderFlag,");
    sqlBuffer.append("RevenueCode,");
    sqlBuffer.append("WordRiskRank,");
    sqlBuffer.append("LowerViewFlag,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("InputDate,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateDate,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("TopLevelFlag,");
    sqlBuffer.append("CareerRiskGrade ");
    sqlBuffer.append("FROM PrpDcustomerUnit ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CustomerCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, customerCode);
    // Only the first row is read. With no match the method returns null, so callers must test for
    // null before using the result.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcustomerUnitDto prpDcustomerUnitDto = null;
    if(resultSet.next()){
      prpDcustomerUnitDto = generateDto(resultSet);
    }
    // Closed on the found and not-found paths alike before the DTO or null is returned.
    resultSet.close();
    return prpDcustomerUnitDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcustomerUnitDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // Builds the same 52-column SELECT as findByPrimaryKey so that generateDto's positions line
    // up.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CustomerCode,");
    sqlBuffer.append("Password,");
    sqlBuffer.append("ShortHandCode,");
    sqlBuffer.append("CustomerCName,");
    sqlBuffer.append("CustomerEName,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("PossessNature,");
    sqlBuffer.append("BusinessSource,");
    sqlBuffer.append("BusinessSort,");
    sqlBuffer.append("CustomerKind,");
    sqlBuffer.append("CustomerFlag,");
    sqlBuffer.append("OrganizeCode,");
    sqlBuffer.append("CreditLevel,");
    sqlBuffer.append("LeaderName,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("Mobile,");
    sqlBuffer.append("NetAddress,");
    sqlBuffer.append("EmailAddress,");
    sqlBuffer.append("PostAddress,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("LinkerName,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("IndustryCode,");
    sqlBuffer.append("EconomyCode,");
    sqlBuffer.append("MeasureCode,");
    sqlBuffer.append("FatherCode,");
    sqlBuffer.append("SponsorName,");
    sqlBuffer.append("BusinessRange,");
    sqlBuffer.append("RegistFund,");
    sqlBuffer.append("RegionCode,");
    sqlBuffer.append("BlackState,");
    sqlBuffer.append("NewCustomerCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("CustomerShortName,");
    sqlBuffer.append("EmploySum,");
    sqlBuffer.append("ShareHolderFlag,");
    sqlBuffer.append("RevenueCode,");
    sqlBuffer.append("WordRiskRank,");
    sqlBuffer.append("LowerViewFlag,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("InputDate,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateDate,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("TopLevelFlag,");
    sqlBuffer.append("CareerRiskGrade ");
    // conditions is appended verbatim after WHERE, so it must be a complete predicate, such as
    // "1=1" for all rows. Nothing follows it in the unpaged query, so a trailing ORDER BY written
    // into it orders the rows that paging then counts.
    sqlBuffer.append("FROM PrpDcustomerUnit WHERE ").append(conditions);

    // Set only when the database applies the page window itself, which turns off the Java-side
    // skip and cap further down.
    boolean isOracle = false;
    // The product name is fetched only when paging is asked for, because && stops at pageNo > 0.
    // Any product name other than Oracle falls through to the Java-side paging.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Wraps the query so Oracle numbers its rows. The inner rownum keeps rows up to the page
        // end, and the outer rownum_ drops the rows before the page start. row_.* keeps the 52
        // columns first and adds rownum_ as column 53, which generateDto never reads.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // For pageNo 3 and rowsPerPage 10 the upper bound is rownum <= 30. The product is int
        // arithmetic, so a very large page number times page size wraps around before it reaches
        // the SQL.
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        // With the same numbers the lower bound is rownum_ > 20, so the page holds rows 21 to 30.
        // On page 1 the bound is rownum_ > 0 and nothing is dropped.
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    // Runs as a plain statement rather than a prepared one, since conditions and any page bounds
    // are already part of the text.
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    // Counts the rows taken on the Java-side path so the loop can stop after one page.
    int recordCount = 0;
    if(!isOracle && pageNo > 1){
        // Passes locate the number of rows that come before the page, 20 for page 3 of 10. Page 1
        // needs no skip, so locate is only called from page 2 on.
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the initial capacity. With the unpaged call it is 0 and the list grows
    // as rows are added, while a negative rowsPerPage makes the ArrayList constructor throw.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The count is raised before the row is added, so with rowsPerPage 10 the eleventh row
        // triggers the break and ten are kept. On the Oracle path or with pageNo 0 the increment
        // is never reached, and every row the query returns is kept.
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
   * @return Collection of the PrpDcustomerUnitDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 switches off both paging paths, so every matching row comes back in one collection.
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
    // Removes every row that matches the caller's predicate and returns the count that
    // executeUpdate reports. Passing "1=1" empties the table.
    sqlBuffer.append("DELETE FROM PrpDcustomerUnit WHERE ").append(conditions);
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
    // A count over a plain WHERE yields exactly one row, with value 0 when nothing matches, so the
    // return value of next() is not checked.
    sqlBuffer.append("SELECT count(*) FROM PrpDcustomerUnit WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Copies the current row into a new DTO by column positions 1 to 52, so it depends on the
   * calling SELECT listing the columns in exactly this order. It never moves the cursor, which
   * leaves each call to next() to the caller.
   */
  private PrpDcustomerUnitDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcustomerUnitDto prpDcustomerUnitDto = new PrpDcustomerUnitDto();
    prpDcustomerUnitDto.setCustomerCode(dbManager.getString(resultSet, 1));
    prpDcustomerUnitDto.setPassword(dbManager.getString(resultSet, 2));
    prpDcustomerUnitDto.setShortHandCode(dbManager.getString(resultSet, 3));
    prpDcustomerUnitDto.setCustomerCName(dbManager.getString(resultSet, 4));
    prpDcustomerUnitDto.setCustomerEName(dbManager.getString(resultSet, 5));
    prpDcustomerUnitDto.setAddressCName(dbManager.getString(resultSet, 6));
    prpDcustomerUnitDto.setAddressEName(dbManager.getString(resultSet, 7));
    prpDcustomerUnitDto.setPossessNature(dbManager.getString(resultSet, 8));
    prpDcustomerUnitDto.setBusinessSource(dbManager.getString(resultSet, 9));
    prpDcustomerUnitDto.setBusinessSort(dbManager.getString(resultSet, 10));
    prpDcustomerUnitDto.setCustomerKind(dbManager.getString(resultSet, 11));
    prpDcustomerUnitDto.setCustomerFlag(dbManager.getString(resultSet, 12));
    prpDcustomerUnitDto.setOrganizeCode(dbManager.getString(resultSet, 13));
    prpDcustomerUnitDto.setCreditLevel(dbManager.getString(resultSet, 14));
    prpDcustomerUnitDto.setLeaderName(dbManager.getString(resultSet, 15));
    prpDcustomerUnitDto.setPhoneNumber(dbManager.getString(resultSet, 16));
    prpDcustomerUnitDto.setFaxNumber(dbManager.getString(resultSet, 17));
    prpDcustomerUnitDto.setMobile(dbManager.getString(resultSet, 18));
    prpDcustomerUnitDto.setNetAddress(dbManager.getString(resultSet, 19));
    prpDcustomerUnitDto.setEmailAddress(dbManager.getString(resultSet, 20));
    prpDcustomerUnitDto.setPostAddress(dbManager.getString(resultSet, 21));
    prpDcustomerUnitDto.setPostCode(dbManager.getString(resultSet, 22));
    prpDcustomerUnitDto.setLinkerName(dbManager.getString(resultSet, 23));
    prpDcustomerUnitDto.setBank(dbManager.getString(resultSet, 24));
    prpDcustomerUnitDto.setAccount(dbManager.getString(resultSet, 25));
    prpDcustomerUnitDto.setIndustryCode(dbManager.getString(resultSet, 26));
    prpDcustomerUnitDto.setEconomyCode(dbManager.getString(resultSet, 27));
    prpDcustomerUnitDto.setMeasureCode(dbManager.getString(resultSet, 28));
    prpDcustomerUnitDto.setFatherCode(dbManager.getString(resultSet, 29));
    prpDcustomerUnitDto.setSponsorName(dbManager.getString(resultSet, 30));
    prpDcustomerUnitDto.setBusinessRange(dbManager.getString(resultSet, 31));
    // RegistFund is read with getDouble, to match the setDouble used when it is written.
    prpDcustomerUnitDto.setRegistFund(dbManager.getDouble(resultSet, 32));
    prpDcustomerUnitDto.setRegionCode(dbManager.getString(resultSet, 33));
    prpDcustomerUnitDto.setBlackState(dbManager.getString(resultSet, 34));
    prpDcustomerUnitDto.setNewCustomerCode(dbManager.getString(resultSet, 35));
    prpDcustomerUnitDto.setValidStatus(dbManager.getString(resultSet, 36));
    prpDcustomerUnitDto.setArticleCode(dbManager.getString(resultSet, 37));
    prpDcustomerUnitDto.setFlag(dbManager.getString(resultSet, 38));
    prpDcustomerUnitDto.setCustomerShortName(dbManager.getString(resultSet, 39));
    prpDcustomerUnitDto.setEmploySum(dbManager.getString(resultSet, 40));
    prpDcustomerUnitDto.setShareHolderFlag(dbManager.getString(resultSet, 41));
    prpDcustomerUnitDto.setRevenueCode(dbManager.getString(resultSet, 42));
    prpDcustomerUnitDto.setWordRiskRank(dbManager.getString(resultSet, 43));
    prpDcustomerUnitDto.setLowerViewFlag(dbManager.getString(resultSet, 44));
    prpDcustomerUnitDto.setHandlerCode(dbManager.getString(resultSet, 45));
    prpDcustomerUnitDto.setOperatorCode(dbManager.getString(resultSet, 46));
    // Both dates are read by passing DateTime.YEAR_TO_DAY to getDateTime. InputDate here and
    // UpdateDate at position 49 use the same range.
    prpDcustomerUnitDto.setInputDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 47));
    prpDcustomerUnitDto.setUpdaterCode(dbManager.getString(resultSet, 48));
    prpDcustomerUnitDto.setUpdateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 49));
    prpDcustomerUnitDto.setComCode(dbManager.getString(resultSet, 50));
    prpDcustomerUnitDto.setTopLevelFlag(dbManager.getString(resultSet, 51));
    prpDcustomerUnitDto.setCareerRiskGrade(dbManager.getString(resultSet, 52));
    return prpDcustomerUnitDto;
  }
}
