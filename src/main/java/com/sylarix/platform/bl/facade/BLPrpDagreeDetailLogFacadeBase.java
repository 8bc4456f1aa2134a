package com.sylarix.platform.bl.facade;

/**
 * 表PrpDagreeDetailLog的业务对象Facade基类
 */
public class BLPrpDagreeDetailLogFacadeBase {
}
