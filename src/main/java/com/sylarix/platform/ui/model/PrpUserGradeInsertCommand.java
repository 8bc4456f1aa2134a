/*
 * Inserts a PrpUserGrade record. The constructor keeps a reference to the caller's DTO rather than
 * a copy. executeCommand passes that DTO to BLPrpUserGradeFacade.insert on a fresh facade and
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpUserGradeFacade;
import com.sylarix.platform.dto.domain.PrpUserGradeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpUserGrade的命令：经BLPrpUserGradeFacade.insert执行
 */
public class PrpUserGradeInsertCommand extends BaseCommand {
    private PrpUserGradeDto prpUserGradeDtoPrpUserGradeDto;

    public PrpUserGradeInsertCommand(PrpUserGradeDto prpUserGradeDto) throws Exception {
        prpUserGradeDtoPrpUserGradeDto = prpUserGradeDto;
    }

    private Object executeCommandPrpUserGradeDtoImpl() throws Exception {
        BLPrpUserGradeFacade facade = new BLPrpUserGradeFacade();
        facade.insert(prpUserGradeDtoPrpUserGradeDto);
        // Nothing from the insert is returned. Each run repeats the insert with the same DTO, and
        // failures surface only as exceptions.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandPrpUserGradeDtoImpl();
    }
}
