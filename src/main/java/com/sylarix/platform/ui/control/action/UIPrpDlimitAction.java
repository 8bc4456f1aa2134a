/*
 * Handles the web actions for maintaining limit records: create, edit, delete, paged search and
 * detail view. Each action reads the logged-in user from the session attribute "user" and passes
 * it to UIPowerAction.checkPower before any other work. Form fields are turned into a PrpDlimitDto
 * by generateDto, or into a WHERE-style condition string by generateConditions, and then passed to
 * one of the PrpDlimit command objects. Search state is kept on the user DTO by query, so
 * queryContinue can page through the same result set later. The view and edit-preparation actions
 * add display names from four lookup facades and put the DTO in the request as "prpDlimitDto".
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.platform.bl.facade.BLPrpDLiabilityDescFacade;
import com.sylarix.platform.bl.facade.BLPrpDitemFacade;
import com.sylarix.platform.bl.facade.BLPrpDkindFacade;
import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDlimitDeleteCommand;
import com.sylarix.platform.ui.model.PrpDlimitFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDlimitFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDlimitInsertCommand;
import com.sylarix.platform.ui.model.PrpDlimitUpdateCommand;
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
 * 限额活动.
 */
public class UIPrpDlimitAction extends BaseProcessAction {

	/**
	 * 根据页面的数据产生DTO对象
	 */
	public PrpDlimitDto generateDto(HttpServletRequest request) throws Exception {
		// Every field is read by the same request parameter name the form posts, and each is
		// copied into the DTO unchanged apart from the fee and the two dates.
		ParamUtils u = new ParamUtils(request);
		String prpDlimitRiskCode = u.getParameter("prpDlimitRiskCode");
		String prpDlimitLimitCode = u.getParameter("prpDlimitLimitCode");
		String prpDlimitLimitCName = u.getParameter("prpDlimitLimitCName");
		String prpDlimitLimitEName = u.getParameter("prpDlimitLimitEName");
		String prpDlimitLimitPriority = u.getParameter("prpDlimitLimitPriority");
		String prpDlimitKindCode = u.getParameter("prpDlimitKindCode");
		String prpDlimitItemCode = u.getParameter("prpDlimitItemCode");
		String prpDlimitModeCode = u.getParameter("prpDlimitModeCode");
		String prpDlimitLimitFeeText = u.getParameter("prpDlimitLimitFee");
		// The fee is the only numeric field, so a missing or non-numeric prpDlimitLimitFee makes
		// Double.parseDouble throw and stops both insert and update before any command runs.
		double prpDlimitLimitFee = Double.parseDouble(prpDlimitLimitFeeText);
		String prpDlimitLimitRelation = u.getParameter("prpDlimitLimitRelation");
		String prpDlimitLimitRelationDesc = u.getParameter("prpDlimitLimitRelationDesc");
		String prpDlimitNewLimitCode = u.getParameter("prpDlimitNewLimitCode");
		String prpDlimitValidStatus = u.getParameter("prpDlimitValidStatus");
		String prpDlimitLimitFlag = u.getParameter("prpDlimitLimitFlag");
		String prpDlimitFlag = u.getParameter("prpDlimitFlag");
		String prpDlimitLimitRange = u.getParameter("prpDlimitLimitRange");
		String prpDlimitLimitUnit = u.getParameter("prpDlimitLimitUnit");
		String prpDlimitLiabDescCode = u.getParameter("prpDlimitLiabDescCode");
		// Both dates are parsed at year-to-day precision, so any time part in the posted text is
		// not kept.
		DateTime prpDlimitValidDate = new DateTime(u.getParameter("prpDlimitValidDate"),DateTime.YEAR_TO_DAY);
		DateTime prpDlimitInvalidDate = new DateTime(u.getParameter("prpDlimitInvalidDate"),DateTime.YEAR_TO_DAY);
		PrpDlimitDto prpDlimitDto = new PrpDlimitDto();
		prpDlimitDto.setRiskCode(prpDlimitRiskCode);
		prpDlimitDto.setLimitCode(prpDlimitLimitCode);
		prpDlimitDto.setLimitCName(prpDlimitLimitCName);
		prpDlimitDto.setLimitEName(prpDlimitLimitEName);
		prpDlimitDto.setLimitPriority(prpDlimitLimitPriority);
		prpDlimitDto.setKindCode(prpDlimitKindCode);
		prpDlimitDto.setItemCode(prpDlimitItemCode);
		prpDlimitDto.setModeCode(prpDlimitModeCode);
		prpDlimitDto.setLimitFee(prpDlimitLimitFee);
		prpDlimitDto.setLimitRelation(prpDlimitLimitRelation);
		prpDlimitDto.setLimitRelationDesc(prpDlimitLimitRelationDesc);
		prpDlimitDto.setNewLimitCode(prpDlimitNewLimitCode);
		prpDlimitDto.setValidStatus(prpDlimitValidStatus);
		prpDlimitDto.setLimitFlag(prpDlimitLimitFlag);
		prpDlimitDto.setFlag(prpDlimitFlag);
		prpDlimitDto.setLimitRange(prpDlimitLimitRange);
		prpDlimitDto.setLimitUnit(prpDlimitLimitUnit);
		prpDlimitDto.setLiabDescCode(prpDlimitLiabDescCode);
		prpDlimitDto.setValidDate(prpDlimitValidDate);
		prpDlimitDto.setInvalidDate(prpDlimitInvalidDate);
		return prpDlimitDto;
		}

