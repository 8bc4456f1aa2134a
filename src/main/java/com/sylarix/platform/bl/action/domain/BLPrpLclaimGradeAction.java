/*
 * Overrides insert and the three-part key lookup so each creates its own DBPrpLclaimGrade on the
 * caller's DBManager and delegates to it at once. prepareQuery accepts the servlet request and
 * response but does nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpLclaimGradeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpLclaimGrade;
import com.sylarix.sysframework.reference.DBManager;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BLPrpLclaimGradeAction extends BLPrpLclaimGradeActionBase {

	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {

	}

	@Override
	public void insert(DBManager dbManager, PrpLclaimGradeDto prpLclaimGradeDto) throws Exception {
		DBPrpLclaimGrade dbPrpLclaimGrade = new DBPrpLclaimGrade(dbManager);
		dbPrpLclaimGrade.insert(prpLclaimGradeDto);
	}

	/**
	 * The key parts go to the lookup in the order user code, task code, config parameter; passing
	 * them in another order would select a different row.
	 */
	@Override
	public PrpLclaimGradeDto findByPrimaryKey(DBManager dbManager, String UserCode, String TaskCode,
			String configPara) throws Exception {
		// create new object for access database
		DBPrpLclaimGrade dbPrpLclaimGrade = new DBPrpLclaimGrade(dbManager);

		// define userDefined Dto
		PrpLclaimGradeDto prpLclaimGradeDto = null;

		// select by primary key
		prpLclaimGradeDto = dbPrpLclaimGrade
				.findByPrimaryKey(UserCode, TaskCode, configPara);

		// Returns the lookup's result as is, with no conversion.
		return prpLclaimGradeDto;
	}
}
