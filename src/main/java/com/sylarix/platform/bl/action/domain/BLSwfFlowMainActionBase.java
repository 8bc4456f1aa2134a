package com.sylarix.platform.bl.action.domain;

// ======================================================
// 类名 		:BLSwfFlowMainActionBase
// 描述		:工作流主表处理基类
// ======================================================

public class BLSwfFlowMainActionBase {

}
