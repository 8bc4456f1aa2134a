/*
 * Fetches one page of bulletins for a user code and com code through BLUtiBulletinAction. It uses
 * a platform data source connection that is closed in finally, and it passes exceptions through
 * unchanged.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiBulletinAction;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;

public class BLUtiBulletinFacade extends BLUtiBulletinFacadeBase
{
    private static Logger logger = Logger.getLogger(BLUtiBulletinFacade.class);
    public PageRecord findByUser(String userCode,String comcode,int pageNo,int rowsPerPage) throws Exception
    {
        // This empty page has zero total rows and an empty list. It is overwritten by the action's
        // result on every successful call, and an exception skips the return, so callers only ever
        // receive the action's page.
        PageRecord pageRecord = new PageRecord(0,pageNo,1,rowsPerPage,new ArrayList());
        DBManager dbManager = new DBManager();
        BLUtiBulletinAction blUtiBulletinAction = new BLUtiBulletinAction();

        try
        {
            dbManager.open("platformDataSource");
            pageRecord = blUtiBulletinAction.findByUser(dbManager,userCode,comcode,pageNo,rowsPerPage);
        }
        catch(Exception ex)
        {
            throw ex;
        }
        finally
        {
            dbManager.close();
        }

        return pageRecord;
    }

}
