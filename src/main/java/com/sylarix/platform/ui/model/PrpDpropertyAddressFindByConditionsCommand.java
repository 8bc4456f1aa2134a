/*
 * Queries BLPrpDpropertyAddressFacade by a condition string, either unpaged or paged. The
 * constructor that is used stores the arguments and records the form in type. executeCommand
 * compares type against the same two literals to pick the findByConditions overload, and returns
 * its result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAddressFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDpropertyAddressFindByConditionsCommand extends BaseCommand {
	/**
	 * Its value must match a literal tested in executeCommand character for character. Otherwise
	 * that constructor's commands throw UnsupportedOperationException with the type as the
	 * message.
	 */
	private String type;
	/**
	 * Used only on the paged path. The one-argument constructor leaves this field and pageNo at 0.
	 */
	private int rowsPerPage;
	private int pageNo;
	
	private String conditions;
	
	public PrpDpropertyAddressFindByConditionsCommand(String conditions) throws Exception {
		this.type = "executeCommandStringImpl";
		this.conditions = conditions;
	}
	
	private Object executeCommandStringImpl() throws Exception {
		BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
		return blPrpDpropertyAddressFacade.findByConditions( this.conditions );
	}
	
	public PrpDpropertyAddressFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
		this.type = "executeCommandStringintintImpl";
		
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
	}
	
	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpDpropertyAddressFacade blPrpDpropertyAddressFacade = new BLPrpDpropertyAddressFacade();
		return blPrpDpropertyAddressFacade.findByConditions( this.conditions, this.pageNo, this.rowsPerPage );
	}
	
	public Object executeCommand() throws Exception {
		Object object = null;
		if ( type.equals( "executeCommandStringImpl" ) ) {
			object = this.executeCommandStringImpl();
		} else if ( type.equals( "executeCommandStringintintImpl" ) ) {
			object = this.executeCommandStringintintImpl();
		} else {
			throw new UnsupportedOperationException( type );
		}
		return object;
	}
}
