package com.sylarix.platform.bl.facade;

/**
 * 手续费配置明细表跟踪UtiJfeeConfigSubTrack的业务对象Facade基类
 */
public class BLUtiJfeeConfigSubTrackFacadeBase {
}
