/*
 * Tests the underwriting screens' actions and facades against reference rows merged once before
 * the class: condition sets per workflow node, per-user conditions, levels, grades, groups, the
 * company level tree, workflow models and graph templates. Each test wraps an action or facade in
 * a Screen and posts name/value pairs. It then checks the forward, the outcome string, request or
 * session attributes, or rows read back with SQL. The tests share one database, so each keeps to
 * its own company codes, users, groups or model so that their rows don't collide. The template
 * tests exchange serialized objects through the Screen's body and output bytes.
 */
package com.sylarix.platform.ui;

import static com.sylarix.platform.ui.UserPowerScreensTest.first;
import static com.sylarix.platform.ui.UserPowerScreensTest.ok;
import static com.sylarix.platform.ui.UserPowerScreensTest.paged;
import static com.sylarix.platform.ui.UserPowerScreensTest.rows;
import static com.sylarix.platform.ui.UserPowerScreensTest.screen;
import static com.sylarix.platform.ui.UserPowerScreensTest.sql;
import static com.sylarix.platform.ui.UserPowerScreensTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.dto.custom.SwfGraphTemplateDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.SwfNodeDto;
import com.sylarix.platform.dto.domain.UtiUwComboFactorDto;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.platform.dto.domain.UtiUwFactorDto;
import com.sylarix.platform.dto.domain.UtiUwLevelDto;
import com.sylarix.platform.dto.domain.UwGradeDto;
import com.sylarix.platform.dto.domain.UwGroupDto;
import com.sylarix.platform.ui.control.action.UIGraphTemplateAction;
import com.sylarix.platform.ui.control.action.UISwfModelMainAction;
import com.sylarix.platform.ui.control.action.UISwfModelUseAction;
import com.sylarix.platform.ui.control.action.UIUtiUwConditionAction;
import com.sylarix.platform.ui.control.action.UIUtiUwLevelAction;
import com.sylarix.platform.ui.control.action.UIUtiUwUserConditionAction;
import com.sylarix.platform.ui.control.action.UIUwGradeAction;
import com.sylarix.platform.ui.control.action.UIUwGroupAction;
import com.sylarix.platform.ui.control.facade.UIUwGradePostFacade;
import com.sylarix.platform.ui.control.facade.UIUwGradeProcessFacade;
import com.sylarix.platform.ui.control.facade.UIlimitlevelFacade;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.sysframework.web.view.ScreenNames;
import com.sylarix.test.Screen;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The underwriting conditions, levels, grades and groups, and the workflow models. */
public class UnderwritingScreensTest {

    /**
     * Seeds model 91 with two nodes, where only node 2 has EndFlag '1', and model 92 with one
     * node. It also seeds class 91 with risks 9101 and 9102 and three factors of class 91 that
     * differ in MultiSelectFlag: AMT 'S', EnumF9 'E' and CMB9 'C'. CMB9 is built from code types
     * CarKind9 (serial 1) and Area9 (serial 2), each with one code. MERGE with KEY updates a row
     * whose key already exists instead of failing, so the seeding can run on a database that
     * already holds these rows.
     */
    @BeforeClass
    public static void referenceRows() throws Exception {
        sql("MERGE INTO SwfModelMain (ModelNo, ModelName, ModelStatus) KEY (ModelNo) VALUES (91, 'Underwriting', '1')",
            "MERGE INTO SwfNode (ModelNo, NodeNo, ModelName, NodeName, EndFlag) KEY (ModelNo, NodeNo) VALUES (91, 1, 'Underwriting', 'Check', '0')",
            "MERGE INTO SwfNode (ModelNo, NodeNo, ModelName, NodeName, EndFlag) KEY (ModelNo, NodeNo) VALUES (91, 2, 'Underwriting', 'End', '1')",
            "MERGE INTO SwfNode (ModelNo, NodeNo, ModelName, NodeName, EndFlag) KEY (ModelNo, NodeNo) VALUES (92, 1, 'Claims', 'Register', '0')",
            "MERGE INTO PrpDclass (ClassCode, ClassName, ValidStatus) KEY (ClassCode) VALUES ('91', 'Property', '1')",
            "MERGE INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus) KEY (RiskCode) VALUES ('9101', 'Fire', '91', '1')",
            "MERGE INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus) KEY (RiskCode) VALUES ('9102', 'Theft', '91', '1')",
            "MERGE INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) KEY (CodeType, CodeCode) VALUES ('UwType', 'P', 'Price', '1')",
            "MERGE INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) KEY (CodeType, CodeCode) VALUES ('UwFactorAttr', '1', 'Number', '1')",
            "MERGE INTO UtiUwFactor (UwType, ClassCode, FactorCode, FactorName, FactorAttr, MultiSelectFlag, ValidStatus)"
                + " KEY (UwType, ClassCode, FactorCode) VALUES ('P', '91', 'AMT', 'Amount', '1', 'S', '1')",
            "MERGE INTO UtiUwFactor (UwType, ClassCode, FactorCode, FactorName, FactorAttr, MultiSelectFlag, ValidStatus)"
                + " KEY (UwType, ClassCode, FactorCode) VALUES ('P', '91', 'EnumF9', 'Usage', '1', 'E', '1')",
            "MERGE INTO UtiUwFactor (UwType, ClassCode, FactorCode, FactorName, FactorAttr, MultiSelectFlag, ValidStatus)"
                + " KEY (UwType, ClassCode, FactorCode) VALUES ('P', '91', 'CMB9', 'Kind by area', '1', 'C', '1')",
            "MERGE INTO UtiUwComboFactor (UwType, ClassCode, FactorCode, SerialNo, CodeType, ValidStatus)"
                + " KEY (UwType, ClassCode, FactorCode, CodeType) VALUES ('P', '91', 'CMB9', 1, 'CarKind9', '1')",
            "MERGE INTO UtiUwComboFactor (UwType, ClassCode, FactorCode, SerialNo, CodeType, ValidStatus)"
                + " KEY (UwType, ClassCode, FactorCode, CodeType) VALUES ('P', '91', 'CMB9', 2, 'Area9', '1')",
            "MERGE INTO PrpDtype (CodeType, CodeTypeDesc) KEY (CodeType) VALUES ('CarKind9', 'Car kind')",
            "MERGE INTO PrpDtype (CodeType, CodeTypeDesc) KEY (CodeType) VALUES ('Area9', 'Area')",
            "MERGE INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) KEY (CodeType, CodeCode) VALUES ('CarKind9', 'K1', 'Saloon', '1')",
            "MERGE INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) KEY (CodeType, CodeCode) VALUES ('Area9', 'A2', 'South', '1')");
        // EnumF9's codes are E1, E2 and E3, each tied to risk 9101 through PrpDcodeRisk. The tests
        // later read E2 at index 1 and E3 at index 2 of a factor's enum code list.
        for (String code : new String[] {"E1", "E2", "E3"}) {
            sql("MERGE INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) KEY (CodeType, CodeCode) VALUES ('EnumF9', '" + code + "', 'Use', '1')",
                "MERGE INTO PrpDcodeRisk (CodeType, CodeCode, RiskCode) KEY (CodeType, CodeCode, RiskCode) VALUES ('EnumF9', '" + code + "', '9101')");
        }
    }

