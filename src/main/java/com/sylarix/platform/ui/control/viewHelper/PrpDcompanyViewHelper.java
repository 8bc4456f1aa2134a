/*
 * Turns company form submissions into PrpDcompanyDto objects and SQL filter text, and drives
 * inserts and updates of company records. Both generateDto and generateConditions read request
 * parameters through ParamUtils. generateDto fills a DTO that insert and update hand to an insert
 * or update command. generateConditions joins per-column fragments into one condition string. The
 * packed company type comes from getComType, which checks only whether the comType1 to comType5
 * parameters are present, and prepareInsert puts a blank DTO into the request under the name
 * prpDcompanyDto.
 */
package com.sylarix.platform.ui.control.viewHelper;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.ui.model.PrpDcompanyInsertCommand;
import com.sylarix.platform.ui.model.PrpDcompanyUpdateCommand;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Subclass of BaseProcessAction; insert, prepareInsert and update override its hooks, and each
 * receives the current servlet request and response.
 */
public class PrpDcompanyViewHelper extends BaseProcessAction {

	/**
	 * Builds a new PrpDcompanyDto from the submitted form, one request parameter per DTO field,
	 * with no validation here. Most parameters use the prpDcompany prefix, but the five type flags
	 * come from comType1 to comType5 and the status from validStatus.
	 */
	public PrpDcompanyDto generateDto(HttpServletRequest request)
			throws Exception {
	    // 解析表单数据
	    ParamUtils paramUtils = new ParamUtils(request);

		String prpDcompanyComCode = paramUtils.getParameter("prpDcompanyComCode");
		String prpDcompanyComCName = paramUtils.getParameter("prpDcompanyComCName");
		String prpDcompanyComEName	= paramUtils.getParameter("prpDcompanyComEName");
		String prpDcompanyAddressCName	= paramUtils.getParameter("prpDcompanyAddressCName");
		String prpDcompanyAddressEName	= paramUtils.getParameter("prpDcompanyAddressEName");
		String prpDcompanyPostCode	= paramUtils.getParameter("prpDcompanyPostCode");
		String prpDcompanyPhoneNumber	= paramUtils.getParameter("prpDcompanyPhoneNumber");
		String prpDcompanyTAXNUMBER  = paramUtils.getParameter("prpDcompanyTAXNUMBER");
		String prpDcompanyFaxNumber  = paramUtils.getParameter("prpDcompanyFaxNumber");
		String prpDcompanyUpperComCode = paramUtils.getParameter("prpDcompanyUpperComCode");
		String prpDcompanyInsurerName = paramUtils.getParameter("prpDcompanyInsurerName");
		String prpDcompanyCOMATTRIBUTE  = paramUtils.getParameter("prpDcompanyCOMATTRIBUTE");

		// The raw comType1 to comType5 values are stored in ComType1 to ComType5 alongside the
		// packed ComType string from getComType, so the DTO carries both forms.
		String prpDcompanyComType1  = paramUtils.getParameter("comType1");
		String prpDcompanyComType2  = paramUtils.getParameter("comType2");
		String prpDcompanyComType3  = paramUtils.getParameter("comType3");
		String prpDcompanyComType4  = paramUtils.getParameter("comType4");
		String prpDcompanyComType5  = paramUtils.getParameter("comType5");

		String prpDcompanyComLevel  = paramUtils.getParameter("prpDcompanyComLevel");
		String prpDcompanyManager  = paramUtils.getParameter("prpDcompanyManager");
		String prpDcompanyACCOUNTLEADER  = paramUtils.getParameter("prpDcompanyACCOUNTLEADER");
		String prpDcompanyCASHIER  = paramUtils.getParameter("prpDcompanyCASHIER");
		String prpDcompanyAccountant = paramUtils.getParameter("prpDcompanyAccountant");
		String prpDcompanyRemark = paramUtils.getParameter("prpDcompanyRemark");
		String prpDcompanyNewComCode  = paramUtils.getParameter("prpDcompanyNewComCode");
		String prpDcompanyValidStatus = paramUtils.getParameter("validStatus");
		String prpDcompanyAcntUnit = paramUtils.getParameter("prpDcompanyAcntUnit");
		String prpDcompanyArticleCode = paramUtils.getParameter("prpDcompanyArticleCode");
		String prpDcompanyAccCode = paramUtils.getParameter("prpDcompanyAccCode");
		String prpDcompanyCENTERFLAG = paramUtils.getParameter("prpDcompanyCENTERFLAG");
		String prpDcompanyOUTERPAYCODE = paramUtils.getParameter("prpDcompanyOUTERPAYCODE");
		String prpDcompanyINNERPAYCODE = paramUtils.getParameter("prpDcompanyINNERPAYCODE");
		String prpDcompanyFlag = paramUtils.getParameter("prpDcompanyFlag");
		String prpDcompanyWebAddress = paramUtils.getParameter("prpDcompanyWebAddress");
		String prpDcompanyServicePhone = paramUtils.getParameter("prpDcompanyServicePhone");
		String prpDcompanyReportPhone = paramUtils.getParameter("prpDcompanyReportPhone");

		// Every setter is called unconditionally on one new instance, so an absent field gets
		// whatever ParamUtils returned for it rather than being skipped.
		PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
		prpDcompanyDto.setComCode(prpDcompanyComCode);
		prpDcompanyDto.setComCName(prpDcompanyComCName);
		prpDcompanyDto.setComEName(prpDcompanyComEName);
		prpDcompanyDto.setAddressCName(prpDcompanyAddressCName);
		prpDcompanyDto.setAddressEName(prpDcompanyAddressEName);
		prpDcompanyDto.setPostCode(prpDcompanyPostCode);
		prpDcompanyDto.setPhoneNumber(prpDcompanyPhoneNumber);
		prpDcompanyDto.setTaxNumber(prpDcompanyTAXNUMBER);
		prpDcompanyDto.setFaxNumber(prpDcompanyFaxNumber);
		prpDcompanyDto.setUpperComCode(prpDcompanyUpperComCode);
		prpDcompanyDto.setInsurerName(prpDcompanyInsurerName);
		prpDcompanyDto.setComAttribute(prpDcompanyCOMATTRIBUTE);
		// getComType reads the request directly rather than the locals above, so it depends only
		// on whether each comTypeN parameter exists, not on its value; with only comType2 and
		// comType5 sent it yields "01001".
		prpDcompanyDto.setComType(getComType(request));
		prpDcompanyDto.setComType1(prpDcompanyComType1);
		prpDcompanyDto.setComType2(prpDcompanyComType2);
		prpDcompanyDto.setComType3(prpDcompanyComType3);
		prpDcompanyDto.setComType4(prpDcompanyComType4);
		prpDcompanyDto.setComType5(prpDcompanyComType5);
		prpDcompanyDto.setComLevel(prpDcompanyComLevel);
		prpDcompanyDto.setManager(prpDcompanyManager);
		prpDcompanyDto.setAccountLeader(prpDcompanyACCOUNTLEADER);
		prpDcompanyDto.setCashier(prpDcompanyCASHIER);
		prpDcompanyDto.setAccountant(prpDcompanyAccountant);
		prpDcompanyDto.setRemark(prpDcompanyRemark);
		prpDcompanyDto.setNewComCode(prpDcompanyNewComCode);
		prpDcompanyDto.setValidStatus(prpDcompanyValidStatus);
		prpDcompanyDto.setAcntUnit(prpDcompanyAcntUnit);
		prpDcompanyDto.setArticleCode(prpDcompanyArticleCode);
		prpDcompanyDto.setAccCode(prpDcompanyAccCode);
		prpDcompanyDto.setCenterFlag(prpDcompanyCENTERFLAG);
		prpDcompanyDto.setOuterPayCode(prpDcompanyOUTERPAYCODE);
		prpDcompanyDto.setInnerPayCode(prpDcompanyINNERPAYCODE);
		prpDcompanyDto.setFlag(prpDcompanyFlag);
		prpDcompanyDto.setWebAddress(prpDcompanyWebAddress);
		prpDcompanyDto.setServicePhone(prpDcompanyServicePhone);
		prpDcompanyDto.setReportPhone(prpDcompanyReportPhone);
		
		return prpDcompanyDto;
	}

