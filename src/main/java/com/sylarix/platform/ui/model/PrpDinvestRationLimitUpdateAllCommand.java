/*
 * Reflectively invokes updateAll on BLPrpDinvestRationLimitFacade with a PrpDinvestRationLimitDto
 * and a PrpDlimitDto. The DTO classes are referenced directly, while the facade is named only by
 * string and loaded through myClassLoader.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.dto.domain.PrpDinvestRationLimitDto;
import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 投资比例限额表 
 */

public class PrpDinvestRationLimitUpdateAllCommand extends  BaseCommand {

	private Object[] params;
    private Class[] paramTypes;
	
	public PrpDinvestRationLimitUpdateAllCommand(PrpDinvestRationLimitDto prpDinvestRationLimitDto, PrpDlimitDto prpDlimitDto) throws Exception {
		params = new Object[]{prpDinvestRationLimitDto, prpDlimitDto};
        // The declared class literals, not the runtime classes of the arguments, drive the lookup,
        // so null DTOs still resolve the same method.
        paramTypes = new Class[]{PrpDinvestRationLimitDto.class,PrpDlimitDto.class };
	}
	
	public Object executeCommand() throws Exception {
	    Thread.currentThread().setContextClassLoader(myClassLoader);
        Class c = myClassLoader.loadClass("com.sylarix.platform.bl.facade.BLPrpDinvestRationLimitFacade");
        Object newInstance = c.newInstance();
        Method method2 = c.getMethod("updateAll",paramTypes);
        return method2.invoke(newInstance, params);
	}
}
