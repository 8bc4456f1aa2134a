/*
 * Handles a customer-information request for one of three customer kinds, chosen by the
 * customerType parameter, and ends by redirecting the browser to a calling page with the resulting
 * record in the query string. For each kind, actionType picks one of three paths: build the record
 * from the request and store it under a newly generated customer code inside one DBManager
 * transaction; build it from the request and run an insert command; or load it by customer code
 * and version number. Person and group records also get display names filled in from code tables,
 * and person records get an occupation group through getBigCode. The redirect host depends on the
 * system parameter, and a failure is logged and answered with HTTP 500 if the response is still
 * open.
 */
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
import com.sylarix.platform.ipservice.IpSelectAction;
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
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.IOException;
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
	/**
	 * Matching is exact and case-sensitive: "v" goes to the virtual handler and "t" to the group
	 * handler. Every other value, including a missing parameter (null) or an upper-case "V", falls
	 * to the person handler. Each handler writes its own response and catches the exceptions
	 * raised in its steps.
	 */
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

	/**
	 * Delegates to doGet, so a POST form and a GET link reach the same dispatch with the same
	 * parameters.
	 */
	public void doPost(HttpServletRequest req,HttpServletResponse res)throws ServletException,IOException{
		this.doGet(req,res);
	}
	//返回职业代码所属大类的代码及说明，格式为"代码-说明"，查询失败时返回"-"
	private String getBigCode(PrpDcustomerPersonDto prpDcustomerPersonDto)throws Exception{
		// Runs two lookups. The OccupationCode row for the person's own code supplies a flag. Then
		// the OccupationCode rows that share that flag and whose codecode is shorter than four
		// characters are fetched, and the first of them becomes the result.
		String bigCode = "";
		// The facade is used only on the success path, to translate the chosen group code into its
		// description.
		BLPrpDcodeFacade blPrpDcodeFacade = new BLPrpDcodeFacade();
		try{
			// If the person has no matching OccupationCode row and execute yields null, the
			// getFlag call below throws, and the catch turns that into "-".
			PrpDcodeFindByPrimaryKeyCommand codeFlagCommand = new PrpDcodeFindByPrimaryKeyCommand("OccupationCode",prpDcustomerPersonDto.getOccupationCode());
		    PrpDcodeDto prpdFlag = (PrpDcodeDto)codeFlagCommand.execute();
		    String codeFlagConditions = "1=1";
		    // The flag is placed inside quotes in the condition text. length(codecode) < 4 keeps
		    // codes of one to three characters: for a flag shared by codes "12", "1203" and
		    // "120301", only "12" qualifies.
		    codeFlagConditions = codeFlagConditions + " and codetype = 'OccupationCode' and flag = '"+prpdFlag.getFlag()+"' and length(codecode) < 4";
		    PrpDcodeFindByConditionsCommand occuCommand = new PrpDcodeFindByConditionsCommand(codeFlagConditions);
		    ArrayList occuList = (ArrayList)occuCommand.execute();
		    // Only element 0 is used, so an empty list throws IndexOutOfBoundsException and ends
		    // in "-". If "12" is found and translates to T, the result is "12-T".
		    bigCode = ((PrpDcodeDto)occuList.get(0)).getCodeCode() +"-"+blPrpDcodeFacade.translateCode("OccupationCode", ((PrpDcodeDto)occuList.get(0)).getCodeCode(), true);
		    
		}catch(Exception e){
			// Every exception thrown inside the try is swallowed here. Callers get a string rather
			// than an error, and the person insert, update or select goes on with "-".
			bigCode = "-";
		}
		
		return bigCode;
	}
	//处理个人客户
	public void processCustomerPerson(HttpServletRequest req,HttpServletResponse res){
		// dbManager is used only by the insert branch. The update and select branches run command
		// objects and never open it.
		DBManager dbManager = new DBManager();
		UIPrpDcustomerPersonAction pdpa = new UIPrpDcustomerPersonAction();
		PrpDcustomerPersonDto prpDcustomerPersonDto = new PrpDcustomerPersonDto();
		BLPrpDcodeFacade blPrpDcodeFacade = new BLPrpDcodeFacade();
		// These defaults reach the redirect unchanged when actionType is none of insert, update or
		// select. The URL then carries an empty customerCode, versionNO=1 and the fields of a
		// freshly constructed DTO.
		String customerCode = "";
		int versionNO = 1;
		try{
			// actionType is compared exactly, so a null or differently spelled value matches no
			// branch and skips straight to building the redirect.
			if("insert".equals(req.getParameter("actionType"))){
				prpDcustomerPersonDto = pdpa.generateDto(req);
				
				BLPrpDcustomerPersonAction blPrpDcustomerPersonAction = new BLPrpDcustomerPersonAction();
				//保存后返回CustomerCode 和VersionNO供再度查询时使用
				BLBillAction blBillAction = new BLBillAction();
				try {
					dbManager.open("platformDataSource");
					// getNo receives the open dbManager after beginTransaction and before the
					// insert. Its arguments are the table key, the first five characters of
					// comCode and the current year. A comCode shorter than five characters makes
					// substring throw, and a null comCode throws NullPointerException; either one
					// rolls back and ends as HTTP 500.
					dbManager.beginTransaction();
					//客户代码生成规则，取当前机构编码的前五位及本年份生成
					customerCode = blBillAction.getNo(dbManager,"PrpDcustomerPerson","", prpDcustomerPersonDto.getComCode().substring(0, 5) ,DateTime.current().getYear(),"");
					// The version number is taken as submitted in the request-built DTO, not
					// generated. It is only echoed in the redirect.
					versionNO = prpDcustomerPersonDto.getVersionNo();
					//给prpDcusomerPerson的主键customerCode赋值
					prpDcustomerPersonDto.setCustomerCode(customerCode);
					// The three display names are filled before insert, so both the DTO handed to
					// insert and the redirect carry them.
					prpDcustomerPersonDto.setIdentifyTypeName(blPrpDcodeFacade.translateCode("IdentifyType", prpDcustomerPersonDto.getIdentifyType(), true));
					prpDcustomerPersonDto.setEducationCodeName(blPrpDcodeFacade.translateCode("EducationCode", prpDcustomerPersonDto.getEducationCode(), true));
					prpDcustomerPersonDto.setOccupationCodeName(blPrpDcodeFacade.translateCode("OccupationCode", prpDcustomerPersonDto.getOccupationCode(), true));
					// getBigCode reads the occupation code already set on the DTO by generateDto.
					// A failed lookup stores "-" and does not stop the insert.
					prpDcustomerPersonDto.setOccupationBigCode(this.getBigCode(prpDcustomerPersonDto));
					// Runs on the same dbManager as getNo, inside the one transaction committed on
					// the next step.
					blPrpDcustomerPersonAction.insert(dbManager, prpDcustomerPersonDto);
					       
					dbManager.commitTransaction();

				} catch (Exception e) {
					// Rolls back, then rethrows, so the outer catch logs the error and answers
					// HTTP 500 instead of redirecting.
					dbManager.rollbackTransaction();
					throw e;
				} finally {
					// Runs after commit or rollback, so the connection is closed whether the
					// insert succeeded or failed.
					dbManager.close();
				}
			}else if("update".equals(req.getParameter("actionType"))){
				// Update takes customerCode and versionNO from the submitted DTO instead of
				// generating them, so the request must already carry the existing key.
				prpDcustomerPersonDto = pdpa.generateDto(req);
				customerCode = prpDcustomerPersonDto.getCustomerCode();
				versionNO = prpDcustomerPersonDto.getVersionNo();
				// Only updateDate is stamped with the current time here; the other audit fields
				// keep the values built from the request.
				prpDcustomerPersonDto.setUpdateDate(DateTime.current());
				// The display names and the occupation group are recomputed from the code tables,
				// overwriting whatever the request supplied for them.
				prpDcustomerPersonDto.setIdentifyTypeName(blPrpDcodeFacade.translateCode("IdentifyType", prpDcustomerPersonDto.getIdentifyType(), true));
				prpDcustomerPersonDto.setEducationCodeName(blPrpDcodeFacade.translateCode("EducationCode", prpDcustomerPersonDto.getEducationCode(), true));
				prpDcustomerPersonDto.setOccupationCodeName(blPrpDcodeFacade.translateCode("OccupationCode", prpDcustomerPersonDto.getOccupationCode(), true));
				prpDcustomerPersonDto.setOccupationBigCode(this.getBigCode(prpDcustomerPersonDto));
				// The DTO goes to PrpDcustomerPersonInsertCommand and is executed directly. No
				// DBManager transaction is opened in this servlet for this branch.
				PrpDcustomerPersonInsertCommand command = new PrpDcustomerPersonInsertCommand(prpDcustomerPersonDto);
				command.execute();
			}else if("select".equals(req.getParameter("actionType"))){
				// Both key parts come straight from request parameters. A missing or non-numeric
				// version number makes parseInt throw NumberFormatException, which ends as HTTP
				// 500.
				customerCode = req.getParameter("prpDcustomerPersonCustomerCode");
				versionNO = Integer.parseInt(req.getParameter("prpDcustomerPersonVersionNo"));
				PrpDcustomerPersonFindByPrimaryKeyCommand commond = new PrpDcustomerPersonFindByPrimaryKeyCommand(customerCode,versionNO);
				// If no row matches and execute yields null, the first setter below throws
				// NullPointerException and the request ends in HTTP 500.
				prpDcustomerPersonDto = (PrpDcustomerPersonDto)commond.execute();
				// The names are derived again from the loaded codes after the read, replacing any
				// stored name values before they are sent back.
				prpDcustomerPersonDto.setIdentifyTypeName(blPrpDcodeFacade.translateCode("IdentifyType", prpDcustomerPersonDto.getIdentifyType(), true));
				prpDcustomerPersonDto.setEducationCodeName(blPrpDcodeFacade.translateCode("EducationCode", prpDcustomerPersonDto.getEducationCode(), true));
				prpDcustomerPersonDto.setOccupationCodeName(blPrpDcodeFacade.translateCode("OccupationCode", prpDcustomerPersonDto.getOccupationCode(), true));
				prpDcustomerPersonDto.setOccupationBigCode(this.getBigCode(prpDcustomerPersonDto));
			}
			// These four parameters are passed back unchanged: CurrentCustomer goes out as
			// strCustomerFlag and count as Index. A missing one is handed to urlEncode as null.
			String customerFlag = req.getParameter("CurrentCustomer");
			String system = req.getParameter("system");
			String riskCode = req.getParameter("riskCode");
			String count = req.getParameter("count");
			// For a system value other than "prpall" or "claim", url stays empty. The redirect
			// target then begins with "strCustomerFlag=" and is resolved by sendRedirect relative
			// to the current request.
			String url = "";

			//使返回的url根据客户端系统参数的不同而不同
			if("prpall".equals(system)){
				// IpSelectAction supplies host and port for the key, using the request. The path
				// targets the receiving page of the selected application.
				url = "http://" + IpSelectAction.getIpPortByKey("prpallUrl", req) + "/prpall/commonship/pub/receiveCustomerData.jsp?";
			}else if("claim".equals(system)){
				url = "http://" + IpSelectAction.getIpPortByKey("claimUrl", req) + "/claim/pages/car/check/receiveCustomerData.jsp?";
			}
			//使参数通过UTF-8编码传给调用前台页面
			url = url + ("strCustomerFlag="+StringUtils.urlEncode(customerFlag) + "&riskCode=" + StringUtils.urlEncode(riskCode) + "&Index=" + StringUtils.urlEncode(count)
			        + "&customerType=" + "P&customerCode=" + StringUtils.urlEncode(customerCode)
					+ "&versionNO=" + StringUtils.urlEncode(String.valueOf(versionNO))  +"&customerCName=" +StringUtils.urlEncode(prpDcustomerPersonDto.getCustomerCName())+
					"&customerEName=" +StringUtils.urlEncode(prpDcustomerPersonDto.getCustomerEName())+
					"&addressCName=" +StringUtils.urlEncode(prpDcustomerPersonDto.getAddressCName())+
					"&addressEName=" +StringUtils.urlEncode(prpDcustomerPersonDto.getAddressEName())+
					"&identifyType=" +StringUtils.urlEncode(prpDcustomerPersonDto.getIdentifyType())+
					"&identifyNumber=" +StringUtils.urlEncode(prpDcustomerPersonDto.getIdentifyNumber())+
					"&identifyNumber1=" +StringUtils.urlEncode(prpDcustomerPersonDto.getIdentifyNumber1())+
					"&dateValid=" +StringUtils.urlEncode(prpDcustomerPersonDto.getDateValid())+
					"&gender=" +StringUtils.urlEncode(prpDcustomerPersonDto.getGender())+
					"&birthDate=" +StringUtils.urlEncode(prpDcustomerPersonDto.getBirthDate())+
					"&deathDate=" +StringUtils.urlEncode(prpDcustomerPersonDto.getDeathDate())+
					"&health=" +StringUtils.urlEncode(prpDcustomerPersonDto.getHealth())+
					"&stature=" +StringUtils.urlEncode(prpDcustomerPersonDto.getStature())+
					"&weight=" +StringUtils.urlEncode(prpDcustomerPersonDto.getWeight())+
					"&marriage=" +StringUtils.urlEncode(prpDcustomerPersonDto.getMarriage())+
					"&educationCode=" +StringUtils.urlEncode(prpDcustomerPersonDto.getEducationCode())+
					"&nationality=" +StringUtils.urlEncode(prpDcustomerPersonDto.getNationality())+
					"&phoneNumber=" +StringUtils.urlEncode(prpDcustomerPersonDto.getPhoneNumber())+
					"&faxNumber=" +StringUtils.urlEncode(prpDcustomerPersonDto.getFaxNumber())+
					"&mobile=" +StringUtils.urlEncode(prpDcustomerPersonDto.getMobile())+
					"&linkAddress=" +StringUtils.urlEncode(prpDcustomerPersonDto.getLinkAddress())+
					"&postcode=" +StringUtils.urlEncode(prpDcustomerPersonDto.getPostcode())+
					"&email=" +StringUtils.urlEncode(prpDcustomerPersonDto.getEmail())+
					"&netAddress=" +StringUtils.urlEncode(prpDcustomerPersonDto.getNetAddress())+
					"&bank=" +StringUtils.urlEncode(prpDcustomerPersonDto.getBank())+
					"&account=" +StringUtils.urlEncode(prpDcustomerPersonDto.getAccount())+
					"&unit=" +StringUtils.urlEncode(prpDcustomerPersonDto.getUnit())+
					"&unitAddress=" +StringUtils.urlEncode(prpDcustomerPersonDto.getUnitAddress())+
					"&unitPhoneNumber=" +StringUtils.urlEncode(prpDcustomerPersonDto.getUnitPhoneNumber())+
					"&unitPostcode=" +StringUtils.urlEncode(prpDcustomerPersonDto.getUnitPostcode())+
					"&unitType=" +StringUtils.urlEncode(prpDcustomerPersonDto.getUnitType())+
					"&dutyLevel=" +StringUtils.urlEncode(prpDcustomerPersonDto.getDutyLevel())+
					"&dutyType=" +StringUtils.urlEncode(prpDcustomerPersonDto.getDutyType())+
					"&occupationCode=" +StringUtils.urlEncode(prpDcustomerPersonDto.getOccupationCode())+
					"&houseProperty=" +StringUtils.urlEncode(prpDcustomerPersonDto.getHouseProperty())+
					"&localPoliceStation=" +StringUtils.urlEncode(prpDcustomerPersonDto.getLocalPoliceStation())+
					"&roomAddress=" +StringUtils.urlEncode(prpDcustomerPersonDto.getRoomAddress())+
					"&roomPostcode=" +StringUtils.urlEncode(prpDcustomerPersonDto.getRoomPostcode())+
					"&roomPhone=" +StringUtils.urlEncode(prpDcustomerPersonDto.getRoomPhone())+
					"&selfMonthIncome=" +StringUtils.urlEncode(prpDcustomerPersonDto.getSelfMonthIncome())+
					"&familyMonthIncome=" +StringUtils.urlEncode(prpDcustomerPersonDto.getFamilyMonthIncome())+
					"&incomeSource=" +StringUtils.urlEncode(prpDcustomerPersonDto.getIncomeSource())+
					"&familySumQuantity=" +StringUtils.urlEncode(prpDcustomerPersonDto.getFamilySumQuantity())+
					"&spouseName=" +StringUtils.urlEncode(prpDcustomerPersonDto.getSpouseName())+
					"&spouseBornDate=" +StringUtils.urlEncode(prpDcustomerPersonDto.getSpouseBornDate())+
					"&spouseID=" +StringUtils.urlEncode(prpDcustomerPersonDto.getSpouseID())+
					"&spouseUnit=" +StringUtils.urlEncode(prpDcustomerPersonDto.getSpouseUnit())+
					"&spouseJobTitle=" +StringUtils.urlEncode(prpDcustomerPersonDto.getSpouseJobTitle())+
					"&spouseUnitPhone=" +StringUtils.urlEncode(prpDcustomerPersonDto.getSpouseUnitPhone())+
					"&customerKind=" +StringUtils.urlEncode(prpDcustomerPersonDto.getCustomerKind())+
					"&creditLevel=" +StringUtils.urlEncode(prpDcustomerPersonDto.getCreditLevel())+
					"&blacklistFlag=" +StringUtils.urlEncode(prpDcustomerPersonDto.getBlacklistFlag())+
					"&vipFlag=" +StringUtils.urlEncode(prpDcustomerPersonDto.getVipFlag())+
					"&lowerViewFlag=" +StringUtils.urlEncode(prpDcustomerPersonDto.getLowerViewFlag())+
					"&comCode=" +StringUtils.urlEncode(prpDcustomerPersonDto.getComCode())+
					"&handlerCode=" +StringUtils.urlEncode(prpDcustomerPersonDto.getHandlerCode())+
					"&operatorCode=" +StringUtils.urlEncode(prpDcustomerPersonDto.getOperatorCode())+
					"&firstDate=" +StringUtils.urlEncode(prpDcustomerPersonDto.getFirstDate())+
					"&updaterCode=" +StringUtils.urlEncode(prpDcustomerPersonDto.getUpdaterCode())+
					"&updateDate=" +StringUtils.urlEncode(prpDcustomerPersonDto.getUpdateDate())+
					"&validStatus=" +StringUtils.urlEncode(prpDcustomerPersonDto.getValidStatus())+
					"&invalidDate=" +StringUtils.urlEncode(prpDcustomerPersonDto.getInvalidDate())+
					"&identifyTypeName=" +StringUtils.urlEncode(prpDcustomerPersonDto.getIdentifyTypeName())+
					"&educationCodeName=" +StringUtils.urlEncode(prpDcustomerPersonDto.getEducationCodeName())+
					"&occupationCodeName=" +StringUtils.urlEncode(prpDcustomerPersonDto.getOccupationCodeName())+
					"&comCodeName=" +StringUtils.urlEncode(prpDcustomerPersonDto.getComCodeName())+
					"&handlerCodeName=" +StringUtils.urlEncode(prpDcustomerPersonDto.getHandlerCodeName())+
					"&occupationFlag=" + StringUtils.urlEncode(prpDcustomerPersonDto.getOccupationBigCode())
					);


			// The content type is set before sendRedirect, which commits the response; nothing can
			// be written after it. The outgoing customerType is the fixed letter "P", not the
			// incoming parameter.
			res.setContentType("text/html;charset=GBK");
			res.sendRedirect(url);
		}catch(Exception e){
			// The error only goes to the log; the client receives a bare status with no detail.
			e.printStackTrace();
			try{
				// isCommitted is checked because sendError on a committed response, for example
				// after sendRedirect has run, throws IllegalStateException.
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
		// Follows the same steps as processCustomerPerson with the group DTO and command classes.
		// Only the code-table translations and the redirect fields differ, and there is no
		// occupation-group step.
		DBManager dbManager = new DBManager();
		UIPrpDcustomerGroupAction pdpa = new UIPrpDcustomerGroupAction();
		PrpDcustomerGroupDto prpDcustomerGroupDto = new PrpDcustomerGroupDto();
		BLPrpDcodeFacade blPrpDcodeFacade = new BLPrpDcodeFacade();
		String customerCode = "";
		// As for persons, an unmatched actionType leaves an empty code, version 1 and an empty DTO
		// for the redirect.
		int versionNO = 1;
		try{
			if("insert".equals(req.getParameter("actionType"))){
				prpDcustomerGroupDto = pdpa.generateDto(req);
				BLPrpDcustomerGroupAction blPrpDcustomerGroupAction = new BLPrpDcustomerGroupAction();
				//保存后返回CustomerCode 和VersionNO供再度查询时使用
				BLBillAction blBillAction = new BLBillAction();
				try {
					// The customer code and the insert share this transaction, so a failure in
					// either one rolls back both before the outer catch answers HTTP 500.
					dbManager.open("platformDataSource");
					dbManager.beginTransaction();
					//客户代码生成规则，取当前机构编码的前五位及本年份生成
					customerCode = blBillAction.getNo(dbManager,"PrpDcustomerGroup","", prpDcustomerGroupDto.getComCode().substring(0, 5) ,DateTime.current().getYear(),"");
					versionNO = prpDcustomerGroupDto.getVersionNo();
					//给prpDcusomerGroup的主键customerCode赋值
					prpDcustomerGroupDto.setCustomerCode(customerCode);
					// Group records translate BusinessSort, BusinessSource and PossessNature; the
					// names ride along to insert and to the redirect.
					prpDcustomerGroupDto.setBusinessSortName(blPrpDcodeFacade.translateCode("BusinessSort", prpDcustomerGroupDto.getBusinessSort(), true));
					prpDcustomerGroupDto.setBusinessSourceName(blPrpDcodeFacade.translateCode("BusinessSource", prpDcustomerGroupDto.getBusinessSource(), true));
					prpDcustomerGroupDto.setPossessNatureName(blPrpDcodeFacade.translateCode("PossessNature", prpDcustomerGroupDto.getPossessNature(), true));
					blPrpDcustomerGroupAction.insert(dbManager, prpDcustomerGroupDto);
					dbManager.commitTransaction();

				} catch (Exception e) {
					// Rolls back and rethrows; the finally below closes the connection in both
					// outcomes.
					dbManager.rollbackTransaction();
					throw e;
				} finally {
					dbManager.close();
				}
			}else if("update".equals(req.getParameter("actionType"))){
				// The key comes from the submitted DTO, and only updateDate is set to now before
				// the insert command runs outside any servlet-managed transaction.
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
				// A missing or non-numeric prpDcustomerGroupVersionNo throws here, and a null
				// lookup result fails on the setter below. Both end as HTTP 500.
				versionNO = Integer.parseInt(req.getParameter("prpDcustomerGroupVersionNo"));
				PrpDcustomerGroupFindByPrimaryKeyCommand commond = new PrpDcustomerGroupFindByPrimaryKeyCommand(customerCode,versionNO);
				prpDcustomerGroupDto = (PrpDcustomerGroupDto)commond.execute();
				// The three names are recomputed after loading, replacing whatever the loaded row
				// held.
				prpDcustomerGroupDto.setBusinessSortName(blPrpDcodeFacade.translateCode("BusinessSort", prpDcustomerGroupDto.getBusinessSort(), true));
				prpDcustomerGroupDto.setBusinessSourceName(blPrpDcodeFacade.translateCode("BusinessSource", prpDcustomerGroupDto.getBusinessSource(), true));
				prpDcustomerGroupDto.setPossessNatureName(blPrpDcodeFacade.translateCode("PossessNature", prpDcustomerGroupDto.getPossessNature(), true));
			}
			String customerFlag = req.getParameter("CurrentCustomer");
			String system = req.getParameter("system");
			String riskCode = req.getParameter("riskCode");
			String count = req.getParameter("count");
			// An empty url for an unknown system gives the same relative redirect as in the person
			// handler.
			String url = "";

			//使返回的url根据客户端系统参数的不同而不同
			if("prpall".equals(system)){
				url = "http://" + IpSelectAction.getIpPortByKey("prpallUrl", req) + "/prpall/commonship/pub/receiveCustomerData.jsp?";
			}else if("claim".equals(system)){
				url = "http://" + IpSelectAction.getIpPortByKey("claimUrl", req) + "/claim/pages/car/check/receiveCustomerData.jsp?";
			}
			//使参数通过UTF-8编码传给调用前台页面
			url = url + ("strCustomerFlag="+StringUtils.urlEncode(customerFlag) + "&riskCode=" + StringUtils.urlEncode(riskCode) + "&Index=" + StringUtils.urlEncode(count)
			        + "&customerType=" + "T&customerCode=" + StringUtils.urlEncode(customerCode)
					+ "&versionNO=" + StringUtils.urlEncode(String.valueOf(versionNO)) +"&customerCName=" +StringUtils.urlEncode(prpDcustomerGroupDto.getCustomerCName())+
					"&customerEName=" +StringUtils.urlEncode(prpDcustomerGroupDto.getCustomerEName())+
					"&addressCName=" +StringUtils.urlEncode(prpDcustomerGroupDto.getAddressCName())+
					"&addressEName=" +StringUtils.urlEncode(prpDcustomerGroupDto.getAddressEName())+
					"&organizeCode=" +StringUtils.urlEncode(prpDcustomerGroupDto.getOrganizeCode())+
					"&industryCode=" +StringUtils.urlEncode(prpDcustomerGroupDto.getIndustryCode())+
					"&businessSource=" +StringUtils.urlEncode(prpDcustomerGroupDto.getBusinessSource())+
					"&businessSourceName=" +StringUtils.urlEncode(prpDcustomerGroupDto.getBusinessSourceName())+
					"&businessRange=" +StringUtils.urlEncode(prpDcustomerGroupDto.getBusinessRange())+
					"&businessSort=" +StringUtils.urlEncode(prpDcustomerGroupDto.getBusinessSort())+
					"&businessSortName=" +StringUtils.urlEncode(prpDcustomerGroupDto.getBusinessSortName())+
					"&employeeSum=" +StringUtils.urlEncode(prpDcustomerGroupDto.getEmployeeSum())+
					"&shareHolderFlag=" +StringUtils.urlEncode(prpDcustomerGroupDto.getShareHolderFlag())+
					"&registFund=" +StringUtils.urlEncode(prpDcustomerGroupDto.getRegistFund())+
					"&businessCode=" +StringUtils.urlEncode(prpDcustomerGroupDto.getBusinessCode())+
					"&possessNature=" +StringUtils.urlEncode(prpDcustomerGroupDto.getPossessNature())+
					"&possessNatureName=" +StringUtils.urlEncode(prpDcustomerGroupDto.getPossessNatureName())+
					"&revenueCode=" +StringUtils.urlEncode(prpDcustomerGroupDto.getRevenueCode())+
					"&leaderName=" +StringUtils.urlEncode(prpDcustomerGroupDto.getLeaderName())+
					"&leaderID=" +StringUtils.urlEncode(prpDcustomerGroupDto.getLeaderID())+
					"&topLevelFlag=" +StringUtils.urlEncode(prpDcustomerGroupDto.getTopLevelFlag())+
					"&upperCode=" +StringUtils.urlEncode(prpDcustomerGroupDto.getUpperCode())+
					"&bank=" +StringUtils.urlEncode(prpDcustomerGroupDto.getBank())+
					"&account=" +StringUtils.urlEncode(prpDcustomerGroupDto.getAccount())+
					"&postAddress=" +StringUtils.urlEncode(prpDcustomerGroupDto.getPostAddress())+
					"&postcode=" +StringUtils.urlEncode(prpDcustomerGroupDto.getPostcode())+
					"&phoneNumber=" +StringUtils.urlEncode(prpDcustomerGroupDto.getPhoneNumber())+
					"&faxNumber=" +StringUtils.urlEncode(prpDcustomerGroupDto.getFaxNumber())+
					"&netAddress=" +StringUtils.urlEncode(prpDcustomerGroupDto.getNetAddress())+
					"&emailAddress=" +StringUtils.urlEncode(prpDcustomerGroupDto.getEmailAddress())+
					"&regionCode=" +StringUtils.urlEncode(prpDcustomerGroupDto.getRegionCode())+
					"&linkerName=" +StringUtils.urlEncode(prpDcustomerGroupDto.getLinkerName())+
					"&linkerPhoneNumber=" +StringUtils.urlEncode(prpDcustomerGroupDto.getLinkerPhoneNumber())+
					"&linkerMobile=" +StringUtils.urlEncode(prpDcustomerGroupDto.getLinkerMobile())+
					"&linkerEmail=" +StringUtils.urlEncode(prpDcustomerGroupDto.getLinkerEmail())+
					"&customerKind=" +StringUtils.urlEncode(prpDcustomerGroupDto.getCustomerKind())+
					"&creditLevel=" +StringUtils.urlEncode(prpDcustomerGroupDto.getCreditLevel())+
					"&blackState=" +StringUtils.urlEncode(prpDcustomerGroupDto.getBlackState())+
					"&vipFlag=" +StringUtils.urlEncode(prpDcustomerGroupDto.getVipFlag())+
					"&lowerViewFlag=" +StringUtils.urlEncode(prpDcustomerGroupDto.getLowerViewFlag())+
					"&comCode=" +StringUtils.urlEncode(prpDcustomerGroupDto.getComCode())+
					"&comCodeName=" +StringUtils.urlEncode(prpDcustomerGroupDto.getComCodeName())+
					"&handlerCode=" +StringUtils.urlEncode(prpDcustomerGroupDto.getHandlerCode())+
					"&handlerCodeName=" +StringUtils.urlEncode(prpDcustomerGroupDto.getHandlerCodeName())+
					"&operatorCode=" +StringUtils.urlEncode(prpDcustomerGroupDto.getOperatorCode())+
					"&firstDate=" +StringUtils.urlEncode(prpDcustomerGroupDto.getFirstDate())+
					"&updaterCode=" +StringUtils.urlEncode(prpDcustomerGroupDto.getUpdaterCode())+
					"&updateDate=" +StringUtils.urlEncode(prpDcustomerGroupDto.getUpdateDate())+
					"&validStatus=" +StringUtils.urlEncode(prpDcustomerGroupDto.getValidStatus())+
					"&invalidDate=" +StringUtils.urlEncode(prpDcustomerGroupDto.getInvalidDate())
					);

			// Sets the type, then redirects with customerType fixed to "T", which commits the
			// response.
			res.setContentType("text/html;charset=GBK");
			res.sendRedirect(url);

		}catch(Exception e){
			e.printStackTrace();
			try{
				// sendError is skipped once the response is committed, because a committed
				// response cannot take an error status.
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
		// Virtual customers get no code-table translation. comCodeName, handlerCodeName and the
		// other name fields come only from the request or the stored row.
		DBManager dbManager = new DBManager();
		UIPrpDcustomerVirtualAction pdpa = new UIPrpDcustomerVirtualAction();
		PrpDcustomerVirtualDto prpDcustomerVirtualDto = new PrpDcustomerVirtualDto();
		String customerCode = "";
		int versionNO = 1;
		try{
			// Same three-way actionType split as the other kinds; an unmatched value redirects
			// with an empty code and version 1.
			if("insert".equals(req.getParameter("actionType"))){
				prpDcustomerVirtualDto = pdpa.generateDto(req);
				BLPrpDcustomerVirtualAction blPrpDcustomerVirtualAction = new BLPrpDcustomerVirtualAction();
				//保存后返回CustomerCode 和VersionNO供再度查询时使用
				BLBillAction blBillAction = new BLBillAction();
				try {
					// The code generation and the insert below run in this one transaction on
					// platformDataSource.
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
					// Rolls back and rethrows, so the insert ends in HTTP 500 rather than a
					// redirect.
					dbManager.rollbackTransaction();
					throw e;
				} finally {
					dbManager.close();
				}

			}else if("update".equals(req.getParameter("actionType"))){
				// The key comes from the submitted DTO, and only updateDate is set to now before
				// the command runs.
				prpDcustomerVirtualDto = pdpa.generateDto(req);
				customerCode = prpDcustomerVirtualDto.getCustomerCode();
				versionNO = prpDcustomerVirtualDto.getVersionNo();
				prpDcustomerVirtualDto.setUpdateDate(DateTime.current());
				PrpDcustomerVirtualInsertCommand command = new PrpDcustomerVirtualInsertCommand(prpDcustomerVirtualDto);
				command.execute();
			}else if("select".equals(req.getParameter("actionType"))){
				customerCode = req.getParameter("prpDcustomerVirtualCustomerCode");
				// Both key parts come from request parameters; a bad or missing version number
				// throws NumberFormatException and ends as HTTP 500.
				versionNO = Integer.parseInt(req.getParameter("prpDcustomerVirtualVersionNo"));
				PrpDcustomerVirtualFindByPrimaryKeyCommand commond = new PrpDcustomerVirtualFindByPrimaryKeyCommand(customerCode,versionNO);
				// Nothing is derived after loading, so a null result reaches the URL building
				// below and throws there, ending as HTTP 500.
				prpDcustomerVirtualDto = (PrpDcustomerVirtualDto)commond.execute();
			}
			String customerFlag = req.getParameter("CurrentCustomer");
			String system = req.getParameter("system");
			String riskCode = req.getParameter("riskCode");
			String count = req.getParameter("count");
			// An empty url for an unknown system gives a redirect relative to the current request.
			String url = "";

			//使返回的url根据客户端系统参数的不同而不同
			if("prpall".equals(system)){
				url = "http://" + IpSelectAction.getIpPortByKey("prpallUrl", req) + "/prpall/commonship/pub/receiveCustomerData.jsp?";
			}else if("claim".equals(system)){
				url = "http://" + IpSelectAction.getIpPortByKey("claimUrl", req) + "/claim/pages/car/check/receiveCustomerData.jsp?";
			}
			//使参数通过UTF-8编码传给调用前台页面
			url = url + ("strCustomerFlag="+StringUtils.urlEncode(customerFlag) + "&riskCode=" + StringUtils.urlEncode(riskCode) + "&Index=" + StringUtils.urlEncode(count)
			        + "&customerType=" + "V&customerCode=" + StringUtils.urlEncode(customerCode)
					+ "&versionNO=" + StringUtils.urlEncode(String.valueOf(versionNO)) + "&customerCName=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getCustomerCName()) +
					"&customerEName=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getCustomerEName()) +
					"&linkerName=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getLinkerName()) +
					"&linkerPhoneNumber=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getLinkerPhoneNumber()) +
					"&linkerAddress=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getLinkerAddress()) +
					"&linkerPostcode=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getLinkerPostcode()) +
					"&remark=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getRemark()) +
					"&comCode=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getComCode()) +
					"&comCodeName=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getComCodeName()) +
					"&handlerCode=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getHandlerCode()) +
					"&handlerCodeName=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getHandlerCodeName()) +
					"&operatorCode=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getOperatorCode()) +
					"&firstDate=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getFirstDate()) +
					"&updaterCode=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getUpdaterCode()) +
					"&updateDate=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getUpdateDate()) +
					"&validStatus=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getValidStatus()) +
					"&invalidDate=" + StringUtils.urlEncode(prpDcustomerVirtualDto.getInvalidDate())
					);


			// customerType goes out as the fixed letter "V"; sendRedirect commits the response.
			res.setContentType("text/html;charset=GBK");
			res.sendRedirect(url);

		}catch(Exception e){
			e.printStackTrace();
			try{
				// Checked for the same reason as in the other handlers: a committed response
				// cannot take sendError.
				if(!res.isCommitted()){
					res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				}
			}catch(IOException ioe){
				ioe.printStackTrace();
			}
		}
	}
}
