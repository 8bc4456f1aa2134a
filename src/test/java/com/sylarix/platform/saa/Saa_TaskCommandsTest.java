/*
 * Runs each Saa_Task command once against the database. Three tasks with codes under "saa." are
 * inserted, found, paged, counted, updated and deleted, and every step is checked by a find or a
 * count. The final count of 0 shows that deletion by condition removed the rows still left.
 */
package com.sylarix.platform.saa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylarix.platform.saa.dto.domain.Saa_TaskDto;
import com.sylarix.platform.saa.ui.model.Saa_TaskDeleteByConditionsCommand;
import com.sylarix.platform.saa.ui.model.Saa_TaskDeleteCommand;
import com.sylarix.platform.saa.ui.model.Saa_TaskFindByConditionsCommand;
import com.sylarix.platform.saa.ui.model.Saa_TaskFindByPrimaryKeyCommand;
import com.sylarix.platform.saa.ui.model.Saa_TaskGetCountCommand;
import com.sylarix.platform.saa.ui.model.Saa_TaskInsertCommand;
import com.sylarix.platform.saa.ui.model.Saa_TaskUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.test.TestDatabase;

import java.util.Collection;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Saa_Task commands through BLSaa_TaskFacade. */
public class Saa_TaskCommandsTest {

    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void tasksAreInsertedFoundPagedCountedUpdatedAndDeleted() throws Exception {
        new Saa_TaskInsertCommand(task(901, "saa.one")).execute();
        new Saa_TaskInsertCommand(task(902, "saa.two")).execute();
        new Saa_TaskInsertCommand(task(903, "saa.three")).execute();

        assertEquals("saa.one", ((Saa_TaskDto) new Saa_TaskFindByPrimaryKeyCommand(901).execute()).getTaskCode());
        assertEquals(3, ((Collection) new Saa_TaskFindByConditionsCommand("TaskCode like 'saa.%'").execute()).size());
        // At two rows a page, page 2 of the three tasks holds only the third, 903.
        PageRecord page = (PageRecord) new Saa_TaskFindByConditionsCommand("TaskCode like 'saa.%' order by Id", 2, 2).execute();
        assertEquals(1, page.getResult().size());
        assertEquals(3, ((Integer) new Saa_TaskGetCountCommand("TaskCode like 'saa.%'").execute()).intValue());

        // The update uses a fresh DTO with the same id, so every field it sets replaces the stored
        // one.
        Saa_TaskDto renamed = task(902, "saa.two");
        renamed.setTaskCName("Renamed");
        new Saa_TaskUpdateCommand(renamed).execute();
        assertEquals("Renamed", ((Saa_TaskDto) new Saa_TaskFindByPrimaryKeyCommand(902).execute()).getTaskCName());

        new Saa_TaskDeleteCommand(901).execute();
        assertNull(new Saa_TaskFindByPrimaryKeyCommand(901).execute());
        // Only 902 and 903 are still there; 901 was already deleted by key.
        new Saa_TaskDeleteByConditionsCommand("TaskCode like 'saa.%'").execute();
        assertEquals(0, ((Integer) new Saa_TaskGetCountCommand("TaskCode like 'saa.%'").execute()).intValue());
    }

    /**
     * The id is a double here, while the find and delete commands are given int keys.
     */
    private static Saa_TaskDto task(double id, String code) {
        Saa_TaskDto task = new Saa_TaskDto();
        task.setId(id);
        task.setTaskCode(code);
        task.setTaskCName(code);
        task.setValidStatus("1");
        return task;
    }
}
