package com.calroza.blocnotes.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {

    @Test
    public void deleteAllLeavesNoNote() {
        DataBase db = new DataBase(RuntimeEnvironment.getApplication()).open();
        db.createNote("one", "a", "01.01.2026 10:00");
        db.createNote("two", "b", "01.01.2026 11:00");

        db.DeleteAll();

        assertEquals(0, db.fetchAllNotes().getCount());
    }
}
