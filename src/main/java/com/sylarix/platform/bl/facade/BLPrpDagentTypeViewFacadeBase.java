package com.sylarix.platform.bl.facade;

/**
 * 表PrpDagentTypeView的业务对象Facade基类
 */
public class BLPrpDagentTypeViewFacadeBase {
}
