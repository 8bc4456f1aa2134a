/*
 * Exercises the agent, assessor, agreement-detail and customer screens after a login, posting
 * name, value parameter pairs through Screen. Each step then reads back the form, request
 * attributes, session or row lists. Most table screens share crud, which inserts two rows, pages a
 * one-row query, views, prepares and updates the second row and deletes the first. The customers
 * helper covers the three customer kinds, with their numbering and versions, and the
 * package-visible helpers screen, ok, join, rows and property are also used by
 * AgentAgreementScreensTest. Each test's steps run in order, because paging, prepareUpdate and
 * delete read what earlier steps stored or left in the screen.
 */
package com.sylarix.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.bl.facade.BLPrpDAssessorFacade;
import com.sylarix.platform.dto.domain.PrpDAssessorDto;
import com.sylarix.platform.dto.domain.PrpDcustomerDto;
import com.sylarix.platform.ui.control.action.UIConfigAgreementDetailAction;
import com.sylarix.platform.ui.control.action.UIPrpDagentComAction;
import com.sylarix.platform.ui.control.action.UIPrpDagentHandlerAction;
import com.sylarix.platform.ui.control.action.UIPrpDagentAction;
import com.sylarix.platform.ui.control.action.UIPrpDagentRateAction;
import com.sylarix.platform.ui.control.action.UIPrpDagentTextAction;
import com.sylarix.platform.ui.control.action.UIPrpDagentidvAction;
import com.sylarix.platform.ui.control.action.UIPrpDassessorAction;
import com.sylarix.platform.ui.control.action.UIPrpDassessorComAction;
import com.sylarix.platform.ui.control.action.UIPrpDassessorCompanyAction;
import com.sylarix.platform.ui.control.action.UIPrpDassessorRelationAction;
import com.sylarix.platform.ui.control.action.UIPrpDassessorValuationAction;
import com.sylarix.platform.ui.control.action.UIPrpDcustomerGroupAction;
import com.sylarix.platform.ui.control.action.UIPrpDcustomerInfoServlet;
import com.sylarix.platform.ui.control.action.UIPrpDcustomerPersonAction;
import com.sylarix.platform.ui.control.action.UIPrpDcustomerVirtualAction;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.platform.ui.model.PrpDcustomerDeleteCommand;
import com.sylarix.platform.ui.model.PrpDcustomerFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerInsertCommand;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.junit.BeforeClass;
import org.junit.Test;

/** The agents' own tables, agreement details, customers and assessors, after login, as the generic view posts them. */
public class AgentCustomerAssessorScreensTest {

