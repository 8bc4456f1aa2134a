package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorRelationFacade;
import com.sylarix.platform.dto.domain.PrpDAssessorRelationDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDAssessorRelationInsertCommand</code> class which
 * execute the insert method of <code>BLPrpDAssessorRelation(s)</code>
 */
public class PrpDAssessorRelationInsertCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDAssessorRelationInsertCommand(PrpDAssessorRelationDto dto) throws Exception {
        this.dto = dto;
    }

    private Object executeCommandPrpDAssessorRelationDtoImpl() throws Exception {
        BLPrpDAssessorRelationFacade blPrpDAssessorRelationFacade = new BLPrpDAssessorRelationFacade();
        // Looks up the row by its three key parts first. This command therefore inserts or updates
        // depending on whether the key is already present.
        PrpDAssessorRelationDto prpDAssessorRelationDto = blPrpDAssessorRelationFacade.findByPrimaryKey(dto.getBusinessTypeCode(),dto.getAreaCode(),dto.getCode());
        // A null result is taken to mean no row with that key exists, which sends the dto to
        // insert instead of update.
        if(prpDAssessorRelationDto != null){
        	blPrpDAssessorRelationFacade.update(dto);
        }else{
        	blPrpDAssessorRelationFacade.insert(dto);
        }
        // Nothing is returned, whether an update or an insert ran.
        return null;
    }

    /** 
     * Default execute method, executes DAO "insert", or "update" if the record already exists
     * @return null
     */
    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandPrpDAssessorRelationDtoImpl();
        return object;
    }

    private PrpDAssessorRelationDto dto;

}
