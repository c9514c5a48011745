/*
 * Binds notes cursor rows to the list_notes layout, filling in the title and date and styling the
 * title from per-row columns. The text size comes either from the note's own size column or from a
 * settings column, depending on a flag column. The typeface comes from a numeric code from 0 to
 * 21, each mapped to a bundled asset font. The computed size is kept in the value field, which
 * persists across bindView calls.
 */
package com.calroza.blocnotes.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.calroza.blocnotes.R;
import com.calroza.blocnotes.database.DataBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Class AppAdapterFontGeneral.java
 * Class main manage fonts to listview of notes
 * by font type and font size
 *
 */
public class AppAdapterFontGeneral extends CursorAdapter {
    /**
     * Obtained once in the constructor and used by newView for every row.
     */
    LayoutInflater mInflater;
    private DataBase DB_Helper;
    DataBase.DatabaseHelper DB_Helper2;
    SQLiteDatabase SQLiteDB;
    SimpleDateFormat sdf;
    private int mTime;
    String tiempo = "";
    /**
     * This is a field, not a local, so its value carries over between rows. When the flag column
     * is neither 0 nor 1, the previous row's size is reused, or 0 before any row has set it.
     */
    int value = 0;

    ArrayList<String> list = new ArrayList<>();

    public AppAdapterFontGeneral(Context context, Cursor cursor) {
        super(context, cursor);
        // The inflater comes from the constructor's context, which matches the context the list
        // renders in.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflates without attaching to the parent. The list adds the view itself, and bindView
        // fills it, including for recycled rows.
        return mInflater.inflate(R.layout.list_notes, parent, false);
    }

    @Override
    public void bindView(View row, Context context, Cursor cursor) {
        // The cursor's projection must include every column read here, since getColumnIndex looks
        // them up by name.
        String titledb = cursor.getString(cursor.getColumnIndex("title"));
        String datedb = cursor.getString(cursor.getColumnIndex("date"));

        int fonttypedb = cursor.getInt(cursor.getColumnIndex("font_IS_type_value_0_x"));
        int fontsizedb = cursor.getInt(cursor.getColumnIndex("font_IS_size_value_0_x"));
        int key_settingsnotesfontsize = cursor.getInt(cursor.getColumnIndex("settings_note_fontsize"));
        int settings_fontsizedb = cursor.getInt(cursor.getColumnIndex("valorsettings"));

        // With flag 0, the note's own size is used, and 0 there means unset and becomes 25. For
        // example, 0 gives 25 and 18 gives 18. With flag 1, the settings size is used as is.
        if (key_settingsnotesfontsize == 0) {
            if (fontsizedb == 0) {
                value = 25;
            } else {
                value = fontsizedb;
            }

        } else if (key_settingsnotesfontsize == 1) {
          value = settings_fontsizedb;
        }

        sdf = new SimpleDateFormat("dd MMMM yyyy HH:mm");
        TextView title = (TextView) row.findViewById(R.id.text1);
        TextView date_row = (TextView) row.findViewById(R.id.date_row);

        // All 21 typefaces are loaded from assets on every bind, whichever one the row needs. Each
        // file name must exist under assets/fonts, because createFromAsset throws if a file is
        // missing.
        Typeface avant = Typeface.createFromAsset(context.getAssets(), "fonts/avant.ttf");
        Typeface bankirretro = Typeface.createFromAsset(context.getAssets(), "fonts/bankirretro.ttf");
        Typeface biotypoi = Typeface.createFromAsset(context.getAssets(), "fonts/biotypoi.ttf");
        Typeface bricks = Typeface.createFromAsset(context.getAssets(), "fonts/bricks.otf");
        Typeface comingsoon = Typeface.createFromAsset(context.getAssets(), "fonts/comingsoon.ttf");
        Typeface dancingscript = Typeface.createFromAsset(context.getAssets(), "fonts/dancingscript.otf");
        Typeface drawerfont = Typeface.createFromAsset(context.getAssets(), "fonts/drawerfont.ttf");
        Typeface jicama = Typeface.createFromAsset(context.getAssets(), "fonts/jicama.ttf");
        Typeface kellyslab = Typeface.createFromAsset(context.getAssets(), "fonts/kellyslab.ttf");
        Typeface muli = Typeface.createFromAsset(context.getAssets(), "fonts/muli.ttf");
        Typeface paprika = Typeface.createFromAsset(context.getAssets(), "fonts/paprika.ttf");
        Typeface quantico = Typeface.createFromAsset(context.getAssets(), "fonts/quantico.otf");
        Typeface quicksand = Typeface.createFromAsset(context.getAssets(), "fonts/quicksand.otf");
        Typeface sans = Typeface.createFromAsset(context.getAssets(), "fonts/sans.ttf");
        Typeface tacobox = Typeface.createFromAsset(context.getAssets(), "fonts/tacobox.ttf");
        Typeface triatlhon = Typeface.createFromAsset(context.getAssets(), "fonts/triatlhon.ttf");
        Typeface vollkorn = Typeface.createFromAsset(context.getAssets(), "fonts/vollkorn.ttf");
        Typeface outrunfuturebolditalic = Typeface.createFromAsset(context.getAssets(), "fonts/outrunfuturebolditalic.ttf");
        Typeface rocketpop3d = Typeface.createFromAsset(context.getAssets(), "fonts/rocketpop3d.ttf");
        Typeface shinestarcurlsms = Typeface.createFromAsset(context.getAssets(), "fonts/shinestarcurlsms.ttf");
        Typeface monospace = Typeface.createFromAsset(context.getAssets(), "fonts/monospace.ttf");
            // Code 0 selects the system default at normal style. Codes 1 to 21 follow the asset
            // fonts in alphabetical order of name. For any other code, no branch runs, so the
            // title and date keep whatever the recycled view showed.
            if (fonttypedb == 0){
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // setTextSize(float) interprets the size in scaled pixels (sp).
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 1){
                title.setTypeface(avant);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 2){
                title.setTypeface(bankirretro);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);
            } else if (fonttypedb == 3){
                title.setTypeface(biotypoi);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);
            } else if (fonttypedb == 4){
                title.setTypeface(bricks);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);
            } else if (fonttypedb == 5){
                title.setTypeface(comingsoon);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);
            } else if (fonttypedb == 6){
                title.setTypeface(dancingscript);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 7){
                title.setTypeface(drawerfont);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 8){
                title.setTypeface(jicama);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 9){
                title.setTypeface(kellyslab);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 10){
                // Code 10 falls between kellyslab and muli in that alphabetical order.
                title.setTypeface(monospace);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);
            } else if (fonttypedb == 11){
                title.setTypeface(muli);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);
            } else if (fonttypedb == 12){
                title.setTypeface(outrunfuturebolditalic);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 13){
                title.setTypeface(paprika);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 14){
                title.setTypeface(quantico);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 15){
                title.setTypeface(quicksand);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);
            } else if (fonttypedb == 16){
                title.setTypeface(rocketpop3d);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 17){
                title.setTypeface(sans);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);
            } else if (fonttypedb == 18){
                title.setTypeface(shinestarcurlsms);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 19){
                title.setTypeface(tacobox);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 20){
                title.setTypeface(triatlhon);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            } else if (fonttypedb == 21){
                // 21 is the highest code that is handled. Anything above it leaves the row
                // unbound.
                title.setTypeface(vollkorn);
                title.setTextSize(value);
                title.setText(titledb);
                date_row.setText(datedb);

            }

    }

}
