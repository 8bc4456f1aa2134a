/*
 * Reads and writes the PrpDagent table, keyed by AgentCode, converting rows to and from
 * PrpDagentDto objects through a DBManager supplied at construction. insert and update bind all 36
 * columns by placeholder position, so a column added or moved must be changed in the SQL text, the
 * setter indexes and generateDto together. The finders share generateDto to turn rows into DTOs;
 * findByConditions can return one page, letting Oracle cut it with rownum or otherwise skipping
 * rows on the cursor. The condition-based methods, getCount and getMaxAgentCode all splice a
 * caller's predicate straight after WHERE and run it without binding. No batch insert is offered,
 * so many rows mean one insert call each, every call preparing its statement again.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDagent Database Access Class.
 */
public class DBPrpDagent{
  /**
   * Every statement goes through this manager; the set calls carry no statement, so each binds to
   * the statement most recently prepared here and a prepare must be followed directly by its own
   * bindings before the next method runs.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDagent.class);

  public DBPrpDagent(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDagentDto PrpDagentDto
   * @throws Exception
   */
  public void insert(PrpDagentDto prpDagentDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDagent (");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgentName,");
    sqlBuffer.append("AddressName,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("AgentType,");
    sqlBuffer.append("PermitNo,");
    sqlBuffer.append("LinkerName,");
    sqlBuffer.append("BargainDate,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("UpperAgentCode,");
    sqlBuffer.append("NewAgentCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("AgentEName,");
    sqlBuffer.append("PermitFlag,");
    sqlBuffer.append("PrincipalName,");
    sqlBuffer.append("Email,");
    sqlBuffer.append("NetAddress,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("LowerViewFlag,");
    sqlBuffer.append("AgentShortName,");
    sqlBuffer.append("CreaterCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateDate,");
    sqlBuffer.append("PermitCreateDate,");
    sqlBuffer.append("PermitEndDate,");
    sqlBuffer.append("SignedDate,");
    sqlBuffer.append("AgentLicenseNo,");
    sqlBuffer.append("IdentifyNo,");
    sqlBuffer.append("IdentifyType ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // Indexes 1 to 36 follow the column list exactly. BargainDate, PermitCreateDate, PermitEndDate
    // and SignedDate go through setDateTime, while CreateTime and UpdateDate are bound as strings
    // like the remaining columns, so the DTO supplies them as text.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDagentDto.getAgentCode());
    dbManager.setString(2, prpDagentDto.getAgentName());
    dbManager.setString(3, prpDagentDto.getAddressName());
    dbManager.setString(4, prpDagentDto.getPostCode());
    dbManager.setString(5, prpDagentDto.getAgentType());
    dbManager.setString(6, prpDagentDto.getPermitNo());
    dbManager.setString(7, prpDagentDto.getLinkerName());
    dbManager.setDateTime(8, prpDagentDto.getBargainDate());
    dbManager.setString(9, prpDagentDto.getPhoneNumber());
    dbManager.setString(10, prpDagentDto.getFaxNumber());
    dbManager.setString(11, prpDagentDto.getComCode());
    dbManager.setString(12, prpDagentDto.getHandlerCode());
    dbManager.setString(13, prpDagentDto.getUpperAgentCode());
    dbManager.setString(14, prpDagentDto.getNewAgentCode());
    dbManager.setString(15, prpDagentDto.getValidStatus());
    dbManager.setString(16, prpDagentDto.getArticleCode());
    dbManager.setString(17, prpDagentDto.getFlag());
    dbManager.setString(18, prpDagentDto.getAgentEName());
    dbManager.setString(19, prpDagentDto.getPermitFlag());
    dbManager.setString(20, prpDagentDto.getPrincipalName());
    dbManager.setString(21, prpDagentDto.getEmail());
    dbManager.setString(22, prpDagentDto.getNetAddress());
    dbManager.setString(23, prpDagentDto.getBank());
    dbManager.setString(24, prpDagentDto.getAccount());
    dbManager.setString(25, prpDagentDto.getLowerViewFlag());
    dbManager.setString(26, prpDagentDto.getAgentShortName());
    dbManager.setString(27, prpDagentDto.getCreaterCode());
    dbManager.setString(28, prpDagentDto.getCreateTime());
    dbManager.setString(29, prpDagentDto.getUpdaterCode());
    dbManager.setString(30, prpDagentDto.getUpdateDate());
    dbManager.setDateTime(31, prpDagentDto.getPermitCreateDate());
    dbManager.setDateTime(32, prpDagentDto.getPermitEndDate());
    dbManager.setDateTime(33, prpDagentDto.getSignedDate());
    dbManager.setString(34, prpDagentDto.getAgentLicenseNo());
    dbManager.setString(35, prpDagentDto.getIdentifyNo());
    dbManager.setString(36, prpDagentDto.getIdentifyType());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  agentCode String
   * @throws Exception
   */
  public void delete(String agentCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDagent ");
    sqlBuffer.append("WHERE ");
    // Removes the row whose AgentCode equals the argument.
    sqlBuffer.append("AgentCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agentCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDagentDto PrpDagentDto
   * @throws Exception
   */
  public void update(PrpDagentDto prpDagentDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    // Every column except AgentCode is overwritten from the DTO, so the DTO must carry the whole
    // row rather than only the changed fields.
    sqlBuffer.append("UPDATE PrpDagent SET ");
    sqlBuffer.append("AgentName = ?, ");
    sqlBuffer.append("AddressName = ?, ");
    sqlBuffer.append("PostCode = ?, ");
    sqlBuffer.append("AgentType = ?, ");
    sqlBuffer.append("PermitNo = ?, ");
    sqlBuffer.append("LinkerName = ?, ");
    sqlBuffer.append("BargainDate = ?, ");
    sqlBuffer.append("PhoneNumber = ?, ");
    sqlBuffer.append("FaxNumber = ?, ");
    sqlBuffer.append("ComCode = ?, ");
    sqlBuffer.append("HandlerCode = ?, ");
    sqlBuffer.append("UpperAgentCode = ?, ");
    sqlBuffer.append("NewAgentCode = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("ArticleCode = ?, ");
    sqlBuffer.append("Flag = ?, ");
    sqlBuffer.append("AgentEName = ?, ");
    sqlBuffer.append("PermitFlag = ?, ");
    sqlBuffer.append("PrincipalName = ?, ");
    sqlBuffer.append("Email = ?, ");
    sqlBuffer.append("NetAddress = ?, ");
    sqlBuffer.append("Bank = ?, ");
    sqlBuffer.append("Account = ?, ");
    sqlBuffer.append("LowerViewFlag = ?, ");
    sqlBuffer.append("AgentShortName = ?, ");
    sqlBuffer.append("CreaterCode = ?, ");
    sqlBuffer.append("CreateTime = ?, ");
    sqlBuffer.append("UpdaterCode = ?, ");
    sqlBuffer.append("UpdateDate = ?, ");
    sqlBuffer.append("PermitCreateDate = ?, ");
    sqlBuffer.append("PermitEndDate = ?, ");
    sqlBuffer.append("SignedDate = ?, ");
    sqlBuffer.append("AgentLicenseNo = ?, ");
    sqlBuffer.append("IdentifyNo = ?, ");
    sqlBuffer.append("IdentifyType = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgentCode = ?");
    // The 35 SET values take indexes 1 to 35 in the order listed, each one lower than in insert
    // because AgentCode leaves the front; AgentCode is bound last at 36 for the WHERE clause,
    // which also means update cannot change the key.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDagentDto.getAgentName());
    dbManager.setString(2, prpDagentDto.getAddressName());
    dbManager.setString(3, prpDagentDto.getPostCode());
    dbManager.setString(4, prpDagentDto.getAgentType());
    dbManager.setString(5, prpDagentDto.getPermitNo());
    dbManager.setString(6, prpDagentDto.getLinkerName());
    dbManager.setDateTime(7, prpDagentDto.getBargainDate());
    dbManager.setString(8, prpDagentDto.getPhoneNumber());
    dbManager.setString(9, prpDagentDto.getFaxNumber());
    dbManager.setString(10, prpDagentDto.getComCode());
    dbManager.setString(11, prpDagentDto.getHandlerCode());
    dbManager.setString(12, prpDagentDto.getUpperAgentCode());
    dbManager.setString(13, prpDagentDto.getNewAgentCode());
    dbManager.setString(14, prpDagentDto.getValidStatus());
    dbManager.setString(15, prpDagentDto.getArticleCode());
    dbManager.setString(16, prpDagentDto.getFlag());
    dbManager.setString(17, prpDagentDto.getAgentEName());
    dbManager.setString(18, prpDagentDto.getPermitFlag());
    dbManager.setString(19, prpDagentDto.getPrincipalName());
    dbManager.setString(20, prpDagentDto.getEmail());
    dbManager.setString(21, prpDagentDto.getNetAddress());
    dbManager.setString(22, prpDagentDto.getBank());
    dbManager.setString(23, prpDagentDto.getAccount());
    dbManager.setString(24, prpDagentDto.getLowerViewFlag());
    dbManager.setString(25, prpDagentDto.getAgentShortName());
    dbManager.setString(26, prpDagentDto.getCreaterCode());
    dbManager.setString(27, prpDagentDto.getCreateTime());
    dbManager.setString(28, prpDagentDto.getUpdaterCode());
    dbManager.setString(29, prpDagentDto.getUpdateDate());
    dbManager.setDateTime(30, prpDagentDto.getPermitCreateDate());
    dbManager.setDateTime(31, prpDagentDto.getPermitEndDate());
    dbManager.setDateTime(32, prpDagentDto.getSignedDate());
    dbManager.setString(33, prpDagentDto.getAgentLicenseNo());
    dbManager.setString(34, prpDagentDto.getIdentifyNo());
    dbManager.setString(35, prpDagentDto.getIdentifyType());
    dbManager.setString(36, prpDagentDto.getAgentCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  agentCode String
   * @return PrpDagentDto  Database dto.
   * @throws Exception
   */
  public PrpDagentDto findByPrimaryKey(String agentCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgentName,");
    sqlBuffer.append("AddressName,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("AgentType,");
    sqlBuffer.append("PermitNo,");
    sqlBuffer.append("LinkerName,");
    sqlBuffer.append("BargainDate,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("UpperAgentCode,");
    sqlBuffer.append("NewAgentCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("AgentEName,");
    sqlBuffer.append("PermitFlag,");
    sqlBuffer.append("PrincipalName,");
    sqlBuffer.append("Email,");
    sqlBuffer.append("NetAddress,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("LowerViewFlag,");
    sqlBuffer.append("AgentShortName,");
    sqlBuffer.append("CreaterCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateDate,");
    sqlBuffer.append("PermitCreateDate,");
    sqlBuffer.append("PermitEndDate,");
    sqlBuffer.append("SignedDate,");
    sqlBuffer.append("AgentLicenseNo,");
    sqlBuffer.append("IdentifyNo,");
    sqlBuffer.append("IdentifyType ");
    sqlBuffer.append("FROM PrpDagent ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgentCode = ?");
    // The column list is the same as in findByConditions, which is what lets both hand rows to
    // generateDto.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agentCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDagentDto prpDagentDto = null;
    // Only the first row is converted; with no match null is returned.
    if(resultSet.next()){
      prpDagentDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDagentDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDagentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgentName,");
    sqlBuffer.append("AddressName,");
    sqlBuffer.append("PostCode,");
    sqlBuffer.append("AgentType,");
    sqlBuffer.append("PermitNo,");
    sqlBuffer.append("LinkerName,");
    sqlBuffer.append("BargainDate,");
    sqlBuffer.append("PhoneNumber,");
    sqlBuffer.append("FaxNumber,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("UpperAgentCode,");
    sqlBuffer.append("NewAgentCode,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ArticleCode,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("AgentEName,");
    sqlBuffer.append("PermitFlag,");
    sqlBuffer.append("PrincipalName,");
    sqlBuffer.append("Email,");
    sqlBuffer.append("NetAddress,");
    sqlBuffer.append("Bank,");
    sqlBuffer.append("Account,");
    sqlBuffer.append("LowerViewFlag,");
    sqlBuffer.append("AgentShortName,");
    sqlBuffer.append("CreaterCode,");
    sqlBuffer.append("CreateTime,");
    sqlBuffer.append("UpdaterCode,");
    sqlBuffer.append("UpdateDate,");
    sqlBuffer.append("PermitCreateDate,");
    sqlBuffer.append("PermitEndDate,");
    sqlBuffer.append("SignedDate,");
    sqlBuffer.append("AgentLicenseNo,");
    sqlBuffer.append("IdentifyNo,");
    sqlBuffer.append("IdentifyType ");
    // conditions follows WHERE unchanged and must be a full predicate, for example "1=1" to select
    // every agent.
    sqlBuffer.append("FROM PrpDagent WHERE ").append(conditions);

    boolean isOracle = false;
    // The product name is checked only when pageNo is above 0. On Oracle the SQL is wrapped so
    // that pageNo 4 with rowsPerPage 20 keeps rownum <= 80 inside and rownum_ > 60 outside,
    // returning rows 61 to 80 only. The wrapper adds rownum_ as column 37, which generateDto,
    // reading 1 to 36, never touches.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    // isOracle now records which paging path applies, and the steps below use it to choose cursor
    // paging.
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On non-Oracle databases the unpaged result is returned and locate gets the row count of
    // earlier pages, 60 for page 4 of 20 rows. Page 1 skips nothing, and pageNo 0 reaches neither
    // branch.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The capacity is only a starting size; the unpaged call passes 0 and the list grows, while a
    // negative rowsPerPage makes the ArrayList constructor throw.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The pre-increment counts each row read on the cursor path, so with rowsPerPage 20 the
        // 21st row makes recordCount 21 and stops the loop before it is converted. On Oracle the
        // database has already trimmed the page, and with pageNo 0 every row is kept.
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
   * @return Collection of the PrpDagentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 bypasses both paging paths, so every row matching conditions is returned.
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
    sqlBuffer.append("DELETE FROM PrpDagent WHERE ").append(conditions);
    // Returns the number of rows executeUpdate reports as deleted.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDagent WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always returns a single row, so one next() is enough before
    // reading column 1 as an int.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Columns are read by position 1 to 36, matching the SELECT order in both finders. The four date
   * columns are fetched in the DateTime.YEAR_TO_DAY form and CreateTime and UpdateDate as plain
   * strings, the same types insert and update bind.
   */
  private PrpDagentDto generateDto(ResultSet resultSet) throws Exception{
    PrpDagentDto prpDagentDto = new PrpDagentDto();
    prpDagentDto.setAgentCode(dbManager.getString(resultSet, 1));
    prpDagentDto.setAgentName(dbManager.getString(resultSet, 2));
    prpDagentDto.setAddressName(dbManager.getString(resultSet, 3));
    prpDagentDto.setPostCode(dbManager.getString(resultSet, 4));
    prpDagentDto.setAgentType(dbManager.getString(resultSet, 5));
    prpDagentDto.setPermitNo(dbManager.getString(resultSet, 6));
    prpDagentDto.setLinkerName(dbManager.getString(resultSet, 7));
    prpDagentDto.setBargainDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
    prpDagentDto.setPhoneNumber(dbManager.getString(resultSet, 9));
    prpDagentDto.setFaxNumber(dbManager.getString(resultSet, 10));
    prpDagentDto.setComCode(dbManager.getString(resultSet, 11));
    prpDagentDto.setHandlerCode(dbManager.getString(resultSet, 12));
    prpDagentDto.setUpperAgentCode(dbManager.getString(resultSet, 13));
    prpDagentDto.setNewAgentCode(dbManager.getString(resultSet, 14));
    prpDagentDto.setValidStatus(dbManager.getString(resultSet, 15));
    prpDagentDto.setArticleCode(dbManager.getString(resultSet, 16));
    prpDagentDto.setFlag(dbManager.getString(resultSet, 17));
    prpDagentDto.setAgentEName(dbManager.getString(resultSet, 18));
    prpDagentDto.setPermitFlag(dbManager.getString(resultSet, 19));
    prpDagentDto.setPrincipalName(dbManager.getString(resultSet, 20));
    prpDagentDto.setEmail(dbManager.getString(resultSet, 21));
    prpDagentDto.setNetAddress(dbManager.getString(resultSet, 22));
    prpDagentDto.setBank(dbManager.getString(resultSet, 23));
    prpDagentDto.setAccount(dbManager.getString(resultSet, 24));
    prpDagentDto.setLowerViewFlag(dbManager.getString(resultSet, 25));
    prpDagentDto.setAgentShortName(dbManager.getString(resultSet, 26));
    prpDagentDto.setCreaterCode(dbManager.getString(resultSet, 27));
    prpDagentDto.setCreateTime(dbManager.getString(resultSet, 28));
    prpDagentDto.setUpdaterCode(dbManager.getString(resultSet, 29));
    prpDagentDto.setUpdateDate(dbManager.getString(resultSet, 30));
    prpDagentDto.setPermitCreateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 31));
    prpDagentDto.setPermitEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 32));
    prpDagentDto.setSignedDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 33));
    prpDagentDto.setAgentLicenseNo(dbManager.getString(resultSet, 34));
    prpDagentDto.setIdentifyNo(dbManager.getString(resultSet, 35));
    prpDagentDto.setIdentifyType(dbManager.getString(resultSet, 36));
    return prpDagentDto;
  }

  /**
   * SELECT the largest AgentCode
   * @param  conditions String
   * @return String - the largest AgentCode, "" when no record matches
   * @throws Exception
   */
  public String getMaxAgentCode(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    // max() without GROUP BY yields exactly one row even when no agent matches, its value then
    // being SQL NULL, so the single next() below always finds a row. Which AgentCode counts as
    // largest follows the database's ordering for that column.
    sqlBuffer.append("SELECT max(AgentCode) FROM PrpDagent WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    String maxAgentCode = dbManager.getString(resultSet, 1);
    resultSet.close();
    return maxAgentCode;
  }
}
