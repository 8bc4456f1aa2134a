/*
 * Stores, loads, changes and deletes bulletins that span three tables: a main bulletin row,
 * numbered content pieces cut from the bulletin text, and permission rows. Permission rows of Type
 * "1" hold employee codes and rows of Type "2" hold company codes; both come from comma-separated
 * strings on the DTO. insert draws a new ID from a key counter and then writes the main row and
 * its children. update rewrites the main row, then deletes and re-inserts each child set.
 * findByPrimaryKey rebuilds the text and the comma lists. findByUser pages the unexpired bulletins
 * visible to a user or their companies. Every table object is built on the caller's dbManager, and
 * every quoted SQL literal passes through escapeSql.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.UtiBulletinContentDto;
import com.sylarix.platform.dto.domain.UtiBulletinDto;
import com.sylarix.platform.dto.domain.UtiBulletinPopedomDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiBulletin;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiBulletinBase;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiBulletinContent;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiBulletinContentBase;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiBulletinPopedom;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiBulletinPopedomBase;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>
 * ClassName: BLUtiBulletinAction
 * </p>
 * <p>
 * Description: 删除、修改处理本方法　
 * </p>
 */
public class BLUtiBulletinAction extends BLUtiBulletinActionBase {

    /**
     * Key name passed to BLUtiMaxKeyNoAction.getNextKey when insert draws the next bulletin ID.
     */
    private static String KEY_CODE = "utibulletin";

    private static Logger logger = Logger.getLogger(BLUtiBulletinAction.class);

    /** 每个分段内的最大字符数 */
    public static final int CONTEXT_LENGTH = 255;

    /**
     * Separator used to split validEmployee and validCompany on write, and to rejoin them on read
     * in findByPrimaryKey.
     */
    public static final String DELIMITER = ",";

    /**
	 * <p>
     * Method: convertDto
     * </p>
     * <p>
     * Description: 空函数体
     * </p>
     * 
     * @param dbManager
     * @param utiBulletinDto
     * @param mode
     * @throws Exception
     */
    public void convertDto(DBManager dbManager, UtiBulletinDto utiBulletinDto,
            String mode) throws Exception {
    }

    /**
	 * <p>
     * Method: insert
     * </p>
     * <p>
     * Description: 重置了从基Action继承的insert方法：同时向公告的后继两个表内插数据
     * </p>
     * 
     * @param dbManager
     * @param utiBulletinDto
     * @throws Exception
     */
    public void insert(DBManager dbManager, UtiBulletinDto utiBulletinDto)
            throws Exception {

        // 获取一个关键字实例中最大顺序号,并赋值utiBulletinDto.BulletinID
        BLUtiMaxKeyNoAction action = new BLUtiMaxKeyNoAction();
        // The ID must be set before super.insert and before the child rows are built, because the
        // main row and every content and permission row copy it; the empty-string prefix turns the
        // returned key into a String.
        utiBulletinDto.setBulletinID(""
                + action.getNextKey(dbManager, KEY_CODE));

        // 继承基Action中的insert方法
        super.insert(dbManager, utiBulletinDto);

        // 插入公告内容表
        // 对于传来的utiBulletinDto.context做分段处理
        String[] contexts = StringUtils.split(utiBulletinDto.getContext(),
                CONTEXT_LENGTH);
        // Each piece from StringUtils.split becomes one content row under the same BulletinID,
        // with serial numbers counting from 1; for example, three pieces get serial numbers 1, 2
        // and 3, and findByPrimaryKey later concatenates them back.
        Collection collection = new ArrayList<UtiBulletinContentDto>();
        for (int i = 0; i < contexts.length; i++) {
            String context = contexts[i];
            UtiBulletinContentDto element = new UtiBulletinContentDto();
            element.setBulletinID(utiBulletinDto.getBulletinID());
            element.setSerialNo(i + 1);
            element.setContext(context);
            collection.add(element);
        }

        new DBUtiBulletinContent(dbManager).insertAll(collection);

        // 插入公告权限表
        // 对于传来的utiBulletinDto.validEmployee和Company做分段处理
        String[] validEmployees = StringUtils.split(utiBulletinDto
                .getValidEmployee(), DELIMITER);
        // Each employee code from the comma list becomes one permission row with Type "1".
        Collection collectionEmployee = new ArrayList<UtiBulletinPopedomDto>();
        for (int i = 0; i < validEmployees.length; i++) {
            String validEmployee = validEmployees[i];
            UtiBulletinPopedomDto element = new UtiBulletinPopedomDto();
            element.setBulletinID(utiBulletinDto.getBulletinID());
            element.setValidUser(validEmployee);
            element.setType("1");
            collectionEmployee.add(element);
        }
        new DBUtiBulletinPopedom(dbManager).insertAll(collectionEmployee);

        String[] validCompanys = StringUtils.split(utiBulletinDto
                .getValidCompany(), DELIMITER);
        // Company codes go into the same permission table as employees; only the Type value "2"
        // tells them apart when read back or deleted.
        Collection collectionCompany = new ArrayList<UtiBulletinPopedomDto>();
        for (int i = 0; i < validCompanys.length; i++) {
            String validCompany = validCompanys[i];
            UtiBulletinPopedomDto element = new UtiBulletinPopedomDto();
            element.setBulletinID(utiBulletinDto.getBulletinID());
            element.setValidUser(validCompany);
            element.setType("2");
            collectionCompany.add(element);
        }
        new DBUtiBulletinPopedom(dbManager).insertAll(collectionCompany);
    }

