/*
 * Handles the servlet requests for maintaining user records: creating, updating, viewing, deleting
 * and paged searching of users, plus login, logout, password change and an HTML company tree. Form
 * fields are copied by the generate methods into a PrpDuserDto, which holds a sub-record, a CA
 * record and agent rows. That DTO is then passed to command objects or BL facades. Most
 * maintenance actions read the logged-in PrpDuserDto from the session attribute "user", so login
 * must have run first. They check it against a pair of power codes through PowerBean, and throw
 * UserException only when both checks fail. Searches store their condition on that session user so
 * the matching "Continue" method can page through the same result set.
 */
package com.sylarix.platform.ui.control.action;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.bl.facade.BLPrpDuserCAFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDcomAgentDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDuserCADto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.PrpDuserSubDto;
import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ui.model.PowerLogoutCommand;
import com.sylarix.platform.ui.model.PrpDcompanyFindByComCodeCommand;
import com.sylarix.platform.ui.model.PrpDcompanyFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDuserFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDuserFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDuserInsertCommand;
import com.sylarix.platform.ui.model.PrpDuserModifyPasswordCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.control.OnlineUsers;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Each public action reads its input from the request and leaves its results as request attributes
 * for the page that is shown next. Apart from showCompanyTree, nothing is written to the response
 * directly.
 */
public class UIPrpDuserAction extends BaseProcessAction {

	 /**
	  * Shared by every instance; it receives a warning line each time a permission check rejects a
	  * user, just before UserException is thrown.
	  */
	 private static Logger logger = Logger.getLogger(UIPrpDuserAction.class);
	
	/**
	 * Builds the complete user DTO that insert and update persist, with its sub, CA and agent
	 * parts, from one request. Every field comes from a form parameter of the same prefix; nothing
	 * is read from the database here.
	 */
	public PrpDuserDto generateDto(HttpServletRequest request) throws Exception{
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDuserUserCode = paramUtils.getParameter("prpDuserUserCode");
		String prpDuserUserName = paramUtils.getParameter("prpDuserUserName");
	    String prpDuserUserEName = paramUtils.getParameter("prpDuserUserEName");
	    String prpDuserPassword = paramUtils.getParameter("prpDuserPassword");
	    
	    String prpDuserSeal = paramUtils.getParameter("prpDuserSeal");
	    // Date parameters are parsed with day precision (YEAR_TO_DAY), so any time part in the
	    // submitted text is not kept.
	    DateTime prpDuserPasswordSetDate = new DateTime(paramUtils.getParameter("prpDuserPasswordSetDate"),DateTime.YEAR_TO_DAY);
	    DateTime prpDuserPasswordExpireDate = new DateTime(paramUtils.getParameter("prpDuserPasswordExpireDate"),DateTime.YEAR_TO_DAY);
	
	    String prpDuserComCode = paramUtils.getParameter("prpDuserComCode");
	    String prpDuserMakeCom = paramUtils.getParameter("prpDuserMakeCom");
	    String prpDuserAccountCode = paramUtils.getParameter("prpDuserAccountCode");
	    String prpDuserPhone = paramUtils.getParameter("prpDuserPhone");
	    String prpDuserMobile = paramUtils.getParameter("prpDuserMobile");
	    String prpDuserAddress = paramUtils.getParameter("prpDuserAddress");
	    String prpDuserPostCode = paramUtils.getParameter("prpDuserPostCode");
	    String prpDuserEmail = paramUtils.getParameter("prpDuserEmail");
	    
	    
		String prpDuserUserFlag = paramUtils.getParameter("prpDuserUserFlag");
		String prpDuserUserFlag2 = paramUtils.getParameter("prpDuserFlag2");
		String prpDuserLoginSystem = paramUtils.getParameter("prpDuserLoginSystem");
	    String prpDuserNewUserCode = paramUtils.getParameter("prpDuserNewUserCode");
	    String prpDuserValidStatus = paramUtils.getParameter("prpDuserValidStatus");
	    String prpDuserArticleCode = paramUtils.getParameter("prpDuserArticleCode");
	    String prpDuserFlag = paramUtils.getParameter("prpDuserFlag");
	    // Both numeric limits fall back to the defaults given here, 0 and 0.0, when ParamUtils has
	    // no value for them.
	    int maxOverDueCount = paramUtils.getIntParameter("prpDuserMaxOverDueCount",0);
	    double maxOverDueFee = paramUtils.getDoubleParameter("prpDuserMaxOverDueFee",0);
	    String hrUserId = paramUtils.getParameter("hrUserId");
	    // Rebuilds the user flag by replacing its second character with the separate flag2 field.
	    // For example, flag "10110" with flag2 "1" gives "1" + "1" + "110" = "11110". The
	    // submitted flag must be at least two characters long, or substring throws
	    // StringIndexOutOfBoundsException. prepareUpdate and view derive flag2 back from this same
	    // second character.
	    prpDuserUserFlag = prpDuserUserFlag.substring(0,1)+prpDuserUserFlag2+prpDuserUserFlag.substring(2);
	   
		
	    PrpDuserDto prpDuserDto = new PrpDuserDto();

		prpDuserDto.setUserCode(prpDuserUserCode);
		prpDuserDto.setUserName(prpDuserUserName);
		prpDuserDto.setUserEName(prpDuserUserEName);
		prpDuserDto.setPassword(prpDuserPassword);
		prpDuserDto.setSeal(prpDuserSeal);
		prpDuserDto.setPasswordSetDate(prpDuserPasswordSetDate);
		prpDuserDto.setPasswordExpireDate(prpDuserPasswordExpireDate);
		prpDuserDto.setComCode(prpDuserComCode);
		prpDuserDto.setMakeCom(prpDuserMakeCom);
		prpDuserDto.setAccountCode(prpDuserAccountCode);
		prpDuserDto.setPhone(prpDuserPhone);
		prpDuserDto.setMobile(prpDuserMobile);
	    prpDuserDto.setAddress(prpDuserAddress);
	    prpDuserDto.setPostCode(prpDuserPostCode);
	    prpDuserDto.setEmail(prpDuserEmail);
	    prpDuserDto.setUserFlag(prpDuserUserFlag);
	    // Flag2 is stored twice: once merged into UserFlag above, and once on its own here.
	    prpDuserDto.setPrpDuserFlag2(prpDuserUserFlag2);
	    prpDuserDto.setLoginSystem(prpDuserLoginSystem);
		prpDuserDto.setNewUserCode(prpDuserNewUserCode);
		prpDuserDto.setValidStatus(prpDuserValidStatus);
		prpDuserDto.setArticleCode(prpDuserArticleCode);
		prpDuserDto.setFlag(prpDuserFlag);
		prpDuserDto.setMaxOverDueCount(maxOverDueCount);
		prpDuserDto.setMaxOverDueFee(maxOverDueFee);
		// The name field receives the same raw status code as ValidStatus; no lookup of a display
		// name happens here.
		prpDuserDto.setValidStatusName(prpDuserValidStatus);
		prpDuserDto.setHrUserID(hrUserId);
		// The sub, agent and CA parts each read prpDuserUserCode again from the same request, so
		// all parts of one DTO share one user code.
		PrpDuserSubDto prpDuserSubDto = generateDuserSubDto(request);
		prpDuserDto.setSubDto(prpDuserSubDto);
		Collection prpDcomAgentOverview = generateComAgentDto(request);
		PrpDuserCADto prpDuserCADto = generateDuserCADto(request);
		prpDuserDto.setCADto(prpDuserCADto);
		prpDuserDto.setComAgents(prpDcomAgentOverview);
		
		return prpDuserDto;
	}
	
