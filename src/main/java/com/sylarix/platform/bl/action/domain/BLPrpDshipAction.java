/*
 * Extends BLPrpDshipActionBase with generateShipCode, which builds a DBPrpDship on the given
 * DBManager and returns whatever code its generateShipCode yields.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDshipDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDship;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: BLPrpDshipAction</p>
 */

public class BLPrpDshipAction extends com.sylarix.platform.bl.action.domain.BLPrpDshipActionBase {


	private static Logger logger = Logger.getLogger(BLPrpDshipAction.class);


	/**
    *  函数功能说明 ：该函数可用来设置Dto对象的字段的动态属性的值
    *  @param dbManager
    *  @param prpDshipDto
    *  @param mode    ：INSERT UPDATE SAVE ....可以用来判断是哪个操作调用过来的，方便区别处理
    *  @throws Exception
    */
  	public void convertDto(DBManager dbManager, PrpDshipDto prpDshipDto, String mode) throws Exception {
   	}
  	/**
  	 * 生成船舶代码
  	 */
  	public String generateShipCode(DBManager dbManager) throws Exception{
  		// The code is produced entirely by DBPrpDship through the caller's DBManager; any
  		// exception propagates unchanged.
  		DBPrpDship dbPrpDship = new DBPrpDship(dbManager);
  		return dbPrpDship.generateShipCode();
  	}
	
}
