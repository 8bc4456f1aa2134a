/*
 * Builds SQL WHERE fragments that limit another table's rows to what a user's active underwriting
 * levels allow. addPower reads the user's level rows for one uwType. For each row it joins a node
 * test with the company test from addPowerCom and the class/risk test from addPowerClassRisk, then
 * ORs the per-level pieces together. The text is returned for the caller's own query, and
 * tableName is used as the column prefix.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUwLevelDto;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.Iterator;


public class BLUtiUwLevelAction extends BLUtiUwLevelActionBase {
  private static Logger logger = Logger.getLogger(BLUtiUwLevelAction.class);

  public BLUtiUwLevelAction() {
  }

  /**
   * Each active level row of the user adds one bracketed term, and the terms are joined by OR.
   * Example: two rows with nodeNo 3 and 5, lowFlag true and tableName "T" give "(T.NODENO <=3 AND
   * (c1 AND r1)) OR (T.NODENO <=5 AND (c2 AND r2))", where c and r are the company and class/risk
   * parts. With no rows the result is "1=0", which matches nothing.
   */
  public String addPower(DBManager dbManager, String comCode, String userCode, String tableName, String tableCol,
      String uwType, boolean lowFlag) throws Exception {
    String strConditionAll = "";
    String strConditionCom = "";
    String strConditionClassRisk = "";
    String strConditionNode = "";
    String conditions = "";
    String classCode = "";
    String riskCode = "";
    String comCodeTemp = "";

    int nodeNo = 0;
    boolean result = true;
    UtiUwLevelDto utiUwLevelDto = new UtiUwLevelDto();
    // quotes are doubled so the values stay inside their SQL literals
    conditions = "UWTYPE = '" + String.valueOf(uwType).replace("'", "''") + "' AND VALIDSTATUS  = '1' AND USERCODE = '"
        + String.valueOf(userCode).replace("'", "''") + "'";
    Collection UtiUwLevel = this.findByConditions(dbManager, conditions);
    Iterator iter = UtiUwLevel.iterator();
    while (iter.hasNext()) {
      result = false;
      utiUwLevelDto = (UtiUwLevelDto) iter.next();
      comCodeTemp = utiUwLevelDto.getComCode();
      classCode = utiUwLevelDto.getClassCode();
      riskCode = utiUwLevelDto.getRiskCode();
      nodeNo = utiUwLevelDto.getNodeNo();
      // lowFlag widens the node test from "equal to" to "at most" the level's node number.
      if (lowFlag) {
        strConditionNode = tableName + ".NODENO <=" + nodeNo;
      } else {
        strConditionNode = tableName + ".NODENO =" + nodeNo;
      }

      strConditionCom = this.addPowerCom(dbManager, comCodeTemp, tableName, tableCol);
      strConditionClassRisk = this.addPowerClassRisk(classCode, riskCode, tableName);
      // The separator is added only while more rows follow, so no OR trails the last term.
      if (iter.hasNext()) {
        strConditionAll = strConditionAll + "(" + strConditionNode + " AND (" + strConditionCom + " AND "
            + strConditionClassRisk + ")) OR ";
      } else {
        strConditionAll = strConditionAll + "(" + strConditionNode + " AND (" + strConditionCom + " AND "
            + strConditionClassRisk + "))";
      }
    }
    if (result) {
      strConditionAll = "1=0";
    }
    return strConditionAll;
  }

  /**
   * The exact code "00000000" lifts the company limit entirely. Any other code limits tableCol to
   * that company and to the companies found under it by walking uppercomCode links in a
   * hierarchical query over active companies.
   */
  public String addPowerCom(DBManager dbManager, String comCode, String tableName, String tableCol) throws Exception {
    String strCondition = "";

    if ("00000000".equals(comCode))
      strCondition = "1=1";
    else
      strCondition = tableName + "." + tableCol + " in" + " (Select ComCode from prpdCompany Start With ComCode  = '"
          + String.valueOf(comCode).replace("'", "''") + "' Connect By Prior comCode = uppercomCode  and  "
          + " prior ComCode != ComCode  and validstatus='1')";
    return strCondition;
  }

  public String addPowerClassRisk(String classCode, String riskCode, String tableName) throws Exception {
    String strCondition = "";
    String strConditionClass = "";
    String strConditionRisk = "";
    String strClassCode = "";
    String strRiskCode = "";

    // A "*" in either code list removes the class and risk limit. Otherwise, for example,
    // classCode "A,B" and riskCode "R1" with table "T" give "(T.CLASSCODE IN ('A','B') OR
    // T.RISKCODE IN ('R1'))".
    if ("*".equals(classCode) || "*".equals(riskCode))
      strCondition = "1=1";
    else {
      String[] classCodeFieldsArray = StringUtils.split(classCode, ",");
      String[] riskCodeFieldsArray = StringUtils.split(riskCode, ",");

      for (int i = 0; i < classCodeFieldsArray.length; i++) {
        if (i < classCodeFieldsArray.length - 1)
          strClassCode = strClassCode + "'" + String.valueOf(classCodeFieldsArray[i]).replace("'", "''") + "',";
        else if (i == classCodeFieldsArray.length - 1)
          strClassCode = strClassCode + "'" + String.valueOf(classCodeFieldsArray[i]).replace("'", "''") + "'";

      }
      // When the split yields no elements the class test becomes "1=0", so only the risk test can
      // match; the risk side below follows the same rule.
      if ("".equals(strClassCode) || strClassCode == null) {
        strConditionClass = "1=0";
      } else {
        strConditionClass = tableName + ".CLASSCODE IN (" + strClassCode + ")";
      }
      for (int j = 0; j < riskCodeFieldsArray.length; j++) {
        if (j < riskCodeFieldsArray.length - 1)
          strRiskCode = strRiskCode + "'" + String.valueOf(riskCodeFieldsArray[j]).replace("'", "''") + "',";
        else if (j == riskCodeFieldsArray.length - 1)
          strRiskCode = strRiskCode + "'" + String.valueOf(riskCodeFieldsArray[j]).replace("'", "''") + "'";
      }

      if ("".equals(strRiskCode) || strRiskCode == null) {
        strConditionRisk = "1=0";
      } else {
        strConditionRisk = tableName + ".RISKCODE IN (" + strRiskCode + ")";
      }
      strCondition = "(" + strConditionClass + " OR " + strConditionRisk + ")";
    }
    return strCondition;
  }

  public void convertDto(DBManager dbManager, UtiUwLevelDto utiUwLevelDto, String mode) throws Exception {

  }
}
