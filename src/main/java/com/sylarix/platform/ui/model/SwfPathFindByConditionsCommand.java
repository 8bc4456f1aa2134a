/*
 * Runs a path lookup by condition string, either whole or one page, depending on which constructor
 * built the object. Each constructor writes a tag into type; executeCommand tests the tags in turn
 * and forwards the stored arguments to the matching findByConditions overload on a new
 * BLSwfPathFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPathFindByConditionsCommand extends BaseCommand
{	 

	/**
	 * Compared with equals in executeCommand, so a literal changed in only one place sends calls
	 * to UnsupportedOperationException.
	 */
	private String type ; 
	/**
	 * Stays 0, like pageNo, when the one-argument constructor is used.
	 */
	private int rowsPerPage ; 
	private int pageNo ; 
	private String conditions;

	public SwfPathFindByConditionsCommand(String conditions)throws Exception
	{ 
		this.type = "executeCommandStringImpl" ; 
		this.conditions = conditions ; 
	}
	private Object findByConditions() throws Exception{ 

		BLSwfPathFacade facade = new BLSwfPathFacade() ;
		return facade.findByConditions(conditions) ;
	}

	public SwfPathFindByConditionsCommand(String conditions , int pageNo , int rowsPerPage)throws Exception
	{ 
		this.type = "executeCommandStringintintImpl" ; 
		this.conditions = conditions ; 
		this.pageNo = pageNo ; 
		this.rowsPerPage = rowsPerPage ; 
	}
	private Object findByConditionsPaged() throws Exception{ 

		BLSwfPathFacade facade = new BLSwfPathFacade() ;
		return facade.findByConditions(conditions , pageNo , rowsPerPage) ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;

		if (type.equals("executeCommandStringImpl")) {
			object = this.findByConditions() ;
			return object ;
		}
		if (type.equals("executeCommandStringintintImpl")) {
			object = this.findByConditionsPaged() ;
			return object ;
		}
		throw new UnsupportedOperationException(type);

	}

}
