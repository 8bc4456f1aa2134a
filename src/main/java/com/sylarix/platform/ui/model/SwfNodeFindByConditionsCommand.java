/*
 * Runs one of three node lookups by condition string, chosen by which constructor built the
 * object. Each constructor records a tag in type along with its own arguments. executeCommand
 * compares type against the three tags and forwards the stored values to the matching
 * findByConditions overload on a new BLSwfNodeFacade, returning its result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfNodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfNodeFindByConditionsCommand extends BaseCommand
{	 

	/**
	 * Each constructor assigns this, so it is never null in executeCommand; a tag literal must
	 * match its check there exactly, or the call ends in UnsupportedOperationException.
	 */
	private String type ; 
	/**
	 * Stays 0, like pageNo, unless the paged constructor is used; only the paged branch reads
	 * them.
	 */
	private int rowsPerPage ; 
	private int pageNo ; 
	private String conditions;
	/**
	 * Set only by the two-argument constructor; the other constructors leave it null.
	 */
	private String option ; 

	public SwfNodeFindByConditionsCommand(String conditions)throws Exception
	{ 
		this.type = "executeCommandStringImpl" ; 
		this.conditions = conditions ; 
	}
	private Object findByConditions() throws Exception{ 

		BLSwfNodeFacade facade = new BLSwfNodeFacade() ;
		return facade.findByConditions(conditions) ;
	}

	public SwfNodeFindByConditionsCommand(String conditions , String option)throws Exception
	{ 
		this.type = "executeCommandStringStringImpl" ; 
		this.conditions = conditions ; 
		this.option = option ; 
	}
	private Object findByConditionsWithOption() throws Exception{ 

		BLSwfNodeFacade facade = new BLSwfNodeFacade() ;
		return facade.findByConditions(conditions , option) ;
	}

	public SwfNodeFindByConditionsCommand(String conditions , int pageNo , int rowsPerPage)throws Exception
	{ 
		this.type = "executeCommandStringintintImpl" ; 
		this.conditions = conditions ; 
		this.pageNo = pageNo ; 
		this.rowsPerPage = rowsPerPage ; 
	}
	private Object findByConditionsPaged() throws Exception{ 

		BLSwfNodeFacade facade = new BLSwfNodeFacade() ;
		return facade.findByConditions(conditions , pageNo , rowsPerPage) ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;

		if (type.equals("executeCommandStringImpl")) { 
			object = this.findByConditions() ;
			return object ;
		}
		if (type.equals("executeCommandStringStringImpl")) { 
			object = this.findByConditionsWithOption() ;
			return object ;
		}
		if (type.equals("executeCommandStringintintImpl")) { 
			object = this.findByConditionsPaged() ;
			return object ;
		}
		throw new UnsupportedOperationException(type);

	}

}
