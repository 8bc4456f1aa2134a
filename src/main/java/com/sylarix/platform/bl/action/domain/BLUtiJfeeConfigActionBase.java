package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiJfeeConfig;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each method builds a new DBUtiJfeeConfig on the caller's DBManager; nothing is kept between
 * calls.
 */
public class BLUtiJfeeConfigActionBase {

  private static Logger logger = Logger.getLogger(BLUtiJfeeConfigActionBase.class);

  public BLUtiJfeeConfigActionBase() {
  }

	/**
	 * Description:增加记录
	 * @param DBManager : 数据库管理器
	 * @param UtiJfeeConfigDto : 需要增加的数据
	 * @throws Exception
	 */
	
	public void insert(DBManager DBManager, UtiJfeeConfigDto utiJfeeConfigDto)
			throws Exception {

		DBUtiJfeeConfig dbUtiJfeeConfig = new DBUtiJfeeConfig(DBManager);
			dbUtiJfeeConfig.insert(utiJfeeConfigDto);

	}

	/**
	 * Description:删除记录
	 * @param DBManager : 数据库管理器
	 * @param comCode : 主键属性
	 * @param riskCode : 主键属性
	 * @param configCode : 主键属性
	 * @throws Exception
	 */
	
	public void delete(DBManager DBManager, String comCode, String riskCode, String configCode)
			throws Exception {

		// A row is identified by three key parts, which must be passed in the order comCode,
		// riskCode, configCode.
		DBUtiJfeeConfig dbUtiJfeeConfig = new DBUtiJfeeConfig(DBManager);
			dbUtiJfeeConfig.delete(comCode, riskCode, configCode);

	}

	/**
	 * Description:删除记录
	 * @param DBManager : 数据库管理器
	 * @param conditions : 删除条件
	 * @throws Exception
	 */
	
	public void deleteByConditions(DBManager DBManager, String conditions)
			throws Exception {

		DBUtiJfeeConfig dbUtiJfeeConfig = new DBUtiJfeeConfig(DBManager);
			dbUtiJfeeConfig.deleteByConditions(conditions);

	}

/**
 * Description:修改记录
 * @param DBManager : 数据库管理器
 * @param UtiJfeeConfigDto : 需要更新的数据
 * @throws Exception
 */

	public void update(DBManager DBManager, UtiJfeeConfigDto utiJfeeConfigDto)
			throws Exception {

		DBUtiJfeeConfig dbUtiJfeeConfig = new DBUtiJfeeConfig(DBManager);
			dbUtiJfeeConfig.update(utiJfeeConfigDto);

	}

	/**
	 * Description:查询记录
	 * @param DBManager : 数据库管理器
	 * @param comCode : 主键属性
	 * @param riskCode : 主键属性
	 * @param configCode : 主键属性
	 * @return utiJfeeConfigDto
	 * @throws Exception
	 */
	
	public UtiJfeeConfigDto findByPrimaryKey(DBManager DBManager, String comCode, String riskCode, String configCode)
			throws Exception {

		DBUtiJfeeConfig dbUtiJfeeConfig = new DBUtiJfeeConfig(DBManager);
		UtiJfeeConfigDto utiJfeeConfigDto = null;
			// Takes the same three key parts, in the same order as delete.
			utiJfeeConfigDto = dbUtiJfeeConfig.findByPrimaryKey( comCode, riskCode, configCode);
		return utiJfeeConfigDto;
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
	  DBUtiJfeeConfig dbUtiJfeeConfig = new DBUtiJfeeConfig(DBManager);
	  Collection utiJfeeConfigDtoc = new ArrayList();
 
    // Blank or whitespace conditions become "1=1" and match all rows; null conditions throw at
    // trim().
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

	// The count uses the conditions without any trailing ordering clause.
	int count = dbUtiJfeeConfig.getCount(SqlUtils.getWherePartForGetCount(conditions));

    //设置分页查询所需的记录
	utiJfeeConfigDtoc = dbUtiJfeeConfig.findByConditions(conditions, pageno, rowsize);
 
    // The third argument is always 1. The total comes from the count query, not from the page
    // size.
    PageRecord ph = new PageRecord(count,pageno,1,rowsize,utiJfeeConfigDtoc);
    return ph;
  }

  /**
	 * Description:查询记录
	 * @param DBManager : 数据库管理器
	 * @param conditions : 自定义where条件
	 * @return utiJfeeConfigDtoc
	 * @throws Exception
	 */
  public Collection findByConditions(DBManager DBManager, String conditions) throws Exception {
    DBUtiJfeeConfig dbUtiJfeeConfig = new DBUtiJfeeConfig(DBManager);
    Collection utiJfeeConfigDtoc = new ArrayList();
	  // Blank conditions return every row, and null conditions throw.
	  if (conditions.trim().length() == 0) {
        conditions = "1=1";
        }
        utiJfeeConfigDtoc = dbUtiJfeeConfig.findByConditions(conditions);
        return utiJfeeConfigDtoc;
      }

  /**
   * Description:获得总记录数
   * @param DBManager : 数据库管理器
   * @param conditions : 自定义where条件
   * @return count
   * @throws Exception
   */
  public int getCount(DBManager DBManager, String conditions) throws Exception {
    DBUtiJfeeConfig dbUtiJfeeConfig = new DBUtiJfeeConfig(DBManager);
    // Blank conditions count every row.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    int count = dbUtiJfeeConfig.getCount(conditions);
    return count;
  }

}
