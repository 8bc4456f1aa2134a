/*
 * Exercises the reference-data maintenance actions against a test database started once for the
 * class. Each test drives one or more Struts actions through Screen objects by posting an
 * actionType with parameter pairs. It then reads back counts, listed rows, the form object or
 * request attributes. A screen opened with then follows on from an earlier one, so a test can seed
 * code tables, currencies or surveyors through one action and check their use in another. Steps
 * within a test depend on their order: paging continues from the last query, and each
 * checkboxSelect index points into the repeated key parameters posted with it.
 */
package com.sylarix.platform.ui;

import static com.sylarix.platform.ui.CodeTableScreensTest.count;
import static com.sylarix.platform.ui.CodeTableScreensTest.crud;
import static com.sylarix.platform.ui.CodeTableScreensTest.dto;
import static com.sylarix.platform.ui.CodeTableScreensTest.login;
import static com.sylarix.platform.ui.CodeTableScreensTest.ok;
import static com.sylarix.platform.ui.CodeTableScreensTest.property;
import static com.sylarix.platform.ui.CodeTableScreensTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.ui.control.action.UIPrpDCatastropheAction;
import com.sylarix.platform.ui.control.action.UIPrpDEmergAssistoAction;
import com.sylarix.platform.ui.control.action.UIPrpDOverPayAction;
import com.sylarix.platform.ui.control.action.UIPrpDcodeAction;
import com.sylarix.platform.ui.control.action.UIPrpDcodeRiskAction;
import com.sylarix.platform.ui.control.action.UIPrpDcurrencyAction;
import com.sylarix.platform.ui.control.action.UIPrpDexchAction;
import com.sylarix.platform.ui.control.action.UIPrpDfactoryAction;
import com.sylarix.platform.ui.control.action.UIPrpDidentifierAction;
import com.sylarix.platform.ui.control.action.UIPrpDperiodAction;
import com.sylarix.platform.ui.control.action.UIPrpDportAction;
import com.sylarix.platform.ui.control.action.UIPrpDpropertyAddressAction;
import com.sylarix.platform.ui.control.action.UIPrpDpropertyAreaAction;
import com.sylarix.platform.ui.control.action.UIPrpDreinsAction;
import com.sylarix.platform.ui.control.action.UIPrpDreinsRelateAction;
import com.sylarix.platform.ui.control.action.UIPrpDreportAction;
import com.sylarix.platform.ui.control.action.UIPrpDshipAction;
import com.sylarix.platform.ui.control.action.UIPrpDtypeAction;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.sysframework.web.view.ScreenNames;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.struts.action.Action;
import org.junit.BeforeClass;
import org.junit.Test;

/** The reference-data screens whose jobs go beyond a row's insert, query, update and delete. */
public class ReferenceDataScreensTest {

    /**
     * Runs once before any test here; every test writes to and reads from the database it starts.
     */
    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void codeTypesKeepTheFourthFlagCharacterApart() throws Exception {
        // The arguments pair field names with values for two code types, a TType* pattern and a
        // CodeTypeDesc change; TType2 is posted with a five-character Flag and a separate Flag4.
        Screen types = crud("prpDtype", new UIPrpDtypeAction(), new String[] {"CodeType"},
                new String[] {"CodeType", "TType1", "CodeTypeDesc", "One", "Flag", "AB", "Flag4", "Z"},
                new String[] {"CodeType", "TType2", "CodeTypeDesc", "Two", "Flag", "ABCDE", "Flag4", "Y"},
                new String[] {"CodeType", "TType*"}, "CodeTypeDesc", "Renamed");
        ok(types, "actionType", "view", "prpDtypeCodeType", "TType2");
        // The stored flag keeps only the first three characters of Flag and puts Flag4 fourth:
        // ABCDE with Y gives ABC then Y, so ABCY, and D and E are dropped.
        assertEquals("ABCY", property(dto(types), "Flag"));

        // Worked example: a one-character Flag of 1 is padded with blanks to three before Flag4 2
        // is placed, giving 1, two blanks, 2.
        ok(types, "actionType", "insert", "prpDtypeCodeType", "TType3", "prpDtypeFlag", "1", "prpDtypeFlag4", "2");
        ok(types, "actionType", "view", "prpDtypeCodeType", "TType3");
        assertEquals("1  2", property(dto(types), "Flag"));
        ok(types, "actionType", "update", "prpDtypeCodeType", "TType3", "prpDtypeFlag", "   2", "prpDtypeFlag4", "5"); // the blanks the flag begins with stay
        ok(types, "actionType", "view", "prpDtypeCodeType", "TType3");
        // The update replaces only the fourth character: the three posted blanks stay and Flag4 5
        // goes after them.
        assertEquals("   5", property(dto(types), "Flag"));

        // config echoes the chosen risk code into the attributes; the two display calls below post
        // the same code again as a parameter.
        ok(types, "actionType", "config", "prpDtypeRiskCode", "0501");
        assertEquals("0501", types.attributes.get("prpDtypeRiskCode"));
        // displayType filters code types by the TType* pattern for risk 0501 and expects two
        // matches; the first page of displayTypeContinue then holds both rows.
        ok(types, "actionType", "displayType", "prpDtypeCodeType", "TType*", "prpDtypeRiskCode", "0501");
        assertEquals(2, count(types));
        ok(types, "actionType", "displayTypeContinue", "pageNo", "1", "prpDtypeRiskCode", "0501");
        assertEquals(2, rows(types).size());
    }

    @Test
    public void codesOfATypeCarryTheRisksTheyArePermittedFor() throws Exception {
        // The description given to this code type is what the code screen shows as the type's name
        // after the prepareQuery below.
        Screen types = login(new UIPrpDtypeAction());
        ok(types, "actionType", "insert", "prpDtypeCodeType", "TCodes", "prpDtypeCodeTypeDesc", "Codes under test");
        Screen codes = types.then(new UIPrpDcodeAction());
        ok(codes, codes.page("actionType", "prepareQuery", "prpDtypeCodeType", "TCodes")); // the code type list's link
        assertEquals("Codes under test", codes.attributes.get("prpDcodeCodeTypeName"));

        // permitRiskCode is posted under that bare name, without the prpDcode prefix the other
        // fields carry, and holds a comma-separated list of risk codes.
        crud("prpDcode", new UIPrpDcodeAction(), new String[] {"CodeType", "CodeCode"},
                new String[] {"CodeType", "TCodes", "CodeCode", "1", "CodeCName", "One", "permitRiskCode", "0501,0502"},
                new String[] {"CodeType", "TCodes", "CodeCode", "2", "CodeCName", "Two"},
                new String[] {"CodeType", "TCodes"}, "CodeCName", "Renamed");

        ok(codes, "actionType", "insert", "prpDcodeCodeType", "TCodes", "prpDcodeCodeCode", "3", "permitRiskCode", "0501,0502");
        ok(codes, "actionType", "view", "prpDcodeCodeType", "TCodes", "prpDcodeCodeCode", "3");
        // view returns the list in the same comma-separated form it was posted in.
        assertEquals("0501,0502", ((PrpDcodeDto) dto(codes)).getPermitRiskCode());
        // Update replaces the whole list rather than adding to it: after posting 0503 the code
        // holds only 0503.
        ok(codes, "actionType", "update", "prpDcodeCodeType", "TCodes", "prpDcodeCodeCode", "3", "permitRiskCode", "0503");
        ok(codes, "actionType", "view", "prpDcodeCodeType", "TCodes", "prpDcodeCodeCode", "3");
        assertEquals("0503", ((PrpDcodeDto) dto(codes)).getPermitRiskCode());

        // The code-risk screen finds exactly one row for type TCodes at this point.
        Screen risks = codes.then(new UIPrpDcodeRiskAction());
        ok(risks, "actionType", "query", "prpDcodeRiskCodeType", "TCodes");
        assertEquals(1, count(risks));
        // Deleting code 3 also removes its code-risk rows, so the count for TCodes falls to zero.
        ok(codes, "actionType", "delete", "checkboxSelect", "0", "prpDcodeCodeType", "TCodes", "prpDcodeCodeCode", "3");
        ok(risks, "actionType", "query", "prpDcodeRiskCodeType", "TCodes");
        assertEquals(0, count(risks));
    }

