/*
 * Deletes the UtiPsele records that match a condition string. The constructor keeps the string,
 * and executeCommand hands it to deleteByConditions on a new BLUtiPseleFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPseleFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPseleDeleteByConditionsCommand extends BaseCommand
{
    private String conditions;
    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiPseleFacade facade = new BLUtiPseleFacade();
        // No count comes back, so the result does not tell a caller how many records were removed.
        facade.deleteByConditions(conditions);
        return null;
    }
   public UtiPseleDeleteByConditionsCommand(String conditions) throws Exception
    {
        this.conditions = conditions;
    }

     public Object executeCommand() throws Exception
     {
          Object object = null;

            object = executeCommandStringImpl();

          return object;
       }

}
