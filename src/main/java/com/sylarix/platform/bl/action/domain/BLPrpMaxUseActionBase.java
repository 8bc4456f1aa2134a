package com.sylarix.platform.bl.action.domain;

// ======================================================
// 类名 		:BLPrpMaxUseActionBase
// 描述		:已用号表处理基类
// ======================================================

public class BLPrpMaxUseActionBase {

}
