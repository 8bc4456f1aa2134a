/*
 * Serves underwriting group queries and writes through BLUwGroupAction, opening a fresh
 * platformDataSource connection per call and always closing it in finally. Queries run without a
 * transaction, except findByConditionsDtoOfName. Every write method begins a transaction, commits
 * when the action returns, and on any exception rolls back and rethrows. findDistinctCode and
 * getGroupNo turn a blank condition string into "1=1" before handing it on, so the action always
 * receives a non-blank condition.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUwGroupAction;
import com.sylarix.platform.dto.domain.UwGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLUwGroupFacade extends BLUwGroupFacadeBase {
    private static Logger logger = Logger.getLogger(BLUwGroupFacade.class);

    /**
     * Returns a page of distinct codes. The placeholder PageRecord built here is never returned,
     * because either the action's result replaces it or the exception propagates.
     */
    public PageRecord findDistinctCode(String conditions, int pageNo, int rowsPerPage) throws Exception {
        // 返回结果集合实例化
        PageRecord pageRecord = new PageRecord(0, pageNo, 1, rowsPerPage, new ArrayList());

        // 如果查询条件为空，作无条件查询
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // 声明所有对象实例
        DBManager dbManager = new DBManager();
        BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
        try {
            // 执行操作

            // 数据库连接开始
            dbManager.open("platformDataSource");
            // 调用业务
            pageRecord = blUwGroupAction.findDistinctCode(dbManager, conditions, pageNo, rowsPerPage);
        }
        // 捕获异常
        catch (Exception exception) {

            throw exception;
        } finally {
            // 数据库连接结束，关闭连接
            dbManager.close();
        }

        return pageRecord;
    }

    /**
     * Hands the whole collection to the action in one transaction, so the batch is stored all or
     * nothing.
     */
    public void insertAll(Collection UwGroupDtoList) throws Exception {

        // 声明所有对象实例
        DBManager dbManager = new DBManager();
        BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
        try {
            // 执行操作

            // 数据库连接开始
            dbManager.open("platformDataSource");
            // 设置子类的事务静态变量
            dbManager.beginTransaction();
            // 调用业务
            blUwGroupAction.insertAll(dbManager, UwGroupDtoList);
            // 提交数据库操作
            dbManager.commitTransaction();
        }
        // 捕获异常
        catch (Exception exception) {
            // 回滚数据库操作
            dbManager.rollbackTransaction();

            throw exception;
        } finally {
            // 数据库连接结束，关闭连接
            dbManager.close();
        }

    }
    /**
     * Deletes by group number and description together within one transaction, so a failure leaves
     * the rows untouched.
     */
    public void deleteByNoAndDesc(int groupNo, String groupDesc) throws Exception {
    	
    	
    	        // 声明所有对象实例
    	        DBManager dbManager = new DBManager();
    	        BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
    	        try {
    	            // 执行操作
    	
    	            // 数据库连接开始
    	            dbManager.open("platformDataSource");
    	            // 设置子类的事务静态变量
    	            dbManager.beginTransaction();
    	            // 调用业务
    	            blUwGroupAction.deleteByNoAndDesc(dbManager, groupNo, groupDesc);
    	            // 提交数据库操作
    	            dbManager.commitTransaction();
    	        }
    	        // 捕获异常
    	        catch (Exception exception) {
    	            // 回滚数据库操作
    	            dbManager.rollbackTransaction();
    	
    	            throw exception;
    	        } finally {
    	            // 数据库连接结束，关闭连接
    	            dbManager.close();
    	        }
    	    }
    	

    /**
     * Applies the configuration collection through the action's config in one transaction; any
     * exception undoes every change that call made.
     */
    public void config(Collection UwGroupDtoList) throws Exception {

        // 声明所有对象实例
        DBManager dbManager = new DBManager();
        BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
        try {
            // 执行操作

            // 数据库连接开始
            dbManager.open("platformDataSource");
            // 设置子类的事务静态变量
            dbManager.beginTransaction();
            // 调用业务
            blUwGroupAction.config(dbManager, UwGroupDtoList);
            // 提交数据库操作
            dbManager.commitTransaction();
        }
        // 捕获异常
        catch (Exception exception) {
            // 回滚数据库操作
            dbManager.rollbackTransaction();

            throw exception;
        } finally {
            // 数据库连接结束，关闭连接
            dbManager.close();
        }

    }

    /**
     * Opens a transaction even though this is a lookup, and commits after the action returns its
     * collection.
     */
    public Collection findByConditionsDtoOfName(Collection uwGroupDtoList) throws Exception {

        // 返回结果集合实例化
        Collection coll = new ArrayList();

        // 声明所有对象实例
        DBManager dbManager = new DBManager();
        BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
        try {
            // 执行操作

            // 数据库连接开始
            dbManager.open("platformDataSource");
            // 设置子类的事务静态变量
            dbManager.beginTransaction();
            // 调用业务
            coll = blUwGroupAction.findByConditionsDtoOfName(dbManager, uwGroupDtoList);
            // 提交数据库操作
            dbManager.commitTransaction();
        }
        // 捕获异常
        catch (Exception exception) {
            // 回滚数据库操作
            dbManager.rollbackTransaction();

            throw exception;
        } finally {
            // 数据库连接结束，关闭连接
            dbManager.close();
        }

        return coll;
    }

    /**
     * Returns the group numbers for the condition string, after the same blank-to-"1=1" step as
     * findDistinctCode; no transaction is opened for this read.
     */
    public Collection getGroupNo(String conditions) throws Exception {

        // 返回结果集合实例化
        Collection groupNoList = new ArrayList();

        // 如果查询条件为空，作无条件查询
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // 声明所有对象实例
        DBManager dbManager = new DBManager();
        BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
        try {
            // 执行操作

            // 数据库连接开始
            dbManager.open("platformDataSource");
            // 调用业务
            groupNoList = blUwGroupAction.getGroupNo(dbManager, conditions);
        }
        // 捕获异常
        catch (Exception exception) {

            throw exception;
        } finally {
            // 数据库连接结束，关闭连接
            dbManager.close();
        }

        return groupNoList;
    }

    /**
     * Replaces each group row keyed by groupNo, comCode and riskCode with a delete and then an
     * insert per DTO, all in one transaction. An empty collection commits with no changes, and an
     * element of another type fails the cast and rolls back the whole batch.
     */
    public void save(Collection uwGroupDtoList) throws Exception {

        DBManager dbManager = new DBManager();
        BLUwGroupAction blUwGroupAction = new BLUwGroupAction();

        try {

            dbManager.open("platformDataSource");
            // 开启事务
            dbManager.beginTransaction();
            // 从集合中获取数据

            Iterator ituwgroup = uwGroupDtoList.iterator();

            while (ituwgroup.hasNext()) {
                UwGroupDto uwGroupDto = (UwGroupDto) ituwgroup.next();

                // Removing any row with the same key first means the insert replaces it rather
                // than adding beside it. Within one batch, a later DTO with a repeated key
                // replaces the earlier one.
                blUwGroupAction.delete(dbManager, uwGroupDto.getGroupNo(), uwGroupDto.getComCode(), uwGroupDto.getRiskCode());
                blUwGroupAction.insert(dbManager, uwGroupDto);

            }
            dbManager.commitTransaction();
        }
        // 捕获异常
        catch (Exception exception) {

            dbManager.rollbackTransaction();

            throw exception;
        } finally {
            dbManager.close();
        }

    }

}