    /**
	 * <p>
     * Method: update
     * </p>
     * <p>
     * Description: 重置了从基Action继承的update方法：同时向公告的后继两个表更新数据
     * </p>
     * 
     * @param dbManager
     * @param utiBulletinDto
     * @throws Exception
     */
    public void update(DBManager dbManager, UtiBulletinDto utiBulletinDto)
        throws Exception {

        // 继承基Action中的update方法，更新主表
        super.update(dbManager, utiBulletinDto);

        // 对于传来的utiBulletinDto.context做分段处理,再插入数据库	
        String[] contexts = StringUtils.split(utiBulletinDto.getContext(),
                CONTEXT_LENGTH);
        // Content rows are rebuilt from the full new text rather than patched, so their serial
        // numbers again start at 1.
        Collection collection = new ArrayList<UtiBulletinContentDto>();
        for (int i = 0; i < contexts.length; i++) {
            String context = contexts[i];
            UtiBulletinContentDto element = new UtiBulletinContentDto();
            element.setBulletinID(utiBulletinDto.getBulletinID());
            element.setSerialNo(i + 1);
            element.setContext(context);
            collection.add(element);
        }

        // Delete-then-insert is needed because the new text may yield fewer pieces than before;
        // without the delete, old rows with higher serial numbers would stay and be appended on
        // the next read.
        DBUtiBulletinContent dbUtiBulletinContent = new DBUtiBulletinContent(
                dbManager);
        // 删除旧公告内容表对应记录
        dbUtiBulletinContent.deleteByConditions("BulletinID='"
                + escapeSql(utiBulletinDto.getBulletinID()) + "'");

        // 添加更新后的公告内容表数据
        dbUtiBulletinContent.insertAll(collection);

        // 对于传来的utiBulletinDto.validEmployee和Company做分段处理
        String[] validEmployees = StringUtils.split(utiBulletinDto
                .getValidEmployee(), DELIMITER);
        Collection collectionEmployee = new ArrayList<UtiBulletinPopedomDto>();
        for (int i = 0; i < validEmployees.length; i++) {
            String validEmployee = validEmployees[i];
            UtiBulletinPopedomDto element = new UtiBulletinPopedomDto();
            element.setBulletinID(utiBulletinDto.getBulletinID());
            element.setValidUser(validEmployee);
            element.setType("1");
            collectionEmployee.add(element);
        }

        // 删除旧公告权限表对应记录
        DBUtiBulletinPopedom dbUtiBulletinPopedomEmp = new DBUtiBulletinPopedom(
                dbManager);

        // The delete is limited to Type = 1, so the company rows stay until their own replacement
        // step below.
        dbUtiBulletinPopedomEmp.deleteByConditions("BulletinID='"
                + escapeSql(utiBulletinDto.getBulletinID()) + "' AND Type = 1");

        // 添加新公告权限表对应记录
        dbUtiBulletinPopedomEmp.insertAll(collectionEmployee);

        String[] validCompanys = StringUtils.split(utiBulletinDto
                .getValidCompany(), DELIMITER);
        Collection collectionCompany = new ArrayList<UtiBulletinPopedomDto>();
        for (int i = 0; i < validCompanys.length; i++) {
            String validCompany = validCompanys[i];
            UtiBulletinPopedomDto element = new UtiBulletinPopedomDto();
            element.setBulletinID(utiBulletinDto.getBulletinID());
            element.setValidUser(validCompany);
            element.setType("2");
            collectionCompany.add(element);
        }

        // 删除旧公告权限表对应记录
        DBUtiBulletinPopedom dbUtiBulletinPopedomCom = new DBUtiBulletinPopedom(
                dbManager);
        // Replaces only the Type = 2 rows for this bulletin; employee rows written just above are
        // untouched.
        dbUtiBulletinPopedomCom.deleteByConditions("BulletinID='"
                + escapeSql(utiBulletinDto.getBulletinID()) + "' AND Type = 2");
        // 添加新公告权限表对应记录
        dbUtiBulletinPopedomCom.insertAll(collectionCompany);
    }

