package com.sylarix.platform.pos.bl.action.domain;

import com.sylarix.platform.pos.dto.domain.PrpdposconfigDto;
import com.sylarix.platform.pos.resource.dtofactory.domain.DBPrpdposconfig;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpdposconfigAction extends BLPrpdposconfigActionBase {

	/** The logger. */
	private static Logger logger = Logger.getLogger(BLPrpdposconfigAction.class);

	/**
	 * Convert the input dto according to the system data format.
	 * 
	 * @param dbManager
	 *            DBManager
	 * @param dto
	 *            PrpdposconfigDto
	 * @param method
	 *            String
	 * @throws Exception
	 *             the exception
	 */
	public void convertDto(DBManager dbManager, PrpdposconfigDto dto, String method)
			throws Exception {
	}

	/**
	 * 根据select条件查询数据.
	 * 
	 * @param dbManager
	 *            DBManager
	 * @param select
	 *            String
	 * @return the pos config
	 * @throws Exception
	 *             the exception
	 */
	public PrpdposconfigDto getPosConfig(DBManager dbManager, String select)
			throws Exception {
		PrpdposconfigDto dto = null;
		DBPrpdposconfig dbPrpdposconfig = new DBPrpdposconfig(dbManager);
		dto = dbPrpdposconfig.getPosConfig(select);
		return dto;
	}
}
