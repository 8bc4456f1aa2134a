/*
 * Tests company-tree queries across several screens against one shared company tree that the class
 * set-up writes once. It also covers tree-shaped catastrophe and over-pay codes, underwriting
 * power, and a company's entry lines. Most tests post request parameters to a screen, then read
 * the list the screen leaves under a named attribute. The codes helper reduces those rows to one
 * property each, so the asserted strings keep the screen's row order. Rows inserted by one test
 * stay in the database for later tests, and user U141 and grade R141 from the set-up are used
 * throughout.
 */
package com.sylarix.platform.ui;

import static com.sylarix.platform.ui.ProductScreensTest.join;
import static com.sylarix.platform.ui.UserPowerScreensTest.ok;
import static com.sylarix.platform.ui.UserPowerScreensTest.rows;
import static com.sylarix.platform.ui.UserPowerScreensTest.screen;
import static com.sylarix.platform.ui.UserPowerScreensTest.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.bl.facade.BLUtiUwLevelFacade;
import com.sylarix.platform.dto.domain.PrpDCatastropheDto;
import com.sylarix.platform.dto.domain.PrpDOverPayDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.UtiBulletinDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.platform.dto.domain.UtiUserGradeDto;
import com.sylarix.platform.dto.domain.UtiUwLevelDto;
import com.sylarix.platform.ui.control.action.UIPrpDCatastropheAction;
import com.sylarix.platform.ui.control.action.UIPrpDOverPayAction;
import com.sylarix.platform.ui.control.action.UIPrpDcompanyAction;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.platform.ui.control.action.UIUtiBulletinAction;
import com.sylarix.platform.ui.control.action.UIUtiUserGradeAction;
import com.sylarix.platform.ui.control.facade.UIUtiJfeeConfigSubFacade;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.struts.action.Action;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs whose given SQL walks a tree with START WITH ... CONNECT BY, on a company tree
 * of the root 00000000 (its own parent), the branch 41000000 with the offices 41010000 and 41020000,
 * and the closed branch 42000000 with the office 42010000.
 */
public class CompanyTreeScreensTest {

    @BeforeClass
    public static void tree() throws Exception {
        // The database must be running before the first MERGE below, and it stays shared by every
        // test in the class.
        TestDatabase.start();
        // MERGE ... KEY (ComCode) inserts the row or replaces the one with that code, so the
        // set-up can run again over rows already present.
        String company = "MERGE INTO PrpDcompany (ComCode, ComCName, UpperComCode, ValidStatus) KEY (ComCode) VALUES ";
        // Branch 42000000 is written with ValidStatus '0', while its office 42010000 is '1'; the
        // tests use this to tell a closed branch from a valid one.
        sql(company + "('41000000', 'Branch one', '00000000', '1')",
            company + "('41010000', 'Office one-one', '41000000', '1')",
            company + "('41020000', 'Office one-two', '41000000', '1')",
            company + "('42000000', 'Branch two', '00000000', '0')",
            company + "('42010000', 'Office two-one', '42000000', '1')",
            "MERGE INTO PrpDuser (UserCode, UserName, Password, ComCode, ValidStatus) KEY (UserCode)"
                + " VALUES ('U141', 'Branch clerk', 'p141', '41000000', '1')",
            "MERGE INTO UtiGrade (GradeCode, GradeName, GradeLevel) KEY (GradeCode) VALUES ('R141', 'Clerk', '1')");
    }

    @Test
    public void theCompanyTreeWithSubCompaniesLeavesOutAClosedBranchButNotAClosedRoot() throws Exception {
        Screen companies = screen(new UIPrpDcompanyAction());
        // Starting at a valid branch gives the branch first, then its two offices.
        assertEquals("[41000000, 41010000, 41020000]", companyTree(companies, "41000000"));
        // Starting at the closed branch itself still lists it and its office, so the status check
        // leaves out only closed sub-companies, not the starting company.
        assertEquals("[42000000, 42010000]", companyTree(companies, "42000000"));
        String whole = companyTree(companies, "00000000");
        // The root is its own parent, yet the walk from it must start with 00000000 and reach
        // 41020000. It must not contain 42010000, which sits under the closed branch 42000000.
        assertTrue(whole.startsWith("[00000000, ") && whole.contains("41020000") && !whole.contains("4201"));
    }