    @Test
    public void codeRisksAreEditedForARiskAPageAtATime() throws Exception {
        // The crud rows link codes 1 and 2 of type TRisk to risk 0501, and the update step writes
        // RiskCode 0501 again.
        crud("prpDcodeRisk", new UIPrpDcodeRiskAction(), new String[] {"CodeType", "CodeCode", "RiskCode"},
                new String[] {"CodeType", "TRisk", "CodeCode", "1", "RiskCode", "0501"},
                new String[] {"CodeType", "TRisk", "CodeCode", "2", "RiskCode", "0501"},
                new String[] {"CodeType", "TRisk"}, "RiskCode", "0501");

        // Three codes of TRisk; editCode below lists every code of the type, linked to the risk or
        // not.
        Screen codes = login(new UIPrpDcodeAction());
        for (String code : new String[] {"1", "2", "3"}) {
            ok(codes, "actionType", "insert", "prpDcodeCodeType", "TRisk", "prpDcodeCodeCode", code, "prpDcodeCodeCName", "Code " + code);
        }
        Screen risks = codes.then(new UIPrpDcodeRiskAction());
        ok(risks, "actionType", "prepareEditCode");
        // Code 3 is linked only to risk 0000, so under risk 0501 it differs from codes 1 and 2.
        ok(risks, "actionType", "insert", "prpDcodeRiskCodeType", "TRisk", "prpDcodeRiskCodeCode", "3", "prpDcodeRiskRiskCode", "0000");
        // With two rows a page, editCode counts all three codes of TRisk but returns two; code 1
        // comes first with DamageCodeFlag 0.
        ok(risks, "actionType", "editCode", "prpDcodeRiskCodeType", "TRisk", "prpDcodeRiskRiskCode", "0501", "rowsPerPage", "2");
        assertEquals(3, count(risks));
        List<?> page = rows(risks);
        assertEquals("1", ((PrpDcodeDto) page.get(0)).getCodeCode());
        assertEquals("0", ((PrpDcodeDto) page.get(0)).getDamageCodeFlag());
        // the page: its risk, the rows' boxes ticked where the code is linked (code 2), and code 1 ticked by the user
        ScreenNames names = new ScreenNames("UIPrpDcodeRiskAction");
        // The post starts with the risk and a tick on row 0, code 1; the loop adds a tick for each
        // row whose overview column, named through ScreenNames, holds 1, then the row's type and
        // code, so each tick index matches the order of the code pairs.
        List<String> posted = new ArrayList<String>(Arrays.asList("actionType", "editCodeRisk", "prpDriskRiskCode", "0501", "checkboxSelect", "0"));
        for (int i = 0; i < page.size(); i++) {
            if ("1".equals(property(page.get(i), (String) names.list("prpDcodeOverview.ticked", "").get(0)))) posted.addAll(Arrays.asList("checkboxSelect", "" + i));
            posted.addAll(Arrays.asList("prpDcodeCodeType", "TRisk", "prpDcodeCodeCode", ((PrpDcodeDto) page.get(i)).getCodeCode()));
        }
        ok(risks, risks.page(posted.toArray(new String[0])));
        // The paging action name comes from ScreenNames, queryContinue by default; page 2 holds
        // code 3, whose DamageCodeFlag is 2.
        ok(risks, "actionType", (String) names.list("editCodeRisk.paging", "queryContinue").get(0), "pageNo", "2"); // the page's next link
        assertEquals("2", ((PrpDcodeDto) rows(risks).get(0)).getDamageCodeFlag());
        // After the save, risk 0501 is linked to exactly two codes: the ticked rows decide which
        // links exist.
        ok(risks, "actionType", "query", "prpDcodeRiskCodeType", "TRisk", "prpDcodeRiskRiskCode", "0501");
        assertEquals(2, count(risks));

        // Reopens the edit page with the same paging so the following post comes after a fresh
        // editCode.
        ok(risks, "actionType", "editCode", "prpDcodeRiskCodeType", "TRisk", "prpDcodeRiskRiskCode", "0501", "rowsPerPage", "2");
        ok(risks, risks.page("actionType", "editCodeRisk", "prpDriskRiskCode", "0501", "prpDcodeCodeType", "TRisk", "prpDcodeCodeCode", "1",
                "prpDcodeCodeType", "TRisk", "prpDcodeCodeCode", "2")); // both boxes unticked
        // Posting the rows with no checkboxSelect removes each 0501 link on the page, so the query
        // counts zero and view finds no row, leaving dto null.
        ok(risks, "actionType", "query", "prpDcodeRiskCodeType", "TRisk", "prpDcodeRiskRiskCode", "0501");
        assertEquals(0, count(risks));
        ok(risks, "actionType", "view", "prpDcodeRiskCodeType", "TRisk", "prpDcodeRiskCodeCode", "1", "prpDcodeRiskRiskCode", "0501");
        assertNull(dto(risks));
    }

