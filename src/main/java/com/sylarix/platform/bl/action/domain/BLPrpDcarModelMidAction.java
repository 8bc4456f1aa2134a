/*
 * Moves car model rows from the intermediate table into the car model table and, in one case, into
 * the rate group table. It also offers bulk replacement and distinct-model queries over the
 * intermediate table. insertBoth copies one intermediate DTO into new model and group DTOs and
 * writes them according to its flag and transfer flag. In every branch except flag 1 with a
 * transfer flag other than 1 or 2, it then deletes the source intermediate row. save, translate
 * and reCreate rewrite intermediate rows by deleting before inserting, and SQL conditions built
 * from DTO values go through quoteValue.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelGroupDto;
import com.sylarix.platform.dto.domain.PrpDcarModelMidDto;
import com.sylarix.platform.dto.domain.PrpDcarModelNewDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarModelGroup;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarModelMid;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarModelNew;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

// ======================================================
// 类名 		:BLPrpDcarModelMidAction
// 描述		:车型中间表扩展类
// ======================================================

public class BLPrpDcarModelMidAction extends BLPrpDcarModelMidActionBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDcarModelMidAction.class);

	public void convertDto(DBManager dbManager,
			PrpDcarModelMidDto prpDcarModelMidDto, String mode)
			throws Exception {
		return;
	}

	/**
	 * Pages over the intermediate table by distinct model. The total comes from
	 * getCountOfDistinctModelCode rather than getCount, and is paired with the rows from
	 * findDistinctModelByConditions.
	 */
	public PageRecord findDistinctModelByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(
				dbManager);
		Collection collection = new ArrayList();
		// Blank conditions become 1=1 so that all rows qualify; a null condition throws
		// NullPointerException at trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpDcarModelMid.getCountOfDistinctModelCode(SqlUtils
				.getWherePartForGetCount(conditions));
		collection = dbPrpDcarModelMid.findDistinctModelByConditions(conditions, pageNo,
				rowsPerPage);
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);
		return pageRecord;
	}
    public Collection findDistinctModelByConditions(DBManager dbManager,
    		String conditions) throws Exception {
    	DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(
                dbManager);
        Collection collection = new ArrayList();

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDcarModelMid.findDistinctModelByConditions(conditions);
        return collection;
    }
    
    

	/**
	 * Deletes every intermediate row whose ModelCode equals that of the first element, then
	 * inserts the whole collection. Only the first element's code drives the delete, so rows with
	 * other model codes are inserted without their old rows being cleared. An empty collection
	 * skips the delete.
	 */
	public void save(DBManager dbManager,Collection collection) throws Exception {

		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		if (collection.size() > 0) {
			PrpDcarModelMidDto prpDcarModelMidDto = (PrpDcarModelMidDto) collection
					.iterator().next();
			dbPrpDcarModelMid.deleteByConditions("ModelCode = '"
					+ quoteValue(prpDcarModelMidDto.getModelCode()) + "'");
		}
		dbPrpDcarModelMid.insertAll(collection);

	}

	/**
	 * Builds a model DTO and a group DTO from one intermediate row. Flag 1 with transfer flag 1
	 * deletes the matching model rows, inserts both DTOs and deletes the intermediate row.
	 * Transfer flag 2 does the same without the group insert. Flag 2 inserts the model row and
	 * deletes the intermediate row, and any other flag updates the model row instead.
	 */
	public void insertBoth(DBManager dbManager,
			PrpDcarModelMidDto prpDcarModelMidDto, DateTime validDate,
			long longRatePeriod, String strRiskCode) throws Exception {

		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew(dbManager);
		DBPrpDcarModelGroup dbPrpDcarModelGroup = new DBPrpDcarModelGroup(
				dbManager);
		PrpDcarModelNewDto prpDcarModelNewDto = new PrpDcarModelNewDto();
		PrpDcarModelGroupDto prpDcarModelGroupDto = new PrpDcarModelGroupDto();

		prpDcarModelNewDto.setCarBrand(prpDcarModelMidDto.getCarBrand());
		prpDcarModelNewDto.setCarKind(prpDcarModelMidDto.getCarKind());
		prpDcarModelNewDto.setCarSeriesName(prpDcarModelMidDto
				.getCarSeriesName());
		prpDcarModelNewDto.setCarStyle(prpDcarModelMidDto.getCarStyle());
		prpDcarModelNewDto.setCarYear(prpDcarModelMidDto.getCarYear());
		prpDcarModelNewDto.setCoefficient1(prpDcarModelMidDto
				.getCoefficient1());
		prpDcarModelNewDto.setCoefficient2(prpDcarModelMidDto
				.getCoefficient2());
		prpDcarModelNewDto.setCountryCode(prpDcarModelMidDto.getCountryCode());
		prpDcarModelNewDto
				.setExhaustScale(prpDcarModelMidDto.getExhaustScale());
		prpDcarModelNewDto.setFlag(prpDcarModelMidDto.getFlag());
		prpDcarModelNewDto.setFactory(prpDcarModelMidDto.getFactory());
		prpDcarModelNewDto.setModelCode(prpDcarModelMidDto.getModelCode());
		prpDcarModelNewDto.setModelName(prpDcarModelMidDto.getModelName());
		prpDcarModelNewDto.setPurchasePrice(prpDcarModelMidDto
				.getPurchasePrice());
		prpDcarModelNewDto.setRemark(prpDcarModelMidDto.getRemark());
		prpDcarModelNewDto.setSeatCount(prpDcarModelMidDto.getSeatCount());
		prpDcarModelNewDto
				.setShortHandCode(prpDcarModelMidDto.getShortHandCode());
		prpDcarModelNewDto.setTonCount(prpDcarModelMidDto.getTonCount());

		// The valid date comes from the caller rather than from the intermediate row, and the
		// series code is filled from the family ID.
		prpDcarModelNewDto.setValidDate(validDate);
		prpDcarModelNewDto.setValidStatus(prpDcarModelMidDto.getValidStatus());
		prpDcarModelNewDto.setCarSeriesCode(prpDcarModelMidDto.getFamilyID());

		// 车型费率组别对照表的设置
		prpDcarModelGroupDto.setModelCode(prpDcarModelMidDto.getModelCode());
		prpDcarModelGroupDto.setKindCode(prpDcarModelMidDto.getKindCode());
		prpDcarModelGroupDto.setCarTypeGroupName(prpDcarModelMidDto
				.getRemark());
		// Appending an empty string converts the value to a String, so a null model name becomes
		// the text null. The same idiom below turns the numeric group number and rate type value,
		// for example 3, into "3".
		prpDcarModelGroupDto.setBrandName(prpDcarModelMidDto.getModelName() + "");

		prpDcarModelGroupDto.setCarTypeGroupNo(prpDcarModelMidDto
				.getCarTypeGroupNo()
				+ "");

		prpDcarModelGroupDto.setRateTypeValue(prpDcarModelMidDto
				.getRateTypeValue()
				+ "");
		prpDcarModelGroupDto.setRiskCode(strRiskCode);
		prpDcarModelGroupDto.setValidDate(validDate);
		prpDcarModelGroupDto.setRatePeriod(longRatePeriod);
		prpDcarModelGroupDto.setRiskCode(strRiskCode);
		

		// The flag and transfer flag are compared by calling equals on the DTO's value, so a null
		// value throws NullPointerException here.
		if (prpDcarModelNewDto.getFlag().equals("1")) {
			
			if (prpDcarModelMidDto.getTransFlag().equals("1")) {
				/*
				 *  条件删除,删除prpDcarModelNew表中的相同纪录,附加条件 validDate和purchasePrice
				 */
				dbPrpDcarModelNew.deleteByConditions(" modelcode ='"
						+ quoteValue(prpDcarModelNewDto.getModelCode()) + "' "
						+ "and modelname='"
						+ quoteValue(prpDcarModelNewDto.getModelName()) + "' "
						+ "and validDate ='"
						+ quoteValue(prpDcarModelNewDto.getValidDate()) + "' "
						+ "and PURCHASEPRICE='"
						+ quoteValue(prpDcarModelNewDto.getPurchasePrice()) + "'");
				// Removing any model row with the same model code, name, valid date and purchase
				// price first keeps this insert from adding a second copy of it.
				dbPrpDcarModelNew.insert(prpDcarModelNewDto);
				// Only this branch writes the rate group row built above.
				dbPrpDcarModelGroup.insert(prpDcarModelGroupDto);
				dbPrpDcarModelMid.delete(prpDcarModelMidDto.getModelCode(),
						prpDcarModelMidDto.getFamilyID(), prpDcarModelMidDto
								.getKindCode(), prpDcarModelMidDto
								.getRateTypeValue(), prpDcarModelMidDto
								.getCarTypeGroupNo());
			}
			// With any transfer flag other than 1 or 2, flag 1 writes nothing and leaves the
			// intermediate row in place.
			if (prpDcarModelMidDto.getTransFlag().equals("2")) {
				dbPrpDcarModelNew.deleteByConditions(" modelcode ='"
						+ quoteValue(prpDcarModelNewDto.getModelCode()) + "' "
						+ "and modelname='"
						+ quoteValue(prpDcarModelNewDto.getModelName()) + "' "
						+ "and validDate ='"
						+ quoteValue(prpDcarModelNewDto.getValidDate()) + "' "
						+ "and PURCHASEPRICE='"
						+ quoteValue(prpDcarModelNewDto.getPurchasePrice()) + "'");

				dbPrpDcarModelNew.insert(prpDcarModelNewDto);
				dbPrpDcarModelMid.delete(prpDcarModelMidDto.getModelCode(),
						prpDcarModelMidDto.getFamilyID(), prpDcarModelMidDto
								.getKindCode(), prpDcarModelMidDto
								.getRateTypeValue(), prpDcarModelMidDto
								.getCarTypeGroupNo());
			}

		} else if (prpDcarModelNewDto.getFlag().equals("2")) {
			// Flag 2 inserts the model row directly, with no matching delete before it, and writes
			// no group row.
			dbPrpDcarModelNew.insert(prpDcarModelNewDto);
			dbPrpDcarModelMid.delete(prpDcarModelMidDto.getModelCode(),
					prpDcarModelMidDto.getFamilyID(), prpDcarModelMidDto
							.getKindCode(), prpDcarModelMidDto
							.getRateTypeValue(), prpDcarModelMidDto
							.getCarTypeGroupNo());
		} else {
			// Any flag other than 1 or 2 updates the existing model row in place instead of
			// inserting one.
			dbPrpDcarModelNew.update(prpDcarModelNewDto);
			dbPrpDcarModelMid.delete(prpDcarModelMidDto.getModelCode(),
					prpDcarModelMidDto.getFamilyID(), prpDcarModelMidDto
							.getKindCode(), prpDcarModelMidDto
							.getRateTypeValue(), prpDcarModelMidDto
							.getCarTypeGroupNo());

		}

	}

	/**
	 * Replaces one intermediate row by first deleting by its five-part key and then inserting the
	 * DTO.
	 */
	public void translate(DBManager dbManager,
			PrpDcarModelMidDto prpDcarModelMidDto) throws Exception {

		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		dbPrpDcarModelMid.delete(prpDcarModelMidDto.getModelCode(),
				prpDcarModelMidDto.getFamilyID(), prpDcarModelMidDto
						.getKindCode(), prpDcarModelMidDto
						.getRateTypeValue(), prpDcarModelMidDto
						.getCarTypeGroupNo());
		dbPrpDcarModelMid.insert(prpDcarModelMidDto);

	}

	/**
	 * Applies the same delete-then-insert replacement to each DTO in turn; an exception leaves the
	 * remaining items unprocessed.
	 */
	public void reCreate(DBManager dbManager, Collection collection)
			throws Exception {

		DBPrpDcarModelMid dbPrpDcarModelMid = new DBPrpDcarModelMid(dbManager);
		Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			PrpDcarModelMidDto prpDcarModelMidDto = (PrpDcarModelMidDto) iter
					.next();
			dbPrpDcarModelMid.delete(prpDcarModelMidDto.getModelCode(),
					prpDcarModelMidDto.getFamilyID(), prpDcarModelMidDto
							.getKindCode(), prpDcarModelMidDto
							.getRateTypeValue(), prpDcarModelMidDto
							.getCarTypeGroupNo());
			dbPrpDcarModelMid.insert(prpDcarModelMidDto);

		}

	}

	/**
	 * Sets transfer flag 5 on the caller's own DTO and then saves it through the base update, so
	 * the caller sees the changed flag afterwards.
	 */
	public void writeTransFlag(DBManager dbManager,
			PrpDcarModelMidDto prpDcarModelMidDto) throws Exception {
		prpDcarModelMidDto.setTransFlag("5");
		super.update(dbManager,prpDcarModelMidDto);

	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal, for example
	 * it's becomes it''s. String.valueOf turns null into the text null.
	 */
	private static String quoteValue(Object value) {
		return String.valueOf(value).replaceAll("'", "''");
	}

}
