package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiGradeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiGrade;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each method builds a new DBUtiGrade on the caller's DBManager; nothing is kept between calls.
 */
public class BLUtiGradeActionBase {

  private static Logger logger = Logger.getLogger(BLUtiGradeActionBase.class);

  public BLUtiGradeActionBase() {
  }

	/**
	 * Description:增加记录
	 * @param DBManager : 数据库管理器
	 * @param UtiGradeDto : 需要增加的数据
	 * @throws Exception
	 */
	
	public void insert(DBManager DBManager, UtiGradeDto utiGradeDto)
			throws Exception {

		// The DBManager is used as passed; nothing here opens, commits or closes it.
		DBUtiGrade dbUtiGrade = new DBUtiGrade(DBManager);
			dbUtiGrade.insert(utiGradeDto);

	}

	/**
	 * Description:删除记录
	 * @param DBManager : 数据库管理器
	 * @param gradeCode : 主键属性
	 * @throws Exception
	 */
	
	public void delete(DBManager DBManager, String gradeCode)
			throws Exception {

		DBUtiGrade dbUtiGrade = new DBUtiGrade(DBManager);
			dbUtiGrade.delete(gradeCode);

	}

	/**
	 * Description:删除记录
	 * @param DBManager : 数据库管理器
	 * @param conditions : 删除条件
	 * @throws Exception
	 */
	
	public void deleteByConditions(DBManager DBManager, String conditions)
			throws Exception {

		DBUtiGrade dbUtiGrade = new DBUtiGrade(DBManager);
			dbUtiGrade.deleteByConditions(conditions);

	}

/**
 * Description:修改记录
 * @param DBManager : 数据库管理器
 * @param UtiGradeDto : 需要更新的数据
 * @throws Exception
 */

	public void update(DBManager DBManager, UtiGradeDto utiGradeDto)
			throws Exception {

		DBUtiGrade dbUtiGrade = new DBUtiGrade(DBManager);
			dbUtiGrade.update(utiGradeDto);

	}

	/**
	 * Description:查询记录
	 * @param DBManager : 数据库管理器
	 * @param gradeCode : 主键属性
	 * @return utiGradeDto
	 * @throws Exception
	 */
	
	public UtiGradeDto findByPrimaryKey(DBManager DBManager, String gradeCode)
			throws Exception {

		DBUtiGrade dbUtiGrade = new DBUtiGrade(DBManager);
		UtiGradeDto utiGradeDto = null;
			utiGradeDto = dbUtiGrade.findByPrimaryKey( gradeCode);
		return utiGradeDto;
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
	  DBUtiGrade dbUtiGrade = new DBUtiGrade(DBManager);
	  Collection utiGradeDtoc = new ArrayList();
 
    // Blank or whitespace conditions become "1=1" and match all rows; null conditions throw at
    // trim().
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

	// The total is counted on the where part derived by SqlUtils.getWherePartForGetCount, in a
	// query separate from the page fetch.
	int count = dbUtiGrade.getCount(SqlUtils.getWherePartForGetCount(conditions));

    //设置分页查询所需的记录
	utiGradeDtoc = dbUtiGrade.findByConditions(conditions, pageno, rowsize);
 
    // The third argument is always 1. The total comes from the count, not from the page size.
    PageRecord ph = new PageRecord(count,pageno,1,rowsize,utiGradeDtoc);
    return ph;
  }

  /**
	 * Description:查询记录
	 * @param DBManager : 数据库管理器
	 * @param conditions : 自定义where条件
	 * @return utiGradeDtoc
	 * @throws Exception
	 */
  public Collection findByConditions(DBManager DBManager, String conditions) throws Exception {
    DBUtiGrade dbUtiGrade = new DBUtiGrade(DBManager);
    Collection utiGradeDtoc = new ArrayList();
	  // Blank conditions return every grade, and null conditions throw.
	  if (conditions.trim().length() == 0) {
        conditions = "1=1";
        }
        utiGradeDtoc = dbUtiGrade.findByConditions(conditions);
        return utiGradeDtoc;
      }

  /**
   * Description:获得总记录数
   * @param DBManager : 数据库管理器
   * @param conditions : 自定义where条件
   * @return count
   * @throws Exception
   */
  public int getCount(DBManager DBManager, String conditions) throws Exception {
    DBUtiGrade dbUtiGrade = new DBUtiGrade(DBManager);
    // Blank conditions count every row.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    int count = dbUtiGrade.getCount(conditions);
    return count;
  }

}
