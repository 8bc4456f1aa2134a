package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiDiscussContentDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p> UtiDiscussContent </p>
 * <p> Customize Business Action.</p>
 */
public class BLUtiDiscussContentAction extends BLUtiDiscussContentActionBase {

	/**
	 * Adds only convertDto, which does nothing. Content rows are read and written through the base
	 * class unchanged.
	 */
	private static  Logger logger = Logger.getLogger(BLUtiDiscussContentAction.class);

	/**
	 * DTO转换方法
	 * @param dbManager DB连接
	 * @param dto UtiDiscussContentDto
	 * @param mode String insert | update
	 * @throws Exception
	 */

	public void convertDto(DBManager dbManager, UtiDiscussContentDto dto, String mode) throws Exception {
	}


}
