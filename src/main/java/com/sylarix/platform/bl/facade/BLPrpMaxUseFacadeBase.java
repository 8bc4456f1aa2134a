package com.sylarix.platform.bl.facade;

/**
 * 已用号表PrpMaxUse的业务对象Facade基类
 */
public class BLPrpMaxUseFacadeBase {
}
