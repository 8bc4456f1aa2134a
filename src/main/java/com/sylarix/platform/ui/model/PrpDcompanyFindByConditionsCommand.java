/*
 * Command that queries company records through BLPrpDcompanyFacade.findByConditions, returning
 * either all matches or one page. Each constructor records in type which private helper to run,
 * and executeCommand compares that tag to pick the call, so the constructor used decides the
 * query.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyFindByConditionsCommand 对象对应的Command类
 */
public class PrpDcompanyFindByConditionsCommand extends BaseCommand{
	private String stringConditions;
	private int intPageNo;
	private int intRowsPerPage;
	/**
	 * Only the constructors set this tag. It must match one of the strings tested in
	 * executeCommand exactly, or execution throws.
	 */
	private String type;

	public PrpDcompanyFindByConditionsCommand(String conditions) throws Exception{
		super();
		type="executeCommandStringImpl";
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcompanyFacade blPrpDcompanyFacade=new BLPrpDcompanyFacade();
		return blPrpDcompanyFacade.findByConditions(stringConditions);
	}
	public PrpDcompanyFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception{
		super();
		type="executeCommandStringintintImpl";
		stringConditions=conditions;
		intPageNo=pageNo;
		intRowsPerPage=rowsPerPage;
	}
	/**
	 * pageNo and rowsPerPage are forwarded unchanged, with no range check here. For example,
	 * (cond, 3, 20) reaches the facade as exactly 3 and 20.
	 */
	private Object executeCommandStringintintImpl() throws Exception{
		BLPrpDcompanyFacade blPrpDcompanyFacade=new BLPrpDcompanyFacade();
		return blPrpDcompanyFacade.findByConditions(stringConditions,intPageNo,intRowsPerPage);
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		if(type.equals("executeCommandStringImpl")){
			object = this.executeCommandStringImpl();
		}else if(type.equals("executeCommandStringintintImpl")){
			object = this.executeCommandStringintintImpl();
		}else{
			throw new UnsupportedOperationException(type);
		}
		return object;
	}
}
