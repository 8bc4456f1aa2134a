/*
 * Maps rows of the PrpDreins table to and from PrpDreinsDto objects through the DBManager handed
 * to the constructor. Each operation builds its SQL text in a StringBuffer, prepares or runs it on
 * that shared manager, binds values by 1-based position, and then executes. The prepare, bind and
 * execute calls must stay in that order, and two operations on the same instance must not
 * interleave, because the bound statement lives inside dbManager rather than in a local variable.
 * When debug logging is on, most methods also log a readable copy of the statement with values
 * written inline. The condition-based methods splice in a WHERE clause written by the caller, and
 * findByConditions adds paging whose SQL depends on the database product name.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDreinsDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/*************************************************************************
 * Database methods to manipulate PrpDreins records: 再保险公司代码表
 * 
 *************************************************************************/

public class DBPrpDreinsBase {
	/**
	 * Shared by every method; each call prepares a new statement on it, replacing the one from the
	 * previous call, so the instance is only as usable as the manager and connection passed in.
	 */
	protected DBManager dbManager = null;

	/**
	 * One logger for the whole class; each method checks isDebugEnabled before building its debug
	 * text, so that string work is skipped when debug logging is off.
	 */
	private static Logger logger = Logger.getLogger(DBPrpDreinsBase.class);
	
