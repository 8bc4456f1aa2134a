/*
 * Deletes every release-notes record that matches a conditions string. The constructor stores the
 * string, and executeCommand passes it to deleteByConditions on a new BLPrpDReleaseNotesFacade and
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDReleaseNotesFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDReleaseNotesDeleteByConditionsCommand extends BaseCommand {

  private String stringConditions;

  public PrpDReleaseNotesDeleteByConditionsCommand(String conditions) throws Exception {
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() 
    throws Exception {
    BLPrpDReleaseNotesFacade blPrpDReleaseNotesFacade = new BLPrpDReleaseNotesFacade();
    blPrpDReleaseNotesFacade.deleteByConditions(stringConditions);
    return null;
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
