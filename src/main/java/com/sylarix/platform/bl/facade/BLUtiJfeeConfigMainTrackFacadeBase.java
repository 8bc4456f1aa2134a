package com.sylarix.platform.bl.facade;

/**
 * 手续费配置主表跟踪UtiJfeeConfigMainTrack的业务对象Facade基类
 */
public class BLUtiJfeeConfigMainTrackFacadeBase {
}
