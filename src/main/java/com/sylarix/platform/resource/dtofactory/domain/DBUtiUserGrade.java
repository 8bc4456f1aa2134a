package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title: Class DBUtiUserGrade</p>
 * <p>Description: This Class use to get data from database</p>
 */
public class DBUtiUserGrade extends DBUtiUserGradeBase {

    private static Logger logger = Logger.getLogger(DBUtiUserGrade.class);

    public DBUtiUserGrade(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * 查询机构下的用户级别
     * @param comCode 机构代码
     * @return Collection of the UtiUserGradeDto objects.
     * @throws Exception
     */
    public Collection queryByCompany(String comCode) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ComCode,UserCode,GradeCode,InvalidDate,ValidStatus,Remark,Flag ");
        sqlBuffer.append("FROM UtiUserGrade WHERE ComCode = ?");
        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, comCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        Collection collection = new ArrayList();
        while (resultSet.next()) {
            collection.add(generateDto(resultSet));
        }
        resultSet.close();
        return collection;
    }

    /**
     * 按用户查询用户级别，一页
     * @param conditions String
     * @param pageNo int
     * @param rowsPerPage int
     * @return Collection of the UtiUserGradeDto objects.
     * @throws Exception
     */
    public Collection findByUserCode(String conditions, int pageNo, int rowsPerPage) throws Exception {
        return findByConditions(conditions, pageNo, rowsPerPage);
    }

    /**
     * 按用户查询用户级别的记录数
     * @param conditions String
     * @return int
     * @throws Exception
     */
    public int getCountByUserCode(String conditions) throws Exception {
        return getCount(conditions);
    }
}
