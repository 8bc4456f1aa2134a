package com.sylarix.platform.bl.facade;

/**
 * 新车型代码表PrpDcarModelNew的业务对象Facade基类
 */
public class BLPrpDcarModelNewFacadeBase {
}
