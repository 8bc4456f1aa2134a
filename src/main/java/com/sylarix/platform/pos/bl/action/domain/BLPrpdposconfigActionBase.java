package com.sylarix.platform.pos.bl.action.domain;

import com.sylarix.platform.pos.dto.domain.PrpdposconfigDto;
import com.sylarix.platform.pos.resource.dtofactory.domain.DBPrpdposconfig;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpdposconfigActionBase {

    /** The logger. */
    private static Logger logger = Logger.getLogger(BLPrpdposconfigActionBase.class);

    /**
     * 插入一条记录.
     * 
     * @param dbManager
     *            DBManager
     * @param dto
     *            PrpdposconfigDto
     * @throws Exception
     *             the exception
     */
    public void insert(DBManager dbManager, PrpdposconfigDto dto) throws Exception { 
        DBPrpdposconfig dbPrpdposconfig = new DBPrpdposconfig(dbManager);
        dbPrpdposconfig.insert(dto);
    };

    /**
     * 删除一条记录.
     * 
     * @param dbManager
     *            DBManager
     * @param id
     *            int
     * @throws Exception
     *             the exception
     */
    public void delete(DBManager dbManager, int id) throws Exception {
        DBPrpdposconfig dbPrpdposconfig = new DBPrpdposconfig(dbManager);
        dbPrpdposconfig.delete(id);
    };

    /**
     * 根据条件删除多条记录.
     * 
     * @param dbManager
     *            DBManager
     * @param conditions
     *            String
     * @throws Exception
     *             the exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpdposconfig dbPrpdposconfig = new DBPrpdposconfig(dbManager);
        dbPrpdposconfig.deleteByConditions(conditions);
    }

    /**
     * Update.
     * 
     * @param dbManager
     *            DBManager
     * @param dto
     *            PrpdposconfigDto
     * @throws Exception
     *             the exception
     */
    public void update(DBManager dbManager, PrpdposconfigDto dto) throws Exception { 
        DBPrpdposconfig dbPrpdposconfig = new DBPrpdposconfig(dbManager);
        dbPrpdposconfig.update(dto);
    }

    /**
     * 主键查询.
     * 
     * @param dbManager
     *            DBManager
     * @param id
     *            int
     * @return the prpdposconfig dto
     * @throws Exception
     *             the exception
     */
    public PrpdposconfigDto findByPrimaryKey(DBManager dbManager, int id)
            throws Exception {
        DBPrpdposconfig dbPrpdposconfig = new DBPrpdposconfig(dbManager);
        PrpdposconfigDto dto = null;
        dto = dbPrpdposconfig.findByPrimaryKey(id);
        return dto;
    }

    /**
     * 查询多个记录.
     * 
     * @param dbManager
     *            DBManager
     * @param conditions
     *            String
     * @param startPage
     *            int
     * @param recordCount
     *            int
     * @return the page record
     * @throws Exception
     *             the exception
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int startPage,
            int recordCount) throws Exception {
        DBPrpdposconfig dbPrpdposconfig = new DBPrpdposconfig(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int totalRecords = dbPrpdposconfig.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpdposconfig.findByConditions(conditions, startPage, recordCount);
        PageRecord pageRecord = new PageRecord(totalRecords, startPage, 1, recordCount, collection);

        return pageRecord;
    }

    /**
     * 根据条件查询所有记录.
     * 
     * @param dbManager
     *            DBManager
     * @param conditions
     *            String
     * @return the collection
     * @throws Exception
     *             the exception
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpdposconfig dbPrpdposconfig = new DBPrpdposconfig(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpdposconfig.findByConditions(conditions);
        return collection;
    }

    /**
     * 统计记录数.
     * 
     * @param dbManager
     *            DBManager
     * @param conditions
     *            String
     * @return the count
     * @throws Exception
     *             the exception
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpdposconfig dbPrpdposconfig = new DBPrpdposconfig(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int rowCount = dbPrpdposconfig.getCount(conditions);
        return rowCount;
    }
};
