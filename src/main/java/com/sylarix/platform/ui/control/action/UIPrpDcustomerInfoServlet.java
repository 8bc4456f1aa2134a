package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.action.custom.BLBillAction;
import com.sylarix.platform.bl.action.domain.BLPrpDcustomerGroupAction;
import com.sylarix.platform.bl.action.domain.BLPrpDcustomerPersonAction;
import com.sylarix.platform.bl.action.domain.BLPrpDcustomerVirtualAction;
import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.PrpDcustomerGroupDto;
import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.platform.dto.domain.PrpDcustomerVirtualDto;
import com.sylarix.platform.ui.model.PrpDcodeFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcodeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerGroupFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerGroupInsertCommand;
import com.sylarix.platform.ui.model.PrpDcustomerPersonFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerPersonInsertCommand;
import com.sylarix.platform.ui.model.PrpDcustomerVirtualFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerVirtualInsertCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * UI层
 * 被保险人信息Servlet
 * 根据跳转至实际页面的“客户类型”参数，调用实际类
 */
public class UIPrpDcustomerInfoServlet extends HttpServlet{
	public void doGet(HttpServletRequest req,HttpServletResponse res)throws ServletException,IOException{
		String customerType = req.getParameter("customerType");

		if("v".equals(customerType)){//虚拟客户
			processCustomerVirtual(req,res);
		}else if("t".equals(customerType)){//团队
			processCustomerGroup(req,res);
		}else{//个人
			processCustomerPerson(req,res);
		}

	}