	private PrpDuserSubDto generateDuserSubDto(HttpServletRequest request) throws Exception{
		ParamUtils paramUtils = new ParamUtils(request);
		
		String prpDuserUserCode = paramUtils.getParameter("prpDuserUserCode");
		String identifyNo = paramUtils.getParameter("identifyNo");
		String sex = paramUtils.getParameter("sex");
		String nationality = paramUtils.getParameter("nationality");
		DateTime birthday = new DateTime(paramUtils.getParameter("birthday"),DateTime.YEAR_TO_DAY);
		DateTime enrollDate = new DateTime(paramUtils.getParameter("enrollDate"),DateTime.YEAR_TO_DAY);
		
		String position = paramUtils.getParameter("prpDuserSubPosition");
		String jobTitle = paramUtils.getParameter("prpDuserSubJobTitle");
		DateTime aquireDate = new DateTime(paramUtils.getParameter("prpDuserSubAquireDate"),DateTime.YEAR_TO_DAY);
		String politicalNature = paramUtils.getParameter("prpDuserSubPoliticalNature");
		DateTime joinPartyDate = new DateTime(paramUtils.getParameter("prpDuserSubJoinPartyDate"),DateTime.YEAR_TO_DAY);
		DateTime beginWorkDate = new DateTime(paramUtils.getParameter("prpDuserSubBeginWorkDate"),DateTime.YEAR_TO_DAY);
		DateTime goCountryDate = new DateTime(paramUtils.getParameter("prpDuserSubGoCountryDate"),DateTime.YEAR_TO_DAY);
		DateTime joinArmyDate = new DateTime(paramUtils.getParameter("prpDuserSubJoinArmyDate"),DateTime.YEAR_TO_DAY);

		String primaryGraduateSchool = paramUtils.getParameter("prpDuserSubPrimaryGraduateSchool");
		String primaryMajor = paramUtils.getParameter("prpDuserSubPrimaryMajor");
		String primaryEducationExperience = paramUtils.getParameter("prpDuserSubPrimaryEducationExperience");
		String primaryDegree = paramUtils.getParameter("prpDuserSubPrimaryDegree");
		String secondGraduateSchool = paramUtils.getParameter("prpDuserSubSecondGraduateSchool");
		String secondMajor = paramUtils.getParameter("prpDuserSubSecondMajor");
		String secondEducationExperience = paramUtils.getParameter("prpDuserSubSecondEducationExperience");
		String secondDegree = paramUtils.getParameter("prpDuserSubSecondDegree");
		String thirdGraduateSchool = paramUtils.getParameter("prpDuserSubThirdGraduateSchool");
		String thirdMajor = paramUtils.getParameter("prpDuserSubThirdMajor");
		String thirdEducationExperience = paramUtils.getParameter("prpDuserSubThirdEducationExperience");
		String thirdDegree = paramUtils.getParameter("prpDuserSubThirdDegree");
		
		String originUnit = paramUtils.getParameter("prpDuserSubOriginUnit");
		String originPosition = paramUtils.getParameter("prpDuserSubOriginPosition");
		
		String homePhone = paramUtils.getParameter("prpDuserSubHomePhone");
		String homeAddress = paramUtils.getParameter("prpDuserSubHomeAddress");
		String flag = paramUtils.getParameter("prpDuserSubFlag");
		PrpDuserSubDto prpDuserSubDto=new PrpDuserSubDto();
		
		prpDuserSubDto.setUserCode(prpDuserUserCode);
		prpDuserSubDto.setIdentifyNo(identifyNo);
		prpDuserSubDto.setSex(sex);
		prpDuserSubDto.setNationality(nationality);
		prpDuserSubDto.setBirthday(birthday);
		prpDuserSubDto.setEnrollDate(enrollDate);
		
		prpDuserSubDto.setPosition(position);
		prpDuserSubDto.setJobTitle(jobTitle);
		prpDuserSubDto.setAquireDate(aquireDate);
		prpDuserSubDto.setPoliticalNature(politicalNature);
		prpDuserSubDto.setJoinPartyDate(joinPartyDate);
		prpDuserSubDto.setBeginWorkDate(beginWorkDate);
		prpDuserSubDto.setGoCountryDate(goCountryDate);
		prpDuserSubDto.setJoinArmyDate(joinArmyDate);
		
		prpDuserSubDto.setPrimaryGraduateSchool(primaryGraduateSchool);
		prpDuserSubDto.setPrimaryMajor(primaryMajor);
		prpDuserSubDto.setPrimaryEducationExperience(primaryEducationExperience);
		prpDuserSubDto.setPrimaryDegree(primaryDegree);
		prpDuserSubDto.setSecondGraduateSchool(secondGraduateSchool);
		prpDuserSubDto.setSecondMajor(secondMajor);
		prpDuserSubDto.setSecondEducationExperience(secondEducationExperience);
		prpDuserSubDto.setSecondDegree(secondDegree);
		prpDuserSubDto.setThirdGraduateSchool(thirdGraduateSchool);
		prpDuserSubDto.setThirdMajor(thirdMajor);
		prpDuserSubDto.setThirdEducationExperience(thirdEducationExperience);
		prpDuserSubDto.setThirdDegree(thirdDegree);
		
		prpDuserSubDto.setOriginUnit(originUnit);
		prpDuserSubDto.setOriginPosition(originPosition);
		
		prpDuserSubDto.setHomePhone(homePhone);
		prpDuserSubDto.setHomeAddress(homeAddress);
		prpDuserSubDto.setFlag(flag);
		
		return prpDuserSubDto;
	
	}

	/**
	 * Turns the parallel multi-valued agent fields into PrpDcomAgentDto rows belonging to the user
	 * in prpDuserUserCode. It returns an ArrayList; the list is empty when no agent codes were
	 * posted.
	 */
	public Collection generateComAgentDto(HttpServletRequest request) throws Exception{
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDuserUserCode = paramUtils.getParameter("prpDuserUserCode");
	    
	    // These three arrays are read by position. Entry i of AgentCode, AgreementNo and
	    // ValidStatus together form one row.
	    String[] prpDcomAgentAgentCodes = paramUtils.getParameterValues("prpDcomAgentAgentCode");
	    String[] prpDcomAgentAgreementNos = paramUtils.getParameterValues("prpDcomAgentAgreementNo");
	    
		String[] prpDcomAgentValidStatuss = paramUtils.getParameterValues("prpDcomAgentValidStatus");
	   Collection collection = new ArrayList();
		if(prpDcomAgentAgentCodes!=null)
		{
			// The loop starts at index 1, so the first submitted value of each array never becomes
			// a row. With agent codes ["x","A","B"], only rows for A and B are produced, and a
			// single posted value produces an empty list. The other two arrays must be at least as
			// long as the agent-code array, or indexing throws ArrayIndexOutOfBoundsException.
			for(int i = 1 ; i< prpDcomAgentAgentCodes.length;i++)
			{
				PrpDcomAgentDto prpDcomAgentDto = new  PrpDcomAgentDto();
				// The agent row's ComCode field is filled with the user code, not with an
				// organisation code from the form.
				prpDcomAgentDto.setComCode(prpDuserUserCode);
				prpDcomAgentDto.setAgentCode(prpDcomAgentAgentCodes[i]);
				prpDcomAgentDto.setAgreementNo(prpDcomAgentAgreementNos[i]);
				prpDcomAgentDto.setComType("1"); // 员工：1;
				prpDcomAgentDto.setValidStatus(prpDcomAgentValidStatuss[i]);
				collection.add(prpDcomAgentDto);
			}
		}
		else
		{
			return collection;
		}
		return collection;
	}
	/**
	 * 生成prpDuserCA对象;
	 * @param request
	 * @return
	 * @throws Exception
	 */
	private PrpDuserCADto generateDuserCADto(HttpServletRequest request)throws Exception{
		// Builds the CA settings part (password life, validity period, IP address, flags) of the
		// user DTO from the form.
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDuserUserCode = paramUtils.getParameter("prpDuserUserCode");
		String passwordLifeType = paramUtils.getParameter("passwordLifeType");
		String passwordLife = paramUtils.getParameter("prpDuserCAPasswordLife");
		String validLifeType = paramUtils.getParameter("validLifeType");
		String validLife = paramUtils.getParameter("prpDuserCAValidLife");
		DateTime validSetDate = new DateTime(paramUtils.getParameter("prpDuserCAValidSetDate"),DateTime.YEAR_TO_DAY);
		DateTime validBeginDate = new DateTime(paramUtils.getParameter("prpDuserCAValidBeginDate"),DateTime.YEAR_TO_DAY);
		DateTime validExpireDate = new DateTime(paramUtils.getParameter("prpDuserCAValidExpireDate"),DateTime.YEAR_TO_DAY);
		String iPAddress = paramUtils.getParameter("prpDuserCAIPAddress");
		String showPriceFlag = paramUtils.getParameter("prpDuserCAShowPriceFlag");
		//optionFlag由IP地址决定，页面传入的值不使用
		String optionFlag = paramUtils.getParameter("prpDuserCAOptionFlag");
		PrpDuserCADto prpDuserCADto=null;
		if(iPAddress.equals("000.000.000.000")){
			optionFlag = "1";
		}
		else 
		{
			optionFlag="0";
		}
		String flag = paramUtils.getParameter("prpDuserCAFlag");
		prpDuserCADto = new PrpDuserCADto();
		prpDuserCADto.setUserCode(prpDuserUserCode);
		prpDuserCADto.setPasswordLifeType(passwordLifeType);
		prpDuserCADto.setPasswordLife(passwordLife);
		prpDuserCADto.setValidLifeType(validLifeType);
		prpDuserCADto.setValidLife(validLife);
		prpDuserCADto.setValidSetDate(validSetDate);
		prpDuserCADto.setValidBeginDate(validBeginDate);
		prpDuserCADto.setValidExpireDate(validExpireDate);
		prpDuserCADto.setIPAddress(iPAddress);
		prpDuserCADto.setShowPriceFlag(showPriceFlag);
		prpDuserCADto.setOptionFlag(optionFlag);
		prpDuserCADto.setFlag(flag);
		
		return prpDuserCADto;
	}
	
