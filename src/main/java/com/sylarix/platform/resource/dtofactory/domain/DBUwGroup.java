/*
 * Extends UwGroup table access with joined and distinct queries and with display names. The
 * overridden getCount and findByConditions join UwGroup to PrpDrisk and keep only rows whose
 * PrpDrisk.ValidStatus is '1'. Because the inherited one-argument findByConditions calls the
 * three-argument form, it gets the join too. findDistinctCode and getCountDistinct list and count
 * groups without the join. findByConditionsDtoOfName fills name fields on DTOs returned by these
 * queries, using further lookups through the same dbManager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.UwGroupDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * UwGroup DBBean
 * 
 */
public class DBUwGroup extends DBUwGroupBase {
	/**
	 * This subclass has its own logger; the base class keeps a separate private one.
	 */
	private static Logger logger = Logger.getLogger(DBUwGroup.class);

	/**
	 * 建構式
	 * 
	 * @param dbManager
	 */
	public DBUwGroup(DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * 對取得的dto補上對應的code的name 險類名 公司名
	 */
	public Collection findByConditionsDtoOfName(List coll) throws Exception {
		// Each DTO in the input list is changed in place, and the same object is added to the
		// returned collection, so the caller's list sees the new names too. Lookups run once per
		// element with no caching, so a list of n DTOs issues 2n key queries.
		Collection collection = new ArrayList();
		DBPrpDcompany dbPrpDcomp = new DBPrpDcompany(dbManager);
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
		UwGroupDto uwGroupDto = null;
		PrpDriskDto prpDriskDto = null;
		PrpDcompanyDto prpDcompanyDto = null;
		int collCount = coll.size();
		for (int i = 0; i < collCount; i++) {
			uwGroupDto = (UwGroupDto) coll.get(i);
			prpDriskDto = dbPrpDrisk.findByPrimaryKey(uwGroupDto
					.getRiskCode());
			// The name always begins with the code and a dash. The descriptive name is appended
			// only when the lookup finds a row, so an unknown code yields just the code followed
			// by "-".
			uwGroupDto.setRiskcName(uwGroupDto.getRiskCode() + "-");
			if (prpDriskDto != null) {
				uwGroupDto.setRiskcName(uwGroupDto.getRiskcName()
						+ prpDriskDto.getRiskCName());
			}
			prpDcompanyDto = dbPrpDcomp.findByPrimaryKey(uwGroupDto
					.getComCode());
			uwGroupDto.setComCName(uwGroupDto.getComCode() + "-");
			if (prpDcompanyDto != null) {
				uwGroupDto.setComCName(uwGroupDto.getComCName()
						+ prpDcompanyDto.getComCName());
			}
			collection.add(uwGroupDto);
		}
		return collection;
	}

	/**
	 * 依條件取得GroupNo和GroupDesc
	 */
	public Collection getGroupNo(String conditions) throws Exception {
		// DISTINCT applies to the pair of GroupNo and GroupDesc, so a GroupNo with two
		// descriptions appears twice. Only these two fields are set on each DTO; ComCode and
		// RiskCode stay unset.
		String statement = " SELECT DISTINCT GroupNo,GroupDesc FROM UwGroup where "
				+ conditions;
		logger.debug(statement);
		Collection groupNoList = new ArrayList();
		UwGroupDto dto = null;
		ResultSet rst = dbManager.executeQuery(statement);
		while (rst.next()) {
			dto = new UwGroupDto();
			dto.setGroupNo(dbManager.getInt(rst, 1));
			dto.setGroupDesc(dbManager.getString(rst, 2));
			groupNoList.add(dto);
		}
		rst.close();
		logger.info("DBUwGroup.findByConditions() success!");
		return groupNoList;
	}
	
    /*
     * 依條件求取查詢的資料的個數
     * @param conditions 
     * @return count
     * @throws Exception
     **/
     @Override
     public int getCount(String conditions) throws Exception {
          int count = -1;
          // conditions is appended after "and", so it must be a valid extra clause. Columns such
          // as RiskCode exist in both tables and need a table prefix to avoid an ambiguous
          // reference.
          String statement = "select count(*) from uwgroup,prpdrisk where uwgroup.riskcode=prpdrisk.riskcode and prpdrisk.validstatus='1' and " + conditions;
          logger.debug(statement);
          ResultSet rst = dbManager.executeQuery(statement);
          rst.next();
          count = dbManager.getInt(rst,1);
          rst.close();
          logger.info("DBUwGroupBase.getCount() success!");
          return count;
     }

	 /*
     * 依條件取得查詢的資料
     * @param conditions 條件
     * @param pageNo 頁數
     * @param rowsPerPage 每頁幾筆
     * @return Collection
     * @throws Exception
     **/
     @Override
     public Collection findByConditions(String conditions, int pageNo,
               int rowsPerPage) throws Exception {
          // Uses the same join and filter as getCount here, so the two agree when used together
          // for paging.
          String statement = "Select UwGroup.GroupNo,UwGroup.GroupDesc,UwGroup.ComCode,UwGroup.RiskCode  From UwGroup,PrpDrisk Where UwGroup.RiskCode=PrpDrisk.RiskCode and PrpDrisk.ValidStatus='1' and " + conditions;
          logger.debug(statement);
          Collection coll = new ArrayList();
          UwGroupDto dto = null;
          ResultSet rst = dbManager.executeQuery(statement);

          int count = 0;
          if (pageNo > 1) {
               dbManager.locate(rst, rowsPerPage * (pageNo - 1));
          }
          while (rst.next()) {
               count++;
               // With pageNo 2 and 15 rows per page, offset 15 is passed to locate. Rows are then
               // read until count reaches 16, which ends the loop without adding that row.
               if (pageNo > 0) {
                    if (count > rowsPerPage) {
                         break;
                    }
               }
               dto = new UwGroupDto();
               dto.setGroupNo(dbManager.getInt(rst, 1));
               dto.setGroupDesc(dbManager.getString(rst, 2));
               dto.setComCode(dbManager.getString(rst, 3));
               dto.setRiskCode(dbManager.getString(rst, 4));
               coll.add(dto);
          }
          rst.close();
          logger.info("DBUwGroupBase.findByConditions() success!");
          return coll;
     }

	/**
	 * 查詢不同groupno的uwgroup
	 */
	public Collection findDistinctCode(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		// Pairs with getCountDistinct for paging; no PrpDrisk join or ValidStatus filter applies
		// here.
		String statement = "Select Distinct GroupNo,GroupDesc  From UwGroup  Where "
				+ conditions;
		logger.debug(statement);
		Collection coll = new ArrayList();
		UwGroupDto dto = null;
		ResultSet rst = dbManager.executeQuery(statement);

		int count = 0;
		if (pageNo > 1) {
			dbManager.locate(rst, rowsPerPage * (pageNo - 1));
		}
		while (rst.next()) {
			count++;
			if (pageNo > 0) {
				if (count > rowsPerPage) {
					break;
				}
			}
			dto = new UwGroupDto();
			dto.setGroupNo(dbManager.getInt(rst, 1));
			dto.setGroupDesc(dbManager.getString(rst, 2));
			coll.add(dto);
		}
		rst.close();
		logger.info("DBUwGroupBase.findDistinctCode() success!");
		return coll;
	}
    /*
     * 依條件求取查詢的資料 distinct 的個數
     * @param conditions 
     * @return count
     * @throws Exception
     **/
     public int getCountDistinct(String conditions) throws Exception {
          int count = -1;
          // Counts distinct GroupNo only, so it equals the number of rows from findDistinctCode
          // only when each GroupNo has a single GroupDesc.
          String statement = " select count (distinct groupno) from uwgroup where "
				+ conditions;
          logger.debug(statement);
          ResultSet rst = dbManager.executeQuery(statement);
          rst.next();
          count = dbManager.getInt(rst,1);
          rst.close();
          logger.info("DBUwGroupBase.getCount() success!");
          return count;
     }

	/**
	 * 更新GroupDesc一筆UwGroup 以GroupNo為條件
	 */
	public void updateGroupDesc(UwGroupDto uwgroupDto) throws Exception {
		// Only GroupNo is in the Where clause, so every row with that GroupNo gets the new
		// description, whatever its ComCode and RiskCode.
		String statement = " Update UwGroup Set GroupDesc = ? Where  GroupNo = ?";
		if (logger.isDebugEnabled()) {
			String debugStatement = "Update UwGroup Set " + " GroupDesc = '"
					+ uwgroupDto.getGroupDesc() + "'" + " Where " + " GroupNo = "
					+ uwgroupDto.getGroupNo();
			logger.debug(debugStatement);
		}
		dbManager.prepareStatement(statement);
		dbManager.setString(1, uwgroupDto.getGroupDesc());
		dbManager.setInt(2, uwgroupDto.getGroupNo());
		dbManager.executePreparedUpdate();
		logger.info("DBUwGroupBase.config() success!");
	}

}