    /**
     * Started once for the class, since every test writes through the actions.
     */
    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    /**
     * Agent centres are keyed by two fields, so crud posts both CentreCode and UnitCode in its
     * view, select and delete requests.
     */
    @Test
    public void agentCentresAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        crud(screen(new UIPrpDagentComAction()), "prpDagentCom", new String[] {"CentreCode", "UnitCode"},
                new String[] {"CentreCode", "C1", "UnitCode", "U1", "CentreName", "Centre one", "UnitName", "Unit one"},
                new String[] {"CentreCode", "C2", "UnitCode", "U2", "CentreName", "Centre two", "UnitName", "Unit two"},
                "CentreName", "CentreName", "Renamed", "prpDagentComCentreCode", "C*");
    }

    /**
     * The assessor screen through crud, keyed by Code alone, with the AS* query matching the two
     * rows inserted here.
     */
    @Test
    public void assessorsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        crud(screen(new UIPrpDassessorAction()), "prpDAssessor", new String[] {"Code"},
                new String[] {"Code", "AS1", "Name", "Assessor one", "Attribute", "p", "StartDate", "2020-01-01"},
                new String[] {"Code", "AS2", "Name", "Assessor two", "Attribute", "p", "StartDate", "2020-01-01"},
                "Name", "Name", "Renamed", "prpDAssessorCode", "AS*");
        // an assessor's name by a condition: the one left has it, the one deleted none
        BLPrpDAssessorFacade assessors = new BLPrpDAssessorFacade();
        // findByCondition takes a raw condition string and returns the name. crud renamed AS2 and
        // deleted AS1, so the second call gives null.
        assertEquals("Renamed", assessors.findByCondition("Code = 'AS2'"));
        assertNull(assessors.findByCondition("Code = 'AS1'"));
    }

    @Test
    public void assessorCompaniesAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        // Companies use the same prpDAssessor parameter and attribute prefix as assessors; the AC
        // codes keep this query apart from the other assessor tests' rows.
        crud(screen(new UIPrpDassessorComAction()), "prpDAssessor", new String[] {"Code"},
                new String[] {"Code", "AC1", "Name", "Company one", "Attribute", "c", "StartDate", "2020-01-01"},
                new String[] {"Code", "AC2", "Name", "Company two", "Attribute", "c", "StartDate", "2020-01-01"},
                "Name", "Name", "Renamed", "prpDAssessorCode", "AC*");
    }

    @Test
    public void assessorFirmsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        // Firms post Type instead of Attribute, and the AF* codes keep this query from matching
        // the other assessor rows.
        crud(screen(new UIPrpDassessorCompanyAction()), "prpDAssessor", new String[] {"Code"},
                new String[] {"Code", "AF1", "Name", "Firm one", "Type", "1", "StartDate", "2020-01-01"},
                new String[] {"Code", "AF2", "Name", "Firm two", "Type", "1", "StartDate", "2020-01-01"},
                "Name", "Name", "Renamed", "prpDAssessorCode", "AF*");
    }

    @Test
    public void agentPersonsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        // Planfee is posted as text like every other field; crud checks only the renamed
        // AgentIdvName.
        crud(screen(new UIPrpDagentidvAction()), "prpDagentidv", new String[] {"AgentIdvCode"},
                new String[] {"AgentIdvCode", "I1", "AgentIdvName", "Person one", "Planfee", "10"},
                new String[] {"AgentIdvCode", "I2", "AgentIdvName", "Person two", "Planfee", "20"},
                "AgentIdvName", "AgentIdvName", "Renamed", "prpDagentidvAgentIdvCode", "I*");
    }

    @Test
    public void agentHandlersAreNumberedPerAgentQueriedUpdatedWrittenOffAndDeleted() throws Exception {
        // Both handlers are inserted under agent code H01 without a handler code; the action
        // numbers them, and the second one ends up as H01-002, the code checked at the end.
        Screen screen = screen(new UIPrpDagentHandlerAction());
        for (String name : new String[] {"Handler one", "Handler two"}) {
            ok(screen, "actionType", "insert", "prpDagentHandlerAgentCode", "H01",
                    "prpDagentHandlerAgentHandlerName", name, "prpDagentHandlerValidStatus", "1",
                    "prpDagentHandlerStartDate", "2020-01-01");
        }
        // first and second are null, so crud skips its inserts and works on the two handlers just
        // written, found by agent code H01.
        crud(screen, "prpDagentHandler", new String[] {"AgentHandlerCode"}, null, null,
                "AgentHandlerName", "AgentHandlerName", "Renamed", "prpDagentHandlerAgentCode", "H01");
        // crud has already deleted the first handler. writeOff on H01-002 keeps the row and sets
        // its ValidStatus to 0, as the query after shows.
        ok(screen, "actionType", "writeOff", "checkboxSelect", "0", "prpDagentHandlerAgentHandlerCode", "H01-002");
        ok(screen, "actionType", "query", "prpDagentHandlerAgentCode", "H01");
        Object left = rows(screen, "prpDagentHandler").get(0);
        assertEquals("H01-002", property(left, "AgentHandlerCode"));
        assertEquals("0", property(left, "ValidStatus"));
        // check with a name, address and permit number must answer success when run from the
        // handler screen.
        ok(screen, "actionType", "check", "prpDagentAgentName", "Nobody", "prpDagentAddressName", "Nowhere", "prpDagentPermitNo", "P1");
    }

    /**
     * Writes two rates for R01 in one insert, pages them, rewrites them as a single row and
     * deletes them.
     */
    @Test
    public void agentRatesAreWrittenPerAgentPagedRewrittenAndDeleted() throws Exception {
        // The rate fields are index-aligned lists, each starting with a blank value; the paging
        // below shows that two rows result.
        Screen screen = screen(new UIPrpDagentRateAction());
        ok(screen, "actionType", "insert", "prpDagentAgentCode", "R01",
                "prpDagentRateRiskCode", "", "prpDagentRateRiskCode", "0501", "prpDagentRateRiskCode", "0502",
                "prpDagentRateMaxCommission", "", "prpDagentRateMaxCommission", "10", "prpDagentRateMaxCommission", "",
                "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue1", "1", "prpDagentRateMaxValue1", "",
                "prpDagentRateMaxValue2", "", "prpDagentRateMaxValue2", "2", "prpDagentRateMaxValue2", "");
        // The rate query takes the bare AgentCode parameter, not a prefixed one.
        ok(screen, "actionType", "query", "AgentCode", "R01", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(1, rows(screen, "prpDagentRate").size());

        // prepareUpdate keeps the agent's two rates in the session, where the update form reads
        // them.
        ok(screen, "actionType", "prepareUpdate", "checkboxSelect", "0", "prpDagentAgentCode", "R01");
        assertEquals(2, ((Collection<?>) screen.session().get("prpDagentRateList")).size());
        // The update posts a newer valid date and a single row, 0503 at 7.5. The query after it
        // finds that row alone, so both earlier rates were replaced.
        ok(screen, screen.page("actionType", "update", "prpDAgentRateAgentCode", "R01", "prpDAgentRateValidDate", "2021-01-01",
                "prpDagentRateRiskCode", "", "prpDagentRateRiskCode", "0503",
                "prpDagentRateMaxCommission", "", "prpDagentRateMaxCommission", "7.5",
                "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue1", "",
                "prpDagentRateMaxValue2", "", "prpDagentRateMaxValue2", ""));
        ok(screen, "actionType", "query", "AgentCode", "R01");
        assertEquals("0503", property(rows(screen, "prpDagentRate").get(0), "RiskCode"));
        assertEquals("7.5", property(rows(screen, "prpDagentRate").get(0), "MaxCommission"));
        assertEquals(1, rows(screen, "prpDagentRate").size());

        // delete removes every rate of the selected agent, so the query then lists none.
        ok(screen, "actionType", "delete", "checkboxSelect", "0", "prpDagentAgentCode", "R01");
        ok(screen, "actionType", "query", "AgentCode", "R01");
        assertEquals(0, rows(screen, "prpDagentRate").size());
    }

    /**
     * Rewriting R02's rates must leave a rate row that has an earlier valid date.
     */
    @Test
    public void rewritingAnAgentsRatesKeepsThoseOfAnEarlierDate() throws Exception {
        // This earlier-dated row is written straight to the table with SQL, outside the screen.
        UserPowerScreensTest.sql("INSERT INTO PrpDagentRate (AgentCode, RiskCode, MaxCommission, ValidDate) VALUES ('R02', '0501', 5, DATE '2020-01-01')");
        Screen screen = screen(new UIPrpDagentRateAction());
        ok(screen, "actionType", "insert", "prpDagentAgentCode", "R02", "prpDagentRateRiskCode", "", "prpDagentRateRiskCode", "0502",
                "prpDagentRateMaxCommission", "", "prpDagentRateMaxCommission", "10",
                "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue2", "", "prpDagentRateMaxValue2", "");
        // Prepares R02 for update before the rewrite is posted, as the update form expects.
        ok(screen, "actionType", "prepareUpdate", "checkboxSelect", "0", "prpDagentAgentCode", "R02");
        ok(screen, screen.page("actionType", "update", "prpDAgentRateAgentCode", "R02", "prpDAgentRateValidDate", "2021-01-01",
                "prpDagentRateRiskCode", "", "prpDagentRateRiskCode", "0502", "prpDagentRateMaxCommission", "", "prpDagentRateMaxCommission", "12",
                "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue2", "", "prpDagentRateMaxValue2", ""));
        // The earlier-dated 0501 row survives beside the rewritten 0502, whose commission went
        // from 10 to 12, and exactly two rows remain.
        ok(screen, "actionType", "query", "AgentCode", "R02");
        List<String> risks = new ArrayList<String>();
        for (Object row : rows(screen, "prpDagentRate")) {
            risks.add(property(row, "RiskCode") + " " + property(row, "MaxCommission"));
        }
        assertTrue(risks.toString(), risks.contains("0501 5.0") && risks.contains("0502 12.0") && risks.size() == 2);
    }

    /**
     * Texts are posted through the agent screen and read back merged by the view. They are then
     * queried, rewritten twice and inserted again through the text screen.
     */
    @Test
    public void agentTextsAreStoredInLinesQueriedAsOneTextAndRewritten() throws Exception {
        Screen agents = screen(new UIPrpDagentAction());
        // This long content must come back whole at the end of the first merged text's Context.
        String content = "0123456789012345678901234567890123456789tail";
        // Each text field is a list with a blank first value and then one value per text, so T01
        // gets two texts and T02 one.
        ok(agents, agents.page("actionType", "insert", "prpDagentAgentCode", "T01", "prpDagentComCode", "00000000",
                "SerialNo", "", "SerialNo", "1", "SerialNo", "2", "AgentTitle", "", "AgentTitle", "Title", "AgentTitle", "Second",
                "AgentTextContent", "", "AgentTextContent", content, "AgentTextContent", "body"));
        ok(agents, agents.page("actionType", "insert", "prpDagentAgentCode", "T02", "prpDagentComCode", "00000000",
                "SerialNo", "", "SerialNo", "1", "AgentTitle", "", "AgentTitle", "Other", "AgentTextContent", "", "AgentTextContent", "agent"));
        ok(agents, agents.page("actionType", "view", "prpDagentAgentCode", "T01")); // the agent stays in the session
        // A merged text's Context is its title followed by its content, which is why the forms
        // post Secondbody and BonusYearly; only the endings are checked here.
        List<Object> merged = rows(agents, "prpDagentText");
        assertEquals("Title", property(merged.get(0), "AgentTitle"));
        assertTrue(property(merged.get(0), "Context").endsWith(content));
        assertTrue(property(merged.get(1), "Context").endsWith("body"));
        // then carries on from the agent screen, whose session still holds T01.
        Screen screen = agents.then(new UIPrpDagentTextAction());
        ok(screen, "actionType", "query", "AgentCode", "T01");
        ok(screen, "actionType", "queryContinue", "pageNo", "1");
        assertEquals(2, rows(screen, "prpDagentText").size());

        // checkboxSelect 0 picks the single posted agent code.
        ok(screen, screen.page("actionType", "prepareUpdate", "checkboxSelect", "0", "prpDagentTextAgentCode", "T01")); // a text's link
        List<?> edited = (List<?>) screen.attributes.get("prpDagentTextList");
        assertEquals("Title", property(edited.get(0), "AgentTitle"));
        String first = property(edited.get(0), "SerialNo"), last = property(edited.get(1), "SerialNo");
        String date = property(screen.session().get("prpDagentTextDto"), "ValidDate");
        // the page's form: the session's agent, its last text (the rows' template and date), the texts, the first changed
        String[] form = screen.page("prpDagentAgentCode", "T01", "prpDagentTextAgentTitle", "Second", "prpDagentTextContext", "Secondbody",
                "prpDagentTextSerialNo", last, "prpDagentTextValidDate", date,
                "prpDagentTextAgentTitle", "New title", "prpDagentTextContext", "short", "prpDagentTextSerialNo", first, "prpDagentTextValidDate", "",
                "prpDagentTextAgentTitle", "Second", "prpDagentTextContext", "body", "prpDagentTextSerialNo", last, "prpDagentTextValidDate", date);
        // Both rounds post the same form, so the second must not change the number of texts.
        for (int i = 0; i < 2; i++) { // the second replaces the texts of the first, though another agent's are newer
            ok(screen, join(new String[] {"actionType", "update"}, form));
        }
        // Two texts remain after both updates; the first has the new title and still carries the
        // date the session held.
        ok(screen, "actionType", "query", "AgentCode", "T01");
        List<Object> texts = rows(screen, "prpDagentText");
        assertEquals(2, texts.size());
        assertEquals("New title", property(texts.get(0), "AgentTitle"));
        assertEquals(date, property(texts.get(0), "ValidDate"));
        // insert with the same form adds its two text rows as new ones beside the existing two,
        // giving four.
        ok(screen, join(new String[] {"actionType", "insert"}, form)); // the form's texts again, as new texts
        ok(screen, "actionType", "query", "AgentCode", "T01");
        assertEquals(4, rows(screen, "prpDagentText").size());
    }

    /**
     * The agent is inserted with only the blank text row, so it starts with no texts. Two rounds
     * of prepareUpdate and update each add one text through the entry row.
     */
    @Test
    public void anAgentsUpdatePageAddsANewTextToAnAgentWithNoneAndKeepsTheTextsDate() throws Exception {
        Screen agents = screen(new UIPrpDagentAction());
        ok(agents, agents.page("actionType", "insert", "prpDagentAgentCode", "N01", "prpDagentComCode", "00000000",
                "SerialNo", "", "AgentTitle", "", "AgentTextContent", "")); // no text
        for (String title : new String[] {"First", "Second"}) {
            // checkboxSelect 1 picks N01, the second of the two posted codes.
            ok(agents, "actionType", "prepareUpdate", "checkboxSelect", "1", "prpDagentAgentCode", "T02", "prpDagentAgentCode", "N01");
            List<?> texts = (List<?>) agents.attributes.get("prpDagentTextList");
            // the page: the hidden blank first row, the texts' date (typed where there are none), the entry row, the texts
            List<String> form = new ArrayList<String>(Arrays.asList("actionType", "update", "prpDagentAgentCode", "N01",
                    "prpDagentComCode", "00000000", "SerialNo", "", "AgentTitle", "", "AgentTextContent", "",
                    "validDate", texts.isEmpty() ? "2026-01-05" : property(texts.get(texts.size() - 1), "ValidDate"),
                    "SerialNo", "0", "AgentTitle", title, "AgentTextContent", "body"));
            // The existing texts follow the entry row with their own stored fields, so the second
            // round keeps the text the first round added.
            for (Object text : texts) {
                form.addAll(Arrays.asList("prpDagentTextAgentTitle", property(text, "AgentTitle"), "prpDagentTextContext", property(text, "Context"),
                        "prpDagentTextSerialNo", property(text, "SerialNo"), "prpDagentTextValidDate", property(text, "ValidDate")));
            }
            ok(agents, agents.page(form.toArray(new String[0])));
        }
        // Both texts carry the date typed in the first round, because the second round posted the
        // first text's date back.
        ok(agents, "actionType", "view", "prpDagentAgentCode", "N01", "AgentCode", "N01");
        List<Object> texts = rows(agents, "prpDagentText");
        assertEquals(2, texts.size());
        for (Object text : texts) assertEquals("2026-01-05", property(text, "ValidDate"));
    }

    /**
     * Relations are keyed by business type, area and assessor code. One insert with two
     * comma-joined types writes one row per type for RL1.
     */
    @Test
    public void assessorRelationsAreInsertedPerTypeAndAssessorQueriedViewedReplacedAndDeleted() throws Exception {
        ok(screen(new UIPrpDassessorAction()), "actionType", "insert", "prpDAssessorCode", "RL1", "prpDAssessorName", "Related");
        Screen screen = screen(new UIPrpDassessorRelationAction());
        ok(screen, "actionType", "insert", "prpDAssessorRelationBusinessTypeCode", "01,02",
                "prpDAssessorRelationBusinessTypeName", "Type one,Type two", "prpDAssessorRelationAreaCode", "A1",
                "prpDAssessorRelationAreaName", "Area", "prpDAssessorCode", "", "prpDAssessorCode", "RL1", "prpDAssessorCode", "RL0");
        // At one row per page, RL1's two types make two pages, and each row carries the name of
        // its assessor.
        ok(screen, "actionType", "query", "prpDAssessorRelationCode", "RL1", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        assertEquals("Related", property(rows(screen, "prpDAssessorRelation").get(0), "Name"));
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(1, rows(screen, "prpDAssessorRelation").size());
        // the query's filter pages on: the second RL1 row, not the second of all rows (01/A1/RL1)
        assertEquals("02", ((PrpDAssessorDto) rows(screen, "prpDAssessorRelation").get(0)).getPrpDAssessorRelationDto().getBusinessTypeCode());
        // and the assessor screen's paging does not take the relation screen's condition
        ok(screen.then(new UIPrpDassessorAction()), "actionType", "queryContinue", "pageNo", "1");

        // The keys of both relation rows, aligned by index: types 01 and 02, each in area A1 for
        // RL1. checkboxSelect 1 picks the type 02 row and 0 the type 01 row.
        String[] keys = {"prpDAssessorRelationBusinessTypeCode", "01", "prpDAssessorRelationBusinessTypeCode", "02",
                "prpDAssessorRelationAreaCode", "A1", "prpDAssessorRelationAreaCode", "A1",
                "prpDAssessorRelationCode", "RL1", "prpDAssessorRelationCode", "RL1"};
        // view needs all three key parts and returns the assessor DTO with its relation inside.
        ok(screen, "actionType", "view", "prpDAssessorRelationBusinessTypeCode", "02", "prpDAssessorRelationAreaCode", "A1",
                "prpDAssessorRelationCode", "RL1");
        assertEquals("Type two", ((PrpDAssessorDto) screen.attributes.get("prpDAssessorDto")).getPrpDAssessorRelationDto().getBusinessTypeName());
        ok(screen, join(new String[] {"actionType", "prepareUpdate", "checkboxSelect", "1"}, keys));
        // prepareUpdate fills the relation DTO attribute itself, and its type name is checked
        // there.
        assertEquals("Type two", property(screen.attributes.get("prpDAssessorRelationDto"), "BusinessTypeName"));
        // the page's form: the relation (its hidden copies keep its key), the blank first assessor, the assessor
        String[] form = screen.page("actionType", "update", "prpDAssessorRelationBusinessTypeCode", "02", "prpDAssessorRelationBusinessTypeName", "Type three",
                "prpDAssessorRelationAreaCode", "A1", "prpDAssessorRelationAreaName", "Area", "prpDAssessorRelationCode", "RL1",
                "prpDAssessorCode", "", "prpDAssessorCode", "RL1");
        form[Arrays.asList(form).indexOf("prpDAssessorRelationBusinessTypeCode") + 1] = "03"; // a key part changed
        // The posted type code is now 03 instead of 02. The query at the end finds a 03 row and no
        // 02 row, so the update replaced the old key.
        ok(screen, form);
        // Deleting index 0 removes the type 01 row, leaving only the rekeyed row.
        ok(screen, join(new String[] {"actionType", "delete", "checkboxSelect", "0"}, keys));
        ok(screen, "actionType", "query", "prpDAssessorRelationCode", "RL1");
        List<Object> left = rows(screen, "prpDAssessorRelation");
        assertEquals(1, left.size());
        assertEquals("03", ((PrpDAssessorDto) left.get(0)).getPrpDAssessorRelationDto().getBusinessTypeCode());
    }

    @Test
    public void assessorValuationsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        // Valuations are keyed by code and year, so two years for V1 give two rows.
        Screen screen = screen(new UIPrpDassessorValuationAction());
        ok(screen, screen.page("actionType", "insert", "prpDAssessorValuationCode", "V1", "prpDAssessorValuationYear", "2020", "prpDAssessorValuationScore", "80"));
        ok(screen, screen.page("actionType", "insert", "prpDAssessorValuationCode", "V1", "prpDAssessorValuationYear", "2021", "prpDAssessorValuationScore", "90"));
        ok(screen, screen.page("actionType", "query", "prpDAssessorValuationCode", "V1", "rowsPerPage", "1"));
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        // This paging step posts rowsPerPage again alongside the page number.
        ok(screen, "actionType", "queryContinue", "pageNo", "2", "rowsPerPage", "1");
        assertEquals(1, ((Collection<?>) screen.attributes.get("prpDassessorValuationOverview")).size());
        ok(screen, screen.page("actionType", "view", "prpDAssessorValuationCode", "V1", "prpDAssessorValuationYear", "2020"));
        assertEquals("80.0", property(screen.attributes.get("prpDAssessorValuationDto"), "Score"));
        // Index-aligned keys: V1 with 2020 and V1 with 2021. checkboxSelect 1 prepares the 2021
        // row and 0 deletes the 2020 one.
        String[] keys = {"prpDAssessorValuationCode", "V1", "prpDAssessorValuationCode", "V1",
                "prpDAssessorValuationYear", "2020", "prpDAssessorValuationYear", "2021"};
        ok(screen, screen.page(join(new String[] {"actionType", "prepareUpdate", "checkboxSelect", "1"}, keys)));
        assertEquals("90.0", property(screen.attributes.get("prpDAssessorValuationDto"), "Score"));
        // Rewrites the 2021 score to 95; after the 2020 row is deleted, it reads back as the
        // double 95.0.
        ok(screen, screen.page("actionType", "update", "prpDAssessorValuationCode", "V1", "prpDAssessorValuationYear", "2021", "prpDAssessorValuationScore", "95"));
        ok(screen, screen.page(join(new String[] {"actionType", "delete", "checkboxSelect", "0"}, keys)));
        ok(screen, screen.page("actionType", "query", "prpDAssessorValuationCode", "V1"));
        List<?> left = new ArrayList<Object>((Collection<?>) screen.attributes.get("prpDassessorValuationOverview"));
        assertEquals(1, left.size());
        assertEquals("95.0", property(left.get(0), "Score"));
    }

    @Test
    public void agreementDetailsGetTheirHandlersAndSharesThenTheSharesAreReplaced() throws Exception {
        // Handlers and shares belong to an agreement number and risk code, which detail supplies
        // with every request.
        Screen screen = screen(new UIConfigAgreementDetailAction());
        String[] detail = {"prpDagreementDetAgreementNo", "AG1", "prpDagreementDetRiskCode", "0501"};
        for (String share : new String[] {"S1", "S2"}) { // the view's form: a blank handler and share, the agreement's risk
            // Each insert writes one handler and one share at 50, for S1 and then S2.
            ok(screen, screen.page(join(new String[] {"actionType", "insert", "handlerCode", "H" + share, "handlerName", "Handler",
                    "startDate", "2020-01-01", "endDate", "", "perforPercentage", "50", "validStatus", "1",
                    "agentCode", share, "agentName", "Share " + share, "factoragePer", "50"}, detail)));
        }
        ok(screen, screen.page(join(new String[] {"actionType", "view"}, detail)));
        // agentList holds the two shares written for AG1 and risk 0501.
        assertEquals(2, ((Collection<?>) screen.attributes.get("agentList")).size());
        // the listed shares' own form: a blank share, the shares (one cleared)
        ok(screen, screen.page("actionType", "update", "agentCode", "S3", "agentName", "Share three", "factoragePer", "100",
                "prpDagentSharePerAgentCode", "", "prpDagentSharePerAgentName", "Share S1", "prpDagentSharePerAgreementNo", "AG1",
                "prpDagentSharePerFactoragePer", "50", "prpDagentSharePerRiskCode", "0501",
                "prpDagentSharePerAgentCode", "S2", "prpDagentSharePerAgentName", "Share S2", "prpDagentSharePerAgreementNo", "AG1",
                "prpDagentSharePerFactoragePer", "50", "prpDagentSharePerRiskCode", "0501"));
        // The update posted S3 at 100 as a new share and the listed S1 row with its code cleared.
        // So S1 is dropped, S2 kept and S3 added, listed in that order.
        ok(screen, screen.page(join(new String[] {"actionType", "view"}, detail)));
        List<?> shares = new ArrayList<Object>((Collection<?>) screen.attributes.get("agentList"));
        assertEquals(2, shares.size());
        assertEquals("S2", property(shares.get(0), "AgentCode"));
        assertEquals("S3", property(shares.get(1), "AgentCode"));
    }

    @Test
    public void agreementHandlersKeepTheEndDatesGiven() throws Exception {
        Screen screen = screen(new UIConfigAgreementDetailAction());
        ok(screen, screen.page("actionType", "insert", "prpDagreementDetAgreementNo", "AG2", "prpDagreementDetRiskCode", "0501",
                "handlerCode", "HE1", "handlerName", "Handler", "startDate", "2020-01-01", "endDate", "2030-12-31",
                "perforPercentage", "100", "validStatus", "1", "agentCode", "", "agentName", "", "factoragePer", ""));
        // The end date is read straight from PrpDagreementHdl as text, so its stored value is
        // checked, not the screen's display of it.
        assertEquals("2030-12-31", UserPowerScreensTest.value("SELECT TO_CHAR(EndDate, 'YYYY-MM-DD') FROM PrpDagreementHdl WHERE AgreementNo = 'AG2' AND HandlerCode = 'HE1'"));
    }

    @Test
    public void personCustomersAreNumberedVersionedQueriedInEveryWayAndWrittenOff() throws Exception {
        Screen screen = screen(new UIPrpDcustomerPersonAction());
        // prepare with a system code keeps that code in the request attributes for the customer
        // pages.
        ok(screen, "actionType", "prepare", "system", "prpall");
        assertEquals("prpall", screen.attributes.get("system"));
        customers(screen, "prpDcustomerPerson");
    }

    @Test
    public void groupCustomersAreNumberedVersionedQueriedInEveryWayAndWrittenOff() throws Exception {
        Screen screen = screen(new UIPrpDcustomerGroupAction());
        customers(screen, "prpDcustomerGroup");
        // the linker's phone, which the view and update pages post to query1 and query3, filters the group's query
        ok(screen, "actionType", "insert", "prpDcustomerGroupCustomerCName", "Linked", "prpDcustomerGroupComCode", "00000000",
                "prpDcustomerGroupLinkerPhoneNumber", "5550100", "prpDcustomerGroupValidStatus", "1");
        // query1 with only the linker's phone finds the one group customer inserted with it.
        ok(screen, "actionType", "query1", "prpDcustomerGroupLinkerPhoneNumber", "5550100");
        assertEquals(1, rows(screen, "prpDcustomerGroup").size());
        assertEquals("Linked", property(rows(screen, "prpDcustomerGroup").get(0), "CustomerCName"));
    }

    @Test
    public void virtualCustomersAreNumberedVersionedQueriedInEveryWayAndWrittenOff() throws Exception {
        customers(screen(new UIPrpDcustomerVirtualAction()), "prpDcustomerVirtual");
    }

    @Test
    public void anUpdateAfterADeletedVersionStoresTheNextVersion() throws Exception {
        Screen screen = screen(new UIPrpDcustomerPersonAction());
        String p = "prpDcustomerPerson";
        // The insert creates version 1, and the query by name gives back the code the action
        // generated.
        ok(screen, screen.page("actionType", "insert", p + "CustomerCName", "Versioned", p + "ComCode", "00000000", p + "ValidStatus", "1"));
        ok(screen, screen.page("actionType", "query", p + "CustomerCName", "Versioned"));
        String code = property(rows(screen, p).get(0), "CustomerCode");
        String[] update = {"actionType", "update", p + "CustomerCode", code, p + "CustomerCName", "Versioned", p + "ComCode", "00000000"};
        // Each update writes the next version, so these two add 2 and 3.
        ok(screen, screen.page(update));
        ok(screen, screen.page(update));
        // version 2 deleted from the list; the next update takes one more than the highest, 4
        ok(screen, screen.page("actionType", "delete", "checkboxSelect", "0", p + "CustomerCode", code, p + "VersionNo", "2"));
        ok(screen, screen.page(update));
        ok(screen, screen.page("actionType", "query", p + "CustomerCode", code));
        List<String> versions = new ArrayList<String>();
        for (Object row : rows(screen, p)) {
            versions.add(property(row, "VersionNo"));
        }
        // The query lists versions in ascending order, so the gap where 2 was shows, and 2 is not
        // reused.
        assertEquals(Arrays.asList("1", "3", "4"), versions);
    }

    @Test
    public void rowsWithAnEmptyRequiredFieldAreNotWritten() throws Exception {
        Screen rates = screen(new UIPrpDagentRateAction());
        // The only filled rate row here, for 0501, leaves both max values empty, and the query
        // finds no rate written for E01.
        ok(rates, "actionType", "insert", "prpDagentAgentCode", "E01",
                "prpDagentRateRiskCode", "", "prpDagentRateRiskCode", "0501", "prpDagentRateRiskCode", "",
                "prpDagentRateMaxCommission", "", "prpDagentRateMaxCommission", "1", "prpDagentRateMaxCommission", "",
                "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue1", "", "prpDagentRateMaxValue1", "",
                "prpDagentRateMaxValue2", "", "prpDagentRateMaxValue2", "", "prpDagentRateMaxValue2", "");
        ok(rates, "actionType", "query", "AgentCode", "E01");
        assertEquals(0, rows(rates, "prpDagentRate").size());

        Screen texts = screen(new UIPrpDagentTextAction());
        // A text with a title but empty content is not written either.
        ok(texts, "actionType", "insert", "prpDagentAgentCode", "E01", "SerialNo", "0", "SerialNo", "1",
                "AgentTitle", "", "AgentTitle", "Title", "AgentTextContent", "", "AgentTextContent", "");
        ok(texts, "actionType", "query", "AgentCode", "E01");
        assertEquals(0, rows(texts, "prpDagentText").size());
        ok(texts, "actionType", "insert", "prpDagentAgentCode", "E02", "SerialNo", "0", "SerialNo", "1",
                "AgentTitle", "", "AgentTitle", "Kept", "AgentTextContent", "", "AgentTextContent", "body");
        // The only posted row again has a title and no content, and afterwards E02's earlier text
        // is still the only one.
        ok(texts, "actionType", "update", "prpDagentAgentCode", "E02", "validDate", "2026-01-05", "SerialNo", "0", "SerialNo", "1",
                "AgentTitle", "", "AgentTitle", "Title only", "AgentTextContent", "", "AgentTextContent", ""); // and the texts stay
        ok(texts, "actionType", "query", "AgentCode", "E02");
        assertEquals(1, rows(texts, "prpDagentText").size());
    }

    @Test
    public void theCustomerLookupServletSavesAndSelectsACustomerAndRedirectsWithIt() throws Exception {
        // An insert through the servlet must redirect to the customer-receiving page under the
        // posted system, with the new customer code in the query string.
        String saved = lookup("actionType", "insert", "customerType", "t", "prpDcustomerGroupCustomerCName", "Looked up",
                "prpDcustomerGroupComCode", "00000000", "system", "prpall", "ipPort", "localhost:8080");
        assertTrue(saved, saved.startsWith("http://localhost:8080/prpall/commonship/pub/receiveCustomerData.jsp?"));
        // The regular expression keeps what follows customerCode= up to the next ampersand.
        String code = saved.replaceAll(".*customerCode=([^&]*).*", "$1");
        // select with that code and version 1 under another system redirects under that system's
        // path. The name is form-encoded there, so its space becomes a plus.
        String selected = lookup("actionType", "select", "customerType", "t", "prpDcustomerGroupCustomerCode", code,
                "prpDcustomerGroupVersionNo", "1", "system", "claim", "ipPort", "localhost:8080");
        assertTrue(selected, selected.contains("/claim/") && selected.contains("customerCName=Looked+up"));
    }

    // ---------------------------------------------------------------------------------------------

    /** Asks UIPrpDcustomerInfoServlet with the parameters (name, value pairs); gives where it redirects. */
    private static String lookup(final String... parameters) throws Exception {
        // A one-element array lets the lambda record the redirect; it stays null if the servlet
        // never redirects.
        final String[] redirect = {null};
        HttpServletRequest request = (HttpServletRequest) java.lang.reflect.Proxy.newProxyInstance(
                HttpServletRequest.class.getClassLoader(), new Class[] {HttpServletRequest.class}, (proxy, method, args) -> {
                    // getParameter returns the value after the first matching name in the pairs,
                    // or null when the name is absent.
                    if (method.getName().equals("getParameter")) {
                        for (int i = 0; i < parameters.length; i += 2) if (parameters[i].equals(args[0])) return parameters[i + 1];
                    }
                    // getParameterValues always gives an empty array; every other request method
                    // returns null.
                    if (method.getName().equals("getParameterValues")) return new String[0];
                    return null;
                });
        HttpServletResponse response = (HttpServletResponse) java.lang.reflect.Proxy.newProxyInstance(
                HttpServletResponse.class.getClassLoader(), new Class[] {HttpServletResponse.class}, (proxy, method, args) -> {
                    // Only sendRedirect is recorded; every other response call returns null.
                    if (method.getName().equals("sendRedirect")) redirect[0] = (String) args[0];
                    return null;
                });
        // The servlet is called through doPost, with the proxies standing in for the request and
        // response.
        new UIPrpDcustomerInfoServlet().doPost(request, response);
        return redirect[0];
    }


    /**
     * A customer screen: two customers get numbers of their own at insert (version 1); an update
     * writes the next version; query2 finds the first versions, query1/3 and the paging the others; delete removes a
     * version and writeOff marks a customer invalid.
     */
    private static void customers(Screen screen, String prefix) throws Exception {
        // genCustomerCode must answer success before the inserts, which post no code, so the
        // action numbers the customers.
        ok(screen, "actionType", "prepareInsert");
        ok(screen, "actionType", "genCustomerCode");
        for (String name : new String[] {"Customer one", "Customer two"}) {
            ok(screen, "actionType", "insert", prefix + "CustomerCName", name, prefix + "ComCode", "00000000",
                    prefix + "ValidStatus", "1");
        }
        // The name filter Customer matches both, one per page: page 1 gives the first code, and
        // page 2 the second at version 1.
        ok(screen, "actionType", "query", prefix + "ComCode", "00000000", prefix + "CustomerCName", "Customer", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        String one = property(rows(screen, prefix).get(0), "CustomerCode");
        ok(screen, "actionType", "queryContinue", "pageNo", "2", "rowsPerPage", "1");
        String two = property(rows(screen, prefix).get(0), "CustomerCode");
        assertEquals("1", property(rows(screen, prefix).get(0), "VersionNo"));

        ok(screen, "actionType", "view", prefix + "CustomerCode", one, prefix + "VersionNo", "1");
        assertEquals("Customer one", property(screen.attributes.get(prefix + "Dto"), "CustomerCName"));
        // The list's hidden keys for both rows, with code and version aligned by index;
        // checkboxSelect picks which row.
        String[] keys = {prefix + "CustomerCode", one, prefix + "CustomerCode", two, prefix + "VersionNo", "1", prefix + "VersionNo", "1"};
        ok(screen, join(new String[] {"actionType", "prepareUpdate", "checkboxSelect", "1"}, keys));
        assertEquals("Customer two", property(screen.attributes.get(prefix + "Dto"), "CustomerCName"));
        // The update writes a new version, so Renamed is stored as version 2 of two, and the view
        // below finds it there.
        ok(screen, "actionType", "update", prefix + "CustomerCode", two, prefix + "CustomerCName", "Renamed",
                prefix + "ComCode", "00000000", prefix + "ValidStatus", "1");
        ok(screen, "actionType", "view", prefix + "CustomerCode", two, prefix + "VersionNo", "2");
        assertEquals("Renamed", property(screen.attributes.get(prefix + "Dto"), "CustomerCName"));

        // query2 still makes two pages of one row although two now has two versions.
        ok(screen, "actionType", "query2", prefix + "CustomerCName", "Customer", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        ok(screen, "actionType", "query2Continue", "pageNo", "2", "rowsPerPage", "1");
        assertEquals(1, rows(screen, prefix).size());
        // query1 by code lists both of two's versions, 1 and 2, and its paging keeps the same two.
        ok(screen, "actionType", "query1", prefix + "CustomerCode", two);
        assertEquals(2, rows(screen, prefix).size());
        ok(screen, "actionType", "query1Continue", "pageNo", "1");
        assertEquals(2, rows(screen, prefix).size());
        // query3 loads a single version into the DTO attribute rather than a row list.
        ok(screen, "actionType", "query3", prefix + "CustomerCode", one, prefix + "VersionNo", "1");
        assertEquals("Customer one", property(screen.attributes.get(prefix + "Dto"), "CustomerCName"));

        // Deleting index 0 removes version 1 of one; the name query after it still finds two rows.
        ok(screen, join(new String[] {"actionType", "delete", "checkboxSelect", "0"}, keys));
        ok(screen, "actionType", "query", prefix + "ComCode", "00000000", prefix + "CustomerCName", "Customer");
        assertEquals(2, rows(screen, prefix).size());
        // writeOff also marks the customers' master row, which nothing in this program writes.
        PrpDcustomerDto master = new PrpDcustomerDto();
        // The master row is written with the code alone, so writeOff has a row to mark; it is
        // deleted at the end of this helper.
        master.setCustomerCode(two);
        new PrpDcustomerInsertCommand(master).execute();
        // writeOff of version 2 sets ValidStatus 0 both on that version and on the master row, and
        // both are read back below.
        ok(screen, "actionType", "writeOff", "checkboxSelect", "0", prefix + "CustomerCode", two, prefix + "VersionNo", "2");
        ok(screen, "actionType", "query3", prefix + "CustomerCode", two, prefix + "VersionNo", "2");
        assertEquals("0", property(screen.attributes.get(prefix + "Dto"), "ValidStatus"));
        assertEquals("0", ((PrpDcustomerDto) new PrpDcustomerFindByPrimaryKeyCommand(two).execute()).getValidStatus());
        new PrpDcustomerDeleteCommand(two).execute();
    }


    /**
     * Logs in through the user action and continues from that screen with the given action, so
     * every request of a test runs after the login.
     */
    static Screen screen(Action action) throws Exception {
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        return login.then(action);
    }

    /**
     * Inserts the two rows (name, value pairs of properties; skipped when null), queries them a
     * page at a time, views the first, prepares the second for update and updates it, then deletes
     * the first. The key properties are what the list's hidden inputs carry.
     */
    private static void crud(Screen screen, String prefix, String[] key, String[] first, String[] second,
            String viewed, String field, String value, String... query) throws Exception {
        // When the rows are null, the caller has already inserted two rows that the query finds.
        if (first != null) {
            ok(screen, params("insert", prefix, first));
            ok(screen, params("insert", prefix, second));
        }
        // One row per page, so the two rows give two pages; query supplies the screen's own filter
        // pairs.
        List<String> q = new ArrayList<String>(Arrays.asList("actionType", "query", "rowsPerPage", "1"));
        q.addAll(Arrays.asList(query));
        ok(screen, q.toArray(new String[0]));
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        // Row one comes from page 1 and row two from page 2, and their key values drive the view,
        // select and delete requests.
        Object one = rows(screen, prefix).get(0);
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        Object two = rows(screen, prefix).get(0);

        // view holds actionType, view, and then one name, value pair per key, so key i's value
        // sits at index 3 + 2i. With CentreCode and UnitCode, those are indices 3 and 5, which the
        // later views overwrite.
        List<String> view = new ArrayList<String>(Arrays.asList("actionType", "view"));
        for (String k : key) view.addAll(Arrays.asList(prefix + k, property(one, k)));
        ok(screen, view.toArray(new String[0]));
        assertEquals(property(one, viewed), property(screen.attributes.get(prefix + "Dto"), viewed));

        List<String> select = new ArrayList<String>();
        // Each key is posted twice, row one's value and then row two's, as the list's hidden
        // inputs carry them. So checkboxSelect 1 picks row two and 0 picks row one.
        for (String k : key) select.addAll(Arrays.asList(prefix + k, property(one, k), prefix + k, property(two, k)));
        List<String> prepare = new ArrayList<String>(Arrays.asList("actionType", "prepareUpdate", "checkboxSelect", "1"));
        prepare.addAll(select);
        ok(screen, prepare.toArray(new String[0]));
        Object dto = screen.attributes.get(prefix + "Dto");
        assertEquals(property(two, viewed), property(dto, viewed));

        List<String> update = new ArrayList<String>(Arrays.asList("actionType", "update"));
        // Every getter of the prepared DTO is posted back under the prefix, with field replaced by
        // value; the other fields are posted as read, and null ones as null.
        for (String p : propertyNames(dto)) {
            update.addAll(Arrays.asList(prefix + p, p.equals(field) ? value : property(dto, p)));
        }
        ok(screen, update.toArray(new String[0]));
        for (int i = 0; i < key.length; i++) view.set(3 + 2 * i, property(two, key[i]));
        // run rather than ok: only the DTO the view leaves is checked, not the view's result.
        screen.run(view.toArray(new String[0]));
        assertEquals(value, property(screen.attributes.get(prefix + "Dto"), field));

        // delete reuses the select pairs with checkboxSelect 0, removing row one.
        List<String> delete = new ArrayList<String>(Arrays.asList("actionType", "delete", "checkboxSelect", "0"));
        delete.addAll(select);
        ok(screen, delete.toArray(new String[0]));
        for (int i = 0; i < key.length; i++) view.set(3 + 2 * i, property(one, key[i]));
        // After the delete, viewing row one must leave no DTO attribute.
        screen.run(view.toArray(new String[0]));
        assertNull(screen.attributes.get(prefix + "Dto"));
    }

    /** Runs the request and fails with its exception unless it succeeded. */
    static void ok(Screen screen, String... parameters) throws Exception {
        // Any result other than success fails, with the parameters as the message and the screen's
        // exception as the cause, so a failing request shows what was posted and why.
        if (!"success".equals(screen.run(parameters))) {
            throw new AssertionError(Arrays.toString(parameters), screen.exception());
        }
    }

    static String[] join(String[] first, String[] second) {
        // Concatenates the two parameter arrays into a new array, first then second.
        List<String> out = new ArrayList<String>(Arrays.asList(first));
        out.addAll(Arrays.asList(second));
        return out.toArray(new String[0]);
    }

    private static String[] params(String actionType, String prefix, String[] properties) {
        List<String> out = new ArrayList<String>(Arrays.asList("actionType", actionType));
        // Each property name gets the prefix, as the forms name their fields. properties must hold
        // pairs, because an odd length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < properties.length; i += 2) out.addAll(Arrays.asList(prefix + properties[i], properties[i + 1]));
        return out.toArray(new String[0]);
    }

    @SuppressWarnings("unchecked")
    static List<Object> rows(Screen screen, String prefix) {
        // Row lists are stored under prefix plus Overview. A missing list fails with that name,
        // and the copy lets callers index into it.
        Object rows = screen.attributes.get(prefix + "Overview");
        assertNotNull(prefix + "Overview", rows);
        return new ArrayList<Object>((Collection<Object>) rows);
    }

    private static List<String> propertyNames(Object bean) {
        List<String> names = new ArrayList<String>();
        for (java.lang.reflect.Method m : bean.getClass().getMethods()) {
            // Every public no-argument getter counts, including inherited ones, except getClass,
            // which Object declares. The names lose their get prefix, and their order follows
            // getMethods, which is unspecified.
            if (m.getName().startsWith("get") && m.getParameterTypes().length == 0 && m.getDeclaringClass() != Object.class) {
                names.add(m.getName().substring(3));
            }
        }
        return names;
    }

    static String property(Object bean, String name) throws Exception {
        // A null bean fails with the property name as the message.
        assertNotNull(name, bean);
        // The getter is found by get plus the name, and a missing getter throws
        // NoSuchMethodException. String.valueOf turns the value into text, so a double 12 reads
        // 12.0, while null stays null.
        Object value = bean.getClass().getMethod("get" + name).invoke(bean);
        return value == null ? null : String.valueOf(value);
    }
}
