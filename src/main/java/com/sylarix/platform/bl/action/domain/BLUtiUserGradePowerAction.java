/*
 * Extends the CRUD base for user grade power records with a key lookup that returns a record even
 * when none is stored, and with filling of display names. findByPrimaryKey fetches through the
 * base class. It then either builds a default record for the given key or backfills a blank code
 * permit company from the permit company, and passes the record to convertDto. convertDto splits
 * five comma-separated code lists and resolves each code through DBPrpDcompany or DBPrpDuser on
 * the caller's DBManager. It writes one line per code into the matching name field.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiUserGradePowerDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompany;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiUserGradePowerAction extends BLUtiUserGradePowerActionBase {
	
	private static Logger logger = Logger.getLogger(BLUtiUserGradePowerAction.class);
	
	/**
     * 根据dto填充name
     * 
     * @param dbManager DB操作者
     * @param utiUserGradePowerDto
     * @param operation
     * @throws Exception
     */
    public void convertDto(DBManager dbManager, UtiUserGradePowerDto utiUserGradePowerDto, String operation) throws Exception {
    
    	/*****************************************
         * 1、处理例外机构
         *****************************************/
    	String[] temps = utiUserGradePowerDto.getExceptComCode().split(",");
    	String[] temps2 = utiUserGradePowerDto.getCodeExceptComCode().split(",");
    	String[] temps3 = utiUserGradePowerDto.getCustomerExceptComCode().split(",");
    	String[] temps4 = utiUserGradePowerDto.getPermitUserCode().split(",");
    	String[] temps5 = utiUserGradePowerDto.getExceptUserCode().split(",");
    	// name is the shared accumulator for all five lists and is reset to empty before each list
    	// is built, so no text leaks from one field into the next.
    	String name = "";
    	PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
    	// One company lookup object serves all three company lists; prpDcompanyDto is simply
    	// overwritten by each lookup.
    	DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
    	for(int i=0;i<temps.length;i++){
    		// Empty segments from doubled or leading commas, as in ",3100", are skipped; an empty
    		// list splits to one empty string, so its name field ends up empty.
    		if(!temps[i].equals("")){
    			prpDcompanyDto = dbPrpDcompany.findByPrimaryKey(temps[i]);
    			if(prpDcompanyDto!=null && prpDcompanyDto.getComCName()!=null){
    				// Example: codes "3100,3200" where only 3100 has a company name X give
    				// "3100--X\n3200\n".
    				name = name + temps[i]+"--"+prpDcompanyDto.getComCName()+"\n";
    			}else{
    				// An unknown code, or a company without a name, is kept as the bare code so
    				// every entry still gets a line.
    				name = name + temps[i]+"\n";
    			}
    		}
    		
    	}
    	utiUserGradePowerDto.setExceptComName(name);

    	 /*****************************************
         * 2、处理代码例外机构
         *****************************************/
    	name = "";
    	for(int i=0;i<temps2.length;i++){
    		if(!temps2[i].equals("")){
    			prpDcompanyDto = dbPrpDcompany.findByPrimaryKey(temps2[i]);
    			if(prpDcompanyDto!=null && prpDcompanyDto.getComCName()!=null){
    				name = name + temps2[i]+"--"+prpDcompanyDto.getComCName()+"\n";	
    			}else{
    				name = name + temps2[i]+"\n";
    			}
    		}
    	}
    	utiUserGradePowerDto.setCodeExceptComName(name);
    	
    	/*****************************************
         * 3、处理客户例外机构
         *****************************************/
    	name = "";
    	for(int i=0;i<temps3.length;i++){
    		if(!temps3[i].equals("")){
    			prpDcompanyDto = dbPrpDcompany.findByPrimaryKey(temps3[i]);
    			if(prpDcompanyDto!=null && prpDcompanyDto.getComCName()!=null){
    				name = name + temps3[i]+"--"+prpDcompanyDto.getComCName()+"\n";
    			}else{
    				name = name + temps3[i]+"\n";
    			}
    			
    		}
    	}
    	utiUserGradePowerDto.setCustomerExceptComName(name);
    	
    	/*****************************************
         * 4、处理授权用户
         *****************************************/
    	name = "";
    	// User codes are resolved the same way, but through DBPrpDuser and its getUserName instead
    	// of the company name.
    	PrpDuserDto prpDuserDto = new PrpDuserDto();
    	DBPrpDuser dbPrpDuser = new DBPrpDuser(dbManager);
    	for(int i=0;i<temps4.length;i++){
    		if(!temps4[i].equals("")){
    			prpDuserDto = dbPrpDuser.findByPrimaryKey(temps4[i]);
    			if(prpDuserDto!=null && prpDuserDto.getUserName()!=null){
    				name = name + temps4[i]+"--"+prpDuserDto.getUserName()+"\n";
    			}else{
    				name = name + temps4[i]+"\n";
    			}
    			
    		}
    	}
    	utiUserGradePowerDto.setPermitUserName(name);

    	 /*****************************************
         * 5、处理例外用户
         *****************************************/
    	name = "";
    	for(int i=0;i<temps5.length;i++){
    		if(!temps5[i].equals("")){
    			prpDuserDto = dbPrpDuser.findByPrimaryKey(temps5[i]);
    			if(prpDuserDto!=null && prpDuserDto.getUserName()!=null){
    				name = name + temps5[i]+"--"+prpDuserDto.getUserName()+"\n";
    			}else{
    				name = name + temps5[i]+"\n";
    			}
    			
    		}
    	}
    	utiUserGradePowerDto.setExceptUserName(name);
    	
    	
    }
    
    /**
     * 重写主键查询
     * @param dbManager
     * @param comCode
     * @param userCode
     * @param gradeCode
     * @param serialNo
     * @return
     * @throws Exception
     */
	public UtiUserGradePowerDto findByPrimaryKey(DBManager dbManager,
			java.lang.String comCode, java.lang.String userCode,
			java.lang.String gradeCode, int serialNo) throws Exception {
		UtiUserGradePowerDto utiUserGradePowerDto =  super.findByPrimaryKey(dbManager,
				comCode, userCode, gradeCode, serialNo);
		// With no stored row, a new record keyed by the given codes is returned instead of null,
		// so convertDto and callers always get an object.
		if(utiUserGradePowerDto==null){
			utiUserGradePowerDto = new UtiUserGradePowerDto();
			utiUserGradePowerDto.setComCode(comCode);
			utiUserGradePowerDto.setUserCode(userCode);
			utiUserGradePowerDto.setGradeCode(gradeCode);
			// The serial number is set to 0 here whatever serialNo was passed.
			utiUserGradePowerDto.setSerialNo(0);
			// The new record's code permit company defaults to the company being queried.
			utiUserGradePowerDto.setCodePermitComCode(comCode);
		}else{
			// A stored row whose code permit company is blank, such as "  ", takes the permit
			// company value instead.
			if(utiUserGradePowerDto.getCodePermitComCode().trim().length()==0){
				utiUserGradePowerDto.setCodePermitComCode(utiUserGradePowerDto.getPermitComCode());
			}
		}
		
		// Names are filled on both paths, so the returned record carries all five name fields.
		convertDto(dbManager,utiUserGradePowerDto, "view");
		return utiUserGradePowerDto;
		
	}
	
}
