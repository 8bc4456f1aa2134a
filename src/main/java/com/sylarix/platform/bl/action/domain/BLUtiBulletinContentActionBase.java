package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiBulletinContentDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiBulletinContent;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * ClassName: BLUtiBulletinContentActionBase
 * </p>
 * <p>
 * Description: 通常的增加处理操作基本在本方法　　
 * </p>
 */
public class BLUtiBulletinContentActionBase {

    /**
     * This logger is shared by all instances of the class.
     */
    private static Logger logger = Logger
            .getLogger(BLUtiBulletinContentActionBase.class);

    /**
     * <p>
	 * Method: insert
     * </p>
     * <p>
     * Description: 插入一个数据
     * </p>
     * 
     * @param dbManager
     * @param utiBulletinContentDto
     * @throws Exception
     */
    public void insert(DBManager dbManager,
            UtiBulletinContentDto utiBulletinContentDto) throws Exception {
        // 数据库操作
        DBUtiBulletinContent dbUtiBulletinContent = new DBUtiBulletinContent(
                dbManager);
        // Content rows are keyed by BulletinID plus serialNo, so the DTO must carry both.
        dbUtiBulletinContent.insert(utiBulletinContentDto);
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
	 * @param serialNo 公告内容在ID下的顺序号
     * @throws Exception
     */
    public void delete(DBManager dbManager, String bulletinID, int serialNo)
            throws Exception {
        DBUtiBulletinContent dbUtiBulletinContent = new DBUtiBulletinContent(
                dbManager);
	    // Deleting a single chunk leaves a gap in the serial numbers. Reading still concatenates
	    // whatever chunks remain for the ID.
	    dbUtiBulletinContent.delete(bulletinID, serialNo);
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
        DBUtiBulletinContent dbUtiBulletinContent = new DBUtiBulletinContent(
                dbManager);
        // The conditions pass to the DB layer as SQL text, so values inside them must already have
        // their quotes doubled.
        dbUtiBulletinContent.deleteByConditions(conditions);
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
     * @param utiBulletinContentDto
     * @throws Exception
     */
    public void update(DBManager dbManager,
            UtiBulletinContentDto utiBulletinContentDto) throws Exception {
        DBUtiBulletinContent dbUtiBulletinContent = new DBUtiBulletinContent(
                dbManager);
        // Only the one chunk named by the DTO's key changes. Other chunks of the same bulletin
        // stay as they were.
        dbUtiBulletinContent.update(utiBulletinContentDto);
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
	 * @param serialNo 公告内容在ID下的顺序号
     * @return
     * @throws Exception
     */
    public UtiBulletinContentDto findByPrimaryKey(DBManager dbManager,
            String bulletinID, int serialNo) throws Exception {
        DBUtiBulletinContent dbUtiBulletinContent = new DBUtiBulletinContent(
                dbManager);
        UtiBulletinContentDto utiBulletinContentDto = null;
	    // Both parts of the key are needed, because one BulletinID owns many chunks.
	    utiBulletinContentDto = dbUtiBulletinContent.findByPrimaryKey(
            bulletinID, serialNo);
        return utiBulletinContentDto;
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
        DBUtiBulletinContent dbUtiBulletinContent = new DBUtiBulletinContent(
                dbManager);
        /** Defined ArrayList to hold dtos */
        Collection collection = new ArrayList();
        /** Get data reocrds from UtiBulletinContent db class. */
        if (conditions.trim().length() == 0) {
            // A blank condition becomes 1=1 and matches every content row. A null condition fails
            // on trim().
            conditions = "1=1";
        }
        // The total used by PageRecord comes from the same conditions as the page itself.
        int count = dbUtiBulletinContent.getCount(SqlUtils
                .getWherePartForGetCount(conditions));
        collection = dbUtiBulletinContent.findByConditions(conditions, pageNo,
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
        DBUtiBulletinContent dbUtiBulletinContent = new DBUtiBulletinContent(
                dbManager);
        /** Defined ArrayList to hold dtos */
        Collection collection = new ArrayList();
        /** Get data reocrds from UtiBulletinContent db class. */
        if (conditions.trim().length() == 0) {
            // A blank condition becomes 1=1, so every chunk of every bulletin is returned.
            conditions = "1=1";
        }
        collection = dbUtiBulletinContent.findByConditions(conditions);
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
        DBUtiBulletinContent dbUtiBulletinContent = new DBUtiBulletinContent(
                dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The conditions reach getCount unchanged, without the SqlUtils step used by the paged
        // query.
        int count = dbUtiBulletinContent.getCount(conditions);
        return count;
    }

}
