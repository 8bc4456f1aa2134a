/*
 * Handles the web actions for individual customer records. Each handler reads the HTTP request,
 * usually checks the session user's permission through UIPowerAction.checkPower, runs a command
 * object against the customer-person data, and leaves results in request or session attributes for
 * the page. Every handler except prepare makes that permission check. Form fields named
 * prpDcustomerPerson* become a DTO through generateDto for insert and update, or an SQL
 * where-clause through generateConditions for searches. Search handlers append a permission clause
 * and run a paged find-by-conditions command, then save the clause on the user or in the session
 * attribute conditions so a matching Continue handler can page through the same filter.
 * genCustomerCode derives the next sequential customer code from the user's company code.
 */
package com.sylarix.platform.ui.control.action;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.bl.facade.BLPrpDMedicalFacade;
import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.PrpDcustomerDto;
import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcodeFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcodeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerPersonDeleteCommand;
import com.sylarix.platform.ui.model.PrpDcustomerPersonFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcustomerPersonFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerPersonInsertCommand;
import com.sylarix.platform.ui.model.PrpDcustomerPersonUpdateCommand;
import com.sylarix.platform.ui.model.PrpDcustomerUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Overrides the BaseProcessAction handlers delete, insert, prepareInsert, prepareQuery,
 * prepareUpdate, query, queryContinue, update and view. The numbered query variants and their
 * Continue partners are extra entry points with the same request and response signature, and each
 * of them reads the session attribute user for its permission checks.
 */
public class UIPrpDcustomerPersonAction extends BaseProcessAction {

	public UIPrpDcustomerPersonAction() {
	}

