/*
 * Stores, reloads and pages through agent text records, where each title and content is split into
 * 40-character rows that share one serial number. insert and update both call a list builder that
 * reads parallel request arrays into DTOs, then give each DTO the next serial number after the
 * current table maximum and write one row per chunk. Title chunks carry flag "0" and content
 * chunks flag "1". prepareUpdate rebuilds whole texts from the latest-dated rows of one agent for
 * an edit page. query and queryContinue run a paged search and save its condition on the session
 * user so later pages can reuse it.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDagentTextDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDagentTextDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagentTextFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagentTextInsertCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDagentTextAction extends BaseProcessAction
{

    /**
     * 转义SQL字符串中的单引号
     */
    private static String quoteSql(String value)
    {
        // Doubling each single quote keeps a value inside the quoted SQL literal it is
        // concatenated into; null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 组装VO
     * 
     * @param request
     * @return
     * @throws Exception
     */
    public ArrayList generateDtoList(HttpServletRequest request) throws Exception
    {
        ParamUtils paramUtils = new ParamUtils(request);
        PrpDagentTextDto prpDagentTextDto = null;
        ArrayList prpDagentTextDtoList = new ArrayList();
        String prpDagentAgentCode = paramUtils.getParameter("prpDagentAgentCode");
        // SerialNo, AgentTitle and AgentTextContent are parallel arrays indexed by row, so all
        // three must have at least SerialNo.length entries.
        String[] SerialNo = paramUtils.getParameterValues("SerialNo");
        String[] AgentTitle = paramUtils.getParameterValues("AgentTitle");
        String[] AgentTextContent = paramUtils.getParameterValues("AgentTextContent");
        // 第0行是页面模板行，从第1行开始取
        for (int i = 1; i < SerialNo.length; i++)
            {
            prpDagentTextDto = new PrpDagentTextDto();
            prpDagentTextDto.setAgentCode(prpDagentAgentCode);
            // Integer.parseInt throws NumberFormatException for a blank or non-numeric serial,
            // which aborts the whole request.
            prpDagentTextDto.setSerialNo(Integer.parseInt(SerialNo[i]));
            // Any single empty title or content makes the method return null rather than a partial
            // list, and callers treat null as "save nothing".
            if (AgentTitle[i].equals("")) return null;
            prpDagentTextDto.setAgentTitle(AgentTitle[i]);
            if (AgentTextContent[i].equals("")) return null;
            prpDagentTextDto.setContext(AgentTextContent[i]);
            prpDagentTextDtoList.add(prpDagentTextDto);
            }
        // Only the template row 0 is skipped, so a form with just the template yields an empty
        // list, not null.
        return prpDagentTextDtoList;

    }

    /**
     * 组装VO
     * 
     * @param request
     * @return
     * @throws Exception
     */
    public ArrayList generateDtoModifyList(HttpServletRequest request) throws Exception
    {
        ParamUtils paramUtils = new ParamUtils(request);
        PrpDagentTextDto prpDagentTextDto = null;
        ArrayList prpDagentTextDtoList = new ArrayList();
        // Builds exactly the same list as generateDtoList; update uses this one, so the two must
        // stay in step if the form changes.
        String prpDagentAgentCode = paramUtils.getParameter("prpDagentAgentCode");
        String[] SerialNo = paramUtils.getParameterValues("SerialNo");
        String[] AgentTitle = paramUtils.getParameterValues("AgentTitle");
        String[] AgentTextContent = paramUtils.getParameterValues("AgentTextContent");
        // 第0行是页面模板行，从第1行开始取
        for (int i = 1; i < SerialNo.length; i++)
            {
            prpDagentTextDto = new PrpDagentTextDto();
            prpDagentTextDto.setAgentCode(prpDagentAgentCode);
            prpDagentTextDto.setSerialNo(Integer.parseInt(SerialNo[i]));
            if (AgentTitle[i].equals("")) return null;
            prpDagentTextDto.setAgentTitle(AgentTitle[i]);
            if (AgentTextContent[i].equals("")) return null;
            prpDagentTextDto.setContext(AgentTextContent[i]);
            prpDagentTextDtoList.add(prpDagentTextDto);
            }
        return prpDagentTextDtoList;

    }

    /**
     * 代理人文本信息插入
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        Calendar cal = new GregorianCalendar();
        DateTime currentTime = new DateTime(cal.getTime());
        // The subquery picks the row or rows holding the highest serial number anywhere in the
        // table, not per agent.
        String conditons = "serialno in (select  max(serialno) from prpdagentText)";
        PrpDagentTextFindByConditionsCommand commandfind = new PrpDagentTextFindByConditionsCommand(conditons);
        ArrayList maxDtoList = (ArrayList) commandfind.execute();
        Iterator maxDtoIterator = maxDtoList.iterator();
        PrpDagentTextDto maxDto = new PrpDagentTextDto();
        // With an empty table the iterator has no element and the serial base comes from a freshly
        // built DTO.
        if (maxDtoIterator.hasNext()) maxDto = (PrpDagentTextDto) maxDtoIterator.next();
        int TheMaxSerialNo = maxDto.getSerialNo();
        // The list is built after the maximum is read; a null list means a required field was
        // empty and nothing is written.
        ArrayList prpDagentDtoList = generateDtoList(request);
        if (prpDagentDtoList == null) return;
        Iterator showDtoList = prpDagentDtoList.iterator();
        while (showDtoList.hasNext())
        {
            // Each submitted text takes the next serial number, so two texts over a maximum of 7
            // become serials 8 and 9, each shared by all of that text's rows.
            TheMaxSerialNo = TheMaxSerialNo + 1;
            int lineNo = 0;
            PrpDagentTextDto prpDagentTextDto = (PrpDagentTextDto) showDtoList.next();
            // One DTO object is reused for every row of this text; each insert command is built
            // from it right after its fields are set.
            PrpDagentTextDto prpDagentTextDtoSub = new PrpDagentTextDto();
            String agentTitle = prpDagentTextDto.getAgentTitle();
            String agentContent = prpDagentTextDto.getContext();
            // 标题和内容按每行40个字符拆分存储
            int titleNo = agentTitle.length() / 40;
            // The chunk count is the length divided by 40, rounded up: a title of 85 characters
            // gives 85 / 40 = 2 with remainder 5, so 3 chunks.
            float residue = (float) agentTitle.length() % (float) 40;
            if (residue != 0) titleNo = titleNo + 1;
            lineNo = titleNo;
            for (int i = 0; i < titleNo; i++)
            {
                prpDagentTextDtoSub.setAgentCode(prpDagentTextDto.getAgentCode());
                // Every chunk except the last takes exactly 40 characters; the last takes the
                // rest, so the 85-character title splits into 0-40, 40-80 and 80-85.
                if (i != titleNo - 1)
                    prpDagentTextDtoSub.setContext(agentTitle.substring(i * 40, (i + 1) * 40));
                else
                    prpDagentTextDtoSub.setContext(agentTitle.substring(i * 40));
                // Flag "0" marks title rows; prepareUpdate relies on it to put rows back into the
                // title rather than the content.
                prpDagentTextDtoSub.setFlag("0");
                // Title rows are numbered from 0, so content numbering below starts right after
                // them.
                prpDagentTextDtoSub.setLineNo(i);
                prpDagentTextDtoSub.setValidDate(currentTime);
                prpDagentTextDtoSub.setSerialNo(TheMaxSerialNo);
                try
                {
                    PrpDagentTextInsertCommand commandinsert = new PrpDagentTextInsertCommand(prpDagentTextDtoSub);
                    commandinsert.execute();
                }
                catch (Exception e)
                {
                    // The error is printed and rethrown, so rows already inserted for earlier
                    // chunks stay unless the insert command undoes them.
                    e.printStackTrace();
                    throw e;
                }
            }
            // Content is chunked by the same round-up rule: 80 characters give 2 chunks with no
            // remainder, so no extra chunk.
            int ContentNo = agentContent.length() / 40;
            float residuec = (float) agentContent.length() % (float) 40;
            if (residuec != 0) ContentNo = ContentNo + 1;
            lineNo = lineNo + ContentNo;
            for (int i = 0; i < ContentNo; i++)
            {
                prpDagentTextDtoSub.setAgentCode(prpDagentTextDto.getAgentCode());
                if (i != ContentNo - 1)
                    prpDagentTextDtoSub.setContext(agentContent.substring(i * 40, (i + 1) * 40));
                else
                    prpDagentTextDtoSub.setContext(agentContent.substring(i * 40));
                prpDagentTextDtoSub.setFlag("1");
                // Content line numbers continue after the title's: with 3 title chunks, content
                // chunks get line numbers 3 and 4.
                int currenNo = i + titleNo;
                prpDagentTextDtoSub.setLineNo(currenNo);
                prpDagentTextDtoSub.setValidDate(currentTime);
                prpDagentTextDtoSub.setSerialNo(TheMaxSerialNo);
                try
                {
                    PrpDagentTextInsertCommand commandinsert = new PrpDagentTextInsertCommand(prpDagentTextDtoSub);
                    commandinsert.execute();
                }
                catch (Exception e)
                {
                    throw e;
                }
            }
        }
    }

    /**
     * 代理人文本信息修改准备
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        // The checked box's value is used as an index into the prpDagentAgentCode array, and only
        // the first checked box is read.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDagentAgentCodes = paramUtils.getParameterValues("prpDagentAgentCode");
        String prpDagentAgentCode1 = prpDagentAgentCodes[Integer.parseInt(myselect[0])];
        // Loads only the rows of this agent that carry its latest valid date, so older saved
        // versions are not shown for editing.
        String conditons = "agentcode='" + quoteSql(prpDagentAgentCode1)
            + "'and validdate in (select  max(validdate) from prpdagentText where agentcode='"
            + quoteSql(prpDagentAgentCode1) + "')";
        PrpDagentTextFindByConditionsCommand command = new PrpDagentTextFindByConditionsCommand(conditons);
        ArrayList TextDtoList = (ArrayList) command.execute();
        Iterator DtoList = TextDtoList.iterator();
        PrpDagentTextDto prpDagentTextDtoSub;
        // 100000000 表示尚未读取任何记录
        int serialNo = 100000000;
        ArrayList prpDagentTextList = new ArrayList();
        String content = "";
        String title = "";
        while (DtoList.hasNext())
        {
            prpDagentTextDtoSub = (PrpDagentTextDto) DtoList.next();
            // The first row starts the first group; rows are grouped by runs of equal serial
            // number in the order the find command returns them.
            if (serialNo == 100000000)
            {
                serialNo = prpDagentTextDtoSub.getSerialNo();
                if (prpDagentTextDtoSub.getFlag().equals("0"))
                    title = title + prpDagentTextDtoSub.getContext();
                else
                    content = content + prpDagentTextDtoSub.getContext();
            }
            else if (serialNo == prpDagentTextDtoSub.getSerialNo())
            {
                if (prpDagentTextDtoSub.getFlag().equals("0"))
                {
                    title = title + prpDagentTextDtoSub.getContext();
                }
                else
                {
                    content = content + prpDagentTextDtoSub.getContext();
                }
            }
            else if (serialNo != prpDagentTextDtoSub.getSerialNo())
            {
                // A new serial number closes the previous group into a DTO and restarts title and
                // content from the current row alone.
                PrpDagentTextDto prpDagentTextDto = new PrpDagentTextDto();
                prpDagentTextDto.setContext(content);
                prpDagentTextDto.setAgentTitle(title);
                prpDagentTextDto.setSerialNo(serialNo);
                serialNo = prpDagentTextDtoSub.getSerialNo();
                prpDagentTextList.add(prpDagentTextDto);
                // A row flagged "0" begins the new title; any other flag begins the new content.
                boolean isTitle = prpDagentTextDtoSub.getFlag().equals("0");
                content = isTitle ? "" : prpDagentTextDtoSub.getContext();
                title = isTitle ? prpDagentTextDtoSub.getContext() : "";
            }
            // After the last row the open group is flushed; this also covers a result with a
            // single row, which never reaches the change branch.
            if (!DtoList.hasNext())
            {
                PrpDagentTextDto prpDagentTextDto = new PrpDagentTextDto();
                prpDagentTextDto.setContext(content);
                prpDagentTextDto.setAgentTitle(title);
                // Only this final group gets a valid date, taken from the last row read.
                prpDagentTextDto.setValidDate(prpDagentTextDtoSub.getValidDate());
                serialNo = prpDagentTextDtoSub.getSerialNo();
                prpDagentTextDto.setSerialNo(serialNo);
                prpDagentTextList.add(prpDagentTextDto);
                // The last rebuilt text goes into the session as well, so later steps can read it
                // after this request ends.
                session.setAttribute("prpDagentTextDto", prpDagentTextDto);
            }
        }
        // With no rows found the list is empty and no session attribute is set.
        request.setAttribute("prpDagentTextList", prpDagentTextList);
    }

    /**
     * 修改的执行函数
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ParamUtils paramUtils = new ParamUtils(request);
        // The valid date comes from the submitted form, parsed from year to day, instead of the
        // current time that insert uses.
        DateTime currentTime = new DateTime(paramUtils.getParameter("validDate"), DateTime.YEAR_TO_DAY);
        ArrayList prpDagentDtoList = generateDtoModifyList(request);
        // Returning on null here comes before the delete, so an empty field leaves the stored rows
        // untouched.
        if (prpDagentDtoList == null) return;
        String prpDagentAgentCode1 = request.getParameter("prpDagentAgentCode");
        // Same latest-valid-date condition as prepareUpdate, so exactly the version that was
        // loaded for editing is removed.
        String conditondel = "agentcode='" + quoteSql(prpDagentAgentCode1)
            + "'and validdate in (select  max(validdate) from prpdagentText where agentcode='"
            + quoteSql(prpDagentAgentCode1) + "')";
        PrpDagentTextDeleteByConditionsCommand commanddel = new PrpDagentTextDeleteByConditionsCommand(conditondel);
        commanddel.execute();
        // The maximum is read after the delete, so if the deleted rows held the highest serial,
        // the new texts can take that same number again.
        String conditons = "serialno in (select  max(serialno) from prpdagentText)";
        PrpDagentTextFindByConditionsCommand commandfind = new PrpDagentTextFindByConditionsCommand(conditons);
        ArrayList maxDtoList = (ArrayList) commandfind.execute();
        Iterator maxDtoIterator = maxDtoList.iterator();
        PrpDagentTextDto maxDto = new PrpDagentTextDto();
        if (maxDtoIterator.hasNext()) maxDto = (PrpDagentTextDto) maxDtoIterator.next();
        int TheMaxSerialNo = maxDto.getSerialNo();
        Iterator showDtoList = prpDagentDtoList.iterator();
        while (showDtoList.hasNext())
        {
            // From here the rows are written exactly as in insert: next serial per text,
            // 40-character chunks, title flag "0" first, then content flag "1".
            TheMaxSerialNo = TheMaxSerialNo + 1;
            int lineNo = 0;
            PrpDagentTextDto prpDagentTextDto = (PrpDagentTextDto) showDtoList.next();
            PrpDagentTextDto prpDagentTextDtoSub = new PrpDagentTextDto();
            String agentTitle = prpDagentTextDto.getAgentTitle();
            String agentContent = prpDagentTextDto.getContext();
            // 标题和内容按每行40个字符拆分存储
            int titleNo = agentTitle.length() / 40;
            float residue = (float) agentTitle.length() % (float) 40;
            if (residue != 0) titleNo = titleNo + 1;
            lineNo = titleNo;
            for (int i = 0; i < titleNo; i++)
            {
                prpDagentTextDtoSub.setAgentCode(prpDagentTextDto.getAgentCode());
                if (i != titleNo - 1)
                    prpDagentTextDtoSub.setContext(agentTitle.substring(i * 40, (i + 1) * 40));
                else
                    prpDagentTextDtoSub.setContext(agentTitle.substring(i * 40));
                prpDagentTextDtoSub.setFlag("0");
                prpDagentTextDtoSub.setLineNo(i);
                prpDagentTextDtoSub.setValidDate(currentTime);
                prpDagentTextDtoSub.setSerialNo(TheMaxSerialNo);
                try
                {
                    PrpDagentTextInsertCommand commandinsert = new PrpDagentTextInsertCommand(prpDagentTextDtoSub);
                    commandinsert.execute();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw e;
                }
            }
            int ContentNo = agentContent.length() / 40;
            float residuec = (float) agentContent.length() % (float) 40;
            if (residuec != 0) ContentNo = ContentNo + 1;
            lineNo = lineNo + ContentNo;
            for (int i = 0; i < ContentNo; i++)
            {
                prpDagentTextDtoSub.setAgentCode(prpDagentTextDto.getAgentCode());
                if (i != ContentNo - 1)
                    prpDagentTextDtoSub.setContext(agentContent.substring(i * 40, (i + 1) * 40));
                else
                    prpDagentTextDtoSub.setContext(agentContent.substring(i * 40));
                prpDagentTextDtoSub.setFlag("1");
                int currenNo = i + titleNo;
                prpDagentTextDtoSub.setLineNo(currenNo);
                prpDagentTextDtoSub.setValidDate(currentTime);
                prpDagentTextDtoSub.setSerialNo(TheMaxSerialNo);
                try
                {
                    PrpDagentTextInsertCommand commandinsert = new PrpDagentTextInsertCommand(prpDagentTextDtoSub);
                    commandinsert.execute();
                }
                catch (Exception e)
                {
                    // Unlike the title loop, a content insert failure is rethrown without printing
                    // its stack trace.
                    throw e;
                }
            }
        }
    }

    /**
     * 查询代理人文本信息
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        String prpDagentAgentCode1 = request.getParameter("AgentCode");
        // Missing paging parameters default to page 1 and the rows-per-page value from
        // UIUserProfile.
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
            UIUserProfile.getRowsPerPage());
        String conditions = " 1=1 and agentcode = '" + quoteSql(prpDagentAgentCode1) + "'";
        // Saving the condition under the key "prpDagentText" on the session user is what lets
        // queryContinue reuse it.
        user.setQueryCondition("prpDagentText", conditions, pageNo, rowsPerPage);
        PrpDagentTextFindByConditionsCommand command = new PrpDagentTextFindByConditionsCommand(
            conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // The page record feeds both the form used for page navigation and the list of rows shown.
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDagentTextOverview", pageRecord.getResult());
    }

    /**
     * 沿用上次保存的查询条件继续查询
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void queryContinue(HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        String prpDagentAgentCode1 = request.getParameter("AgentCode");
        String conditions = " 1=1 and agentcode = '" + quoteSql(prpDagentAgentCode1) + "'";
        // A saved condition from another screen, with a different key, is ignored and the
        // agent-code condition built here is used.
        if (user.getQueryCondition().getQueryKey().equals("prpDagentText"))
        {
            conditions = user.getQueryCondition().getConditions();
        }
        // Without request parameters the page number and page size fall back to the values saved
        // by the last query.
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition()
            .getRowsPerPage());
        // Saving again keeps the stored page position current, so the next continue call starts
        // from this page.
        user.setQueryCondition("prpDagentText", conditions, pageNo, rowsPerPage);
        PrpDagentTextFindByConditionsCommand command = new PrpDagentTextFindByConditionsCommand(
            conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDagentTextOverview", pageRecord.getResult());
    }
}
