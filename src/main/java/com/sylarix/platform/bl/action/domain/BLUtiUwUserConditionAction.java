/*
 * Turns the key fields of a condition DTO into SQL filter text with SqlUtils and applies it to two
 * tables: deleteUtiUwUserCondition removes matching user-condition rows, and updateUtiUwLevelFlag
 * rewrites matching level rows with a new flag. Each filter starts from the always-true 1=1 so the
 * appended field fragments have a predicate to extend, and every database object is built on the
 * caller's DBManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.platform.dto.domain.UtiUwLevelDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwLevel;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwUserCondition;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.List;

public class BLUtiUwUserConditionAction extends BLUtiUwUserConditionActionBase {
	private static Logger logger = Logger.getLogger(BLUtiUwUserConditionAction.class);

	public void deleteUtiUwUserCondition(DBManager dbManager, UtiUwConditionDto utiUwConditionDto) throws Exception {
		String classCode = utiUwConditionDto.getClassCode();
		StringBuffer conditions = new StringBuffer("1=1");
		conditions.append(SqlUtils.convertString("UserCode", utiUwConditionDto.getUserCode()));
		conditions.append(SqlUtils.convertString("ComCode", utiUwConditionDto.getComCode()));
		// Concatenating with an empty string hands the model number to convertNumber in text form;
		// the node number on the next line is treated the same way.
		conditions.append(SqlUtils.convertNumber("ModelNo", utiUwConditionDto.getModelNo() + ""));
		conditions.append(SqlUtils.convertNumber("NodeNo", utiUwConditionDto.getNodeNo() + ""));
		conditions.append(SqlUtils.convertString("ClassCode", classCode));
		conditions.append(SqlUtils.convertString("RiskCode", utiUwConditionDto.getRiskCode()));
		conditions.append(SqlUtils.convertString("UwType", utiUwConditionDto.getUwType()));
		DBUtiUwUserCondition dbUwUserCondition = new DBUtiUwUserCondition(dbManager);
		dbUwUserCondition.deleteByConditions(conditions.toString());
	}

	/**
	 * Unlike the delete above, this filter leaves out ClassCode, so rows for every class code
	 * under the same user, company, risk, model, node and type get the new flag.
	 */
	public void updateUtiUwLevelFlag(DBManager dbManager, UtiUwConditionDto utiUwConditionDto, String optionFlag) throws Exception {
		StringBuffer conditions = new StringBuffer("1=1");
		conditions.append(SqlUtils.convertString("UserCode", utiUwConditionDto.getUserCode()));
		conditions.append(SqlUtils.convertString("ComCode", utiUwConditionDto.getComCode()));
        conditions.append(SqlUtils.convertString("RiskCode", utiUwConditionDto.getRiskCode()));
		conditions.append(SqlUtils.convertNumber("ModelNo", utiUwConditionDto.getModelNo() + ""));
		conditions.append(SqlUtils.convertNumber("NodeNo", utiUwConditionDto.getNodeNo() + ""));
		conditions.append(SqlUtils.convertString("UwType", utiUwConditionDto.getUwType()));
		DBUtiUwLevel dbUtiUwLevel = new DBUtiUwLevel(dbManager);
		List utiUwLevelList = (List) dbUtiUwLevel.findByConditions(conditions.toString());
		for (int i = 0; i < utiUwLevelList.size(); i++) {
			UtiUwLevelDto utiUwLevelDto = (UtiUwLevelDto) utiUwLevelList.get(i);
			utiUwLevelDto.setFlag(optionFlag);
		}
		// The rows were read before this delete, so their flagged copies survive in memory and the
		// insert below puts them back in place of the originals; if nothing matched, the loop did
		// nothing.
		dbUtiUwLevel.deleteByConditions(conditions.toString());
		dbUtiUwLevel.insertAll(utiUwLevelList);
	}

}
