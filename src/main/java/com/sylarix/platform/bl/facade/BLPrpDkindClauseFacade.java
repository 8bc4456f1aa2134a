/*
 * Inherits all behavior from BLPrpDkindClauseFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DKindClause业务逻辑组件
 * 说明：险种条款对象(险种与条款的关系)
 */
public class BLPrpDkindClauseFacade extends BLPrpDkindClauseFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDkindClauseFacade.class);

}
