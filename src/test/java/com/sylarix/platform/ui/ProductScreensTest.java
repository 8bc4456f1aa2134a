/*
 * Drives the product maintenance actions end to end against the test database, one logged-in
 * screen per test, and asserts on the forward each request returns and on the request attributes
 * it leaves behind. screen() logs in and moves that session on to the action under test, ok() runs
 * a request that must end in "success" with no exception recorded, and maintain() replays a whole
 * insert, query, page, view, prepareUpdate, update and delete round for one code table. with(),
 * view(), row() and join() build the name-value parameter arrays, putting a prefix before names
 * that begin with an upper-case letter. overview(), only(), dto(), codes() and get() read lists
 * and DTOs back out of the attributes by reflection, and key() and maxNos() reach the number
 * tables directly. The database is started before any test runs, and nothing in this class clears
 * it between tests.
 */
package com.sylarix.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiKeyDto;
import com.sylarix.platform.ui.control.action.*;
import com.sylarix.platform.ui.model.UtiKeyInsertCommand;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.sysframework.web.view.ScreenNames;
import com.sylarix.test.Links;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.struts.action.Action;
import org.junit.BeforeClass;
import org.junit.Test;

/** The product screens (classes, risks, kinds, clauses, items, liabilities, limits), after login. */
public class ProductScreensTest {

    /**
     * Runs once before the first test of the class; every test after it posts requests against
     * that same database, and no code here empties it afterwards.
     */
    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void classes() throws Exception {
        // One key, ClassCode, so maintain() filters its query on "QC*": QC1 and QC2 differ, and
        // the last character becomes a wildcard. ValidDate is posted with the first row only and
        // is checked when that row is viewed. The round deletes QC1 and leaves QC2, which the two
        // queries below rely on.
        maintain(screen(new UIPrpDclassAction()), "prpDclass", 1,
                row("ClassCode", "QC1", "ClassName", "Class one", "ValidStatus", "1", "ValidDate", "2024-01-01"),
                row("ClassCode", "QC2", "ClassName", "Class two", "ValidStatus", "1"),
                "ClassName", "Renamed");
        Screen screen = screen(new UIPrpDclassAction());
        // queryClass must list the surviving QC2, while queryClassInvest, run next on the same
        // screen, must not list it.
        ok(screen, "actionType", "queryClass");
        assertTrue(codes(overview(screen), "ClassCode").contains("QC2"));
        ok(screen, "actionType", "queryClassInvest");
        assertFalse(codes(overview(screen), "ClassCode").contains("QC2"));
    }


    @Test
    public void riskKinds() throws Exception {
        // Two key fields: UwYear "2024" is the same in both rows, so the query posts it exactly,
        // and then RiskKindCode RK1 against RK2 differs, is posted as "RK*" and ends the filter.
        maintain(screen(new UIPrpDriskKindAction()), "prpDriskKind", 2,
                row("UwYear", "2024", "RiskKindCode", "RK1", "CodeCName", "Kind one", "ValidStatus", "1"),
                row("UwYear", "2024", "RiskKindCode", "RK2", "CodeCName", "Kind two", "ValidStatus", "1"),
                "CodeCName", "Renamed");
    }

    @Test
    public void kindClauses() throws Exception {
        // Five key fields. RiskCode, ClauseFlag, KindCode and Language are equal in both rows and
        // are filtered exactly. ClauseFlag "1" is numeric but equal, so it is still posted.
        // ClauseCode C1 against C2 becomes "C*".
        maintain(screen(new UIPrpDkindClauseAction()), "prpDkindClause", 5,
                row("RiskCode", "KC01", "ClauseFlag", "1", "KindCode", "A", "Language", "C", "ClauseCode", "C1", "Flag", "x"),
                row("RiskCode", "KC01", "ClauseFlag", "1", "KindCode", "A", "Language", "C", "ClauseCode", "C2", "Flag", "y"),
                "Flag", "z");
    }

    @Test
    public void kindItems() throws Exception {
        // The kind KI01/A and the items I1 and I2 are inserted first, so the kind-item rows below
        // name a kind and items that exist. Each step moves on to the next action with then(), as
        // screen() does after its login.
        Screen kinds = screen(new UIPrpDkindAction());
        ok(kinds, "actionType", "insert", "prpDkindRiskCode", "KI01", "prpDkindKindCode", "A", "prpDkindKindCName", "Kind A");
        Screen items = kinds.then(new UIPrpDitemAction());
        ok(items, "actionType", "insert", "prpDitemRiskCode", "KI01", "prpDitemItemCode", "I1", "prpDitemItemCName", "Item one");
        ok(items, "actionType", "insert", "prpDitemRiskCode", "KI01", "prpDitemItemCode", "I2", "prpDitemItemCName", "Item two");
        // Three key fields, with ItemCode as the differing one, so the query filters on RiskCode
        // KI01, KindCode A and ItemCode "I*".
        maintain(items.then(new UIPrpDkindItemAction()), "prpDkindItem", 3,
                row("RiskCode", "KI01", "KindCode", "A", "ItemCode", "I1", "Flag", "x"),
                row("RiskCode", "KI01", "KindCode", "A", "ItemCode", "I2", "Flag", "y"),
                "Flag", "z");
    }

    @Test
    public void kindRelations() throws Exception {
        // RelateKindCode B1 against B2 is the differing key and becomes "B*". The update changes
        // RelateKindFlag from "1" to "2", and the view of B2 must then show "2".
        maintain(screen(new UIPrpDkindRelateAction()), "prpDkindRelate", 3,
                row("RiskCode", "KR01", "KindCode", "A", "RelateKindCode", "B1", "RelateKindFlag", "1"),
                row("RiskCode", "KR01", "KindCode", "A", "RelateKindCode", "B2", "RelateKindFlag", "1"),
                "RelateKindFlag", "2");
    }

    @Test
    public void items() throws Exception {
        // RiskCode IT01 is equal and filtered exactly, and ItemCode I1/I2 becomes "I*".
        maintain(screen(new UIPrpDitemAction()), "prpDitem", 2,
                row("RiskCode", "IT01", "ItemCode", "I1", "ItemCName", "Item one", "ValidStatus", "1"),
                row("RiskCode", "IT01", "ItemCode", "I2", "ItemCName", "Item two", "ValidStatus", "1"),
                "ItemCName", "Renamed");
    }

    @Test
    public void clauses() throws Exception {
        // One key, ClauseCode, filtered as "CL*". Context is posted with the first row only and is
        // compared when that row is viewed.
        maintain(screen(new UIPrpDclauseAction()), "prpDclause", 1,
                row("ClauseCode", "CL1", "ClauseName", "Clause one", "Language", "C", "Context", "text", "ValidStatus", "1"),
                row("ClauseCode", "CL2", "ClauseName", "Clause two", "Language", "C", "ValidStatus", "1"),
                "ClauseName", "Renamed");
    }

    @Test
    public void clauseKinds() throws Exception {
        // Four keys: RiskCode, ClauseType and KindCode are equal, and RelateKindCode B1/B2 is the
        // differing one posted as "B*".
        maintain(screen(new UIPrpDclauseKindAction()), "prpDclauseKind", 4,
                row("RiskCode", "CK01", "ClauseType", "T", "KindCode", "A", "RelateKindCode", "B1", "Flag", "x"),
                row("RiskCode", "CK01", "ClauseType", "T", "KindCode", "A", "RelateKindCode", "B2", "Flag", "y"),
                "Flag", "z");
    }

    @Test
    public void liabilities() throws Exception {
        // Three keys, with LiabCode L1/L2 as the one that differs, so the query filters on
        // RiskCode, KindCode and "L*".
        maintain(screen(new UIPrpDliabAction()), "prpDliab", 3,
                row("RiskCode", "LB01", "KindCode", "A", "LiabCode", "L1", "LiabCName", "Liability one"),
                row("RiskCode", "LB01", "KindCode", "A", "LiabCode", "L2", "LiabCName", "Liability two"),
                "LiabCName", "Renamed");
    }

    @Test
    public void limits() throws Exception {
        // LimitCode is listed first among the two keys and already differs (LM1 against LM2), so
        // the query filters on "LM*" alone and RiskCode LM01 never enters the filter. The round
        // leaves LM2 under LM01.
        maintain(screen(new UIPrpDlimitAction()), "prpDlimit", 2,
                row("LimitCode", "LM1", "RiskCode", "LM01", "LimitCName", "Limit one", "LimitFee", "100", "ValidStatus", "1"),
                row("LimitCode", "LM2", "RiskCode", "LM01", "LimitCName", "Limit two", "LimitFee", "200", "ValidStatus", "1"),
                "LimitCName", "Renamed");
        // a delete takes each ticked row's own risk code
        Screen screen = screen(new UIPrpDlimitAction());
        // LM3 goes under a different risk code, LM02, so the two rows posted to the delete below
        // carry different risk codes.
        ok(screen, "actionType", "insert", "prpDlimitLimitCode", "LM3", "prpDlimitRiskCode", "LM02", "prpDlimitLimitCName", "Limit three",
                "prpDlimitLimitFee", "300", "prpDlimitValidStatus", "1");
        // checkboxSelect "1" ticks the second posted row, LM3 with LM02. The outcome checked below
        // is that LM3 is gone and LM2 is still there.
        ok(screen, "actionType", "delete", "checkboxSelect", "1", "prpDlimitLimitCode", "LM2", "prpDlimitRiskCode", "LM01",
                "prpDlimitLimitCode", "LM3", "prpDlimitRiskCode", "LM02");
        // "LM*" must now match only LM2: LM1 went in the round's delete and LM3 in the delete just
        // above.
        ok(screen, "actionType", "query", "prpDlimitLimitCode", "LM*");
        assertEquals(1, overview(screen).size());
        assertEquals("LM2", String.valueOf(get(overview(screen).iterator().next(), "LimitCode")));
    }

