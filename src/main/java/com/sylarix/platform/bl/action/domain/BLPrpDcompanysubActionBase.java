package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcompanysubDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompanysub;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: Base class </p>
 */
public class BLPrpDcompanysubActionBase {
    // The Logger
    private static Logger logger = Logger.getLogger(BLPrpDcompanysubActionBase.
            class);


    /**
     * insert（插入一条数据）
     * @param dbManager DBManager
     * @param prpDcompanysubDto PrpDcompanysubDto
     * @throws Exception
     */
    public void insert(DBManager dbManager, PrpDcompanysubDto prpDcompanysubDto) throws Exception {
        // Instance DBPrpDcompanysub
        DBPrpDcompanysub dbPrpDcompanysub = new DBPrpDcompanysub(dbManager);
        // prpDcompanysubDto goes to DBPrpDcompanysub as given. Nothing here reads or checks it
        // first.
        dbPrpDcompanysub.insert(prpDcompanysubDto);

    }

    /**
     * delete（删除对应主健的数据）
     * @param dbManager DBManager
     * @param comcode String
     * @throws Exception
     */
    public void delete(DBManager dbManager, String comcode) throws Exception {
        // Instance DBPrpDcompanysub
        DBPrpDcompanysub dbPrpDcompanysub = new DBPrpDcompanysub(dbManager);
        // comcode is the primary key and is passed straight to the delete, with no lookup first.
        dbPrpDcompanysub.delete(comcode);

    }

    /**
     * deleteByConditions（删除一定条件的数据）
     * @param dbManager DBManager
     * @param conditions String
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        // Instance DBPrpDcompanysub
        DBPrpDcompanysub dbPrpDcompanysub = new DBPrpDcompanysub(dbManager);
        // conditions reaches the delete exactly as given. Unlike in the finders below, a blank
        // string is not replaced with 1=1 here.
        dbPrpDcompanysub.deleteByConditions(conditions);

    }
    /**
     * update（更新数据）
     * @param dbManager DBManager
     * @param prpDcompanysubDto PrpDcompanysubDto
     * @throws Exception
     */
    public void update(DBManager dbManager, PrpDcompanysubDto prpDcompanysubDto) throws Exception {
        // Instance DBPrpDcompanysub
        DBPrpDcompanysub dbPrpDcompanysub = new DBPrpDcompanysub(dbManager);
        dbPrpDcompanysub.update(prpDcompanysubDto);

    }


    /**
     * findByPrimaryKey（查询主键的数据）
     * @param dbManager DBManager
     * @param comcode String
     * @return PrpDcompanysubDto
     * @throws Exception
     */
    public PrpDcompanysubDto findByPrimaryKey(DBManager dbManager, String comcode)
            throws Exception {

        // Instance DBPrpDcompanysub
        DBPrpDcompanysub dbPrpDcompanysub = new DBPrpDcompanysub(dbManager);
        // Instance PrpDcompanysub
        PrpDcompanysubDto prpDcompanysubDto = null;

        // Query PrpDcompanysub by pk.
        prpDcompanysubDto = dbPrpDcompanysub.findByPrimaryKey(comcode);

        // The result is whatever DBPrpDcompanysub returns for this comcode. Nothing here checks it
        // before returning.
        return prpDcompanysubDto;

    }


    /**
     * findByConditions（查询一定条件的数据，带分页）
     * @param dbManager DBManager
     * @param conditions String
     * @param pageNo int
     * @param rowsPerPage int
     * @return PageRecord
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,
                                       int pageNo, int rowsPerPage) throws Exception {
        // Instance DBPrpDcompanysub
        DBPrpDcompanysub dbPrpDcompanysub = new DBPrpDcompanysub(dbManager);

        Collection collection = new ArrayList();
        // conditions must not be null, since trim() is called on it. A blank or all-space string
        // becomes 1=1, so the query matches every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // Query PrpDcompanysub by conditions.
        int record = dbPrpDcompanysub.getCount(SqlUtils.getWherePartForGetCount(conditions));
        // The count above gets conditions through SqlUtils.getWherePartForGetCount, while this
        // page query gets the string unchanged.
        collection = dbPrpDcompanysub.findByConditions(conditions, pageNo,
                                                       rowsPerPage);
        // record is the count over all matching rows, not the size of this page's collection.
        PageRecord pageRecord = new PageRecord(record, pageNo, 1, rowsPerPage,
                                               collection);
        return pageRecord;

    }

    /**
     * findByConditions
     * @param dbManager DBManager
     * @param conditions String
     * @return Collection Collection: <PrpDcompanysubDto>
     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        // Instance DBPrpDcompanysub
        DBPrpDcompanysub dbPrpDcompanysub = new DBPrpDcompanysub(dbManager);

        Collection collection = new ArrayList();
        // Same rule as the paged finder: a null conditions fails on trim(), and a blank one
        // selects every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDcompanysub.findByConditions(conditions);
        return collection;

    }

    /**
     * Counts rows matching conditions. A blank string counts every row, and a null one fails on
     * trim().
     */
    public int  getCount(DBManager dbManager ,String conditions)
        throws Exception {
        // Instance DBPrpDcompanysub
        DBPrpDcompanysub dbPrpDcompanysub = new DBPrpDcompanysub(dbManager);

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

    int record = dbPrpDcompanysub.getCount(conditions);
    return record;
}
}
