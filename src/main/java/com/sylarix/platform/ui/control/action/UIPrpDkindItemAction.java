/*
 * Handles the web actions for PrpDkindItem records. Each entry point reads form parameters from
 * the request, runs one PrpDkindItem command, and puts any result on the request as an attribute.
 * Insert and update build the record through generateDto. Delete, prepareUpdate and view find
 * records by the three-field key of risk code, kind code and item code. query builds a filter with
 * generateConditions and saves it on the session user under prpDkindItem, together with the page
 * settings, and queryContinue reads it back to page through the same search.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDkindItemDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDkindItemDeleteCommand;
import com.sylarix.platform.ui.model.PrpDkindItemFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDkindItemFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDkindItemInsertCommand;
import com.sylarix.platform.ui.model.PrpDkindItemUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDkindItemAction extends BaseProcessAction {
	public UIPrpDkindItemAction() {
	}

	/*
	 * generateDto(HttpServletRequest request)
	 * 
	 * 功能： 根据request提供的参数构造Dto对象 输入：HttpServletRequest 提供遮掩参数 输出：PrpDkindItemDto
	 * 对应查询的Dto
	 */
	public PrpDkindItemDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils pu = new ParamUtils(request);
		// Only the risk code is trimmed. Kind code, item code and flag go into the DTO exactly as
		// posted, so surrounding spaces in them reach insert, update and the prepared insert form.
		String prpDkindItemRiskCode = pu.getParameter("prpDkindItemRiskCode")
				.trim();
		String prpDkindItemKindCode = pu.getParameter("prpDkindItemKindCode");
		String prpDkindItemItemCode = pu.getParameter("prpDkindItemItemCode");
		String prpDkindItemFlag = pu.getParameter("prpDkindItemFlag");

		// The DTO holds only what these four parameters supply; nothing is read from the database
		// here.
		PrpDkindItemDto prpDkindItemDto = new PrpDkindItemDto();
		prpDkindItemDto.setRiskCode(prpDkindItemRiskCode);
		prpDkindItemDto.setKindCode(prpDkindItemKindCode);
		prpDkindItemDto.setItemCode(prpDkindItemItemCode);
		prpDkindItemDto.setFlag(prpDkindItemFlag);
		return prpDkindItemDto;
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
		String prpDkindItemRiskCode = pu.getParameter("prpDkindItemRiskCode")
				.trim();
		String prpDkindItemKindCode = pu.getParameter("prpDkindItemKindCode");
		String prpDkindItemItemCode = pu.getParameter("prpDkindItemItemCode");
		String prpDkindItemFlag = pu.getParameter("prpDkindItemFlag");
		// The fragment SqlUtils.convertString returns for each of the four columns is appended, in
		// order, after the always-true base 1=1. The finished string is the filter passed to
		// PrpDkindItemFindByConditionsCommand and saved in the session by query.
		String conditions = "1=1";

		conditions += SqlUtils.convertString("prpDkindItem.RiskCode",
				prpDkindItemRiskCode);

		conditions += SqlUtils.convertString("prpDkindItem.KindCode",
				prpDkindItemKindCode);

		conditions += SqlUtils.convertString("prpDkindItem.ItemCode",
				prpDkindItemItemCode);

		conditions += SqlUtils.convertString("prpDkindItem.Flag",
				prpDkindItemFlag);
		return conditions;
	}

	/*
	 * delete 删除对象，此删除的处理为执行java命令
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils pu = new ParamUtils(request);
		// checkboxSelect carries row indexes, not keys: each value picks the same position from
		// the three parallel key arrays. For example, checkboxSelect {"0","2"} with risk codes
		// {"A","B","C"} deletes the rows at positions 0 and 2, that is, risk codes A and C with
		// their matching kind and item codes.
		String[] myselect = pu.getParameterValues("checkboxSelect");
		String[] prpDkindItemRiskCodes = pu
				.getParameterValues("prpDkindItemRiskCode");
		String[] prpDkindItemKindCodes = pu
				.getParameterValues("prpDkindItemKindCode");
		String[] prpDkindItemItemCodes = pu
				.getParameterValues("prpDkindItemItemCode");

		// Each selected row gets its own delete command, executed in turn. If one throws, the loop
		// stops and the rows after it are not attempted.
		for (int i = 0; i < myselect.length; i++) {
			// Integer.parseInt throws NumberFormatException for a non-numeric selection value, and
			// an index past the end of a key array throws ArrayIndexOutOfBoundsException.
			String prpDkindItemRiskCode = prpDkindItemRiskCodes[Integer
					.parseInt(myselect[i])];
			String prpDkindItemKindCode = prpDkindItemKindCodes[Integer
					.parseInt(myselect[i])];
			String prpDkindItemItemCode = prpDkindItemItemCodes[Integer
					.parseInt(myselect[i])];

			PrpDkindItemDeleteCommand deleteCommand = new PrpDkindItemDeleteCommand(
					prpDkindItemRiskCode, prpDkindItemKindCode,
					prpDkindItemItemCode);
			deleteCommand.execute();
		}
	}

	/*
	 * insert : 实现将HttpServletRequest中res提供的信息处理并插入到数据库中完成插入操作
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PrpDkindItemDto prpDkindItemDto = this.generateDto(request);
		PrpDkindItemInsertCommand insertCommand = new PrpDkindItemInsertCommand(
				prpDkindItemDto);
		insertCommand.execute();
	}

	/*
	 * prepareInsert : 实现产生一个新的Dto,并与新插入数据相关联，处理后转向到新插入数据的界面
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Fills the insert form from whatever the request already holds; nothing is written here,
		// since only insert executes the insert command.
		PrpDkindItemDto prpDkindItemDto = this.generateDto(request);
		request.setAttribute("prpDkindItemDto", prpDkindItemDto);
	}

	/*
	 * prepareQuery : 产生一个新的Dto,设置险种代码后放入request，供查询界面使用
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		PrpDkindItemDto prpDkindItemDto = new PrpDkindItemDto();
		// Only the risk code is copied into the empty DTO, and unlike in generateDto it is not
		// trimmed.
		ParamUtils pu = new ParamUtils(request);
		// 根据从request中取出的参数设置Dto
		prpDkindItemDto.setRiskCode(pu.getParameter("prpDkindItemRiskCode"));
		request.setAttribute("prpDkindItemDto", prpDkindItemDto);
	}

	/*
	 * prepareUpdate(HttpServletRequest request, HttpServletResponse response)
	 * 执行update之前的准备工作，并转向到更新界面
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils pu = new ParamUtils(request);
		// Only the first checked row, myselect[0], is loaded for editing; any further selections
		// are ignored.
		String[] myselect = pu.getParameterValues("checkboxSelect");
		String[] prpDkindItemRiskCodes = pu
				.getParameterValues("prpDkindItemRiskCode");
		String[] prpDkindItemKindCodes = pu
				.getParameterValues("prpDkindItemKindCode");
		String[] prpDkindItemItemCodes = pu
				.getParameterValues("prpDkindItemItemCode");
		String prpDkindItemRiskCode = prpDkindItemRiskCodes[Integer
				.parseInt(myselect[0])];
		String prpDkindItemKindCode = prpDkindItemKindCodes[Integer
				.parseInt(myselect[0])];
		String prpDkindItemItemCode = prpDkindItemItemCodes[Integer
				.parseInt(myselect[0])];
		PrpDkindItemFindByPrimaryKeyCommand findByPrimaryKeyCommand = new PrpDkindItemFindByPrimaryKeyCommand(
				prpDkindItemRiskCode, prpDkindItemKindCode, prpDkindItemItemCode);
		// The command's result is cast to PrpDkindItemDto and stored under prpDkindItemDto, the
		// same attribute name that prepareInsert and view use.
		PrpDkindItemDto prpDkindItemDto = (PrpDkindItemDto) findByPrimaryKeyCommand
				.execute();
		request.setAttribute("prpDkindItemDto", prpDkindItemDto);
	}

	/*
	 * query(HttpServletRequest request, HttpServletResponse response) 根据request中提供的
	 * 信息实现一个查询，从头开始
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils pu = new ParamUtils(request);
		// The session must hold a PrpDuserDto under the attribute user, because the filter is
		// saved on it for queryContinue to repeat.
		HttpSession session = request.getSession();
		// 取得session中保存的当前用户信息Dto
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// A fresh query starts at page 1 unless pageNo is posted, and rows per page default to
		// UIUserProfile.getRowsPerPage().
		int pageNo = pu.getIntParameter("pageNo", 1);
		int rowsPerPage = pu.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String conditions = this.generateConditions(request);
		// Saved before the search runs, under the key prpDkindItem that queryContinue compares
		// against.
		user.setQueryCondition("prpDkindItem", conditions, pageNo, rowsPerPage);

		PrpDkindItemFindByConditionsCommand findByConditionsCommand = new PrpDkindItemFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) findByConditionsCommand.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		// fm wraps the whole PageRecord, while prpDkindItemOverview holds only its result.
		request.setAttribute("prpDkindItemOverview", pageRecord.getResult());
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
		// Starts from the always-true 1=1 and takes the saved conditions only when the last saved
		// query belongs to prpDkindItem.
		String conditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals("prpDkindItem"))
			conditions = user.getQueryCondition().getConditions();
		// The saved page number and page size are the defaults even when the saved key belonged to
		// another entity. For example, a saved page 3 with no pageNo posted reloads page 3, while
		// pageNo=4 moves to page 4.
		int pageNo = pu.getIntParameter("pageNo", user.getQueryCondition()
				.getPageNo());
		int rowsPerPage = pu.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		// Saves the page settings again, which may be new, so the next continuation starts from
		// them.
		user.setQueryCondition("prpDkindItem", conditions, pageNo, rowsPerPage);

		PrpDkindItemFindByConditionsCommand findByConditionsCommand = new PrpDkindItemFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) findByConditionsCommand.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDkindItemOverview", pageRecord.getResult());
	}

	/*
	 * update(HttpServletRequest request, HttpServletResponse response)
	 * 根据提供的request中的信息对数据库中的信息继续更新
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The whole record is rebuilt from the form through generateDto, the same path insert
		// uses.
		PrpDkindItemDto prpDkindItemDto = this.generateDto(request);
		PrpDkindItemUpdateCommand updateCommand = new PrpDkindItemUpdateCommand(
				prpDkindItemDto);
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
		// Unlike in generateDto, the key values here are used untrimmed, as posted.
		String prpDkindItemRiskCode = pu.getParameter("prpDkindItemRiskCode");
		String prpDkindItemKindCode = pu.getParameter("prpDkindItemKindCode");
		String prpDkindItemItemCode = pu.getParameter("prpDkindItemItemCode");
		PrpDkindItemFindByPrimaryKeyCommand findByPrimaryKeyCommand = new PrpDkindItemFindByPrimaryKeyCommand(
				prpDkindItemRiskCode, prpDkindItemKindCode, prpDkindItemItemCode);
		PrpDkindItemDto prpDkindItemDto = (PrpDkindItemDto) findByPrimaryKeyCommand
				.execute();
		request.setAttribute("prpDkindItemDto", prpDkindItemDto);
	}
}
