/*
 * Copies an insurance risk definition (险种) from one risk code to another: the master risk row and
 * the configuration rows that refer to it. Both public methods follow the same shape. They load
 * the source risk row by primary key, rewrite its code and name, and insert it. Then, for each
 * related table, they query the old code's rows, point every returned DTO at the new code, and
 * insert the batch. riskCopy builds the new code from the largest code in the source risk's class,
 * while RiskCopy uses the caller's code and copies a different set of tables. All accessors share
 * the caller's DBManager, and nothing here commits or rolls back.
 */
package com.sylarix.platform.bl.action.custom;

import com.sylarix.platform.bl.facade.BLPrpDagentComFacade;
import com.sylarix.platform.dto.domain.CheckRiskDto;
import com.sylarix.platform.dto.domain.PrpDclauseKindDto;
import com.sylarix.platform.dto.domain.PrpDcodeRiskDto;
import com.sylarix.platform.dto.domain.PrpDdeductCondDto;
import com.sylarix.platform.dto.domain.PrpDdeprecateRateDto;
import com.sylarix.platform.dto.domain.PrpDfieldExtDto;
import com.sylarix.platform.dto.domain.PrpDinvestDto;
import com.sylarix.platform.dto.domain.PrpDitemDto;
import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.platform.dto.domain.PrpDkindRelateDto;
import com.sylarix.platform.dto.domain.PrpDliabDto;
import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.platform.dto.domain.PrpDprofitDto;
import com.sylarix.platform.dto.domain.PrpDrateCondDto;
import com.sylarix.platform.dto.domain.PrpDrateDto;
import com.sylarix.platform.dto.domain.PrpDrateFactorDto;
import com.sylarix.platform.dto.domain.PrpDrateLoanDto;
import com.sylarix.platform.dto.domain.PrpDrateUsualDto;
import com.sylarix.platform.dto.domain.PrpDrationCompanyDto;
import com.sylarix.platform.dto.domain.PrpDrationDetailDto;
import com.sylarix.platform.dto.domain.PrpDrationDto;
import com.sylarix.platform.dto.domain.PrpDrationLimitDto;
import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpDshortRateDto;
import com.sylarix.platform.dto.domain.PrpDstatiTypeDto;
import com.sylarix.platform.dto.domain.PrpXPcolDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDclauseKind;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcodeRisk;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDdeductCond;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDdeprecateRate;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDfieldExt;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDinvest;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDitem;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkind;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkindClause;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkindRelate;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDliab;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDlimit;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDprofit;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrate;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateCond;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateFactor;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateLoan;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateUsual;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDration;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrationCompany;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrationDetail;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrationLimit;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrisk;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDriskConfig;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDshortRate;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDstatiType;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpXPcol;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 险种复制类
 */

public class BLPrpDriskCopyAction {

	private static Logger logger = Logger.getLogger(BLPrpDagentComFacade.class);

