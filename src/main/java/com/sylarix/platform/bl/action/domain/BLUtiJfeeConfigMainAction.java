/*
 * Decides whether a risk is rated by the JFEE method and writes a change-track row whenever a main
 * config row is updated. checkJfeeConfig takes today's date and calls findByJFeeCondition to find
 * the main config row for the company, class and risk. When a company has no matching rows, that
 * search moves to its upper company through BLPrpDcompanyAction. The row's JFeeConfigType then
 * decides the answer directly, or hands the decision to BLUtiJfeeConfigSubAction.checkJFeeSub. The
 * update override inserts a track row with the next log number before updating the main row, and
 * both writes go through the same dbManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigMainDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiJfeeConfigMain;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiJfeeConfigMainTrack;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p>精友JFEE规则条件配置主表信息</p>
 * ClassName: BLUtiJfeeConfigMainAction
 */

public class BLUtiJfeeConfigMainAction extends BLUtiJfeeConfigMainActionBase {

    /**
     * 日志记录器
     */
    private static Logger logger = Logger.getLogger(BLUtiJfeeConfigMainAction.class);

    /**
     * 转换方法
     *
     * @param dbManager             数据库管理
     * @param utiJfeeConfigMainDto  精友的JFEE规则条件配置主表信息DTO
     * @param mode                  操作模式
     */
    public void convertDto(DBManager dbManager, UtiJfeeConfigMainDto utiJfeeConfigMainDto, String mode) throws Exception {
    }

    /**
     * 获取条件中最大的主表ID号
     *
     * @param dbManager
     * @param condtions
     * @return 最大的主表ID号, long型
     * @throws Exception
     */
    public long getMaxMainID(DBManager dbManager, String condtions)
            throws Exception {
        long MaxMainID = -1;
        DBUtiJfeeConfigMain dbUtiJfeeConfigMain = new DBUtiJfeeConfigMain(dbManager);
        // The conditions text is passed to the DB layer unchanged, with no blank check, so the
        // caller must supply a valid where-clause.
        MaxMainID = dbUtiJfeeConfigMain.getMaxMainID(condtions);
        return MaxMainID;
    }

    /**
     * 更新方法,先写入变更轨迹记录,再更新主表
     *
     * @param dbManager             数据库管理
     * @param utiJfeeConfigMainDto  精友的JFEE规则条件配置主表信息DTO
     * @throws Exception
     */
    @Override
    public void update(DBManager dbManager, UtiJfeeConfigMainDto utiJfeeConfigMainDto)
            throws Exception {
        DBUtiJfeeConfigMainTrack dbUtiJfeeConfigMainTrack = new DBUtiJfeeConfigMainTrack(dbManager);
        String comCode = utiJfeeConfigMainDto.getComCode();
        long maxLogNo = -1;
        long logNo = -1;
        String conditions = "";
        // Only the first two characters of the company code are kept, so "32010000" gives "32". A
        // null code throws NullPointerException, and a code shorter than two characters throws
        // StringIndexOutOfBoundsException.
        comCode = comCode.substring(0, 2);
        // Prefix "00" is replaced by "99", so company "00000000" gets track numbers that start
        // with 99.
        if ("00".equals(comCode)) {
            comCode = "99";
        }
        // 转义单引号
        conditions = "MainID like '" + comCode.replace("'", "''") + "%'";
        maxLogNo = dbUtiJfeeConfigMainTrack.getMaxLogNo(conditions);
        // If no positive maximum is found, numbering starts at the prefix followed by 00000001,
        // for example 3200000001. Otherwise the maximum is incremented, so 3200000041 becomes
        // 3200000042.
        if (maxLogNo <= 0) {
            // The string is parsed as a number, so a prefix that is not two digits throws
            // NumberFormatException.
            logNo = new Long(comCode + "00000001");
        } else {
            logNo = maxLogNo + 1;
        }
        // The track row is written before the main update. If that update throws, the track row
        // stays unless the caller's transaction is rolled back.
        dbUtiJfeeConfigMainTrack.insert(logNo, utiJfeeConfigMainDto.getMainID());
        DBUtiJfeeConfigMain dbUtiJfeeConfigMain = new DBUtiJfeeConfigMain(dbManager);
        dbUtiJfeeConfigMain.update(utiJfeeConfigMainDto);
    }

