package com.sylarix.platform.bl.facade;

/**
 * 险种险类关联表PrpDriskClassRelate的业务对象Facade基类
 */
public class BLPrpDriskClassRelateFacadeBase {
}
