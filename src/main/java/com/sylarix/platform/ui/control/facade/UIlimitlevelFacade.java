/*
 * Adjusts the company level hierarchy as a Struts action that dispatches on the "actionType"
 * request parameter. "query" starts at the logged-in user's company and builds two Hashtables
 * keyed by company code, one mapping each code to its sub-company list and one mapping each code
 * to its person list. It stores both tables in the session, where other pages read them. "view"
 * stores the parent's branch list and the company's name and new code in the session. The
 * level-number and downlimit actions call UILimitLevelAction, and any unrecognised type goes to
 * the generic ProcessUtils handling. The forward is the actionType unless a branch replaces it.
 */
package com.sylarix.platform.ui.control.facade;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.control.action.ProcessUtils;
import com.sylarix.platform.ui.control.action.UILimitLevelAction;
import com.sylarix.platform.ui.control.action.UIPrpDcompanyAction;
import com.sylarix.platform.ui.model.PrpDcompanyFindByPrimaryKeyCommand;
import com.sylarix.sysframework.exceptionlog.UserException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 调整机构用JSP层Action
 */
public class UIlimitlevelFacade extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        String actionType = request.getParameter("actionType");
        String forward = actionType;
        HttpSession session = request.getSession();
        // The query branch reads getComCode from this session user, so it needs a "user"
        // attribute; without one it throws NullPointerException.
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPrpDcompanyAction action = new UIPrpDcompanyAction();

        // A null, empty or whitespace-only actionType forwards to "invalid" without doing any
        // other work.
        if (actionType == null || actionType.trim().equals("")) {
            forward = "invalid";
        } else if (actionType.equals("query")) { /* 查询已设置的层级 */
            /*
             * 以当前登录用户所属机构为根，递归生成机构及人员的层级关系，存入会话
             */
            String rootCom = user.getComCode();
            // 取公司中文名称
            PrpDcompanyFindByPrimaryKeyCommand command = new PrpDcompanyFindByPrimaryKeyCommand(rootCom);
            // This lookup sits outside the try block, so its failures skip the "error" forward
            // handling below.
            PrpDcompanyDto prpDcompany = (PrpDcompanyDto) command.execute();
            String comCName = prpDcompany.getComCName();
            session.setAttribute("comCName", comCName);

            Hashtable levelTable = new Hashtable();
            Hashtable levelPersonTable = new Hashtable();
            Collection subComList = new ArrayList();
            Collection subPersonList = new ArrayList();
            PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
            UILimitLevelAction uILimitLevelAction = new UILimitLevelAction();

            // 查询当前登录用户的公司
            try {
                // 首先获取其下属的公司的集合

                subComList = uILimitLevelAction.queryComBranch(rootCom);

                // The root's own sub-company and person lists are stored directly, so the root key
                // is in both tables before any recursion begins.
                subPersonList = uILimitLevelAction.queryPersonBranch(rootCom);

                // 初始化获取最上层的ROOT

                levelTable.put(rootCom, subComList);
                levelPersonTable.put(rootCom, subPersonList);

                // 递归获取下属公司的集合

                for (Iterator itSubComList = subComList.iterator(); itSubComList
                        .hasNext(); ) {
                    prpDcompanyDto = (PrpDcompanyDto) itSubComList.next();
                    // An entry equal to the root is skipped so the recursion does not restart at
                    // the root itself.
                    if (!prpDcompanyDto.getComCode().equals(rootCom)) {
                        levelTable = genLevelTable(prpDcompanyDto.getComCode(),
                                levelTable);
                    }
                }

                // 在递归其下属机构的基础上，根据机构集合levelTable，生成人员层次关系的集合
				levelPersonTable = genLevelPersonTable(levelTable,
						levelPersonTable);

				// 再次设值
				session.removeAttribute("LevelTreeTable");
				// Removing and then setting replaces the tables left by any earlier query in this
				// session.
				session.setAttribute("LevelTreeTable", levelTable);
				session.removeAttribute("levelPersonTable");
				session.setAttribute("levelPersonTable", levelPersonTable);

			} catch (Exception ex) {
				// Any exception while building the tables is stored under the Struts exception key
				// as a UserException, and the request forwards to "error".
				request.setAttribute("org.apache.struts.action.EXCEPTION",
						new UserException(-98, -1200, "UIlimitlevelFacade",
								"级别设置初始化出错！"));
				return mapping.findForward("error");
			}
		} else if (actionType.equals("view")) {
			UILimitLevelAction uILimitLevelAction = new UILimitLevelAction();

			// 上级机构的下属机构集合
			Collection branchComCode = new ArrayList();
			// action.view runs before the request parameters below are read.
			action.view(request, response);
			String currentComCode = request
					.getParameter("prpDcompanyComCode");
			// 机构名称
			String companyName = request.getParameter("companyName");
			String uppercomCode = request.getParameter("uppercomcode");

			// "00000" marks the top-level company, which gets fixed codes and takes its name from
			// the request instead of a lookup; a missing "uppercomcode" parameter throws
			// NullPointerException here.
			if (!uppercomCode.equals("00000")) {
				branchComCode = (ArrayList) uILimitLevelAction
						.queryComBranch(uppercomCode);
				session.setAttribute("branchComCode", branchComCode);

				// 查询当前公司的中文名称
				PrpDcompanyFindByPrimaryKeyCommand command = new PrpDcompanyFindByPrimaryKeyCommand(
						currentComCode);
				PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) command
						.execute();

				session.setAttribute("companyName", prpDcompanyDto
						.getComCName());

				String newcomcode = prpDcompanyDto.getNewComCode();
				session.setAttribute("newComCode", newcomcode);
				session.setAttribute("uppercomCode", uppercomCode);
			} else {
				// 当前为最上层的公司
				session.setAttribute("newComCode", "000000000000");
				session.setAttribute("uppercomCode", "00000000");
				session.setAttribute("companyName", companyName);
			}
			session.setAttribute("currentComCode", currentComCode);
		} else if (actionType.equals("addLimitNo")) { // 增加层级号

			UILimitLevelAction uILimitLevelAction = new UILimitLevelAction();
			// The new code goes into the request only, unlike the view branch, which uses the
			// session.
			String newcomcode = uILimitLevelAction.addLimitNo();
			request.setAttribute("newComCode", newcomcode);
		} else if (actionType.equals("reduceLimitNo")) {
			UILimitLevelAction uILimitLevelAction = new UILimitLevelAction();
			String newcomcode = uILimitLevelAction.reduceLimitNo();
			request.setAttribute("newComCode", newcomcode);

		} else if (actionType.equals("uplimit")) {
			// 上调不做处理
		} else if (actionType.equals("downlimit")) {
			String result = "";
			// 需要调整的comcode

			String comcode = request.getParameter("comcode");

			String newComCode = request.getParameter("newcomcode");
			String downtocomcode = request.getParameter("downtocomcode");

			UILimitLevelAction uILimitLevelAction = new UILimitLevelAction();
			// A "failure" result changes the forward to "downlimifailure"; any other result keeps
			// the forward "downlimit".
			result = uILimitLevelAction.downLimit(newComCode, comcode,
					downtocomcode);

			if (result.equals("failure")) {
				// 下调失败
				forward = "downlimifailure";
			}

		} else {
			// Only types not matched above reach here, so "uplimit" is a no-op that just forwards
			// to "uplimit".
			new ProcessUtils().generalExcecte(request, response, action,
					actionType);
		}
		return mapping.findForward(forward);
	}

	// 获取机构层次关系的哈希表

	private Hashtable genLevelTable(String icomcode, Hashtable ihashtable)
			throws Exception {

		Collection subComList = new ArrayList();
		PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
		UILimitLevelAction uILimitLevelAction = new UILimitLevelAction();
		// 递归获取下属公司的Hashtable
		subComList = uILimitLevelAction.queryComBranch(icomcode);
		// Works depth-first, adding an entry for every code whose branch list is non-null and then
		// descending into each child, skipping the code itself and any null or empty codes. For A
		// with [B, C] and B with [D], the table gains A, B, C and D, where C and D are present
		// only if their queries return non-null lists. The passed table is mutated and returned as
		// the same instance.
		if (subComList != null) {
			ihashtable.put(icomcode, subComList);
			for (Iterator itSubComList = subComList.iterator(); itSubComList
					.hasNext();) {
				prpDcompanyDto = (PrpDcompanyDto) itSubComList.next();
				if (!prpDcompanyDto.getComCode().equals(icomcode)
						&& !(prpDcompanyDto.getComCode() == null || prpDcompanyDto
								.getComCode().equals(""))) {
					ihashtable = genLevelTable(prpDcompanyDto.getComCode(),
							ihashtable);
				}
			}
			return ihashtable;
		} else {
			return ihashtable;
		}
	}

	// 获取人员层次关系的哈希表
	private Hashtable genLevelPersonTable(Hashtable levelTable,
			Hashtable levelPersonTable) throws Exception {

		Collection subComList = new ArrayList();
		UILimitLevelAction uILimitLevelAction = new UILimitLevelAction();
		String comcode = "";
		for (Enumeration emcomcode = levelTable.keys(); emcomcode
				.hasMoreElements();) {
			comcode = (String) emcomcode.nextElement();
			// Every company key gets a fresh person query, so the root entry seeded earlier is
			// overwritten; codes whose query returns null are left without a person entry.
			subComList = uILimitLevelAction.queryPersonBranch(comcode);
			if (subComList != null) {
				levelPersonTable.put(comcode, subComList);
			}
		}
		return levelPersonTable;
	}
}
