/*
 * Replaces grade-task rows in one transaction by passing a list first to deleteAll and then to
 * insertAll on BLUtiGradeTaskAction. Success commits; any failure rolls back and rethrows, and the
 * connection is always closed. The two insertall overloads differ only in where the list comes
 * from: either the collection itself or the one held by a UtiGradeTaskDto.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiGradeTaskAction;
import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLUtiGradeTaskFacade extends BLUtiGradeTaskFacadeBase
{
    private static Logger logger = Logger.getLogger(BLUtiGradeTaskFacade.class);

    public void insertall(Collection utiGradeTaskDtoCollection) throws Exception
    {
        DBManager dbManager = new DBManager();
        BLUtiGradeTaskAction blUtiGradeTaskAction = new BLUtiGradeTaskAction();
        try
        {
            dbManager.open("platformDataSource");
            dbManager.beginTransaction();
            Collection GradeTasList=utiGradeTaskDtoCollection;
            // Both calls share the transaction, so a failed insert also undoes the delete and the
            // stored rows stay as they were.
            blUtiGradeTaskAction.deleteAll(dbManager,GradeTasList);
            blUtiGradeTaskAction.insertAll(dbManager,GradeTasList);
            dbManager.commitTransaction();
        }
        catch(Exception ex)
        {
            // errors roll back the work and are passed to the caller
            dbManager.rollbackTransaction();
            throw ex;
        }
        finally
        {
            dbManager.close();
        }

    }

    public void insertall(UtiGradeTaskDto utiGradeTaskDto) throws Exception
    {
        DBManager dbManager = new DBManager();
        BLUtiGradeTaskAction blUtiGradeTaskAction = new BLUtiGradeTaskAction();
        try
        {
            dbManager.open("platformDataSource");
            dbManager.beginTransaction();
            // The list held by the DTO is passed as is to both action calls, without a null or
            // empty check.
            Collection GradeTasList=utiGradeTaskDto.getGradeTaskList();
            blUtiGradeTaskAction.deleteAll(dbManager,GradeTasList);
            blUtiGradeTaskAction.insertAll(dbManager,GradeTasList);
            dbManager.commitTransaction();
        }
        catch(Exception ex)
        {
            dbManager.rollbackTransaction();
            throw ex;
        }
        finally
        {
            dbManager.close();
        }

    }

}
