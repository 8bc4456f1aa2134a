/*
 * Group business actions that keep each group's coefficient rows in step with the group row.
 * Insert and update first write the group through the base class, then write the coefficients the
 * DTO carries. A key lookup loads those coefficients back onto the returned DTO. All coefficient
 * work goes through DBPrpDcarGroupCoeff on the same DBManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarGroupCoeff;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLPrpDcarGroupAction extends BLPrpDcarGroupActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDcarGroupAction.class);

	public void convertDto(DBManager dBManager,PrpDcarGroupDto prpDcarGroupDto,String oldcode) throws Exception {
	}
   /**
    * Replaces the coefficients rather than merging them: after the group update, every coefficient
    * row with this group code is deleted and the DTO's set is inserted again, so an empty set
    * leaves the group with no coefficients.
    */
   public void update(DBManager dbManager, PrpDcarGroupDto prpDcarGroupDto) throws Exception
   {
	   Collection carGroupCoeffs = prpDcarGroupDto.getCarGroupCoeffs();
	   DBPrpDcarGroupCoeff dbCarGroupCoeffs = new  DBPrpDcarGroupCoeff(dbManager);
	   super.update(dbManager,prpDcarGroupDto);
	   // 单引号转义,防止拼接进条件串的代码破坏SQL
	   String strCondition = " GroupCode= '" + String.valueOf(prpDcarGroupDto.getGroupCode()).replace("'", "''") + "'";
	   dbCarGroupCoeffs.deleteByConditions(strCondition);
	   // getCarGroupCoeffs() must not be null, because size() is only reached after the group
	   // update and the coefficient delete have already run.
	   if (carGroupCoeffs.size() > 0) {
		   dbCarGroupCoeffs.insertAll(carGroupCoeffs);
	   }	   	   
   }

   public void insert(DBManager dbManager, PrpDcarGroupDto prpDcarGroupDto) throws Exception
   {
	   Collection carGroupCoeffs = prpDcarGroupDto.getCarGroupCoeffs();
	   DBPrpDcarGroupCoeff dbCarGroupCoeffs = new  DBPrpDcarGroupCoeff(dbManager);
	   super.insert(dbManager,prpDcarGroupDto);
	   if (carGroupCoeffs.size() > 0) {
		   dbCarGroupCoeffs.insertAll(carGroupCoeffs);
	   }
   }
   /**
    * Loads the group through the base class, then attaches all coefficient rows whose GroupCode
    * matches the key.
    */
   public PrpDcarGroupDto findByPrimaryKey(DBManager dbManager, String GroupCode) throws Exception
	{
	   PrpDcarGroupDto prpDcarGroupDto=null;
	   prpDcarGroupDto=super.findByPrimaryKey(dbManager,GroupCode);
	   DBPrpDcarGroupCoeff dbCarGroupCoeffs = new  DBPrpDcarGroupCoeff(dbManager);
	   // 单引号转义,防止拼接进条件串的代码破坏SQL
	   String strCondition = "GroupCode = '" + String.valueOf(GroupCode).replace("'", "''") +"'";
	   if (prpDcarGroupDto != null) // a group that isn't there is null, as its callers expect
	   prpDcarGroupDto.setCarGroupCoeffs(dbCarGroupCoeffs.findByConditions(strCondition));
	   return prpDcarGroupDto;
	}
}
