/*
 * Fetches one release-notes record by its composite key of version, system code and release date.
 * The constructor stores the three values, and executeCommand returns the result of
 * findByPrimaryKey on a new BLPrpDReleaseNotesFacade as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDReleaseNotesFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDReleaseNotesFindByPrimaryKeyCommand extends BaseCommand {

  private DateTime dateTimeReleaseDate;

  private String stringSysCode;

  private String stringVersion;

  public PrpDReleaseNotesFindByPrimaryKeyCommand(String version, String sysCode, DateTime releaseDate) throws Exception {
    stringVersion = version;
    stringSysCode = sysCode;
    dateTimeReleaseDate = releaseDate;
  }

  private Object executeCommandStringStringDateTimeImpl() 
    throws Exception {
    BLPrpDReleaseNotesFacade blPrpDReleaseNotesFacade = new BLPrpDReleaseNotesFacade();
    // The keys are passed as version, sysCode, releaseDate, the same order as the constructor's
    // parameters.
    return blPrpDReleaseNotesFacade.findByPrimaryKey(stringVersion,stringSysCode,dateTimeReleaseDate);
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandStringStringDateTimeImpl();
    return object;
  }
}
