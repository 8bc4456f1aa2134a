/*
 * Exercises the release-notes screen and the static lookup
 * ReleaseNotesIntFace.findNotesBySystemCode against a test database that is started once for the
 * class. One test logs in, chains a release-notes screen, and drives it through insert, view,
 * update, query and delete using actionType parameters, reading each result from
 * screen.attributes. The other test inserts dated rows with raw SQL and checks that the lookup
 * returns a system's newest notes first, cut to the requested count.
 */
package com.sylarix.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylarix.platform.dto.domain.PrpDReleaseNotesDto;
import com.sylarix.platform.ui.control.action.UIPrpDReleaseNotesAction;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** Release notes: their screen, whose content is written as a CLOB, and the call that lists a system's notes. */
public class ReleaseNotesTest {

    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void aNoteIsWrittenReadUpdatedListedAndDeleted() throws Exception {
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        Screen screen = login.then(new UIPrpDReleaseNotesAction());
        // View, update and delete all pass today's date with the version and system code, so the
        // insert is expected to record the current day as its release date.
        String today = DateTime.current().toString(DateTime.YEAR_TO_DAY);
        StringBuilder content = new StringBuilder();
        // Lines are 20 to 22 characters long, so 400 of them give 8,690 characters of content for
        // the CLOB write.
        for (int i = 0; i < 400; i++) {
            content.append("line ").append(i).append(" of the notes\n");
        }

        assertEquals("success", screen.run("actionType", "insert", "prpDReleaseNotesVersion", "9.1",
                "prpDReleaseNotesSysCode", "notes", "prpDReleaseNotesNoteType", "1",
                "prpDReleaseNotesContent", content.toString(), "prpDReleaseNotesValidStatus", "1"));
        screen.run("actionType", "view", "prpDReleaseNotesVersion", "9.1", "prpDReleaseNotesSysCode", "notes",
                "prpDReleaseNotesReleaseDate", today);
        // The stored content is compared with the trimmed text because the final newline does not
        // come back.
        assertEquals(content.toString().trim(), ((PrpDReleaseNotesDto) screen.attributes.get("prpDReleaseNotesDto")).getContent());

        assertEquals("success", screen.run("actionType", "update", "prpDReleaseNotesVersion", "9.1",
                "prpDReleaseNotesSysCode", "notes", "prpDReleaseNotesReleaseDate", today, "prpDReleaseNotesNoteType", "1",
                "prpDReleaseNotesContent", "fixed", "prpDReleaseNotesValidStatus", "1"));
        Map<String, List<PrpDReleaseNotesDto>> notes = ReleaseNotesIntFace.findNotesBySystemCode("notes", 5);
        assertEquals("fixed", notes.get("notes").get(0).getContent());
        // An empty system code still returns a map with a notes key, and that key holds only the
        // one updated note.
        assertEquals(1, ReleaseNotesIntFace.findNotesBySystemCode("", 5).get("notes").size());
        // This note belongs to another system, so getContentBySysCode returning a single row shows
        // that it filters by system code.
        assertEquals("success", screen.run("actionType", "insert", "prpDReleaseNotesVersion", "9.2",
                "prpDReleaseNotesSysCode", "others", "prpDReleaseNotesContent", "theirs", "prpDReleaseNotesValidStatus", "1"));
        assertEquals("success", screen.run("actionType", "getContentBySysCode", "prpDReleaseNotesSysCode", "notes"));
        // The attribute is only known to be a Collection, so it is copied into a list to index it.
        List<?> listed = new ArrayList<Object>((Collection<?>) screen.attributes.get("prpDReleaseNotesOverview"));
        assertEquals(1, listed.size());
        assertEquals("fixed", ((PrpDReleaseNotesDto) listed.get(0)).getContent());

        assertEquals("success", screen.run("actionType", "query", "prpDReleaseNotesSysCode", "notes"));
        assertEquals(1, ((Collection) screen.attributes.get("prpDReleaseNotesOverview")).size());
        // checkboxSelect 0 picks the first row, and the version, system code and date identify the
        // note to delete.
        assertEquals("success", screen.run("actionType", "delete", "checkboxSelect", "0", "prpDReleaseNotesVersion", "9.1",
                "prpDReleaseNotesSysCode", "notes", "prpDReleaseNotesReleaseDate", today));
        screen.run("actionType", "view", "prpDReleaseNotesVersion", "9.1", "prpDReleaseNotesSysCode", "notes",
                "prpDReleaseNotesReleaseDate", today);
        assertNull(screen.attributes.get("prpDReleaseNotesDto"));
    }

    @Test
    public void aSystemsNotesAreItsNewestOnes() throws Exception {
        for (String[] note : new String[][] {{"1.0", "2020-01-01"}, {"1.1", "2021-01-01"}, {"1.2", "2022-01-01"}}) {
            // Each row is inserted directly with its own release date, one year apart.
            UserPowerScreensTest.sql("INSERT INTO PrpDReleaseNotes (Version, SysCode, ReleaseDate, Content, ValidStatus)"
                    + " VALUES ('" + note[0] + "', 'dated', DATE '" + note[1] + "', 'notes " + note[0] + "', '1')");
        }
        List<String> versions = new ArrayList<String>();
        for (PrpDReleaseNotesDto note : ReleaseNotesIntFace.findNotesBySystemCode("dated", 2).get("dated")) {
            versions.add(note.getVersion());
        }
        // With a limit of 2, the 2022 and 2021 notes come back newest first, and 1.0 is left out.
        assertEquals(Arrays.asList("1.2", "1.1"), versions);
    }
}
