/*
 * Runs insertUpdate on the income-rate facade for one DTO, reaching the facade by reflection
 * through myClassLoader rather than by a direct reference. The constructor fixes the argument
 * array and the matching parameter-type array that getMethod and invoke use.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.dto.domain.PrpDincomeRateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

public class PrpDincomeRateInsertUpdateCommand extends BaseCommand
{
    private Class paramTypes[];
    private Object params[];

    public PrpDincomeRateInsertUpdateCommand(PrpDincomeRateDto in_prpDincomeRateDto) throws Exception
    {
        params = (new Object[]{
            in_prpDincomeRateDto
        });
        paramTypes = (new Class[]{
            com.sylarix.platform.dto.domain.PrpDincomeRateDto.class
        });
    }

    public Object executeCommand() throws Exception
    {
        // Code run during the call that consults the context class loader sees myClassLoader. The
        // setting is left in place afterwards.
        Thread.currentThread().setContextClassLoader(myClassLoader);
        Class cls = myClassLoader.loadClass("com.sylarix.platform.bl.facade.BLPrpDincomeRateFacade");
        Object obj = cls.newInstance();
        // getMethod matches exactly on PrpDincomeRateDto.
        Method method = cls.getMethod("insertUpdate", paramTypes);
        return method.invoke(obj, params);
    }
}
