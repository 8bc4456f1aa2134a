/*
 * Serves the web actions for user messages: turning form fields into a message DTO or into an SQL
 * condition string, then running the find, count, insert, update and delete command objects. Every
 * action reads the logged-in user from the session attribute "user". isUser and isOwner gate the
 * actions that load a single stored message. The list actions save their condition string and
 * paging on that user under the key "utiMessage" or "utiNewMessage", and the matching Continue
 * action reuses it only when the key matches. Results go back as request attributes, chiefly "fm",
 * "utiMessageOverview" and "utiMessageDto".
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiMessageDto;
import com.sylarix.platform.ui.model.UtiMessageDeleteCommand;
import com.sylarix.platform.ui.model.UtiMessageFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiMessageFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiMessageGetCountCommand;
import com.sylarix.platform.ui.model.UtiMessageInsertCommand;
import com.sylarix.platform.ui.model.UtiMessageUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.io.OutputStream;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIUtiMessageAction extends BaseProcessAction {
	public static String flag = "0";

	/**
	 * True only when the user, its code and the given code are all present and equal; a null
	 * userCode yields false because equals(null) is false, so a message with no recipient never
	 * matches anyone.
	 */
	private static boolean isUser(PrpDuserDto user, String userCode) {
		return user != null && user.getUserCode() != null
				&& user.getUserCode().equals(userCode);
	}

	/**
	 * The sender and the recipient both count as owners. A null message (a lookup that found
	 * nothing) gives false, so delete skips it and prepareUpdate and update throw.
	 */
	private static boolean isOwner(PrpDuserDto user, UtiMessageDto message) {
		return message != null && (isUser(user, message.getMessageToUser())
				|| isUser(user, message.getMessageFromUser()));
	}

	/**
	 * Reads each field from a request parameter prefixed "utiMessage". A missing id becomes 0. The
	 * three dates are parsed at day precision. The content comes from the separately prefixed
	 * "utiMessageContentMessageContent" field.
	 */
	public UtiMessageDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils aParamUtils = new ParamUtils(request);
		long messageId = aParamUtils.getLongParameter("utiMessageMessageId", 0);
		String messageTitle = aParamUtils
				.getParameter("utiMessageMessageTitle");
		DateTime messageStartDate = new DateTime(aParamUtils
				.getParameter("utiMessageMessageStartDate"),
				DateTime.YEAR_TO_DAY);
		DateTime messageStopDate = new DateTime(aParamUtils
				.getParameter("utiMessageMessageStopDate"),
				DateTime.YEAR_TO_DAY);
		String messageToUser = aParamUtils
				.getParameter("utiMessageMessageToUser");
		String messageFromUser = aParamUtils
				.getParameter("utiMessageMessageFromUser");
		DateTime messageDate = new DateTime(aParamUtils
				.getParameter("utiMessageMessageDate"),
				DateTime.YEAR_TO_DAY);
		String messageLevel = aParamUtils
				.getParameter("utiMessageMessageLevel");
		String messageStatus = aParamUtils
				.getParameter("utiMessageMessageStatus");
		String messageDesc = aParamUtils.getParameter("utiMessageMessageDesc");
		String messageFlag = aParamUtils.getParameter("utiMessageMessageFlag");
		String messageContent = aParamUtils
				.getParameter("utiMessageContentMessageContent");

		UtiMessageDto aUtiMessageDto = new UtiMessageDto();
		aUtiMessageDto.setMessageId(messageId);
		aUtiMessageDto.setMessageTitle(messageTitle);
		aUtiMessageDto.setMessageStartDate(messageStartDate);
		aUtiMessageDto.setMessageStopDate(messageStopDate);
		aUtiMessageDto.setMessageToUser(messageToUser);
		aUtiMessageDto.setMessageFromUser(messageFromUser);
		aUtiMessageDto.setMessageDate(messageDate);
		aUtiMessageDto.setMessageLevel(messageLevel);
		aUtiMessageDto.setMessageStatus(messageStatus);
		aUtiMessageDto.setMessageDesc(messageDesc);
		aUtiMessageDto.setMessageFlag(messageFlag);
		aUtiMessageDto.setMessageContent(messageContent);
		return aUtiMessageDto;
	}

	/**
	 * Unlike generateDto, passes the raw parameter strings unparsed to SqlUtils and also filters
	 * on columns qualified as utiMessageContent, so the command that runs this string must join
	 * both tables under those names.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils aParamUtils = new ParamUtils(request);
		String messageId = aParamUtils.getParameter("utiMessageMessageId");
		String messageTitle = aParamUtils
				.getParameter("utiMessageMessageTitle");
		String messageStartDate = aParamUtils
				.getParameter("utiMessageMessageStartDate");
		String messageStopDate = aParamUtils
				.getParameter("utiMessageMessageStopDate");
		String messageToUser = aParamUtils
				.getParameter("utiMessageMessageToUser");
		String messageFromUser = aParamUtils
				.getParameter("utiMessageMessageFromUser");
		String messageDate = aParamUtils.getParameter("utiMessageMessageDate");
		String messageLevel = aParamUtils
				.getParameter("utiMessageMessageLevel");
		String messageStatus = aParamUtils
				.getParameter("utiMessageMessageStatus");
		String messageDesc = aParamUtils.getParameter("utiMessageMessageDesc");
		String messageFlag = aParamUtils.getParameter("utiMessageMessageFlag");
		String contentID = aParamUtils.getParameter("utiMessageContentContentID");
		String messageContent = aParamUtils
		.getParameter("utiMessageContentMessageContent");
		String contentFlag = aParamUtils
		.getParameter("utiMessageContentContentFlag");


		// The always-true 1=1 gives later fragments something to follow, so the string stays a
		// complete condition whatever each SqlUtils call appends.
		String lConditions = "1=1";
		// Numeric, string and date columns go through convertNumber, convertString and convertDate
		// respectively, so a new column must use the helper that matches its type.
		lConditions += SqlUtils.convertNumber("utiMessage.MessageId", messageId);
		lConditions += SqlUtils.convertString("utiMessage.MessageTitle",
				messageTitle);
		lConditions += SqlUtils.convertDate("utiMessage.MessageStartDate",
				messageStartDate);
		lConditions += SqlUtils.convertDate("utiMessage.MessageStopDate",
				messageStopDate);
		lConditions += SqlUtils.convertString("utiMessage.MessageToUser",
				messageToUser);
		lConditions += SqlUtils.convertString("utiMessage.MessageFromUser",
				messageFromUser);
		lConditions += SqlUtils.convertDate("utiMessage.MessageDate",
				messageDate);
		lConditions += SqlUtils.convertString("utiMessage.MessageLevel",
				messageLevel);
		lConditions += SqlUtils.convertString("utiMessage.MessageStatus",
				messageStatus);
		lConditions += SqlUtils.convertString("utiMessage.MessageDesc",
				messageDesc);
		lConditions += SqlUtils.convertString("utiMessage.MessageFlag",
				messageFlag);
		lConditions += SqlUtils.convertNumber("utiMessageContent.ContentID",
				contentID);
		lConditions += SqlUtils.convertString("utiMessageContent.MessageContent",
				messageContent);		
		lConditions += SqlUtils.convertString("utiMessageContent.ContentFlag",
				contentFlag);
 
		return lConditions;
	}

	/**
	 * Deletes each checked row the session user owns. Rows that are missing or owned by someone
	 * else are skipped without error, so one foreign id does not stop the rest of the batch.
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils aParamUtils = new ParamUtils(request);
		PrpDuserDto user = (PrpDuserDto) request.getSession().getAttribute("user");
		String[] myselect = aParamUtils.getParameterValues("checkboxSelect");
		String[] utiMessageMessageIds = aParamUtils
				.getParameterValues("utiMessageMessageId");
		// Each checkboxSelect value is an index into the parallel utiMessageMessageId array, not
		// an id. Example: ids ["17","42","58"] with checked ["0","2"] deletes 17 and 58.
		for (int i = 0; i < myselect.length; i++) {
			long utiMessageMessageId = Long.parseLong(utiMessageMessageIds[Integer
					.parseInt(myselect[i])]);
			// The stored row is reloaded rather than trusting form data, so ownership is judged on
			// the database values.
			UtiMessageDto aStoredDto = (UtiMessageDto) new UtiMessageFindByPrimaryKeyCommand(
					utiMessageMessageId).execute();
			if (!isOwner(user, aStoredDto)) {
				continue;
			}
			UtiMessageDeleteCommand command = new UtiMessageDeleteCommand(
					utiMessageMessageId);
			command.execute();
		}
	}

	/**
	 * Whatever sender the form submitted is replaced with the session user's code before saving,
	 * so a session user is required here.
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		UtiMessageDto aUtiMessageDto = generateDto(request);
		PrpDuserDto user = (PrpDuserDto) request.getSession().getAttribute("user");
		aUtiMessageDto.setMessageFromUser(user.getUserCode());
		UtiMessageInsertCommand aUtiMessageInsertCommand = new UtiMessageInsertCommand(
				aUtiMessageDto);
		aUtiMessageInsertCommand.execute();
	}

	/**
	 * Builds an unsaved DTO for the new-message form only. Start and message dates are now, stop
	 * is one month later, status is "0", and the recipient and title may be pre-filled from
	 * request parameters.
	 */
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		ParamUtils aParamUtils = new ParamUtils(request);
		UtiMessageDto aUtiMessageDto = new UtiMessageDto();
		aUtiMessageDto.setMessageFromUser(user.getUserCode());
		aUtiMessageDto.setMessageStartDate(new DateTime(new Date()));
		aUtiMessageDto.setMessageStopDate(new DateTime(new Date()).addMonth(1));
		aUtiMessageDto.setMessageDate(new DateTime(new Date()));
		aUtiMessageDto.setMessageStatus("0");
		aUtiMessageDto.setMessageToUser(aParamUtils
				.getParameter("utiMessageMessageToUser"));
		aUtiMessageDto.setMessageTitle(aParamUtils
				.getParameter("utiMessageMessageTitle"));

		request.setAttribute("utiMessageDto", aUtiMessageDto);
	}

	/**
	 * An empty DTO makes the search form render with no values filled in.
	 */
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		request.setAttribute("utiMessageDto", new UtiMessageDto());
	}

	/**
	 * Only the first checked row is opened for editing, using the same index-into-array mapping as
	 * delete. A row the user does not own raises an exception instead of being shown.
	 */
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils aParamUtils = new ParamUtils(request);
		String[] myselect = aParamUtils.getParameterValues("checkboxSelect");
		String[] utiMessageMessageIds = aParamUtils
				.getParameterValues("utiMessageMessageId");
		long utiMessageMessageId = Long.parseLong(utiMessageMessageIds[Integer
				.parseInt(myselect[0])]);
		UtiMessageFindByPrimaryKeyCommand aUtiMessageFindByPrimaryKeyCommand = new UtiMessageFindByPrimaryKeyCommand(
				utiMessageMessageId);
		UtiMessageDto aUtiMessageDto = (UtiMessageDto) aUtiMessageFindByPrimaryKeyCommand
				.execute();
		if (!isOwner((PrpDuserDto) request.getSession().getAttribute("user"), aUtiMessageDto)) {
			throw new Exception("Message does not belong to the current user");
		}

		request.setAttribute("utiMessageDto", aUtiMessageDto);
	}

	/**
	 * Combines the form filters with a forced recipient and expiry limit, then runs the first
	 * page. pageNo defaults to 1 and rowsPerPage to the profile setting.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		ParamUtils aParamUtils = new ParamUtils(request);

		int pageNo = aParamUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = aParamUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String lConditions = generateConditions(request);
		// Appended after the form filters, so whatever recipient the form asked for, only the
		// session user's incoming messages match.
		lConditions += " AND MessageToUser ='" + user.getUserCode() + "'";
		// Today's date is formatted at day precision, and >= keeps messages whose stop date is
		// today.
		lConditions += " AND MessageStopDate>='"
				+ DateTime.current().toString(DateTime.YEAR_TO_DAY) + "'";
		// The ORDER BY is part of the saved condition string, so the command receives it inside
		// the conditions and queryContinue replays the same order.
		lConditions += " ORDER BY messageLevel,MessageStartDate";

		// Saving under "utiMessage" lets queryContinue page through this same filter later.
		user.setQueryCondition("utiMessage", lConditions, pageNo, rowsPerPage);

		UtiMessageFindByConditionsCommand aUtiMessageFindByConditionsCommand = new UtiMessageFindByConditionsCommand(
				lConditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) aUtiMessageFindByConditionsCommand
				.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));

		request.setAttribute("utiMessageOverview", pageRecord.getResult());
	}

	/**
	 * When the last saved query key is "utiMessage", its conditions are reused unchanged.
	 * Otherwise the default incoming, unexpired list is rebuilt without any form filters.
	 * queryView also saves under "utiMessage", so continuing after it keeps its unread-only
	 * filter.
	 */
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		ParamUtils aParamUtils = new ParamUtils(request);
		String lConditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals("utiMessage")) {
			lConditions = user.getQueryCondition().getConditions();
		} else {
			lConditions = "MessageToUser ='" + user.getUserCode() + "'";
			lConditions += " AND MessageStopDate>='"
					+ DateTime.current().toString(DateTime.YEAR_TO_DAY)
					+ "'";
			lConditions += " ORDER BY messageLevel,MessageStartDate";
		}
		// Paging falls back to the saved page and size, so a request with no pageNo stays on the
		// current page.
		int pageNo = aParamUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = aParamUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		user.setQueryCondition("utiMessage", lConditions, pageNo, rowsPerPage);
		UtiMessageFindByConditionsCommand aUtiMessageFindByConditionsCommand = new UtiMessageFindByConditionsCommand(
				lConditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) aUtiMessageFindByConditionsCommand
				.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));

		request.setAttribute("utiMessageOverview", pageRecord.getResult());
	}

	/**
	 * Loads the stored row by the submitted id and rejects non-owners. Other fields, including
	 * content and status, are taken from the form as submitted.
	 */
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		UtiMessageDto aUtiMessageDto = generateDto(request);
		PrpDuserDto user = (PrpDuserDto) request.getSession().getAttribute("user");
		UtiMessageDto aStoredDto = (UtiMessageDto) new UtiMessageFindByPrimaryKeyCommand(
				aUtiMessageDto.getMessageId()).execute();
		if (!isOwner(user, aStoredDto)) {
			throw new Exception("Message does not belong to the current user");
		}
		// Only the sender may change the recipient. Example: if A sent to B and B submits toUser
		// "C", the stored recipient B is kept.
		if (!isUser(user, aStoredDto.getMessageFromUser())) {
			aUtiMessageDto.setMessageToUser(aStoredDto.getMessageToUser());
		}
		// The sender is always restored from the stored row, so it cannot be changed through this
		// form.
		aUtiMessageDto.setMessageFromUser(aStoredDto.getMessageFromUser());
		UtiMessageUpdateCommand aUtiMessageUpdateCommand = new UtiMessageUpdateCommand(
				aUtiMessageDto);
		aUtiMessageUpdateCommand.execute();
	}

	/**
	 * Lists the session user's unread (status "0") messages whose stop date is not before the date
	 * built below. It also places a DTO with default dates in the request. No ORDER BY is added
	 * here, and the conditions are saved under "utiMessage".
	 */
	public void queryView(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UtiMessageDto aUtiMessageDto = new UtiMessageDto();
		aUtiMessageDto.setMessageFromUser(user.getUserCode());
		aUtiMessageDto.setMessageStartDate(new DateTime(new Date()));
		// Stop date is now; this same value is concatenated into the condition below as the expiry
		// cut-off.
		aUtiMessageDto.setMessageStopDate(new DateTime(new Date()));
		aUtiMessageDto.setMessageDate(new DateTime(new Date()));
		aUtiMessageDto.setMessageStatus("0");
		request.setAttribute("utiMessageDto", aUtiMessageDto);

		ParamUtils aParamUtils = new ParamUtils(request);

		String lConditions = "1=1 And MessageToUser ='" + user.getUserCode()
				+ "' " + "And MessageStopDate>='"
				+ aUtiMessageDto.getMessageStopDate() + "' "
				+ "And MessageStatus ='0'";
		// Paging defaults come from whatever query condition the user saved last, even one from a
		// different list.
		int pageNo = aParamUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = aParamUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		user.setQueryCondition("utiMessage", lConditions, pageNo, rowsPerPage);

		UtiMessageFindByConditionsCommand aUtiMessageFindByConditionsCommand = new UtiMessageFindByConditionsCommand(
				lConditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) aUtiMessageFindByConditionsCommand
				.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));

		request.setAttribute("utiMessageOverview", pageRecord.getResult());
	}

	/**
	 * Only the recipient may view a message; unlike isOwner, the sender is refused. Viewing marks
	 * it read and saves it.
	 */
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils aParamUtils = new ParamUtils(request);
		// A missing or non-numeric id makes Long.parseLong throw NumberFormatException before any
		// lookup.
		long utiMessageMessageId = Long.parseLong(aParamUtils
				.getParameter("utiMessageMessageId"));
		UtiMessageFindByPrimaryKeyCommand aUtiMessageFindByPrimaryKeyCommand = new UtiMessageFindByPrimaryKeyCommand(
				utiMessageMessageId);
		UtiMessageDto aUtiMessageDto = (UtiMessageDto) aUtiMessageFindByPrimaryKeyCommand
				.execute();
		PrpDuserDto user = (PrpDuserDto) request.getSession().getAttribute("user");
		if (aUtiMessageDto == null || !isUser(user, aUtiMessageDto.getMessageToUser())) {
			throw new Exception("Message does not belong to the current user");
		}
		// The request holds a reference to the same DTO, so the page sees the status "1" set on
		// the next line.
		request.setAttribute("utiMessageDto", aUtiMessageDto);
		// Status "1" takes the message out of the status "0" filters used by getNewMessageCount,
		// queryView and queryNewMessage.
		aUtiMessageDto.setMessageStatus("1");
		UtiMessageUpdateCommand aUtiMessageUpdateCommand = new UtiMessageUpdateCommand(
				aUtiMessageDto);
		aUtiMessageUpdateCommand.execute();
	}

	/**
	 * Writes the count of the user's unread, unexpired messages as plain text straight to the
	 * response body, with no page attribute set.
	 */
	public void getNewMessageCount(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		OutputStream os = response.getOutputStream();
		try {
			HttpSession session = request.getSession();
			PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
			// Here the recipient filter goes through SqlUtils.convertString, while the other list
			// actions splice the user code into the string directly.
			String lConditions = "1=1" + SqlUtils.convertString("MessageToUser", user.getUserCode())
					+ " AND MessageStatus ='0'"
					+ " AND MessageStopDate>='"
					+ DateTime.current().toString(DateTime.YEAR_TO_DAY) + "'";
			UtiMessageGetCountCommand aUtiMessageGetCountCommand = new UtiMessageGetCountCommand(lConditions);
			os.write(String.valueOf(aUtiMessageGetCountCommand.execute()).getBytes());
		} catch (Exception e) {
			e.printStackTrace();
			String outString = "getNewMessageCount error";
			os.write(outString.getBytes());
		}
		os.flush();
	}

	/**
	 * Same selection format and ownership rules as delete.
	 */
	public void deleteNewMessage(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		delete(request, response);
	}

	/**
	 * Builds a fixed unread, unexpired list for the session user that ignores form filters and has
	 * no 1=1 prefix. It is saved under "utiNewMessage", so its paging state is separate from the
	 * "utiMessage" lists. The user code is also exposed for the page.
	 */
	public void queryNewMessage(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		ParamUtils aParamUtils = new ParamUtils(request);

		int pageNo = aParamUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = aParamUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());

		String lConditions = " MessageToUser ='" + user.getUserCode() + "'"
				+ " AND MessageStatus ='0'"
				+ " AND MessageStopDate>='"
				+ DateTime.current().toString(DateTime.YEAR_TO_DAY) + "'"
				+ " ORDER BY messageLevel,MessageStartDate";

		user.setQueryCondition("utiNewMessage", lConditions, pageNo, rowsPerPage);

		UtiMessageFindByConditionsCommand aUtiMessageFindByConditionsCommand = new UtiMessageFindByConditionsCommand(
				lConditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) aUtiMessageFindByConditionsCommand
				.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiMessageOverview", pageRecord.getResult());
		request.setAttribute("userCode", user.getUserCode());
	}

	/**
	 * Mirrors queryContinue for the unread list: the conditions saved under "utiNewMessage" are
	 * reused, otherwise the default unread list is rebuilt.
	 */
	public void queryNewMessageContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		ParamUtils aParamUtils = new ParamUtils(request);

		String lConditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals("utiNewMessage")) {
			lConditions = user.getQueryCondition().getConditions();
		} else {
			lConditions = " MessageToUser ='" + user.getUserCode() + "'"
					+ " AND MessageStatus ='0'"
					+ " AND MessageStopDate>='"
					+ DateTime.current().toString(DateTime.YEAR_TO_DAY)
					+ "'" + " ORDER BY messageLevel,MessageStartDate";
		}

		// As in queryContinue, missing paging parameters fall back to the saved page and size.
		int pageNo = aParamUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = aParamUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		user.setQueryCondition("utiNewMessage", lConditions, pageNo, rowsPerPage);

		UtiMessageFindByConditionsCommand aUtiMessageFindByConditionsCommand = new UtiMessageFindByConditionsCommand(
				lConditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) aUtiMessageFindByConditionsCommand
				.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiMessageOverview", pageRecord.getResult());
		request.setAttribute("userCode", user.getUserCode());
	}
}
