/*
 * Reads rows of the UtiUwUserCondition table through the DBManager held by the base class and
 * turns them into lists of UtiUwUserConditionDto. Each query appends caller-supplied condition
 * text after WHERE, groups by every selected column so identical rows collapse into one, then
 * walks the ResultSet once, building one DTO per row and closing the set before returning.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUwUserConditionDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class DBUtiUwUserCondition extends DBUtiUwUserConditionBase {
    private static Logger logger = Logger.getLogger(DBUtiUwUserCondition.class);

    /**
     * The DBManager is handed to the base class, and both queries below run on it as the inherited
     * dbManager field.
     */
    public DBUtiUwUserCondition(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * 根据查询条件获取因子值集合
     */
    public List findFactorValueByConditions(String sWhereString) throws Exception {
        StringBuffer msbQuery = new StringBuffer(200);
        msbQuery.append("SELECT UserCode,FactorCode,FactorValue,FactorValueNo FROM UtiUwUserCondition WHERE ");
        // The argument must be the condition body only, without the WHERE keyword, because that
        // keyword is already in the buffer.
        msbQuery.append(sWhereString);
        // Grouping on all four selected columns acts as a distinct filter, and ordering puts the
        // list in ascending FactorValueNo; for example, matches numbered 3, 1, 1 with equal other
        // columns yield two DTOs, numbered 1 then 3.
        msbQuery.append(" GROUP BY UserCode,FactorCode,FactorValue,FactorValueNo Order By FactorValueNo");
        ResultSet mrsQuery = dbManager.executeQuery(msbQuery.toString());
        List mcolDtos = new ArrayList();
        UtiUwUserConditionDto mUtiUwUserConditionDto = null;
        while (mrsQuery.next()) {
            mUtiUwUserConditionDto = new UtiUwUserConditionDto();
            // Only factor code, value and number are copied onto the DTO; its other fields keep
            // their default values.
            mUtiUwUserConditionDto.setFactorCode(dbManager.getString(mrsQuery, "FactorCode"));
            mUtiUwUserConditionDto.setFactorValue(dbManager.getString(mrsQuery, "FactorValue"));
            mUtiUwUserConditionDto.setFactorValueNo(dbManager.getInt(mrsQuery, "FactorValueNo"));
            mcolDtos.add(mUtiUwUserConditionDto);
        }
        // When nothing matches, the loop never runs and an empty list, not null, is returned.
        mrsQuery.close();
        return mcolDtos;
    }

    public List findGroupByConditions(String msWhereString) throws Exception {
        StringBuffer msbGroupBy = new StringBuffer(200);
        msbGroupBy.append("SELECT ");
        msbGroupBy.append("ComCode,ModelNo,NodeNo,RiskCategoryCode,UwType,ClassCode,FactorCode,FactorValueNo,FactorValue,Remark,CreateTime,ValidStatus,UserCode ");
        msbGroupBy.append("FROM UtiUwUserCondition WHERE ");
        msbGroupBy.append(msWhereString);
        msbGroupBy.append(" GROUP BY ");
        // This query has no ORDER BY, so the list follows whatever row order the database returns.
        msbGroupBy.append("ComCode,ModelNo,NodeNo,RiskCategoryCode,UwType,ClassCode,FactorCode,FactorValueNo,FactorValue,Remark,CreateTime,ValidStatus,UserCode");

        ResultSet mrsQuery = dbManager.executeQuery(msbGroupBy.toString());
        List mcolDtos = new ArrayList();
        UtiUwUserConditionDto mUtiUwUserConditionDto = null;
        while (mrsQuery.next()) {
            mUtiUwUserConditionDto = new UtiUwUserConditionDto();
            mUtiUwUserConditionDto.setComCode(dbManager.getString(mrsQuery, "ComCode"));
            mUtiUwUserConditionDto.setModelNo(dbManager.getInt(mrsQuery, "ModelNo"));
            mUtiUwUserConditionDto.setNodeNo(dbManager.getInt(mrsQuery, "NodeNo"));
            mUtiUwUserConditionDto.setRiskCategoryCode(dbManager.getString(mrsQuery, "RiskCategoryCode"));
            mUtiUwUserConditionDto.setUwType(dbManager.getString(mrsQuery, "UwType"));
            mUtiUwUserConditionDto.setClassCode(dbManager.getString(mrsQuery, "ClassCode"));
            mUtiUwUserConditionDto.setFactorCode(dbManager.getString(mrsQuery, "FactorCode"));
            mUtiUwUserConditionDto.setFactorValueNo(dbManager.getInt(mrsQuery, "FactorValueNo"));
            mUtiUwUserConditionDto.setFactorValue(dbManager.getString(mrsQuery, "FactorValue"));
            mUtiUwUserConditionDto.setRemark(dbManager.getString(mrsQuery, "Remark"));
            mUtiUwUserConditionDto.setCreateTime(dbManager.getString(mrsQuery, "CreateTime"));
            mUtiUwUserConditionDto.setValidStatus(dbManager.getString(mrsQuery, "ValidStatus"));
            mUtiUwUserConditionDto.setUserCode(dbManager.getString(mrsQuery, "UserCode"));
            mcolDtos.add(mUtiUwUserConditionDto);
        }
        mrsQuery.close();
        return mcolDtos;
    }
}
