/*
 * Counts car-model relation rows matching a condition string by asking a fresh
 * BLPrpDcarModelMidFacade and returning the count.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelMidGetCountCommand extends BaseCommand{
    private String conditions;

    public PrpDcarModelMidGetCountCommand(String conditions)throws Exception{
        this.conditions = conditions;
    }

    /**
     * 根据参数提供的条件字符串，获取车型对应关系中间表总记录数的具体实现方法
     */
    private  Object executeCommandStringImpl() throws Exception{
       BLPrpDcarModelMidFacade facade =new BLPrpDcarModelMidFacade();
        // The count is wrapped in an Integer because executeCommand's result type is Object, so
        // callers must cast it back.
        return new Integer(facade.getCount(conditions)) ;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object =  executeCommandStringImpl();
        return object;
    }
}
