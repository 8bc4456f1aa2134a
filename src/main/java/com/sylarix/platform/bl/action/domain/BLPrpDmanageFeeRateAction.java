/*
 * Reads and writes PrpDmanageFeeRate rows through a DBPrpDmanageFeeRate built on the caller's
 * DBManager, and adds display names to rows it returns. The single-row finder and the paged finder
 * pass each DTO they return through convertDto, which looks up the company, risk and
 * BusinessNature code and copies the matching name fields onto it. Batch insert and batch update
 * write DTOs as given, without that step. Insert, delete, update, count and the non-paged finder
 * come unchanged from BLPrpDmanageFeeRateActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDmanageFeeRateDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcode;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompany;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDmanageFeeRate;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrisk;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

 /**
 * <p>Title: PrpDmanageFeeRate表的三层业务操作类(单方法版)</p>
 */


public class BLPrpDmanageFeeRateAction extends BLPrpDmanageFeeRateActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDmanageFeeRateAction.class);

	/**
	 * 必要的转换方法
	 * 此方法由程序员编写，目的在于处理机构、险种等编码类的数据
	 */
	public void convertDto(DBManager dbManager, PrpDmanageFeeRateDto prpDmanageFeeRateDto, String mode) throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
		DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
		// These three lookups use the same dbManager: company by comCode, risk by riskCode, and
		// the code table under type "BusinessNature". A name is set only when its code is found
		// in its table.
		PrpDcompanyDto prpDcompanyDto = dbPrpDcompany.findByPrimaryKey(prpDmanageFeeRateDto.getComCode());
		PrpDriskDto prpDriskDto = dbPrpDrisk.findByPrimaryKey(prpDmanageFeeRateDto.getRiskCode());
		PrpDcodeDto prpDcodeDto = dbPrpDcode.findByPrimaryKey("BusinessNature",prpDmanageFeeRateDto.getBusinessNature());
		if (prpDriskDto != null) prpDmanageFeeRateDto.setRiskCodeName(prpDriskDto.getRiskCName());
		if (prpDcompanyDto != null) prpDmanageFeeRateDto.setComCodeName(prpDcompanyDto.getComCName());
		if (prpDcodeDto != null) prpDmanageFeeRateDto.setBusinessNatureName(prpDcodeDto.getCodeCName());
	}

	/**
	 * Delegates the four-part key lookup to the base class and fills names only when a row came
	 * back, so a missing row returns null without any code-table queries.
	 */
	public PrpDmanageFeeRateDto findByPrimaryKey(DBManager dbManager, String comCode, String riskCode, String businessNature, DateTime validDate) throws Exception {
		PrpDmanageFeeRateDto prpDmanageFeeRateDto = super.findByPrimaryKey(dbManager, comCode, riskCode, businessNature, validDate);
		if (prpDmanageFeeRateDto != null) convertDto(dbManager, prpDmanageFeeRateDto, "view");
		return prpDmanageFeeRateDto;
	}

	/**
	 * Replaces the base paged finder to add name conversion. A blank condition becomes 1=1 so
	 * every row matches, and a null condition fails at trim with a NullPointerException. The total
	 * count goes through SqlUtils.getWherePartForGetCount, while the page query gets the full
	 * condition text.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
		DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate(dbManager);
		Collection collection = new ArrayList(); //临时集合用
		if(conditions.trim().length()==0){
			conditions = "1=1";
		}
		int count = dbPrpDmanageFeeRate.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbPrpDmanageFeeRate.findByConditions(conditions, pageNo, rowsPerPage);
		Iterator iter = collection.iterator();
		// Each row on the page costs three lookups in convertDto, so a page of 20 rows issues 60
		// extra queries.
		while(iter.hasNext()) {
			convertDto(dbManager, (PrpDmanageFeeRateDto)iter.next(), "view");
		}
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
		return pageRecord;
	}

	//批量增加服务
	public void batchInsert(DBManager dbManager, Collection collection) throws Exception {
		// Hands the whole collection to one insertAll call; no names are filled, since convertDto
		// is applied only on reads.
		DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate(dbManager);
		dbPrpDmanageFeeRate.insertAll(collection);
	}

	//批量更新服务
	public void batchUpdate(DBManager dbManager, Collection collection) throws Exception {
		DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate(dbManager);
		// Updates one row per DTO in iteration order. An exception from any update leaves the
		// loop, and this method does not undo the updates made before it.
		Iterator iter = collection.iterator();
		while(iter.hasNext()) {
			dbPrpDmanageFeeRate.update((PrpDmanageFeeRateDto)iter.next());
		}
	}

}
