/*
 * Checks that AppAdapterFontSize binds each row's title at the note's own stored font size, and at
 * 25 when none was set. Both notes come from the real database through fetchAllNotes, and getView
 * with no recycled view inflates a fresh row for each position.
 */
package com.calroza.blocnotes.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calroza.blocnotes.R;
import com.calroza.blocnotes.database.DataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppAdapterFontSizeTest {

    @Test
    public void bindsEachTitleWithItsStoredSize() {
        Application app = RuntimeEnvironment.getApplication();
        DataBase db = new DataBase(app).open();
        db.createNote("Default", "a", "01.01.2026 10:00");
        // Only the second note gets size 38; the first keeps its stored default.
        db.notes_UpdateFontSize(db.createNote("Big", "b", "01.01.2026 11:00"), "38");
        Cursor cursor = db.fetchAllNotes();
        AppAdapterFontSize adapter = new AppAdapterFontSize(app, cursor);
        FrameLayout parent = new FrameLayout(app);

        TextView first = adapter.getView(0, null, parent).findViewById(R.id.text1);
        TextView second = adapter.getView(1, null, parent).findViewById(R.id.text1);

        assertEquals("Default", first.getText().toString());
        assertEquals(25f, first.getTextSize(), 0f);
        assertEquals("Big", second.getText().toString());
        assertEquals(38f, second.getTextSize(), 0f);
    }
}
