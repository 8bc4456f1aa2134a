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
import java.io.UnsupportedEncodingException;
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
			url = url + ("strCustomerFlag="+enc(customerFlag) + "&riskCode=" + enc(riskCode) + "&Index=" + enc(count)
			        + "&customerType=" + "P&customerCode=" + enc(customerCode)
					+ "&versionNO=" + enc(String.valueOf(versionNO))  +"&customerCName=" +enc(prpDcustomerPersonDto.getCustomerCName())+
					"&customerEName=" +enc(prpDcustomerPersonDto.getCustomerEName())+
					"&addressCName=" +enc(prpDcustomerPersonDto.getAddressCName())+
					"&addressEName=" +enc(prpDcustomerPersonDto.getAddressEName())+
					"&identifyType=" +enc(prpDcustomerPersonDto.getIdentifyType())+
					"&identifyNumber=" +enc(prpDcustomerPersonDto.getIdentifyNumber())+
					"&identifyNumber1=" +enc(prpDcustomerPersonDto.getIdentifyNumber1())+
					"&dateValid=" +enc(prpDcustomerPersonDto.getDateValid())+
					"&gender=" +enc(prpDcustomerPersonDto.getGender())+
					"&birthDate=" +enc(prpDcustomerPersonDto.getBirthDate())+
					"&deathDate=" +enc(prpDcustomerPersonDto.getDeathDate())+
					"&health=" +enc(prpDcustomerPersonDto.getHealth())+
					"&stature=" +enc(prpDcustomerPersonDto.getStature())+
					"&weight=" +enc(prpDcustomerPersonDto.getWeight())+
					"&marriage=" +enc(prpDcustomerPersonDto.getMarriage())+
					"&educationCode=" +enc(prpDcustomerPersonDto.getEducationCode())+
					"&nationality=" +enc(prpDcustomerPersonDto.getNationality())+
					"&phoneNumber=" +enc(prpDcustomerPersonDto.getPhoneNumber())+
					"&faxNumber=" +enc(prpDcustomerPersonDto.getFaxNumber())+
					"&mobile=" +enc(prpDcustomerPersonDto.getMobile())+
					"&linkAddress=" +enc(prpDcustomerPersonDto.getLinkAddress())+
					"&postcode=" +enc(prpDcustomerPersonDto.getPostcode())+
					"&email=" +enc(prpDcustomerPersonDto.getEmail())+
					"&netAddress=" +enc(prpDcustomerPersonDto.getNetAddress())+
					"&bank=" +enc(prpDcustomerPersonDto.getBank())+
					"&account=" +enc(prpDcustomerPersonDto.getAccount())+
					"&unit=" +enc(prpDcustomerPersonDto.getUnit())+
					"&unitAddress=" +enc(prpDcustomerPersonDto.getUnitAddress())+
					"&unitPhoneNumber=" +enc(prpDcustomerPersonDto.getUnitPhoneNumber())+
					"&unitPostcode=" +enc(prpDcustomerPersonDto.getUnitPostcode())+
					"&unitType=" +enc(prpDcustomerPersonDto.getUnitType())+
					"&dutyLevel=" +enc(prpDcustomerPersonDto.getDutyLevel())+
					"&dutyType=" +enc(prpDcustomerPersonDto.getDutyType())+
					"&occupationCode=" +enc(prpDcustomerPersonDto.getOccupationCode())+
					"&houseProperty=" +enc(prpDcustomerPersonDto.getHouseProperty())+
					"&localPoliceStation=" +enc(prpDcustomerPersonDto.getLocalPoliceStation())+
					"&roomAddress=" +enc(prpDcustomerPersonDto.getRoomAddress())+
					"&roomPostcode=" +enc(prpDcustomerPersonDto.getRoomPostcode())+
					"&roomPhone=" +enc(prpDcustomerPersonDto.getRoomPhone())+
					"&selfMonthIncome=" +enc(prpDcustomerPersonDto.getSelfMonthIncome())+
					"&familyMonthIncome=" +enc(prpDcustomerPersonDto.getFamilyMonthIncome())+
					"&incomeSource=" +enc(prpDcustomerPersonDto.getIncomeSource())+
					"&familySumQuantity=" +enc(prpDcustomerPersonDto.getFamilySumQuantity())+
					"&spouseName=" +enc(prpDcustomerPersonDto.getSpouseName())+
					"&spouseBornDate=" +enc(prpDcustomerPersonDto.getSpouseBornDate())+
					"&spouseID=" +enc(prpDcustomerPersonDto.getSpouseID())+
					"&spouseUnit=" +enc(prpDcustomerPersonDto.getSpouseUnit())+
					"&spouseJobTitle=" +enc(prpDcustomerPersonDto.getSpouseJobTitle())+
					"&spouseUnitPhone=" +enc(prpDcustomerPersonDto.getSpouseUnitPhone())+
					"&customerKind=" +enc(prpDcustomerPersonDto.getCustomerKind())+
					"&creditLevel=" +enc(prpDcustomerPersonDto.getCreditLevel())+
					"&blacklistFlag=" +enc(prpDcustomerPersonDto.getBlacklistFlag())+
					"&vipFlag=" +enc(prpDcustomerPersonDto.getVipFlag())+
					"&lowerViewFlag=" +enc(prpDcustomerPersonDto.getLowerViewFlag())+
					"&comCode=" +enc(prpDcustomerPersonDto.getComCode())+
					"&handlerCode=" +enc(prpDcustomerPersonDto.getHandlerCode())+
					"&operatorCode=" +enc(prpDcustomerPersonDto.getOperatorCode())+
					"&firstDate=" +enc(prpDcustomerPersonDto.getFirstDate())+
					"&updaterCode=" +enc(prpDcustomerPersonDto.getUpdaterCode())+
					"&updateDate=" +enc(prpDcustomerPersonDto.getUpdateDate())+
					"&validStatus=" +enc(prpDcustomerPersonDto.getValidStatus())+
					"&invalidDate=" +enc(prpDcustomerPersonDto.getInvalidDate())+
					"&identifyTypeName=" +enc(prpDcustomerPersonDto.getIdentifyTypeName())+
					"&educationCodeName=" +enc(prpDcustomerPersonDto.getEducationCodeName())+
					"&occupationCodeName=" +enc(prpDcustomerPersonDto.getOccupationCodeName())+
					"&comCodeName=" +enc(prpDcustomerPersonDto.getComCodeName())+
					"&handlerCodeName=" +enc(prpDcustomerPersonDto.getHandlerCodeName())+
					"&occupationFlag=" + enc(prpDcustomerPersonDto.getOccupationBigCode())
					);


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
			url = url + ("strCustomerFlag="+enc(customerFlag) + "&riskCode=" + enc(riskCode) + "&Index=" + enc(count)
			        + "&customerType=" + "T&customerCode=" + enc(customerCode)
					+ "&versionNO=" + enc(String.valueOf(versionNO)) +"&customerCName=" +enc(prpDcustomerGroupDto.getCustomerCName())+
					"&customerEName=" +enc(prpDcustomerGroupDto.getCustomerEName())+
					"&addressCName=" +enc(prpDcustomerGroupDto.getAddressCName())+
					"&addressEName=" +enc(prpDcustomerGroupDto.getAddressEName())+
					"&organizeCode=" +enc(prpDcustomerGroupDto.getOrganizeCode())+
					"&industryCode=" +enc(prpDcustomerGroupDto.getIndustryCode())+
					"&businessSource=" +enc(prpDcustomerGroupDto.getBusinessSource())+
					"&businessSourceName=" +enc(prpDcustomerGroupDto.getBusinessSourceName())+
					"&businessRange=" +enc(prpDcustomerGroupDto.getBusinessRange())+
					"&businessSort=" +enc(prpDcustomerGroupDto.getBusinessSort())+
					"&businessSortName=" +enc(prpDcustomerGroupDto.getBusinessSortName())+
					"&employeeSum=" +enc(prpDcustomerGroupDto.getEmployeeSum())+
					"&shareHolderFlag=" +enc(prpDcustomerGroupDto.getShareHolderFlag())+
					"&registFund=" +enc(prpDcustomerGroupDto.getRegistFund())+
					"&businessCode=" +enc(prpDcustomerGroupDto.getBusinessCode())+
					"&possessNature=" +enc(prpDcustomerGroupDto.getPossessNature())+
					"&possessNatureName=" +enc(prpDcustomerGroupDto.getPossessNatureName())+
					"&revenueCode=" +enc(prpDcustomerGroupDto.getRevenueCode())+
					"&leaderName=" +enc(prpDcustomerGroupDto.getLeaderName())+
					"&leaderID=" +enc(prpDcustomerGroupDto.getLeaderID())+
					"&topLevelFlag=" +enc(prpDcustomerGroupDto.getTopLevelFlag())+
					"&upperCode=" +enc(prpDcustomerGroupDto.getUpperCode())+
					"&bank=" +enc(prpDcustomerGroupDto.getBank())+
					"&account=" +enc(prpDcustomerGroupDto.getAccount())+
					"&postAddress=" +enc(prpDcustomerGroupDto.getPostAddress())+
					"&postcode=" +enc(prpDcustomerGroupDto.getPostcode())+
					"&phoneNumber=" +enc(prpDcustomerGroupDto.getPhoneNumber())+
					"&faxNumber=" +enc(prpDcustomerGroupDto.getFaxNumber())+
					"&netAddress=" +enc(prpDcustomerGroupDto.getNetAddress())+
					"&emailAddress=" +enc(prpDcustomerGroupDto.getEmailAddress())+
					"&regionCode=" +enc(prpDcustomerGroupDto.getRegionCode())+
					"&linkerName=" +enc(prpDcustomerGroupDto.getLinkerName())+
					"&linkerPhoneNumber=" +enc(prpDcustomerGroupDto.getLinkerPhoneNumber())+
					"&linkerMobile=" +enc(prpDcustomerGroupDto.getLinkerMobile())+
					"&linkerEmail=" +enc(prpDcustomerGroupDto.getLinkerEmail())+
					"&customerKind=" +enc(prpDcustomerGroupDto.getCustomerKind())+
					"&creditLevel=" +enc(prpDcustomerGroupDto.getCreditLevel())+
					"&blackState=" +enc(prpDcustomerGroupDto.getBlackState())+
					"&vipFlag=" +enc(prpDcustomerGroupDto.getVipFlag())+
					"&lowerViewFlag=" +enc(prpDcustomerGroupDto.getLowerViewFlag())+
					"&comCode=" +enc(prpDcustomerGroupDto.getComCode())+
					"&comCodeName=" +enc(prpDcustomerGroupDto.getComCodeName())+
					"&handlerCode=" +enc(prpDcustomerGroupDto.getHandlerCode())+
					"&handlerCodeName=" +enc(prpDcustomerGroupDto.getHandlerCodeName())+
					"&operatorCode=" +enc(prpDcustomerGroupDto.getOperatorCode())+
					"&firstDate=" +enc(prpDcustomerGroupDto.getFirstDate())+
					"&updaterCode=" +enc(prpDcustomerGroupDto.getUpdaterCode())+
					"&updateDate=" +enc(prpDcustomerGroupDto.getUpdateDate())+
					"&validStatus=" +enc(prpDcustomerGroupDto.getValidStatus())+
					"&invalidDate=" +enc(prpDcustomerGroupDto.getInvalidDate())
					);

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
			url = url + ("strCustomerFlag="+enc(customerFlag) + "&riskCode=" + enc(riskCode) + "&Index=" + enc(count)
			        + "&customerType=" + "V&customerCode=" + enc(customerCode)
					+ "&versionNO=" + enc(String.valueOf(versionNO)) + "&customerCName=" + enc(prpDcustomerVirtualDto.getCustomerCName()) +
					"&customerEName=" + enc(prpDcustomerVirtualDto.getCustomerEName()) +
					"&linkerName=" + enc(prpDcustomerVirtualDto.getLinkerName()) +
					"&linkerPhoneNumber=" + enc(prpDcustomerVirtualDto.getLinkerPhoneNumber()) +
					"&linkerAddress=" + enc(prpDcustomerVirtualDto.getLinkerAddress()) +
					"&linkerPostcode=" + enc(prpDcustomerVirtualDto.getLinkerPostcode()) +
					"&remark=" + enc(prpDcustomerVirtualDto.getRemark()) +
					"&comCode=" + enc(prpDcustomerVirtualDto.getComCode()) +
					"&comCodeName=" + enc(prpDcustomerVirtualDto.getComCodeName()) +
					"&handlerCode=" + enc(prpDcustomerVirtualDto.getHandlerCode()) +
					"&handlerCodeName=" + enc(prpDcustomerVirtualDto.getHandlerCodeName()) +
					"&operatorCode=" + enc(prpDcustomerVirtualDto.getOperatorCode()) +
					"&firstDate=" + enc(prpDcustomerVirtualDto.getFirstDate()) +
					"&updaterCode=" + enc(prpDcustomerVirtualDto.getUpdaterCode()) +
					"&updateDate=" + enc(prpDcustomerVirtualDto.getUpdateDate()) +
					"&validStatus=" + enc(prpDcustomerVirtualDto.getValidStatus()) +
					"&invalidDate=" + enc(prpDcustomerVirtualDto.getInvalidDate())
					);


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

	private static String enc(Object value) throws UnsupportedEncodingException {
		return URLEncoder.encode(String.valueOf(value), "utf-8");
	}
}
