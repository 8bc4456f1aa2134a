/*
 * Drives each code-table screen's Struts action through a logged-in Screen session against the
 * test database, posting requests the way the generic view does. Each test hands crud a table
 * prefix, an action, the key property names, two rows, a query filter and one property to change.
 * crud then inserts both rows, queries them one per page and pages on, views one, prepares and
 * posts an update, deletes one and queries again. post builds the parameter list and ok fails the
 * test unless the run answers "success". The other helpers read results back from the screen's
 * request attributes: the Dto attribute, the first Collection as rows, and the form "fm" for the
 * count.
 */
package com.sylarix.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.sylarix.platform.ui.control.action.UIPrpDMedicalAction;
import com.sylarix.platform.ui.control.action.UIPrpDaccItemAction;
import com.sylarix.platform.ui.control.action.UIPrpDaccountAction;
import com.sylarix.platform.ui.control.action.UIPrpDareaGroupAction;
import com.sylarix.platform.ui.control.action.UIPrpDartItemAction;
import com.sylarix.platform.ui.control.action.UIPrpDarticleAction;
import com.sylarix.platform.ui.control.action.UIPrpDclaimAvgAction;
import com.sylarix.platform.ui.control.action.UIPrpDcomAccountAction;
import com.sylarix.platform.ui.control.action.UIPrpDdeprecateRateAction;
import com.sylarix.platform.ui.control.action.UIPrpDfieldExtAction;
import com.sylarix.platform.ui.control.action.UIPrpDidentifierAction;
import com.sylarix.platform.ui.control.action.UIPrpDinjuryGradeAction;
import com.sylarix.platform.ui.control.action.UIPrpDplaneAction;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.platform.ui.control.action.UIPrpXPcolAction;
import com.sylarix.platform.ui.control.action.UIPrpXPformAction;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.beans.Introspector;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.Action;
import org.junit.BeforeClass;
import org.junit.Test;

/** The code-table screens, after login, as the generic view posts them. */
public class CodeTableScreensTest {

    @BeforeClass
    public static void database() {
        // Runs once before all tests; execute calls start again and takes its connection from what
        // start returns.
        TestDatabase.start();
    }

    @Test
    public void accountingItems() throws Exception {
        // crud asserts a count of 2 after querying with the filter, so the filter must match both
        // inserted rows and no others left in the table.
        crud("prpDaccItem", new UIPrpDaccItemAction(), new String[] {"AccItemCode", "AccYear"},
                new String[] {"AccItemCode", "T1", "AccYear", "2024", "PositiveCName", "One"},
                new String[] {"AccItemCode", "T2", "AccYear", "2024", "PositiveCName", "Two"},
                new String[] {"AccItemCode", "T*"}, "PositiveCName", "Renamed");
    }

    @Test
    public void reinsurerAccounts() throws Exception {
        Screen screen = crud("prpDaccount", new UIPrpDaccountAction(), new String[] {"ReinsCode", "SerialNo"},
                new String[] {"ReinsCode", "TR", "SerialNo", "1", "AccountName", "One", "StartDate", "2024-01-01"},
                new String[] {"ReinsCode", "TR", "SerialNo", "2", "AccountName", "Two", "StartDate", "2024-01-01"},
                new String[] {"ReinsCode", "TR"}, "AccountName", "Renamed");
        // the dates are compared as dates: a range finds the account that starts within it
        post(screen, "query", "prpDaccount", new String[] {"ReinsCode", "TR", "StartDate", "2023-12-01 : 2024-01-31"});
        // crud has already deleted the first account, so only serial 2 with ReinsCode TR remains;
        // its start date lies inside the range, giving a count of 1.
        assertEquals(1, count(screen));
    }

    @Test
    public void companyAccounts() throws Exception {
        // The filter is on Currency alone; both rows share TC and differ only in ComCode.
        crud("prpDcomAccount", new UIPrpDcomAccountAction(), new String[] {"ComCode", "Currency"},
                new String[] {"ComCode", "T1", "Currency", "TC", "AccountName", "One"},
                new String[] {"ComCode", "T2", "Currency", "TC", "AccountName", "Two"},
                new String[] {"Currency", "TC"}, "AccountName", "Renamed");
    }