    /**
     * The factors as the prepare pages post them (screen-names.properties): the simple factor's value (under the name given),
     * the enum factor's code and its ticked boxes, the combo factor's columns, its hidden blank first row, then one row of
     * codes and a value per combination.
     */
    static String[] factors(String actionType, String valueName, String value, String[] ticked, String... combinations) {
        // The fixed part posts the simple factor, the enum factor's code, CMB9's column count and
        // its two code types. It then posts the combo's blank first row, with two empty codes, the
        // default-value marker and an empty value.
        List<String> page = new ArrayList<String>(Arrays.asList("actionType", actionType, "utiUwFactorFactorCode", "AMT", valueName, value,
                "enumfactorFactorCode", "EnumF9", "combofactorFactorCols", "CMB9,2",
                "combofactorCodeType", "CMB9,CarKind9", "combofactorCodeType", "CMB9,Area9", "combofactorCodeCode", "", "combofactorCodeCode", "",
                "comboFactorDefaultValue", "CMB9", "combofactorFactorValue", ""));
        // Each ticked code is posted as "EnumF9,<code>", so {"E1", "E3"} adds "EnumF9,E1" and
        // "EnumF9,E3".
        for (String code : ticked) {
            page.addAll(Arrays.asList("enumfactorCheckbox", "EnumF9," + code));
        }
        // The combinations are read in threes: car kind code, area code, value. A length that
        // isn't a multiple of three runs past the array's end.
        for (int i = 0; i < combinations.length; i += 3) {
            page.addAll(Arrays.asList("combofactorCodeCode", combinations[i], "combofactorCodeCode", combinations[i + 1],
                    "comboFactorDefaultValue", "CMB9", "combofactorFactorValue", combinations[i + 2]));
        }
        // One combofactorFactorCode is posted per combofactorCodeCode: two for the blank row plus
        // two per combination. One combination gives 2 + 1 * 2 = 4.
        for (int i = 0; i < 2 + combinations.length / 3 * 2; i++) {
            page.addAll(Arrays.asList("combofactorFactorCode", "CMB9"));
        }
        return page.toArray(new String[0]);
    }

