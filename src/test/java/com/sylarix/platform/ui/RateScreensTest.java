/*
 * Drives the rate maintenance screens end to end against a test database that is started once for
 * the class. Each test builds a Screen around one UI action and sends it requests made of
 * name/value pairs. The pairs are keyed by actionType: prepareQuery, insert, query, queryContinue,
 * view, prepareUpdate, update, delete or writeOff. After each request the test checks the
 * attributes the screen exposes. Rows a later screen depends on, such as a risk, kind or code, are
 * inserted first through their own screen, and Screen.then moves on to the next action. The
 * version method builds the long repeated-field insert for rate factor versions, and the last test
 * calls the factor and configuration HTML helpers directly.
 */
package com.sylarix.platform.ui;

import static com.sylarix.platform.ui.ProductScreensTest.codes;
import static com.sylarix.platform.ui.ProductScreensTest.dto;
import static com.sylarix.platform.ui.ProductScreensTest.get;
import static com.sylarix.platform.ui.ProductScreensTest.maintain;
import static com.sylarix.platform.ui.ProductScreensTest.ok;
import static com.sylarix.platform.ui.ProductScreensTest.only;
import static com.sylarix.platform.ui.ProductScreensTest.overview;
import static com.sylarix.platform.ui.ProductScreensTest.row;
import static com.sylarix.platform.ui.ProductScreensTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.dto.domain.PrpDrateFactorDto;
import com.sylarix.platform.dto.domain.UtiConfigDto;
import com.sylarix.platform.ui.control.action.*;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.util.Arrays;
import java.util.Collection;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rate screens (short rates, profits, factors, rate conditions, groups and usual rates), after login. */
public class RateScreensTest {

