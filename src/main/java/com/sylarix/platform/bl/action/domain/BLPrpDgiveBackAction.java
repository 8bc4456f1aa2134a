/*
 * Saves give-back records together with the investment formula rows that share their formula id.
 * updateAll and deleteAll act on the give-back row first and then remove every formula row with
 * that FORMULAID. updateAll then inserts the supplied rows, so the set is replaced, while
 * insertAll adds both without removing anything. insert stamps a serial number from getMaxSerialNo
 * before writing. Each method builds its DB helpers on the caller's DBManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDgiveBackDto;
import com.sylarix.platform.dto.domain.PrpDspeInvestFormulaDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDgiveBack;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDspeInvestFormula;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.Iterator;

public class BLPrpDgiveBackAction extends BLPrpDgiveBackActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDgiveBackAction.class);



  public void updateAll(DBManager dbManager, PrpDgiveBackDto prpDgiveBackDto, Collection prpDspeInvestFormulaDtos) throws Exception {

    DBPrpDgiveBack dbPrpDgiveBack  = new DBPrpDgiveBack(dbManager);
    DBPrpDspeInvestFormula dbPrpDspeInvestFormula = new DBPrpDspeInvestFormula(dbManager);


    dbPrpDgiveBack.update(prpDgiveBackDto);


    // Removing by formula id before the loop makes the supplied collection the complete new set,
    // and an empty collection leaves no formula rows for that id. A null formula id is appended as
    // the text null, giving FORMULAID IN ('null').
    String conditons = new StringBuilder().append("FORMULAID IN ('").append(quoteValue(prpDgiveBackDto.getFormulaId())).append("')").toString();
    dbPrpDspeInvestFormula.deleteByConditions(conditons);

    PrpDspeInvestFormulaDto prpDspeInvestFormulaDto = null;
    // Each element must be a PrpDspeInvestFormulaDto, or the cast throws ClassCastException after
    // the delete has already run.
    for (Iterator iter = prpDspeInvestFormulaDtos.iterator(); iter.hasNext(); ) {
      prpDspeInvestFormulaDto = (PrpDspeInvestFormulaDto) iter.next();
      dbPrpDspeInvestFormula.insert(prpDspeInvestFormulaDto);
    }
  }

  public void deleteAll(DBManager dbManager, String serialNo, String riskCode, String comCode, DateTime startDate, int insuredYear,String formulaId) throws Exception {
    DBPrpDgiveBack dbPrpDgiveBack  = new DBPrpDgiveBack(dbManager);
    DBPrpDspeInvestFormula dbPrpDspeInvestFormula = new DBPrpDspeInvestFormula(dbManager);
    dbPrpDgiveBack.delete(serialNo, riskCode, comCode, startDate, insuredYear);
    String conditons = new StringBuilder().append("FORMULAID IN ('").append(quoteValue(formulaId)).append("')").toString();
    dbPrpDspeInvestFormula.deleteByConditions(conditons);
  }

  public void insertAll(DBManager dbManager, PrpDgiveBackDto prpDgiveBackDto, Collection prpDspeInvestFormulaDtos) throws Exception {
    DBPrpDgiveBack dbPrpDgiveBack  = new DBPrpDgiveBack(dbManager);
    DBPrpDspeInvestFormula dbPrpDspeInvestFormula = new DBPrpDspeInvestFormula(dbManager);

    dbPrpDgiveBack.insert(prpDgiveBackDto);

    PrpDspeInvestFormulaDto prpDspeInvestFormulaDto = null;
    for (Iterator iter = prpDspeInvestFormulaDtos.iterator(); iter.hasNext(); ) {
      prpDspeInvestFormulaDto = (PrpDspeInvestFormulaDto) iter.next();
      dbPrpDspeInvestFormula.insert(prpDspeInvestFormulaDto);
    }
  }

  public void convertDto(DBManager dbManager, PrpDgiveBackDto prpDgiveBackDto, String mode) throws Exception {

  }

  public void insert(DBManager dbManager, PrpDgiveBackDto prpDgiveBackDto) throws Exception {
    DBPrpDgiveBack dbPrpDgiveBack  = new DBPrpDgiveBack(dbManager);

    // Rows that share risk code, company code, insured year and start date form the group passed
    // to getMaxSerialNo. insuredYear goes in unquoted as a number, while each string, including
    // startDate's text, passes through quoteValue, so a risk code O'K becomes 'O''K'.
    String conditions = new StringBuilder().append(" RISKCODE = '").append(quoteValue(prpDgiveBackDto.getRiskCode())).append("' AND COMCODE = '").append(quoteValue(prpDgiveBackDto.getComCode())).append("'").append(" AND INSUREDYEAR = ").append(prpDgiveBackDto.getInsuredYear()).append(" AND STARTDATE = '").append(quoteValue(prpDgiveBackDto.getStartDate().toString())).append("'").toString();
    // The result overwrites any serial number already on the DTO, so a value set by the caller
    // never reaches the insert.
    prpDgiveBackDto.setSerialNo(String.valueOf(dbPrpDgiveBack.getMaxSerialNo(conditions)));

    dbPrpDgiveBack.insert(prpDgiveBackDto);
  }

  private static String quoteValue(String value) {
    // Doubling single quotes keeps the value inside its SQL string literal, and null stays null.
    return value == null ? null : value.replace("'", "''");
  }
}
