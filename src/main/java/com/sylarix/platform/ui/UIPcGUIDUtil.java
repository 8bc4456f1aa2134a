/*
 * Checks whether a user may use a given computer by loading the valid bindings for that computer
 * id and matching the user code exactly. A blank input, no matching binding or a failed query all
 * yield false.
 */
package com.sylarix.platform.ui;

import com.sylarix.platform.bl.facade.BLPrpDComputerIDBundledUserCodeFacade;
import com.sylarix.platform.dto.domain.PrpDComputerIDBundledUserCodeDto;

import java.util.List;

public class UIPcGUIDUtil {
	
	/** 验证电脑看是否有使用权
	 */
	public static boolean pcuIDFlag(String userCode,String pcuIDCode) {
		//如果用户和主机代码为空 则返回无权限
		if (userCode == null || "".equals(userCode.trim())
				||(pcuIDCode == null) || "".equals(pcuIDCode.trim())) {
			return false;
		} else {
			// 单引号转义，防止拼入查询条件的参数破坏SQL
			String guIDConditions = " computerID='" + pcuIDCode.replace("'", "''") + "' and validStatus='1'";
			BLPrpDComputerIDBundledUserCodeFacade facade = new BLPrpDComputerIDBundledUserCodeFacade();
			try {
				// 根据主机代码从表中找机器的指定使用人
				List<PrpDComputerIDBundledUserCodeDto> findByGuIDList = (List<PrpDComputerIDBundledUserCodeDto>) facade.findByConditions(guIDConditions);
				// 如果有记录则拿出来与登陆名对比
				if (findByGuIDList.size() > 0) {
					for (int i = 0; i < findByGuIDList.size(); i++) {
						// The comparison is case-sensitive and untrimmed, although the blank check
						// above trimmed. A binding with a null user code throws, and the catch
						// then leads to false.
						if (findByGuIDList.get(i).getUserCode().equals(userCode)) {
							return true;
						}
					}
					return false;
				} else {
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return false;
	}
}
