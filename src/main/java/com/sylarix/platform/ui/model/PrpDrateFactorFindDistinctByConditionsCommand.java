/*
 * Returns the result of the facade's findDistinctByConditions for one condition string. The
 * constructor keeps the string, and executeCommand, through its private helper, creates a facade,
 * runs the query and returns the Collection as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

/**
 * @function 费率因子查询批处理命令
 */
public class PrpDrateFactorFindDistinctByConditionsCommand extends BaseCommand {

    private String stringConditions;

    /**
     * 费率因子查询构造函数
     * @param conditions 查询条件
     * @throws Exception
     */
    public PrpDrateFactorFindDistinctByConditionsCommand(String conditions)
            throws Exception {
        super();
        this.stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        // This class does not filter, reorder or copy the Collection before returning it.
        Collection collection = blPrpDrateFactorFacade.findDistinctByConditions(stringConditions);
        return collection;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率因子查询

            obj = executeCommandStringImpl();

        return obj;
    }
}