	/**
	 * 复制险种及其相关配置，新险种代码按险类下最大险种代码自动生成
	 * 
	 * @param dbManager
	 *            DBManager
	 * @param newRiskCode
	 *            String
	 * @param newRiskName
	 *            String
	 * @param oldRiskCode
	 *            String
	 * @throws Exception
	 */
	public void riskCopy(DBManager dbManager, String newRiskCode, String newRiskName, String oldRiskCode) throws Exception {
		// The filter is built once from the old code and reused by every table query below.
		// Because of that, each query keeps selecting the source rows even after rows under the
		// new code have been inserted. Single quotes are doubled before the value is embedded, so
		// a code such as A'B becomes the literal 'A''B'. A null code is concatenated as the text
		// null.
		String conditions = "1=1";
		conditions += "and riskcode='" + (oldRiskCode == null ? null : oldRiskCode.replace("'", "''")) + "'";

		// Each copy loop sets this object's flag for its table once per row it rewrites. A flag is
		// therefore set to true only when that table returned at least one source row; an empty
		// result never touches it.
		CheckRiskDto checkRiskDto = new CheckRiskDto();
		// Each of these lists is replaced by its table's query result before it is iterated.
		Collection prpDkindDtoCollection = new ArrayList();
		Collection prpDlimitDtoCollection = new ArrayList();
		Collection prpDrateDtoCollection = new ArrayList();
		Collection prpDrationDtoCollection = new ArrayList();
		Collection prpDitemDtoCollection = new ArrayList();
		Collection prpDshortRateDtoCollection = new ArrayList();
		Collection prpDcodeRiskDtoCollection = new ArrayList();
		Collection prpDfieldExtDtoCollection = new ArrayList();
		Collection prpXPcolDtoCollection = new ArrayList();
		Collection prpDclauseKindDtoCollection = new ArrayList();
		Collection prpDdeductCondDtoCollection = new ArrayList();
		Collection prpDdeprecateRateDtoCollection = new ArrayList();
		Collection prpDinvestDtoCollection = new ArrayList();
		Collection prpDrateLoanDtoCollection = new ArrayList();
		Collection prpDkindClauseDtoCollection = new ArrayList();
		Collection prpDstatiTypeDtoCollection = new ArrayList();
		Collection prpDprofitDtoCollection = new ArrayList();
		Collection prpDrateFactorDtoCollection = new ArrayList();
		Collection prpDrateCondDtoCollection = new ArrayList();
		Collection prpDrateUsualDtoCollection = new ArrayList();
		Collection prpDrationLimitDtoCollection = new ArrayList();
		Collection prpDriskConfigDtoCollection = new ArrayList();

		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
		// The source risk row is loaded by primary key, and the same DTO object is edited and
		// inserted as the new row. If the lookup returns null, the getClassCode call below throws
		// NullPointerException before anything is inserted.
		PrpDriskDto prpDriskDto = dbPrpDrisk.findByPrimaryKey(oldRiskCode);

		// The highest existing risk code within the source risk's class is the base for the new
		// code, so the result depends on which codes exist in that class when the method runs.
		String riskCode = dbPrpDrisk.findMaxRiskCode(prpDriskDto.getClassCode());

		// 无已有险种时取险类代码加"01"，否则在最大险种代码上加一并保留前导零
		if (riskCode == null || riskCode.trim().equals("")) {
			// With no code yet in the class, the first code is the class code followed by 01.
			riskCode = prpDriskDto.getClassCode() + "01";
		} else if (riskCode.subSequence(0, 1).equals("0")) {
			// A code with a leading zero is parsed without it and zeros are put back after adding
			// one, up to the original length, so 0599 becomes 0600 and 0099 becomes 0100.
			riskCode = String.format("%0" + riskCode.length() + "d", Integer.parseInt(riskCode.substring(1)) + 1);
		} else {
			// Codes without a leading zero are incremented as plain integers, e.g. 1203 becomes
			// 1204. Non-digit characters, or a value above Integer.MAX_VALUE, make parseInt throw
			// NumberFormatException before any insert.
			riskCode = String.valueOf(Integer.parseInt(riskCode) + 1);
		}

		// The generated code goes into both the risk code and the new-risk-code fields. The
		// article code is XZ followed by the same code, e.g. XZ0600 for 0600. Apart from the name,
		// every other field keeps the source risk's value.
		prpDriskDto.setRiskCode(riskCode);
		prpDriskDto.setArticleCode("XZ" + riskCode);
		prpDriskDto.setRiskCName(newRiskName);
		prpDriskDto.setNewRiskCode(riskCode);
		checkRiskDto.setPrpDriskDtoFlag(true);
		// The risk row is inserted before any related rows. If a later table fails, the exception
		// propagates, and whether this insert is kept depends on how the caller handles the
		// transaction on dbManager.
		dbPrpDrisk.insert(prpDriskDto);

		DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
		// Each table block takes the same three steps: fetch the source rows with the shared
		// filter, set the new code on every returned DTO in memory, then insert the whole
		// collection. An empty result still reaches insertAll, with no rows in it.
		prpDkindDtoCollection = dbPrpDkind.findByConditions(conditions);
		Iterator prpDkinditeretor = prpDkindDtoCollection.iterator();
		while (prpDkinditeretor.hasNext()) {
			PrpDkindDto tempdbPrpDkind = (PrpDkindDto) prpDkinditeretor.next();
			tempdbPrpDkind.setRiskCode(riskCode);
			checkRiskDto.setPrpDkindDtoFlag(true);
		}
		dbPrpDkind.insertAll(prpDkindDtoCollection);

		DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
		// Limit rows are copied the same way. Only the risk code changes, so every other column of
		// each row, including other key columns, is carried over as it was.
		prpDlimitDtoCollection = dbPrpDlimit.findByConditions(conditions);
		Iterator prpDlimititeretor = prpDlimitDtoCollection.iterator();
		while (prpDlimititeretor.hasNext()) {
			PrpDlimitDto tempdbPrpDlimit = (PrpDlimitDto) prpDlimititeretor.next();
			tempdbPrpDlimit.setRiskCode(riskCode);
			checkRiskDto.setPrpDlimitDtoFlag(true);
		}
		dbPrpDlimit.insertAll(prpDlimitDtoCollection);

		DBPrpDrate dbPrpDrate = new DBPrpDrate(dbManager);
		// Rate rows come next. The order of blocks is the order of inserts, so a failure in one
		// table leaves the earlier tables' inserts issued and the later ones not attempted.
		prpDrateDtoCollection = dbPrpDrate.findByConditions(conditions);
		Iterator prpDrateiteretor = prpDrateDtoCollection.iterator();
		while (prpDrateiteretor.hasNext()) {
			PrpDrateDto tempdbPrpDrate = (PrpDrateDto) prpDrateiteretor.next();
			tempdbPrpDrate.setRiskCode(riskCode);
			checkRiskDto.setPrpDrateDtoFlag(true);
		}
		dbPrpDrate.insertAll(prpDrateDtoCollection);

		DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
		// Ration rows are copied on their own here. This method copies no ration detail or ration
		// company rows; only RiskCopy below does.
		prpDrationDtoCollection = dbPrpDration.findByConditions(conditions);
		Iterator prpDrationiteretor = prpDrationDtoCollection.iterator();
		while (prpDrationiteretor.hasNext()) {
			PrpDrationDto tempdbPrpDration = (PrpDrationDto) prpDrationiteretor.next();
			tempdbPrpDration.setRiskCode(riskCode);
			checkRiskDto.setPrpDrationDtoFlag(true);
		}
		dbPrpDration.insertAll(prpDrationDtoCollection);

		DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
		prpDitemDtoCollection = dbPrpDitem.findByConditions(conditions);
		Iterator prpDitemiteretor = prpDitemDtoCollection.iterator();
		while (prpDitemiteretor.hasNext()) {
			PrpDitemDto tempdbPrpDitem = (PrpDitemDto) prpDitemiteretor.next();
			tempdbPrpDitem.setRiskCode(riskCode);
			checkRiskDto.setPrpDitemDtoFlag(true);
		}
		dbPrpDitem.insertAll(prpDitemDtoCollection);

		DBPrpDshortRate dbPrpDshortRate = new DBPrpDshortRate(dbManager);
		// Short-rate rows are selected only by the old risk code, so all of them are copied
		// regardless of any other column values.
		prpDshortRateDtoCollection = dbPrpDshortRate.findByConditions(conditions);
		Iterator prpDshortRateiteretor = prpDshortRateDtoCollection.iterator();
		while (prpDshortRateiteretor.hasNext()) {
			PrpDshortRateDto tempdbPrpDshortRate = (PrpDshortRateDto) prpDshortRateiteretor.next();
			tempdbPrpDshortRate.setRiskCode(riskCode);
			checkRiskDto.setPrpDshortRateDtoFlag(true);
		}
		dbPrpDshortRate.insertAll(prpDshortRateDtoCollection);

		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
		// Code-to-risk mapping rows are renamed to the new code like the others, so the new risk
		// starts with the same code mappings as the source.
		prpDcodeRiskDtoCollection = dbPrpDcodeRisk.findByConditions(conditions);
		Iterator prpDcodeRiskiteretor = prpDcodeRiskDtoCollection.iterator();
		while (prpDcodeRiskiteretor.hasNext()) {
			PrpDcodeRiskDto tempdbPrpDcodeRisk = (PrpDcodeRiskDto) prpDcodeRiskiteretor.next();
			tempdbPrpDcodeRisk.setRiskCode(riskCode);
			checkRiskDto.setPrpDcodeRiskDtoFlag(true);
		}
		dbPrpDcodeRisk.insertAll(prpDcodeRiskDtoCollection);

		DBPrpDfieldExt dbPrpDfieldExt = new DBPrpDfieldExt(dbManager);
		prpDfieldExtDtoCollection = dbPrpDfieldExt.findByConditions(conditions);
		Iterator prpDfieldExtiteretor = prpDfieldExtDtoCollection.iterator();
		while (prpDfieldExtiteretor.hasNext()) {
			PrpDfieldExtDto tempdbPrpDfieldExt = (PrpDfieldExtDto) prpDfieldExtiteretor.next();
			tempdbPrpDfieldExt.setRiskCode(riskCode);
			checkRiskDto.setPrpDfieldExtDtoFlag(true);
		}
		dbPrpDfieldExt.insertAll(prpDfieldExtDtoCollection);

		DBPrpXPcol dbPrpXPcol = new DBPrpXPcol(dbManager);
		// This table is also selected through the shared riskcode filter, so its accessor's
		// findByConditions must accept that column name just as the others do.
		prpXPcolDtoCollection = dbPrpXPcol.findByConditions(conditions);
		Iterator prpXPcoliteretor = prpXPcolDtoCollection.iterator();
		while (prpXPcoliteretor.hasNext()) {
			PrpXPcolDto tempdbPrpXPcol = (PrpXPcolDto) prpXPcoliteretor.next();
			tempdbPrpXPcol.setRiskCode(riskCode);
			checkRiskDto.setPrpXPcolDtoFlag(true);
		}
		dbPrpXPcol.insertAll(prpXPcolDtoCollection);

		DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind(dbManager);
		// Clause-to-kind rows are copied independently of the kind rows inserted earlier. The
		// queries are not joined, so each row keeps its own kind reference unchanged.
		prpDclauseKindDtoCollection = dbPrpDclauseKind.findByConditions(conditions);
		Iterator prpDclauseKinditeretor = prpDclauseKindDtoCollection.iterator();
		while (prpDclauseKinditeretor.hasNext()) {
			PrpDclauseKindDto tempdbPrpDclauseKind = (PrpDclauseKindDto) prpDclauseKinditeretor.next();
			tempdbPrpDclauseKind.setRiskCode(riskCode);
			checkRiskDto.setPrpDclauseKindDtoFlag(true);
		}
		dbPrpDclauseKind.insertAll(prpDclauseKindDtoCollection);

		DBPrpDdeductCond dbPrpDdeductCond = new DBPrpDdeductCond(dbManager);
		prpDdeductCondDtoCollection = dbPrpDdeductCond.findByConditions(conditions);
		Iterator prpDdeductConditeretor = prpDdeductCondDtoCollection.iterator();
		while (prpDdeductConditeretor.hasNext()) {
			PrpDdeductCondDto tempdbPrpDdeductCond = (PrpDdeductCondDto) prpDdeductConditeretor.next();
			tempdbPrpDdeductCond.setRiskCode(riskCode);
			checkRiskDto.setPrpDdeductCondDtoFlag(true);
		}
		dbPrpDdeductCond.insertAll(prpDdeductCondDtoCollection);

		DBPrpDdeprecateRate dbPrpDdeprecateRate = new DBPrpDdeprecateRate(dbManager);
		prpDdeprecateRateDtoCollection = dbPrpDdeprecateRate.findByConditions(conditions);
		Iterator prpDdeprecateRateiteretor = prpDdeprecateRateDtoCollection.iterator();
		while (prpDdeprecateRateiteretor.hasNext()) {
			PrpDdeprecateRateDto tempdbPrpDdeprecateRate = (PrpDdeprecateRateDto) prpDdeprecateRateiteretor.next();
			tempdbPrpDdeprecateRate.setRiskCode(riskCode);
			checkRiskDto.setPrpDdeprecateRateDtoFlag(true);
		}
		dbPrpDdeprecateRate.insertAll(prpDdeprecateRateDtoCollection);

		DBPrpDinvest dbPrpDinvest = new DBPrpDinvest(dbManager);
		// Invest rows follow the same fetch, rename, insert steps, with no other field altered.
		prpDinvestDtoCollection = dbPrpDinvest.findByConditions(conditions);
		Iterator prpDinvestiteretor = prpDinvestDtoCollection.iterator();
		while (prpDinvestiteretor.hasNext()) {
			PrpDinvestDto tempdbPrpDinvest = (PrpDinvestDto) prpDinvestiteretor.next();
			tempdbPrpDinvest.setRiskCode(riskCode);
			checkRiskDto.setPrpDinvestDtoFlag(true);
		}
		dbPrpDinvest.insertAll(prpDinvestDtoCollection);

		DBPrpDrateLoan dbPrpDrateLoan = new DBPrpDrateLoan(dbManager);
		prpDrateLoanDtoCollection = dbPrpDrateLoan.findByConditions(conditions);
		Iterator prpDrateLoaniteretor = prpDrateLoanDtoCollection.iterator();
		while (prpDrateLoaniteretor.hasNext()) {
			PrpDrateLoanDto tempdbPrpDrateLoan = (PrpDrateLoanDto) prpDrateLoaniteretor.next();
			tempdbPrpDrateLoan.setRiskCode(riskCode);
			checkRiskDto.setPrpDrateLoanDtoFlag(true);
		}
		dbPrpDrateLoan.insertAll(prpDrateLoanDtoCollection);

		DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
		prpDkindClauseDtoCollection = dbPrpDkindClause.findByConditions(conditions);
		Iterator prpDkindClauseiteretor = prpDkindClauseDtoCollection.iterator();
		while (prpDkindClauseiteretor.hasNext()) {
			PrpDkindClauseDto tempdbPrpDkindClause = (PrpDkindClauseDto) prpDkindClauseiteretor.next();
			tempdbPrpDkindClause.setRiskCode(riskCode);
			checkRiskDto.setPrpDkindClauseDtoFlag(true);
		}
		dbPrpDkindClause.insertAll(prpDkindClauseDtoCollection);

		DBPrpDstatiType dbPrpDstatiType = new DBPrpDstatiType(dbManager);
		// Statistic-type rows are copied under the new code with their other columns unchanged.
		prpDstatiTypeDtoCollection = dbPrpDstatiType.findByConditions(conditions);
		Iterator prpDstatiTypeiteretor = prpDstatiTypeDtoCollection.iterator();
		while (prpDstatiTypeiteretor.hasNext()) {
			PrpDstatiTypeDto tempdbPrpDstatiType = (PrpDstatiTypeDto) prpDstatiTypeiteretor.next();
			tempdbPrpDstatiType.setRiskCode(riskCode);
			checkRiskDto.setPrpDstatiTypeDtoFlag(true);
		}
		dbPrpDstatiType.insertAll(prpDstatiTypeDtoCollection);

		DBPrpDprofit dbPrpDprofit = new DBPrpDprofit(dbManager);
		prpDprofitDtoCollection = dbPrpDprofit.findByConditions(conditions);
		Iterator prpDprofititeretor = prpDprofitDtoCollection.iterator();
		while (prpDprofititeretor.hasNext()) {
			PrpDprofitDto tempdbPrpDprofit = (PrpDprofitDto) prpDprofititeretor.next();
			tempdbPrpDprofit.setRiskCode(riskCode);
			checkRiskDto.setPrpDprofitDtoFlag(true);
		}
		dbPrpDprofit.insertAll(prpDprofitDtoCollection);

		DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
		// Rate factor, rate condition and usual-rate rows follow as three separate blocks. Each
		// query is independent, so these rows are renamed as found rather than matched to the rate
		// rows copied above.
		prpDrateFactorDtoCollection = dbPrpDrateFactor.findByConditions(conditions);
		Iterator prpDrateFactoriteretor = prpDrateFactorDtoCollection.iterator();
		while (prpDrateFactoriteretor.hasNext()) {
			PrpDrateFactorDto tempdbPrpDrateFactor = (PrpDrateFactorDto) prpDrateFactoriteretor.next();
			tempdbPrpDrateFactor.setRiskCode(riskCode);
			checkRiskDto.setPrpDrateFactorDtoFlag(true);
		}
		dbPrpDrateFactor.insertAll(prpDrateFactorDtoCollection);

		DBPrpDrateCond dbPrpDrateCond = new DBPrpDrateCond(dbManager);
		prpDrateCondDtoCollection = dbPrpDrateCond.findByConditions(conditions);
		Iterator prpDrateConditeretor = prpDrateCondDtoCollection.iterator();
		while (prpDrateConditeretor.hasNext()) {
			PrpDrateCondDto tempdbPrpDrateCond = (PrpDrateCondDto) prpDrateConditeretor.next();
			tempdbPrpDrateCond.setRiskCode(riskCode);
			checkRiskDto.setPrpDrateCondDtoFlag(true);
		}
		dbPrpDrateCond.insertAll(prpDrateCondDtoCollection);

		DBPrpDrateUsual dbPrpDrateUsual = new DBPrpDrateUsual(dbManager);
		prpDrateUsualDtoCollection = dbPrpDrateUsual.findByConditions(conditions);
		Iterator prpDrateUsualiteretor = prpDrateUsualDtoCollection.iterator();
		while (prpDrateUsualiteretor.hasNext()) {
			PrpDrateUsualDto tempdbPrpDrateUsual = (PrpDrateUsualDto) prpDrateUsualiteretor.next();
			tempdbPrpDrateUsual.setRiskCode(riskCode);
			checkRiskDto.setPrpDrateUsualDtoFlag(true);
		}
		dbPrpDrateUsual.insertAll(prpDrateUsualDtoCollection);

		DBPrpDrationLimit dbPrpDrationLimit = new DBPrpDrationLimit(dbManager);
		prpDrationLimitDtoCollection = dbPrpDrationLimit.findByConditions(conditions);
		Iterator prpDrationLimititeretor = prpDrationLimitDtoCollection.iterator();
		while (prpDrationLimititeretor.hasNext()) {
			PrpDrationLimitDto tempdbPrpDrationLimit = (PrpDrationLimitDto) prpDrationLimititeretor.next();
			tempdbPrpDrationLimit.setRiskCode(riskCode);
			checkRiskDto.setPrpDrationLimitDtoFlag(true);
		}
		dbPrpDrationLimit.insertAll(prpDrationLimitDtoCollection);

		DBPrpDriskConfig dbPrpDriskConfig = new DBPrpDriskConfig(dbManager);
		// The risk configuration table is the last one copied. The method returns nothing, so a
		// caller learns of success only by the absence of an exception.
		prpDriskConfigDtoCollection = dbPrpDriskConfig.findByConditions(conditions);
		Iterator prpDriskConfigiteretor = prpDriskConfigDtoCollection.iterator();
		while (prpDriskConfigiteretor.hasNext()) {
			PrpDriskConfigDto tempdbPrpDriskConfig = (PrpDriskConfigDto) prpDriskConfigiteretor.next();
			tempdbPrpDriskConfig.setRiskCode(riskCode);
			checkRiskDto.setPrpDriskConfigDtoFlag(true);
		}
		dbPrpDriskConfig.insertAll(prpDriskConfigDtoCollection);
	}