	/**
	 * Builds a person DTO from the edit form. String fields are taken as posted, date fields are
	 * parsed by DateTime at YEAR_TO_DAY precision, and stature, weight, both incomes and family
	 * size use typed getters with 0 as the fallback. No permission check happens here; insert and
	 * update call checkPower before calling this.
	 */
	public PrpDcustomerPersonDto generateDto(HttpServletRequest request) throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);

		// The actionType parameter decides where the customer code comes from. For "insert" the
		// code stays the empty string set on the next line, and for any other value it is read
		// from prpDcustomerPersonCustomerCode.
		String actionType = paramUtils.getParameter("actionType");;
		String prpDcustomerPersonCustomerCode = "";
		if(!actionType.equals("insert")){
			 prpDcustomerPersonCustomerCode = paramUtils
					.getParameter("prpDcustomerPersonCustomerCode");
		}
		String prpDcustomerPersonCustomerCName = paramUtils
				.getParameter("prpDcustomerPersonCustomerCName");

		String prpDcustomerPersonCustomerEName = paramUtils
				.getParameter("prpDcustomerPersonCustomerEName");

		String prpDcustomerPersonAddressCName = paramUtils
				.getParameter("prpDcustomerPersonAddressCName");

		String prpDcustomerPersonAddressEName = paramUtils
				.getParameter("prpDcustomerPersonAddressEName");

		String prpDcustomerPersonIdentifyType = paramUtils
				.getParameter("prpDcustomerPersonIdentifyType");

		String prpDcustomerPersonIdentifyNumber = paramUtils
				.getParameter("prpDcustomerPersonIdentifyNumber");

		String prpDcustomerPersonIdentifyNumber1 = paramUtils
				.getParameter("prpDcustomerPersonIdentifyNumber1");

		// The valid, birth, death, spouse birth, first, update and invalid dates below are all
		// built the same way: the raw parameter text is wrapped in a DateTime at YEAR_TO_DAY
		// precision.
		DateTime prpDcustomerPersonDateValid = new DateTime(paramUtils
				.getParameter("prpDcustomerPersonDateValid"), DateTime.YEAR_TO_DAY);

		String prpDcustomerPersonGender = paramUtils
				.getParameter("prpDcustomerPersonGender");

		DateTime prpDcustomerPersonBirthDate = new DateTime(paramUtils
				.getParameter("prpDcustomerPersonBirthDate"), DateTime.YEAR_TO_DAY);

		DateTime prpDcustomerPersonDeathDate = new DateTime(paramUtils
				.getParameter("prpDcustomerPersonDeathDate"), DateTime.YEAR_TO_DAY);

		String prpDcustomerPersonHealth = paramUtils
				.getParameter("prpDcustomerPersonHealth");

		// Numeric fields pass 0 as the default to the typed getter, so a form that omits stature,
		// weight or either income yields 0 on the DTO.
		double prpDcustomerPersonStature = paramUtils.getDoubleParameter(
				"prpDcustomerPersonStature", 0);

		double prpDcustomerPersonWeight = paramUtils.getDoubleParameter(
				"prpDcustomerPersonWeight", 0);

		String prpDcustomerPersonMarriage = paramUtils
				.getParameter("prpDcustomerPersonMarriage");

		String prpDcustomerPersonEducationCode = paramUtils
				.getParameter("prpDcustomerPersonEducationCode");

		String prpDcustomerPersonNationality = paramUtils
				.getParameter("prpDcustomerPersonNationality");

		String prpDcustomerPersonPhoneNumber = paramUtils
				.getParameter("prpDcustomerPersonPhoneNumber");

		String prpDcustomerPersonFaxNumber = paramUtils
				.getParameter("prpDcustomerPersonFaxNumber");

		String prpDcustomerPersonMobile = paramUtils
				.getParameter("prpDcustomerPersonMobile");

		String prpDcustomerPersonLinkAddress = paramUtils
				.getParameter("prpDcustomerPersonLinkAddress");

		String prpDcustomerPersonPostcode = paramUtils
				.getParameter("prpDcustomerPersonPostcode");

		String prpDcustomerPersonEmail = paramUtils
				.getParameter("prpDcustomerPersonEmail");

		String prpDcustomerPersonNetAddress = paramUtils
				.getParameter("prpDcustomerPersonNetAddress");

		String prpDcustomerPersonBank = paramUtils
				.getParameter("prpDcustomerPersonBank");

		String prpDcustomerPersonAccount = paramUtils
				.getParameter("prpDcustomerPersonAccount");

		String prpDcustomerPersonUnit = paramUtils
				.getParameter("prpDcustomerPersonUnit");

		String prpDcustomerPersonUnitAddress = paramUtils
				.getParameter("prpDcustomerPersonUnitAddress");

		String prpDcustomerPersonUnitPhoneNumber = paramUtils
				.getParameter("prpDcustomerPersonUnitPhoneNumber");

		String prpDcustomerPersonUnitPostcode = paramUtils
				.getParameter("prpDcustomerPersonUnitPostcode");

		String prpDcustomerPersonUnitType = paramUtils
				.getParameter("prpDcustomerPersonUnitType");

		String prpDcustomerPersonDutyLevel = paramUtils
				.getParameter("prpDcustomerPersonDutyLevel");

		String prpDcustomerPersonDutyType = paramUtils
				.getParameter("prpDcustomerPersonDutyType");

		String prpDcustomerPersonOccupationCode = paramUtils
				.getParameter("prpDcustomerPersonOccupationCode");

		String prpDcustomerPersonHouseProperty = paramUtils
				.getParameter("prpDcustomerPersonHouseProperty");

		String prpDcustomerPersonLocalPoliceStation = paramUtils
				.getParameter("prpDcustomerPersonLocalPoliceStation");

		String prpDcustomerPersonRoomAddress = paramUtils
				.getParameter("prpDcustomerPersonRoomAddress");

		String prpDcustomerPersonRoomPostcode = paramUtils
				.getParameter("prpDcustomerPersonRoomPostcode");

		String prpDcustomerPersonRoomPhone = paramUtils
				.getParameter("prpDcustomerPersonRoomPhone");

		double prpDcustomerPersonSelfMonthIncome = paramUtils
				.getDoubleParameter("prpDcustomerPersonSelfMonthIncome", 0);

		double prpDcustomerPersonFamilyMonthIncome = paramUtils
				.getDoubleParameter("prpDcustomerPersonFamilyMonthIncome", 0);

		String prpDcustomerPersonIncomeSource = paramUtils
				.getParameter("prpDcustomerPersonIncomeSource");

		// Family size is read as a long with 0 as the fallback, matching the long setter used
		// further down.
		long prpDcustomerPersonFamilySumQuantity = paramUtils
				.getLongParameter("prpDcustomerPersonFamilySumQuantity", 0);

		String prpDcustomerPersonSpouseName = paramUtils
				.getParameter("prpDcustomerPersonSpouseName");

		DateTime prpDcustomerPersonSpouseBornDate = new DateTime(
				paramUtils.getParameter("prpDcustomerPersonSpouseBornDate"), DateTime.YEAR_TO_DAY);

		String prpDcustomerPersonSpouseID = paramUtils
				.getParameter("prpDcustomerPersonSpouseID");

		String prpDcustomerPersonSpouseUnit = paramUtils
				.getParameter("prpDcustomerPersonSpouseUnit");

		String prpDcustomerPersonSpouseJobTitle = paramUtils
				.getParameter("prpDcustomerPersonSpouseJobTitle");

		String prpDcustomerPersonSpouseUnitPhone = paramUtils
				.getParameter("prpDcustomerPersonSpouseUnitPhone");

		String prpDcustomerPersonCustomerKind = paramUtils
				.getParameter("prpDcustomerPersonCustomerKind");

		String prpDcustomerPersonCreditLevel = paramUtils
				.getParameter("prpDcustomerPersonCreditLevel");

		String prpDcustomerPersonBlacklistFlag = paramUtils
				.getParameter("prpDcustomerPersonBlacklistFlag");

		String prpDcustomerPersonVipFlag = paramUtils
				.getParameter("prpDcustomerPersonVipFlag");
		
		// This flag matters for searches. powerConditions lets rows with LowerViewFlag='1' through
		// for users whose agent company code is empty, even when the PowerBean clause alone would
		// not admit them.
		String prpDcustomerPersonLowerViewFlag = paramUtils
		.getParameter("prpDcustomerPersonLowerViewFlag");

		String prpDcustomerPersonComCode = paramUtils
				.getParameter("prpDcustomerPersonComCode");

		String prpDcustomerPersonHandlerCode = paramUtils
				.getParameter("prpDcustomerPersonHandlerCode");

		String prpDcustomerPersonOperatorCode = paramUtils
				.getParameter("prpDcustomerPersonOperatorCode");

		DateTime prpDcustomerPersonFirstDate = new DateTime(paramUtils
				.getParameter("prpDcustomerPersonFirstDate"), DateTime.YEAR_TO_DAY);

		String prpDcustomerPersonUpdaterCode = paramUtils
				.getParameter("prpDcustomerPersonUpdaterCode");

		DateTime prpDcustomerPersonUpdateDate = new DateTime(paramUtils
				.getParameter("prpDcustomerPersonUpdateDate"), DateTime.YEAR_TO_DAY);

		String prpDcustomerPersonValidStatus = paramUtils
				.getParameter("prpDcustomerPersonValidStatus");

		DateTime prpDcustomerPersonInvalidDate = new DateTime(paramUtils
				.getParameter("prpDcustomerPersonInvalidDate"), DateTime.YEAR_TO_DAY);



		PrpDcustomerPersonDto prpDcustomerPersonDto = new PrpDcustomerPersonDto();
		prpDcustomerPersonDto.setCustomerCode(prpDcustomerPersonCustomerCode);
		// The version number is never taken from the form. It comes from
		// BLPrpDcustomerPersonFacade.getCustomerCountVersionNo for the customer code chosen above,
		// so insert and update both store the version that the facade computes for that code.
		prpDcustomerPersonDto.setVersionNo(new BLPrpDcustomerPersonFacade().getCustomerCountVersionNo(prpDcustomerPersonCustomerCode));
		prpDcustomerPersonDto.setCustomerCName(prpDcustomerPersonCustomerCName);
		prpDcustomerPersonDto.setCustomerEName(prpDcustomerPersonCustomerEName);
		prpDcustomerPersonDto.setAddressCName(prpDcustomerPersonAddressCName);
		prpDcustomerPersonDto.setAddressEName(prpDcustomerPersonAddressEName);
		prpDcustomerPersonDto.setIdentifyType(prpDcustomerPersonIdentifyType);
		prpDcustomerPersonDto
				.setIdentifyNumber(prpDcustomerPersonIdentifyNumber);
		prpDcustomerPersonDto
				.setIdentifyNumber1(prpDcustomerPersonIdentifyNumber1);
		prpDcustomerPersonDto.setDateValid(prpDcustomerPersonDateValid);
		prpDcustomerPersonDto.setGender(prpDcustomerPersonGender);
		prpDcustomerPersonDto.setBirthDate(prpDcustomerPersonBirthDate);
		prpDcustomerPersonDto.setDeathDate(prpDcustomerPersonDeathDate);
		prpDcustomerPersonDto.setHealth(prpDcustomerPersonHealth);
		prpDcustomerPersonDto.setStature(prpDcustomerPersonStature);
		prpDcustomerPersonDto.setWeight(prpDcustomerPersonWeight);
		prpDcustomerPersonDto.setMarriage(prpDcustomerPersonMarriage);
		prpDcustomerPersonDto.setEducationCode(prpDcustomerPersonEducationCode);
		prpDcustomerPersonDto.setNationality(prpDcustomerPersonNationality);
		prpDcustomerPersonDto.setPhoneNumber(prpDcustomerPersonPhoneNumber);
		prpDcustomerPersonDto.setFaxNumber(prpDcustomerPersonFaxNumber);
		prpDcustomerPersonDto.setMobile(prpDcustomerPersonMobile);
		prpDcustomerPersonDto.setLinkAddress(prpDcustomerPersonLinkAddress);
		prpDcustomerPersonDto.setPostcode(prpDcustomerPersonPostcode);
		prpDcustomerPersonDto.setEmail(prpDcustomerPersonEmail);
		prpDcustomerPersonDto.setNetAddress(prpDcustomerPersonNetAddress);
		prpDcustomerPersonDto.setBank(prpDcustomerPersonBank);
		prpDcustomerPersonDto.setAccount(prpDcustomerPersonAccount);
		prpDcustomerPersonDto.setUnit(prpDcustomerPersonUnit);
		prpDcustomerPersonDto.setUnitAddress(prpDcustomerPersonUnitAddress);
		prpDcustomerPersonDto
				.setUnitPhoneNumber(prpDcustomerPersonUnitPhoneNumber);
		prpDcustomerPersonDto.setUnitPostcode(prpDcustomerPersonUnitPostcode);
		prpDcustomerPersonDto.setUnitType(prpDcustomerPersonUnitType);
		prpDcustomerPersonDto.setDutyLevel(prpDcustomerPersonDutyLevel);
		prpDcustomerPersonDto.setDutyType(prpDcustomerPersonDutyType);
		prpDcustomerPersonDto
				.setOccupationCode(prpDcustomerPersonOccupationCode);
		prpDcustomerPersonDto
				.setHouseProperty(prpDcustomerPersonHouseProperty);
		prpDcustomerPersonDto
				.setLocalPoliceStation(prpDcustomerPersonLocalPoliceStation);
		prpDcustomerPersonDto.setRoomAddress(prpDcustomerPersonRoomAddress);
		prpDcustomerPersonDto.setRoomPostcode(prpDcustomerPersonRoomPostcode);
		prpDcustomerPersonDto.setRoomPhone(prpDcustomerPersonRoomPhone);
		prpDcustomerPersonDto
				.setSelfMonthIncome(prpDcustomerPersonSelfMonthIncome);
		prpDcustomerPersonDto
				.setFamilyMonthIncome(prpDcustomerPersonFamilyMonthIncome);
		prpDcustomerPersonDto.setIncomeSource(prpDcustomerPersonIncomeSource);
		prpDcustomerPersonDto
				.setFamilySumQuantity(prpDcustomerPersonFamilySumQuantity);
		prpDcustomerPersonDto.setSpouseName(prpDcustomerPersonSpouseName);
		prpDcustomerPersonDto
				.setSpouseBornDate(prpDcustomerPersonSpouseBornDate);
		prpDcustomerPersonDto.setSpouseID(prpDcustomerPersonSpouseID);
		prpDcustomerPersonDto.setSpouseUnit(prpDcustomerPersonSpouseUnit);
		prpDcustomerPersonDto
				.setSpouseJobTitle(prpDcustomerPersonSpouseJobTitle);
		prpDcustomerPersonDto
				.setSpouseUnitPhone(prpDcustomerPersonSpouseUnitPhone);
		prpDcustomerPersonDto.setCustomerKind(prpDcustomerPersonCustomerKind);
		prpDcustomerPersonDto.setCreditLevel(prpDcustomerPersonCreditLevel);
		prpDcustomerPersonDto.setBlacklistFlag(prpDcustomerPersonBlacklistFlag);
		prpDcustomerPersonDto.setVipFlag(prpDcustomerPersonVipFlag);
		prpDcustomerPersonDto.setLowerViewFlag(prpDcustomerPersonLowerViewFlag);
		prpDcustomerPersonDto.setComCode(prpDcustomerPersonComCode);
		prpDcustomerPersonDto.setHandlerCode(prpDcustomerPersonHandlerCode);
		prpDcustomerPersonDto.setOperatorCode(prpDcustomerPersonOperatorCode);
		prpDcustomerPersonDto.setFirstDate(prpDcustomerPersonFirstDate);
		prpDcustomerPersonDto.setUpdaterCode(prpDcustomerPersonUpdaterCode);
		prpDcustomerPersonDto.setUpdateDate(prpDcustomerPersonUpdateDate);
		prpDcustomerPersonDto.setValidStatus(prpDcustomerPersonValidStatus);
		prpDcustomerPersonDto.setInvalidDate(prpDcustomerPersonInvalidDate);
		return prpDcustomerPersonDto;
	}

	/**
	 * Turns every search field into a where-clause fragment. All values, including dates and
	 * numbers, are read as raw strings and handed to SqlUtils.convertString together with the
	 * qualified column name, so date and number columns go through the same string helper as text
	 * columns. Unlike generateDto, this method also reads the version number from the form.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);

		String prpDcustomerPersonCustomerCode = paramUtils
				.getParameter("prpDcustomerPersonCustomerCode");

		String prpDcustomerPersonVersionNo = paramUtils
				.getParameter("prpDcustomerPersonVersionNo");

		String prpDcustomerPersonCustomerCName = paramUtils
				.getParameter("prpDcustomerPersonCustomerCName");

		String prpDcustomerPersonCustomerEName = paramUtils
				.getParameter("prpDcustomerPersonCustomerEName");

		String prpDcustomerPersonAddressCName = paramUtils
				.getParameter("prpDcustomerPersonAddressCName");

		String prpDcustomerPersonAddressEName = paramUtils
				.getParameter("prpDcustomerPersonAddressEName");

		String prpDcustomerPersonIdentifyType = paramUtils
				.getParameter("prpDcustomerPersonIdentifyType");

		String prpDcustomerPersonIdentifyNumber = paramUtils
				.getParameter("prpDcustomerPersonIdentifyNumber");

		String prpDcustomerPersonIdentifyNumber1 = paramUtils
				.getParameter("prpDcustomerPersonIdentifyNumber1");

		String prpDcustomerPersonDateValid = paramUtils
				.getParameter("prpDcustomerPersonDateValid");

		String prpDcustomerPersonGender = paramUtils
				.getParameter("prpDcustomerPersonGender");

		String prpDcustomerPersonBirthDate = paramUtils
				.getParameter("prpDcustomerPersonBirthDate");

		String prpDcustomerPersonDeathDate = paramUtils
				.getParameter("prpDcustomerPersonDeathDate");

		String prpDcustomerPersonHealth = paramUtils
				.getParameter("prpDcustomerPersonHealth");

		String prpDcustomerPersonStature = paramUtils
				.getParameter("prpDcustomerPersonStature");

		String prpDcustomerPersonWeight = paramUtils
				.getParameter("prpDcustomerPersonWeight");

		String prpDcustomerPersonMarriage = paramUtils
				.getParameter("prpDcustomerPersonMarriage");

		String prpDcustomerPersonEducationCode = paramUtils
				.getParameter("prpDcustomerPersonEducationCode");

		String prpDcustomerPersonNationality = paramUtils
				.getParameter("prpDcustomerPersonNationality");

		String prpDcustomerPersonPhoneNumber = paramUtils
				.getParameter("prpDcustomerPersonPhoneNumber");

		String prpDcustomerPersonFaxNumber = paramUtils
				.getParameter("prpDcustomerPersonFaxNumber");

		String prpDcustomerPersonMobile = paramUtils
				.getParameter("prpDcustomerPersonMobile");

		String prpDcustomerPersonLinkAddress = paramUtils
				.getParameter("prpDcustomerPersonLinkAddress");

		String prpDcustomerPersonPostcode = paramUtils
				.getParameter("prpDcustomerPersonPostcode");

		String prpDcustomerPersonEmail = paramUtils
				.getParameter("prpDcustomerPersonEmail");

		String prpDcustomerPersonNetAddress = paramUtils
				.getParameter("prpDcustomerPersonNetAddress");

		String prpDcustomerPersonBank = paramUtils
				.getParameter("prpDcustomerPersonBank");

		String prpDcustomerPersonAccount = paramUtils
				.getParameter("prpDcustomerPersonAccount");

		String prpDcustomerPersonUnit = paramUtils
				.getParameter("prpDcustomerPersonUnit");

		String prpDcustomerPersonUnitAddress = paramUtils
				.getParameter("prpDcustomerPersonUnitAddress");

		String prpDcustomerPersonUnitPhoneNumber = paramUtils
				.getParameter("prpDcustomerPersonUnitPhoneNumber");

		String prpDcustomerPersonUnitPostcode = paramUtils
				.getParameter("prpDcustomerPersonUnitPostcode");

		String prpDcustomerPersonUnitType = paramUtils
				.getParameter("prpDcustomerPersonUnitType");

		String prpDcustomerPersonDutyLevel = paramUtils
				.getParameter("prpDcustomerPersonDutyLevel");

		String prpDcustomerPersonDutyType = paramUtils
				.getParameter("prpDcustomerPersonDutyType");

		String prpDcustomerPersonOccupationCode = paramUtils
				.getParameter("prpDcustomerPersonOccupationCode");

		String prpDcustomerPersonHouseProperty = paramUtils
				.getParameter("prpDcustomerPersonHouseProperty");

		String prpDcustomerPersonLocalPoliceStation = paramUtils
				.getParameter("prpDcustomerPersonLocalPoliceStation");

		String prpDcustomerPersonRoomAddress = paramUtils
				.getParameter("prpDcustomerPersonRoomAddress");

		String prpDcustomerPersonRoomPostcode = paramUtils
				.getParameter("prpDcustomerPersonRoomPostcode");

		String prpDcustomerPersonRoomPhone = paramUtils
				.getParameter("prpDcustomerPersonRoomPhone");

		String prpDcustomerPersonSelfMonthIncome = paramUtils
				.getParameter("prpDcustomerPersonSelfMonthIncome");

		String prpDcustomerPersonFamilyMonthIncome = paramUtils
				.getParameter("prpDcustomerPersonFamilyMonthIncome");

		String prpDcustomerPersonIncomeSource = paramUtils
				.getParameter("prpDcustomerPersonIncomeSource");

		String prpDcustomerPersonFamilySumQuantity = paramUtils
				.getParameter("prpDcustomerPersonFamilySumQuantity");

		String prpDcustomerPersonSpouseName = paramUtils
				.getParameter("prpDcustomerPersonSpouseName");

		String prpDcustomerPersonSpouseBornDate = paramUtils
				.getParameter("prpDcustomerPersonSpouseBornDate");

		String prpDcustomerPersonSpouseID = paramUtils
				.getParameter("prpDcustomerPersonSpouseID");

		String prpDcustomerPersonSpouseUnit = paramUtils
				.getParameter("prpDcustomerPersonSpouseUnit");

		String prpDcustomerPersonSpouseJobTitle = paramUtils
				.getParameter("prpDcustomerPersonSpouseJobTitle");

		String prpDcustomerPersonSpouseUnitPhone = paramUtils
				.getParameter("prpDcustomerPersonSpouseUnitPhone");

		String prpDcustomerPersonCustomerKind = paramUtils
				.getParameter("prpDcustomerPersonCustomerKind");

		String prpDcustomerPersonCreditLevel = paramUtils
				.getParameter("prpDcustomerPersonCreditLevel");

		String prpDcustomerPersonBlacklistFlag = paramUtils
				.getParameter("prpDcustomerPersonBlacklistFlag");

		String prpDcustomerPersonVipFlag = paramUtils
				.getParameter("prpDcustomerPersonVipFlag");

		String prpDcustomerPersonLowerViewFlag = paramUtils
		.getParameter("prpDcustomerPersonLowerViewFlag");
		
		String prpDcustomerPersonComCode = paramUtils
				.getParameter("prpDcustomerPersonComCode");

		String prpDcustomerPersonHandlerCode = paramUtils
				.getParameter("prpDcustomerPersonHandlerCode");

		String prpDcustomerPersonOperatorCode = paramUtils
				.getParameter("prpDcustomerPersonOperatorCode");

		String prpDcustomerPersonFirstDate = paramUtils
				.getParameter("prpDcustomerPersonFirstDate");

		String prpDcustomerPersonUpdaterCode = paramUtils
				.getParameter("prpDcustomerPersonUpdaterCode");

		String prpDcustomerPersonUpdateDate = paramUtils
				.getParameter("prpDcustomerPersonUpdateDate");

		String prpDcustomerPersonValidStatus = paramUtils
				.getParameter("prpDcustomerPersonValidStatus");

		String prpDcustomerPersonInvalidDate = paramUtils
				.getParameter("prpDcustomerPersonInvalidDate");

		// Starting with the always-true 1=1 lets each later fragment be appended without checking
		// whether it is the first condition. Callers such as query then append " and ..." clauses
		// and an order by to the returned string.
		String conditions = "1=1";
		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.CustomerCode",
						prpDcustomerPersonCustomerCode);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.VersionNo",
						prpDcustomerPersonVersionNo);

		// A non-empty name widens into three alternatives: a Chinese name that starts with the
		// text, a trimmed English name that starts with the trimmed text, or a customer code that
		// has some record whose Chinese or English name starts with the text. Because of the
		// subquery branch, searching for a name returns every row of a customer code as soon as
		// any one of that code's rows has a matching name.
		if(prpDcustomerPersonCustomerCName!=null&&!"".equals(prpDcustomerPersonCustomerCName)){
			// quotes are doubled so the name cannot break out of the SQL literal
			String safeCName = prpDcustomerPersonCustomerCName.replace("'", "''");
			conditions +=" and ((prpDcustomerPerson.CustomerCName like '"+safeCName+"%' " +
					"or trim(prpDcustomerPerson.CustomerEName) like '"+safeCName.trim()+"%') OR " +
					"(CustomerCode in (select customercode from prpdcustomerperson where customercname like '"+safeCName+"%' " +
							"or customerename like '"+safeCName+"%')))";
		}
		// The English-name field also gets its own convertString condition, added with and on top
		// of the combined name block above.
		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.CustomerEName",
					prpDcustomerPersonCustomerEName);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.AddressCName",
						prpDcustomerPersonAddressCName);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.AddressEName",
						prpDcustomerPersonAddressEName);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.IdentifyType",
						prpDcustomerPersonIdentifyType);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.IdentifyNumber",
						prpDcustomerPersonIdentifyNumber);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.IdentifyNumber1",
						prpDcustomerPersonIdentifyNumber1);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.DateValid",
						prpDcustomerPersonDateValid);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Gender",
						prpDcustomerPersonGender);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.BirthDate",
						prpDcustomerPersonBirthDate);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.DeathDate",
						prpDcustomerPersonDeathDate);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Health",
						prpDcustomerPersonHealth);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Stature",
						prpDcustomerPersonStature);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Weight",
						prpDcustomerPersonWeight);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Marriage",
						prpDcustomerPersonMarriage);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.EducationCode",
						prpDcustomerPersonEducationCode);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Nationality",
						prpDcustomerPersonNationality);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.PhoneNumber",
						prpDcustomerPersonPhoneNumber);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.PhoneNumber",
						prpDcustomerPersonPhoneNumber);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.FaxNumber",
						prpDcustomerPersonFaxNumber);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Mobile",
						prpDcustomerPersonMobile);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.LinkAddress",
						prpDcustomerPersonLinkAddress);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Postcode",
						prpDcustomerPersonPostcode);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Email",
						prpDcustomerPersonEmail);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.NetAddress",
						prpDcustomerPersonNetAddress);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Bank",
						prpDcustomerPersonBank);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Account",
						prpDcustomerPersonAccount);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.Unit",
						prpDcustomerPersonUnit);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.UnitAddress",
						prpDcustomerPersonUnitAddress);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.UnitPhoneNumber",
						prpDcustomerPersonUnitPhoneNumber);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.UnitPostcode",
						prpDcustomerPersonUnitPostcode);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.UnitType",
						prpDcustomerPersonUnitType);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.DutyLevel",
						prpDcustomerPersonDutyLevel);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.DutyType",
						prpDcustomerPersonDutyType);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.OccupationCode",
						prpDcustomerPersonOccupationCode);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.HouseProperty",
						prpDcustomerPersonHouseProperty);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.LocalPoliceStation",
						prpDcustomerPersonLocalPoliceStation);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.RoomAddress",
						prpDcustomerPersonRoomAddress);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.RoomPostcode",
						prpDcustomerPersonRoomPostcode);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.RoomPhone",
						prpDcustomerPersonRoomPhone);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.ValidStatus",
						prpDcustomerPersonValidStatus);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.SelfMonthIncome",
						prpDcustomerPersonSelfMonthIncome);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.FamilyMonthIncome",
						prpDcustomerPersonFamilyMonthIncome);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.IncomeSource",
						prpDcustomerPersonIncomeSource);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.FamilySumQuantity",
						prpDcustomerPersonFamilySumQuantity);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.SpouseName",
						prpDcustomerPersonSpouseName);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.SpouseBornDate",
						prpDcustomerPersonSpouseBornDate);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.SpouseID",
						prpDcustomerPersonSpouseID);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.SpouseUnit",
						prpDcustomerPersonSpouseUnit);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.SpouseJobTitle",
						prpDcustomerPersonSpouseJobTitle);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.SpouseUnitPhone",
						prpDcustomerPersonSpouseUnitPhone);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.CustomerKind",
						prpDcustomerPersonCustomerKind);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.CreditLevel",
						prpDcustomerPersonCreditLevel);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.BlacklistFlag",
						prpDcustomerPersonBlacklistFlag);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.VipFlag",
						prpDcustomerPersonVipFlag);
		
		conditions +=
			SqlUtils.convertString("prpDcustomerPerson.LowerViewFlag",
					prpDcustomerPersonLowerViewFlag);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.ComCode",
						prpDcustomerPersonComCode);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.HandlerCode",
						prpDcustomerPersonHandlerCode);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.OperatorCode",
						prpDcustomerPersonOperatorCode);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.FirstDate",
						prpDcustomerPersonFirstDate);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.UpdaterCode",
						prpDcustomerPersonUpdaterCode);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.UpdateDate",
						prpDcustomerPersonUpdateDate);

		conditions +=
				SqlUtils.convertString("prpDcustomerPerson.InvalidDate",
						prpDcustomerPersonInvalidDate);

		return conditions;
	}

	/**
	 * Deletes each ticked row. The checkbox values are row indexes into the parallel arrays of
	 * customer codes and version numbers posted by the list page, so checkboxSelect values 0 and 2
	 * pick the first and third pairs. Each pair is removed by its own delete command, executed in
	 * checkbox order.
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		// Uses the same delete permission code that writeOff checks.
		UIPowerAction.checkPower(user, "platform.customer.Person.delete");
		ParamUtils paramUtils = new ParamUtils(request);

		String[] myselect = paramUtils.getParameterValues("checkboxSelect");

		String[] prpDcustomerPersonCustomerCodes = paramUtils
				.getParameterValues("prpDcustomerPersonCustomerCode");

		String[] prpDcustomerPersonVersionNos = paramUtils
				.getParameterValues("prpDcustomerPersonVersionNo");

		// Every checkbox value must parse as an int that is within the bounds of both parallel
		// arrays. Otherwise parseInt or the array access throws and ends the loop, and commands
		// already executed for earlier rows are not undone here.
		for (int i = 0; i < myselect.length; i++) {

			String prpDcustomerPersonCustomerCode = prpDcustomerPersonCustomerCodes[Integer
					.parseInt(
					myselect[i])];

			// The version is parsed with Integer.parseInt, so a non-numeric posted version throws
			// NumberFormatException before its delete command is built.
			int prpDcustomerPersonVersionNo = Integer.parseInt(prpDcustomerPersonVersionNos[Integer
					.parseInt(
					myselect[i])]);

			PrpDcustomerPersonDeleteCommand command = new PrpDcustomerPersonDeleteCommand(
					prpDcustomerPersonCustomerCode, prpDcustomerPersonVersionNo);
			command.execute();
		}
	}

	/**
	 * Inserts the person built by generateDto after the insert permission check. No field is
	 * adjusted between building the DTO and executing the command.
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.insert");
		PrpDcustomerPersonDto prpDcustomerPersonDto = generateDto(request);
		
		PrpDcustomerPersonInsertCommand command = new PrpDcustomerPersonInsertCommand(
				prpDcustomerPersonDto);
		command.execute();
	}

	/**
	 * Prepares the blank entry form. It creates an empty DTO whose first and update dates are
	 * today at day precision, and copies six navigation parameters from the request into
	 * attributes of the same name.
	 */
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PrpDcustomerPersonDto prpDcustomerPersonDto = new PrpDcustomerPersonDto();

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.insert");


		prpDcustomerPersonDto.setFirstDate(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		prpDcustomerPersonDto.setUpdateDate(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		// The values of system, idType, CurrentCustomer, ipPort, riskCode and count are copied
		// unchanged, so the rendered page can read them as request attributes. Several handlers
		// below repeat the same copy.
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("idType", request.getParameter("idType"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));
		request.setAttribute("prpDcustomerPersonDto", prpDcustomerPersonDto);
	}

	/**
	 * Opens the search form with an empty DTO after the query permission check. Unlike prepare, it
	 * forwards no navigation parameters.
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.query");
 		request.setAttribute("prpDcustomerPersonDto",new PrpDcustomerPersonDto());
	}
	/**
	 * Places an empty DTO in the request and forwards system, CurrentCustomer, ipPort, riskCode
	 * and count as attributes. Unlike prepareInsert, it does not forward idType.
	 */
	public void prepare(HttpServletRequest request,HttpServletResponse response)throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String system = paramUtils.getParameter("system");
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		String CurrentCustomer = paramUtils.getParameter("CurrentCustomer");
		
 		request.setAttribute("prpDcustomerPersonDto", new PrpDcustomerPersonDto());
 		request.setAttribute("system", system);
		request.setAttribute("CurrentCustomer", CurrentCustomer);
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));
	}

	/**
	 * Loads one ticked row for editing. Only the first selected index is used, so ticking several
	 * rows edits just the first. A blank blacklist flag is replaced with "1", and display names
	 * are filled in for identify type, marriage, education, occupation, company and handler. Each
	 * name is looked up only when its stored code is not the empty string.
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.update");
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");

		String[] prpDcustomerPersonCustomerCodes = paramUtils
				.getParameterValues("prpDcustomerPersonCustomerCode");

		String[] prpDcustomerPersonVersionNos = paramUtils
				.getParameterValues("prpDcustomerPersonVersionNo");

		// The first checkbox value is a row index. For example, "3" picks the fourth entries of
		// the customer-code and version arrays, and those two values together form the primary key
		// passed to the find command.
		String prpDcustomerPersonCustomerCode = prpDcustomerPersonCustomerCodes[Integer
				.parseInt(
				myselect[0])];

		int prpDcustomerPersonVersionNo = Integer.parseInt(prpDcustomerPersonVersionNos[Integer
				.parseInt(
				myselect[0])]);

		PrpDcustomerPersonFindByPrimaryKeyCommand command = new PrpDcustomerPersonFindByPrimaryKeyCommand(
				prpDcustomerPersonCustomerCode, prpDcustomerPersonVersionNo);
		PrpDcustomerPersonDto prpDcustomerPersonDto = (PrpDcustomerPersonDto) command.execute();
		// A null or empty blacklist flag is shown as "1" on the edit form. This handler writes
		// nothing back, so the stored row keeps its original value.
		if(prpDcustomerPersonDto.getBlacklistFlag()==null||"".equals(prpDcustomerPersonDto.getBlacklistFlag())){
			prpDcustomerPersonDto.setBlacklistFlag("1"); 
		}
		
		BLPrpDMedicalFacade blPrpDMedicalFacade = new BLPrpDMedicalFacade();
		
		// Names for identify type, marriage, education and occupation come from
		// BLPrpDMedicalFacade.findByCondition, filtered by codeCode and codetype. Each code goes
		// through quoteLiteral before it is placed inside the quoted literal.
		if(!"".equals(prpDcustomerPersonDto.getIdentifyType())){
			prpDcustomerPersonDto.setIdentifyTypeName(blPrpDMedicalFacade.findByCondition("codeCode = '"+quoteLiteral(prpDcustomerPersonDto.getIdentifyType())+"'"+"and codetype='IdentifyType'"));	
		}
	 		if(!"".equals(prpDcustomerPersonDto.getMarriage())){
	 			prpDcustomerPersonDto.setMarriageName(blPrpDMedicalFacade.findByCondition("codeCode = '"+quoteLiteral(prpDcustomerPersonDto.getMarriage())+"'"+"and codetype='Marriage'"));
	 			
 			}
	 	// 插入学历显示内容
		if(!"".equals(prpDcustomerPersonDto.getEducationCode())){
			prpDcustomerPersonDto.setEducationCodeName(blPrpDMedicalFacade.findByCondition("codeCode = '"+quoteLiteral(prpDcustomerPersonDto.getEducationCode())+"'"+"and codetype='EducationCode'"));	
		}
		// 插入职业显示内容
		if(!"".equals(prpDcustomerPersonDto.getOccupationCode())){
			prpDcustomerPersonDto.setOccupationCodeName(blPrpDMedicalFacade.findByCondition("codeCode = '"+quoteLiteral(prpDcustomerPersonDto.getOccupationCode())+"'"+"and codetype='OccupationCode'"));
			}
		// 录入机构
		if(!"".equals(prpDcustomerPersonDto.getComCode())){
			// The company display name is found through BLPrpDcompanyFacade by the stored comCode,
			// with single quotes doubled.
			BLPrpDcompanyFacade blPrpDcompanyFacade = new BLPrpDcompanyFacade();
			prpDcustomerPersonDto.setComCodeName(blPrpDcompanyFacade.findByCondition("comCode = '"+quoteLiteral(prpDcustomerPersonDto.getComCode())+"'"));
			}
		// 录入人
		if(!"".equals(prpDcustomerPersonDto.getHandlerCode())){
			// The handler display name is found through BLPrpDuserFacade, which matches the stored
			// handler code against userCode.
			BLPrpDuserFacade blPrpDuserFacade = new BLPrpDuserFacade();
			prpDcustomerPersonDto.setHandlerCodeName(blPrpDuserFacade.findByCondition("userCode = '"+quoteLiteral(prpDcustomerPersonDto.getHandlerCode())+"'"));
			}
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("idType", request.getParameter("idType"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("count", request.getParameter("count"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("prpDcustomerPersonDto", prpDcustomerPersonDto);
	}

	/**
	 * Main search. It builds the where-clause from the form, appends the PowerBean permission
	 * clause for the comcode column and an order by customer code and version, stores the whole
	 * string on the user under the key PrpDcustomerPerson, and runs the paged find.
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.query");
		// The page number defaults to 1, and the page size defaults to the value from
		// UIUserProfile.getRowsPerPage, whenever they are not posted.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);

		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());

		String conditions = generateConditions(request);
		// This calls PowerBean directly rather than powerConditions, so there is no LowerViewFlag
		// alternative in this search.
		conditions += " and " + PowerBean
		.addPower(user.getUserCode(),"platform.customer.Person.query","","prpdcustomerperson.comcode","","");
		conditions += " order by customercode,versionno";

		// The saved condition includes the order by clause. queryContinue reads it back when the
		// saved key matches and passes it unchanged to the find command, so later pages keep the
		// same filter and sort.
		user.setQueryCondition("PrpDcustomerPerson", conditions, pageNo, rowsPerPage);

		PrpDcustomerPersonFindByConditionsCommand command = new PrpDcustomerPersonFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		// fm wraps the whole page record, while prpDcustomerPersonOverview holds only that page's
		// rows.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerPersonOverview", pageRecord.getResult());
	}
	/**
	 * Lists the records of one customer code, or all visible records when no code is posted,
	 * always starting from page 1. Each row is given translated occupation, education and
	 * identify-type names plus an occupation big code. The finished condition, including its order
	 * by, is stored in the session attribute conditions for query1Continue and query2Continue.
	 */
	public void query1(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String customerCode = paramUtils.getParameter("prpDcustomerPersonCustomerCode");
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.query");
		int pageNo = 1;
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());

		String conditions ="1=1";
		if(customerCode!=null&&!"".equals(customerCode)){
			// The customer code is matched exactly, with each single quote doubled before the code
			// is placed between quotes.
			conditions  += " and customercode = '"+customerCode.replace("'", "''")+"'";
		}
		conditions += powerConditions(user);
		conditions += " order by CustomerCode,versionno";

		PrpDcustomerPersonFindByConditionsCommand command = new PrpDcustomerPersonFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
	    Collection prpDcustomerPersonList = pageRecord.getResult();
	    BLPrpDcodeFacade blPrpDcodeFacade = new BLPrpDcodeFacade();
	    for (Iterator iter = prpDcustomerPersonList.iterator(); iter.hasNext();) {
			PrpDcustomerPersonDto element = (PrpDcustomerPersonDto) iter.next();
			element.setOccupationCodeName(blPrpDcodeFacade.translateCode("OccupationCode",element.getOccupationCode(),true));
			element.setEducationCodeName(blPrpDcodeFacade.translateCode("EducationCode",element.getEducationCode(),true));
			element.setIdentifyTypeName(blPrpDcodeFacade.translateCode("IdentifyType",element.getIdentifyType(),true));
			// The occupation big code is found in two steps. First the row's occupation code is
			// read by primary key to get its flag. Then the OccupationCode entries with the same
			// flag and a code shorter than 4 characters are fetched, and the first one becomes
			// "code-name". For example, if the flag is A and the first short code with flag A is
			// 01, the result is 01, a hyphen, and its translated name.
			try {
				PrpDcodeFindByPrimaryKeyCommand codeFlagCommand = new PrpDcodeFindByPrimaryKeyCommand("OccupationCode",element.getOccupationCode());
				PrpDcodeDto prpdFlag = (PrpDcodeDto)codeFlagCommand.execute();
				String codeFlagConditions = "1=1";
				codeFlagConditions += " and codetype = 'OccupationCode' and flag = '"+quoteLiteral(prpdFlag.getFlag())+"'" +
						" and length(codecode) < 4";
				PrpDcodeFindByConditionsCommand occuCommand = new PrpDcodeFindByConditionsCommand(codeFlagConditions);
				ArrayList occuList = (ArrayList)occuCommand.execute();
				element.setOccupationBigCode(((PrpDcodeDto)occuList.get(0)).getCodeCode()+"-"+blPrpDcodeFacade.translateCode("OccupationCode",((PrpDcodeDto)occuList.get(0)).getCodeCode(),true));
			}catch(Exception e ) {
				element.setOccupationBigCode("-");
			}
			
			
	      }
		HttpSession session1 = request.getSession();
 		// query1Continue and query2Continue later pass this string, order by included, unchanged
 		// to the find command.
 		session1.setAttribute("conditions",conditions);
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("idType", request.getParameter("idType"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerPersonOverview", pageRecord.getResult());
		
	}
	/**
	 * Searches on four fields: customer code through convertString, a name prefix on the Chinese
	 * or English name, an identify-number prefix, and valid status. It adds powerConditions and
	 * keeps only version 1 rows. The condition has no order by and is saved both on the user, for
	 * queryContinue, and in the session, for the other Continue handlers.
	 */
	public void query2(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String customerCode = paramUtils.getParameter("prpDcustomerPersonCustomerCode");
		String customerCName = paramUtils.getParameter("prpDcustomerPersonCustomerCName");
		String identifyNumber = paramUtils.getParameter("prpDcustomerPersonIdentifyNumber");
		String validStatus = paramUtils.getParameter("prpDcustomerPersonValidStatus");
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.query");

		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDcustomerPerson.CustomerCode",
					customerCode);
		// Unlike generateConditions, this name test has no trim and no customer-code subquery, so
		// only records whose own name starts with the text match.
		if(customerCName!=null&&!"".equals(customerCName)){
			String safeCName = customerCName.replace("'", "''");
			conditions +=" and ((prpDcustomerPerson.CustomerCName like '"+safeCName+"%' " +
					"or prpDcustomerPerson.CustomerEName like '"+safeCName+"%') "+")";
		}
		if(identifyNumber!=null&&!"".equals(identifyNumber)){
			conditions +=" and (IdentifyNumber like '"+identifyNumber.replace("'", "''")+"%' " +")";
		}
		conditions +=
			SqlUtils.convertString("prpDcustomerPerson.ValidStatus",
					validStatus);
		conditions += powerConditions(user);
		conditions +=" and versionno = '1'";
	   user.setQueryCondition("PrpDcustomerPerson", conditions, pageNo, rowsPerPage);
	   PrpDcustomerPersonFindByConditionsCommand command = new PrpDcustomerPersonFindByConditionsCommand(conditions, pageNo, rowsPerPage);
	   PageRecord pageRecord = (PageRecord) command.execute();
	   Collection collection = pageRecord.getResult();
	   // The page rows are copied into a new list in the same order. That list, rather than the
	   // page record's collection, is what this handler exposes as prpDcustomerPersonOverview.
	   List list = new ArrayList();
	   for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
		Object conditionType =iterator.next();
		list.add(conditionType);
	   }
		
		// Because the condition is saved in the session as well as on the user, query1Continue and
		// query2Continue page through the same filter as queryContinue.
		session.setAttribute("conditions",conditions);
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("idType", request.getParameter("idType"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerPersonOverview", list);
	}
	/**
	 * Runs the generated search restricted by powerConditions. When that search finds at least one
	 * row, it also loads the record named by the posted customer code and version for display.
	 */
	public void query3(HttpServletRequest request, HttpServletResponse response)
	throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);

		int pageNo = paramUtils.getIntParameter("pageNo", 1);

		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
			.getRowsPerPage());

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.query");
		// generateConditions ends without a trailing clause, so the permission clause can be
		// concatenated directly. No order by is added here.
		String conditions = generateConditions(request) + powerConditions(user);
		String CustomerCode = paramUtils.getParameter("prpDcustomerPersonCustomerCode");
		// The version parameter must parse as an int. Otherwise Integer.parseInt throws before
		// either query runs.
		int VersionNo = Integer.parseInt(paramUtils.getParameter("prpDcustomerPersonVersionNo"));


		PrpDcustomerPersonFindByConditionsCommand command = new PrpDcustomerPersonFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		PrpDcustomerPersonFindByPrimaryKeyCommand commond = new PrpDcustomerPersonFindByPrimaryKeyCommand(CustomerCode,
				VersionNo);
		// A count of 0 leaves the DTO attribute null, so the page receives null instead of a
		// record. Only a non-empty search triggers the primary-key lookup.
		PrpDcustomerPersonDto prpDcustomerPersonDto = pageRecord.getCount() == 0
				? null : (PrpDcustomerPersonDto)commond.execute();
		
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerPersonOverview", pageRecord.getResult());
		request.setAttribute("prpDcustomerPersonDto", prpDcustomerPersonDto);
	}
	/**
	 * Pages through an earlier search. If the user's saved query key is PrpDcustomerPerson, the
	 * saved condition is reused as it is. Otherwise a default listing of valid records, limited by
	 * powerConditions, is built.
	 */
	@Override
	public void queryContinue(HttpServletRequest request,HttpServletResponse response) throws Exception{

		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.query");
		String conditions = "";

		// The saved key shows whether the user's last stored search came from query or query2,
		// both of which save under PrpDcustomerPerson.
		if (user.getQueryCondition().getQueryKey().equals("PrpDcustomerPerson")) {
			conditions = user.getQueryCondition().getConditions();
		} else {

			conditions = "1=1";
			// Users logged into the platform system see all visible valid versions, while users of
			// any other system are also limited to version 1. Putting the literal first in equals
			// makes a null login system code take the non-platform branch.
			if("platform".equals(user.getLoginSystemCode()))
			{
				conditions += powerConditions(user);
				conditions += " and VALIDSTATUS='1'";
			}
			else
			{
				conditions += powerConditions(user);
				conditions += " and versionno = '1'";
				conditions += " and VALIDSTATUS='1'";
			}
		}
		// These paging values come from the current request, so a saved condition can be shown at
		// any page number and size.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);

		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());


		PrpDcustomerPersonFindByConditionsCommand command = new PrpDcustomerPersonFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		Collection collection = pageRecord.getResult();
		List list = new ArrayList();
		for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
			Object conditionType =iterator.next();
			list.add(conditionType);
		}
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("idType", request.getParameter("idType"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerPersonOverview", pageRecord.getResult());
	}

	/**
	 * Pages through the condition saved in the session by query1, query2 or an earlier Continue
	 * call. If none is stored, or it is an empty string, it falls back to 1=1 plus
	 * powerConditions.
	 */
	public void query2Continue(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();		
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.query");
		String conditions = "1=1" + powerConditions(user);
		
		// A session value that is present but empty counts as missing, so the fallback condition
		// is used in that case as well.
		if (session.getAttribute("conditions") != null
				&& !"".equals(session.getAttribute("conditions"))) {
			conditions = session.getAttribute("conditions").toString();
		} 
		
		int pageNo = paramUtils.getIntParameter("pageNo", 1);

		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());
		
		PrpDcustomerPersonFindByConditionsCommand command = new PrpDcustomerPersonFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		
		Collection collection = pageRecord.getResult();
		List list = new ArrayList();
		for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
			Object conditionType =iterator.next();
			list.add(conditionType);
		}
		HttpSession session1 = request.getSession();
 		// The condition actually used is written back, so a fallback condition also persists for
 		// the following pages.
 		session1.setAttribute("conditions",conditions);
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("idType", request.getParameter("idType"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerPersonOverview",pageRecord.getResult());
	}
	
	/**
	 * Works like query2Continue, but also builds the request attribute list with one occupation
	 * big code per row on the page. The codes are worked out the same way as in query1, but they
	 * are collected separately instead of being set on the DTOs.
	 */
	public void query1Continue(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String customerCode = paramUtils.getParameter("prpDcustomerPersonCustomerCode");
		HttpSession session = request.getSession();
		int pageNo = paramUtils.getIntParameter("pageNo", 1);

		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());

		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.query");
		String conditions ="1=1" + powerConditions(user);
		// As in query2Continue, the session string replaces the default only when it is present
		// and non-empty.
		if(session.getAttribute("conditions")!=null&&!"".equals(session.getAttribute("conditions"))){
		conditions = session.getAttribute("conditions").toString();
		}


		PrpDcustomerPersonFindByConditionsCommand command = new PrpDcustomerPersonFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
	    Collection prpDcustomerPersonList = pageRecord.getResult();
	    BLPrpDcodeFacade blPrpDcodeFacade = new BLPrpDcodeFacade();
	    ArrayList list = new ArrayList();
	    // Each row adds exactly one entry to list. The try adds the big code as its last step, and
	    // the catch adds "-" otherwise, so list index i matches the i-th row of
	    // prpDcustomerPersonOverview. An exception in the three translateCode calls before the try
	    // is not caught and ends the request.
	    for (Iterator iter = prpDcustomerPersonList.iterator(); iter.hasNext();) {
			PrpDcustomerPersonDto element = (PrpDcustomerPersonDto) iter.next();
			element.setOccupationCodeName(blPrpDcodeFacade.translateCode("OccupationCode",element.getOccupationCode(),true));
			element.setEducationCodeName(blPrpDcodeFacade.translateCode("EducationCode",element.getEducationCode(),true));
			element.setIdentifyTypeName(blPrpDcodeFacade.translateCode("IdentifyType",element.getIdentifyType(),true));
	        try {
					PrpDcodeFindByPrimaryKeyCommand codeFlagCommand = new PrpDcodeFindByPrimaryKeyCommand("OccupationCode",element.getOccupationCode());
					PrpDcodeDto prpdFlag = (PrpDcodeDto)codeFlagCommand.execute();
					String codeFlagConditions = "1=1";
					codeFlagConditions += " and codetype = 'OccupationCode' and flag = '"+quoteLiteral(prpdFlag.getFlag())+"'" +
							" and length(codecode) < 4";
					PrpDcodeFindByConditionsCommand occuCommand = new PrpDcodeFindByConditionsCommand(codeFlagConditions);
					ArrayList occuList = (ArrayList)occuCommand.execute();
					list.add(((PrpDcodeDto)occuList.get(0)).getCodeCode()+"-"+blPrpDcodeFacade.translateCode("OccupationCode",((PrpDcodeDto)occuList.get(0)).getCodeCode(),true));
				}catch(Exception e ) {
					list.add("-");
				}
				
		} 
		// Storing the condition again keeps it available for the next page request.
		session.setAttribute("conditions",conditions);
		request.setAttribute("list",list);
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("idType", request.getParameter("idType"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerPersonOverview", pageRecord.getResult());
	}
	/**
	 * Saves edits by passing the DTO from generateDto to the insert command, not to an update
	 * command. The saved record therefore carries the version number that generateDto fetched for
	 * the posted code.
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.update");
		PrpDcustomerPersonDto prpDcustomerPersonDto = generateDto(request);
		PrpDcustomerPersonInsertCommand command = new PrpDcustomerPersonInsertCommand(
				prpDcustomerPersonDto);
		// The update date is replaced with DateTime.current() as returned, rather than wrapped at
		// YEAR_TO_DAY like the form dates. This happens after the command is built and before it
		// executes.
		prpDcustomerPersonDto.setUpdateDate(DateTime.current());
		command.execute();
	}

	/**
	 * Shows one record read by the posted code and version, with 0 as the version when none is
	 * posted. Display names are filled in for occupation, education, identify type, marriage,
	 * company and handler.
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.query");
		String prpDcustomerPersonCustomerCode = paramUtils
				.getParameter("prpDcustomerPersonCustomerCode");

		int prpDcustomerPersonVersionNo = paramUtils
				.getIntParameter("prpDcustomerPersonVersionNo", 0);

		PrpDcustomerPersonFindByPrimaryKeyCommand command = new PrpDcustomerPersonFindByPrimaryKeyCommand(
				prpDcustomerPersonCustomerCode, prpDcustomerPersonVersionNo);
		PrpDcustomerPersonDto prpDcustomerPersonDto = (PrpDcustomerPersonDto) command.execute();

		
		BLPrpDMedicalFacade blPrpDMedicalFacade = new BLPrpDMedicalFacade();
		// Each lookup here runs only when the code is neither null nor empty. A skipped lookup
		// leaves that display name unset on the DTO.
		if(prpDcustomerPersonDto.getOccupationCode()!=null&&!"".equals(prpDcustomerPersonDto.getOccupationCode())){
			prpDcustomerPersonDto.setOccupationCodeName(blPrpDMedicalFacade.findByCondition("codeCode = '"+quoteLiteral(prpDcustomerPersonDto.getOccupationCode())+"'"+"and codetype='OccupationCode'"));
			}
		if(prpDcustomerPersonDto.getEducationCode()!=null&&!"".equals(prpDcustomerPersonDto.getEducationCode())){
			prpDcustomerPersonDto.setEducationCodeName(blPrpDMedicalFacade.findByCondition("codeCode = '"+quoteLiteral(prpDcustomerPersonDto.getEducationCode())+"'"+"and codetype='EducationCode'"));	
		}
		if(prpDcustomerPersonDto.getIdentifyType()!=null&&!"".equals(prpDcustomerPersonDto.getIdentifyType())){
			prpDcustomerPersonDto.setIdentifyTypeName(blPrpDMedicalFacade.findByCondition("codeCode = '"+quoteLiteral(prpDcustomerPersonDto.getIdentifyType())+"'"+"and codetype='IdentifyType'"));	
		}
		if(prpDcustomerPersonDto.getMarriage()!=null&&!"".equals(prpDcustomerPersonDto.getMarriage())){
			prpDcustomerPersonDto.setMarriageName(blPrpDMedicalFacade.findByCondition("codeCode = '"+quoteLiteral(prpDcustomerPersonDto.getMarriage())+"'"+"and codetype='Marriage'"));
			}
		BLPrpDcompanyFacade blPrpDcompanyFacade = new BLPrpDcompanyFacade();
		if(prpDcustomerPersonDto.getComCode()!=null&&!"".equals(prpDcustomerPersonDto.getComCode())){
			prpDcustomerPersonDto.setComCodeName(blPrpDcompanyFacade.findByCondition("comCode = '"+quoteLiteral(prpDcustomerPersonDto.getComCode())+"'"));
			}
		BLPrpDuserFacade blPrpDuserFacade = new BLPrpDuserFacade();
		if(prpDcustomerPersonDto.getHandlerCode()!=null&&!"".equals(prpDcustomerPersonDto.getHandlerCode())){
			prpDcustomerPersonDto.setHandlerCodeName(blPrpDuserFacade.findByCondition("userCode = '"+quoteLiteral(prpDcustomerPersonDto.getHandlerCode())+"'"));
			}

		request.setAttribute("prpDcustomerPersonDto", prpDcustomerPersonDto);
	}
	

	/**
	 * Builds the permission part of a where-clause from PowerBean.addPower over
	 * prpdcustomerperson.comcode. Users with a non-empty agent company code get only that clause,
	 * and others may also see rows with LowerViewFlag='1'. The parentheses keep the or local:
	 * "CustomerCode = 'C' and (P or LowerViewFlag='1')" still requires code C, whereas without
	 * them the clause would parse as (CustomerCode = 'C' and P) or LowerViewFlag='1'.
	 */
	private static String powerConditions(PrpDuserDto user) throws Exception {
		String power = PowerBean.addPower(user.getUserCode(),
				"platform.customer.Person.query","","prpdcustomerperson.comcode","","");
		if(!"".equals(user.getUserComAgentInsComCode())){
			return " and ("+power+")";
		}
		return " and ("+power+" or "+"LowerViewFlag='1')";
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal, for example a'b
	 * becomes a''b. A null value is returned unchanged.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Derives the next person customer code as a 16-character string. It joins the first 6
	 * characters of the user's company code, the type digit 0, and a 9-digit zero-padded sequence
	 * one above the highest sequence already stored under that prefix.
	 */
	public String genCustomerCode(HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.Person.insert");
		// The company code must have at least 6 characters, otherwise substring throws
		// StringIndexOutOfBoundsException.
		String comCode = user.getComCode().substring(0,6);


		// customerType is fixed at 0 and becomes the seventh character of both the search prefix
		// and the generated code.
		String customerType = "0";

		String likeStr = comCode
		+customerType+"%";

		String conditions = "1=1";
		// The like pattern with a trailing % loads every existing code that starts with the
		// 7-character prefix, as one unpaged collection.
		conditions += " and CustomerCode like '"+likeStr+"'";

		PrpDcustomerPersonFindByConditionsCommand command =
		new PrpDcustomerPersonFindByConditionsCommand(conditions);

		Collection coll = (Collection)command.execute();

		Iterator it = coll.iterator();
		String maxCode = comCode+customerType+"000000000";

		int intMaxCode = 0;
		PrpDcustomerPersonDto dto = null;
		String code = "";
		int intcode = 0;

		while(it.hasNext()){
			dto =(PrpDcustomerPersonDto)it.next();
			code = dto.getCustomerCode();
			// Dropping the 7-character prefix leaves the sequence part, which must parse as an
			// int. A suffix with a non-digit, or above 2147483647, throws NumberFormatException,
			// and no code is produced.
			code = code.substring(7);
			intcode = Integer.parseInt(code);
			if(intcode>intMaxCode){
				intMaxCode = intcode;
			}
		}
		// With no existing codes the maximum stays 0, so the first code ends in 000000001. For
		// example, prefix 3101000 with a highest stored suffix of 000000041 gives
		// 3101000000000042.
		intMaxCode++;
		code = String.valueOf(intMaxCode);
		// Padding only lengthens short values. After 999999999 the next value has 10 digits and is
		// appended as it is, giving a 17-character code.
		if (code.length() < 9) {
			int x = 9 - code.length();
			String xStr = "";
			for (int i=0 ; i<x ;i++) {
				xStr += "0";
			}
			code = xStr + code;
		}
		maxCode = comCode+customerType+code;

		return maxCode;

	}


	/**
	 * Marks the first ticked customer invalid instead of deleting it. The person record for the
	 * selected code and version and the main customer record for the same code are both loaded,
	 * given valid status "0", and saved, the main record first. It requires the delete permission,
	 * like delete.
	 */
	public void writeOff(HttpServletRequest request, HttpServletResponse response)
throws Exception
{
	HttpSession session = request.getSession();
	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	UIPowerAction.checkPower(user, "platform.customer.Person.delete");
	try{
    ParamUtils paramUtils = new ParamUtils(request);

	String[] myselect = paramUtils.getParameterValues("checkboxSelect");

	String[] PrpDcustomerPersonCustomerCodes = paramUtils.getParameterValues("prpDcustomerPersonCustomerCode");

	String[] PrpDcustomerPersonVersionNos = paramUtils.getParameterValues("prpDcustomerPersonVersionNo");

	// Only the first checkbox value is used, so ticking several rows writes off just the first.
	String PrpDcustomerPersonCustomerCode = PrpDcustomerPersonCustomerCodes[Integer.parseInt(myselect[0])];

	int prpDcustomerPersonVersionNo = Integer.parseInt(PrpDcustomerPersonVersionNos[Integer.parseInt(myselect[0])]);
	
	PrpDcustomerPersonFindByPrimaryKeyCommand command = new PrpDcustomerPersonFindByPrimaryKeyCommand(PrpDcustomerPersonCustomerCode, prpDcustomerPersonVersionNo);
	// The main customer record is keyed by customer code alone. Its status change therefore
	// applies to the code as a whole, while only the selected person version is changed.
	PrpDcustomerFindByPrimaryKeyCommand commandmain = new PrpDcustomerFindByPrimaryKeyCommand (PrpDcustomerPersonCustomerCode);
	PrpDcustomerPersonDto PrpDcustomerPersonDto1 = (PrpDcustomerPersonDto) command.execute();
	PrpDcustomerDto prpDcustomerDto = (PrpDcustomerDto) commandmain.execute();
	PrpDcustomerPersonDto1.setValidStatus("0");
	prpDcustomerDto.setValidStatus("0");
	PrpDcustomerUpdateCommand commandmainUpdate  = new PrpDcustomerUpdateCommand(prpDcustomerDto);
	PrpDcustomerPersonUpdateCommand commandUpdate = new PrpDcustomerPersonUpdateCommand(PrpDcustomerPersonDto1);
	commandmainUpdate.execute();
	commandUpdate.execute();
	}catch(Exception exception)
	{
		throw exception;
	}
}
}
