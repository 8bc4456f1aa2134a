/*
 * Tests the currency screen run as a logged-in user, from insert through query, paging, view,
 * update and delete of two codes, T1 and T2. A second test checks that a session user without
 * power gets the error result with a UserException. Both tests read the screen's results from
 * named request attributes, and the rows helper copies the overview list out.
 */
package com.sylarix.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.platform.ui.control.action.UIPrpDcurrencyAction;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The currency screen, after login, as its view posts it. */
public class CurrencyScreenTest {

    @BeforeClass
    public static void database() {
        // The database must be running before the login below, and it is shared by both tests.
        TestDatabase.start();
    }

    @Test
    public void currenciesAreInsertedQueriedPagedViewedUpdatedAndDeleted() throws Exception {
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        // The currency screen continues after the admin login, so every call below runs as admin.
        Screen screen = login.then(new UIPrpDcurrencyAction());

        // Only T1 gets Flag A, which the view later checks; T2 is inserted without a flag.
        assertEquals("success", screen.run("actionType", "insert", "prpDcurrencyCurrencyCode", "T1",
                "prpDcurrencyCurrencyCName", "Test one", "prpDcurrencyValidStatus", "1", "prpDcurrencyFlag", "A"));
        assertEquals("success", screen.run("actionType", "insert", "prpDcurrencyCurrencyCode", "T2",
                "prpDcurrencyCurrencyCName", "Test two", "prpDcurrencyValidStatus", "1"));

        // One row per page over the two codes matching T* gives a total page count of 2.
        assertEquals("success", screen.run("actionType", "query", "prpDcurrencyCurrencyCode", "T*", "rowsPerPage", "1"));
        assertEquals(2, ((AbstractForm) screen.attributes.get("fm")).getTotalPageCount());
        assertEquals("T1", rows(screen).get(0).getCurrencyCode());
        // Page 2 holds the second of the two rows, T2.
        assertEquals("success", screen.run("actionType", "queryContinue", "pageNo", "2"));
        assertEquals("T2", rows(screen).get(0).getCurrencyCode());

        assertEquals("success", screen.run("actionType", "view", "prpDcurrencyCurrencyCode", "T1"));
        PrpDcurrencyDto viewed = (PrpDcurrencyDto) screen.attributes.get("prpDcurrencyDto");
        assertEquals("Test one", viewed.getCurrencyCName());
        assertEquals("A", viewed.getFlag());

        // checkboxSelect 1 picks the second posted code, T2, which is why the prepared record is
        // "Test two".
        assertEquals("success", screen.run("actionType", "prepareUpdate", "checkboxSelect", "1",
                "prpDcurrencyCurrencyCode", "T1", "prpDcurrencyCurrencyCode", "T2"));
        assertEquals("Test two", ((PrpDcurrencyDto) screen.attributes.get("prpDcurrencyDto")).getCurrencyCName());
        assertEquals("success", screen.run("actionType", "update", "prpDcurrencyCurrencyCode", "T2",
                "prpDcurrencyCurrencyCName", "Renamed", "prpDcurrencyValidStatus", "0"));
        screen.run("actionType", "view", "prpDcurrencyCurrencyCode", "T2");
        assertEquals("Renamed", ((PrpDcurrencyDto) screen.attributes.get("prpDcurrencyDto")).getCurrencyCName());

        // checkboxSelect 0 picks T1 out of the two posted codes, so only T1 is deleted and T2
        // stays.
        assertEquals("success", screen.run("actionType", "delete", "checkboxSelect", "0",
                "prpDcurrencyCurrencyCode", "T1", "prpDcurrencyCurrencyCode", "T2"));
        screen.run("actionType", "view", "prpDcurrencyCurrencyCode", "T1");
        // Viewing the deleted code leaves no DTO under the attribute.
        assertNull(screen.attributes.get("prpDcurrencyDto"));
        screen.run("actionType", "query", "prpDcurrencyCurrencyCode", "T*");
        // Only T2 is left matching T*.
        assertEquals(1, rows(screen).size());
    }

    @Test
    public void aScreenRefusesAUserWithoutPower() throws Exception {
        Screen screen = new Screen(new UIPrpDuserAction());
        // The session user is an empty DTO, carrying no powers, so the next screen's power check
        // must fail.
        screen.session().put("user", new com.sylarix.platform.dto.domain.PrpDuserDto());
        screen = screen.then(new UIPrpDcurrencyAction());
        // The run answers "error" rather than throwing, and the exception it keeps must be a
        // UserException.
        assertEquals("error", screen.run("actionType", "query"));
        assertTrue(screen.exception() instanceof UserException);
    }

    @SuppressWarnings("unchecked")
    private static List<PrpDcurrencyDto> rows(Screen screen) {
        // The overview collection is copied into a list so rows can be read by index.
        return new ArrayList<PrpDcurrencyDto>((java.util.Collection<PrpDcurrencyDto>) screen.attributes.get("prpDcurrencyOverview"));
    }
}