	public void doPost(HttpServletRequest req,HttpServletResponse res)throws ServletException,IOException{
		this.doGet(req,res);
	}
	//返回职业代码所属大类的代码及说明，格式为"代码-说明"，查询失败时返回"-"
	private String getBigCode(PrpDcustomerPersonDto prpDcustomerPersonDto)throws Exception{
		String bigCode = "";
		BLPrpDcodeFacade blPrpDcodeFacade = new BLPrpDcodeFacade();
		try{
			PrpDcodeFindByPrimaryKeyCommand codeFlagCommand = new PrpDcodeFindByPrimaryKeyCommand("OccupationCode",prpDcustomerPersonDto.getOccupationCode());
		    PrpDcodeDto prpdFlag = (PrpDcodeDto)codeFlagCommand.execute();
		    String codeFlagConditions = "1=1";
		    codeFlagConditions = codeFlagConditions + " and codetype = 'OccupationCode' and flag = '"+prpdFlag.getFlag()+"' and length(codecode) < 4";
		    PrpDcodeFindByConditionsCommand occuCommand = new PrpDcodeFindByConditionsCommand(codeFlagConditions);
		    ArrayList occuList = (ArrayList)occuCommand.execute();
		    bigCode = ((PrpDcodeDto)occuList.get(0)).getCodeCode() +"-"+blPrpDcodeFacade.translateCode("OccupationCode", ((PrpDcodeDto)occuList.get(0)).getCodeCode(), true);
		    
		}catch(Exception e){
			bigCode = "-";
		}
		
		return bigCode;
	}
	//处理个人客户
	public void processCustomerPerson(HttpServletRequest req,HttpServletResponse res){
		DBManager dbManager = new DBManager();
		UIPrpDcustomerPersonAction pdpa = new UIPrpDcustomerPersonAction();
		PrpDcustomerPersonDto prpDcustomerPersonDto = new PrpDcustomerPersonDto();
		BLPrpDcodeFacade blPrpDcodeFacade = new BLPrpDcodeFacade();
		String customerCode = "";
		int versionNO = 1;
		try{
			if("insert".equals(req.getParameter("actionType"))){
				prpDcustomerPersonDto = pdpa.generateDto(req);
				
				BLPrpDcustomerPersonAction blPrpDcustomerPersonAction = new BLPrpDcustomerPersonAction();
				//保存后返回CustomerCode 和VersionNO供再度查询时使用
				BLBillAction blBillAction = new BLBillAction();
				try {
					dbManager.open("platformDataSource");
					dbManager.beginTransaction();
					//客户代码生成规则，取当前机构编码的前五位及本年份生成
					customerCode = blBillAction.getNo(dbManager,"PrpDcustomerPerson","", prpDcustomerPersonDto.getComCode().substring(0, 5) ,DateTime.current().getYear(),"");
					versionNO = prpDcustomerPersonDto.getVersionNo();
					//给prpDcusomerPerson的主键customerCode赋值
					prpDcustomerPersonDto.setCustomerCode(customerCode);
					prpDcustomerPersonDto.setIdentifyTypeName(blPrpDcodeFacade.translateCode("IdentifyType", prpDcustomerPersonDto.getIdentifyType(), true));
					prpDcustomerPersonDto.setEducationCodeName(blPrpDcodeFacade.translateCode("EducationCode", prpDcustomerPersonDto.getEducationCode(), true));
					prpDcustomerPersonDto.setOccupationCodeName(blPrpDcodeFacade.translateCode("OccupationCode", prpDcustomerPersonDto.getOccupationCode(), true));
					prpDcustomerPersonDto.setOccupationBigCode(this.getBigCode(prpDcustomerPersonDto));
					blPrpDcustomerPersonAction.insert(dbManager, prpDcustomerPersonDto);
					       
					dbManager.commitTransaction();

				} catch (Exception e) {
					dbManager.rollbackTransaction();
					throw e;
				} finally {
					dbManager.close();
				}
			}else if("update".equals(req.getParameter("actionType"))){
				prpDcustomerPersonDto = pdpa.generateDto(req);
				customerCode = prpDcustomerPersonDto.getCustomerCode();
				versionNO = prpDcustomerPersonDto.getVersionNo();
				prpDcustomerPersonDto.setUpdateDate(DateTime.current());
				prpDcustomerPersonDto.setIdentifyTypeName(blPrpDcodeFacade.translateCode("IdentifyType", prpDcustomerPersonDto.getIdentifyType(), true));
				prpDcustomerPersonDto.setEducationCodeName(blPrpDcodeFacade.translateCode("EducationCode", prpDcustomerPersonDto.getEducationCode(), true));
				prpDcustomerPersonDto.setOccupationCodeName(blPrpDcodeFacade.translateCode("OccupationCode", prpDcustomerPersonDto.getOccupationCode(), true));
				prpDcustomerPersonDto.setOccupationBigCode(this.getBigCode(prpDcustomerPersonDto));
				PrpDcustomerPersonInsertCommand command = new PrpDcustomerPersonInsertCommand(prpDcustomerPersonDto);
				command.execute();
			}else if("select".equals(req.getParameter("actionType"))){
				customerCode = req.getParameter("prpDcustomerPersonCustomerCode");
				versionNO = Integer.parseInt(req.getParameter("prpDcustomerPersonVersionNo"));
				PrpDcustomerPersonFindByPrimaryKeyCommand commond = new PrpDcustomerPersonFindByPrimaryKeyCommand(customerCode,versionNO);
				prpDcustomerPersonDto = (PrpDcustomerPersonDto)commond.execute();
				prpDcustomerPersonDto.setIdentifyTypeName(blPrpDcodeFacade.translateCode("IdentifyType", prpDcustomerPersonDto.getIdentifyType(), true));
				prpDcustomerPersonDto.setEducationCodeName(blPrpDcodeFacade.translateCode("EducationCode", prpDcustomerPersonDto.getEducationCode(), true));
				prpDcustomerPersonDto.setOccupationCodeName(blPrpDcodeFacade.translateCode("OccupationCode", prpDcustomerPersonDto.getOccupationCode(), true));
				prpDcustomerPersonDto.setOccupationBigCode(this.getBigCode(prpDcustomerPersonDto));
			}
			String customerFlag = req.getParameter("CurrentCustomer");
			String system = req.getParameter("system");
			String ipPort = req.getParameter("ipPort");
			String riskCode = req.getParameter("riskCode");
			String count = req.getParameter("count");
			String url = "";

			//使返回的url根据客户端系统参数的不同而不同
			if("prpall".equals(system)){
				url = "http://" + ipPort + "/prpall/commonship/pub/receiveCustomerData.jsp?";
			}else if("claim".equals(system)){
				url = "http://" + ipPort + "/claim/pages/car/check/receiveCustomerData.jsp?";
			}
			//使参数通过UTF-8编码传给调用前台页面
			url = url + URLEncoder.encode ("strCustomerFlag="+customerFlag + "&riskCode=" + riskCode + "&Index=" + count
			        + "&customerType=" + "P&customerCode=" + customerCode
					+ "&versionNO=" + String.valueOf(versionNO)  +"&customerCName=" +prpDcustomerPersonDto.getCustomerCName()+
					"&customerEName=" +prpDcustomerPersonDto.getCustomerEName()+
					"&addressCName=" +prpDcustomerPersonDto.getAddressCName()+
					"&addressEName=" +prpDcustomerPersonDto.getAddressEName()+
					"&identifyType=" +prpDcustomerPersonDto.getIdentifyType()+
					"&identifyNumber=" +prpDcustomerPersonDto.getIdentifyNumber()+
					"&identifyNumber1=" +prpDcustomerPersonDto.getIdentifyNumber1()+
					"&dateValid=" +prpDcustomerPersonDto.getDateValid()+
					"&gender=" +prpDcustomerPersonDto.getGender()+
					"&birthDate=" +prpDcustomerPersonDto.getBirthDate()+
					"&deathDate=" +prpDcustomerPersonDto.getDeathDate()+
					"&health=" +prpDcustomerPersonDto.getHealth()+
					"&stature=" +prpDcustomerPersonDto.getStature()+
					"&weight=" +prpDcustomerPersonDto.getWeight()+
					"&marriage=" +prpDcustomerPersonDto.getMarriage()+
					"&educationCode=" +prpDcustomerPersonDto.getEducationCode()+
					"&nationality=" +prpDcustomerPersonDto.getNationality()+
					"&phoneNumber=" +prpDcustomerPersonDto.getPhoneNumber()+
					"&faxNumber=" +prpDcustomerPersonDto.getFaxNumber()+
					"&mobile=" +prpDcustomerPersonDto.getMobile()+
					"&linkAddress=" +prpDcustomerPersonDto.getLinkAddress()+
					"&postcode=" +prpDcustomerPersonDto.getPostcode()+
					"&email=" +prpDcustomerPersonDto.getEmail()+
					"&netAddress=" +prpDcustomerPersonDto.getNetAddress()+
					"&bank=" +prpDcustomerPersonDto.getBank()+
					"&account=" +prpDcustomerPersonDto.getAccount()+
					"&unit=" +prpDcustomerPersonDto.getUnit()+
					"&unitAddress=" +prpDcustomerPersonDto.getUnitAddress()+
					"&unitPhoneNumber=" +prpDcustomerPersonDto.getUnitPhoneNumber()+
					"&unitPostcode=" +prpDcustomerPersonDto.getUnitPostcode()+
					"&unitType=" +prpDcustomerPersonDto.getUnitType()+
					"&dutyLevel=" +prpDcustomerPersonDto.getDutyLevel()+
					"&dutyType=" +prpDcustomerPersonDto.getDutyType()+
					"&occupationCode=" +prpDcustomerPersonDto.getOccupationCode()+
					"&houseProperty=" +prpDcustomerPersonDto.getHouseProperty()+
					"&localPoliceStation=" +prpDcustomerPersonDto.getLocalPoliceStation()+
					"&roomAddress=" +prpDcustomerPersonDto.getRoomAddress()+
					"&roomPostcode=" +prpDcustomerPersonDto.getRoomPostcode()+
					"&roomPhone=" +prpDcustomerPersonDto.getRoomPhone()+
					"&selfMonthIncome=" +prpDcustomerPersonDto.getSelfMonthIncome()+
					"&familyMonthIncome=" +prpDcustomerPersonDto.getFamilyMonthIncome()+
					"&incomeSource=" +prpDcustomerPersonDto.getIncomeSource()+
					"&familySumQuantity=" +prpDcustomerPersonDto.getFamilySumQuantity()+
					"&spouseName=" +prpDcustomerPersonDto.getSpouseName()+
					"&spouseBornDate=" +prpDcustomerPersonDto.getSpouseBornDate()+
					"&spouseID=" +prpDcustomerPersonDto.getSpouseID()+
					"&spouseUnit=" +prpDcustomerPersonDto.getSpouseUnit()+
					"&spouseJobTitle=" +prpDcustomerPersonDto.getSpouseJobTitle()+
					"&spouseUnitPhone=" +prpDcustomerPersonDto.getSpouseUnitPhone()+
					"&customerKind=" +prpDcustomerPersonDto.getCustomerKind()+
					"&creditLevel=" +prpDcustomerPersonDto.getCreditLevel()+
					"&blacklistFlag=" +prpDcustomerPersonDto.getBlacklistFlag()+
					"&vipFlag=" +prpDcustomerPersonDto.getVipFlag()+
					"&lowerViewFlag=" +prpDcustomerPersonDto.getLowerViewFlag()+
					"&comCode=" +prpDcustomerPersonDto.getComCode()+
					"&handlerCode=" +prpDcustomerPersonDto.getHandlerCode()+
					"&operatorCode=" +prpDcustomerPersonDto.getOperatorCode()+
					"&firstDate=" +prpDcustomerPersonDto.getFirstDate()+
					"&updaterCode=" +prpDcustomerPersonDto.getUpdaterCode()+
					"&updateDate=" +prpDcustomerPersonDto.getUpdateDate()+
					"&validStatus=" +prpDcustomerPersonDto.getValidStatus()+
					"&invalidDate=" +prpDcustomerPersonDto.getInvalidDate()+
					"&identifyTypeName=" +prpDcustomerPersonDto.getIdentifyTypeName()+
					"&educationCodeName=" +prpDcustomerPersonDto.getEducationCodeName()+
					"&occupationCodeName=" +prpDcustomerPersonDto.getOccupationCodeName()+
					"&comCodeName=" +prpDcustomerPersonDto.getComCodeName()+
					"&handlerCodeName=" +prpDcustomerPersonDto.getHandlerCodeName()+
					"&occupationFlag=" + prpDcustomerPersonDto.getOccupationBigCode()
					,"utf-8");

			//由于url中的编码时，"&"变成了"%26"，"="变成了"%3D"
			//因此需要将"%26"替换成"&"，"%3D"替换成"="

			url = url.replaceAll("%26","&");
			url = url.replaceAll("%3D","=");

			res.setContentType("text/html;charset=GBK");
			res.sendRedirect(url);
		}catch(Exception e){
			e.printStackTrace();
			try{
				if(!res.isCommitted()){
					res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				}
			}catch(IOException ioe){
				ioe.printStackTrace();
			}
		}
	}

