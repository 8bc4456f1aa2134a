/*
 * Extends DBPrpDcarFamilyBase with a query for distinct TradeMarkID and TradeMarkName pairs from
 * PrpDcarFamily, using the dbManager held by the base class. The one-argument form returns every
 * pair; the three-argument form pages by moving the cursor with locate and stopping after pageSize
 * rows.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarFamilyDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBPrpDcarFamily extends DBPrpDcarFamilyBase {
	private static Logger logger = Logger.getLogger(DBPrpDcarFamily.class);
	public DBPrpDcarFamily(DBManager dbManager) {
		super(dbManager);
	}

	public Collection findByConditionsDistinct(String condition)throws Exception {
		return findByConditionsDistinct(condition,0,0);
	}

	/**
	 * Paging here always moves the cursor on the client side, with no database-side window. Each
	 * DTO gets only the two trademark fields; no other field is set.
	 */
	public Collection findByConditionsDistinct(String condition,
			int currentPage, int pageSize) throws Exception {
		StringBuffer sbSQL = new StringBuffer(200);
		sbSQL.append("SELECT DISTINCT ");
		sbSQL.append("TradeMarkID,");
		sbSQL.append("TradeMarkName ");
		sbSQL.append("FROM PrpDcarFamily WHERE ");
		sbSQL.append(condition);
		if(logger.isDebugEnabled()) {
			logger.debug(sbSQL.toString());
		}
		ResultSet rs = dbManager.executeQuery(sbSQL.toString());
		int currentRow = 0;
		// Page 3 with size 20 skips 40 rows before reading.
		if (currentPage> 1) {
			dbManager.locate(rs, pageSize * (currentPage - 1));
		}
		Collection collPrpDcarFamily = new ArrayList(pageSize);
		PrpDcarFamilyDto prpDcarFamily = null;
		// With currentPage 0 or less every row is read; otherwise reading stops after pageSize
		// rows.
		while ((rs.next())&&((currentPage<=0)|| (++currentRow<=pageSize))) {
			prpDcarFamily= new PrpDcarFamilyDto();
			prpDcarFamily.setTradeMarkID(dbManager.getString(rs,1));
			prpDcarFamily.setTradeMarkName(dbManager.getString(rs,2));
			collPrpDcarFamily.add(prpDcarFamily);
		}
		rs.close();
		return collPrpDcarFamily;
	}

}
