/*
 * Adds three custom operations on top of the generic sub-table actions. One reads the largest sub
 * ID for a condition. One updates a sub row after first writing a track row. One decides whether
 * the caller's risk, use-nature and insured attributes match any candidate sub row. Each method
 * wraps the caller's DBManager in a new DBUtiJfeeConfigSub or DBUtiJfeeConfigSubTrack, so
 * transaction handling stays with the caller.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiJfeeConfigSub;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiJfeeConfigSubTrack;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Iterator;

public class BLUtiJfeeConfigSubAction extends BLUtiJfeeConfigSubActionBase {
	private static Logger logger = Logger.getLogger(BLUtiJfeeConfigSubAction.class);

	public BLUtiJfeeConfigSubAction() {
		super();
	}

	//begin 在此处添加自定义代码
	/**
	 *otherModify添加方法
	 */
	public void convertDto(DBManager dbManager, UtiJfeeConfigSubDto utiJfeeConfigSubDto,
			String mode) //add, modify
			throws Exception {

	}
	
	/**
	 * 取最大的配置参数子表编码
	 * @param dbManager
	 * @param condtions
	 * @return long
	 */
	public long getMaxSubID(DBManager dbManager, String condtions)throws Exception{
		// The -1 start value is always replaced; the result is whatever the DAO returns for the
		// condition string, which is passed through unchanged.
		long maxMainID=-1;
		//计算最大SUBID
		DBUtiJfeeConfigSub dbUtiJfeeConfigSub=new DBUtiJfeeConfigSub(dbManager);
		maxMainID=dbUtiJfeeConfigSub.getMaxSubID(condtions);
		return maxMainID;
	}
	
	/**
	 * Overrides the base update so that each change first inserts a track row keyed by a new log
	 * number and the sub ID. If that insert throws, the sub row is never updated.
	 */
	@Override
	public void update(DBManager dbManager,UtiJfeeConfigSubDto utiJfeeConfigSubDto) throws Exception{
		//生成日志信息
		DBUtiJfeeConfigSubTrack dbUtiJfeeConfigSubTrack=new DBUtiJfeeConfigSubTrack(dbManager);
		String mainID=utiJfeeConfigSubDto.getMainID()+"";
		long maxLogNo=-1;
		long logNo=-1;
		String conditions="";
		// All main IDs sharing the same two leading characters share one log-number series, e.g.
		// main ID 1203 gives prefix "12". The main ID text must have at least two characters or
		// substring throws.
		mainID=mainID.substring(0,2);
		// A "00" prefix is searched and numbered under "99" instead.
		if("00".equals(mainID)){
			mainID="99";
		}
		conditions="MainID like '"+mainID+"%'";
		maxLogNo=dbUtiJfeeConfigSubTrack.getMaxLogNo(conditions);
		// With no earlier track row for the prefix, numbering starts at the prefix followed by
		// 00000001, e.g. "12" gives 1200000001. Otherwise it continues from the maximum, e.g.
		// 1200000041 gives 1200000042.
		if(maxLogNo<=0){
			logNo=new Long(mainID+"00000001").longValue();
		}else{
			logNo=maxLogNo+1;
		}
		dbUtiJfeeConfigSubTrack.insert(logNo, utiJfeeConfigSubDto.getSubID());
		
		//修改参数
		DBUtiJfeeConfigSub dbUtiJfeeConfigSub=new DBUtiJfeeConfigSub(dbManager);
		dbUtiJfeeConfigSub.update(utiJfeeConfigSubDto);
	}
	
	/**
	 * 校验是否为见费出单
	 * @param dbManager
	 * @param mainID
	 * @param configType
	 * @param configValue
	 * @param classCode
	 * @param riskCode
	 * @param useNature
	 * @return boolean
	 */
	public boolean checkJFeeSub(DBManager dbManager,long mainID,String configType,
			String configValue,String classCode,String riskCode,
			String useNature,String currentDate,String insuredType,String insuredCode)throws Exception{
		//取所有的子表信息
		DBUtiJfeeConfigSub dbUtiJfeeConfigSub=new DBUtiJfeeConfigSub(dbManager);
		// The query narrows candidates by mainID, configType, configValue, classCode and
		// currentDate. Risk code, use nature and insured fields are then matched here in Java.
		ArrayList list=(ArrayList)dbUtiJfeeConfigSub.findByCombination(mainID, configType, configValue, classCode, currentDate);
		UtiJfeeConfigSubDto utiJfeeConfigSubDto=null;
		String insuredTypeNew;
		// Returns true at the first matching row, so row order decides nothing but speed. An empty
		// list falls through to false.
		for(Iterator iter=list.iterator();iter.hasNext();){
			utiJfeeConfigSubDto=(UtiJfeeConfigSubDto)iter.next();
			System.out.println("检查是否为见费出单SUBID======================="+utiJfeeConfigSubDto.getSubID());
			if(utiJfeeConfigSubDto==null){
				return false;
			}else if(utiJfeeConfigSubDto.getRiskCode()==null
					||"".equals(utiJfeeConfigSubDto.getRiskCode())){
				// Rows with a null or empty risk code are skipped and can never match.
				continue;
			}else{
				//可以进行险种的校验
				insuredTypeNew=utiJfeeConfigSubDto.getConditionID3();
				// Only when both the caller's insuredType and the row's ConditionID3 are "1" must
				// insuredCode equal ConditionValue3. insuredCode must then be non-null.
				if("1".equals(insuredType)){//被保人
					if("1".equals(insuredTypeNew)){//被保人
						if(insuredCode.equals(utiJfeeConfigSubDto.getConditionValue3())){
							// Risk match means the row's risk code contains the text "0000" or
							// contains riskCode as a substring, e.g. row "0501,0502" matches
							// "0502". An empty riskCode matches every row.
							if(utiJfeeConfigSubDto.getRiskCode().indexOf("0000")>-1||
							utiJfeeConfigSubDto.getRiskCode().indexOf(riskCode)>-1){
								// For class code "05", a non-empty ConditionValue2 must contain
								// useNature; a null or empty one accepts any use nature. Other
								// class codes match on risk alone.
								if("05".equals(utiJfeeConfigSubDto.getClassCode())){//意健险
									//限制了使用性质
									if(utiJfeeConfigSubDto.getConditionValue2()!=null
											&&!"".equals(utiJfeeConfigSubDto.getConditionValue2())){
										if(utiJfeeConfigSubDto.getConditionValue2().indexOf(useNature)>-1){
											return true;
										}
									}else{
										return true;
									}
								}else{
									return true;
								}
							}
						}
					}else{
						// The row's ConditionID3 is not "1", so the insured code is not compared.
						if(utiJfeeConfigSubDto.getRiskCode().indexOf("0000")>-1||
								utiJfeeConfigSubDto.getRiskCode().indexOf(riskCode)>-1){
							if("05".equals(utiJfeeConfigSubDto.getClassCode())){//意健险
								//限制了使用性质
								if(utiJfeeConfigSubDto.getConditionValue2()!=null
										&&!"".equals(utiJfeeConfigSubDto.getConditionValue2())){
									if(utiJfeeConfigSubDto.getConditionValue2().indexOf(useNature)>-1){
										return true;
									}
								}else{
									return true;
								}
							}else{
								return true;
							}
						}
					}
				}else{
					// The caller's insuredType is not "1", so the insured conditions are ignored
					// and only the risk and use-nature tests apply.
					if(utiJfeeConfigSubDto.getRiskCode().indexOf("0000")>-1||
							utiJfeeConfigSubDto.getRiskCode().indexOf(riskCode)>-1){
						if(!"05".equals(utiJfeeConfigSubDto.getClassCode())){//非意健险
							return true;
						}else{
							//限制了使用性质
							if(utiJfeeConfigSubDto.getConditionValue2()!=null
									&&!"".equals(utiJfeeConfigSubDto.getConditionValue2())){
								if(utiJfeeConfigSubDto.getConditionValue2().indexOf(useNature)>-1){
									return true;
								}
							}else{
								return true;
							}
						}
					}
				}
				
			}
		}
		return false;
	}
	//end 在此处添加自定义代码
}
