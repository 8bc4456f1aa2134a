/*
 * Deletes one release-notes record identified by version, system code and release date. The
 * constructor stores the three key values, and executeCommand hands them to delete on a new
 * BLPrpDReleaseNotesFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDReleaseNotesFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDReleaseNotesDeleteCommand extends BaseCommand {

  private DateTime dateTimeReleaseDate;

  private String stringSysCode;

  private String stringVersion;

  public PrpDReleaseNotesDeleteCommand(String version, String sysCode, DateTime releaseDate) throws Exception {
    stringVersion = version;
    stringSysCode = sysCode;
    dateTimeReleaseDate = releaseDate;
  }

  private Object executeCommandStringStringDateTimeImpl() 
    throws Exception {
    BLPrpDReleaseNotesFacade blPrpDReleaseNotesFacade = new BLPrpDReleaseNotesFacade();
    // The arguments go in the constructor's parameter order (version, sysCode, releaseDate), not
    // in the order the fields are declared.
    blPrpDReleaseNotesFacade.delete(stringVersion,stringSysCode,dateTimeReleaseDate);
    return null;
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandStringStringDateTimeImpl();
    return object;
  }
}
