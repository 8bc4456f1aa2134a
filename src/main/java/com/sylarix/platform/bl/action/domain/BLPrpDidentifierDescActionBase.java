package com.sylarix.platform.bl.action.domain;

// ======================================================
// 类名 		:BLPrpDidentifierDescActionBase
// 描述		:标志位说明表处理基类
// ======================================================

public class BLPrpDidentifierDescActionBase {
}