    /**
     * 根据特定条件，确定此险种的计算方式，true 为精友，false 为之前的方式
     *
     * @param dbManager           数据库管理
     * @param utiJfeeConfigSubDto 配置子表信息DTO
     * @throws Exception
     */
    public boolean checkJfeeConfig(DBManager dbManager,UtiJfeeConfigSubDto utiJfeeConfigSubDto)
            throws Exception {
        boolean result = false;
        // Fields of the sub DTO are reused as inputs. ConditionType1 and ConditionValue1 become
        // the config type and value, ConditionValue2 becomes the use nature, and ConditionID3 and
        // ConditionValue3 become the insured type and code.
        String comCode = utiJfeeConfigSubDto.getOperateComCode();
        String configType = utiJfeeConfigSubDto.getConditionType1();
        String configValue = utiJfeeConfigSubDto.getConditionValue1();
        String classCode = utiJfeeConfigSubDto.getClassCode();
        String riskCode = utiJfeeConfigSubDto.getRiskCode();
        String useNature = utiJfeeConfigSubDto.getConditionValue2();
        String insuredType = utiJfeeConfigSubDto.getConditionID3();
        String insuredCode = utiJfeeConfigSubDto.getConditionValue3();
        // Today's date at day precision is used both as the VALIDDATE bound of the main lookup and
        // as the date passed to the sub check.
        DateTime cDateTime = new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY);
        String currentDate = cDateTime.toString();
        BLUtiJfeeConfigSubAction blUtiJfeeConfigSubAction = new BLUtiJfeeConfigSubAction();
        UtiJfeeConfigMainDto utiJfeeConfigMainDto = new UtiJfeeConfigMainDto();
        utiJfeeConfigMainDto = findByJFeeCondition(dbManager,comCode,classCode,riskCode,currentDate);
        // With no applicable main config anywhere up the company chain, the answer is false.
        if (utiJfeeConfigMainDto==null)
        {
           return false;
        }
        long mainID = utiJfeeConfigMainDto.getMainID();
        // A JFeeConfigType of "0" gives false and "1" gives true. "2" defers to the sub-table
        // rules for this mainID. Any other value, including null, leaves the result false.
        if ("0".equals(utiJfeeConfigMainDto.getJFeeConfigType()))
        {
            result = false;
        } else if ("1".equals(utiJfeeConfigMainDto.getJFeeConfigType()))
        {
            result = true;
        } else if ("2".equals(utiJfeeConfigMainDto.getJFeeConfigType()))
        {
            result = blUtiJfeeConfigSubAction.checkJFeeSub(dbManager,mainID,configType,configValue,classCode,riskCode,useNature,currentDate,insuredType,insuredCode);
        }
        return result;
    }

    /**
     * 根据机构、险类、险种查询精友计算规则，存在无险种的配置的查询。
     * 本机构无配置时递归查找上级机构。
     *
     * @param dbManager     数据库管理
     * @param comCode     机构外部编码
     * @param classCode     险类外部编码
     * @param riskCode     险种外部编码
     * @param currentDate     有效期
     * @throws Exception
     */
    public UtiJfeeConfigMainDto findByJFeeCondition (DBManager dbManager, String comCode, String classCode, String riskCode, String currentDate) throws Exception{
        // All five inputs are required, and a null or empty value throws an Exception before any
        // query runs.
        if (dbManager == null) {
          throw new Exception("查找的数据库连接不能为空BLUtiJfeeConfigMain.findByCombination");
        }
        if (comCode == null || comCode.equals("")) {
            throw new Exception("查找的机构不能为空BLUtiJfeeConfigMain.findByCombination");
        }

        if (classCode == null || classCode.equals("")) {
            throw new Exception("查找的险类不能为空BLUtiJfeeConfigMain.findByCombination");
        }

        if (riskCode == null || riskCode.equals("")) {
            throw new Exception("查找的险种不能为空BLUtiJfeeConfigMain.findByCombination");
        }

        if (currentDate == null || currentDate.equals("")) {
            throw new Exception("查找的生效时间不能为空BLUtiJfeeConfigMain.findByCombination");
        }
        // 转义单引号
        String condtions = "COMCODE = '" + comCode.replace("'", "''") + "' AND (CLASSCODE = '" + classCode.replace("'", "''") + "' OR CLASSCODE = '00') AND VALIDDATE <= '" +
                            currentDate.replace("'", "''") + "' AND VALIDSTATUS = '1' ";
        ArrayList result = null;
        UtiJfeeConfigMainDto utiJfeeConfigMainDto = null;
        BLPrpDcompanyAction blPrpDcompanyAction = null;
        PrpDcompanyDto prpDcompanyDto = null;
        // Rows match when they belong to this company, have the given class or class "00", have
        // VALIDDATE on or before currentDate and have VALIDSTATUS '1'. Single quotes in the values
        // are doubled before being embedded.
        result = (ArrayList) this.findByConditions(dbManager, condtions);

        // With no rows for this company, its company record is loaded, and a missing record throws
        // an Exception.
        if (result == null || result.size() == 0) {
            blPrpDcompanyAction = new BLPrpDcompanyAction();
            prpDcompanyDto = blPrpDcompanyAction.findByPrimaryKey(dbManager, comCode);
            if (prpDcompanyDto == null) {
                throw new Exception("没有找到该机构的上级机构:" + comCode);
            }
            String newComCode = prpDcompanyDto.getComCode();
            String upperComCode = prpDcompanyDto.getUpperComCode();
            // The search ends with null once the company's own code is "00000000", without
            // checking any upper company.
            if ("00000000".equals(newComCode)) {
                return null;
            }
            // The search moves up one level and returns whatever the upper company yields. For
            // example, 32010100 with no rows goes on to its upper company, and so on until rows
            // are found or "00000000" is reached.
            utiJfeeConfigMainDto = findByJFeeCondition(dbManager,upperComCode,classCode,riskCode,currentDate);
        } else {
            // The first row, in the order the DB layer returns them, wins if its RiskCode contains
            // "0000" or contains riskCode. Because this is a substring test, riskCode "05" also
            // matches a row with RiskCode "0502".
            Iterator iter = result.iterator();
            while (iter.hasNext()) {
                utiJfeeConfigMainDto = (UtiJfeeConfigMainDto) iter.next();
                if (utiJfeeConfigMainDto.getRiskCode().indexOf("0000") > -1 || utiJfeeConfigMainDto.getRiskCode().indexOf(riskCode) > -1) {
                    return utiJfeeConfigMainDto;
                }
            }
            // When rows exist but none fits the risk, null is returned and upper companies are not
            // searched.
            return null;
        }

        return utiJfeeConfigMainDto;
    }

}
