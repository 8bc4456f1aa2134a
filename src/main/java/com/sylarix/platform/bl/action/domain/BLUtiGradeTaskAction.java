/*
 * Adds batch insert and batch delete of grade-task rows to the single-row actions inherited from
 * BLUtiGradeTaskActionBase. Each batch call builds a DBUtiGradeTask on the given DBManager and
 * hands it the whole collection in one call.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiGradeTask;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLUtiGradeTaskAction extends BLUtiGradeTaskActionBase {

  private static Logger logger = Logger.getLogger(BLUtiGradeTaskAction.class);

  public BLUtiGradeTaskAction() {
  }

  // TODO : 请增加转换函数的具体实现
  /**
   * Description:转换数据对象
   * @param DBManager : 数据库管理器
   * @param utiGradeTaskDto ：需要转换的数据对象
   * @param type ：转换的类型
   */
  public void convertDto(DBManager DBManager, UtiGradeTaskDto utiGradeTaskDto, String type) throws Exception {

  }

  /**
   * The collection is passed through unchanged; BLUtiGradeAction's insert and update call the same
   * DBUtiGradeTask.insertAll directly.
   */
  public void insertAll(DBManager DBManager, Collection GradeTasList) throws Exception {
	    DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
	    dbUtiGradeTask.insertAll(GradeTasList);
	  }

	  public void deleteAll(DBManager DBManager, Collection GradeTasList) throws Exception {
	    DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
	    dbUtiGradeTask.deleteAll(GradeTasList);
	  }




}
