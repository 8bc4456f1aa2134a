/*
 * Queries BLPrpDAssessorFacade.findByConditions with a condition string, either unpaged or paged,
 * and returns the facade's result as is. The constructor used sets type to the name of the private
 * method to run, and executeCommand dispatches on that name. An unknown tag throws
 * UnsupportedOperationException.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAssessorFindByConditionsCommand extends BaseCommand {
	private String type;
	private int intRowsPerPage;
	private int intPageNo;
	private String stringConditions;
	public PrpDAssessorFindByConditionsCommand(String conditions)throws Exception{
		type="executeCommandStringImpl";
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDAssessorFacade blPrpDAssessorFacade=new BLPrpDAssessorFacade();
		
		return blPrpDAssessorFacade.findByConditions(stringConditions);
	}
	/**
	 * Paged form: pageNo and rowsPerPage go to the facade unchecked. The one-argument constructor
	 * leaves both at 0, which the unpaged path does not read.
	 */
	public PrpDAssessorFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage)throws Exception{
		type="executeCommandStringintintImpl";
		stringConditions=conditions;
		intPageNo=pageNo;
		intRowsPerPage=rowsPerPage;
	}
	private Object executeCommandStringintintImpl() throws Exception{
		BLPrpDAssessorFacade blPrpDAssessorFacade=new BLPrpDAssessorFacade();
		
		return blPrpDAssessorFacade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		if(type.equals("executeCommandStringImpl")){
			object=executeCommandStringImpl();
		}else if(type.equals("executeCommandStringintintImpl")){
			object=executeCommandStringintintImpl();
		}else{
			throw new UnsupportedOperationException(type);	
		}
		return object;
	}
}