	/**
	 * Produces a filter string for querying company rows by appending one fragment per column from
	 * SqlUtils.convertString, which receives the qualified column name prpDcompany.X and the
	 * submitted value. Unlike generateDto, it reads a single prpDcompanyComType parameter instead
	 * of the five checkbox flags. The column names follow the table's spelling, such as TAXNUMBER
	 * and CENTERFLAG.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
	    // 解析表单数据
	    ParamUtils paramUtils = new ParamUtils(request);

		String prpDcompanyComCode = paramUtils.getParameter("prpDcompanyComCode");
		String prpDcompanyComCName = paramUtils.getParameter("prpDcompanyComCName");
		String prpDcompanyComEName	= paramUtils.getParameter("prpDcompanyComEName");
		String prpDcompanyAddressCName	= paramUtils.getParameter("prpDcompanyAddressCName");
		String prpDcompanyAddressEName	= paramUtils.getParameter("prpDcompanyAddressEName");
		String prpDcompanyPostCode	= paramUtils.getParameter("prpDcompanyPostCode");
		String prpDcompanyPhoneNumber	= paramUtils.getParameter("prpDcompanyPhoneNumber");
		String prpDcompanyTAXNUMBER  = paramUtils.getParameter("prpDcompanyTAXNUMBER");
		String prpDcompanyFaxNumber  = paramUtils.getParameter("prpDcompanyFaxNumber");
		String prpDcompanyUpperComCode = paramUtils.getParameter("prpDcompanyUpperComCode");
		String prpDcompanyInsurerName = paramUtils.getParameter("prpDcompanyInsurerName");
		String prpDcompanyCOMATTRIBUTE  = paramUtils.getParameter("prpDcompanyCOMATTRIBUTE");

		String prpDcompanyComType  = paramUtils.getParameter("prpDcompanyComType");
		String prpDcompanyComLevel  = paramUtils.getParameter("prpDcompanyComLevel");
		String prpDcompanyManager  = paramUtils.getParameter("prpDcompanyManager");
		String prpDcompanyACCOUNTLEADER  = paramUtils.getParameter("prpDcompanyACCOUNTLEADER");
		String prpDcompanyCASHIER  = paramUtils.getParameter("prpDcompanyCASHIER");
		String prpDcompanyAccountant = paramUtils.getParameter("prpDcompanyAccountant");
		String prpDcompanyRemark = paramUtils.getParameter("prpDcompanyRemark");
		String prpDcompanyNewComCode  = paramUtils.getParameter("prpDcompanyNewComCode");
		String prpDcompanyValidStatus = paramUtils.getParameter("validStatus");
		String prpDcompanyAcntUnit = paramUtils.getParameter("prpDcompanyAcntUnit");
		String prpDcompanyArticleCode = paramUtils.getParameter("prpDcompanyArticleCode");
		String prpDcompanyAccCode = paramUtils.getParameter("prpDcompanyAccCode");
		String prpDcompanyCENTERFLAG = paramUtils.getParameter("prpDcompanyCENTERFLAG");
		String prpDcompanyOUTERPAYCODE = paramUtils.getParameter("prpDcompanyOUTERPAYCODE");
		String prpDcompanyINNERPAYCODE = paramUtils.getParameter("prpDcompanyINNERPAYCODE");
		String prpDcompanyFlag = paramUtils.getParameter("prpDcompanyFlag");
		String prpDcompanyWebAddress = paramUtils.getParameter("prpDcompanyWebAddress");
		String prpDcompanyServicePhone = paramUtils.getParameter("prpDcompanyServicePhone");
		String prpDcompanyReportPhone = paramUtils.getParameter("prpDcompanyReportPhone");
		
        // The always-true seed gives a valid starting condition, and every fragment is appended to
        // it in the column order below.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDcompany.ComCode", prpDcompanyComCode);
        conditions += SqlUtils.convertString("prpDcompany.ComCName", prpDcompanyComCName);
        conditions += SqlUtils.convertString("prpDcompany.ComEName", prpDcompanyComEName);
        conditions += SqlUtils.convertString("prpDcompany.AddressCName", prpDcompanyAddressCName);
        conditions += SqlUtils.convertString("prpDcompany.AddressEName", prpDcompanyAddressEName);
        conditions += SqlUtils.convertString("prpDcompany.PostCode", prpDcompanyPostCode);
        conditions += SqlUtils.convertString("prpDcompany.PhoneNumber", prpDcompanyPhoneNumber);
        conditions += SqlUtils.convertString("prpDcompany.TAXNUMBER", prpDcompanyTAXNUMBER);
        conditions += SqlUtils.convertString("prpDcompany.FaxNumber", prpDcompanyFaxNumber);
        conditions += SqlUtils.convertString("prpDcompany.UpperComCode", prpDcompanyUpperComCode);
        conditions += SqlUtils.convertString("prpDcompany.InsurerName", prpDcompanyInsurerName);
        conditions += SqlUtils.convertString("prpDcompany.COMATTRIBUTE", prpDcompanyCOMATTRIBUTE);
        conditions += SqlUtils.convertString("prpDcompany.ComType", prpDcompanyComType);
        conditions += SqlUtils.convertString("prpDcompany.ComLevel", prpDcompanyComLevel);
        conditions += SqlUtils.convertString("prpDcompany.Manager", prpDcompanyManager);
        conditions += SqlUtils.convertString("prpDcompany.ACCOUNTLEADER", prpDcompanyACCOUNTLEADER);
        conditions += SqlUtils.convertString("prpDcompany.CASHIER", prpDcompanyCASHIER);
        conditions += SqlUtils.convertString("prpDcompany.Accountant", prpDcompanyAccountant);
        conditions += SqlUtils.convertString("prpDcompany.Remark", prpDcompanyRemark);
        conditions += SqlUtils.convertString("prpDcompany.NewComCode", prpDcompanyNewComCode);
        conditions += SqlUtils.convertString("prpDcompany.ValidStatus", prpDcompanyValidStatus);
        conditions += SqlUtils.convertString("prpDcompany.AcntUnit", prpDcompanyAcntUnit);
        conditions += SqlUtils.convertString("prpDcompany.ArticleCode", prpDcompanyArticleCode);
        conditions += SqlUtils.convertString("prpDcompany.AccCode", prpDcompanyAccCode);
        conditions += SqlUtils.convertString("prpDcompany.CENTERFLAG", prpDcompanyCENTERFLAG);
        conditions += SqlUtils.convertString("prpDcompany.OUTERPAYCODE", prpDcompanyOUTERPAYCODE);
        conditions += SqlUtils.convertString("prpDcompany.INNERPAYCODE", prpDcompanyINNERPAYCODE);
        conditions += SqlUtils.convertString("prpDcompany.Flag", prpDcompanyFlag);
        conditions += SqlUtils.convertString("prpDcompany.WebAddress", prpDcompanyWebAddress);
        conditions += SqlUtils.convertString("prpDcompany.ServicePhone", prpDcompanyServicePhone);
        conditions += SqlUtils.convertString("prpDcompany.ReportPhone", prpDcompanyReportPhone);

        return conditions;
    }

	/**
	 * Creates a company record by passing the form-built DTO to PrpDcompanyInsertCommand and
	 * executing it; any exception from reading the form or from the command propagates to the
	 * caller.
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		PrpDcompanyDto prpDcompanyDto = generateDto(request);
		PrpDcompanyInsertCommand command = new PrpDcompanyInsertCommand(prpDcompanyDto);
		command.execute();
	}

	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// All fields of the new DTO are left at their defaults. It is stored under the request
		// attribute prpDcompanyDto so that a view can read it.
		PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
        request.setAttribute("prpDcompanyDto", prpDcompanyDto);
	}

	/**
	 * Same flow as insert, except the form-built DTO goes to PrpDcompanyUpdateCommand. Nothing is
	 * read from storage first, so the DTO holds exactly the submitted values.
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		PrpDcompanyDto prpDcompanyDto = generateDto(request);
		PrpDcompanyUpdateCommand command = new PrpDcompanyUpdateCommand(prpDcompanyDto);
		command.execute();
	}

	
	
	 /**
	  * Packs the five company-type checkboxes into a five-character flag string in the order
	  * comType1 to comType5. A position is '1' if that parameter is present with any value, even
	  * an empty one, and '0' if it is absent. Unchecked HTML checkboxes are not submitted, so
	  * presence alone is tested. For example, comType1 and comType3 checked gives "10100".
	  */
	 public String getComType(HttpServletRequest request) throws Exception
	  { String prpDcompanyComType1  = "";
		String prpDcompanyComType2  = "";
		String prpDcompanyComType3  = "";
		String prpDcompanyComType4  = "";
		String prpDcompanyComType5  = "";
		
	    if(request.getParameter("comType1")==null)
	      prpDcompanyComType1  ="0";
	    else
	    	prpDcompanyComType1  = "1";

	    if(request.getParameter("comType2")==null)
	      prpDcompanyComType2   ="0";
	    else
	    	prpDcompanyComType2  = "1";

	    if(request.getParameter("comType3")==null)
	      prpDcompanyComType3   ="0";
	    else
	    	prpDcompanyComType3  = "1";

	    if(request.getParameter("comType4")==null)
	      prpDcompanyComType4   ="0";
	    else
	    	prpDcompanyComType4  = "1";

	    if(request.getParameter("comType5")==null)
	      prpDcompanyComType5   ="0";
	    else
	    	prpDcompanyComType5  = "1";
	  
	    // Concatenation order fixes each flag's position, and the result is always exactly five
	    // characters.
	    return prpDcompanyComType1+ prpDcompanyComType2+ prpDcompanyComType3+ prpDcompanyComType4+ prpDcompanyComType5;
	  }
}
