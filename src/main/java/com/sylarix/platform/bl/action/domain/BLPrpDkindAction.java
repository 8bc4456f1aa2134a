/*
 * Adds handling of a kind's four child tables to the PrpDkind base actions: class relations,
 * clauses, kind relations and liabilities, which travel as collections on PrpDkindDto. Insert and
 * update write the kind row first and then the child rows, and update clears each child table for
 * the kind's riskCode and kindCode before reinserting. Both reads split calculateFlag into up to
 * four one-character fields. The primary-key read also loads the child collections and fills their
 * Cname fields through three facades. Each condition built from a DTO value passes through
 * escapeSql before it is placed inside quotes.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.bl.facade.BLPrpDProductClassLevelFacade;
import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.platform.bl.facade.BLPrpDkindFacade;
import com.sylarix.platform.dto.domain.PrpDkindClassRelateDto;
import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.platform.dto.domain.PrpDkindRelateDto;
import com.sylarix.platform.dto.domain.PrpDliabDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkind;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkindClassRelate;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkindClause;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkindRelate;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDliab;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLPrpDkindAction extends BLPrpDkindActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDkindAction.class);
    
    /**
     * Writes the kind row, then each non-null child collection in full through insertAll; a null
     * collection skips that child table.
     */
    @Override
    public void insert(DBManager dbManager, PrpDkindDto prpDkindDto) throws Exception {
        DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager); 
        DBPrpDkindClassRelate dbPrpDkindClassRelate = new DBPrpDkindClassRelate(dbManager); 
        DBPrpDkindClause dbPrpDkindClause= new DBPrpDkindClause(dbManager); 
        DBPrpDkindRelate dbPrpDkindRelate= new DBPrpDkindRelate(dbManager); 
        DBPrpDliab dbPrpDliab= new DBPrpDliab(dbManager); 

        dbPrpDkind.insert(prpDkindDto);
        if(prpDkindDto.getKindClassRelate() != null){
        	dbPrpDkindClassRelate.insertAll(prpDkindDto.getKindClassRelate());
        }
        if(prpDkindDto.getKindClause() !=null){
        	dbPrpDkindClause.insertAll(prpDkindDto.getKindClause());
        }
        if(prpDkindDto.getKindRelate() !=null){
        	dbPrpDkindRelate.insertAll(prpDkindDto.getKindRelate());
        }
        if(prpDkindDto.getLiab() !=null){
        	dbPrpDliab.insertAll(prpDkindDto.getLiab());
        }
    } 

    /**
     * Replaces the kind and all of its children, so the DTO's collections become the complete new
     * set of child rows.
     */
    @Override
    public void update(DBManager dbManager, PrpDkindDto prpDkindDto) throws Exception {
        DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager); 
        DBPrpDkindClassRelate dbPrpDkindClassRelate = new DBPrpDkindClassRelate(dbManager); 
        DBPrpDkindClause dbPrpDkindClause= new DBPrpDkindClause(dbManager); 
        DBPrpDkindRelate dbPrpDkindRelate= new DBPrpDkindRelate(dbManager); 
        DBPrpDliab dbPrpDliab= new DBPrpDliab(dbManager); 
        
        // The kind row is updated before its children are cleared and rewritten.
        dbPrpDkind.update(prpDkindDto);
        
        //先删除原有关联信息，再插入
        dbPrpDkindClassRelate.deleteByConditions(" riskCode='"+escapeSql(prpDkindDto.getRiskCode())+"' and kindCode='"+escapeSql(prpDkindDto.getKindCode())+"'");
        dbPrpDkindClause.deleteByConditions(" riskCode='"+escapeSql(prpDkindDto.getRiskCode())+"' and kindCode='"+escapeSql(prpDkindDto.getKindCode())+"'");
        dbPrpDkindRelate.deleteByConditions(" riskCode='"+escapeSql(prpDkindDto.getRiskCode())+"' and kindCode='"+escapeSql(prpDkindDto.getKindCode())+"'");
        dbPrpDliab.deleteByConditions(" riskCode='"+escapeSql(prpDkindDto.getRiskCode())+"' and kindCode='"+escapeSql(prpDkindDto.getKindCode())+"'");
        
        // All four child tables were cleared above, so a null collection leaves that table with no
        // rows for this kind.
        if(prpDkindDto.getKindClassRelate() != null){
        	dbPrpDkindClassRelate.insertAll(prpDkindDto.getKindClassRelate());
        }
        if(prpDkindDto.getKindClause() !=null){
        	dbPrpDkindClause.insertAll(prpDkindDto.getKindClause());
        }
        if(prpDkindDto.getKindRelate() !=null){
        	dbPrpDkindRelate.insertAll(prpDkindDto.getKindRelate());
        }
        if(prpDkindDto.getLiab() !=null){
        	dbPrpDliab.insertAll(prpDkindDto.getLiab());
        }
    } 

    /**
     * Returns the String the DB layer produces for conditions; a blank string becomes "1=1" so
     * every row matches.
     */
    public String findByCondition(DBManager dbManager, String conditions) throws Exception {
        DBPrpDkind dbPrpDkind = new DBPrpDkind(dbManager);
        String collection = "";
        if(conditions.trim().length()==0)
        {
        	conditions="1=1";
        }
        collection = dbPrpDkind.findByCondition(conditions);
       return collection;
   }
    
    public void convertDto(DBManager dbManager, PrpDkindDto prpDkindDto,String RequestType) throws Exception {

    }

    /**
     * Fetches the page through the base class, then sets calculateFlag1 to calculateFlag4 in place
     * on each PrpDkindDto, so the returned PageRecord holds the modified objects.
     */
    @Override
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        Collection collection = new ArrayList();
    	PageRecord pageRecord=super.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
    	collection=pageRecord.getResult();
    	Iterator iter = collection.iterator();
    	while (iter.hasNext()) {
    		 PrpDkindDto prpDkindDto=(PrpDkindDto)iter.next();
    		 // Each nested length check guards the next substring, so only positions that exist
    		 // are copied. For example, "10" sets calculateFlag1 to "1" and calculateFlag2 to "0"
    		 // and leaves flags 3 and 4 as they were. An empty flag sets none of them.
    		 if(prpDkindDto.getCalculateFlag().length()>0){
    			 prpDkindDto.setCalculateFlag1(prpDkindDto.getCalculateFlag().substring(0,1));
    			 if(prpDkindDto.getCalculateFlag().length()>1){
    			 prpDkindDto.setCalculateFlag2(prpDkindDto.getCalculateFlag().substring(1,2));
    			 if(prpDkindDto.getCalculateFlag().length()>2){
    			 prpDkindDto.setCalculateFlag3(prpDkindDto.getCalculateFlag().substring(2,3));
    			 if(prpDkindDto.getCalculateFlag().length()>3){
    			 	     prpDkindDto.setCalculateFlag4(prpDkindDto.getCalculateFlag().substring(3,4));
    			 			}
    			 		}
    			 	}
    			}
    		}
    	return pageRecord;
   }
    
    /**
     * Loads the kind through the base class and splits its calculateFlag the same way as the paged
     * find. It then attaches the four child collections so the DTO carries the whole kind.
     */
    @Override
    public PrpDkindDto findByPrimaryKey(DBManager dbManager, String riskCode, String kindCode) throws Exception {
    	PrpDkindDto prpDkindDto=super.findByPrimaryKey(dbManager, riskCode, kindCode);
        if(prpDkindDto.getCalculateFlag().length()>0){
        	prpDkindDto.setCalculateFlag1(prpDkindDto.getCalculateFlag().substring(0,1));
		 if(prpDkindDto.getCalculateFlag().length()>1){
		 prpDkindDto.setCalculateFlag2(prpDkindDto.getCalculateFlag().substring(1,2));
		 if(prpDkindDto.getCalculateFlag().length()>2){
		 prpDkindDto.setCalculateFlag3(prpDkindDto.getCalculateFlag().substring(2,3));
		 if(prpDkindDto.getCalculateFlag().length()>3){
		 	 prpDkindDto.setCalculateFlag4(prpDkindDto.getCalculateFlag().substring(3,4));
		 		    }
		      }
		   }
		}

        DBPrpDkindClassRelate dbPrpDkindClassRelate = new DBPrpDkindClassRelate(dbManager); 
        DBPrpDkindClause dbPrpDkindClause= new DBPrpDkindClause(dbManager); 
        DBPrpDkindRelate dbPrpDkindRelate= new DBPrpDkindRelate(dbManager); 
        DBPrpDliab dbPrpDliab= new DBPrpDliab(dbManager);
        
        Collection collection= new ArrayList();
        Collection kindClause= new ArrayList();
        Collection KindRelate= new ArrayList();
        Collection Liab= new ArrayList();
        
        // All four child lookups use the same riskCode and kindCode filter as the deletes in
        // update, so a read returns the set that an update would replace.
        Collection collectionClassRelate=dbPrpDkindClassRelate.findByConditions(" riskCode='"+escapeSql(prpDkindDto.getRiskCode())+"' and kindCode='"+escapeSql(prpDkindDto.getKindCode())+"'");
        Collection collectionKindClause=dbPrpDkindClause.findByConditions(" riskCode='"+escapeSql(prpDkindDto.getRiskCode())+"' and kindCode='"+escapeSql(prpDkindDto.getKindCode())+"'");
        Collection collectionKindRelate=dbPrpDkindRelate.findByConditions(" riskCode='"+escapeSql(prpDkindDto.getRiskCode())+"' and kindCode='"+escapeSql(prpDkindDto.getKindCode())+"'");
        Collection collectionLiab=dbPrpDliab.findByConditions(" riskCode='"+escapeSql(prpDkindDto.getRiskCode())+"' and kindCode='"+escapeSql(prpDkindDto.getKindCode())+"'");

        Iterator iter = collectionClassRelate.iterator();
        while (iter.hasNext()) {
        	PrpDkindClassRelateDto prpDkindClassRelateDto=(PrpDkindClassRelateDto)iter.next();
        	// findByCondition on ClassTypeCode fills ClassTypeCodeCname. findByConditionProduct,
        	// filtered on both ProductClassCode and ClassTypeCode, fills ProductClassCodeCname.
        	BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade =new BLPrpDProductClassLevelFacade();
        	
        	prpDkindClassRelateDto.setClassTypeCodeCname(blPrpDProductClassLevelFacade.findByCondition("ClassTypeCode = '"+escapeSql(prpDkindClassRelateDto.getClassTypeCode())+"'"));
        	prpDkindClassRelateDto.setProductClassCodeCname(blPrpDProductClassLevelFacade.findByConditionProduct("ProductClassCode = '"+escapeSql(prpDkindClassRelateDto.getProductClassCode())+"' and ClassTypeCode = '"+escapeSql(prpDkindClassRelateDto.getClassTypeCode())+"'"));
        	collection.add(prpDkindClassRelateDto);
        }
        
        Iterator iter1 = collectionKindClause.iterator();
        while (iter1.hasNext()) {
        	PrpDkindClauseDto prpDkindClauseDto=(PrpDkindClauseDto)iter1.next();
        	BLPrpDclauseFacade blPrpDclauseFacade =new BLPrpDclauseFacade();
        	// Fills ClauseCodeCname from the clause facade's lookup on this row's own ClauseCode.
        	prpDkindClauseDto.setClauseCodeCname(blPrpDclauseFacade.findByCondition("ClauseCode = '"+escapeSql(prpDkindClauseDto.getClauseCode())+"'"));
        	kindClause.add(prpDkindClauseDto);
        }
        
        Iterator iter2 = collectionKindRelate.iterator();
        while (iter2.hasNext()) {
        	PrpDkindRelateDto prpDkindRelateDto=(PrpDkindRelateDto)iter2.next();
        	BLPrpDkindFacade blPrpDkindFacade =new BLPrpDkindFacade();
        	// Fills RelateKindCodeCname by looking up the related kind's code, not this kind's
        	// code.
        	prpDkindRelateDto.setRelateKindCodeCname(blPrpDkindFacade.findByCondition("kindcode = '"+escapeSql(prpDkindRelateDto.getRelateKindCode())+"'"));
        	KindRelate.add(prpDkindRelateDto);
        }

        // Liability rows are copied into a new list without any name lookup.
        Iterator iter3 = collectionLiab.iterator();
        while (iter3.hasNext()) {
        	PrpDliabDto prpDliabDto=(PrpDliabDto)iter3.next();
        	Liab.add(prpDliabDto);
        }
        
        // Replaces the child collections on the DTO with the lists built above. Each list is empty
        // rather than null when no rows match.
        prpDkindDto.setKindClassRelate(collection);
        prpDkindDto.setKindClause(kindClause);
        prpDkindDto.setKindRelate(KindRelate);
        prpDkindDto.setLiab(Liab);
        
        return prpDkindDto;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, so a'b becomes
     * a''b. Null is returned as null, and string concatenation then renders it as the text null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
