/*
 * Drives the platform's user, company, grade, power and menu actions end to end, each through a
 * Screen that first logs in as admin and then posts named parameters the way their pages would.
 * Each test chains requests on one action (insert, paged query, prepare, update, view, delete) and
 * checks what the action left in the screen's attributes or output, or reads the tables directly
 * through sql and value. The helpers ok, paged, rows and first wrap Screen.run so that any failure
 * surfaces as an assertion carrying the action's exception. Rows are keyed with codes that include
 * 9 so the queries' wildcards select only this class's data. Some tests seed rows with plain SQL
 * before the screens read them.
 */
package com.sylarix.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.bl.action.domain.BLUtiGradeAction;
import com.sylarix.platform.dto.domain.PrpDComputerIDRegisterDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDcompanysubDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.PrpTaskDto;
import com.sylarix.platform.dto.domain.PrpUserGradeDto;
import com.sylarix.platform.dto.domain.Smc_menuDto;
import com.sylarix.platform.dto.domain.UtiGradeDto;
import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.platform.dto.domain.UtiGroupDto;
import com.sylarix.platform.dto.domain.UtiMenuDto;
import com.sylarix.platform.dto.domain.UtiMenuStyleDto;
import com.sylarix.platform.dto.domain.UtiTaskDto;
import com.sylarix.platform.dto.domain.UtiUserGradeDto;
import com.sylarix.platform.dto.domain.UtiUserGradePowerDto;
import com.sylarix.platform.dto.domain.UtiUserGradeTaskDto;
import com.sylarix.platform.ui.control.action.MenuAction;
import com.sylarix.platform.ui.control.action.UIPrpDComputerIDBundleUserCodeAction;
import com.sylarix.platform.ui.control.action.UIPrpDcompanyAction;
import com.sylarix.platform.ui.control.action.UIPrpDcompanysubAction;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.platform.ui.control.action.UIPrpUserGradeAction;
import com.sylarix.platform.ui.control.action.UISmc_MenuAction;
import com.sylarix.platform.ui.control.action.UIUtiGradeAction;
import com.sylarix.platform.ui.control.action.UIUtiGradeTaskAction;
import com.sylarix.platform.ui.control.action.UIUtiGroupAction;
import com.sylarix.platform.ui.control.action.UIUtiMenuAction;
import com.sylarix.platform.ui.control.action.UIUtiMenuStyleAction;
import com.sylarix.platform.ui.control.action.UIUtiTaskAction;
import com.sylarix.platform.ui.control.action.UIUtiUserGradeAction;
import com.sylarix.platform.ui.control.facade.UIUtiGradeTaskProcessFacade;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.sysframework.web.view.ScreenNames;
import com.sylarix.test.Links;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.struts.action.Action;
import org.junit.BeforeClass;
import org.junit.Test;

/** The user, company, grade, power and menu screens, after login, as their views post them. */
public class UserPowerScreensTest {

    /**
     * Runs once before any test so the database exists before the first login; sql and value call
     * TestDatabase.start() again later only to get a connection source.
     */
    @BeforeClass
    public static void database() {
        // Only its side effect is used here; the returned object is not kept.
        TestDatabase.start();
    }

    @Test
    public void usersAreInsertedPagedViewedUpdatedDeletedAndTheirPasswordChecked() throws Exception {
        // Every screen built by screen() starts from a fresh admin login, so the tests don't share
        // a screen.
        Screen users = screen(new UIPrpDuserAction());
        // U901 posts prpDuserFlag2 1 and U902 posts none, which the prepareUpdate check below
        // depends on.
        ok(users, "insert", "prpDuserUserCode", "U901", "prpDuserUserName", "One", "prpDuserUserFlag", "00000000",
                "prpDuserFlag2", "1", "prpDuserComCode", "00000000", "prpDuserPassword", "p1", "prpDuserValidStatus", "1");
        ok(users, "insert", "prpDuserUserCode", "U902", "prpDuserUserName", "Two", "prpDuserUserFlag", "00000000",
                "prpDuserComCode", "00000000", "prpDuserPassword", "p2", "prpDuserValidStatus", "1");
        // The query returns both users, one per page, in code order, so index 0 is U901 and index
        // 1 is U902.
        List<PrpDuserDto> rows = paged(users, "prpDuserOverview", "query", "prpDuserUserCode", "U90*");
        // The stored flag differs from the posted one: 00000000 was posted with prpDuserFlag2 1,
        // and the test expects 01000000 back.
        assertEquals("01000000", rows.get(0).getUserFlag());
        assertEquals("U902", rows.get(1).getUserCode());

        // checkboxSelect picks one of the repeated prpDuserUserCode values by 0-based index, so 1
        // selects U902, the user inserted without Flag2.
        ok(users, "prepareUpdate", "checkboxSelect", "1", "prpDuserUserCode", "U901", "prpDuserUserCode", "U902");
        // U902 posted no Flag2, and the prepared dto reads it as 0.
        assertEquals("0", ((PrpDuserDto) users.attributes.get("prpDuserDto")).getPrpDuserFlag2());
        ok(users, "update", "prpDuserUserCode", "U902", "prpDuserUserName", "Renamed", "prpDuserUserFlag", "00000000",
                "prpDuserFlag2", "1", "prpDuserComCode", "00000000", "prpDuserPassword", "p2");
        ok(users, "view", "prpDuserUserCode", "U902");
        assertEquals("Renamed", ((PrpDuserDto) users.attributes.get("prpDuserDto")).getUserName());
        ok(users, "queryByCompany", "prpDuserComCode", "00000000");
        // Index 0 selects U901, so only U902 is deleted from the view of queryForPower, which must
        // then find one row.
        ok(users, "delete", "checkboxSelect", "0", "prpDuserUserCode", "U901", "prpDuserUserCode", "U902");
        assertEquals(1, rows(users, "prpDuserOverview", "queryForPower", "prpDuserUserCode", "U90*").size());

        // run is used directly rather than ok because the error forward is expected; the old
        // password wrong makes the action end in error with a UserException.
        assertEquals("error", users.run("actionType", "updatePasswd", "oldPasswd", "wrong", "newPasswd", "b", "repeatPasswd", "b"));
        assertTrue(users.exception() instanceof UserException);
        // Here the old password matches the login, but newPasswd and repeatPasswd differ (b
        // against c), which must also fail with a UserException.
        assertEquals("error", users.run("actionType", "updatePasswd", "oldPasswd", "admin", "newPasswd", "b", "repeatPasswd", "c"));
        assertTrue(users.exception() instanceof UserException);
    }

