package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiEmailDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiEmail;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each method builds a new DBUtiEmail on the caller's DBManager, so this class keeps no connection
 * or state between calls.
 */
public class BLUtiEmailActionBase {

  private static Logger logger = Logger.getLogger(BLUtiEmailActionBase.class);

  public BLUtiEmailActionBase() {
  }

  /**
   * Description:增加记录
   * @param DBManager : 数据库管理器
   * @param UtiEmailDto : 需要增加的数据
   * @throws Exception
   */

  public void insert(DBManager DBManager, UtiEmailDto utiEmailDto) throws Exception {

    // The DBManager is used as passed; nothing here opens, commits or closes it.
    DBUtiEmail dbUtiEmail = new DBUtiEmail(DBManager);
    dbUtiEmail.insert(utiEmailDto);

  }

  /**
   * Description:删除记录
   * @param DBManager : 数据库管理器
   * @param emailID : 主键属性
   * @throws Exception
   */

  public void delete(DBManager DBManager, String emailID) throws Exception {

    DBUtiEmail dbUtiEmail = new DBUtiEmail(DBManager);
    dbUtiEmail.delete(emailID);

  }

  /**
   * Description:删除记录
   * @param DBManager : 数据库管理器
   * @param conditions : 删除条件
   * @throws Exception
   */

  public void deleteByConditions(DBManager DBManager, String conditions) throws Exception {

    DBUtiEmail dbUtiEmail = new DBUtiEmail(DBManager);
    dbUtiEmail.deleteByConditions(conditions);

  }

  /**
   * Description:修改记录
   * @param DBManager : 数据库管理器
   * @param UtiEmailDto : 需要更新的数据
   * @throws Exception
   */

  public void update(DBManager DBManager, UtiEmailDto utiEmailDto) throws Exception {

    DBUtiEmail dbUtiEmail = new DBUtiEmail(DBManager);
    dbUtiEmail.update(utiEmailDto);

  }

  /**
   * Description:查询记录
   * @param DBManager : 数据库管理器
   * @param emailID : 主键属性
   * @return utiEmailDto
   * @throws Exception
   */

  public UtiEmailDto findByPrimaryKey(DBManager DBManager, String emailID) throws Exception {

    DBUtiEmail dbUtiEmail = new DBUtiEmail(DBManager);
    UtiEmailDto utiEmailDto = null;
    utiEmailDto = dbUtiEmail.findByPrimaryKey(emailID);
    return utiEmailDto;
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
    DBUtiEmail dbUtiEmail = new DBUtiEmail(DBManager);
    Collection utiEmailDtoc = new ArrayList();

    // Blank or all-whitespace conditions become "1=1", so every row matches. A null conditions
    // string throws NullPointerException at trim().
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

	// The count is taken on the where part that SqlUtils.getWherePartForGetCount builds from the
	// conditions, not on the raw string. It runs as a separate query before the page is read.
	int count = dbUtiEmail.getCount(SqlUtils.getWherePartForGetCount(conditions));

    //设置分页查询所需的记录
    utiEmailDtoc = dbUtiEmail.findByConditions(conditions, pageno, rowsize);

    // The third PageRecord argument is always 1 here. The total comes from the count query, not
    // from the size of this page.
    PageRecord ph = new PageRecord(count, pageno, 1, rowsize, utiEmailDtoc);
    return ph;
  }

  /**
   * Description:查询记录
   * @param DBManager : 数据库管理器
   * @param conditions : 自定义where条件
   * @return utiEmailDtoc
   * @throws Exception
   */
  public Collection findByConditions(DBManager DBManager, String conditions) throws Exception {
    DBUtiEmail dbUtiEmail = new DBUtiEmail(DBManager);
    Collection utiEmailDtoc = new ArrayList();
    // Same rule as the paged query: blank conditions select all rows, and null conditions throw.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    utiEmailDtoc = dbUtiEmail.findByConditions(conditions);
    return utiEmailDtoc;
  }

  /**
   * Description:获得总记录数
   * @param DBManager : 数据库管理器
   * @param conditions : 自定义where条件
   * @return count
   * @throws Exception
   */
  public int getCount(DBManager DBManager, String conditions) throws Exception {
    DBUtiEmail dbUtiEmail = new DBUtiEmail(DBManager);
    // Blank conditions count every row.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    int count = dbUtiEmail.getCount(conditions);
    return count;
  }

}
