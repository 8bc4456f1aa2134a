/*
 * Coefficient business actions: every data operation is inherited from the base class, which
 * delegates to DBPrpDcarGroupCoeff, and this subclass adds only a convertDto hook with an empty
 * body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarGroupCoeffDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcarGroupCoeffAction extends BLPrpDcarGroupCoeffActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDcarGroupCoeffAction.class);

	public void convertDto(DBManager dBManager,PrpDcarGroupCoeffDto prpDcarGroupCoeffDto,String oldcode) throws Exception {
  }
}
