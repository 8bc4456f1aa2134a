/*
 * Extends the base PrpDration operations so that a header record and its two child sets, detail
 * rows and company rows, are written, replaced, removed and loaded together. Each method creates
 * DBPrpDration, DBPrpDrationDetail and DBPrpDrationCompany accessors on the same caller-supplied
 * DBManager. Child rows are tied to the header through the riskcode and rationtype columns, which
 * the methods place in SQL condition strings after escapeSql doubles any single quote.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrationCompanyDto;
import com.sylarix.platform.dto.domain.PrpDrationDetailDto;
import com.sylarix.platform.dto.domain.PrpDrationDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDration;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrationCompany;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrationDetail;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLPrpDrationAction extends BLPrpDrationActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDrationAction.class);

	// Doubles single quotes so a value can be placed inside a SQL string literal
	private static String escapeSql(String value) {
		// Example: A'B becomes A''B, so the literal ends at the intended quote. A null value stays
		// null, and string concatenation then writes the text null into the condition.
		return value == null ? null : value.replace("'", "''");
	}

    @Override
    public void insert(DBManager dbManager, PrpDrationDto prpDrationDto)
            throws Exception {
    	
    	// The header row is inserted first, then each child collection that is non-null; a null
    	// collection skips that child table.
    	DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
    	DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
    	DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
    	
    	dbPrpDration.insert(prpDrationDto);
    	
    	if(prpDrationDto.getRationDetail()!=null)
    	{
    		dbPrpDrationDetail.insertAll(prpDrationDto.getRationDetail());
    	}
    	if(prpDrationDto.getRationCompany()!=null)
    	{
    		dbPrpDrationCompany.insertAll(prpDrationDto.getRationCompany());
    	}
    	
    	
    }

    @Override
    public void update(DBManager dbManager, PrpDrationDto prpDrationDto)
            throws Exception {
    	// Children are replaced, not merged. After the header update, every detail and company row
    	// with the DTO's rationtype and riskcode is deleted, then the DTO's collections are
    	// inserted again. A null collection therefore leaves that child table with no rows for the
    	// key.
    	DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
    	DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
    	DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
    	
    	dbPrpDration.update(prpDrationDto);
    	
    	String conditions =" rationtype='"+escapeSql(prpDrationDto.getRationType())+"' and riskcode='"+escapeSql(prpDrationDto.getRiskCode())+"' ";
    	dbPrpDrationDetail.deleteByConditions(conditions);
    	dbPrpDrationCompany.deleteByConditions(conditions);
    	if(prpDrationDto.getRationDetail()!=null)
    	{
    		dbPrpDrationDetail.insertAll(prpDrationDto.getRationDetail());
    	}
    	if(prpDrationDto.getRationCompany()!=null)
    	{
    		dbPrpDrationCompany.insertAll(prpDrationDto.getRationCompany());
    	}
    }

    @Override
    public void delete(DBManager dbManager, String riskCode, String rationType)
            throws Exception {
    	// Detail and company rows matching riskcode and rationType are deleted before the header
    	// row is deleted by its key.
    	DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
    	DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
    	DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
    	
    	String conditions = "riskcode = '" + escapeSql(riskCode) + "' and rationType = '"+ escapeSql(rationType)+"'";
    	
    	dbPrpDrationDetail.deleteByConditions(conditions);
    	dbPrpDrationCompany.deleteByConditions(conditions);
    	dbPrpDration.delete(riskCode, rationType);
    }

    @Override
    public PrpDrationDto findByPrimaryKey(DBManager dbManager, String riskCode,
            String rationType) throws Exception {
    	// Loads the header and then fills in both child lists. If no header is found, it returns
    	// null without querying the children.
    	DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
    	DBPrpDrationDetail dbPrpDrationDetail = new DBPrpDrationDetail(dbManager);
    	DBPrpDrationCompany dbPrpDrationCompany = new DBPrpDrationCompany(dbManager);
		PrpDrationDto prpDrationDto = null;
		prpDrationDto = dbPrpDration.findByPrimaryKey(riskCode,rationType);
		if(prpDrationDto == null)
		{
			return null;
		}
		
		Collection collectionNew =new ArrayList();
		Collection collectionsNew =new ArrayList();
		
		// Both child queries use the same riskcode and rationType condition, with the values
		// quote-escaped.
		Collection collection = dbPrpDrationDetail.findByConditions(" riskcode='"+escapeSql(riskCode)+"' and  rationType='"+escapeSql(rationType)+"'");
		Collection collections = dbPrpDrationCompany.findByConditions(" riskcode='"+escapeSql(riskCode)+"' and  rationType='"+escapeSql(rationType)+"'");
		
		// Each element is cast to PrpDrationDetailDto as it is copied into a new list, so an
		// element of any other type raises ClassCastException; the company loop below does the
		// same with PrpDrationCompanyDto.
		for(Iterator iter = collection.iterator(); iter.hasNext();)
		{
			PrpDrationDetailDto prpDrationDetailDto = (PrpDrationDetailDto)iter.next();
			collectionNew.add(prpDrationDetailDto);
			
		}
		
		for(Iterator iter1 = collections.iterator(); iter1.hasNext();)
		{
			PrpDrationCompanyDto prpDrationCompanyDto = (PrpDrationCompanyDto)iter1.next();
			collectionsNew.add(prpDrationCompanyDto);
		}
		
		// The copied lists replace any detail and company collections the loaded header held.
		prpDrationDto.setRationDetail(collectionNew);
		prpDrationDto.setRationCompany(collectionsNew);
		
		return prpDrationDto;
    }

	/**
	 * Its body is empty, so it has no effect whatever mode is passed.
	 */
	public void convertDto(DBManager dbManager,PrpDrationDto prpDrationDto,String mode) throws Exception{
	}
}
