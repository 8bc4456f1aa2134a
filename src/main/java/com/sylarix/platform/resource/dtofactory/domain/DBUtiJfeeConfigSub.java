/*
 * Reads sub-configuration rows through the DBManager passed to the constructor, which goes to the
 * base class; both methods then use the inherited dbManager. getMaxSubID runs a plain query built
 * from a caller-supplied condition and returns its one aggregate value. findByCombination binds
 * five values to a prepared statement and maps a matching row onto a UtiJfeeConfigSubDto. Each
 * method closes its result set before returning.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBUtiJfeeConfigSub extends DBUtiJfeeConfigSubBase {
    private static Logger logger = Logger.getLogger(DBUtiJfeeConfigSub.class);

    /**
     * 创建一个新的数据库处理类
     *
     * @param tDBManager 数据库连接
     */
    public DBUtiJfeeConfigSub(DBManager tDBManager) {
        super(tDBManager);
    }

    /**
     * 查询数据库表UtiJfeeConfigSub中的SubID的最大值
     *
     * @param tCondtions 附加条件
     * @return long SubID的最大值
     * @throws Exception 默认异常
     */
    public long getMaxSubID(String tCondtions) throws Exception {
        // deFine return value
        long maxMainID = -1;
        // Prepare SQL Statement
        StringBuffer tStringBuffer = new StringBuffer(100);
        
        // The condition is appended as raw SQL text after WHERE, so callers must pass a complete
        // boolean expression such as "MainID = 5", not just a value.
        tStringBuffer.append("SELECT MAX(SUBID) FROM UTIJFEECONFIGSUB WHERE ");
        tStringBuffer.append(tCondtions);
        // Debug Information
        if (logger.isDebugEnabled()) {
            logger.debug(tStringBuffer.toString());
        }
        // Execute the query
        ResultSet tResultSet = dbManager.executeQuery(tStringBuffer.toString());
        // MAX without GROUP BY always yields exactly one row, so the cursor is advanced once
        // without checking next(), and column 1 holds the aggregate.
        tResultSet.next();
        maxMainID = dbManager.getLong(tResultSet, 1);
        tResultSet.close();
        return maxMainID;
    }

    /**
     * 根据组合条件查询配置信息。
     *
     * @param aMainID        主配置ID
     * @param aConditionType 条件类型
     * @param aConditionVal  条件值
     * @param aClassCode     险类代码
     * @param aCurrentDate   当前日期
     * @return Collection
     * @throws Exception 默认异常
     */
    public Collection findByCombination(long aMainID, String aConditionType,
            String aConditionVal, String aClassCode, String aCurrentDate) throws Exception {
        //构建SQL:
        StringBuffer tSBql = new StringBuffer(200);
        // The order of this column list fixes the indexes 1 to 34 used when the row is read below;
        // adding, removing or reordering a column means renumbering every getter after it.
        tSBql.append("SELECT ");
        tSBql.append("SubID,");
        tSBql.append("MainID,");
        tSBql.append("ClassCode,");
        tSBql.append("RiskCode,");
        tSBql.append("ConditionValue1,");
        tSBql.append("ConditionType1,");
        tSBql.append("ConditionID2,");
        tSBql.append("ConditionSign2,");
        tSBql.append("ConditionValue2,");
        tSBql.append("ConditionID3,");
        tSBql.append("ConditionSign3,");
        tSBql.append("ConditionValue3,");
        tSBql.append("ConditionID4,");
        tSBql.append("ConditionSign4,");
        tSBql.append("ConditionValue4,");
        tSBql.append("ConditionID5,");
        tSBql.append("ConditionSign5,");
        tSBql.append("ConditionValue5,");
        tSBql.append("ConditionID6,");
        tSBql.append("ConditionSign6,");
        tSBql.append("ConditionValue6,");
        tSBql.append("ConditionID7,");
        tSBql.append("ConditionSign7,");
        tSBql.append("ConditionValue7,");
        tSBql.append("TCOL1,");
        tSBql.append("TCOL2,");
        tSBql.append("TCOL3,");
        tSBql.append("OperatorCode,");
        tSBql.append("OperateComCode,");
        tSBql.append("OperatorDate,");
        tSBql.append("ValidDate,");
        tSBql.append("ValidStatus,");
        tSBql.append("Remark,");
        tSBql.append("Flag ");
        tSBql.append("FROM UtiJfeeConfigSub ");
        //输出调试日志:
        if (logger.isDebugEnabled()) {
            // The logged text is built separately from the executed statement, with the argument
            // values written inline where the real query uses placeholders, so it shows the values
            // but not the exact SQL sent.
            StringBuffer tSB = new StringBuffer(tSBql.length() * 4);
            tSB.append(tSBql.toString());
            tSB.append("WHERE ");
            tSB.append(" AND　MainID=").append("").append(aMainID).append("");
            tSB.append(" AND Conditiontype1=").append("").append(aConditionType).append("");
            tSB.append(" AND Conditionvalue1=").append("").append(aConditionVal).append("");
            tSB.append(" AND ClassCode=").append("").append(aClassCode).append(" OR ClassCode = '00')");
            tSB.append(" AND ValidStatus='1'");
            tSB.append(" AND VALIDDATE <=").append("").append(aCurrentDate).append("");
            logger.debug(tSB.toString());
        }
        //构建动态查询语句
        tSBql.append("WHERE ");
        // Rows must match the main ID, the first condition type and value, and a class code equal
        // to the given one or '00', so a '00' row applies to any class. The parentheses keep that
        // OR from bypassing the other conditions. Only rows with ValidStatus '1' and a VALIDDATE
        // on or before aCurrentDate qualify.
        tSBql.append(" MainID = ?");
        tSBql.append(" AND Conditiontype1 = ?");
        tSBql.append(" AND Conditionvalue1 = ?");
        tSBql.append(" AND (ClassCode = ? OR ClassCode = '00')");
        tSBql.append(" AND ValidStatus = '1'");
        tSBql.append(" AND VALIDDATE <=  ?");
        //查询结果集合:
        Collection cabResult = new ArrayList();
        // i starts at 1, the first placeholder position, and the post-increment in each setter
        // keeps the bindings in the order of the five question marks: main ID, type, value, class
        // code, date.
        int i = 1;
        //执行查询操作
        dbManager.prepareStatement(tSBql.toString());
        dbManager.setLong(i++, aMainID);
        dbManager.setString(i++, aConditionType);
        dbManager.setString(i++, aConditionVal);
        dbManager.setString(i++, aClassCode);
        dbManager.setString(i++, aCurrentDate);
        ResultSet rs = dbManager.executePreparedQuery();
        UtiJfeeConfigSubDto tDto = null;
        //处理第一条查询结果
        if (rs.next()) {
            tDto = new UtiJfeeConfigSubDto();
            tDto.setSubID(dbManager.getLong(rs, 1));
            tDto.setMainID(dbManager.getLong(rs, 2));
            tDto.setClassCode(dbManager.getString(rs, 3));
            tDto.setRiskCode(dbManager.getString(rs, 4));
            tDto.setConditionValue1(dbManager.getString(rs, 5));
            tDto.setConditionType1(dbManager.getString(rs, 6));
            tDto.setConditionID2(dbManager.getString(rs, 7));
            tDto.setConditionSign2(dbManager.getString(rs, 8));
            tDto.setConditionValue2(dbManager.getString(rs, 9));
            tDto.setConditionID3(dbManager.getString(rs, 10));
            tDto.setConditionSign3(dbManager.getString(rs, 11));
            tDto.setConditionValue3(dbManager.getString(rs, 12));
            tDto.setConditionID4(dbManager.getString(rs, 13));
            tDto.setConditionSign4(dbManager.getString(rs, 14));
            tDto.setConditionValue4(dbManager.getString(rs, 15));
            tDto.setConditionID5(dbManager.getString(rs, 16));
            tDto.setConditionSign5(dbManager.getString(rs, 17));
            tDto.setConditionValue5(dbManager.getString(rs, 18));
            tDto.setConditionID6(dbManager.getString(rs, 19));
            tDto.setConditionSign6(dbManager.getString(rs, 20));
            tDto.setConditionValue6(dbManager.getString(rs, 21));
            tDto.setConditionID7(dbManager.getString(rs, 22));
            tDto.setConditionSign7(dbManager.getString(rs, 23));
            tDto.setConditionValue7(dbManager.getString(rs, 24));
            tDto.setTCOL1(dbManager.getString(rs, 25));
            tDto.setTCOL2(dbManager.getString(rs, 26));
            tDto.setTCOL3(dbManager.getString(rs, 27));
            tDto.setOperatorCode(dbManager.getString(rs, 28));
            tDto.setOperateComCode(dbManager.getString(rs, 29));
            // Columns 30 and 31 are read as DateTime values at YEAR_TO_DAY precision; columns 1
            // and 2 are longs and the rest are strings.
            tDto.setOperatorDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 30));
            tDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 31));
            tDto.setValidStatus(dbManager.getString(rs, 32));
            tDto.setRemark(dbManager.getString(rs, 33));
            tDto.setFlag(dbManager.getString(rs, 34));
            cabResult.add(tDto);
        } else {
            logger.info("DBUtiJfeeConfigSubBase.findByCombination() failure!");
        }
        rs.close();
        return cabResult;
    }
}
