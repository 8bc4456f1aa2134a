/*
 * Provides the data access for the PrpDrisk table, mapping each row to a PrpDriskDto and back
 * through the 32 columns from RiskCode to Flag. Every method builds its SQL text in a
 * StringBuffer, logs a readable form when debug logging is on, and then runs it through the
 * DBManager passed to the constructor. Inserts, updates, single deletes and primary-key lookups
 * bind values to positional placeholders. The condition-based finder, delete and count instead
 * append a caller-written WHERE predicate as is. Column order is the shared contract: the insert
 * lists, the SELECT lists and the result-set readers all use the same sequence, and the update
 * shifts it by one.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds one DBManager and issues every statement through it. Each method prepares or runs a
 * statement on that manager, so calls on one instance act on whatever statement it prepared most
 * recently.
 */
public class DBPrpDriskBase {
	/**
	 * Set only by the constructor and used by every method; subclasses can reach it because it is
	 * protected.
	 */
	protected DBManager dbManager = null;

	/**
	 * Inserts one row. Placeholder n takes the n-th column in the INSERT list, so RiskCode is 1
	 * and Flag is 32. Adding a column means changing the list, the VALUES placeholders, the debug
	 * text and the bind calls together.
	 */
	public void insert(PrpDriskDto prpDriskDto) throws Exception {
		// Write an insert sql statement
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PrpDrisk (");
		sqlBuffer.append("RiskCode,");
		sqlBuffer.append("RiskCName,");
		sqlBuffer.append("RiskEName,");
		sqlBuffer.append("RiskShortName,");
		sqlBuffer.append("ClassCode,");
		sqlBuffer.append("BusinessLineCode,");
		sqlBuffer.append("GroupCode,");
		sqlBuffer.append("StartHour,");
		sqlBuffer.append("RiskFlag,");
		sqlBuffer.append("Calculator,");
		sqlBuffer.append("EndDateFlag,");
		sqlBuffer.append("ArticleCode,");
		sqlBuffer.append("ManageFlag,");
		sqlBuffer.append("SettleType,");
		sqlBuffer.append("CombinedFlag,");
		sqlBuffer.append("StatutoryFlag,");
		sqlBuffer.append("AutoRenewFlag,");
		sqlBuffer.append("CounteractFlag,");
		sqlBuffer.append("GroupFlag,");
		sqlBuffer.append("HesitateBackDays,");
		sqlBuffer.append("LowestPremiumFlag,");
		sqlBuffer.append("RiskCumulateFlag,");
		sqlBuffer.append("NewRiskCode,");
		sqlBuffer.append("ValidStatus,");
		sqlBuffer.append("ValidDate,");
		sqlBuffer.append("InvalidDate,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("Remark,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append(") ");

		// Builds a literal copy of the statement only for the log. String columns are wrapped in
		// quotes and the three numeric columns are not. Any null value shows as the text null, and
		// nothing here reaches the database.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugSqlBuffer.append(sqlBuffer.toString());
			debugSqlBuffer.append("VALUES(");

			debugSqlBuffer.append("'").append(prpDriskDto.getRiskCode()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getRiskCName()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getRiskEName()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getRiskShortName()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getClassCode()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getBusinessLineCode()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getGroupCode()).append("',");
			// StartHour, Calculator and HesitateBackDays are numeric, so they appear without
			// quotes, matching the setInt and setLong binds below.
			debugSqlBuffer.append("").append(prpDriskDto.getStartHour()).append(",");
			debugSqlBuffer.append("'").append(prpDriskDto.getRiskFlag()).append("',");
			debugSqlBuffer.append("").append(prpDriskDto.getCalculator()).append(",");
			debugSqlBuffer.append("'").append(prpDriskDto.getEndDateFlag()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getArticleCode()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getManageFlag()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getSettleType()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getCombinedFlag()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getStatutoryFlag()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getAutoRenewFlag()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getCounteractFlag()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getGroupFlag()).append("',");
			debugSqlBuffer.append("").append(prpDriskDto.getHesitateBackDays()).append(",");
			debugSqlBuffer.append("'").append(prpDriskDto.getLowestPremiumFlag()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getRiskCumulateFlag()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getNewRiskCode()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getValidStatus()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getValidDate()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getInvalidDate()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getCreatorCode()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getCreateTime()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getUpdaterCode()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getUpdateTime()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getRemark()).append("',");
			debugSqlBuffer.append("'").append(prpDriskDto.getFlag()).append("'");
			debugSqlBuffer.append(")");
			logger.debug(debugSqlBuffer.toString());
		}

		// Appended only after the debug copy was taken from sqlBuffer, so the log shows literal
		// values while the executed text carries 32 placeholders.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Must come before the set calls, because those bind to the statement prepared most
		// recently on dbManager.
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1,prpDriskDto.getRiskCode());
		dbManager.setString(2,prpDriskDto.getRiskCName());
		dbManager.setString(3,prpDriskDto.getRiskEName());
		dbManager.setString(4,prpDriskDto.getRiskShortName());
		dbManager.setString(5,prpDriskDto.getClassCode());
		dbManager.setString(6,prpDriskDto.getBusinessLineCode());
		dbManager.setString(7,prpDriskDto.getGroupCode());
		// StartHour and Calculator are bound as int and HesitateBackDays as long. findByPrimaryKey
		// and findByConditions read them back with getInt and getLong.
		dbManager.setInt(8,prpDriskDto.getStartHour());
		dbManager.setString(9,prpDriskDto.getRiskFlag());
		dbManager.setInt(10,prpDriskDto.getCalculator());
		dbManager.setString(11,prpDriskDto.getEndDateFlag());
		dbManager.setString(12,prpDriskDto.getArticleCode());
		dbManager.setString(13,prpDriskDto.getManageFlag());
		dbManager.setString(14,prpDriskDto.getSettleType());
		dbManager.setString(15,prpDriskDto.getCombinedFlag());
		dbManager.setString(16,prpDriskDto.getStatutoryFlag());
		dbManager.setString(17,prpDriskDto.getAutoRenewFlag());
		dbManager.setString(18,prpDriskDto.getCounteractFlag());
		dbManager.setString(19,prpDriskDto.getGroupFlag());
		dbManager.setLong(20,prpDriskDto.getHesitateBackDays());
		dbManager.setString(21,prpDriskDto.getLowestPremiumFlag());
		dbManager.setString(22,prpDriskDto.getRiskCumulateFlag());
		dbManager.setString(23,prpDriskDto.getNewRiskCode());
		dbManager.setString(24,prpDriskDto.getValidStatus());
		// The four date columns are passed as DateTime values. The readers later restore them with
		// YEAR_TO_DAY precision.
		dbManager.setDateTime(25,prpDriskDto.getValidDate());
		dbManager.setDateTime(26,prpDriskDto.getInvalidDate());
		dbManager.setString(27,prpDriskDto.getCreatorCode());
		dbManager.setDateTime(28,prpDriskDto.getCreateTime());
		dbManager.setString(29,prpDriskDto.getUpdaterCode());
		dbManager.setDateTime(30,prpDriskDto.getUpdateTime());
		dbManager.setString(31,prpDriskDto.getRemark());
		dbManager.setString(32,prpDriskDto.getFlag());

		// Runs the single prepared insert. This method does not examine the result.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Inserts every element of the collection as one batch on a single prepared statement. Each
	 * element must be a PrpDriskDto, or the cast in the loop fails. An empty collection still
	 * reaches the batch execution, with nothing added.
	 */
	public void insertAll(Collection prpDriskDtoCollection) throws Exception {
		// Write an insert sql statement
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PrpDrisk (");
		sqlBuffer.append("RiskCode,");
		sqlBuffer.append("RiskCName,");
		sqlBuffer.append("RiskEName,");
		sqlBuffer.append("RiskShortName,");
		sqlBuffer.append("ClassCode,");
		sqlBuffer.append("BusinessLineCode,");
		sqlBuffer.append("GroupCode,");
		sqlBuffer.append("StartHour,");
		sqlBuffer.append("RiskFlag,");
		sqlBuffer.append("Calculator,");
		sqlBuffer.append("EndDateFlag,");
		sqlBuffer.append("ArticleCode,");
		sqlBuffer.append("ManageFlag,");
		sqlBuffer.append("SettleType,");
		sqlBuffer.append("CombinedFlag,");
		sqlBuffer.append("StatutoryFlag,");
		sqlBuffer.append("AutoRenewFlag,");
		sqlBuffer.append("CounteractFlag,");
		sqlBuffer.append("GroupFlag,");
		sqlBuffer.append("HesitateBackDays,");
		sqlBuffer.append("LowestPremiumFlag,");
		sqlBuffer.append("RiskCumulateFlag,");
		sqlBuffer.append("NewRiskCode,");
		sqlBuffer.append("ValidStatus,");
		sqlBuffer.append("ValidDate,");
		sqlBuffer.append("InvalidDate,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("Remark,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append(") ");
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Unlike insert, only the placeholder template is logged, because one text covers every
		// row in the batch.
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		// Prepared once before the loop. Each iteration rebinds all 32 placeholders on this same
		// statement.
		dbManager.prepareStatement(sqlBuffer.toString());

		Iterator iterator = prpDriskDtoCollection.iterator();
		PrpDriskDto prpDriskDto = null;
		while (iterator.hasNext()) {
			// The raw Iterator yields Object, so each element is cast. A non-PrpDriskDto element
			// throws here before its row is added.
			prpDriskDto = (PrpDriskDto) iterator.next();
			dbManager.setString(1,prpDriskDto.getRiskCode());
			dbManager.setString(2,prpDriskDto.getRiskCName());
			dbManager.setString(3,prpDriskDto.getRiskEName());
			dbManager.setString(4,prpDriskDto.getRiskShortName());
			dbManager.setString(5,prpDriskDto.getClassCode());
			dbManager.setString(6,prpDriskDto.getBusinessLineCode());
			dbManager.setString(7,prpDriskDto.getGroupCode());
			dbManager.setInt(8,prpDriskDto.getStartHour());
			dbManager.setString(9,prpDriskDto.getRiskFlag());
			dbManager.setInt(10,prpDriskDto.getCalculator());
			dbManager.setString(11,prpDriskDto.getEndDateFlag());
			dbManager.setString(12,prpDriskDto.getArticleCode());
			dbManager.setString(13,prpDriskDto.getManageFlag());
			dbManager.setString(14,prpDriskDto.getSettleType());
			dbManager.setString(15,prpDriskDto.getCombinedFlag());
			dbManager.setString(16,prpDriskDto.getStatutoryFlag());
			dbManager.setString(17,prpDriskDto.getAutoRenewFlag());
			dbManager.setString(18,prpDriskDto.getCounteractFlag());
			dbManager.setString(19,prpDriskDto.getGroupFlag());
			dbManager.setLong(20,prpDriskDto.getHesitateBackDays());
			dbManager.setString(21,prpDriskDto.getLowestPremiumFlag());
			dbManager.setString(22,prpDriskDto.getRiskCumulateFlag());
			dbManager.setString(23,prpDriskDto.getNewRiskCode());
			dbManager.setString(24,prpDriskDto.getValidStatus());
			dbManager.setDateTime(25,prpDriskDto.getValidDate());
			dbManager.setDateTime(26,prpDriskDto.getInvalidDate());
			dbManager.setString(27,prpDriskDto.getCreatorCode());
			dbManager.setDateTime(28,prpDriskDto.getCreateTime());
			dbManager.setString(29,prpDriskDto.getUpdaterCode());
			dbManager.setDateTime(30,prpDriskDto.getUpdateTime());
			dbManager.setString(31,prpDriskDto.getRemark());
			dbManager.setString(32,prpDriskDto.getFlag());
			// Queues the current bindings as one batch entry. The next iteration overwrites all 32
			// values, so no value leaks from one row into the next.
			dbManager.addBatch();
		}
		// Sends every queued row in one call after the loop, so no row is written until the whole
		// collection has been iterated.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Deletes the row whose RiskCode equals the argument. The update count is not examined, so a
	 * code that matches no row passes without notice.
	 */
	public void delete(String riskCode) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PrpDrisk ");
		// The log shows the code inlined in quotes. The executed statement binds it to the single
		// placeholder instead.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugSqlBuffer.append(sqlBuffer.toString());
			debugSqlBuffer.append("WHERE ");
			debugSqlBuffer.append("RiskCode=").append("'").append(riskCode).append("'");
			logger.debug(debugSqlBuffer.toString());
		}
		// The WHERE clause is appended after the debug copy is made, so the log and the executed
		// text each get their own form of it.
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("RiskCode = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1,riskCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Stores the DBManager that every other method uses. It must be non-null and connected before
	 * any method is called.
	 */
	public DBPrpDriskBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Rewrites every non-key column of the row identified by the DTO's RiskCode. Fields left unset
	 * in the DTO are still written, so a partial DTO overwrites stored values with whatever its
	 * getters return.
	 */
	public void update(PrpDriskDto prpDriskDto) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("UPDATE PrpDrisk SET ");
		sqlBuffer.append("RiskCName = ?, ");
		sqlBuffer.append("RiskEName = ?, ");
		sqlBuffer.append("RiskShortName = ?, ");
		sqlBuffer.append("ClassCode = ?, ");
		sqlBuffer.append("BusinessLineCode = ?, ");
		sqlBuffer.append("GroupCode = ?, ");
		sqlBuffer.append("StartHour = ?, ");
		sqlBuffer.append("RiskFlag = ?, ");
		sqlBuffer.append("Calculator = ?, ");
		sqlBuffer.append("EndDateFlag = ?, ");
		sqlBuffer.append("ArticleCode = ?, ");
		sqlBuffer.append("ManageFlag = ?, ");
		sqlBuffer.append("SettleType = ?, ");
		sqlBuffer.append("CombinedFlag = ?, ");
		sqlBuffer.append("StatutoryFlag = ?, ");
		sqlBuffer.append("AutoRenewFlag = ?, ");
		sqlBuffer.append("CounteractFlag = ?, ");
		sqlBuffer.append("GroupFlag = ?, ");
		sqlBuffer.append("HesitateBackDays = ?, ");
		sqlBuffer.append("LowestPremiumFlag = ?, ");
		sqlBuffer.append("RiskCumulateFlag = ?, ");
		sqlBuffer.append("NewRiskCode = ?, ");
		sqlBuffer.append("ValidStatus = ?, ");
		sqlBuffer.append("ValidDate = ?, ");
		sqlBuffer.append("InvalidDate = ?, ");
		sqlBuffer.append("CreatorCode = ?, ");
		sqlBuffer.append("CreateTime = ?, ");
		sqlBuffer.append("UpdaterCode = ?, ");
		sqlBuffer.append("UpdateTime = ?, ");
		sqlBuffer.append("Remark = ?, ");
		sqlBuffer.append("Flag = ? ");

		// Rebuilds the whole statement separately with quoted literals for the log, because
		// sqlBuffer holds only placeholders.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugSqlBuffer.append("UPDATE PrpDrisk SET ");
			debugSqlBuffer.append("RiskCName = ").append("'").append(prpDriskDto.getRiskCName()).append("', ");
			debugSqlBuffer.append("RiskEName = ").append("'").append(prpDriskDto.getRiskEName()).append("', ");
			debugSqlBuffer.append("RiskShortName = ").append("'").append(prpDriskDto.getRiskShortName()).append("', ");
			debugSqlBuffer.append("ClassCode = ").append("'").append(prpDriskDto.getClassCode()).append("', ");
			debugSqlBuffer.append("BusinessLineCode = ").append("'").append(prpDriskDto.getBusinessLineCode()).append(
					"', ");
			debugSqlBuffer.append("GroupCode = ").append("'").append(prpDriskDto.getGroupCode()).append("', ");
			debugSqlBuffer.append("StartHour = ").append(prpDriskDto.getStartHour()).append(", ");
			debugSqlBuffer.append("RiskFlag = ").append("'").append(prpDriskDto.getRiskFlag()).append("', ");
			debugSqlBuffer.append("Calculator = ").append(prpDriskDto.getCalculator()).append(", ");
			debugSqlBuffer.append("EndDateFlag = ").append("'").append(prpDriskDto.getEndDateFlag()).append("', ");
			debugSqlBuffer.append("ArticleCode = ").append("'").append(prpDriskDto.getArticleCode()).append("', ");
			debugSqlBuffer.append("ManageFlag = ").append("'").append(prpDriskDto.getManageFlag()).append("', ");
			debugSqlBuffer.append("SettleType = ").append("'").append(prpDriskDto.getSettleType()).append("', ");
			debugSqlBuffer.append("CombinedFlag = ").append("'").append(prpDriskDto.getCombinedFlag()).append("', ");
			debugSqlBuffer.append("StatutoryFlag = ").append("'").append(prpDriskDto.getStatutoryFlag()).append("', ");
			debugSqlBuffer.append("AutoRenewFlag = ").append("'").append(prpDriskDto.getAutoRenewFlag()).append("', ");
			debugSqlBuffer.append("CounteractFlag = ").append("'").append(prpDriskDto.getCounteractFlag()).append("', ");
			debugSqlBuffer.append("GroupFlag = ").append("'").append(prpDriskDto.getGroupFlag()).append("', ");
			debugSqlBuffer.append("HesitateBackDays = ").append(prpDriskDto.getHesitateBackDays()).append(", ");
			debugSqlBuffer.append("LowestPremiumFlag = ").append("'").append(prpDriskDto.getLowestPremiumFlag()).append("', ");
			debugSqlBuffer.append("RiskCumulateFlag = ").append("'").append(prpDriskDto.getRiskCumulateFlag()).append("', ");
			debugSqlBuffer.append("NewRiskCode = ").append("'").append(prpDriskDto.getNewRiskCode()).append("', ");
			debugSqlBuffer.append("ValidStatus = ").append("'").append(prpDriskDto.getValidStatus()).append("', ");
			debugSqlBuffer.append("ValidDate = ").append("'").append(prpDriskDto.getValidDate()).append("', ");
			debugSqlBuffer.append("InvalidDate = ").append("'").append(prpDriskDto.getInvalidDate()).append("', ");
			debugSqlBuffer.append("CreatorCode = ").append("'").append(prpDriskDto.getCreatorCode()).append("', ");
			debugSqlBuffer.append("CreateTime = ").append("'").append(prpDriskDto.getCreateTime()).append("', ");
			debugSqlBuffer.append("UpdaterCode = ").append("'").append(prpDriskDto.getUpdaterCode()).append("', ");
			debugSqlBuffer.append("UpdateTime = ").append("'").append(prpDriskDto.getUpdateTime()).append("', ");
			debugSqlBuffer.append("Remark = ").append("'").append(prpDriskDto.getRemark()).append("', ");
			debugSqlBuffer.append("Flag = ").append("'").append(prpDriskDto.getFlag()).append("' ");
			debugSqlBuffer.append("WHERE ");
			debugSqlBuffer.append("RiskCode=").append("'").append(prpDriskDto.getRiskCode()).append("'");
			logger.debug(debugSqlBuffer.toString());
		}
		// RiskCode is the only column in the WHERE clause and is not among the SET columns, so
		// this method cannot change a row's key.
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("RiskCode = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		// The SET columns take placeholders 1 to 31 in listed order, one position lower than in
		// insert because RiskCode is left out.
		dbManager.setString(1,prpDriskDto.getRiskCName());
		dbManager.setString(2,prpDriskDto.getRiskEName());
		dbManager.setString(3,prpDriskDto.getRiskShortName());
		dbManager.setString(4,prpDriskDto.getClassCode());
		dbManager.setString(5,prpDriskDto.getBusinessLineCode());
		dbManager.setString(6,prpDriskDto.getGroupCode());
		dbManager.setInt(7,prpDriskDto.getStartHour());
		dbManager.setString(8,prpDriskDto.getRiskFlag());
		dbManager.setInt(9,prpDriskDto.getCalculator());
		dbManager.setString(10,prpDriskDto.getEndDateFlag());
		dbManager.setString(11,prpDriskDto.getArticleCode());
		dbManager.setString(12,prpDriskDto.getManageFlag());
		dbManager.setString(13,prpDriskDto.getSettleType());
		dbManager.setString(14,prpDriskDto.getCombinedFlag());
		dbManager.setString(15,prpDriskDto.getStatutoryFlag());
		dbManager.setString(16,prpDriskDto.getAutoRenewFlag());
		dbManager.setString(17,prpDriskDto.getCounteractFlag());
		dbManager.setString(18,prpDriskDto.getGroupFlag());
		dbManager.setLong(19,prpDriskDto.getHesitateBackDays());
		dbManager.setString(20,prpDriskDto.getLowestPremiumFlag());
		dbManager.setString(21,prpDriskDto.getRiskCumulateFlag());
		dbManager.setString(22,prpDriskDto.getNewRiskCode());
		dbManager.setString(23,prpDriskDto.getValidStatus());
		dbManager.setDateTime(24,prpDriskDto.getValidDate());
		dbManager.setDateTime(25,prpDriskDto.getInvalidDate());
		dbManager.setString(26,prpDriskDto.getCreatorCode());
		dbManager.setDateTime(27,prpDriskDto.getCreateTime());
		dbManager.setString(28,prpDriskDto.getUpdaterCode());
		dbManager.setDateTime(29,prpDriskDto.getUpdateTime());
		dbManager.setString(30,prpDriskDto.getRemark());
		dbManager.setString(31,prpDriskDto.getFlag());
		// The key binds last, at 32, for the WHERE placeholder. Example: updating code A binds its
		// RiskCName at 1, its Flag at 31 and A itself at 32.
		dbManager.setString(32,prpDriskDto.getRiskCode());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns the row with the given RiskCode, or null when no row matches. Only the first row is
	 * read if more than one is returned.
	 */
	public PrpDriskDto findByPrimaryKey(String riskCode) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);

		sqlBuffer.append("SELECT ");
		sqlBuffer.append("RiskCode,");
		sqlBuffer.append("RiskCName,");
		sqlBuffer.append("RiskEName,");
		sqlBuffer.append("RiskShortName,");
		sqlBuffer.append("ClassCode,");
		sqlBuffer.append("BusinessLineCode,");
		sqlBuffer.append("GroupCode,");
		sqlBuffer.append("StartHour,");
		sqlBuffer.append("RiskFlag,");
		sqlBuffer.append("Calculator,");
		sqlBuffer.append("EndDateFlag,");
		sqlBuffer.append("ArticleCode,");
		sqlBuffer.append("ManageFlag,");
		sqlBuffer.append("SettleType,");
		sqlBuffer.append("CombinedFlag,");
		sqlBuffer.append("StatutoryFlag,");
		sqlBuffer.append("AutoRenewFlag,");
		sqlBuffer.append("CounteractFlag,");
		sqlBuffer.append("GroupFlag,");
		sqlBuffer.append("HesitateBackDays,");
		sqlBuffer.append("LowestPremiumFlag,");
		sqlBuffer.append("RiskCumulateFlag,");
		sqlBuffer.append("NewRiskCode,");
		sqlBuffer.append("ValidStatus,");
		sqlBuffer.append("ValidDate,");
		sqlBuffer.append("InvalidDate,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("Remark,");
		sqlBuffer.append("Flag ");

		sqlBuffer.append("FROM PrpDrisk ");

		if (logger.isDebugEnabled()) {
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			debugSqlBuffer.append(sqlBuffer.toString());
			debugSqlBuffer.append("WHERE ");
			debugSqlBuffer.append("RiskCode=").append("'").append(riskCode).append("'");
			logger.debug(debugSqlBuffer.toString());
		}
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("RiskCode = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1,riskCode);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpDriskDto prpDriskDto = null;
		// Columns are read by position 1 to 32 in the SELECT order above, so a change to that list
		// must be matched in these reads.
		if (resultSet.next()) {
			prpDriskDto = new PrpDriskDto();
			prpDriskDto.setRiskCode(dbManager.getString(resultSet,1));
			prpDriskDto.setRiskCName(dbManager.getString(resultSet,2));
			prpDriskDto.setRiskEName(dbManager.getString(resultSet,3));
			prpDriskDto.setRiskShortName(dbManager.getString(resultSet,4));
			prpDriskDto.setClassCode(dbManager.getString(resultSet,5));
			prpDriskDto.setBusinessLineCode(dbManager.getString(resultSet,6));
			prpDriskDto.setGroupCode(dbManager.getString(resultSet,7));
			prpDriskDto.setStartHour(dbManager.getInt(resultSet,8));
			prpDriskDto.setRiskFlag(dbManager.getString(resultSet,9));
			prpDriskDto.setCalculator(dbManager.getInt(resultSet,10));
			prpDriskDto.setEndDateFlag(dbManager.getString(resultSet,11));
			prpDriskDto.setArticleCode(dbManager.getString(resultSet,12));
			prpDriskDto.setManageFlag(dbManager.getString(resultSet,13));
			prpDriskDto.setSettleType(dbManager.getString(resultSet,14));
			prpDriskDto.setCombinedFlag(dbManager.getString(resultSet,15));
			prpDriskDto.setStatutoryFlag(dbManager.getString(resultSet,16));
			prpDriskDto.setAutoRenewFlag(dbManager.getString(resultSet,17));
			prpDriskDto.setCounteractFlag(dbManager.getString(resultSet,18));
			prpDriskDto.setGroupFlag(dbManager.getString(resultSet,19));
			prpDriskDto.setHesitateBackDays(dbManager.getLong(resultSet,20));
			prpDriskDto.setLowestPremiumFlag(dbManager.getString(resultSet,21));
			prpDriskDto.setRiskCumulateFlag(dbManager.getString(resultSet,22));
			prpDriskDto.setNewRiskCode(dbManager.getString(resultSet,23));
			prpDriskDto.setValidStatus(dbManager.getString(resultSet,24));
			// The dates are read with YEAR_TO_DAY precision, the same for all four date columns
			// here and in findByConditions.
			prpDriskDto.setValidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,25));
			prpDriskDto.setInvalidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,26));
			prpDriskDto.setCreatorCode(dbManager.getString(resultSet,27));
			prpDriskDto.setCreateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,28));
			prpDriskDto.setUpdaterCode(dbManager.getString(resultSet,29));
			prpDriskDto.setUpdateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,30));
			prpDriskDto.setRemark(dbManager.getString(resultSet,31));
			prpDriskDto.setFlag(dbManager.getString(resultSet,32));
		}
		// Closed after the mapping, whether or not a row was found.
		resultSet.close();
		return prpDriskDto;
	}

	/**
	 * Returns the rows that match a caller-supplied SQL predicate, one page at a time. The
	 * condition is appended verbatim after WHERE, so it must be a complete predicate; ordering, if
	 * any, also comes from it. A pageNo of 0 or less returns every matching row. For a pageNo of 1
	 * or more, each page holds rowsPerPage rows.
	 */
	public Collection findByConditions(String condition, int pageNo, int rowsPerPage) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("RiskCode,");
		sqlBuffer.append("RiskCName,");
		sqlBuffer.append("RiskEName,");
		sqlBuffer.append("RiskShortName,");
		sqlBuffer.append("ClassCode,");
		sqlBuffer.append("BusinessLineCode,");
		sqlBuffer.append("GroupCode,");
		sqlBuffer.append("StartHour,");
		sqlBuffer.append("RiskFlag,");
		sqlBuffer.append("Calculator,");
		sqlBuffer.append("EndDateFlag,");
		sqlBuffer.append("ArticleCode,");
		sqlBuffer.append("ManageFlag,");
		sqlBuffer.append("SettleType,");
		sqlBuffer.append("CombinedFlag,");
		sqlBuffer.append("StatutoryFlag,");
		sqlBuffer.append("AutoRenewFlag,");
		sqlBuffer.append("CounteractFlag,");
		sqlBuffer.append("GroupFlag,");
		sqlBuffer.append("HesitateBackDays,");
		sqlBuffer.append("LowestPremiumFlag,");
		sqlBuffer.append("RiskCumulateFlag,");
		sqlBuffer.append("NewRiskCode,");
		sqlBuffer.append("ValidStatus,");
		sqlBuffer.append("ValidDate,");
		sqlBuffer.append("InvalidDate,");
		sqlBuffer.append("CreatorCode,");
		sqlBuffer.append("CreateTime,");
		sqlBuffer.append("UpdaterCode,");
		sqlBuffer.append("UpdateTime,");
		sqlBuffer.append("Remark,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append("FROM PrpDrisk WHERE ");
		// Appended before any paging wrapper, so with Oracle the condition ends up inside the
		// innermost subquery.
		sqlBuffer.append(condition);
		boolean isSupportedPaging = false;
		// Paging is considered only for a positive pageNo. The one-argument overload passes 0 and
		// so always reads every row.
		if (pageNo > 0) {
			String databaseProductName = dbManager.getConnection().getMetaData().getDatabaseProductName();
			// Only Oracle gets rownum-based paging in SQL; other databases skip rows on the result set.
			if (databaseProductName.equalsIgnoreCase("Oracle")) {
				// Wraps the query so Oracle numbers its rows. Example: pageNo 3 with rowsPerPage
				// 10 keeps rownum up to 30, then rownum_ above 20, which gives rows 21 to 30.
				sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				sqlBuffer.append(") row_ WHERE rownum <= ").append(rowsPerPage * pageNo).append(
						") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1));
				// Set only on the Oracle path. It tells the read loop that the SQL already limits
				// the rows, so no counting or skipping is applied.
				isSupportedPaging = true;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		// Runs the assembled text directly, with no placeholders, because the condition is already
		// part of it.
		ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
		try {
		int count = 0;
		// For other databases, page 1 needs no skip. Example: pageNo 3 with rowsPerPage 10 asks
		// dbManager.locate to pass 20 rows before reading starts.
		if (!isSupportedPaging && pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		// Sized with rowsPerPage, which is 0 when called through the one-argument overload. The
		// list still grows as rows are added.
		Collection prpDriskDtoCollection = new ArrayList(rowsPerPage);
		PrpDriskDto prpDriskDto = null;
		// Stops on the first false test. With Oracle paging, or with pageNo 0 or less, every
		// remaining row is read. Otherwise count limits the page, for example to rows 1 to 10 when
		// rowsPerPage is 10. The eleventh next() advances the cursor, but its row is not mapped.
		while (resultSet.next() && (isSupportedPaging || pageNo <= 0 || ++count <= rowsPerPage)) {
			prpDriskDto = new PrpDriskDto();
			prpDriskDto.setRiskCode(dbManager.getString(resultSet,1));
			prpDriskDto.setRiskCName(dbManager.getString(resultSet,2));
			prpDriskDto.setRiskEName(dbManager.getString(resultSet,3));
			prpDriskDto.setRiskShortName(dbManager.getString(resultSet,4));
			prpDriskDto.setClassCode(dbManager.getString(resultSet,5));
			prpDriskDto.setBusinessLineCode(dbManager.getString(resultSet,6));
			prpDriskDto.setGroupCode(dbManager.getString(resultSet,7));
			prpDriskDto.setStartHour(dbManager.getInt(resultSet,8));
			prpDriskDto.setRiskFlag(dbManager.getString(resultSet,9));
			prpDriskDto.setCalculator(dbManager.getInt(resultSet,10));
			prpDriskDto.setEndDateFlag(dbManager.getString(resultSet,11));
			prpDriskDto.setArticleCode(dbManager.getString(resultSet,12));
			prpDriskDto.setManageFlag(dbManager.getString(resultSet,13));
			prpDriskDto.setSettleType(dbManager.getString(resultSet,14));
			prpDriskDto.setCombinedFlag(dbManager.getString(resultSet,15));
			prpDriskDto.setStatutoryFlag(dbManager.getString(resultSet,16));
			prpDriskDto.setAutoRenewFlag(dbManager.getString(resultSet,17));
			prpDriskDto.setCounteractFlag(dbManager.getString(resultSet,18));
			prpDriskDto.setGroupFlag(dbManager.getString(resultSet,19));
			prpDriskDto.setHesitateBackDays(dbManager.getLong(resultSet,20));
			prpDriskDto.setLowestPremiumFlag(dbManager.getString(resultSet,21));
			prpDriskDto.setRiskCumulateFlag(dbManager.getString(resultSet,22));
			prpDriskDto.setNewRiskCode(dbManager.getString(resultSet,23));
			prpDriskDto.setValidStatus(dbManager.getString(resultSet,24));
			prpDriskDto.setValidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,25));
			prpDriskDto.setInvalidDate(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,26));
			prpDriskDto.setCreatorCode(dbManager.getString(resultSet,27));
			prpDriskDto.setCreateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,28));
			prpDriskDto.setUpdaterCode(dbManager.getString(resultSet,29));
			prpDriskDto.setUpdateTime(dbManager.getDateTime(resultSet,DateTime.YEAR_TO_DAY,30));
			prpDriskDto.setRemark(dbManager.getString(resultSet,31));
			prpDriskDto.setFlag(dbManager.getString(resultSet,32));
			// Each row gets a new DTO, so the returned elements share no state.
			prpDriskDtoCollection.add(prpDriskDto);
		}
		return prpDriskDtoCollection;
		} finally {
			resultSet.close();
		}
	}

	/**
	 * Returns every row that matches the predicate, with no paging, by passing pageNo 0 to the
	 * paged form.
	 */
	public Collection findByConditions(String condition) throws Exception {
		return findByConditions(condition, 0, 0);
	}

	/**
	 * Deletes every row that matches the caller's predicate and returns the affected-row count
	 * that executeUpdate reports. The condition goes in unaltered, so a predicate such as 1=1
	 * removes every row.
	 */
	public int deleteByConditions(String condition) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PrpDrisk WHERE ");
		sqlBuffer.append(condition);
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		// Runs as a plain statement rather than a prepared one, because the condition text is
		// already inlined.
		int count = dbManager.executeUpdate(sqlBuffer.toString());
		return count;
	}

	/**
	 * Counts the rows that match the caller's predicate by wrapping a SELECT * with that condition
	 * inside a count(*) query.
	 */
	public int getCount(String condition) throws Exception {
		// The -1 is replaced by the count whenever the query returns, so callers only see it if
		// the code is changed.
		int count = -1;
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("SELECT count(*) FROM (SELECT * FROM PrpDrisk WHERE ");
		sqlBuffer.append(condition);
		sqlBuffer.append(")");
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
		// A count(*) query yields exactly one row, so the single next() call is not tested and
		// column 1 is read directly.
		resultSet.next();
		count = dbManager.getInt(resultSet,1);
		resultSet.close();
		return count;
	}

	/**
	 * Shared by all instances. Each method checks isDebugEnabled before building its log text, so
	 * the extra buffers are only built when debug output is on.
	 */
	private static Logger logger = Logger.getLogger(DBPrpDriskBase.class);
}