    /**
     * Every test shares this one database, and no test removes what it inserts. Each test
     * therefore works under its own risk code (SR01, SR02/SR03, YS01, PF01, RF01, RC01, RG01,
     * RU01), so the counts it asserts hold only while no other test writes rows under the same
     * code.
     */
    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void shortRates() throws Exception {
        // Attributes are read from this Screen right after each request, so every assertion checks
        // the outcome of the request just before it.
        Screen screen = screen(new UIPrpDshortRateAction());
        ok(screen, "actionType", "prepareQuery");
        ok(screen, "actionType", "prepareInsert");
        // Short rates for months 1 and 2 of SR01 (0.1 and 0.2). Both rows stay until the delete,
        // so the queries below count 2.
        ok(screen, "actionType", "insert", "prpDshortRateRiskCode", "SR01", "prpDshortRateMonths", "1",
                "prpDshortRateShortRate", "0.1", "prpDshortRateValidStatus", "1");
        ok(screen, "actionType", "insert", "prpDshortRateRiskCode", "SR01", "prpDshortRateMonths", "2",
                "prpDshortRateShortRate", "0.2", "prpDshortRateValidStatus", "1");
        // The query filters by prpDkindRiskCode. With rowsPerPage 1 and two rows there are two
        // pages, and getCount on form fm gives the total of 2, not the single row shown.
        ok(screen, "actionType", "query", "prpDkindRiskCode", "SR01", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        // No risk code is sent here, yet the count on page 2 is still 2, so the criteria of the
        // earlier query carry over to queryContinue.
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        ok(screen, "actionType", "view", "prpDshortRateRiskCode", "SR01", "prpDshortRateMonths", "1");
        // ShortRate comes back as a Double, compared with a 1e-9 tolerance because 0.1 has no
        // exact binary value.
        assertEquals(0.1, (Double) get(dto(screen, "prpDshortRate"), "ShortRate"), 1e-9);
        // Two key sets are listed, months 1 then 2. checkboxSelect 1 picks the second one,
        // counting from 0, which is why the dto returned holds Months 2.
        ok(screen, "actionType", "prepareUpdate", "checkboxSelect", "1", "prpDshortRateRiskCode", "SR01",
                "prpDshortRateMonths", "1", "prpDshortRateRiskCode", "SR01", "prpDshortRateMonths", "2");
        assertEquals(2L, get(dto(screen, "prpDshortRate"), "Months"));
        // Only month 2 is rewritten, to 0.25. The view below reads that value back.
        ok(screen, "actionType", "update", "prpDshortRateRiskCode", "SR01", "prpDshortRateMonths", "2",
                "prpDshortRateShortRate", "0.25", "prpDshortRateValidStatus", "1");
        ok(screen, "actionType", "view", "prpDshortRateRiskCode", "SR01", "prpDshortRateMonths", "2");
        assertEquals(0.25, (Double) get(dto(screen, "prpDshortRate"), "ShortRate"), 1e-9);
        // delete takes the page's risk and the selected rows' months
        ok(screen, "actionType", "delete", "checkboxSelect", "0", "prpDshortRateRiskCode", "SR01",
                "prpDshortRateMonths", "1", "prpDshortRateMonths", "2");
        // checkboxSelect 0 selected month 1 of the two months listed, so only the month 2 row is
        // left.
        ok(screen, "actionType", "query", "prpDkindRiskCode", "SR01");
        assertEquals(2L, get(only(screen, "prpDshortRateOverview"), "Months"));
    }

    @Test
    public void shortRatesOfTwoRisksAreDeletedUnderTheSelectedRowsRisk() throws Exception {
        Screen screen = screen(new UIPrpDshortRateAction());
        for (String riskCode : new String[] {"SR02", "SR03"}) {
            ok(screen, "actionType", "insert", "prpDshortRateRiskCode", riskCode, "prpDshortRateMonths", "1",
                    "prpDshortRateShortRate", "0.1", "prpDshortRateValidStatus", "1");
        }
        // The rows are listed SR02 then SR03, both month 1, and checkboxSelect 1 picks the second.
        // The queries show SR02 keeps its row while SR03 has none, so the delete used the selected
        // row's risk rather than the first risk sent.
        ok(screen, "actionType", "delete", "checkboxSelect", "1", "prpDshortRateRiskCode", "SR02", "prpDshortRateMonths", "1",
                "prpDshortRateRiskCode", "SR03", "prpDshortRateMonths", "1");
        ok(screen, "actionType", "query", "prpDkindRiskCode", "SR02");
        assertEquals(1, overview(screen).size());
        ok(screen, "actionType", "query", "prpDkindRiskCode", "SR03");
        assertEquals(0, overview(screen).size());
    }

    @Test
    public void yearShortRates() throws Exception {
        // The two rows share risk, kind, actual period and valid date and differ in OriginalPeriod
        // (12 and 24), ShortRate and Flag. The trailing "Flag", "z" pair names a field and a new
        // value, handed to maintain together with them.
        maintain(screen(new UIPrpDyearShortRateAction()), "prpDyearShortRate", 5,
                row("RiskCode", "YS01", "KindCode", "A", "OriginalPeriod", "12", "ActualPeriod", "3", "ValidDate", "2024-01-01",
                        "ShortRate", "0.3", "Flag", "x"),
                row("RiskCode", "YS01", "KindCode", "A", "OriginalPeriod", "24", "ActualPeriod", "3", "ValidDate", "2024-01-01",
                        "ShortRate", "0.2", "Flag", "y"),
                "Flag", "z");
    }

    @Test
    public void personPayments() throws Exception {
        // The rows differ in SerialNo (61 and 62), PayItemCode and StandardFee. The trailing pair
        // gives PayItemCode the value P9.
        maintain(screen(new UIPrpDpersonPayAction()), "prpDpersonPay", 1,
                row("SerialNo", "61", "PayItemCode", "P1", "StandardFee", "100", "IssueDate", "2024-01-01"),
                row("SerialNo", "62", "PayItemCode", "P2", "StandardFee", "200", "IssueDate", "2024-01-01"),
                "PayItemCode", "P9");
    }

    @Test
    public void factories() throws Exception {
        // The second row sends no StartDate, so rows with and without it are both passed to
        // maintain.
        maintain(screen(new UIPrpDfactorAction()), "prpDfactor", 1,
                row("FactoryCode", "FC1", "FactoryName", "Factory one", "ValidStatus", "1", "StartDate", "2024-01-01"),
                row("FactoryCode", "FC2", "FactoryName", "Factory two", "ValidStatus", "1"),
                "FactoryName", "Renamed");
    }

    @Test
    public void profits() throws Exception {
        Screen screen = screen(new UIPrpDprofitAction());
        ok(screen, "actionType", "prepareQuery");
        ok(screen, "actionType", "prepareInsert");
        // one row per profit code given; a row left without one is skipped
        ok(screen, "actionType", "insert", "prpDprofitRiskCode", "PF01", "prpDprofitKindCode", "A",
                "prpDprofitProfitCode", "N1", "prpDprofitCurrency", "CNY", "prpDprofitRatePeriod", "1",
                "prpDprofitUpperRate", "0.5", "prpDprofitLowerRate", "0", "prpDprofitRate", "0.1",
                "prpDprofitProfitFlag", "1", "prpDprofitValidDate", "2024-01-01", "prpDprofitRateDesc", "one",
                "prpDprofitProfitCode", "N2", "prpDprofitCurrency", "CNY", "prpDprofitRatePeriod", "1",
                "prpDprofitUpperRate", "0.5", "prpDprofitLowerRate", "0", "prpDprofitRate", "0.2",
                "prpDprofitProfitFlag", "1", "prpDprofitValidDate", "2024-01-01", "prpDprofitRateDesc", "two",
                "prpDprofitProfitCode", "", "prpDprofitCurrency", "", "prpDprofitRatePeriod", "",
                "prpDprofitUpperRate", "", "prpDprofitLowerRate", "", "prpDprofitRate", "",
                "prpDprofitProfitFlag", "", "prpDprofitValidDate", "", "prpDprofitRateDesc", "");
        // Only the N1 and N2 rows are counted, giving 2. The third row, sent with every field
        // empty, adds nothing.
        ok(screen, "actionType", "query", "prpDprofitRiskCode", "PF01", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        // The fields shared by both profits (risk, kind, rate period and currency). Each request
        // below adds the profit code and whatever else it needs to them.
        String[] keys = {"prpDprofitRiskCode", "PF01", "prpDprofitKindCode", "A", "prpDprofitRatePeriod", "1",
                "prpDprofitCurrency", "CNY"};
        // Viewing N1 returns RateDesc "one", the description it was inserted with.
        ok(screen, ProductScreensTest.with("", keys, "actionType", "view", "prpDprofitProfitCode", "N1"));
        assertEquals("one", get(dto(screen, "prpDprofit"), "RateDesc"));
        // Two complete key sets are listed, N1 then N2. checkboxSelect 1 picks N2, hence RateDesc
        // "two".
        ok(screen, "actionType", "prepareUpdate", "checkboxSelect", "1",
                "prpDprofitRiskCode", "PF01", "prpDprofitKindCode", "A", "prpDprofitRatePeriod", "1", "prpDprofitProfitCode", "N1",
                "prpDprofitCurrency", "CNY", "prpDprofitRiskCode", "PF01", "prpDprofitKindCode", "A", "prpDprofitRatePeriod", "1",
                "prpDprofitProfitCode", "N2", "prpDprofitCurrency", "CNY");
        assertEquals("two", get(dto(screen, "prpDprofit"), "RateDesc"));
        // The update names N2 through keys plus its profit code, changing the rate to 0.3 and the
        // description to "changed".
        ok(screen, ProductScreensTest.with("", keys, "actionType", "update", "prpDprofitProfitCode", "N2",
                "prpDprofitRate", "0.3", "prpDprofitRateDesc", "changed", "prpDprofitValidDate", "2024-01-01"));
        ok(screen, ProductScreensTest.with("", keys, "actionType", "view", "prpDprofitProfitCode", "N2"));
        assertEquals("changed", get(dto(screen, "prpDprofit"), "RateDesc"));
        // A single key set for N1 with checkboxSelect 0. The query afterwards finds only N2 left
        // under PF01.
        ok(screen, "actionType", "delete", "checkboxSelect", "0",
                "prpDprofitRiskCode", "PF01", "prpDprofitKindCode", "A", "prpDprofitRatePeriod", "1", "prpDprofitProfitCode", "N1",
                "prpDprofitCurrency", "CNY");
        ok(screen, "actionType", "query", "prpDprofitRiskCode", "PF01");
        assertEquals("N2", get(only(screen, "prpDprofitOverview"), "ProfitCode"));
    }

    @Test
    public void rateFactorVersions() throws Exception {
        Screen screen = screen(new UIPrpDriskAction());
        // The risk's name "Rated" is read back as RiskName on the factor screen below, so the rate
        // factor dto carries the name of its risk.
        ok(screen, "actionType", "insert", "prpDriskRiskCode", "RF01", "prpDriskRiskCName", "Rated", "stringCalculator", "1");
        // Screen.then moves on to the rate factor action. The database keeps the risk just
        // inserted.
        screen = screen.then(new UIPrpDrateFactorAction());
        ok(screen, "actionType", "prepareQuery");
        ok(screen, "actionType", "prepareInsert");
        // Before any version of RF01 is saved, prepareInsert offers RatePeriod 1.
        assertEquals(1L, get(dto(screen, "prpDrateFactor"), "RatePeriod"));
        // Version 1 holds factors F1 and F2, and version 2 holds F3.
        ok(screen, version("RF01", "1", "F1", "F2"));
        ok(screen, version("RF01", "2", "F3"));
        // Three factors give a count of 2, so the listing counts one entry per risk and rate
        // period. Page 1 shows period 2 and page 2 shows period 1, so the newer period is listed
        // first.
        ok(screen, "actionType", "query", "prpDrateFactorRiskCode", "RF01", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        assertEquals(2L, get(overview(screen).iterator().next(), "RatePeriod"));
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(1L, get(overview(screen).iterator().next(), "RatePeriod"));
        ok(screen, "actionType", "view", "prpDrateFactorRiskCode", "RF01", "prpDrateFactorRatePeriod", "1");
        // Viewing version 1 lists the FactorCode of each of its factors, F1 then F2, in the order
        // they were inserted.
        assertEquals(Arrays.asList("F1", "F2"), codes((Collection<?>) screen.attributes.get("prpDrateFactorDtos"), "FactorCode"));
        assertEquals("Rated", get(dto(screen, "prpDrateFactor"), "RiskName"));
        // checkboxSelect 1 picks the second key set, period 1, whose two factors come back in
        // prpDrateFactorDtos.
        ok(screen, "actionType", "prepareUpdate", "checkboxSelect", "1", "prpDrateFactorRiskCode", "RF01",
                "prpDrateFactorRatePeriod", "2", "prpDrateFactorRiskCode", "RF01", "prpDrateFactorRatePeriod", "1");
        assertEquals(2, ((Collection<?>) screen.attributes.get("prpDrateFactorDtos")).size());
        // saving a version replaces its factors
        String[] update = version("RF01", "1", "F2");
        // The array starts "actionType", "insert", so index 1 is the action's value. Replacing it
        // sends the same rows as an update.
        update[1] = "update";
        ok(screen, update);
        ok(screen, "actionType", "view", "prpDrateFactorRiskCode", "RF01", "prpDrateFactorRatePeriod", "1");
        // After the update version 1 lists only F2, so F1 was dropped rather than kept alongside
        // it.
        assertEquals(Arrays.asList("F2"), codes((Collection<?>) screen.attributes.get("prpDrateFactorDtos"), "FactorCode"));
        // a version written off stays, no longer valid
        ok(screen, "actionType", "writeOff", "checkboxSelect", "0", "prpDrateFactorRiskCode", "RF01", "prpDrateFactorRatePeriod", "2");
        // The written-off period 2 can still be viewed, and its ValidStatus is now "0".
        ok(screen, "actionType", "view", "prpDrateFactorRiskCode", "RF01", "prpDrateFactorRatePeriod", "2");
        assertEquals("0", get(dto(screen, "prpDrateFactor"), "ValidStatus"));
    }

    /** An insert of a version of a risk's factors; the first entry of each list is the page's template row. */
    static String[] version(String risk, String period, String... factors) {
        // The leading pairs are shared by every factor row. The list is copied into an ArrayList
        // because the list from Arrays.asList is fixed-size and cannot be added to.
        java.util.List<String> parameters = new java.util.ArrayList<String>(Arrays.asList("actionType", "insert",
                "prpDrateFactorRiskCode", risk, "prpDrateFactorRatePeriod", period, "prpDrateFactorValidDate", "2024-01-01"));
        // One entry per factor field, always emitted in this order, so that the n-th value of each
        // repeated name belongs to the same row.
        String[] names = {"FactorType", "FactorName", "FactorCode", "FactorTable", "FactorColumn", "RateType", "ValidStatus",
                "FactorFlag", "ValueTable", "ValueField1", "ValueValue1", "ValueField2", "ValueValue2", "FactorValue",
                "RateGroupSegment", "RateUsualSegment", "RelationFactor", "Flag"};
        // f starts at -1 to emit the template row first, with every value empty, and from 0 each
        // real row takes factors[f]. For example, version("RF01", "2", "F3") yields 8 leading
        // strings plus 2 rows of 18 name/value pairs, 80 strings in all.
        for (int f = -1; f < factors.length; f++) {
            for (String name : names) {
                parameters.add("prpDrateFactor" + name);
                // The template row gets all empty values. FactorCode comes from the list, and both
                // Segment fields get f + 1, so the factors take segments 1, 2, … in turn (F2 in
                // version(…, "F1", "F2") gets "2"). ValidStatus is 1, FactorType T, RateType G,
                // FactorFlag 0 and FactorTable PrpCmain, and every other field is empty.
                parameters.add(f < 0 ? "" : name.equals("FactorCode") ? factors[f] : name.endsWith("Segment") ? String.valueOf(f + 1)
                        : name.equals("ValidStatus") ? "1" : name.equals("FactorType") ? "T" : name.equals("RateType") ? "G"
                        : name.equals("FactorFlag") ? "0" : name.equals("FactorTable") ? "PrpCmain" : "");
            }
        }
        // An empty array argument makes toArray allocate a String array of the list's size.
        return parameters.toArray(new String[0]);
    }

    @Test
    public void rateConditionsAndTheFactorsTheyOffer() throws Exception {
        Screen screen = screen(new UIPrpDcodeAction());
        // Code V1, "Value one", of type RCValue. The factor below reads its values from this row.
        ok(screen, "actionType", "insert", "prpDcodeCodeType", "RCValue", "prpDcodeCodeCode", "V1", "prpDcodeCodeCName", "Value one",
                "prpDcodeValidStatus", "1");
        screen = screen.then(new UIPrpDkindAction());
        // The kind's name "Kind A" comes back as KindName in the condition overview.
        ok(screen, "actionType", "insert", "prpDkindRiskCode", "RC01", "prpDkindKindCode", "A", "prpDkindKindCName", "Kind A");
        screen = screen.then(new UIPrpDrateFactorAction());
        // a factor whose values come from a table of codes
        String[] factor = version("RC01", "1", "C1");
        // lastIndexOf finds each name in the last row, C1's, skipping the template row that
        // carries the same names, and + 1 is that name's value slot. Together these settings point
        // C1 at the PrpDcode rows whose CodeType is RCValue.
        factor[Arrays.asList(factor).lastIndexOf("prpDrateFactorFactorFlag") + 1] = "1";
        factor[Arrays.asList(factor).lastIndexOf("prpDrateFactorValueTable") + 1] = "PrpDcode";
        factor[Arrays.asList(factor).lastIndexOf("prpDrateFactorValueField1") + 1] = "CodeType";
        factor[Arrays.asList(factor).lastIndexOf("prpDrateFactorValueValue1") + 1] = "RCValue";
        ok(screen, factor);

        screen = screen.then(new UIPrpDrateCondAction());
        ok(screen, "actionType", "prepareQuery");
        ok(screen, "actionType", "prepareInsert");
        // one condition per factor code given; a row left without one is skipped
        ok(screen, "actionType", "insert", "prpDrateCondComCode", "00000000", "prpDrateCondRiskCode", "RC01",
                "prpDrateCondKindCode", "A", "prpDrateCondValidStatus", "1",
                "prpDrateCondFactorCode", "C1", "prpDrateCondFactorName", "One", "prpDrateCondFactorType", "T",
                "prpDrateCondValidDate", "2024-01-01", "prpDrateCondRatePeriod", "1",
                "prpDrateCondFactorCode", "C2", "prpDrateCondFactorName", "Two", "prpDrateCondFactorType", "T",
                "prpDrateCondValidDate", "2024-01-01", "prpDrateCondRatePeriod", "1",
                "prpDrateCondFactorCode", "", "prpDrateCondFactorName", "", "prpDrateCondFactorType", "",
                "prpDrateCondValidDate", "", "prpDrateCondRatePeriod", "");
        // Only C1 and C2 are counted, giving 2. The third row, sent with every field empty, adds
        // nothing.
        ok(screen, "actionType", "query", "prpDrateCondRiskCode", "RC01", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        assertEquals("Kind A", get(overview(screen).iterator().next(), "KindName"));
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        // A complete view request for C1, with com, risk, kind, factor type, period and factor
        // code. It is sent again after the update to read the new name.
        String[] key = {"actionType", "view", "prpDrateCondComCode", "00000000", "prpDrateCondRiskCode", "RC01",
                "prpDrateCondKindCode", "A", "prpDrateCondFactorType", "T", "prpDrateCondRatePeriod", "1", "prpDrateCondFactorCode", "C1"};
        ok(screen, key);
        assertEquals("One", get(dto(screen, "prpDrateCond"), "FactorName"));
        // A single key set with checkboxSelect 0 selects C1, whose current FactorName "One" comes
        // back.
        ok(screen, "actionType", "prepareUpdate", "checkboxSelect", "0", "prpDrateCondComCode", "00000000",
                "prpDrateCondRiskCode", "RC01", "prpDrateCondKindCode", "A", "prpDrateCondFactorType", "T",
                "prpDrateCondRatePeriod", "1", "prpDrateCondFactorCode", "C1");
        assertEquals("One", get(dto(screen, "prpDrateCond"), "FactorName"));
        ok(screen, "actionType", "update", "prpDrateCondComCode", "00000000", "prpDrateCondRiskCode", "RC01",
                "prpDrateCondKindCode", "A", "prpDrateCondFactorType", "T", "prpDrateCondRatePeriod", "1",
                "prpDrateCondFactorCode", "C1", "prpDrateCondFactorName", "Renamed", "prpDrateCondValidStatus", "1",
                "prpDrateCondValidDate", "2024-01-01");
        ok(screen, key);
        assertEquals("Renamed", get(dto(screen, "prpDrateCond"), "FactorName"));

        // the factors of the risk's conditions, with the values their table offers
        for (String list : new String[] {"queryRateList", "queryRateList2", "queryRateListView", "queryRateListView2"}) {
            // Each of the four list actions gets the same criteria. C1's FactorValue is built from
            // the PrpDcode row as "V1-Value one", and the rateCode R1 from the request comes back
            // as an attribute.
            ok(screen, "actionType", list, "riskCode", "RC01", "kindCode", "A", "factorType", "T", "comCode", "00000000",
                    "rateCode", "R1", "rateGroupType", "G");
            assertEquals("V1-Value one", get(only(screen, "factorList"), "FactorValue"));
            assertEquals("R1", screen.attributes.get("rateCode"));
        }

        // Two key sets, C1 then C2. checkboxSelect 1 picks C2, so only C1 is left.
        ok(screen, "actionType", "delete", "checkboxSelect", "1", "prpDrateCondComCode", "00000000",
                "prpDrateCondRiskCode", "RC01", "prpDrateCondKindCode", "A", "prpDrateCondRatePeriod", "1",
                "prpDrateCondFactorCode", "C1", "prpDrateCondComCode", "00000000", "prpDrateCondRiskCode", "RC01",
                "prpDrateCondKindCode", "A", "prpDrateCondRatePeriod", "1", "prpDrateCondFactorCode", "C2");
        ok(screen, "actionType", "query", "prpDrateCondRiskCode", "RC01");
        assertEquals("C1", get(only(screen, "prpDrateCondOverview"), "FactorCode"));
    }

    @Test
    public void rateGroups() throws Exception {
        Screen screen = screen(new UIPrpDriskAction());
        // The risk's name and the kind's name are read back as RiskName and KindName after
        // prepareUpdate below.
        ok(screen, "actionType", "insert", "prpDriskRiskCode", "RG01", "prpDriskRiskCName", "Grouped rates", "stringCalculator", "1");
        screen = screen.then(new UIPrpDkindAction());
        ok(screen, "actionType", "insert", "prpDkindRiskCode", "RG01", "prpDkindKindCode", "A", "prpDkindKindCName", "Kind A");
        screen = screen.then(new UIPrpDrateGroupAction());
        ok(screen, "actionType", "prepareQuery");
        ok(screen, "actionType", "prepareInsert");
        String[] key = {"prpDrateGroupComCode", "00000000", "prpDrateGroupRiskCode", "RG01", "prpDrateGroupKindCode", "A"};
        // Two groups of RG01 kind A, with codes "1,2" (0.1) and "1,3" (0.2). Each repeated field
        // set describes one group.
        ok(screen, ProductScreensTest.with("", key, "actionType", "insert",
                "prpDrateGroupRateGroupCode", "1,2", "prpDrateGroupRateType", "G", "prpDrateGroupRateTypeValue", "0.1",
                "prpDrateGroupRatePeriod", "1", "prpDrateGroupValidDate", "2024-01-01", "prpDrateGroupValidStatus", "1",
                "prpDrateGroupRateGroupCode", "1,3", "prpDrateGroupRateType", "G", "prpDrateGroupRateTypeValue", "0.2",
                "prpDrateGroupRatePeriod", "1", "prpDrateGroupValidDate", "2024-01-01", "prpDrateGroupValidStatus", "1"));
        ok(screen, "actionType", "query", "prpDrateGroupRiskCode", "RG01", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        // The full key of the "1,3" group. It is reused for view, prepareUpdate, update and
        // delete.
        String[] second = ProductScreensTest.with("", key, "prpDrateGroupRateType", "G", "prpDrateGroupRateGroupCode", "1,3",
                "prpDrateGroupRatePeriod", "1");
        ok(screen, ProductScreensTest.with("", second, "actionType", "view"));
        assertEquals("0.2", get(dto(screen, "prpDrateGroup"), "RateTypeValue"));
        ok(screen, ProductScreensTest.with("", second, "actionType", "prepareUpdate", "checkboxSelect", "0"));
        assertEquals("Grouped rates", get(dto(screen, "prpDrateGroup"), "RiskName"));
        assertEquals("Kind A", get(dto(screen, "prpDrateGroup"), "KindName"));
        ok(screen, ProductScreensTest.with("", second, "actionType", "update", "prpDrateGroupRateTypeValue", "0.25",
                "prpDrateGroupValidStatus", "1"));
        ok(screen, ProductScreensTest.with("", second, "actionType", "view"));
        assertEquals("0.25", get(dto(screen, "prpDrateGroup"), "RateTypeValue"));
        // Deleting the "1,3" group leaves only "1,2" for the query below.
        ok(screen, ProductScreensTest.with("", second, "actionType", "delete", "checkboxSelect", "0"));
        ok(screen, "actionType", "query", "prpDrateGroupRiskCode", "RG01");
        assertEquals("1,2", get(only(screen, "prpDrateGroupOverview"), "RateGroupCode"));
        // the code of a group joins the factors chosen, an unchosen one as 0
        ok(screen, "actionType", "rateGroupCodeBuild", "allRows", "3", "factor1", "2", "factor3", "1");
        // allRows 3 with factor1 = 2 and factor3 = 1 gives "2,0,1". Position 1 is 2, position 2
        // has no factor sent and becomes 0, and position 3 is 1.
        assertEquals("2,0,1", screen.attributes.get("factorCodeStr"));
    }

    @Test
    public void usualRates() throws Exception {
        Screen screen = screen(new UIPrpDrateUsualAction());
        ok(screen, "actionType", "prepareQuery");
        ok(screen, "actionType", "prepareInsert");
        // Risk and kind shared by both usual rates.
        String[] key = {"prpDrateUsualRiskCode", "RU01", "prpDrateUsualKindCode", "A"};
        // one rate per rate code given; a row left without one is skipped
        ok(screen, ProductScreensTest.with("", key, "actionType", "insert",
                "prpDrateUsualRateCode", "1,1", "prpDrateUsualCurrency", "CNY", "prpDrateUsualRatePeriod", "1",
                "prpDrateUsualBasePremium", "100", "prpDrateUsualRate", "0.1", "prpDrateUsualValidDate", "2024-01-01",
                "prpDrateUsualRateCode", "1,2", "prpDrateUsualCurrency", "CNY", "prpDrateUsualRatePeriod", "1",
                "prpDrateUsualBasePremium", "200", "prpDrateUsualRate", "0.2", "prpDrateUsualValidDate", "2024-01-01",
                "prpDrateUsualRateCode", "", "prpDrateUsualCurrency", "", "prpDrateUsualRatePeriod", "",
                "prpDrateUsualBasePremium", "", "prpDrateUsualRate", "", "prpDrateUsualValidDate", ""));
        // Only the rate codes "1,1" and "1,2" are counted, giving 2. The third row, with every
        // field empty, adds nothing.
        ok(screen, "actionType", "query", "prpDrateUsualRiskCode", "RU01", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        // The full key of the "1,2" rate in CNY, period 1, inserted with BasePremium 200 and Rate
        // 0.2.
        String[] second = ProductScreensTest.with("", key, "prpDrateUsualRatePeriod", "1", "prpDrateUsualRateCode", "1,2",
                "prpDrateUsualCurrency", "CNY");
        ok(screen, ProductScreensTest.with("", second, "actionType", "view"));
        assertEquals(200.0, (Double) get(dto(screen, "prpDrateUsual"), "BasePremium"), 1e-9);
        ok(screen, ProductScreensTest.with("", second, "actionType", "prepareUpdate", "checkboxSelect", "0"));
        assertEquals(0.2, (Double) get(dto(screen, "prpDrateUsual"), "Rate"), 1e-9);
        ok(screen, ProductScreensTest.with("", second, "actionType", "update", "prpDrateUsualBasePremium", "250",
                "prpDrateUsualRate", "0.25", "prpDrateUsualValidDate", "2024-01-01"));
        ok(screen, ProductScreensTest.with("", second, "actionType", "view"));
        assertEquals(250.0, (Double) get(dto(screen, "prpDrateUsual"), "BasePremium"), 1e-9);
        // Deleting "1,2" leaves only "1,1" for the query below.
        ok(screen, ProductScreensTest.with("", second, "actionType", "delete", "checkboxSelect", "0"));
        ok(screen, "actionType", "query", "prpDrateUsualRiskCode", "RU01");
        assertEquals("1,1", get(only(screen, "prpDrateUsualOverview"), "RateCode"));
        // allRows 2 with only factor2 = 4 sent gives "0,4". The missing factor1 becomes 0.
        ok(screen, "actionType", "factorCodeBuild", "allRows", "2", "factor2", "4");
        assertEquals("0,4", screen.attributes.get("factorCodeStr"));
    }

    @Test
    public void thePickersOfFactorsAndConfigurationsMarkTheChosenValue() {
        PrpDrateFactorDto factor = new PrpDrateFactorDto();
        // Comma-separated code-name pairs: "A-Young" becomes an option with value A and text
        // Young.
        factor.setFactorValue("A-Young,B-Old");
        factor.setRateUsualSegment(2);
        factor.setRateGroupSegment(1);
        // the segment names the select and picks its value out of the saved list
        assertEquals("<select name=\"factor2\"><option value=\"A\">Young</option><option value=\"B\" selected>Old</option></select>",
                FactorUtils.parserFactorValueToSelect(factor, "A,B"));
        // parserFactorValueToSelect2 uses the group segment 1 instead, so the select is factor1
        // and A, the first entry of "A,B", is selected. The call above used usual segment 2,
        // giving factor2 with B selected.
        assertEquals("<select name=\"factor1\"><option value=\"A\" selected>Young</option><option value=\"B\">Old</option></select>",
                FactorUtils.parserFactorValueToSelect2(factor, "A,B"));
        PrpDrateFactorDto other = new PrpDrateFactorDto();
        other.setRateUsualSegment(5);
        // Over usual segments 2 and 5 the maximum is 5. Over group segments the result is 1, from
        // factor, since other's group segment is never set.
        assertEquals(5, FactorUtils.getMaxSegment(Arrays.asList(factor, other), false));
        assertEquals(1, FactorUtils.getMaxSegment(Arrays.asList(factor, other), true));
        // With no FactorValue and a null saved list, the select is still named from segment 5 and
        // holds only a placeholder option of value 0.
        assertEquals("<select name=\"factor5\"><option value=\"0\">-----</option></select>",
                FactorUtils.parserFactorValueToSelect(other, null));

        UtiConfigDto config = new UtiConfigDto();
        // ValueType "1" yields a text input holding ConfigValue 7.
        config.setValueType("1");
        config.setConfigValue("7");
        assertEquals("<input type=text name=prpDriskConfigConfigValue value=\"7\" class=common>",
                RiskConfigUtils.parserConfigValue(config, ""));
        // ValueType "3" turns "1-Yes,0-No" into options, and the chosen value "0" marks No as
        // selected. Only the end of the markup is checked.
        config.setValueType("3");
        config.setConfigValue("1-Yes,0-No");
        assertTrue(RiskConfigUtils.parserConfigValue(config, "0").endsWith(
                "<option value=\"1\">Yes</option><option value=\"0\" selected>No</option></select>"));
        // An empty ConfigValue leaves just a placeholder option whose value is empty, unlike the
        // factor select's 0.
        config.setConfigValue("");
        assertTrue(RiskConfigUtils.parserConfigValue(config, "0").endsWith("<option value=\"\">-----</option></select>"));
    }
}
