/*
 * Builds a SELECT that joins PrpDPortIdentifier rows to their port (prpdPort) and identifier
 * (prpDIdentifier) details. It runs the query through the inherited dbManager and maps each row to
 * a PrpDPortIdentifierDto. On Oracle or DB2 the query is wrapped for paging in the database. On
 * any other product, paging is done by skipping rows and counting them in the read loop.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDPortIdentifierDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * PrpDPortIdentifierDto 的 DB 对象，它通过一个 DBManager 存取和操纵数据库 PrpDPortIdentifier 表，作
 * 为 PrpDPortIdentifierDto 对象和 PrpDPortIdentifier 表之间的一个数据库接口。
 * 
 * @see com.sylarix.platform.dto.domain.PrpDPortIdentifierDto
 */
public class DBPrpDPortIdentifier extends DBPrpDPortIdentifierBase {
    /** 日志工具类，记录调试信息 */
    private static Logger logger = Logger.getLogger(DBPrpDPortIdentifier.class);


    /**
     * 构造函数，初始化 dbManager 属性。
     * 
     * @param aDBManager
     *            DBManager对象
     */
    public DBPrpDPortIdentifier(DBManager aDBManager) {
        super(aDBManager);
    }
    

    /**
     * 根据给定的查询条件和分页信息，查询相关记录，返回 PrpDPortIdentifierDto 对象。
     * 
     * @param conditions
     *            查询条件，直接拼接到 WHERE 子句中
     * @param pageNo
     *            返回第几页的记录，如果该参数小于等于零，则忽略分页功能
     * @param rowsPerPage
     *            每页包含多少条记录
     * @return PrpDPortIdentifierDto 包含 PrpDPortIdentifierDto 对象的 Collection
     * @exception Exception
     */
    @Override
    public Collection findByConditions(String conditions,
            int pageNo,
            int rowsPerPage) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);

        sqlBuffer.append("SELECT ");
        sqlBuffer.append("a.PortCode,");
        sqlBuffer.append("a.IdentifierCode,");
        sqlBuffer.append("a.OperateCode,");
        sqlBuffer.append("a.OperateDate,");
        sqlBuffer.append("c.identifierName,");
        sqlBuffer.append("c.identifierAddress,");
        sqlBuffer.append("c.phone,");
        sqlBuffer.append("c.fax,");
        sqlBuffer.append("c.email,");
        sqlBuffer.append("c.belong,");
        // The identifier's country columns get "identifer"-prefixed aliases so they stay separate
        // from the port's countryCode, countryCName and countryEName in the same result row.
        sqlBuffer.append("c.countryCode identifercountryCode,");
        sqlBuffer.append("c.countryCName identifercountryCName,");
        sqlBuffer.append("c.countryEName identifercountryEName,");
        sqlBuffer.append("b.portCName,");
        sqlBuffer.append("b.portEName,");
        sqlBuffer.append("b.countryCode,");
        sqlBuffer.append("b.countryCName,");
        sqlBuffer.append("b.countryEName,");
        sqlBuffer.append("a.FirstFlag ");
        sqlBuffer.append("FROM PrpDPortIdentifier a,prpdPort b,prpDIdentifier c WHERE ");
        // The caller's conditions are inserted verbatim, so they must form a complete boolean
        // expression, because the join predicates that follow begin with "and".
        sqlBuffer.append(conditions);
        sqlBuffer.append(" and a.PortCode=b.PortCode and a.IdentifierCode=c.IdentifierCode");

        boolean isQueryUseDbPaging = false;
        // 假如数据库支持分页，则使用数据库分页功能
        if (pageNo > 0) {
            // The product name is compared ignoring case, so both "ORACLE" and "Oracle" select the
            // ROWNUM wrapper.
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                // With pageNo=3 and rowsPerPage=10, the inner filter keeps rownum <= 30 and the
                // outer filter keeps rownum_ > 20, which leaves rows 21 to 30.
                sqlBuffer.append(") row_ WHERE rownum <= " + rowsPerPage * pageNo + ") WHERE rownum_ > "
                        + rowsPerPage * (pageNo - 1));
                isQueryUseDbPaging = true;
            } else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
                String sqlString = sqlBuffer.toString();
                sqlBuffer.setLength(0);
                sqlBuffer.append("select * from ( select rownumber() over(");

                // Any ORDER BY text found in the built query is copied into the OVER clause, so
                // the numbering follows that ordering; otherwise OVER() is empty.
                int orderByIndex = sqlString.toLowerCase().indexOf("order by");
                if (orderByIndex > 0) {
                    sqlBuffer.append(sqlString.substring(orderByIndex));
                }
                sqlBuffer.append(") as rownumber_,");
                // substring(6) drops the leading "SELECT", so the original column list follows the
                // rownumber_ column in the outer select.
                sqlBuffer.append(sqlString.substring(6));
                sqlBuffer.append(" ) as temp_ where rownumber_");
                // For pageNo=3 and rowsPerPage=10 this yields "between 21 and 30", the same
                // one-based window as the Oracle branch.
                sqlBuffer.append(" between " + (rowsPerPage * (pageNo - 1) + 1) + " and "
                        + rowsPerPage * pageNo);
                isQueryUseDbPaging = true;
            }
        }

        if (logger.isDebugEnabled())
            logger.debug(sqlBuffer.toString());

        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());

        int currentRows = 0;
        // 不支持数据库分页机制，并且pageNo大于1（真正要分页）
        if (!isQueryUseDbPaging && pageNo > 1)
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));

        // The list is presized to rowsPerPage. A negative value makes the ArrayList constructor
        // throw IllegalArgumentException.
        Collection dtoS = new ArrayList(rowsPerPage);
        PrpDPortIdentifierDto prpDPortIdentifierDto = null;
        // Short-circuiting means the counter only advances when paging is done in Java. In that
        // case the loop stops once rowsPerPage rows have been added. When the database paged the
        // query, or pageNo <= 0, every row left in the result set is read.
        while (rs.next() && (isQueryUseDbPaging || pageNo <= 0 || ++currentRows <= rowsPerPage)) {
            prpDPortIdentifierDto = new PrpDPortIdentifierDto();
            prpDPortIdentifierDto.setPortCode(dbManager.getString(rs, "PortCode"));
            prpDPortIdentifierDto.setIdentifierCode(dbManager.getString(rs, "IdentifierCode"));
            prpDPortIdentifierDto.setOperateCode(dbManager.getString(rs, "OperateCode"));
            // OperateDate is read at year-to-day precision, so any time-of-day part is not kept in
            // the DTO.
            prpDPortIdentifierDto.setOperateDate(dbManager.getDateTime(rs,
                    DateTime.YEAR_TO_DAY,
                    "OperateDate"));
            prpDPortIdentifierDto.setFirstFlag(dbManager.getString(rs, "FirstFlag"));
            prpDPortIdentifierDto.setPortCName(dbManager.getString(rs, "portCName"));
            prpDPortIdentifierDto.setPortEName(dbManager.getString(rs, "portEName"));
            prpDPortIdentifierDto.setCountryCode(dbManager.getString(rs, "countryCode"));
            prpDPortIdentifierDto.setCountryCName(dbManager.getString(rs, "countryCName"));
            prpDPortIdentifierDto.setCountryEName(dbManager.getString(rs, "countryEName"));
            prpDPortIdentifierDto.setIdentifierName(dbManager.getString(rs, "identifierName"));
            prpDPortIdentifierDto.setIdentifierAddress(dbManager.getString(rs,
                    "identifierAddress"));
            prpDPortIdentifierDto.setPhone(dbManager.getString(rs, "phone"));
            prpDPortIdentifierDto.setFax(dbManager.getString(rs, "fax"));
            prpDPortIdentifierDto.setBelong(dbManager.getString(rs, "belong"));

            prpDPortIdentifierDto.setEmail(dbManager.getString(rs, "email"));
            prpDPortIdentifierDto.setIdentifercountryCode(dbManager.getString(rs,
                    "identifercountryCode"));
            prpDPortIdentifierDto.setIdentifercountryCName(dbManager.getString(rs,
                    "identifercountryCName"));
            prpDPortIdentifierDto.setIdentifercountryEName(dbManager.getString(rs,
                    "identifercountryEName"));

            dtoS.add(prpDPortIdentifierDto);
        }
        // The result set is closed here, after the loop, so it is only released once every wanted
        // row has been mapped.
        rs.close();
        return dtoS;
    }
}
