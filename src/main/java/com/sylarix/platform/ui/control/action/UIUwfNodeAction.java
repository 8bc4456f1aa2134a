/*
 * Looks up workflow node records for an SQL condition supplied by the caller, using
 * SwfNodeFindByConditionsCommand. The two methods differ only in the mode flag they pass, "G" or
 * "S".
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.ui.model.SwfNodeFindByConditionsCommand;

import java.util.Collection;

public class UIUwfNodeAction {

    public UIUwfNodeAction() {
    }

    /**
     * The condition text is passed through unchanged, and the command's result is cast to a
     * Collection.
     */
    public Collection findByConditions(String conditions) throws Exception {
        SwfNodeFindByConditionsCommand wfNodeFindByConditionsCommand = new SwfNodeFindByConditionsCommand(
                conditions, "G");
        return (Collection) wfNodeFindByConditionsCommand.execute();
    }

    public Collection getModelInfo(String conditions) throws Exception {
        SwfNodeFindByConditionsCommand wfNodeFindByConditionsCommand = new SwfNodeFindByConditionsCommand(
                conditions, "S");
        return (Collection) wfNodeFindByConditionsCommand.execute();
    }
}
