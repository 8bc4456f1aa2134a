/*
 * Command that fetches company records through three findByComCode overloads of
 * BLPrpDcompanyFacade. Each constructor stores only its own arguments and writes a matching tag
 * into type. executeCommand then tests that tag and calls the helper that forwards those
 * arguments. Fields that belong to the other forms stay at their defaults (null, false or 0) and
 * are never read.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyFindByComCodeCommand 对象对应的Command类
 */
public class PrpDcompanyFindByComCodeCommand extends BaseCommand{
	private String stringComCode;
	private boolean booleanWithSubCompany;
	private String stringConditions;
	private String stringExceptComCode;
	private int intQueryComType;
	/**
	 * Only the constructors set this tag. Each value must equal one of the three strings compared
	 * in executeCommand.
	 */
	private String type;

	public PrpDcompanyFindByComCodeCommand(String comCode,boolean withSubCompany) throws Exception{
		super();
		type="executeCommandStringbooleanImpl";
		stringComCode=comCode;
		booleanWithSubCompany=withSubCompany;		
	}
	private Object executeCommandStringbooleanImpl() throws Exception{
		BLPrpDcompanyFacade blPrpDcompanyFacade=new BLPrpDcompanyFacade();
		return blPrpDcompanyFacade.findByComCode(stringComCode,booleanWithSubCompany);
	}
	/**
	 * Same as the two-argument form, plus a conditions string that is forwarded to the
	 * three-argument facade overload.
	 */
	public PrpDcompanyFindByComCodeCommand(String comCode,boolean withSubCompany,String conditions) throws Exception{
		super();
		type="executeCommandStringbooleanStringImpl";
		stringComCode=comCode;
		booleanWithSubCompany=withSubCompany;
		stringConditions=conditions;
	}
	private Object executeCommandStringbooleanStringImpl() throws Exception{
		BLPrpDcompanyFacade blPrpDcompanyFacade=new BLPrpDcompanyFacade();
		return blPrpDcompanyFacade.findByComCode(stringComCode,booleanWithSubCompany,stringConditions);
	}
	/**
	 * Java picks this constructor by argument types. For example, (code, otherCode, 2) lands here
	 * and sets exceptComCode and queryComType, while withSubCompany stays false and is not used by
	 * this form.
	 */
	public PrpDcompanyFindByComCodeCommand(String comCode,String exceptComCode,int queryComType) throws Exception{
		super();
		type="executeCommandStringStringintImpl";
		stringComCode=comCode;
		stringExceptComCode=exceptComCode;
		intQueryComType=queryComType;
	}
	private Object executeCommandStringStringintImpl() throws Exception{
		BLPrpDcompanyFacade blPrpDcompanyFacade=new BLPrpDcompanyFacade();
		return blPrpDcompanyFacade.findByComCode(stringComCode,stringExceptComCode,intQueryComType);
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		if(type.equals("executeCommandStringbooleanImpl")){
			object = this.executeCommandStringbooleanImpl();
		}else if(type.equals("executeCommandStringbooleanStringImpl")){
			object = this.executeCommandStringbooleanStringImpl();
		}else if(type.equals("executeCommandStringStringintImpl")){
			object = this.executeCommandStringStringintImpl();
		}else{
			// This branch is reached only if type holds none of the three tags, which the
			// constructors shown never produce. The tag itself becomes the exception message.
			throw new UnsupportedOperationException(type);
		}
		return object;
	}
}
