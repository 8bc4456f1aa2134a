/*
 * Drives the agent, agent-manager and agreement Struts actions and the two agent process facades
 * through logged-in Screen objects. Each request posts name, value pairs, and the test then checks
 * the form, session values and row lists that the step leaves behind. The shared helpers screen,
 * ok, join, rows and property come from AgentCustomerAssessorScreensTest. Within each test the
 * steps must run in order, because query paging, prepareUpdate and update read what an earlier
 * step stored or left in the session. The facade test wraps each facade with facade(), so the
 * forward names the facade asks for come back from run and can be asserted.
 */
package com.sylarix.platform.ui;

import static com.sylarix.platform.ui.AgentCustomerAssessorScreensTest.join;
import static com.sylarix.platform.ui.AgentCustomerAssessorScreensTest.ok;
import static com.sylarix.platform.ui.AgentCustomerAssessorScreensTest.property;
import static com.sylarix.platform.ui.AgentCustomerAssessorScreensTest.rows;
import static com.sylarix.platform.ui.AgentCustomerAssessorScreensTest.screen;
import static org.junit.Assert.assertEquals;

import com.sylarix.platform.dto.domain.PrpDagreeTextDto;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.ui.control.action.UIPrpDagentAction;
import com.sylarix.platform.ui.control.action.UIPrpDagentmanAction;
import com.sylarix.platform.ui.control.action.UIPrpDagreementAction;
import com.sylarix.platform.ui.control.facade.UIPrpDagentProcessFacade;
import com.sylarix.platform.ui.control.facade.UIPrpDagentmanProcessFacade;
import com.sylarix.platform.ui.model.PrpDagreementProcessFindPrpDagreementTextDtoByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagreementProcessUpdateCommand;
import com.sylarix.platform.ui.model.PrpDriskInsertCommand;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.sysframework.web.view.ScreenNames;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.junit.BeforeClass;
import org.junit.Test;

/** The agent, agent-manager and agreement screens and the agent facades, which send agents to the ERP. */
public class AgentAgreementScreensTest {

