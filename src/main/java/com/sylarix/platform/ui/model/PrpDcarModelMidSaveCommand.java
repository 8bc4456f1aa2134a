/*
 * Passes a raw Collection to BLPrpDcarModelMidFacade.save when executed and returns null; nothing
 * else is stored or computed.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class PrpDcarModelMidSaveCommand extends BaseCommand{
    
    private Collection collection;

    public PrpDcarModelMidSaveCommand(Collection collection)throws Exception{
        this.collection = collection;
    }

    /**
     * 保存集合中的车型对应关系中间表记录
     */
    private Object executeCommandCollectionImpl() throws Exception{
    	BLPrpDcarModelMidFacade blPrpDcarModelMidFacade = new BLPrpDcarModelMidFacade();
        // The collection is neither copied nor inspected here, so changes the caller makes before
        // execution are what gets saved.
        blPrpDcarModelMidFacade.save(collection);
        return null;
    }

    public Object executeCommand() throws Exception{
    Object object = null;

    object =  executeCommandCollectionImpl();

    return object;
    }		
}
