package com.sylarix.platform.ui;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that writes an HTML fragment naming the greatest company code that starts with the
 * comCode parameter.
 */
public class GetMaxComCode extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public GetMaxComCode() {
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
		String comStr = request.getParameter("comCode");
		response.setContentType("text/html;charset=gb2312");
		PrintWriter out = response.getWriter();
		BLPrpDcompanyFacade facade = new BLPrpDcompanyFacade();
		// 单引号转义，防止拼入查询条件的参数破坏SQL
		String sqlComStr = comStr == null ? null : comStr.replace("'", "''");
		try {
			// Descending order puts the greatest match first, so get(0) is the maximum. For
			// example, with prefix 32, the codes 3201 and 3210 give 3210.
			List<PrpDcompanyDto> prpDcompanyDtoList = (List<PrpDcompanyDto>) facade.findByConditions(" comcode like '"
					+ sqlComStr + "%' order by comcode desc");
			if (prpDcompanyDtoList.size() > 0) {
				out.println("检索当前最大值为：<font color=red>" + prpDcompanyDtoList.get(0).getComCode()
						+ "</font>");
			} else {
				// The raw parameter is escaped here, not sqlComStr, so a quote is shown once
				// rather than doubled.
				out.println("无最大值，可使用<font color=red>" + escapeHtml(comStr) + "</font>开始的任何值");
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
