/*
 * Reads agreement rows from PrpDagreement through the inherited dbManager by building SQL text and
 * mapping result columns into PrpDagreementDto objects. There are two query shapes. One keeps
 * agreements whose numbers appear in prpdAgentSharePer. The other unions two sets: agreements of
 * ancestor organisations flagged LowerViewFlag='1', and agreements of the organisation and its
 * descendants. getCount2 and the paged findByConditions build the same union, so their counts and
 * pages line up. Each method opens its own result set and closes it before returning; comCode and
 * agentCode pass through escapeSql, while conditions is inserted as given.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBPrpDagreement extends DBPrpDagreementBase {
	private static Logger logger = Logger
			.getLogger(DBPrpDagreement.class);

	public DBPrpDagreement(DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubling each quote keeps the value inside one SQL literal, e.g. O'Neil becomes O''Neil;
		// null comes back null, which string concatenation then writes as the text null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * 根据用户登录机构comCode查询上级单位中允许下级查看的、以及本级及以下各级单位的代理合同，
	 * 并按查询条件统计记录数
	 * @param conditions 查询条件
	 * @param comCode 登录用户归属单位
	 * @return 记录数
	 * @throws Exception
	 */
	public int getCount2(String conditions,String comCode) throws Exception {

		// Rows are counted by stepping through the whole union result, so the total equals the
		// size of findByConditions with pageNo 0; UNION drops rows identical in all nine columns,
		// so such a duplicate across the branches counts once.
		StringBuffer sql = new StringBuffer(400);
		sql.append("SELECT ");
		sql.append("AgreementNo,");// 劳务代理合同号
		sql.append("SignDate,");// 合同签署日期
		sql.append("StartDate,");// 合同起期
		sql.append("EndDate,");// 合同止期
		sql.append("SettleCycle,");// 结算周期
		sql.append("SettleDay,");// 结算日
		sql.append("ValidStatus,");// 合同状态
		sql.append("Flag,");// 政策送达标志
		sql.append("ContractNo ");// 外部保险公司代理合同号
		sql.append("FROM PrpDagreement WHERE comcode in  ");
		// 上级机构中允许下级查看的代理合同
		sql.append("(select UpperComCode from prpDcompany " );
		// Walks upward: each next row's comcode is the previous row's UpperComCode, so the
		// subquery yields the upper code of every ancestor; the != test stops at a row whose
		// UpperComCode equals its own comcode, which would otherwise repeat forever.
		sql.append("connect by prior UpperComCode=comcode " ); 
		sql.append("and prior UpperComCode !=UpperComCode " );
		sql.append("start with comcode='"+escapeSql(comCode)+"')  ");
		// conditions is ANDed after the hierarchy filter in both branches, so it must be a boolean
		// expression over PrpDagreement columns; an OR inside it binds looser than these ANDs
		// unless it is parenthesised.
		sql.append("and LowerViewFlag='1'  and ");
		sql.append(conditions);
		sql.append(" ");
		sql.append("union ");
		sql.append("SELECT ");
		sql.append("AgreementNo,");// 劳务代理合同号
		sql.append("SignDate,");// 合同签署日期
		sql.append("StartDate,");// 合同起期
		sql.append("EndDate,");// 合同止期
		sql.append("SettleCycle,");// 结算周期
		sql.append("SettleDay,");// 结算日
		sql.append("ValidStatus,");// 合同状态
		sql.append("Flag,");// 政策送达标志
		sql.append("ContractNo ");// 外部保险公司代理合同号
		sql.append("FROM PrpDagreement WHERE comcode in  ");
		// 本级及以下各级机构的代理合同
		sql.append("( select comcode   " );
		sql.append("from prpDCompany  " );
		// Walks downward from comCode: each next row is a company whose UpperComCode is the
		// previous comcode, giving comCode itself plus every descendant; the != test skips
		// self-referencing rows.
		sql.append("connect by prior comcode= UpperComCode  " );
		sql.append("and prior comcode !=comcode  " );
		sql.append("start with comcode='"+escapeSql(comCode)+"')  and  ");
		sql.append(conditions);
		
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		int count = 0;
		while (rs.next()) {
			count++;
		}
		rs.close();
		return count;
	}
	
	/**
	 * 查询代理分成比例表中满足条件的代理合同
	 * 
	 * @param conditions 代理分成比例表的查询条件
	 * @param pageNo
	 * @param rowsPerPage
	 * @return PrpDagreementDto collection
	 * @throws Exception
	 */
	public Collection findByCondition(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		// Unlike the union queries this selects six columns and applies no organisation filter, so
		// the mapping below reads ValidStatus at 5 and ContractNo at 6.
		StringBuffer sql = new StringBuffer(400);
		sql.append("SELECT ");
		sql.append("AgreementNo,");// 劳务代理合同号
		sql.append("SignDate,");// 合同签署日期
		sql.append("StartDate,");// 合同起期
		sql.append("EndDate,");// 合同止期
		sql.append("ValidStatus,");// 合同状态
		sql.append("ContractNo ");// 外部保险公司代理合同号
		sql.append("FROM PrpDagreement WHERE AgreementNo in  ");
		sql.append("(select AgreementNo from prpdAgentSharePer where ");
		sql.append(conditions);
		sql.append(")");
		System.out.print(sql.toString());
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		int count = 0;
		// Page 3 with 10 rows per page locates past (3-1)*10 = 20 rows, then the loop reads at
		// most 10 more; page 1 starts at the first row without locating.
		if (pageNo > 1) {
			this.dbManager.locate(rs, ((pageNo - 1) * rowsPerPage));
		}
		Collection dtoCollection = new ArrayList(rowsPerPage);
		PrpDagreementDto prpDagreementDto = null;
		while (rs.next()) {
			count++;
			// With pageNo 0 or less the limit is never applied and every remaining row is read; on
			// a 10-row page the 11th row ends the loop without being mapped.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			} else {
				prpDagreementDto = new PrpDagreementDto();
				// 代理合同号码
				prpDagreementDto.setAgreementNo(this.dbManager.getString(rs, 1));
				// 合同签署日期
				prpDagreementDto.setSignDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
						2));
				// 合同起期
				prpDagreementDto.setStartDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
						3));
				// 合同止期
				prpDagreementDto
						.setEndDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 4));
				// 合同状态
				prpDagreementDto.setValidStatus(this.dbManager.getString(rs, 5));
				// 外部保险公司代理合同号
				prpDagreementDto.setContractNo(this.dbManager.getString(rs, 6));
				dtoCollection.add(prpDagreementDto);
			}
		}
		rs.close();

		return dtoCollection;
	}

	/**
	 * 根据用户登录机构comCode查询上级单位中允许下级查看的、以及本级及以下各级单位的代理合同，
	 * 并按查询条件分页查询记录
	 * @param conditions 查询条件
	 * @param comCode 登录用户归属单位
	 * @param pageNo
	 * @param rowsPerPage
	 * @return PrpDagreementDto collection
	 * @throws Exception
	 */
	public Collection findByConditions(String conditions,String comCode, int pageNo, int rowsPerPage)
			   throws Exception {
		
		// Builds the same union SQL as getCount2, so each page here is a slice of the rows that
		// method counts.
		StringBuffer sql = new StringBuffer(400);
		sql.append("SELECT ");
		sql.append("AgreementNo,");// 劳务代理合同号
		sql.append("SignDate,");// 合同签署日期
		sql.append("StartDate,");// 合同起期
		sql.append("EndDate,");// 合同止期
		sql.append("SettleCycle,");// 结算周期
		sql.append("SettleDay,");// 结算日
		sql.append("ValidStatus,");// 合同状态
		sql.append("Flag,");// 政策送达标志
		sql.append("ContractNo ");// 外部保险公司代理合同号
		sql.append("FROM PrpDagreement WHERE comcode in  ");
		// 上级机构中允许下级查看的代理合同
		sql.append("(select UpperComCode from prpDcompany " );
		sql.append("connect by prior UpperComCode=comcode " ); 
		sql.append("and prior UpperComCode !=UpperComCode " );
		sql.append("start with comcode='"+escapeSql(comCode)+"')  ");
		sql.append("and LowerViewFlag='1'  and ");
		sql.append(conditions);
		sql.append(" ");
		sql.append("union ");
		sql.append("SELECT ");
		sql.append("AgreementNo,");// 劳务代理合同号
		sql.append("SignDate,");// 合同签署日期
		sql.append("StartDate,");// 合同起期
		sql.append("EndDate,");// 合同止期
		sql.append("SettleCycle,");// 结算周期
		sql.append("SettleDay,");// 结算日
		sql.append("ValidStatus,");// 合同状态
		sql.append("Flag,");// 政策送达标志
		sql.append("ContractNo ");// 外部保险公司代理合同号
		sql.append("FROM PrpDagreement WHERE comcode in  ");
		// 本级及以下各级机构的代理合同
		sql.append("( select comcode   " );
		sql.append("from prpDCompany  " );
		sql.append("connect by prior comcode= UpperComCode  " );
		sql.append("and prior comcode !=comcode  " );
		sql.append("start with comcode='"+escapeSql(comCode)+"')  and  ");
		sql.append(conditions);
		
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		int count = 0;
		if (pageNo > 1) {
			this.dbManager.locate(rs, ((pageNo - 1) * rowsPerPage));
		}
		// rowsPerPage only sets the list's initial capacity; with the 0,0 overload the list starts
		// empty and grows as rows are added.
		Collection dtoCollection = new ArrayList(rowsPerPage);
		PrpDagreementDto prpDagreementDto = null;
		while (rs.next()) {
			count++;
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			} else {
				// The union selects nine columns, so ValidStatus is column 7 and ContractNo column
				// 9; SettleCycle, SettleDay and Flag are selected but not copied into the DTO.
				prpDagreementDto = new PrpDagreementDto();
				// 代理合同号码
				prpDagreementDto.setAgreementNo(this.dbManager.getString(rs, 1));
				// 合同签署日期
				prpDagreementDto.setSignDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
						2));
				// 合同起期
				prpDagreementDto.setStartDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY,
						3));
				// 合同止期
				prpDagreementDto
						.setEndDate(this.dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 4));
				// 合同状态
				prpDagreementDto.setValidStatus(this.dbManager.getString(rs, 7));
				// 外部保险公司代理合同号
				prpDagreementDto.setContractNo(this.dbManager.getString(rs, 9));
				dtoCollection.add(prpDagreementDto);
			}
		}
		rs.close();

		return dtoCollection;
	}

	/**
	 * pageNo 0 skips both the locate step and the row limit, so every row of the union is
	 * returned.
	 */
	public Collection findByConditions(String conditions,String comCode) throws Exception {
		return findByConditions(conditions, comCode, 0,0);
	}

	/**
	 * 取得下一个劳务代理合同序号
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String getNextAgreementSeq() throws Exception {
		String nextAgreementNo = "";

		StringBuffer sql = new StringBuffer(100);
		// Selecting nextval from Oracle's dual returns one row and advances the sequence on every
		// call, even if the caller never stores the number.
		sql.append("SELECT  seq_prpdagreement.nextval from dual");
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		// next() is called without checking its result, relying on dual yielding exactly one row.
		rs.next();
		nextAgreementNo = this.dbManager.getString(rs, 1);
		rs.close();

		return nextAgreementNo;
	}

	/**
	 * 取得代理人最大的劳务代理合同号
	 * 
	 * @param agentCode 代理人代码
	 * @return String
	 * @throws Exception
	 */
	public String getMaxAgreementNo(String agentCode) throws Exception {
		String maxAgreementNo = "";

		StringBuffer sql = new StringBuffer(100);
		// MAX over the agreement number compares as text, so A9 ranks above A10; with no
		// agreements for the agent the aggregate still returns one row holding SQL NULL, so the
		// single next() call below lands on a row.
		sql.append("SELECT max(agreementNo) FROM PrpDagreement WHERE agentCode = ");
		sql.append("'" + escapeSql(agentCode) + "'");
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());

		rs.next();
		maxAgreementNo = this.dbManager.getString(rs, 1);
		rs.close();

		return maxAgreementNo;
	}

}
