/*
 * A subclass of the track base actions with one convertDto hook. The hook takes a DBManager, a DTO
 * and a mode (add or modify per its comment), but its body is empty, so calling it changes
 * nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigSubTrackDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiJfeeConfigSubTrackAction extends BLUtiJfeeConfigSubTrackActionBase {
	private static Logger logger = Logger.getLogger(BLUtiJfeeConfigSubTrackAction.class);

	public BLUtiJfeeConfigSubTrackAction() {
		super();
	}

	//begin 在此处添加自定义代码
	/**
	 *otherModify添加方法
	 */
	public void convertDto(DBManager dbManager, UtiJfeeConfigSubTrackDto utiJfeeConfigSubTrackDto,
			String mode) //add, modify
			throws Exception {

	}
	//end 在此处添加自定义代码
}
