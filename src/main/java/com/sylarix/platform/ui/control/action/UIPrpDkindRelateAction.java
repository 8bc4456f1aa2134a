/*
 * Serves the web actions for PrpDkindRelate records, keyed by risk code, kind code and related
 * kind code. Every entry point reads request parameters, runs one PrpDkindRelate command and
 * places any result on the request. The related-kind flag and the flag travel in the DTO built by
 * generateDto but play no part in delete, prepareUpdate or view, which use only the three key
 * fields. query saves its filter and paging on the session user under prpDkindRelate, and
 * queryContinue reads them back to page through the same search.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDkindRelateDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDkindRelateDeleteCommand;
import com.sylarix.platform.ui.model.PrpDkindRelateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDkindRelateFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDkindRelateInsertCommand;
import com.sylarix.platform.ui.model.PrpDkindRelateUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDkindRelateAction extends BaseProcessAction {
	public UIPrpDkindRelateAction() {
	}

	/*
	 * generateDto(HttpServletRequest request)
	 * 
	 * 功能： 根据request提供的参数构造Dto对象 输入：HttpServletRequest 提供遮掩参数 输出：PrpDkindRelateDto
	 * 对应查询的Dto
	 */
	public PrpDkindRelateDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils pu = new ParamUtils(request);
		// Only the risk code is trimmed. The kind code, related kind code, related-kind flag and
		// flag are stored exactly as posted, so stray spaces in them reach insert and update
		// unchanged.
		String prpDkindRelateRiskCode = pu.getParameter("prpDkindRelateRiskCode")
				.trim();
		String prpDkindRelateKindCode = pu.getParameter("prpDkindRelateKindCode");
		String prpDkindRelateRelateKindCode = pu.getParameter("prpDkindRelateRelateKindCode");
		String prpDkindRelateRelateKindFlag = pu.getParameter("prpDkindRelateRelateKindFlag");
		String prpDkindRelateFlag = pu.getParameter("prpDkindRelateFlag");

		// The DTO is built from the five request parameters alone; no stored record is loaded or
		// merged here.
		PrpDkindRelateDto prpDkindRelateDto = new PrpDkindRelateDto();
		prpDkindRelateDto.setRiskCode(prpDkindRelateRiskCode);
		prpDkindRelateDto.setKindCode(prpDkindRelateKindCode);
		prpDkindRelateDto.setRelateKindCode(prpDkindRelateRelateKindCode);
		prpDkindRelateDto.setRelateKindFlag(prpDkindRelateRelateKindFlag);
		prpDkindRelateDto.setFlag(prpDkindRelateFlag);
		return prpDkindRelateDto;
	}

	/*
	 * generateConditions(HttpServletRequest request)
	 * 
	 * 功能： 根据request中提供的参数信息生成查询条件 输入：HttpServletRequest 提供遮掩参数 输出：String
	 * 对应的查询条件
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils pu = new ParamUtils(request);
		String prpDkindRelateRiskCode = pu.getParameter("prpDkindRelateRiskCode")
				.trim();
		String prpDkindRelateKindCode = pu.getParameter("prpDkindRelateKindCode");
		String prpDkindRelateRelateKindCode = pu.getParameter("prpDkindRelateRelateKindCode");
		String prpDkindRelateRelateKindFlag = pu.getParameter("prpDkindRelateRelateKindFlag");
		String prpDkindRelateFlag = pu.getParameter("prpDkindRelateFlag");
		// Each SqlUtils.convertString call adds the fragment for one column, and the five
		// fragments are concatenated after the always-true base 1=1 in the order shown. The same
		// string is both run by the conditions command and saved on the session user by query.
		String conditions = "1=1";

		conditions += SqlUtils.convertString("prpDkindRelate.RiskCode",
				prpDkindRelateRiskCode);

		conditions += SqlUtils.convertString("prpDkindRelate.KindCode",
				prpDkindRelateKindCode);

		conditions += SqlUtils.convertString("prpDkindRelate.RelateKindCode",
				prpDkindRelateRelateKindCode);

		conditions += SqlUtils.convertString("prpDkindRelate.RelateKindFlag",
				prpDkindRelateRelateKindFlag);

		conditions += SqlUtils.convertString("prpDkindRelate.Flag",
				prpDkindRelateFlag);
		return conditions;
	}

	/*
	 * delete
	 * 删除对象，此删除的处理为执行java命令
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils pu = new ParamUtils(request);
		// The checked boxes post row positions, and each position indexes the three parallel key
		// arrays. For example, checkboxSelect {"1"} with kind codes {"K1","K2"} and related kind
		// codes {"R1","R2"} deletes only the row keyed by the second risk code, K2 and R2.
		String[] myselect = pu.getParameterValues("checkboxSelect");
		String[] prpDkindRelateRiskCodes = pu
				.getParameterValues("prpDkindRelateRiskCode");
		String[] prpDkindRelateKindCodes = pu
				.getParameterValues("prpDkindRelateKindCode");
		String[] prpDkindRelateRelateKindCodes = pu
				.getParameterValues("prpDkindRelateRelateKindCode");

		// Rows are deleted one command at a time in checkbox order. An exception from any command
		// ends the loop, so later selections are not attempted.
		for (int i = 0; i < myselect.length; i++) {
			// A non-numeric selection makes Integer.parseInt throw NumberFormatException, and a
			// position beyond a key array's length throws ArrayIndexOutOfBoundsException.
			String prpDkindRelateRiskCode = prpDkindRelateRiskCodes[Integer
					.parseInt(myselect[i])];
			String prpDkindRelateKindCode = prpDkindRelateKindCodes[Integer
					.parseInt(myselect[i])];
			String prpDkindRelateRelateKindCode = prpDkindRelateRelateKindCodes[Integer
					.parseInt(myselect[i])];

			PrpDkindRelateDeleteCommand deleteCommand = new PrpDkindRelateDeleteCommand(
					prpDkindRelateRiskCode, prpDkindRelateKindCode, prpDkindRelateRelateKindCode);
			deleteCommand.execute();
		}
	}

	/*
	 * insert :
	 * 实现将HttpServletRequest中res提供的信息处理并插入到数据库中完成插入操作
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// All five fields come from the form through generateDto, so insert and update receive
		// identically built DTOs.
		PrpDkindRelateDto prpDkindRelateDto = this.generateDto(request);
		PrpDkindRelateInsertCommand insertCommand = new PrpDkindRelateInsertCommand(
				prpDkindRelateDto);
		insertCommand.execute();
	}

	/*
	 * prepareInsert : 实现产生一个新的Dto,并与新插入数据相关联，处理后转向到新插入数据的界面
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Echoes the posted values back as the form's starting state without touching the
		// database; only insert writes.
		PrpDkindRelateDto prpDkindRelateDto = this.generateDto(request);
		request.setAttribute("prpDkindRelateDto", prpDkindRelateDto);
	}

	/*
	 * prepareQuery : 产生一个新的Dto,设置险种代码后放入request，供查询界面使用
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		PrpDkindRelateDto prpDkindRelateDto = new PrpDkindRelateDto();
		// Sets just the risk code on an otherwise empty DTO, and unlike generateDto it leaves the
		// value untrimmed.
		ParamUtils pu = new ParamUtils(request);
		// 根据从request中取出的参数设置Dto
		prpDkindRelateDto.setRiskCode(pu.getParameter("prpDkindRelateRiskCode"));
		request.setAttribute("prpDkindRelateDto", prpDkindRelateDto);
	}

	/*
	 * prepareUpdate(HttpServletRequest request, HttpServletResponse response)
	 * 执行update之前的准备工作，并转向到更新界面
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils pu = new ParamUtils(request);
		// Only myselect[0] is used, so when several rows are checked the first one is opened for
		// editing and the rest are ignored.
		String[] myselect = pu.getParameterValues("checkboxSelect");
		String[] prpDkindRelateRiskCodes = pu
				.getParameterValues("prpDkindRelateRiskCode");
		String[] prpDkindRelateKindCodes = pu
				.getParameterValues("prpDkindRelateKindCode");
		String[] prpDkindRelateRelateKindCodes = pu
				.getParameterValues("prpDkindRelateRelateKindCode");
		String prpDkindRelateRiskCode = prpDkindRelateRiskCodes[Integer
				.parseInt(myselect[0])];
		String prpDkindRelateKindCode = prpDkindRelateKindCodes[Integer
				.parseInt(myselect[0])];
		String prpDkindRelateRelateKindCode = prpDkindRelateRelateKindCodes[Integer
				.parseInt(myselect[0])];
		PrpDkindRelateFindByPrimaryKeyCommand findByPrimaryKeyCommand = new PrpDkindRelateFindByPrimaryKeyCommand(
				prpDkindRelateRiskCode, prpDkindRelateKindCode, prpDkindRelateRelateKindCode);
		// The looked-up record is cast to PrpDkindRelateDto and stored under prpDkindRelateDto,
		// the attribute name prepareInsert and view also use.
		PrpDkindRelateDto prpDkindRelateDto = (PrpDkindRelateDto) findByPrimaryKeyCommand
				.execute();
		request.setAttribute("prpDkindRelateDto", prpDkindRelateDto);
	}

	/*
	 * query(HttpServletRequest request, HttpServletResponse response)
	 * 根据request中提供的 信息实现一个查询，从头开始
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils pu = new ParamUtils(request);
		// A PrpDuserDto must already be in the session under user, because the filter and paging
		// are saved on it below.
		HttpSession session = request.getSession();
		// 取得session中保存的当前用户信息Dto
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// Posted pageNo and rowsPerPage win; otherwise the search opens at page 1 with
		// UIUserProfile.getRowsPerPage() rows.
		int pageNo = pu.getIntParameter("pageNo", 1);
		int rowsPerPage = pu.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String conditions = this.generateConditions(request);
		// Stored under the key prpDkindRelate before the search executes; queryContinue reuses
		// these conditions only when it finds this key.
		user.setQueryCondition("prpDkindRelate", conditions, pageNo, rowsPerPage);

		PrpDkindRelateFindByConditionsCommand findByConditionsCommand = new PrpDkindRelateFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) findByConditionsCommand.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		// fm receives the full PageRecord, and prpDkindRelateOverview receives only
		// pageRecord.getResult().
		request.setAttribute("prpDkindRelateOverview", pageRecord.getResult());
	}

	/*
	 * queryContinue(HttpServletRequest request, HttpServletResponse response
	 * 根据request中提供的参数实现连续查询，即查询条件和前一次查询一样
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils pu = new ParamUtils(request);
		HttpSession session = request.getSession();

		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Falls back to the always-true 1=1 filter unless the user's last saved query was a
		// prpDkindRelate query.
		String conditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals("prpDkindRelate"))
			conditions = user.getQueryCondition().getConditions();
		// The saved page number and page size are defaults even after another entity's query. For
		// example, with page 2 of 20 rows saved and only rowsPerPage=50 posted, page 2 is fetched
		// at 50 rows.
		int pageNo = pu.getIntParameter("pageNo", user.getQueryCondition()
				.getPageNo());
		int rowsPerPage = pu.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		// Saves the settings again under prpDkindRelate, so a continuation after another entity's
		// query now claims the key with the 1=1 filter.
		user.setQueryCondition("prpDkindRelate", conditions, pageNo, rowsPerPage);

		PrpDkindRelateFindByConditionsCommand findByConditionsCommand = new PrpDkindRelateFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) findByConditionsCommand.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDkindRelateOverview", pageRecord.getResult());
	}

	/*
	 * update(HttpServletRequest request, HttpServletResponse response)
	 * 根据提供的request中的信息对数据库中的信息继续更新
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The record is rebuilt from all five posted fields before the update command runs.
		PrpDkindRelateDto prpDkindRelateDto = this.generateDto(request);
		PrpDkindRelateUpdateCommand updateCommand = new PrpDkindRelateUpdateCommand(
				prpDkindRelateDto);
		updateCommand.execute();
	}

	/*
	 * view(HttpServletRequest request, HttpServletResponse response)
	 * 根据request中提供的参数实现对记录的显示功能
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils pu = new ParamUtils(request);
		// The three key parameters are passed as posted, without the trim that generateDto applies
		// to the risk code.
		String prpDkindRelateRiskCode = pu.getParameter("prpDkindRelateRiskCode");
		String prpDkindRelateKindCode = pu.getParameter("prpDkindRelateKindCode");
		String prpDkindRelateRelateKindCode = pu.getParameter("prpDkindRelateRelateKindCode");
		PrpDkindRelateFindByPrimaryKeyCommand findByPrimaryKeyCommand = new PrpDkindRelateFindByPrimaryKeyCommand(
				prpDkindRelateRiskCode, prpDkindRelateKindCode, prpDkindRelateRelateKindCode);
		PrpDkindRelateDto prpDkindRelateDto = (PrpDkindRelateDto) findByPrimaryKeyCommand
				.execute();
		// view uses the same attribute name as prepareUpdate, so the same record lookup feeds
		// both.
		request.setAttribute("prpDkindRelateDto", prpDkindRelateDto);
	}
}