	/**
	 * Builds the SQL WHERE text for user searches from the same form fields generateDto reads;
	 * dates stay as raw strings here for SqlUtils.convertDate. query and queryForPower append
	 * power filters and an ORDER BY to this result.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
	    String prpDuserUserCode = paramUtils.getParameter("prpDuserUserCode");
	    String prpDuserUserName = paramUtils.getParameter("prpDuserUserName");
	    String prpDuserUserEName = paramUtils.getParameter("prpDuserUserEName");
	    String prpDuserPassword = paramUtils.getParameter("prpDuserPassword");
	    
	    String prpDuserSeal = paramUtils.getParameter("prpDuserSeal");
	    String prpDuserPasswordSetDate = paramUtils.getParameter("prpDuserPasswordSetDate");
	    String prpDuserPasswordExpireDate = paramUtils.getParameter("prpDuserPasswordExpireDate");
	
	    String prpDuserComCode = paramUtils.getParameter("prpDuserComCode");
	    String prpDuserMakeCom = paramUtils.getParameter("prpDuserMakeCom");
	    String prpDuserAccountCode = paramUtils.getParameter("prpDuserAccountCode");
	    String prpDuserPhone = paramUtils.getParameter("prpDuserPhone");
	    String prpDuserMobile = paramUtils.getParameter("prpDuserMobile");
	    String prpDuserAddress = paramUtils.getParameter("prpDuserAddress");
	    String prpDuserPostCode = paramUtils.getParameter("prpDuserPostCode");
	    String prpDuserEmail = paramUtils.getParameter("prpDuserEmail");
	    
	    
		String prpDuserUserFlag = paramUtils.getParameter("prpDuserUserFlag");
		// This search reads flag2 from the parameter "prpDuserUserFlag2" and filters it against
		// column PrpDuserFlag2.
		String prpDuserUserFlag2 = paramUtils.getParameter("prpDuserUserFlag2");
		String prpDuserLoginSystem = paramUtils.getParameter("prpDuserLoginSystem");
	    String prpDuserNewUserCode = paramUtils.getParameter("prpDuserNewUserCode");
	    String prpDuserValidStatus = paramUtils.getParameter("prpDuserValidStatus");
	    String prpDuserArticleCode = paramUtils.getParameter("prpDuserArticleCode");
	    String prpDuserFlag = paramUtils.getParameter("prpDuserFlag");	
	
	    // The always-true "1=1" start lets every field fragment from SqlUtils be concatenated
	    // directly onto it, whichever fields are filled in.
	    String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDuser.UserCode",prpDuserUserCode);
	    conditions += SqlUtils.convertString("prpDuser.UserName",prpDuserUserName);
	    conditions += SqlUtils.convertString("prpDuser.UserEName",prpDuserUserEName);
	    conditions += SqlUtils.convertString("prpDuser.Password",prpDuserPassword);
	    conditions += SqlUtils.convertString("prpDuser.Seal",prpDuserSeal);
	    conditions += SqlUtils.convertDate("prpDuser.PasswordSetDate",prpDuserPasswordSetDate);
	    conditions += SqlUtils.convertDate("prpDuser.PasswordExpireDate",prpDuserPasswordExpireDate);
	    conditions += SqlUtils.convertString("prpDuser.ComCode",prpDuserComCode);
	    conditions += SqlUtils.convertString("prpDuser.MakeCom",prpDuserMakeCom);
	    conditions += SqlUtils.convertString("prpDuser.AccountCode",prpDuserAccountCode);
	    conditions += SqlUtils.convertString("prpDuser.Phone",prpDuserPhone);
	    conditions += SqlUtils.convertString("prpDuser.Mobile",prpDuserMobile);
	    conditions += SqlUtils.convertString("prpDuser.Address",prpDuserAddress);
	    conditions += SqlUtils.convertString("prpDuser.PostCode",prpDuserPostCode);
	    conditions += SqlUtils.convertString("prpDuser.Email",prpDuserEmail);
	    conditions += SqlUtils.convertString("prpDuser.UserFlag",prpDuserUserFlag);
	    conditions += SqlUtils.convertString("prpDuser.PrpDuserFlag2",prpDuserUserFlag2);
	    conditions += SqlUtils.convertString("prpDuser.LoginSystem",prpDuserLoginSystem);
		conditions += SqlUtils.convertString("prpDuser.NewUserCode",prpDuserNewUserCode);
		conditions += SqlUtils.convertString("prpDuser.ValidStatus",prpDuserValidStatus);
		conditions += SqlUtils.convertString("prpDuser.ArticleCode",prpDuserArticleCode);
		conditions += SqlUtils.convertString("prpDuser.Flag",prpDuserFlag);
 
		
		return conditions;
	}
    
 /**
  * 登入;
  * @param request
  * @param response
 * @throws Exception 
  */
	public void login(HttpServletRequest request,HttpServletResponse response) throws Exception {
		// The network type from IpSelectAction must be an integer string, or parseInt throws
		// NumberFormatException before any login step runs. Any positive value maps to power type
		// 2; zero or negative maps to 1.
		int powerTpye = Integer.parseInt(IpSelectAction.getNetType(request));
		if(powerTpye>0)
			powerTpye=2;//外网
		else
			powerTpye=1;//内网；
		// 取得输入的登录名；
		String userCode = request.getParameter("userCode");
		String password = request.getParameter("password");
		// This first lookup runs before the password is verified; it only supplies the login
		// company code. The code is null when no user with this code exists.
		PrpDuserFindByPrimaryKeyCommand Command = new PrpDuserFindByPrimaryKeyCommand(userCode);
		PrpDuserDto prpDuser =(PrpDuserDto)Command.execute(); 
		String comCode = prpDuser != null ? prpDuser.getComCode() : null;
		String gradeCodes = request.getParameter("gradeCodes");
		String systemCode = request.getParameter("systemCode");
		// The login grade codes always end up as an empty string, whatever the gradeCodes
		// parameter held.
		gradeCodes="";
		//取得登陆时间
		DateTime now = new DateTime(new Date(),DateTime.YEAR_TO_SECOND);
		// getSession(true) creates a session if none exists yet; its id becomes the sid under
		// which the user is registered in OnlineUsers.
		HttpSession session = request.getSession(true);
		PrpDuserDto prpDuserDto = new PrpDuserDto();
		prpDuserDto.setUserCode(userCode);
		prpDuserDto.setPassword(password);
		prpDuserDto.setLoginComCode(comCode);
		prpDuserDto.setLoginGradeCodes(gradeCodes);
		prpDuserDto.setLoginSystemCode(systemCode);
		// logout removes the online entry by session.getId(), so this sid must stay the session id
		// for that removal to find the entry.
		prpDuserDto.setSid(session.getId());
		prpDuserDto.setRemoteAddr(request.getRemoteAddr());
		prpDuserDto.setLoginTime(now);
		prpDuserDto.setPowerType(powerTpye);	
		prpDuserDto.setGradesIdString("");
		// PowerBean.login is expected to throw on bad credentials. In that case the catch logs and
		// rethrows, and neither the session attribute nor the OnlineUsers entry is written.
		try{
			//调用服务中的登录
			PowerBean.login(userCode,password);
			//补充用户名称和机构信息
			PrpDuserFindByPrimaryKeyCommand userCommand = new PrpDuserFindByPrimaryKeyCommand(userCode);
			// Second lookup after authentication copies the display names and the organisation
			// code into the session DTO. If the record is missing, the DTO keeps only what was set
			// before the try block.
			PrpDuserDto tempPrpDuserDto = (PrpDuserDto)userCommand.execute();
			if(tempPrpDuserDto!=null){
				prpDuserDto.setUserName(tempPrpDuserDto.getUserName());
				prpDuserDto.setUserEName(tempPrpDuserDto.getUserEName());
				prpDuserDto.setComCode(tempPrpDuserDto.getComCode());
				prpDuserDto.setPowerType(powerTpye);	
				prpDuserDto.setGradesIdString("");
			}
			// From here on, every other action in this class finds the logged-in user under the
			// session key "user".
			session.setAttribute("user",prpDuserDto);
			OnlineUsers.getInstance().addUser(prpDuserDto.getSid(),prpDuserDto);
			LogUtils.info(prpDuserDto, "login", prpDuserDto.getUserName() + "登录成功");
		}
		catch(Exception e){
			LogUtils.error(prpDuserDto, "login", userCode + "登录失败");
			e.printStackTrace();
			// The original exception is rethrown unchanged, so the caller sees the same failure
			// that PowerBean.login or the lookup raised.
			throw e;
		}

	}
	

	/**
	 * 退出系统;
	 * @param request
	 * @param response
	 * @throws Exception 
	 */
	public void logout(HttpServletRequest request,HttpServletResponse response) throws Exception{
		// Requires a session that holds "user" from login; otherwise user is null and getUserCode
		// throws NullPointerException.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		
		// Order matters: the power-side logout runs first, then the online-user entry is removed
		// by session id, and only then is the session cleared and invalidated.
		PowerLogoutCommand command = new PowerLogoutCommand(user.getUserCode());
		command.execute();
		
		OnlineUsers.getInstance().removeUser(session.getId());
		session.removeAttribute("user");
		session.invalidate();
	}
	
	/**
	 * 删除客户选定的记录;
	 * @param request
	 * @param response
	 * @throws Exception 
	 */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception{
    	// Deletes every user whose row was ticked in the list page.
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		ParamUtils paramUtils = new ParamUtils(request);
		
		// Access is refused only when the user holds neither "platform.user.delete" nor
		// "platform_agentuser_delete"; either one alone is enough.
		if(!PowerBean.checkPower(user.getUserCode(), "platform.user.delete", user.getPowerType(), user.getGradesIdString())
				&& !PowerBean.checkPower(user.getUserCode(), "platform_agentuser_delete", user.getPowerType(), user.getGradesIdString()))
		{
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode()+"',";
			message += "登录机构代码='" + user.getLoginComCode()+"',";
			message += "登录岗位代码='" + user.getLoginGradeCodes()+"',";
			logger.warn(message);
			// Thrown after the warning is logged, so nothing below runs for a refused user.
			throw new UserException(-98, -1020, UIPrpDuserAction.class.getName());
		}
		
		// 取得选定项,选定若干复选框;
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		
		// checkboxSelect values are row indexes into this array, not user codes. For example, with
		// checkboxSelect ["0","2"] and codes ["U1","U2","U3"], the loop deletes U1 and U3.
		String[] prpDuserUserCodes = paramUtils.getParameterValues("prpDuserUserCode");
		
		// At least one checkbox must be posted, or myselect is null and .length throws.
		for(int i = 0;i<myselect.length;i++)
		{
			String prpDuserUserCode = prpDuserUserCodes[Integer.parseInt(myselect[i])]; 
			// Each row is deleted through its own facade call. If one fails, the exception ends
			// the loop; rows already deleted earlier in the loop are not undone by this method.
			BLPrpDuserFacade blPrpDuserFacadeBase = new BLPrpDuserFacade(); 
		 try
		 {
			blPrpDuserFacadeBase.delete(prpDuserUserCode); 
			//在无异常发生时认为删除成功
			LogUtils.info(user, "user", "删除用户" + prpDuserUserCode + "成功！");
		 }
		 catch(Exception e)
		 {
		 	LogUtils.error(user, "user", "删除用户" + prpDuserUserCode + "失败！");
		 	throw e;
		 }
		}
    }
    
