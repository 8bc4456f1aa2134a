package com.sylarix.platform.bl.facade;

/**
 * 计费条件表UtiJfeeConfigCondtion的业务对象Facade基类
 */
public class BLUtiJfeeConfigCondtionFacadeBase {
}
