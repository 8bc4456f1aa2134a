/*
 * Runs UtiKeyFindByConditionsCommand with the caller's condition string and returns the command's
 * result cast to a Collection.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.ui.model.UtiKeyFindByConditionsCommand;

import java.sql.SQLException;
import java.util.Collection;

public class UIUtiKeyAction {
	/**
	 * 构造函数
	 */
	public UIUtiKeyAction() {
	}

	/**
	 * <p>
	 * 根据查询条件查询信息
	 * </p>
	 * 
	 * @param conditions
	 *            查询条件
	 * @return 一组信息对象的集合
	 */
	public Collection findByConditions(String conditions) throws SQLException,
			Exception {
		UtiKeyFindByConditionsCommand utiKeyFindByConditionsCommand = new UtiKeyFindByConditionsCommand(
				conditions);
		return (Collection) utiKeyFindByConditionsCommand.execute();
	}
}