    @Test
    public void reinsurersWithLowerOnesOrGroupsAreKept() throws Exception {
        // TR1 carries a decimal capital and TR2 sets UpperReinsFlag, which view below reports
        // inside Flag.
        Screen reins = crud("prpDreins", new UIPrpDreinsAction(), new String[] {"ReinsCode"},
                new String[] {"ReinsCode", "TR1", "LongName", "One", "ReinsKind", "1", "Capital", "1000.5"},
                new String[] {"ReinsCode", "TR2", "LongName", "Two", "ReinsKind", "1", "UpperReinsFlag", "1"},
                new String[] {"ReinsCode", "TR*"}, "LongName", "Renamed");
        ok(reins, "actionType", "view", "prpDreinsReinsCode", "TR2");
        // UpperReinsFlag 1 becomes the first character of a ten-character Flag whose other nine
        // are 0; OperatorCode comes back as admin although it was never posted.
        assertEquals("1000000000", property(dto(reins), "Flag"));
        assertEquals("admin", property(dto(reins), "OperatorCode"));

        // An insert with no ReinsCode gets one from the program, and NewReinsCode is set to the
        // same value; the query by name finds the row to read both.
        ok(reins, "actionType", "insert", "prpDreinsLongName", "Numbered by the program");
        ok(reins, "actionType", "query", "prpDreinsLongName", "Numbered by the program");
        String numbered = (String) property(rows(reins).get(0), "ReinsCode");
        assertEquals(numbered, property(rows(reins).get(0), "NewReinsCode"));

        // TR3 names TR2 as its upper reinsurer, and delete of TR2 leaves it in place: view still
        // returns TR2.
        ok(reins, "actionType", "insert", "prpDreinsReinsCode", "TR3", "prpDreinsUpperReinsCode", "TR2");
        ok(reins, "actionType", "delete", "checkboxSelect", "0", "prpDreinsReinsCode", "TR2");
        ok(reins, "actionType", "view", "prpDreinsReinsCode", "TR2");
        assertEquals("TR2", property(dto(reins), "ReinsCode"));

        // A group link from TR3 to TR2 is added through the relate screen.
        Screen relate = reins.then(new UIPrpDreinsRelateAction());
        ok(relate, "actionType", "insert", "prpDreinsRelateReinsCode", "TR3", "prpDreinsRelateUpperReinsCode", "TR2");
        // deleteA with rows 0 and 1 ticked, TR3 and TR2, still leaves TR3 viewable afterwards.
        ok(reins, "actionType", "deleteA", "checkboxSelect", "0", "checkboxSelect", "1",
                "prpDreinsReinsCode", "TR3", "prpDreinsReinsCode", "TR2");
        ok(reins, "actionType", "view", "prpDreinsReinsCode", "TR3");
        assertEquals("TR3", property(dto(reins), "ReinsCode"));
        // deleteA of TR3 alone removes it along with its rows on the relate screen, both counts
        // dropping to zero.
        ok(reins, "actionType", "deleteA", "checkboxSelect", "0", "prpDreinsReinsCode", "TR3");
        ok(reins, "actionType", "query", "prpDreinsReinsCode", "TR3");
        assertEquals(0, count(reins));
        ok(relate, "actionType", "query", "prpDreinsRelateReinsCode", "TR3");
        assertEquals(0, count(relate));
    }

    @Test
    public void reinsurerGroupsAreChosenFromTheReinsurers() throws Exception {
        // The crud rows make TG1 a member of groups TU1 and TU2; the update step sets ValidStatus
        // to 0.
        Screen relate = crud("prpDreinsRelate", new UIPrpDreinsRelateAction(), new String[] {"ReinsCode", "UpperReinsCode"},
                new String[] {"ReinsCode", "TG1", "UpperReinsCode", "TU1", "ValidStatus", "1"},
                new String[] {"ReinsCode", "TG1", "UpperReinsCode", "TU2", "ValidStatus", "1"},
                new String[] {"ReinsCode", "TG1"}, "ValidStatus", "0");
        // Querying by upper code TU2 finds one relation, the one crud left for TG1.
        ok(relate, "actionType", "query", "prpDreinsRelateUpperReinsCode", "TU2");
        assertEquals(1, count(relate));

        // TG1 and TG2 are inserted as reinsurers so that viewRelate has them to list.
        Screen reins = relate.then(new UIPrpDreinsAction());
        ok(reins, "actionType", "insert", "prpDreinsReinsCode", "TG1");
        ok(reins, "actionType", "insert", "prpDreinsReinsCode", "TG2");
        assertEquals("error", relate.run("actionType", "viewRelate")); // no reinsurer given: the page says it failed
        // viewRelate for TG2 lists every reinsurer and keeps TG2 in the attributes, where it is
        // read back below.
        ok(relate, "actionType", "viewRelate", "prpDreinsReinsCode", "TG2");
        // the page of viewRelate: the rows (every reinsurer) under the names the screen reads, TG1's ticked, then its reinsurer
        List<String> page = new ArrayList<String>(Arrays.asList("actionType", "savePrpDreinsRelate"));
        // Each listed row contributes its ReinsCode under the field name Screen.page gives it; the
        // tick index i counts rows in list order, so it points at TG1 wherever TG1 falls.
        List<?> listed = rows(relate);
        for (int i = 0; i < listed.size(); i++) {
            page.addAll(Arrays.asList(relate.page("prpDreinsReinsCode", (String) property(listed.get(i), "ReinsCode"))));
            if ("TG1".equals(property(listed.get(i), "ReinsCode"))) page.addAll(Arrays.asList("checkboxSelect", "" + i));
        }
        // The reinsurer being edited goes last, taken from the attribute viewRelate left, and the
        // whole list is posted as savePrpDreinsRelate.
        page.addAll(Arrays.asList("prpDreinsReinsCode", (String) relate.attributes.get("prpDreinsReinsCode")));
        ok(relate, page.toArray(new String[0]));
        // Saving made TG1 the upper reinsurer of TG2, while TG1's own relation to TU2 is
        // untouched.
        ok(relate, "actionType", "query", "prpDreinsRelateReinsCode", "TG2");
        assertEquals("TG1", property(rows(relate).get(0), "UpperReinsCode"));
        ok(relate, "actionType", "query", "prpDreinsRelateReinsCode", "TG1");
        assertEquals("TU2", property(rows(relate).get(0), "UpperReinsCode"));
        // Saving with no row ticked clears every relation of TG2.
        ok(relate, "actionType", "savePrpDreinsRelate", "prpDreinsReinsCode", "TG2");
        ok(relate, "actionType", "query", "prpDreinsRelateReinsCode", "TG2");
        assertEquals(0, count(relate));
    }

    @Test
    public void catastrophesAreNumberedUnderTheirUpperOne() throws Exception {
        // Catastrophes and overpayment causes go through the same numbering helper, each with its
        // own field prefix, code field and name field.
        numbered(new UIPrpDCatastropheAction(), "prpDCatastrophe", "CatastropheCode", "CatastropheName");
    }

    @Test
    public void overpaymentCausesAreNumberedUnderTheirUpperOne() throws Exception {
        numbered(new UIPrpDOverPayAction(), "prpDOverPay", "OverPayCode", "OverPayName");
    }

    /**
     * A top-level row is numbered from 5001 on, one under a four-digit upper code from that code
     * followed by 0001; an upper code of another length is refused.
     */
    private static void numbered(Action action, String prefix, String code, String name) throws Exception {
        // Fields are named by the prefix followed by the column, as in
        // prpDCatastropheCatastropheName; the first insert posts no code, so the program numbers
        // the row.
        Screen screen = login(action);
        ok(screen, "actionType", "prepareInsert");
        ok(screen, screen.page("actionType", "insert", prefix + name, "Top", prefix + "StartDate", "2024-01-01 00:00:00"));
        ok(screen, screen.page("actionType", "query", prefix + name, "Top"));
        // The top-level code is four characters beginning with 5, for example 5001.
        String top = (String) property(rows(screen).get(0), code);
        assertEquals(4, top.length());
        assertEquals('5', top.charAt(0));
        // Both lower rows post only the upper code; with 5001 above them the first becomes
        // 50010001 and the second 50010002.
        ok(screen, screen.page("actionType", "insert", prefix + name, "Lower", prefix + "UpperCode", top));
        ok(screen, screen.page("actionType", "insert", prefix + name, "Lower too", prefix + "UpperCode", top));
        // With one row a page the query counts both lower rows and shows the first, whose
        // UpperCodeName is filled from the top row's name.
        ok(screen, screen.page("actionType", "query", prefix + "UpperCode", top, "rowsPerPage", "1"));
        assertEquals(2, count(screen));
        assertEquals(top + "0001", property(rows(screen).get(0), code));
        assertEquals("Top", property(rows(screen).get(0), "UpperCodeName"));
        // Page 2 is reached once by query with pageNo and once by queryContinue, and both show the
        // second lower row.
        ok(screen, screen.page("actionType", "query", prefix + "UpperCode", top, "rowsPerPage", "1", "pageNo", "2"));
        assertEquals(top + "0002", property(rows(screen).get(0), code));
        ok(screen, "actionType", "queryContinue", "rowsPerPage", "1", "pageNo", "2");
        assertEquals(top + "0002", property(rows(screen).get(0), code));

        ok(screen, screen.page("actionType", "view", prefix + code, top + "0002"));
        assertEquals("Lower too", property(dto(screen), name));
        assertEquals("Top", property(dto(screen), "UpperCodeName"));
        // prepareUpdate opens the row whose code stands at the ticked index among the posted
        // codes, here index 1, so the second.
        ok(screen, screen.page("actionType", "prepareUpdate", "checkboxSelect", "1", prefix + code, top + "0001", prefix + code, top + "0002"));
        assertEquals(top + "0002", property(dto(screen), code));
        // The update posts the upper code again along with the new name.
        ok(screen, screen.page("actionType", "update", prefix + code, top + "0002", prefix + name, "Renamed", prefix + "UpperCode", top));
        ok(screen, screen.page("actionType", "view", prefix + code, top + "0002"));
        assertEquals("Renamed", property(dto(screen), name));

        // A three-digit upper code, 123, is refused and run returns error.
        assertEquals("error", screen.run(screen.page("actionType", "insert", prefix + name, "Bad", prefix + "UpperCode", "123")));
    }

