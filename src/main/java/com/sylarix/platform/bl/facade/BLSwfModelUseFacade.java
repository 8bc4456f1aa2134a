/*
 * Replaces model-use rows in one transaction. First, the model type is read from the model-main
 * record of the first list entry. Each entry is then stamped with that type and status 1, and
 * existing rows matching its model type, risk code and com code are deleted. Finally, the whole
 * list is inserted. Any failure rolls back every delete and the insert together.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLSwfModelMainAction;
import com.sylarix.platform.bl.action.domain.BLSwfModelUseAction;
import com.sylarix.platform.dto.domain.SwfModelMainDto;
import com.sylarix.platform.dto.domain.SwfModelUseDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.Iterator;

public class BLSwfModelUseFacade extends BLSwfModelUseFacadeBase
{
    private static Logger logger = Logger.getLogger(BLSwfModelUseFacade.class);

    public void assign(Collection swfModelUseList) throws Exception
    {
        DBManager dbManager = new DBManager();
        BLSwfModelUseAction blSwfModelUseAction = new BLSwfModelUseAction();

        try {
            dbManager.open("platformDataSource");
            // An empty list throws NoSuchElementException here, before any transaction starts.
            // Only the first entry's model number is read, so every entry gets that model's type.
            SwfModelUseDto swfModelUseDto1 = (SwfModelUseDto)swfModelUseList.iterator().next();
            int modelNo = swfModelUseDto1.getModelNo();
            BLSwfModelMainAction blSwfModelMainAction = new BLSwfModelMainAction();
            SwfModelMainDto swfModelMainDto = blSwfModelMainAction.findByPrimaryKey(dbManager, modelNo);
            String modelType = swfModelMainDto.getModelType();

            dbManager.beginTransaction();
            Iterator iter = swfModelUseList.iterator();
            while (iter.hasNext()) {
                SwfModelUseDto swfModelUseDto = (SwfModelUseDto) iter.next();
                swfModelUseDto.setModelType(modelType);
                swfModelUseDto.setModelStatus("1");
                // Doubling single quotes keeps a value such as O'Neil inside the literal as
                // O''Neil. A null value is concatenated as the text null.
                String conditions = "ModelType = '" + quoteLiteral(modelType) + "' AND RiskCode = '" + quoteLiteral(swfModelUseDto.getRiskCode()) + "' AND ComCode = '" + quoteLiteral(swfModelUseDto.getComCode()) + "'";
                blSwfModelUseAction.deleteByConditions(dbManager, conditions);
            }
            // The insert runs after all deletes, so rows just removed cannot clash with the new
            // ones.
            blSwfModelUseAction.insertAll(dbManager, swfModelUseList);
            dbManager.commitTransaction();
        } catch (Exception e) {
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * Returns null for null input; otherwise every single quote is doubled for use inside an SQL
     * string literal.
     */
    private static String quoteLiteral(String value)
    {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

}