    @Test
    public void businessLines() throws Exception {
        // One key, BusinessLineCode, filtered as "BL*"; the round deletes BL1 and leaves BL2 with
        // the name "Renamed".
        maintain(screen(new UIPrpDbusinessLineAction()), "prpDbusinessLine", 1,
                row("BusinessLineCode", "BL1", "BusinessLineName", "Line one", "ValidStatus", "1"),
                row("BusinessLineCode", "BL2", "BusinessLineName", "Line two", "ValidStatus", "1"),
                "BusinessLineName", "Renamed");
        Screen screen = screen(new UIPrpDbusinessLineAction());
        // As with the classes, queryClass must list the surviving BL2 and queryClassInvest must
        // not.
        ok(screen, "actionType", "queryClass");
        assertTrue(codes(overview(screen), "BusinessLineCode").contains("BL2"));
        ok(screen, "actionType", "queryClassInvest");
        assertFalse(codes(overview(screen), "BusinessLineCode").contains("BL2"));
    }

    @Test
    public void aRiskWhoseBusinessLineIsGoneStillOpensForUpdate() throws Exception {
        // The risk is inserted naming business line BLGONE, which this test never inserts.
        Screen screen = screen(new UIPrpDriskAction());
        ok(screen, "actionType", "insert", "prpDriskRiskCode", "RB1", "prpDriskRiskCName", "Lined risk",
                "prpDriskBusinessLineCode", "BLGONE", "stringCalculator", "1");
        // checkboxSelect "0" with RB1 as the only posted row opens it. The DTO must still carry
        // the risk's own name and the business line code as stored.
        ok(screen, "actionType", "prepareUpdate", "checkboxSelect", "0", "prpDriskRiskCode", "RB1");
        assertEquals("Lined risk", get(dto(screen, "prpDrisk"), "RiskCName"));
        assertEquals("BLGONE", get(dto(screen, "prpDrisk"), "BusinessLineCode"));
    }

    @Test
    public void productClassLevels() throws Exception {
        // ClassTypeCode PL is equal and posted exactly, then ProductClassCode P1/P2 becomes "P*".
        // Remark is not among the row's pairs, so maintain() appends "Remark","changed" after the
        // second row's pairs when it posts the update.
        maintain(screen(new UIPrpDproductClassLevelAction()), "prpDProductClassLevel", 4,
                row("ClassTypeCode", "PL", "ProductClassCode", "P1", "UpperClassTypeCode", "U", "UpperProductClassCode", "U1", "ValidStatus", "1"),
                row("ClassTypeCode", "PL", "ProductClassCode", "P2", "UpperClassTypeCode", "U", "UpperProductClassCode", "U1", "ValidStatus", "1"),
                "Remark", "changed");
    }

    @Test
    public void configurations() throws Exception {
        // One key, ConfigCode, filtered as "UC*". ConfigValue is numeric but is not a key, so it
        // never affects the filter.
        maintain(screen(new UIUtiConfigAction()), "utiConfig", 1,
                row("ConfigCode", "UC1", "ConfigCName", "Config one", "ConfigValue", "1"),
                row("ConfigCode", "UC2", "ConfigCName", "Config two", "ConfigValue", "2"),
                "ConfigCName", "Renamed");
    }

    @Test
    public void productAttributes() throws Exception {
        // One key, AttrCode, filtered as "PA*". Flag is posted with the first row only.
        maintain(screen(new UIUtiProductAttrAction()), "utiProductAttr", 1,
                row("AttrCode", "PA1", "AttrName", "Attribute one", "AttrType", "1", "ValidStatus", "1", "Flag", "F"),
                row("AttrCode", "PA2", "AttrName", "Attribute two", "AttrType", "1", "ValidStatus", "1"),
                "AttrName", "Renamed");
        // After the round, both configuration pages of the attribute action must open with a
        // success forward; nothing else about them is checked.
        Screen screen = screen(new UIUtiProductAttrAction());
        ok(screen, "actionType", "prepareConfigProduct");
        ok(screen, "actionType", "prepareConfigProductInvest");
    }

    @Test
    public void theAttributeConfigurationLinksOpenTheScreensTheyName() throws Exception {
        // Builds class LC and risk LR1 in it, then two attributes of type "11" whose ReferTable
        // names PrpDcode and PrpDlimit.
        Screen screen = screen(new UIPrpDclassAction());
        ok(screen, "actionType", "insert", "prpDclassClassCode", "LC", "prpDclassClassName", "Linked");
        screen = screen.then(new UIPrpDriskAction());
        ok(screen, "actionType", "insert", "prpDriskRiskCode", "LR1", "prpDriskClassCode", "LC", "stringCalculator", "1");
        screen = screen.then(new UIUtiProductAttrAction());
        ok(screen, "actionType", "insert", "utiProductAttrAttrCode", "kindCode", "utiProductAttrAttrName", "Kinds",
                "utiProductAttrReferTable", "PrpDcode", "utiProductAttrAttrType", "11");
        ok(screen, "actionType", "insert", "utiProductAttrAttrCode", "LimitCode", "utiProductAttrAttrName", "Limits",
                "utiProductAttrReferTable", "PrpDlimit", "utiProductAttrAttrType", "11");
        // The "PrpD*" wildcard on ReferTable must find exactly the two attributes just inserted.
        ok(screen, "actionType", "query", "utiProductAttrReferTable", "PrpD*");
        assertEquals(2, overview(screen).size());
        // Each row's Path property is handed to Links.follow against this screen; get() fails if
        // the row has no getPath().
        for (Object row : overview(screen)) {
            Links.follow(screen, (String) get(row, "Path"));
        }
        screen = screen.then(new UIUtiProductAttrGroupAction());
        // Both attributes are grouped under class LC with validStatus "1". validStatus is lower
        // case, so with() posts it under that name with no prefix.
        for (String code : new String[] {"kindCode", "LimitCode"}) {
            ok(screen, "actionType", "insert", "utiProductAttrGroupClassCode", "LC", "utiProductAttrGroupAttrCode", code, "validStatus", "1");
        }
        screen = screen.then(new UIPrpDriskAction());
        // prepareConfigRiskDetail for LR1 must leave utiProductAttrGroupOverview holding three
        // entries, and each entry's Path is then followed in turn.
        ok(screen, "actionType", "prepareConfigRiskDetail", "prpDriskRiskCode", "LR1");
        List<Object> paths = codes((Collection<?>) screen.attributes.get("utiProductAttrGroupOverview"), "Path");
        assertEquals(3, paths.size());
        for (Object path : paths) {
            Links.follow(screen, (String) path);
        }
    }

    @Test
    public void attributeGroupsOfAClass() throws Exception {
        // Class GC and attributes GA1, GA2 and GA3 are created first so the groups below refer to
        // them.
        Screen screen = screen(new UIPrpDclassAction());
        ok(screen, "actionType", "insert", "prpDclassClassCode", "GC", "prpDclassClassName", "Grouped");
        screen = screen.then(new UIUtiProductAttrAction());
        for (String code : new String[] {"GA1", "GA2", "GA3"}) {
            ok(screen, "actionType", "insert", "utiProductAttrAttrCode", code, "utiProductAttrAttrName", "Attribute " + code,
                    "utiProductAttrAttrType", "11");
        }
        screen = screen.then(new UIUtiProductAttrGroupAction());
        // The keys are ClassCode (equal, posted as "GC") and AttrCode (GA1/GA2, posted as "GA*").
        // SerialNo and validStatus follow the keys, and lower-case validStatus goes unprefixed.
        // The round deletes GA1's group and leaves GA2's with Remark "changed".
        maintain(screen, "utiProductAttrGroup", 2,
                row("ClassCode", "GC", "AttrCode", "GA1", "SerialNo", "1", "validStatus", "1"),
                row("ClassCode", "GC", "AttrCode", "GA2", "SerialNo", "2", "validStatus", "1"),
                "Remark", "changed");
        // the relate page lists GA2 as related and offers GA1 and GA3, a box each; only the ticked are related
        ok(screen, screen.page("actionType", "relateWithAttr", "classCode", "GC", "utiProductAttrGroupAttrCode", "GA2",
                "utiProductAttrAttrCode", "GA1", "attrCode", "GA1", "utiProductAttrAttrCode", "GA3", "attrCode", "GA3"));
        // a user who holds no power (not signed in through the power service) is refused, and the links stay
        Screen stranger = new Screen(new UIUtiProductAttrGroupAction());
        // A fresh Screen that never ran the login; its session holds only a newly built user DTO.
        stranger.session().put("user", new PrpDuserDto());
        // The refusal must come back as the "error" forward with a UserException recorded on the
        // screen, not as a thrown exception.
        assertEquals("error", stranger.run(stranger.page("actionType", "relateWithAttr", "classCode", "GC", "attrCode", "GA2")));
        assertTrue(stranger.exception() instanceof UserException);
        // prepareRelateWithAttr reads the class's relations after both the relate request and the
        // stranger's refused one.
        ok(screen, screen.page("actionType", "prepareRelateWithAttr", "utiProductAttrGroupClassCode", "GC"));
        // GA1 and GA3, ticked on the relate page, are now the class's attributes in that order.
        // GA2, listed there but not ticked, is offered again. The stranger's request for GA2 left
        // this unchanged.
        assertEquals(Arrays.asList("GA1", "GA3"), codes((Collection<?>) screen.attributes.get("classWithAttrOverView"), "AttrCode"));
        List<Object> offered = codes((Collection<?>) screen.attributes.get("productAttrOverView"), "AttrCode");
        assertTrue(offered.contains("GA2"));
        assertFalse(offered.contains("GA1"));
        // a SerialNo on the query page (the insert and relate pages give 0) filters the list that is ordered after it
        ok(screen, screen.page("actionType", "query", "utiProductAttrGroupClassCode", "GC", "utiProductAttrGroupSerialNo", "0"));
        assertEquals(Arrays.asList("GA1"), codes(overview(screen), "AttrCode"));
    }


