package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcomAgentDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcomAgent;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 基本的BLLogic,给需要对PrpDcomAgent作CRUD操作的业务逻辑调用</p>
 */
public class BLPrpDcomAgentActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDcomAgentActionBase.class);

    /**
     * 新增
     * @param dbManager DBManager
     * @param prpDcomAgentDto PrpDcomAgentDto
     * @throws Exception
     */
    public void insert(DBManager dbManager, PrpDcomAgentDto prpDcomAgentDto) throws Exception {

        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);

        dbPrpDcomAgent.insert(prpDcomAgentDto);
    }

    /**
     * 根据主键删除
     * @param dbManager DBManager
     * @param comCode String
     * @param agentCode String
     * @param agreementNo String
     * @param comType String
     * @param validStatus String
     * @throws Exception
     */
    public void delete(DBManager dbManager, String comCode, String agentCode,
                       String agreementNo, String comType, String validStatus) throws Exception {

        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);

        dbPrpDcomAgent.delete(comCode, agentCode, agreementNo, comType,
                              validStatus);
    }

    /**
     * 根据条件删除
     * @param dbManager DBManager
     * @param conditions String
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws
            Exception {

        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);

        dbPrpDcomAgent.deleteByConditions(conditions);
    }

    /**
     * 更新
     * @param dbManager DBManager
     * @param prpDcomAgentDto PrpDcomAgentDto
     * @throws Exception
     */
    public void update(DBManager dbManager, PrpDcomAgentDto prpDcomAgentDto) throws
            Exception {

        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);

        dbPrpDcomAgent.update(prpDcomAgentDto);
    }

    /**
     * 根据主键查找
     * @param dbManager DBManager
     * @param comCode String
     * @param agentCode String
     * @param agreementNo String
     * @param comType String
     * @param validStatus String
     * @throws Exception
     * @return PrpDcomAgentDto
     */
    public PrpDcomAgentDto findByPrimaryKey(DBManager dbManager,
                                            String comCode, String agentCode,
                                            String agreementNo, String comType,
                                            String validStatus) throws Exception {

        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);

        PrpDcomAgentDto prpDcomAgentDto = null;
        prpDcomAgentDto = dbPrpDcomAgent.findByPrimaryKey(comCode, agentCode,
                agreementNo, comType, validStatus);

        return prpDcomAgentDto;
    }

    /**
     * 根据条件分页查找
     * @param dbManager DBManager
     * @param conditions String
     * @param pageNo int
     * @param rowsPerPage int
     * @throws Exception
     * @return PageRecord
     */
    public PageRecord findByConditions(DBManager dbManager,
                                       String conditions, int pageNo,
                                       int rowsPerPage) throws Exception {

        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count = dbPrpDcomAgent.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpDcomAgent.findByConditions(conditions, pageNo,
                rowsPerPage);

        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                                               collection);

        return pageRecord;
    }

    /**
     * 根据条件查找，返回Collection
     * @param dbManager DBManager
     * @param conditions String
     * @throws Exception
     * @return Collection
     */
    public Collection findByConditions(DBManager dbManager,
                                       String conditions) throws Exception {

        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDcomAgent.findByConditions(conditions);

        return collection;
    }

    /**
     * 根据条件查找数目
     * @param dbManager DBManager
     * @param conditions String
     * @throws Exception
     * @return int
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDcomAgent dbPrpDcomAgent = new DBPrpDcomAgent(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count = dbPrpDcomAgent.getCount(conditions);

        return count;
    }
}
