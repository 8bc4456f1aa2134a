package com.sylarix.platform.bl.facade;

/**
 * 表UtiAgentOperateConfig的业务对象Facade基类
 */
public class BLUtiAgentOperateConfigFacadeBase {
}