    @Test
    public void kindsWithTheirRelations() throws Exception {
        // Risk KD01 and clause CL9 are created first; the clause relation posted with kind B below
        // names CL9.
        Screen screen = screen(new UIPrpDriskAction());
        ok(screen, "actionType", "insert", "prpDriskRiskCode", "KD01", "prpDriskRiskCName", "Risk KD", "stringCalculator", "1");
        screen = screen.then(new UIPrpDclauseAction());
        ok(screen, "actionType", "insert", "prpDclauseClauseCode", "CL9", "prpDclauseClauseName", "Clause nine");
        screen = screen.then(new UIPrpDkindAction());
        // Two keys: RiskCode KD01 exact and KindCode "A*". The changes set KindCName to "Renamed"
        // and CalculateFlag3 from "0" to "1"; both names already occur in the second row, so
        // maintain() replaces their values in place. A2 survives as "Renamed", which the relate
        // checks below read back.
        maintain(screen, "prpDkind", 2,
                row("RiskCode", "KD01", "KindCode", "A1", "KindCName", "Kind one", "CalculateFlag1", "1",
                        "CalculateFlag2", "0", "CalculateFlag3", "1", "CalculateFlag4", "0"),
                row("RiskCode", "KD01", "KindCode", "A2", "KindCName", "Kind two", "CalculateFlag1", "0",
                        "CalculateFlag2", "0", "CalculateFlag3", "0", "CalculateFlag4", "1"),
                "KindCName", "Renamed", "CalculateFlag3", "1");

        // one row of each relation; the first entry of each list is the page's empty template row
        ok(screen, "actionType", "insert", "prpDkindRiskCode", "KD01", "prpDkindKindCode", "B", "prpDkindKindCName", "Kind B",
                "prpDKindClassRelateClassTypeCode", "", "prpDKindClassRelateClassTypeCode", "CT",
                "prpDKindClassRelateProductClassCode", "", "prpDKindClassRelateProductClassCode", "PC",
                "prpDKindClassRelateValidDate", "", "prpDKindClassRelateValidDate", "2024-01-01",
                "prpDKindClassRelateInvalidDate", "", "prpDKindClassRelateInvalidDate", "",
                "prpDKindClassRelateValidStatus", "", "prpDKindClassRelateValidStatus", "1",
                "prpDKindClauseClauseCode", "", "prpDKindClauseClauseCode", "CL9",
                "prpDKindClauseClauseFlag", "", "prpDKindClauseClauseFlag", "1",
                "prpDKindClauseLanguage", "", "prpDKindClauseLanguage", "C",
                "prpDKindClauseValidDate", "", "prpDKindClauseValidDate", "2024-01-01",
                "prpDKindClauseInvalidDate", "", "prpDKindClauseInvalidDate", "",
                "prpDKindClauseValidStatus", "", "prpDKindClauseValidStatus", "1",
                "prpDKindRelateRelateKindCode", "", "prpDKindRelateRelateKindCode", "A2",
                "prpDKindRelateRelateKindFlag", "", "prpDKindRelateRelateKindFlag", "1",
                "prpDKindRelateValidDate", "", "prpDKindRelateValidDate", "2024-01-01",
                "prpDKindRelateInvalidDate", "", "prpDKindRelateInvalidDate", "",
                "prpDKindRelateValidStatus", "", "prpDKindRelateValidStatus", "1",
                "prpDLiabLiabCode", "", "prpDLiabLiabCode", "L9",
                "prpDLiabLiabCName", "", "prpDLiabLiabCName", "Liability nine",
                "prpDLiabLiabEName", "", "prpDLiabLiabEName", "",
                "prpDLiabValidDate", "", "prpDLiabValidDate", "2024-01-01",
                "prpDLiabInvalidDate", "", "prpDLiabInvalidDate", "",
                "prpDLiabValidStatus", "", "prpDLiabValidStatus", "1");
        // Each relation list is read back by its query action, which must leave exactly one row,
        // and then one row is opened by its view action with that row's full key.
        ok(screen, "actionType", "queryClassRelate", "riskCode", "KD01", "kindCode", "B");
        assertEquals("PC", get(only(screen, "prpDkindClassRelateOverview"), "ProductClassCode"));
        ok(screen, "actionType", "viewClassRelate", "prpDKindClassRelateRiskCode", "KD01", "prpDKindClassRelateKindCode", "B",
                "prpDKindClassRelateClassTypeCode", "CT", "prpDKindClassRelateProductClassCode", "PC");
        // The class relation's DTO carries the kind's name, "Kind B", under KindCodeCname.
        assertEquals("Kind B", get(screen.attributes.get("prpDkindClassRelateDto"), "KindCodeCname"));
        ok(screen, "actionType", "queryKindClause", "riskCode", "KD01", "kindCode", "B");
        assertEquals("CL9", get(only(screen, "prpDkindClauseOverview"), "ClauseCode"));
        ok(screen, "actionType", "viewKindClause", "prpDKindClauseRiskCode", "KD01", "prpDKindClauseKindCode", "B",
                "prpDKindClauseClauseCode", "CL9", "prpDKindClauseClauseFlag", "1");
        assertEquals("C", get(screen.attributes.get("prpDkindClauseDto"), "Language"));
        ok(screen, "actionType", "queryRelate", "riskCode", "KD01", "kindCode", "B");
        // RelateKindCodeCname is the name of the related kind A2, which the maintain round renamed
        // to "Renamed".
        assertEquals("Renamed", get(only(screen, "prpDkindRelateOverview"), "RelateKindCodeCname"));
        ok(screen, "actionType", "viewKindRelate", "prpDKindRelateRiskCode", "KD01", "prpDKindRelateKindCode", "B",
                "prpDKindRelateRelateKindCode", "A2");
        assertEquals("Renamed", get(screen.attributes.get("prpDkindRelateDto"), "RelateKindCodeCname"));
        ok(screen, "actionType", "queryLiab", "riskCode", "KD01", "kindCode", "B");
        assertEquals("L9", get(only(screen, "prpDliabOverview"), "LiabCode"));
        ok(screen, "actionType", "viewLiab", "prpDLiabRiskCode", "KD01", "prpDLiabKindCode", "B", "prpDLiabLiabCode", "L9");
        assertEquals("Liability nine", get(screen.attributes.get("prpDliabDto"), "LiabCName"));
        // an update keeps the relations the page posts after each list's blank row, and only those
        ok(screen, "actionType", "update", "prpDkindRiskCode", "KD01", "prpDkindKindCode", "B", "prpDkindKindCName", "Kind B",
                "prpDLiabLiabCode", "", "prpDLiabLiabCode", "L9", "prpDLiabLiabCName", "", "prpDLiabLiabCName", "Liability renamed",
                "prpDLiabLiabEName", "", "prpDLiabLiabEName", "", "prpDLiabValidDate", "", "prpDLiabValidDate", "2024-01-01",
                "prpDLiabInvalidDate", "", "prpDLiabInvalidDate", "", "prpDLiabValidStatus", "", "prpDLiabValidStatus", "1");
        // The liability posted in the update's list has its new name.
        ok(screen, "actionType", "queryLiab", "riskCode", "KD01", "kindCode", "B");
        assertEquals("Liability renamed", get(only(screen, "prpDliabOverview"), "LiabCName"));
        ok(screen, "actionType", "queryClassRelate", "riskCode", "KD01", "kindCode", "B");
        // The update posted no class relation list, so the class relation inserted with kind B
        // must be gone.
        assertEquals(0, ((Collection<?>) screen.attributes.get("prpDkindClassRelateOverview")).size());
    }