    @Test
    public void theUsersCompanyTreeShowsTheValidSubCompanies() throws Exception {
        Screen users = screen(new UIPrpDuserAction());
        // processURL is a template with {ComCode} filled in per company, so each listed company
        // shows up in the output as c=<code>.
        users.run("actionType", "showCompanyTree", "prpDuserComCode", "00000000", "prpDuserWithSubCompany", "1", "processURL", "c={ComCode}");
        // The tree page is written in GB2312, so the bytes are decoded with that charset before
        // searching.
        String tree = users.output.toString("GB2312");
        assertTrue(tree.contains("c=41010000") && tree.contains("c=41020000") && !tree.contains("c=42010000"));
    }

    @Test
    public void userGradesByUserCodeAreThoseInTheCompanyAndItsValidSubCompanies() throws Exception {
        Screen userGrades = screen(new UIUtiUserGradeAction());
        // Five grades are inserted for U141, one in each company of the tree, including the closed
        // branch's office and the root.
        for (String comCode : new String[] {"41000000", "41010000", "41020000", "42010000", "00000000"}) {
            ok(userGrades, "insert", "comCode", comCode, "utiUserGradeUserCode", "U141", "utiUserGradeGradeCode", "R141");
        }
        // Two rows per page splits the three expected rows over page 1 (two rows) and page 2 (one
        // row), so the paging query must keep the tree condition too.
        List<UtiUserGradeDto> rows = rows(userGrades, "utiUserGradeOverview", "queryByUserCode", "utiUserGradeUserCode", "U141",
                "utiUserGradeComCode", "41000000", "rowsPerPage", "2");
        rows.addAll(UserPowerScreensTest.<UtiUserGradeDto>rows(userGrades, "utiUserGradeOverview", "queryByUserCodeContinue",
                "utiUserGradeComCode", "41000000", "pageNo", "2"));
        // 42010000 is not under 41000000, and the root 00000000 is its parent, not a sub-company,
        // so both are left out.
        assertEquals("[41000000, 41010000, 41020000]", codes(rows, "ComCode"));
        // From the root, four of the five grades count: 00000000, 41000000, 41010000 and 41020000.
        // 42010000 is dropped because its branch 42000000 is closed.
        assertEquals(4, rows(userGrades, "utiUserGradeOverview", "queryByUserCode", "utiUserGradeUserCode", "U141",
                "utiUserGradeComCode", "00000000").size());
    }

    @Test
    public void aUsersBulletinsAreHisOwnAndThoseOfHisCompanyAndItsSubCompanies() throws Exception {
        Screen bulletins = screen(new UIUtiBulletinAction());
        // Each reader is {title, valid company, valid employee}; a bulletin is meant either for a
        // company or for the single user U141.
        String[][] readers = {{"Office one-one", "41010000", ""}, {"Office two-one", "42010000", ""}, {"Brother", "41000000", ""},
            {"Clerk", "", "U141"}, {"Head office", "00000000", ""}};
        for (String[] reader : readers) {
            ok(bulletins, "insert", "utiBulletinTitle", reader[0], "utiBulletinStartTime", "2024-01-01 00:00:00",
                    "utiBulletinEndTime", "2099-12-31 00:00:00", "utiBulletinInputTime", "2024-01-01 00:00:00", "utiBulletinOperateCode", "admin",
                    "utiBulletinContentContext", "Text", "utiBulletinPopedomValidCompany", reader[1], "utiBulletinPopedomValidEmployee", reader[2]);
        }
        // U141 belongs to 41000000, so its bulletins are those for its own company, its
        // sub-companies and itself.
        Screen clerk = as("U141", new UIUtiBulletinAction());
        List<UtiBulletinDto> rows = rows(clerk, "utiBulletinOverview", "queryByUser", "rowsPerPage", "2");
        rows.addAll(UserPowerScreensTest.<UtiBulletinDto>rows(clerk, "utiBulletinOverview", "queryByUserContinue", "pageNo", "2"));
        // Office one-one (sub-company), Brother (own company) and Clerk (the user) are kept.
        // Office two-one is under the other branch, and Head office is a parent, so both are
        // dropped.
        assertEquals("[Office one-one, Brother, Clerk]", codes(rows, "Title"));
    }

