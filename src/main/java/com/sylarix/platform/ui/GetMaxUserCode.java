package com.sylarix.platform.ui;

import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class GetMaxUserCode
 */

public class GetMaxUserCode extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public GetMaxUserCode() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Creates a session if none exists; the returned session is not used.
		request.getSession();
		String userStr = request.getParameter("userCode");
		response.setContentType("text/html;charset=gb2312");
		PrintWriter out = response.getWriter();
		BLPrpDuserFacade facade = new BLPrpDuserFacade();
		// 单引号转义，防止拼入查询条件的参数破坏SQL
		String sqlUserStr = userStr == null ? null : userStr.replace("'", "''");
		try {
			// Descending order puts the greatest match first, so get(0) is the maximum. For
			// example, with prefix ab, the codes ab01 and ab10 give ab10.
			List<PrpDuserDto> prpDuserDtoList = (List<PrpDuserDto>) facade.findByConditions(" userCode like '"
					+ sqlUserStr + "%' order by userCode desc");
			if (prpDuserDtoList.size() > 0) {
				out.println("检索当前最大值为：<font color=red>" + prpDuserDtoList.get(0).getUserCode()
						+ "</font>");
			} else {
				// The raw parameter is escaped here, not sqlUserStr, so a quote is shown once
				// rather than doubled.
				out.println("无最大值，可使用<font color=red>" + escapeHtml(userStr) + "</font>开始的任何值");
			}
		} catch (Exception e) {
			// On a query error nothing is written, and the client gets an empty body.
			e.printStackTrace();
		}

	}

	/**
	 * 转义HTML特殊字符，空值原样返回
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return null;
		}
		// The ampersand must be replaced first. Otherwise the ampersand of each entity added
		// afterwards would be escaped again.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to
	 * post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occure
	 */
	public void init() throws ServletException {
	}

}
