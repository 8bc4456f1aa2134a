/*
 * Looks up organisation codes by running a PrpDcompanyFindByConditionsCommand built from the given
 * condition string. The result is cast to Collection, so a result of any other type throws
 * ClassCastException.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.ui.model.PrpDcompanyFindByConditionsCommand;

import java.util.Collection;

public class UICompanyAction {

    public UICompanyAction() {
    }

    /**
     * 根据条件查询机构代码的集合
     */
    public Collection findByConditions(String conditions) throws Exception {
        PrpDcompanyFindByConditionsCommand prpDcompanyFindByConditionsCommand
                = new PrpDcompanyFindByConditionsCommand(conditions);
        return (Collection) prpDcompanyFindByConditionsCommand.execute();
    }
}
