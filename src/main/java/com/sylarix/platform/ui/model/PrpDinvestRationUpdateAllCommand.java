/*
 * Reflectively calls updateAll on BLPrpDinvestRationFacade with a PrpDinvestRationDto and a
 * PrpDkindClauseDto. Their order in params and paramTypes must match the facade's parameter order.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.dto.domain.PrpDinvestRationDto;
import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 险种投资比例表 
 */

public class PrpDinvestRationUpdateAllCommand extends  BaseCommand {

	private Object[] params;
    private Class[] paramTypes;
	
	public PrpDinvestRationUpdateAllCommand(PrpDinvestRationDto prpDinvestRationDto, PrpDkindClauseDto prpDkindClauseDto) throws Exception {
		params = new Object[]{prpDinvestRationDto, prpDkindClauseDto};
        paramTypes = new Class[]{PrpDinvestRationDto.class,PrpDkindClauseDto.class };
	}
	
	public Object executeCommand() throws Exception {
	    // The context class loader is switched to myClassLoader before loading and stays set after
	    // the call returns, so later code on this thread sees it too.
	    Thread.currentThread().setContextClassLoader(myClassLoader);
        Class c = myClassLoader.loadClass("com.sylarix.platform.bl.facade.BLPrpDinvestRationFacade");
        Object newInstance = c.newInstance();
        Method method2 = c.getMethod("updateAll",paramTypes);
        return method2.invoke(newInstance, params);
	}
}