    @Test
    public void articles() throws Exception {
        // keysOf and checked walk this array in order and look each name up in a row, so the key
        // order need not match the order of the row's pairs.
        String[] keys = {"AccYear", "OptType", "AccType", "ItemCode", "ArticleCode"};
        crud("prpDarticle", new UIPrpDarticleAction(), keys,
                new String[] {"AccYear", "2024", "OptType", "1", "AccType", "1", "ItemCode", "T1", "ArticleCode", "A1", "OperatorCode", "u1"},
                new String[] {"AccYear", "2024", "OptType", "1", "AccType", "1", "ItemCode", "T2", "ArticleCode", "A2", "OperatorCode", "u1"},
                new String[] {"ItemCode", "T*"}, "OperatorCode", "u2");
    }

    @Test
    public void articleItems() throws Exception {
        // crud reads keys[0] back after prepareUpdate; here AccYear is 2024 in both rows.
        String[] keys = {"AccYear", "OptType", "AccType", "AccItemCode",
                "VoucherType", "TreatyType", "ArticleFlag"};
        crud("prpDartItem", new UIPrpDartItemAction(), keys,
                new String[] {"AccYear", "2024", "OptType", "1", "AccType", "1", "AccItemCode", "T1", "VoucherType", "V",
                        "TreatyType", "1", "ArticleFlag", "1", "ItemName", "One", "OperateDate", "2024-01-01"},
                new String[] {"AccYear", "2024", "OptType", "1", "AccType", "1", "AccItemCode", "T2", "VoucherType", "V",
                        "TreatyType", "1", "ArticleFlag", "1", "ItemName", "Two", "OperateDate", "2024-01-01"},
                new String[] {"AccItemCode", "T*"}, "ItemName", "Renamed");
    }

    @Test
    public void surveyors() throws Exception {
        // IdentifierOrder is posted with each row but is not a key, so the two rows differ only by
        // IdentifierCode.
        crud("prpDidentifier", new UIPrpDidentifierAction(), new String[] {"IdentifierCode", "PortCode"},
                new String[] {"IdentifierCode", "T1", "PortCode", "P1", "IdentifierOrder", "1", "IdentifierName", "One"},
                new String[] {"IdentifierCode", "T2", "PortCode", "P1", "IdentifierOrder", "2", "IdentifierName", "Two"},
                new String[] {"IdentifierCode", "T*"}, "IdentifierName", "Renamed");
    }

    @Test
    public void planes() throws Exception {
        // A single key: keysOf(keys, first) gives {"PlaneCode", "T1"} and checked(1, ...) posts
        // PlaneCode twice, T1 then T2.
        crud("prpDplane", new UIPrpDplaneAction(), new String[] {"PlaneCode"},
                new String[] {"PlaneCode", "T1", "PlaneType", "A320", "SeatCount", "150", "Length", "37.5"},
                new String[] {"PlaneCode", "T2", "PlaneType", "B737", "SeatCount", "160", "Length", "39.5"},
                new String[] {"PlaneCode", "T*"}, "PlaneType", "A321");
    }

    @Test
    public void injuryGrades() throws Exception {
        // Both rows share InjuryType T and SerialNo 1, so InjuryGrade alone tells them apart.
        crud("prpDinjuryGrade", new UIPrpDinjuryGradeAction(),
                new String[] {"InjuryType", "InjuryGrade", "SerialNo"},
                new String[] {"InjuryType", "T", "InjuryGrade", "1", "SerialNo", "1", "ClaimRate", "0.5", "InjuryGradeDesc", "One"},
                new String[] {"InjuryType", "T", "InjuryGrade", "2", "SerialNo", "1", "ClaimRate", "0.2", "InjuryGradeDesc", "Two"},
                new String[] {"InjuryType", "T"}, "InjuryGradeDesc", "Renamed");
    }

