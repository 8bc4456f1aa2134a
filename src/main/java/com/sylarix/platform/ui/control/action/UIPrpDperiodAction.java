/*
 * Maintains accounting-period records from web requests: each handler reads form parameters,
 * checks the session user's permission where it calls UIPowerAction, runs a command object against
 * the period data, and puts the result on the request for the page. generateDto turns the edit
 * form into a PrpDAccPeriodDto for insert and update. generateConditions turns the search form
 * into a where-clause string for paged queries. query saves its conditions, page number and page
 * size on the session user under the key "prpDaccount", and queryContinue reads them back, so
 * paging keeps a search only when query ran earlier in the same session. Delete and prepareUpdate
 * map checked row indexes onto a parallel array of period codes.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDAccPeriodFacade;
import com.sylarix.platform.dto.domain.PrpDAccPeriodDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDAccPeriodDeleteCommand;
import com.sylarix.platform.ui.model.PrpDAccPeriodFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDAccPeriodFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDAccPeriodInsertCommand;
import com.sylarix.platform.ui.model.PrpDAccPeriodUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p>Description: 会计期间信息维护</p>
 */
public class UIPrpDperiodAction extends BaseProcessAction {

    /**
     * 根据查询页面设置的条件生成EJB需要的实体对象
     */
    public PrpDAccPeriodDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils params = new ParamUtils(request);
        String prpDAccPeriodAccPeriod = params.getParameter("prpDAccPeriodAccPeriod");
        String prpDAccPeriodAccYear = params.getParameter("prpDAccPeriodAccYear");
        // Each date parameter is parsed into a DateTime at year-to-day precision, while the other
        // fields are copied as the raw posted strings.
        DateTime prpDAccPeriodStartDate = new DateTime(params.getParameter("prpDAccPeriodStartDate"),DateTime.YEAR_TO_DAY);
        DateTime prpDAccPeriodEndDate = new DateTime(params.getParameter("prpDAccPeriodEndDate"),DateTime.YEAR_TO_DAY);
        String prpDAccPeriodStateFlag = params.getParameter("prpDAccPeriodStateFlag");
        // Insert and update both use this one DTO shape and pass it whole to their commands, so
        // every field here must be present on both edit forms.
        PrpDAccPeriodDto prpDAccPeriodDto = new PrpDAccPeriodDto();
        prpDAccPeriodDto.setAccPeriod(prpDAccPeriodAccPeriod);
        prpDAccPeriodDto.setAccYear(prpDAccPeriodAccYear);
        prpDAccPeriodDto.setStartDate(prpDAccPeriodStartDate);
        prpDAccPeriodDto.setEndDate(prpDAccPeriodEndDate);
        prpDAccPeriodDto.setStateFlag(prpDAccPeriodStateFlag);        
        return prpDAccPeriodDto;
    }

    /**
     * 根据查询页面设置的条件生成ejb需要的条件字符串
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils params = new ParamUtils(request);
        String prpDAccPeriodAccPeriod = params.getParameter("prpDAccPeriodAccPeriod");
        String prpDAccPeriodAccYear = params.getParameter("prpDAccPeriodAccYear");
        String prpDAccPeriodEndDate = params.getParameter("prpDAccPeriodEndDate");
        String prpDAccPeriodStartDate = params.getParameter("prpDAccPeriodStartDate");
        String prpDAccPeriodStateFlag = params.getParameter("prpDAccPeriodStateFlag");

        // The constant 1=1 gives every SqlUtils fragment something to be appended to, and on its
        // own it matches all rows when no fragment adds anything.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("PrpDAccPeriod.AccPeriod",prpDAccPeriodAccPeriod);
        conditions += SqlUtils.convertString("PrpDAccPeriod.AccYear",prpDAccPeriodAccYear);
        // Start and end dates go through convertString as the posted text, whereas generateDto
        // parses the same parameters as dates.
        conditions += SqlUtils.convertString("PrpDAccPeriod.StartDate",prpDAccPeriodStartDate);
        conditions += SqlUtils.convertString("PrpDAccPeriod.EndDate",prpDAccPeriodEndDate);
        conditions += SqlUtils.convertString("PrpDAccPeriod.StateFlag",prpDAccPeriodStateFlag);
        return conditions;
    }

	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// The request stops here when the user lacks the query permission; the empty DTO below
		// only gives the search page blank fields under "PrpDAccPeriodDto".
		UIPowerAction.checkPower(user, "platform.code.account.query");
		
		request.setAttribute("PrpDAccPeriodDto", new PrpDAccPeriodDto());
	}

    @Override
    public void query(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        ParamUtils params = new ParamUtils(request);
        // Page number defaults to 1, and page size defaults to the profile's rows-per-page, when
        // the request does not carry them.
        int pageNo = params.getIntParameter("pageNo", 1);
        int rowsPerPage = params.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);
        // The ORDER BY is appended before the conditions are saved, so queryContinue reuses the
        // same ordering when it pages through the saved search.
        conditions = conditions + " ORDER BY AccPeriod";
        // The search is stored under "prpDaccount"; queryContinue reuses these conditions only
        // while the saved key still matches that string.
        user.setQueryCondition("prpDaccount", conditions, pageNo, rowsPerPage);

        PrpDAccPeriodFindByConditionsCommand cmd = new PrpDAccPeriodFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord)cmd.execute();

        // The PageRecord is wrapped for the view as "fm", and the rows of the current page go out
        // separately as "prpDperiodOverview".
        AbstractForm fm = new AbstractForm(pageRecord);
        request.setAttribute("fm", fm);

        request.setAttribute("prpDperiodOverview", pageRecord.getResult());
    }

    @Override
    public void queryContinue(HttpServletRequest request,HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        ParamUtils params = new ParamUtils(request);
        String conditions = "1=1";
       
        // When the last saved search belongs to this screen, its conditions (including the ORDER
        // BY) are reused; otherwise the query falls back to 1=1, which is all rows with no
        // ordering.
        if (user.getQueryCondition().getQueryKey().equals("prpDaccount"))
            conditions = user.getQueryCondition().getConditions();
        // Request values take precedence, and missing ones fall back to the saved search: a
        // request with pageNo=3 and no rowsPerPage moves to page 3 with the saved page size.
        int pageNo = params.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
        int rowsPerPage = params.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());
        // Saving again records the new page number, so the next continue call starts from this
        // page.
        user.setQueryCondition("prpDaccount", conditions, pageNo, rowsPerPage);
        PrpDAccPeriodFindByConditionsCommand cmd = new PrpDAccPeriodFindByConditionsCommand(conditions,pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord)cmd.execute();        
       
        AbstractForm fm = new AbstractForm(pageRecord);
        request.setAttribute("fm", fm);

        request.setAttribute("prpDperiodOverview", pageRecord.getResult());
        
    }

    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.account.delete");

        ParamUtils params = new ParamUtils(request);
        // checkboxSelect carries row indexes, not codes, and each index picks an entry from the
        // parallel prpDAccPeriod array: selections {"0","2"} over codes {"P1","P2","P3"} delete P1
        // and P3.
        String[] myselect = params.getParameterValues("checkboxSelect");        
        String[] prpDAccPeriodAccPeriodCodes = params.getParameterValues("prpDAccPeriod");
        
        for (int i = 0; i < myselect.length; i++) {        	
            String AccPeriodCode = prpDAccPeriodAccPeriodCodes[Integer.parseInt(myselect[i])];
            PrpDAccPeriodDeleteCommand cmd = new PrpDAccPeriodDeleteCommand(AccPeriodCode);
            // Each selected period gets its own delete command, run one after another; an
            // exception from one command ends the loop, so later selections are never sent.
            cmd.execute();
        }
    }

	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();

        PrpDAccPeriodDto prpDAccPeriodDto = new PrpDAccPeriodDto();

        // The empty DTO gives the insert page blank fields under "prpDAccPeriodDto".
        request.setAttribute("prpDAccPeriodDto", prpDAccPeriodDto);
	}

	@Override
	public void insert(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        // Permission is checked before the form is read, so a request without the insert right
        // never reaches the insert command.
        UIPowerAction.checkPower(user, "platform.code.account.insert");

        PrpDAccPeriodDto prpDAccPeriodDto = generateDto(request);
        
        PrpDAccPeriodInsertCommand cmd = new PrpDAccPeriodInsertCommand(prpDAccPeriodDto);
        cmd.execute();
    }

	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UIPowerAction.checkPower(user, "platform.code.account.update");

		ParamUtils params = new ParamUtils(request);
		String[] myselect = params.getParameterValues("checkboxSelect");
		String[] prpDAccPeriodAccPeriodCodes = params.getParameterValues("prpDAccPeriod");

		System.out.println("prepareUpdate()");
		
		// Only the first checked row is edited; its index selects the period code used for the
		// primary-key lookup.
		String prpDAccPeriodAccPeriodCode = prpDAccPeriodAccPeriodCodes[Integer.parseInt(myselect[0])];
		
		PrpDAccPeriodFindByPrimaryKeyCommand cmd = new PrpDAccPeriodFindByPrimaryKeyCommand(prpDAccPeriodAccPeriodCode);        
        PrpDAccPeriodDto prpDAccPeriodDto = (PrpDAccPeriodDto) cmd.execute();
        
        prpDAccPeriodDto.setStateFlag(prpDAccPeriodDto.getStateFlag());

		// The loaded record fills the edit page, whose submit goes to update, which rebuilds the
		// DTO from the form.
		request.setAttribute("prpDAccPeriodDto", prpDAccPeriodDto);
	}

    @Override
    public void update(HttpServletRequest request,HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction
                .checkPower(user, "platform.code.account.update");		      
       
        // The DTO is rebuilt entirely from the posted form, so every field, including the
        // AccPeriod key, comes from the edit page.
        PrpDAccPeriodDto prpDAccPeriodDto = generateDto(request);
        
        PrpDAccPeriodUpdateCommand cmd = new PrpDAccPeriodUpdateCommand(prpDAccPeriodDto);

        cmd.execute();
    }

    @Override
    public void view(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
      
        ParamUtils params = new ParamUtils(request);
        // The period code comes straight from the request, and the lookup goes through
        // BLPrpDAccPeriodFacade directly rather than through a command object.
        String accPeriodCode = params.getParameter("prpDAccPeriod");
        
        BLPrpDAccPeriodFacade blPrpDAccPeriod = new BLPrpDAccPeriodFacade();
        try {
            PrpDAccPeriodDto prpDAccPeriodDto = blPrpDAccPeriod.findByPrimaryKey(accPeriodCode);            
            request.setAttribute("prpDAccPeriodDto", prpDAccPeriodDto);
        } catch (Exception ex) {
            // Any lookup failure is passed on unchanged to the caller.
            throw ex;
        }
    }
}
