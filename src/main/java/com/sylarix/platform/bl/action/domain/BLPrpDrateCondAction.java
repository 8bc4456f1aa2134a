package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateCondDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateCond;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDrateCondAction extends BLPrpDrateCondActionBase {
  /**
   * This is the action implementation of PrpDrateCondDto.
   */

  private static Logger logger = Logger.getLogger(BLPrpDrateCondAction.class);

  //~ Constructors -----------------------------------------------------------------------------------------------------

  public BLPrpDrateCondAction() {
    super();
  }

  //~ Methods ----------------------------------------------------------------------------------------------------------

  /**
   * This method will be called to convert the dto.
   *
   * @param    dbManager          a  DBManager  object
   * @param    prpDrateCondDto    a PrpDrateCondDto object
   * @param    mode            a  String object
   */
  public void convertDto(DBManager dbManager, PrpDrateCondDto prpDrateCondDto, String mode) throws Exception {

  }

  /**
   * This method is use to find out records in database with some conditions
   * @param conditions : the query condition
   * @param pageNo : the specified number of the page
   * @param rowsPerPage : the number of rows per page
   * @return the PageRecord of the prpDrateCond, counting only the returned rows
   */
  public PageRecord findByConditions2(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
    DBPrpDrateCond dbPrpDrateCond = new DBPrpDrateCond(dbManager);
     Collection collection = new ArrayList();
     if(conditions.trim().length() == 0) {
        conditions = "1=1";
     }

    collection =  dbPrpDrateCond.findByConditions2(conditions, pageNo, rowsPerPage);

    int count = collection.size();

    PageRecord pr = new PageRecord(count, pageNo, 1, rowsPerPage, collection);

    return pr;
  }

  /**
   * This method is use to find out records in database with some conditions
   * @param conditions : the query condition
   * @return the collection of the prpDrateCond
   */
  public Collection findByConditions3(DBManager dbManager, String conditions) throws Exception{
    DBPrpDrateCond dbPrpDrateCond = new DBPrpDrateCond(dbManager);
     Collection collection = new ArrayList();
     if(conditions.trim().length() == 0) {
        conditions = "1=1";
     }
    collection = dbPrpDrateCond.findByConditions3(conditions);
    return collection;
  }


}