    /**
     * A single condition set covers risks 9101 and 9102 at once, and it is followed through
     * update, levels, listing, a second attempt, narrowing and deletion.
     */
    @Test
    public void conditionsAreSetPerNodeForEveryRiskChangedAndRefusedTwice() throws Exception {
        Screen conditions = screen(new UIUtiUwConditionAction());
        ok(conditions, "prepareInsert2", "utiUwConditionUwType", "P", "utiUwConditionComCode", "00000000",
                "utiUwConditionModelNo", "91", "utiUwConditionClassCode", "91", "utiUwConditionRiskCode", "9101,9102",
                "utiUwConditionRemark", "first");
        // Model 91 has two nodes, yet one is listed; the unlisted node 2 is the one seeded with
        // EndFlag '1'.
        assertEquals(1, ((List<?>) conditions.attributes.get("swfNodeList")).size());
        ok(conditions, "prepareInsertUtiUwCondition", "swfNodeNodeNo", "1");
        assertEquals("AMT", ((UtiUwFactorDto) first(conditions, "singleFactorList")).getFactorCode());
        // This inserts AMT = 1000, enum codes E1 and E3, and one combination K1/A2 with value 300.
        conditions.run(conditions.page(factors("insertUtiUwCondition", "utiUwFactorNodeValue", "1000", new String[] {"E1", "E3"}, "K1", "A2", "300")));
        assertEquals("/common/Success.jsp", conditions.forwardedTo);
        // Sorting by FactorCode descending puts EnumF9 before CMB9, so the enum's comma-joined
        // codes come first. The combo's row follows, stored as CodeType:Code pairs joined by ';'
        // and then its value.
        assertEquals("E1,E3 CarKind9:K1;Area9:A2;300", value("SELECT LISTAGG(FactorValue, ' ') WITHIN GROUP (ORDER BY FactorCode DESC)"
                + " FROM UtiUwCondition WHERE ComCode = '00000000' AND RiskCode = '9101' AND FactorCode <> 'AMT'"));
        // the update page shows the stored enum codes ticked and the combination's row; sent back, they stay
        ok(conditions, "prepareUpdateUtiUwCondition", "swfNodeNodeNo", "1");
        UtiUwFactorDto enumFactor = (UtiUwFactorDto) first(conditions, "enumFactorList");
        // Index 2 is E3, one of the two stored codes.
        assertEquals("checked", ((UtiUwFactorDto.UtiUwEnumFactorDto) enumFactor.getEnumCodeList().get(2)).getChecked());
        UtiUwFactorDto comboFactor = (UtiUwFactorDto) first(conditions, "comboFactorList");
        assertEquals("300", ((UtiUwComboFactorDto) comboFactor.getComboRowList().get(0)).getNodeValue());
        // The update posts AMT = 2000 with the same enum and combo values.
        assertEquals("success", conditions.run(conditions.page(
                factors("updateUtiUwCondition", "utiUwFactorNodeValue", "2000", new String[] {"E1", "E3"}, "K1", "A2", "300"))));
        // A count of 2 means one row for each of risks 9101 and 9102, so the update reached both
        // risks of the set.
        assertEquals("2", value("SELECT COUNT(*) FROM UtiUwCondition WHERE ComCode = '00000000' AND FactorValue = '2000'"));
        assertEquals("2", value("SELECT COUNT(*) FROM UtiUwCondition WHERE ComCode = '00000000' AND FactorValue = 'CarKind9:K1;Area9:A2;300'"));
        ok(conditions, "prepareInsertUtiUwLevel", "swfNodeNodeNo", "1"); // the node's link to the page that offers insertUtiUwLevel
        // Each name is posted first blank and then with its value, the way the page's hidden
        // template row comes before the typed one.
        ok(conditions, "insertUtiUwLevel", "userCode", "", "userCode", "admin", "startDate", "", "startDate", "2026-01-01",
                "endDate", "", "endDate", "2027-01-01", "flag", "", "flag", "1");
        ok(conditions, "prepareUpdateUtiUwLevel", "swfNodeNodeNo", "1");
        assertEquals("admin", ((UtiUwLevelDto) first(conditions, "utiUwLevelUserList")).getUserCode());
        // Here the typed values come under utiUwLevel-prefixed names, each after a blank
        // unprefixed name.
        ok(conditions, "updateUtiUwLevel", "userCode", "", "utiUwLevelUserCode", "admin", "startDate", "", "utiUwLevelStartDate", "2026-06-01",
                "endDate", "", "utiUwLevelEndDate", "2028-01-01", "flag", "", "utiUwLevelFlag", "1");
        // Both risks' level rows carry the new dates, so one update on node 1 rewrote the level
        // for every risk of the set.
        assertEquals("9101 9102", value("SELECT LISTAGG(RiskCode, ' ') WITHIN GROUP (ORDER BY RiskCode) FROM UtiUwLevel"
                + " WHERE UserCode = 'admin' AND ComCode = '00000000' AND StartDate = '2026-06-01' AND EndDate = '2028-01-01'"));

        // The list shows the set as one row whose risk codes are joined by a space.
        UtiUwConditionDto listed = (UtiUwConditionDto) first(conditions, "conditionList", "query", "uwTypeQuery", "P", "comCodeQuery", "00000000");
        assertEquals("9101 9102", listed.getRiskCode());
        // The unprefixed names begin a set again for 9102, which already holds conditions from the
        // insert above; the test expects "error".
        assertEquals("error", conditions.run("actionType", "prepareInsert2", "uwType", "P", "comCode", "00000000", "modelNo", "91",
                "classCode", "91", "riskCode", "9102"));

        // The risk codes are posted space-joined, as the list shows them.
        ok(conditions, "prepareUpdate", "utiUwConditionComCode", "00000000", "utiUwConditionModelNo", "91",
                "utiUwConditionUwType", "P", "utiUwConditionClassCode", "91", "utiUwConditionRiskCode", "9101 9102");
        // The old risks and remark come under condition-prefixed names, and the new ones (risk
        // 9101 only, remark "changed") under utiUwCondition-prefixed names.
        ok(conditions, "prepareUpdate2", "conditionRiskCode", "9101 9102", "utiUwConditionRiskCode", "9101",
                "conditionRemark", "first", "utiUwConditionRemark", "changed");
        // Three rows are risk 9101's AMT, EnumF9 and CMB9 factors, one per factor.
        assertEquals("3", value("SELECT COUNT(*) FROM UtiUwCondition WHERE ComCode = '00000000' AND Remark = 'changed'"));
        ok(conditions, "delete", "utiUwConditionComCode", "00000000", "utiUwConditionModelNo", "91", "utiUwConditionUwType", "P",
                "utiUwConditionClassCode", "91", "utiUwConditionRiskCode", "9101");
        // After the set keyed by risk 9101 is deleted, no class 91 condition row remains for
        // company 00000000.
        assertEquals("0", value("SELECT COUNT(*) FROM UtiUwCondition WHERE ComCode = '00000000' AND ClassCode = '91'"));
    }

