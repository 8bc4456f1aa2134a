/*
 * Runs a UtiGradeTask query by conditions string, either in full or as one page. Each constructor
 * records a type tag naming its variant, and executeCommand switches on that tag to call the
 * matching BLUtiGradeTaskFacade.findByConditions overload and returns its result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeTaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeTaskFindByConditionsCommand extends BaseCommand{

	/**
	 * Set only by the constructors; its value decides which facade overload executeCommand calls.
	 */
	private String type;
	private int rowsPerPage;
	/**
	 * pageNo and rowsPerPage stay at 0 under the one-argument constructor and are not read on that
	 * path.
	 */
	private int pageNo;
	private String conditions;

	public UtiGradeTaskFindByConditionsCommand(String conditions) throws Exception {
		this.type="executeCommandStringImpl";
		this.conditions = conditions;
	}

	private Object doFindByConditions() throws Exception{
		BLUtiGradeTaskFacade facade = new BLUtiGradeTaskFacade();
		return facade.findByConditions(this.conditions);
	}

	/**
	 * For example, ("x", 1, 50) sets the paged tag, so executeCommand later calls
	 * findByConditions("x", 1, 50).
	 */
	public UtiGradeTaskFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception {
		this.type="executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
	}

	private Object doFindByConditionsPage() throws Exception{
		BLUtiGradeTaskFacade facade = new BLUtiGradeTaskFacade();
		return facade.findByConditions(this.conditions,this.pageNo,this.rowsPerPage);
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		// The tag is compared by string equality; a tag matching neither value throws
		// UnsupportedOperationException carrying the tag.
		if(this.type.equals("executeCommandStringImpl")){
			object = doFindByConditions();
		}else if(this.type.equals("executeCommandStringintintImpl")){
			object = doFindByConditionsPage();
		}else
			throw new UnsupportedOperationException(this.type);
		return object;
	}

}