	//处理团队客户
	public void processCustomerGroup(HttpServletRequest req,HttpServletResponse res){
		DBManager dbManager = new DBManager();
		UIPrpDcustomerGroupAction pdpa = new UIPrpDcustomerGroupAction();
		PrpDcustomerGroupDto prpDcustomerGroupDto = new PrpDcustomerGroupDto();
		BLPrpDcodeFacade blPrpDcodeFacade = new BLPrpDcodeFacade();
		String customerCode = "";
		int versionNO = 1;
		try{
			if("insert".equals(req.getParameter("actionType"))){
				prpDcustomerGroupDto = pdpa.generateDto(req);
				BLPrpDcustomerGroupAction blPrpDcustomerGroupAction = new BLPrpDcustomerGroupAction();
				//保存后返回CustomerCode 和VersionNO供再度查询时使用
				BLBillAction blBillAction = new BLBillAction();
				try {
					dbManager.open("platformDataSource");
					dbManager.beginTransaction();
					//客户代码生成规则，取当前机构编码的前五位及本年份生成
					customerCode = blBillAction.getNo(dbManager,"PrpDcustomerGroup","", prpDcustomerGroupDto.getComCode().substring(0, 5) ,DateTime.current().getYear(),"");
					versionNO = prpDcustomerGroupDto.getVersionNo();
					//给prpDcusomerGroup的主键customerCode赋值
					prpDcustomerGroupDto.setCustomerCode(customerCode);
					prpDcustomerGroupDto.setBusinessSortName(blPrpDcodeFacade.translateCode("BusinessSort", prpDcustomerGroupDto.getBusinessSort(), true));
					prpDcustomerGroupDto.setBusinessSourceName(blPrpDcodeFacade.translateCode("BusinessSource", prpDcustomerGroupDto.getBusinessSource(), true));
					prpDcustomerGroupDto.setPossessNatureName(blPrpDcodeFacade.translateCode("PossessNature", prpDcustomerGroupDto.getPossessNature(), true));
					blPrpDcustomerGroupAction.insert(dbManager, prpDcustomerGroupDto);
					dbManager.commitTransaction();

				} catch (Exception e) {
					dbManager.rollbackTransaction();
					throw e;
				} finally {
					dbManager.close();
				}
			}else if("update".equals(req.getParameter("actionType"))){
				prpDcustomerGroupDto = pdpa.generateDto(req);
				customerCode = prpDcustomerGroupDto.getCustomerCode();
				versionNO = prpDcustomerGroupDto.getVersionNo();
				prpDcustomerGroupDto.setUpdateDate(DateTime.current());
				prpDcustomerGroupDto.setBusinessSortName(blPrpDcodeFacade.translateCode("BusinessSort", prpDcustomerGroupDto.getBusinessSort(), true));
				prpDcustomerGroupDto.setBusinessSourceName(blPrpDcodeFacade.translateCode("BusinessSource", prpDcustomerGroupDto.getBusinessSource(), true));
				prpDcustomerGroupDto.setPossessNatureName(blPrpDcodeFacade.translateCode("PossessNature", prpDcustomerGroupDto.getPossessNature(), true));
				PrpDcustomerGroupInsertCommand command = new PrpDcustomerGroupInsertCommand(prpDcustomerGroupDto);
				command.execute();
			}else if("select".equals(req.getParameter("actionType"))){
				customerCode = req.getParameter("prpDcustomerGroupCustomerCode");
				versionNO = Integer.parseInt(req.getParameter("prpDcustomerGroupVersionNo"));
				PrpDcustomerGroupFindByPrimaryKeyCommand commond = new PrpDcustomerGroupFindByPrimaryKeyCommand(customerCode,versionNO);
				prpDcustomerGroupDto = (PrpDcustomerGroupDto)commond.execute();
				prpDcustomerGroupDto.setBusinessSortName(blPrpDcodeFacade.translateCode("BusinessSort", prpDcustomerGroupDto.getBusinessSort(), true));
				prpDcustomerGroupDto.setBusinessSourceName(blPrpDcodeFacade.translateCode("BusinessSource", prpDcustomerGroupDto.getBusinessSource(), true));
				prpDcustomerGroupDto.setPossessNatureName(blPrpDcodeFacade.translateCode("PossessNature", prpDcustomerGroupDto.getPossessNature(), true));
			}
			String customerFlag = req.getParameter("CurrentCustomer");
			String system = req.getParameter("system");
			String ipPort = req.getParameter("ipPort");
			String riskCode = req.getParameter("riskCode");
			String count = req.getParameter("count");
			String url = "";

			//使返回的url根据客户端系统参数的不同而不同
			if("prpall".equals(system)){
				url = "http://" + ipPort + "/prpall/commonship/pub/receiveCustomerData.jsp?";
			}else if("claim".equals(system)){
				url = "http://" + ipPort + "/claim/pages/car/check/receiveCustomerData.jsp?";
			}
			//使参数通过UTF-8编码传给调用前台页面
			url = url + URLEncoder.encode ("strCustomerFlag="+customerFlag + "&riskCode=" + riskCode + "&Index=" + count
			        + "&customerType=" + "T&customerCode=" + customerCode
					+ "&versionNO=" + String.valueOf(versionNO) +"&customerCName=" +prpDcustomerGroupDto.getCustomerCName()+
					"&customerEName=" +prpDcustomerGroupDto.getCustomerEName()+
					"&addressCName=" +prpDcustomerGroupDto.getAddressCName()+
					"&addressEName=" +prpDcustomerGroupDto.getAddressEName()+
					"&organizeCode=" +prpDcustomerGroupDto.getOrganizeCode()+
					"&industryCode=" +prpDcustomerGroupDto.getIndustryCode()+
					"&businessSource=" +prpDcustomerGroupDto.getBusinessSource()+
					"&businessSourceName=" +prpDcustomerGroupDto.getBusinessSourceName()+
					"&businessRange=" +prpDcustomerGroupDto.getBusinessRange()+
					"&businessSort=" +prpDcustomerGroupDto.getBusinessSort()+
					"&businessSortName=" +prpDcustomerGroupDto.getBusinessSortName()+
					"&employeeSum=" +prpDcustomerGroupDto.getEmployeeSum()+
					"&shareHolderFlag=" +prpDcustomerGroupDto.getShareHolderFlag()+
					"&registFund=" +prpDcustomerGroupDto.getRegistFund()+
					"&businessCode=" +prpDcustomerGroupDto.getBusinessCode()+
					"&possessNature=" +prpDcustomerGroupDto.getPossessNature()+
					"&possessNatureName=" +prpDcustomerGroupDto.getPossessNatureName()+
					"&revenueCode=" +prpDcustomerGroupDto.getRevenueCode()+
					"&leaderName=" +prpDcustomerGroupDto.getLeaderName()+
					"&leaderID=" +prpDcustomerGroupDto.getLeaderID()+
					"&topLevelFlag=" +prpDcustomerGroupDto.getTopLevelFlag()+
					"&upperCode=" +prpDcustomerGroupDto.getUpperCode()+
					"&bank=" +prpDcustomerGroupDto.getBank()+
					"&account=" +prpDcustomerGroupDto.getAccount()+
					"&postAddress=" +prpDcustomerGroupDto.getPostAddress()+
					"&postcode=" +prpDcustomerGroupDto.getPostcode()+
					"&phoneNumber=" +prpDcustomerGroupDto.getPhoneNumber()+
					"&faxNumber=" +prpDcustomerGroupDto.getFaxNumber()+
					"&netAddress=" +prpDcustomerGroupDto.getNetAddress()+
					"&emailAddress=" +prpDcustomerGroupDto.getEmailAddress()+
					"&regionCode=" +prpDcustomerGroupDto.getRegionCode()+
					"&linkerName=" +prpDcustomerGroupDto.getLinkerName()+
					"&linkerPhoneNumber=" +prpDcustomerGroupDto.getLinkerPhoneNumber()+
					"&linkerMobile=" +prpDcustomerGroupDto.getLinkerMobile()+
					"&linkerEmail=" +prpDcustomerGroupDto.getLinkerEmail()+
					"&customerKind=" +prpDcustomerGroupDto.getCustomerKind()+
					"&creditLevel=" +prpDcustomerGroupDto.getCreditLevel()+
					"&blackState=" +prpDcustomerGroupDto.getBlackState()+
					"&vipFlag=" +prpDcustomerGroupDto.getVipFlag()+
					"&lowerViewFlag=" +prpDcustomerGroupDto.getLowerViewFlag()+
					"&comCode=" +prpDcustomerGroupDto.getComCode()+
					"&comCodeName=" +prpDcustomerGroupDto.getComCodeName()+
					"&handlerCode=" +prpDcustomerGroupDto.getHandlerCode()+
					"&handlerCodeName=" +prpDcustomerGroupDto.getHandlerCodeName()+
					"&operatorCode=" +prpDcustomerGroupDto.getOperatorCode()+
					"&firstDate=" +prpDcustomerGroupDto.getFirstDate()+
					"&updaterCode=" +prpDcustomerGroupDto.getUpdaterCode()+
					"&updateDate=" +prpDcustomerGroupDto.getUpdateDate()+
					"&validStatus=" +prpDcustomerGroupDto.getValidStatus()+
					"&invalidDate=" +prpDcustomerGroupDto.getInvalidDate()
					,"utf-8");

			//由于url中的编码时，"&"变成了"%26"，"="变成了"%3D"
			//因此需要将"%26"替换成"&"，"%3D"替换成"="

			url = url.replaceAll("%26","&");
			url = url.replaceAll("%3D","=");
			res.setContentType("text/html;charset=GBK");
			res.sendRedirect(url);

		}catch(Exception e){
			e.printStackTrace();
			try{
				if(!res.isCommitted()){
					res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				}
			}catch(IOException ioe){
				ioe.printStackTrace();
			}
		}
	}

