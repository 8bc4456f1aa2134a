/*
 * Adds readable names to underwriting factors read through DBUtiUwFactor, looking them up in the
 * code table (DBPrpDcode, keyed by a code type and the factor's value) and the class table
 * (DBPrpDclass). For factors whose multi-select flag is "C", the key lookup also loads their combo
 * factor rows, and update rewrites those rows to match the list carried on the DTO. The paged find
 * and the key lookup repeat the same naming steps, so a new name field has to be added in both
 * places.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.UtiUwFactorDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDclass;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcode;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwComboFactor;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwFactor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.List;

public class BLUtiUwFactorAction extends BLUtiUwFactorActionBase {
  private static Logger logger = Logger.getLogger(BLUtiUwFactorAction.class);

  public BLUtiUwFactorAction() {
  }

  /**
   * Overrides the base paged find to fill in names on each row of the page. Every row costs five
   * extra lookups, four in the code table and one in the class table, so a page of 20 factors
   * makes 100 lookups on top of the count and the fetch.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
    DBUtiUwFactor dbUtiUwFactor = new DBUtiUwFactor(dbManager);
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    int count = dbUtiUwFactor.getCount(SqlUtils.getWherePartForGetCount(conditions));
    // The cast to List lets rows be read by index and named in place, and those same objects end
    // up in the returned PageRecord.
    List collection = (List) dbUtiUwFactor.findByConditions(conditions, pageNo, rowsPerPage);
    DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
    DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
    UtiUwFactorDto factorDto = null;
    PrpDcodeDto prpDcodeDto = null;
    PrpDclassDto prpDclassDto = null;
    for (int i = 0; i < collection.size(); i++) {
      factorDto = (UtiUwFactorDto) collection.get(i);

      prpDcodeDto = dbPrpDcode.findByPrimaryKey("UwType", factorDto.getUwType());
      factorDto.setUwTypeName(prpDcodeDto.getCodeCName());

      prpDcodeDto = dbPrpDcode.findByPrimaryKey("RiskCategory", factorDto.getRiskCategoryCode());
      factorDto.setRiskCategoryName(prpDcodeDto.getCodeCName());

      prpDclassDto = dbPrpDclass.findByPrimaryKey(factorDto.getClassCode());
      factorDto.setClassName(prpDclassDto.getClassName());

      prpDcodeDto = dbPrpDcode.findByPrimaryKey("UwFactorAttr", factorDto.getFactorAttr());
      factorDto.setFactorAttrName(prpDcodeDto.getCodeCName());

      prpDcodeDto = dbPrpDcode.findByPrimaryKey("UwMultiSelectFlag", factorDto.getMultiSelectFlag());
      factorDto.setMultiSelectName(prpDcodeDto.getCodeCName());

      // Only the status "1" gets the valid label ("有效"); any other value gets the cancelled label
      // ("注销").
      factorDto.setValidStatusName(factorDto.getValidStatus().equals("1") ? "有效" : "注销");

    }

    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pageRecord;
  }

  /**
   * Loads one factor by its three-part key and names it the same way as the paged find.
   */
  public UtiUwFactorDto findByPrimaryKey(DBManager dbManager, String uwType, String classCode, String factorCode)
      throws Exception {
    DBUtiUwFactor dbUtiUwFactor = new DBUtiUwFactor(dbManager);
    DBPrpDcode dbPrpDcode = new DBPrpDcode(dbManager);
    DBPrpDclass dbPrpDclass = new DBPrpDclass(dbManager);
    PrpDcodeDto prpDcodeDto = null;
    PrpDclassDto prpDclassDto = null;
    UtiUwFactorDto factorDto = dbUtiUwFactor.findByPrimaryKey(uwType, classCode, factorCode);


    prpDcodeDto = dbPrpDcode.findByPrimaryKey("UwType", factorDto.getUwType());
    factorDto.setUwTypeName(prpDcodeDto.getCodeCName());

    prpDcodeDto = dbPrpDcode.findByPrimaryKey("RiskCategory", factorDto.getRiskCategoryCode());
    factorDto.setRiskCategoryName(prpDcodeDto.getCodeCName());

    prpDclassDto = dbPrpDclass.findByPrimaryKey(factorDto.getClassCode());
    factorDto.setClassName(prpDclassDto.getClassName());

    prpDcodeDto = dbPrpDcode.findByPrimaryKey("UwFactorAttr", factorDto.getFactorAttr());
    factorDto.setFactorAttrName(prpDcodeDto.getCodeCName());

    prpDcodeDto = dbPrpDcode.findByPrimaryKey("UwMultiSelectFlag", factorDto.getMultiSelectFlag());
    factorDto.setMultiSelectName(prpDcodeDto.getCodeCName());
    String conditions = null;
    // Combo rows are read only for flag "C"; for any other flag the DTO's combo list stays as
    // DBUtiUwFactor returned it.
    if ("C".equals(factorDto.getMultiSelectFlag())) {
      StringBuffer conditionsBuffer = new StringBuffer("1=1");
      conditionsBuffer.append(SqlUtils.convertString("UwType", uwType));
      conditionsBuffer.append(SqlUtils.convertString("ClassCode", classCode));
      conditionsBuffer.append(SqlUtils.convertString("FactorCode", factorCode));
      // Order By comes after all the filters, so the combo rows return sorted by SerialNo.
      conditionsBuffer.append(" Order By SerialNo");
      conditions = new String(conditionsBuffer);
      DBUtiUwComboFactor dbUtiUwComboFactor = new DBUtiUwComboFactor(dbManager);
      List comboFactorList = (List) dbUtiUwComboFactor.findByConditions(conditions);
      factorDto.setUtiUwComboFactorList(comboFactorList);
    }
    return factorDto;
  }

  /**
   * Updates the factor row first and then, for flag "C", replaces its combo rows. All rows
   * matching UwType, ClassCode and FactorCode are deleted before the DTO's list is inserted, so an
   * item dropped from the list disappears and none is stored twice. For other flags the combo rows
   * are left untouched.
   */
  public void update(DBManager dbManager, UtiUwFactorDto factorDto) throws Exception {
    DBUtiUwFactor dbUwFactor = new DBUtiUwFactor(dbManager);
    dbUwFactor.update(factorDto);
    if ("C".equals(factorDto.getMultiSelectFlag())) {
      DBUtiUwComboFactor dbUtiUwComboFactor = new DBUtiUwComboFactor(dbManager);
      StringBuffer conditionsBuffer = new StringBuffer("1=1");
      conditionsBuffer.append(SqlUtils.convertString("UwType", factorDto.getUwType()));
      conditionsBuffer.append(SqlUtils.convertString("ClassCode", factorDto.getClassCode()));
      conditionsBuffer.append(SqlUtils.convertString("FactorCode", factorDto.getFactorCode()));
      String conditions = new String(conditionsBuffer);
      dbUtiUwComboFactor.deleteByConditions(conditions);
      dbUtiUwComboFactor.insertAll(factorDto.getUtiUwComboFactorList());
    }



  }

}