    @Test
    public void risks() throws Exception {
        // Class RC is created so prepareQuery, prepareInsert and prepareInsertInvest can show its
        // name "Risk class" for prpDriskClassCode RC.
        Screen screen = screen(new UIPrpDclassAction());
        ok(screen, "actionType", "insert", "prpDclassClassCode", "RC", "prpDclassClassName", "Risk class", "prpDclassValidStatus", "1");
        screen = screen.then(new UIPrpDriskAction());
        ok(screen, "actionType", "prepareQuery", "prpDriskClassCode", "RC");
        assertEquals("Risk class", get(dto(screen, "prpDrisk"), "ClassName"));
        // RX1 is a second risk of class RC that falls outside the "RS*" filter of the round;
        // together with RS2 it makes up the two rows the ration query pages through.
        ok(screen, "actionType", "insert", "prpDriskRiskCode", "RX1", "prpDriskClassCode", "RC", "stringCalculator", "1");
        // One key, RiskCode RS1/RS2, filtered as "RS*". The first row also posts a class relation
        // list, blank template row first, under lower-case names that go unprefixed. RiskFlag2 of
        // RS2 changes from "1" to "3".
        maintain(screen, "prpDrisk", 1,
                row("RiskCode", "RS1", "RiskCName", "Risk one", "ClassCode", "RC", "ValidStatus", "1", "StringCalculator", "2",
                        "RiskFlag1", "1", "RiskFlag2", "2",
                        "prpDriskClassRelateClassTypeCode", "", "prpDriskClassRelateClassTypeCode", "CT",
                        "prpDriskClassRelateProductClassCode", "", "prpDriskClassRelateProductClassCode", "PC",
                        "prpDriskClassRelateValidDate", "", "prpDriskClassRelateValidDate", "2024-01-01",
                        "prpDriskClassRelateInvalidDate", "", "prpDriskClassRelateInvalidDate", "",
                        "prpDriskClassRelateValidStatus", "", "prpDriskClassRelateValidStatus", "1"),
                row("RiskCode", "RS2", "RiskCName", "Risk two", "ClassCode", "RC", "ValidStatus", "1", "StringCalculator", "2",
                        "RiskFlag1", "0", "RiskFlag2", "1"),
                "RiskCName", "Renamed", "RiskFlag2", "3");
        // RS2 is viewed again to confirm the non-key flag took the round's update.
        ok(screen, "actionType", "view", "prpDriskRiskCode", "RS2");
        assertEquals("3", get(dto(screen, "prpDrisk"), "RiskFlag2"));

        ok(screen, "actionType", "prepareInsert", "prpDriskClassCode", "RC");
        assertEquals("Risk class", get(dto(screen, "prpDrisk"), "ClassName"));
        ok(screen, "actionType", "prepareRationQuery", "prpDriskClassCode", "RC");
        // With one row per page, the ration query over class RC, which holds RX1 and RS2 after the
        // round, must still count 2 on the second page.
        ok(screen, "actionType", "queryRation", "prpDriskClassCode", "RC", "rowsPerPage", "1");
        ok(screen, "actionType", "queryContinues", "pageNo", "2");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        // checkboxSelect "1" picks the second posted risk, so riskCode must come back as RS2.
        ok(screen, "actionType", "prepareConfig", "checkboxSelect", "1", "prpDriskRiskCode", "RS1", "prpDriskRiskCode", "RS2");
        assertEquals("RS2", screen.attributes.get("riskCode"));
        ok(screen, "actionType", "config");
        // the prepareConfig page's field, valued with its riskCode
        ok(screen, screen.page("actionType", "prepareConfigRiskDetail", "prpDriskRiskCode", "RS2", "riskCode", "RS2"));
        // The detail page reads RS2 as the round renamed it and must also provide the attribute
        // group list.
        assertEquals("Renamed", get(dto(screen, "prpDrisk"), "RiskCName"));
        assertNotNull(screen.attributes.get("utiProductAttrGroupOverview"));

        ok(screen, "actionType", "prepareQueryInvest", "prpDriskClassCode", "RC");
        ok(screen, "actionType", "prepareInsertInvest", "prpDriskClassCode", "RC");
        assertEquals("Risk class", get(dto(screen, "prpDrisk"), "ClassName"));
        // insertInvest adds RI1 in class RC. "RI*" must then find it alone, both on the first
        // query and on page 1 of queryContinueInvest.
        ok(screen, "actionType", "insertInvest", "prpDriskRiskCode", "RI1", "prpDriskRiskCName", "Invest one",
                "prpDriskClassCode", "RC", "stringCalculator", "1");
        ok(screen, "actionType", "queryInvest", "prpDriskRiskCode", "RI*");
        assertEquals(1, overview(screen).size());
        ok(screen, "actionType", "queryContinueInvest", "pageNo", "1");
        assertEquals(1, overview(screen).size());
        // checkboxSelect "0" with RI1 as the only posted row.
        ok(screen, "actionType", "prepareUpdateInvest", "checkboxSelect", "0", "prpDriskRiskCode", "RI1");
        // the invest update page carries the risk's class relations (RI1 has none) after their blank first row
        ok(screen, "actionType", "updateInvest", "prpDriskRiskCode", "RI1", "prpDriskRiskCName", "Invest renamed",
                "prpDriskClassCode", "RC", "stringCalculator", "1", "prpDriskClassRelateClassTypeCode", "",
                "prpDriskClassRelateProductClassCode", "", "prpDriskClassRelateValidDate", "",
                "prpDriskClassRelateInvalidDate", "", "prpDriskClassRelateValidStatus", "");
        // The invest view must show the name posted by updateInvest.
        ok(screen, "actionType", "viewInvest", "prpDriskRiskCode", "RI1");
        assertEquals("Invest renamed", get(dto(screen, "prpDrisk"), "RiskCName"));
    }