    /**
     * Runs once before the first test, since every test here writes through the actions and needs
     * the database up.
     */
    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    /**
     * Inserts AG01 with two texts and AG02 with one, each with one rate. It then pages a wildcard
     * query at one row per page, views AG01 and rewrites it. The checks show that the posted name,
     * rate and text changes are stored and that the texts take the session's date.
     */
    @Test
    public void agentsAreInsertedWithTheirTextsAndRatesQueriedViewedAndUpdated() throws Exception {
        Screen screen = screen(new UIPrpDagentAction());
        // Opens the insert page before anything is posted; like every ok call, it fails the test
        // unless the action answers success.
        ok(screen, "actionType", "prepareInsert");
        // Both codes go through the same form, and only AG01 gets the extra text row from second,
        // so AG01 ends with two texts and AG02 with one.
        for (String code : new String[] {"AG01", "AG02"}) {
            // the insert page: the blank first text, two texts (the second sent once filled), the rate
            String[] second = code.equals("AG01") ? new String[] {"SerialNo", "2", "AgentTitle", "Bonus", "AgentTextContent", "Yearly"} : new String[0];
            // Repeated names are multi-valued parameters whose values line up by index. The first
            // value of each text and rate field is the blank row and the second is the filled one.
            // For AG01, the pairs from second add a third value to each text field: serial 2 with
            // the Bonus title.
            ok(screen, screen.page(join(new String[] {"actionType", "insert", "prpDagentAgentCode", code, "prpDagentAgentName", "Agent " + code,
                    "prpDagentComCode", "00000000", "prpDagentValidStatus", "1", "prpDagentHandlerCode", "H" + code,
                    "SerialNo", "", "SerialNo", "1", "AgentTitle", "", "AgentTitle", "Title " + code,
                    "AgentTextContent", "", "AgentTextContent", "Text",
                    "prpDagentRateRiskCode", "", "prpDagentRateRiskCode", "0501", "prpDagentRateMaxCommission", "", "prpDagentRateMaxCommission", "12",
                    "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue2", "", "prpDagentRateMaxValue2", ""}, second)));
        }
        // The AG* wildcard matches both agents, so at one row per page the form must report two
        // pages.
        ok(screen, "actionType", "query", "prpDagentAgentCode", "AG*", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        // queryContinue reuses the stored query and needs only the page number; page 2 must hold
        // AG02.
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals("AG02", property(rows(screen, "prpDagent").get(0), "AgentCode"));

        // view puts the agent DTO in the session and lists its texts and rates. The inserted title
        // comes first and the appended Bonus second, and the commission reads back as a double, so
        // 12 becomes 12.0.
        ok(screen, screen.page("actionType", "view", "prpDagentAgentCode", "AG01"));
        assertEquals("Agent AG01", property(screen.session().get("prpDagentDto"), "AgentName"));
        assertEquals("Title AG01", property(rows(screen, "prpDagentText").get(0), "AgentTitle"));
        assertEquals("Bonus", property(rows(screen, "prpDagentText").get(1), "AgentTitle"));
        assertEquals("12.0", property(rows(screen, "prpDagentRate").get(0), "MaxCommission"));

        // checkboxSelect 0 picks the first of the two posted codes, so AG01 is prepared; here the
        // DTO is a request attribute, not a session value.
        ok(screen, "actionType", "prepareUpdate", "checkboxSelect", "0", "prpDagentAgentCode", "AG01", "prpDagentAgentCode", "AG02");
        assertEquals("Agent AG01", property(screen.attributes.get("prpDagentDto"), "AgentName"));
        List<?> texts = (List<?>) screen.attributes.get("prpDagentTextList");
        // Both texts' serial numbers are taken from the prepared list, so the update form can post
        // them back unchanged.
        String first = property(texts.get(0), "SerialNo"), last = property(texts.get(1), "SerialNo");
        // This date is later compared with the first text's date, to show the update spreads it.
        String date = property(screen.session().get("prpDagentTextDto"), "ValidDate"); // the last text's, the session's
        // The update posts the new name and status, a newer rate date, the text groups, and a rate
        // row that replaces risk 0501 with 0502 at commission 8.
        ok(screen, screen.page("actionType", "update", "prpDagentAgentCode", "AG01", "prpDagentAgentName", "Renamed",
                "prpDagentComCode", "00000000", "prpDagentValidStatus", "0", "prpDagentHandlerCode", "HAG01",
                "prpDAgentRateValidDate", "2030-01-01",
                // the session's last text, the texts' template row and date, then the texts, only the last dated
                "prpDagentTextAgentTitle", "Bonus", "prpDagentTextContext", "BonusYearly", "prpDagentTextSerialNo", last, "prpDagentTextValidDate", date,
                "prpDagentTextAgentTitle", "Title AG01", "prpDagentTextContext", "Text", "prpDagentTextSerialNo", first, "prpDagentTextValidDate", "",
                "prpDagentTextAgentTitle", "Bonus paid", "prpDagentTextContext", "Yearly", "prpDagentTextSerialNo", last, "prpDagentTextValidDate", date,
                "prpDagentRateRiskCode", "", "prpDagentRateRiskCode", "0502", "prpDagentRateMaxCommission", "", "prpDagentRateMaxCommission", "8",
                "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue2", "", "prpDagentRateMaxValue2", ""));
        // Viewing again reads back from the store, so the checks below prove what the update
        // wrote.
        ok(screen, screen.page("actionType", "view", "prpDagentAgentCode", "AG01"));
        assertEquals("Renamed", property(screen.session().get("prpDagentDto"), "AgentName"));
        assertEquals("the page's handler is kept", "HAG01", property(screen.session().get("prpDagentDto"), "HandlerCode"));
        assertEquals("0502", property(rows(screen, "prpDagentRate").get(0), "RiskCode"));
        // Only two texts remain although three text groups were posted, so the session's copy of
        // the last text is not written as a third. The first text, posted with an empty date, ends
        // with the session's date.
        assertEquals(2, rows(screen, "prpDagentText").size());
        assertEquals("Bonus paid", property(rows(screen, "prpDagentText").get(1), "AgentTitle"));
        assertEquals(date, property(rows(screen, "prpDagentText").get(0), "ValidDate"));
    }


    /**
     * Inserts two agents of type 03 through the agent-manager action, which numbers them itself.
     * The test then pages, views, updates and deletes them, checks a taken name, and works with
     * the interface log written for Man one.
     */
    @Test
    public void agentsAreNumberedByTypeCheckedQueriedUpdatedDeletedAndTheirInterfaceLogsTaken() throws Exception {
        Screen screen = screen(new UIPrpDagentmanAction());
        // Both prepare steps must answer success before anything is posted.
        ok(screen, "actionType", "prepareInsert");
        ok(screen, "actionType", "prepareQuery");
        // No agent code is posted; the codes asserted below come from the action's own numbering.
        for (String name : new String[] {"Man one", "Man two"}) {
            ok(screen, "actionType", "insert", "prpDagentAgentType", "03", "prpDagentAgentTypeName", "Type three",
                    "prpDagentAgentName", name, "prpDagentAddressName", "Street " + name, "prpDagentComCode", "00000000",
                    "prpDagentValidStatus", "1");
        }
        // The J0000* wildcard matches both generated codes, J00000000001 for the first insert and
        // J00000000002 for the second, one per page.
        ok(screen, "actionType", "query", "prpDagentAgentCode", "J0000*", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        assertEquals("J00000000001", property(rows(screen, "prpDagent").get(0), "AgentCode"));
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals("J00000000002", property(rows(screen, "prpDagent").get(0), "AgentCode"));
        // Unlike the agent action, this view leaves the DTO in the request attributes rather than
        // the session.
        ok(screen, "actionType", "view", "prpDagentAgentCode", "J00000000001");
        assertEquals("Type three", property(screen.attributes.get("prpDagentDto"), "AgentTypeName"));

        // These are the two codes as the list's hidden inputs carry them. checkboxSelect indexes
        // into them: 1 picks the second agent and 0 the first.
        String[] keys = {"prpDagentAgentCode", "J00000000001", "prpDagentAgentCode", "J00000000002"};
        ok(screen, join(new String[] {"actionType", "prepareUpdate", "checkboxSelect", "1"}, keys));
        assertEquals("Man two", property(screen.attributes.get("prpDagentDto"), "AgentName"));
        // Agent type and type name are posted as comma-joined lists, 03,04 with their two names.
        ok(screen, "actionType", "update", "prpDagentAgentCode", "J00000000002", "prpDagentAgentType", "03,04",
                "prpDagentAgentTypeName", "Type three,Type four", "prpDagentAgentName", "Renamed", "prpDagentComCode", "00000000");
        ok(screen, "actionType", "view", "prpDagentAgentCode", "J00000000002");
        assertEquals("Renamed", property(screen.attributes.get("prpDagentDto"), "AgentName"));
        // Deletes the first agent, so the wildcard query that follows finds only the renamed
        // second one.
        ok(screen, join(new String[] {"actionType", "delete", "checkboxSelect", "0"}, keys));
        ok(screen, "actionType", "query", "prpDagentAgentCode", "J0000*");
        assertEquals(1, rows(screen, "prpDagent").size());
        // check compares a name, address and permit number with the stored agents. Renamed belongs
        // to the remaining agent, so the check attribute names the Name field.
        ok(screen, "actionType", "check", "prpDagentAgentName", "Renamed", "prpDagentAddressName", "", "prpDagentPermitNo", "");
        assertEquals("Name", screen.attributes.get("check")); // the name is taken

        // faceQuery finds by agent name the log left for Man one. Its Id is then used to page the
        // logs, view the log and pass it to interfaceInsert, each of which must answer success.
        ok(screen, "actionType", "preparefaceQuery");
        ok(screen, "actionType", "faceQuery", "prpDagentinterfaceLogAgentName", "Man one", "rowsPerPage", "1");
        List<Object> logs = rows(screen, "prpDagentinterfaceLog");
        assertEquals(1, logs.size());
        String id = property(logs.get(0), "Id");
        ok(screen, "actionType", "queryFaceContinue", "pageNo", "1");
        ok(screen, "actionType", "faceview", "prpDagentinterfaceLogId", id);
        assertEquals("Man one", property(screen.attributes.get("prpDagentinterfaceLogDto"), "AgentName"));
        ok(screen, "actionType", "interfaceInsert", "checkboxSelect", "0", "prpDagentinterfaceLogId", id);
    }


    /**
     * Sets up an agent and two risks, then inserts two agreements for the agent. It checks the
     * numbering, paging, the stored risk details, an update that adds risks and one that drops
     * them, the settle days, the agreement text, and queries by settle cycle and by agent.
     */
    @Test
    public void agreementsAreNumberedPerAgentWithTheirRisksAndSharesQueriedFoundViewedAndRewritten() throws Exception {
        // The agreement screen reads the agent's name when it prepares the insert, so the agent
        // must exist first.
        ok(screen(new UIPrpDagentAction()), "actionType", "insert", "prpDagentAgentCode", "AGR", "prpDagentAgentName", "Agreeing agent",
                "prpDagentComCode", "00000000", "prpDagentValidStatus", "1");
        // Risk rows are written with the insert command, not a screen; their RiskCName values come
        // back as the details' RiskName.
        for (String risk : new String[] {"0507", "0503"}) {
            PrpDriskDto prpDriskDto = new PrpDriskDto();
            prpDriskDto.setRiskCode(risk);
            prpDriskDto.setRiskCName("Risk " + risk);
            new PrpDriskInsertCommand(prpDriskDto).execute();
        }
        Screen screen = screen(new UIPrpDagreementAction());
        ok(screen, "actionType", "prepareQuery");
        // prepareInsert with an agent code fills the new agreement DTO from that agent, which is
        // why the name is checked.
        ok(screen, "actionType", "prepareInsert", "prpDagreementAgentCode", "AGR");
        assertEquals("Agreeing agent", property(screen.attributes.get("prpDagreementDto"), "AgentName"));
        // Both agreements are for the same agent. The first carries settle cycle 3, settle day 20
        // and overdue values; the second leaves them blank, so the later query by cycle can tell
        // them apart.
        for (int i = 0; i < 2; i++) {
            // the form of prepareInsert: the agreement, then each risk's row with its choice and factorage
            ok(screen, screen.page("actionType", "insert", "prpDagreementMainAgentCode", "AGR", "prpDagreementAgentName", "Agreeing agent",
                    "prpDagreementComCode", "00000000", "prpDagreementContractNo", "C" + i, "prpDagreementSignDate", "2020-01-01",
                    "prpDagreementValidStatus", "1", "prpDagreementSettelCycle", i == 0 ? "3" : "", "prpDagreementSettelDay", i == 0 ? "20" : "",
                    "prpDagreementOverDueDayCount", i == 0 ? "30" : "", "prpDagreementOverDueDayCountSet", i == 0 ? "1" : "",
                    "prpDriskRiskCode", "0507", "selectRisk", "1", "prpDagreementDetstdFactorage", "9", "prpDagreementDetspeFactorageRule", "rule",
                    "prpDriskRiskCode", "0502", "selectRisk", "0", "prpDagreementDetstdFactorage", "6", "prpDagreementDetspeFactorageRule", ""));
        }
        // The agreement numbers come out as AGR-01 and AGR-02 for this agent, so AGR-* matches
        // both and one row per page gives two pages.
        ok(screen, screen.page("actionType", "query", "prpDagreementComCode", "00000000", "prpDagreementAgreementNo", "AGR-*", "rowsPerPage", "1"));
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals("AGR-02", property(rows(screen, "prpDagreement").get(0), "AgreementNo"));
        assertEquals("Agreeing agent", property(rows(screen, "prpDagreement").get(0), "AgentName"));

        // Only a ticked risk becomes a detail. 0507 had selectRisk 1 and 0502 had 0, so one detail
        // comes back, named from its risk row.
        ok(screen, "actionType", "view", "prpDagreementAgreementNo", "AGR-01");
        assertEquals("C0", property(screen.attributes.get("prpDagreementDto"), "ContractNo"));
        List<?> risks = new ArrayList<Object>((Collection<?>) screen.attributes.get("agreeDetailList"));
        assertEquals(1, risks.size());
        assertEquals("4.0", property(risks.get(0), "StdFactorage"));
        assertEquals("Risk 0507", property(risks.get(0), "RiskName"));

        // checkboxSelect 1 picks AGR-02 of the two posted numbers, whose contract number is C1.
        ok(screen, "actionType", "prepareUpdate", "checkboxSelect", "1", "prpDagreementAgreementNo", "AGR-01", "prpDagreementAgreementNo", "AGR-02");
        assertEquals("C1", property(screen.attributes.get("prpDagreementDto"), "ContractNo"));
        // the update page: the agreement's own risks first, chosen, with their stored values; then each other risk once, here chosen too
        String[] agreement = {"actionType", "update", "prpDagreementAgreementNo", "AGR-02", "prpDagreementMainAgentCode", "AGR",
                "prpDagreementAgentName", "Agreeing agent", "prpDagreementComCode", "00000000", "prpDagreementContractNo", "C9",
                "prpDagreementValidStatus", "1", "prpDagreementOverDueDayCount", "10"};
        // The held details are posted back ticked, each with its stored code, rule and standard
        // factorage.
        Collection<?> held = (Collection<?>) screen.attributes.get("agreeDetailList");
        List<String> page = new ArrayList<String>(Arrays.asList(agreement));
        for (Object risk : held) {
            page.addAll(Arrays.asList("prpDagreementDetRiskCode", property(risk, "RiskCode"), "prpDagreementDetSpeFactorageRule",
                    property(risk, "SpeFactorageRule"), "prpDagreementDetStdFactorage", property(risk, "StdFactorage"), "selectRisk", "1"));
        }
        // ScreenNames gives the riskList rows that the page adds beside the held details. Each is
        // posted ticked with standard factorage 3, so each should become a detail.
        List<?> others = new ScreenNames("UIPrpDagreementAction").rows("riskList", (Collection<?>) screen.attributes.get("riskList"), held);
        for (Object risk : others) {
            page.addAll(Arrays.asList("prpDriskRiskCode", property(risk, "RiskCode"), "selectRisk", "1",
                    "prpDagreementDetstdFactorage", "3", "prpDagreementDetspeFactorageRule", ""));
        }
        // The posted list is the agreement fields, then the held rows, then the other rows, in
        // that order.
        ok(screen, screen.page(page.toArray(new String[0])));
        ok(screen, "actionType", "view", "prpDagreementAgreementNo", "AGR-02");
        assertEquals("C9", property(screen.attributes.get("prpDagreementDto"), "ContractNo"));
        assertEquals("10", property(screen.attributes.get("prpDagreementDto"), "OverDueDayCount"));
        risks = new ArrayList<Object>((Collection<?>) screen.attributes.get("agreeDetailList"));
        // Every posted row was ticked, so the stored details number the held plus the others, and
        // only 0507 keeps its rule text.
        assertEquals(held.size() + others.size(), risks.size());
        for (Object risk : risks) {
            assertEquals("0507".equals(property(risk, "RiskCode")) ? "rule" : "", property(risk, "SpeFactorageRule"));
        }
        // a risk of its own unticked goes alone
        ok(screen, screen.page(join(agreement, new String[] {
                "prpDagreementDetRiskCode", "0503", "prpDagreementDetSpeFactorageRule", "", "prpDagreementDetStdFactorage", "3", "selectRisk", "1",
                "prpDagreementDetRiskCode", "0507", "prpDagreementDetSpeFactorageRule", "rule", "prpDagreementDetStdFactorage", "4", "selectRisk", "0"})));
        // The second rewrite posted 0503 ticked and 0507 unticked, so 0503 is now the agreement's
        // only detail.
        ok(screen, "actionType", "view", "prpDagreementAgreementNo", "AGR-02");
        risks = new ArrayList<Object>((Collection<?>) screen.attributes.get("agreeDetailList"));
        assertEquals(1, risks.size());
        assertEquals("0503", property(risks.get(0), "RiskCode"));

        // by settle cycle (AGR-01's, with its settle day and overdue days, as inserted)
        ok(screen, "actionType", "view", "prpDagreementAgreementNo", "AGR-01"); // its settle days: from the day, a cycle apart
        // The settle days start at settle day 20 and step by the cycle of 3: 20, 23, 26, 29, as
        // inserted.
        assertEquals("20,23,26,29", property(screen.attributes.get("prpDagreementDto"), "SettleAllDay"));
        assertEquals("30", property(screen.attributes.get("prpDagreementDto"), "OverDueDayCount"));
        assertEquals("1", property(screen.attributes.get("prpDagreementDto"), "OverDueDayCountSet"));
        // its text, updated with it through the process command, is read back
        PrpDagreeTextDto text = new PrpDagreeTextDto();
        // The text is keyed by agreement number. The update command is given the viewed DTO and
        // its details with it, so AGR-01 is rewritten along with its text.
        text.setAgreementNo("AGR-01");
        text.setContext("Terms of AGR-01");
        new PrpDagreementProcessUpdateCommand((PrpDagreementDto) screen.attributes.get("prpDagreementDto"),
                (Collection<?>) screen.attributes.get("agreeDetailList"), text).execute();
        // Reads the text back by agreement number with the find command; its Context must be the
        // one just written.
        assertEquals("Terms of AGR-01", property(new PrpDagreementProcessFindPrpDagreementTextDtoByConditionsCommand("AGR-01").execute(), "Context"));
        // Filtering by settle cycle 3 leaves only AGR-01, because AGR-02 was inserted with the
        // cycle blank.
        ok(screen, screen.page("actionType", "query", "prpDagreementAgreementNo", "AGR-*", "prpDagreementSettelCycle", "3"));
        assertEquals(1, rows(screen, "prpDagreement").size());
        assertEquals("AGR-01", property(rows(screen, "prpDagreement").get(0), "AgreementNo"));

        // find lists the agreements of an agent code, and queryContinue pages through that list
        // like a query: two pages, one row on the second.
        ok(screen, "actionType", "find", "prpDagreementAgentCode", "AGR", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(1, rows(screen, "prpDagreement").size());
    }


    /**
     * Runs the agent and agent-manager process facades, each wrapped by facade(). It checks that
     * each actionType returns the forward it names, that the queries return the inserted agent,
     * text and rate, and that a second agent with the same name and address is refused.
     */
    @Test
    public void theAgentFacadesDispatchTheirActionTypesAndRefuseADuplicateAgent() throws Exception {
        // Because of the wrapper, run returns the name of the forward the facade asked for, so the
        // assertions compare action types with forward names.
        Screen agents = screen(facade(new UIPrpDagentProcessFacade()));
        // the facade's pages give its screen's names
        assertEquals("insert", agents.run(new Screen(new UIPrpDagentProcessFacade()).page("actionType", "insert",
                "prpDagentAgentCode", "F01", "prpDagentAgentName", "Facade agent", "prpDagentComCode", "00000000", "prpDagentHandlerCode", "HF01",
                "prpDagentRateRiskCode", "", "prpDagentRateRiskCode", "0501", "prpDagentRateMaxCommission", "", "prpDagentRateMaxCommission", "3",
                "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue2", "", "prpDagentRateMaxValue2", "",
                "SerialNo", "", "AgentTitle", "", "AgentTextContent", "", "SerialNo", "1", "AgentTitle", "Terms", "AgentTextContent", "Text")));
        // queryAgent lists agents by code, and the stored row keeps the handler code posted at
        // insert.
        assertEquals("queryAgent", agents.run("actionType", "queryAgent", "prpDagentAgentCode", "F01"));
        assertEquals("Facade agent", property(rows(agents, "prpDagent").get(0), "AgentName"));
        assertEquals("HF01", property(rows(agents, "prpDagent").get(0), "HandlerCode"));
        // This separate Screen is built only to take its page; the requests themselves go through
        // agents.
        Screen view = new Screen(new UIPrpDagentProcessFacade()); // the agent's view page: its texts' and rates' buttons
        // queryText answers with the queryAgentText forward and lists the agent's one text;
        // queryRate answers with queryAgentRate and the 0501 rate.
        assertEquals("queryAgentText", agents.run(view.page("actionType", "queryText", "prpDagentAgentCode", "F01")));
        assertEquals(1, rows(agents, "prpDagentText").size());
        assertEquals("queryAgentRate", agents.run(view.page("actionType", "queryRate", "prpDagentAgentCode", "F01")));
        assertEquals("0501", property(rows(agents, "prpDagentRate").get(0), "RiskCode"));
        // Paging the rate list with queryAgentRate and page 1 gives the single rate again.
        assertEquals("queryAgentRate", agents.run("actionType", "queryAgentRate", "pageNo", "1"));
        assertEquals(1, rows(agents, "prpDagentRate").size());

        Screen men = screen(facade(new UIPrpDagentmanProcessFacade()));
        // Both inserts use the same fields and differ only in agent code, so the second repeats
        // the first one's name and address.
        String[] agent = {"actionType", "insert", "prpDagentAgentType", "b", "prpDagentAgentTypeName", "Type b", "prpDagentComCode", "00000000",
                "prpDagentAgentName", "Unique agent", "prpDagentAddressName", "Unique street", "prpDagentPermitNo", ""};
        assertEquals("insert", men.run(join(agent, new String[] {"prpDagentAgentCode", "F02"})));
        // The duplicate gets the Message forward instead of insert, and the query afterwards finds
        // only one agent with that name.
        assertEquals("Message", men.run(join(agent, new String[] {"prpDagentAgentCode", "F03"})));
        men.run("actionType", "query", "prpDagentAgentName", "Unique agent");
        assertEquals(1, rows(men, "prpDagent").size());
    }


    /** A facade of its own, given the forwards its code names as its struts-config mapping does. */
    private static Action facade(final Action facade) {
        // Each forward the wrapped facade looks up is built on the spot with the requested name
        // and a fixed view path, with no redirect. So no mapping configuration is needed, and the
        // name itself reaches the caller.
        return new Action() {
            public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                    HttpServletResponse response) throws Exception {
                return facade.execute(new ActionMapping() {
                    public ActionForward findForward(String name) {
                        // The path is the same for every name; only the name tells the forwards
                        // apart.
                        return new ActionForward(name, "/WEB-INF/jsp/view.jsp", false);
                    }
                }, form, request, response);
            }
        };
    }
}
