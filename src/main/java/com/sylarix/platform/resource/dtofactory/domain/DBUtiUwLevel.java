/*
 * Reads UtiUwLevel rows through the inherited dbManager, using caller-supplied WHERE text. It adds
 * grouped projections and a maximum-NodeNo lookup to the base operations. Each query method builds
 * its SQL, runs it, and copies the rows into UtiUwLevelDto objects or an int before closing the
 * result set.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUwLevelDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the base data access class, so the dbManager passed to the constructor serves both these
 * queries and the inherited insert, update, delete and find methods.
 */
public class DBUtiUwLevel extends DBUtiUwLevelBase {
    private static Logger logger = Logger.getLogger(DBUtiUwLevel.class);

    public DBUtiUwLevel(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * 根据条件查询对象集合
     *
     * @param conditions String
     * @return Collection
     */
    public List findGroupByConditions(String conditions) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        // conditions is placed after WHERE as raw SQL, so it must be a non-empty predicate. It
        // must not carry its own GROUP BY or ORDER BY, because those are appended next.
        sql.append("SELECT UserCode,StartDate,EndDate,Flag FROM UtiUwLevel WHERE ");
        sql.append(conditions);
        // Grouping on every selected column returns each distinct UserCode, StartDate, EndDate and
        // Flag combination once, so several rows sharing those four values yield a single dto.
        sql.append(" GROUP BY UserCode,StartDate,EndDate,Flag Order By UserCode");
        ResultSet rs = dbManager.executeQuery(sql.toString());
        List v = new ArrayList();
        while (rs.next()) {
            UtiUwLevelDto utiUwLevelDto = new UtiUwLevelDto();
            utiUwLevelDto.setUserCode(dbManager.getString(rs, "UserCode"));
            utiUwLevelDto.setStartDate(dbManager.getString(rs, "StartDate"));
            utiUwLevelDto.setEndDate(dbManager.getString(rs, "EndDate"));
            utiUwLevelDto.setFlag(dbManager.getString(rs, "Flag"));
            v.add(utiUwLevelDto);
        }
        rs.close();
        return v;
    }

    /**
     * 根据条件查询最大节点号
     *
     * @param conditions String
     * @return int
     */
    public int findMaxNodeNoByConditions(String conditions) throws Exception {
        String sql = "SELECT max(NodeNo) FROM UtiUwLevel WHERE "+conditions;
        ResultSet rs = dbManager.executeQuery(sql);
        // A MAX aggregate without GROUP BY returns exactly one row, so rs.next() succeeds. When
        // nothing matches, the value is SQL NULL and the result is whatever dbManager.getInt
        // returns for it.
        int v = 0;
        if (rs.next()) {
            v = dbManager.getInt(rs, 1);
        }
        rs.close();
        return v;
    }
    /**
     * 根据条件查询对象集合
     *
     * @param conditions String
     * @return Collection
     */
    public List findGroupByConditions2(String conditions) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT UserCode,ComCode,ModelNo,NodeNo,StartDate,EndDate,ValidStatus,Flag,UwType FROM UtiUwLevel WHERE ");
        sql.append(conditions);
        // Uses the same distinct-combination grouping over nine columns. RiskCode and ClassCode
        // are left out, so rows differing only in those collapse into one dto.
        sql.append(" GROUP BY UserCode,ComCode,ModelNo,NodeNo,StartDate,EndDate,ValidStatus,Flag,UwType Order By UserCode");
        ResultSet rs = dbManager.executeQuery(sql.toString());
        List v = new ArrayList();
        while (rs.next()) {
            UtiUwLevelDto utiUwLevelDto = new UtiUwLevelDto();
            utiUwLevelDto.setUserCode(dbManager.getString(rs, "UserCode"));
            utiUwLevelDto.setComCode(dbManager.getString(rs, "ComCode"));
            utiUwLevelDto.setModelNo(dbManager.getInt(rs, "ModelNo"));
            utiUwLevelDto.setNodeNo(dbManager.getInt(rs, "NodeNo"));
            utiUwLevelDto.setStartDate(dbManager.getString(rs, "StartDate"));
            utiUwLevelDto.setEndDate(dbManager.getString(rs, "EndDate"));
            utiUwLevelDto.setValidStatus(dbManager.getString(rs, "ValidStatus"));
            utiUwLevelDto.setFlag(dbManager.getString(rs, "Flag"));
            utiUwLevelDto.setUwType(dbManager.getString(rs, "UwType"));
            v.add(utiUwLevelDto);
        }
        rs.close();
        return v;
    }
}