    @Test
    public void riskConfigurations() throws Exception {
        // Class CF is the row the value-type-3 configuration below selects from.
        Screen screen = screen(new UIPrpDclassAction());
        ok(screen, "actionType", "insert", "prpDclassClassCode", "CF", "prpDclassClassName", "Config class");
        screen = screen.then(new UIUtiConfigAction());
        // Value type 3, reading table PrpDclass: three select columns and the pair ClassCode / CF
        // as the where column and value.
        ok(screen, "actionType", "insert", "utiConfigConfigCode", "CFA", "utiConfigConfigCName", "Class list",
                "utiConfigValueType", "3", "utiConfigConfigTable", "PrpDclass", "utiConfigConfigSelectColomn1", "ClassCode",
                "utiConfigConfigSelectColomn2", "ClassName", "utiConfigConfigSelectColomn3", "ValidStatus",
                "utiConfigConfigWhereColomn", "ClassCode", "utiConfigConfigWhereValue", "CF");
        screen = screen.then(new UIPrpDriskConfigAction());
        ok(screen, "actionType", "prepareQuery");
        // a configuration of value type 3 offers the codes its table holds
        ok(screen, "actionType", "prepareInsertOne", "riskCode", "CF01", "riskName", "Risk CF");
        // prepareInsertOne hands the requested risk code back under riskCode.
        assertEquals("CF01", screen.attributes.get("riskCode"));
        // offered stays null if configList has no CFA entry, and the assertion below then fails.
        String offered = null;
        for (Object config : (Collection<?>) screen.attributes.get("configList")) {
            if ("CFA".equals(get(config, "ConfigCode"))) {
                offered = (String) get(config, "ConfigValue");
            }
        }
        // The CFA entry must offer "CF-Config class": the selected class's code and name joined by
        // a hyphen.
        assertEquals("CF-Config class", offered);
        // the page prepareInsertOne prepares through prepareInsert offers insert, as that one's does
        assertEquals(Arrays.asList("insert"), new ScreenNames("UIPrpDriskConfigAction").list("prepareInsertOne.standard", ""));

        // one row per configuration given a value; one left empty is skipped
        ok(screen, screen.page("actionType", "insert", "prpDriskConfigComCode", "00000000", "prpDriskConfigRiskCode", "CF01",
                "utiConfigConfigCode", "CFA", "utiConfigConfigCName", "Class list",
                "prpDriskConfigConfigValue", "CF", "prpDriskConfigConfigValueDesc", "Config class",
                "utiConfigConfigCode", "CFB", "utiConfigConfigCName", "Other",
                "prpDriskConfigConfigValue", "1", "prpDriskConfigConfigValueDesc", "one",
                "utiConfigConfigCode", "CFC", "utiConfigConfigCName", "Unset",
                "prpDriskConfigConfigValue", "", "prpDriskConfigConfigValueDesc", ""));
        // CFC was posted with an empty value and skipped, so only CFA and CFB are counted, one per
        // page.
        ok(screen, "actionType", "query", "prpDriskConfigRiskCode", "CF01", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        // Paging on keeps the risk-code filter, so the count stays 2.
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        ok(screen, "actionType", "view", "prpDriskConfigComCode", "00000000", "prpDriskConfigRiskCode", "CF01",
                "prpDriskConfigConfigCode", "CFA");
        assertEquals("CF", get(dto(screen, "prpDriskConfig"), "ConfigValue"));
        assertEquals("Class list", get(screen.attributes.get("utiConfigDto"), "ConfigCName"));
        // checkboxSelect "1" selects the second posted key, CFB, whose value was inserted as "1".
        ok(screen, "actionType", "prepareUpdate", "checkboxSelect", "1",
                "prpDriskConfigComCode", "00000000", "prpDriskConfigRiskCode", "CF01", "prpDriskConfigConfigCode", "CFA",
                "prpDriskConfigComCode", "00000000", "prpDriskConfigRiskCode", "CF01", "prpDriskConfigConfigCode", "CFB");
        assertEquals("1", get(dto(screen, "prpDriskConfig"), "ConfigValue"));
        ok(screen, "actionType", "update", "prpDriskConfigComCode", "00000000", "prpDriskConfigRiskCode", "CF01",
                "prpDriskConfigConfigCode", "CFB", "prpDriskConfigConfigName", "Other", "prpDriskConfigConfigValue", "2");
        ok(screen, "actionType", "view", "prpDriskConfigComCode", "00000000", "prpDriskConfigRiskCode", "CF01",
                "prpDriskConfigConfigCode", "CFB");
        assertEquals("2", get(dto(screen, "prpDriskConfig"), "ConfigValue"));
        // The company codes holding configurations for CF01 must be exactly "00000000".
        ok(screen, screen.page("actionType", "queryComCode", "prpDriskConfigRiskCode", "CF01"));
        assertEquals(Arrays.asList("00000000"), screen.attributes.get("comCodeList"));
        // queryByRiskCode for CF01 must leave an empty prpDriskConfigDtoList at this point.
        ok(screen, "actionType", "queryByRiskCode", "prpDriskConfigRiskCode", "CF01");
        assertEquals(0, ((Collection<?>) screen.attributes.get("prpDriskConfigDtoList")).size());

        // an update that empties the value deletes the row; delete takes the rows selected
        ok(screen, "actionType", "update", "prpDriskConfigComCode", "00000000", "prpDriskConfigRiskCode", "CF01",
                "prpDriskConfigConfigCode", "CFB", "prpDriskConfigConfigValue", "");
        // checkboxSelect "0" with CFA as the only posted key. After this delete and the emptying
        // update above, the query of CF01 must return no rows.
        ok(screen, "actionType", "delete", "checkboxSelect", "0", "prpDriskConfigComCode", "00000000", "prpDriskConfigRiskCode", "CF01",
                "prpDriskConfigConfigCode", "CFA");
        ok(screen, "actionType", "query", "prpDriskConfigRiskCode", "CF01");
        assertEquals(0, overview(screen).size());
    }

    @Test
    public void deletingARiskConfigurationLeavesThatOfAnotherCompany() throws Exception {
        // The same risk and configuration are stored under two company codes.
        Screen screen = screen(new UIPrpDriskConfigAction());
        for (String comCode : new String[] {"00000000", "41000000"}) {
            ok(screen, "actionType", "insert", "prpDriskConfigComCode", comCode, "prpDriskConfigRiskCode", "CF02",
                    "prpDriskConfigConfigCode", "CFA", "prpDriskConfigConfigName", "Class list",
                    "prpDriskConfigConfigValue", "CF", "prpDriskConfigConfigValueDesc", "Config class");
        }
        // checkboxSelect "1" ticks the second posted key set, company 41000000.
        ok(screen, "actionType", "delete", "checkboxSelect", "1",
                "prpDriskConfigComCode", "00000000", "prpDriskConfigRiskCode", "CF02", "prpDriskConfigConfigCode", "CFA",
                "prpDriskConfigComCode", "41000000", "prpDriskConfigRiskCode", "CF02", "prpDriskConfigConfigCode", "CFA");
        ok(screen, "actionType", "query", "prpDriskConfigRiskCode", "CF02");
        // Only company 00000000 is left for CF02, so the delete matched the ticked row's own
        // company code.
        assertEquals(Arrays.asList((Object) "00000000"), codes(overview(screen), "ComCode"));
    }


    @Test
    public void riskCopies() throws Exception {
        // Template risk 7701 in class 77 with riskFlag1 "1", then its kind A and its ration R1.
        Screen screen = screen(new UIPrpDriskAction());
        ok(screen, "actionType", "insert", "prpDriskRiskCode", "7701", "prpDriskRiskCName", "Template", "prpDriskClassCode", "77",
                "stringCalculator", "1", "riskFlag1", "1");
        screen = screen.then(new UIPrpDkindAction());
        ok(screen, "actionType", "insert", "prpDkindRiskCode", "7701", "prpDkindKindCode", "A", "prpDkindKindCName", "Kind A");
        screen = screen.then(new UIPrpDrationAction());
        // The ration's company list posts its blank template row and then company 00000000, valid
        // from 2024-01-01.
        ok(screen, "actionType", "insert", "prpDrationRiskCode", "7701", "prpDrationRationType", "R1", "prpDrationRationName", "Ration",
                "prpDrationCompanyComCode", "", "prpDrationCompanyComCode", "00000000", "prpDrationCompanyValidDate", "",
                "prpDrationCompanyValidDate", "2024-01-01", "prpDrationCompanyInvalidDate", "", "prpDrationCompanyInvalidDate", "",
                "prpDrationCompanyValidStatus", "", "prpDrationCompanyValidStatus", "1");
        screen = screen.then(new UIPrpDriskCopyAction());
        ok(screen, "actionType", "prepareCopy");
        ok(screen, "actionType", "prepareCopyInvest");
        // the copy takes the risk's kinds along under the code asked for
        ok(screen, "actionType", "copy", "nowPrpDriskRiskCode", "7701", "prpDriskRiskCode", "7702", "prpDriskRiskName", "Copy");
        // copy leaves the new code under riskCode. copyInvest then copies the same template again,
        // to 7703.
        assertEquals("7702", screen.attributes.get("riskCode"));
        ok(screen, "actionType", "copyInvest", "nowPrpDriskRiskCode", "7701", "prpDriskRiskCode", "7703", "prpDriskRiskName", "Copy two");
        screen = screen.then(new UIPrpDkindAction());
        // Kind A is found under 7703, the copyInvest target.
        ok(screen, "actionType", "view", "prpDkindRiskCode", "7703", "prpDkindKindCode", "A");
        assertEquals("Kind A", get(dto(screen, "prpDkind"), "KindCName"));
        screen = screen.then(new UIPrpDriskAction());
        ok(screen, "actionType", "view", "prpDriskRiskCode", "7702");
        assertEquals("Copy", get(dto(screen, "prpDrisk"), "RiskCName"));
        // 7702 carries the name given to the copy but keeps RiskFlag1 "1" from 7701.
        assertEquals("1", get(dto(screen, "prpDrisk"), "RiskFlag1"));
        screen = screen.then(new UIPrpDrationAction());
        ok(screen, "actionType", "prepareUpdate", "checkboxSelect", "0", "prpDrationRiskCode", "7702", "prpDrationRationType", "R1");
        // The ration's company row came along with the copy of 7701 to 7702.
        assertEquals("00000000", get(only(screen, "prpDrationCompanyOverview"), "ComCode"));
        // a code that is taken already is refused
        screen = screen.then(new UIPrpDriskCopyAction());
        // 7702 exists already, so this second copy must return the "error" forward.
        assertEquals("error", screen.run("actionType", "copy", "nowPrpDriskRiskCode", "7701", "prpDriskRiskCode", "7702"));
    }

    @Test
    public void riskFilesAreCopiedWithTheNewCode() throws Exception {
        // A new temporary root holds the template folder 7701/page with a text file named after
        // the code and containing it, plus a binary file.
        java.io.File root = java.nio.file.Files.createTempDirectory("risks").toFile();
        java.io.File template = new java.io.File(root, "7701/page");
        assertTrue(template.mkdirs());
        java.nio.file.Files.write(new java.io.File(template, "7701.txt").toPath(), "risk 7701".getBytes("UTF-8"));
        // These bytes are written as they stand and later compared byte for byte with the copy.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xFF, (byte) 0xD8, '7', '7', '0', '1'};
        java.nio.file.Files.write(new java.io.File(template, "logo.png").toPath(), picture);
        Screen screen = screen(new UIPrpDriskCopyAction());
        ok(screen, "actionType", "prepareFileCopy");
        // Copying 7701 to 7709 under the root must produce 7709/page/7709.txt with "risk 7701"
        // turned into "risk 7709". logo.png must keep its name and its exact bytes.
        ok(screen, "actionType", "fileCopy", "riskRootPath", root.getPath(), "nowPrpDriskRiskCode", "7701", "newRiskCode", "7709");
        assertEquals("risk 7709", new String(java.nio.file.Files.readAllBytes(
                new java.io.File(root, "7709/page/7709.txt").toPath()), "UTF-8"));
        assertTrue("a binary file is copied as it is", Arrays.equals(picture,
                java.nio.file.Files.readAllBytes(new java.io.File(root, "7709/page/logo.png").toPath())));
        // a folder that already exists, or one outside the root, is refused
        assertEquals("error", screen.run("actionType", "fileCopy", "riskRootPath", root.getPath(),
                "nowPrpDriskRiskCode", "7701", "newRiskCode", "7709"));
        // The refusal of the existing folder is recorded as a UserException on the screen.
        assertTrue(screen.exception() instanceof UserException);
        // "../7709" under the root resolves to a folder in the root's parent directory, outside
        // the root, and must be refused the same way.
        assertEquals("error", screen.run("actionType", "fileCopy", "riskRootPath", root.getPath(),
                "nowPrpDriskRiskCode", "7701", "newRiskCode", "../7709"));
        assertTrue(screen.exception() instanceof UserException);
    }


    @Test
    public void liabilityDescriptionsWithTheirLosses() throws Exception {
        Screen screen = screen(new UIPrpDLiabilityDescAction());
        // The page's empty first loss row, posted ahead of the loss rows in every request below
        // that carries the loss list.
        String[] blankRow = {"prpDLiabilityLossRelateLossType", "", "prpDLiabilityLossRelateLossCode", "", "prpDLiabilityLossRelateLossDesc", "",
            "prpDLiabilityLossRelateValidDate", "", "prpDLiabilityLossRelateInvalidDate", "", "prpDLiabilityLossRelateValidStatus", ""};
        // One key, LiabDescCode, filtered as "LD*". Both rows start with blankRow, and LD2 adds
        // loss L2. maintain() builds its update from the second row, so the round's update reposts
        // L2 behind the blank row.
        maintain(screen, "prpDLiabilityDesc", 1,
                join(row("LiabDescCode", "LD1", "LiabDescCName", "Description one", "ValidStatus", "1"), blankRow), // no loss: its entry row is not sent
                join(row("LiabDescCode", "LD2", "LiabDescCName", "Description two", "ValidStatus", "1"), blankRow, lossRow("L2", "Loss two")),
                "LiabDescCName", "Renamed");
        // The loss list is read through the row's own link parameter, not through the update form.
        ok(screen, screen.page("actionType", "queryLossRelate", "prpDLiabilityDescLiabDescCode", "LD2")); // the row's link
        assertEquals("the update from the page keeps its losses", "L2", get(only(screen, "prpDLiabilityLossRelateOverview"), "LossCode"));
        // the update page: its blank first row, the entry row, then the loss rows it lists
        ok(screen, screen.page(join(row("actionType", "update", "prpDLiabilityDescLiabDescCode", "LD2", "prpDLiabilityDescValidStatus", "1"),
                blankRow, lossRow("L3", "Loss three"), lossRow("L2", "Loss two"))));
        // After the update posted L3 and L2, the link query must list both.
        ok(screen, screen.page("actionType", "queryLossRelate", "prpDLiabilityDescLiabDescCode", "LD2")); // the row's link
        List<Object> losses = codes((Collection<?>) screen.attributes.get("prpDLiabilityLossRelateOverview"), "LossCode");
        // The TreeSet sorts the codes, so "[L2, L3]" holds whatever order the overview returns
        // them in, and a duplicate would collapse.
        assertEquals("[L2, L3]", new TreeSet<Object>(losses).toString());
        // LossType "T" is the type lossRow() gives every loss it builds.
        ok(screen, "actionType", "viewLossRelate", "prpDLiabilityLossRelateLiabDescCode", "LD2",
                "prpDLiabilityLossRelateLossType", "T", "prpDLiabilityLossRelateLossCode", "L3");
        assertEquals("Loss three", get(screen.attributes.get("prpDLiabilityLossRelateDto"), "LossDesc"));
    }

    /**
     * Builds one filled loss relation row as the page posts it: type "T", the given code and
     * description, valid from 2024-01-01, an empty invalid date and status "1". The names are
     * lower case, so with() posts them without a prefix.
     */
    private static String[] lossRow(String code, String description) {
        return row("prpDLiabilityLossRelateLossType", "T", "prpDLiabilityLossRelateLossCode", code, "prpDLiabilityLossRelateLossDesc", description,
                "prpDLiabilityLossRelateValidDate", "2024-01-01", "prpDLiabilityLossRelateInvalidDate", "", "prpDLiabilityLossRelateValidStatus", "1");
    }

    /**
     * Concatenates the arrays in argument order, so a record's fields, the blank template row and
     * the loss rows can be posted as one list; with no arguments it returns an empty array.
     */
    static String[] join(String[]... parts) {
        List<String> all = new ArrayList<String>();
        for (String[] part : parts) {
            all.addAll(Arrays.asList(part));
        }
        return all.toArray(new String[0]);
    }

    @Test
    public void productClassTypesWithTheirClasses() throws Exception {
        // One key, ClassTypeCode, filtered as "CT*". CT1 is posted with one product class, P1,
        // after the blank template row of that list.
        Screen screen = screen(new UIPrpDproductClassTypeAction());
        maintain(screen, "prpDProductClassType", 1,
                row("ClassTypeCode", "CT1", "ClassTypeCname", "Type one", "ValidStatus", "1",
                        "prpDProductClassProductClassCode", "", "prpDProductClassProductClassCode", "P1",
                        "prpDProductClassProductClassCName", "", "prpDProductClassProductClassCName", "Product one",
                        "prpDProductClassProductClassEName", "", "prpDProductClassProductClassEName", "",
                        "prpDProductClassValidDate", "", "prpDProductClassValidDate", "2024-01-01",
                        "prpDProductClassInvalidDate", "", "prpDProductClassInvalidDate", "",
                        "prpDProductClassValidStatus", "", "prpDProductClassValidStatus", "1"),
                row("ClassTypeCode", "CT2", "ClassTypeCname", "Type two", "ValidStatus", "1"),
                "ClassTypeCname", "Renamed");
        // queryProduct for CT1 must list P1 alone, the product class posted with CT1's insert.
        ok(screen, "actionType", "queryProduct", "classTypeCode", "CT1");
        assertEquals("P1", get(only(screen, "prpDProductClassOverview"), "ProductClassCode"));
        ok(screen, "actionType", "viewProduct", "prpDProductClassClassTypeCode", "CT1", "prpDProductClassProductClassCode", "P1");
        assertEquals("Product one", get(screen.attributes.get("prpDProductClassDto"), "ProductClassCName"));
        // the next class type code under the prefix the insert page's field gives
        ok(screen, "actionType", "genCustomerCode", "prpDkindDefineClassCode", "410000");
        // The first code generated under prefix 410000 is "41000090001".
        assertEquals("41000090001", screen.attributes.get("genCustomerCode"));
        ok(screen, "actionType", "insert", "prpDProductClassTypeClassTypeCode", "41000090001", "prpDProductClassTypeValidStatus", "1");
        // Inserting 41000090001 makes the next call give "41000090002", one higher in the last
        // digit.
        ok(screen, "actionType", "genCustomerCode", "prpDkindDefineClassCode", "410000");
        assertEquals("41000090002", screen.attributes.get("genCustomerCode"));
    }

    @Test
    public void statisticTypes() throws Exception {
        // Kind ST01/A exists before the statistic types so the view below can show its name.
        Screen screen = screen(new UIPrpDkindAction());
        ok(screen, "actionType", "insert", "prpDkindRiskCode", "ST01", "prpDkindKindCode", "A", "prpDkindKindCName", "Kind A");
        screen = screen.then(new UIPrpDstatiTypeAction());
        // Four keys. RiskCode and KindCode are equal and filtered exactly, and BelongType B1/B2
        // differs and becomes "B*". ValidDate, the fourth key, is never reached by the filter
        // loop.
        maintain(screen, "prpDstatiType", 4,
                row("RiskCode", "ST01", "KindCode", "A", "BelongType", "B1", "ValidDate", "2024-01-01", "Flag", "x"),
                row("RiskCode", "ST01", "KindCode", "A", "BelongType", "B2", "ValidDate", "2024-01-01", "Flag", "y"),
                "Flag", "z");
        ok(screen, "actionType", "view", "prpDstatiTypeRiskCode", "ST01", "prpDstatiTypeKindCode", "A",
                "prpDstatiTypeBelongType", "B2", "prpDstatiTypeValidDate", "2024-01-01");
        // The view is keyed by all four fields, and KindName must be the name of kind A inserted
        // above.
        assertEquals("Kind A", get(dto(screen, "prpDstatiType"), "KindName"));
    }

    @Test
    public void deductibleConditions() throws Exception {
        Screen screen = screen(new UIPrpDdeductCondAction());
        ok(screen, "actionType", "prepareQuery");
        ok(screen, "actionType", "prepareInsert");
        // The four key fields shared by both conditions. Their names are lower case, so with("",
        // key, ...) posts them as they stand, after the action parameters.
        String[] key = {"prpDdeductCondRiskCode", "DC01", "prpDdeductCondClauseType", "T", "prpDdeductCondKindCode", "A",
                "prpDdeductCondDeductPeriod", "1"};
        ok(screen, with("", key, "actionType", "insert", "prpDdeductCondDeductCondCode", "D1",
                "prpDdeductCondDeductCondName", "One", "prpDdeductCondDeductRate", "0.1"));
        ok(screen, with("", key, "actionType", "insert", "prpDdeductCondDeductCondCode", "D2",
                "prpDdeductCondDeductCondName", "Two", "prpDdeductCondDeductRate", "0.2"));
        // The query filters under the kind's prefix, prpDkindRiskCode; with one row per page, both
        // conditions give a count of 2.
        ok(screen, "actionType", "query", "prpDkindRiskCode", "DC01", "rowsPerPage", "1");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        ok(screen, "actionType", "queryContinue", "pageNo", "2");
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        // prepareUpdate and view open the row whose key the request names
        ok(screen, with("", key, "actionType", "prepareUpdate", "prpDdeductCondDeductCondCode", "D2"));
        // prepareUpdate with D2 and the shared key opens "Two", not the first condition.
        assertEquals("Two", get(dto(screen, "prpDdeductCond"), "DeductCondName"));
        ok(screen, with("", key, "actionType", "update", "prpDdeductCondDeductCondCode", "D2",
                "prpDdeductCondDeductCondName", "Renamed", "prpDdeductCondDeductRate", "0.3"));
        ok(screen, with("", key, "actionType", "view", "prpDdeductCondDeductCondCode", "D2"));
        assertEquals("Renamed", get(dto(screen, "prpDdeductCond"), "DeductCondName"));
        // DeductRate reads back as a Double and is compared within 1e-9; assertFields would pass
        // over it because it checks only String values.
        assertEquals(0.3, (Double) get(dto(screen, "prpDdeductCond"), "DeductRate"), 1e-9);
        // delete takes the page's risk and the selected rows' other keys
        ok(screen, "actionType", "delete", "checkboxSelect", "0", "prpDdeductCondRiskCode", "DC01",
                "prpDdeductCondClauseType", "T", "prpDdeductCondKindCode", "A", "prpDdeductCondDeductCondCode", "D1",
                "prpDdeductCondDeductPeriod", "1", "prpDdeductCondClauseType", "T", "prpDdeductCondKindCode", "A",
                "prpDdeductCondDeductCondCode", "D2", "prpDdeductCondDeductPeriod", "1");
        ok(screen, "actionType", "query", "prpDkindRiskCode", "DC01");
        // The delete's checkboxSelect "0" ticked D1, the first key set posted after the single
        // risk code, so D2 is the one row left.
        assertEquals("D2", get(only(screen, "prpDdeductCondOverview"), "DeductCondCode"));
    }

    @Test
    public void kindDefinitionsTakeTheNextCodeOfTheirClass() throws Exception {
        // Class KDF01 is the class the definitions are inserted under; its name "Defined" comes
        // back as ClassCodeCName.
        Screen screen = screen(new UIPrpDclassAction());
        ok(screen, "actionType", "insert", "prpDclassClassCode", "KDF01", "prpDclassClassName", "Defined");
        screen = screen.then(new UIPrpDkindDefineAction());
        ok(screen, screen.page("actionType", "prepareQuery"));
        ok(screen, screen.page("actionType", "prepareInsert"));
        // No kind code is posted with these inserts.
        ok(screen, screen.page("actionType", "insert", "prpDkinddefineClassCode", "KDF01", "prpDkinddefineKindCname", "First"));
        ok(screen, screen.page("actionType", "insert", "prpDkinddefineClassCode", "KDF01", "prpDkinddefineKindCname", "Second"));
        ok(screen, screen.page("actionType", "query", "prpDkindDefineClassCode", "KDF01", "rowsPerPage", "1"));
        // The first insert got "KDF0190001" and the second "KDF0190002": the class code followed
        // by a running number. The insert used the prefix prpDkinddefine, while the query filter
        // goes under prpDkindDefineClassCode; with one row per page, the second definition is on
        // page 2.
        assertEquals("KDF0190001", get(overview(screen).iterator().next(), "KindCode"));
        ok(screen, screen.page("actionType", "queryContinue", "pageNo", "2"));
        assertEquals("KDF0190002", get(overview(screen).iterator().next(), "KindCode"));
        ok(screen, screen.page("actionType", "view", "prpDkinddefineKindCode", "KDF0190001"));
        assertEquals("First", get(dto(screen, "prpDkinddefine"), "KindCname"));
        // checkboxSelect "1" opens KDF0190002, the second posted code.
        ok(screen, screen.page("actionType", "prepareUpdate", "checkboxSelect", "1",
                "prpDkinddefineKindCode", "KDF0190001", "prpDkinddefineKindCode", "KDF0190002"));
        // The class's name is looked up for the opened definition.
        assertEquals("Defined", get(dto(screen, "prpDkinddefine"), "ClassCodeCName"));
        ok(screen, screen.page("actionType", "update", "prpDkinddefineKindCode", "KDF0190002", "prpDkinddefineClassCode", "KDF01",
                "prpDkinddefineKindCname", "Renamed"));
        ok(screen, screen.page("actionType", "view", "prpDkinddefineKindCode", "KDF0190002"));
        assertEquals("Renamed", get(dto(screen, "prpDkinddefine"), "KindCname"));
        // checkboxSelect "0" deletes KDF0190001.
        ok(screen, screen.page("actionType", "delete", "checkboxSelect", "0",
                "prpDkinddefineKindCode", "KDF0190001", "prpDkinddefineKindCode", "KDF0190002"));
        // After the delete, the next insert gets "KDF0190003", not the freed 0001.
        ok(screen, screen.page("actionType", "insert", "prpDkinddefineClassCode", "KDF01", "prpDkinddefineKindCname", "Third"));
        ok(screen, screen.page("actionType", "query", "prpDkindDefineClassCode", "KDF01"));
        assertEquals(2, overview(screen).size());
        // The class now lists two definitions, 0002 and 0003.
        ok(screen, screen.page("actionType", "view", "prpDkinddefineKindCode", "KDF0190003"));
        assertEquals("Third", get(dto(screen, "prpDkinddefine"), "KindCname"));
    }


    @Test
    public void numbersAreInitialisedOncePerGroupAndTable() throws Exception {
        // Registers three number tables: prpcmain with length 10, and fhtreaty and fzacc with
        // length 8 and flag "01".
        key("prpcmain", 10, "");
        key("fhtreaty", 8, "01");
        key("fzacc", 8, "01");
        Screen screen = screen(new UIPrpDriskAction());
        ok(screen, "actionType", "insert", "prpDriskRiskCode", "NI01", "prpDriskRiskCName", "Numbered", "prpDriskValidStatus", "1",
                "stringCalculator", "1");
        screen = screen.then(new UINoInitAction());
        // After prepareInitNo, the risk list shows NI01 as "NI01-Numbered", code and name joined
        // by a hyphen.
        ok(screen, "actionType", "prepareInitNo");
        assertTrue(codes((Collection<?>) screen.attributes.get("riskList"), "RiskCName").contains("NI01-Numbered"));
        List<Object> tables = codes((Collection<?>) screen.attributes.get("utiKeyList"), "TableName");
        // prpcmain appears among the number tables offered, and fhtreaty does not.
        assertTrue(tables.contains("prpcmain"));
        assertFalse(tables.contains("fhtreaty"));

        // The shared parameters. with("", extra, policy) puts policy first and the lower-case
        // initNo pair after it, unprefixed.
        String[] policy = {"actionType", "initNo", "uwYear", "2024", "comCode", "00000000", "riskCode", "NI01",
                "tableName", "prpcmain"};
        ok(screen, with("", new String[] {"initNo", "1"}, policy));
        // The first initialisation stores "0000000001" for group NI012024000000, zero-padded to
        // the length 10 registered for prpcmain.
        assertEquals(Arrays.asList("0000000001"), maxNos("NI012024000000", "prpcmain"));
        ok(screen, with("", new String[] {"initNo", "7"}, policy));
        // A second initialisation of the same group and table, asking for 7, must leave that
        // single row unchanged.
        assertEquals(Arrays.asList("0000000001"), maxNos("NI012024000000", "prpcmain"));
        // A two-digit uwYear must be refused as the "error" forward with a UserException recorded.
        assertEquals("error", screen.run("actionType", "initNo", "uwYear", "24", "initNo", "1", "comCode", "00000000",
                "riskCode", "NI01", "tableName", "prpcmain"));
        assertTrue(screen.exception() instanceof UserException);

        // initReinsNo with initNo 3 must seed four groups at once, two in fhtreaty and two in
        // fzacc. Each is stored as "00000003", eight digits, the length both tables were
        // registered with.
        ok(screen, "actionType", "initReinsNo", "uwYear", "2024", "initNo", "3", "opeType", "O", "comCode", "00000000",
                "classCode", "NI");
        assertEquals(Arrays.asList("00000003"), maxNos("OP2024", "fhtreaty"));
        assertEquals(Arrays.asList("00000003"), maxNos("IN2024", "fhtreaty"));
        assertEquals(Arrays.asList("00000003"), maxNos("OFB00002024NI", "fzacc"));
        assertEquals(Arrays.asList("00000003"), maxNos("OTB0000202400", "fzacc"));
    }

    // ---------------------------------------------------------------- helpers

    /** A screen of the session of a user who logged in. */
    static Screen screen(Action action) throws Exception {
        // The login's own forward and exception are not checked here.
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        // then() moves from the login screen on to the action under test.
        return login.then(action);
    }

    /** Runs a request that must succeed. */
    static void ok(Screen screen, String... parameters) throws Exception {
        // A recorded exception fails the test before the forward is looked at. The posted
        // parameters become the message and the exception the cause, so a failing request shows
        // what was sent.
        String forward = screen.run(parameters);
        if (screen.exception() != null) {
            throw new AssertionError(Arrays.asList(parameters).toString(), screen.exception());
        }
        // With no exception, any forward other than "success" still fails.
        assertEquals("success", forward);
    }

    /**
     * Returns its varargs array as it is; it only lets a row's name-value pairs be written as one
     * argument.
     */
    static String[] row(String... pairs) {
        return pairs;
    }

    /**
     * A code table's round, as the view posts it (a name in lower case is a parameter of its own, not
     * a field under the prefix; each under the names the screen reads, Screen.page): inserts both rows, queries them a page apiece
     * (filtered on the key that tells them apart) and pages on, views the first, opens the second
     * from the list by prepareUpdate, updates it with the changes and reads them back, deletes the
     * first from the list. A row's first {@code keys} pairs are its key; a number key is not
     * filtered on.
     */
    static void maintain(Screen screen, String prefix, int keys, String[] first, String[] second, String... changes)
            throws Exception {
        // Passes viewNames as null, so view() posts the key under the table prefix.
        maintain(screen, prefix, null, keys, first, second, changes);
    }

    /** The same, for a view that takes its key under the names given. */
    static void maintain(Screen screen, String prefix, String[] viewNames, int keys, String[] first, String[] second,
            String... changes) throws Exception {
        // Both rows are posted as inserts, with the action parameter first and then the row's
        // pairs, upper-case names prefixed.
        ok(screen, screen.page(with(prefix, first, "actionType", "insert")));
        ok(screen, screen.page(with(prefix, second, "actionType", "insert")));

        // The filter walks the key pairs in order: equal values are posted exactly, and the first
        // differing one ends the walk. For riskKinds, UwYear "2024" is equal and posted, then
        // RiskKindCode RK1/RK2 is posted as "RK*".
        List<String> filter = new ArrayList<String>(Arrays.asList("actionType", "query", "rowsPerPage", "1"));
        for (int i = 0; i < keys * 2; i += 2) {
            // Only a differing numeric key stops the walk without being posted; an equal numeric
            // value, such as UwYear "2024", is posted like any other.
            boolean differs = !first[i + 1].equals(second[i + 1]);
            if (differs && first[i + 1].matches("[0-9.-]+")) {
                break;
            }
            filter.add(prefix + first[i]);
            // A differing value loses its last character to a "*": QC1 becomes "QC*". The two rows
            // must therefore agree on every character of that key except the last for the pattern
            // to match both.
            filter.add(differs ? first[i + 1].substring(0, first[i + 1].length() - 1) + "*" : first[i + 1]);
            if (differs) {
                break;
            }
        }
        ok(screen, screen.page(filter.toArray(new String[0])));
        // rowsPerPage 1 with two matching rows gives two pages; any other row that matched the
        // filter would make this fail.
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        Object page1 = overview(screen).iterator().next();
        ok(screen, screen.page("actionType", "queryContinue", "pageNo", "2"));
        assertEquals("the query's filter is kept", 2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        Object page2 = overview(screen).iterator().next();
        // Page 2 must hold whichever row page 1 did not, so the check holds whichever order the
        // two rows come back in.
        assertEquals(first[1].equals(String.valueOf(get(page1, first[0]))) ? second[1] : first[1],
                String.valueOf(get(page2, first[0])));

        // The first row is read back by its key, and its String fields must match what was
        // inserted.
        ok(screen, screen.page(view(prefix, viewNames, keys, first)));
        assertFields(dto(screen, prefix), first);

        // Each key field is posted twice, the first row's value and then the second row's, as a
        // list page posts one field per listed row. checkboxSelect "1" picks the second row.
        List<String> list = new ArrayList<String>(Arrays.asList("actionType", "prepareUpdate", "checkboxSelect", "1"));
        for (int i = 0; i < keys * 2; i += 2) {
            list.addAll(Arrays.asList(prefix + first[i], first[i + 1], prefix + second[i], second[i + 1]));
        }
        ok(screen, screen.page(list.toArray(new String[0])));
        // Only the second row's key pairs are compared, since Arrays.copyOf keeps the first keys*2
        // entries.
        assertFields(dto(screen, prefix), Arrays.copyOf(second, keys * 2));

        // The changes are merged into a copy of the second row. A name already present has the
        // value after it replaced; any other pair is kept aside and later appended after the row.
        String[] changed = second.clone();
        List<String> added = new ArrayList<String>();
        // For productClassLevels, "Remark" is not in the row, so the update posts the whole row
        // followed by Remark=changed.
        for (int c = 0; c < changes.length; c += 2) {
            int at = Arrays.asList(changed).indexOf(changes[c]);
            if (at >= 0) {
                changed[at + 1] = changes[c + 1];
            } else {
                added.addAll(Arrays.asList(changes[c], changes[c + 1]));
            }
        }
        // Putting the row ahead of the added pairs keeps the key fields and template rows in the
        // order the page posts them.
        added.addAll(0, Arrays.asList(changed));
        changed = added.toArray(new String[0]);
        ok(screen, screen.page(with(prefix, changed, "actionType", "update")));
        ok(screen, screen.page(view(prefix, viewNames, keys, second)));
        // Only the changed pairs are checked, and among them only names starting upper case whose
        // values read back as Strings.
        assertFields(dto(screen, prefix), changes);

        // The prepareUpdate list is reused: index 1 turns the action into delete and index 3 sets
        // checkboxSelect to "0", the first row.
        list.set(1, "delete");
        list.set(3, "0");
        ok(screen, screen.page(list.toArray(new String[0])));
        // Index 3 of the filter is the rowsPerPage value, raised to 10 so both rows would fit one
        // page. Exactly the second row must remain.
        filter.set(3, "10");
        ok(screen, screen.page(filter.toArray(new String[0])));
        assertEquals(1, overview(screen).size());
        assertEquals(second[1], String.valueOf(get(overview(screen).iterator().next(), second[0])));
    }

    static String[] view(String prefix, String[] viewNames, int keys, String[] row) {
        String[] key = Arrays.copyOf(row, keys * 2);
        // With viewNames, the key names are replaced in order and no prefix is added, so the names
        // must be given in full. Without viewNames, the row's own names get the prefix.
        for (int i = 0; viewNames != null && i < viewNames.length; i++) {
            key[i * 2] = viewNames[i];
        }
        // For the classes row with one key this gives actionType=view, prpDclassClassCode=QC1.
        return with(viewNames == null ? prefix : "", key, "actionType", "view");
    }

    static String[] with(String prefix, String[] pairs, String... more) {
        // The extra parameters come first, then the pairs. An odd number of pair entries throws
        // ArrayIndexOutOfBoundsException at the last name.
        List<String> parameters = new ArrayList<String>(Arrays.asList(more));
        for (int i = 0; i < pairs.length; i += 2) {
            // Only names starting with an upper-case letter get the prefix. Lower-case names, such
            // as validStatus or a full prpD... field name, go as they are.
            parameters.add(Character.isUpperCase(pairs[i].charAt(0)) ? prefix + pairs[i] : pairs[i]);
            parameters.add(pairs[i + 1]);
        }
        return parameters.toArray(new String[0]);
    }

    static Collection<?> overview(Screen screen) {
        // Returns the first Collection among the attribute values in the map's iteration order, so
        // it suits screens whose attributes hold one list.
        for (Object value : screen.attributes.values()) {
            if (value instanceof Collection) {
                return (Collection<?>) value;
            }
        }
        // Fails with the attribute names when no value is a Collection.
        throw new AssertionError("no list in " + screen.attributes.keySet());
    }

    /**
     * Reads one property from each row with get(), keeping the rows' order and any duplicates or
     * nulls.
     */
    static List<Object> codes(Collection<?> rows, String property) throws Exception {
        List<Object> codes = new ArrayList<Object>();
        for (Object row : rows) {
            codes.add(get(row, property));
        }
        return codes;
    }

    /** A table whose numbers are kept, as the number tables are set up outside the screens. */
    static void key(String table, long length, String flag) throws Exception {
        // Inserts the UtiKey row directly with the insert command, not through a screen. Fields
        // other than the three set keep the DTO's defaults.
        UtiKeyDto key = new UtiKeyDto();
        key.setTableName(table);
        key.setColLength(length);
        key.setFlag(flag);
        new UtiKeyInsertCommand(key).execute();
    }

    static List<String> maxNos(String group, String table) throws Exception {
        List<String> numbers = new ArrayList<String>();
        // Reads the stored MaxNo values of one group and table directly by JDBC, in the order the
        // query returns them; a group with no row gives an empty list.
        Connection connection = TestDatabase.start().getConnection();
        try {
            PreparedStatement statement = connection.prepareStatement(
                    "SELECT MaxNo FROM PrpMaxNo WHERE GroupNo = ? AND TableName = ?");
            statement.setString(1, group);
            statement.setString(2, table);
            // Each matching row's first column is collected as a string, so zero padding is kept.
            ResultSet rows = statement.executeQuery();
            while (rows.next()) {
                numbers.add(rows.getString(1));
            }
        } finally {
            // The connection is closed in finally, even when the query throws.
            connection.close();
        }
        return numbers;
    }

    /** The one row of the list. */
    static Object only(Screen screen, String list) {
        // Fails, naming the list, unless the attribute holds exactly one row.
        Collection<?> rows = (Collection<?>) screen.attributes.get(list);
        assertEquals(list, 1, rows.size());
        return rows.iterator().next();
    }

    static Object dto(Screen screen, String prefix) {
        for (Map.Entry<String, Object> attribute : screen.attributes.entrySet()) {
            // The name is matched ignoring case, so the prefix prpDProductClassType finds
            // prpDProductClassTypeDto whatever the capitals.
            if (attribute.getKey().equalsIgnoreCase(prefix + "Dto")) {
                return attribute.getValue();
            }
        }
        // With no match the result is null, which assertFields reports as "no record".
        return null;
    }

    /** The DTO's text properties hold the pairs' values. */
    static void assertFields(Object dto, String[] pairs) throws Exception {
        assertNotNull("no record", dto);
        for (int i = 0; i < pairs.length; i += 2) {
            // Names starting lower case are passed over, and so are properties that read back as a
            // non-String, such as a Double or null. A capitalised name with no getter makes get()
            // throw NoSuchMethodException.
            Object value = Character.isUpperCase(pairs[i].charAt(0)) ? get(dto, pairs[i]) : null;
            if (value instanceof String) {
                assertEquals(pairs[i], pairs[i + 1], value);
            }
        }
    }

    static Object get(Object bean, String property) throws Exception {
        // Calls the public no-argument getter "get" + property, for example "ClassCode" to
        // getClassCode(). The name is used exactly as given, so its capitals must match the
        // getter's.
        return bean.getClass().getMethod("get" + property).invoke(bean);
    }
}
