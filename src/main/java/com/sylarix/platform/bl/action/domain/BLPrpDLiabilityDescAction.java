/*
 * Extends the liability description operations so that each description carries its related loss
 * links. insert writes the description and then its links. update rewrites the description and
 * replaces all of its links. findByPrimaryKey loads the description and attaches the links stored
 * under its code. The links travel in the DTO's liabDescCodes collection in both directions, as
 * PrpDLiabilityLossRelateDto objects. All work runs on the caller's DBManager, and no method here
 * commits or rolls back.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDLiabilityDescDto;
import com.sylarix.platform.dto.domain.PrpDLiabilityLossRelateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDLiabilityDesc;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDLiabilityLossRelate;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLPrpDLiabilityDescAction extends BLPrpDLiabilityDescActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDLiabilityDescAction.class);
  public BLPrpDLiabilityDescAction() {
  }


  /**
   * Uses the same blank-to-1=1 rule as the base queries, but returns the data layer's String
   * result instead of a collection. A null condition throws NullPointerException.
   */
  public String findByCondition(DBManager dbManager,String condition) throws Exception{
      DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);

      String collection = "";
      if(condition.trim().length()==0){
        condition = "1=1";
      }
      collection = dbPrpDLiabilityDesc.findByCondition(condition);
      return collection;
  }

  @Override
  public void insert(DBManager dbManager, PrpDLiabilityDescDto prpDLiabilityDescDto) throws Exception {
    DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);
    DBPrpDLiabilityLossRelate dbPrpDLiabilityLossRelate = new DBPrpDLiabilityLossRelate(dbManager);

    // The description row is written before its links. If insertAll then fails, nothing here rolls
    // back, so undoing the first write is up to the caller's transaction.
    dbPrpDLiabilityDesc.insert(prpDLiabilityDescDto);

    if(prpDLiabilityDescDto.getLiabDescCodes()!= null ){
    	dbPrpDLiabilityLossRelate.insertAll(prpDLiabilityDescDto.getLiabDescCodes());
    }
  }

  @Override
  public void update(DBManager dbManager, PrpDLiabilityDescDto prpDLiabilityDescDto) throws Exception {
  	DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);
    DBPrpDLiabilityLossRelate dbPrpDLiabilityLossRelate = new DBPrpDLiabilityLossRelate(dbManager);

    dbPrpDLiabilityDesc.update(prpDLiabilityDescDto);

    // quotes are doubled so the code cannot break out of the SQL literal
    dbPrpDLiabilityLossRelate.deleteByConditions(new StringBuilder(" LiabDescCode='").append(String.valueOf(prpDLiabilityDescDto.getLiabDescCode()).replace("'", "''")).append("'").toString());
    // Because the links are deleted and then inserted again, update fully replaces them. With a
    // null collection, every link for the code is removed and none is added back. String.valueOf
    // turns a null code into the text null, so the delete then matches that literal.
    if(prpDLiabilityDescDto.getLiabDescCodes()!= null ){
    	dbPrpDLiabilityLossRelate.insertAll(prpDLiabilityDescDto.getLiabDescCodes());
    }
  }

  @Override
  public PrpDLiabilityDescDto findByPrimaryKey(DBManager dbManager, String liabDescCode) throws Exception{
    DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);
    DBPrpDLiabilityLossRelate dbPrpDLiabilityLossRelate = new DBPrpDLiabilityLossRelate(dbManager);
    PrpDLiabilityDescDto prpDLiabilityDescDto = null;
    prpDLiabilityDescDto = dbPrpDLiabilityDesc.findByPrimaryKey(liabDescCode);
    // A missing description returns null before any link query runs.
    if(prpDLiabilityDescDto == null){
      return null;
    }
    Collection collectionNew = new ArrayList();
    // quotes are doubled so the code cannot break out of the SQL literal
    Collection collection = dbPrpDLiabilityLossRelate.findByConditions(new StringBuilder(" LiabDescCode='").append(String.valueOf(liabDescCode).replace("'", "''")).append("'").toString());
    Iterator iter = collection.iterator();
    while(iter.hasNext()){
    	// Each row is cast to PrpDLiabilityLossRelateDto as it is copied. A row of another type
    	// fails here with ClassCastException.
    	PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto = (PrpDLiabilityLossRelateDto)iter.next();
    	collectionNew.add(prpDLiabilityLossRelateDto);
    }
    prpDLiabilityDescDto.setLiabDescCodes(collectionNew);
    return prpDLiabilityDescDto;
  }

  public void convertDto(DBManager dbManager, PrpDLiabilityDescDto prpDLiabilityDescDto, String mode) throws Exception {}

}