    @Test
    public void depreciationRates() throws Exception {
        String[] keys = {"RiskCode", "ClauseType", "CarKindCode"};
        // CarKindName is in neither row, so update posts it once, followed by the second row's
        // pairs.
        crud("prpDdeprecateRate", new UIPrpDdeprecateRateAction(), keys,
                new String[] {"RiskCode", "T1", "ClauseType", "F1", "CarKindCode", "A0", "PerYearRate", "0.12",
                        "ValidDate", "2024-01-01", "InvalidDate", "2025-01-01"},
                new String[] {"RiskCode", "T1", "ClauseType", "F1", "CarKindCode", "B0", "PerYearRate", "0.24",
                        "ValidDate", "2024-01-01", "InvalidDate", "2025-01-01"},
                new String[] {"RiskCode", "T1"}, "CarKindName", "Bus");
    }

    @Test
    public void extendedFields() throws Exception {
        String[] keys = {"CodeType", "RiskCode", "CodeCode", "ColumnName"};
        // The keys list CodeType first while the rows post RiskCode first; valueOf finds each by
        // name, so this order does not matter.
        crud("prpDfieldExt", new UIPrpDfieldExtAction(), keys,
                new String[] {"RiskCode", "T1", "CodeType", "C", "CodeCode", "1", "ColumnName", "Col1", "DisplayName", "One"},
                new String[] {"RiskCode", "T1", "CodeType", "C", "CodeCode", "2", "ColumnName", "Col2", "DisplayName", "Two"},
                new String[] {"RiskCode", "T1"}, "DisplayName", "Renamed");
    }

    @Test
    public void printColumns() throws Exception {
        // The filter name starts lower case and has no dot, so post sends "prpDkindRiskCode"
        // unchanged instead of adding the prefix "prpXPcol".
        crud("prpXPcol", new UIPrpXPcolAction(), new String[] {"RiskCode", "TableName", "ColSeq", "DispSeq"},
                new String[] {"RiskCode", "T1", "TableName", "PrpTmain", "ColSeq", "1", "DispSeq", "1", "ColCName", "One"},
                new String[] {"RiskCode", "T1", "TableName", "PrpTmain", "ColSeq", "2", "DispSeq", "5", "ColCName", "Two"},
                new String[] {"prpDkindRiskCode", "T1"}, "ColCName", "Renamed");
    }

    @Test
    public void printForms() throws Exception {
        // As in printColumns, the lower-case filter name is posted without the table prefix.
        crud("prpXPform", new UIPrpXPformAction(), new String[] {"RiskCode", "EndorType"},
                new String[] {"RiskCode", "T1", "EndorType", "01", "FormName", "One", "LayRow", "2", "LayCol", "3"},
                new String[] {"RiskCode", "T1", "EndorType", "02", "FormName", "Two", "LayRow", "2", "LayCol", "3"},
                new String[] {"prpDkindRiskCode", "T1"}, "FormName", "Renamed");
    }

    @Test
    public void areaGroups() throws Exception {
        // The updated property is the only non-key column these rows carry.
        crud("prpDareaGroup", new UIPrpDareaGroupAction(), new String[] {"RiskCode", "ComCode"},
                new String[] {"RiskCode", "T1", "ComCode", "C1", "AreaGroup", "1"},
                new String[] {"RiskCode", "T1", "ComCode", "C2", "AreaGroup", "2"},
                new String[] {"prpDkindRiskCode", "T1"}, "AreaGroup", "3");
    }

    @Test
    public void medicalStandards() throws Exception {
        // Both rows share ComCode and LiabDetailCode; the filter "T*" must match Domicile T1 and
        // T2.
        crud("prpDMedical", new UIPrpDMedicalAction(), new String[] {"ComCode", "Domicile", "LiabDetailCode"},
                new String[] {"ComCode", "00000000", "Domicile", "T1", "LiabDetailCode", "01", "StandardAmount", "100.0"},
                new String[] {"ComCode", "00000000", "Domicile", "T2", "LiabDetailCode", "01", "StandardAmount", "200.0"},
                new String[] {"Domicile", "T*"}, "StandardAmount", "300.0");
    }

