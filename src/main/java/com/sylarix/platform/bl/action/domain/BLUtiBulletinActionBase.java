package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiBulletinDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiBulletin;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * ClassName: BLUtiBulletinActionBase
 * </p> 
 * <p>
 * Description: 通常的增加处理操作基本在本方法　
 * </p>
 */
public class BLUtiBulletinActionBase {

    /**
     * This logger is shared by all instances of the class.
     */
    private static Logger logger = Logger
            .getLogger(BLUtiBulletinActionBase.class);

    /**
     * <p>
	 * Method: insert
     * </p>
     * <p>
     * Description: 插入一个数据
     * </p>
     * 
     * @param dbManager
     * @param utiBulletinDto
     * @throws Exception
     */
    public void insert(DBManager dbManager, UtiBulletinDto utiBulletinDto)
            throws Exception {
        // 数据库操作
        DBUtiBulletin dbUtiBulletin = new DBUtiBulletin(dbManager);
        // The DTO is written as given, and any ID must already be set on it. The subclass sets the
        // ID before calling this.
        dbUtiBulletin.insert(utiBulletinDto);
    }

    /**
     * <p>
	 * Method: delete
     * </p>
     * <p>
     * Description: 删除一个数据
     * </p>
     * 
     * @param dbManager
     * @param bulletinID
     * @throws Exception
     */
    public void delete(DBManager dbManager, String bulletinID) throws Exception {
        DBUtiBulletin dbUtiBulletin = new DBUtiBulletin(dbManager);
        // Only the master row is removed here. The subclass overrides this method to clear the
        // content and permission rows first.
        dbUtiBulletin.delete(bulletinID);
    }

    /**
     * <p>
	 * Method: deleteByConditions
     * </p>
     * <p>
     * Description: 根据条件删除数据
     * </p>
     * 
     * @param dbManager
     * @param conditions
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBUtiBulletin dbUtiBulletin = new DBUtiBulletin(dbManager);
        // The conditions go to the DB layer as SQL text, so any quotes inside values must already
        // be escaped.
        dbUtiBulletin.deleteByConditions(conditions);
    }

    /**
     * <p>
	 * Method: update
     * </p>
     * <p>
     * Description: 更新一个数据
     * </p>
     * 
     * @param dbManager
     * @param utiBulletinDto
     * @throws Exception
     */
    public void update(DBManager dbManager, UtiBulletinDto utiBulletinDto)
            throws Exception {
        DBUtiBulletin dbUtiBulletin = new DBUtiBulletin(dbManager);
        // Only the master table is touched. The subclass rebuilds the content and permission rows
        // after calling this.
        dbUtiBulletin.update(utiBulletinDto);
    }

    /**
     * <p>
	 * Method: findByPrimaryKey
     * </p>
     * <p>
     * Description: 根据主键查询一个数据
     * </p>
     * 
	 * @param dbManager DB数据库管理器
	 * @param bulletinID 业务系统公告关联的表ID
     * @return
     * @throws Exception
     */
    public UtiBulletinDto findByPrimaryKey(DBManager dbManager,
            String bulletinID) throws Exception {
        DBUtiBulletin dbUtiBulletin = new DBUtiBulletin(dbManager);
        UtiBulletinDto utiBulletinDto = null;
        utiBulletinDto = dbUtiBulletin.findByPrimaryKey(bulletinID);
        // The result is whatever the DB layer returns for the key, with no content or permission
        // data merged in.
        return utiBulletinDto;
    }

    /**
     * <p>
	 * Method: findByConditions
     * </p>
     * <p>
     * Description: 根据条件分页查询数据
     * </p>
     * 
	 * @param dbManager DB数据库管理器
     * @param conditions
     * @return
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,
            int pageNo, int rowsPerPage) throws Exception {
        DBUtiBulletin dbUtiBulletin = new DBUtiBulletin(dbManager);
        /** Defined ArrayList to hold dtos */
        Collection collection = new ArrayList();
        /** Get data reocrds from UtiBulletin db class. */
        if (conditions.trim().length() == 0) {
            // A blank condition is replaced with 1=1 so the query still gets a valid condition and
            // matches every row. Conditions must not be null because trim() is called on them.
            conditions = "1=1";
        }
        // This count is taken over the same conditions as the page, and PageRecord uses it as the
        // total.
        int count = dbUtiBulletin.getCount(SqlUtils
                .getWherePartForGetCount(conditions));
        collection = dbUtiBulletin.findByConditions(conditions, pageNo,
                rowsPerPage);
        PageRecord pageRecord = new PageRecord(count, pageNo,
                1, rowsPerPage, collection);
        return pageRecord;
    }

    /**
     * <p>
	 * Method: findByConditions
     * </p>
     * <p>
     * Description: 根据条件无排序的查询数据
     * </p>
     * 
	 * @param dbManager DB数据库管理器
     * @param conditions
     * @return
     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBUtiBulletin dbUtiBulletin = new DBUtiBulletin(dbManager);
        /** Defined ArrayList to hold dtos */
        Collection collection = new ArrayList();
        /** Get data reocrds from UtiBulletin db class. */
        if (conditions.trim().length() == 0) {
            // The blank check works as in the paged version. The rows come back in whatever order
            // the DB layer returns, since no ordering is added here.
            conditions = "1=1";
        }
        collection = dbUtiBulletin.findByConditions(conditions);
        return collection;
    }

    /**
     * <p>
	 * Method: getCount
     * </p>
     * <p>
     * Description: 取得符合条件的记录数。
     * </p>
     * 
	 * @param dbManager DB数据库管理器
     * @param conditions
     * @return
     * @throws Exception
     */
    public int getCount(DBManager dbManager, String conditions)
            throws Exception {
        DBUtiBulletin dbUtiBulletin = new DBUtiBulletin(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // Unlike the paged query, the conditions here go to getCount as they are, without passing
        // through SqlUtils.
        int count = dbUtiBulletin.getCount(conditions);
        return count;
    }

}
