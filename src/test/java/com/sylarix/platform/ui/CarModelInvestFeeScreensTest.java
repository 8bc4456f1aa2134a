/*
 * Exercises the car model, investment, ration, income rate and fee configuration Struts actions
 * end to end through the Screen harness. Each test opens an action from a screen already logged in
 * as admin, posts parameters shaped like the generic view's forms, and asserts on the returned
 * forward and on the request attributes the action leaves behind. The form helper turns a DTO's
 * simple getters into prefixed name/value pairs, and list concatenates those pairs for a row list.
 * The lines helper builds multi-line rows after a blank template row. The insertTwo,
 * queryBothPaged, view, updateSecond and deleteFirst helpers chain into the usual insert, paged
 * query, view, update and delete sequence, which shares the rows list between its steps. Update
 * steps depend on call order: prepareUpdate must put the DTO attribute in place before form reads
 * it back for the update post.
 */
package com.sylarix.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sylarix.platform.dto.domain.PrpDcarBandGroupDto;
import com.sylarix.platform.dto.domain.PrpDcarFamilyDto;
import com.sylarix.platform.dto.domain.PrpDcarGroupCoeffDto;
import com.sylarix.platform.dto.domain.PrpDcarGroupDto;
import com.sylarix.platform.dto.domain.PrpDcarGroupRelateDto;
import com.sylarix.platform.dto.domain.PrpDcarModelAliasDto;
import com.sylarix.platform.dto.domain.PrpDcarModelDto;
import com.sylarix.platform.dto.domain.PrpDcarModelGroupDto;
import com.sylarix.platform.dto.domain.PrpDcarModelMidDto;
import com.sylarix.platform.dto.domain.PrpDdangerCarModelDto;
import com.sylarix.platform.dto.domain.PrpDgiveBackDto;
import com.sylarix.platform.dto.domain.PrpDinvestDto;
import com.sylarix.platform.dto.domain.PrpDmanageFeeRateDto;
import com.sylarix.platform.dto.domain.PrpDincomeRateDto;
import com.sylarix.platform.dto.domain.PrpDrationDetailDto;
import com.sylarix.platform.dto.domain.PrpDrationDto;
import com.sylarix.platform.dto.domain.PrpDrationLimitDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigDto;
import com.sylarix.platform.dto.domain.PrpDinvestRationDto;
import com.sylarix.platform.dto.domain.PrpDinvestRationLimitDto;
import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigMainDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.platform.ui.control.action.UIPrpDcarAliasAction;
import com.sylarix.platform.ui.control.action.UIPrpDcarBandGroupAction;
import com.sylarix.platform.ui.control.action.UIPrpDcarFamilyAction;
import com.sylarix.platform.ui.control.action.UIPrpDcarGroupAction;
import com.sylarix.platform.ui.control.action.UIPrpDcarGroupRelateAction;
import com.sylarix.platform.ui.control.action.UIPrpDcarModelAction;
import com.sylarix.platform.ui.control.action.UIPrpDcarModelGroupAction;
import com.sylarix.platform.ui.control.action.UIPrpDcarModelMidAction;
import com.sylarix.platform.ui.control.action.UIPrpDdangerCarModelAction;
import com.sylarix.platform.ui.control.action.UIPrpDgiveBackAction;
import com.sylarix.platform.ui.control.action.UIPrpDinvestAction;
import com.sylarix.platform.ui.control.action.UIPrpDmanageFeeRateAction;
import com.sylarix.platform.ui.control.action.UIPrpDincomeRateAction;
import com.sylarix.platform.ui.control.action.UIPrpDinvestRationAction;
import com.sylarix.platform.ui.control.action.UIPrpDinvestRationLimitAction;
import com.sylarix.platform.ui.control.action.UIPrpDrationAction;
import com.sylarix.platform.ui.control.action.UIPrpDrationLimitAction;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.platform.ui.control.action.UIUtiJfeeConfigAction;
import com.sylarix.platform.ui.control.facade.UIUtiJfeeConfigMainFacade;
import com.sylarix.platform.ui.control.facade.UIUtiJfeeConfigSubFacade;
import com.sylarix.platform.ui.model.PrpDcarGroupDeleteCommand;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.sysframework.web.view.ScreenNames;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.struts.action.Action;
import org.junit.BeforeClass;
import org.junit.Test;

/** The car model, investment, ration and fee configuration screens, as the generic view posts them. */
public class CarModelInvestFeeScreensTest {

    /**
     * Seeds the reference rows the screens look up: risk 0598 named Motor, currency CNY and
     * BusinessNature codes 1 and 2. The ration view later asserts the risk name Motor. The manage
     * fee test's generated business natures "1" and "2" match the two seeded codes. MERGE ... KEY
     * updates a row with the same key instead of raising a duplicate-key error, so a database that
     * already holds these rows is accepted.
     */
    @BeforeClass
    public static void database() throws Exception {
        sql("MERGE INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus) KEY (RiskCode) VALUES ('0598', 'Motor', '05', '1')",
            "MERGE INTO PrpDcurrency (CurrencyCode, CurrencyCName, ValidStatus) KEY (CurrencyCode) VALUES ('CNY', 'Yuan', '1')",
            "MERGE INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) KEY (CodeType, CodeCode) VALUES ('BusinessNature', '1', 'Direct', '1')",
            "MERGE INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) KEY (CodeType, CodeCode) VALUES ('BusinessNature', '2', 'Agency', '1')");
    }

