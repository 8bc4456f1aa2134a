/*
 * Looks up risk codes by running a PrpDriskFindByConditionsCommand for the given condition string,
 * and casts its result to Collection.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.ui.model.PrpDriskFindByConditionsCommand;

import java.util.Collection;

public class UIRiskAction {

    public UIRiskAction() {
    }

    /**
     * 根据条件查询险种代码的集合
     */
    public Collection findByConditions(String conditions) throws Exception {
        PrpDriskFindByConditionsCommand prpDriskFindByConditionsCommand
                = new PrpDriskFindByConditionsCommand(conditions);
        return (Collection) prpDriskFindByConditionsCommand.execute();
    }
}
