/*
 * Handles workflow graph template requests from a client that exchanges Java-serialized objects
 * through the HTTP body. Each handler takes the session user, checks a permission through
 * UIPowerAction and runs a command object; most of them also log success or failure through
 * LogUtils and rethrow any error. insert and update read the template through generateDto, while
 * view and getTableColumnNames write serialized results to the response. Every incoming stream
 * goes through openInput, which limits the classes that may be deserialized.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.custom.SwfGraphTemplateDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.SwfModelMainDto;
import com.sylarix.platform.ui.model.GraphTemplateFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.GraphTemplateGetModelNoCommand;
import com.sylarix.platform.ui.model.GraphTemplateGetTableColumnNamesCommand;
import com.sylarix.platform.ui.model.GraphTemplateInsertCommand;
import com.sylarix.platform.ui.model.GraphTemplateTestSQLCommand;
import com.sylarix.platform.ui.model.GraphTemplateUpdateCommand;
import com.sylarix.platform.ui.model.PrpDcompanyFindByConditionsCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Collection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 工作流模板 主要用于工作流模板的相关操作
 */
public class UIGraphTemplateAction extends BaseProcessAction {

	/**
	 * 根据请求生成对应的SwfGraphTemplateDto类的实例 并给实例里的SwfModelMainDto设置作者代码与修改时间
	 */
	public SwfGraphTemplateDto generateDto(HttpServletRequest request)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// Reading a template needs the DTO, date and ArrayList classes, so the filter is opened
		// with templateClasses true; the stream is closed after this one object.
		ObjectInputStream in = openInput(request, true);
		SwfGraphTemplateDto swfGraphTemplateDto = (SwfGraphTemplateDto) in
				.readObject();
		in.close();

