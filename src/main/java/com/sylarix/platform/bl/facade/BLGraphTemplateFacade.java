/*
 * Wraps graph-template work in one database session per call on platformDataSource: each method
 * builds a new DBManager, opens it, delegates to a fresh BLGraphTemplateAction or calls the
 * manager directly, and closes it in finally. Insert and update run inside a transaction that
 * commits on success and rolls back before the exception is rethrown. testSQL runs its statement
 * inside a transaction that is rolled back every time. The lookup methods begin no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.custom.BLGraphTemplateAction;
import com.sylarix.platform.dto.custom.SwfGraphTemplateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLGraphTemplateFacade {

    private static Logger logger = Logger.getLogger(BLGraphTemplateFacade.class);

    /**
     * 新增
     *
     * @param swfGraphTemplateDto
     * @throws Exception
     */
    public void insert(SwfGraphTemplateDto swfGraphTemplateDto) throws Exception {
        DBManager dbManager = new DBManager();
        BLGraphTemplateAction blGraphTemplateAction = new BLGraphTemplateAction();
        try {
            dbManager.open("platformDataSource");
            // The transaction is begun before the action runs, so the insert is committed or
            // rolled back as one unit.
            dbManager.beginTransaction();
            blGraphTemplateAction.insert(dbManager, swfGraphTemplateDto);
            dbManager.commitTransaction();
        } catch (Exception e) {
            // Rollback comes before the rethrow, so the caller gets the original exception only
            // after the work is undone; close still follows in finally.
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * This is the update method
     *
     * @param swfGraphTemplateDto
     * @throws Exception
     */
    public void update(SwfGraphTemplateDto swfGraphTemplateDto) throws Exception {
        DBManager dbManager = new DBManager();
        BLGraphTemplateAction blGraphTemplateAction = new BLGraphTemplateAction();
        try {
            dbManager.open("platformDataSource");
            dbManager.beginTransaction();
            blGraphTemplateAction.update(dbManager, swfGraphTemplateDto);
            dbManager.commitTransaction();
        } catch (Exception e) {
            // Update alone prints the stack trace before rolling back; the same exception is still
            // rethrown to the caller.
            e.printStackTrace();
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * This is the findByPrimaryKey method
     *
     * @param modelNo
     * @return SwfGraphTemplateDto
     * @throws Exception
     */
    public SwfGraphTemplateDto findByPrimaryKey(int modelNo) throws Exception {
        DBManager dbManager = new DBManager();
        BLGraphTemplateAction blGraphTemplateAction = new BLGraphTemplateAction();
        SwfGraphTemplateDto swfGraphTemplateDto = null;
        try {
            dbManager.open("platformDataSource");
            // No transaction is begun for this read; the connection is used only for the lookup.
            swfGraphTemplateDto = blGraphTemplateAction.findByPrimaryKey(dbManager, modelNo);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return swfGraphTemplateDto;
    }


    /**
     * 方法描述. 用于测试sql语句是否正确
     *
     * @param sql
     * @throws Exception
     */
    public void testSQL(String sql) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open("platformDataSource");
            dbManager.beginTransaction();
            // The result of the query is discarded; for the caller, only whether executeQuery
            // throws matters.
            dbManager.executeQuery(sql);
        } catch (Exception e) {
            throw e;
        } finally {
            // The rollback sits in finally, so it runs on success and on failure alike and the
            // tested statement is never committed by this method.
            dbManager.rollbackTransaction();
            dbManager.close();
        }
    }

    /**
     * 方法描述. 返回查询数据库字段信息
     *
     * @param sql
     * @throws Exception
     */
    public String[] getTableColumnNames(String sql) throws Exception {
        DBManager dbManager = new DBManager();
        String[] temp = new String[0];
        try {
            dbManager.open("platformDataSource");
            // An exception here is rethrown, so a caller never receives the empty default array
            // after a failure.
            temp = dbManager.getTableColumnNames(sql);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return temp;
    }

    /**
     * 获得modelno
     *
     * @return int
     * @throws Exception
     */
    public int getModelNo() throws Exception {
        int modleno = 0;
        DBManager dbManager = new DBManager();
        try {
            dbManager.open("platformDataSource");
            BLGraphTemplateAction blGraphTemplateAction = new BLGraphTemplateAction();
            // The model number is read on a connection with no transaction; because any exception
            // is rethrown, the initial 0 is never returned after a failure.
            modleno = blGraphTemplateAction.getModelNo(dbManager);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return modleno;
    }

}
