/*
 * A package-private cursor adapter that fills list_notes rows with only the note title. It sizes
 * the title from the font-size column, read as a string. "0" means the default of 25, and "15"
 * through "55" each map to the same number in sp. Any other string leaves the recycled view's
 * previous size in place.
 */
package com.calroza.blocnotes.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.calroza.blocnotes.R;

class AppAdapterFontSize extends CursorAdapter {
    LayoutInflater mInflater;

    /**
     * Takes the inflater from the given context once, so each newView call reuses it.
     */
    AppAdapterFontSize(Context context, Cursor cursor) {
        super(context, cursor);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Not attached to the parent here. The list attaches the row, and bindView fills it,
        // including for recycled views.
        return mInflater.inflate(R.layout.list_notes, parent, false);
    }

    @Override
    public void bindView(View row, Context context, Cursor cursor) {
        cursor.getString(cursor.getColumnIndex("date"));
        String titledb = cursor.getString(cursor.getColumnIndex("title"));
        cursor.getString(cursor.getColumnIndex("date"));
        // Read as a string, so the comparisons below are exact text matches. For example, "018" or
        // " 18" match no branch.
        String fontsizedb = cursor.getString(cursor.getColumnIndex("font_IS_size_value_0_x"));


        // Only the title view is touched. The date_row view keeps its layout text or whatever a
        // recycled row showed.
        TextView title = (TextView) row.findViewById(R.id.text1);

        // Example: "0" gives 25, "18" gives 18 and "55" gives 55, while "14" or "56" change
        // nothing. Both "0" and "25" give size 25.
        if (fontsizedb.equals("0")) {
            title.setTextSize(25);
        } else if (fontsizedb.equals("15")) {
            title.setTextSize(15);
        } else if (fontsizedb.equals("16")) {
            title.setTextSize(16);
        } else if (fontsizedb.equals("17")) {
            title.setTextSize(17);
        } else if (fontsizedb.equals("18")) {
            title.setTextSize(18);
        } else if (fontsizedb.equals("19")) {
            title.setTextSize(19);
        } else if (fontsizedb.equals("20")) {
            title.setTextSize(20);
        } else if (fontsizedb.equals("21")) {
            title.setTextSize(21);
        } else if (fontsizedb.equals("22")) {
            title.setTextSize(22);
        } else if (fontsizedb.equals("23")) {
            title.setTextSize(23);
        } else if (fontsizedb.equals("24")) {
            title.setTextSize(24);
        } else if (fontsizedb.equals("25")) {
            title.setTextSize(25);
        } else if (fontsizedb.equals("26")) {
            title.setTextSize(26);
        } else if (fontsizedb.equals("27")) {
            title.setTextSize(27);
        } else if (fontsizedb.equals("28")) {
            title.setTextSize(28);
        } else if (fontsizedb.equals("29")) {
            title.setTextSize(29);
        } else if (fontsizedb.equals("30")) {
            title.setTextSize(30);
        } else if (fontsizedb.equals("31")) {
            title.setTextSize(31);
        } else if (fontsizedb.equals("32")) {
            title.setTextSize(32);
        } else if (fontsizedb.equals("33")) {
            title.setTextSize(33);
        } else if (fontsizedb.equals("34")) {
            title.setTextSize(34);
        } else if (fontsizedb.equals("35")) {
            title.setTextSize(35);
        } else if (fontsizedb.equals("36")) {
            title.setTextSize(36);
        } else if (fontsizedb.equals("37")) {
            title.setTextSize(37);
        } else if (fontsizedb.equals("38")) {
            title.setTextSize(38);
        } else if (fontsizedb.equals("39")) {
            title.setTextSize(39);
        } else if (fontsizedb.equals("40")) {
            title.setTextSize(40);
        } else if (fontsizedb.equals("41")) {
            title.setTextSize(41);
        } else if (fontsizedb.equals("42")) {
            title.setTextSize(42);
        } else if (fontsizedb.equals("43")) {
            title.setTextSize(43);
        } else if (fontsizedb.equals("44")) {
            title.setTextSize(44);
        } else if (fontsizedb.equals("45")) {
            title.setTextSize(45);
        } else if (fontsizedb.equals("46")) {
            title.setTextSize(46);
        } else if (fontsizedb.equals("47")) {
            title.setTextSize(47);
        } else if (fontsizedb.equals("48")) {
            title.setTextSize(48);
        } else if (fontsizedb.equals("49")) {
            title.setTextSize(49);
        } else if (fontsizedb.equals("50")) {
            title.setTextSize(50);
        } else if (fontsizedb.equals("51")) {
            title.setTextSize(51);
        } else if (fontsizedb.equals("52")) {
            title.setTextSize(52);
        } else if (fontsizedb.equals("53")) {
            title.setTextSize(53);
        } else if (fontsizedb.equals("54")) {
            title.setTextSize(54);
        } else if (fontsizedb.equals("55")) {
            title.setTextSize(55);
        }
        // The title text is set whether or not a size branch matched.
        title.setText(titledb);
    }
}
