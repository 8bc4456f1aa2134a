/*
 * Inserts one release-notes record. The constructor keeps the given DTO reference, and
 * executeCommand passes that reference to insert on a new BLPrpDReleaseNotesFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDReleaseNotesFacade;
import com.sylarix.platform.dto.domain.PrpDReleaseNotesDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDReleaseNotesInsertCommand extends BaseCommand {

  private PrpDReleaseNotesDto prpDReleaseNotesDtoPrpDReleaseNotesDto;

  public PrpDReleaseNotesInsertCommand(PrpDReleaseNotesDto prpDReleaseNotesDto) throws Exception {
    prpDReleaseNotesDtoPrpDReleaseNotesDto = prpDReleaseNotesDto;
  }

  private Object executeCommandPrpDReleaseNotesDtoImpl() 
    throws Exception {
    BLPrpDReleaseNotesFacade blPrpDReleaseNotesFacade = new BLPrpDReleaseNotesFacade();
    blPrpDReleaseNotesFacade.insert(prpDReleaseNotesDtoPrpDReleaseNotesDto);
    // The result is always null; any failure surfaces only as an exception from insert.
    return null;
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandPrpDReleaseNotesDtoImpl();
    return object;
  }
}
