/*
 * Persists and loads individual-customer rows of PrpDcustomerIdv as PrpDcustomerIdvDto objects
 * through a caller-supplied DBManager. Each row has 44 columns keyed by CustomerCode: most travel
 * as strings, Age as a long, and DeathDate, InputDate, UpdateDate and BirthDate as DateTime
 * values. Key-based insert, update, delete and lookup bind values positionally to a statement
 * prepared on the manager. The condition-based select, delete and count splice a raw predicate
 * after WHERE. All reads funnel through generateDto, whose positions must match the column order
 * shared by the insert and both selects, and the update's order shifted down by one.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerIdvDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDcustomerIdv Database Access base Class.
 */
public class DBPrpDcustomerIdvBase{
  /**
   * Protected so subclasses share it; the prepare, bind and execute calls here all act on the
   * statement this manager currently holds, so they must run in that order without another
   * statement prepared in between.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcustomerIdvBase.class);

  /**
   * No null check is made; a null manager fails on the first method that touches it.
   */
  public DBPrpDcustomerIdvBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcustomerIdvDto PrpDcustomerIdvDto
   * @throws Exception
   */
  public void insert(PrpDcustomerIdvDto prpDcustomerIdvDto) throws Exception{
    // The initial capacity of 200 is only a hint; the buffer grows to fit the long column list.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcustomerIdv (");
    sqlBuffer.append("CustomerCode,");
    sqlBuffer.append("Password,");
    sqlBuffer.append("ShortHandCode,");
    sqlBuffer.append("CustomerCName,");
    sqlBuffer.append("CustomerEName,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("IdentifyType,");
    sqlBuffer.append("IdentifyNumber,");
    sqlBuffer.append("CreditLevel,");
    sqlBuffer.append("Sex,");
    sqlBuffer.append("Age,");
    sqlBuffer.append("Health,");
    sqlBuffer.append("OccupationCode,");
    sqlBuffer.append("EducationCode,");
    sqlBuffer.append("Unit,");
    sqlBuffer.append("UnitAddress,");
    sqlBuffer.append("CustomerKind,");
    sqlBuffer.append("CustomerFlag,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("Mobile,");
    sqlBuffer.append("LinkAddress,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("Pager,");
    sqlBuffer.append("Email,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("DeathDate,");
    sqlBuffer.append("BlackState,");
    sqlBuffer.append("NewCustomerCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("NetAddress,");
    sqlBuffer.append("LowerViewFlag,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("InputDate,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateDate,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("TopLevelFlag,");
    sqlBuffer.append("BirthDate ");
    sqlBuffer.append(") ");
    // There are 44 placeholders, one per listed column; the column list, the placeholders and the
    // setter calls below must change together.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // Bind indexes follow the column list exactly, from 1 for CustomerCode through 44 for
    // BirthDate.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcustomerIdvDto.getCustomerCode());
    dbManager.setString(2, prpDcustomerIdvDto.getPassword());
    dbManager.setString(3, prpDcustomerIdvDto.getShortHandCode());
    dbManager.setString(4, prpDcustomerIdvDto.getCustomerCName());
    dbManager.setString(5, prpDcustomerIdvDto.getCustomerEName());
    dbManager.setString(6, prpDcustomerIdvDto.getAddressCName());
    dbManager.setString(7, prpDcustomerIdvDto.getAddressEName());
    dbManager.setString(8, prpDcustomerIdvDto.getIdentifyType());
    dbManager.setString(9, prpDcustomerIdvDto.getIdentifyNumber());
    dbManager.setString(10, prpDcustomerIdvDto.getCreditLevel());
    dbManager.setString(11, prpDcustomerIdvDto.getSex());
    // Age is bound with setLong rather than setString; the read side uses getLong at the same
    // position 12.
    dbManager.setLong(12, prpDcustomerIdvDto.getAge());
    dbManager.setString(13, prpDcustomerIdvDto.getHealth());
    dbManager.setString(14, prpDcustomerIdvDto.getOccupationCode());
    dbManager.setString(15, prpDcustomerIdvDto.getEducationCode());
    dbManager.setString(16, prpDcustomerIdvDto.getUnit());
    dbManager.setString(17, prpDcustomerIdvDto.getUnitAddress());
    dbManager.setString(18, prpDcustomerIdvDto.getCustomerKind());
    dbManager.setString(19, prpDcustomerIdvDto.getCustomerFlag());
    dbManager.setString(20, prpDcustomerIdvDto.getPhoneNumber());
    dbManager.setString(21, prpDcustomerIdvDto.getFaxNumber());
    dbManager.setString(22, prpDcustomerIdvDto.getMobile());
    dbManager.setString(23, prpDcustomerIdvDto.getLinkAddress());
    dbManager.setString(24, prpDcustomerIdvDto.getPostCode());
    dbManager.setString(25, prpDcustomerIdvDto.getPager());
    dbManager.setString(26, prpDcustomerIdvDto.getEmail());
    dbManager.setString(27, prpDcustomerIdvDto.getBank());
    dbManager.setString(28, prpDcustomerIdvDto.getAccount());
    // DeathDate at 29 is the first of four DateTime bindings; InputDate at 39, UpdateDate at 41
    // and BirthDate at 44 use the same setter.
    dbManager.setDateTime(29, prpDcustomerIdvDto.getDeathDate());
    dbManager.setString(30, prpDcustomerIdvDto.getBlackState());
    dbManager.setString(31, prpDcustomerIdvDto.getNewCustomerCode());
    dbManager.setString(32, prpDcustomerIdvDto.getValidStatus());
    dbManager.setString(33, prpDcustomerIdvDto.getArticleCode());
    dbManager.setString(34, prpDcustomerIdvDto.getFlag());
    dbManager.setString(35, prpDcustomerIdvDto.getNetAddress());
    dbManager.setString(36, prpDcustomerIdvDto.getLowerViewFlag());
    dbManager.setString(37, prpDcustomerIdvDto.getHandlerCode());
    dbManager.setString(38, prpDcustomerIdvDto.getOperatorCode());
    // InputDate and UpdateDate are written from the dto as given; this insert stamps neither of
    // them itself.
    dbManager.setDateTime(39, prpDcustomerIdvDto.getInputDate());
    dbManager.setString(40, prpDcustomerIdvDto.getUpdaterCode());
    dbManager.setDateTime(41, prpDcustomerIdvDto.getUpdateDate());
    dbManager.setString(42, prpDcustomerIdvDto.getComCode());
    dbManager.setString(43, prpDcustomerIdvDto.getTopLevelFlag());
    dbManager.setDateTime(44, prpDcustomerIdvDto.getBirthDate());
    // The insert runs only after all 44 indexes are bound, following the prepare, bind, execute
    // order that every write here uses.
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  customerCode String
   * @throws Exception
   */
  public void delete(String customerCode) throws Exception{
    // Deletes by CustomerCode alone; the affected-row count is not returned.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcustomerIdv ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CustomerCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, customerCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcustomerIdvDto PrpDcustomerIdvDto
   * @throws Exception
   */
  public void update(PrpDcustomerIdvDto prpDcustomerIdvDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    // The SET list is the insert list without CustomerCode, so each value here sits one index
    // lower than in insert, for example Age at 11 instead of 12.
    sqlBuffer.append("UPDATE PrpDcustomerIdv SET ");
    sqlBuffer.append("Password = ?, ");
    sqlBuffer.append("ShortHandCode = ?, ");
    sqlBuffer.append("CustomerCName = ?, ");
    sqlBuffer.append("CustomerEName = ?, ");
    sqlBuffer.append("AddressCName = ?, ");
    sqlBuffer.append("AddressEName = ?, ");
    sqlBuffer.append("IdentifyType = ?, ");
    sqlBuffer.append("IdentifyNumber = ?, ");
    sqlBuffer.append("CreditLevel = ?, ");
    sqlBuffer.append("Sex = ?, ");
    sqlBuffer.append("Age = ?, ");
    sqlBuffer.append("Health = ?, ");
    sqlBuffer.append("OccupationCode = ?, ");
    sqlBuffer.append("EducationCode = ?, ");
    sqlBuffer.append("Unit = ?, ");
    sqlBuffer.append("UnitAddress = ?, ");
    sqlBuffer.append("CustomerKind = ?, ");
    sqlBuffer.append("CustomerFlag = ?, ");
    sqlBuffer.append("PhoneNumber = ?, ");
    sqlBuffer.append("FaxNumber = ?, ");
    sqlBuffer.append("Mobile = ?, ");
    sqlBuffer.append("LinkAddress = ?, ");
    sqlBuffer.append("PostCode = ?, ");
    sqlBuffer.append("Pager = ?, ");
    sqlBuffer.append("Email = ?, ");
    sqlBuffer.append("Bank = ?, ");
    sqlBuffer.append("Account = ?, ");
    sqlBuffer.append("DeathDate = ?, ");
    sqlBuffer.append("BlackState = ?, ");
    sqlBuffer.append("NewCustomerCode = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("ArticleCode = ?, ");
    sqlBuffer.append("Flag = ?, ");
    sqlBuffer.append("NetAddress = ?, ");
    sqlBuffer.append("LowerViewFlag = ?, ");
    sqlBuffer.append("HandlerCode = ?, ");
    sqlBuffer.append("OperatorCode = ?, ");
    sqlBuffer.append("InputDate = ?, ");
    sqlBuffer.append("UpdaterCode = ?, ");
    sqlBuffer.append("UpdateDate = ?, ");
    sqlBuffer.append("ComCode = ?, ");
    sqlBuffer.append("TopLevelFlag = ?, ");
    // BirthDate closes the SET list without a trailing comma, so a column added after it needs the
    // comma moved.
    sqlBuffer.append("BirthDate = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CustomerCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // All 43 non-key columns are overwritten from the dto, InputDate and OperatorCode included, so
    // whatever the dto holds for each field is written back.
    dbManager.setString(1, prpDcustomerIdvDto.getPassword());
    dbManager.setString(2, prpDcustomerIdvDto.getShortHandCode());
    dbManager.setString(3, prpDcustomerIdvDto.getCustomerCName());
    dbManager.setString(4, prpDcustomerIdvDto.getCustomerEName());
    dbManager.setString(5, prpDcustomerIdvDto.getAddressCName());
    dbManager.setString(6, prpDcustomerIdvDto.getAddressEName());
    dbManager.setString(7, prpDcustomerIdvDto.getIdentifyType());
    dbManager.setString(8, prpDcustomerIdvDto.getIdentifyNumber());
    dbManager.setString(9, prpDcustomerIdvDto.getCreditLevel());
    dbManager.setString(10, prpDcustomerIdvDto.getSex());
    // Age keeps its numeric setter at the shifted index 11.
    dbManager.setLong(11, prpDcustomerIdvDto.getAge());
    dbManager.setString(12, prpDcustomerIdvDto.getHealth());
    dbManager.setString(13, prpDcustomerIdvDto.getOccupationCode());
    dbManager.setString(14, prpDcustomerIdvDto.getEducationCode());
    dbManager.setString(15, prpDcustomerIdvDto.getUnit());
    dbManager.setString(16, prpDcustomerIdvDto.getUnitAddress());
    dbManager.setString(17, prpDcustomerIdvDto.getCustomerKind());
    dbManager.setString(18, prpDcustomerIdvDto.getCustomerFlag());
    dbManager.setString(19, prpDcustomerIdvDto.getPhoneNumber());
    dbManager.setString(20, prpDcustomerIdvDto.getFaxNumber());
    dbManager.setString(21, prpDcustomerIdvDto.getMobile());
    dbManager.setString(22, prpDcustomerIdvDto.getLinkAddress());
    dbManager.setString(23, prpDcustomerIdvDto.getPostCode());
    dbManager.setString(24, prpDcustomerIdvDto.getPager());
    dbManager.setString(25, prpDcustomerIdvDto.getEmail());
    dbManager.setString(26, prpDcustomerIdvDto.getBank());
    dbManager.setString(27, prpDcustomerIdvDto.getAccount());
    // The DateTime columns shift too: DeathDate 28, InputDate 38, UpdateDate 40, BirthDate 43.
    dbManager.setDateTime(28, prpDcustomerIdvDto.getDeathDate());
    dbManager.setString(29, prpDcustomerIdvDto.getBlackState());
    dbManager.setString(30, prpDcustomerIdvDto.getNewCustomerCode());
    dbManager.setString(31, prpDcustomerIdvDto.getValidStatus());
    dbManager.setString(32, prpDcustomerIdvDto.getArticleCode());
    dbManager.setString(33, prpDcustomerIdvDto.getFlag());
    dbManager.setString(34, prpDcustomerIdvDto.getNetAddress());
    dbManager.setString(35, prpDcustomerIdvDto.getLowerViewFlag());
    dbManager.setString(36, prpDcustomerIdvDto.getHandlerCode());
    dbManager.setString(37, prpDcustomerIdvDto.getOperatorCode());
    dbManager.setDateTime(38, prpDcustomerIdvDto.getInputDate());
    dbManager.setString(39, prpDcustomerIdvDto.getUpdaterCode());
    dbManager.setDateTime(40, prpDcustomerIdvDto.getUpdateDate());
    dbManager.setString(41, prpDcustomerIdvDto.getComCode());
    dbManager.setString(42, prpDcustomerIdvDto.getTopLevelFlag());
    dbManager.setDateTime(43, prpDcustomerIdvDto.getBirthDate());
    // CustomerCode fills the 44th slot, the WHERE placeholder after the 43 SET ones, and is never
    // itself updated.
    dbManager.setString(44, prpDcustomerIdvDto.getCustomerCode());
    // When no row has this key, no row changes and the caller gets no count back to notice it.
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  customerCode String
   * @return PrpDcustomerIdvDto  Database dto.
   * @throws Exception
   */
  public PrpDcustomerIdvDto findByPrimaryKey(String customerCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CustomerCode,");
    sqlBuffer.append("Password,");
    sqlBuffer.append("ShortHandCode,");
    sqlBuffer.append("CustomerCName,");
    sqlBuffer.append("CustomerEName,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("IdentifyType,");
    sqlBuffer.append("IdentifyNumber,");
    sqlBuffer.append("CreditLevel,");
    sqlBuffer.append("Sex,");
    sqlBuffer.append("Age,");
    sqlBuffer.append("Health,");
    sqlBuffer.append("OccupationCode,");
    sqlBuffer.append("EducationCode,");
    sqlBuffer.append("Unit,");
    sqlBuffer.append("UnitAddress,");
    sqlBuffer.append("CustomerKind,");
    sqlBuffer.append("CustomerFlag,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("Mobile,");
    sqlBuffer.append("LinkAddress,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("Pager,");
    sqlBuffer.append("Email,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("DeathDate,");
    sqlBuffer.append("BlackState,");
    sqlBuffer.append("NewCustomerCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("NetAddress,");
    sqlBuffer.append("LowerViewFlag,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("InputDate,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateDate,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("TopLevelFlag,");
    sqlBuffer.append("BirthDate ");
    // The 44 columns above keep the insert order, which generateDto relies on by position.
    sqlBuffer.append("FROM PrpDcustomerIdv ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CustomerCode = ?");
    // The query text is fixed, so the key is the only bound value, whereas findByConditions embeds
    // everything in the SQL text.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, customerCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcustomerIdvDto prpDcustomerIdvDto = null;
    // Only the first row is mapped; when nothing matches, the method returns null rather than an
    // empty dto.
    if(resultSet.next()){
      prpDcustomerIdvDto = generateDto(resultSet);
    }
    // On the normal path the result set is closed before returning, whether or not a row was
    // found.
    resultSet.close();
    return prpDcustomerIdvDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcustomerIdvDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CustomerCode,");
    sqlBuffer.append("Password,");
    sqlBuffer.append("ShortHandCode,");
    sqlBuffer.append("CustomerCName,");
    sqlBuffer.append("CustomerEName,");
    sqlBuffer.append("AddressCName,");
    sqlBuffer.append("AddressEName,");
    sqlBuffer.append("IdentifyType,");
    sqlBuffer.append("IdentifyNumber,");
    sqlBuffer.append("CreditLevel,");
    sqlBuffer.append("Sex,");
    sqlBuffer.append("Age,");
    sqlBuffer.append("Health,");
    sqlBuffer.append("OccupationCode,");
    sqlBuffer.append("EducationCode,");
    sqlBuffer.append("Unit,");
    sqlBuffer.append("UnitAddress,");
    sqlBuffer.append("CustomerKind,");
    sqlBuffer.append("CustomerFlag,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("Mobile,");
    sqlBuffer.append("LinkAddress,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("Pager,");
    sqlBuffer.append("Email,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("DeathDate,");
    sqlBuffer.append("BlackState,");
    sqlBuffer.append("NewCustomerCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("NetAddress,");
    sqlBuffer.append("LowerViewFlag,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("InputDate,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateDate,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("TopLevelFlag,");
    sqlBuffer.append("BirthDate ");
    // conditions is appended unchanged after WHERE and must be a complete SQL predicate, for
    // instance 1=1 for every customer.
    sqlBuffer.append("FROM PrpDcustomerIdv WHERE ").append(conditions);

    boolean isOracle = false;
    // Short-circuit evaluation means the connection metadata is only read when pageNo is above 0;
    // a product name equal to Oracle in any letter case selects SQL-side paging.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Page 4 of 15 rows yields rownum <= 60 inside and rownum_ > 45 outside, rows 46 to 60;
        // row_.* puts the 44 columns first and rownum_ at 45, which generateDto never reads.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    // Plain executeQuery is used because the statement text already contains every value,
    // including the page bounds computed above.
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // For cursor paging, page 4 of 15 rows asks dbManager.locate for offset 45 before the loop,
    // while pages 0 and 1 begin at the first row.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sizes the list initially, and 0 is allowed; a negative value throws
    // IllegalArgumentException here.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The pre-increment runs only for non-Oracle page requests, so for 15 rows per page the
        // 16th row read breaks the loop without being mapped; on Oracle the SQL has already cut
        // the page, and with pageNo 0 all rows are kept.
        if(!isOracle && pageNo > 0 && ++recordCount > rowsPerPage){
            break;
        }
        collection.add(generateDto(resultSet));
    }
    // The result set is closed once the loop ends, whether by break or by running out of rows.
    resultSet.close();
    return collection;
  }

  /**
   * SELECT by conditions
   * @param  conditions String
   * @return Collection of the PrpDcustomerIdvDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing pageNo 0 and rowsPerPage 0 returns all matches with no paging and no database
    // product check.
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
    // The returned count comes from dbManager.executeUpdate; conditions follows the same
    // raw-predicate rule as the selects, so a predicate true for every row deletes every row.
    sqlBuffer.append("DELETE FROM PrpDcustomerIdv WHERE ").append(conditions);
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
    // Uses the same predicate rules as findByConditions, so a count and an unpaged select with
    // equal conditions cover the same rows.
    sqlBuffer.append("SELECT count(*) FROM PrpDcustomerIdv WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without grouping gives exactly one row, holding 0 when nothing matches, so next()
    // needs no check.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Maps one result-set row into a new dto by positions 1 to 44, which must match the SELECT order
   * in findByPrimaryKey and findByConditions.
   */
  private PrpDcustomerIdvDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcustomerIdvDto prpDcustomerIdvDto = new PrpDcustomerIdvDto();
    // Column 1 is CustomerCode, the key that update and delete match on.
    prpDcustomerIdvDto.setCustomerCode(dbManager.getString(resultSet, 1));
    prpDcustomerIdvDto.setPassword(dbManager.getString(resultSet, 2));
    prpDcustomerIdvDto.setShortHandCode(dbManager.getString(resultSet, 3));
    prpDcustomerIdvDto.setCustomerCName(dbManager.getString(resultSet, 4));
    prpDcustomerIdvDto.setCustomerEName(dbManager.getString(resultSet, 5));
    prpDcustomerIdvDto.setAddressCName(dbManager.getString(resultSet, 6));
    prpDcustomerIdvDto.setAddressEName(dbManager.getString(resultSet, 7));
    prpDcustomerIdvDto.setIdentifyType(dbManager.getString(resultSet, 8));
    prpDcustomerIdvDto.setIdentifyNumber(dbManager.getString(resultSet, 9));
    prpDcustomerIdvDto.setCreditLevel(dbManager.getString(resultSet, 10));
    prpDcustomerIdvDto.setSex(dbManager.getString(resultSet, 11));
    // Age is read with getLong, pairing with the setLong used on write.
    prpDcustomerIdvDto.setAge(dbManager.getLong(resultSet, 12));
    prpDcustomerIdvDto.setHealth(dbManager.getString(resultSet, 13));
    prpDcustomerIdvDto.setOccupationCode(dbManager.getString(resultSet, 14));
    prpDcustomerIdvDto.setEducationCode(dbManager.getString(resultSet, 15));
    prpDcustomerIdvDto.setUnit(dbManager.getString(resultSet, 16));
    prpDcustomerIdvDto.setUnitAddress(dbManager.getString(resultSet, 17));
    prpDcustomerIdvDto.setCustomerKind(dbManager.getString(resultSet, 18));
    prpDcustomerIdvDto.setCustomerFlag(dbManager.getString(resultSet, 19));
    prpDcustomerIdvDto.setPhoneNumber(dbManager.getString(resultSet, 20));
    prpDcustomerIdvDto.setFaxNumber(dbManager.getString(resultSet, 21));
    prpDcustomerIdvDto.setMobile(dbManager.getString(resultSet, 22));
    prpDcustomerIdvDto.setLinkAddress(dbManager.getString(resultSet, 23));
    prpDcustomerIdvDto.setPostCode(dbManager.getString(resultSet, 24));
    prpDcustomerIdvDto.setPager(dbManager.getString(resultSet, 25));
    prpDcustomerIdvDto.setEmail(dbManager.getString(resultSet, 26));
    prpDcustomerIdvDto.setBank(dbManager.getString(resultSet, 27));
    prpDcustomerIdvDto.setAccount(dbManager.getString(resultSet, 28));
    // Date columns are read through getDateTime with DateTime.YEAR_TO_DAY, the same setting for
    // all four date fields.
    prpDcustomerIdvDto.setDeathDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 29));
    prpDcustomerIdvDto.setBlackState(dbManager.getString(resultSet, 30));
    prpDcustomerIdvDto.setNewCustomerCode(dbManager.getString(resultSet, 31));
    prpDcustomerIdvDto.setValidStatus(dbManager.getString(resultSet, 32));
    prpDcustomerIdvDto.setArticleCode(dbManager.getString(resultSet, 33));
    prpDcustomerIdvDto.setFlag(dbManager.getString(resultSet, 34));
    prpDcustomerIdvDto.setNetAddress(dbManager.getString(resultSet, 35));
    prpDcustomerIdvDto.setLowerViewFlag(dbManager.getString(resultSet, 36));
    prpDcustomerIdvDto.setHandlerCode(dbManager.getString(resultSet, 37));
    prpDcustomerIdvDto.setOperatorCode(dbManager.getString(resultSet, 38));
    prpDcustomerIdvDto.setInputDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 39));
    prpDcustomerIdvDto.setUpdaterCode(dbManager.getString(resultSet, 40));
    prpDcustomerIdvDto.setUpdateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 41));
    prpDcustomerIdvDto.setComCode(dbManager.getString(resultSet, 42));
    prpDcustomerIdvDto.setTopLevelFlag(dbManager.getString(resultSet, 43));
    // BirthDate at 44 is the last mapped column; on the Oracle paging path the extra rownum_ at 45
    // is simply left unread.
    prpDcustomerIdvDto.setBirthDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 44));
    return prpDcustomerIdvDto;
  }
}
