/*
 * Runs SwfNodeFindByConditionsCommand with a condition supplied by the caller. findByConditions
 * passes mode "G" and getModelInfo passes mode "S", and each returns the command's result cast to
 * a Collection.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.ui.model.SwfNodeFindByConditionsCommand;

import java.util.Collection;

public class UIWfNodeAction {

    public UIWfNodeAction() {
    }

    /**
     * 根据条件查询工作节点实体的集合
     */
    public Collection findByConditions(String conditions) throws Exception {
        // The condition is forwarded unchanged. Any exception from the command goes straight to
        // the caller.
        SwfNodeFindByConditionsCommand wfNodeFindByConditionsCommand
                = new SwfNodeFindByConditionsCommand(conditions, "G");
        return (Collection) wfNodeFindByConditionsCommand.execute();
    }

    /**
     * 根据条件查询工作流模型实体的集合
     */
    public Collection getModelInfo(String conditions) throws Exception {
        // Same query path as findByConditions; only the mode flag differs.
        SwfNodeFindByConditionsCommand wfNodeFindByConditionsCommand
                = new SwfNodeFindByConditionsCommand(conditions, "S");
        return (Collection) wfNodeFindByConditionsCommand.execute();
    }
}
