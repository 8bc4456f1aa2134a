package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentTextDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentText;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * description: 佣金比例扩展表的基本增，删，改，查操作基类 </p>
 */
public class BLPrpDagentTextActionBase {
  /**
   * Basic insert, delete, update and query operations for the commission ratio extension table,
   * keyed by agentCode, serialNo and lineNo together.
   */
  private static Logger logger =
      Logger.getLogger(BLPrpDagentTextActionBase.class);
  /**
   * 新增一条佣金比例扩展表的记录
   * @param dbManager DBManager
   * @param prpDagentTextDto PrpDagentTextDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,
                     PrpDagentTextDto prpDagentTextDto) throws Exception {
    // Each method builds a fresh DBPrpDagentText on the caller's dbManager and never closes it, so
    // the connection and transaction stay with the caller.
    DBPrpDagentText dbPrpDagentText = new DBPrpDagentText(dbManager);
    dbPrpDagentText.insert(prpDagentTextDto);
  }

  /**
   * 当主键为多个字段时，根据主键删除一条佣金比例扩展表的相关记录
   * @param dbManager DBManager
   * @param agentCode String
   * @param serialNo int
   * @param lineNo long
   */
  public void delete(DBManager dbManager, String agentCode,
                     int serialNo, long lineNo) throws Exception {
    DBPrpDagentText dbPrpDagentText = new DBPrpDagentText(dbManager);
    dbPrpDagentText.delete(agentCode, serialNo, lineNo);
  }

  /**
   * 当不知道主键时，根据指定的条件删除多条佣金比例扩展表的记录
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpDagentText dbPrpDagentText = new DBPrpDagentText(dbManager);
    dbPrpDagentText.deleteByConditions(conditions);
  }

  /**
   * 修改佣金比例扩展表的一条相关记录
   * @param dbManager DBManager
   * @param prpDagentTextDto PrpDagentTextDto
   * @throws Exception
   */
  public void update(DBManager dbManager,
                     PrpDagentTextDto prpDagentTextDto) throws
      Exception {
    DBPrpDagentText dbPrpDagentText = new DBPrpDagentText(dbManager);
    dbPrpDagentText.update(prpDagentTextDto);
  }

  /**
   *当主键为多个字段时，根据主键查询一条佣金比例扩展表的相关记录
   * @param dbManager DBManager
   * @param agentCode String
   * @param serialNo int
   * @param lineNo long
   * @throws Exception
   * @return PrpDagentTextDto
   */
  public PrpDagentTextDto findByPrimaryKey(DBManager dbManager,
                                   String agentCode, int serialNo,
                                   long lineNo) throws Exception {
    DBPrpDagentText dbPrpDagentText = new DBPrpDagentText(dbManager);
    PrpDagentTextDto prpDagentTextDto = null;
    prpDagentTextDto = dbPrpDagentText.findByPrimaryKey(agentCode, serialNo, lineNo);
    return prpDagentTextDto;
  }

  /**
   * 根据指定的条件查询符合条件的佣金比例扩展表的记录
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   * @return Collection
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws
      Exception {

    DBPrpDagentText dbPrpDagentText = new DBPrpDagentText(dbManager);
    Collection collection = new ArrayList();
    // A null conditions string throws NullPointerException here. Blank or whitespace-only
    // conditions become "1=1", a where clause true for every row, so an empty filter returns the
    // whole table.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    collection = dbPrpDagentText.findByConditions(conditions);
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

    DBPrpDagentText dbPrpDagentText = new DBPrpDagentText(dbManager);
    // Same rule as findByConditions: blank conditions count every row, and null throws.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    int count = dbPrpDagentText.getCount(conditions);
    return count;
  }
}
