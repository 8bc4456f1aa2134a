package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcustomerPerson;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: Base class </p>
 */
public class BLPrpDcustomerPersonActionBase {
    // The Logger
    private static Logger logger = Logger.getLogger(BLPrpDcustomerPersonActionBase.
            class);


    /**
     * insert(添加联系人信息)
     * @param dbManager DBManager
     * @param prpDcustomerPersonDto PrpDcustomerPersonDto
     * @throws Exception
     */
    public void insert(DBManager dbManager,
                       PrpDcustomerPersonDto prpDcustomerPersonDto) throws
            Exception {
        // Instance DBPrpDcustomerPerson
        DBPrpDcustomerPerson dbPrpDcustomerPerson = new DBPrpDcustomerPerson(
                dbManager);
        // prpDcustomerPersonDto goes to DBPrpDcustomerPerson as given. Nothing here reads or
        // checks it first.
        dbPrpDcustomerPerson.insert(prpDcustomerPersonDto);

    }

    /**
     * delete(删除联系人信息)
     * @param dbManager DBManager
     * @param customerCode String  客户代码
     * @param versionNo int        修改次数
     * @throws Exception
     */
    public void delete(DBManager dbManager, String customerCode,
                       int versionNo) throws Exception {
        // Instance DBPrpDcustomerPerson
        DBPrpDcustomerPerson dbPrpDcustomerPerson = new DBPrpDcustomerPerson(
                dbManager);
        // The key is the pair customerCode and versionNo, the same pair findByPrimaryKey takes.
        // Both are passed on unchecked.
        dbPrpDcustomerPerson.delete(customerCode, versionNo);

    }

    /**
     * deleteByConditions(根据条件选择性删除客户联系人信息)
     * @param dbManager DBManager
     * @param conditions String 条件
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager,
                                   String conditions) throws Exception {
        // Instance DBPrpDcustomerPerson
        DBPrpDcustomerPerson dbPrpDcustomerPerson = new DBPrpDcustomerPerson(
                dbManager);
        // conditions reaches the delete exactly as given. Unlike in the finders below, a blank
        // string is not replaced with 1=1 here.
        dbPrpDcustomerPerson.deleteByConditions(conditions);

    }

    /**
     * update(更新客户联系人信息)
     * @param dbManager DBManager
     * @param prpDcustomerPersonDto PrpDcustomerPersonDto
     * @throws Exception
     */
    public void update(DBManager dbManager,
                       PrpDcustomerPersonDto prpDcustomerPersonDto) throws
            Exception {
        // Instance DBPrpDcustomerPerson
        DBPrpDcustomerPerson dbPrpDcustomerPerson = new DBPrpDcustomerPerson(
                dbManager);
        // Which row changes is decided by DBPrpDcustomerPerson.update. Nothing here reads the DTO.
        dbPrpDcustomerPerson.update(prpDcustomerPersonDto);

    }

    /**
     * findByPrimaryKey(根据主键查找)
     * @param dbManager DBManager
     * @param customerCode String  客户代码
     * @param versionNo int        修改次数
     * @return PrpDcustomerPersonDto
     * @throws Exception
     */
    public PrpDcustomerPersonDto findByPrimaryKey(DBManager dbManager,
                                                  String customerCode,
                                                  int versionNo) throws
            Exception {

        // Instance DBPrpDcustomerPerson
        DBPrpDcustomerPerson dbPrpDcustomerPerson = new DBPrpDcustomerPerson(
                dbManager);
        // Instance PrpDcustomerPersonDto
        PrpDcustomerPersonDto prpDcustomerPersonDto = null;

        // Query PrpDcustomerPerson by pk.
        prpDcustomerPersonDto = dbPrpDcustomerPerson.findByPrimaryKey(
                customerCode, versionNo);

        // The result is whatever DBPrpDcustomerPerson returns for this customerCode and versionNo.
        // Nothing here checks it.
        return prpDcustomerPersonDto;

    }

    /**
     * findByConditions(根据条件查找，分页)
     * @param dbManager DBManager
     * @param conditions String 条件
     * @param pageNo int        页码
     * @param rowsPerPage int   每页数量
     * @return PageRecord
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager,
                                       String conditions,
                                       int pageNo, int rowsPerPage) throws
            Exception {
        // Instance DBPrpDcustomerPerson
        DBPrpDcustomerPerson dbPrpDcustomerPerson = new DBPrpDcustomerPerson(
                dbManager);

        Collection collection = new ArrayList();
        // conditions must not be null, since trim() is called on it. A blank or all-space string
        // becomes 1=1, so the query matches every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // Query PrpDcustomerPerson by conditions.
        int record = dbPrpDcustomerPerson.getCount(conditions);
        // Here the count gets conditions unchanged, which is the same string the page query
        // receives.
        collection = dbPrpDcustomerPerson.findByConditions(conditions, pageNo,
                rowsPerPage);
        // record is the count over all matching rows, not the size of this page's collection.
        PageRecord pageRecord = new PageRecord(record, pageNo, 1, rowsPerPage,
                                               collection);
        return pageRecord;

    }

    /**
     * findByConditions(根据条件查找，不分页)
     * @param dbManager DBManager
     * @param conditions String 条件
     * @return Collection Collection: <PrpDcustomerPersonDto>
     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager,
                                       String conditions) throws
            Exception {
        // Instance DBPrpDcustomerPerson
        DBPrpDcustomerPerson dbPrpDcustomerPerson = new DBPrpDcustomerPerson(
                dbManager);

        Collection collection = new ArrayList();
        // Same rule as the paged finder: a null conditions fails on trim(), and a blank one
        // selects every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDcustomerPerson.findByConditions(conditions);
        return collection;

    }

    /**
     * Counts rows matching conditions. A blank string counts every row, and a null one fails on
     * trim().
     */
    public int getCount(DBManager dbManager, String conditions) throws
            Exception {
        // Instance DBPrpDcustomerPerson
        DBPrpDcustomerPerson dbPrpDcustomerPerson = new DBPrpDcustomerPerson(
                dbManager);

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        int record = dbPrpDcustomerPerson.getCount(conditions);
        return record;
    }
}
