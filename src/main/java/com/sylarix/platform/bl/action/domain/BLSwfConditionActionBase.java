package com.sylarix.platform.bl.action.domain;

// ======================================================
// 类名 		:BLSwfConditionActionBase
// 描述		:工作流路径条件表处理基类
// ======================================================

public class BLSwfConditionActionBase {

}