	//处理虚拟客户
	public void processCustomerVirtual(HttpServletRequest req,HttpServletResponse res){
		DBManager dbManager = new DBManager();
		UIPrpDcustomerVirtualAction pdpa = new UIPrpDcustomerVirtualAction();
		PrpDcustomerVirtualDto prpDcustomerVirtualDto = new PrpDcustomerVirtualDto();
		String customerCode = "";
		int versionNO = 1;
		try{
			if("insert".equals(req.getParameter("actionType"))){
				prpDcustomerVirtualDto = pdpa.generateDto(req);
				BLPrpDcustomerVirtualAction blPrpDcustomerVirtualAction = new BLPrpDcustomerVirtualAction();
				//保存后返回CustomerCode 和VersionNO供再度查询时使用
				BLBillAction blBillAction = new BLBillAction();
				try {
					dbManager.open("platformDataSource");
					dbManager.beginTransaction();
					//客户代码生成规则，取当前机构编码的前五位及本年份生成
					customerCode = blBillAction.getNo(dbManager,"PrpDcustomerVirtua","", prpDcustomerVirtualDto.getComCode().substring(0, 5) ,DateTime.current().getYear(),"");
					versionNO = prpDcustomerVirtualDto.getVersionNo();
					//给prpDcusomerVirtual的主键customerCode赋值
					prpDcustomerVirtualDto.setCustomerCode(customerCode);
					blPrpDcustomerVirtualAction.insert(dbManager, prpDcustomerVirtualDto);
					dbManager.commitTransaction();

				} catch (Exception e) {
					dbManager.rollbackTransaction();
					throw e;
				} finally {
					dbManager.close();
				}

			}else if("update".equals(req.getParameter("actionType"))){
				prpDcustomerVirtualDto = pdpa.generateDto(req);
				customerCode = prpDcustomerVirtualDto.getCustomerCode();
				versionNO = prpDcustomerVirtualDto.getVersionNo();
				prpDcustomerVirtualDto.setUpdateDate(DateTime.current());
				PrpDcustomerVirtualInsertCommand command = new PrpDcustomerVirtualInsertCommand(prpDcustomerVirtualDto);
				command.execute();
			}else if("select".equals(req.getParameter("actionType"))){
				customerCode = req.getParameter("prpDcustomerVirtualCustomerCode");
				versionNO = Integer.parseInt(req.getParameter("prpDcustomerVirtualVersionNo"));
				PrpDcustomerVirtualFindByPrimaryKeyCommand commond = new PrpDcustomerVirtualFindByPrimaryKeyCommand(customerCode,versionNO);
				prpDcustomerVirtualDto = (PrpDcustomerVirtualDto)commond.execute();
			}
			String customerFlag = req.getParameter("CurrentCustomer");
			String system = req.getParameter("system");
			String ipPort = req.getParameter("ipPort");
			String riskCode = req.getParameter("riskCode");
			String count = req.getParameter("count");
			String url = "";

			//使返回的url根据客户端系统参数的不同而不同
			if("prpall".equals(system)){
				url = "http://" + ipPort + "/prpall/commonship/pub/receiveCustomerData.jsp?";
			}else if("claim".equals(system)){
				url = "http://" + ipPort + "/claim/pages/car/check/receiveCustomerData.jsp?";
			}
			//使参数通过UTF-8编码传给调用前台页面
			url = url + URLEncoder.encode ("strCustomerFlag="+customerFlag + "&riskCode=" + riskCode + "&Index=" + count
			        + "&customerType=" + "V&customerCode=" + customerCode
					+ "&versionNO=" + String.valueOf(versionNO) + "&customerCName=" + prpDcustomerVirtualDto.getCustomerCName() +
					"&customerEName=" + prpDcustomerVirtualDto.getCustomerEName() +
					"&linkerName=" + prpDcustomerVirtualDto.getLinkerName() +
					"&linkerPhoneNumber=" + prpDcustomerVirtualDto.getLinkerPhoneNumber() +
					"&linkerAddress=" + prpDcustomerVirtualDto.getLinkerAddress() +
					"&linkerPostcode=" + prpDcustomerVirtualDto.getLinkerPostcode() +
					"&remark=" + prpDcustomerVirtualDto.getRemark() +
					"&comCode=" + prpDcustomerVirtualDto.getComCode() +
					"&comCodeName=" + prpDcustomerVirtualDto.getComCodeName() +
					"&handlerCode=" + prpDcustomerVirtualDto.getHandlerCode() +
					"&handlerCodeName=" + prpDcustomerVirtualDto.getHandlerCodeName() +
					"&operatorCode=" + prpDcustomerVirtualDto.getOperatorCode() +
					"&firstDate=" + prpDcustomerVirtualDto.getFirstDate() +
					"&updaterCode=" + prpDcustomerVirtualDto.getUpdaterCode() +
					"&updateDate=" + prpDcustomerVirtualDto.getUpdateDate() +
					"&validStatus=" + prpDcustomerVirtualDto.getValidStatus() +
					"&invalidDate=" + prpDcustomerVirtualDto.getInvalidDate()
					,"utf-8");

			//由于url中的编码时，"&"变成了"%26"，"="变成了"%3D"
			//因此需要将"%26"替换成"&"，"%3D"替换成"="

			url = url.replaceAll("%26","&");
			url = url.replaceAll("%3D","=");

			res.setContentType("text/html;charset=GBK");
			res.sendRedirect(url);

		}catch(Exception e){
			e.printStackTrace();
			try{
				if(!res.isCommitted()){
					res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				}
			}catch(IOException ioe){
				ioe.printStackTrace();
			}
		}
	}
}
