/*
 * Extends the kind item base actions so that records returned by the key lookup and by both
 * condition finders carry names as well as codes. convertDto does the enrichment by running a kind
 * lookup on riskCode and kindCode and an item lookup on riskCode and itemCode, then copying
 * kindCName into kindName and itemCName into itemName. Insert, update, delete and getCount are
 * inherited unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDitemDto;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.platform.dto.domain.PrpDkindItemDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkindItem;
import com.sylarix.platform.ui.model.PrpDitemFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDkindFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLPrpDkindItemAction extends BLPrpDkindItemActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDkindItemAction.class);

    /**
     * Fills the given DTO in place. Each call runs two separate lookups, so a page of n rows costs
     * 2n lookups on top of the row query. If either lookup returns null, the getter that follows
     * throws NullPointerException.
     */
    public void convertDto(DBManager dbManager, PrpDkindItemDto prpDkindItemDto, String mode)
            throws Exception {
        PrpDkindFindByPrimaryKeyCommand prpDkindFindByPrimaryKeyCommand
                = new PrpDkindFindByPrimaryKeyCommand(prpDkindItemDto.getRiskCode(),
                prpDkindItemDto.getKindCode());
        PrpDitemFindByPrimaryKeyCommand prpDItemFindByPrimaryKeyCommand
                = new PrpDitemFindByPrimaryKeyCommand(prpDkindItemDto.getRiskCode(),
                prpDkindItemDto.getItemCode());
        PrpDkindDto prpDkindDto = (PrpDkindDto) prpDkindFindByPrimaryKeyCommand.execute();
        prpDkindItemDto.setKindName(prpDkindDto.getKindCName());
        PrpDitemDto prpDitemDto = (PrpDitemDto) prpDItemFindByPrimaryKeyCommand.execute();
        prpDkindItemDto.setItemName(prpDitemDto.getItemCName());
    }

    @Override
    public PrpDkindItemDto findByPrimaryKey(DBManager dbManager, String riskCode, String kindCode,
                                            String itemCode)
            throws Exception {
        // A null from the base lookup reaches convertDto, where getRiskCode throws
        // NullPointerException.
        PrpDkindItemDto prpDkindItemDto = super.findByPrimaryKey(dbManager, riskCode, kindCode, itemCode);
        convertDto(dbManager, prpDkindItemDto, "view");
        return prpDkindItemDto;
    }

    @Override
    public PageRecord findByConditions(DBManager dbManager, String conditions,
                                       int pageNo, int rowsPerPage)
            throws Exception {
        DBPrpDkindItem dbPrpDkindItem = new DBPrpDkindItem(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // The count receives SqlUtils.getWherePartForGetCount(conditions), while the page query
        // receives conditions unchanged, as in the base class.
        int count = dbPrpDkindItem.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpDkindItem.findByConditions(conditions, pageNo, rowsPerPage);
        // Enriches each DTO of the fetched page in place before it is wrapped in the PageRecord.
        for (Iterator iter = collection.iterator(); iter.hasNext();) {
            PrpDkindItemDto prpDkindItemDto = (PrpDkindItemDto) iter.next();
            convertDto(dbManager, prpDkindItemDto, "view");
        }
        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                collection);
        return pageRecord;
    }

    @Override
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        // The base method applies the blank-to-1=1 rule. The loop then fills names on each
        // returned DTO, so the collection handed back holds the same objects, now changed.
        Collection collection = super.findByConditions(dbManager, conditions);
        for (Iterator iter = collection.iterator(); iter.hasNext();) {
            PrpDkindItemDto prpDkindItemDto = (PrpDkindItemDto) iter.next();
            convertDto(dbManager, prpDkindItemDto, "view");
        }
        return collection;
    }

}
