package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcompanyBankDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompanyBank;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: Base class </p>
 */
public class BLPrpDcompanyBankActionBase {
    // The Logger
    private static Logger logger = Logger.getLogger(BLPrpDcompanyBankActionBase.class);


    /**
    * insert
    * @param dbManager DBManager
    * @param prpDcompanyBankDto PrpDcompanyBankDto
    * @throws Exception
    */
    public void insert(DBManager dbManager ,PrpDcompanyBankDto prpDcompanyBankDto)
          throws Exception {
        // Instance DBPrpDcompanyBank
        DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);
        // prpDcompanyBankDto goes to DBPrpDcompanyBank as given. Nothing here reads or checks it
        // first.
        dbPrpDcompanyBank.insert(prpDcompanyBankDto);

    }

    /**
    * delete
    * @param dbManager DBManager
    * @param id String
    * @throws Exception
    */
    public void delete(DBManager dbManager ,String id)
          throws Exception {
        // Instance DBPrpDcompanyBank
        DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);
        // id is passed straight to the delete. No lookup or existence check is made first.
        dbPrpDcompanyBank.delete(id);

    }

    /**
    * deleteByConditions
    * @param dbManager DBManager
    * @param conditions String
    * @throws Exception
    */
    public void deleteByConditions(DBManager dbManager ,String conditions)
          throws Exception {
        // Instance DBPrpDcompanyBank
        DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);
        // conditions reaches the delete exactly as given. Unlike in the finders below, a blank
        // string is not replaced with 1=1 here.
        dbPrpDcompanyBank.deleteByConditions(conditions);

    }
    
    /**
    * update
    * @param dbManager DBManager
    * @param prpDcompanyBankDto PrpDcompanyBankDto
    * @throws Exception
    */
    public void update(DBManager dbManager ,PrpDcompanyBankDto prpDcompanyBankDto)
          throws Exception {
        // Instance DBPrpDcompanyBank
        DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);
        dbPrpDcompanyBank.update(prpDcompanyBankDto);

    }

    /**
    * findByPrimaryKey
    * @param dbManager DBManager
    * @param id String
    * @return PrpDcompanyBankDto
    * @throws Exception
    */
    public PrpDcompanyBankDto findByPrimaryKey(DBManager dbManager ,String id)
        throws Exception {

        // Instance DBPrpDcompanyBank
        DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);
                // Instance PrpDcompanyBank
        PrpDcompanyBankDto prpDcompanyBankDto = null;

        // Query PrpDcompanyBank by pk.
        prpDcompanyBankDto = dbPrpDcompanyBank.findByPrimaryKey(id);

        // The result is whatever DBPrpDcompanyBank returns for this id. Nothing here checks it
        // before it goes back to the caller.
        return prpDcompanyBankDto;
        
    }

    /**
    * findByConditions
    * @param dbManager DBManager
    * @param conditions String
    * @param pageNo int
    * @param rowsPerPage int
    * @return PageRecord  Collection: <PrpDcompanyBankDto>
    * @throws Exception
    */
    public PageRecord findByConditions(DBManager dbManager ,String conditions ,int pageNo ,
          int rowsPerPage) throws Exception {
        // Instance DBPrpDcompanyBank
        DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);
        
        Collection collection = new ArrayList();
        // conditions must not be null, since trim() is called on it. A blank or all-space string
        // becomes 1=1, so the query matches every row.
        if (conditions.trim().length() == 0) {
                conditions = "1=1";
        }
        // Query PrpDcompanyBank by conditions.
        int record = dbPrpDcompanyBank.getCount(SqlUtils.getWherePartForGetCount(conditions));
        // The count above gets conditions through SqlUtils.getWherePartForGetCount, while this
        // page query gets the string unchanged.
        collection = dbPrpDcompanyBank.findByConditions(conditions ,pageNo ,
              rowsPerPage);
        // record is the count over all matching rows, not the size of this page's collection.
        PageRecord pageRecord = new PageRecord(record ,pageNo ,1 ,rowsPerPage ,
              collection);
        return pageRecord;
        
    }

    /**
    * findByConditions
    * @param dbManager DBManager
    * @param conditions String
    * @return Collection Collection: <PrpDcompanyBankDto>
    * @throws Exception
    */
    public Collection findByConditions(DBManager dbManager ,String conditions)
          throws Exception {
        // Instance DBPrpDcompanyBank
        DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);
        
        Collection collection = new ArrayList();
        // Same rule as the paged finder: a null conditions fails on trim(), and a blank one
        // selects every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDcompanyBank.findByConditions(conditions);
        return collection;
        
    } 

    /**
     * Counts rows matching conditions. A blank string counts every row, and a null one fails on
     * trim().
     */
    public int  getCount(DBManager dbManager ,String conditions)
          throws Exception {
        // Instance DBPrpDcompanyBank
        DBPrpDcompanyBank dbPrpDcompanyBank = new DBPrpDcompanyBank(dbManager);
                 if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        int record = dbPrpDcompanyBank.getCount(conditions);
        return record;
    }

}