    @Test
    public void companiesAreInsertedPagedByTheirTypeViewedCopiedUpdatedAndDeleted() throws Exception {
        Screen companies = screen(new UIPrpDcompanyAction());
        // MERGE with KEY inserts the agent or updates it by AgentCode, so the seed can run even if
        // the row is already present.
        sql("MERGE INTO PrpDagent (AgentCode, AgentName) KEY (AgentCode) VALUES ('A901', 'Agent one')");
        // The agent lines post one blank row before the real one; the check below shows that the
        // A901 line is stored while the blank row adds nothing that breaks the insert.
        ok(companies, "insert", "prpDcompanyComCode", "C901", "prpDcompanyComCName", "One", "prpDcompanyUpperComCode", "00000000",
                "prpDcompanyComAttribute", "1", "prpDcompanyComType1", "1", "prpDcompanyValidStatus", "1",
                "prpDcomAgentAgentCode", "", "prpDcomAgentAgreementNo", "", "prpDcomAgentValidStatus", "", // the lines' blank first row
                "prpDcomAgentAgentCode", "A901", "prpDcomAgentAgreementNo", "A901-01", "prpDcomAgentValidStatus", "1");
        // Reads the table directly because the screen exposes no attribute for the company's agent
        // lines.
        assertEquals("A901-01", value("SELECT AgreementNo FROM PrpDcomAgent WHERE ComCode = 'C901' AND AgentCode = 'A901'"));
        ok(companies, "insert", "prpDcompanyComCode", "C902", "prpDcompanyComCName", "Two", "prpDcompanyUpperComCode", "00000000",
                "prpDcompanyComAttribute", "2", "prpDcompanyComType2", "1", "prpDcompanyValidStatus", "1");
        // C901 posted ComAttribute 1 with ComType1, and C902 posted ComAttribute 2 with ComType2.
        List<PrpDcompanyDto> rows = paged(companies, "prpDcompanyOverview", "query", "prpDcompanyComCode", "C90*");
        // Each posted ComTypeN flag sets position N of the five-character type: ComType1 gives
        // 10000 for C901, and ComType2 gives 01000 for C902.
        assertEquals("10000", rows.get(0).getComType());
        assertEquals("01000", rows.get(1).getComType());
        // Adding prpDcompanyComType2 1 as a condition narrows the query to companies with that
        // type flag, leaving C902 first.
        assertEquals("C902", ((PrpDcompanyDto) rows(companies, "prpDcompanyOverview", "query", "prpDcompanyComCode", "C90*", "prpDcompanyComType2", "1").get(0)).getComCode());

        // Index 0 selects C901 as the copy source.
        ok(companies, "prepareCopy", "checkboxSelect", "0", "prpDcompanyComCode", "C901", "prpDcompanyComCode", "C902");
        // A copy keeps the source's fields but clears the key, so the prepared dto's ComCode is
        // empty and a new code must be typed.
        assertEquals("", ((PrpDcompanyDto) companies.attributes.get("prpDcompanyDto")).getComCode());
        ok(companies, "update", "prpDcompanyComCode", "C902", "prpDcompanyComCName", "Renamed", "prpDcompanyUpperComCode", "00000000",
                "prpDcompanyComAttribute", "2", "prpDcompanyComType3", "1", "prpDcompanyValidStatus", "1");
        // The view reads ComType3 back as 1, so the update rewrote the type from the posted
        // ComType3 flag.
        ok(companies, "view", "prpDcompanyComCode", "C902");
        PrpDcompanyDto viewed = (PrpDcompanyDto) companies.attributes.get("prpDcompanyDto");
        assertEquals("Renamed", viewed.getComCName());
        assertEquals("1", viewed.getComType3());
        // Index 0 selects C901, which leaves one C90* company.
        ok(companies, "delete", "checkboxSelect", "0", "prpDcompanyComCode", "C901", "prpDcompanyComCode", "C902");
        assertEquals(1, rows(companies, "prpDcompanyOverview", "query", "prpDcompanyComCode", "C90*").size());
        // processURL carries a {ComCode} placeholder; the test checks only that the tree for
        // 00000000 puts one entry in companyList.
        ok(companies, "showCompanyTree", "prpDuserComCode", "00000000", "processURL", "x?c={ComCode}");
        assertEquals(1, ((Collection<?>) companies.attributes.get("companyList")).size());
    }

    @Test
    public void companySystemAreasAreInsertedPagedUpdatedAndDeleted() throws Exception {
        Screen subs = screen(new UIPrpDcompanysubAction());
        // D913 lies outside the C91* pattern and checks that the query filters by it.
        ok(subs, "insert", "prpDcompanysubComCode", "C911", "prpDcompanysubComSysArea", "A1", "prpDcompanysubClaimType", "1");
        ok(subs, "insert", "prpDcompanysubComCode", "C912", "prpDcompanysubComSysArea", "A2", "prpDcompanysubClaimType", "2");
        ok(subs, "insert", "prpDcompanysubComCode", "D913", "prpDcompanysubComSysArea", "A9", "prpDcompanysubClaimType", "1");
        // These query parameters differ from the other screens': the condition is prpOrgName and
        // the page size is posted directly.
        ok(subs, "query", "prpOrgName", "C91*", "rowsPerPage", "1");
        ok(subs, "queryContinue", "prpOrgName", "C91*", "pageNo", "2", "rowsPerPage", "1"); // the page's next link keeps the query
        // The count is 2, not 3, because D913 does not match C91*.
        assertEquals(2, ((AbstractForm) subs.attributes.get("fm")).getCount());
        // With one row a page, page 2 holds the second match, C912.
        assertEquals("C912", ((PrpDcompanysubDto) first(subs, "prpDcompanysubOverview")).getComcode());
        // Field names differ in case from the insert's (Comcode, Comsysarea); the action reads
        // them as written here.
        ok(subs, "prepareUpdate", "checkboxSelect", "0", "prpDcompanysubComcode", "C912", "prpDcompanysubComsysarea", "A2");
        assertEquals("2", ((PrpDcompanysubDto) subs.attributes.get("prpDcompanysubDto")).getComclaimtype());
        // The prepared row was C912 in area A2, and the update posts area A3 for the same company.
        ok(subs, "update", "prpDcompanysubComcode", "C912", "prpDcompanysubComsysarea", "A3", "prpDcompanysubComclaimtype", "3");
        // Removing C911 leaves C912 as the only C91* row, so the final query's first row shows
        // whether the update took.
        ok(subs, "delete", "checkboxSelect", "0", "prpDcompanysubComcode", "C911", "prpDcompanysubComsysarea", "A1");
        ok(subs, "query", "prpOrgName", "C91*");
        assertEquals("A3", ((PrpDcompanysubDto) first(subs, "prpDcompanysubOverview")).getComsysarea());
    }