	/**
	 * 按指定的新险种代码复制险种及其相关配置
	 * 
	 * @param dbManager
	 *            DBManager
	 * @param newRiskCode
	 *            String
	 * @param newRiskName
	 *            String
	 * @param oldRiskCode
	 *            String
	 * @throws Exception
	 */
	public void RiskCopy(DBManager dbManager, String newRiskCode, String newRiskName, String oldRiskCode) throws Exception {
		// This is the same escaped old-code filter as in riskCopy, reused by every query in this
		// method.
		String conditions = "1=1";
		conditions += "and riskcode='" + (oldRiskCode == null ? null : oldRiskCode.replace("'", "''")) + "'";

		CheckRiskDto checkRiskDto = new CheckRiskDto();

		Collection prpDlimitDtoCollection = new ArrayList();
		Collection prpDshortRateDtoCollection = new ArrayList();
		Collection prpDitemDtoCollection = new ArrayList();
		Collection prpDcodeRiskDtoCollection = new ArrayList();
		Collection prpDrationDtoCollection = new ArrayList();
		Collection prpDrationDetailDtoCollection = new ArrayList();
		Collection prpDrationCompanyDtoCollection = new ArrayList();
		Collection prpDkindDtoCollection = new ArrayList();
		Collection prpDkindClauseDtoCollection = new ArrayList();
		Collection prpDliabDtoCollection = new ArrayList();
		Collection prpDkindRelateDtoCollection = new ArrayList();

		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
		// Unlike riskCopy, the new code is the caller's newRiskCode taken as given, with no
		// derivation from the class maximum. Only the code and name are replaced, so the article
		// code and the new-risk-code field keep the source risk's values.
		PrpDriskDto prpDriskDto = dbPrpDrisk.findByPrimaryKey(oldRiskCode);

		prpDriskDto.setRiskCode(newRiskCode);
		prpDriskDto.setRiskCName(newRiskName);
		// Nothing is checked before this insert, so the outcome for a code that already exists
		// rests on DBPrpDrisk.insert and the table's own constraints.
		dbPrpDrisk.insert(prpDriskDto);

		DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
		// This method copies its own table set in its own order: limits, short rates, items, code
		// mappings, rations with their detail and company rows, kinds, kind clauses, kind
		// relations and liabilities. Rate, field-extension and the other tables that riskCopy
		// handles are not copied here.
		prpDlimitDtoCollection = dbPrpDlimit.findByConditions(conditions);
		Iterator prpDlimititeretor = prpDlimitDtoCollection.iterator();
		while (prpDlimititeretor.hasNext()) {
			PrpDlimitDto tempdbPrpDlimit = (PrpDlimitDto) prpDlimititeretor.next();
			tempdbPrpDlimit.setRiskCode(newRiskCode);
			checkRiskDto.setPrpDlimitDtoFlag(true);
		}
		dbPrpDlimit.insertAll(prpDlimitDtoCollection);

		DBPrpDshortRate dbPrpDshortRate = new DBPrpDshortRate(dbManager);
		prpDshortRateDtoCollection = dbPrpDshortRate.findByConditions(conditions);
		Iterator prpDshortRateiteretor = prpDshortRateDtoCollection.iterator();
		while (prpDshortRateiteretor.hasNext()) {
			PrpDshortRateDto tempdbPrpDshortRate = (PrpDshortRateDto) prpDshortRateiteretor.next();
			tempdbPrpDshortRate.setRiskCode(newRiskCode);
			checkRiskDto.setPrpDshortRateDtoFlag(true);
		}
		dbPrpDshortRate.insertAll(prpDshortRateDtoCollection);

		DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
		prpDitemDtoCollection = dbPrpDitem.findByConditions(conditions);
		Iterator prpDitemiteretor = prpDitemDtoCollection.iterator();
		while (prpDitemiteretor.hasNext()) {
			PrpDitemDto tempdbPrpDitem = (PrpDitemDto) prpDitemiteretor.next();
			tempdbPrpDitem.setRiskCode(newRiskCode);
			checkRiskDto.setPrpDitemDtoFlag(true);
		}
		dbPrpDitem.insertAll(prpDitemDtoCollection);

		DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk(dbManager);
		prpDcodeRiskDtoCollection = dbPrpDcodeRisk.findByConditions(conditions);
		Iterator prpDcodeRiskiteretor = prpDcodeRiskDtoCollection.iterator();
		while (prpDcodeRiskiteretor.hasNext()) {
			PrpDcodeRiskDto tempdbPrpDcodeRisk = (PrpDcodeRiskDto) prpDcodeRiskiteretor.next();
			tempdbPrpDcodeRisk.setRiskCode(newRiskCode);
			checkRiskDto.setPrpDcodeRiskDtoFlag(true);
		}
		dbPrpDcodeRisk.insertAll(prpDcodeRiskDtoCollection);

		DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
		prpDrationDtoCollection = dbPrpDration.findByConditions(conditions);
		Iterator prpDrationiteretor = prpDrationDtoCollection.iterator();
		while (prpDrationiteretor.hasNext()) {
			PrpDrationDto tempdbPrpDration = (PrpDrationDto) prpDrationiteretor.next();
			tempdbPrpDration.setRiskCode(newRiskCode);
			checkRiskDto.setPrpDrationDtoFlag(true);
		}
		dbPrpDration.insertAll(prpDrationDtoCollection);

		DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
		// Ration detail rows are selected by the same riskcode filter rather than taken from the
		// ration rows just copied. Only their risk code is changed.
		prpDrationDetailDtoCollection = dbPrpDrationDetail.findByConditions(conditions);
		Iterator prpDrationDetail = prpDrationDetailDtoCollection.iterator();
		while (prpDrationDetail.hasNext()) {
			PrpDrationDetailDto tempdbPrpDrationDetail = (PrpDrationDetailDto) prpDrationDetail.next();
			tempdbPrpDrationDetail.setRiskCode(newRiskCode);
			checkRiskDto.setPrpDrationDetailDtoFlag(true);
		}
		dbPrpDrationDetail.insertAll(prpDrationDetailDtoCollection);

		DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
		// Ration company rows are copied the same way, each keeping every column except the risk
		// code.
		prpDrationCompanyDtoCollection = dbPrpDrationCompany.findByConditions(conditions);
		Iterator prpDrationCompany = prpDrationCompanyDtoCollection.iterator();
		while (prpDrationCompany.hasNext()) {
			PrpDrationCompanyDto tempdbPrpDrationCompany = (PrpDrationCompanyDto) prpDrationCompany.next();
			tempdbPrpDrationCompany.setRiskCode(newRiskCode);
			checkRiskDto.setPrpDrationCompanyDtoFlag(true);
		}
		dbPrpDrationCompany.insertAll(prpDrationCompanyDtoCollection);

		DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
		// Kinds are copied after the ration tables here, whereas riskCopy copies them first, right
		// after the risk row.
		prpDkindDtoCollection = dbPrpDkind.findByConditions(conditions);
		Iterator prpDkinditeretor = prpDkindDtoCollection.iterator();
		while (prpDkinditeretor.hasNext()) {
			PrpDkindDto tempdbPrpDkind = (PrpDkindDto) prpDkinditeretor.next();
			tempdbPrpDkind.setRiskCode(newRiskCode);
			checkRiskDto.setPrpDclauseKindDtoFlag(true);
		}
		dbPrpDkind.insertAll(prpDkindDtoCollection);

		DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
		prpDkindClauseDtoCollection = dbPrpDkindClause.findByConditions(conditions);
		Iterator prpDkindClause = prpDkindClauseDtoCollection.iterator();
		while (prpDkindClause.hasNext()) {
			PrpDkindClauseDto tempdbPrpDkindClause = (PrpDkindClauseDto) prpDkindClause.next();
			tempdbPrpDkindClause.setRiskCode(newRiskCode);
			checkRiskDto.setPrpDkindClauseDtoFlag(true);
		}
		dbPrpDkindClause.insertAll(prpDkindClauseDtoCollection);

		DBPrpDkindRelate dbPrpDkindRelate = new DBPrpDkindRelate(dbManager);
		// Kind relation rows are copied after both kinds and kind clauses. They are renamed only,
		// so any kind codes they hold stay as in the source rows.
		prpDkindRelateDtoCollection = dbPrpDkindRelate.findByConditions(conditions);
		Iterator prpDkindRelateiteretor = prpDkindRelateDtoCollection.iterator();
		while (prpDkindRelateiteretor.hasNext()) {
			PrpDkindRelateDto tempdbPrpDkindRelate = (PrpDkindRelateDto) prpDkindRelateiteretor.next();
			tempdbPrpDkindRelate.setRiskCode(newRiskCode);
			checkRiskDto.setPrpDkindRelateDtoFlag(true);
		}
		dbPrpDkindRelate.insertAll(prpDkindRelateDtoCollection);

		DBPrpDliab dbPrpDliab = new DBPrpDliab(dbManager);
		// Liability rows are the final table. As in riskCopy, nothing is returned, and an
		// exception from any accessor reaches the caller after the earlier inserts were issued.
		prpDliabDtoCollection = dbPrpDliab.findByConditions(conditions);
		Iterator prpDliabiteretor = prpDliabDtoCollection.iterator();
		while (prpDliabiteretor.hasNext()) {
			PrpDliabDto tempdbPrpDliab = (PrpDliabDto) prpDliabiteretor.next();
			tempdbPrpDliab.setRiskCode(newRiskCode);
			checkRiskDto.setPrpDliabDtoFlag(true);
		}
		dbPrpDliab.insertAll(prpDliabDtoCollection);
	}
}
