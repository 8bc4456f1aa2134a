/*
 * Defers a condition-string query on BLPrpDkinddefineFacade until executeCommand is called. The
 * constructor used decides the form: one argument gives the unpaged findByConditions, and three
 * arguments add the page number and rows per page. The type field names the private helper, and
 * executeCommand compares it against both names before calling one.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkinddefineFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkinddefineFindByConditionsCommand extends BaseCommand{
	/**
	 * Both constructors assign this, so the final else in executeCommand is reached only if a
	 * constructor sets a name it does not test.
	 */
	private String type;
	private int intRowsPerPage;
	private int intPageNo;
	private String stringConditions;
	
public PrpDkinddefineFindByConditionsCommand(String conditions) throws Exception{
		type = "executeCommandStringImpl";
		this.stringConditions = conditions;
	}
private Object executeCommandStringImpl() throws Exception{
		BLPrpDkinddefineFacade reference = new BLPrpDkinddefineFacade() ;
		return reference.findByConditions(stringConditions);
	}

public PrpDkinddefineFindByConditionsCommand(String conditions ,int pageNo , int rowsPerPage) throws Exception{
		type = "executeCommandStringintintImpl";
		this.stringConditions = conditions;
		this.intPageNo = pageNo;
		this.intRowsPerPage = rowsPerPage;
	}
private Object executeCommandStringintintImpl() throws Exception{
		BLPrpDkinddefineFacade reference = new BLPrpDkinddefineFacade() ;
		return reference.findByConditions(stringConditions,intPageNo,intRowsPerPage);
	}

/**
 * For example, new PrpDkinddefineFindByConditionsCommand(c) sets type to the String-only name, so
 * findByConditions(c) runs.
 */
public Object executeCommand() throws Exception {
	Object object = null;
	if(type.equals("executeCommandStringImpl")){
		object = executeCommandStringImpl();
	}else if(type.equals("executeCommandStringintintImpl")){
		object = executeCommandStringintintImpl();
	}else{
		throw new UnsupportedOperationException(type);
	}
	return object;
}
}