    /**
	 * <p>
     * Method: findByPrimaryKey
     * </p>
     * <p>
     * Description: 重置了从基Action继承的findByPrimaryKey方法：拼接后继两个表的查询
     * </p>
     * 
     * @param dbManager
     * @param BulletinID
     * @throws Exception
     */
    public UtiBulletinDto findByPrimaryKey(DBManager dbManager,
            String BulletinID) throws Exception {
        // Both lists default to an empty string, so a bulletin with no permission rows of a type
        // gets "" rather than null.
        String bufferValidEmpStr = "";
        String bufferValidComStr = "";
        // 主表
        UtiBulletinDto utiBulletinDto = super.findByPrimaryKey(dbManager,
                BulletinID);

        // 后继表内容表和权限表

        // 公告内容表
        String conditions = "BulletinID = '" + escapeSql(BulletinID) + "'";
        // 调用之后的基类中对内容表操作方法
        Collection utiBulletinContentList = new DBUtiBulletinContentBase(
                dbManager).findByConditions(conditions);
        // 遍历内容表，逐一拼接字符串
        StringBuffer buffer = new StringBuffer();
        UtiBulletinContentDto utiBulletinContentDto;
        // Pieces are appended in the order the content query returns them, giving back the full
        // text that insert or update split.
        Iterator iter = utiBulletinContentList.iterator();
        while (iter.hasNext()) {
            utiBulletinContentDto = (UtiBulletinContentDto) (iter.next());
            buffer.append(utiBulletinContentDto.getContext());
        }
        // 把拼接后的字符串赋值给传入的Dto
        utiBulletinDto.setContext(buffer.toString());

        // 公告权限表员工部分

        // 公告权限表(Type =1)
        String conditionValidEmps = "BulletinID = '" + escapeSql(BulletinID)
                + "' AND Type = '1'";
        // 调用之后的基类中对权限表操作方法
        Collection DBUtiBulletinPopedomEmpList = new DBUtiBulletinPopedomBase(
                dbManager).findByConditions(conditionValidEmps);

        // 遍历权限表，逐一拼接字符串
        StringBuffer bufferValidEmp = new StringBuffer();
        UtiBulletinPopedomDto utiBulletinPopedomDto;
        Iterator iter1 = DBUtiBulletinPopedomEmpList.iterator();

        // Each employee code is followed by a delimiter, so the buffer always ends with one extra
        // comma when it is not empty.
        while (iter1.hasNext()) {
            utiBulletinPopedomDto = (UtiBulletinPopedomDto) (iter1.next());
            bufferValidEmp.append(utiBulletinPopedomDto.getValidUser()).append(
                    DELIMITER);
        }

        // Strips the trailing delimiter; for rows A and B the buffer "A,B," becomes "A,B", and no
        // rows leave the default "".
        if (bufferValidEmp.toString().length() > 0) {
            bufferValidEmpStr = bufferValidEmp.toString().substring(0,
                    bufferValidEmp.toString().length() - 1);
        }
        // 把拼接后的字符串赋值给传入的Dto
        utiBulletinDto.setValidEmployee(bufferValidEmpStr);

        // 公告权限表(Type =2)
        String conditionValidComs = "BulletinID = '" + escapeSql(BulletinID)
                + "' AND Type = '2'";
        // 调用之后的基类中对权限表操作方法
        Collection DBUtiBulletinPopedomComList = new DBUtiBulletinPopedomBase(
                dbManager).findByConditions(conditionValidComs);

        // 遍历权限表，逐一拼接公司代码
        // 字符串到对应主表域
        StringBuffer bufferValidCom = new StringBuffer();
        UtiBulletinPopedomDto utiBulletinPopedomDtoCom;
        Iterator iter2 = DBUtiBulletinPopedomComList.iterator();

        // Builds the company list the same way as the employee list, with a trailing delimiter
        // after each code.
        while (iter2.hasNext()) {
            utiBulletinPopedomDtoCom = (UtiBulletinPopedomDto) (iter2.next());
            bufferValidCom.append(utiBulletinPopedomDtoCom.getValidUser())
                    .append(DELIMITER);
        }
        // Same trailing-comma removal as for employees, applied to the company list.
        if (bufferValidCom.toString().length() > 0) {
            bufferValidComStr = bufferValidCom.toString().substring(0,
                    bufferValidCom.toString().length() - 1);
        }
        // 把拼接后的字符串赋值给传入的Dto
        utiBulletinDto.setValidCompany(bufferValidComStr);

        // Returns the main-table DTO with context, validEmployee and validCompany replaced by
        // values rebuilt from the child tables.
        return utiBulletinDto;
    }

