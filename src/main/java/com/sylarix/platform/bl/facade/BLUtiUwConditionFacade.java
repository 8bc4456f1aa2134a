/*
 * Wraps each underwriting-condition operation of BLUtiUwConditionAction in its own DBManager
 * connection to platformDataSource, so callers never handle connections themselves. Read methods
 * open a connection, call the action and close it in a finally block. Write methods also begin a
 * transaction, commit when the action returns, and on any exception roll back and rethrow. No
 * state is shared between calls: every method builds a fresh DBManager and action, so each call is
 * its own unit of work. updateUtiUwCondition and delete chain several action calls inside one
 * transaction, so those steps succeed or fail together.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiUwConditionAction;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.List;

public class BLUtiUwConditionFacade extends BLUtiUwConditionFacadeBase {
	private static Logger logger = Logger.getLogger(BLUtiUwConditionFacade.class);

	/**
	 * Returns whatever list the action builds for the condition and flag, passing the flag through
	 * unchanged. Nothing is caught here, so a failure after open still closes the connection in
	 * finally before it propagates to the caller.
	 */
	public List getSimpleFactors(UtiUwConditionDto conditionDto, int flag) throws Exception {
		// 声明所有对象实例
		List simpleFactorList = null;
		DBManager dbManager = new DBManager();
		try {
			// 数据库连接开始
			dbManager.open("platformDataSource");

			BLUtiUwConditionAction action = new BLUtiUwConditionAction();
			// 调用业务
			simpleFactorList = action.getSimpleFactors(dbManager, conditionDto, flag);

		} finally {
			// 数据库连接结束，关闭连接
			dbManager.close();
		}
		return simpleFactorList;
	}

	/**
	 * Follows the same open, call and close pattern as getSimpleFactors, but for enumerated
	 * factors; the result is null only if the action returns null.
	 */
	public List getEnumFactors(UtiUwConditionDto conditionDto, int flag) throws Exception {
		// 声明所有对象实例
		List enumFactorList = null;
		DBManager dbManager = new DBManager();
		try {
			// 数据库连接开始
			dbManager.open("platformDataSource");

			BLUtiUwConditionAction action = new BLUtiUwConditionAction();
			// 调用业务
			enumFactorList = action.getEnumFactors(dbManager, conditionDto, flag);

		} finally {
			// 数据库连接结束，关闭连接
			dbManager.close();
		}
		return enumFactorList;
	}

	/**
	 * Uses the same pattern for combo factors, with no transaction, since it only reads.
	 */
	public List getComboFactors(UtiUwConditionDto conditionDto, int flag) throws Exception {
		// 声明所有对象实例
		List comboFactorList = null;
		DBManager dbManager = new DBManager();
		try {
			// 数据库连接开始
			dbManager.open("platformDataSource");

			BLUtiUwConditionAction action = new BLUtiUwConditionAction();
			// 调用业务
			comboFactorList = action.getComboFactors(dbManager, conditionDto, flag);

		} finally {
			// 数据库连接结束，关闭连接
			dbManager.close();
		}
		return comboFactorList;
	}

	/**
	 * Reads the underwriting level list for the condition on a plain connection, with no
	 * transaction, like the other read methods.
	 */
	public List getUtiUwLevel(UtiUwConditionDto conditionDto) throws Exception {
		// 声明所有对象实例
		List utiUwLevelList = null;
		DBManager dbManager = new DBManager();
		try {
			// 数据库连接开始
			dbManager.open("platformDataSource");

			BLUtiUwConditionAction action = new BLUtiUwConditionAction();
			// 调用业务
			utiUwLevelList = action.getUtiUwLevel(dbManager, conditionDto);

		} finally {
			// 数据库连接结束，关闭连接
			dbManager.close();
		}
		return utiUwLevelList;
	}

	/**
	 * Hands oldRiskCode to the action together with the DTO inside one transaction. Unlike the
	 * other writers, it prints the stack trace after the rollback and before rethrowing.
	 */
	public void update(UtiUwConditionDto conditionDto, String oldRiskCode) throws Exception {

		// 声明所有对象实例
		DBManager dbManager = new DBManager();
		// 开始事务
		try {
			// 数据库连接开始
			dbManager.open("platformDataSource");
			// 设置子类的事务静态变量
			dbManager.beginTransaction();
			BLUtiUwConditionAction action = new BLUtiUwConditionAction();
			// 调用业务
			action.update(dbManager, conditionDto, oldRiskCode);
			// 提交数据库操作
			dbManager.commitTransaction();
		} catch (Exception e) {
			// 回滚数据库操作
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
		} finally {
			// 数据库连接结束，关闭连接
			dbManager.close();
		}
	}

	/**
	 * Replaces a condition's factors by first deleting the existing condition for actionType and
	 * then inserting the simple, enumerated and combo factors from the parallel request arrays.
	 * All four calls share one transaction, so a failure in any insert also undoes the delete and
	 * leaves the old condition in place.
	 */
	public void updateUtiUwCondition(UtiUwConditionDto conditionDto, String[] simpleFactorCode,
			String[] simpleFactorValue, String[] enFactorCode, String[] enCheckbox, String[] comboFactorCode,
			String[] comboFactorCols, String[] comboCodeType, String[] comboCodeCode, String[] comboFactorValue,
			String[] comboFactorDefaultValue, int flag, String actionType) throws Exception {
		DBManager dbManager = new DBManager();
		// 开始事务
		try {
			// 数据库连接开始
			dbManager.open("platformDataSource");
			// 设置子类的事务静态变量
			dbManager.beginTransaction();

			BLUtiUwConditionAction action = new BLUtiUwConditionAction();
			// 删除条件
			action.deleteUtiUwCondition(dbManager, conditionDto, actionType);
			// 新增简单要素，枚举要素，与下拉框要素。
			action.insertSimpleFactors(dbManager, conditionDto, simpleFactorCode, simpleFactorValue, flag);
			action.insertEnumFactors(dbManager, conditionDto, enFactorCode, enCheckbox, flag);
			action.insertComboFactors(dbManager, conditionDto, comboFactorCode, comboFactorCols, comboCodeType,
					comboCodeCode, comboFactorValue, comboFactorDefaultValue, flag);
			// 提交数据库操作
			dbManager.commitTransaction();
		} catch (Exception e) {
			// 回滚数据库操作
			dbManager.rollbackTransaction();
			throw e;
		} finally {
			// 数据库连接结束，关闭连接
			dbManager.close();
		}
	}

	public void updateUtiUwLevel(UtiUwConditionDto conditionDto, String[] userCode, String[] startDate,
			String[] endDate, String[] flag) throws Exception {
		// 声明所有对象实例
		DBManager dbManager = new DBManager();
		// 开始事务
		try {
			// 数据库连接开始
			dbManager.open("platformDataSource");
			// 设置子类的事务静态变量
			dbManager.beginTransaction();

			BLUtiUwConditionAction action = new BLUtiUwConditionAction();

			// 调用业务
			action.updateUtiUwLevelUserCondition(dbManager, conditionDto, userCode, startDate, endDate, flag);
			// 提交数据库操作
			dbManager.commitTransaction();
		} catch (Exception e) {
			// 回滚数据库操作

			dbManager.rollbackTransaction();
			throw e;
		} finally {
			// 数据库连接结束，关闭连接
			dbManager.close();
		}
	}

	/**
	 * Removes the condition and then the user permissions of its underwriting level in one
	 * transaction, so neither is removed without the other.
	 */
	public void delete(UtiUwConditionDto conditionDto, String actionType) throws Exception {
		// 声明所有对象实例
		DBManager dbManager = new DBManager();
		// 开始事务
		try {
			// 数据库连接开始
			dbManager.open("platformDataSource");
			// 设置子类的事务静态变量
			dbManager.beginTransaction();

			BLUtiUwConditionAction action = new BLUtiUwConditionAction();
			// 调用业务
			// 删除条件
			action.deleteUtiUwCondition(dbManager, conditionDto, actionType);
			// 删除核保分级中的权限。
			action.deleteUtiUwLevelUserCondition(dbManager, conditionDto);
			// 提交数据库操作
			dbManager.commitTransaction();
		} catch (Exception e) {
			// 回滚数据库操作

			dbManager.rollbackTransaction();
			throw e;
		} finally {
			// 数据库连接结束，关闭连接
			dbManager.close();
		}
	}

	/**
	 * Passes the raw conditions string and paging values straight to the action; unlike the group
	 * facade, it does not turn a blank string into "1=1".
	 */
	public PageRecord findOverviewByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// 声明所有对象实例
		PageRecord pageRecord = null;
		DBManager dbManager = new DBManager();
		try {

			// 数据库连接开始
			dbManager.open("platformDataSource");
			BLUtiUwConditionAction action = new BLUtiUwConditionAction();
			// 调用业务
			pageRecord = action.findOverviewByConditions(dbManager, conditions, pageNo, rowsPerPage);

		} finally {

			// 数据库连接结束，关闭连接
			dbManager.close();
		}
		return pageRecord;
	}

	/**
	 * 新增前对条件数据进行校验
	 */
	public void prepareInsertValidate(UtiUwConditionDto conditionDto) throws Exception {
		// Runs the action's pre-insert check on a plain connection with no transaction. The method
		// returns normally when the action raises nothing, and the connection is closed either
		// way.
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("platformDataSource");
			BLUtiUwConditionAction action = new BLUtiUwConditionAction();
			action.prepareInsertValidate(dbManager, conditionDto);
		} finally {
			dbManager.close();
		}

	}
}