    @Test
    public void feeConfigurationSubsMayBeChangedWhereTheUsersCompanyTreeHoldsTheirOperatingCompany() throws Exception {
        // All four subs hang off this one main row, which the query below selects by MainID.
        sql("MERGE INTO UtiJfeeConfigMain (MainID, ClassCode, RiskCode, ComCode, ValidDate, JFeeConfigType, ValidStatus) KEY (MainID)"
                + " VALUES (1414000001, '14', '1401', '00000000', DATE '2024-01-01', '2', '1')");
        String[] operating = {"00000000", "41000000", "41010000", "42010000"};
        // SubID is built as "141400000" + i, so the subs are 1414000000 to 1414000003 for
        // 00000000, 41000000, 41010000 and 42010000.
        for (int i = 0; i < operating.length; i++) {
            sql("MERGE INTO UtiJfeeConfigSub (SubID, MainID, ClassCode, RiskCode, OperateComCode, ValidStatus) KEY (SubID)"
                    + " VALUES (141400000" + i + ", 1414000001, '14', '1401', '" + operating[i] + "', '1')");
        }
        // The facade is run as U141, whose company 41000000 decides which subs may be changed.
        Screen subs = as("U141", new UIUtiJfeeConfigSubFacade());
        // Two rows per page again forces the second page through queryContinue.
        List<UtiJfeeConfigSubDto> rows = facade(subs, "query", "utiJfeeConfigSubMainID", "1414000001", "rowsPerPage", "2");
        rows.addAll(CompanyTreeScreensTest.<UtiJfeeConfigSubDto>facade(subs, "queryContinue", "pageNo", "2"));
        // Every sub is listed, whatever its operating company; the tree only affects UpdateFlag.
        assertEquals("[00000000, 41000000, 41010000, 42010000]", codes(rows, "OperateComCode"));
        // UpdateFlag is "true" only for subs whose operating company lies in U141's tree (41000000
        // and 41010000). It is empty for the root and for 42010000; empty strings print as nothing
        // between the commas.
        assertEquals("[, true, true, ]", codes(rows, "UpdateFlag"));
        // SubID 1414000002 is i = 2, the sub for 41010000, so its single view must also carry
        // "true".
        subs.run("actionType", "view", "utiJfeeConfigSubSubID", "1414000002");
        assertEquals("true", ((UtiJfeeConfigSubDto) subs.attributes.get("utiJfeeConfigSubDto")).getUpdateFlag());
        // SubID 1414000003 is i = 3, the sub for 42010000, outside U141's tree, so the flag stays
        // empty.
        subs.run("actionType", "prepareUpdateComCode", "utiJfeeConfigSubSubID", "1414000003");
        assertEquals("", ((UtiJfeeConfigSubDto) subs.attributes.get("utiJfeeConfigSubDto")).getUpdateFlag());
        // With updateFlag 1 the query returns only the subs the user may change.
        assertEquals("[41000000, 41010000]", codes(facade(subs, "query", "utiJfeeConfigSubMainID", "1414000001", "updateFlag", "1"), "OperateComCode"));
        // The same filter holds when RiskCode is posted twice with different values.
        assertEquals("[41000000, 41010000]", codes(facade(subs, "query", "utiJfeeConfigSubMainID", "1414000001", "updateFlag", "1",
                "utiJfeeConfigSubRiskCode", "1401", "utiJfeeConfigSubRiskCode", "1402"), "OperateComCode"));
    }

    @Test
    public void deletingACatastropheCodeDeletesTheCodesUnderItEvenBelowACodeThatIsItsOwnUpper() throws Exception {
        Screen codes = screen(new UIPrpDCatastropheAction());
        // Each pair is {code, upper code}. 6141 is its own upper, 61410001 and 61410002 hang under
        // it, 614100011 hangs under 61410001, and 6142 has a blank upper.
        String[][] tree = {{"6141", "6141"}, {"61410001", "6141"}, {"61410002", "6141"}, {"614100011", "61410001"}, {"6142", ""}};
        for (String[] code : tree) {
            ok(codes, "insert", "PrpDCatastropheCode", code[0], "PrpDCatastropheUpperCode", code[1], "PrpDCatastropheName", "Quake");
        }
        // checkboxSelect is an index into the posted codes; 0 picks the only code given here.
        ok(codes, "delete", "checkboxSelect", "0", "prpDCatastropheCatastropheCode", "61410001");
        // Deleting 61410001 also removed 614100011 beneath it, while its sibling 61410002, the
        // root 6141 and the unrelated 6142 remain.
        assertEquals("[6141, 61410002, 6142]", codes(rows(codes, "prpDcatastropheOverview", "query", "PrpDCatastropheCode", "614*"), "CatastropheCode"));
        // 6141 is its own upper, so the delete must still reach 61410002 below it despite that
        // loop.
        ok(codes, "delete", "checkboxSelect", "0", "prpDCatastropheCatastropheCode", "6141");
        // Only 6142 is left, since its blank upper ties it to no other code.
        assertEquals("[6142]", codes(rows(codes, "prpDcatastropheOverview", "query", "PrpDCatastropheCode", "614*"), "CatastropheCode"));
    }

