/*
 * Adds grouped reads, an existence check and a keyed map over the UtiUwCondition table to the base
 * class it extends. findOverviewByConditions and getOverviewCount run the same GROUP BY query: the
 * first returns a page of distinct rows and the second counts them. Three more finders return
 * distinct value combinations, and the conditions text they receive is appended unchanged after
 * WHERE. getUtiUwConditionMap builds its own WHERE text, reads rows through the inherited
 * findByConditions, and asks BLUtiUwFactorFacade about each row's factor to decide its key.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.bl.facade.BLUtiUwFactorFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.platform.dto.domain.UtiUwFactorDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DBUtiUwCondition extends DBUtiUwConditionBase {
    //日志初始化
    private static Logger logger = Logger.getLogger(DBUtiUwCondition.class);

    public DBUtiUwCondition(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * Columns are read by name, so their order in the SELECT list does not matter. Grouping by
     * every selected column makes each row a distinct combination and merges rows that differ only
     * in columns not selected, such as FactorCode or FactorValue.
     */
    public List findOverviewByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        final StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");

        sql.append("ComCode,ModelNo,UwType,ClassCode,Remark,CreateTime,ValidStatus ");
        sql.append("FROM UtiUwCondition WHERE ");
        sql.append(conditions);
        sql.append(" GROUP BY ");
        sql.append("ComCode,ModelNo,UwType,ClassCode,Remark,CreateTime,ValidStatus");

        final ResultSet rs = dbManager.executeQuery(sql.toString());

        int pageCount = 0;
        // Uses the same paging as the base finder. For pageNo 2 and rowsPerPage 15, locate
        // receives 15 and the loop breaks on the 16th row read.
        if (pageNo > 1) {
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }
        final List utiUwConditionSet = new ArrayList();
        UtiUwConditionDto utiUwConditionDto = null;
        while (rs.next()) {
            //分页时超出每页行数则停止
            if ((pageNo > 0) && (++pageCount > rowsPerPage)) {
                break;
            }
            utiUwConditionDto = new UtiUwConditionDto();
            utiUwConditionDto.setComCode(dbManager.getString(rs, "ComCode"));
            utiUwConditionDto.setModelNo(dbManager.getInt(rs, "ModelNo"));
            utiUwConditionDto.setUwType(dbManager.getString(rs, "UwType"));
            utiUwConditionDto.setClassCode(dbManager.getString(rs, "ClassCode"));
            utiUwConditionDto.setRemark(dbManager.getString(rs, "Remark"));
            utiUwConditionDto.setCreateTime(dbManager.getString(rs, "CreateTime"));
            utiUwConditionDto.setValidStatus(dbManager.getString(rs, "ValidStatus"));
            utiUwConditionSet.add(utiUwConditionDto);
        }
        rs.close();
        return utiUwConditionSet;
    }

    /**
     * Wraps the same grouped query as a derived table, so count(*) returns the number of groups.
     * That matches the rows findOverviewByConditions returns unpaged for the same conditions, as
     * long as both GROUP BY lists stay identical. If no row comes back, count stays 0.
     */
    public int getOverviewCount(String conditions) throws Exception {
        int count = 0;
        final StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT count(*) FROM (SELECT ");

        sql.append("ComCode,ModelNo,UwType,ClassCode,Remark,CreateTime,ValidStatus ");
        sql.append("FROM UtiUwCondition WHERE ");
        sql.append(conditions);
        sql.append(" GROUP BY ");
        sql.append("ComCode,ModelNo,UwType,ClassCode,Remark,CreateTime,ValidStatus)");

        final ResultSet rs = dbManager.executeQuery(sql.toString());
        if (rs.next()) {
            count = rs.getInt(1);
        }
        rs.close();
        return count;
    }

    /**
     * Returns one DTO for each distinct FactorCode, FactorValue and FactorValueNo combination,
     * ordered by FactorValueNo. Only those three fields are set on each DTO.
     */
    public List findFactorValueByConditions(String conditions) throws Exception {
        final StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT FactorCode,FactorValue,FactorValueNo FROM UtiUwCondition WHERE ");
        sql.append(conditions);
        sql.append(" GROUP BY FactorCode,FactorValue,FactorValueNo Order By FactorValueNo");

        final ResultSet rs = dbManager.executeQuery(sql.toString());
        final List utiUwConditionSet = new ArrayList();
        UtiUwConditionDto utiUwConditionDto = null;
        while (rs.next()) {
            utiUwConditionDto = new UtiUwConditionDto();
            utiUwConditionDto.setFactorCode(dbManager.getString(rs, "FactorCode"));
            utiUwConditionDto.setFactorValue(dbManager.getString(rs, "FactorValue"));
            utiUwConditionDto.setFactorValueNo(dbManager.getInt(rs, "FactorValueNo"));
            utiUwConditionSet.add(utiUwConditionDto);
        }
        rs.close();
        return utiUwConditionSet;
    }

    /**
     * Returns plain RiskCode strings rather than DTOs, one for each distinct value, in ascending
     * order.
     */
    public List findRiskCodeByConditions(String conditions) throws Exception {
        final StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT RiskCode FROM UtiUwCondition WHERE ");
        sql.append(conditions);
        sql.append(" GROUP BY RiskCode ORDER BY RiskCode");

        final ResultSet rs = dbManager.executeQuery(sql.toString());
        final List utiUwConditionSet = new ArrayList();
        while (rs.next()) {
            utiUwConditionSet.add(dbManager.getString(rs, "RiskCode"));
        }
        rs.close();
        return utiUwConditionSet;
    }

    /**
     * Like findOverviewByConditions, but it also groups by node, risk category and factor columns,
     * and it does not page.
     */
    public List findGroupByConditions(String conditions) throws Exception {
        final StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");

        sql.append("ComCode,ModelNo,NodeNo,RiskCategoryCode,UwType,ClassCode,FactorCode,FactorValueNo,FactorValue,Remark,CreateTime,ValidStatus ");
        sql.append("FROM UtiUwCondition WHERE ");
        sql.append(conditions);
        sql.append(" GROUP BY ");
        sql.append("ComCode,ModelNo,NodeNo,RiskCategoryCode,UwType,ClassCode,FactorCode,FactorValueNo,FactorValue,Remark,CreateTime,ValidStatus");

        final ResultSet rs = dbManager.executeQuery(sql.toString());
        final List utiUwConditionSet = new ArrayList();
        UtiUwConditionDto utiUwConditionDto = null;
        while (rs.next()) {
            utiUwConditionDto = new UtiUwConditionDto();
            utiUwConditionDto.setComCode(dbManager.getString(rs, "ComCode"));
            utiUwConditionDto.setModelNo(dbManager.getInt(rs, "ModelNo"));
            utiUwConditionDto.setNodeNo(dbManager.getInt(rs, "NodeNo"));
            utiUwConditionDto.setRiskCategoryCode(dbManager.getString(rs, "RiskCategoryCode"));
            utiUwConditionDto.setUwType(dbManager.getString(rs, "UwType"));
            utiUwConditionDto.setClassCode(dbManager.getString(rs, "ClassCode"));
            utiUwConditionDto.setFactorCode(dbManager.getString(rs, "FactorCode"));
            utiUwConditionDto.setFactorValueNo(dbManager.getInt(rs, "FactorValueNo"));
            utiUwConditionDto.setFactorValue(dbManager.getString(rs, "FactorValue"));
            utiUwConditionDto.setRemark(dbManager.getString(rs, "Remark"));
            utiUwConditionDto.setCreateTime(dbManager.getString(rs, "CreateTime"));
            utiUwConditionDto.setValidStatus(dbManager.getString(rs, "ValidStatus"));
            utiUwConditionSet.add(utiUwConditionDto);
        }
        rs.close();
        return utiUwConditionSet;
    }

    /**
     * Binds the five arguments with a running index i, so the set calls must follow the
     * placeholder order. Returns true when the count is nonzero and false when it is zero.
     */
    public boolean findCountByConditions(String calComCode, int modelNo, int nodeNo, String riskCode, String uwType) throws Exception {
        int i = 1;
        boolean isNull = false;
        final String conditions = "Select count(*) From UtiUwCondition Where COMCODE = ? AND MODELNO = ? AND NODENO = ? AND RISKCODE = ? AND UWTYPE = ? ";
        //获得预处理对象
        dbManager.prepareStatement(conditions);
        dbManager.setString(i++, calComCode);
        dbManager.setInt(i++, modelNo);
        dbManager.setInt(i++, nodeNo);
        dbManager.setString(i++, riskCode);
        dbManager.setString(i++, uwType);
        ResultSet resultSet = dbManager.executePreparedQuery();
        if (resultSet.next() && resultSet.getInt(1) != 0) {
            isNull = true;
        }
        resultSet.close();
        return isNull;
    }

    public HashMap getUtiUwConditionMap(String calComCode, int modelNo, int nodeNo, String riskCode, String uwType) throws Exception {
        HashMap hashMap = new HashMap();
        // Builds literal WHERE text because the inherited findByConditions takes a string. Text
        // values are quoted after escapeSql, and the two ints are appended as digits; for example,
        // modelNo 3 and nodeNo 7 give MODELNO = 3 AND NODENO = 7.
        String conditions = "COMCODE = '" + escapeSql(calComCode) + "' AND MODELNO = " +
                modelNo + " AND NODENO = " + nodeNo + " AND RISKCODE = '" +
                escapeSql(riskCode) + "' AND UWTYPE = '" + escapeSql(uwType) + "'";
        Collection collection = this.findByConditions(conditions);
        Iterator iter = collection.iterator();
        while (iter.hasNext()) {
            UtiUwConditionDto utiUwConditionDto = (UtiUwConditionDto) iter.next();
            // One facade lookup per row, keyed by the row's UwType, ClassCode and FactorCode.
            UtiUwFactorDto utiUwFactorDto = BLUtiUwFactorFacade.getUtiUwFactorDtoByPrimaryKey(
                    utiUwConditionDto.getUwType(), utiUwConditionDto.getClassCode(),
                    utiUwConditionDto.getFactorCode());
            String key = utiUwConditionDto.getFactorCode();
            // When the factor's MultiSelectFlag equals COMPLEX, ignoring case, and the Remark is
            // not blank, the key becomes FactorCode, then SEPARATOR, then Remark, so one factor's
            // rows with different remarks get separate entries. Otherwise the key is the bare
            // FactorCode, and a later row with the same key replaces the earlier one.
            if (UtiUwFactorDto.MultiSelectFlag.COMPLEX.equalsIgnoreCase(utiUwFactorDto.getMultiSelectFlag())&&
                utiUwConditionDto.getRemark()!=null&&utiUwConditionDto.getRemark().trim().length()>0) {
                key = key + UtiUwFactorDto.Sign.SEPARATOR + utiUwConditionDto.getRemark();
            }
            hashMap.put(key, utiUwConditionDto);
        }

        return hashMap;
    }

    //转义单引号，使值可以安全放入SQL字符串字面量中
    private static String escapeSql(String value) {
        // Doubles each single quote, so O'Brien becomes O''Brien. Null is returned as null, and
        // string concatenation then writes the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }
}
