package com.sylarix.platform.bl.facade;

/**
 * 用户信息表PrpDuserInfo的业务对象Facade基类
 */
public class BLPrpDuserInfoFacadeBase {
}
