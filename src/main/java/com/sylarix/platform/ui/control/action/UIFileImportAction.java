/*
 * Builds the list of Excel import table mappings. After a permission check it reads
 * maps.properties, loads one TableMap per "order = file" entry, sorts them and forwards the list
 * to TableMapList.jsp. Two static synchronized holders keep the result: allTableMapList is
 * replaced as a whole on each call, while tableMapMap only gains or overwrites entries keyed by
 * table name.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.excelimport.map.TableMap;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIFileImportAction extends BaseProcessAction {
	// all file imported will use this.
	private static Collection allTableMapList = Collections
			.synchronizedCollection(new ArrayList());

	/** Map&lt;String,TableMap> */
	private static Map tableMapMap = Collections
			.synchronizedMap(new HashMap()); // key - tableMap name,value -
												// TableMap

	/** 读取表映射配置,生成TableMap列表并转到映射列表页面 **/
	public void prepareImportExcel(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查编辑工作流模板的权限
		UIPowerAction.checkPower(user,
				"platform.workflow.model.editgraphtemplate");
		// The relative path has six ".." segments, one per package level of this class, which
		// leads to dd/tablemap at the classpath root.
		InputStream is = UIFileImportAction.class
				.getResourceAsStream("../../../../../../dd/tablemap/maps.properties");// 获得表映射配置文件流

		String content = FileUtils.read(is); // 读出maps.properties
		String[] lines = content.split("\n");// 按换行符分隔
		ArrayList tableMapList = new ArrayList();
		for (int i = 0; i < lines.length; i++) {
			String lineContext = lines[i].trim();
			if (lineContext.equals("") || lineContext.startsWith("#"))
				continue;
			// A line such as "3 = claim.xml" gives order 3 and file claim.xml. A line without "="
			// makes indexOf return -1, so substring throws; a non-numeric order fails in
			// Integer.parseInt.
			String order = lineContext.substring(0, lineContext.indexOf("="))
					.trim().toLowerCase();// 获取排序编号
			if (order.length() > 0) {
				String value = lineContext.substring(
						lineContext.indexOf("=") + 1).trim();// 获取映射文件名
				// 将映射文件读入成TableMap对象
				TableMap tableMap = TableMap
						.fromInputStream(UIFileImportAction.class
								.getResourceAsStream(new StringBuilder(
										"../../../../../../dd/tablemap/")
										.append(value).toString()));
				tableMap.setOrder(Integer.parseInt(order));// 设置排序编号
				tableMapList.add(tableMap);
				tableMapMap.put(tableMap.getTableName(), tableMap);
			}
		}
		Collections.sort(tableMapList);// 按照maps.properties的order排序
		// The clear and refill run under the collection's own lock, which is the mutex
		// Collections.synchronizedCollection uses, so other synchronized access never sees a
		// half-filled list.
		synchronized (allTableMapList) {
			allTableMapList.clear();
			allTableMapList.addAll(tableMapList);// 记录所有表映射
		}
		request.setAttribute("tableMapList", tableMapList);
		request.getRequestDispatcher("/system/excelupload/TableMapList.jsp")
				.forward(request, response);
	}

}
