/*
 * Counts the release-notes records that match a conditions string. executeCommand calls getCount
 * on a new BLPrpDReleaseNotesFacade and wraps the int in an Integer so it can be returned as an
 * Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDReleaseNotesFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDReleaseNotesGetCountCommand extends BaseCommand {

  private String stringConditions;

  public PrpDReleaseNotesGetCountCommand(String conditions) throws Exception {
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() 
    throws Exception {
    BLPrpDReleaseNotesFacade blPrpDReleaseNotesFacade = new BLPrpDReleaseNotesFacade();
    return new Integer(blPrpDReleaseNotesFacade.getCount(stringConditions));
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
