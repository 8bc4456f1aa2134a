/*
 * Wraps DBPrpDReleaseNotes so callers can insert, update, delete, fetch and count release-note
 * records keyed by version, system code and release date together. Each call creates a fresh data
 * object on the supplied DBManager, so transaction scope belongs to the caller. Writes take two
 * steps: after the insert or update, updatePrpDReleaseNotes runs on the same DTO. The query and
 * count methods turn a blank conditions string into "1=1" so that every row matches.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDReleaseNotesDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDReleaseNotes;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDReleaseNotesActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDReleaseNotesActionBase.class);	
	
	public BLPrpDReleaseNotesActionBase() {
	}

	public void insert(DBManager dBManager,PrpDReleaseNotesDto aPrpDReleaseNotesDto) throws Exception{
		
		DBPrpDReleaseNotes aDBPrpDReleaseNotes = new DBPrpDReleaseNotes(dBManager);
		aDBPrpDReleaseNotes.insert(aPrpDReleaseNotesDto);
		// Runs only after insert succeeds, on the same data object and DBManager, and an exception
		// from insert skips it.
		aDBPrpDReleaseNotes.updatePrpDReleaseNotes(aPrpDReleaseNotesDto);
	}
	
	public void delete(DBManager dBManager,String version,String sysCode,DateTime releaseDate) throws Exception{
	
		DBPrpDReleaseNotes aDBPrpDReleaseNotes = new DBPrpDReleaseNotes(dBManager);
		aDBPrpDReleaseNotes.delete(version,sysCode,releaseDate);
		
		
	}
	
	public void deleteByConditions(DBManager dBManager, String conditions) throws Exception {
		
		DBPrpDReleaseNotes aDBPrpDReleaseNotes = new DBPrpDReleaseNotes(dBManager);
		aDBPrpDReleaseNotes.deleteByConditions(conditions);
	
	}

	public void update(DBManager dBManager, PrpDReleaseNotesDto aPrpDReleaseNotesDto) throws Exception {
	
		DBPrpDReleaseNotes aDBPrpDReleaseNotes = new DBPrpDReleaseNotes(dBManager);
		aDBPrpDReleaseNotes.update(aPrpDReleaseNotesDto);
		// As with insert, this second write follows only a successful update of the same DTO.
		aDBPrpDReleaseNotes.updatePrpDReleaseNotes(aPrpDReleaseNotesDto);
	 
	}

	public PrpDReleaseNotesDto findByPrimaryKey(DBManager dBManager,String version,String sysCode,DateTime releaseDate) throws Exception{
	
		DBPrpDReleaseNotes aDBPrpDReleaseNotes = new DBPrpDReleaseNotes(dBManager);
		PrpDReleaseNotesDto aPrpDReleaseNotesDto = null;
		aPrpDReleaseNotesDto = aDBPrpDReleaseNotes.findByPrimaryKey(version,sysCode,releaseDate);
		
		return aPrpDReleaseNotesDto;
	 
	}

	public PageRecord findByConditions(DBManager dBManager,String conditions,int pageNo,int rowsPerPage) throws Exception{
	
		DBPrpDReleaseNotes aDBPrpDReleaseNotes = new DBPrpDReleaseNotes(dBManager);
		Collection col = new ArrayList();
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// The total is counted from SqlUtils.getWherePartForGetCount(conditions), whereas the page
		// query below receives the full conditions string unchanged.
		int count = aDBPrpDReleaseNotes.getCount(SqlUtils.getWherePartForGetCount(conditions));
		col = aDBPrpDReleaseNotes.findByConditions(conditions,pageNo,rowsPerPage);
		// Bundles the total count, page number, rows per page and the page rows for the caller.
		PageRecord aPageRecord = new PageRecord(count,pageNo,1,rowsPerPage,col);
		return aPageRecord;
	 
	}
	
	public Collection findByConditions(DBManager dBManager,String conditions) throws Exception{
	
		DBPrpDReleaseNotes aDBPrpDReleaseNotes = new DBPrpDReleaseNotes(dBManager);
		Collection col = new ArrayList();
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		col = aDBPrpDReleaseNotes.findByConditions(conditions);
		return col;
	 
	}

	public int getCount(DBManager dBManager, String conditions) throws Exception{
	
		DBPrpDReleaseNotes aDBPrpDReleaseNotes = new DBPrpDReleaseNotes(dBManager);
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// Unlike the paged query, this count gets the conditions string as it is, without
		// getWherePartForGetCount.
		int count = aDBPrpDReleaseNotes.getCount(conditions);
		return count;

	}
	


}
