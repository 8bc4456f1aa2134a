/*
 * Business-layer operations on rate-factor rows that add version-oriented calls to the generic
 * ones inherited from BLPrpDrateFactorActionBase. Each method builds a new DBPrpDrateFactor on the
 * caller's DBManager and forwards to it, so nothing is held between calls. save replaces one
 * version: it deletes the stored rows matching its first DTO's risk code and rate period, then
 * inserts the whole collection, both through the same DBManager. findByVersion reads one version's
 * rows and stamps each with the getRiskCName value of the DBPrpDrisk row for the risk code.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateFactorDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateFactor;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrisk;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLPrpDrateFactorAction extends BLPrpDrateFactorActionBase {
    private static Logger logger = Logger
            .getLogger(BLPrpDrateFactorAction.class);

    public BLPrpDrateFactorAction() {
        super();
    }

    /**
     * Narrows by risk code and factor code only, unlike the six-part key taken by the inherited
     * delete; the statement itself is built by DBPrpDrateFactor.delete2.
     */
    public void delete2(DBManager dbManager, String riskCode, String factorCode)
            throws Exception {
        DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
        dbPrpDrateFactor.delete2(riskCode, factorCode);
    }

    /**
     * Takes a risk code rather than a where-clause fragment, with no blank-to-"1=1" substitution,
     * so the argument reaches DBPrpDrateFactor.findByConditions2 as given.
     */
    public Collection findByConditions2(DBManager dbManager, String riskcode)
            throws Exception {
        DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
        return dbPrpDrateFactor.findByConditions2(riskcode);
    }

    public void convertDto(DBManager dbManager,
            PrpDrateFactorDto prpDrateFactorDto, String mode) throws Exception {

    }

    public Collection findDistinctByConditions(DBManager dbManager,
            String conditions) throws Exception {
        DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
        Collection collection = new ArrayList();
        // A blank or whitespace-only fragment such as "  " becomes "1=1", so the query keeps an
        // always-true predicate and matches every row; a null fragment throws NullPointerException
        // at trim.
        if (conditions.trim().length() == 0)
            conditions = "1=1";
        collection = dbPrpDrateFactor.findDistinctByConditions(conditions);
        return collection;
    }

    public PageRecord findDistinctVersionByConditions(DBManager dbManager,
            String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0)
            conditions = "1=1";

        // The total comes from the where part that SqlUtils.getWherePartForGetCount takes from the
        // conditions, while the page is fetched with the full conditions; both must describe the
        // same rows for the count to fit the page.
        int count = dbPrpDrateFactor.getDistinctVersionCount(SqlUtils
                .getWherePartForGetCount(conditions));
        collection = dbPrpDrateFactor.findDistinctVersionByConditions(
                conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                collection);
        return pageRecord;
    }

    public void save(DBManager dbManager, Collection prpDrateFactorDtos)
            throws Exception {
        DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
        // The version to replace comes from the first DTO: if it has risk code R and rate period
        // 5, every stored (R, 5) row is deleted and then all elements are inserted. An empty
        // collection makes next throw NoSuchElementException before anything is deleted, and
        // elements of any other version are inserted without their old rows being removed.
        PrpDrateFactorDto prpDrateFactorDto = (PrpDrateFactorDto) prpDrateFactorDtos
                .iterator().next();
        dbPrpDrateFactor.deleteByVersion(prpDrateFactorDto.getRiskCode(),
                prpDrateFactorDto.getRatePeriod());
        dbPrpDrateFactor.insertAll(prpDrateFactorDtos);
    }

    public void writeOff(DBManager dbManager, String riskCode, long ratePeriod)
            throws Exception {
        DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
        dbPrpDrateFactor.writeOff(riskCode, ratePeriod);
    }

    public Collection findByVersion(DBManager dbManager, String riskCode,
            long ratePeriod) throws Exception {
        DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
        Collection collection = dbPrpDrateFactor.findByVersion(riskCode,
                ratePeriod);

        // With no rows the empty collection is returned. The first row's risk code supplies the
        // risk name for every row.
        if (collection.isEmpty())
            return collection;
        PrpDrateFactorDto prpDrateFactorDto = (PrpDrateFactorDto) collection
                .iterator().next();
        DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
        PrpDriskDto prpDriskDto = dbPrpDrisk
                .findByPrimaryKey(prpDrateFactorDto.getRiskCode());
        // A risk code with no DBPrpDrisk row leaves every risk name unset; the rows are returned
        // either way.
        if (prpDriskDto != null) {
            Iterator iter = collection.iterator();
            while (iter.hasNext()) {
                PrpDrateFactorDto element = (PrpDrateFactorDto) iter.next();
                element.setRiskName(prpDriskDto.getRiskCName());
            }
            return collection;
        } else
            return collection;
    }
}
