/*
 * Pins down the behaviour of framework helpers that the screens build on, each test calling one
 * helper directly. The SqlUtils tests check how query conditions are built from form input and how
 * a count query's condition is derived. The other tests check DateTime precision and parsing, page
 * counting in AbstractForm, and the power check of ProcessUtils. The last test uses Screen to
 * check how BaseProcessAction dispatches on actionType.
 */
package com.sylarix.sysframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.control.action.ProcessUtils;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;
import com.sylarix.test.Screen;

import java.util.ArrayList;

import org.junit.Test;

/** The framework rules the screens rest on. */
public class FrameworkRulesTest {

    @Test
    public void conditionsAreBuiltFromFilledInputsOnly() {
        // An empty or null input adds no condition at all, so an unfilled field leaves the query
        // unfiltered on that column.
        assertEquals("", SqlUtils.convertString("CurrencyCode", ""));
        assertEquals("", SqlUtils.convertString("CurrencyCode", null));
        // The value is trimmed and quoted as text.
        assertEquals(" AND CurrencyCode = 'CNY'", SqlUtils.convertString("CurrencyCode", " CNY "));
        // A "*" in the input turns into a "%" wildcard and the test becomes LIKE.
        assertEquals(" AND CurrencyCName LIKE 'Ren%'", SqlUtils.convertString("CurrencyCName", "Ren*"));
        // A single quote in the input is doubled, so it stays inside the SQL string literal.
        assertEquals(" AND Name = 'O''Hara'", SqlUtils.convertString("Name", "O'Hara"));
        // Numbers are written without quotes and with a trailing space.
        assertEquals(" AND NodeNo = 3 ", SqlUtils.convertNumber("NodeNo", "3"));
        assertEquals("", SqlUtils.convertNumber("NodeNo", ""));
        // Input with a comma becomes an IN list: the whole text as typed, then each part trimmed.
        assertEquals(" AND UserCode IN ('a, b','a','b')", SqlUtils.convertString("UserCode", "a, b"));
        assertEquals(" AND SignDate = '2026-01-31'", SqlUtils.convertDate("SignDate", "2026-01-31"));
        // A " : " in a date input makes a range; both sides are trimmed and give a >= and a <=
        // condition.
        assertEquals(" AND T >= '2026-01-31 00:00:00' AND T <= '2026-01-31 23:59:59'",
                SqlUtils.convertDate("T", "2026-01-31 00:00:00  :  2026-01-31 23:59:59"));
        // With nothing after the colon only the lower bound is written.
        assertEquals(" AND T >= '2026-01-31'", SqlUtils.convertDate("T", "2026-01-31 : "));
    }

    @Test(expected = NumberFormatException.class)
    public void aNumberConditionRefusesText() {
        // The number is parsed, not copied into the SQL, so text such as "1 OR 1=1" throws instead
        // of widening the condition.
        SqlUtils.convertNumber("NodeNo", "1 OR 1=1");
    }

    @Test
    public void theCountLeavesOutTheOrder() {
        // Everything from ORDER BY on is cut off, because a count query takes only the condition.
        assertEquals("1=1 AND a='x'", SqlUtils.getWherePartForGetCount("1=1 AND a='x' ORDER BY CurrencyCode"));
        assertEquals("1=1", SqlUtils.getWherePartForGetCount("1=1"));
        // The cut is made even when no space comes before ORDER.
        assertEquals("1=1 AND a='x'", SqlUtils.getWherePartForGetCount("1=1 AND a='x'ORDER BY ComCode"));
    }

    @Test
    public void dateTimesKeepTheirPrecision() {
        DateTime day = new DateTime("2026-03-05 14:30:59", DateTime.YEAR_TO_DAY);
        // With YEAR_TO_DAY the time is dropped, and the next assertion shows that asking for
        // seconds afterwards gives midnight, not the time parsed.
        assertEquals("2026-03-05", day.toString());
        assertEquals("2026-03-05 00:00:00", day.toString(DateTime.YEAR_TO_SECOND));
        assertEquals("2026-03-05 14:30", new DateTime("2026-03-05 14:30:59", 15).toString());
        // Slashes as date separators are accepted, and the value prints with dashes.
        assertEquals("2026-03-05 14:30:59", new DateTime("2026/03/05 14:30:59").toString());
        assertEquals("2026-04-05", day.addMonth(1).toString());
        assertEquals(2026, day.getYear());
        assertEquals(3, day.getMonth());
        assertEquals(5, day.getDay());
        // A DateTime built without a value is empty and prints as an empty string, as does one
        // built from an empty string.
        assertTrue(new DateTime().isEmpty());
        assertEquals("", new DateTime().toString());
        assertTrue(new DateTime("", 13).isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aDateTimeRefusesWhatIsNoDate() {
        // An impossible month and day throw IllegalArgumentException rather than rolling over into
        // a later date.
        new DateTime("2026-13-45", DateTime.YEAR_TO_DAY);
    }

    @Test
    public void pagesAreCountedFromTheRowCount() {
        // The assertions expect 25 rows to give 3 pages, as 30 does, and no rows still to give one
        // page, which is then both first and last.
        AbstractForm middle = new AbstractForm(new PageRecord(25, 2, 1, 10, new ArrayList()));
        assertEquals(3, middle.getTotalPageCount());
        assertFalse(middle.isFirstPage());
        assertFalse(middle.isLastPage());
        AbstractForm last = new AbstractForm(new PageRecord(30, 3, 1, 10, new ArrayList()));
        assertEquals(3, last.getTotalPageCount());
        assertTrue(last.isLastPage());
        AbstractForm none = new AbstractForm(new PageRecord(0, 1, 1, 10, new ArrayList()));
        assertEquals(1, none.getTotalPageCount());
        assertTrue(none.isFirstPage() && none.isLastPage());
    }

    @Test(expected = UserException.class)
    public void theStandardJobsOfATaskCodeRefuseAUserWithoutPower() throws Exception {
        // A user record with nothing filled in is refused with UserException for task
        // "platform.code.currency" and power "w".
        new ProcessUtils().checkPower(new PrpDuserDto(), "platform.code.currency", "w");
    }

    @Test
    public void anUnknownActionTypeGoesToTheErrorView() throws Exception {
        Screen screen = new Screen(new BaseProcessAction());
        // An actionType the action does not know gives the "error" forward, with
        // IllegalArgumentException left under Globals.EXCEPTION_KEY where Screen.exception reads
        // it.
        assertEquals("error", screen.run("actionType", "noSuchJob"));
        assertTrue(screen.exception() instanceof IllegalArgumentException);
        // "query" is a known job that the base action leaves unimplemented, so it fails with
        // UnsupportedOperationException.
        assertEquals("error", screen.run("actionType", "query"));
        assertTrue(screen.exception() instanceof UnsupportedOperationException);
    }
}
