package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiGradeTask;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each method builds a new DBUtiGradeTask on the caller's DBManager; nothing is kept between
 * calls.
 */
public class BLUtiGradeTaskActionBase {

  private static Logger logger = Logger.getLogger(BLUtiGradeTaskActionBase.class);

  public BLUtiGradeTaskActionBase() {
  }

	/**
	 * Description:增加记录
	 * @param DBManager : 数据库管理器
	 * @param UtiGradeTaskDto : 需要增加的数据
	 * @throws Exception
	 */
	
	public void insert(DBManager DBManager, UtiGradeTaskDto utiGradeTaskDto)
			throws Exception {

		DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
			dbUtiGradeTask.insert(utiGradeTaskDto);

	}

	/**
	 * Description:删除记录
	 * @param DBManager : 数据库管理器
	 * @param gradeCode : 主键属性
	 * @param taskCode : 主键属性
	 * @throws Exception
	 */
	
	public void delete(DBManager DBManager, String gradeCode, String taskCode)
			throws Exception {

		// A row is identified by gradeCode and taskCode together, passed in that order.
		DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
			dbUtiGradeTask.delete(gradeCode, taskCode);

	}

	/**
	 * Description:删除记录
	 * @param DBManager : 数据库管理器
	 * @param conditions : 删除条件
	 * @throws Exception
	 */
	
	public void deleteByConditions(DBManager DBManager, String conditions)
			throws Exception {

		DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
			dbUtiGradeTask.deleteByConditions(conditions);

	}

/**
 * Description:修改记录
 * @param DBManager : 数据库管理器
 * @param UtiGradeTaskDto : 需要更新的数据
 * @throws Exception
 */

	public void update(DBManager DBManager, UtiGradeTaskDto utiGradeTaskDto)
			throws Exception {

		DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
			dbUtiGradeTask.update(utiGradeTaskDto);

	}

	/**
	 * Description:查询记录
	 * @param DBManager : 数据库管理器
	 * @param gradeCode : 主键属性
	 * @param taskCode : 主键属性
	 * @return utiGradeTaskDto
	 * @throws Exception
	 */
	
	public UtiGradeTaskDto findByPrimaryKey(DBManager DBManager, String gradeCode, String taskCode)
			throws Exception {

		DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
		UtiGradeTaskDto utiGradeTaskDto = null;
			// Both key parts must be given, in the order gradeCode then taskCode.
			utiGradeTaskDto = dbUtiGradeTask.findByPrimaryKey( gradeCode, taskCode);
		return utiGradeTaskDto;
	}

	/**
   * Description:查询记录
   * @param DBManager : 数据库管理器
   * @param conditions : 自定义where条件
   * @param pageno : 第几页
   * @param rowsize : 每页记录数
   * @return ph
   * @throws Exception
   */
  public PageRecord findByConditions(DBManager DBManager, String conditions, int pageno, int rowsize) throws Exception {
	  DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
	  Collection utiGradeTaskDtoc = new ArrayList();
 
    // Blank or whitespace conditions become "1=1" and match all rows; null conditions throw at
    // trim().
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

	// The total is counted on the where part from SqlUtils.getWherePartForGetCount, in a query
	// separate from the page fetch.
	int count = dbUtiGradeTask.getCount(SqlUtils.getWherePartForGetCount(conditions));

    //设置分页查询所需的记录
	utiGradeTaskDtoc = dbUtiGradeTask.findByConditions(conditions, pageno, rowsize);
 
    // The third argument is always 1. The total comes from the count, not from the size of this
    // page.
    PageRecord ph = new PageRecord(count,pageno,1,rowsize,utiGradeTaskDtoc);
    return ph;
  }

  /**
	 * Description:查询记录
	 * @param DBManager : 数据库管理器
	 * @param conditions : 自定义where条件
	 * @return utiGradeTaskDtoc
	 * @throws Exception
	 */
  public Collection findByConditions(DBManager DBManager, String conditions) throws Exception {
    DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
    Collection utiGradeTaskDtoc = new ArrayList();
	  // Blank conditions return every grade-task row, and null conditions throw.
	  if (conditions.trim().length() == 0) {
        conditions = "1=1";
        }
        utiGradeTaskDtoc = dbUtiGradeTask.findByConditions(conditions);
        return utiGradeTaskDtoc;
      }

  /**
   * Description:获得总记录数
   * @param DBManager : 数据库管理器
   * @param conditions : 自定义where条件
   * @return count
   * @throws Exception
   */
  public int getCount(DBManager DBManager, String conditions) throws Exception {
    DBUtiGradeTask dbUtiGradeTask = new DBUtiGradeTask(DBManager);
    // Blank conditions count every row.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    int count = dbUtiGradeTask.getCount(conditions);
    return count;
  }

}