    @Test
    public void deletingAnOverPayCodeDeletesTheCodesUnderIt() throws Exception {
        Screen codes = screen(new UIPrpDOverPayAction());
        // The same shape as the catastrophe codes: 7141 is its own upper with a two-level chain
        // beneath it, and 7142 stands alone.
        String[][] tree = {{"7141", "7141"}, {"71410001", "7141"}, {"714100011", "71410001"}, {"7142", ""}};
        for (String[] code : tree) {
            ok(codes, "insert", "PrpDOverPayCode", code[0], "PrpDOverPayUpperCode", code[1], "PrpDOverPayName", "Over");
        }
        ok(codes, "delete", "checkboxSelect", "0", "prpDOverPayOverPayCode", "7141");
        // One delete at the root takes its child 71410001 and grandchild 714100011 with it.
        assertEquals("[7142]", codes(rows(codes, "prpDOverPayOverview", "query", "PrpDOverPayCode", "714*"), "OverPayCode"));
    }

    @Test
    public void anUnderwritingLevelGivesPowerOverTheValidSubCompaniesOfItsCompany() throws Exception {
        // The key spans six columns, so a user may hold several levels that differ only by
        // company, model, node or type.
        String level = "MERGE INTO UtiUwLevel (UserCode, ComCode, RiskCode, ModelNo, NodeNo, ValidStatus, UwType, ClassCode)"
                + " KEY (UserCode, ComCode, RiskCode, ModelNo, NodeNo, UwType) VALUES ";
        // U141 holds level 1/3 at 41000000. U142 holds levels at 41010000 and 42010000 (node 2)
        // and at 41020000 (node 5), all of type T14.
        sql(level + "('U141', '41000000', '*', 1, 3, '1', 'T14', '*')", level + "('U142', '41010000', '*', 1, 2, '1', 'T14', '*')",
            level + "('U142', '42010000', '*', 1, 2, '1', 'T14', '*')", level + "('U142', '41020000', '*', 1, 5, '1', 'T14', '*')");
        // addPower returns a condition string that is used below as the WHERE clause of a query on
        // UtiUwLevel.ComCode.
        String power = new BLUtiUwLevelFacade().addPower("41000000", "U141", "UtiUwLevel", "ComCode", "T14", true);
        // The ORDER BY is appended to the condition so the result order is fixed. The last two
        // arguments ask for page 1 of at most 10 rows.
        Collection<UtiUwLevelDto> levels = new BLUtiUwLevelFacade().findByConditions(power + " ORDER BY ComCode", 1, 10).getResult();
        // 42010000 is outside 41000000's tree. 41020000 is a valid sub-company too, and its row
        // differs from the 41010000 row only by node 5 instead of 2.
        assertEquals("[41000000, 41010000]", codes(new ArrayList<UtiUwLevelDto>(levels), "ComCode"));
    }