    /**
     * <p>
	 * Method: delete
     * </p>
     * <p>
     * Description: 重置了从基Action继承的删除方法：同时删除后继两个表的记录
     * </p>
     * 
     * @param dbManager
     * @param BulletinID
     * @throws Exception
     */
    public void delete(DBManager dbManager, String BulletinID) throws Exception {
        // Child rows are removed first and the main row last, all matched by the same escaped
        // BulletinID.
        String conditions = "BulletinID = '" + escapeSql(BulletinID) + "'";

        // 删除公告的全部权限表
        new DBUtiBulletinPopedomBase(dbManager).deleteByConditions(conditions);

        // 删除公告的全部内容表
        new DBUtiBulletinContentBase(dbManager).deleteByConditions(conditions);

        // 删除公告的公告表
        new DBUtiBulletinBase(dbManager).delete(BulletinID);

    }

    /**
     * <p>
	 * Method: findByUser
     * </p>
     * <p>
     * Description: 按用户及其所属机构分页查询公告
     * </p>
     * 
	 * @param dbManager DB数据库管理器
     * @param userCode 用户代码
     * @param comCode 机构代码
     * @param pageNo 页码
     * @param rowsPerPage 每页行数
     * @return 页面记录
     * @throws Exception
     */
    public PageRecord findByUser(DBManager dbManager, String userCode,
            String comCode, int pageNo, int rowsPerPage) throws Exception {
		DBUtiBulletin dbUtiBulletin = new DBUtiBulletin(dbManager);
		Collection collection = new ArrayList();
		String conditions; // 连接条件

		// The current date bounds the query, so only bulletins whose EndTime is today or later are
		// returned.
		DateTime dateTime = DateTime.current(); // 获得当前日期

        // YEAR_TO_DAY, passed to toString, selects the date format that EndTime is compared against.
        conditions = "EndTime>='" + dateTime.toString(DateTime.YEAR_TO_DAY) + "'";
        // The opening parenthesis groups the employee clause with the company clause added below
        // and is closed after it; without it, the OR would bypass the EndTime filter.
        conditions += " AND "
                + "(BulletinID IN (SELECT BulletinID FROM UtiBulletinPopedom "
                + "WHERE ValidUser = '" + escapeSql(userCode) + "' AND Type = '1')";

		BLPrpDcompanyAction blPrpDcompanyAction = new BLPrpDcompanyAction();

		// Companies returned for comCode whose codes, together with comCode itself, form the IN
		// list for Type "2" rows.
		collection = blPrpDcompanyAction.findByComCode(dbManager, comCode, "",
        4);

		StringBuffer buffer = new StringBuffer();
		Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			PrpDcompanyDto element = (PrpDcompanyDto) iter.next();
			buffer.append("'");
			buffer.append(escapeSql(element.getComCode()));
			buffer.append("'");
			buffer.append(",");
		}
		// The user's own comCode is appended last without a trailing comma, so the IN list is
		// never empty; for example, related codes C1 and C2 with comCode C0 give 'C1','C2','C0'.
		buffer.append("'");
		buffer.append(escapeSql(comCode));
		buffer.append("'");

