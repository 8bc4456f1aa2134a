/*
 * Inserts a batch of car-family records by passing a whole collection to the facade's insertAll in
 * one call.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarFamilyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class PrpDcarFamilyInsertAllCommand extends BaseCommand
{
  /**
   * Raw collection held by reference; elements added or removed before execution change what gets
   * inserted.
   */
  private Collection collectionCollection;

  public PrpDcarFamilyInsertAllCommand(Collection collection) throws Exception
  {
    this.collectionCollection = collection;
  }

  private Object executeCommandCollectionImpl() throws Exception
  {
    BLPrpDcarFamilyFacade facade = new BLPrpDcarFamilyFacade();
    facade.insertAll(this.collectionCollection);

    // Always null; callers see only success or an exception from insertAll.
    return null;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandCollectionImpl();
    return object;
  }
}
