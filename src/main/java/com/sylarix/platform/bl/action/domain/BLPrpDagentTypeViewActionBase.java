package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentTypeViewDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentTypeView;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * description: 中介视图信息的基本增，删，改，查操作基类 </p>
 */
public class BLPrpDagentTypeViewActionBase {
  private static Logger logger =
      Logger.getLogger(BLPrpDagentTypeViewActionBase.class);
  /**
   * 新增一条中介视图信息的记录
   * @param dbManager DBManager
   * @param prpDagentTypeViewDto PrpDagentTypeViewDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,
                     PrpDagentTypeViewDto prpDagentTypeViewDto) throws Exception {
    // Each method builds a new DBPrpDagentTypeView on the caller's dbManager and never closes it;
    // the connection and transaction belong to the caller.
    DBPrpDagentTypeView dbPrpDagentTypeView = new DBPrpDagentTypeView(dbManager);
    dbPrpDagentTypeView.insert(prpDagentTypeViewDto);
  }

   /**
   * 根据主键删除一条中介视图信息的相关记录
   * @param dbManager DBManager
   * @param agentCode String
   * @throws Exception
   */
  public void delete(DBManager dbManager, String agentCode) throws Exception {
    DBPrpDagentTypeView dbPrpDagentTypeView = new DBPrpDagentTypeView(dbManager);
    // agentCode alone identifies a row in this view.
    dbPrpDagentTypeView.delete(agentCode);
  }

  /**
   * 当不知道主键时，根据指定的条件删除多条中介视图信息的记录
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpDagentTypeView dbPrpDagentTypeView = new DBPrpDagentTypeView(dbManager);
    dbPrpDagentTypeView.deleteByConditions(conditions);
  }

  /**
   * 修改中介视图信息的一条相关记录
   * @param dbManager DBManager
   * @param prpDagentTypeViewDto PrpDagentTypeViewDto
   * @throws Exception
   */
  public void update(DBManager dbManager,
                     PrpDagentTypeViewDto prpDagentTypeViewDto) throws
      Exception {
    DBPrpDagentTypeView dbPrpDagentTypeView = new DBPrpDagentTypeView(dbManager);
    dbPrpDagentTypeView.update(prpDagentTypeViewDto);
  }

  /**
   *根据主键查询一条中介视图信息的相关记录
   * @param dbManager DBManager
   * @param agentCode String
   * @throws Exception
   * @return PrpDagentTypeViewDto
   */
  public PrpDagentTypeViewDto findByPrimaryKey(DBManager dbManager,
                                   String agentCode) throws Exception {
    DBPrpDagentTypeView dbPrpDagentTypeView = new DBPrpDagentTypeView(dbManager);
    PrpDagentTypeViewDto prpDagentTypeViewDto = null;
    prpDagentTypeViewDto = dbPrpDagentTypeView.findByPrimaryKey(agentCode);
    return prpDagentTypeViewDto;
  }

  /**
    * 根据指定的条件查询分页符合条件的中介视图信息的记录
    * @param dbManager DBManager
    * @param conditions String
    * @param pageNo int
    * @param rowsPerPage int
    * @throws Exception
    * @return PageRecord
    */
   public PageRecord findByConditions(DBManager dbManager, String conditions,
                                      int pageNo, int rowsPerPage) throws
       Exception {
     DBPrpDagentTypeView dbPrpDagentTypeView = new DBPrpDagentTypeView(dbManager);

     Collection collection = new ArrayList();
     // Null conditions throw NullPointerException; blank ones become "1=1", so both the count and
     // the page cover every row.
     if (conditions.trim().length() == 0) {
       conditions = "1=1";
     }
     // The total comes from a separate query run before the page is fetched, so rows changed in
     // between can make count and page disagree. The count uses the where part that SqlUtils
     // derives from conditions, while the page query gets conditions as given.
     int count = dbPrpDagentTypeView.getCount(SqlUtils.getWherePartForGetCount(
         conditions));
     collection = dbPrpDagentTypeView.findByConditions(conditions, pageNo,
         rowsPerPage);

     // count is the total over all pages; collection holds only the rows returned for page pageNo.
     PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                                            collection);
     return pageRecord;
   }

  /**
   * 根据指定的条件查询符合条件的中介视图信息的记录
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   * @return Collection
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws
      Exception {

    DBPrpDagentTypeView dbPrpDagentTypeView = new DBPrpDagentTypeView(dbManager);
    Collection collection = new ArrayList();
    // Blank conditions return every row; null throws NullPointerException.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    collection = dbPrpDagentTypeView.findByConditions(conditions);
    return collection;
  }

  /**
   * 根据条件进行组合查询前需求得符合条件的的记录总数
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   * @return int
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception {

    DBPrpDagentTypeView dbPrpDagentTypeView = new DBPrpDagentTypeView(dbManager);
    if (conditions.trim().length() == 0) {
      // Same blank-to-"1=1" rule, so a blank filter counts the whole view.
      conditions = "1=1";
    }
    int count = dbPrpDagentTypeView.getCount(conditions);
    return count;
  }
}