    @Test
    public void computerBindingRequestsArePassedRejectedAndTheirBindingRetired() throws Exception {
        // Both requests belong to user U951 and start with CheckFlag 0; the screen has no insert
        // for them, so they are seeded directly.
        sql("INSERT INTO PrpDComputerIDRegister (SerialID, ComputerID, UserCode, CheckFlag) VALUES ('S901', 'PC1', 'U951', '0')",
            "INSERT INTO PrpDComputerIDRegister (SerialID, ComputerID, UserCode, CheckFlag) VALUES ('S902', 'PC2', 'U951', '0')");
        Screen bindings = screen(new UIPrpDComputerIDBundleUserCodeAction());
        // Only the two-page check of paged matters here; the returned rows are discarded.
        paged(bindings, "prpDComputerIDRegisterOverview", "query", "prpDComputerIDRegisterSerialID", "S90*");
        // The registration is selected by its serial number, at index 0 of the one value posted.
        ok(bindings, "prepareInsert", "checkboxSelect", "0", "prpDComputerIDRegisterSerialID", "S902"); // the second row's link
        assertEquals("PC2", ((PrpDComputerIDRegisterDto) first(bindings, "computerIDRegisterDto")).getComputerID());
        // the review page's form posts its InValidDate and Remark, then the registration's row, to its buttons pass and reback
        assertEquals(java.util.Arrays.asList("pass", "reback"),
                new ScreenNames("UIPrpDComputerIDBundleUserCodeAction").list("computerIDRegisterDto.types", ""));
        // InValidDate is posted twice, first from the review form and then empty from the row; the
        // later check expects 2099-12-31, so the review's value is the one stored.
        ok(bindings, "pass", "prpDComputerIDRegisterInValidDate", "2099-12-31", "prpDComputerIDRegisterRemark", "ok",
                "prpDComputerIDRegisterSerialID", "S902", "prpDComputerIDRegisterComputerID", "PC2", "prpDComputerIDRegisterInValidDate", "");
        // reback posts the same shape for S901 with no date.
        ok(bindings, "reback", "prpDComputerIDRegisterInValidDate", "", "prpDComputerIDRegisterRemark", "no",
                "prpDComputerIDRegisterSerialID", "S901", "prpDComputerIDRegisterComputerID", "PC1", "prpDComputerIDRegisterInValidDate", "");
        // Rows come back in serial order, S901 first and S902 second.
        List<PrpDComputerIDRegisterDto> rows = rows(bindings, "prpDComputerIDRegisterOverview", "query", "prpDComputerIDRegisterSerialID", "S90*");
        // The test expects CheckFlag 2 on the sent-back S901 and 1 on the passed S902.
        assertEquals("2", rows.get(0).getCheckFlag());
        assertEquals("1", rows.get(1).getCheckFlag());
        assertEquals("2099-12-31", String.valueOf(rows.get(1).getInValidDate()));
        // Passing S902 also leaves a binding for PC2 whose ValidStatus is 1.
        assertEquals("1", value("SELECT ValidStatus FROM PrpDComputerIDBundledUserCode WHERE ComputerID = 'PC2'"));
        // The parameter named sate is posted as it stands, with the computer and user codes of the
        // binding to retire.
        ok(bindings, "delete", "checkboxSelect", "0", "sate", "0", "prpDComputerIDRegisterComputerID", "PC2",
                "prpDComputerIDRegisterUserCode", "U951");
        // The binding row is kept but retired, its ValidStatus going from 1 to 0.
        assertEquals("0", value("SELECT ValidStatus FROM PrpDComputerIDBundledUserCode WHERE ComputerID = 'PC2'"));
    }

    @Test
    public void tasksGroupsAndGradesAreInsertedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen tasks = screen(new UIUtiTaskAction());
        ok(tasks, "insert", "utiTaskTaskCode", "T901", "utiTaskTaskName", "One");
        ok(tasks, "insert", "utiTaskTaskCode", "T902", "utiTaskTaskName", "Two");
        // Index 1 is the second page's row, T902, in code order.
        assertEquals("T902", ((UtiTaskDto) paged(tasks, "utiTaskOverview", "query", "utiTaskTaskCode", "T90*").get(1)).getTaskCode());
        ok(tasks, "update", "utiTaskTaskCode", "T902", "utiTaskTaskName", "Renamed");
        ok(tasks, "view", "utiTaskTaskCode", "T902");
        assertEquals("Renamed", ((UtiTaskDto) tasks.attributes.get("utiTaskDto")).getTaskName());