	/**
	 * Stores the manager as given; no method here opens, commits or closes the connection, so the
	 * caller keeps that lifecycle.
	 */
	public DBPrpDreinsBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Insert a record.
	 * 
	 * @param prpDReinsDto
	 * @throws Exception
	 */
	public void insert(PrpDreinsDto prpDReinsDto) throws Exception {

		// Capacity 200 is only an initial size; the buffer grows as the 39 column names and the
		// VALUES clause are appended.
		StringBuffer insertBuffer = new StringBuffer(200);

		insertBuffer.append("INSERT INTO PrpDreins (");

		// The order of this column list fixes the parameter numbers below: ReinsCode is parameter
		// 1 and Currency is parameter 39, so adding or moving a column means renumbering every
		// setX call that follows.
		insertBuffer.append("ReinsCode,");
		insertBuffer.append("LongName,");
		insertBuffer.append("ShortName,");
		insertBuffer.append("ReinsType,");
		insertBuffer.append("RegionCode,");
		insertBuffer.append("CountryName,");
		insertBuffer.append("LocationFlag,");
		insertBuffer.append("Caddr,");
		insertBuffer.append("Eaddr,");
		insertBuffer.append("AssessLevel,");
		insertBuffer.append("AssessDate,");
		insertBuffer.append("AssessLevel2,");
		insertBuffer.append("AssessDate2,");
		insertBuffer.append("AssessLevel3,");
		insertBuffer.append("AssessDate3,");
		insertBuffer.append("TtyLinker,");
		insertBuffer.append("TtyMobilPhone,");
		insertBuffer.append("TtyPhone,");
		insertBuffer.append("TtyFax,");
		insertBuffer.append("TtyEmail,");
		insertBuffer.append("FacLinker,");
		insertBuffer.append("FacMobilPhone,");
		insertBuffer.append("FacPhone,");
		insertBuffer.append("FacFax,");
		insertBuffer.append("FacEmail,");
		insertBuffer.append("WebAddress,");
		insertBuffer.append("UpperReinsCode,");
		insertBuffer.append("CurrencyFlag,");
		insertBuffer.append("Remarks,");
		insertBuffer.append("ChgDate,");
		insertBuffer.append("NewReinsCode,");
		insertBuffer.append("ValidStatus,");
		insertBuffer.append("OperatorCode,");
		insertBuffer.append("OperatedTime,");
		insertBuffer.append("ReinsKind,");
		insertBuffer.append("Flag,");
		insertBuffer.append("ReinsFlag,");
		insertBuffer.append("Capital,");
		// The last column has no trailing comma; its space keeps it apart from the closing
		// parenthesis added next.
		insertBuffer.append("Currency ");
		
		insertBuffer.append(") ");
		//debug information
		if (logger.isDebugEnabled()) {
			// The debug text is copied from insertBuffer before the placeholder VALUES clause is
			// appended, so the log shows the real values and the executed SQL keeps its question
			// marks.
			StringBuffer sbMsg = new StringBuffer(insertBuffer.length()*4);
			sbMsg.append(insertBuffer.toString());
			sbMsg.append("VALUES(");
					// Every value is wrapped in single quotes only for display; a null getter
					// result appears as the text null between quotes.
					sbMsg.append("'").append(prpDReinsDto.getReinsCode()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getLongName()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getShortName()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getReinsType()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getRegionCode()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getCountryName()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getLocationFlag()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getCaddr()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getEaddr()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getAssessLevel()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getAssessDate()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getAssessLevel2()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getAssessDate2()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getAssessLevel3()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getAssessDate3()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getTtyLinker()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getTtyMobilPhone()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getTtyPhone()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getTtyFax()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getTtyEmail()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getFacLinker()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getFacMobilPhone()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getFacPhone()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getFacFax()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getFacEmail()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getWebAddress()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getUpperReinsCode()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getCurrencyFlag()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getRemarks()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getChgDate()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getNewReinsCode()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getValidStatus()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getOperatorCode()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getOperatedTime()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getReinsKind()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getFlag()).append("',");
					sbMsg.append("'").append(prpDReinsDto.getReinsFlag()).append("',");
					// Capital is the one value logged without quotes, because it is bound below as
					// a double rather than as a string.
					sbMsg.append("").append(prpDReinsDto.getCapital()).append(",");
					sbMsg.append("'").append(prpDReinsDto.getCurrency()).append("')");
			logger.debug(sbMsg.toString());
		}
		// There are exactly 39 placeholders, one for each listed column; the count must match both
		// the column list and the highest setX index.
		insertBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Preparing must come before any setX call, since the setters bind to the statement that
		// dbManager currently holds.
		dbManager.prepareStatement(insertBuffer.toString());

		// Parameters are bound by position in the column order above, starting at 1 for ReinsCode.
		dbManager.setString(1,prpDReinsDto.getReinsCode());
		dbManager.setString(2,prpDReinsDto.getLongName());
		dbManager.setString(3,prpDReinsDto.getShortName());
		dbManager.setString(4,prpDReinsDto.getReinsType());
		dbManager.setString(5,prpDReinsDto.getRegionCode());
		dbManager.setString(6,prpDReinsDto.getCountryName());
		dbManager.setString(7,prpDReinsDto.getLocationFlag());
		dbManager.setString(8,prpDReinsDto.getCaddr());
		dbManager.setString(9,prpDReinsDto.getEaddr());
		dbManager.setString(10,prpDReinsDto.getAssessLevel());
		// The three assessment dates and ChgDate, parameters 11, 13, 15 and 30, are bound with
		// setDateTime; every other column except Capital is bound as a string.
		dbManager.setDateTime(11, prpDReinsDto.getAssessDate());
		dbManager.setString(12,prpDReinsDto.getAssessLevel2());
		dbManager.setDateTime(13, prpDReinsDto.getAssessDate2());
		dbManager.setString(14,prpDReinsDto.getAssessLevel3());
		dbManager.setDateTime(15, prpDReinsDto.getAssessDate3());
		dbManager.setString(16,prpDReinsDto.getTtyLinker());
		dbManager.setString(17,prpDReinsDto.getTtyMobilPhone());
		dbManager.setString(18,prpDReinsDto.getTtyPhone());
		dbManager.setString(19,prpDReinsDto.getTtyFax());
		dbManager.setString(20,prpDReinsDto.getTtyEmail());
		dbManager.setString(21,prpDReinsDto.getFacLinker());
		dbManager.setString(22,prpDReinsDto.getFacMobilPhone());
		dbManager.setString(23,prpDReinsDto.getFacPhone());
		dbManager.setString(24,prpDReinsDto.getFacFax());
		dbManager.setString(25,prpDReinsDto.getFacEmail());
		dbManager.setString(26,prpDReinsDto.getWebAddress());
		dbManager.setString(27,prpDReinsDto.getUpperReinsCode());
		dbManager.setString(28,prpDReinsDto.getCurrencyFlag());
		dbManager.setString(29,prpDReinsDto.getRemarks());
		dbManager.setDateTime(30, prpDReinsDto.getChgDate());
		dbManager.setString(31,prpDReinsDto.getNewReinsCode());
		dbManager.setString(32,prpDReinsDto.getValidStatus());
		dbManager.setString(33,prpDReinsDto.getOperatorCode());
		// OperatedTime is bound with setString and read back with getString, so it is handled as
		// text rather than as a DateTime.
		dbManager.setString(34,prpDReinsDto.getOperatedTime());
		dbManager.setString(35,prpDReinsDto.getReinsKind());
		dbManager.setString(36,prpDReinsDto.getFlag());
		dbManager.setString(37,prpDReinsDto.getReinsFlag());
		// Capital, parameter 38, is the only numeric column and uses setDouble.
		dbManager.setDouble(38, prpDReinsDto.getCapital());
		dbManager.setString(39,prpDReinsDto.getCurrency());
		// Runs the single insert; a key clash or constraint failure comes back as the Exception
		// declared on the method.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Insert a collection of records.
	 * 
	 * @param coll
	 * @throws Exception
	 */
	public void insertAll(Collection coll) throws Exception {

		// Builds the same INSERT text as insert, prepares it once and then binds one row per
		// collection element into a batch.
		StringBuffer insertBuffer = new StringBuffer(200);

		insertBuffer.append("INSERT INTO PrpDreins (");

		insertBuffer.append("ReinsCode,");
		insertBuffer.append("LongName,");
		insertBuffer.append("ShortName,");
		insertBuffer.append("ReinsType,");
		insertBuffer.append("RegionCode,");
		insertBuffer.append("CountryName,");
		insertBuffer.append("LocationFlag,");
		insertBuffer.append("Caddr,");
		insertBuffer.append("Eaddr,");
		insertBuffer.append("AssessLevel,");
		insertBuffer.append("AssessDate,");
		insertBuffer.append("AssessLevel2,");
		insertBuffer.append("AssessDate2,");
		insertBuffer.append("AssessLevel3,");
		insertBuffer.append("AssessDate3,");
		insertBuffer.append("TtyLinker,");
		insertBuffer.append("TtyMobilPhone,");
		insertBuffer.append("TtyPhone,");
		insertBuffer.append("TtyFax,");
		insertBuffer.append("TtyEmail,");
		insertBuffer.append("FacLinker,");
		insertBuffer.append("FacMobilPhone,");
		insertBuffer.append("FacPhone,");
		insertBuffer.append("FacFax,");
		insertBuffer.append("FacEmail,");
		insertBuffer.append("WebAddress,");
		insertBuffer.append("UpperReinsCode,");
		insertBuffer.append("CurrencyFlag,");
		insertBuffer.append("Remarks,");
		insertBuffer.append("ChgDate,");
		insertBuffer.append("NewReinsCode,");
		insertBuffer.append("ValidStatus,");
		insertBuffer.append("OperatorCode,");
		insertBuffer.append("OperatedTime,");
		insertBuffer.append("ReinsKind,");
		insertBuffer.append("Flag,");
		insertBuffer.append("ReinsFlag,");
		insertBuffer.append("Capital,");
		insertBuffer.append("Currency ");
		
		insertBuffer.append(") ");

		// Here VALUES is appended before logging, so the debug line shows the placeholder form
		// once rather than each row's values.
		insertBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		//debug information
		if (logger.isDebugEnabled()) {
			logger.debug(insertBuffer.toString());
		}
		// The statement is prepared once, outside the loop, so every row in the batch shares the
		// same SQL.
		dbManager.prepareStatement(insertBuffer.toString());

		// Each element is cast to PrpDreinsDto, so any other element type throws
		// ClassCastException, and a null collection throws NullPointerException at iterator().
		for (Iterator iter = coll.iterator(); iter.hasNext();) {
			PrpDreinsDto prpDReinsDto = (PrpDreinsDto) iter.next();

		// The parameter numbers match insert exactly; each pass overwrites all 39 parameters
		// before adding them to the batch, so values do not carry over between rows.
		dbManager.setString(1,prpDReinsDto.getReinsCode());
		dbManager.setString(2,prpDReinsDto.getLongName());
		dbManager.setString(3,prpDReinsDto.getShortName());
		dbManager.setString(4,prpDReinsDto.getReinsType());
		dbManager.setString(5,prpDReinsDto.getRegionCode());
		dbManager.setString(6,prpDReinsDto.getCountryName());
		dbManager.setString(7,prpDReinsDto.getLocationFlag());
		dbManager.setString(8,prpDReinsDto.getCaddr());
		dbManager.setString(9,prpDReinsDto.getEaddr());
		dbManager.setString(10,prpDReinsDto.getAssessLevel());
		dbManager.setDateTime(11, prpDReinsDto.getAssessDate());
		dbManager.setString(12,prpDReinsDto.getAssessLevel2());
		dbManager.setDateTime(13, prpDReinsDto.getAssessDate2());
		dbManager.setString(14,prpDReinsDto.getAssessLevel3());
		dbManager.setDateTime(15, prpDReinsDto.getAssessDate3());
		dbManager.setString(16,prpDReinsDto.getTtyLinker());
		dbManager.setString(17,prpDReinsDto.getTtyMobilPhone());
		dbManager.setString(18,prpDReinsDto.getTtyPhone());
		dbManager.setString(19,prpDReinsDto.getTtyFax());
		dbManager.setString(20,prpDReinsDto.getTtyEmail());
		dbManager.setString(21,prpDReinsDto.getFacLinker());
		dbManager.setString(22,prpDReinsDto.getFacMobilPhone());
		dbManager.setString(23,prpDReinsDto.getFacPhone());
		dbManager.setString(24,prpDReinsDto.getFacFax());
		dbManager.setString(25,prpDReinsDto.getFacEmail());
		dbManager.setString(26,prpDReinsDto.getWebAddress());
		dbManager.setString(27,prpDReinsDto.getUpperReinsCode());
		dbManager.setString(28,prpDReinsDto.getCurrencyFlag());
		dbManager.setString(29,prpDReinsDto.getRemarks());
		dbManager.setDateTime(30, prpDReinsDto.getChgDate());
		dbManager.setString(31,prpDReinsDto.getNewReinsCode());
		dbManager.setString(32,prpDReinsDto.getValidStatus());
		dbManager.setString(33,prpDReinsDto.getOperatorCode());
		dbManager.setString(34,prpDReinsDto.getOperatedTime());
		dbManager.setString(35,prpDReinsDto.getReinsKind());
		dbManager.setString(36,prpDReinsDto.getFlag());
		dbManager.setString(37,prpDReinsDto.getReinsFlag());
		dbManager.setDouble(38, prpDReinsDto.getCapital());
		dbManager.setString(39,prpDReinsDto.getCurrency());
		// addBatch queues the current bindings; nothing reaches the table until the batch is
		// executed after the loop.
		dbManager.addBatch();
		}
		// The whole batch runs in one call after every element has been bound; an empty collection
		// still reaches this call with nothing queued.
		dbManager.executePreparedUpdateBatch();
		
	}

	/**
	 * Delete a record.
	 * 
	 * @param reinsCode
	 * @throws Exception
	 */
	public void delete(String reinsCode) throws Exception {

		// Deletes the row whose ReinsCode equals the argument, the same key that findByPrimaryKey
		// and update match on.
		StringBuffer deleteBuffer = new StringBuffer(100);

		deleteBuffer.append("DELETE FROM PrpDreins ");
		//debug information
		if (logger.isDebugEnabled()) {
			// The log line is built while deleteBuffer still ends at the table name, so the WHERE
			// part with the inlined key is added only to the message.
			StringBuffer sbMsg = new StringBuffer(deleteBuffer.length()*4);
			sbMsg.append(deleteBuffer.toString());
			sbMsg.append("WHERE ");
			sbMsg.append("ReinsCode=").append("'").append(reinsCode).append("'");

			logger.debug(sbMsg.toString());
		}
		// The WHERE clause is appended after logging so the executed SQL carries a placeholder
		// instead of the literal key.
		deleteBuffer.append("WHERE ");
		deleteBuffer.append("ReinsCode = ?");

		dbManager.prepareStatement(deleteBuffer.toString());
		// The key is the only parameter, so it is index 1.
		dbManager.setString(1,reinsCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Update a record.
	 * 
	 * @param prpDReinsDto
	 * @throws Exception
	 */
	public void update(PrpDreinsDto prpDReinsDto) throws Exception {

		// Overwrites every non-key column of the row identified by the DTO's ReinsCode with the
		// DTO's values, null values included.
		StringBuffer updateBuffer = new StringBuffer(200);

		updateBuffer.append("UPDATE PrpDreins SET ");

		// ReinsCode is left out of SET, so this method never changes the key itself; it appears
		// only in the WHERE clause.
		updateBuffer.append("LongName = ?, ");
		updateBuffer.append("ShortName = ?, ");
		updateBuffer.append("ReinsType = ?, ");
		updateBuffer.append("RegionCode = ?, ");
		updateBuffer.append("CountryName = ?, ");
		updateBuffer.append("LocationFlag = ?, ");
		updateBuffer.append("Caddr = ?, ");
		updateBuffer.append("Eaddr = ?, ");
		updateBuffer.append("AssessLevel = ?, ");
		updateBuffer.append("AssessDate = ?, ");
		updateBuffer.append("AssessLevel2 = ?, ");
		updateBuffer.append("AssessDate2 = ?, ");
		updateBuffer.append("AssessLevel3 = ?, ");
		updateBuffer.append("AssessDate3 = ?, ");
		updateBuffer.append("TtyLinker = ?, ");
		updateBuffer.append("TtyMobilPhone = ?, ");
		updateBuffer.append("TtyPhone = ?, ");
		updateBuffer.append("TtyFax = ?, ");
		updateBuffer.append("TtyEmail = ?, ");
		updateBuffer.append("FacLinker = ?, ");
		updateBuffer.append("FacMobilPhone = ?, ");
		updateBuffer.append("FacPhone = ?, ");
		updateBuffer.append("FacFax = ?, ");
		updateBuffer.append("FacEmail = ?, ");
		updateBuffer.append("WebAddress = ?, ");
		updateBuffer.append("UpperReinsCode = ?, ");
		updateBuffer.append("CurrencyFlag = ?, ");
		updateBuffer.append("Remarks = ?, ");
		updateBuffer.append("ChgDate = ?, ");
		updateBuffer.append("NewReinsCode = ?, ");
		updateBuffer.append("ValidStatus = ?, ");
		updateBuffer.append("OperatorCode = ?, ");
		updateBuffer.append("OperatedTime = ?, ");
		updateBuffer.append("ReinsKind = ?, ");
		updateBuffer.append("Flag = ?, ");
		updateBuffer.append("ReinsFlag = ?, ");
		updateBuffer.append("Capital = ?, ");
		// No comma after the last assignment, so the WHERE clause can follow directly.
		updateBuffer.append("Currency = ? ");
		
		// The log message rebuilds the full statement, WHERE clause included, with values inlined;
		// updateBuffer itself gets its WHERE only after this block.
		if (logger.isDebugEnabled()) {
			StringBuffer sbMsg = new StringBuffer(updateBuffer.length()*4);
			sbMsg.append("UPDATE PrpDreins SET ");
			sbMsg.append("LongName = '").append(prpDReinsDto.getLongName()).append("', ");
			sbMsg.append("ShortName = '").append(prpDReinsDto.getShortName()).append("', ");
			sbMsg.append("ReinsType = '").append(prpDReinsDto.getReinsType()).append("', ");
			sbMsg.append("RegionCode = '").append(prpDReinsDto.getRegionCode()).append("', ");
			sbMsg.append("CountryName = '").append(prpDReinsDto.getCountryName()).append("', ");
			sbMsg.append("LocationFlag = '").append(prpDReinsDto.getLocationFlag()).append("', ");
			sbMsg.append("Caddr = '").append(prpDReinsDto.getCaddr()).append("', ");
			sbMsg.append("Eaddr = '").append(prpDReinsDto.getEaddr()).append("', ");
			sbMsg.append("AssessLevel = '").append(prpDReinsDto.getAssessLevel()).append("', ");
			sbMsg.append("AssessDate = '").append(prpDReinsDto.getAssessDate()).append("', ");
			sbMsg.append("AssessLevel2 = '").append(prpDReinsDto.getAssessLevel2()).append("', ");
			sbMsg.append("AssessDate2 = '").append(prpDReinsDto.getAssessDate2()).append("', ");
			sbMsg.append("AssessLevel3 = '").append(prpDReinsDto.getAssessLevel3()).append("', ");
			sbMsg.append("AssessDate3 = '").append(prpDReinsDto.getAssessDate3()).append("', ");
			sbMsg.append("TtyLinker = '").append(prpDReinsDto.getTtyLinker()).append("', ");
			sbMsg.append("TtyMobilPhone = '").append(prpDReinsDto.getTtyMobilPhone()).append("', ");
			sbMsg.append("TtyPhone = '").append(prpDReinsDto.getTtyPhone()).append("', ");
			sbMsg.append("TtyFax = '").append(prpDReinsDto.getTtyFax()).append("', ");
			sbMsg.append("TtyEmail = '").append(prpDReinsDto.getTtyEmail()).append("', ");
			sbMsg.append("FacLinker = '").append(prpDReinsDto.getFacLinker()).append("', ");
			sbMsg.append("FacMobilPhone = '").append(prpDReinsDto.getFacMobilPhone()).append("', ");
			sbMsg.append("FacPhone = '").append(prpDReinsDto.getFacPhone()).append("', ");
			sbMsg.append("FacFax = '").append(prpDReinsDto.getFacFax()).append("', ");
			sbMsg.append("FacEmail = '").append(prpDReinsDto.getFacEmail()).append("', ");
			sbMsg.append("WebAddress = '").append(prpDReinsDto.getWebAddress()).append("', ");
			sbMsg.append("UpperReinsCode = '").append(prpDReinsDto.getUpperReinsCode()).append("', ");
			sbMsg.append("CurrencyFlag = '").append(prpDReinsDto.getCurrencyFlag()).append("', ");
			sbMsg.append("Remarks = '").append(prpDReinsDto.getRemarks()).append("', ");
			sbMsg.append("ChgDate = '").append(prpDReinsDto.getChgDate()).append("', ");
			sbMsg.append("NewReinsCode = '").append(prpDReinsDto.getNewReinsCode()).append("', ");
			sbMsg.append("ValidStatus = '").append(prpDReinsDto.getValidStatus()).append("', ");
			sbMsg.append("OperatorCode = '").append(prpDReinsDto.getOperatorCode()).append("', ");
			sbMsg.append("OperatedTime = '").append(prpDReinsDto.getOperatedTime()).append("', ");
			sbMsg.append("ReinsKind = '").append(prpDReinsDto.getReinsKind()).append("', ");
			sbMsg.append("Flag = '").append(prpDReinsDto.getFlag()).append("', ");
			sbMsg.append("ReinsFlag = '").append(prpDReinsDto.getReinsFlag()).append("', ");
			sbMsg.append("Capital = ").append(prpDReinsDto.getCapital()).append(", ");
			sbMsg.append("Currency = '").append(prpDReinsDto.getCurrency()).append("' ");
			
			sbMsg.append("WHERE ");
			sbMsg.append("ReinsCode=").append("'").append(prpDReinsDto.getReinsCode()).append("'");
			logger.debug(sbMsg.toString());
		}
		// Appending WHERE here, after the debug block, makes the key placeholder the 39th and last
		// parameter.
		updateBuffer.append("WHERE ");
		updateBuffer.append("ReinsCode = ?");

		dbManager.prepareStatement(updateBuffer.toString());

		// Parameters are one lower than in insert because ReinsCode is not in SET: LongName is 1
		// here but 2 in insert, and AssessDate is 10 here but 11 in insert.
		dbManager.setString(1,prpDReinsDto.getLongName());
		dbManager.setString(2,prpDReinsDto.getShortName());
		dbManager.setString(3,prpDReinsDto.getReinsType());
		dbManager.setString(4,prpDReinsDto.getRegionCode());
		dbManager.setString(5,prpDReinsDto.getCountryName());
		dbManager.setString(6,prpDReinsDto.getLocationFlag());
		dbManager.setString(7,prpDReinsDto.getCaddr());
		dbManager.setString(8,prpDReinsDto.getEaddr());
		dbManager.setString(9,prpDReinsDto.getAssessLevel());
		dbManager.setDateTime(10, prpDReinsDto.getAssessDate());
		dbManager.setString(11,prpDReinsDto.getAssessLevel2());
		dbManager.setDateTime(12, prpDReinsDto.getAssessDate2());
		dbManager.setString(13,prpDReinsDto.getAssessLevel3());
		dbManager.setDateTime(14, prpDReinsDto.getAssessDate3());
		dbManager.setString(15,prpDReinsDto.getTtyLinker());
		dbManager.setString(16,prpDReinsDto.getTtyMobilPhone());
		dbManager.setString(17,prpDReinsDto.getTtyPhone());
		dbManager.setString(18,prpDReinsDto.getTtyFax());
		dbManager.setString(19,prpDReinsDto.getTtyEmail());
		dbManager.setString(20,prpDReinsDto.getFacLinker());
		dbManager.setString(21,prpDReinsDto.getFacMobilPhone());
		dbManager.setString(22,prpDReinsDto.getFacPhone());
		dbManager.setString(23,prpDReinsDto.getFacFax());
		dbManager.setString(24,prpDReinsDto.getFacEmail());
		dbManager.setString(25,prpDReinsDto.getWebAddress());
		dbManager.setString(26,prpDReinsDto.getUpperReinsCode());
		dbManager.setString(27,prpDReinsDto.getCurrencyFlag());
		dbManager.setString(28,prpDReinsDto.getRemarks());
		dbManager.setDateTime(29, prpDReinsDto.getChgDate());
		dbManager.setString(30,prpDReinsDto.getNewReinsCode());
		dbManager.setString(31,prpDReinsDto.getValidStatus());
		dbManager.setString(32,prpDReinsDto.getOperatorCode());
		dbManager.setString(33,prpDReinsDto.getOperatedTime());
		dbManager.setString(34,prpDReinsDto.getReinsKind());
		dbManager.setString(35,prpDReinsDto.getFlag());
		dbManager.setString(36,prpDReinsDto.getReinsFlag());
		dbManager.setDouble(37, prpDReinsDto.getCapital());
		dbManager.setString(38,prpDReinsDto.getCurrency());
		
		// The key is bound last at index 39 to match the WHERE placeholder at the end of the SQL.
		dbManager.setString(39,prpDReinsDto.getReinsCode());
			
		// If no row has this ReinsCode, the statement changes nothing and no error is raised by
		// this code.
		dbManager.executePreparedUpdate();

	}
	
	
	/**
	 * Get a unique record according to the primary key.
	 * 
	 * @param reinsCode
	 * @throws Exception
	 */
	public PrpDreinsDto findByPrimaryKey(String reinsCode) throws Exception {
 
		// Selects the 39 columns in the same order as the insert column list, so each column can
		// be read back by position.
		StringBuffer selectBuffer = new StringBuffer(200);

		selectBuffer.append("SELECT ");

		selectBuffer.append("ReinsCode,");
		selectBuffer.append("LongName,");
		selectBuffer.append("ShortName,");
		selectBuffer.append("ReinsType,");
		selectBuffer.append("RegionCode,");
		selectBuffer.append("CountryName,");
		selectBuffer.append("LocationFlag,");
		selectBuffer.append("Caddr,");
		selectBuffer.append("Eaddr,");
		selectBuffer.append("AssessLevel,");
		selectBuffer.append("AssessDate,");
		selectBuffer.append("AssessLevel2,");
		selectBuffer.append("AssessDate2,");
		selectBuffer.append("AssessLevel3,");
		selectBuffer.append("AssessDate3,");
		selectBuffer.append("TtyLinker,");
		selectBuffer.append("TtyMobilPhone,");
		selectBuffer.append("TtyPhone,");
		selectBuffer.append("TtyFax,");
		selectBuffer.append("TtyEmail,");
		selectBuffer.append("FacLinker,");
		selectBuffer.append("FacMobilPhone,");
		selectBuffer.append("FacPhone,");
		selectBuffer.append("FacFax,");
		selectBuffer.append("FacEmail,");
		selectBuffer.append("WebAddress,");
		selectBuffer.append("UpperReinsCode,");
		selectBuffer.append("CurrencyFlag,");
		selectBuffer.append("Remarks,");
		selectBuffer.append("ChgDate,");
		selectBuffer.append("NewReinsCode,");
		selectBuffer.append("ValidStatus,");
		selectBuffer.append("OperatorCode,");
		selectBuffer.append("OperatedTime,");
		selectBuffer.append("ReinsKind,");
		selectBuffer.append("Flag,");
		selectBuffer.append("ReinsFlag,");
		selectBuffer.append("Capital,");
		selectBuffer.append("Currency ");
		
		// The trailing space before WHERE matters, because both the log text and the final SQL
		// append WHERE directly after it.
		selectBuffer.append("FROM PrpDreins ");
		//debug information
		if (logger.isDebugEnabled()) {
			StringBuffer sbMsg = new StringBuffer(selectBuffer.length()*4);
			sbMsg.append(selectBuffer.toString());
			sbMsg.append("WHERE ");
			sbMsg.append("ReinsCode=").append("'").append(reinsCode).append("'");
			logger.debug(sbMsg.toString());
		}
		// As in delete, the placeholder WHERE is added only after the debug text with the inlined
		// key has been built.
		selectBuffer.append("WHERE ");
		selectBuffer.append("ReinsCode = ?");

		dbManager.prepareStatement(selectBuffer.toString());

		dbManager.setString(1,reinsCode);
		
		// Returns the ResultSet of the prepared query; this method closes it after mapping at most
		// one row.
		ResultSet rs = dbManager.executePreparedQuery();

		// Stays null when no row matches, so callers must check for null instead of expecting an
		// exception.
		PrpDreinsDto prpDReinsDto = null;

		// Only the first row is read; ReinsCode is used as the key, so at most one row is
		// expected.
		if (rs.next()) {
			prpDReinsDto = new PrpDreinsDto();

			// Columns are read by position, 1 to 39, which only works because the SELECT list
			// above keeps this exact order.
			prpDReinsDto.setReinsCode(dbManager.getString(rs, 1));
			prpDReinsDto.setLongName(dbManager.getString(rs, 2));
			prpDReinsDto.setShortName(dbManager.getString(rs, 3));
			prpDReinsDto.setReinsType(dbManager.getString(rs, 4));
			prpDReinsDto.setRegionCode(dbManager.getString(rs, 5));
			prpDReinsDto.setCountryName(dbManager.getString(rs, 6));
			prpDReinsDto.setLocationFlag(dbManager.getString(rs, 7));
			prpDReinsDto.setCaddr(dbManager.getString(rs, 8));
			prpDReinsDto.setEaddr(dbManager.getString(rs, 9));
			prpDReinsDto.setAssessLevel(dbManager.getString(rs, 10));
			// Dates are read at YEAR_TO_DAY precision, so any time-of-day part stored in the
			// column is not carried into the DTO.
			prpDReinsDto.setAssessDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 11));
			prpDReinsDto.setAssessLevel2(dbManager.getString(rs, 12));
			prpDReinsDto.setAssessDate2(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
			prpDReinsDto.setAssessLevel3(dbManager.getString(rs, 14));
			prpDReinsDto.setAssessDate3(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 15));
			prpDReinsDto.setTtyLinker(dbManager.getString(rs, 16));
			prpDReinsDto.setTtyMobilPhone(dbManager.getString(rs, 17));
			prpDReinsDto.setTtyPhone(dbManager.getString(rs, 18));
			prpDReinsDto.setTtyFax(dbManager.getString(rs, 19));
			prpDReinsDto.setTtyEmail(dbManager.getString(rs, 20));
			prpDReinsDto.setFacLinker(dbManager.getString(rs, 21));
			prpDReinsDto.setFacMobilPhone(dbManager.getString(rs, 22));
			prpDReinsDto.setFacPhone(dbManager.getString(rs, 23));
			prpDReinsDto.setFacFax(dbManager.getString(rs, 24));
			prpDReinsDto.setFacEmail(dbManager.getString(rs, 25));
			prpDReinsDto.setWebAddress(dbManager.getString(rs, 26));
			prpDReinsDto.setUpperReinsCode(dbManager.getString(rs, 27));
			prpDReinsDto.setCurrencyFlag(dbManager.getString(rs, 28));
			prpDReinsDto.setRemarks(dbManager.getString(rs, 29));
			prpDReinsDto.setChgDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 30));
			prpDReinsDto.setNewReinsCode(dbManager.getString(rs, 31));
			prpDReinsDto.setValidStatus(dbManager.getString(rs, 32));
			prpDReinsDto.setOperatorCode(dbManager.getString(rs, 33));
			prpDReinsDto.setOperatedTime(dbManager.getString(rs, 34));
			prpDReinsDto.setReinsKind(dbManager.getString(rs, 35));
			prpDReinsDto.setFlag(dbManager.getString(rs, 36));
			prpDReinsDto.setReinsFlag(dbManager.getString(rs, 37));
			// Capital is read with getDouble, matching the setDouble used when writing it.
			prpDReinsDto.setCapital(dbManager.getDouble(rs, 38));
			prpDReinsDto.setCurrency(dbManager.getString(rs, 39));
			
			
		}
		// The ResultSet is closed once the single row has been mapped.
		rs.close();

