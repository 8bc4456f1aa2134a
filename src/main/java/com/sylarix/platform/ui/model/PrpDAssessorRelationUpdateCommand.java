package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorRelationFacade;
import com.sylarix.platform.dto.domain.PrpDAssessorRelationDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDAssessorRelationUpdateCommand</code> class which
 * execute the update method of <code>BLPrpDAssessorRelation(s)</code>
 */
public class PrpDAssessorRelationUpdateCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDAssessorRelationUpdateCommand(PrpDAssessorRelationDto dto) throws Exception {
        this.dto = dto;
    }

    private Object executeCommandPrpDAssessorRelationDtoImpl() throws Exception {
        BLPrpDAssessorRelationFacade blPrpDAssessorRelationFacade = new BLPrpDAssessorRelationFacade();
        // The dto goes straight to update with no existence check. The insert command for the same
        // table, by contrast, looks up the key first.
        blPrpDAssessorRelationFacade.update(dto);
        return null;
    }

    /** 
     * Default execute method, always execute DAO "update"
     * @return null
     */
    public Object executeCommand() throws Exception {
        // Always returns null, so callers should not expect the updated record back.
        Object object = null;
        object = executeCommandPrpDAssessorRelationDtoImpl();
        return object;
    }

    private PrpDAssessorRelationDto dto;

}