    public void clearPower(HttpServletRequest request, HttpServletResponse response) throws Exception{
    }
	/**
	 * 增加记录;
	 * @param request
	 * @param response
	 * @throws Exception 
	 */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		
		// Either "platform.user.insert" or "platform_agentuser_insert" allows the insert; both
		// must be missing for the refusal branch.
		if(!PowerBean.checkPower(user.getUserCode(), "platform.user.insert", user.getPowerType(), user.getGradesIdString())
				&& !PowerBean.checkPower(user.getUserCode(), "platform_agentuser_insert", user.getPowerType(), user.getGradesIdString()))
		{
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode()+"',";
			message += "登录机构代码='" + user.getLoginComCode()+"',";
			message += "登录岗位代码='" + user.getLoginGradeCodes()+"',";
			logger.warn(message);
			throw new UserException(-98, -1020, UIPrpDuserAction.class.getName());
		}
		
		// The whole DTO, with its sub, CA and agent parts, comes from generateDto, so the
		// preconditions of that method (such as the flag length) apply here too.
		PrpDuserDto prpDuserDto = generateDto(request);
		
		PrpDuserInsertCommand command = new PrpDuserInsertCommand(prpDuserDto);
		try{
			// Success is logged only when execute returns normally. On failure, an error is logged
			// and the same exception is rethrown.
			command.execute();
			//在无异常发生时认为新增成功
			LogUtils.info(user, "user", "新增用户" + prpDuserDto.getUserCode() 
					+ "(" + prpDuserDto.getUserName() + ")成功");
		}
		catch(Exception e){
			LogUtils.error(user, "user", "新增用户" + prpDuserDto.getUserCode() 
					+ "(" + prpDuserDto.getUserName() + ")失败");
			throw e;
		}
    }
   /**
    * 新增前准备空白的用户信息;
    * @param request
    * @throws Exception
    */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception{
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		
		// This check goes through UIPowerAction.checkPowerReturn with the session user, rather
		// than PowerBean.checkPower as the other actions do. The same two insert codes are
		// checked.
		if(!UIPowerAction.checkPowerReturn(user, "platform.user.insert")
				&& !UIPowerAction.checkPowerReturn(user, "platform_agentuser_insert"))
		{
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode()+"',";
			message += "登录机构代码='" + user.getLoginComCode()+"',";
			message += "登录岗位代码='" + user.getLoginGradeCodes()+"',";
			logger.warn(message);
			throw new UserException(-98, -1020, UIPrpDuserAction.class.getName());
		}
    	// Prepares an empty form. The sub DTO and agent list come from whatever a new PrpDuserDto
    	// returns for them, and a fresh CA DTO is made separately.
    	PrpDuserDto prpDuserDto = new PrpDuserDto();
    	PrpDuserSubDto prpDuserSubDto = prpDuserDto.getSubDto();
    	PrpDuserCADto prpDuserCADto = new PrpDuserCADto();
    	 // The password set date and the CA valid-set date are both pre-filled with today's date,
    	 // at day precision.
    	 DateTime today = new DateTime(new Date(), DateTime.YEAR_TO_DAY);
         prpDuserDto.setPasswordSetDate(today);
         prpDuserCADto.setValidSetDate(today);
         // These attribute names are the ones the edit page reads; prepareUpdate and view set the
         // same names.
         request.setAttribute("prpDuserCADto", prpDuserCADto);
    	request.setAttribute("prpDuserSubDto",prpDuserSubDto);
    	request.setAttribute("prpDuserDto",prpDuserDto);
		request.setAttribute("prpDcomAgentOverview", prpDuserDto.getComAgents());
		request.setAttribute("prpDcomAgentDto", new PrpDcomAgentDto());  
        return;
    }
    
    /**
     * 准备查询页面
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		
		// Either query power code is enough to open the search page; the page then gets an empty
		// DTO as its form model.
		if(!PowerBean.checkPower(user.getUserCode(), "platform.user.query", user.getPowerType(), user.getGradesIdString())
				&& !PowerBean.checkPower(user.getUserCode(), "platform_agentuser_query", user.getPowerType(), user.getGradesIdString()))
		{
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode()+"',";
			message += "登录机构代码='" + user.getLoginComCode()+"',";
			message += "登录岗位代码='" + user.getLoginGradeCodes()+"',";
			logger.warn(message);
			throw new UserException(-98, -1020, UIPrpDuserAction.class.getName());
		}
    	request.setAttribute("prpDuserDto",new PrpDuserDto());
    }
    /**
     * 查询出需要更新的信息; 
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception{
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		
		if(!PowerBean.checkPower(user.getUserCode(), "platform.user.update", user.getPowerType(), user.getGradesIdString())
				&& !PowerBean.checkPower(user.getUserCode(), "platform_agentuser_update", user.getPowerType(), user.getGradesIdString()))
		{
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode()+"',";
			message += "登录机构代码='" + user.getLoginComCode()+"',";
			message += "登录岗位代码='" + user.getLoginGradeCodes()+"',";
			logger.warn(message);
			throw new UserException(-98, -1020, UIPrpDuserAction.class.getName());
		}
		
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDuserUserCodes = paramUtils.getParameterValues("prpDuserUserCode");
		// Only the first ticked row is edited, even when several are selected. For example,
		// checkboxSelect ["2","0"] picks prpDuserUserCodes[2].
		String prpDuserUserCode = prpDuserUserCodes[Integer.parseInt(myselect[0])];
		
		PrpDuserFindByPrimaryKeyCommand command = new PrpDuserFindByPrimaryKeyCommand(prpDuserUserCode);
		try
		{
			// A missing user code makes prpDuserDto null, and the next line then throws
			// NullPointerException.
			PrpDuserDto prpDuserDto = (PrpDuserDto)command.execute();
			
			 System.out.println(prpDuserDto.getUserCode());
			 //开始增加对CA证的判断；
			 PrpDuserCADto  prpDuserCADto = new  PrpDuserCADto();
			 BLPrpDuserCAFacade blPrpDuserCAFacade = new BLPrpDuserCAFacade();
			 //用户的证
			 prpDuserCADto=blPrpDuserCAFacade.findByPrimaryKey(prpDuserDto.getUserCode());
			 // When no CA record exists, defaults are shown instead: a password life of 30 of type
			 // "01" and a validity of 6 of type "02", per the comments beside them. The validity
			 // runs from now until now plus 6 months; for example, a start in January gives an
			 // expiry in July.
			 if(prpDuserCADto==null)
			 {
			 	prpDuserCADto= new PrpDuserCADto(); 
			 	prpDuserCADto.setUserCode(prpDuserDto.getUserCode());
			 	prpDuserCADto.setPasswordLife("30"); //密码30天失效
			 	prpDuserCADto.setPasswordLifeType("01");//密码的有效期的周期类型；01：day;
				prpDuserCADto.setValidLifeType("02");//01：day;02 月
				prpDuserCADto.setValidLife("6"); //6个月失效
				prpDuserCADto.setValidSetDate(DateTime.current());
				prpDuserCADto.setValidBeginDate(DateTime.current());
				prpDuserCADto.setValidExpireDate(DateTime.current().addMonth(Integer.parseInt("6")));
				// The default IP is the address of whoever made this request, not an address taken
				// from the stored user.
				prpDuserCADto.setIPAddress(request.getRemoteAddr());
				prpDuserCADto.setShowPriceFlag("000000");
				prpDuserCADto.setOptionFlag("0");
				prpDuserCADto.setFlag("");
			 }
			 prpDuserDto.setCADto(prpDuserCADto);
			 String flag2 =prpDuserDto.getUserFlag();
		
			 System.out.println("flag2===="+flag2);
			 //用户标志第2位决定flag2
			if(flag2.substring(1,2).equals("0"))
			 {
				 prpDuserDto.setPrpDuserFlag2("0");
			 }
			 else
			 {
				 prpDuserDto.setPrpDuserFlag2("1");
			 }
		
			// Both the DTO's own parts and the separately resolved CA DTO are published, so the
			// page sees the defaulted CA record when none was stored.
			request.setAttribute("prpDuserDto",prpDuserDto);
			request.setAttribute("prpDuserSubDto",prpDuserDto.getSubDto());
			request.setAttribute("prpDuserCADto",prpDuserCADto);
			request.setAttribute("prpDcomAgentOverview", prpDuserDto.getComAgents());  
			request.setAttribute("prpDcomAgentDto", new PrpDcomAgentDto());
		}
		catch(Exception e)
		{
			// Rethrowing unchanged leaves handling of lookup failures to the caller.
			throw e;
		}
    }
    
    /**
     * 执行查询
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception{

    	ParamUtils paramUtils = new ParamUtils(request);
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		
		if(!PowerBean.checkPower(user.getUserCode(), "platform.user.query", user.getPowerType(), user.getGradesIdString())
				&& !PowerBean.checkPower(user.getUserCode(), "platform_agentuser_query", user.getPowerType(), user.getGradesIdString()))
		{
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode()+"',";
			message += "登录机构代码='" + user.getLoginComCode()+"',";
			message += "登录岗位代码='" + user.getLoginGradeCodes()+"',";
			logger.warn(message);
			throw new UserException(-98, -1020, UIPowerAction.class.getName());
		}
		
	    // Page 1 is the default. Rows per page default to the configured "sysconst.ROWS_PERPAGE"
	    // value, which must parse as an integer or the query fails before running.
	    int pageNo = paramUtils.getIntParameter("pageNo",1);
	    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",Integer.parseInt((AppConfig.get("sysconst.ROWS_PERPAGE"))));
	    String taskCode = paramUtils.getParameter("taskCode");
	    String groupCode = paramUtils.getParameter("groupCode");
	    
	    // The form filters are combined with the organisation-based restriction that
	    // PowerBean.addPower builds on PrpDuser.ComCode for this user, joined with " and ".
	    String conditions = generateConditions(request);
	    conditions += " and " + PowerBean.addPower(user.getUserCode(), "pub_code_usercode", "", "PrpDuser.ComCode", "",user.getGradesIdString());
        // The sort clause is part of the stored condition, so queryContinue reuses it without
        // adding it again.
        conditions += " ORDER BY UserCode";
        // The full condition and paging are stored on the session user under the key "prpDuser";
        // queryContinue relies on that key to resume this search.
        user.setQueryCondition("prpDuser", conditions,pageNo,rowsPerPage);
        PrpDuserFindByConditionsCommand command = new PrpDuserFindByConditionsCommand(conditions , pageNo, rowsPerPage);
        try
        {
        	PageRecord pageRecord =(PageRecord) command.execute();
   	     	// The page receives both a paging form built from the PageRecord and the plain result
   	     	// list.
   	     	request.setAttribute("fm",new AbstractForm(pageRecord,taskCode,groupCode));
   	    	request.setAttribute("prpDuserOverview",pageRecord.getResult()); 
        }
       	catch(Exception e)
		{
       		throw e;
		}	     
    }
    
    /**
     * 执行查询
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception{

    	ParamUtils paramUtils = new ParamUtils(request);
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		if(!PowerBean.checkPower(user.getUserCode(), "platform.user.query", user.getPowerType(), user.getGradesIdString())
				&& !PowerBean.checkPower(user.getUserCode(), "platform_agentuser_query", user.getPowerType(), user.getGradesIdString()))
		{
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode()+"',";
			message += "登录机构代码='" + user.getLoginComCode()+"',";
			message += "登录岗位代码='" + user.getLoginGradeCodes()+"',";
			logger.warn(message);
			throw new UserException(-98, -1020, UIPowerAction.class.getName());
		}
	    // When no new page number or page size is posted, the values saved by the last query are
	    // used. This is how page links move through the same result set.
	    int pageNo = paramUtils.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
	    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());
	    String taskCode = paramUtils.getParameter("taskCode");
	    String groupCode = paramUtils.getParameter("groupCode");

	    String conditions = "1=1";
	    // The saved conditions are reused only if the last stored search was this one
	    // ("prpDuser"). Otherwise a search such as queryForPower has replaced them, and a fresh
	    // power-only condition is built instead.
	    if(user.getQueryCondition().getQueryKey().equals("prpDuser")) 
	    {
	    	conditions = user.getQueryCondition().getConditions();
	    }
	    else
	    {
    		// In this fallback the UIPowerAction filter is appended directly to "1=1", with no
    		// form filters and no ORDER BY.
    		conditions += UIPowerAction.addPower(user,"platform.user.query","PrpDuser","UserCode","ComCode");
	    }
        // Saving again keeps the page number current, so the next continue call starts from the
        // page shown now.
        user.setQueryCondition("prpDuser", conditions, pageNo, rowsPerPage);
	    
	    try
		{
	        PrpDuserFindByConditionsCommand command = new PrpDuserFindByConditionsCommand(conditions , pageNo, rowsPerPage);
	        PageRecord pageRecord =(PageRecord) command.execute();
	   	     request.setAttribute("fm",new AbstractForm(pageRecord,taskCode,groupCode));
	   	    request.setAttribute("prpDuserOverview",pageRecord.getResult()); 
		}
       	catch(Exception e)
		{
       		throw e;
		}	     
    }
    
	/**
	 * 修改记录;
	 * @param request
	 * @param response
	 * @throws Exception 
	 */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		
		// Either update power code allows the change; both must be missing for a refusal.
		if(!PowerBean.checkPower(user.getUserCode(), "platform.user.update", user.getPowerType(), user.getGradesIdString())
				&& !PowerBean.checkPower(user.getUserCode(), "platform_agentuser_update", user.getPowerType(), user.getGradesIdString()))
		{
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode()+"',";
			message += "登录机构代码='" + user.getLoginComCode()+"',";
			message += "登录岗位代码='" + user.getLoginGradeCodes()+"',";
			logger.warn(message);
			throw new UserException(-98, -1020, UIPowerAction.class.getName());
		}
		
		// The same form parsing as insert is used, so flag rebuilding and the CA optionFlag rule
		// apply to updates as well.
		PrpDuserDto prpDuserDto = generateDto(request);
	    
		BLPrpDuserCAFacade blPrpDuserCAFacade = new BLPrpDuserCAFacade();
		
		BLPrpDuserFacade blPrpDuserFacade = new BLPrpDuserFacade(); 
		try
		{
			// The facade receives the whole DTO including its sub, CA and agent parts; success is
			// logged only when no exception comes back.
			blPrpDuserFacade.update(prpDuserDto);  
			LogUtils.info(user, "user", "修改用户" + prpDuserDto.getUserCode()
					+ "(" + prpDuserDto.getUserName() + ")成功");
		}
		catch(Exception e){
			LogUtils.error(user, "user", "修改用户" + prpDuserDto.getUserCode()
					+ "(" + prpDuserDto.getUserName() + ")失败");
			throw e;
		}   
    }
     /**
      * 查看记录;
      * @param request
      * @param response
      * @throws Exception
      */
    @Override
    public void view(HttpServletRequest request,HttpServletResponse response) throws Exception{
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		
		if(!PowerBean.checkPower(user.getUserCode(), "platform.user.query", user.getPowerType(), user.getGradesIdString())
				&& !PowerBean.checkPower(user.getUserCode(), "platform_agentuser_query", user.getPowerType(), user.getGradesIdString()))
		{
			String message = "无权执行此操作! <br>参数为：";
			message += "员工代码='" + user.getUserCode()+"',";
			message += "登录机构代码='" + user.getLoginComCode()+"',";
			message += "登录岗位代码='" + user.getLoginGradeCodes()+"',";
			logger.warn(message);
			throw new UserException(-98, -1020, UIPowerAction.class.getName());
		}
		
    	ParamUtils paramUtils = new ParamUtils(request);
    	//取得被选择的记录的代码;
		String prpDuserUserCode = paramUtils.getParameter("prpDuserUserCode");
		BLPrpDuserFacade blPrpDuserFacade = new BLPrpDuserFacade();
		PrpDuserDto prpDuserDto = new PrpDuserDto();
		try
		{
			// The pre-built empty DTO is replaced by the facade's result, which can be null.
			prpDuserDto = blPrpDuserFacade.findByPrimaryKey(prpDuserUserCode);
		    
			if(prpDuserDto!=null)
			{
				 String flag2 =prpDuserDto.getUserFlag();
				 // Same flag2 rule as prepareUpdate, but a null flag or one shorter than two
				 // characters also yields "1". For example, "1" gives "1", and "10" gives "0".
				 if(flag2!=null&&flag2.length()>1&&flag2.substring(1,2).equals("0"))
				 {
					 prpDuserDto.setPrpDuserFlag2("0");
				 }
				else
				{
					 prpDuserDto.setPrpDuserFlag2("1");
				}
			}
			  // Unlike prepareUpdate, the CA part is shown as stored on the DTO, with no defaults
			  // filled in.
			  PrpDuserSubDto prpDuserSubDto = prpDuserDto.getSubDto();
	    	  request.setAttribute("prpDuserSubDto", prpDuserSubDto);  
	    	  request.setAttribute("prpDuserDto", prpDuserDto);
	    	  request.setAttribute("prpDcomAgentOverview", prpDuserDto.getComAgents()); 
	    	  request.setAttribute("prpDuserCADto",prpDuserDto.getCADto());
		}
       	catch(Exception e)
		{
       		throw e;
		}    	
    }
	/**
	 * 启动修改密码
	 * @param request
	 * @param response
	 * @throws Exception
	 */
   public void prepareModifyPasswd(HttpServletRequest request,HttpServletResponse response) throws Exception{
   }
  
   /**
	 * 启动修改密码
	 * @param request
	 * @param response
	 * @throws Exception
	 */
  public void prepareUpdatePasswd(HttpServletRequest request,HttpServletResponse response) throws Exception
   {
	  HttpSession session = request.getSession();
		// 取得原登录人;
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	
		// The logged-in user's own session DTO is handed to the page, so the form shows the
		// current user's data.
		request.setAttribute("prpDuserDto", user);
   }

  /**
   * 更新密码;
   * @param request
   * @param response
   * @throws Exception 
   */
  public void updatePasswd(HttpServletRequest request,HttpServletResponse response) throws Exception
  {
	  HttpSession session = request.getSession();
		// 取得原登录人;
		PrpDuserDto prpDuserDto = (PrpDuserDto)session.getAttribute("user");
		
	    // The entered passwords are written onto the session DTO itself, so they stay on that
	    // object after this call returns.
	    prpDuserDto.setOldPasswd(request.getParameter("oldPasswd"));
	    prpDuserDto.setNewPasswd(request.getParameter("newPasswd"));
	    prpDuserDto.setRepeatPasswd(request.getParameter("repeatPasswd"));
	    // The password set date becomes today's date before the command runs, whether the change
	    // then succeeds or fails.
	    prpDuserDto.setPasswordSetDate(new DateTime(new Date(), DateTime.YEAR_TO_DAY));
	    
	    // The command receives the session DTO, carrying its user code together with the old, new
	    // and repeated passwords.
	    PrpDuserModifyPasswordCommand command = new PrpDuserModifyPasswordCommand(prpDuserDto);
	    try
	    {
	    	 command.execute();
	    	 LogUtils.info(prpDuserDto, "user", "修改用户" + prpDuserDto.getUserCode()
	    			 + "(" + prpDuserDto.getUserName() + ")密码成功");
	    }
	    catch(Exception e){
	    	LogUtils.error(prpDuserDto, "user", "修改用户" + prpDuserDto.getUserCode()
	    			+ "(" + prpDuserDto.getUserName() + ")密码失败");
	    	throw e;
	    }
  }

  /**
   * 将当前登录人放入请求中，准备按机构查询;
   * @param request
   * @param response
   * @throws Exception
   */
	public void prepareQueryByCompany(HttpServletRequest request,HttpServletResponse response) throws Exception
	{  		
  		HttpSession session = request.getSession();
  		// 取得原登录人;
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		// The logged-in user is published as the form model, so the page starts from the current
		// user's data.
		request.setAttribute("prpDuserDto", user);
   	}
	
	/**
	 * 根据机构代码查询机构信息，机构不存在时抛出异常
	 * @param request
	 * @param response
	 * @throws Exception
	 */    
    public void queryByCompany(HttpServletRequest request, HttpServletResponse response) throws Exception{
    	ParamUtils paramUtils = new ParamUtils(request);
    	
    	String prpDuserComCode = paramUtils.getParameter("prpDuserComCode");
    	PrpDcompanyFindByPrimaryKeyCommand command = new PrpDcompanyFindByPrimaryKeyCommand(prpDuserComCode);
    	try
		{
    		PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto)command.execute();
    		// A lookup that returns null becomes an IllegalArgumentException whose message names
    		// the code. The found company is only checked for existence; nothing is put into the
    		// request.
    		if(prpDcompanyDto==null){
    			throw new IllegalArgumentException("查询机构" + prpDuserComCode+"失败--<br>");
    		}
		}
       	catch(Exception e)
		{
       		throw e;
		}	     
    }
     /**
      * 
      * 查询用户;
      * @param request
      * @param response
      * @throws Exception
      */
    public void queryForPower(HttpServletRequest request, HttpServletResponse response) throws Exception{

    	ParamUtils paramUtils = new ParamUtils(request);
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		
	    int pageNo = paramUtils.getIntParameter("pageNo",1);
	    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",Integer.parseInt((AppConfig.get("sysconst.ROWS_PERPAGE"))));
	    String taskCode = paramUtils.getParameter("taskCode");
	    String groupCode = paramUtils.getParameter("groupCode");
	    
	    // The same form filters as query are used. Unlike query, the UIPowerAction filter is
	    // appended exactly as returned, with no " and " inserted here.
	    String conditions = generateConditions(request);
	    conditions += UIPowerAction.addPower(user,"platform.user.query","PrpDuser","UserCode","ComCode");
	    conditions += " order by usercode ";
        // Stored under "prpDuserForPower", so this search keeps its own resume key apart from
        // query's "prpDuser". Both share the one query-condition slot on the session user.
        user.setQueryCondition("prpDuserForPower", conditions,pageNo,rowsPerPage);
        PrpDuserFindByConditionsCommand command = new PrpDuserFindByConditionsCommand(conditions , pageNo, rowsPerPage);
        try
        {
        	PageRecord pageRecord =(PageRecord) command.execute();
   	     	request.setAttribute("fm",new AbstractForm(pageRecord,taskCode,groupCode));
   	    	request.setAttribute("prpDuserOverview",pageRecord.getResult()); 
        }
       	catch(Exception e)
		{
       		throw e;
		}	     
    }
    
    public void queryForPowerContinue(HttpServletRequest request, HttpServletResponse response) throws Exception{

    	ParamUtils paramUtils = new ParamUtils(request);
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		
	    // Paging falls back to the values saved by the last search, as in queryContinue.
	    int pageNo = paramUtils.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
	    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());
	    String taskCode = paramUtils.getParameter("taskCode");
	    String groupCode = paramUtils.getParameter("groupCode");

	    String conditions = "1=1";
	    // The saved condition is reused only when queryForPower stored it last. Otherwise only the
	    // power filter is rebuilt, without the form filters.
	    if(user.getQueryCondition().getQueryKey().equals("prpDuserForPower")) 
	    {
	    	conditions = user.getQueryCondition().getConditions();
	    }
	    else
	    {
    		conditions += UIPowerAction.addPower(user,"platform.user.query","PrpDuser","UserCode","ComCode");
	    }
        // Writes back the same key with the current page, so the next continue call stays in this
        // search.
        user.setQueryCondition("prpDuserForPower", conditions, pageNo, rowsPerPage);
	    
	    try
		{
	        PrpDuserFindByConditionsCommand command = new PrpDuserFindByConditionsCommand(conditions , pageNo, rowsPerPage);
	        PageRecord pageRecord =(PageRecord) command.execute();
	   	     request.setAttribute("fm",new AbstractForm(pageRecord,taskCode,groupCode));
	   	    request.setAttribute("prpDuserOverview",pageRecord.getResult()); 
		}
       	catch(Exception e)
		{
       		throw e;
		}	     
    }
   public void prepareSetPower(HttpServletRequest request, HttpServletResponse response) throws Exception
   {
	    ParamUtils paramUtils = new ParamUtils(request);
	    
    	// 取得选定项,选定若干复选框;
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		
		String[] prpDuserUserCodes = paramUtils.getParameterValues("prpDuserUserCode");
		// Only the first ticked row is used, looked up by its index as in prepareUpdate.
		String prpDuserUserCode = prpDuserUserCodes[Integer.parseInt(myselect[0])];
		
		try
		{
		   // The selected user code is passed on to queryPowerByUserCode along with the request
		   // and response.
		   queryPowerByUserCode(request,response,prpDuserUserCode);
		}
		catch(Exception e)
		{
			throw e;
		}		
   }
   private void queryPowerByUserCode(HttpServletRequest request, HttpServletResponse response, String prpDuserUserCode) throws Exception
   {
   }
   
   public void viewPower(HttpServletRequest request, HttpServletResponse response) throws Exception
   {
	    ParamUtils paramUtils = new ParamUtils(request);
    	
    	// 取得用户代码;
		String prpDuserUserCode = paramUtils.getParameter("prpDuserUserCode");
		try
		{
			// Here the user code is taken straight from the request parameter and passed to
			// queryPowerByUserCode.
			queryPowerByUserCode(request,response,prpDuserUserCode);
			
		}
		catch(Exception e)
		{
			throw e;
		}		
   }
   
   public void prepareCopyPower(HttpServletRequest request, HttpServletResponse response) throws Exception
   {
	    ParamUtils paramUtils = new ParamUtils(request);
    	
		String prpDuserUserCode = paramUtils.getParameter("prpDuserUserCode");
		String prpDuserUserName = paramUtils.getParameter("prpDuserUserName");
		
		// Only the code and the name from the request are filled in; no stored record is read for
		// this page.
		PrpDuserDto prpDuserDto = new PrpDuserDto();
		prpDuserDto.setUserCode(prpDuserUserCode);
		prpDuserDto.setUserName(prpDuserUserName);
		
		request.setAttribute("prpDuserDto",prpDuserDto);
   }
   
   public void copyPower(HttpServletRequest request, HttpServletResponse response) throws Exception
   {
	    ParamUtils paramUtils = new ParamUtils(request);
    	
    	// 取得用户代码;
		String prpDuserUserCode = paramUtils.getParameter("prpDuserUserCode");
		try
		{
			// Passes the requested user code to queryPowerByUserCode, like viewPower.
			queryPowerByUserCode(request,response,prpDuserUserCode);
		}
		catch(Exception e)
		{
			throw e;
		}		
   }   
    /**
	 * 设置用户权限;
	 * @param request
	 * @param response
	 * @throws Exception 
	 */
    public void setPower(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	
		ParamUtils paramUtils = new ParamUtils(request);

	    String utiUserPowerUserCode = paramUtils.getParameter("utiUserPowerUserCode");
		   
		//登录系统
		String[] utiUserPowerLoginSystems = paramUtils.getParameterValues("utiUserPowerLoginSystem");
		// Each multi-valued field is joined into one comma-separated string, and no field posted
		// gives an empty string. For example, ["A","B","C"] becomes "A,B,C", and ["A"] becomes "A"
		// with no trailing comma.
		String utiUserPowerLoginSystem=""; 
		if(utiUserPowerLoginSystems==null){
			utiUserPowerLoginSystems=new String[0];
		} 
		for(int i=0;i<utiUserPowerLoginSystems.length;i++){
			utiUserPowerLoginSystem=utiUserPowerLoginSystem+utiUserPowerLoginSystems[i];
			if(i<utiUserPowerLoginSystems.length-1)
				utiUserPowerLoginSystem=utiUserPowerLoginSystem+",";
		}
	  
		//产品级别权限
		String[] utiUserPowerPermitClassCodes = paramUtils.getParameterValues("utiUserPowerPermitClassCode");
		// Same joining as for the login systems: values in posted order, with a comma between
		// consecutive values.
		String utiUserPowerPermitClassCode="" ; 
		if(utiUserPowerPermitClassCodes==null){
			utiUserPowerPermitClassCodes=new String[0]; 
		}
		for(int i=0;i<utiUserPowerPermitClassCodes.length;i++){
			utiUserPowerPermitClassCode=utiUserPowerPermitClassCode+utiUserPowerPermitClassCodes[i];
			if(i<utiUserPowerPermitClassCodes.length-1)
				utiUserPowerPermitClassCode=utiUserPowerPermitClassCode+",";
		}//产品级别数据
			
		//险种级别权限
		String[] utiUserPowerExceptRiskCodes = paramUtils.getParameterValues("utiUserPowerExceptRiskCode"); 
		// Same null-to-empty and comma joining, applied to the excepted risk codes.
		String utiUserPowerExceptRiskCode="" ; 
		if(utiUserPowerExceptRiskCodes==null){
			utiUserPowerExceptRiskCodes=new String[0]; 
		}
		for(int i=0;i<utiUserPowerExceptRiskCodes.length;i++){
			utiUserPowerExceptRiskCode=utiUserPowerExceptRiskCode+utiUserPowerExceptRiskCodes[i];
			if(i<utiUserPowerExceptRiskCodes.length-1)
				utiUserPowerExceptRiskCode=utiUserPowerExceptRiskCode+",";
		}//险种级别数据;
			
		//字段级别权限  
		String[] utiUserPowerExceptFieldCodes = paramUtils.getParameterValues("utiUserPowerExceptFieldCode");
	    // Same null-to-empty and comma joining, applied to the excepted field codes.
	    String utiUserPowerExceptFieldCode="" ; 
	    if(utiUserPowerExceptFieldCodes==null){
	    	utiUserPowerExceptFieldCodes=new String[0]; 
	    }
	    for(int i=0;i<utiUserPowerExceptFieldCodes.length;i++){	    	
	    	utiUserPowerExceptFieldCode=utiUserPowerExceptFieldCode+utiUserPowerExceptFieldCodes[i];
			if(i<utiUserPowerExceptFieldCodes.length-1)
				utiUserPowerExceptFieldCode=utiUserPowerExceptFieldCode+",";
	    } //字段级别数据;
	    
	   //以下资金权限
	    double utiUserPowerMaxAmount = paramUtils.getDoubleParameter("utiUserPowerMaxAmount",0);
	    double utiUserPowerMaxPremium = paramUtils.getDoubleParameter("utiUserPowerMaxPremium",0);
	    double utiUserPowerMaxEndorAmount = paramUtils.getDoubleParameter("utiUserPowerMaxEndorAmount",0);
	    double utiUserPowerMaxEndorPremium = paramUtils.getDoubleParameter("utiUserPowerMaxEndorPremium",0);
	    double utiUserPowerMaxDefLossFee = paramUtils.getDoubleParameter("utiUserPowerMaxDefLossFee",0);
	    double utiUserPowerMaxVerifyLossFee = paramUtils.getDoubleParameter("utiUserPowerMaxVerifyLossFee",0);
	    double utiUserPowerMaxPaid = paramUtils.getDoubleParameter("utiUserPowerMaxPaid",0);
	    // Negative amounts are turned positive. For example, -5000.0 becomes 5000.0, and 0 stays
	    // 0.
	    utiUserPowerMaxAmount=Math.abs(utiUserPowerMaxAmount);
	    utiUserPowerMaxPremium=Math.abs(utiUserPowerMaxPremium);
	    utiUserPowerMaxEndorAmount=Math.abs(utiUserPowerMaxEndorAmount);
	    utiUserPowerMaxEndorPremium=Math.abs(utiUserPowerMaxEndorPremium);
	    utiUserPowerMaxDefLossFee=Math.abs(utiUserPowerMaxDefLossFee);
	    utiUserPowerMaxVerifyLossFee=Math.abs(utiUserPowerMaxVerifyLossFee);
	    utiUserPowerMaxPaid=Math.abs(utiUserPowerMaxPaid);
	    
	    try
	    {
	    	 // The log text names the target user code twice, in the place where the other actions
	    	 // put code and user name.
	    	 LogUtils.info(user, "user", "修改用户" + utiUserPowerUserCode
	    		+ "(" + utiUserPowerUserCode + ")成功");
	    }
	    catch(Exception e){
	    	LogUtils.error(user, "user", "修改用户" + utiUserPowerUserCode
	    			+ "(" + utiUserPowerUserCode + ")失败");
	    	throw e;
	    }
    }
    /**
     * 查询公司树;
     * @param request
     * @param response
     * @throws Exception
     */
    public void showCompanyTree(HttpServletRequest request, HttpServletResponse response) throws Exception{

    	ParamUtils paramUtils = new ParamUtils(request);

    	String prpDuserComCode = paramUtils.getParameter("prpDuserComCode");
        String prpDuserWithSubCompany = paramUtils.getParameter("prpDuserWithSubCompany");
        String processURL = paramUtils.getParameter("processURL");
        String target = paramUtils.getParameter("target");
        
        boolean withSubCompany = false;
        // Sub-companies are included only when the parameter, after trimming, is exactly "1". For
        // example, " 1 " counts, while "true" or a missing value does not.
        if((prpDuserWithSubCompany!=null)&&(prpDuserWithSubCompany.trim().equals("1"))){
        	withSubCompany = true;
        }
                
        // The command returns the company rows that the tree is built from; the root must be among
        // them, or the tree is left empty.
        PrpDcompanyFindByComCodeCommand findByComCodeCommand = new PrpDcompanyFindByComCodeCommand(prpDuserComCode,withSubCompany);
        
        try{
        	Collection prpDcompanyList = (Collection)findByComCodeCommand.execute();
	        CompanyTreeGenerator generator = new CompanyTreeGenerator();
	        // processURL is a template with {ComCode} and {ComCName} placeholders that are filled
	        // in for each company's link. target becomes the anchors' target attribute.
	        String value = generator.showMenu(prpDuserComCode,prpDcompanyList,processURL,target);
	        // 避免出现乱码,使得中文字符不转变;
	        response.setContentType("text/html; charset=GB2312");
	        OutputStream os = response.getOutputStream();
	        os.write(value.getBytes("GBK"));
	        os.flush();
        }
       	catch(Exception e)
		{
       		throw e;
    	}
    }
    
    /**
     * A non-static inner class that builds one HTML page as a tree of nested tables. showMenu must
     * be called first, because it sets the fields that all the other methods read.
     */
    class CompanyTreeGenerator {
	    /**
	     * The buffer is never cleared, so a second showMenu call on the same instance would append
	     * a second page. showCompanyTree creates a new generator for every request.
	     */
	    protected StringBuffer buffer = new StringBuffer(30000);
	    Collection companyList;
	    String rootComCode;
	    String processURL;
	    String target;
	    
	    /**
	     * Stores the root code, company list, URL template and target, then builds the page and
	     * returns the buffered text.
	     */
	    public String showMenu(String rootComCode,Collection prpDcompanyList,String processURL,String target)throws Exception{
	    	this.rootComCode = rootComCode;
	    	companyList = prpDcompanyList;
	    	this.processURL = processURL;
	    	this.target = target;
	    	processMenu();
	        return buffer.toString();
	    }
	    
	    /**
	     * Writes the fixed page frame around the tree; the tree itself is emitted by
	     * processAllCompany inside the form element.
	     */
	    protected void processMenu()throws Exception
	    {
	        addLine("<html>");
	        addLine("<head>");
	        // The script's showMenu toggles an element's display between "" and "none" and swaps
	        // the expand and collapse icons. The tree's table ids and onclick handlers call it
	        // with "menu" plus a company code.
	        addLine("    <script language=JavaScript>");
	        addLine("        function showMenu(elementId)");
	        addLine("        {");
	        addLine("         var obj = document.getElementById(elementId);");
	        addLine("         var objImage = document.getElementById(elementId+\"Image\");");
	        addLine("         if (obj.style.display == \"\")");
	        addLine("         {");
	        addLine("            obj.style.display=\"none\";");
	        addLine("            objImage.src=\"/platform/images/butCollapse.gif\";");
	        addLine("          }");
	        addLine("          else");
	        addLine("          {");
	        addLine("            obj.style.display=\"\";");
	        addLine("            objImage.src=\"/platform/images/butExpand.gif\";");
	        addLine("          }");
	        addLine("        }");
	        // processMenuClick is written into the page with an empty body.
	        addLine("        function processMenuClick(theHREF){");
	        addLine("        }");
	        addLine("    </script>");
	        addLine("    <link href=\"/platform/css/Standard.css\" rel=\"stylesheet\" type=\"text/css\">");
	        addLine("    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\">");
	        
	        addLine("</head>");
	        addLine("<body bgcolor=\"EFF1FE\" leftmargin=\"0\" topmargin=0 marginwidth=0 marginheight=0 class=bg2>");
	        addLine("    <form name=\"fm\" method=\"post\">");
	        // Tree rows go inside the form named "fm", between the head script and the shared
	        // script files.
	        processAllCompany();
	        addLine("    </form>");
	        addLine("    <script language=\"Javascript\" src=\"/platform/common/js/Common.js\"></script>");
	        addLine("    <script language=\"Javascript\" src=\"/platform/common/js/Application.js\"></script>");
	        addLine("</body>");
	        addLine("</html>");
	    }

	    /**
	     * 得到一个公司的所有下级公司
	     * @param upperPrpDcompanyDto
	     * @return
	     */
	    private PrpDcompanyDto[] getLowerCompany(PrpDcompanyDto upperPrpDcompanyDto)
	    {
	        // Linear scan over the whole list for each call; the children keep the list's order.
	        ArrayList prpDcompanyList = new ArrayList();
	        Iterator iter = companyList.iterator();
	        while(iter.hasNext()){
	            PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto)iter.next();
	            // A company is never treated as its own child, even if its upper code equals its
	            // own code. Without this, such a root would list itself and the recursion would
	            // not end.
	            if(prpDcompanyDto.getComCode().equals(upperPrpDcompanyDto.getComCode())){
	                continue;
	            }
	            // Every other company in the list needs a non-null upper code, because equals is
	            // called on it.
	            if(prpDcompanyDto.getUpperComCode().equals(upperPrpDcompanyDto.getComCode())){
	               prpDcompanyList.add(prpDcompanyDto);
	            }
	        }
	        // The list is copied into a typed array sized to the number of children found; a leaf
	        // returns a zero-length array.
	        PrpDcompanyDto[] result = new PrpDcompanyDto[prpDcompanyList.size()];
	        prpDcompanyList.toArray(result);
	        return result;
	    }
	    
	    /**
	     * 将一个公司的所有的下级公司展开
	     * @throws Exception
	     */
	    protected void processAllCompany()throws Exception{
	        // Writes the root row and, when the root has children, the hidden nested tables below
	        // it.
	        boolean hasChild = false;
	        PrpDcompanyDto prpDcompanyDto = null;
	      
	        // The root is the first company whose code equals rootComCode.
	        Iterator iter = companyList.iterator();
	        while(iter.hasNext()){
	            PrpDcompanyDto element = (PrpDcompanyDto)iter.next();
	            if(element.getComCode().equals(this.rootComCode)){
	                prpDcompanyDto = element;
	                break;
	            }
	        }
	        // A root absent from the list produces no rows at all, just the empty form.
	        if(prpDcompanyDto ==null){
	            return;
	        }
	        
	        //判断根公司是否有下级公司
	        hasChild = hasLowerCompany(prpDcompanyDto);
	        
	        addLine("<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">");
	        addLine("  <tr>");
	        addLine("    <td height=\"20\" class=menu" + prpDcompanyDto.getComLevel() +">");
	        // Only companies with children get a clickable toggle icon, named after the menu id it
	        // controls; a leaf gets a blank spacer of the same place.
	        if(hasChild){
	        	addLine("      <img src=/platform/images/butCollapse.gif name='menu" + prpDcompanyDto.getComCode() + "Image'  onclick=\"showMenu('menu" + prpDcompanyDto.getComCode() + "');\" "+"height=18 width=18 align=\"absmiddle\" >");
	        }else{
	            addLine("      <img src=/platform/images/treeBlank.gif align=\"absmiddle\" >");
	        }
	        addLine("      <img src=/platform/images/treeService.gif align=\"absmiddle\" >");
	        processHref(prpDcompanyDto);
	        addLine("     </td>");
	        addLine("  </tr>");
	        addLine("</table>");
	        
	        //然后处理下级公司
	        if(hasChild){
	            // Direct children start at level 2, which puts one blank spacer before each
	            // child's icon.
	            processNextLevelCompany(prpDcompanyDto,2);
	        }
	    }
	    
	    /**
	     * 展开下一级公司的菜单
	     * @param upperPrpDcomapnyDto - 上级公司
	     * @param level　－　菜单级别
	     */
	    protected void processNextLevelCompany(PrpDcompanyDto upperPrpDcomapnyDto,int level)throws Exception{
	        
	        // Upper codes must form a tree. A cycle such as A under B and B under A would make
	        // this recursion run without end.
	        PrpDcompanyDto[] lowerCompanys = this.getLowerCompany(upperPrpDcomapnyDto);
	            
            boolean hasChild = false;
            // The children table starts hidden and has the id "menu" plus the parent code, which
            // is the same id the parent's icon passes to showMenu.
            addLine("<table id=\"menu" + upperPrpDcomapnyDto.getComCode() + "\" width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" style=\"display:none\">");
            
            for(int i=0;i<lowerCompanys.length;i++){
                PrpDcompanyDto prpDcompanyDto = lowerCompanys[i];
                hasChild = hasLowerCompany(prpDcompanyDto);
                addLine(" <tr>");
                addLine("    <td height=\"20\" class=menu" + prpDcompanyDto.getComLevel() +">");
                // Indentation is level minus one blank spacer. For example, level 2 gives one
                // spacer and level 3 gives two, followed by either a toggle or one more blank.
                for(int j=0;j<level-1;j++){
                    addLine("      <img src=/platform/images/treeBlank.gif align=\"absmiddle\" >");
                }
                if(hasChild){
                	addLine("      <img src=/platform/images/butCollapse.gif name='menu" + prpDcompanyDto.getComCode() + 
        			"Image' height=18 width=18 align=\"absmiddle\"  onclick=\"showMenu('menu" + prpDcompanyDto.getComCode() + "');\">");
                }else{
                	addLine("      <img src=/platform/images/treeBlank.gif align=\"absmiddle\" >");
                }
                addLine("     <img src=/platform/images/treeService.gif align=\"absmiddle\" >");
                processHref(prpDcompanyDto);
                addLine(" </td>");
                addLine(" </tr>");
                
                //递归下级公司
                if(hasChild){
                    // A company with children gets an extra row whose cell holds its own hidden
                    // table, one level deeper.
                    addLine(" <tr>");
                    addLine("    <td>");
                    // Recursion depth equals the depth of the company tree below the root.
                    this.processNextLevelCompany(prpDcompanyDto,level+1);
                    addLine(" </td>");
                    addLine(" </tr>");
                }
            }
	        addLine("</table>");
	    }
		
	    /**
	     * Writes one link per company, with the URL built from the template and a hover title.
	     */
	    protected void processHref(PrpDcompanyDto prpDcompanyDto)throws Exception{
	    	// Both placeholders are replaced with this company's values. For example,
	    	// "list.do?code={ComCode}" with code "3100" gives "list.do?code=3100".
	    	String url = StringUtils.replace(this.processURL,"{ComCode}",prpDcompanyDto.getComCode());
	    	url = StringUtils.replace(url,"{ComCName}",prpDcompanyDto.getComCName());
	    	
	    	//增加内外网公司显示
	    	String title = new StringBuilder(String.valueOf(prpDcompanyDto.getComCode()))
	    		.append("-").append(prpDcompanyDto.getComCName()).toString();
	    	// The suffix depends on the third character of the company type: '0' adds "(内)", and
	    	// anything else adds "(外)". For example, "120" gets "(内)". A type of two characters or
	    	// fewer gets no suffix, and a null type throws here.
	    	if(prpDcompanyDto.getComType().length() > 2)
	    	{
	    		//第三位为0表示内网
	    		if(prpDcompanyDto.getComType().charAt(2)=='0')
	    			title += "(内)";
	    		//否则为外网
	    		else
	    			title += "(外)";
	    	}
	    	
	        // The URL and the target pass through StringUtils.escapeHtml before going into the
	        // attributes.
	        addLine(" <a href=\"" + StringUtils.escapeHtml(url) + "\" target=\"" + StringUtils.escapeHtml(this.target) + "\" title=\"" + title + "\">" + prpDcompanyDto.getComCode() +
	                "--" + prpDcompanyDto.getComCName() + "</a>");
	    }
	
	    /**
	     * 判断一个公司是否有下级公司
	     * @param prpDcompanyDto　－　公司对象
	     * @return
	     */
	    protected boolean hasLowerCompany(PrpDcompanyDto prpDcompanyDto) {
	        // Uses the same parent-matching rules as getLowerCompany but stops at the first child
	        // found; the one check decides both the toggle icon and the recursion.
	        Iterator iter = companyList.iterator();
	        while(iter.hasNext()){
	            PrpDcompanyDto element = (PrpDcompanyDto)iter.next();
	            // A company that names itself as its upper company is not counted as its own
	            // child.
	            if(element.getComCode().equals(prpDcompanyDto.getComCode())){
	                continue;
	            }
	            if(element.getUpperComCode().equals(prpDcompanyDto.getComCode())){
	                return true;
	            }
	        }
	        return false;
	    }
	
	    /**
	     * Each fragment ends with CRLF, so the generated page source keeps one element per line.
	     */
	    protected void addLine(String value){
	        this.buffer.append(value).append("\r\n");
	    }
    }
}