    @Test
    public void averageClaims() throws Exception {
        // MERGE with KEY updates the T1 row if it exists and inserts it otherwise, so the
        // statement succeeds whether or not T1 is already there.
        execute("MERGE INTO PrpDrisk (RiskCode, RiskCName) KEY (RiskCode) VALUES ('T1', 'Test risk')");
        crud("prpDClaimAvg", new UIPrpDclaimAvgAction(), new String[] {"ComCode", "RiskCode", "KindCode"},
                new String[] {"ComCode", "00000000", "RiskCode", "T1", "KindCode", "K1", "CaseAveragePaid", "100.0"},
                new String[] {"ComCode", "00000000", "RiskCode", "T1", "KindCode", "K2", "CaseAveragePaid", "200.0"},
                new String[] {"RiskCode", "T1"}, "CaseAveragePaid", "300.0");
    }

    // ---------------------------------------------------------------- helpers

    /** A screen of a browser session that has logged in as admin. */
    static Screen login(Action action) throws Exception {
        Screen login = new Screen(new UIPrpDuserAction());
        // The login screen runs the user action's login; only the screen returned below is used by
        // later posts.
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        return login.then(action);
    }

    /** Runs the request and fails with the screen's error unless it succeeded. */
    static Screen ok(Screen screen, String... parameters) throws Exception {
        // Comparing from the literal means a null result counts as failure instead of throwing.
        if (!"success".equals(screen.run(parameters))) {
            // The message carries the posted parameters and the screen's exception, which is also
            // set as the cause.
            throw new AssertionError(Arrays.asList(parameters) + " failed: " + screen.exception(), screen.exception());
        }
        return screen;
    }

    /**
     * Runs actionType with parameters given as name, value pairs: a name starting upper case takes
     * the prefix; one written "prefix.property" is posted without its dot; each as the page posts
     * it (Screen.page).
     */
    static Screen post(Screen screen, String actionType, String prefix, String[]... pairs) throws Exception {
        // actionType always leads the list, ahead of every pair.
        List<String> all = new ArrayList<String>(Arrays.asList("actionType", actionType));
        for (String[] part : pairs) {
            // Pairs are read two at a time, so an array of odd length runs past its end.
            for (int i = 0; i < part.length; i += 2) {
                String name = part[i];
                // With prefix "prpDaccItem", "AccItemCode" becomes "prpDaccItemAccItemCode",
                // "x.Name" becomes "xName", and "rowsPerPage" or "checkboxSelect" pass unchanged;
                // an empty name fails on charAt.
                all.add(name.indexOf('.') > 0 ? name.replace(".", "") : Character.isUpperCase(name.charAt(0)) ? prefix + name : name);
                all.add(part[i + 1]);
            }
        }
        // The list goes through screen.page before ok runs it, and any failure stops the test
        // there.
        return ok(screen, screen.page(all.toArray(new String[0])));
    }

