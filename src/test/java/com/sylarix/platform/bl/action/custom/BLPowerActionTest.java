/*
 * Checks BLPowerFacade's permission rules against grade, task and data-power rows merged into the
 * test database before the tests run. It covers task checks through a user's grades, data powers
 * turned into SQL conditions and per-row answers, and super users taken from the platform
 * configuration. MERGE with KEY lets the setup run again on a database that already holds these
 * rows.
 */
package com.sylarix.platform.bl.action.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.bl.facade.BLPowerFacade;
import com.sylarix.test.TestDatabase;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** The local power rules: tasks held by a user's grades, data powers, super users. */
public class BLPowerActionTest {

    @BeforeClass
    public static void grades() throws Exception {
        // G1 has ValidStatus 1 and G2 has 0; G1 holds platform.code and G2 holds platform.user.
        // G1's data power permits C1 and C2, excepts C2, permits every user ('*') and permits risk
        // 0501.
        Connection connection = TestDatabase.start().getConnection();
        Statement statement = connection.createStatement();
        statement.execute("MERGE INTO UtiUserGrade (ComCode, UserCode, GradeCode, ValidStatus) KEY (ComCode, UserCode, GradeCode)"
                + " VALUES ('C1', 'pw1', 'G1', '1')");
        statement.execute("MERGE INTO UtiUserGrade (ComCode, UserCode, GradeCode, ValidStatus) KEY (ComCode, UserCode, GradeCode)"
                + " VALUES ('C1', 'pw1', 'G2', '0')");
        statement.execute("MERGE INTO UtiUserGradeTask (ComCode, UserCode, GradeCode, TaskCode, Value) KEY (ComCode, UserCode, GradeCode, TaskCode)"
                + " VALUES ('C1', 'pw1', 'G1', 'platform.code', '1')");
        statement.execute("MERGE INTO UtiUserGradeTask (ComCode, UserCode, GradeCode, TaskCode, Value) KEY (ComCode, UserCode, GradeCode, TaskCode)"
                + " VALUES ('C1', 'pw1', 'G2', 'platform.user', '1')");
        statement.execute("MERGE INTO UtiUserGradePower (ComCode, UserCode, GradeCode, SerialNo, PermitComCode, ExceptComCode, PermitUserCode, PermitRiskCode)"
                + " KEY (ComCode, UserCode, GradeCode, SerialNo) VALUES ('C1', 'pw1', 'G1', 1, 'C1,C2', 'C2', '*', '0501')");
        // boss is listed as a rule of the SUPERUSER parameter of the platform system.
        statement.execute("MERGE INTO UtiPlatConfig (SystemCode, ParamCode) KEY (SystemCode, ParamCode) VALUES ('platform', 'SUPERUSER')");
        statement.execute("MERGE INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) KEY (SystemCode, ParamCode, SerialNo)"
                + " VALUES ('platform', 'SUPERUSER', 1, 'boss')");
        connection.close();
    }

    @Test
    public void aTaskIsHeldThroughAValidGradeAndCoversTheTasksBelowIt() throws Exception {
        BLPowerFacade facade = new BLPowerFacade();
        // A held task also covers the tasks below it along the dot path, so
        // platform.code.currency.query passes; platform.codex shares only a text prefix and is not
        // covered.
        assertTrue(facade.checkPower("pw1", "C1", "", "platform.code"));
        assertTrue(facade.checkPower("pw1", "C1", "G1", "platform.code.currency.query"));
        assertFalse(facade.checkPower("pw1", "C1", "", "platform.codex"));
        // platform.user is held only through G2, whose ValidStatus is 0, so it does not count.
        assertFalse(facade.checkPower("pw1", "C1", "", "platform.user.query"));
        // The grade rows are under company C1, so the same user holds nothing under C2.
        assertFalse(facade.checkPower("pw1", "C2", "", "platform.code"));
        // The asked risk code must match the power's PermitRiskCode 0501, so 0502 fails.
        assertTrue(facade.checkPower("pw1", "C1", "", "platform.code", "0501"));
        assertFalse(facade.checkPower("pw1", "C1", "", "platform.code", "0502"));
    }

    @Test
    public void theDataPowersBecomeAConditionAndAnAnswerPerRow() throws Exception {
        BLPowerFacade facade = new BLPowerFacade();
        // With 3 as the last argument, the power row becomes a company condition on alias T: the
        // permitted list, minus the excepted list, with 1=1 for the terms that add no restriction.
        assertEquals("((T.ComCode IN ('C1','C2') AND T.ComCode NOT IN ('C2') AND 1=1 AND 1=1))",
                facade.addPower("pw1", "C1", "", "T", "UserCode", "ComCode", 3));
        // With 1 instead, the condition limits rows to the user's own code in T.UserCode.
        assertEquals("T.UserCode = 'pw1'", facade.addPower("pw1", "C1", "", "T", "UserCode", "ComCode", 1));
        // Asking for risk 0502, which no power permits, gives 1=0, which matches no row.
        assertEquals("1=0", facade.addPower("pw1", "C1", "", "T", "UserCode", "ComCode", "0502", 3));
        // getPower answers for a single row: an owner under C1 passes, C2 is excepted, and with 1
        // the row's owner must be pw1, so anyone fails.
        assertTrue(facade.getPower("pw1", "C1", "", "anyone", "C1", 3));
        assertFalse(facade.getPower("pw1", "C1", "", "anyone", "C2", 3));
        assertFalse(facade.getPower("pw1", "C1", "", "anyone", "C1", 1));
    }

    @Test
    public void aSuperUserHoldsEveryPower() throws Exception {
        BLPowerFacade facade = new BLPowerFacade();
        // boss passes under any company, holds any task name, and gets the unrestricted condition
        // 1=1.
        assertTrue(facade.isSuperUser("C9", "boss"));
        assertFalse(facade.isSuperUser("C1", "pw1"));
        assertTrue(facade.checkPower("boss", "C9", "", "anything"));
        assertEquals("1=1", facade.addPower("boss", "C9", "", "T", "UserCode", "ComCode", 3));
    }
}
