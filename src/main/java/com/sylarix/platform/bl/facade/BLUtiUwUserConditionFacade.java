/*
 * Rewrites or clears the user-specific underwriting conditions of one condition, each inside a
 * single transaction on platformDataSource. update clears the user rows through
 * BLUtiUwUserConditionAction and then reuses BLUtiUwConditionAction's factor inserts. Both methods
 * set the level flag through BLUtiUwUserConditionAction: to "1" on update and to "0" on delete.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiUwConditionAction;
import com.sylarix.platform.bl.action.domain.BLUtiUwUserConditionAction;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiUwUserConditionFacade extends BLUtiUwUserConditionFacadeBase {
	private static Logger logger = Logger.getLogger(BLUtiUwUserConditionFacade.class);

	public void update(UtiUwConditionDto conditionDto, String[] simpleFactorCode, String[] simpleUserValue,
			String[] enFactorCode, String[] enCheckbox, String[] comboFactorCode, String[] comboFactorCols,
			String[] comboCodeType, String[] comboCodeCode, String[] comboUserFactorValue,
			String[] comboFactorDefaultValue, int flag) throws Exception {

		// 声明所有对象实例
		DBManager dbManager = new DBManager();
		// 开始事务
		try {
			// 数据库连接开始
			dbManager.open("platformDataSource");
			// 设置子类的事务静态变量
			dbManager.beginTransaction();
			// 调用业务
			BLUtiUwConditionAction action1 = new BLUtiUwConditionAction();
			BLUtiUwUserConditionAction action2 = new BLUtiUwUserConditionAction();
			// 删除所有userCondition
			action2.deleteUtiUwUserCondition(dbManager, conditionDto);
			// Sets the flag to "1" in the same transaction as the delete and the inserts, so a
			// failed insert also undoes the flag and the delete.
			action2.updateUtiUwLevelFlag(dbManager, conditionDto, "1");
			// 新增简单要素，枚举要素，与下拉框要素。
			action1.insertSimpleFactors(dbManager, conditionDto, simpleFactorCode, simpleUserValue, flag);
			action1.insertEnumFactors(dbManager, conditionDto, enFactorCode, enCheckbox, flag);
			action1.insertComboFactors(dbManager, conditionDto, comboFactorCode, comboFactorCols, comboCodeType,
					comboCodeCode, comboUserFactorValue, comboFactorDefaultValue, flag);
			// 提交数据库操作
			dbManager.commitTransaction();
		} catch (Exception e) {
			// Rolls back the delete, the flag change and any inserts already done, then rethrows.
			dbManager.rollbackTransaction();

			throw e;
		} finally {
			// 数据库连接结束，关闭连接
			dbManager.close();
		}

	}

	public void delete(UtiUwConditionDto conditionDto) throws Exception {

		// 声明所有对象实例
		DBManager dbManager = new DBManager();
		// 开始事务
		try {
			// 连接数据库开始事物
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// 调用业务
			BLUtiUwUserConditionAction action = new BLUtiUwUserConditionAction();
			// 删除所有用户特殊条件。
			action.deleteUtiUwUserCondition(dbManager, conditionDto);
			// Resets the flag to "0" together with the delete, the counterpart of the "1" that
			// update sets.
			action.updateUtiUwLevelFlag(dbManager, conditionDto, "0");
			// 提交数据库操作
			dbManager.commitTransaction();
		} catch (Exception e) {
			dbManager.rollbackTransaction();

			throw e;
		} finally {
			// 结束数据库连接，关闭连接
			dbManager.close();
		}
	}

}
