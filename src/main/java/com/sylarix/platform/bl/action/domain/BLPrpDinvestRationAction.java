/*
 * Maintains an investment ration together with its related kind, item and kind-clause records as
 * one unit. insertAll writes four caller-built collections in a fixed order, and deleteAll removes
 * kind, item, clauses and then the ration. updateAll replaces the clauses for the ration's risk
 * and kind codes and then updates the ration. Every step goes through one caller-supplied
 * DBManager, and condition strings are built with escapeSql on their values.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDinvestRationDto;
import com.sylarix.platform.dto.domain.PrpDitemDto;
import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDinvestRation;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDitem;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkind;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkindClause;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.Iterator;

public class BLPrpDinvestRationAction extends BLPrpDinvestRationActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDinvestRationAction.class);

    /**
     * Inserts all four collections on dbManager as given, in the caller's transaction. Empty
     * collections are skipped.
     */
    public void insertAll(DBManager dbManager, Collection prpDinvestRationDtos, Collection prpDkindDtos, Collection prpDitemDtos, Collection prpDkindClauseDtos) throws Exception {
        // All four data-access objects share the one dbManager, so every insert below goes through
        // the same manager. A null collection throws NullPointerException, and an element of the
        // wrong type throws ClassCastException, at the point it is reached.
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation(dbManager);
        DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
        DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
        DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
            Iterator iter = prpDinvestRationDtos.iterator();
            while (iter.hasNext()) {
                PrpDinvestRationDto prpDinvestRationDto = (PrpDinvestRationDto) iter.next();
                System.out.println("here"+prpDinvestRationDto.getKindCode());
                dbPrpDinvestRation.insert(prpDinvestRationDto);
            }
            Iterator iter1 = prpDkindDtos.iterator();
            while (iter1.hasNext()) {
                PrpDkindDto prpDkindDto = (PrpDkindDto) iter1.next();
                dbPrpDkind.insert(prpDkindDto);
            }
            Iterator iter2 = prpDitemDtos.iterator();
            while (iter2.hasNext()) {
                PrpDitemDto prpDitemDto = (PrpDitemDto) iter2.next();
                dbPrpDitem.insert(prpDitemDto);
            }
            Iterator iter3 = prpDkindClauseDtos.iterator();
            while (iter3.hasNext()) {
                PrpDkindClauseDto prpDkindClauseDto = (PrpDkindClauseDto) iter3.next();
                dbPrpDkindClause.insert(prpDkindClauseDto);
            }
    }

    /**
     * The kind is removed by riskCode and kindCode, the item by riskCode and itemCode, and the
     * ration by its full six-part key.
     */
    public void deleteAll(DBManager dbManager, String riskCode, String comCode, int insuredYear, DateTime startDate, String kindCode, String itemCode) throws Exception {
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation(dbManager);
        DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
        DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
        DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
        // Kind clauses are removed by condition rather than by key, so every clause row for this
        // risk and kind goes, however many there are.
        String conditons="RiskCode ='"+escapeSql(riskCode)+"' and KindCode = '"+escapeSql(kindCode)+"'";
            dbPrpDkind.delete(riskCode, kindCode);
            dbPrpDitem.delete(riskCode, itemCode);
            dbPrpDkindClause.deleteByConditions(conditons);
            dbPrpDinvestRation.delete(riskCode, comCode, insuredYear, startDate, kindCode, itemCode);
    }

    public void updateAll(DBManager dbManager, PrpDinvestRationDto prpDinvestRationDto, PrpDkindClauseDto prpDkindClauseDto) throws Exception {
        DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
        DBPrpDinvestRation dbPrpDinvestRation = new DBPrpDinvestRation(dbManager);
        String conditons="RiskCode ='"+escapeSql(prpDinvestRationDto.getRiskCode())+"' and KindCode = '"+escapeSql(prpDinvestRationDto.getKindCode())+"'";
        // The old clauses are deleted before the single new one is inserted; reversing the order
        // would delete the new clause as well, because it matches the same risk and kind
        // condition.
        dbPrpDkindClause.deleteByConditions(conditons);
        dbPrpDkindClause.insert(prpDkindClauseDto);
        dbPrpDinvestRation.update(prpDinvestRationDto);
    }

    public void convertDto(DBManager dbManager,
                           PrpDinvestRationDto prpDinvestRationDto, String mode) throws Exception {

    }

    // 转义单引号，防止拼接条件语句时被注入
    private static String escapeSql(String value) {
        // Doubles each single quote, so a'b becomes a''b and stays one literal inside the quoted
        // condition. A null value is returned as null, which string concatenation then writes as
        // the text null.
        return value == null ? null : value.replace("'", "''");
    }

}
