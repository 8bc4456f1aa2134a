/*
 * Reads and writes rows of the PrpDagentTypeView table as PrpDagentTypeViewDto objects, through a
 * DBManager supplied by the caller. Each method builds its SQL text in a StringBuffer and logs it
 * at debug level. The single-row methods then prepare that text and bind values by position, keyed
 * on AgentCode. The condition-based finder, delete and count instead append caller-written WHERE
 * text and run it as a plain string. The statement is prepared and bound through the shared
 * DBManager rather than held in a local variable, so within each method prepare, bind and execute
 * must run in that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentTypeViewDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Table access class. The column list is repeated in the insert, batch insert, update, both SELECT
 * builders and both DTO readers. Adding or renaming a column means editing every copy and keeping
 * placeholder counts and bind indexes aligned.
 */
public class DBPrpDagentTypeViewBase{

    /**
     * Used by every method. This class never opens, commits or closes it, so transaction handling
     * is left to the code that constructs this object.
     */
    protected DBManager dbManager = null;

    /**
     * Shared by all instances. Every method checks isDebugEnabled before building log text, so
     * that string work is skipped when debug logging is off.
     */
    private static Logger logger = Logger.getLogger(DBPrpDagentTypeViewBase.class);

    /**
     * Stores the manager without checking it. A null manager makes the first database call in any
     * method throw a NullPointerException.
     */
    public DBPrpDagentTypeViewBase(DBManager dbManager){
        this.dbManager = dbManager;
    }
    /**
     * Inserts one row with all 32 columns, AgentCode included. Each DTO field is bound to the
     * placeholder at the same position as its column name, and the insert runs as a single
     * prepared update.
     */
    public void insert(PrpDagentTypeViewDto prpDagentTypeViewDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDagentTypeView (");
		sql.append("AgentCode,"); 
		sql.append("AgentName,"); 
		sql.append("AddressName,"); 
		sql.append("PostCode,"); 
		sql.append("AgentType,"); 
		sql.append("PermitNo,"); 
		sql.append("LinkerName,"); 
		sql.append("BargainDate,"); 
		sql.append("PhoneNumber,"); 
		sql.append("FaxNumber,"); 
		sql.append("ComCode,"); 
		sql.append("HandlerCode,"); 
		sql.append("UpperAgentCode,"); 
		sql.append("NewAgentCode,"); 
		sql.append("ValidStatus,"); 
		sql.append("ArticleCode,"); 
		sql.append("Flag,"); 
		sql.append("AgentEName,"); 
		sql.append("PermitFlag,"); 
		sql.append("PrincipalName,"); 
		sql.append("Email,"); 
		sql.append("NetAddress,"); 
		sql.append("Bank,"); 
		sql.append("Account,"); 
		sql.append("LowerViewFlag,"); 
		sql.append("AgentShortName,"); 
		sql.append("AgentTypeName,"); 
		sql.append("CreaterCode,"); 
		sql.append("CreateTime,"); 
		sql.append("UpdaterCode,"); 
		sql.append("UpdateDate,"); 
		sql.append("OldAgentCode "); 
		sql.append(") ");		
        // Builds a readable copy of the statement with each value inlined between quotes, for
        // logging only; it is never executed. It reuses the column list before VALUES is appended
        // to sql, then adds its own VALUES part. A null field shows as 'null' in the log.
        if (logger.isDebugEnabled()){
            StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
            debugSQL.append(sql.toString());
            debugSQL.append("VALUES(");
            debugSQL.append("'").append(prpDagentTypeViewDto.getAgentCode()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getAgentName()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getAddressName()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getPostCode()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getAgentType()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getPermitNo()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getLinkerName()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getBargainDate()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getPhoneNumber()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getFaxNumber()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getComCode()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getHandlerCode()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getUpperAgentCode()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getNewAgentCode()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getValidStatus()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getArticleCode()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getFlag()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getAgentEName()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getPermitFlag()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getPrincipalName()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getEmail()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getNetAddress()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getBank()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getAccount()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getLowerViewFlag()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getAgentShortName()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getAgentTypeName()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getCreaterCode()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getCreateTime()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getUpdaterCode()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getUpdateDate()).append("',");
            debugSQL.append("'").append(prpDagentTypeViewDto.getOldAgentCode()).append("')");
            logger.debug(debugSQL.toString());
        }
		// The 32 placeholders must pair one for one with the 32 column names above. The bind
		// indexes below follow the same order, so BargainDate, the eighth column, is bound at
		// index 8.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // The statement is prepared inside dbManager, and the set calls that follow bind into it,
        // so they must come after this line.
        dbManager.prepareStatement(sql.toString());
		dbManager.setString(1,prpDagentTypeViewDto.getAgentCode()); 
		dbManager.setString(2,prpDagentTypeViewDto.getAgentName()); 
		dbManager.setString(3,prpDagentTypeViewDto.getAddressName()); 
		dbManager.setString(4,prpDagentTypeViewDto.getPostCode()); 
		dbManager.setString(5,prpDagentTypeViewDto.getAgentType()); 
		dbManager.setString(6,prpDagentTypeViewDto.getPermitNo()); 
		dbManager.setString(7,prpDagentTypeViewDto.getLinkerName()); 
		// BargainDate is the only column bound as a DateTime. CreateTime and UpdateDate go through
		// setString like the other text columns.
		dbManager.setDateTime(8,prpDagentTypeViewDto.getBargainDate()); 
		dbManager.setString(9,prpDagentTypeViewDto.getPhoneNumber()); 
		dbManager.setString(10,prpDagentTypeViewDto.getFaxNumber()); 
		dbManager.setString(11,prpDagentTypeViewDto.getComCode()); 
		dbManager.setString(12,prpDagentTypeViewDto.getHandlerCode()); 
		dbManager.setString(13,prpDagentTypeViewDto.getUpperAgentCode()); 
		dbManager.setString(14,prpDagentTypeViewDto.getNewAgentCode()); 
		dbManager.setString(15,prpDagentTypeViewDto.getValidStatus()); 
		dbManager.setString(16,prpDagentTypeViewDto.getArticleCode()); 
		dbManager.setString(17,prpDagentTypeViewDto.getFlag()); 
		dbManager.setString(18,prpDagentTypeViewDto.getAgentEName()); 
		dbManager.setString(19,prpDagentTypeViewDto.getPermitFlag()); 
		dbManager.setString(20,prpDagentTypeViewDto.getPrincipalName()); 
		dbManager.setString(21,prpDagentTypeViewDto.getEmail()); 
		dbManager.setString(22,prpDagentTypeViewDto.getNetAddress()); 
		dbManager.setString(23,prpDagentTypeViewDto.getBank()); 
		dbManager.setString(24,prpDagentTypeViewDto.getAccount()); 
		dbManager.setString(25,prpDagentTypeViewDto.getLowerViewFlag()); 
		dbManager.setString(26,prpDagentTypeViewDto.getAgentShortName()); 
		dbManager.setString(27,prpDagentTypeViewDto.getAgentTypeName()); 
		dbManager.setString(28,prpDagentTypeViewDto.getCreaterCode()); 
		dbManager.setString(29,prpDagentTypeViewDto.getCreateTime()); 
		dbManager.setString(30,prpDagentTypeViewDto.getUpdaterCode()); 
		dbManager.setString(31,prpDagentTypeViewDto.getUpdateDate()); 
		dbManager.setString(32,prpDagentTypeViewDto.getOldAgentCode()); 
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection with one prepared statement. The SQL is prepared once,
     * each element's 32 values are bound and queued with addBatch, and then all queued rows run in
     * one batch call.
     */
    public void insertAll(Collection prpDagentTypeViewDtoCollection) throws Exception {
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpDagentTypeView (");
		sql.append("AgentCode,"); 
		sql.append("AgentName,"); 
		sql.append("AddressName,"); 
		sql.append("PostCode,"); 
		sql.append("AgentType,"); 
		sql.append("PermitNo,"); 
		sql.append("LinkerName,"); 
		sql.append("BargainDate,"); 
		sql.append("PhoneNumber,"); 
		sql.append("FaxNumber,"); 
		sql.append("ComCode,"); 
		sql.append("HandlerCode,"); 
		sql.append("UpperAgentCode,"); 
		sql.append("NewAgentCode,"); 
		sql.append("ValidStatus,"); 
		sql.append("ArticleCode,"); 
		sql.append("Flag,"); 
		sql.append("AgentEName,"); 
		sql.append("PermitFlag,"); 
		sql.append("PrincipalName,"); 
		sql.append("Email,"); 
		sql.append("NetAddress,"); 
		sql.append("Bank,"); 
		sql.append("Account,"); 
		sql.append("LowerViewFlag,"); 
		sql.append("AgentShortName,"); 
		sql.append("AgentTypeName,"); 
		sql.append("CreaterCode,"); 
		sql.append("CreateTime,"); 
		sql.append("UpdaterCode,"); 
		sql.append("UpdateDate,"); 
		sql.append("OldAgentCode "); 
		sql.append(") ");		
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // Unlike insert, this logs only the placeholder SQL, once for the whole batch, with no
        // per-row values.
        if (logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }
        dbManager.prepareStatement(sql.toString());

		// Each element is cast to PrpDagentTypeViewDto. An element of another type throws
		// ClassCastException inside the loop, before executePreparedUpdateBatch is reached.
		for(Iterator iter = prpDagentTypeViewDtoCollection.iterator();iter.hasNext();){
			PrpDagentTypeViewDto prpDagentTypeViewDto = (PrpDagentTypeViewDto)iter.next();
			// All 32 parameters are set for every element, so no value from the previous row is
			// left bound for the next one.
			dbManager.setString(1,prpDagentTypeViewDto.getAgentCode()); 
			dbManager.setString(2,prpDagentTypeViewDto.getAgentName()); 
			dbManager.setString(3,prpDagentTypeViewDto.getAddressName()); 
			dbManager.setString(4,prpDagentTypeViewDto.getPostCode()); 
			dbManager.setString(5,prpDagentTypeViewDto.getAgentType()); 
			dbManager.setString(6,prpDagentTypeViewDto.getPermitNo()); 
			dbManager.setString(7,prpDagentTypeViewDto.getLinkerName()); 
			dbManager.setDateTime(8,prpDagentTypeViewDto.getBargainDate()); 
			dbManager.setString(9,prpDagentTypeViewDto.getPhoneNumber()); 
			dbManager.setString(10,prpDagentTypeViewDto.getFaxNumber()); 
			dbManager.setString(11,prpDagentTypeViewDto.getComCode()); 
			dbManager.setString(12,prpDagentTypeViewDto.getHandlerCode()); 
			dbManager.setString(13,prpDagentTypeViewDto.getUpperAgentCode()); 
			dbManager.setString(14,prpDagentTypeViewDto.getNewAgentCode()); 
			dbManager.setString(15,prpDagentTypeViewDto.getValidStatus()); 
			dbManager.setString(16,prpDagentTypeViewDto.getArticleCode()); 
			dbManager.setString(17,prpDagentTypeViewDto.getFlag()); 
			dbManager.setString(18,prpDagentTypeViewDto.getAgentEName()); 
			dbManager.setString(19,prpDagentTypeViewDto.getPermitFlag()); 
			dbManager.setString(20,prpDagentTypeViewDto.getPrincipalName()); 
			dbManager.setString(21,prpDagentTypeViewDto.getEmail()); 
			dbManager.setString(22,prpDagentTypeViewDto.getNetAddress()); 
			dbManager.setString(23,prpDagentTypeViewDto.getBank()); 
			dbManager.setString(24,prpDagentTypeViewDto.getAccount()); 
			dbManager.setString(25,prpDagentTypeViewDto.getLowerViewFlag()); 
			dbManager.setString(26,prpDagentTypeViewDto.getAgentShortName()); 
			dbManager.setString(27,prpDagentTypeViewDto.getAgentTypeName()); 
			dbManager.setString(28,prpDagentTypeViewDto.getCreaterCode()); 
			dbManager.setString(29,prpDagentTypeViewDto.getCreateTime()); 
			dbManager.setString(30,prpDagentTypeViewDto.getUpdaterCode()); 
			dbManager.setString(31,prpDagentTypeViewDto.getUpdateDate()); 
			dbManager.setString(32,prpDagentTypeViewDto.getOldAgentCode()); 
            dbManager.addBatch();
		}
        // Runs only after the loop has queued every element.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes the row whose AgentCode equals the argument, passed as a bound parameter. The update
     * count from executePreparedUpdate is discarded, so a key that matches no row passes silently.
     */
    public void delete(String agentCode) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDagentTypeView ");
        // Inlines agentCode into a separate copy for the log only. The executed statement keeps
        // the placeholder appended below.
        if (logger.isDebugEnabled()){
            StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
            debugSQL.append(sql.toString());
            debugSQL.append("WHERE ");
            debugSQL.append("AgentCode=").append("'").append(agentCode).append("'");
            logger.debug(debugSQL.toString());
        }
        sql.append("WHERE ");
		sql.append("AgentCode = ?");
        dbManager.prepareStatement(sql.toString());
		dbManager.setString(1,agentCode); 
        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites every non-key column of the row identified by the DTO's AgentCode. AgentCode is
     * not in the SET list, so this method cannot change a row's key. Every other column is
     * written, so a partly filled DTO replaces the stored values with whatever it holds.
     */
    public void update(PrpDagentTypeViewDto prpDagentTypeViewDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpDagentTypeView SET ");
		sql.append("AgentName = ?, ");
		sql.append("AddressName = ?, ");
		sql.append("PostCode = ?, ");
		sql.append("AgentType = ?, ");
		sql.append("PermitNo = ?, ");
		sql.append("LinkerName = ?, ");
		sql.append("BargainDate = ?, ");
		sql.append("PhoneNumber = ?, ");
		sql.append("FaxNumber = ?, ");
		sql.append("ComCode = ?, ");
		sql.append("HandlerCode = ?, ");
		sql.append("UpperAgentCode = ?, ");
		sql.append("NewAgentCode = ?, ");
		sql.append("ValidStatus = ?, ");
		sql.append("ArticleCode = ?, ");
		sql.append("Flag = ?, ");
		sql.append("AgentEName = ?, ");
		sql.append("PermitFlag = ?, ");
		sql.append("PrincipalName = ?, ");
		sql.append("Email = ?, ");
		sql.append("NetAddress = ?, ");
		sql.append("Bank = ?, ");
		sql.append("Account = ?, ");
		sql.append("LowerViewFlag = ?, ");
		sql.append("AgentShortName = ?, ");
		sql.append("AgentTypeName = ?, ");
		sql.append("CreaterCode = ?, ");
		sql.append("CreateTime = ?, ");
		sql.append("UpdaterCode = ?, ");
		sql.append("UpdateDate = ?, ");
		sql.append("OldAgentCode = ? ");
        // The log text is rebuilt from scratch rather than copied from sql, because sql holds
        // placeholders. It adds its own WHERE clause, since sql does not have one yet at this
        // point.
        if (logger.isDebugEnabled()){
            StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
			debugSQL.append("UPDATE PrpDagentTypeView SET ");
			debugSQL.append("AgentName = '").append(prpDagentTypeViewDto.getAgentName()).append("', ");
			debugSQL.append("AddressName = '").append(prpDagentTypeViewDto.getAddressName()).append("', ");
			debugSQL.append("PostCode = '").append(prpDagentTypeViewDto.getPostCode()).append("', ");
			debugSQL.append("AgentType = '").append(prpDagentTypeViewDto.getAgentType()).append("', ");
			debugSQL.append("PermitNo = '").append(prpDagentTypeViewDto.getPermitNo()).append("', ");
			debugSQL.append("LinkerName = '").append(prpDagentTypeViewDto.getLinkerName()).append("', ");
			debugSQL.append("BargainDate = '").append(prpDagentTypeViewDto.getBargainDate()).append("', ");
			debugSQL.append("PhoneNumber = '").append(prpDagentTypeViewDto.getPhoneNumber()).append("', ");
			debugSQL.append("FaxNumber = '").append(prpDagentTypeViewDto.getFaxNumber()).append("', ");
			debugSQL.append("ComCode = '").append(prpDagentTypeViewDto.getComCode()).append("', ");
			debugSQL.append("HandlerCode = '").append(prpDagentTypeViewDto.getHandlerCode()).append("', ");
			debugSQL.append("UpperAgentCode = '").append(prpDagentTypeViewDto.getUpperAgentCode()).append("', ");
			debugSQL.append("NewAgentCode = '").append(prpDagentTypeViewDto.getNewAgentCode()).append("', ");
			debugSQL.append("ValidStatus = '").append(prpDagentTypeViewDto.getValidStatus()).append("', ");
			debugSQL.append("ArticleCode = '").append(prpDagentTypeViewDto.getArticleCode()).append("', ");
			debugSQL.append("Flag = '").append(prpDagentTypeViewDto.getFlag()).append("', ");
			debugSQL.append("AgentEName = '").append(prpDagentTypeViewDto.getAgentEName()).append("', ");
			debugSQL.append("PermitFlag = '").append(prpDagentTypeViewDto.getPermitFlag()).append("', ");
			debugSQL.append("PrincipalName = '").append(prpDagentTypeViewDto.getPrincipalName()).append("', ");
			debugSQL.append("Email = '").append(prpDagentTypeViewDto.getEmail()).append("', ");
			debugSQL.append("NetAddress = '").append(prpDagentTypeViewDto.getNetAddress()).append("', ");
			debugSQL.append("Bank = '").append(prpDagentTypeViewDto.getBank()).append("', ");
			debugSQL.append("Account = '").append(prpDagentTypeViewDto.getAccount()).append("', ");
			debugSQL.append("LowerViewFlag = '").append(prpDagentTypeViewDto.getLowerViewFlag()).append("', ");
			debugSQL.append("AgentShortName = '").append(prpDagentTypeViewDto.getAgentShortName()).append("', ");
			debugSQL.append("AgentTypeName = '").append(prpDagentTypeViewDto.getAgentTypeName()).append("', ");
			debugSQL.append("CreaterCode = '").append(prpDagentTypeViewDto.getCreaterCode()).append("', ");
			debugSQL.append("CreateTime = '").append(prpDagentTypeViewDto.getCreateTime()).append("', ");
			debugSQL.append("UpdaterCode = '").append(prpDagentTypeViewDto.getUpdaterCode()).append("', ");
			debugSQL.append("UpdateDate = '").append(prpDagentTypeViewDto.getUpdateDate()).append("', ");
			debugSQL.append("OldAgentCode = '").append(prpDagentTypeViewDto.getOldAgentCode()).append("' ");
            debugSQL.append("WHERE ");
            debugSQL.append("AgentCode=").append("'").append(prpDagentTypeViewDto.getAgentCode()).append("'");
            logger.debug(debugSQL.toString());
        }
        // The WHERE clause is appended only after logging, so the prepared text ends with the key
        // placeholder as parameter 32.
        sql.append("WHERE ");
		sql.append("AgentCode = ?");
        dbManager.prepareStatement(sql.toString());
		// Indexes here are one lower than in insert, because AgentCode moves from the first
		// position into the WHERE clause. AgentName is 1, BargainDate is 7, OldAgentCode is 31,
		// and the key is bound last at 32.
		dbManager.setString(1, prpDagentTypeViewDto.getAgentName());
		dbManager.setString(2, prpDagentTypeViewDto.getAddressName());
		dbManager.setString(3, prpDagentTypeViewDto.getPostCode());
		dbManager.setString(4, prpDagentTypeViewDto.getAgentType());
		dbManager.setString(5, prpDagentTypeViewDto.getPermitNo());
		dbManager.setString(6, prpDagentTypeViewDto.getLinkerName());
		dbManager.setDateTime(7, prpDagentTypeViewDto.getBargainDate());
		dbManager.setString(8, prpDagentTypeViewDto.getPhoneNumber());
		dbManager.setString(9, prpDagentTypeViewDto.getFaxNumber());
		dbManager.setString(10, prpDagentTypeViewDto.getComCode());
		dbManager.setString(11, prpDagentTypeViewDto.getHandlerCode());
		dbManager.setString(12, prpDagentTypeViewDto.getUpperAgentCode());
		dbManager.setString(13, prpDagentTypeViewDto.getNewAgentCode());
		dbManager.setString(14, prpDagentTypeViewDto.getValidStatus());
		dbManager.setString(15, prpDagentTypeViewDto.getArticleCode());
		dbManager.setString(16, prpDagentTypeViewDto.getFlag());
		dbManager.setString(17, prpDagentTypeViewDto.getAgentEName());
		dbManager.setString(18, prpDagentTypeViewDto.getPermitFlag());
		dbManager.setString(19, prpDagentTypeViewDto.getPrincipalName());
		dbManager.setString(20, prpDagentTypeViewDto.getEmail());
		dbManager.setString(21, prpDagentTypeViewDto.getNetAddress());
		dbManager.setString(22, prpDagentTypeViewDto.getBank());
		dbManager.setString(23, prpDagentTypeViewDto.getAccount());
		dbManager.setString(24, prpDagentTypeViewDto.getLowerViewFlag());
		dbManager.setString(25, prpDagentTypeViewDto.getAgentShortName());
		dbManager.setString(26, prpDagentTypeViewDto.getAgentTypeName());
		dbManager.setString(27, prpDagentTypeViewDto.getCreaterCode());
		dbManager.setString(28, prpDagentTypeViewDto.getCreateTime());
		dbManager.setString(29, prpDagentTypeViewDto.getUpdaterCode());
		dbManager.setString(30, prpDagentTypeViewDto.getUpdateDate());
		dbManager.setString(31, prpDagentTypeViewDto.getOldAgentCode());
		dbManager.setString(32, prpDagentTypeViewDto.getAgentCode());
        dbManager.executePreparedUpdate();
    }

    /**
     * Returns the row with the given AgentCode as a new DTO, or null when no row matches.
     */
    public PrpDagentTypeViewDto findByPrimaryKey(String agentCode) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
		sql.append("AgentCode,");
		sql.append("AgentName,");
		sql.append("AddressName,");
		sql.append("PostCode,");
		sql.append("AgentType,");
		sql.append("PermitNo,");
		sql.append("LinkerName,");
		sql.append("BargainDate,");
		sql.append("PhoneNumber,");
		sql.append("FaxNumber,");
		sql.append("ComCode,");
		sql.append("HandlerCode,");
		sql.append("UpperAgentCode,");
		sql.append("NewAgentCode,");
		sql.append("ValidStatus,");
		sql.append("ArticleCode,");
		sql.append("Flag,");
		sql.append("AgentEName,");
		sql.append("PermitFlag,");
		sql.append("PrincipalName,");
		sql.append("Email,");
		sql.append("NetAddress,");
		sql.append("Bank,");
		sql.append("Account,");
		sql.append("LowerViewFlag,");
		sql.append("AgentShortName,");
		sql.append("AgentTypeName,");
		sql.append("CreaterCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateDate,");
		sql.append("OldAgentCode ");
		sql.append("FROM PrpDagentTypeView ");
        if (logger.isDebugEnabled()){
            StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
            debugSQL.append(sql.toString());
            debugSQL.append("WHERE ");
            debugSQL.append("AgentCode=").append("'").append(agentCode).append("'");
            logger.debug(debugSQL.toString());
        }
        sql.append("WHERE ");
		sql.append("AgentCode = ?");
        dbManager.prepareStatement(sql.toString());
		dbManager.setString(1,agentCode);
        ResultSet rs = dbManager.executePreparedQuery();
        PrpDagentTypeViewDto prpDagentTypeViewDto = null;
        // Only the first row is read. Any further rows are left unread when the result set is
        // closed.
        if(rs.next()){
            prpDagentTypeViewDto = new PrpDagentTypeViewDto();
			// Columns are read by position, which must follow the SELECT order above. Position 8
			// is BargainDate, read as a DateTime with the DateTime.YEAR_TO_DAY setting; CreateTime
			// and UpdateDate come back as strings.
			prpDagentTypeViewDto.setAgentCode(dbManager.getString(rs,1));
			prpDagentTypeViewDto.setAgentName(dbManager.getString(rs,2));
			prpDagentTypeViewDto.setAddressName(dbManager.getString(rs,3));
			prpDagentTypeViewDto.setPostCode(dbManager.getString(rs,4));
			prpDagentTypeViewDto.setAgentType(dbManager.getString(rs,5));
			prpDagentTypeViewDto.setPermitNo(dbManager.getString(rs,6));
			prpDagentTypeViewDto.setLinkerName(dbManager.getString(rs,7));
			prpDagentTypeViewDto.setBargainDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,8));
			prpDagentTypeViewDto.setPhoneNumber(dbManager.getString(rs,9));
			prpDagentTypeViewDto.setFaxNumber(dbManager.getString(rs,10));
			prpDagentTypeViewDto.setComCode(dbManager.getString(rs,11));
			prpDagentTypeViewDto.setHandlerCode(dbManager.getString(rs,12));
			prpDagentTypeViewDto.setUpperAgentCode(dbManager.getString(rs,13));
			prpDagentTypeViewDto.setNewAgentCode(dbManager.getString(rs,14));
			prpDagentTypeViewDto.setValidStatus(dbManager.getString(rs,15));
			prpDagentTypeViewDto.setArticleCode(dbManager.getString(rs,16));
			prpDagentTypeViewDto.setFlag(dbManager.getString(rs,17));
			prpDagentTypeViewDto.setAgentEName(dbManager.getString(rs,18));
			prpDagentTypeViewDto.setPermitFlag(dbManager.getString(rs,19));
			prpDagentTypeViewDto.setPrincipalName(dbManager.getString(rs,20));
			prpDagentTypeViewDto.setEmail(dbManager.getString(rs,21));
			prpDagentTypeViewDto.setNetAddress(dbManager.getString(rs,22));
			prpDagentTypeViewDto.setBank(dbManager.getString(rs,23));
			prpDagentTypeViewDto.setAccount(dbManager.getString(rs,24));
			prpDagentTypeViewDto.setLowerViewFlag(dbManager.getString(rs,25));
			prpDagentTypeViewDto.setAgentShortName(dbManager.getString(rs,26));
			prpDagentTypeViewDto.setAgentTypeName(dbManager.getString(rs,27));
			prpDagentTypeViewDto.setCreaterCode(dbManager.getString(rs,28));
			prpDagentTypeViewDto.setCreateTime(dbManager.getString(rs,29));
			prpDagentTypeViewDto.setUpdaterCode(dbManager.getString(rs,30));
			prpDagentTypeViewDto.setUpdateDate(dbManager.getString(rs,31));
			prpDagentTypeViewDto.setOldAgentCode(dbManager.getString(rs,32));
        }
        // The DTO's fields were copied out before this close, so returning it afterwards is
        // unaffected. The close is reached only when no exception was thrown above.
        rs.close();
        return prpDagentTypeViewDto;
    }

    /**
     * Selects all columns for rows matching caller-written condition text. It returns one page of
     * DTOs when pageNo is positive, or every matching row when pageNo is zero or negative.
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
		sql.append("AgentCode,");
		sql.append("AgentName,");
		sql.append("AddressName,");
		sql.append("PostCode,");
		sql.append("AgentType,");
		sql.append("PermitNo,");
		sql.append("LinkerName,");
		sql.append("BargainDate,");
		sql.append("PhoneNumber,");
		sql.append("FaxNumber,");
		sql.append("ComCode,");
		sql.append("HandlerCode,");
		sql.append("UpperAgentCode,");
		sql.append("NewAgentCode,");
		sql.append("ValidStatus,");
		sql.append("ArticleCode,");
		sql.append("Flag,");
		sql.append("AgentEName,");
		sql.append("PermitFlag,");
		sql.append("PrincipalName,");
		sql.append("Email,");
		sql.append("NetAddress,");
		sql.append("Bank,");
		sql.append("Account,");
		sql.append("LowerViewFlag,");
		sql.append("AgentShortName,");
		sql.append("AgentTypeName,");
		sql.append("CreaterCode,");
		sql.append("CreateTime,");
		sql.append("UpdaterCode,");
		sql.append("UpdateDate,");
		sql.append("OldAgentCode ");
		sql.append("FROM PrpDagentTypeView WHERE ");
        // conditions is appended verbatim after WHERE. It must be a complete boolean expression,
        // optionally followed by ORDER BY, and it must carry its own quoted literals because
        // nothing is bound.
        sql.append(conditions);
		// Oracle and DB2 page in the query; other databases skip rows while reading
		boolean pagingFlag = false;
		// Only a positive pageNo triggers paging; otherwise pagingFlag stays false and the loop
		// below reads every row.
		if(pageNo>0){
			if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
				// Wraps the query so Oracle numbers its rows. With rowsPerPage 10 and pageNo 3,
				// the inner filter keeps rownum <= 30 and the outer keeps rownum_ > 20, returning
				// rows 21 to 30 in the order set by conditions.
				sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");

				sql.append(") row_ WHERE rownum <= " + (rowsPerPage * pageNo) + ") WHERE rownum_ > " + (rowsPerPage * (pageNo - 1)));
				pagingFlag = true;
			}else if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")){
				// Rebuilds the query around rownumber(). Everything from the first "order by" in
				// the text to its end is copied into over(...) so numbering follows the requested
				// order. With no ORDER BY, over() is left empty.
				String querySql = sql.toString();
				sql.setLength(0);
				sql.append("select * from ( select rownumber() over(");
				int orderIndex = querySql.toLowerCase().indexOf("order by");
				if(orderIndex>0){
					sql.append(querySql.substring(orderIndex));
				}

				sql.append(") as rownumber_,");
				// substring(6) drops the six-character SELECT keyword, so the column list follows
				// rownumber_ directly. The result reads: select * from ( select rownumber()
				// over(...) as rownumber_, AgentCode, ... FROM ... ) as temp_.
				sql.append(querySql.substring(6));
				sql.append(" ) as temp_ where rownumber_");
				// The bounds are 1-based and inclusive. rowsPerPage 10 and pageNo 3 give between
				// 21 and 30, the same rows as the Oracle branch.
				sql.append(" between " + (rowsPerPage * (pageNo - 1) + 1) + " and " + (rowsPerPage * pageNo));
				pagingFlag = true;
			}

		}
        if (logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }
        // Runs as a plain statement rather than a prepared one, because conditions is already
        // embedded in the text.
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // Counts rows taken in the fallback paging path, where the SQL itself does not limit the
        // page.
        int endRow = 0;
        // For other databases on page 2 or later, locate first skips the rows of earlier pages;
        // rowsPerPage 10 and pageNo 3 skips 20. Page 1 needs no skip.
        if(!pagingFlag&&pageNo>1){
            dbManager.locate(rs,rowsPerPage*(pageNo -1));
        }
        // rowsPerPage is only the initial capacity. The one-argument overload passes 0, which
        // ArrayList accepts; a negative value makes the constructor throw
        // IllegalArgumentException.
        Collection list = new ArrayList(rowsPerPage);
        PrpDagentTypeViewDto prpDagentTypeViewDto = null;
        // The loop stops at the end of the data, or in the fallback path once endRow passes
        // rowsPerPage. ++endRow is evaluated only when pagingFlag is false and pageNo is positive,
        // so with rowsPerPage 10 the eleventh row fails the test and is not added.
        while (rs.next() && (pagingFlag||pageNo<=0||++endRow<=rowsPerPage)){
            prpDagentTypeViewDto = new PrpDagentTypeViewDto();
            // Columns are read by name, not position. The DB2 wrapper puts rownumber_ first, which
            // shifts every position by one, and the Oracle wrapper adds rownum_ at the end;
            // reading by name keeps the mapping correct in all three cases.
            prpDagentTypeViewDto.setAgentCode(dbManager.getString(rs,"AgentCode"));
            prpDagentTypeViewDto.setAgentName(dbManager.getString(rs,"AgentName"));
            prpDagentTypeViewDto.setAddressName(dbManager.getString(rs,"AddressName"));
            prpDagentTypeViewDto.setPostCode(dbManager.getString(rs,"PostCode"));
            prpDagentTypeViewDto.setAgentType(dbManager.getString(rs,"AgentType"));
            prpDagentTypeViewDto.setPermitNo(dbManager.getString(rs,"PermitNo"));
            prpDagentTypeViewDto.setLinkerName(dbManager.getString(rs,"LinkerName"));
            prpDagentTypeViewDto.setBargainDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,"BargainDate"));
            prpDagentTypeViewDto.setPhoneNumber(dbManager.getString(rs,"PhoneNumber"));
            prpDagentTypeViewDto.setFaxNumber(dbManager.getString(rs,"FaxNumber"));
            prpDagentTypeViewDto.setComCode(dbManager.getString(rs,"ComCode"));
            prpDagentTypeViewDto.setHandlerCode(dbManager.getString(rs,"HandlerCode"));
            prpDagentTypeViewDto.setUpperAgentCode(dbManager.getString(rs,"UpperAgentCode"));
            prpDagentTypeViewDto.setNewAgentCode(dbManager.getString(rs,"NewAgentCode"));
            prpDagentTypeViewDto.setValidStatus(dbManager.getString(rs,"ValidStatus"));
            prpDagentTypeViewDto.setArticleCode(dbManager.getString(rs,"ArticleCode"));
            prpDagentTypeViewDto.setFlag(dbManager.getString(rs,"Flag"));
            prpDagentTypeViewDto.setAgentEName(dbManager.getString(rs,"AgentEName"));
            prpDagentTypeViewDto.setPermitFlag(dbManager.getString(rs,"PermitFlag"));
            prpDagentTypeViewDto.setPrincipalName(dbManager.getString(rs,"PrincipalName"));
            prpDagentTypeViewDto.setEmail(dbManager.getString(rs,"Email"));
            prpDagentTypeViewDto.setNetAddress(dbManager.getString(rs,"NetAddress"));
            prpDagentTypeViewDto.setBank(dbManager.getString(rs,"Bank"));
            prpDagentTypeViewDto.setAccount(dbManager.getString(rs,"Account"));
            prpDagentTypeViewDto.setLowerViewFlag(dbManager.getString(rs,"LowerViewFlag"));
            prpDagentTypeViewDto.setAgentShortName(dbManager.getString(rs,"AgentShortName"));
            prpDagentTypeViewDto.setAgentTypeName(dbManager.getString(rs,"AgentTypeName"));
            prpDagentTypeViewDto.setCreaterCode(dbManager.getString(rs,"CreaterCode"));
            prpDagentTypeViewDto.setCreateTime(dbManager.getString(rs,"CreateTime"));
            prpDagentTypeViewDto.setUpdaterCode(dbManager.getString(rs,"UpdaterCode"));
            prpDagentTypeViewDto.setUpdateDate(dbManager.getString(rs,"UpdateDate"));
            prpDagentTypeViewDto.setOldAgentCode(dbManager.getString(rs,"OldAgentCode"));
            list.add(prpDagentTypeViewDto);
        }
        // Closed only on normal completion; an exception while reading leaves the close to
        // whatever the DBManager does.
        rs.close();
        return list;
    }



    /**
     * Returns every matching row. A pageNo of 0 skips both database branches, the locate step and
     * the endRow limit in the full method.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions,0,0);
    }

    /**
     * Deletes every row matching the caller's condition text and returns the row count from
     * executeUpdate. Nothing is bound, so conditions must carry its own literals.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDagentTypeView WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }
        int count = dbManager.executeUpdate(sql.toString());
        return count;
    }

    /**
     * Counts rows matching the condition text. count(*) without GROUP BY always yields exactly one
     * row, so rs.next() is called once without checking its result.
     */
    public int getCount(String conditions) throws Exception {
        // The initial -1 is always overwritten when the query succeeds. If the query fails, the
        // exception propagates, so -1 is never returned.
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM PrpDagentTypeView WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }
        ResultSet rs = dbManager.executeQuery(sql.toString());
        rs.next();
        count = dbManager.getInt(rs,1);
        rs.close();
        return count;
    }
}
