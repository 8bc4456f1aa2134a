package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiParamDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiParam;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Business-layer wrapper for parameters. Each call opens a new DBUtiParam on the caller's
 * DBManager, which keeps ownership of the connection.
 */
public class BLUtiParamActionBase {
  private static Logger logger = Logger.getLogger(BLUtiParamActionBase.class);


  /**
   * 插入一条数据
   * @param dbm
   * @param utiParamDto
   * @throws Exception
   */
  public void insert(DBManager dbm,UtiParamDto utiParamDto) throws Exception {
    DBUtiParam dbUtiParam = new DBUtiParam(dbm);
    dbUtiParam.insert(utiParamDto);
  }


  /**
   * 删除记录
   * @param dbm
   * @param paramCode
   * @throws Exception
   */
  public void delete(DBManager dbm,String paramCode) throws Exception {
    DBUtiParam dbUtiParam = new DBUtiParam(dbm);
    dbUtiParam.delete(paramCode);
  }


  /**
   * 删除记录
   * @param dbm
   * @param conditions
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbm,String conditions) throws Exception {
    DBUtiParam dbUtiParam = new DBUtiParam(dbm);
    // Conditions are passed as given. A blank string is not turned into "1=1" here.
    dbUtiParam.deleteByConditions(conditions);
  }

  /**
   * 修改数据
   * @param dbm
   * @param utiParamDto
   * @throws Exception
   */

  public void update(DBManager dbm,UtiParamDto utiParamDto) throws Exception {
    DBUtiParam dbUtiParam = new DBUtiParam(dbm);
    dbUtiParam.update(utiParamDto);
  }


  /**
   * 按主键查询
   * @param dbm
   * @param paramCode
   * @throws Exception
   * @return UtiParamDto
   */
   public UtiParamDto findByPrimaryKey(DBManager dbm,String paramCode) throws Exception {
    DBUtiParam dbUtiParam = new DBUtiParam(dbm);
    UtiParamDto utiParamDto = null;

    utiParamDto = dbUtiParam.findByPrimaryKey(paramCode);
    return utiParamDto;
  }


  /**
   * 某些条件下查询关联
   * @param dbm
   * @param conditions
   * @param pageNo
   * @param rowsPerPage
   * @throws Exception
   * @return
   */

  public PageRecord findByConditions(DBManager dbm,String conditions,int pageNo,int rowsPerPage) throws Exception {
    DBUtiParam dbUtiParam = new DBUtiParam(dbm);
    Collection col = new ArrayList();

    // A blank filter is replaced with "1=1" so every row matches. A null filter fails in trim()
    // with NullPointerException.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // The count runs as its own query on the where part of the conditions, before the page is
    // read.
    int count = dbUtiParam.getCount(
        SqlUtils.getWherePartForGetCount(conditions));
    col = dbUtiParam.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, col);
    return pageRecord;
  }


  /**
   * 某些条件下查询关联
   * @param dbm
   * @param conditions
   * @throws Exception
   * @return
   */

  public Collection findByConditions(DBManager dbm,String conditions) throws Exception {
    DBUtiParam dbUtiParam = new DBUtiParam(dbm);
    Collection col = new ArrayList();

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    col = dbUtiParam.findByConditions(conditions);
    return col;
  }


  /**
   * 获取满足条件的记录的条数
   * @param dbm
   * @param conditions
   * @throws Exception
   * @return
   */
  public int getCount(DBManager dbm,String conditions) throws Exception {
    DBUtiParam dbUtiParam = new DBUtiParam(dbm);

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // Conditions go to getCount directly, not through getWherePartForGetCount.
    int count = dbUtiParam.getCount( conditions);
    return count;
  }
}