	/**
	 * 根据页面的查询条件产生查询条件字符串.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils u = new ParamUtils(request);
		String prpDlimitRiskCode = u.getParameter("prpDlimitRiskCode");
		String prpDlimitLimitCode = u.getParameter("prpDlimitLimitCode");
		String prpDlimitLimitCName = u.getParameter("prpDlimitLimitCName");
		String prpDlimitLimitEName = u.getParameter("prpDlimitLimitEName");
		String prpDlimitLimitPriority = u.getParameter("prpDlimitLimitPriority");
		String prpDlimitKindCode = u.getParameter("prpDlimitKindCode");
		String prpDlimitItemCode = u.getParameter("prpDlimitItemCode");
		String prpDlimitModeCode = u.getParameter("prpDlimitModeCode");
		String prpDlimitLimitFee = u.getParameter("prpDlimitLimitFee");
		String prpDlimitLimitRelation = u.getParameter("prpDlimitLimitRelation");
		String prpDlimitLimitRelationDesc = u.getParameter("prpDlimitLimitRelationDesc");
		String prpDlimitNewLimitCode = u.getParameter("prpDlimitNewLimitCode");
		String prpDlimitValidStatus = u.getParameter("prpDlimitValidStatus");
		String prpDlimitLimitFlag = u.getParameter("prpDlimitLimitFlag");
		String prpDlimitFlag = u.getParameter("prpDlimitFlag");
		String prpDlimitLimitRange = u.getParameter("prpDlimitLimitRange");
		String prpDlimitLimitUnit = u.getParameter("prpDlimitLimitUnit");
		String prpDlimitLiabDescCode = u.getParameter("prpDlimitLiabDescCode");
		String prpDlimitValidDate = u.getParameter("prpDlimitValidDate");
		String prpDlimitInvalidDate = u.getParameter("prpDlimitInvalidDate");
		// The condition string starts with the always-true term "1=1", so each fragment returned
		// by SqlUtils.convertString can simply be appended after it.
		String conditions = "1=1";
		// The column names here carry the prpDlimit table prefix, so the find command must build
		// its query with that table name or alias.
		conditions += SqlUtils.convertString("prpDlimit.RiskCode", prpDlimitRiskCode);
		conditions += SqlUtils.convertString("prpDlimit.LimitCode", prpDlimitLimitCode);
		conditions += SqlUtils.convertString("prpDlimit.LimitCName", prpDlimitLimitCName);
		conditions += SqlUtils.convertString("prpDlimit.LimitEName", prpDlimitLimitEName);
		conditions += SqlUtils.convertString("prpDlimit.LimitPriority", prpDlimitLimitPriority);
		conditions += SqlUtils.convertString("prpDlimit.KindCode", prpDlimitKindCode);
		conditions += SqlUtils.convertString("prpDlimit.ItemCode", prpDlimitItemCode);
		conditions += SqlUtils.convertString("prpDlimit.ModeCode", prpDlimitModeCode);
		conditions += SqlUtils.convertString("prpDlimit.LimitFee", prpDlimitLimitFee);
		conditions += SqlUtils.convertString("prpDlimit.LimitRelation", prpDlimitLimitRelation);
		conditions += SqlUtils.convertString("prpDlimit.LimitRelationDesc", prpDlimitLimitRelationDesc);
		conditions += SqlUtils.convertString("prpDlimit.NewLimitCode", prpDlimitNewLimitCode);
		conditions += SqlUtils.convertString("prpDlimit.ValidStatus", prpDlimitValidStatus);
		conditions += SqlUtils.convertString("prpDlimit.LimitFlag", prpDlimitLimitFlag);
		conditions += SqlUtils.convertString("prpDlimit.Flag", prpDlimitFlag);
		conditions += SqlUtils.convertString("prpDlimit.LimitRange", prpDlimitLimitRange);
		conditions += SqlUtils.convertString("prpDlimit.LimitUnit", prpDlimitLimitUnit);
		conditions += SqlUtils.convertString("prpDlimit.LiabDescCode", prpDlimitLiabDescCode);
		// The dates are passed as raw text here, unlike generateDto, which parses them into
		// DateTime values.
		conditions += SqlUtils.convertString("prpDlimit.ValidDate", prpDlimitValidDate);
		conditions += SqlUtils.convertString("prpDlimit.InvalidDate", prpDlimitInvalidDate);
		return conditions;
		}

	/**
	 * Deletes every row the user ticked on the list page.
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.product.class.delete");
		ParamUtils u = new ParamUtils(request);
		String[] myselect = u.getParameterValues("checkboxSelect");
		String[] arrayPrpDlimitLimitCode = u.getParameterValues("prpDlimitLimitCode");
		String[] arrayPrpDlimitRiskCode = u.getParameterValues("prpDlimitRiskCode");
		// Each checkbox value is a row index into the parallel prpDlimitLimitCode and
		// prpDlimitRiskCode arrays posted by the list page. For example, a value of "2" picks the
		// third entry of both arrays. An index beyond either array throws
		// ArrayIndexOutOfBoundsException, and rows before that index have already been deleted.
		for (int i = 0; i < myselect.length; i++) {
			String prpDlimitLimitCode = arrayPrpDlimitLimitCode[Integer.parseInt(myselect[i])];
			String prpDlimitRiskCode = arrayPrpDlimitRiskCode[Integer.parseInt(myselect[i])];
			// Risk code and limit code together form the key, and one delete command runs per
			// selected row.
			PrpDlimitDeleteCommand cmd = new PrpDlimitDeleteCommand(prpDlimitRiskCode, prpDlimitLimitCode);
			cmd.execute();
			}
		}

	/**
	 * Saves a new record built from the form, stamped with the current user as creator.
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.product.class.delete");
		PrpDlimitDto prpDlimitDto = generateDto(request);
		// Creator and creation time are set after generateDto because the form does not carry
		// them.
		prpDlimitDto.setCreatorCode(prpDuserDto.getUserCode());
		// The creation time is truncated to the day, so records made on the same day all get the
		// same create time.
		prpDlimitDto.setCreateTime(new DateTime(DateTime.current(),DateTime.YEAR_TO_DAY));
		PrpDlimitInsertCommand cmd = new PrpDlimitInsertCommand(prpDlimitDto);
		cmd.execute();
		}

	/**
	 * Puts an empty DTO in the request so the entry page can bind its fields without null checks.
	 */
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.product.class.delete");
		PrpDlimitDto prpDlimitDto = new PrpDlimitDto();
		request.setAttribute("prpDlimitDto", prpDlimitDto);
		}

	/**
	 * Gives the search page an empty DTO under the same attribute name the entry and edit pages
	 * use.
	 */
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.product.class.delete");
		request.setAttribute("prpDlimitDto", new PrpDlimitDto());
		}

	/**
	 * Loads the first ticked row for editing and fills in its display names.
	 */
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.product.class.delete");
		ParamUtils u = new ParamUtils(request);
		String[] myselect = u.getParameterValues("checkboxSelect");
		String[] arrayPrpDlimitLimitCode = u.getParameterValues("prpDlimitLimitCode");
		String[] arrayPrpDlimitRiskCode = u.getParameterValues("prpDlimitRiskCode");
		// Only myselect[0] is used, so if several rows are ticked the others are ignored.
		String prpDlimitLimitCode = arrayPrpDlimitLimitCode[Integer.parseInt(myselect[0])];
		String prpDlimitRiskCode = arrayPrpDlimitRiskCode[Integer.parseInt(myselect[0])];
		PrpDlimitFindByPrimaryKeyCommand cmd = new PrpDlimitFindByPrimaryKeyCommand(prpDlimitRiskCode, prpDlimitLimitCode);
		// The lookups below read fields from this DTO, so a key that matches no record stops the
		// action at the first of them.
		PrpDlimitDto prpDlimitDto = (PrpDlimitDto) cmd.execute();
		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		// Each lookup builds its condition as text, and escapeLiteral doubles any quote inside the
		// value so the literal stays closed.
		String conditionri="riskcode = \'"+escapeLiteral(prpDlimitDto.getRiskCode())+"\'";
		// The risk code name is looked up through the claim-average facade using the risk code
		// alone.
		String prpDlimitRiskCodeCname=blPrpDClaimAvgFacade.findByCondition(conditionri);
		prpDlimitDto.setRiskCodeCname(prpDlimitRiskCodeCname);
		BLPrpDkindFacade blPrpDkindFacade = new BLPrpDkindFacade();
		// Kind and item names are looked up by their own code together with the risk code, because
		// both codes are read within a risk.
		String conditionki="kindcode = \'"+escapeLiteral(prpDlimitDto.getKindCode())+"\'"+" and riskcode = \'"+escapeLiteral(prpDlimitDto.getRiskCode())+"\'";
		String prpDlimitKindCodeCname=blPrpDkindFacade.findByCondition(conditionki);
		prpDlimitDto.setKindCodeCname(prpDlimitKindCodeCname);
		BLPrpDitemFacade blPrpDitemFacade = new BLPrpDitemFacade();
		String conditionit="itemcode = \'"+escapeLiteral(prpDlimitDto.getItemCode())+"\'"+" and riskcode = \'"+escapeLiteral(prpDlimitDto.getRiskCode())+"\'";
		String prpDlimitItemCodeCname=blPrpDitemFacade.findByCondition(conditionit);
		prpDlimitDto.setItemCodeCname(prpDlimitItemCodeCname);
		BLPrpDLiabilityDescFacade blPrpDLiabilityDescFacade = new BLPrpDLiabilityDescFacade();
		String conditionli="LiabDescCode = \'"+escapeLiteral(prpDlimitDto.getLiabDescCode())+"\'";
		String prpDlimitLiabDescCodeCName=blPrpDLiabilityDescFacade.findByCondition(conditionli);
		prpDlimitDto.setLiabDescCodeCName(prpDlimitLiabDescCodeCName);
		// The same "prpDlimitDto" attribute used by prepareInsert lets one form page serve both
		// entry and edit.
		request.setAttribute("prpDlimitDto", prpDlimitDto);
		}

	/**
	 * Runs a new paged search from the form criteria and saves it so later pages can repeat it.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.product.class.delete");
		ParamUtils u = new ParamUtils(request);
		// Page number defaults to 1 when the request has no pageNo.
		int pageNo = u.getIntParameter("pageNo", 1);
		// The page size defaults to the value from UIUserProfile.getRowsPerPage() when rowsPerPage
		// is absent.
		int rowsPerPage = u.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// Saving the condition under the key "prpDlimit" is what lets queryContinue recognise and
		// reuse this search.
		prpDuserDto.setQueryCondition("prpDlimit", conditions, pageNo, rowsPerPage);
		PrpDlimitFindByConditionsCommand cmd = new PrpDlimitFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) cmd.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		// The result rows go out twice: wrapped in an AbstractForm under "fm" for the paging
		// controls, and as a plain list under "prpDlimitOverview".
		request.setAttribute("prpDlimitOverview", pageRecord.getResult());
		}

	/**
	 * Moves to another page of the last search without re-reading the form criteria.
	 */
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.product.class.delete");
		ParamUtils u = new ParamUtils(request);
		// If the stored search belongs to a different screen, the key check fails and this default
		// "1=1" lists every record.
		String conditions = "1=1";
		// This calls getQueryKey on the stored condition without a null check, so a session that
		// has never run a search may fail here.
		if (prpDuserDto.getQueryCondition().getQueryKey().equals("prpDlimit"))
			conditions = prpDuserDto.getQueryCondition().getConditions();
		// Missing paging parameters fall back to the stored page number and page size. For
		// example, a request with only pageNo=3 keeps the old page size.
		int pageNo = u.getIntParameter("pageNo", prpDuserDto.getQueryCondition().getPageNo());
		int rowsPerPage = u.getIntParameter("rowsPerPage", prpDuserDto.getQueryCondition().getRowsPerPage());
		// The condition is saved again with the new page, so the next continue call starts from
		// here.
		prpDuserDto.setQueryCondition("prpDlimit", conditions, pageNo, rowsPerPage);
		PrpDlimitFindByConditionsCommand cmd = new PrpDlimitFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) cmd.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDlimitOverview", pageRecord.getResult());
		}

	/**
	 * Saves form changes to an existing record and stamps the current user as updater.
	 */
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.product.class.delete");
		// The whole DTO is rebuilt from the form, so any field the edit page does not post is sent
		// with whatever value getParameter returns for it.
		PrpDlimitDto prpDlimitDto = generateDto(request);
		prpDlimitDto.setUpdaterCode(prpDuserDto.getUserCode());
		// As with insert, the update time is kept only to the day.
		prpDlimitDto.setUpdateTime(new DateTime(DateTime.current(),DateTime.YEAR_TO_DAY));
		PrpDlimitUpdateCommand cmd = new PrpDlimitUpdateCommand(prpDlimitDto);
		cmd.execute();
		}

	/**
	 * Makes a value usable inside a single-quoted SQL literal.
	 */
	private static String escapeLiteral(String value) {
		// Each single quote becomes two, so O'Neil becomes O''Neil. String.valueOf turns a null
		// code into the text "null", so a null code looks up the literal 'null'.
		return String.valueOf(value).replaceAll("'", "''");
		}

	/**
	 * Shows one record picked by key, with the same name lookups as prepareUpdate.
	 */
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto, "platform.product.class.delete");
		ParamUtils u = new ParamUtils(request);
		// Unlike delete and prepareUpdate, the key comes from single request parameters rather
		// than a checkbox index, so a link can address one record directly.
		String prpDlimitLimitCode = u.getParameter("prpDlimitLimitCode");
		String prpDlimitRiskCode = u.getParameter("prpDlimitRiskCode");
		PrpDlimitFindByPrimaryKeyCommand cmd = new PrpDlimitFindByPrimaryKeyCommand(prpDlimitRiskCode, prpDlimitLimitCode);
		// The four name lookups that follow repeat the ones in prepareUpdate, so a change to
		// either action's lookups needs the same change in the other.
		PrpDlimitDto prpDlimitDto = (PrpDlimitDto) cmd.execute();
		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		String conditionri="riskcode = \'"+escapeLiteral(prpDlimitDto.getRiskCode())+"\'";
		String prpDlimitRiskCodeCname=blPrpDClaimAvgFacade.findByCondition(conditionri);
		prpDlimitDto.setRiskCodeCname(prpDlimitRiskCodeCname);
		BLPrpDkindFacade blPrpDkindFacade = new BLPrpDkindFacade();
		String conditionki="kindcode = \'"+escapeLiteral(prpDlimitDto.getKindCode())+"\'"+" and riskcode = \'"+escapeLiteral(prpDlimitDto.getRiskCode())+"\'";
		String prpDlimitKindCodeCname=blPrpDkindFacade.findByCondition(conditionki);
		prpDlimitDto.setKindCodeCname(prpDlimitKindCodeCname);
		BLPrpDitemFacade blPrpDitemFacade = new BLPrpDitemFacade();
		String conditionit="itemcode = \'"+escapeLiteral(prpDlimitDto.getItemCode())+"\'"+" and riskcode = \'"+escapeLiteral(prpDlimitDto.getRiskCode())+"\'";
		String prpDlimitItemCodeCname=blPrpDitemFacade.findByCondition(conditionit);
		prpDlimitDto.setItemCodeCname(prpDlimitItemCodeCname);
		BLPrpDLiabilityDescFacade blPrpDLiabilityDescFacade = new BLPrpDLiabilityDescFacade();
		String conditionli="LiabDescCode = \'"+escapeLiteral(prpDlimitDto.getLiabDescCode())+"\'";
		String prpDlimitLiabDescCodeCName=blPrpDLiabilityDescFacade.findByCondition(conditionli);
		prpDlimitDto.setLiabDescCodeCName(prpDlimitLiabDescCodeCName);
		request.setAttribute("prpDlimitDto", prpDlimitDto);
		}
	}