    @Test
    public void accountingPeriods() throws Exception {
        Screen periods = login(new UIPrpDperiodAction());
        ok(periods, "actionType", "prepareQuery");
        ok(periods, "actionType", "prepareInsert");
        for (String period : new String[] {"T01", "T02"}) {
            // Two periods with the same year and dates; only the period code differs.
            ok(periods, "actionType", "insert", "prpDAccPeriodAccPeriod", period, "prpDAccPeriodAccYear", "2024",
                    "prpDAccPeriodStartDate", "2024-01-01", "prpDAccPeriodEndDate", "2024-01-31", "prpDAccPeriodStateFlag", "0");
        }
        // T0* is a pattern; with one row a page T01 comes first and queryContinue page 2 shows
        // T02.
        ok(periods, "actionType", "query", "prpDAccPeriodAccPeriod", "T0*", "rowsPerPage", "1");
        assertEquals(2, count(periods));
        assertEquals("T01", property(rows(periods).get(0), "AccPeriod"));
        ok(periods, "actionType", "queryContinue", "pageNo", "2");
        assertEquals("T02", property(rows(periods).get(0), "AccPeriod"));
        ok(periods, periods.page("actionType", "view", "prpDAccPeriodAccPeriod", "T01"));
        assertEquals("2024", property(dto(periods), "AccYear"));
        // Tick index 1 selects T02 from the two posted codes.
        ok(periods, periods.page("actionType", "prepareUpdate", "checkboxSelect", "1", "prpDAccPeriodAccPeriod", "T01", "prpDAccPeriodAccPeriod", "T02"));
        assertEquals("T02", property(dto(periods), "AccPeriod"));
        // The update rewrites every field of T02, StateFlag becoming 1.
        ok(periods, "actionType", "update", "prpDAccPeriodAccPeriod", "T02", "prpDAccPeriodAccYear", "2024",
                "prpDAccPeriodStartDate", "2024-02-01", "prpDAccPeriodEndDate", "2024-02-29", "prpDAccPeriodStateFlag", "1");
        ok(periods, periods.page("actionType", "view", "prpDAccPeriodAccPeriod", "T02"));
        assertEquals("1", property(dto(periods), "StateFlag"));
        // Deleting at index 0 removes T01, so the pattern then counts one.
        ok(periods, periods.page("actionType", "delete", "checkboxSelect", "0", "prpDAccPeriodAccPeriod", "T01", "prpDAccPeriodAccPeriod", "T02"));
        ok(periods, "actionType", "query", "prpDAccPeriodAccPeriod", "T0*");
        assertEquals(1, count(periods));
    }

    @Test
    public void emergencyAssistors() throws Exception {
        // Emergency assistors go through the shared steps only: T1 is posted with a contract end,
        // T2 without.
        crud("prpDEmergAssistor", new UIPrpDEmergAssistoAction(), new String[] {"FacilitatorCode"},
                new String[] {"FacilitatorCode", "T1", "FacilitatorCname", "One", "ContractEnd", "2025-12-31"},
                new String[] {"FacilitatorCode", "T2", "FacilitatorCname", "Two"},
                new String[] {"FacilitatorCode", "T*"}, "FacilitatorCname", "Renamed");
    }