        Screen groups = screen(new UIUtiGroupAction());
        ok(groups, "insert", "utiGroupGroupCode", "G901", "utiGroupGroupName", "One");
        ok(groups, "insert", "utiGroupGroupCode", "G902", "utiGroupGroupName", "Two");
        // Only the two-page check is wanted; the group rows are discarded.
        paged(groups, "utiGroupOverview", "query", "utiGroupGroupCode", "G90*");
        ok(groups, "prepareUpdate", "checkboxSelect", "0", "utiGroupGroupCode", "G902");
        ok(groups, "update", "utiGroupGroupCode", "G902", "utiGroupGroupName", "Renamed");
        // Index 0 selects the only posted code, G901, so G902 survives to be viewed below.
        ok(groups, "delete", "checkboxSelect", "0", "utiGroupGroupCode", "G901");
        ok(groups, "view", "utiGroupGroupCode", "G902");
        assertEquals("Renamed", ((UtiGroupDto) groups.attributes.get("utiGroupDto")).getGroupName());

        Screen grades = screen(new UIUtiGradeAction());
        // Two treeCheckBox values are posted, 0 and T901, and the view below shows T901 as the
        // grade's first task.
        ok(grades, "insert", "utiGradeGradeCode", "R901", "utiGradeGradeName", "One", "gradeLevel", "1", "treeCheckBox", "0", "treeCheckBox", "T901");
        ok(grades, "insert", "utiGradeGradeCode", "R902", "utiGradeGradeName", "Two", "gradeLevel", "2");
        paged(grades, "utiGradeOverview", "query", "utiGradeGradeCode", "R90*");
        // The update posts one task, T902, and the view below finds exactly one task for R902.
        ok(grades, "update", "utiGradeGradeCode", "R902", "utiGradeGradeName", "Renamed", "gradeLevel", "3", "treeCheckBox", "T902");
        ok(grades, "view", "utiGradeGradeCode", "R902");
        assertEquals("3", ((UtiGradeDto) grades.attributes.get("utiGradeDto")).getGradeLevel());
        assertEquals(1, ((Collection<?>) grades.attributes.get("utiGradeTaskDtoCollection")).size());
        ok(grades, "view", "utiGradeGradeCode", "R901");
        assertEquals("T901", ((UtiGradeTaskDto) first(grades, "utiGradeTaskDtoCollection")).getTaskCode());
        // copyUtiGradeTo loads the selected grade R902 into utiGradeDto, so its name can seed a
        // new grade.
        ok(grades, "copyUtiGradeTo", "checkboxSelect", "0", "utiGradeGradeCode", "R902"); // the row's link
        assertEquals("Renamed", ((UtiGradeDto) grades.attributes.get("utiGradeDto")).getGradeName());
        // The copy's insert posts a new code with T902 ticked, and viewing R903 shows T902 as its
        // task.
        ok(grades, "insert", "utiGradeGradeCode", "R903", "utiGradeGradeName", "Copy", "gradeLevel", "3", "treeCheckBox", "T902");
        ok(grades, "view", "utiGradeGradeCode", "R903");
        assertEquals("T902", ((UtiGradeTaskDto) first(grades, "utiGradeTaskDtoCollection")).getTaskCode());
        ok(grades, "delete", "checkboxSelect", "0", "utiGradeGradeCode", "R901");
        // R901 was deleted just before this, and with no checkbox posted, copying it leaves no
        // utiGradeDto attribute.
        ok(grades, "copyUtiGradeTo", "utiGradeGradeCode", "R901");
        assertNull(grades.attributes.get("utiGradeDto"));
        // one grade action asked twice, each time on a connection of its own, the first closed before the second
        BLUtiGradeAction action = new BLUtiGradeAction();
        // Both passes must read the same grade name, showing the one action object gives the same
        // result on a second connection after the first is closed.
        for (int call = 0; call < 2; call++) {
            DBManager dbManager = new DBManager();
            // The name matches the data source the action's connections are opened from.
            dbManager.open("platformDataSource");
            try {
                assertEquals("Renamed", action.findByPrimaryKey(dbManager, "R902").getGradeName());
            } finally {
                // Closing in finally releases the connection even when the assertion fails.
                dbManager.close();
            }
        }
    }

    @Test
    public void gradeTasksAreInsertedPagedUpdatedDeletedAndReplacedThroughTheirFacade() throws Exception {
        Screen gradeTasks = screen(new UIUtiGradeTaskAction());
        // Both rows belong to grade R911, so a query by that one code pages through two rows.
        ok(gradeTasks, "insert", "utiGradeTaskGradeCode", "R911", "utiGradeTaskTaskCode", "T911", "utiGradeTaskValue", "1");
        ok(gradeTasks, "insert", "utiGradeTaskGradeCode", "R911", "utiGradeTaskTaskCode", "T912", "utiGradeTaskValue", "1");
        paged(gradeTasks, "utiGradeTaskOverview", "query", "utiGradeTaskGradeCode", "R911");
        ok(gradeTasks, "prepareUpdate", "checkboxSelect", "0", "utiGradeTaskGradeCode", "R911", "utiGradeTaskTaskCode", "T912");
        // Value goes from 1 to 0 and a remark is added; the facade checks at the end rely on both.
        ok(gradeTasks, "update", "utiGradeTaskGradeCode", "R911", "utiGradeTaskTaskCode", "T912", "utiGradeTaskValue", "0", "utiGradeTaskRemark", "kept");
        ok(gradeTasks, "view", "utiGradeTaskGradeCode", "R911", "utiGradeTaskTaskCode", "T912");
        assertEquals("0", ((UtiGradeTaskDto) gradeTasks.attributes.get("utiGradeTaskDto")).getValue());
        // Removing T911 leaves T912 as the only T91 task of R911.
        ok(gradeTasks, "delete", "checkboxSelect", "0", "utiGradeTaskGradeCode", "R911", "utiGradeTaskTaskCode", "T911");

        // S911 is outside the T91 filter used by the facade, so it checks that tasks not listed
        // are left alone.
        ok(gradeTasks, "insert", "utiGradeTaskGradeCode", "R911", "utiGradeTaskTaskCode", "S911", "utiGradeTaskValue", "1");

        // the list filtered to T91...: the page lists T912, a box each; save ticked sets it, S911 unlisted stays
        Screen facade = screen(new UIUtiGradeTaskProcessFacade());
        // Screen.page builds the request, and run is called directly without ok's checks; the
        // filter T91 lists only T912.
        facade.run(facade.page("actionType", "query", "gradeCode", "R911", "utiSystemSystemCodeCollection", "T91", "utiGradeTaskGroupCodeCollection", ""));
        assertEquals("T912", ((UtiGradeTaskDto) first(facade, "utiGradeTaskList")).getTaskCode());
        // gradeTaskTaskCode names each listed task, and utiGradeTaskTaskCode names the ticked
        // ones; ticking T912 sets its Value back from 0 to 1.
        facade.run(facade.page("actionType", "save", "gradeCode", "R911", "utiSystemSystemCodeCollection", "T91", "utiGradeTaskGroupCodeCollection", "",
                "gradeTaskTaskCode", "T912", "utiGradeTaskTaskCode", "T912"));
        // no grade named: every grade's tasks listed, none ticked; save changes none
        facade.run(facade.page("actionType", "save", "gradeCode", "", "utiSystemSystemCodeCollection", "", "utiGradeTaskGroupCodeCollection", "",
                "gradeTaskTaskCode", "S911", "gradeTaskTaskCode", "T912"));
        // T912's Value is 1 from the ticked save, and the later unticked save left it at 1.
        assertEquals("1", value("SELECT Value FROM UtiGradeTask WHERE GradeCode = 'R911' AND TaskCode = 'T912'"));
        assertEquals("kept", value("SELECT Remark FROM UtiGradeTask WHERE GradeCode = 'R911' AND TaskCode = 'T912'")); // its other fields stay
        // S911 keeps its Value of 1 through both saves.
        assertEquals("1", value("SELECT Value FROM UtiGradeTask WHERE GradeCode = 'R911' AND TaskCode = 'S911'"));
    }

    @Test
    public void usersAreGivenGradesWithTheirTasksAndPowers() throws Exception {
        // The grade R921 starts with T921 at 1 and T922 at 0, so the ticked update below can show
        // T922 changing; the risks 9201 and 9202 feed the power page.
        sql("MERGE INTO UtiGrade (GradeCode, GradeName, GradeLevel) KEY (GradeCode) VALUES ('R921', 'Clerk', '1')",
            "MERGE INTO UtiGrade (GradeCode, GradeName, GradeLevel) KEY (GradeCode) VALUES ('R922', 'Checker', '2')",
            "MERGE INTO UtiTask (TaskCode, TaskName, ParentCode) KEY (TaskCode) VALUES ('T921', 'Enter', 'T921')",
            "MERGE INTO UtiTask (TaskCode, TaskName, ParentCode) KEY (TaskCode) VALUES ('T922', 'Check', 'T922')",
            "MERGE INTO UtiGradeTask (GradeCode, TaskCode, Value) KEY (GradeCode, TaskCode) VALUES ('R921', 'T921', '1')",
            "MERGE INTO UtiGradeTask (GradeCode, TaskCode, Value) KEY (GradeCode, TaskCode) VALUES ('R921', 'T922', '0')",
            "MERGE INTO PrpDclass (ClassCode, ClassName, ValidStatus) KEY (ClassCode) VALUES ('92', 'Cargo', '1')",
            "MERGE INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus) KEY (RiskCode) VALUES ('9201', 'Sea', '92', '1')",
            "MERGE INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus) KEY (RiskCode) VALUES ('9202', 'Air', '92', '1')");
        Screen userGrades = screen(new UIUtiUserGradeAction());
        // admin is given two grades, R921 and R922, at the head company.
        ok(userGrades, "insert", "utiUserGradeComCode", "00000000", "utiUserGradeUserCode", "admin", "utiUserGradeGradeCode", "R921");
        ok(userGrades, "insert", "utiUserGradeComCode", "00000000", "utiUserGradeUserCode", "admin", "utiUserGradeGradeCode", "R922");
        // Two pages of one row each are expected, one per grade.
        paged(userGrades, "utiUserGradeOverview", "query", "utiUserGradeGradeCode", "R92*");
        ok(userGrades, "update", "utiUserGradeComCode", "00000000", "utiUserGradeUserCode", "admin", "utiUserGradeGradeCode", "R921", "utiUserGradeRemark", "changed");
        ok(userGrades, "view", "utiUserGradeComCode", "00000000", "utiUserGradeUserCode", "admin", "utiUserGradeGradeCode", "R921");
        assertEquals("changed", ((UtiUserGradeDto) userGrades.attributes.get("utiUserGradeDto")).getRemark());
        ok(userGrades, "queryByComUser", "comCode", "00000000", "utiUserGradeUserCode", "admin");
        // The test expects company 00000000 to resolve to the name Head office.
        assertEquals("Head office", userGrades.attributes.get("comName"));

        // the task page's box per task, both ticked, both kept
        ok(userGrades, "updateUserGradeTask", "comCode", "00000000", "utiUserGradeUserCode", "admin", "gradeCode", "R921", "treeCheckBox", "T921", "treeCheckBox", "T922");
        // the save's done page gives the grade to its result view
        ok(userGrades, "viewUserGradeTaskResult", "comCode", "00000000", "utiUserGradeUserCode", "admin", "gradeCode", "R921");
        // containsAll is used because the list may hold other tasks than these two.
        List<String> held = userTaskValues(userGrades);
        assertTrue(held.toString(), held.containsAll(java.util.Arrays.asList("T921=1", "T922=1")));
        // the grade's view page and its row give it under the grade's own names
        ok(userGrades, "prepareUpdateUserGradeTask", "utiUserGradeComCode", "00000000", "utiUserGradeUserCode", "admin", "utiUserGradeGradeCode", "R921");
        // userTaskValues keeps the listed order, so this equality also requires both pages to list
        // the tasks in the same order.
        assertEquals(held, userTaskValues(userGrades));
        // Reads admin's R921 tasks as the copy source for user U921, and lists the same tasks as
        // the result view did.
        ok(userGrades, "querySrcTask", "srcComCode", "00000000", "srcUserCode", "admin", "srcGradeCode", "R921",
                "aimComCode", "00000000", "aimUserCode", "U921", "aimGradeCode", "R921");
        assertEquals(held, userTaskValues(userGrades));
        // the power page's box per risk, valued RISK^<RiskCode>: two ticked, then one
        ok(userGrades, "updateUserGradePower", "utiUserGradePowerComCode", "00000000", "utiUserGradePowerUserCode", "admin",
                "utiUserGradePowerGradeCode", "R921", "utiUserGradePowerSerialNo", "0", "utiUserGradePowerExceptUserCode", "U921",
                "selectAllRiskCode", "", "treeCheckBox", "RISK^9201", "treeCheckBox", "RISK^9202");
        ok(userGrades, "viewUserGradePowerResult", "comCode", "00000000", "utiUserGradeUserCode", "admin", "gradeCode", "R921");
        UtiUserGradePowerDto power = (UtiUserGradePowerDto) userGrades.attributes.get("utiUserGradePowerDto");
        // The RISK^ prefixes are removed and the two codes are joined with a comma in the posted
        // order, giving 9201,9202.
        assertEquals("9201,9202", power.getPermitRiskCode());
        assertEquals("U921", power.getExceptUserCode());
        // A second save with serial number 1 ticks only 9202.
        ok(userGrades, "updateUserGradePower", "utiUserGradePowerComCode", "00000000", "utiUserGradePowerUserCode", "admin",
                "utiUserGradePowerGradeCode", "R921", "utiUserGradePowerSerialNo", "1", "selectAllRiskCode", "", "treeCheckBox", "RISK^9202");
        ok(userGrades, "prepareUpdateUserGradePower", "comCode", "00000000", "utiUserGradeUserCode", "admin", "gradeCode", "R921");
        List<String> ticked = new ArrayList<String>();
        // Each listed risk carries isChecked as the string true when the grade's power includes
        // it.
        for (Object risk : (Collection<?>) userGrades.attributes.get("prpDriskList")) {
            if ("true".equals(((PrpDriskDto) risk).getIsChecked())) ticked.add(((PrpDriskDto) risk).getRiskCode());
        }
        // Only 9202 is ticked now, so the second save replaced the first one's list for the grade
        // on this page.
        assertEquals("[9202]", ticked.toString());

        // Index 0 selects the only posted key, admin's R922 grade.
        ok(userGrades, "deleteComUserGrade", "checkboxSelect", "0", "utiUserGradeComCode", "00000000", "utiUserGradeUserCode", "admin", "utiUserGradeGradeCode", "R922");
        ok(userGrades, "removeUserGrade", "checkboxSelect", "0", "utiUserGradeComCode", "00000000", "utiUserGradeUserCode", "U921");
        // One R92* row remains after both removals.
        assertEquals(1, rows(userGrades, "utiUserGradeOverview", "query", "utiUserGradeGradeCode", "R92*").size());
    }

    @Test
    public void userGradeTasksAreInsertedPagedViewedUpdatedAndDeleted() throws Exception {
        // The checks are stored per check code, so one task can hold r and w with separate values.
        String task = "platform.prpusergrade"; // a seeded task, checked for read (r) and write (w)
        Screen userGrades = screen(new UIPrpUserGradeAction());
        ok(userGrades, "insert", "prpUserGradeUserCode", "admin", "prpUserGradeGroupCode", "GA9", "prpTaskTaskCode", task, "prpTaskCheckCode", "r", "prpTaskValue", "1");
        // GB9 starts with r at 0 so the update below can be seen to raise it.
        ok(userGrades, "insert", "prpUserGradeUserCode", "admin", "prpUserGradeGroupCode", "GB9", "prpTaskTaskCode", task, "prpTaskCheckCode", "r", "prpTaskValue", "0");
        paged(userGrades, "prpUserGradeOverview", "query", "prpUserGradeGroupCode", "G*9");
        // The task fields repeat per row, pairing each task code with its check code and value by
        // position.
        ok(userGrades, "update", "prpUserGradeUserCode", "admin", "prpUserGradeGroupCode", "GB9",
                "prpTaskTaskCode", task, "prpTaskCheckCode", "r", "prpTaskValue", "1", "prpTaskTaskCode", task, "prpTaskCheckCode", "w", "prpTaskValue", "2");
        ok(userGrades, "view", "prpUserGradeUserCode", "admin", "prpUserGradeGroupCode", "GB9");
        // The view joins admin's user name, Administrator, onto the grade row.
        assertEquals("Administrator", ((PrpUserGradeDto) userGrades.attributes.get("prpUserGradeDto")).getUserName());
        assertEquals("[r=1, w=2]", taskValues(userGrades).toString());
        ok(userGrades, "prepareUpdate", "checkboxSelect", "0", "prpUserGradeUserCode", "admin", "prpUserGradeGroupCode", "GB9");
        assertEquals("[r=1, w=2]", taskValues(userGrades).toString());
        assertEquals("GB9", ((PrpUserGradeDto) userGrades.attributes.get("prpUserGradeDto")).getGroupCode());
        // prepareCopy takes its key from the posted fields alone, with no checkbox index, and
        // lists GB9's checks for the new group.
        ok(userGrades, "prepareCopy", "prpUserGradeUserCode", "admin", "prpUserGradeGroupCode", "GB9"); // the row's link
        assertEquals("[r=1, w=2]", taskValues(userGrades).toString());
        // The copy's insert names a new group, GC9, and posts the same two checks.
        ok(userGrades, "insert", "prpUserGradeUserCode", "admin", "prpUserGradeGroupCode", "GC9", // the copy page's insert, a new group typed
                "prpTaskTaskCode", task, "prpTaskCheckCode", "r", "prpTaskValue", "1", "prpTaskTaskCode", task, "prpTaskCheckCode", "w", "prpTaskValue", "2");
        ok(userGrades, "view", "prpUserGradeUserCode", "admin", "prpUserGradeGroupCode", "GC9");
        assertEquals("[r=1, w=2]", taskValues(userGrades).toString());
        ok(userGrades, "delete", "checkboxSelect", "0", "prpUserGradeUserCode", "admin", "prpUserGradeGroupCode", "GA9");
        // After GA9 is removed, the first G*9 row holds a value of 1.
        assertEquals("1", ((PrpUserGradeDto) rows(userGrades, "prpUserGradeOverview", "query", "prpUserGradeGroupCode", "G*9").get(0)).getValue());
    }

    /** The tasks of a user's grade a screen listed, as taskCode=value. */
    static List<String> userTaskValues(Screen screen) {
        // The order is left as the screen listed it, so callers that compare two lists also
        // compare their order.
        List<String> values = new ArrayList<String>();
        for (Object task : (Collection<?>) screen.attributes.get("userGradeTaskList")) {
            values.add(((UtiUserGradeTaskDto) task).getTaskCode() + "=" + ((UtiUserGradeTaskDto) task).getValue());
        }
        return values;
    }

    /** The tasks a user-grade screen listed, as checkCode=value, in check code order. */
    static List<String> taskValues(Screen screen) {
        List<String> values = new ArrayList<String>();
        for (Object task : (Collection<?>) screen.attributes.get("prpTaskOverview")) {
            values.add(((PrpTaskDto) task).getCheckCode() + "=" + ((PrpTaskDto) task).getValue());
        }
        // Sorting makes the result independent of the order the action returned, as r=1 comes
        // before w=2.
        Collections.sort(values);
        return values;
    }

    @Test
    public void menusAreKeptAsTreesThatRefuseToLoseANodeWithChildren() throws Exception {
        Screen menus = screen(new UIUtiMenuAction());
        // UpperMenuID 0 and level 1 make this a root; MenuID is not posted, so it is read back by
        // name below.
        ok(menus, "insert", "utiMenuUpperMenuID", "0", "utiMenuMenuLevel", "1", "utiMenuSystemCode", "sys9", "utiMenuMenuCName", "Root9", "utiMenuValidStatus", "1", "utiTaskCode", "platform.menu");
        String root = ((UtiMenuDto) first(menus, "utiMenuOverview", "query", "utiMenuMenuCName", "Root9")).getMenuID();
        // Preparing an insert under a menu sets the new child's level to the parent's plus one, so
        // 1 becomes 2.
        ok(menus, "prepareInsert", "utiMenuMenuID", root);
        assertEquals(2, ((UtiMenuDto) menus.attributes.get("utiMenuDto")).getMenuLevel());
        ok(menus, "insert", "utiMenuUpperMenuID", root, "utiMenuMenuLevel", "2", "utiMenuSystemCode", "sys9", "utiMenuMenuCName", "Child9", "utiMenuValidStatus", "1", "utiTaskCode", "platform.menu");
        List<UtiMenuDto> rows = paged(menus, "utiMenuOverview", "query", "utiMenuSystemCode", "sys9");
        // Index 1 is the child, after the root on page 1.
        String child = rows.get(1).getMenuID();
        ok(menus, "update", "utiMenuMenuID", child, "utiMenuUpperMenuID", root, "utiMenuMenuLevel", "2", "utiMenuSystemCode", "sys9", "utiMenuMenuCName", "Renamed9", "utiMenuValidStatus", "1", "utiTaskCode", "platform.menu");
        ok(menus, "view", "utiMenuMenuID", child);
        // The view resolves UpperMenuID to the parent's name.
        assertEquals("Root9", ((UtiMenuDto) menus.attributes.get("utiMenuDto")).getUpperMenuCName());
        ok(menus, "prepareConfigSystemMenu", "utiSystemSystemCode", "sys9");
        assertEquals("sys9", menus.attributes.get("systemCode"));
        // run is called without ok because configMenu's result is the page written to output, not
        // a success forward.
        menus.run("actionType", "configMenu", "systemCode", "sys9");
        assertTrue(menus.output.toString().contains("Renamed9"));
        // Links.find locates the edit link that the configured page wrote for the child, and
        // Links.follow runs it as the next request.
        Screen edited = Links.follow(menus, Links.find(menus.output.toString(), "actionType=prepareUpdate&checkboxSelect=0&utiMenuMenuID=" + child));
        assertEquals("Renamed9", ((UtiMenuDto) edited.attributes.get("utiMenuDto")).getMenuCName());
        // the sign-in service's menu is the tree of these rows for the user and system asked
        Screen shown = menus.then(new MenuAction());
        shown.run(shown.page("actionType", "showMenu", "companyCode", "00000000", "userCode", "admin", "systemCode", "sys9"));
        assertTrue(shown.output.toString().contains("Root9"));
        assertTrue(shown.output.toString().contains("Renamed9"));

        // The root still has a child, and deleting it must fail with a UserException.
        assertEquals("error", menus.run("actionType", "delete", "checkboxSelect", "0", "utiMenuMenuID", root));
        assertTrue(menus.exception() instanceof UserException);
        // A leaf can be deleted, leaving only the root under sys9.
        ok(menus, "delete", "checkboxSelect", "0", "utiMenuMenuID", child);
        assertEquals(1, rows(menus, "utiMenuOverview", "query", "utiMenuSystemCode", "sys9").size());
    }

    @Test
    public void systemMenusAreInsertedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen menus = screen(new UISmc_MenuAction());
        ok(menus, "insert", "smcMenuUpperId", "0", "smcMenuMenuLevel", "1", "smcMenuSystemCode", "smc9", "smcMenuMenuCName", "Root9", "smcMenuValidInd", "1");
        // The id is a number here and is posted as its decimal string.
        long root = ((Smc_menuDto) first(menus, "smcMenuOverview", "query", "smcMenuSystemCode", "smc9")).getId();
        ok(menus, "insert", "smcMenuUpperId", String.valueOf(root), "smcMenuMenuLevel", "2", "smcMenuSystemCode", "smc9", "smcMenuMenuCName", "Child9", "smcMenuValidInd", "1");
        // Index 1 is the child, after the root on page 1.
        String child = String.valueOf(((Smc_menuDto) paged(menus, "smcMenuOverview", "query", "smcMenuSystemCode", "smc9").get(1)).getId());
        // The key is named differently per request: smcMenuId here, smc_menuId for view and
        // delete, and smcMenuID in the configured page's links.
        ok(menus, "update", "smcMenuId", child, "smcMenuUpperId", String.valueOf(root), "smcMenuMenuLevel", "2", "smcMenuSystemCode", "smc9", "smcMenuMenuCName", "Renamed9", "smcMenuValidInd", "1");
        ok(menus, "view", "smc_menuId", child);
        assertEquals("Root9", ((Smc_menuDto) menus.attributes.get("smcMenuDto")).getUpperMenuCName());
        // Like the other menu tree, configMenu writes a page to output instead of returning a
        // checked forward.
        menus.run("actionType", "configMenu", "systemCode", "smc9");
        assertTrue(menus.output.toString().contains("Renamed9"));
        Screen viewed = Links.follow(menus, Links.find(menus.output.toString(), "actionType=view&smcMenuID=" + child));
        assertEquals("Renamed9", ((Smc_menuDto) viewed.attributes.get("smcMenuDto")).getMenuCName());
        // The root still has the child, so the delete must end in error.
        assertEquals("error", menus.run(menus.page("actionType", "delete", "checkboxSelect", "0", "smc_menuId", String.valueOf(root))));
        assertTrue(menus.exception() instanceof UserException);
        ok(menus, "delete", "checkboxSelect", "0", "smc_menuId", child);
        assertEquals(1, rows(menus, "smcMenuOverview", "query", "smcMenuSystemCode", "smc9").size());

        Screen styles = screen(new UIUtiMenuStyleAction());
        // Styles are keyed by system code and menu level, so the two inserts add two rows.
        ok(styles, "insert", "utiMenuStyleSystemCode", "sty9", "utiMenuStyleMenuLevel", "1", "utiMenuStyleImage", "a.gif");
        ok(styles, "insert", "utiMenuStyleSystemCode", "sty9", "utiMenuStyleMenuLevel", "2", "utiMenuStyleImage", "b.gif");
        paged(styles, "utiMenuStyleOverview", "query", "utiMenuStyleSystemCode", "sty9");
        // Only level 2's image changes, from b.gif to c.gif.
        ok(styles, "update", "utiMenuStyleSystemCode", "sty9", "utiMenuStyleMenuLevel", "2", "utiMenuStyleImage", "c.gif");
        ok(styles, "delete", "checkboxSelect", "0", "utiMenuStyleSystemCode", "sty9", "utiMenuStyleMenuLevel", "1");
        // Deleting level 1 leaves level 2 first, with the updated image.
        assertEquals("c.gif", ((UtiMenuStyleDto) first(styles, "utiMenuStyleOverview", "query", "utiMenuStyleSystemCode", "sty9")).getImage());
    }

    /**
     * Builds a screen for the given action from a screen that has just run the login action as
     * admin on the platform system.
     */
    static Screen screen(Action action) throws Exception {
        // A fresh Screen is made per call, so each test screen starts from its own login.
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        return login.then(action);
    }

    /** Runs a request that must succeed, its names as the generic view gives them (Screen.page). */
    static void ok(Screen screen, String actionType, String... parameters) throws Exception {
        // The two extra slots hold the actionType pair in front of the caller's name-value pairs.
        String[] all = new String[parameters.length + 2];
        all[0] = "actionType";
        all[1] = actionType;
        System.arraycopy(parameters, 0, all, 2, parameters.length);
        // page turns the alternating names and values into the request, and run returns the
        // forward name.
        String forward = screen.run(screen.page(all));
        // The exception is checked before the forward so a failure reports the action's own
        // exception as the cause, not only a forward mismatch.
        if (screen.exception() != null) {
            throw new AssertionError(actionType + " failed", screen.exception());
        }
        assertEquals("success", forward);
    }

    /** Runs the query one row a page, checks it pages through both rows, and returns them. */
    @SuppressWarnings("unchecked")
    static <T> List<T> paged(Screen screen, String overview, String query, String... conditions) throws Exception {
        // Two slots are added for the rowsPerPage pair after the conditions.
        String[] parameters = new String[conditions.length + 2];
        System.arraycopy(conditions, 0, parameters, 0, conditions.length);
        parameters[conditions.length] = "rowsPerPage";
        parameters[conditions.length + 1] = "1";
        ok(screen, query, parameters);
        // Exactly two pages are required, so each caller's condition must match exactly two rows.
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        // The first page is copied because the next request may replace this attribute.
        List<T> rows = new ArrayList<T>((Collection<T>) screen.attributes.get(overview));
        // The continue request posts only pageNo and rowsPerPage, so page 2 comes from what the
        // screen kept of the first query; its name is the query's name plus Continue, for example
        // query and queryContinue.
        ok(screen, query.equals("query") ? "queryContinue" : query + "Continue", "pageNo", "2", "rowsPerPage", "1");
        rows.addAll((Collection<T>) screen.attributes.get(overview));
        return rows;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Screen screen, String overview, String query, String... conditions) throws Exception {
        // Uses the action's own default page size, with nothing posted for it.
        ok(screen, query, conditions);
        // The attribute is copied into a new list so later requests cannot change what is
        // returned.
        return new ArrayList<T>((Collection<T>) screen.attributes.get(overview));
    }

    static Object first(Screen screen, String collection, String... query) throws Exception {
        // The optional query is an action type followed by its name-value pairs; with none, the
        // collection already held by the screen is read.
        if (query.length > 0) {
            ok(screen, query[0], java.util.Arrays.copyOfRange(query, 1, query.length));
        }
        // An empty collection makes next() throw NoSuchElementException, and a missing attribute
        // makes this line throw a NullPointerException.
        return ((Collection<?>) screen.attributes.get(collection)).iterator().next();
    }

    static void sql(String... statements) throws Exception {
        // The connection and statement are closed on exit even when a statement fails.
        try (Connection connection = TestDatabase.start().getConnection(); Statement statement = connection.createStatement()) {
            for (String each : statements) {
                // The statements run in the given order; the first failing one throws and the ones
                // after it are not run.
                statement.execute(each);
            }
        }
    }

    static String value(String query) throws Exception {
        // The result set is closed with the statement and connection.
        try (Connection connection = TestDatabase.start().getConnection(); Statement statement = connection.createStatement();
                ResultSet result = statement.executeQuery(query)) {
            // Returns the first column of the first row, or null when there is no row or the
            // column is SQL NULL.
            return result.next() ? result.getString(1) : null;
        }
    }
}
