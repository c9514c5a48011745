/*
 * Tests DataBase on a real SQLite file: DeleteAll empties the notes table, and opening a file left
 * at schema version 1 drops the old rows and leaves tables that accept a new note.
 */
package com.calroza.blocnotes.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deleteAllLeavesNoNoteAndNothingForTheGeneralSize() {
        DataBase db = new DataBase(app).open();
        db.createNote("one", "a", "01.01.2026 10:00");
        db.createNote("two", "b", "01.01.2026 11:00");

        db.DeleteAll();

        assertEquals(0, db.fetchAllNotes().getCount());
        // With no notes left, notes_Update_alls_1 returns false.
        assertFalse(db.notes_Update_alls_1(1));
    }

    @Test
    public void anUpgradeFromVersionOneStartsAfresh() {
        // Builds by hand the basededatos file DataBase opens, with old tables and one row, and
        // marks it as version 1.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("basededatos"), null);
        old.execSQL("create table notes (_id integer primary key autoincrement, title text not null)");
        old.execSQL("create table favorite_note (_id integer primary key autoincrement)");
        old.execSQL("create table settings (font_IS_type_value_0_x INTEGER NOT NULL)");
        old.execSQL("insert into notes (title) values ('old')");
        old.setVersion(1);
        old.close();

        // Opening finds version 1 and runs DataBase's upgrade on it.
        DataBase db = new DataBase(app).open();

        // The old row is gone, and createNote then succeeds, so the new notes table has its body
        // and date columns.
        assertEquals(0, db.fetchAllNotes().getCount());
        db.createNote("new", "body", "01.01.2026 10:00");
        assertEquals(1, db.fetchAllNotes().getCount());
    }
}
