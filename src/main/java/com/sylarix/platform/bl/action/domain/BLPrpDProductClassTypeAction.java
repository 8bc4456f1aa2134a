/*
 * Extends the product class type actions so that a type record and its product class rows are
 * written and read together. A DBPrpDProductClassType handles the type and a DBPrpDProductClass
 * handles the rows, both built on the caller's DBManager. insert writes the type, then the
 * attached collection. update rewrites the type, deletes all rows with its ClassTypeCode and
 * reinserts the collection. findByPrimaryKey loads the type and attaches its rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDProductClassDto;
import com.sylarix.platform.dto.domain.PrpDProductClassTypeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDProductClass;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDProductClassType;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>
 * File:BLPrpDProductClassTypeAction.java
 * </p>
 * 
 * @describe 险类基本信息
 */
public class BLPrpDProductClassTypeAction extends BLPrpDProductClassTypeActionBase{
    
    private static Logger logger = Logger.getLogger(BLPrpDProductClassTypeAction.class);

	/**
	 * 新增
	 * @param dbManager
	 * @param prpDProductClassTypeDto
	 * @throws Exception
	 */
	@Override
	public void insert(DBManager dbManager, PrpDProductClassTypeDto prpDProductClassTypeDto)
	        throws Exception {
	    // Both DB objects share the caller's DBManager, so the type row and its product class rows
	    // go through the same manager.
	    DBPrpDProductClassType dbPrpDProductClassType = new DBPrpDProductClassType(dbManager);
	    DBPrpDProductClass dbPrpDProductClass = new DBPrpDProductClass(dbManager);
	    
	    dbPrpDProductClassType.insert(prpDProductClassTypeDto);
	    // The type row is inserted first. If getClassTypeCodes is null, the product class insert
	    // is skipped and the type is left with no rows.
	    if (prpDProductClassTypeDto.getClassTypeCodes() != null)
	    	dbPrpDProductClass.insertAll(prpDProductClassTypeDto.getClassTypeCodes());

	}
	
	/**
	 * 更新数据
	 * @param dbManager
	 * @param prpDProductClassTypeDto
	 * @throws Exception
	 */
	@Override
	public void update(DBManager dbManager, PrpDProductClassTypeDto prpDProductClassTypeDto)
	        throws Exception {
	    DBPrpDProductClassType dbPrpDProductClassType = new DBPrpDProductClassType(dbManager);
	    DBPrpDProductClass dbPrpDProductClass = new DBPrpDProductClass(dbManager);
	    
	    dbPrpDProductClassType.update(prpDProductClassTypeDto);
	    
	    // 单引号转义，防止条件串被注入
	    dbPrpDProductClass.deleteByConditions(" ClassTypeCode='"
	            + String.valueOf(prpDProductClassTypeDto.getClassTypeCode()).replace("'", "''") + "'");
	    // The delete runs before insertAll, so rows already stored for the type are replaced
	    // rather than added to; with a null collection, the type ends up with no product class
	    // rows. For a code A'1 the condition becomes ClassTypeCode='A''1', and a null code becomes
	    // the text null through String.valueOf.
	    if (prpDProductClassTypeDto.getClassTypeCodes() != null) {
	    	dbPrpDProductClass.insertAll(prpDProductClassTypeDto.getClassTypeCodes());
	    }
	}
	
	/**
	 * 主键查询
	 * @param dbManager
	 * @param classTypeCode
	 * @return
	 * @throws Exception
	 */
	@Override
	public PrpDProductClassTypeDto findByPrimaryKey(DBManager dbManager, String classTypeCode)
	        throws Exception {
	
	    DBPrpDProductClassType dbPrpDProductClassType = new DBPrpDProductClassType(dbManager);
	    DBPrpDProductClass dbPrpDProductClass = new DBPrpDProductClass(dbManager);
	    PrpDProductClassTypeDto prpDProductClassTypeDto = null;
	    prpDProductClassTypeDto = dbPrpDProductClassType.findByPrimaryKey(classTypeCode);
	    // A missing type returns null at once, before any product class query is made.
	    if (prpDProductClassTypeDto == null) {
	    	return null;
	    }
	    
	    Collection collectionNew = new ArrayList();
	    // 单引号转义，防止条件串被注入
	    Collection collection = dbPrpDProductClass.findByConditions(" ClassTypeCode='"
	            + String.valueOf(classTypeCode).replace("'", "''") + "'");
	    // Each element is cast to PrpDProductClassDto as it is copied into the new list, so an
	    // element of any other type throws ClassCastException.
	    for (Iterator iter = collection.iterator(); iter.hasNext();) {
			PrpDProductClassDto prpDProductClassDto = (PrpDProductClassDto) iter.next();
			
			collectionNew.add(prpDProductClassDto);
		}
	    
	    // The copied list replaces whatever collection the DTO carried, so the caller sees exactly
	    // the rows stored for classTypeCode.
	    prpDProductClassTypeDto.setClassTypeCodes(collectionNew);
	
	    return prpDProductClassTypeDto;
	}
	
    /**
     * 对Dto的数据进行业务相关的转换工作
     * @param dbManager
     * @param prpDProductClassTypeDto
     * @param mode
     * @throws Exception
    */
    public void convertDto(DBManager dbManager, PrpDProductClassTypeDto prpDProductClassTypeDto, String mode) throws Exception{
        //TODO:添加业务的实现
    }

}
