package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcustomerGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: Base class </p>
 */
public class BLPrpDcustomerGroupActionBase {
    // The Logger
    private static Logger logger = Logger.getLogger(BLPrpDcustomerGroupActionBase.
            class);


    /**
     * insert
     * @param dbManager DBManager
     * @param prpDcustomerGroupDto PrpDcustomerGroupDto
     * @throws Exception
     */
    public void insert(DBManager dbManager,
                       PrpDcustomerGroupDto prpDcustomerGroupDto) throws
            Exception {
        // Instance DBPrpDcustomerGroup
        DBPrpDcustomerGroup dbPrpDcustomerGroup = new DBPrpDcustomerGroup(
                dbManager);
        // prpDcustomerGroupDto goes to DBPrpDcustomerGroup as given. Nothing here reads or checks
        // it first.
        dbPrpDcustomerGroup.insert(prpDcustomerGroupDto);

    }

    /**
     * delete
     * @param dbManager DBManager
     * @param customerCode String
     * @param versionNo int
     * @throws Exception
     */
    public void delete(DBManager dbManager, String customerCode,
                       int versionNo) throws Exception {
        // Instance DBPrpDcustomerGroup
        DBPrpDcustomerGroup dbPrpDcustomerGroup = new DBPrpDcustomerGroup(
                dbManager);
        // The key is the pair customerCode and versionNo, the same pair findByPrimaryKey takes.
        // Both are passed on unchecked.
        dbPrpDcustomerGroup.delete(customerCode, versionNo);

    }

    /**
     * deleteByConditions
     * @param dbManager DBManager
     * @param conditions String
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager,
                                   String conditions) throws Exception {
        // Instance DBPrpDcustomerGroup
        DBPrpDcustomerGroup dbPrpDcustomerGroup = new DBPrpDcustomerGroup(
                dbManager);
        // conditions reaches the delete exactly as given. Unlike in the finders below, a blank
        // string is not replaced with 1=1 here.
        dbPrpDcustomerGroup.deleteByConditions(conditions);

    }

    /**
     * update
     * @param dbManager DBManager
     * @param prpDcustomerGroupDto PrpDcustomerGroupDto
     * @throws Exception
     */
    public void update(DBManager dbManager,
                       PrpDcustomerGroupDto prpDcustomerGroupDto) throws
            Exception {
        // Instance DBPrpDcustomerGroup
        DBPrpDcustomerGroup dbPrpDcustomerGroup = new DBPrpDcustomerGroup(
                dbManager);
        // Which row changes is decided by DBPrpDcustomerGroup.update. Nothing here reads the DTO.
        dbPrpDcustomerGroup.update(prpDcustomerGroupDto);

    }

    /**
     * findByPrimaryKey
     * @param dbManager DBManager
     * @param customerCode String
     * @param versionNo int
     * @return PrpDcustomerGroupDto
     * @throws Exception
     */
    public PrpDcustomerGroupDto findByPrimaryKey(DBManager dbManager,
                                                 String customerCode,
                                                 int versionNo) throws
            Exception {

        // Instance DBPrpDcustomerGroup
        DBPrpDcustomerGroup dbPrpDcustomerGroup = new DBPrpDcustomerGroup(
                dbManager);
        // Instance PrpDcustomerGroup
        PrpDcustomerGroupDto prpDcustomerGroupDto = null;

        // Query PrpDcustomerGroup by pk.
        prpDcustomerGroupDto = dbPrpDcustomerGroup.findByPrimaryKey(
                customerCode, versionNo);

        // The result is whatever DBPrpDcustomerGroup returns for this customerCode and versionNo.
        // Nothing here checks it.
        return prpDcustomerGroupDto;

    }

    /**
     * findByConditions
     * @param dbManager DBManager
     * @param conditions String
     * @param pageNo int
     * @param rowsPerPage int
     * @return PageRecord
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager,
                                       String conditions,
                                       int pageNo, int rowsPerPage) throws
            Exception {
        // Instance DBPrpDcustomerGroup
        DBPrpDcustomerGroup dbPrpDcustomerGroup = new DBPrpDcustomerGroup(
                dbManager);

        Collection collection = new ArrayList();
        // conditions must not be null, since trim() is called on it. A blank or all-space string
        // becomes 1=1, so the query matches every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // Query PrpDcustomerGroup by conditions.
        int record = dbPrpDcustomerGroup.getCount(conditions);
        // Here the count gets conditions unchanged, which is the same string the page query
        // receives.
        collection = dbPrpDcustomerGroup.findByConditions(conditions, pageNo,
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
     * @return Collection
     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager,
                                       String conditions) throws
            Exception {
        // Instance DBPrpDcustomerGroup
        DBPrpDcustomerGroup dbPrpDcustomerGroup = new DBPrpDcustomerGroup(
                dbManager);

        Collection collection = new ArrayList();
        // Same rule as the paged finder: a null conditions fails on trim(), and a blank one
        // selects every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDcustomerGroup.findByConditions(conditions);
        return collection;

    }

    /**
     * Counts rows matching conditions. A blank string counts every row, and a null one fails on
     * trim().
     */
    public int getCount(DBManager dbManager, String conditions) throws
            Exception {
        // Instance DBPrpDcustomerGroup
        DBPrpDcustomerGroup dbPrpDcustomerGroup = new DBPrpDcustomerGroup(
                dbManager);

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        int record = dbPrpDcustomerGroup.getCount(conditions);
        return record;
    }
}