    @Test
    public void repairFactoriesAreListedAPageAtATime() throws Exception {
        Screen factories = login(new UIPrpDfactoryAction());
        ok(factories, "actionType", "prepareQuery");
        ok(factories, "actionType", "prepareInsert");
        for (String code : new String[] {"TF1", "TF2"}) {
            // Each factory carries a company code, a discount rate of 0.9 and updater code u1,
            // which view reads back below.
            ok(factories, "actionType", "insert", "prpDFactoryFactoryCode", code, "prpDFactoryComCode", "00000000",
                    "prpDFactoryFactoryName", "Factory " + code, "prpDFactoryDiscountRate", "0.9", "prpDFactoryUpdaterCode", "u1");
        }
        // With one row a page the count covers both factories while the list holds only TF1.
        ok(factories, "actionType", "query", "prpDFactoryFactoryCode", "TF*", "rowsPerPage", "1");
        assertEquals(2, count(factories));
        assertEquals("TF1", property(rows(factories).get(0), "FactoryCode"));
        assertEquals(1, rows(factories).size());
        // queryContinue moves the form kept in attribute fm to page 2, where TF2 is the single
        // row.
        ok(factories, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(2, ((AbstractForm) factories.attributes.get("fm")).getPageNo());
        assertEquals("TF2", property(rows(factories).get(0), "FactoryCode"));
        assertEquals(1, rows(factories).size());
        ok(factories, "actionType", "view", "prpDFactoryFactoryCode", "TF1");
        assertEquals("u1", property(dto(factories), "UpdaterCode"));
        // Tick index 1 picks TF2.
        ok(factories, "actionType", "prepareUpdate", "checkboxSelect", "1", "prpDFactoryFactoryCode", "TF1", "prpDFactoryFactoryCode", "TF2");
        assertEquals("TF2", property(dto(factories), "FactoryCode"));
        // The update posts only the company code and the new name, leaving out the discount rate
        // and updater code.
        ok(factories, "actionType", "update", "prpDFactoryFactoryCode", "TF2", "prpDFactoryComCode", "00000000", "prpDFactoryFactoryName", "Renamed");
        ok(factories, "actionType", "view", "prpDFactoryFactoryCode", "TF2");
        assertEquals("Renamed", property(dto(factories), "FactoryName"));
        // Index 0 deletes TF1, leaving one TF row.
        ok(factories, "actionType", "delete", "checkboxSelect", "0", "prpDFactoryFactoryCode", "TF1", "prpDFactoryFactoryCode", "TF2");
        ok(factories, "actionType", "query", "prpDFactoryFactoryCode", "TF*");
        assertEquals(1, count(factories));
    }

    @Test
    public void propertyAreasAndAddressesNest() throws Exception {
        Screen areas = login(new UIPrpDpropertyAreaAction());
        ok(areas, "actionType", "prepareQuery");
        ok(areas, "actionType", "prepareInsert");
        // Each entry is area code, upper code and name: TC sits under TP and TD under TC, while TX
        // has no upper code.
        String[][] tree = {{"TP", "", "Province"}, {"TC", "TP", "City"}, {"TD", "TC", "District"}, {"TX", "", "Other"}};
        for (String[] area : tree) {
            ok(areas, areas.page("actionType", "insert", "prpDpropertyAreaAreaCode", area[0], "prpDpropertyAreaUpperCode", area[1],
                    "prpDpropertyAreaAreaCName", area[2]));
        }
        // A query by area code TP counts TP and the areas nested under it, three in all, but not
        // TX.
        ok(areas, areas.page("actionType", "query", "prpDpropertyAreaAreaCode", "TP", "rowsPerPage", "2"));
        assertEquals(3, count(areas));
        // queryContinue carries the area code as queryAreaCode; page 2 at two rows a page holds
        // the third.
        ok(areas, "actionType", "queryContinue", "queryAreaCode", "TP", "rowsPerPage", "2", "pageNo", "2");
        assertEquals(1, rows(areas).size());
        // The name query matches part of a name, so Dist finds District only.
        ok(areas, areas.page("actionType", "query", "prpDpropertyAreaAreaCName", "Dist"));
        assertEquals(1, count(areas));
        // Viewing TD gives its upper name, City, and the area two levels up, TP, as
        // prpDpropertyAreaDtoPro.
        ok(areas, areas.page("actionType", "view", "prpDpropertyAreaAreaCode", "TD"));
        assertEquals("City", areas.attributes.get("upperName"));
        assertEquals("TP", property(areas.attributes.get("prpDpropertyAreaDtoPro"), "AreaCode"));
        // Tick index 1 selects TC, whose upper name is Province.
        ok(areas, areas.page("actionType", "prepareUpdate", "checkboxSelect", "1", "prpDpropertyAreaAreaCode", "TP", "prpDpropertyAreaAreaCode", "TC"));
        assertEquals("Province", areas.attributes.get("upperName"));
        // TC is renamed Town, and OperatorCode comes back as admin on view.
        ok(areas, areas.page("actionType", "update", "prpDpropertyAreaAreaCode", "TC", "prpDpropertyAreaUpperCode", "TP", "prpDpropertyAreaAreaCName", "Town"));
        ok(areas, areas.page("actionType", "view", "prpDpropertyAreaAreaCode", "TC"));
        assertEquals("Town", property(dto(areas), "AreaCName"));
        assertEquals("admin", property(dto(areas), "OperatorCode"));

        Screen addresses = areas.then(new UIPrpDpropertyAddressAction());
        ok(addresses, "actionType", "prepareQuery");
        ok(addresses, "actionType", "prepareInsert");
        // Both addresses share TP and TC; only the first names district TD.
        ok(addresses, addresses.page("actionType", "insert", "prpDpropertyAddressProvince", "TP", "prpDpropertyAddressCity", "TC",
                "prpDpropertyAddressDistrict", "TD", "prpDpropertyAddressAddressCName", "Main street 1"));
        ok(addresses, addresses.page("actionType", "insert", "prpDpropertyAddressProvince", "TP", "prpDpropertyAddressCity", "TC",
                "prpDpropertyAddressAddressCName", "Main street 2"));
        // Address codes are generated with zeros in the first eight characters; AreaCodeCname
        // joins the area names and the address name with no separator, giving
        // ProvinceTownDistrictMain street 1 now that TC is Town.
        ok(addresses, "actionType", "query", "prpDpropertyAddressProvince", "TP", "rowsPerPage", "1");
        assertEquals(2, count(addresses));
        String first = (String) property(rows(addresses).get(0), "AddressCode");
        assertEquals("00000000", first.substring(0, 8));
        assertEquals("ProvinceTownDistrictMain street 1", property(rows(addresses).get(0), "AreaCodeCname"));
        ok(addresses, "actionType", "queryContinue", "pageNo", "2");
        String second = (String) property(rows(addresses).get(0), "AddressCode");
        // The second address is numbered as the first plus one.
        assertEquals(Long.parseLong(first) + 1, Long.parseLong(second));
        // On view the district is offered as prpDpropertyAreaDtoDis, and AreaCodeCname holds only
        // the deepest area's name, District.
        ok(addresses, addresses.page("actionType", "view", "prpDpropertyAddressAddressCode", first));
        assertEquals("TD", property(addresses.attributes.get("prpDpropertyAreaDtoDis"), "AreaCode"));
        assertEquals("District", property(dto(addresses), "AreaCodeCname"));
        // For the second address, which has no district, AreaCode is the city TC.
        ok(addresses, addresses.page("actionType", "prepareUpdate", "checkboxSelect", "1",
                "prpDpropertyAddressAddressCode", first, "prpDpropertyAddressAddressCode", second));
        assertEquals("TC", property(dto(addresses), "AreaCode"));
        // Posting TX under prpDpropertyAreaDtoProAreaCode moves the address to that area, where
        // one address is then found.
        ok(addresses, addresses.page("actionType", "update", "prpDpropertyAddressAddressCode", second, "prpDpropertyAreaDtoProAreaCode", "TX",
                "prpDpropertyAddressAddressCName", "Side street"));
        ok(addresses, "actionType", "query", "prpDpropertyAddressProvince", "TX");
        assertEquals(1, count(addresses));
        // Index 0 deletes the moved address, so TX counts zero.
        ok(addresses, addresses.page("actionType", "delete", "checkboxSelect", "0", "prpDpropertyAddressAddressCode", second));
        ok(addresses, "actionType", "query", "prpDpropertyAddressProvince", "TX");
        assertEquals(0, count(addresses));

        // Deleting TP also removes TD beneath it and the address placed under TP, TC and TD.
        ok(areas, "actionType", "delete", "checkboxSelect", "0", "prpDpropertyAreaareaCode", "TP");
        ok(areas, "actionType", "query", "queryAreaCode", "TD");
        assertEquals(0, count(areas));
        ok(addresses, "actionType", "query", "prpDpropertyAddressCode", first);
        assertEquals(0, count(addresses));
        // an address saved with no area chosen is listed under its own name
        ok(addresses, addresses.page("actionType", "insert", "prpDpropertyAddressAddressCName", "No area street"));
        ok(addresses, "actionType", "query", "prpDpropertyAddressCName", "No area street");
        assertEquals("No area street", property(rows(addresses).get(0), "AreaCodeCname"));
    }

    @Test
    public void reportsAreLaidOutCellByCell() throws Exception {
        Screen reports = login(new UIPrpDreportAction());
        ok(reports, "actionType", "prepareQuery");
        ok(reports, "actionType", "prepareInsert");
        // Each cell is report code, serial number, layout row, layout column and work field; TRP1
        // has three cells on a two-by-two grid and TRP2 has one.
        String[][] cells = {{"TRP1", "1", "1", "1", "Premium"}, {"TRP1", "2", "1", "2", "Claims"},
                {"TRP1", "3", "2", "1", "Ratio"}, {"TRP2", "1", "1", "1", "Count"}};
        for (String[] cell : cells) {
            ok(reports, "actionType", "insert", "prpDreportReportCode", cell[0], "prpDreportReportName", "Report " + cell[0],
                    "prpDreportSerialNo", cell[1], "prpDreportLayRow", cell[2], "prpDreportLayCol", cell[3], "prpDreportWorkField", cell[4]);
        }
        // queryDistinct counts report codes rather than cells, two here; its second page at one a
        // page shows TRP2.
        ok(reports, "actionType", "queryDistinct", "prpDreportReportCode", "TRP*", "rowsPerPage", "1");
        assertEquals(2, count(reports));
        ok(reports, "actionType", "queryDistinctContinue", "pageNo", "2");
        assertEquals("TRP2", property(rows(reports).get(0), "ReportCode"));
        // query counts the three cells of TRP1; page 2 at two a page holds one.
        ok(reports, "actionType", "query", "prpDreportReportCode", "TRP1", "rowsPerPage", "2");
        assertEquals(3, count(reports));
        ok(reports, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(1, rows(reports).size());

        // view lays work fields out in a maxRow by maxCol grid indexed from zero: row 1 column 2,
        // Claims, lands at [0][1], row 2 column 1, Ratio, at [1][0], and the empty cell at [1][1]
        // stays null.
        ok(reports, "actionType", "view", "prpDreportReportCode", "TRP1", "maxRow", "2", "maxCol", "2");
        String[][] layout = (String[][]) reports.attributes.get("prpDreportOverview");
        assertEquals("Claims", layout[0][1]);
        assertEquals("Ratio", layout[1][0]);
        assertNull(layout[1][1]);
        // A parallel grid holds serial numbers, so [1][0] gives 3 for Ratio.
        assertEquals("3", ((String[][]) reports.attributes.get("serialNo"))[1][0]);
        // the grid page's fields choose a cell; the selectMethod page's buttons post its values to prepareUpdate, delete and viewDetail
        ok(reports, reports.page("actionType", "selectMethod", "prpDreportReportCode", "TRP1", "prpDreportSerialNo", "3", "maxRow", "2", "maxCol", "2"));
        // selectMethod keeps the chosen serial number as an attribute for the buttons to post.
        assertEquals("3", reports.attributes.get("prpDreportSerialNo"));
        ScreenNames names = new ScreenNames("UIPrpDreportAction");
        assertEquals(Arrays.asList("UIPrpDreportAction.prepareUpdate", "UIPrpDreportAction.delete", "UIPrpDreportAction.viewDetail"), names.list("selectMethod.buttons", ""));
        // viewDetail and prepareUpdate both load the cell by report code and serial number.
        ok(reports, "actionType", "viewDetail", "prpDreportReportCode", "TRP1", "prpDreportSerialNo", "3");
        assertEquals("Ratio", property(dto(reports), "WorkField"));
        ok(reports, reports.page("actionType", "prepareUpdate", "maxRow", "2", "maxCol", "2", "prpDreportReportCode", "TRP1", "prpDreportSerialNo", "3"));
        assertEquals("Ratio", property(dto(reports), "WorkField"));
        // Updating serial 3 to row 2 column 2 moves Loss ratio into [1][1].
        ok(reports, "actionType", "update", "prpDreportReportCode", "TRP1", "prpDreportReportName", "Report TRP1", "prpDreportSerialNo", "3",
                "prpDreportLayRow", "2", "prpDreportLayCol", "2", "prpDreportWorkField", "Loss ratio", "maxRow", "2", "maxCol", "2");
        ok(reports, "actionType", "view", "prpDreportReportCode", "TRP1", "maxRow", "2", "maxCol", "2");
        assertEquals("Loss ratio", ((String[][]) reports.attributes.get("prpDreportOverview"))[1][1]);
        // Deleting serial 2 leaves TRP1 with two cells.
        ok(reports, reports.page("actionType", "delete", "maxRow", "2", "maxCol", "2", "prpDreportReportCode", "TRP1", "prpDreportSerialNo", "2"));
        ok(reports, "actionType", "query", "prpDreportReportCode", "TRP1");
        assertEquals(2, count(reports));

        // the report list's buttons act on its ticked row, the second
        assertEquals(Arrays.asList("prepareUpdateByCode", "deleteByCode"), names.list("types", ""));
        // Tick index 1 picks TRP2, whose name is Report TRP2.
        ok(reports, reports.page("actionType", "prepareUpdateByCode", "checkboxSelect", "1", "prpDreportReportCode", "TRP1", "prpDreportReportCode", "TRP2"));
        assertEquals("Report TRP2", property(dto(reports), "ReportName"));
        // its page alone holds the name that updateByCode writes
        assertEquals(Arrays.asList("UIPrpDreportAction.updateByCode"), names.list("prepareUpdateByCode.buttons", ""));
        // updateByCode renames TRP2, and the name query then finds its single cell.
        ok(reports, "actionType", "updateByCode", "prpDreportReportCode", "TRP2", "prpDreportReportName", "Renamed");
        ok(reports, "actionType", "query", "prpDreportReportName", "Renamed");
        assertEquals(1, count(reports));
        // a cell left without row and column is kept off the grid, and the grid still shows
        ok(reports, "actionType", "insert", "prpDreportReportCode", "TRP2", "prpDreportReportName", "Renamed",
                "prpDreportSerialNo", "2", "prpDreportWorkField", "Unplaced");
        // With a one-by-one grid Count still fills [0][0].
        ok(reports, "actionType", "view", "prpDreportReportCode", "TRP2", "maxRow", "1", "maxCol", "1");
        assertEquals("Count", ((String[][]) reports.attributes.get("prpDreportOverview"))[0][0]);
        // deleteByCode at index 1 removes TRP2 with all its cells, leaving TRP1 as the only
        // distinct code.
        ok(reports, reports.page("actionType", "deleteByCode", "checkboxSelect", "1", "prpDreportReportCode", "TRP1", "prpDreportReportCode", "TRP2"));
        ok(reports, "actionType", "queryDistinct", "prpDreportReportCode", "TRP*");
        assertEquals("TRP1", property(rows(reports).get(0), "ReportCode"));
        assertEquals(1, count(reports));
    }

    @Test
    public void shipsAreNumberedByTheProgramAndNameTheirCodes() throws Exception {
        // Code-table rows name ship type T9 and ship usage T9, which the ship screen looks up on
        // view.
        Screen codes = login(new UIPrpDcodeAction());
        ok(codes, "actionType", "insert", "prpDcodeCodeType", "ShipTypeCode", "prpDcodeCodeCode", "T9", "prpDcodeCodeCName", "Tanker");
        ok(codes, "actionType", "insert", "prpDcodeCodeType", "ShipUsage", "prpDcodeCodeCode", "T9", "prpDcodeCodeCName", "Cargo");
        Screen ships = codes.then(new UIPrpDshipAction());
        ok(ships, "actionType", "prepareQuery");
        ok(ships, "actionType", "prepareInsert");
        // The first ship posts no NewShipCode; the second posts TNEW.
        ok(ships, "actionType", "insert", "prpDshipShipCName", "TShip one", "prpDshipShipType", "T9", "prpDshipShipUsageCode", "T9",
                "prpDshipTonCount", "1200.5", "prpDshipBuildDate", "2001-05-01", "prpDshipValidStatus", "1");
        ok(ships, "actionType", "insert", "prpDshipShipCName", "TShip two", "prpDshipNewShipCode", "TNEW", "prpDshipValidStatus", "1");
        // The ship code is assigned by the program, and with no NewShipCode posted that field is
        // set to the same value.
        ok(ships, "actionType", "query", "prpDshipShipCName", "TShip", "rowsPerPage", "1");
        assertEquals(2, count(ships));
        String first = (String) property(rows(ships).get(0), "ShipCode");
        assertEquals(first, property(rows(ships).get(0), "NewShipCode"));
        ok(ships, "actionType", "queryContinue", "pageNo", "2", "rowsPerPage", "1");
        String second = (String) property(rows(ships).get(0), "ShipCode");
        assertEquals("TNEW", property(rows(ships).get(0), "NewShipCode"));

        // view looks up Tanker and Cargo through the type and usage codes and returns TonCount as
        // a Double, 1200.5.
        ok(ships, "actionType", "view", "prpDshipShipCode", first);
        assertEquals("Tanker", ships.attributes.get("shipTypeName"));
        assertEquals("Cargo", ships.attributes.get("shipUsageName"));
        assertEquals(1200.5, (Double) property(dto(ships), "TonCount"), 0.001);
        // For the second ship, which has no type, the looked-up type name is an empty string.
        ok(ships, "actionType", "prepareUpdate", "checkboxSelect", "1", "prpDshipShipCode", first, "prpDshipShipCode", second);
        assertEquals("", ships.attributes.get("shipTypeName"));
        ok(ships, "actionType", "update", "prpDshipShipCode", second, "prpDshipShipCName", "TShip renamed", "prpDshipNewShipCode", "TNEW",
                "prpDshipValidStatus", "0");
        // The name query matches part of the name, and ValidStatus 0 narrows it to the renamed
        // ship.
        ok(ships, "actionType", "query", "prpDshipShipCName", "renamed", "prpDshipValidStatus", "0");
        assertEquals(1, count(ships));
        // Index 0 deletes the first ship, leaving one.
        ok(ships, "actionType", "delete", "checkboxSelect", "0", "prpDshipShipCode", first, "prpDshipShipCode", second);
        ok(ships, "actionType", "query", "prpDshipShipCName", "TShip");
        assertEquals(1, count(ships));
    }

    @Test
    public void anExchangeRateLeftBlankIsRefusedAndNeitherWayIsKept() throws Exception {
        Screen rates = login(new UIPrpDexchAction());
        // The result of run is not checked here; only the query below is.
        rates.run("actionType", "insert", "prpDexchExchDate", "2024-03-01", "prpDexchBase", "1", "prpDexchBaseCurrency", "TUS",
                "prpDexchExchCurrency", "TCN", "prpDexchExchRate", "", "prpDexchValidStatus", "1");
        // The query filters by date alone, so a zero count covers both the posted pair and its
        // reverse.
        ok(rates, "actionType", "query", "prpDexchExchDate", "2024-03-01");
        assertEquals(0, count(rates));
    }

    @Test
    public void exchangeRatesAreKeptBothWays() throws Exception {
        Screen currencies = login(new UIPrpDcurrencyAction());
        // The three currencies inserted here are the ones the rates below name.
        for (String code : new String[] {"TUS", "TCN", "THK"}) {
            ok(currencies, "actionType", "insert", "prpDcurrencyCurrencyCode", code, "prpDcurrencyValidStatus", "1");
        }
        Screen rates = currencies.then(new UIPrpDexchAction());
        ok(rates, "actionType", "prepareQuery");
        ok(rates, "actionType", "prepareInsert");
        // assertEquals compares objects here, so Base must be an Integer equal to 1.
        assertEquals(1, property(dto(rates), "Base"));
        ok(rates, "actionType", "insert", "prpDexchExchDate", "2024-01-02", "prpDexchBase", "1", "prpDexchBaseCurrency", "TUS",
                "prpDexchExchCurrency", "TCN", "prpDexchExchRate", "8", "prpDexchValidStatus", "1");
        ok(rates, "actionType", "insert", "prpDexchExchDate", "2024-01-01", "prpDexchBase", "1", "prpDexchBaseCurrency", "THK",
                "prpDexchExchCurrency", "TCN", "prpDexchExchRate", "0.9", "prpDexchValidStatus", "1");
        // Querying by exchanged currency TCN finds only the two entered rows, TUS first and THK on
        // page 2.
        ok(rates, "actionType", "query", "prpDexchExchCurrency", "TCN", "rowsPerPage", "1");
        assertEquals(2, count(rates));
        assertEquals("TUS", property(rows(rates).get(0), "BaseCurrency"));
        ok(rates, "actionType", "queryContinue", "pageNo", "2");
        assertEquals("THK", property(rows(rates).get(0), "BaseCurrency"));
        // The reverse row is stored too: TCN to TUS on the same date has rate 1 / 8 = 0.125.
        ok(rates, "actionType", "view", "prpDexchExchDate", "2024-01-02", "prpDexchBaseCurrency", "TCN", "prpDexchExchCurrency", "TUS");
        assertEquals(0.125, (Double) property(dto(rates), "ExchRate"), 1e-9);

        // Dates and currencies are posted as parallel lists, and index 1 picks the THK row of the
        // earlier date, rate 0.9.
        ok(rates, "actionType", "prepareUpdate", "checkboxSelect", "1", "prpDexchExchDate", "2024-01-02", "prpDexchExchDate", "2024-01-01",
                "prpDexchBaseCurrency", "TUS", "prpDexchBaseCurrency", "THK", "prpDexchExchCurrency", "TCN", "prpDexchExchCurrency", "TCN");
        assertEquals(0.9, (Double) property(dto(rates), "ExchRate"), 1e-9);
        // Updating to 0.8 rewrites the reverse row as well: TCN to THK becomes 1 / 0.8 = 1.25.
        ok(rates, "actionType", "update", "prpDexchExchDate", "2024-01-01", "prpDexchBase", "1", "prpDexchBaseCurrency", "THK",
                "prpDexchExchCurrency", "TCN", "prpDexchExchRate", "0.8", "prpDexchValidStatus", "1");
        ok(rates, "actionType", "view", "prpDexchExchDate", "2024-01-01", "prpDexchBaseCurrency", "TCN", "prpDexchExchCurrency", "THK");
        assertEquals(1.25, (Double) property(dto(rates), "ExchRate"), 1e-9);
        // Deleting TUS to TCN also removes TCN to TUS, so nothing is left on that date.
        ok(rates, "actionType", "delete", "checkboxSelect", "0", "prpDexchExchDate", "2024-01-02",
                "prpDexchBaseCurrency", "TUS", "prpDexchExchCurrency", "TCN");
        ok(rates, "actionType", "query", "prpDexchExchDate", "2024-01-02");
        assertEquals(0, count(rates));

        // The sheet holds one filled row and one of blank cells; the import returns a single rate,
        // so the blank row is passed over.
        File sheet = File.createTempFile("rates", ".xls");
        writeRates(sheet, new String[] {"TUS-Dollar", "TCN-Yuan", "7.5"}, new String[] {"", "", ""});
        ok(rates, "actionType", "prepareExchImport");
        ok(rates, "actionType", "importExcel", "xlsfile", sheet.getPath(), "prpDexchExchDate", "2024-02-01", "prpDexchBase", "1");
        assertEquals(1, ((Collection<?>) rates.attributes.get("prpDexchDtoList")).size());
        // The imported TUS to TCN rate for the posted date reads 7.5.
        ok(rates, "actionType", "view", "prpDexchExchDate", "2024-02-01", "prpDexchBaseCurrency", "TUS", "prpDexchExchCurrency", "TCN");
        assertEquals(7.5, (Double) property(dto(rates), "ExchRate"), 1e-9);
        // a sheet outside the temp folder the uploads are kept in is not read
        File outside = File.createTempFile("rates", ".xls", new File("target"));
        writeRates(outside, new String[] {"TUS-Dollar", "TCN-Yuan", "9.9"});
        assertEquals("error", rates.run("actionType", "importExcel", "xlsfile", outside.getPath(), "prpDexchExchDate", "2024-02-01"));
        outside.delete();

        // A currency code never inserted, TXX, makes the import fail.
        writeRates(sheet, new String[] {"TXX-Nowhere", "TCN-Yuan", "1.5"});
        assertEquals("error", rates.run("actionType", "importExcel", "xlsfile", sheet.getPath(), "prpDexchExchDate", "2024-02-01"));
        // A negative rate makes it fail as well.
        writeRates(sheet, new String[] {"TUS-Dollar", "TCN-Yuan", "-1"});
        assertEquals("error", rates.run("actionType", "importExcel", "xlsfile", sheet.getPath(), "prpDexchExchDate", "2024-02-01"));
        sheet.delete();
    }

    /** A rate sheet as the import template lays it out: a heading row, then base, exchanged currency and rate. */
    private static void writeRates(File file, String[]... rows) throws Exception {
        // Row 0 holds a single heading cell, and each given row r is written to sheet row r + 1.
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet();
        sheet.createRow(0).createCell((short) 0).setCellValue(new HSSFRichTextString("Base"));
        for (int r = 0; r < rows.length; r++) {
            HSSFRow row = sheet.createRow(r + 1);
            for (int c = 0; c < rows[r].length; c++) {
                // This POI API takes the column index as a short; each cell, the rate included, is
                // written as rich text.
                row.createCell((short) c).setCellValue(new HSSFRichTextString(rows[r][c]));
            }
        }
        // HSSF writes the workbook in the binary xls format.
        FileOutputStream out = new FileOutputStream(file);
        book.write(out);
        out.close();
    }

    @Test
    public void portsListTheirSurveyorsAndExportThem() throws Exception {
        Screen surveyors = login(new UIPrpDidentifierAction());
        // Surveyor TS1 is entered with port code -, so the port screen can attach it to ports.
        ok(surveyors, "actionType", "insert", "prpDidentifierIdentifierCode", "TS1", "prpDidentifierPortCode", "-",
                "prpDidentifierIdentifierOrder", "1", "prpDidentifierIdentifierName", "Surveyor one");
        Screen ports = surveyors.then(new UIPrpDportAction());
        ok(ports, "actionType", "prepareQuery");
        ok(ports, "actionType", "prepareInsert");
        // prepareInsert leaves comPower as the string 1.
        assertEquals("1", ports.attributes.get("comPower"));
        // Surveyor lines post parallel code and first-flag fields; the first pair is blank and the
        // second attaches TS1 with first flag 1.
        ok(ports, "actionType", "insert", "prpDportPortCName", "TPort one", "prpDportCountryCode", "TPC", "prpDportValidStatus", "1",
                "prpDPortIdentifierIdentifierCode", "", "prpDPortIdentifierFirstFlag", "",
                "prpDPortIdentifierIdentifierCode", "TS1", "prpDPortIdentifierFirstFlag", "1");
        // The second port gets no surveyor.
        ok(ports, "actionType", "insert", "prpDportPortCName", "TPort two", "prpDportCountryCode", "TPC", "prpDportValidStatus", "1");
        // Port codes are generated, and NewPortCode is set to the same value when none is posted.
        ok(ports, "actionType", "query", "prpDportCountryCode", "TPC", "rowsPerPage", "1");
        assertEquals(2, count(ports));
        String first = (String) property(rows(ports).get(0), "PortCode");
        assertEquals(first, property(rows(ports).get(0), "NewPortCode"));
        ok(ports, "actionType", "queryContinue", "pageNo", "2");
        String second = (String) property(rows(ports).get(0), "PortCode");
        // prpDportIfIdenti filters by whether a port has a surveyor: 1 finds the first port only,
        // 0 finds the second.
        ok(ports, "actionType", "query", "prpDportCountryCode", "TPC", "prpDportIfIdenti", "1");
        assertEquals(1, count(ports));
        ok(ports, "actionType", "query", "prpDportCountryCode", "TPC", "prpDportIfIdenti", "0");
        assertEquals(second, property(rows(ports).get(0), "PortCode"));

        ok(ports, "actionType", "view", "prpDportPortCode", first);
        // view lists the port's surveyor links, TS1 first.
        assertEquals("TS1", property(((Collection<?>) ports.attributes.get("prpDPortIdentifierOverview")).iterator().next(), "IdentifierCode"));
        // Index 1 opens the second port, held in attribute prpDportDto.
        ok(ports, "actionType", "prepareUpdate", "checkboxSelect", "1", "prpDportPortCode", first, "prpDportPortCode", second);
        assertEquals("TPort two", property(ports.attributes.get("prpDportDto"), "PortCName"));
        // The update attaches TS1 to the second port with first flag 0.
        ok(ports, "actionType", "update", "prpDportPortCode", second, "prpDportPortCName", "TPort renamed", "prpDportCountryCode", "TPC",
                "prpDPortIdentifierIdentifierCode", "", "prpDPortIdentifierFirstFlag", "",
                "prpDPortIdentifierIdentifierCode", "TS1", "prpDPortIdentifierFirstFlag", "0");
        ok(ports, "actionType", "view", "prpDportPortCode", second);
        // CreateCode reads admin, and both ports now count as having a surveyor.
        assertEquals("admin", property(ports.attributes.get("prpDportDto"), "CreateCode"));
        ok(ports, "actionType", "query", "prpDportCountryCode", "TPC", "prpDportIfIdenti", "1");
        assertEquals(2, count(ports));

        // Exporting both ports gives a path after downloadFiles/ that is resolved against the
        // action class's package folder; its first sheet has three rows for two ports with one
        // surveyor each.
        ok(ports, "actionType", "exportPIToExcel", "checkboxSelect", "0", "checkboxSelect", "1",
                "prpDportPortCode", first, "prpDportPortCode", second);
        String download = (String) ports.attributes.get("downloadPI");
        File written = new File(UIPrpDportAction.class.getResource("").getPath(), download.substring("downloadFiles/".length()));
        assertEquals(3, new HSSFWorkbook(new FileInputStream(written)).getSheetAt(0).getLastRowNum() + 1);
        written.delete();

        // Index 0 deletes the first port, leaving one for the country code.
        ok(ports, "actionType", "delete", "checkboxSelect", "0", "prpDportPortCode", first, "prpDportPortCode", second);
        ok(ports, "actionType", "query", "prpDportCountryCode", "TPC");
        assertEquals(1, count(ports));
        ok(ports, "actionType", "delete", "checkboxSelect", "0", "prpDportPortCode", second); // no surveyor left for other exports
    }
}
