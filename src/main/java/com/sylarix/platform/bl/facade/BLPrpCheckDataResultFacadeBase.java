package com.sylarix.platform.bl.facade;

/**
 * 数据校验结果表PrpCheckDataResult的业务对象Facade基类
 */
public class BLPrpCheckDataResultFacadeBase {
}