    static String valueOf(String[] row, String name) {
        // Only even positions are names; the first match wins, and a name missing from the row
        // throws with that name as message.
        for (int i = 0; i < row.length; i += 2) {
            if (row[i].equals(name)) {
                return row[i + 1];
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The keys of one row. */
    static String[] keysOf(String[] keys, String[] row) {
        // Gives name, value pairs in key order, e.g. {"PlaneCode", "T1"}; crud reads index 1 as
        // the first key's value.
        List<String> list = new ArrayList<String>();
        for (String key : keys) {
            list.addAll(Arrays.asList(key, valueOf(row, key)));
        }
        return list.toArray(new String[0]);
    }

    /** The keys of a row read back. */
    static String keysOf(String[] keys, Object bean) throws Exception {
        // Builds a text such as "2024;1;1;T1;A1;" so two beans read back can be compared by their
        // keys alone.
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(property(bean, key)).append(';');
        }
        return text.toString();
    }

    /** The keys of both rows as the list posts them, with the index of the checked row. */
    static String[] checked(int index, String[] keys, String[] first, String[] second) {
        // With index 1 and keys {PlaneCode}, this posts checkboxSelect 1, PlaneCode T1, PlaneCode
        // T2: each key appears once per list row, and the index picks a row, 0 for the first.
        List<String> list = new ArrayList<String>(Arrays.asList("checkboxSelect", String.valueOf(index)));
        for (String key : keys) {
            list.addAll(Arrays.asList(key, valueOf(first, key), key, valueOf(second, key)));
        }
        return list.toArray(new String[0]);
    }

    /** The Dto the request left, or null. */
    static Object dto(Screen screen) {
        // Returns the first attribute whose name ends in "Dto" in the map's iteration order.
        for (Map.Entry<String, Object> e : screen.attributes.entrySet()) {
            if (e.getKey().endsWith("Dto")) {
                return e.getValue();
            }
        }
        return null;
    }

    static void execute(String sql) throws Exception {
        // The connection is closed in finally even when the statement throws.
        Connection connection = TestDatabase.start().getConnection();
        try {
            connection.createStatement().execute(sql);
        } finally {
            connection.close();
        }
    }

    static Object property(Object bean, String name) throws Exception {
        // Drops everything up to the last dot and lower-cases the first letter, so "AccItemCode"
        // reads accItemCode; decapitalize keeps names whose first two letters are upper case as
        // they are.
        return PropertyUtils.getProperty(bean, Introspector.decapitalize(name.substring(name.lastIndexOf('.') + 1)));
    }

    /** The rows the request left (the first Collection attribute). */
    static List<?> rows(Screen screen) {
        for (Object value : screen.attributes.values()) {
            if (value instanceof Collection) {
                // The rows are copied into a new list so they can be read by index.
                return new ArrayList<Object>((Collection<?>) value);
            }
        }
        // The message lists the attribute names to show what the request did leave.
        throw new AssertionError("no rows in " + screen.attributes.keySet());
    }

    static int count(Screen screen) {
        // This is the total of matching rows, not the rows on one page: with rowsPerPage 1 crud
        // sees a count of 2 but one row per page.
        return ((AbstractForm) screen.attributes.get("fm")).getCount();
    }

    /**
     * Inserts two rows, queries them one a page and pages on, views the first, opens the second
     * for update and updates one property, then deletes the first from the list.
     */
    static Screen crud(String prefix, Action action, String[] keys, String[] first, String[] second, String[] filter,
                       String property, String value) throws Exception {
        Screen screen = login(action);
        // prepareInsert is posted before the inserts, as the page does before its insert form.
        post(screen, "prepareInsert", prefix);
        post(screen, "insert", prefix, first);
        post(screen, "insert", prefix, second);

        // One row per page means the first page holds one of the two rows while the count still
        // reports both.
        post(screen, "query", prefix, filter, new String[] {"rowsPerPage", "1"});
        assertEquals(2, count(screen));
        // The first page's row is kept by its keys so the second page can be shown to hold the
        // other row.
        String onFirstPage = keysOf(keys, rows(screen).get(0));
        post(screen, "queryContinue", prefix, new String[] {"pageNo", "2"});
        assertEquals(1, rows(screen).size());
        assertFalse(onFirstPage.equals(keysOf(keys, rows(screen).get(0))));

        // The view is posted with the first row's keys only.
        post(screen, "view", prefix, keysOf(keys, first));
        assertNotNull("view", dto(screen));

        // Index 1 checks the second row; the Dto it leaves must carry the second row's first key.
        post(screen, "prepareUpdate", prefix, checked(1, keys, first, second));
        assertEquals(keysOf(keys, second)[1], String.valueOf(property(dto(screen), keys[0])));
        // Where the second row also holds this property, the request carries two values for it,
        // the new one first; the view that follows expects the new one stored.
        post(screen, "update", prefix, new String[] {property, value}, second);
        post(screen, "view", prefix, keysOf(keys, second));
        assertEquals(value, String.valueOf(property(dto(screen), property)));

        // Index 0 checks the first row, so after the delete only the second row should match the
        // filter.
        post(screen, "delete", prefix, checked(0, keys, first, second));
        post(screen, "query", prefix, filter);
        assertEquals(1, count(screen));
        // The screen is returned so a test can post more requests on the same session, as
        // reinsurerAccounts does.
        return screen;
    }
}