		return prpDReinsDto;

	}

	/**
	 * Get a collection of records according to conditions.
	 * 
	 * @param conditions
	 * @throws Exception
	 */
	public Collection findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {

		// Returns all rows matching a WHERE predicate supplied by the caller, optionally cut down
		// to one page of rowsPerPage rows when pageNo is 1 or more.
		StringBuffer selectBuffer = new StringBuffer(200);

		selectBuffer.append("SELECT ");

		selectBuffer.append("ReinsCode,");
		selectBuffer.append("LongName,");
		selectBuffer.append("ShortName,");
		selectBuffer.append("ReinsType,");
		selectBuffer.append("RegionCode,");
		selectBuffer.append("CountryName,");
		selectBuffer.append("LocationFlag,");
		selectBuffer.append("Caddr,");
		selectBuffer.append("Eaddr,");
		selectBuffer.append("AssessLevel,");
		selectBuffer.append("AssessDate,");
		selectBuffer.append("AssessLevel2,");
		selectBuffer.append("AssessDate2,");
		selectBuffer.append("AssessLevel3,");
		selectBuffer.append("AssessDate3,");
		selectBuffer.append("TtyLinker,");
		selectBuffer.append("TtyMobilPhone,");
		selectBuffer.append("TtyPhone,");
		selectBuffer.append("TtyFax,");
		selectBuffer.append("TtyEmail,");
		selectBuffer.append("FacLinker,");
		selectBuffer.append("FacMobilPhone,");
		selectBuffer.append("FacPhone,");
		selectBuffer.append("FacFax,");
		selectBuffer.append("FacEmail,");
		selectBuffer.append("WebAddress,");
		selectBuffer.append("UpperReinsCode,");
		selectBuffer.append("CurrencyFlag,");
		selectBuffer.append("Remarks,");
		selectBuffer.append("ChgDate,");
		selectBuffer.append("NewReinsCode,");
		selectBuffer.append("ValidStatus,");
		selectBuffer.append("OperatorCode,");
		selectBuffer.append("OperatedTime,");
		selectBuffer.append("ReinsKind,");
		selectBuffer.append("Flag,");
		selectBuffer.append("ReinsFlag,");
		selectBuffer.append("Capital,");
		selectBuffer.append("Currency ");
		
		// WHERE is always added, so conditions must be a complete predicate; an empty string would
		// leave a bare WHERE and the query would fail.
		selectBuffer.append("FROM PrpDreins WHERE ");

		// The condition text is appended as is, with no parameters, so any values in it must
		// already be written as SQL literals.
		selectBuffer.append(conditions);

		// Records whether the SQL itself limits the page; if not, paging is done further down by
		// skipping and counting rows on the client.
		boolean hasRowNum = false;

		// A pageNo of 0 or less means no paging: no wrapping is added and every matching row is
		// returned.
		if (pageNo > 0) {
			if (dbManager.getConnection().getMetaData()
					.getDatabaseProductName().equalsIgnoreCase("Oracle")) {
				// For Oracle the query is wrapped twice: the inner level keeps rownum up to
				// rowsPerPage*pageNo and the outer keeps rownum_ above rowsPerPage*(pageNo-1);
				// with pageNo 3 and 10 rows per page that is rows 21 to 30.
				selectBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				selectBuffer.append(") row_ "
						+ "WHERE rownum <= "
						+ rowsPerPage * pageNo
						+ ") WHERE rownum_ > "
						+ rowsPerPage * (pageNo - 1));
				// Because the SQL returns only the requested page, the client-side skip and count
				// below are turned off.
				hasRowNum = true;
			} else if (dbManager.getConnection().getMetaData()
					.getDatabaseProductName().equalsIgnoreCase("DB2")) {

				// For DB2 the query is rebuilt around rownumber() over(...), and the original text
				// is kept in sql so parts of it can be reused.
				String sql = selectBuffer.toString();
				selectBuffer.setLength(0);
				selectBuffer
						.append("select * from ( select rownumber() over(");
				// If the condition text contains order by, everything from that point to the end
				// goes into over(...); for conditions 1=1 order by ReinsCode this gives over(order
				// by ReinsCode).
				int orderPos = sql.toLowerCase().indexOf("order by");
				if (orderPos > 0) {
					selectBuffer.append(sql.substring(orderPos));
				}
				selectBuffer.append(") as rownumber_,");
				// substring(6) drops the leading SELECT word, so the original column list and FROM
				// clause follow the rownumber_ column in the inner select.
				selectBuffer.append(sql.substring(6));
				selectBuffer.append(" ) as temp_ where rownumber_");
				// Row numbers start at 1 and the range is inclusive, so pageNo 3 with 10 rows per
				// page gives between 21 and 30.
				selectBuffer.append(" between " + (rowsPerPage * (pageNo - 1)+1)
						+ " and " + rowsPerPage * pageNo );
				hasRowNum = true;
			}
		}
		//debug information
		if (logger.isDebugEnabled()) {
			logger.debug(selectBuffer.toString());
		}


		// The text is run as a plain statement rather than a prepared one, because the condition
		// string and paging numbers are already inlined.
		ResultSet rs = dbManager.executeQuery(selectBuffer.toString());

		int count = 0;

		// if the db product doesn't support "rownum", then we find a solution.

		if (!hasRowNum && pageNo > 1) {
			// For other databases, page 2 or later asks dbManager.locate to move the cursor past
			// the earlier pages, an offset of 20 for pageNo 3 with 10 rows per page; page 1 needs
			// no skip.
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}

		// rowsPerPage is only an initial capacity; it is 0 for the unpaged overload, and a
		// negative value would make ArrayList throw IllegalArgumentException.
		Collection coll = new ArrayList(rowsPerPage);
		PrpDreinsDto prpDReinsDto = null;

		while (rs.next()) {
			// When paging is done on the client, count stops reading after rowsPerPage rows: with
			// 10 per page, the 11th row raises count to 11 and breaks before it is mapped.
			if (!hasRowNum && pageNo > 0) {
				if (++count > rowsPerPage)
					break;
			}
			prpDReinsDto = new PrpDreinsDto();

			// Columns are read by name here rather than by position, because the Oracle and DB2
			// wrappers add rownum_ or rownumber_ columns that shift positions.
			prpDReinsDto.setReinsCode(dbManager.getString(rs, "ReinsCode"));
			prpDReinsDto.setLongName(dbManager.getString(rs, "LongName"));
			prpDReinsDto.setShortName(dbManager.getString(rs, "ShortName"));
			prpDReinsDto.setReinsType(dbManager.getString(rs, "ReinsType"));
			prpDReinsDto.setRegionCode(dbManager.getString(rs, "RegionCode"));
			prpDReinsDto.setCountryName(dbManager.getString(rs, "CountryName"));
			prpDReinsDto.setLocationFlag(dbManager.getString(rs, "LocationFlag"));
			prpDReinsDto.setCaddr(dbManager.getString(rs, "Caddr"));
			prpDReinsDto.setEaddr(dbManager.getString(rs, "Eaddr"));
			prpDReinsDto.setAssessLevel(dbManager.getString(rs, "AssessLevel"));
			prpDReinsDto.setAssessDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "AssessDate"));
			prpDReinsDto.setAssessLevel2(dbManager.getString(rs, "AssessLevel2"));
			prpDReinsDto.setAssessDate2(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "AssessDate2"));
			prpDReinsDto.setAssessLevel3(dbManager.getString(rs, "AssessLevel3"));
			prpDReinsDto.setAssessDate3(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "AssessDate3"));
			prpDReinsDto.setTtyLinker(dbManager.getString(rs, "TtyLinker"));
			prpDReinsDto.setTtyMobilPhone(dbManager.getString(rs, "TtyMobilPhone"));
			prpDReinsDto.setTtyPhone(dbManager.getString(rs, "TtyPhone"));
			prpDReinsDto.setTtyFax(dbManager.getString(rs, "TtyFax"));
			prpDReinsDto.setTtyEmail(dbManager.getString(rs, "TtyEmail"));
			prpDReinsDto.setFacLinker(dbManager.getString(rs, "FacLinker"));
			prpDReinsDto.setFacMobilPhone(dbManager.getString(rs, "FacMobilPhone"));
			prpDReinsDto.setFacPhone(dbManager.getString(rs, "FacPhone"));
			prpDReinsDto.setFacFax(dbManager.getString(rs, "FacFax"));
			prpDReinsDto.setFacEmail(dbManager.getString(rs, "FacEmail"));
			prpDReinsDto.setWebAddress(dbManager.getString(rs, "WebAddress"));
			prpDReinsDto.setUpperReinsCode(dbManager.getString(rs, "UpperReinsCode"));
			prpDReinsDto.setCurrencyFlag(dbManager.getString(rs, "CurrencyFlag"));
			prpDReinsDto.setRemarks(dbManager.getString(rs, "Remarks"));
			prpDReinsDto.setChgDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "ChgDate"));
			prpDReinsDto.setNewReinsCode(dbManager.getString(rs, "NewReinsCode"));
			prpDReinsDto.setValidStatus(dbManager.getString(rs, "ValidStatus"));
			prpDReinsDto.setOperatorCode(dbManager.getString(rs, "OperatorCode"));
			prpDReinsDto.setOperatedTime(dbManager.getString(rs, "OperatedTime"));
			prpDReinsDto.setReinsKind(dbManager.getString(rs, "ReinsKind"));
			prpDReinsDto.setFlag(dbManager.getString(rs, "Flag"));
			prpDReinsDto.setReinsFlag(dbManager.getString(rs, "ReinsFlag"));
			prpDReinsDto.setCapital(dbManager.getDouble(rs, "Capital"));
			prpDReinsDto.setCurrency(dbManager.getString(rs, "Currency"));
			coll.add(prpDReinsDto);
		}
		// The ResultSet is closed both after a normal end and after the page-size break.
		rs.close();

		return coll;
	}

	/**
	 * Get a collection of records according to conditions.
	 * 
	 * @param conditions
	 * @throws Exception
	 */
	public Collection findByConditions(String conditions) throws Exception {

		// Passing pageNo 0 skips every paging branch, so all matching rows are returned;
		// rowsPerPage 0 only sets the list's initial capacity.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Delete records according to conditions.
	 * 
	 * @param conditions
	 * @throws Exception
	 */
	public int deleteByConditions(String conditions) throws Exception {

		// Deletes every row matched by the caller's predicate, which is appended after WHERE
		// without any change.
		StringBuffer deleteBuffer = new StringBuffer(100);

		deleteBuffer.append("DELETE FROM PrpDreins WHERE ");

		deleteBuffer.append(conditions);
		//debug information
		if (logger.isDebugEnabled()) {
			logger.debug(deleteBuffer.toString());
		}


		// Returns the int from dbManager.executeUpdate, which is 0 when no row matched.
		return dbManager.executeUpdate(deleteBuffer.toString());

	}

	/**
	 * Get the number of total records according to conditions.
	 * 
	 * @param conditions
	 * @throws Exception
	 */
	public int getCount(String conditions) throws Exception {

		// The starting -1 is always replaced below once the query succeeds, so callers never see
		// it on a normal return.
		int result = -1;

		StringBuffer selectBuffer = new StringBuffer(100);

		// Uses the same WHERE rules as findByConditions, so a caller can count the rows before
		// asking for pages.
		selectBuffer.append("SELECT count(*) FROM PrpDreins WHERE ");

		selectBuffer.append(conditions);
		//debug information
		if (logger.isDebugEnabled()) {
			logger.debug(selectBuffer.toString());
		}

		ResultSet rs = dbManager.executeQuery(selectBuffer.toString());

		// The result of next() is not checked, because count(*) with no GROUP BY always yields
		// exactly one row.
		rs.next();

		// The count is read from the single column by position 1, and the ResultSet is closed
		// before returning it.
		result = dbManager.getInt(rs, 1);

		rs.close();

		return result;
	}
	
}