    /**
     * Two condition rows identical but for class (91 and 93) and risk (9101 and 9301) are listed
     * as two sets, and the form's count agrees.
     */
    @Test
    public void theConditionListCountsTheSetsThatDifferOnlyInTheirClass() throws Exception {
        sql("MERGE INTO PrpDclass (ClassCode, ClassName, ValidStatus) KEY (ClassCode) VALUES ('93', 'Cargo', '1')");
        for (String classCode : new String[] {"91", "93"}) {
            // The MERGE key leaves out ClassCode, so the two rows are kept apart by their
            // different risk codes, '9101' and '9301'.
            sql("MERGE INTO UtiUwCondition (ComCode, ModelNo, NodeNo, RiskCode, UwType, ClassCode, FactorCode, FactorValueNo, FactorValue,"
                    + " Remark, CreateTime, ValidStatus) KEY (ComCode, ModelNo, NodeNo, RiskCode, UwType, FactorCode, FactorValueNo)"
                    + " VALUES ('00000009', 91, 1, '" + classCode + "01', 'P', '" + classCode + "', 'AMT', 1, '1000', 'same', '2026-01-01', '1')");
        }
        Screen conditions = screen(new UIUtiUwConditionAction());
        assertEquals(2, rows(conditions, "conditionList", "query", "uwTypeQuery", "P", "comCodeQuery", "00000009").size());
        assertEquals(2, ((AbstractForm) conditions.attributes.get("fm")).getCount());
    }

    @Test
    public void aUserGetsConditionsOfHisOwnUnderTheNodes() throws Exception {
        // Company 00000001 keeps these rows apart from the other condition tests.
        Screen conditions = screen(new UIUtiUwConditionAction());
        ok(conditions, "prepareInsert2", "utiUwConditionUwType", "P", "utiUwConditionComCode", "00000001",
                "utiUwConditionModelNo", "91", "utiUwConditionClassCode", "91", "utiUwConditionRiskCode", "9101");
        ok(conditions, "prepareInsertUtiUwCondition", "swfNodeNodeNo", "1");
        conditions.run(conditions.page(factors("insertUtiUwCondition", "utiUwFactorNodeValue", "1000", new String[] {"E1"}, "K1", "A2", "300")));
        assertEquals("/common/Success.jsp", conditions.forwardedTo);
        Screen userConditions = conditions.then(new UIUtiUwUserConditionAction());
        // The user's code and name are posted blank first and then typed, for node 1 and list
        // index 0.
        ok(userConditions, "prepareUpdate", "actionType1", "edit", "index", "0", "userCode", "", "userCode", "admin",
                "userName", "", "userName", "Administrator", "nodeNo", "1");
        // Before the user has values of his own, his value for AMT reads 1000, the node's value.
        assertEquals("1000", ((UtiUwFactorDto) first(userConditions, "singleFactorList")).getUserValue());
        // The user's values are posted under utiUwFactorUserValue: AMT 500, only E2 ticked, and
        // the combination at 150.
        assertEquals("success", userConditions.run(userConditions.page(
                factors("update", "utiUwFactorUserValue", "500", new String[] {"E2"}, "K1", "A2", "150"))));
        ok(userConditions, "prepareUpdate");
        assertEquals("500", ((UtiUwFactorDto) first(userConditions, "singleFactorList")).getUserValue());
        List<?> codes = ((UtiUwFactorDto) first(userConditions, "enumFactorList")).getEnumCodeList();
        // E2 at index 1 is checked while E1 at index 0, which the node ticked, is not. The user's
        // ticks are read in place of the node's.
        assertEquals("checked", ((UtiUwFactorDto.UtiUwEnumFactorDto) codes.get(1)).getChecked());
        assertEquals("", ((UtiUwFactorDto.UtiUwEnumFactorDto) codes.get(0)).getChecked());
        UtiUwFactorDto comboFactor = (UtiUwFactorDto) first(userConditions, "comboFactorList");
        assertEquals("150", ((UtiUwComboFactorDto) comboFactor.getComboRowList().get(0)).getUserValue());
        // Deleting the user's conditions at index 0 removes every UtiUwUserCondition row of
        // company 00000001.
        ok(userConditions, "delete", "index", "0", "userCode", "", "userCode", "admin", "nodeNo", "1");
        assertEquals("0", value("SELECT COUNT(*) FROM UtiUwUserCondition WHERE ComCode = '00000001'"));
    }

