/*
 * Reads and writes a grade together with its per-task rows. On lookup, convertDto merges every
 * task record, ordered by task code, with the grade's stored task rows into one list on the grade
 * DTO, and gives tasks with no stored row the value "0". Insert writes the grade and then its task
 * list. Update rewrites the grade and replaces all of its task rows. Delete refuses while
 * user-grade rows still reference the grade; otherwise it removes the task rows and then the
 * grade. Every grade code placed into a condition string passes through escapeLiteral first.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiGradeDto;
import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.platform.dto.domain.UtiTaskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiGradeTask;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiTask;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUserGrade;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BLUtiGradeAction extends BLUtiGradeActionBase {

  private static Logger logger = Logger.getLogger(BLUtiGradeAction.class);

  public BLUtiGradeAction() {
  }

  /**
   * Both fields are created anew on each convertDto call, bound to the DBManager of that call.
   */
  private DBUtiTask dbUtiTask;
  private DBUtiGradeTask dbUtiGradeTask;

  /**
   * Description:转换数据对象
   * @param DBManager : 数据库管理器
   * @param utiGradeDto ：需要转换的数据对象
   * @param type ：转换的类型
   */
  public void convertDto(DBManager DBManager, UtiGradeDto utiGradeDto, String type) throws Exception {
    // A null grade, such as a null lookup result passed on by findByPrimaryKey, is left as it is
    // and no query runs.
    if (utiGradeDto == null) {
      return;
    }

    Collection gradeTaskList = new ArrayList();

    dbUtiTask = new DBUtiTask(DBManager);

    dbUtiGradeTask = new DBUtiGradeTask(DBManager);

    // 生成相关的任务列表
    Collection gradeTasks = dbUtiGradeTask.findByConditions("GradeCode = '" + escapeLiteral(utiGradeDto.getGradeCode()) + "'");

    // Indexes the grade's stored rows by task code so that each task below is matched with one
    // lookup; if two rows share a code, the later one wins.
    Map gradeTaskMap = new HashMap();

    for (Iterator iter = gradeTasks.iterator(); iter.hasNext(); ) {
      UtiGradeTaskDto element = (UtiGradeTaskDto) iter.next();
      gradeTaskMap.put(element.getTaskCode(), element);
    }

    Collection tasks = dbUtiTask.findByConditions("1=1 ORDER BY TaskCode");

    for (Iterator iter = tasks.iterator(); iter.hasNext(); ) {
      UtiTaskDto utiTaskDto = (UtiTaskDto) iter.next();
      UtiGradeTaskDto utiGradeTaskDto = (UtiGradeTaskDto) gradeTaskMap.get(utiTaskDto.getTaskCode());

      // A task with no stored row for this grade still gets an entry, with value "0", so the list
      // holds one entry for each task returned by the query.
      if (utiGradeTaskDto == null) {
        utiGradeTaskDto = new UtiGradeTaskDto();
        utiGradeTaskDto.setTaskCode(utiTaskDto.getTaskCode());
        utiGradeTaskDto.setValue("0");
      }

      utiGradeTaskDto.setTaskName(utiTaskDto.getTaskName());
      utiGradeTaskDto.setTaskParentCode(utiTaskDto.getParentCode());

      // A task whose parent code equals its own code is given parent "0"; for example, task A with
      // parent A ends up with parent 0.
      if (utiGradeTaskDto.getTaskParentCode().equals(utiGradeTaskDto.getTaskCode())) {
        utiGradeTaskDto.setTaskParentCode("0");
      }

      gradeTaskList.add(utiGradeTaskDto);
    }

    utiGradeDto.setGradeTaskList(gradeTaskList);
  }

  /**
   * Description:doView任务
   * @throws Exception
   */

  public UtiGradeDto findByPrimaryKey(DBManager DBManager, String gradeCode) throws Exception {

    UtiGradeDto dto = super.findByPrimaryKey(DBManager, gradeCode);
    // If the base lookup returned null, convertDto leaves it unchanged and null is returned.
    this.convertDto(DBManager, dto, "view");
    return dto;
  }

  /**
   * Description:doModify任务
   * @throws Exception
   */
  public void update(DBManager DBManager, UtiGradeDto utiGradeDto) throws Exception {
    super.update(DBManager, utiGradeDto);
    DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
    // Deleting all of the grade's task rows before inserting the submitted list replaces the
    // stored set rather than merging into it.
    dbUtiGradeTask.deleteByConditions("GradeCode = '" + escapeLiteral(utiGradeDto.getGradeCode()) + "'");
    dbUtiGradeTask.insertAll(utiGradeDto.getGradeTaskList());
  }

  /**
   * Description:doAdd任务
   * @throws Exception
   */
  public void insert(DBManager DBManager, UtiGradeDto utiGradeDto) throws Exception {
    super.insert(DBManager, utiGradeDto);
    DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
    dbUtiGradeTask.insertAll(utiGradeDto.getGradeTaskList());
  }

  /**
   * Description:doDelete任务
   * @throws Exception
   */
  public void delete(DBManager DBManager, String gradeCode) throws Exception {
    DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(DBManager);
    String conditions = "GradeCode = '" + escapeLiteral(gradeCode) + "'";
    // The refusal below happens before any deletion, so a grade still referenced by user-grade
    // rows keeps both its task rows and its own row.
    int count = dbUtiUserGrade.getCount(conditions);
    // 仍有用户使用该岗位时不允许删除
    if (count > 0) {
      throw new UserException(-98, -3001, this.getClass().getName());
    }
    DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
    // Task rows are removed before the base class deletes the grade row itself.
    dbUtiGradeTask.deleteByConditions("GradeCode = '" + escapeLiteral(gradeCode) + "'");
    super.delete(DBManager, gradeCode);
  }

  /**
   * Description:将字符串中的单引号转义为SQL字符串常量格式
   * @param value : 原始值
   * @return 转义后的值
   */
  private static String escapeLiteral(String value) {
    if (value == null) {
      return null;
    }
    // Doubling each single quote keeps the value inside its quoted SQL literal, so O'Neil becomes
    // O''Neil; a null input is returned as null.
    return value.replaceAll("'", "''");
  }

}
