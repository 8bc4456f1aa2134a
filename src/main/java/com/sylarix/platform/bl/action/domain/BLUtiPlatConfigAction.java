/*
 * Extends the plat-config CRUD base so that each config row, keyed by systemCode and paramCode,
 * keeps its paramValue as a series of rule rows written through DBUtiPlatConfigRule. On writes,
 * saveCombineRule cuts paramValue into pieces and numbers them from 1 by serialNo. On reads,
 * getCombineRule rebuilds the value by joining the pieces in serialNo order. Deletes and updates
 * clear the rule rows before touching the config row. The paged query and the four-argument key
 * lookup also fill in the system name and parameter description through BLUtiSystemAction and
 * BLUtiParamAction.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiParamDto;
import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPlatConfig;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPlatConfigRule;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLUtiPlatConfigAction extends BLUtiPlatConfigActionBase {
  private static Logger logger = Logger.getLogger(BLUtiPlatConfigAction.class);
  /**
   * Piece size handed to StringUtils.split when saveCombineRule breaks a paramValue into rule
   * rows.
   */
  public static final int RULE_LENGTH = 255;

  public void convertDto(DBManager dbm, UtiPlatConfigDto dto, String flag) throws Exception {

  }

  public PageRecord findByConditions(DBManager dbm,
                                     String conditions,
                                     int pageNo,
                                     int rowsPerPage,
                                     boolean groupBySystem) throws Exception {
    DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(dbm);
    Collection col = new ArrayList();

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // The total counts config rows only; the loop below adds fields to the paged rows but never
    // changes how many there are.
    int count = dbUtiPlatConfig.getCount(SqlUtils.
                                         getWherePartForGetCount(conditions));
    col = dbUtiPlatConfig.findByConditions(conditions, pageNo, rowsPerPage);

    UtiPlatConfigDto xdto = new UtiPlatConfigDto();
    UtiSystemDto systemDto = new UtiSystemDto();
    UtiParamDto paramDto = new UtiParamDto();

    BLUtiSystemAction blUtiSystemAction = new BLUtiSystemAction();
    BLUtiParamAction blUtiParamAction = new BLUtiParamAction();

    // Each row on the page costs three more lookups (system, parameter and rule rows), so a page
    // of 20 rows runs 60 extra queries after the count and page queries.
    for (Iterator iter = col.iterator(); iter.hasNext(); ) {
      xdto = (UtiPlatConfigDto) iter.next();
      systemDto = blUtiSystemAction.findByPrimaryKey(dbm,
          xdto.getSystemCode());
      paramDto = blUtiParamAction.findByPrimaryKey(dbm,
          xdto.getParamCode());

      xdto.setSystemName(systemDto.getSystemName());
      xdto.setParamDesc(paramDto.getParamDesc());

      // A config with no rule rows gets an empty string as paramValue, never null, because
      // getCombineRule starts from "".
      UtiPlatConfigRuleDto utiPlatConfigRuleDto = this.getCombineRule(dbm,
          xdto.getSystemCode(),xdto.getParamCode());
      xdto.setParamValue(utiPlatConfigRuleDto.getRule());

    }

    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, col);
    return pageRecord;

  }

  public UtiPlatConfigDto findByPrimaryKey(DBManager dbm,
                                           String systemCode,
                                           String paramCode,
                                           boolean needContent) throws Exception {
    DBUtiPlatConfig dbUtiPlatConfig = new DBUtiPlatConfig(dbm);
    UtiPlatConfigDto dto = null;
    dto = dbUtiPlatConfig.findByPrimaryKey(systemCode,
        paramCode);
    // A missing config row returns null before any system, parameter or rule lookup is made.
    if (dto == null) {
      return null;
    }
    UtiSystemDto systemDto = new UtiSystemDto();
    UtiParamDto paramDto = new UtiParamDto();

    BLUtiSystemAction blUtiSystemAction = new BLUtiSystemAction();
    BLUtiParamAction blUtiParamAction = new BLUtiParamAction();

    UtiPlatConfigRuleDto utiPlatConfigRuleDto = this.getCombineRule(dbm,
        systemCode,paramCode);
    dto.setParamValue(utiPlatConfigRuleDto.getRule());

    systemDto = blUtiSystemAction.findByPrimaryKey(dbm,
        dto.getSystemCode());
    paramDto = blUtiParamAction.findByPrimaryKey(dbm,
        dto.getParamCode());

    dto.setSystemName(systemDto.getSystemName());
    dto.setParamDesc(paramDto.getParamDesc());

    return dto;

  }

  // 转义SQL字符串字面量中的单引号
  private static String escapeSql(String value) {
    // Doubles each single quote so the value stays inside its SQL literal, so a'b becomes a''b. A
    // null value stays null, and string concatenation then writes the text null into the
    // condition.
    return value == null ? null : value.replace("'", "''");
  }

  // 合并记录为一条
  private UtiPlatConfigRuleDto getCombineRule(DBManager dbm,
                                              String systemCode,
                                              String paramCode) throws Exception {

    DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbm);
    UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();

    // Ordering by serialNo puts the pieces back in the order saveCombineRule numbered them.
    String conditions = " systemCode ='" + escapeSql(systemCode) + "' AND paramCode='" +
        escapeSql(paramCode) + "' Order by serialNo";
    Collection utiPlatConfigRules = dbUtiPlatConfigRule.findByConditions(
        conditions);

    String rule = "";

    // Pieces are joined with no separator. Rows with serialNo 1, 2 and 3 holding "ab", "cd" and
    // "e" give "abcde", and no rows give "".
    for (Iterator iter = utiPlatConfigRules.iterator(); iter.hasNext(); ) {
      UtiPlatConfigRuleDto element = (UtiPlatConfigRuleDto) iter.next();
      rule = rule + element.getRule();
    }
    utiPlatConfigRuleDto.setRule(rule);
    return utiPlatConfigRuleDto;

  }

  // 保存当前配置的配置信息
  private void saveCombineRule(DBManager dbm,
                               UtiPlatConfigRuleDto utiPlatConfigRuleDto) throws Exception {

    // A blank rule returns before the old rows are deleted, so existing rule rows are left
    // untouched. getRule() must not be null, since trim() is called on it.
    if (utiPlatConfigRuleDto.getRule().trim().equals("")) {
      return;
    }

    String s[] = StringUtils.split(utiPlatConfigRuleDto.getRule(),
                                   RULE_LENGTH);

    Collection xutiPlatConfigRuleCol = new ArrayList();
    UtiPlatConfigRuleDto element = null;

    for (int i = 0; i < s.length; i++) {
      String r = s[i];
      element = new UtiPlatConfigRuleDto();
      element.setSystemCode(utiPlatConfigRuleDto.getSystemCode());
      element.setParamCode(utiPlatConfigRuleDto.getParamCode());
      element.setSerialNo(i + 1);
      element.setRule(r);
      xutiPlatConfigRuleCol.add(element);
    }

    DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbm);
    String conditions = " systemCode ='" + escapeSql(utiPlatConfigRuleDto.getSystemCode()) +
        "' AND paramCode='" + escapeSql(utiPlatConfigRuleDto.getParamCode()) + "'";
    // Old rule rows for the key are removed before the new set is written, so no piece of a longer
    // earlier value survives: a value once stored as three rows and now as one leaves only
    // serialNo 1.
    dbUtiPlatConfigRule.deleteByConditions(conditions);

    // Trimming is off only around insertAll and is switched back on even if insertAll throws.
    dbm.setUseTrim(false);
    try {
      dbUtiPlatConfigRule.insertAll(xutiPlatConfigRuleCol);
    } finally {
      // The flag is set back to true, not to whatever value it held before this call.
      dbm.setUseTrim(true);
    }

  }

  public UtiPlatConfigDto findByPrimaryKey(DBManager dbm,
                                           String systemCode,
                                           String paramCode) throws Exception {
    // The rule query runs even when no config row exists; its result is then dropped and null is
    // returned.
    UtiPlatConfigDto utiPlatConfigDto = super.findByPrimaryKey(dbm,
        systemCode, paramCode);

    UtiPlatConfigRuleDto utiPlatConfigRuleDto = this.getCombineRule(dbm,
        systemCode,paramCode);
    if (utiPlatConfigDto != null) {
      utiPlatConfigDto.setParamValue(utiPlatConfigRuleDto.getRule());
    }

    return utiPlatConfigDto;

  }

  public void delete(DBManager dbm,
                     String systemCode,
                     String paramCode) throws Exception {
    String conditions = " systemCode ='" + escapeSql(systemCode) + "' AND paramCode='" +
        escapeSql(paramCode) + "'";

    DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbm);
    dbUtiPlatConfigRule.deleteByConditions(conditions);

    super.delete(dbm, systemCode, paramCode);
  }

  public void deleteByConditions(DBManager dbm,
                                 String conditions) throws Exception {
    DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbm);
    // The same condition text runs against both the rule table and the config table, so it should
    // name only columns both have, such as systemCode and paramCode.
    dbUtiPlatConfigRule.deleteByConditions(conditions);

    super.deleteByConditions(dbm, conditions);
  }

  public void insert(DBManager dbm,
                     UtiPlatConfigDto utiPlatConfigDto) throws Exception {
    // The config row is written first, then its paramValue is saved as rule rows; a blank
    // paramValue writes no rule rows at all.
    super.insert(dbm, utiPlatConfigDto);
    UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
    utiPlatConfigRuleDto.setSystemCode(utiPlatConfigDto.getSystemCode());
    utiPlatConfigRuleDto.setParamCode(utiPlatConfigDto.getParamCode());
    utiPlatConfigRuleDto.setRule(utiPlatConfigDto.getParamValue());
    this.saveCombineRule(dbm, utiPlatConfigRuleDto);
  }

  public void update(DBManager dbm,
                     UtiPlatConfigDto utiPlatConfigDto) throws Exception {
    String conditions = " systemCode ='" + escapeSql(utiPlatConfigDto.getSystemCode()) +
        "' AND paramCode='" + escapeSql(utiPlatConfigDto.getParamCode()) + "'";
    DBUtiPlatConfigRule dbUtiPlatConfigRule = new DBUtiPlatConfigRule(dbm);
    // This delete matters because saveCombineRule returns early on a blank paramValue without
    // deleting; without it, an update to a blank value would leave the old rule rows behind.
    dbUtiPlatConfigRule.deleteByConditions(conditions);

    super.update(dbm, utiPlatConfigDto);
    UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
    utiPlatConfigRuleDto.setSystemCode(utiPlatConfigDto.getSystemCode());
    utiPlatConfigRuleDto.setParamCode(utiPlatConfigDto.getParamCode());
    utiPlatConfigRuleDto.setRule(utiPlatConfigDto.getParamValue());
    this.saveCombineRule(dbm, utiPlatConfigRuleDto);

  }
}