    @Test
    public void levelsAreInsertedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen levels = screen(new UIUtiUwLevelAction()); // model 92's node: the condition test's level page (model 91) reads each level's user, and U93x are no users
        // Two levels differ only by user, U931 and U932, on model 92's node 1.
        ok(levels, "insert", "utiUwLevelUserCode", "U931", "utiUwLevelComCode", "00000000", "utiUwLevelRiskCode", "9101",
                "utiUwLevelModelNo", "92", "utiUwLevelNodeNo", "1", "utiUwLevelUwType", "P");
        ok(levels, "insert", "utiUwLevelUserCode", "U932", "utiUwLevelComCode", "00000000", "utiUwLevelRiskCode", "9101",
                "utiUwLevelModelNo", "92", "utiUwLevelNodeNo", "1", "utiUwLevelUwType", "P");
        // U93* matches both inserted users.
        paged(levels, "utiUwLevelOverview", "query", "utiUwLevelUserCode", "U93*");
        // The update sets U932's end date, which the view below reads back.
        ok(levels, "update", "utiUwLevelUserCode", "U932", "utiUwLevelComCode", "00000000", "utiUwLevelRiskCode", "9101",
                "utiUwLevelModelNo", "92", "utiUwLevelNodeNo", "1", "utiUwLevelUwType", "P", "utiUwLevelEndDate", "2030-01-01");
        ok(levels, "view", "utiUwLevelUserCode", "U932", "utiUwLevelComCode", "00000000", "utiUwLevelModelNo", "92",
                "utiUwLevelNodeNo", "1", "utiUwLevelUwType", "P");
        assertEquals("2030-01-01", ((UtiUwLevelDto) levels.attributes.get("utiUwLevelDto")).getEndDate());
        // Row 0 is ticked and carries U931's keys; one U93x level remains afterwards.
        ok(levels, "delete", "checkboxSelect", "0", "utiUwLevelUserCode", "U931", "utiUwLevelComCode", "00000000",
                "utiUwLevelModelNo", "92", "utiUwLevelNodeNo", "1", "utiUwLevelUwType", "P");
        assertEquals(1, rows(levels, "utiUwLevelOverview", "query", "utiUwLevelUserCode", "U93*").size());
    }

    @Test
    public void gradesAndGroupsAreInsertedPagedViewedAndDeleted() throws Exception {
        Screen grades = screen(new UIUwGradeAction());
        // User U941 gets two grades on model 91's node 1 that differ only by group, 1 and 2.
        ok(grades, "insert", "uwGradeUserCode", "U941", "uwGradeModelNo", "91", "uwGradeNodeNo", "1", "uwGradeGroupNo", "1");
        ok(grades, "insert", "uwGradeUserCode", "U941", "uwGradeModelNo", "91", "uwGradeNodeNo", "1", "uwGradeGroupNo", "2");
        List<UwGradeDto> rows = paged(grades, "uwGradeOverview", "query", "userCode", "U941");
        // The node is shown as number and name joined by '-', here 1-Check.
        assertEquals("1-Check", rows.get(0).getNodeNoName());
        ok(grades, "view", "userCode", "U941", "modelNo", "91", "nodeNo", "1", "groupNo", "2");
        // Row 0, group 1, is deleted and group 2's grade stays.
        ok(grades, "delete", "checkboxSelect", "0", "userCode", "U941", "modelNo", "91", "nodeNo", "1", "groupNo", "1");
        assertEquals(1, rows(grades, "uwGradeOverview", "query", "userCode", "U941").size());

        Screen groups = screen(new UIUwGroupAction());
        ok(groups, "prepareInsert");
        // the ticked risks' and companies' boxes: each risk against each company
        ok(groups, "insert", "uwGroupGroupNo", "97", "uwGroupGroupDesc", "Seven", "comCode", "00000000", "comCode", "71000000",
                "riskCode", "9101", "riskCode", "9102");
        // Two companies times two risks make four UwGroup rows for group 97.
        assertEquals("4", value("SELECT COUNT(*) FROM UwGroup WHERE GroupNo = 97"));
        ok(groups, "insert", "uwGroupGroupNo", "98", "uwGroupGroupDesc", "Eleven", "comCode", "00000000", "riskCode", "9101");
        // *e* matches both "Seven" and "Eleven".
        paged(groups, "uwGroupOverview", "query", "GroupDesc", "*e*");
        // the list's second row's update link: the inputs update reads start with its number and description ("name=$attribute")
        ok(groups, "prepareUpdate", "checkboxSelect", "0", "uwGroupGroupNo", "98", "uwGroupGroupDesc", "Eleven", "uwGroupComCode", "", "uwGroupRiskCode", "");
        List<String> update = new ArrayList<String>();
        // Each entry of the update step's field list is either "name" or "name=$attribute".
        // Splitting on "=$" pairs the name with that request attribute's value, or with "" when no
        // attribute is named.
        for (Object field : new ScreenNames("UIUwGroupAction").list("prepareUpdate.fields", "")) {
            String[] start = field.toString().split("=\\$");
            update.addAll(Arrays.asList(start[0], start.length > 1 ? (String) groups.attributes.get(start[1]) : ""));
        }
        assertEquals(Arrays.asList("RiskCode", "", "ComCode", "", "groupNo", "98", "groupDesc", "Eleven"), update);
        ok(groups, "update", "RiskCode", "9101", "ComCode", "00000000", "groupNo", update.get(5), "groupDesc", "Renamed"); // risk and company typed
        assertEquals("1", value("SELECT COUNT(*) FROM UwGroup WHERE GroupDesc = 'Renamed'")); // that row only, group 97's four kept
        ok(groups, "prepareConfig", "checkboxSelect", "1", "uwGroupGroupNo", "97", "uwGroupGroupDesc", "Seven", "uwGroupGroupNo", "98", "uwGroupGroupDesc", "Eleven");
        assertEquals(98, ((UwGroupDto) groups.attributes.get("uwGroupDto")).getGroupNo()); // the ticked group, the list's second
        // This adds company 00000000 with risk 9102 to group 98, which the view then finds by
        // those three keys.
        ok(groups, "config", "uwGroupGroupNo", "98", "uwGroupGroupDesc", "Eleven", "comCode", "00000000", "riskCode", "9102");
        ok(groups, "view", "comCode", "00000000", "riskCode", "9102", "groupNo", "98");
        assertEquals("Eleven", ((UwGroupDto) groups.attributes.get("uwGroupDto")).getGroupDesc());
        // A count of 0 shows the delete removed every row of group 98: the renamed 9101 row and
        // the configured 9102 row.
        ok(groups, "delete", "checkboxSelect", "0", "uwGroupGroupNo", "98", "uwGroupGroupDesc", "Eleven");
        assertEquals("0", value("SELECT COUNT(*) FROM UwGroup WHERE GroupNo = 98"));
    }

    @Test
    public void aUserWithoutPowerChangesNoGroup() throws Exception {
        // Group 96 is seeded directly, so its description can be checked as unchanged.
        sql("MERGE INTO UwGroup (GroupNo, GroupDesc, ComCode, RiskCode) KEY (GroupNo, ComCode, RiskCode) VALUES (96, 'Six', '00000000', '9101')");
        // The Screen is built directly rather than through screen(...), and the session's user is
        // set by hand on the next line.
        Screen groups = new Screen(new UIUwGroupAction());
        groups.session().put("user", new PrpDuserDto()); // not signed in through the power service: no powers
        // The update returns "error" and GroupDesc stays "Six".
        assertEquals("error", groups.run("actionType", "update", "RiskCode", "9101", "ComCode", "00000000", "groupNo", "96", "groupDesc", "Changed"));
        assertEquals("Six", value("SELECT GroupDesc FROM UwGroup WHERE GroupNo = 96"));
    }

    @Test
    public void gradeFacadesListTheModelsNodesUsersAndGroups() throws Exception {
        Screen process = screen(new UIUwGradeProcessFacade());
        // prepareInsert renders node options of the form number-name, among them "1-Check".
        process.run("actionType", "prepareInsert");
        assertTrue(((String) process.attributes.get("wfNodeInfo")).contains("1-Check"));
        process.run(process.page("OperateSel", "filter", "modelno", "92")); // the page's filter posts no actionType
        // With model 92 chosen, the options hold only its one node, Register.
        assertEquals("<option value=1>1-Register</option>\n", process.attributes.get("wfNodeInfo"));
        // The model options are rendered in the same form, and with model 92 chosen its option
        // comes first.
        assertTrue(((String) process.attributes.get("distinctByModelNoContent")).startsWith("<option value=92>"));
        Screen post = process.then(new UIUwGradePostFacade());
        // Searching by code admin puts his name in currUserName and his grade row in
        // UwGradeListForm.
        post.run("operateType", "user", "ByUUserCode", "admin");
        assertEquals("Administrator", post.attributes.get("currUserName"));
        assertEquals("admin", ((List<UwGradeDto>) post.attributes.get("UwGradeListForm")).get(0).getUserCode()); // the one user found
        post.run(post.page("operateType", "insertuser", "ByUUserCodeName", "U951")); // the user chosen among several
        assertEquals("U951", ((List<UwGradeDto>) post.attributes.get("UwGradeListForm")).get(0).getUserCode());
        // Each field comes blank first and then typed. Model and node are posted as number-name
        // ("91-Underwriting", "1-Check") and stored as the bare numbers 91 and 1, as the count
        // below checks.
        assertEquals("success", post.run(post.page("operateType", "save", "ModelNo", "", "NodeNo", "", "UserCode", "", "GroupNo", "",
                "ModelNo", "91-Underwriting", "NodeNo", "1-Check", "UserCode", "U951", "GroupNo", "3")));
        assertEquals("1", value("SELECT COUNT(*) FROM UwGrade WHERE UserCode = 'U951' AND ModelNo = 91 AND NodeNo = 1 AND GroupNo = 3"));
        post.run(post.page("operateType", "save", "ModelNo", "", "NodeNo", "", "UserCode", "", "GroupNo", "",
                "ModelNo", "92", "NodeNo", "1", "UserCode", "U951", "GroupNo", "3")); // the model and node lists' values: bare numbers
        assertEquals("1", value("SELECT COUNT(*) FROM UwGrade WHERE UserCode = 'U951' AND ModelNo = 92 AND NodeNo = 1 AND GroupNo = 3"));
        // the model step from a grade's view page: its button's address names the step, its fields the row's model and node
        sql("MERGE INTO UwGroup (GroupNo, GroupDesc, ComCode, RiskCode) KEY (GroupNo, ComCode, RiskCode) VALUES (3, 'Three', '00000000', '9101')");
        // The grade view's first button address is cut after its '?' and split at '=' to give the
        // step's parameter name and value.
        String[] step = new ScreenNames("UIUwGradeAction").list("view.buttons", "").get(0).toString().replaceAll(".*\\?", "").split("=");
        post.run(post.page(step[0], step[1], "ModelNoName", "91-Underwriting", "NodeNoName", "1-Check"));
        assertEquals("1-Check", post.attributes.get("NodeNoName"));
        // Users are listed as code(name), such as admin(Administrator).
        assertTrue((String) post.attributes.get("userInfo"), ((String) post.attributes.get("userInfo")).contains("admin(Administrator)"));
        assertTrue(((String) post.attributes.get("groupInfo")).contains("<option value=3>3-Three</option>"));
        Screen limits = screen(new UIlimitlevelFacade());
        // Viewing a company's level stores its code in the session as currentComCode.
        limits.run("actionType", "view", "prpDcompanyComCode", "00000000", "uppercomcode", "00000", "companyName", "Head office");
        assertEquals("00000000", limits.session().get("currentComCode"));
    }

    @Test
    public void levelsListTheCompanyTreeAndMoveABranchUnderAnother() throws Exception {
        // Branches A and B sit directly under 00000000, and each NewComCode equals its ComCode.
        sql("MERGE INTO PrpDcompany (ComCode, ComCName, UpperComCode, NewComCode, ValidStatus) KEY (ComCode)"
                + " VALUES ('71000000', 'Branch A', '00000000', '71000000', '1')",
            "MERGE INTO PrpDcompany (ComCode, ComCName, UpperComCode, NewComCode, ValidStatus) KEY (ComCode)"
                + " VALUES ('72000000', 'Branch B', '00000000', '72000000', '1')");
        Screen limits = screen(new UIlimitlevelFacade());
        limits.run("actionType", "query");
        // The query puts a LevelTreeTable map in the session, keyed by company code.
        assertTrue(((java.util.Map<?, ?>) limits.session().get("LevelTreeTable")).containsKey("71000000"));
        // moving a level down numbers it as the next child of the level it goes under
        limits.run("actionType", "downlimit", "comcode", "71000000", "newcomcode", "71000000", "downtocomcode", "72000000");
        // 72000000 has no children yet, so moving Branch A under it numbers A 72010000.
        assertEquals("72010000", value("SELECT NewComCode FROM PrpDcompany WHERE ComCode = '71000000'"));
        // a level whose last segment is taken can't go down
        limits.run("actionType", "downlimit", "comcode", "72000000", "newcomcode", "72000001", "downtocomcode", "72010000");
        // The refused move leaves 72000000's NewComCode as it was.
        assertEquals("72000000", value("SELECT NewComCode FROM PrpDcompany WHERE ComCode = '72000000'"));
        // its company pages are the company screen's, with its type boxes: two ticked
        limits.run(limits.page("actionType", "insert", "prpDcompanyComCode", "73000000", "prpDcompanyComCName", "Branch C",
                "prpDcompanyUpperComCode", "00000000", "prpDcompanyComType1", "1", "prpDcompanyComType2", "1", "prpDcompanyComType3", "0"));
        // Boxes 1 and 2 are ticked and 3 is not, and ComType is stored as 11000.
        assertEquals("11000", value("SELECT ComType FROM PrpDcompany WHERE ComCode = '73000000'"));
    }

    @Test
    public void aBranchMovedUnderALevelOfAnotherDepthTakesItsOfficeAlong() throws Exception {
        sql("MERGE INTO PrpDcompany (ComCode, ComCName, UpperComCode, NewComCode, ValidStatus) KEY (ComCode)"
                + " VALUES ('86050000', 'Branch D', '00000000', '86050000', '1')",
            "MERGE INTO PrpDcompany (ComCode, ComCName, UpperComCode, NewComCode, ValidStatus) KEY (ComCode)"
                + " VALUES ('86050200', 'Office D', '86050000', '86050200', '1')",
            "MERGE INTO PrpDcompany (ComCode, ComCName, UpperComCode, NewComCode, ValidStatus) KEY (ComCode)"
                + " VALUES ('87000000', 'Branch E', '00000000', '87000000', '1')");
        Screen limits = screen(new UIlimitlevelFacade());
        limits.run("actionType", "downlimit", "comcode", "86050000", "newcomcode", "86050000", "downtocomcode", "87000000");
        assertEquals("87010000", value("SELECT NewComCode FROM PrpDcompany WHERE ComCode = '86050000'"));
        assertEquals("87010200", value("SELECT NewComCode FROM PrpDcompany WHERE ComCode = '86050200'"));
    }

    @Test
    public void modelsAreListedAssignedAndTheirTemplateNumbered() throws Exception {
        Screen models = screen(new UISwfModelMainAction());
        // The query finds model 91, so row 0 of the list is model 91.
        ok(models, "query", "swfModelMainModelNo", "91");
        // Preparing the update of the ticked row 0 exposes its number as the modelNo attribute.
        ok(models, "prepareUpdate", "checkboxSelect", "0", "swfModelMainModelNo", "91");
        assertEquals("91", models.attributes.get("modelNo"));
        Screen uses = models.then(new UISwfModelUseAction());
        ok(uses, "prepareAssign");
        ok(uses, "assign", "modelNo", "91", "riskCode", "9101", "riskCode", "9102", "comCode", "00000000"); // the ticked risks' and company's boxes
        // Two ticked risks with one company give two SwfModelUse rows.
        assertEquals("2", value("SELECT COUNT(*) FROM SwfModelUse WHERE ModelNo = 91 AND RiskCode IN ('9101', '9102') AND ComCode = '00000000'"));

        Screen templates = screen(new UIGraphTemplateAction());
        templates.run("actionType", "view", "modelNo", "91");
        // The view writes one serialized SwfGraphTemplateDto to the output, and its node list
        // holds model 91's two nodes.
        SwfGraphTemplateDto stored = (SwfGraphTemplateDto) new ObjectInputStream(
                new ByteArrayInputStream(templates.output.toByteArray())).readObject();
        assertEquals(2, stored.getSwfNodeList().size());
        // Model number 0 yields a new template whose model number is above 91, the highest seeded.
        templates.run("actionType", "view", "modelNo", "0");
        SwfGraphTemplateDto fresh = (SwfGraphTemplateDto) new ObjectInputStream(
                new ByteArrayInputStream(templates.output.toByteArray())).readObject();
        assertTrue(fresh.getSwfModelMainDto().getModelNo() > 91);
        // The request body is the serialized table name, and the reply is a serialized String
        // array of that table's column names in upper case.
        ByteArrayOutputStream table = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(table);
        out.writeObject("SwfNode");
        // Closing flushes the object stream into the byte array; reading the bytes before that
        // could miss buffered data.
        out.close();
        templates.body = table.toByteArray();
        templates.run("actionType", "getTableColumnNames");
        String[] columns = (String[]) new ObjectInputStream(new ByteArrayInputStream(templates.output.toByteArray())).readObject();
        assertTrue(Arrays.asList(columns).containsAll(Arrays.asList("MODELNO", "NODENO", "NODENAME")));
    }

    @Test
    public void aTemplateSentBackIsStoredAndAnotherObjectIsNotRead() throws Exception {
        // A template read from the view is changed and sent back, and then an unrelated object is
        // sent in its place.
        Screen templates = screen(new UIGraphTemplateAction());
        templates.run("actionType", "view", "modelNo", "91");
        SwfGraphTemplateDto stored = (SwfGraphTemplateDto) new ObjectInputStream(
                new ByteArrayInputStream(templates.output.toByteArray())).readObject();
        ((SwfNodeDto) stored.getSwfNodeList().iterator().next()).setNodeName("Check again");
        // The edited template is serialized into the request body that the update reads.
        templates.body = objectStream(stored);
        assertEquals("success", templates.run("actionType", "update"));
        assertEquals("Check again", value("SELECT NodeName FROM SwfNode WHERE ModelNo = 91 AND NodeNo = 1"));

        // A serialized HashMap is sent where a template is expected. The insert answers "error",
        // and the action's recorded exception is an InvalidClassException.
        templates.body = objectStream(new HashMap<String, String>());
        assertEquals("error", templates.run("actionType", "insert"));
        assertTrue(String.valueOf(templates.exception()), templates.exception() instanceof InvalidClassException);
    }

    /**
     * Serializes one object into a byte array for a Screen's body. The stream is closed before the
     * bytes are taken so that all buffered data is written.
     */
    private static byte[] objectStream(Object object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        out.close();
        return bytes.toByteArray();
    }
}
