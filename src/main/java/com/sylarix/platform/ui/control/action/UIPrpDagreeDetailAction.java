/*
 * Runs condition-based lookups for five kinds of agreement data, one method per kind. Each method
 * builds the matching FindByConditions command from the caller's condition string, calls
 * executeCommand and casts the result to a Collection. The class holds no fields, so calls share
 * no state and may come in any order.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.ui.model.PrpDagentSharePerFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagreeDetailFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagreementDetFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagreementFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagreementHdlFindByConditionsCommand;

import java.util.Collection;

public class UIPrpDagreeDetailAction {
	public Collection getPrpDagreeDetailByConditions(String conditions) throws Exception{
		PrpDagreeDetailFindByConditionsCommand prpDagreeDetailFindByConditionsCommand = new PrpDagreeDetailFindByConditionsCommand(
				conditions);
		// The cast throws ClassCastException if a command returns something other than a
		// Collection. Exceptions from the command pass to the caller unchanged.
		Collection agreeDetailList = (Collection) prpDagreeDetailFindByConditionsCommand
				.executeCommand();
		return agreeDetailList;
	}
	
	/**
	 * Follows the same pattern as the method above, and the condition string reaches the command
	 * exactly as the caller gave it.
	 */
	public Collection getPrpDagentSharePerByConditions(String conditions) throws Exception{
		PrpDagentSharePerFindByConditionsCommand prpDagentSharePerFindByConditionsCommand = new PrpDagentSharePerFindByConditionsCommand(
				conditions);
		Collection agreeDetailList = (Collection) prpDagentSharePerFindByConditionsCommand
				.executeCommand();
		return agreeDetailList;
	}
	
	public Collection getPrpDagreementByConditions(String conditions) throws Exception{
		PrpDagreementFindByConditionsCommand prpDagreementFindByConditionsCommand = new PrpDagreementFindByConditionsCommand(
				conditions);
		Collection agreeDetailList = (Collection) prpDagreementFindByConditionsCommand
				.executeCommand();
		return agreeDetailList;
	}
	
	public Collection getPrpDagreementDetByConditions(String conditions) throws Exception{
		PrpDagreementDetFindByConditionsCommand prpDagreementDetFindByConditionsCommand = new PrpDagreementDetFindByConditionsCommand(
				conditions);
		Collection agreeDetailList = (Collection) prpDagreementDetFindByConditionsCommand
				.executeCommand();
		return agreeDetailList;
	}
	
	/**
	 * As in the other methods, every call creates a new command, so nothing is cached between
	 * lookups.
	 */
	public Collection getPrpDagreementHdlByConditions(String conditions) throws Exception{
		PrpDagreementHdlFindByConditionsCommand prpDagreementHdlFindByConditionsCommand = new PrpDagreementHdlFindByConditionsCommand(
				conditions);
		Collection agreeDetailList = (Collection) prpDagreementHdlFindByConditionsCommand
				.executeCommand();
		return agreeDetailList;
	}
}