		SwfModelMainDto swfModelMainDto = swfGraphTemplateDto
				.getSwfModelMainDto();
		// Author and modify date are overwritten from the session user and the current time,
		// whatever the client sent; a missing session user makes getUserCode throw
		// NullPointerException.
		swfModelMainDto.setAuthorCode(user.getUserCode());
		swfModelMainDto.setModifyDate(new DateTime(new Date(), DateTime.YEAR_TO_DAY));
		return swfGraphTemplateDto;
	}

	/**
	 * 插入工作流模板 具体实现逻辑在GraphTemplateInsertCommand中体现
	 * 
	 * @see com.sylarix.platform.ui.model.GraphTemplateInsertCommand
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查编辑工作流模板的权限
		UIPowerAction.checkPower(user,
				"platform.workflow.model.editgraphtemplate");

		SwfGraphTemplateDto swfGraphTemplateDto = this.generateDto(request);
		GraphTemplateInsertCommand command = new GraphTemplateInsertCommand(
				swfGraphTemplateDto);

		// The success entry is written only after execute returns; on failure the catch logs and
		// rethrows the same exception, so the caller still sees it.
		try {
			command.execute();
			LogUtils.info(user, "menu", "插入工作流模板"
					+ swfGraphTemplateDto.getSwfModelMainDto().getModelNo()
					+ "(" + swfGraphTemplateDto.getSwfModelMainDto().getModelName()
					+ ")成功");
		} catch (Exception e) {
			LogUtils.error(user, "menu", "插入工作流模板"
					+ swfGraphTemplateDto.getSwfModelMainDto().getModelNo()
					+ "(" + swfGraphTemplateDto.getSwfModelMainDto().getModelName()
					+ ")失败");
			throw e;
		}
	}

	/**
	 * 修改工作流模板 具体实现逻辑在GraphTemplateUpdateCommand中体现
	 * 
	 * @see com.sylarix.platform.ui.model.GraphTemplateUpdateCommand
	 */
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查编辑工作流模板的权限
		UIPowerAction.checkPower(user,
				"platform.workflow.model.editgraphtemplate");

		SwfGraphTemplateDto swfGraphTemplateDto = this.generateDto(request);
		GraphTemplateUpdateCommand command = new GraphTemplateUpdateCommand(
				swfGraphTemplateDto);
		try {
			command.execute();
			LogUtils.info(user, "menu", "修改工作流模板"
					+ swfGraphTemplateDto.getSwfModelMainDto().getModelNo()
					+ "(" + swfGraphTemplateDto.getSwfModelMainDto().getModelName()
					+ ")成功");
		} catch (Exception e) {
			LogUtils.error(user, "menu", "修改工作流模板"
					+ swfGraphTemplateDto.getSwfModelMainDto().getModelNo()
					+ "(" + swfGraphTemplateDto.getSwfModelMainDto().getModelName()
					+ ")失败");
			throw e;
		}
	}

	/**
	 * 查看某一个工作流模板的内容 具体实现逻辑是在GraphTemplateFindByPrimaryKeyCommand中实现的
	 * 
	 * @see com.sylarix.platform.ui.model.GraphTemplateFindByPrimaryKeyCommand
	 */
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查查询工作流模板的权限
		UIPowerAction.checkPower(user,
				"platform.workflow.model.swfmodelquery");

		ParamUtils paramUtils = new ParamUtils(request);
		// A missing or non-positive modelNo defaults to 0 and means a new template: the next
		// number comes from GraphTemplateGetModelNoCommand, and the name is built from it, so
		// number 12 gives 模板12.
		int modelNo = paramUtils.getIntParameter("modelNo", 0);
		SwfGraphTemplateDto swfGraphTemplateDto = null;

		try {
			if (modelNo > 0) {
				GraphTemplateFindByPrimaryKeyCommand command = new GraphTemplateFindByPrimaryKeyCommand(
						modelNo);
				swfGraphTemplateDto = (SwfGraphTemplateDto) command.execute();
			} else {
				GraphTemplateGetModelNoCommand getModelNoCommand = new GraphTemplateGetModelNoCommand();
				modelNo = ((Integer) getModelNoCommand.execute()).intValue();
				swfGraphTemplateDto = new SwfGraphTemplateDto();

				swfGraphTemplateDto.getSwfModelMainDto().setModelNo(modelNo);
				swfGraphTemplateDto.getSwfModelMainDto().setModelName(
						new StringBuilder("模板").append(modelNo).toString()); // 新建模板默认名为"模板 + 模板编号"
			}

			// 取出所有总公司的PrpDcompany对象
			PrpDcompanyFindByConditionsCommand comCodeCommand = new PrpDcompanyFindByConditionsCommand(
					"ComCode like '%00' AND validstatus='1'");
			@SuppressWarnings("rawtypes")
			Collection prpDcompanyList = (Collection) comCodeCommand.execute();

			ObjectOutputStream out = new ObjectOutputStream(response
					.getOutputStream());
			// The client must read two objects in this order: the template first, then the company
			// collection.
			out.writeObject(swfGraphTemplateDto);
			out.writeObject(prpDcompanyList); // 将所有总公司的PrpDcompany对象流化
			out.flush();
			out.close();
			LogUtils.info(user, "menu", "查看工作流模板"
					+ swfGraphTemplateDto.getSwfModelMainDto().getModelNo()
					+ "(" + swfGraphTemplateDto.getSwfModelMainDto().getModelName()
					+ ")成功");
		} catch (Exception e) {
			// Only modelNo is logged because swfGraphTemplateDto is still null when the lookup
			// fails; if numbering failed, modelNo is still 0 and 0 is logged.
			LogUtils.error(user, "menu", "查看工作流模板"
					+ modelNo + "(" + modelNo + ")失败");
			throw e;
		}
	}

	/**
	 * 测试SQL语句
	 */
	public void testSQL(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		
		// 检查编辑工作流模板的权限
		UIPowerAction.checkPower(user,
				"platform.workflow.model.editgraphtemplate");

		// With templateClasses false, only a String can be read, since strings are encoded
		// directly in the stream and never pass through resolveClass.
		ObjectInputStream in = openInput(request, false);
		String sql = (String) in.readObject();
		in.close();

		GraphTemplateTestSQLCommand command = new GraphTemplateTestSQLCommand(
				sql);
		try {
			command.execute();
			// The SQL text itself goes into both the success and the failure log entries.
			LogUtils.info(user, "menu", "测试SQL语句(" + sql + ")成功");
		} catch (Exception e) {
			LogUtils.error(user, "menu", "测试SQL语句(" + sql + ")失败");
			throw e;
		}
	}

	public void getTableColumnNames(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查查询工作流模板的权限
		UIPowerAction.checkPower(user,
				"platform.workflow.model.swfmodelquery");

		ObjectInputStream in = openInput(request, false);
		String tableName = (String) in.readObject();
		in.close();
		GraphTemplateGetTableColumnNamesCommand command = new GraphTemplateGetTableColumnNamesCommand(
				tableName);
		try {
			// Errors are rethrown unchanged, and no log entry is written, unlike in the other
			// handlers.
			String[] names = (String[]) command.execute();
			ObjectOutputStream out = new ObjectOutputStream(response
					.getOutputStream());
			out.writeObject(names);
			out.flush();
			out.close();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 打开只允许读取字符串的对象输入流；templateClasses为true时另可读取工作流模板：模板的DTO、日期和ArrayList
	 */
	private static ObjectInputStream openInput(HttpServletRequest request, final boolean templateClasses)
			throws IOException {
		// The anonymous subclass checks each class name in the stream before that class is loaded.
		// Field classes inside an accepted DTO are checked as well, so a DTO holding a HashMap, or
		// an array such as a DTO[] (named "[Lcom..."), is refused unless its class is allowed
		// here.
		return new ObjectInputStream(request.getInputStream()) {
			protected Class<?> resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException {
				String name = desc.getName();
				if (templateClasses && (name.startsWith("com.sylarix.platform.dto.") || name.equals(DateTime.class.getName())
						|| name.equals("java.util.Date") || name.equals("java.util.ArrayList"))) {
					return super.resolveClass(desc);
				}
				// When templateClasses is false every name is refused; otherwise any class outside
				// the list is refused. The InvalidClassException is thrown before the class loads.
				throw new InvalidClassException(name, "unexpected class");
			}

			protected Class<?> resolveProxyClass(String[] interfaces)
					throws IOException, ClassNotFoundException {
				// Dynamic proxy classes are refused in both modes.
				throw new InvalidClassException("proxy", "unexpected class");
			}
		};
	}
}
