/*
 * Wraps a raw Collection of car-model relation entries and, on execution, passes it to
 * BLPrpDcarModelMidFacade.reCreate, returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class PrpDcarModelMidReCreateCommand extends BaseCommand{
    
    /**
     * The collection is untyped; this class never reads or checks its elements and leaves that to
     * reCreate.
     */
    private Collection collection;





    public PrpDcarModelMidReCreateCommand(Collection collection)throws Exception{
        this.collection = collection;

    }

    /**
     * 根据集合重新生成车型对应关系中间表记录
     */
    private Object executeCommandCollectionImpl() throws Exception{
    	BLPrpDcarModelMidFacade blPrpDcarModelMidFacade = new BLPrpDcarModelMidFacade();
        blPrpDcarModelMidFacade.reCreate(collection);
        return null;
    }

    public Object executeCommand() throws Exception{
    Object object = null;

    object =  executeCommandCollectionImpl();

    return object;
    }		
}
