package com.sylarix.platform.bl.facade;

/**
 * 工作流主表SwfFlowMain的业务对象Facade基类
 */
public class BLSwfFlowMainFacadeBase {
}
