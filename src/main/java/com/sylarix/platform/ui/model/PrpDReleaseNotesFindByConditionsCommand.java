/*
 * Runs a conditions query on release-notes records through a new BLPrpDReleaseNotesFacade and
 * returns the result as an Object. The chosen constructor stores a tag in type, and executeCommand
 * matches that tag to make either the unpaged or the paged findByConditions call. The tag strings
 * must stay identical in both places.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDReleaseNotesFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDReleaseNotesFindByConditionsCommand extends BaseCommand {

  /**
   * Names the private method to run; only the two constructors assign it.
   */
  private String type;

  /**
   * Keeps its default of 0 under the one-argument constructor, as does intPageNo.
   */
  private int intRowsPerPage;

  private int intPageNo;

  private String stringConditions;

  public PrpDReleaseNotesFindByConditionsCommand(String conditions) throws Exception {
    type = "executeCommandStringImpl";
    stringConditions = conditions;
  }

  private Object executeCommandStringImpl() 
    throws Exception {
    BLPrpDReleaseNotesFacade blPrpDReleaseNotesFacade = new BLPrpDReleaseNotesFacade();
    return blPrpDReleaseNotesFacade.findByConditions(stringConditions);
  }

  public PrpDReleaseNotesFindByConditionsCommand(String conditions, int intPageNo, int intRowsPerPage) throws Exception {
    type = "executeCommandStringintintImpl";
        stringConditions = conditions;
    this.intPageNo = intPageNo;
    this.intRowsPerPage = intRowsPerPage;
  }

  private Object executeCommandStringintintImpl() 
    throws Exception {
    BLPrpDReleaseNotesFacade blPrpDReleaseNotesFacade = new BLPrpDReleaseNotesFacade();
    return blPrpDReleaseNotesFacade.findByConditions(stringConditions,intPageNo,intRowsPerPage);
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    if (type.equals("executeCommandStringImpl")) {
      object = executeCommandStringImpl();
    } else if (type.equals("executeCommandStringintintImpl")) {
      object = executeCommandStringintintImpl();
    } else {
      // Reached only when type matches neither tag; the tag text becomes the exception message.
      throw new UnsupportedOperationException(type);
    }
    return object;
  }
}