        conditions += " OR BulletinID IN (SELECT BulletinID FROM UtiBulletinPopedom "
                + "WHERE ValidUser IN(" + buffer.toString() + ") AND Type = '2' )";

        // Closes the group opened before the employee clause so that EndTime AND (employee OR
        // company) is evaluated as intended.
        conditions += ")";
        // 记录按公告ID排序
        conditions += " ORDER BY BulletinID";

		DBUtiBulletinContent dbUtiBulletinContent = new DBUtiBulletinContent(
				dbManager);
		// The total for paging comes from SqlUtils.getWherePartForGetCount applied to the same
		// conditions that include the ORDER BY, so the count and the page use one filter.
		int count = dbUtiBulletin.getCount(SqlUtils.getWherePartForGetCount(
            conditions));
		// Fetches only the requested page of bulletins; the content text for each is filled in
		// below.
		collection = dbUtiBulletin.findByConditions(conditions, pageNo,
            rowsPerPage);

		Iterator iter1 = collection.iterator();
		while (iter1.hasNext()) {
			UtiBulletinDto utiBulletinDto = (UtiBulletinDto) iter1.next();

			Collection utiBulletinContentList = dbUtiBulletinContent
                    .findByConditions("BulletinID = '"
                            + escapeSql(utiBulletinDto.getBulletinID()) + "'");

			// The buffer that held the company list is reused; it is reset for each bulletin so
			// one bulletin's text does not carry into the next.
			buffer.setLength(0);
			UtiBulletinContentDto utiBulletinContentDto;

			Iterator iterator = utiBulletinContentList.iterator();
			while (iterator.hasNext()) {
				utiBulletinContentDto = (UtiBulletinContentDto) iterator.next();
				buffer.append(utiBulletinContentDto.getContext());
			}
			// Each bulletin on the page gets its full text joined from its content pieces, as
			// findByPrimaryKey does.
			utiBulletinDto.setContext(buffer.toString());
		}

        PageRecord pageRecord = new PageRecord(count, pageNo,
                1, rowsPerPage, collection);

        return pageRecord;
    }

    /** 转义SQL字符串中的单引号 */
    private static String escapeSql(String value) {
        // Doubles single quotes so a value stays inside its quoted SQL literal; O'Neil becomes
        // O''Neil. A null input returns null, which string concatenation then writes as the text
        // null.
        return value == null ? null : value.replace("'", "''");
    }

}
