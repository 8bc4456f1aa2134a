/*
 * Delegates sector-user persistence to DBPrpDSectorUser, which each method builds fresh on the
 * caller's DBManager. Single records are addressed by agent company code, sector code and user
 * code together. The paged query counts the total through SqlUtils.getWherePartForGetCount and
 * fetches rows with the full conditions, then packs both into a PageRecord. Blank conditions
 * become "1=1" in every query and count method.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDSectorUserDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDSectorUser;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDSectorUserActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDSectorUserActionBase.class);	
	
	public BLPrpDSectorUserActionBase() {
	}

	public void insert(DBManager dBManager,PrpDSectorUserDto aPrpDSectorUserDto) throws Exception{
		
		DBPrpDSectorUser aDBPrpDSectorUser = new DBPrpDSectorUser(dBManager);
		aDBPrpDSectorUser.insert(aPrpDSectorUserDto);
		
	}
	
	public void delete(DBManager dBManager,String agentComCode,String sectorCode,String userCode) throws Exception{
	
		DBPrpDSectorUser aDBPrpDSectorUser = new DBPrpDSectorUser(dBManager);
		// Key parts are passed in the same order that findByPrimaryKey uses: agentComCode,
		// sectorCode, userCode.
		aDBPrpDSectorUser.delete(agentComCode,sectorCode,userCode);
		
		
	}
	
	public void deleteByConditions(DBManager dBManager, String conditions) throws Exception {
		
		DBPrpDSectorUser aDBPrpDSectorUser = new DBPrpDSectorUser(dBManager);
		aDBPrpDSectorUser.deleteByConditions(conditions);
	
	}

	public void update(DBManager dBManager, PrpDSectorUserDto aPrpDSectorUserDto) throws Exception {
	
		DBPrpDSectorUser aDBPrpDSectorUser = new DBPrpDSectorUser(dBManager);
		
		
		aDBPrpDSectorUser.update(aPrpDSectorUserDto);
	 
	}

	public PrpDSectorUserDto findByPrimaryKey(DBManager dBManager,String agentComCode,String sectorCode,String userCode) throws Exception{
	
		DBPrpDSectorUser aDBPrpDSectorUser = new DBPrpDSectorUser(dBManager);
		PrpDSectorUserDto aPrpDSectorUserDto = null;
		aPrpDSectorUserDto = aDBPrpDSectorUser.findByPrimaryKey(agentComCode,sectorCode,userCode);
		
		return aPrpDSectorUserDto;
	 
	}

	public PageRecord findByConditions(DBManager dBManager,String conditions,int pageNo,int rowsPerPage) throws Exception{
	
		DBPrpDSectorUser aDBPrpDSectorUser = new DBPrpDSectorUser(dBManager);
		Collection col = new ArrayList();
		// trim() makes a whitespace-only string count as blank, while a null conditions string
		// throws NullPointerException here.
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// Counting uses the WHERE part that SqlUtils derives from conditions, while the next line
		// passes conditions whole to the page query.
		int count = aDBPrpDSectorUser.getCount(SqlUtils.getWherePartForGetCount(conditions));
		col = aDBPrpDSectorUser.findByConditions(conditions,pageNo,rowsPerPage);
		// Holds the total count, page number, rows per page and the fetched rows.
		PageRecord aPageRecord = new PageRecord(count,pageNo,1,rowsPerPage,col);
		return aPageRecord;
	 
	}
	
	public Collection findByConditions(DBManager dBManager,String conditions) throws Exception{
	
		DBPrpDSectorUser aDBPrpDSectorUser = new DBPrpDSectorUser(dBManager);
		Collection col = new ArrayList();
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// Returns every matching row without paging, so a blank filter loads the whole table.
		col = aDBPrpDSectorUser.findByConditions(conditions);
		return col;
	 
	}

	public int getCount(DBManager dBManager, String conditions) throws Exception{
	
		DBPrpDSectorUser aDBPrpDSectorUser = new DBPrpDSectorUser(dBManager);
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// The conditions string goes to getCount as given, not through getWherePartForGetCount.
		int count = aDBPrpDSectorUser.getCount(conditions);
		return count;

	}
	


}
