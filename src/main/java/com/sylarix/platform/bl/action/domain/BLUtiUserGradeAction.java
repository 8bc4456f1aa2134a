/*
 * Extends the generic user-grade access with lookups and maintenance across the user grade, grade
 * task override and grade power tables. Query methods load user grade rows and pass each one
 * through convertDto, which fills in display names and a remark in place. Task settings are stored
 * only where they differ from the grade's defaults: updateUserGradeTask writes those differences
 * and queryUserGradeTask merges them back over the grade's full task list. Deletes clear the power
 * and task rows sharing the user's company and user code, and the grade when one is given, along
 * with the grade rows. Each code this class writes into a SQL condition goes through escapeSql.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.bl.action.custom.BLPowerAction;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiGradeDto;
import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.platform.dto.domain.UtiUserGradeDto;
import com.sylarix.platform.dto.domain.UtiUserGradePowerDto;
import com.sylarix.platform.dto.domain.UtiUserGradeTaskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompany;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiGrade;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUserGrade;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUserGradePower;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUserGradeTask;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class BLUtiUserGradeAction extends BLUtiUserGradeActionBase {
    private static Logger logger = Logger.getLogger(BLUtiUserGradeAction.class);

    public BLUtiUserGradeAction() {
    }

    /**
     * 把UtiUserGradeDto对像转换成为界面显示.
     * @param dbManager DBManager
     * @param utiUserGradeDto UtiUserGradeDto
     * @param mode String
     * @throws Exception
     */
    public void convertDto(DBManager dbManager, UtiUserGradeDto utiUserGradeDto,
                           String mode) throws Exception {
       // Everything below depends on the user record: if no user matches getUserCode(), the dto is
       // returned with its names and remark untouched.
       DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
       PrpDuserDto prpDuserDto = dbPrpDuser.findByPrimaryKey(utiUserGradeDto.
            getUserCode());
       if(prpDuserDto!=null){
           utiUserGradeDto.setUserName(prpDuserDto.getUserName());
           DBUtiGrade dbUtiGrade = new DBUtiGrade(dbManager);
           UtiGradeDto utiUtiGradeDto = dbUtiGrade.findByPrimaryKey(utiUserGradeDto
                   .getGradeCode());
           if (utiUtiGradeDto != null) {
               utiUserGradeDto.setGradeName(utiUtiGradeDto.getGradeName());
           }

           // The company name shown is that of the company on the grade record, which may differ
           // from the user's own company looked up next.
           DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
           PrpDcompanyDto prpDcompanyDto = dbPrpDcompany.findByPrimaryKey(
               utiUserGradeDto.getComCode());
           if (prpDcompanyDto != null) {
               utiUserGradeDto.setComName(prpDcompanyDto.getComCName());
           }
           // The user's home company is looked up separately to build a label such as "C01--Head
           // Office"; if that company is missing, the label is just the code "C01".
           prpDcompanyDto = dbPrpDcompany.findByPrimaryKey(prpDuserDto.getComCode());
           String value = prpDuserDto.getComCode();
           if (prpDcompanyDto != null) {
               value = prpDuserDto.getComCode() + "--" + prpDcompanyDto.getComCName();
           }
           // The remark is set only when the user's home company differs from the grade record's
           // company, giving text such as 从机构(C01--Head Office)引入; when they match, any existing
           // remark is left as it is.
           if (!prpDuserDto.getComCode().equals(utiUserGradeDto.getComCode())) {
               utiUserGradeDto.setRemark("从机构(" + value + ")引入");
           }
       }
    }

    /**
     * Enriches each row returned by queryByCompany through convertDto; the dtos are changed in
     * place and the same collection is returned.
     */
    public Collection queryByCompany(DBManager dbManager, String comCode) throws Exception {
        DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
        Collection collection = new ArrayList();

        collection = dbUtiUserGrade.queryByCompany(comCode);
        Iterator iter = collection.iterator();
        while (iter.hasNext()) {
            UtiUserGradeDto utiUserGradeDto = (UtiUserGradeDto) iter.next();
            convertDto(dbManager, utiUserGradeDto, "view");
        }
        return collection;
    }

    /**
     * Overrides only the unpaged base query, so its rows gain names and remarks; the paged
     * findByConditions inherited from the base class returns rows without this enrichment.
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        Collection collection = super.findByConditions(dbManager, conditions);
        Iterator iter = collection.iterator();
        while (iter.hasNext()) {
            UtiUserGradeDto utiUserGradeDto = (UtiUserGradeDto) iter.next();
            convertDto(dbManager, utiUserGradeDto, "view");
        }
        return collection;
    }

    /**
     * 根据用户与级别，查询所有节点.
     * @param dbManager DBManager
     * @param comCode String
     * @param userCode String
     * @param gradeCode String
     * @throws Exception
     * @return Collection
     */
    public Collection queryUserGradeTask(DBManager dbManager, String comCode,
                                         String userCode, String gradeCode) throws
            Exception {
        DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
        Collection result = new ArrayList();
        BLUtiGradeAction blUtiGradeAction = new BLUtiGradeAction();
        //先查询用户的任务节点
        Map userGradeTaskMap = new HashMap();

        // Loads the user's stored overrides for this company, user and grade and indexes them by
        // task code; if two rows share a task code, the later one wins in the map.
        Collection userGradeTasks = dbUtiUserGradeTask.findByConditions("ComCode = '" +
                escapeSql(comCode) + "'" +
                " AND UserCode = '" + escapeSql(userCode) + "'" +
                " AND GradeCode = '" + escapeSql(gradeCode) + "'");
        Iterator iter = userGradeTasks.iterator();
        while (iter.hasNext()) {
            UtiUserGradeTaskDto element = (UtiUserGradeTaskDto) iter.next();
            userGradeTaskMap.put(element.getTaskCode(), element);
        }
        //查询级别的任务节点
        UtiGradeDto utiGradeDto = blUtiGradeAction.findByPrimaryKey(dbManager,
                gradeCode);
        // The grade must exist, since a null from findByPrimaryKey fails here. The result follows
        // the order of the grade's task list, so overrides whose task code is not in that list are
        // dropped.
        Iterator iter1 = utiGradeDto.getGradeTaskList().iterator();
        while (iter1.hasNext()) {
            UtiGradeTaskDto utiGradeTaskDto = (UtiGradeTaskDto) iter1.next();
            UtiUserGradeTaskDto utiUserGradeTaskDto = (UtiUserGradeTaskDto)
                    userGradeTaskMap.get(utiGradeTaskDto.getTaskCode());
            // A task without an override takes the grade's default value, so the result holds
            // exactly one entry per grade task.
            if (utiUserGradeTaskDto == null) {
                //默认以根据级别的默认值
                utiUserGradeTaskDto = new UtiUserGradeTaskDto();
                utiUserGradeTaskDto.setComCode(comCode);
                utiUserGradeTaskDto.setUserCode(userCode);
                utiUserGradeTaskDto.setGradeCode(gradeCode);
                utiUserGradeTaskDto.setTaskCode(utiGradeTaskDto.getTaskCode());
                utiUserGradeTaskDto.setValue(utiGradeTaskDto.getValue());
            }
            // GradeValue always carries the grade default even when value holds the user's
            // override, so a caller can compare the two: for example, default "1" with override
            // "0" marks a task the user has unselected.
            utiUserGradeTaskDto.setGradeValue(utiGradeTaskDto.getValue());
            utiUserGradeTaskDto.setTaskName(utiGradeTaskDto.getTaskName());
            utiUserGradeTaskDto.setTaskParentCode(utiGradeTaskDto.
                                                  getTaskParentCode());
            result.add(utiUserGradeTaskDto);
        }
        return result;
    }

    public void updateUserGradePower(DBManager dbManager,
                                     UtiUserGradePowerDto utiUserGradePowerDto) throws Exception {
        DBUtiUserGradePower dbUtiUserGradePower = new DBUtiUserGradePower(
                dbManager);
        // A positive serial number means the row already exists and is updated in place; zero or
        // negative means a new row is inserted.
        if (utiUserGradePowerDto.getSerialNo() > 0) {
            dbUtiUserGradePower.update(utiUserGradePowerDto);
        }
        else {
            String conditions = "ComCode = '" + escapeSql(utiUserGradePowerDto.getComCode()) +
                                "'" +
                                " AND UserCode = '" +
                                escapeSql(utiUserGradePowerDto.getUserCode()) + "'" +
                                " AND GradeCode = '" +
                                escapeSql(utiUserGradePowerDto.getGradeCode()) + "'";
            // The new serial number is one past the count of existing rows for the same company,
            // user and grade; for example, two existing rows give serial 3.
            int count = dbUtiUserGradePower.getCount(conditions);
            utiUserGradePowerDto.setSerialNo(count + 1);
            dbUtiUserGradePower.insert(utiUserGradePowerDto);
        }
    }

    /**
     * Rewrites a user's task overrides for one grade: all existing rows for the company, user and
     * grade are deleted first, then only the differences from the grade defaults are inserted.
     * taskCodeList holds the task codes selected on screen and is checked with contains, so its
     * elements must be strings equal to the grade's task codes; codes not in the grade's task list
     * are ignored.
     */
    public void updateUserGradeTask(DBManager dbManager, String comCode, String userCode,
                             String gradeCode, Collection taskCodeList) throws Exception {
        String conditions = "ComCode = '" +
                                escapeSql(comCode) +
                                "'" +
                                " AND UserCode = '" +
                                escapeSql(userCode) + "'" +
                                " AND GradeCode = '" +
                                escapeSql(gradeCode) + "'";
        DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
        //清除所有属于这个用户的这个级别下所有任务设置
        dbUtiUserGradeTask.deleteByConditions(conditions);
        BLUtiGradeAction blUtiGradeAction = new BLUtiGradeAction();
        UtiGradeDto utiGradeDto = blUtiGradeAction.findByPrimaryKey(dbManager,
                gradeCode);
        //只记录界面选择与级别默认值不同的节点
        Collection userGradeTaskList = new ArrayList();
        Iterator iter = utiGradeDto.getGradeTaskList().iterator();
        while (iter.hasNext()) {
            UtiGradeTaskDto utiGradeTaskDto = (UtiGradeTaskDto) iter.next();
            UtiUserGradeTaskDto utiUserGradeTaskDto = new UtiUserGradeTaskDto();
            utiUserGradeTaskDto.setComCode(comCode);
            utiUserGradeTaskDto.setUserCode(userCode);
            utiUserGradeTaskDto.setGradeCode(gradeCode);
            utiUserGradeTaskDto.setTaskCode(utiGradeTaskDto.getTaskCode());
            // Example: a task with default "0" that appears in taskCodeList is stored as "1", and
            // one with default "1" that is absent is stored as "0". A task whose selection matches
            // its default gets no row, so queryUserGradeTask falls back to the default for it.
            // Defaults are read through DataUtils.getBoolean.
            if (taskCodeList.contains(utiGradeTaskDto.getTaskCode()) &&
                !DataUtils.getBoolean(utiGradeTaskDto.getValue())) {
                //级别没有、用户选中的节点，记为1
                utiUserGradeTaskDto.setValue("1");
                userGradeTaskList.add(utiUserGradeTaskDto);
            }
            else if (!taskCodeList.contains(utiGradeTaskDto.getTaskCode()) &&
                     DataUtils.getBoolean(utiGradeTaskDto.getValue())) {
                //级别有、用户未选中的节点，记为0
                utiUserGradeTaskDto.setValue("0");
                userGradeTaskList.add(utiUserGradeTaskDto);
            }
        }
        //批量插入用户任务设置
        dbUtiUserGradeTask.insertAll(userGradeTaskList);
    }

    /**
     * Replaces the base delete so the power rows and task overrides for the same company, user and
     * grade are removed before the user grade row itself, leaving no settings behind for a removed
     * grade.
     */
    public void delete(DBManager dbManager, String comCode, String userCode,
                       String gradeCode) throws Exception {
        DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
        String conditions = "";
        conditions = "ComCode = '" + escapeSql(comCode) + "'" +
                 " AND UserCode = '" + escapeSql(userCode) + "'" +
                 " AND GradeCode = '" + escapeSql(gradeCode) + "'";

        //首先，删除用户所有权限数据
        DBUtiUserGradePower dbUtiUserGradePower = new DBUtiUserGradePower(dbManager);
        dbUtiUserGradePower.deleteByConditions(conditions);

        //然后，删除用户所有资源数据
        DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
        dbUtiUserGradeTask.deleteByConditions(conditions);

        //再者，删除用户级别
        dbUtiUserGrade.delete(comCode, userCode, gradeCode);

    }

    /**
     * Removes every grade of a user within one company, together with all task overrides and power
     * rows for that company and user, whatever their grade.
     */
    public void removeUserGrade(DBManager dbManager, String comCode, String userCode) throws Exception {
        //先查是否在超级用户下
        if(BLPowerAction.isSuperUser(dbManager, comCode, userCode)) {
            // The super-user check runs before any delete, so nothing is changed when it throws.
            throw new UserException(-98, -1485, this.getClass().getName());
        }
        String conditions = "";
        conditions = "ComCode = '" + escapeSql(comCode) + "'" +
                 " AND UserCode = '" + escapeSql(userCode) + "'";


         //首先，删除用户所有资源数据
         DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
         dbUtiUserGradeTask.deleteByConditions(conditions);
         //然后，删除用户所有权限
         DBUtiUserGradePower dbUtiUserGradePower = new DBUtiUserGradePower(dbManager);
         dbUtiUserGradePower.deleteByConditions(conditions);
         //再删除用户的级别
         DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
         dbUtiUserGrade.deleteByConditions(conditions);
    }

    /**
     * 根据用户代码（可用逗号分隔多个）查询用户级别
     * @param dbManager DBManager
     * @param userCode String
     * @param pageNo int
     * @param rowsPerPage int
     * @throws Exception
     * @return PageRecord
     */
    public PageRecord queryByUserCode(DBManager dbManager, String userCode, int pageNo, int rowsPerPage) throws Exception{
        String conditions = "";
        String code = "";
        // A null or empty userCode selects every row through "1=1".
        if(userCode!=null&&!userCode.equals("")){
        // Tokens are split on commas and kept as written, so "A, B" yields ' B' with its space.
        // countTokens is read before any token is consumed, so it gives the full count.
        StringTokenizer b = new StringTokenizer(userCode, ",");

        String[] countUserCode = new String[b.countTokens()];

        // More than one token builds an IN list: "A,B" becomes "'A','B',", and the trailing comma
        // is cut off to give UserCode in ('A','B').
        if(b.countTokens()!=1){
             int i = 0;
           while (b.hasMoreTokens()){
               countUserCode[i++] = "'" + escapeSql(b.nextToken()) + "',";
      code += countUserCode[i - 1];
           }
           conditions = "UserCode in (" + code.substring(0, code.length() - 1) + ")";
        }else {
           // Exactly one token gives a plain equality; for example, "A" becomes UserCode = 'A'.
           conditions = "UserCode = '" + escapeSql(b.nextToken()) + "'";
        }


       }else{
            conditions = "1=1";
       }

       DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
       // The total uses getCountByUserCode with the same filter that findByUserCode pages through,
       // so the total and the page describe the same rows. Each row on the page is then enriched
       // through convertDto.
       int count = dbUtiUserGrade.getCountByUserCode(SqlUtils.getWherePartForGetCount(conditions));
       Collection collection = new ArrayList();
       collection = dbUtiUserGrade.findByUserCode(conditions, pageNo, rowsPerPage);
       Iterator iter = collection.iterator();
        while (iter.hasNext()) {
            UtiUserGradeDto utiUserGradeDto = (UtiUserGradeDto) iter.next();
            convertDto(dbManager, utiUserGradeDto, "view");
        }
       PageRecord pageRecord = new PageRecord(count,
              pageNo,
             1,
              rowsPerPage,
             collection);

        return pageRecord;
    }

    /**
     * Assigns a grade to a user in the given company by inserting one user grade row, with flag
     * and valid status both "1". It creates no task overrides or power rows, so the user starts
     * with the grade defaults.
     */
    public void importUser(DBManager dbManager,String comCode,String userCode,String gradeCode) throws Exception{
        UtiUserGradeDto utiUserGradeDto = new UtiUserGradeDto();
        utiUserGradeDto.setComCode(comCode);
        utiUserGradeDto.setUserCode(userCode);
        utiUserGradeDto.setGradeCode(gradeCode);
        utiUserGradeDto.setFlag("1");
        utiUserGradeDto.setValidStatus("1");

        DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
        dbUtiUserGrade.insert(utiUserGradeDto);
    }

    /**
     * 根据conditions查询
     * @param dbManager DBManager
     * @param comCode String
     * @param conditions String
     * @param pageNo int
     * @param rowsPerPage int
     * @throws Exception
     * @return PageRecord
     */
    public PageRecord queryComUser(DBManager dbManager, String comCode, String conditions, int pageNo,
                                   int rowsPerPage) throws Exception {
        BLPrpDcompanyAction blPrpDcompanyAction = new BLPrpDcompanyAction();
        // comCode is used only through this lookup; the company codes it returns, not comCode
        // itself, are placed in the filter.
        Collection companys = blPrpDcompanyAction.findByComCode(dbManager,comCode, "", 3);
        //获取机构代码

        StringBuffer buffer = new StringBuffer();
        // The filter is appended with a leading AND, so conditions must already be a complete
        // clause. If the lookup returns no companies, nothing is appended and conditions is used
        // as given. Example: companies C01 and C02 add " AND ComCode IN ('C01','C02')".
        if(companys.size()>0){
           buffer.append(" AND ComCode IN (");
        }
        Iterator iter = companys.iterator();
        while (iter.hasNext()) {
            buffer.append("'");
            buffer.append(escapeSql(((PrpDcompanyDto) iter.next()).getComCode()));
            buffer.append("'");
            // A closing parenthesis follows the last code in place of a comma.
            if (iter.hasNext()) {
               buffer.append(",");
            }else{
                buffer.append(")");
            }
        }
        conditions +=buffer.toString() ;

        DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
        // Counting, paging and enrichment then follow the same steps as queryByUserCode.
        int count = dbUtiUserGrade.getCountByUserCode(SqlUtils.getWherePartForGetCount(conditions));
        Collection collection = new ArrayList();
        collection = dbUtiUserGrade.findByUserCode(conditions, pageNo, rowsPerPage);
        iter = collection.iterator();
        while (iter.hasNext()) {
            UtiUserGradeDto utiUserGradeDto = (UtiUserGradeDto) iter.next();
            convertDto(dbManager, utiUserGradeDto, "view");
        }
        PageRecord pageRecord = new PageRecord(count,
                                               pageNo,
                                               1,
                                               rowsPerPage,
                                               collection);

        return pageRecord;
    }

    /**
     * Doubles each single quote so a value stays inside its quoted SQL literal; for example, it's
     * becomes it''s. String.valueOf turns null into the text "null".
     */
    private static String escapeSql(String value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

}
