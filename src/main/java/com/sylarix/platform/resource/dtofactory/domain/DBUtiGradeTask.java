/*
 * Adds to the generated UtiGradeTask data-access base a bulk delete that removes rows by the pair
 * GradeCode and TaskCode taken from each UtiGradeTaskDto.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title: Class DBUtiGradeTask</p>
 * <p>Description: This Class use to get data from database</p>
 * @Database: UTIGRADETASK
 */
public class DBUtiGradeTask extends DBUtiGradeTaskBase {

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiGradeTask.class);

    //构造函数
    public DBUtiGradeTask(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * 批量删除数组
     * @param c 数据源collection
     * @exception Exception 抛出异常信息
     */
    public void deleteAll(Collection c) throws Exception {
        // The collection must actually be an ArrayList of UtiGradeTaskDto, or these casts throw
        // ClassCastException.
        ArrayList al = (ArrayList) c;

        String sTaskCode = "";
        String sGradeCode = "";
        String sqlDelete = "";
        for (int t = 0; t < c.size(); t++) {
            UtiGradeTaskDto gradeTaskDto = (UtiGradeTaskDto) al.get(t);

            sGradeCode = gradeTaskDto.getGradeCode();
            sTaskCode = gradeTaskDto.getTaskCode();

            // Each element re-prepares the same statement and runs its own delete right away, not
            // as a batch. If one delete throws, the earlier deletes have already been executed,
            // and an empty list runs nothing.
            sqlDelete = "delete from UtiGradeTask where GradeCode=? and TaskCode=?";
            dbManager.prepareStatement(sqlDelete);
            dbManager.setString(1, sGradeCode);
            dbManager.setString(2, sTaskCode);
            dbManager.executePreparedUpdate();

        }

    }
}
