/*
 * Adds a convertDto hook to the inherited menu-style table operations; the hook leaves the DTO as
 * it is for every mode.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiMenuStyleDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiMenuStyleAction extends BLUtiMenuStyleActionBase
{

	private static Logger logger = Logger.getLogger(BLUtiMenuStyleAction.class);

	public BLUtiMenuStyleAction() 
	{
	}

	/**
	 * 类型转换或计算函数
	 * 
	 * @param dbManager          DBManager
	 * @param utiMenuStyleDto    UtiMenuStyleDto
	 * @param mode          String
	 * @throws Exception
	 */
	public void convertDto(DBManager dbManager,UtiMenuStyleDto utiMenuStyleDto, String mode)
			throws Exception {
		// Returns at once; no field is changed.
		return;
	}
}
