/*
 * Reads and saves underwriting grade records through BLUwGradeAction on platformDataSource, with a
 * new connection for every call that is closed in finally. save replaces each grade by deleting on
 * its user code, model, node and group numbers and then inserting the DTO, all in one transaction.
 * A failure part way through therefore leaves none of the batch changed.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUwGradeAction;
import com.sylarix.platform.dto.domain.UwGradeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLUwGradeFacade extends BLUwGradeFacadeBase {
	private static Logger logger = Logger.getLogger(BLUwGradeFacade.class);

	/**
	 * Runs the action's name lookup inside a transaction that commits after the read; the empty
	 * ArrayList is replaced by the action's result.
	 */
	public Collection findByConditionsDtoOfName(Collection uwGradeDtoList) throws Exception {

		// 返回结果集合实例化
		Collection coll = new ArrayList();

		// 声明所有对象实例
		DBManager dbManager = new DBManager();
		BLUwGradeAction blUwGradeAction = new BLUwGradeAction();
		try {
			// 执行操作

			// 数据库连接开始
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// 调用业务
			coll = blUwGradeAction.findByConditionsDtoOfName(dbManager, uwGradeDtoList);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();

			throw exception;
		} finally {
			dbManager.close();
		}

		return coll;
	}

	public void save(Collection uwGradeDtoList) throws Exception {

		DBManager dbManager = new DBManager();
		BLUwGradeAction blUwGradeAction = new BLUwGradeAction();

		try {

			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// 从集合中获取数据

			Iterator ituwgrade = uwGradeDtoList.iterator();

			while (ituwgrade.hasNext()) {
				UwGradeDto uwGradeDto = (UwGradeDto) ituwgrade.next();

				// Deleting on the composite key before inserting makes save behave as
				// insert-or-replace. For example, two DTOs with the same key in one batch leave
				// only the later one.
				blUwGradeAction.delete(
					dbManager,
					uwGradeDto.getUserCode(),
					uwGradeDto.getModelNo(),
					uwGradeDto.getNodeNo(),
					uwGradeDto.getGroupNo());
					
				blUwGradeAction.insert(dbManager, uwGradeDto);
				
				
			}
			// Commits only after every DTO has been deleted and re-inserted; an empty collection
			// commits with no changes.
			dbManager.commitTransaction();
		}
		// 捕获异常

		catch (Exception exception) {

			dbManager.rollbackTransaction();

			throw exception;
		} finally {
			dbManager.close();
		}

	}
	public Collection findByConditionsOfName(String conditions) throws Exception {

		// 返回结果集合实例化
		Collection collection = new ArrayList();

		// 如果查询条件为空，作无条件查询
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}

		// 声明所有对象实例
		DBManager dbManager = new DBManager();
		try {
			// 执行操作

			// 数据库连接开始
			dbManager.open("undwrtDataSource");
		}
		// 捕获异常
		catch (Exception exception) {

			throw exception;
		} finally {
			// 数据库连接结束，关闭连接
			dbManager.close();
		}

		return collection;
	}
}