    @Test
    public void aCompanysLinesAreAddedFromItsPagesEntryLinesAndThoseLeftBlankAreNotSent() throws Exception {
        // The agent and currency codes used by the entry lines must exist before the company is
        // saved.
        sql("MERGE INTO PrpDagent (AgentCode, AgentName) KEY (AgentCode) VALUES ('A141', 'Agent one'), ('A142', 'Agent two')",
            "MERGE INTO PrpDcurrency (CurrencyCode, CurrencyCName) KEY (CurrencyCode) VALUES ('CNY', 'Yuan')");
        Screen companies = screen(new UIPrpDcompanyAction());
        String[] company = {"prpDcompanyComCode", "C1410000", "prpDcompanyComCName", "Lined", "prpDcompanyComAttribute", "1"};
        // Each line kind (agent, sector user, bank) is posted once with every field empty, as a
        // blank entry line on the page.
        String[] blankLines = {"prpDcomAgentAgentCode", "", "prpDcomAgentAgreementNo", "", "prpDcomAgentValidStatus", "",
            "prpDSectorUserSectorCode", "", "prpDSectorUserUserCode", "", "prpDSectorUserValidStatus", "", "prpDCompanyBankCurrencyCode", "",
            "prpDCompanyBankBankName", "", "prpDCompanyBankAccount", "", "prpDCompanyBankAccountHolder", "", "prpDCompanyBankValidStatus", ""};
        // On insert the blank lines go with one filled agent line, so the company should get only
        // agent A141 with agreement G1.
        ok(companies, "insert", join(company, blankLines, new String[] {"prpDcomAgentAgentCode", "A141", "prpDcomAgentAgreementNo", "G1",
            "prpDcomAgentValidStatus", "1"}));
        // The update sends a second agent, a sector user and a bank line, then repeats the A141
        // line the page already lists, so all of them end up on the company.
        ok(companies, "update", join(company, blankLines, new String[] {"prpDcomAgentAgentCode", "A142", "prpDcomAgentAgreementNo", "G2",
            "prpDcomAgentValidStatus", "1", "prpDSectorUserSectorCode", "41010000", "prpDSectorUserUserCode", "U141", "prpDSectorUserValidStatus", "1",
            "prpDCompanyBankCurrencyCode", "CNY", "prpDCompanyBankBankName", "Bank", "prpDCompanyBankAccount", "9", "prpDCompanyBankAccountHolder", "Lined",
            "prpDCompanyBankValidStatus", "1"}, new String[] {"prpDcomAgentAgentCode", "A141", "prpDcomAgentAgreementNo", "G1",
            "prpDcomAgentValidStatus", "1"})); // the entry lines, then the line the page lists
        ok(companies, "view", "prpDcompanyComCode", "C1410000");
        PrpDcompanyDto viewed = (PrpDcompanyDto) companies.attributes.get("prpDcompanyDto");
        String agents = codes(new ArrayList<Object>(viewed.getComAgents()), "AgreementNo");
        // The two agreements may come back in either order; the regex fixes the count at two and
        // the contains checks fix which ones.
        assertTrue(agents, agents.matches("\\[G., G.\\]") && agents.contains("G1") && agents.contains("G2"));
        // The sector user line was posted with code 41010000, and the view resolves it to that
        // company's name.
        assertEquals("[Office one-one]", codes(new ArrayList<Object>(viewed.getSectorUsers()), "SectorCName"));
        assertEquals("[9]", codes(new ArrayList<Object>(viewed.getBankInfo()), "Account"));
    }

    /** The codes of the company tree the company screen shows from the company, with its sub-companies. */
    private static String companyTree(Screen companies, String comCode) throws Exception {
        // The company screen puts the tree rows under companyList; the same request as the user
        // screen's tree is posted.
        List<PrpDcompanyDto> rows = rows(companies, "companyList", "showCompanyTree", "prpDuserComCode", comCode,
                "prpDuserWithSubCompany", "1", "processURL", "c={ComCode}");
        return codes(rows, "ComCode");
    }

    /** The property of each row, in order. */
    private static String codes(List<?> rows, String property) throws Exception {
        // Each row's getter is looked up by reflection. A property without a public get<Property>
        // method throws NoSuchMethodException and fails the test.
        List<Object> values = new ArrayList<Object>();
        for (Object row : rows) {
            values.add(row.getClass().getMethod("get" + property).invoke(row));
        }
        // List.toString gives "[a, b, c]", and an empty list gives "[]", which is the form every
        // assertion compares against.
        return values.toString();
    }

    /** The rows the fee configuration facade lists for the request. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> facade(Screen subs, String actionType, String... parameters) throws Exception {
        // actionType is put in front because the varargs carry only the other parameters.
        String[] all = new String[parameters.length + 2];
        all[0] = "actionType";
        all[1] = actionType;
        System.arraycopy(parameters, 0, all, 2, parameters.length);
        subs.run(all);
        // Copies the overview into a new list so callers can addAll the next page's rows onto it.
        return new ArrayList<T>((Collection<T>) subs.attributes.get("utiJfeeConfigSubOverview"));
    }

    /** The screen after the user logged in through the login page. */
    private static Screen as(String userCode, Action action) throws Exception {
        Screen login = new Screen(new UIPrpDuserAction());
        // Logs in through the user screen first, then continues with the given action, so that
        // action runs with the logged-in user.
        login.run("actionType", "login", "userCode", userCode, "password", "secret", "systemCode", "platform");
        return login.then(action);
    }
}
