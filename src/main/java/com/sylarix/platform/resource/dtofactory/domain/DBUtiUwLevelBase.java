/*
 * Provides persistence for the UtiUwLevel table: single and batch insert, plus update, delete and
 * lookup by a five-column key. It also runs condition-based query, count and delete. Every method
 * works through the shared dbManager, either preparing a parameterised statement and binding
 * values in column order, or executing caller-built condition text directly. For the key-based
 * statements, debug logging prints a copy with values inlined; that copy is built separately from
 * the statement actually run. findByConditions adds database-specific paging for Oracle and DB2
 * and falls back to cursor positioning for other databases.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUwLevelDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBUtiUwLevelBase {

    /**
     * 持久层管理器
     */
    protected DBManager dbManager = null;

    private static Logger logger = Logger.getLogger(DBUtiUwLevelBase.class);

    public DBUtiUwLevelBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 插入
     *
     * @param dto UtiUwLevelDto
     * @throws Exception Exception
     */
    public void insert(UtiUwLevelDto dto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO UtiUwLevel (");
        sql.append("UserCode,");
        sql.append("ComCode,");
        sql.append("RiskCode,");
        sql.append("ModelNo,");
        sql.append("NodeNo,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Flag,");
        sql.append("UwType,");
        sql.append("ClassCode ");
        sql.append(") ");
        // The debug text is built before VALUES is appended and quotes each value inline for
        // reading only. The executed statement uses the placeholders appended below, so editing
        // one without the other makes the log misleading.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSb = new StringBuffer(sql.length() * 4);
            debugSb.append(sql.toString())
                    .append("VALUES(")
                    .append("'").append(dto.getUserCode()).append("',")
                    .append("'").append(dto.getComCode()).append("',")
                    .append("'").append(dto.getRiskCode()).append("',")
                    .append("").append(dto.getModelNo()).append(",")
                    .append("").append(dto.getNodeNo()).append(",")
                    .append("'").append(dto.getStartDate()).append("',")
                    .append("'").append(dto.getEndDate()).append("',")
                    .append("'").append(dto.getValidStatus()).append("',")
                    .append("'").append(dto.getFlag()).append("',")
                    .append("'").append(dto.getUwType()).append("',")
                    .append("'").append(dto.getClassCode()).append("')");
            logger.debug(debugSb.toString());
        }
        // The eleven placeholders match the eleven columns listed above, and the set calls below
        // bind them in that same order. ModelNo is bound as long and NodeNo as int.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, dto.getUserCode());
        dbManager.setString(2, dto.getComCode());
        dbManager.setString(3, dto.getRiskCode());
        dbManager.setLong(4, dto.getModelNo());
        dbManager.setInt(5, dto.getNodeNo());
        dbManager.setString(6, dto.getStartDate());
        dbManager.setString(7, dto.getEndDate());
        dbManager.setString(8, dto.getValidStatus());
        dbManager.setString(9, dto.getFlag());
        dbManager.setString(10, dto.getUwType());
        dbManager.setString(11, dto.getClassCode());
        dbManager.executePreparedUpdate();
    }

    /**
     * 批量插入对象集合
     *
     * @param c Collection
     * @throws Exception
     */
    public void insertAll(Collection c) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO UtiUwLevel (");
        sql.append("UserCode,");
        sql.append("ComCode,");
        sql.append("RiskCode,");
        sql.append("ModelNo,");
        sql.append("NodeNo,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Flag,");
        sql.append("UwType,");
        sql.append("ClassCode ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
        // Only the statement text is logged, without values, because it is prepared once and
        // reused for every element.
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        dbManager.prepareStatement(sql.toString());
        // Each element is cast to UtiUwLevelDto, so any other element type throws
        // ClassCastException before the batch runs. Parameters are rebound for each element and
        // queued with addBatch, and the single executePreparedUpdateBatch call sends all queued
        // rows together.
        Iterator i = c.iterator();
        while (i.hasNext()) {
            UtiUwLevelDto dto = (UtiUwLevelDto) i.next();
            dbManager.setString(1, dto.getUserCode());
            dbManager.setString(2, dto.getComCode());
            dbManager.setString(3, dto.getRiskCode());
            dbManager.setLong(4, dto.getModelNo());
            dbManager.setInt(5, dto.getNodeNo());
            dbManager.setString(6, dto.getStartDate());
            dbManager.setString(7, dto.getEndDate());
            dbManager.setString(8, dto.getValidStatus());
            dbManager.setString(9, dto.getFlag());
            dbManager.setString(10, dto.getUwType());
            dbManager.setString(11, dto.getClassCode());
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 根据主键删除
     *
     * @param userCode getUserCode
     * @throws Exception Exception
     */
    public void delete(
            String userCode,
            String comCode,
            long modelNo,
            int nodeNo,
            String uwType)
            throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM UtiUwLevel ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugSb = new StringBuffer(sql.length() * 4);
            debugSb.append(sql.toString())
                    .append("WHERE ")
                    .append("UserCode=").append("'").append(userCode).append("' AND ")
                    .append("ComCode=").append("'").append(comCode).append("' AND ")
                    .append("ModelNo=").append("").append(modelNo).append(" AND ")
                    .append("NodeNo=").append("").append(nodeNo).append(" AND ")
                    .append("UwType=").append("'").append(uwType).append("'");
            logger.debug(debugSb.toString());
        }
        // The row is identified by UserCode, ComCode, ModelNo, NodeNo and UwType. RiskCode is not
        // part of this key, so every row matching the five values is deleted.
        sql.append("WHERE ");
        sql.append("UserCode = ? And ");
        sql.append("ComCode = ? And ");
        sql.append("ModelNo = ? And ");
        sql.append("NodeNo = ? And ");
        sql.append("UwType = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, userCode);
        dbManager.setString(2, comCode);
        dbManager.setLong(3, modelNo);
        dbManager.setInt(4, nodeNo);
        dbManager.setString(5, uwType);
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键修改
     *
     * @param dto UtiUwLevelDto
     * @throws Exception Exception
     */
    public void update(UtiUwLevelDto dto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        // Only RiskCode, StartDate, EndDate, ValidStatus, Flag and ClassCode are written. The
        // columns named in the WHERE clause keep their stored values.
        sql.append("UPDATE UtiUwLevel SET ");
        sql.append("RiskCode = ?, ");
        sql.append("StartDate = ?, ");
        sql.append("EndDate = ?, ");
        sql.append("ValidStatus = ?, ");
        sql.append("Flag = ?, ");
        sql.append("ClassCode = ? ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugSb = new StringBuffer(sql.length() * 4);
            debugSb.append("UPDATE UtiUwLevel SET ")
                    .append("RiskCode = '").append(dto.getRiskCode()).append("', ")
                    .append("StartDate = '").append(dto.getStartDate()).append("', ")
                    .append("EndDate = '").append(dto.getEndDate()).append("', ")
                    .append("ValidStatus = '").append(dto.getValidStatus()).append("', ")
                    .append("Flag = '").append(dto.getFlag()).append("', ")
                    .append("ClassCode = '").append(dto.getClassCode()).append("' ")
                    .append("WHERE ")
                    .append("UserCode=").append("'").append(dto.getUserCode()).append("' AND ")
                    .append("ComCode=").append("'").append(dto.getComCode()).append("' AND ")
                    .append("ModelNo=").append("").append(dto.getModelNo()).append(" AND ")
                    .append("NodeNo=").append("").append(dto.getNodeNo()).append(" AND ")
                    .append("UwType=").append("'").append(dto.getUwType()).append("' AND ")
                    .append("RiskCode=").append("'").append(dto.getRiskCode()).append("'");
            logger.debug(debugSb.toString());
        }
        sql.append("WHERE ");
        sql.append("UserCode = ? And ");
        sql.append("ComCode = ? And ");
        sql.append("ModelNo = ? And ");
        sql.append("NodeNo = ? And ");
        sql.append("UwType = ? And ");
        // The WHERE clause matches the five key columns plus RiskCode, compared against the dto's
        // own RiskCode. A row is therefore changed only when its stored RiskCode already equals
        // the dto's value.
        sql.append("RiskCode = ?");
        dbManager.prepareStatement(sql.toString());
        // Placeholders 1 to 6 are the SET values and 7 to 12 the WHERE values, in textual order.
        // Adding a SET column shifts every later index.
        dbManager.setString(1, dto.getRiskCode());
        dbManager.setString(2, dto.getStartDate());
        dbManager.setString(3, dto.getEndDate());
        dbManager.setString(4, dto.getValidStatus());
        dbManager.setString(5, dto.getFlag());
        dbManager.setString(6, dto.getClassCode());
        dbManager.setString(7, dto.getUserCode());
        dbManager.setString(8, dto.getComCode());
        dbManager.setLong(9, dto.getModelNo());
        dbManager.setInt(10, dto.getNodeNo());
        dbManager.setString(11, dto.getUwType());
        dbManager.setString(12, dto.getRiskCode());
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键查询对象
     *
     * @param userCode getUserCode
     * @return UtiUwLevelDto
     * @throws Exception Exception
     */
    public UtiUwLevelDto findByPrimaryKey(
            String userCode,
            String comCode,
            long modelNo,
            int nodeNo,
            String uwType)
            throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("UserCode,");
        sql.append("ComCode,");
        sql.append("RiskCode,");
        sql.append("ModelNo,");
        sql.append("NodeNo,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Flag,");
        sql.append("UwType,");
        sql.append("ClassCode ");
        sql.append("FROM UtiUwLevel ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugSb = new StringBuffer(sql.length() * 4);
            debugSb.append(sql.toString())
                    .append("WHERE ")
                    .append("UserCode=").append("'").append(userCode).append("' AND ")
                    .append("ComCode=").append("'").append(comCode).append("' AND ")
                    .append("ModelNo=").append("").append(modelNo).append(" AND ")
                    .append("NodeNo=").append("").append(nodeNo).append(" AND ")
                    .append("UwType=").append("'").append(uwType).append("'");
            logger.debug(debugSb.toString());
        }
        sql.append("WHERE ");
        sql.append("UserCode = ? And ");
        sql.append("ComCode = ? And ");
        sql.append("ModelNo = ? And ");
        sql.append("NodeNo = ? And ");
        sql.append("UwType = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, userCode);
        dbManager.setString(2, comCode);
        dbManager.setLong(3, modelNo);
        dbManager.setInt(4, nodeNo);
        dbManager.setString(5, uwType);
        // Columns are read by position, so each getter index must follow the SELECT list order
        // above, from 1 for UserCode to 11 for ClassCode. Only the first matching row is read, and
        // null is returned when none matches.
        ResultSet rs = dbManager.executePreparedQuery();
        UtiUwLevelDto dto = null;
        if (rs.next()) {
            dto = new UtiUwLevelDto();
            dto.setUserCode(dbManager.getString(rs, 1));
            dto.setComCode(dbManager.getString(rs, 2));
            dto.setRiskCode(dbManager.getString(rs, 3));
            dto.setModelNo(dbManager.getLong(rs, 4));
            dto.setNodeNo(dbManager.getInt(rs, 5));
            dto.setStartDate(dbManager.getString(rs, 6));
            dto.setEndDate(dbManager.getString(rs, 7));
            dto.setValidStatus(dbManager.getString(rs, 8));
            dto.setFlag(dbManager.getString(rs, 9));
            dto.setUwType(dbManager.getString(rs, 10));
            dto.setClassCode(dbManager.getString(rs, 11));
        }
        rs.close();
        return dto;
    }

    /**
     * 根据条件查询集合
     *
     * @param conditions String
     * @param pageNo     第n页
     * @param rowsPerPage 每页几条
     * @return Collection
     * @throws Exception Exception
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)
            throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("UserCode,");
        sql.append("ComCode,");
        sql.append("RiskCode,");
        sql.append("ModelNo,");
        sql.append("NodeNo,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Flag,");
        sql.append("UwType,");
        sql.append("ClassCode ");
        sql.append("FROM UtiUwLevel WHERE ");
        sql.append(conditions);
        // needCheck becomes true when the database itself limits the rows to the requested page,
        // so the loop takes every row it returns. Otherwise the page is cut on the client by
        // skipping and counting rows.
        boolean needCheck = false;
        // A pageNo of 0 or less turns paging off and every matching row is returned. rowsPerPage
        // then only sets the list's initial capacity.
        if (pageNo > 0) {
            if (dbManager
                    .getConnection()
                    .getMetaData()
                    .getDatabaseProductName()
                    .equalsIgnoreCase("Oracle")) {
                // The Oracle query is wrapped twice. The inner query keeps rows while rownum <=
                // rowsPerPage*pageNo, and the outer keeps those with rownum_ above
                // rowsPerPage*(pageNo-1). For pageNo 3 and rowsPerPage 10, that is rows 21 through
                // 30.
                sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                sql.append(
                        ") row_ WHERE rownum <= "
                                + rowsPerPage * pageNo
                                + ") WHERE rownum_ > "
                                + rowsPerPage * (pageNo - 1));
                needCheck = true;
            } else if (dbManager
                    .getConnection()
                    .getMetaData()
                    .getDatabaseProductName()
                    .equalsIgnoreCase("DB2")) {
                String sqlstr = sql.toString();
                sql.setLength(0);
                sql.append("select * from ( select rownumber() over(");
                // An ORDER BY inside conditions is copied into the over() clause so the numbering
                // follows the same order. The check only fails when no ORDER BY is present, since
                // the text starts with SELECT.
                int orderidx = sqlstr.toLowerCase().indexOf("order by");
                if (orderidx > 0)
                    sql.append(sqlstr.substring(orderidx));
                sql.append(") as rownumber_,");
                // substring(6) drops the leading SELECT keyword, so rownumber_ becomes the first
                // selected column, ahead of the original column list.
                sql.append(sqlstr.substring(6));
                sql.append(" ) as temp_ where rownumber_");
                // Uses the same window as Oracle: pageNo 3 with rowsPerPage 10 gives rownumber_
                // between 21 and 30, inclusive.
                sql.append(
                        " between "
                                + ((rowsPerPage * (pageNo - 1)) + 1)
                                + " and "
                                + rowsPerPage * pageNo);
                needCheck = true;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        ResultSet rs = dbManager.executeQuery(sql.toString());
        int recordIndex = 0;
        // For other databases, locate moves the cursor past the rows of earlier pages, for example
        // 20 rows for pageNo 3 and rowsPerPage 10. Page 1 needs no skip.
        if (!needCheck && pageNo > 1) {
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }

        // rowsPerPage is the initial capacity, so a negative value makes ArrayList throw
        // IllegalArgumentException here.
        Collection c = new ArrayList(rowsPerPage);
        UtiUwLevelDto dto = null;
        // rs.next() is evaluated first, so the counter advances only for a fetched row. The
        // increment runs only when paging is done on the client, and it stops the loop once
        // rowsPerPage dtos have been added.
        while (rs.next()
                && (needCheck || pageNo <= 0 || ++recordIndex <= rowsPerPage)) {
            dto = new UtiUwLevelDto();
            dto.setUserCode(dbManager.getString(rs, "UserCode"));
            dto.setComCode(dbManager.getString(rs, "ComCode"));
            dto.setRiskCode(dbManager.getString(rs, "RiskCode"));
            dto.setModelNo(dbManager.getLong(rs, "ModelNo"));
            dto.setNodeNo(dbManager.getInt(rs, "NodeNo"));
            dto.setStartDate(dbManager.getString(rs, "StartDate"));
            dto.setEndDate(dbManager.getString(rs, "EndDate"));
            dto.setValidStatus(dbManager.getString(rs, "ValidStatus"));
            dto.setFlag(dbManager.getString(rs, "Flag"));
            dto.setUwType(dbManager.getString(rs, "UwType"));
            dto.setClassCode(dbManager.getString(rs, "ClassCode"));
            c.add(dto);
        }
        rs.close();
        return c;
    }

    /**
     * 根据条件查询集合
     *
     * @param conditions String
     * @return Collection
     * @throws Exception Exception
     */
    public Collection findByConditions(String conditions) throws Exception {
        // Passing pageNo 0 disables paging, so every row matching conditions is returned.
        return findByConditions(conditions, 0,0);
    }

    /**
     * 根据条件删除
     *
     * @param conditions String
     * @return int
     * @throws Exception
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM UtiUwLevel ");
        sql.append("WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // Returns the number of rows removed, as reported by executeUpdate. conditions follows
        // WHERE as raw SQL, so it must be a non-empty predicate.
        int count = dbManager.executeUpdate(sql.toString());
        return count;
    }

    /**
     * 根据条件查询总记录数
     *
     * @param conditions String
     * @return int
     * @throws Exception
     */
    public int getCount(String conditions) throws Exception {
        // count(*) without GROUP BY yields exactly one row, so rs.next() always lands on a row and
        // the initial -1 is always replaced.
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM UtiUwLevel WHERE ");
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        ResultSet rs = dbManager.executeQuery(sql.toString());
        rs.next();
        count = dbManager.getInt(rs, 1);
        rs.close();
        return count;
    }


}