    /**
     * insertTwo posts CM1/Saloon1 and CM2/Saloon2, both with seat count 5. Paging then returns the
     * two rows in the order of the two pages, and the rest of the test addresses them by that
     * index.
     */
    @Test
    public void carModelsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = open(new UIPrpDcarModelAction());
        insertTwo(screen, "prpDcarModelModelCode", "CM", "prpDcarModelModelName", "Saloon", "prpDcarModelSeatCount", "5",
                "prpDcarModelValidDate", "2024-01-01", "prpDcarModelValidStatus", "1");
        // The wildcard CM* must match exactly the two rows just inserted, because queryBothPaged
        // asserts a total count of 2.
        List<?> rows = queryBothPaged(screen, "prpDcarModelOverview", "prpDcarModelModelCode", "CM*");
        PrpDcarModelDto viewed = (PrpDcarModelDto) view(screen, "prpDcarModelDto", rows.get(0));
        assertEquals("Saloon1", viewed.getModelName());
        // The seat count was posted as the text "5" and comes back from the view as the int 5, so
        // the action converts form text into the DTO's numeric property.
        assertEquals(5, viewed.getSeatCount());
        // Adds one condition to the same code pattern. The result replaces the overview attribute,
        // which is what the next assertion reads.
        run(screen, "actionType", "query", "prpDcarModelModelCode", "CM*", "prpDcarModelExHaustScale", "1.6");
        assertEquals(0, ((Collection<?>) screen.attributes.get("prpDcarModelOverview")).size()); // neither was given an exhaust scale
        // Renames the row that came back on the second page. The view below reloads that same row
        // by its key values to confirm that the new name was stored.
        updateSecond(screen, "prpDcarModelDto", rows, "ModelName", "Estate");
        assertEquals("Estate", ((PrpDcarModelDto) view(screen, "prpDcarModelDto", rows.get(1))).getModelName());
        deleteFirst(screen, "prpDcarModelOverview", "prpDcarModelModelCode", "CM*");
    }

    /**
     * The update posts back every simple property of the DTO that prepareUpdate shows, changing
     * only ModelName. Fields set only at insert must therefore come back unchanged.
     */
    @Test
    public void aCarModelKeepsItsShorthandCodeExhaustScaleAndCoefficientsThroughAnUpdate() throws Exception {
        Screen screen = open(new UIPrpDcarModelAction());
        // Posted as a single insert rather than through insertTwo, so the code stays KS1 and the
        // query below can match it exactly.
        assertEquals("success", run(screen, "actionType", "insert", "prpDcarModelModelCode", "KS1", "prpDcarModelModelName", "Hatch",
                "prpDcarModelShorthandCode", "HB", "prpDcarModelExHaustScale", "1.6", "prpDcarModelCoefficient1", "1.1",
                "prpDcarModelCoefficient2", "0.9", "prpDcarModelValidDate", "2024-01-01", "prpDcarModelValidStatus", "1"));
        run(screen, "actionType", "query", "prpDcarModelModelCode", "KS1");
        // Copies the overview attribute into a list so that the row can be taken by index and
        // re-posted through list(rows).
        List<?> rows = new ArrayList<Object>((Collection<?>) screen.attributes.get("prpDcarModelOverview"));
        // checkboxSelect 0 picks the first row. list(rows) posts the hidden inputs of the listed
        // rows, the way the overview page submits them.
        assertEquals("success", run(screen, "actionType", "prepareUpdate", "checkboxSelect", "0", list(rows)));
        // form re-posts the DTO left by prepareUpdate with ModelName replaced by Coupe. Every
        // other simple property goes back with the value shown.
        assertEquals("success", run(screen, "actionType", "update", form(screen.attributes.get("prpDcarModelDto"), "ModelName", "Coupe")));
        PrpDcarModelDto kept = (PrpDcarModelDto) view(screen, "prpDcarModelDto", rows.get(0));
        assertEquals("Coupe", kept.getModelName());
        assertEquals("HB", kept.getShorthandCode());
        assertEquals(1.6, kept.getExHaustScale(), 0);
        // The coefficients are read through String getters, so they are parsed before being
        // compared with the numbers posted at insert.
        assertEquals(1.1, Double.parseDouble(kept.getCoefficient1()), 0);
        assertEquals(0.9, Double.parseDouble(kept.getCoefficient2()), 0);
    }

    @Test
    public void carModelAliasesAreInsertedQueriedUpdatedAndWrittenOff() throws Exception {
        Screen screen = open(new UIPrpDcarAliasAction());
        // Produces aliases AL1 and AL2 named Alias1 and Alias2. The model code M1 is posted
        // unchanged for both, because insertTwo suffixes only the values at index 1 and 3.
        insertTwo(screen, "prpDcarModelAliasAliasCode", "AL", "prpDcarModelAliasAliasName", "Alias", "prpDcarModelAliasModelCode", "M1");
        List<?> rows = queryBothPaged(screen, "prpDcarModelAliasOverview", "prpDcarModelAliasAliasCode", "AL*");
        assertEquals("Alias1", ((PrpDcarModelAliasDto) view(screen, "prpDcarModelAliasDto", rows.get(0))).getAliasName());
        updateSecond(screen, "prpDcarModelAliasDto", rows, "AliasName", "Renamed");
        assertEquals("Renamed", ((PrpDcarModelAliasDto) view(screen, "prpDcarModelAliasDto", rows.get(1))).getAliasName());
        // Writes off the first row. The view that follows shows the record still readable with its
        // inserted name, so writeOff does not remove it here.
        assertEquals("success", run(screen, "actionType", "writeOff", "checkboxSelect", "0", list(rows)));
        assertEquals("Alias1", ((PrpDcarModelAliasDto) view(screen, "prpDcarModelAliasDto", rows.get(0))).getAliasName());
    }

    @Test
    public void carFamiliesAreInsertedQueriedUpdatedAndWrittenOff() throws Exception {
        Screen screen = open(new UIPrpDcarFamilyAction());
        // Gives families FA1/Family1 and FA2/Family2 that share trademark T and valid status 1.
        insertTwo(screen, "prpDcarFamilyFamilyID", "FA", "prpDcarFamilyFamilyName", "Family", "prpDcarFamilyTradeMarkID", "T",
                "prpDcarFamilyValidStatus", "1");
        List<?> rows = queryBothPaged(screen, "prpDcarFamilyOverview", "prpDcarFamilyFamilyID", "FA*");
        assertEquals("Family1", ((PrpDcarFamilyDto) view(screen, "prpDcarFamilyDto", rows.get(0))).getFamilyName());
        updateSecond(screen, "prpDcarFamilyDto", rows, "FamilyName", "Renamed");
        // Writes off the second row, the one just renamed. The view then shows both the rename and
        // a valid status of "0".
        assertEquals("success", run(screen, "actionType", "writeOff", "checkboxSelect", "1", list(rows)));
        PrpDcarFamilyDto second = (PrpDcarFamilyDto) view(screen, "prpDcarFamilyDto", rows.get(1));
        assertEquals("Renamed", second.getFamilyName());
        assertEquals("0", second.getValidStatus());
    }

    /**
     * Covers a group together with its coefficient lines across insert, an update that adds and
     * edits coefficients, writeOff, an insert without coefficients, and reinsertion after a delete
     * command.
     */
    @Test
    public void carGroupsAreInsertedWithTheirCoefficientsUpdatedAndWrittenOff() throws Exception {
        Screen screen = open(new UIPrpDcarGroupAction());
        String[] coefficients = {"prpDcarGroupCoeffKindCode", "", "prpDcarGroupCoeffKindCode", "A",
                "prpDcarGroupCoeffTableNo", "", "prpDcarGroupCoeffTableNo", "3", "prpDcarGroupCoeffCarKind", "",
                "prpDcarGroupCoeffCarKind", "K", "prpDcarGroupCoeffLineNo", "", "prpDcarGroupCoeffLineNo", "7",
                "prpDcarGroupCoeffValidStatus", "", "prpDcarGroupCoeffValidStatus", "1", "prpDcarGroupCoeffFlag", "",
                "prpDcarGroupCoeffFlag", ""};
        List<String> group = new ArrayList<String>(java.util.Arrays.asList("prpDcarGroupGroupCode", "GR", "prpDcarGroupGroupName", "Group",
                "prpDcarGroupValidStatus", "1"));
        group.addAll(java.util.Arrays.asList(coefficients)); // the insert page's line: a blank first line, then the one entered
        // insertTwo clones the array for each insert, so group still holds the unsuffixed GR for
        // the reinsertion later.
        insertTwo(screen, group.toArray(new String[0]));
        List<?> rows = queryBothPaged(screen, "prpDcarGroupOverview", "prpDcarGroupGroupCode", "GR*");
        // Selects the second row, so the group DTO and its coefficient overview belong to that
        // group for the update below.
        assertEquals("success", run(screen, "actionType", "prepareUpdate", "checkboxSelect", "1", list(rows)));
        // the update page posts its blank first row, its entry block (a coefficient typed there), then the kept one, edited
        List<String> update = new ArrayList<String>();
        // Posts one empty value for each name that the ScreenNames lookup lists under
        // prepareUpdate.fields, with "[]" removed from the name. These stand for the update page's
        // blank first row.
        for (Object blank : new ScreenNames("UIPrpDcarGroupAction").list("prepareUpdate.fields", "")) {
            update.add(blank.toString().replace("[]", ""));
            update.add("");
        }
        Object kept = ((Collection<?>) screen.attributes.get("prpDcarGroupCoeffOverview")).iterator().next();
        assertEquals("success", run(screen, "actionType", "update", update.toArray(new String[0]),
                form(new PrpDcarGroupCoeffDto(), "KindCode", "B", "TableNo", "9", "LineNo", "2"), form(kept, "LineNo", "8"),
                form(screen.attributes.get("prpDcarGroupDto"), "GroupName", "Renamed")));
        // The returned DTO is ignored. The view is made for its side effect of reloading the
        // coefficient overview of the second group.
        view(screen, "prpDcarGroupDto", rows.get(1));
        Iterator<?> stored = ((Collection<?>) screen.attributes.get("prpDcarGroupCoeffOverview")).iterator();
        // The stored order puts the kept coefficient (line now 8) first and the added kind B
        // second. Reordering the posted rows or the storage can break these two checks.
        assertEquals(8, ((PrpDcarGroupCoeffDto) stored.next()).getLineNo());
        assertEquals("B", ((PrpDcarGroupCoeffDto) stored.next()).getKindCode());
        assertEquals("success", run(screen, "actionType", "writeOff", "checkboxSelect", "1", list(rows)));
        PrpDcarGroupDto second = (PrpDcarGroupDto) view(screen, "prpDcarGroupDto", rows.get(1));
        assertEquals("Renamed", second.getGroupName());
        assertEquals("0", second.getValidStatus());
        // After writeOff, the group still carries both coefficients: the edited original and the
        // one added in the update.
        assertEquals(2, second.getCarGroupCoeffs().size());
        // a group without coefficient: the insert page's line is sent only once filled, so its blank first line goes alone
        assertEquals("success", run(screen, "actionType", "insert", "prpDcarGroupGroupCode", "GN", "prpDcarGroupGroupName", "Bare",
                "prpDcarGroupValidStatus", "1", "prpDcarGroupCoeffKindCode", "", "prpDcarGroupCoeffTableNo", "", "prpDcarGroupCoeffCarKind", "",
                "prpDcarGroupCoeffLineNo", "", "prpDcarGroupCoeffValidStatus", "", "prpDcarGroupCoeffFlag", ""));
        // Views by posting the group code directly instead of a row's form, because GN is not in
        // rows.
        run(screen, "actionType", "view", "prpDcarGroupGroupCode", "GN");
        assertEquals("Bare", ((PrpDcarGroupDto) screen.attributes.get("prpDcarGroupDto")).getGroupName());
        assertEquals(0, ((Collection<?>) screen.attributes.get("prpDcarGroupCoeffOverview")).size());
        // a group deleted goes with its coefficients, so it can be entered again with them
        new PrpDcarGroupDeleteCommand("GR1").execute();
        // Index 1 still holds the unsuffixed GR, so it is set to GR1 by hand. Index 3 keeps
        // "Group", so the reinserted name is Group, not Group1.
        group.set(1, "GR1");
        assertEquals("success", run(screen, "actionType", "insert", group.toArray(new String[0])));
        // rows.get(0) still carries GR1's key. The reinserted group has one coefficient: the
        // single filled line of the coefficients array.
        assertEquals(1, ((PrpDcarGroupDto) view(screen, "prpDcarGroupDto", rows.get(0))).getCarGroupCoeffs().size());
    }

    @Test
    public void carGroupRelationsAreInsertedQueriedUpdatedAndWrittenOff() throws Exception {
        Screen screen = open(new UIPrpDcarGroupRelateAction());
        // Only the family ID (index 1) and family name (index 3) receive suffixes, so both
        // relations share group code RG. The exact query on RG below therefore returns both rows.
        insertTwo(screen, "prpDcarGroupRelateFamilyID", "RF", "prpDcarGroupRelateFamilyName", "Family", "prpDcarGroupRelateGroupCode", "RG",
                "prpDcarGroupRelateValidStatus", "1");
        List<?> rows = queryBothPaged(screen, "prpDcarGroupRelateOverview", "prpDcarGroupRelateGroupCode", "RG");
        assertEquals("Family1", ((PrpDcarGroupRelateDto) view(screen, "prpDcarGroupRelateDto", rows.get(0))).getFamilyName());
        updateSecond(screen, "prpDcarGroupRelateDto", rows, "FamilyName", "Renamed");
        assertEquals("success", run(screen, "actionType", "writeOff", "checkboxSelect", "1", list(rows)));
        PrpDcarGroupRelateDto second = (PrpDcarGroupRelateDto) view(screen, "prpDcarGroupRelateDto", rows.get(1));
        assertEquals("Renamed", second.getFamilyName());
        assertEquals("0", second.getValidStatus());
    }

    @Test
    public void carBandGroupsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = open(new UIPrpDcarBandGroupAction());
        // Band group codes become BG1 and BG2 with remarks Band1 and Band2. The valid status is
        // posted under the lowercase name validstatus, which is how this screen names it.
        insertTwo(screen, "prpDcarBandGroupCarBandGroupCode", "BG", "prpDcarBandGroupRemark", "Band", "prpDcarBandGroupComCode", "00000000",
                "prpDcarBandGroupRiskCode", "0598", "prpDcarBandGroupKindCode", "A", "prpDcarBandGroupUpperRate", "1.2",
                "prpDcarBandGroupStartDate", "2024-01-01", "validstatus", "1");
        List<?> rows = queryBothPaged(screen, "prpDcarBandGroupOverview", "prpDcarBandGroupCarBandGroupCode", "BG*");
        PrpDcarBandGroupDto viewed = (PrpDcarBandGroupDto) view(screen, "prpDcarBandGroupDto", rows.get(0));
        assertEquals("Band1", viewed.getRemark());
        // The upper rate posted as "1.2" comes back as the double 1.2. The delta of 0 requires an
        // exact match.
        assertEquals(1.2, viewed.getUpperRate(), 0);
        updateSecond(screen, "prpDcarBandGroupDto", rows, "Remark", "Renamed");
        assertEquals("Renamed", ((PrpDcarBandGroupDto) view(screen, "prpDcarBandGroupDto", rows.get(1))).getRemark());
        deleteFirst(screen, "prpDcarBandGroupOverview", "prpDcarBandGroupCarBandGroupCode", "BG*");
    }

    @Test
    public void carModelGroupsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = open(new UIPrpDcarModelGroupAction());
        // Model codes MG1/MG2 with group names Group1/Group2. The rate period text "2024" is read
        // back as the int 2024.
        insertTwo(screen, "prpDcarModelGroupModelCode", "MG", "prpDcarModelGroupCarTypeGroupName", "Group", "prpDcarModelGroupRiskCode", "0598",
                "prpDcarModelGroupKindCode", "A", "prpDcarModelGroupRateTypeValue", "1", "prpDcarModelGroupCarTypeGroupNo", "2",
                "prpDcarModelGroupRatePeriod", "2024", "prpDcarModelGroupValidDate", "2024-01-01");
        List<?> rows = queryBothPaged(screen, "prpDcarModelGroupOverview", "prpDcarModelGroupModelCode", "MG*");
        PrpDcarModelGroupDto viewed = (PrpDcarModelGroupDto) view(screen, "prpDcarModelGroupDto", rows.get(0));
        assertEquals("Group1", viewed.getCarTypeGroupName());
        assertEquals(2024, viewed.getRatePeriod());
        updateSecond(screen, "prpDcarModelGroupDto", rows, "CarTypeGroupName", "Renamed");
        assertEquals("Renamed", ((PrpDcarModelGroupDto) view(screen, "prpDcarModelGroupDto", rows.get(1))).getCarTypeGroupName());
        deleteFirst(screen, "prpDcarModelGroupOverview", "prpDcarModelGroupModelCode", "MG*");
    }

    @Test
    public void dangerCarModelsAreInsertedSeveralAtOnceQueriedUpdatedAndDeleted() throws Exception {
        Screen screen = open(new UIPrpDdangerCarModelAction());
        // The shared fields are posted once. Each line field is posted three times: the blank
        // template line, then line DM1 and line DM2. User years 3 is filled only on the first line
        // and run miles 12.5 only on the second, so each record keeps its own column values.
        assertEquals("success", run(screen, "actionType", "insert", "prpDdangerCarModelComCode", "00000000",
                "prpDdangerCarModelCarBandCode", "DB", "prpDdangerCarModelRiskCode", "0598", "prpDdangerCarModelKindCode", "A",
                "prpDdangerCarModelModelCode", "", "prpDdangerCarModelModelCode", "DM1", "prpDdangerCarModelModelCode", "DM2",
                "prpDdangerCarModelModelName", "", "prpDdangerCarModelModelName", "Van1", "prpDdangerCarModelModelName", "Van2",
                "prpDdangerCarModelUserYesrs", "", "prpDdangerCarModelUserYesrs", "3", "prpDdangerCarModelUserYesrs", "",
                "prpDdangerCarModelRunMiles", "", "prpDdangerCarModelRunMiles", "", "prpDdangerCarModelRunMiles", "12.5",
                "prpDdangerCarModelNodeNo", "", "prpDdangerCarModelNodeNo", "1", "prpDdangerCarModelNodeNo", "2",
                "prpDdangerCarModelStartDate", "", "prpDdangerCarModelStartDate", "2024-01-01", "prpDdangerCarModelStartDate", "2024-01-01",
                "prpDdangerCarModelEndDate", "", "prpDdangerCarModelEndDate", "2024-12-31", "prpDdangerCarModelEndDate", "2024-12-31",
                "prpDdangerCarModelValidStatus", "", "prpDdangerCarModelValidStatus", "1", "prpDdangerCarModelValidStatus", "1",
                "prpDdangerCarModelRemark", "", "prpDdangerCarModelRemark", "", "prpDdangerCarModelRemark", ""));
        // Both lines carry band code DB, so the exact query returns the two records.
        List<?> rows = queryBothPaged(screen, "prpDdangerCarModelOverview", "prpDdangerCarModelCarBandCode", "DB");
        PrpDdangerCarModelDto viewed = (PrpDdangerCarModelDto) view(screen, "prpDdangerCarModelDto", rows.get(0));
        assertEquals("Van1", viewed.getModelName());
        assertEquals(3, viewed.getUserYesrs());
        // Reads the run miles from the second row itself, without a view, since the overview row
        // already carries the value.
        assertEquals(12.5, ((PrpDdangerCarModelDto) rows.get(1)).getRunMiles(), 0);
        updateSecond(screen, "prpDdangerCarModelDto", rows, "ModelName", "Renamed");
        assertEquals("Renamed", ((PrpDdangerCarModelDto) view(screen, "prpDdangerCarModelDto", rows.get(1))).getModelName());
        deleteFirst(screen, "prpDdangerCarModelOverview", "prpDdangerCarModelCarBandCode", "DB");
        // A record posted without the multi-line arrays, with flag 1 and a single start date. The
        // insert still succeeds, and the query below finds it through the date it was given.
        assertEquals("success", run(screen, "actionType", "insert", "prpDdangerCarModelComCode", "00000000",
                "prpDdangerCarModelCarBandCode", "DP", "prpDdangerCarModelRiskCode", "0598", "prpDdangerCarModelKindCode", "A",
                "prpDdangerCarModelFlag", "1", "prpDdangerCarModelStartDate", "2024-03-01", "prpDdangerCarModelOperateDate", "2024-02-15"));
        run(screen, "actionType", "query", "prpDdangerCarModelCarBandCode", "DP", "prpDdangerCarModelStartDate", "2024-03-01");
        assertEquals(1, ((Collection<?>) screen.attributes.get("prpDdangerCarModelOverview")).size()); // keyed on the start date entered
    }

    @Test
    public void investmentsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = open(new UIPrpDinvestAction());
        insertTwo(screen, "prpDinvestRiskCode", "IV", "prpDinvestRemark", "Invest", "prpDinvestComCode", "00000000",
                "prpDinvestStartDate", "2024-01-01", "prpDinvestEndDate", "2024-12-31", "prpDinvestInsuredYear", "1",
                "prpDinvestUnitAmount", "1000", "prpDinvestValidStatus", "1");
        // The condition combines the company code and the risk wildcard. deleteFirst below uses
        // the risk wildcard alone.
        List<?> rows = queryBothPaged(screen, "prpDinvestOverview", "prpDinvestComCode", "00000000", "prpDinvestRiskCode", "IV*");
        PrpDinvestDto viewed = (PrpDinvestDto) view(screen, "prpDinvestDto", rows.get(0));
        assertEquals("Invest1", viewed.getRemark());
        assertEquals("admin", viewed.getUserCode());
        updateSecond(screen, "prpDinvestDto", rows, "Remark", "Renamed");
        assertEquals("Renamed", ((PrpDinvestDto) view(screen, "prpDinvestDto", rows.get(1))).getRemark());
        deleteFirst(screen, "prpDinvestOverview", "prpDinvestRiskCode", "IV*");
    }

    @Test
    public void giveBacksAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = open(new UIPrpDgiveBackAction());
        // The serial number is index 1 and starts empty, so insertTwo turns it into "1" and "2".
        // Remark Back becomes Back1 and Back2.
        insertTwo(screen, "prpDgiveBackSerialNo", "", "prpDgiveBackRemark", "Back", "prpDgiveBackRiskCode", "GB", "prpDgiveBackComCode", "00000000",
                "prpDgiveBackStartDate", "2024-01-01", "prpDgiveBackInsuredYear", "1", "prpDgiveBackDisRate", "0.5",
                "prpDgiveBackValidstatus", "1");
        List<?> rows = queryBothPaged(screen, "prpDgiveBackOverview", "prpDgiveBackRiskCode", "GB*");
        PrpDgiveBackDto viewed = (PrpDgiveBackDto) view(screen, "prpDgiveBackDto", rows.get(0));
        assertEquals("Back1", viewed.getRemark());
        // The discount rate "0.5" is stored and viewed back as the double 0.5.
        assertEquals(0.5, viewed.getDisRate(), 0);
        updateSecond(screen, "prpDgiveBackDto", rows, "Remark", "Renamed");
        assertEquals("Renamed", ((PrpDgiveBackDto) view(screen, "prpDgiveBackDto", rows.get(1))).getRemark());
        deleteFirst(screen, "prpDgiveBackOverview", "prpDgiveBackRiskCode", "GB*");
    }

    @Test
    public void manageFeeRatesAreInsertedAndUpdatedOneByOneAndInBatches() throws Exception {
        Screen screen = open(new UIPrpDmanageFeeRateAction());
        // Index 1 is the business nature, starting empty, so it becomes "1" and "2", the two codes
        // seeded by the @BeforeClass method. Remarks become Fee1 and Fee2. The input code comes
        // from the admin login.
        insertTwo(screen, "prpDmanageFeeRateBusinessNature", "", "prpDmanageFeeRateRemark", "Fee", "prpDmanageFeeRateComCode", "00000000",
                "prpDmanageFeeRateRiskCode", "0598", "prpDmanageFeeRateValidDate", "2024-01-01", "prpDmanageFeeRateManageFeeRate", "0.1");
        List<?> rows = queryBothPaged(screen, "prpDmanageFeeRateOverview", "prpDmanageFeeRateRiskCode", "0598");
        PrpDmanageFeeRateDto viewed = (PrpDmanageFeeRateDto) view(screen, "prpDmanageFeeRateDto", rows.get(0));
        assertEquals("Fee1", viewed.getRemark());
        assertEquals("admin", viewed.getInputCode());
        updateSecond(screen, "prpDmanageFeeRateDto", rows, "Remark", "Renamed");
        assertEquals("Renamed", ((PrpDmanageFeeRateDto) view(screen, "prpDmanageFeeRateDto", rows.get(1))).getRemark());

        // One batch line after a blank template, for each field: business nature 1, valid date
        // 2024-02-01, rate 0.3 and remark Fee3. Together with Fee1 and Fee2 this makes three
        // records under risk 0598.
        assertEquals("success", run(screen, "actionType", "batchInsert", "prpDmanageFeeRateComCode", "", "prpDmanageFeeRateComCode", "00000000",
                "prpDmanageFeeRateRiskCode", "", "prpDmanageFeeRateRiskCode", "0598", "prpDmanageFeeRateBusinessNature", "",
                "prpDmanageFeeRateBusinessNature", "1", "prpDmanageFeeRateValidDate", "", "prpDmanageFeeRateValidDate", "2024-02-01",
                "prpDmanageFeeRateValidStatus", "", "prpDmanageFeeRateValidStatus", "1", "prpDmanageFeeRateManageFeeRate", "",
                "prpDmanageFeeRateManageFeeRate", "0.3", "prpDmanageFeeRatePureRate", "", "prpDmanageFeeRatePureRate", "0",
                "prpDmanageFeeRatePayRate", "", "prpDmanageFeeRatePayRate", "0", "prpDmanageFeeRateRemark", "", "prpDmanageFeeRateRemark", "Fee3"));
        run(screen, "actionType", "query", "prpDmanageFeeRateRiskCode", "0598");
        // Selects indexes 0, 1 and 2 of the requery, which are the three records when the query
        // returns all of them, and posts their hidden inputs.
        assertEquals("success", run(screen, "actionType", "prepareBatchUpdate", "checkboxSelect", "0", "checkboxSelect", "1",
                "checkboxSelect", "2", list(new ArrayList<Object>((Collection<?>) screen.attributes.get("prpDmanageFeeRateOverview")))));
        List<?> selected = new ArrayList<Object>((Collection<?>) screen.attributes.get("prpDmanageFeeRateOverview"));
        PrpDmanageFeeRateDto third = null;
        // Finds Fee3 by remark because the test does not fix the order of the rows.
        for (Object row : selected) {
            if ("Fee3".equals(((PrpDmanageFeeRateDto) row).getRemark())) third = (PrpDmanageFeeRateDto) row;
        }
        // Changes the DTO in place before list(selected) serialises it, so only the third record's
        // pay rate differs from what prepareBatchUpdate showed.
        third.setPayRate(0.7);
        assertEquals("success", run(screen, "actionType", "batchUpdate", list(selected)));
        // view posts the row's inputs, including its key, and the stored DTO replaces the local
        // reference.
        third = (PrpDmanageFeeRateDto) view(screen, "prpDmanageFeeRateDto", third);
        assertEquals("Fee3", third.getRemark());
        assertEquals(0.7, third.getPayRate(), 0);
        // The valid-date condition 2024-01-01 matches Fee1 and Fee2 but not Fee3, which was dated
        // 2024-02-01. Deleting the first therefore leaves exactly one row.
        deleteFirst(screen, "prpDmanageFeeRateOverview", "prpDmanageFeeRateRiskCode", "0598", "prpDmanageFeeRateValidDate", "2024-01-01");
    }

    @Test
    public void rationsAreInsertedWithDetailsAndCompaniesQueriedUpdatedAndDeleted() throws Exception {
        Screen screen = open(new UIPrpDrationAction());
        // One detail line (I1, kind K1, CNY, amount 5000, premium 500) and one company line
        // (00000000), each after its blank template value. The same array is reused for both
        // inserts and for the update.
        String[] lines = {"prpDrationDetailItemCode", "", "prpDrationDetailItemCode", "I1", "prpDrationDetailKindCode", "",
                "prpDrationDetailKindCode", "K1", "prpDrationDetailCurrency", "", "prpDrationDetailCurrency", "CNY",
                "prpDrationDetailUnit", "", "prpDrationDetailUnit", "1", "prpDrationDetailAmount", "", "prpDrationDetailAmount", "5000",
                "prpDrationDetailRate", "", "prpDrationDetailRate", "0.1", "prpDrationDetailPremium", "", "prpDrationDetailPremium", "500",
                "prpDrationDetailValidDate", "", "prpDrationDetailValidDate", "2024-01-01", "prpDrationDetailInvalidDate", "",
                "prpDrationDetailInvalidDate", "2024-12-31", "prpDrationDetailValidStatus", "", "prpDrationDetailValidStatus", "1",
                "prpDrationCompanyComCode", "", "prpDrationCompanyComCode", "00000000", "prpDrationCompanyValidDate", "",
                "prpDrationCompanyValidDate", "2024-01-01", "prpDrationCompanyInvalidDate", "", "prpDrationCompanyInvalidDate", "2024-12-31",
                "prpDrationCompanyValidStatus", "", "prpDrationCompanyValidStatus", "1"};
        // Rations RT1/Ration1 and RT2/Ration2, built in a loop because insertTwo cannot append the
        // multi-line arrays.
        for (int n = 1; n <= 2; n++) {
            assertEquals("success", run(screen, "actionType", "insert", "prpDrationRiskCode", "0598", "prpDrationRationType", "RT" + n,
                    "prpDrationRationName", "Ration" + n, "prpDrationValidDate", "2024-01-01", "prpDrationValidStatus", "1", lines));
        }
        List<?> rows = queryBothPaged(screen, "prpDrationOverview", "prpDrationRiskCode", "0598", "prpDrationRationType", "RT*");
        PrpDrationDto viewed = (PrpDrationDto) view(screen, "prpDrationDto", rows.get(0));
        assertEquals("Ration1", viewed.getRationName());
        // The risk name Motor comes from the PrpDrisk row seeded before the class, not from
        // anything posted here.
        assertEquals("Motor", viewed.getRiskCodeCname());
        assertEquals("success", run(screen, "actionType", "prepareUpdate", "checkboxSelect", "1", list(rows)));
        // prepareUpdate fills the detail overview of the selected ration. Its first line keeps the
        // amount 5000 from the insert.
        PrpDrationDetailDto line = (PrpDrationDetailDto) ((Collection<?>) screen.attributes.get("prpDrationDetailOverview")).iterator().next();
        assertEquals(5000, line.getAmount(), 0);
        // The detail and company lines are posted again along with the renamed ration, the way the
        // update page resubmits its lines.
        assertEquals("success", run(screen, "actionType", "update", lines, form(screen.attributes.get("prpDrationDto"), "RationName", "Renamed")));
        assertEquals("Renamed", ((PrpDrationDto) view(screen, "prpDrationDto", rows.get(1))).getRationName());
        // The risk is selected as its checkbox row. With rowsPerPage 1 the form reports 2 rations
        // in total, and the risk name is placed in the riskName attribute.
        run(screen, "actionType", "queryRation", "checkboxSelect", "0", "prpDriskRiskCode", "0598", "prpDriskRiskCName", "Motor", "rowsPerPage", "1");
        assertEquals("Motor", screen.attributes.get("riskName"));
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        // Page 2 of one row each holds the second ration, RT2, so the paging follows the ration
        // type order.
        assertEquals("success", run(screen, "actionType", "queryContinue", "pageNo", "2"));
        assertEquals("RT2", ((PrpDrationDto) ((List<?>) screen.attributes.get("prpDrationOverview")).get(0)).getRationType());
        deleteFirst(screen, "prpDrationOverview", "prpDrationRiskCode", "0598", "prpDrationRationType", "RT*");
    }

    /**
     * The detail's currency is USD, which has no PrpDcurrency row (only CNY is seeded). The update
     * form still shows the line, with a null currency name.
     */
    @Test
    public void aRationDetailInACurrencyWithoutARowIsShownForUpdate() throws Exception {
        Screen screen = open(new UIPrpDrationAction());
        assertEquals("success", run(screen, "actionType", "insert", "prpDrationRiskCode", "0598", "prpDrationRationType", "RX",
                "prpDrationRationName", "Foreign", "prpDrationValidDate", "2024-01-01", "prpDrationValidStatus", "1",
                "prpDrationDetailItemCode", "", "prpDrationDetailItemCode", "I1", "prpDrationDetailKindCode", "", "prpDrationDetailKindCode", "K1",
                "prpDrationDetailCurrency", "", "prpDrationDetailCurrency", "USD", "prpDrationDetailUnit", "", "prpDrationDetailUnit", "1",
                "prpDrationDetailAmount", "", "prpDrationDetailAmount", "100", "prpDrationDetailRate", "", "prpDrationDetailRate", "0.1",
                "prpDrationDetailPremium", "", "prpDrationDetailPremium", "10", "prpDrationDetailValidDate", "", "prpDrationDetailValidDate", "2024-01-01",
                "prpDrationDetailInvalidDate", "", "prpDrationDetailInvalidDate", "2024-12-31", "prpDrationDetailValidStatus", "", "prpDrationDetailValidStatus", "1"));
        // Selects the ration by posting its key fields directly instead of the rows' hidden
        // inputs.
        assertEquals("success", run(screen, "actionType", "prepareUpdate", "checkboxSelect", "0",
                "prpDrationRiskCode", "0598", "prpDrationRationType", "RX"));
        PrpDrationDetailDto line = (PrpDrationDetailDto) ((Collection<?>) screen.attributes.get("prpDrationDetailOverview")).iterator().next();
        assertEquals("USD", line.getCurrency());
        assertNull(line.getCurrencyName());
    }

    @Test
    public void rationLimitsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = open(new UIPrpDrationLimitAction());
        // Index 3 is the mode code here, so the two limits get codes L1/L2 and modes M1/M2. The
        // risk, ration type, kind and item stay shared.
        insertTwo(screen, "prpDrationLimitLimitCode", "L", "prpDrationLimitModeCode", "M", "prpDrationLimitRiskCode", "0598",
                "prpDrationLimitRationType", "RT", "prpDrationLimitKindCode", "K", "prpDrationLimitItemCode", "I", "prpDrationLimitLimitFee", "100");
        // The risk is filtered through the parameter prpDkindRiskCode, the name this query page
        // uses. Ration type RT is shared, so both rows match.
        List<?> rows = queryBothPaged(screen, "prpDrationLimitOverview", "prpDkindRiskCode", "0598", "prpDrationLimitRationType", "RT");
        PrpDrationLimitDto viewed = (PrpDrationLimitDto) view(screen, "prpDrationLimitDto", rows.get(0));
        assertEquals("M1", viewed.getModeCode());
        updateSecond(screen, "prpDrationLimitDto", rows, "LimitFee", "250");
        // The limit fee posted as text "250" reads back as the number 250.
        assertEquals(250, ((PrpDrationLimitDto) view(screen, "prpDrationLimitDto", rows.get(1))).getLimitFee(), 0);
        deleteFirst(screen, "prpDrationLimitOverview", "prpDrationLimitRationType", "RT");
    }

    @Test
    public void feeConfigurationsAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen screen = open(new UIUtiJfeeConfigAction());
        // Config codes C1/C2 with values V1/V2, both under company 00000000 and risk 0598.
        insertTwo(screen, "utiJfeeConfigConfigCode", "C", "utiJfeeConfigConfigValues", "V", "utiJfeeConfigComCode", "00000000",
                "utiJfeeConfigRiskCode", "0598");
        List<?> rows = queryBothPaged(screen, "utiJfeeConfigOverview", "utiJfeeConfigRiskCode", "0598");
        assertEquals("V1", ((UtiJfeeConfigDto) view(screen, "utiJfeeConfigDto", rows.get(0))).getConfigValues());
        updateSecond(screen, "utiJfeeConfigDto", rows, "ConfigValues", "Changed");
        assertEquals("Changed", ((UtiJfeeConfigDto) view(screen, "utiJfeeConfigDto", rows.get(1))).getConfigValues());
        deleteFirst(screen, "utiJfeeConfigOverview", "utiJfeeConfigRiskCode", "0598");
    }

    /**
     * Two rates are configured for one investment key. The earlier rate's end date becomes the
     * later rate's start date: 2024-01-01 at 0.03 closes on 2024-07-01 when 0.04 starts then.
     */
    @Test
    public void aNewIncomeRateClosesTheOpenOneOfItsInvestment() throws Exception {
        Screen screen = open(new UIPrpDincomeRateAction());
        // The config page is prepared before the ConfigDincomeRate posts, matching the page's own
        // request order.
        assertEquals("success", run(screen, "actionType", "prepareConfigDincomeRate"));
        // The investment's key fields, shared by both rates and by the view below. Only the rate
        // start date tells the two rates apart.
        String[] investment = {"prpDincomeRateRiskCode", "0598", "prpDincomeRateComCode", "00000000", "prpDincomeRateStartDate",
                "2024-01-01", "prpDincomeRateEndDate", "2025-12-31", "prpDincomeRateInsuredYear", "1", "prpDincomeRateInterestYear", "1"};
        assertEquals("success", run(screen, "actionType", "ConfigDincomeRate", investment, "prpDincomeRateIncomeRate", "0.03",
                "prpDincomeRateRateStartDate", "2024-01-01", "prpDincomeRateValidStatus", "1"));
        assertEquals("success", run(screen, "actionType", "ConfigDincomeRate", investment, "prpDincomeRateIncomeRate", "0.04",
                "prpDincomeRateRateStartDate", "2024-07-01", "prpDincomeRateValidStatus", "1"));
        run(screen, "actionType", "query", "prpDincomeRateRiskCode", "0598");
        assertEquals(2, ((Collection<?>) screen.attributes.get("prpDincomeRateOverview")).size());
        // Views the first rate by the investment key plus its start date 2024-01-01.
        run(screen, "actionType", "view", investment, "prpDincomeRateRateStartDate", "2024-01-01");
        PrpDincomeRateDto first = (PrpDincomeRateDto) screen.attributes.get("prpDincomeRateDto");
        assertEquals(0.03, first.getIncomeRate(), 0);
        assertEquals("2024-07-01", first.getRateEndDate().toString());
    }

    @Test
    public void investmentRationsAreInsertedWithTheirKindsItemsAndClausesUpdatedAndDeleted() throws Exception {
        Screen screen = open(new UIPrpDinvestRationAction());
        assertEquals("success", run(screen, "actionType", "prepareInsert"));
        assertEquals("success", run(screen, "actionType", "insert", "PrpDinvestRationRiskCode", "IR01", "PrpDinvestRationComCode", "00000000",
                "PrpDinvestRationStartDate", "2024-01-01", "PrpDinvestRationEndDate", "2024-12-31", "PrpDinvestRationInsuredYear", "1",
                lines("PrpDinvestRation", "SubRiskCode", "S", "KindCode", "K", "ItemCode", "I", "ItemName", "Item", "RationType", "R",
                        "RationName", "Ration", "Currency", "CNY", "Amount", "100", "Rate", "0.1", "Premium", "10", "KindName", "Kind",
                        "KindCalculateFlag", "1", "ItemFlag", "1", "Language", "C", "ClauseCode", "CL")));
        List<?> rows = queryBothPaged(screen, "prpDinvestRationOverview", "prpDinvestRationRiskCode", "IR01");
        // Views the first row, which fills both the ration DTO and the kind clause DTO attributes.
        run(screen, "actionType", "view", form(rows.get(0)));
        assertEquals("Item1", ((PrpDinvestRationDto) screen.attributes.get("prpDinvestRationDto")).getItemName());
        assertEquals("CL1", ((PrpDkindClauseDto) screen.attributes.get("prpDkindClauseDto")).getClauseCode());
        assertEquals("success", run(screen, "actionType", "prepareUpdate", "checkboxSelect", "1", list(rows)));
        // The clause fields are posted as single prpDkindClause values next to the ration form,
        // whose premium is changed to 12.
        assertEquals("success", run(screen, "actionType", "update", "prpDkindClauseLanguage", "E", "prpDkindClauseClauseCode", "CL9",
                form(screen.attributes.get("prpDinvestRationDto"), "Premium", "12")));
        run(screen, "actionType", "view", form(rows.get(1)));
        assertEquals(12, ((PrpDinvestRationDto) screen.attributes.get("prpDinvestRationDto")).getPremium(), 0);
        assertEquals("CL9", ((PrpDkindClauseDto) screen.attributes.get("prpDkindClauseDto")).getClauseCode());
        // Deletes the first of the two rows. The requery then finds the second alone.
        assertEquals("success", run(screen, "actionType", "delete", "checkboxSelect", "0", list(rows)));
        run(screen, "actionType", "query", "prpDinvestRationRiskCode", "IR01");
        assertEquals(1, ((Collection<?>) screen.attributes.get("prpDinvestRationOverview")).size());
    }

    @Test
    public void investmentRationLimitsAreInsertedWithTheirLimitsUpdatedAndDeleted() throws Exception {
        Screen screen = open(new UIPrpDinvestRationLimitAction());
        assertEquals("success", run(screen, "actionType", "prepareInsert"));
        // Limit lines LimitCode L1/L2 and names Limit1/Limit2, with the fee 100 kept.
        // PrpDlimitLimitFlag follows the same blank-then-two-lines pattern by hand.
        assertEquals("success", run(screen, "actionType", "insert", "PrpDinvestRationLimitRiskCode", "IL01",
                "PrpDinvestRationLimitComCode", "00000000", "PrpDinvestRationLimitStartDate", "2024-01-01",
                "PrpDinvestRationLimitEndDate", "2024-12-31", "PrpDinvestRationLimitInsuredYear", "1",
                lines("PrpDinvestRationLimit", "LimitCode", "L", "LimitName", "Limit", "RationType", "R", "RationName", "Ration",
                        "KindCode", "K", "ItemCode", "I", "ModeCode", "M", "Currency", "CNY", "LimitFee", "100"),
                "PrpDlimitLimitFlag", "", "PrpDlimitLimitFlag", "1", "PrpDlimitLimitFlag", "1"));
        List<?> rows = queryBothPaged(screen, "prpDinvestRationLimitOverview", "prpDinvestRationLimitRiskCode", "IL01");
        run(screen, "actionType", "view", form(rows.get(0)));
        assertEquals("Limit1", ((PrpDinvestRationLimitDto) screen.attributes.get("prpDinvestRationLimitDto")).getLimitName());
        // The limit DTO's Chinese-name property carries the limit name Limit1 posted on the ration
        // limit line.
        assertEquals("Limit1", ((PrpDlimitDto) screen.attributes.get("prpDlimitDto")).getLimitCName());
        assertEquals("success", run(screen, "actionType", "prepareUpdate", "checkboxSelect", "1", list(rows)));
        // The limit flag is posted as a single value 2. The fee change to 300 travels in the
        // ration limit form and shows up on the viewed limit DTO.
        assertEquals("success", run(screen, "actionType", "update", "prpDlimitLimitFlag", "2",
                form(screen.attributes.get("prpDinvestRationLimitDto"), "LimitFee", "300")));
        run(screen, "actionType", "view", form(rows.get(1)));
        assertEquals(300, ((PrpDlimitDto) screen.attributes.get("prpDlimitDto")).getLimitFee(), 0);
        assertEquals("success", run(screen, "actionType", "delete", "checkboxSelect", "0", list(rows)));
        run(screen, "actionType", "query", "prpDinvestRationLimitRiskCode", "IL01");
        assertEquals(1, ((Collection<?>) screen.attributes.get("prpDinvestRationLimitOverview")).size());
    }

    @Test
    public void investmentRationsAndTheirLimitsAreFoundByTheirKindCode() throws Exception {
        Screen rations = open(new UIPrpDinvestRationAction());
        // The kind code KK becomes KK1 and KK2 on the two lines, so the query for KK2 below must
        // return exactly one ration.
        assertEquals("success", run(rations, "actionType", "insert", "PrpDinvestRationRiskCode", "IK01", "PrpDinvestRationComCode", "00000000",
                "PrpDinvestRationStartDate", "2024-01-01", "PrpDinvestRationEndDate", "2024-12-31", "PrpDinvestRationInsuredYear", "1",
                lines("PrpDinvestRation", "SubRiskCode", "S", "KindCode", "KK", "ItemCode", "IK", "ItemName", "Item", "RationType", "R",
                        "RationName", "Ration", "Currency", "CNY", "Amount", "100", "Rate", "0.1", "Premium", "10", "KindName", "Kind",
                        "KindCalculateFlag", "1", "ItemFlag", "1", "Language", "C", "ClauseCode", "CK")));
        run(rations, "actionType", "query", "prpDinvestRationRiskCode", "IK01", "prpDinvestRationKindCode", "KK2");
        assertEquals(1, ((Collection<?>) rations.attributes.get("prpDinvestRationOverview")).size());
        // The limits screen is opened separately and gets its own admin login. It reuses risk IK01
        // and kind KK, so it is filtered the same way.
        Screen limits = open(new UIPrpDinvestRationLimitAction());
        assertEquals("success", run(limits, "actionType", "insert", "PrpDinvestRationLimitRiskCode", "IK01",
                "PrpDinvestRationLimitComCode", "00000000", "PrpDinvestRationLimitStartDate", "2024-01-01",
                "PrpDinvestRationLimitEndDate", "2024-12-31", "PrpDinvestRationLimitInsuredYear", "1",
                lines("PrpDinvestRationLimit", "LimitCode", "LK", "LimitName", "Limit", "RationType", "R", "RationName", "Ration",
                        "KindCode", "KK", "ItemCode", "IK", "ModeCode", "M", "Currency", "CNY", "LimitFee", "100"),
                "PrpDlimitLimitFlag", "", "PrpDlimitLimitFlag", "1", "PrpDlimitLimitFlag", "1"));
        run(limits, "actionType", "query", "prpDinvestRationLimitRiskCode", "IK01", "prpDinvestRationLimitKindCode", "KK2");
        assertEquals(1, ((Collection<?>) limits.attributes.get("prpDinvestRationLimitOverview")).size());
    }

    @Test
    public void anInvestmentRationLimitUpdatedWithoutKindOrItemIsOfTheFirstGrade() throws Exception {
        Screen screen = open(new UIPrpDinvestRationLimitAction());
        assertEquals("success", run(screen, "actionType", "insert", "PrpDinvestRationLimitRiskCode", "IG01",
                "PrpDinvestRationLimitComCode", "00000000", "PrpDinvestRationLimitStartDate", "2024-01-01",
                "PrpDinvestRationLimitEndDate", "2024-12-31", "PrpDinvestRationLimitInsuredYear", "1",
                lines("PrpDinvestRationLimit", "LimitCode", "LG", "LimitName", "Limit", "RationType", "R", "RationName", "Ration",
                        "KindCode", "KG", "ItemCode", "IG", "ModeCode", "M", "Currency", "CNY", "LimitFee", "100"),
                "PrpDlimitLimitFlag", "", "PrpDlimitLimitFlag", "1", "PrpDlimitLimitFlag", "1"));
        List<?> rows = queryBothPaged(screen, "prpDinvestRationLimitOverview", "prpDinvestRationLimitRiskCode", "IG01");
        assertEquals("success", run(screen, "actionType", "prepareUpdate", "checkboxSelect", "0", list(rows)));
        // Blanks the kind and item codes in the posted form. The limit stored after that reads
        // back with grade "1".
        assertEquals("success", run(screen, "actionType", "update",
                form(screen.attributes.get("prpDinvestRationLimitDto"), "KindCode", "", "ItemCode", "")));
        assertEquals("1", ((PrpDinvestRationLimitDto) view(screen, "prpDinvestRationLimitDto", rows.get(0))).getLimitGrade());
    }

    @Test
    public void importedCarModelsAreTranslatedByTheirFamilyGroupEditedAndTurnedIntoModelGroups() throws Exception {
        // Family MF1 is related to group MG1 (named Middle), whose coefficient has line number 7.
        // An imported car of family MF1 is translated through this chain.
        sql("MERGE INTO PrpDcarFamily (FamilyID, FamilyName, ValidStatus) KEY (FamilyID) VALUES ('MF1', 'Family', '1')",
            "MERGE INTO PrpDcarGroup (GroupCode, GroupName, ValidStatus) KEY (GroupCode) VALUES ('MG1', 'Middle', '1')",
            "MERGE INTO PrpDcarGroupCoeff (GroupCode, KindCode, TableNo, LineNo, CarKind) KEY (GroupCode, KindCode, TableNo) VALUES ('MG1', 'A', 3, 7, 'K')",
            "MERGE INTO PrpDcarGroupRelate (GroupCode, FamilyID, ValidStatus) KEY (GroupCode, FamilyID) VALUES ('MG1', 'MF1', '1')");
        Screen screen = open(new UIPrpDcarModelMidAction());
        // Car MM1 belongs to the related family MF1. Car MM2 names family XX, which has no
        // relation, and the written report quotes (XX). queryBothPaged below still finds two
        // imported rows.
        run(screen, "actionType", "importCarModelMid", "file", xml("<cars>"
                + "<car><update_type>I</update_type><car_code>MM1</car_code><car_type>Sedan</car_type><seat>5</seat>"
                + "<car_price>90000</car_price><update_time>2024-01-01</update_time><family_id>MF1</family_id></car>"
                + "<car><update_type>B</update_type><car_code>MM2</car_code><car_type>Coupe</car_type>"
                + "<update_time>2024-01-01</update_time><family_id>XX</family_id></car></cars>"));
        assertNull(screen.forwardedTo); // the error page is written, so no forward follows
        // The report is the response body the action writes, read back as UTF-8 text.
        assertTrue(screen.output.toString("UTF-8").contains("(XX)"));
        List<?> rows = queryBothPaged(screen, "prpDcarModelMidOverview", "prpDcarModelMidModelCode", "MM*");
        view(screen, "prpDcarModelMidDto", rows.get(0));
        PrpDcarModelMidDto line = (PrpDcarModelMidDto) ((Collection<?>) screen.attributes.get("prpDcarModelMidOverview")).iterator().next();
        assertEquals("Middle", line.getRemark());
        assertEquals(7, line.getCarTypeGroupNo());
        assertEquals("success", run(screen, "actionType", "prepareUpdate", "checkboxSelect", "0", list(rows)));
        // The single prpDcarModelMid kind, rate type and group number values are posted after the
        // form, so they are sent in addition to its inputs.
        assertEquals("success", run(screen, "actionType", "update", form(screen.attributes.get("prpDcarModelMidDto"), "ModelName", "Saloon"),
                "prpDcarModelMidKindCode", "B", "prpDcarModelMidRateTypeValue", "3", "prpDcarModelMidCarTypeGroupNo", "8"));
        assertEquals("B", ((PrpDcarModelMidDto) view(screen, "prpDcarModelMidDto", rows.get(0))).getKindCode());
        // Deletes the first row. The following import brings MM1 back, with only its code, update
        // time and family.
        run(screen, "actionType", "delete", "checkboxSelect", "0", list(rows));
        run(screen, "actionType", "importCarModelMid", "file", xml("<cars><car><update_type>I</update_type><car_code>MM1</car_code>"
                + "<update_time>2024-01-01</update_time><family_id>MF1</family_id></car></cars>"));

        // reCreate forwards to the common success page, and the reimported row again carries group
        // number 7.
        run(screen, "actionType", "reCreate");
        assertEquals("/common/Success.jsp", screen.forwardedTo);
        assertEquals(7, ((PrpDcarModelMidDto) view(screen, "prpDcarModelMidDto", rows.get(0))).getCarTypeGroupNo());
        run(screen, "actionType", "prepareCreateGroup");
        assertEquals("/system/carmodelmid/InputCarGroupValidDate.jsp", screen.forwardedTo);
        // Creates model groups for the imported rows with the valid date, rate period and risk
        // posted.
        run(screen, "actionType", "createGroup", "validDate", "2024-02-01", "ratePeriod", "2024", "riskCode", "0598");
        // A model group screen continued from the same login checks the result of createGroup.
        Screen groups = screen.then(new UIPrpDcarModelGroupAction());
        run(groups, "actionType", "query", "prpDcarModelGroupModelCode", "MM1");
        PrpDcarModelGroupDto group = (PrpDcarModelGroupDto) ((Collection<?>) groups.attributes.get("prpDcarModelGroupOverview")).iterator().next();
        assertEquals("Middle", group.getCarTypeGroupName());
        // The model group stores the number 7 that came from the coefficient line, read through
        // its String getter.
        assertEquals("7", group.getCarTypeGroupNo());

        run(screen, "actionType", "query", "prpDcarModelMidModelCode", "MM*");
        rows = new ArrayList<Object>((Collection<?>) screen.attributes.get("prpDcarModelMidOverview"));
        // One imported row is still listed after createGroup.
        assertEquals(1, rows.size());
        assertEquals("success", run(screen, "actionType", "preparePartCreateGroup", "checkboxSelect", "0", list(rows)));
        // Creating the group for the selected rows alone forwards to success and leaves no
        // imported row under MM*.
        run(screen, "actionType", "createPartGroup", "validDate", "2024-02-01", "ratePeriod", "2024", "riskCode", "0598");
        assertEquals("/common/Success.jsp", screen.forwardedTo);
        run(screen, "actionType", "query", "prpDcarModelMidModelCode", "MM*");
        assertEquals(0, ((Collection<?>) screen.attributes.get("prpDcarModelMidOverview")).size());
    }

    @Test
    public void feeConfigurationMainsAreInsertedQueriedViewedUpdatedAndDeletedThroughTheirFacade() throws Exception {
        Screen screen = open(new UIUtiJfeeConfigMainFacade());
        run(screen, "actionType", "prepareInsert");
        // The first entry of the risk list prepared for the insert page has risk code 0000.
        assertEquals("0000", ((PrpDriskDto) ((List<?>) screen.attributes.get("riskList")).get(0)).getRiskCode());
        run(screen, "actionType", "insert", "utiJfeeConfigMainComCode", "00000000", "utiJfeeConfigMainClassCode", "05",
                "utiJfeeConfigMainRiskCode", "0598", "utiJfeeConfigMainValidDate", "2024-01-01", "utiJfeeConfigMainJFeeConfigType", "1",
                "utiJfeeConfigMainValidStatus", "1", "utiJfeeConfigMainRemark", "First");
        run(screen, "actionType", "insert", "utiJfeeConfigMainComCode", "00000000", "utiJfeeConfigMainClassCode", "06",
                "utiJfeeConfigMainRiskCode", "0601", "utiJfeeConfigMainValidDate", "2024-01-01", "utiJfeeConfigMainJFeeConfigType", "2",
                "utiJfeeConfigMainValidStatus", "1", "utiJfeeConfigMainRemark", "Second");
        // Both mains were entered by the logged-in admin, so querying on the operator code returns
        // the two rows, one per page.
        List<?> rows = queryBothPaged(screen, "utiJfeeConfigMainOverview", "utiJfeeConfigMainOperatorCode", "admin");
        // The asserted main ID and company name are the values the facade gave the first insert
        // and looked up for company 00000000.
        assertEquals(9999000001L, ((UtiJfeeConfigMainDto) rows.get(0)).getMainID());
        assertEquals("Head office", ((UtiJfeeConfigMainDto) rows.get(0)).getComName());
        run(screen, "actionType", "view", "utiJfeeConfigMainMainID", "9999000002");
        assertEquals("Second", ((UtiJfeeConfigMainDto) screen.attributes.get("utiJfeeConfigMainDto")).getRemark());
        run(screen, "actionType", "prepareUpdate", "checkboxSelect", "1", list(rows));
        // The posted RiskCode 0602 comes after the form's own RiskCode 0601, so both values are
        // sent. The view then shows them joined in TCOL2 as "0601,0602".
        run(screen, "actionType", "update", form(screen.attributes.get("utiJfeeConfigMainDto"), "Remark", "Changed", "ValidStatus", "1"),
                "utiJfeeConfigMainRiskCode", "0602");
        run(screen, "actionType", "view", "utiJfeeConfigMainMainID", "9999000002");
        assertEquals("0601,0602", ((UtiJfeeConfigMainDto) screen.attributes.get("utiJfeeConfigMainDto")).getTCOL2());
        run(screen, "actionType", "delete", "checkboxSelect", "1", list(rows));
        run(screen, "actionType", "view", "utiJfeeConfigMainMainID", "9999000002");
        // After delete the main can still be viewed, and its valid status reads as the label
        // asserted here.
        assertEquals("无效", ((UtiJfeeConfigMainDto) screen.attributes.get("utiJfeeConfigMainDto")).getValidStatus());
    }

    @Test
    public void feeConfigurationSubsAreInsertedUnderAMainTestedUpdatedMovedAndDeletedThroughTheirFacade() throws Exception {
        // A main 8888000001 for class 07, risk 0701 is seeded, along with a sub that belongs to
        // another main (6666000000). That sub must stay out of the query at the end.
        sql("MERGE INTO UtiJfeeConfigMain (MainID, ClassCode, RiskCode, ComCode, ValidDate, JFeeConfigType, ValidStatus) KEY (MainID)"
                + " VALUES (8888000001, '07', '0701', '00000000', DATE '2024-01-01', '2', '1')",
            "MERGE INTO UtiJfeeConfigSub (SubID, MainID, ClassCode, RiskCode, OperateComCode, ValidStatus) KEY (SubID)" // another main's
                + " VALUES (6666000001, 6666000000, '07', '0701', '00000000', '1')");
        Screen screen = open(new UIUtiJfeeConfigSubFacade());
        run(screen, "actionType", "prepareMainQuery");
        run(screen, "actionType", "mainQuery", "utiJfeeConfigMainMainID", "8888000001");
        List<?> mains = new ArrayList<Object>((Collection<?>) screen.attributes.get("utiJfeeConfigMainOverview"));
        // Selecting the main row loads its DTO, including the company name looked up for 00000000.
        run(screen, "actionType", "prepareQuery", "checkboxSelect", "0", list(mains));
        assertEquals("Head office", ((UtiJfeeConfigMainDto) screen.attributes.get("utiJfeeConfigMainDto")).getComName());
        run(screen, "actionType", "prepareInsert", "utiJfeeConfigMainMainID", "8888000001");
        // The blank sub DTO from prepareInsert is the template for both inserts, so each insert
        // starts from the same empty values.
        Object blank = screen.attributes.get("utiJfeeConfigSubDto");
        // Two conditions: type 1 with value admin, and type 2 with company 00000000.
        for (String[] condition : new String[][] {{"1", "admin"}, {"2", "00000000"}}) {
            run(screen, "actionType", "insert", form(blank, "ClassCode", "07", "RiskCode", "0701",
                    "ConditionType1", condition[0], "ConditionValue1", condition[1], "ValidDate", "2024-01-01", "ValidStatus", "1"));
        }
        run(screen, "actionType", "prepareTest");
        // Tests the configuration with type 1 and value admin, which matches the first condition
        // inserted. The verdict text lands in TCOL1.
        run(screen, "actionType", "test", "comCode", "00000000", "configType", "1", "configValue", "admin", "classCode", "07", "riskCode", "0701");
        assertEquals("符合条件，属于见费出单模式", ((UtiJfeeConfigSubDto) screen.attributes.get("utiJfeeConfigSubDto")).getTCOL1());

        // Selects the second sub by its ID, the one inserted with condition type 2. The same
        // parameters are reused for prepareUpdate, delete and the read-back.
        String[] second = {"checkboxSelect", "0", "utiJfeeConfigSubSubID", "8888000002"};
        run(screen, "actionType", "prepareUpdate", second);
        run(screen, "actionType", "update", form(screen.attributes.get("utiJfeeConfigSubDto"), "ConditionValue1", "00000001"));
        // Moves the sub to company 00000001 under operator clerk. The prepareUpdate below reads
        // back the value, operator and status.
        run(screen, "actionType", "updateComCode", "utiJfeeConfigSubSubID", "8888000002", "utiJfeeConfigSubOperateComCode", "00000001",
                "utiJfeeConfigSubOperatorCode", "clerk");
        // Deleting sets the sub's valid status to "0" instead of removing it, as the read-back
        // shows.
        run(screen, "actionType", "delete", second);
        run(screen, "actionType", "prepareUpdate", second);
        UtiJfeeConfigSubDto moved = (UtiJfeeConfigSubDto) screen.attributes.get("utiJfeeConfigSubDto");
        assertEquals("00000001", moved.getConditionValue1());
        assertEquals("clerk", moved.getOperatorCode());
        assertEquals("0", moved.getValidStatus());
        // the query page of the main's row link: its field holding the main's ID, the sub's own blank one, the main's
        run(screen, "actionType", "query", "utiJfeeConfigSubMainID", "8888000001", "utiJfeeConfigSubMainID", "",
                "utiJfeeConfigMainMainID", "8888000001", "utiJfeeConfigSubUpdateFlag", "1"); // the box ticked
        assertEquals(1, ((Collection<?>) screen.attributes.get("utiJfeeConfigSubOverview")).size()); // not the one moved to 00000001, nor the other main's
    }

    @Test
    public void carModelImportsRefuseAFileWithAnEmptyKeyThenLoadAliasesFamiliesAndRelations() throws Exception {
        Screen aliases = open(new UIPrpDcarAliasAction());
        run(aliases, "actionType", "prepareImportCarModelAlias");
        run(aliases, "actionType", "importCarAlias", "file", xml("<caralias><car><alias_id></alias_id><vehicle_id>V</vehicle_id></car></caralias>"));
        assertTrue(aliases.output.toString("UTF-8").contains("alias_id"));
        run(aliases, "actionType", "importCarAlias", "file", xml("<caralias><car><alias_id>IA1</alias_id><vehicle_id>V</vehicle_id>"
                + "<vehicle_alias>Imported</vehicle_alias></car></caralias>"));
        assertEquals("/common/Success.jsp", aliases.forwardedTo);
        assertEquals("", aliases.output.toString("UTF-8"));
        run(aliases, "actionType", "view", "prpDcarModelAliasAliasCode", "IA1");
        assertEquals("Imported", ((PrpDcarModelAliasDto) aliases.attributes.get("prpDcarModelAliasDto")).getAliasName());

        Screen families = aliases.then(new UIPrpDcarFamilyAction());
        run(families, "actionType", "prepareImportCarFamily");
        run(families, "actionType", "importCarFamily", "file", xml("<carfamilies><carfamily><carfamily_familyid>IF1</carfamily_familyid>"
                + "<carfamily_trademarkid/></carfamily></carfamilies>"));
        assertTrue(families.output.toString("UTF-8").contains("tradeMarkID"));
        run(families, "actionType", "importCarFamily", "file", xml("<carfamilies><carfamily><carfamily_familyid>IF1</carfamily_familyid>"
                + "<carfamily_trademarkid>T</carfamily_trademarkid><carfamily_familyname>Imported</carfamily_familyname></carfamily></carfamilies>"));
        assertEquals("", families.output.toString("UTF-8"));
        run(families, "actionType", "view", "prpDcarFamilyFamilyID", "IF1");
        assertEquals("Imported", ((PrpDcarFamilyDto) families.attributes.get("prpDcarFamilyDto")).getFamilyName());

        sql("MERGE INTO PrpDcarGroup (GroupCode, GroupName) KEY (GroupCode) VALUES ('IG1', 'Imported')");
        Screen relations = aliases.then(new UIPrpDcarGroupRelateAction());
        run(relations, "actionType", "prepareImportCarGroupRelate");
        String relation = "<cargrouprelates><cargrouprelate><cargrouprelate_groupcode>%s</cargrouprelate_groupcode>"
                + "<cargrouprelate_familyid>IF1</cargrouprelate_familyid></cargrouprelate></cargrouprelates>";
        run(relations, "actionType", "importCarGroupRelate", "file", xml(String.format(relation, "NONE")));
        assertTrue(relations.output.toString("UTF-8").contains("PrpDcarGroup"));
        run(relations, "actionType", "importCarGroupRelate", "file", xml(String.format(relation, "IG1")));
        run(relations, "actionType", "view", "prpDcarGroupRelateGroupCode", "IG1", "prpDcarGroupRelateFamilyID", "IF1");
        assertEquals("IG1", ((PrpDcarGroupRelateDto) relations.attributes.get("prpDcarGroupRelateDto")).getGroupCode());
    }

    @Test
    public void carModelImportsLeaveAFileOutsideTheTempFolderTheUploadsAreKeptIn() throws Exception {
        String[][] imports = {{"importCarAlias", "<caralias><car><alias_id>OA1</alias_id><vehicle_id>V</vehicle_id></car></caralias>"},
            {"importCarFamily", "<carfamilies><carfamily><carfamily_familyid>OF1</carfamily_familyid>"
                + "<carfamily_trademarkid>T</carfamily_trademarkid></carfamily></carfamilies>"},
            {"importCarGroupRelate", "<cargrouprelates><cargrouprelate><cargrouprelate_groupcode>OG1</cargrouprelate_groupcode>"
                + "<cargrouprelate_familyid>OF1</cargrouprelate_familyid></cargrouprelate></cargrouprelates>"},
            {"importCarModelMid", "<cars><car><update_type>I</update_type><car_code>OM1</car_code>"
                + "<update_time>2024-01-01</update_time><family_id>OF1</family_id></car></cars>"}};
        Action[] screens = {new UIPrpDcarAliasAction(), new UIPrpDcarFamilyAction(), new UIPrpDcarGroupRelateAction(), new UIPrpDcarModelMidAction()};
        for (int i = 0; i < screens.length; i++) {
            // The file is created under target and moved there from the default temp folder, so
            // the upload sits outside the folder xml() writes to.
            File outside = File.createTempFile("import", ".xml", new File("target"));
            Files.move(new File(xml(imports[i][1])).toPath(), outside.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Screen screen = open(screens[i]);
            // The path outside the temp folder is posted. Each import must leave the file in place
            // and write its failure text.
            run(screen, "actionType", imports[i][0], "file", outside.getPath());
            assertTrue(imports[i][0] + " kept the file", outside.exists());
            assertTrue(screen.output.toString("UTF-8").contains("导入失败"));
            // Removes the moved file here, since deleteOnExit in xml() was registered for its
            // original path only.
            outside.delete();
        }
    }

    @Test
    public void feeConfigurationsRefuseAnOverlappingMainAndASubOutsideTheClassOrRisksOfItsMain() throws Exception {
        // An existing main for company 00000000, class 08, risk 0801. Inserting the same
        // combination must be refused.
        sql("MERGE INTO UtiJfeeConfigMain (MainID, ClassCode, RiskCode, ComCode, ValidDate, JFeeConfigType, ValidStatus) KEY (MainID)"
                + " VALUES (7777000001, '08', '0801', '00000000', DATE '2024-01-01', '2', '1')");
        Screen main = open(new UIUtiJfeeConfigMainFacade());
        assertRefused("该机构下已经存在该险种的数据请检查！", main, "actionType", "insert", "utiJfeeConfigMainComCode", "00000000",
                "utiJfeeConfigMainClassCode", "08", "utiJfeeConfigMainRiskCode", "0801", "utiJfeeConfigMainValidStatus", "1");
        // The sub facade continues from the same login. Its inserts name main 7777000001 and
        // differ from it in the class (09) and then in the risk (0802).
        Screen sub = main.then(new UIUtiJfeeConfigSubFacade());
        assertRefused("您所选险类已经超出总公司制定的要求！请进行检查险类的正确性！", sub, "actionType", "insert",
                "utiJfeeConfigSubMainID", "7777000001", "utiJfeeConfigSubClassCode", "09", "utiJfeeConfigSubRiskCode", "0801");
        assertRefused("您所选险种已经超出总公司制定的要求！请进行检查险种的正确性！", sub, "actionType", "insert",
                "utiJfeeConfigSubMainID", "7777000001", "utiJfeeConfigSubClassCode", "08", "utiJfeeConfigSubRiskCode", "0802");
    }

    @Test
    public void carModelTranslationFlagsAMissingGroupAndAGroupWithoutCoefficients() throws Exception {
        // Family MF3 is related to group GONE, which has no PrpDcarGroup row. Family MF4 is
        // related to MG4, which exists but has no coefficient. The two imports must be flagged
        // differently.
        sql("MERGE INTO PrpDcarFamily (FamilyID, FamilyName) KEY (FamilyID) VALUES ('MF3', 'Orphan')",
            "MERGE INTO PrpDcarFamily (FamilyID, FamilyName) KEY (FamilyID) VALUES ('MF4', 'Bare')",
            "MERGE INTO PrpDcarGroup (GroupCode, GroupName) KEY (GroupCode) VALUES ('MG4', 'Bare')",
            "MERGE INTO PrpDcarGroupRelate (GroupCode, FamilyID) KEY (GroupCode, FamilyID) VALUES ('GONE', 'MF3')",
            "MERGE INTO PrpDcarGroupRelate (GroupCode, FamilyID) KEY (GroupCode, FamilyID) VALUES ('MG4', 'MF4')");
        Screen screen = open(new UIPrpDcarModelMidAction());
        run(screen, "actionType", "importCarModelMid", "file", xml("<cars>"
                + "<car><update_type>I</update_type><car_code>MT3</car_code><update_time>2024-01-01</update_time><family_id>MF3</family_id></car>"
                + "<car><update_type>I</update_type><car_code>MT4</car_code><update_time>2024-01-01</update_time><family_id>MF4</family_id></car>"
                + "</cars>"));
        String report = screen.output.toString("UTF-8");
        // The report names the missing group in parentheses and mentions the coefficient table for
        // the bare group.
        assertTrue(report, report.contains("(GONE)") && report.contains("PrpDcarGroupCoeff"));
        run(screen, "actionType", "view", "prpDcarModelMidModelCode", "MT3");
        // MT3, with the missing group, is stored with translation flag "3". MT4, with the group
        // lacking coefficients, is stored with "4".
        assertEquals("3", ((PrpDcarModelMidDto) screen.attributes.get("prpDcarModelMidDto")).getTransFlag());
        run(screen, "actionType", "view", "prpDcarModelMidModelCode", "MT4");
        assertEquals("4", ((PrpDcarModelMidDto) screen.attributes.get("prpDcarModelMidDto")).getTransFlag());
    }

    @Test
    public void aQueryWithTextInANumberFieldEndsOnTheErrorView() throws Exception {
        Screen screen = open(new UIPrpDcarModelAction());
        // Calls screen.run directly because the run helper fails on a stored exception, while here
        // that exception is the expected outcome.
        assertEquals("error", screen.run("actionType", "query", "prpDcarModelSeatCount", "five"));
        assertTrue(screen.exception() instanceof NumberFormatException);
    }

    // ---- the generic view's forms, as view.jsp writes them ----

    private static Screen open(Action action) throws Exception {
        // Logs in as admin with system code platform, then opens the action from that screen. That
        // is how inserts later see admin as their user, input and operator code.
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        return login.then(action);
    }

    /** Runs a request whose parameters are names and values, or arrays of them, as the page posts them (Screen.page). */
    private static String run(Screen screen, Object... parts) throws Exception {
        // Flattens plain names or values and String arrays (from form, list or lines) into one
        // ordered list. Any other argument type fails on the String cast.
        List<String> parameters = new ArrayList<String>();
        for (Object part : parts) {
            if (part instanceof String[]) {
                for (String p : (String[]) part) parameters.add(p);
            } else {
                parameters.add((String) part);
            }
        }
        // screen.page shapes the flat name/value list into the page's post before it is run.
        String forward = screen.run(screen.page(parameters.toArray(new String[0])));
        // A request that recorded an exception fails the test. The message is the exception's
        // cause, or "null" when it has none.
        assertNull(String.valueOf(screen.exception() == null ? null : screen.exception().getCause()), screen.exception());
        return forward;
    }

    /** Inserts two records: the key gets 1 and 2 appended, the first other text value too. */
    private static void insertTwo(Screen screen, String... fields) throws Exception {
        // The array is cloned for each insert, so the caller's values gain only one suffix. For
        // example, CM and Saloon become CM1/Saloon1, then CM2/Saloon2, and an empty value becomes
        // "1" then "2". It needs at least four entries with values at index 1 and 3.
        for (int n = 1; n <= 2; n++) {
            String[] values = fields.clone();
            values[1] += n;
            values[3] += n;
            assertEquals("success", run(screen, "actionType", "insert", values));
        }
    }

    /** Queries the two records one a page, pages on, and returns both rows. */
    private static List<?> queryBothPaged(Screen screen, String overview, String... condition) throws Exception {
        // One row per page. The form's count must be 2, so the condition must match exactly the
        // two inserted records.
        run(screen, "actionType", "query", "rowsPerPage", "1", condition);
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getCount());
        List<Object> rows = new ArrayList<Object>((Collection<?>) screen.attributes.get(overview));
        // queryContinue posts only the page number and pages on the conditions of the preceding
        // query, giving the second record.
        run(screen, "actionType", "queryContinue", "pageNo", "2");
        rows.addAll((Collection<?>) screen.attributes.get(overview));
        assertEquals(2, rows.size());
        return rows;
    }

    /** Follows a row's view link and returns the DTO shown. */
    private static Object view(Screen screen, String dto, Object row) throws Exception {
        // A row's form is its view link: the row's simple properties posted under the DTO prefix.
        run(screen, "actionType", "view", form(row));
        return screen.attributes.get(dto);
    }

    /** Selects the second row for update, changes one property in the form shown and posts it. */
    private static void updateSecond(Screen screen, String dto, List<?> rows, String property, String value) throws Exception {
        // Index 1 selects the second row. The DTO attribute left by prepareUpdate is read back by
        // form with one property replaced.
        assertEquals("success", run(screen, "actionType", "prepareUpdate", "checkboxSelect", "1", list(rows)));
        assertEquals("success", run(screen, "actionType", "update", form(screen.attributes.get(dto), property, value)));
    }

    /** Deletes the first of the two records and queries the other alone. */
    private static void deleteFirst(Screen screen, String overview, String... condition) throws Exception {
        // The first query fills the overview to delete from. The second query must then find
        // exactly one of the two.
        run(screen, "actionType", "query", condition);
        List<?> rows = new ArrayList<Object>((Collection<?>) screen.attributes.get(overview));
        assertEquals("success", run(screen, "actionType", "delete", "checkboxSelect", "0", list(rows)));
        run(screen, "actionType", "query", condition);
        assertEquals(1, ((Collection<?>) screen.attributes.get(overview)).size());
    }

    private static void sql(String... statements) throws Exception {
        // Each call opens its own connection from the test database and closes it in the finally
        // block, even when a statement fails. The statements run in the order given.
        Connection connection = TestDatabase.start().getConnection();
        try {
            for (String statement : statements) connection.createStatement().execute(statement);
        } finally {
            connection.close();
        }
    }

    /** An uploaded XML file, as the import screens find it on the server. */
    private static String xml(String content) throws Exception {
        // Written in the default temp folder and deleted when the JVM exits. The UTF-8 declaration
        // is prepended, and the path returned is what the import screens receive as their file
        // parameter.
        File file = File.createTempFile("import", ".xml");
        file.deleteOnExit();
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + content);
        writer.close();
        return file.getPath();
    }

    private static void assertRefused(String message, Screen screen, String... parameters) throws Exception {
        // The refusal must arrive as an exception from screen.run whose message equals the text
        // given. fail throws an AssertionError, which this catch for Exception does not intercept,
        // so a request that succeeds fails the test.
        try {
            screen.run(parameters);
            fail("no refusal");
        } catch (Exception e) {
            assertEquals(message, e.getMessage());
        }
    }

    /** Two lines of a multi-line form after its empty template line: text gets 1 and 2 appended, numbers stay. */
    private static String[] lines(String prefix, String... fields) {
        List<String> inputs = new ArrayList<String>();
        for (int i = 0; i < fields.length; i += 2) {
            for (String value : new String[] {"", fields[i + 1] + 1, fields[i + 1] + 2}) {
                inputs.add(prefix + fields[i]);
                // A value made only of digits and dots followed by the appended digit loses that
                // digit. So 100 stays 100 and 0.1 stays 0.1, while CNY becomes CNY1 and CNY2. A
                // text value made only of digits would lose its suffix too.
                inputs.add(value.matches("[0-9.]+[12]") ? value.substring(0, value.length() - 1) : value);
            }
        }
        return inputs.toArray(new String[0]);
    }

    /** The hidden inputs of a list's rows. */
    private static String[] list(List<?> rows) throws Exception {
        // Concatenates each row's form inputs, so each name recurs once per row in row order,
        // matching the page's hidden row arrays.
        List<String> inputs = new ArrayList<String>();
        for (Object row : rows) {
            for (String input : form(row)) inputs.add(input);
        }
        return inputs.toArray(new String[0]);
    }

    /** The inputs of a DTO's form (or a row's view link), with some properties given other values. */
    private static String[] form(Object bean, String... changes) throws Exception {
        // The TreeMap orders inputs by property name, so a bean's posted inputs always come out in
        // the same order.
        Map<String, Object> values = new TreeMap<String, Object>();
        for (Method m : bean.getClass().getMethods()) {
            String n = m.getName();
            // Takes getters starting with get or is that have no parameters, are not static and
            // are not inherited from Object. Only primitive, String, Number or Date results are
            // kept, so collections such as a group's coefficient list are left out.
            int skip = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
            Class<?> t = m.getReturnType();
            if (skip > 0 && n.length() > skip && m.getParameterTypes().length == 0 && m.getDeclaringClass() != Object.class
                    && !Modifier.isStatic(m.getModifiers()) && (t.isPrimitive() || t == String.class
                    || Number.class.isAssignableFrom(t) || Date.class.isAssignableFrom(t))) {
                values.put(n.substring(skip), m.invoke(bean));
            }
        }
        // Changes replace a property's value or add a property, always as the text given, so a
        // changed number is posted exactly as typed.
        for (int i = 0; i < changes.length; i += 2) values.put(changes[i], changes[i + 1]);
        // The prefix is the class name without a trailing Dto, with its first letter lowercased.
        // PrpDcarModelDto gives prpDcarModel, so its ModelName posts as prpDcarModelModelName.
        String name = bean.getClass().getSimpleName().replaceAll("Dto$", "");
        String prefix = Character.toLowerCase(name.charAt(0)) + name.substring(1);
        List<String> inputs = new ArrayList<String>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            inputs.add(prefix + e.getKey());
            Object v = e.getValue();
            // A Double with no fractional part posts without its decimal point: 5000.0 becomes
            // "5000", while 0.1 stays "0.1". A null posts as an empty value, and other types go
            // through String.valueOf.
            boolean whole = v instanceof Double && (Double) v == Math.rint((Double) v);
            inputs.add(v == null ? "" : whole ? String.valueOf(((Double) v).longValue()) : String.valueOf(v));
        }
        return inputs.toArray(new String[0]);
    }
}
