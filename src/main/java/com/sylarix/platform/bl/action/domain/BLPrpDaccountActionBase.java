/*
 * Passes account persistence to DBPrpDaccount, which each method creates over the caller's
 * DBManager, so no state carries from one call to the next. A record is identified by reinsCode
 * together with an int serialNo. Every query or count turns blank conditions into "1=1". The paged
 * query combines a separate count with the page rows in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDaccountDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDaccount;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDaccountActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDaccountActionBase.class);	
	
	public BLPrpDaccountActionBase() {
	}

	public void insert(DBManager dBManager,PrpDaccountDto aPrpDaccountDto) throws Exception{
		
		DBPrpDaccount aDBPrpDaccount = new DBPrpDaccount(dBManager);
		aDBPrpDaccount.insert(aPrpDaccountDto);
	}
	
	public void delete(DBManager dBManager,String reinsCode,int serialNo) throws Exception{
	
		DBPrpDaccount aDBPrpDaccount = new DBPrpDaccount(dBManager);
		// serialNo is an int, so callers must convert any text key before calling; both parts
		// together select one row.
		aDBPrpDaccount.delete(reinsCode,serialNo);
		
		
	}
	
	public void deleteByConditions(DBManager dBManager, String conditions) throws Exception {
		
		DBPrpDaccount aDBPrpDaccount = new DBPrpDaccount(dBManager);
		aDBPrpDaccount.deleteByConditions(conditions);
	
	}

	public void update(DBManager dBManager, PrpDaccountDto aPrpDaccountDto) throws Exception {
	
		DBPrpDaccount aDBPrpDaccount = new DBPrpDaccount(dBManager);
		aDBPrpDaccount.update(aPrpDaccountDto);
	 
	}

	public PrpDaccountDto findByPrimaryKey(DBManager dBManager,String reinsCode,int serialNo) throws Exception{
	
		DBPrpDaccount aDBPrpDaccount = new DBPrpDaccount(dBManager);
		PrpDaccountDto aPrpDaccountDto = null;
		aPrpDaccountDto = aDBPrpDaccount.findByPrimaryKey(reinsCode,serialNo);
		
		return aPrpDaccountDto;
	 
	}

	public PageRecord findByConditions(DBManager dBManager,String conditions,int pageNo,int rowsPerPage) throws Exception{
	
		DBPrpDaccount aDBPrpDaccount = new DBPrpDaccount(dBManager);
		Collection col = new ArrayList();
		// Whitespace-only conditions become "1=1", and a null conditions string throws
		// NullPointerException from trim().
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// The total comes from the WHERE part that SqlUtils extracts, while findByConditions below
		// gets the full conditions.
		int count = aDBPrpDaccount.getCount(SqlUtils.getWherePartForGetCount(conditions));
		col = aDBPrpDaccount.findByConditions(conditions,pageNo,rowsPerPage);
		// Bundles the count, page number, rows per page and the rows.
		PageRecord aPageRecord = new PageRecord(count,pageNo,1,rowsPerPage,col);
		return aPageRecord;
	 
	}
	
	public Collection findByConditions(DBManager dBManager,String conditions) throws Exception{
	
		DBPrpDaccount aDBPrpDaccount = new DBPrpDaccount(dBManager);
		Collection col = new ArrayList();
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// Returns all matching rows at once, with no paging.
		col = aDBPrpDaccount.findByConditions(conditions);
		return col;
	 
	}

	public int getCount(DBManager dBManager, String conditions) throws Exception{
	
		DBPrpDaccount aDBPrpDaccount = new DBPrpDaccount(dBManager);
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// Here conditions reaches getCount unchanged.
		int count = aDBPrpDaccount.getCount(conditions);
		return count;

	}
	


}
