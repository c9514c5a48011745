/*
 * Keeps a note-taking app's notes and its settings in a local SQLite database, wrapping an
 * SQLiteOpenHelper subclass that builds the tables and one all-zero settings row the first time
 * the database file is made. Callers build a DataBase with a Context and call open, which fills
 * the shared DB_Helper and SQLiteDB fields. The insert, delete, fetch, updateNote and DeleteAll
 * methods use SQLiteDB directly, so they need open to run first. The favourite, font and settings
 * update methods build the helper themselves when it is null, then write one column with
 * ContentValues. fetchAllNotes joins each note row with the global font size read from the
 * settings row.
 */
package com.calroza.blocnotes.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

public class DataBase {
    // DATOS PARA LA TABLA NOTES
    public static final String SETTINGS_KEY_FONTSIZE          = "settings_font_IS_size_value_0_x" ;
    /**
     * Per-note column in the notes table. Unlike SETTINGS_KEY_FONTSIZE, it is not in settings;
     * notes_Update_alls_1 and notes_Update_Individual_0 branch on its current value.
     */
    public static final String KEY_SETTINGSNOTESFONTSIZE = "settings_note_fontsize";

    /**
     * Integer primary key of notes. The code builds it into WHERE clauses as a bare number, so no
     * quoting or arguments are needed.
     */
    public static final String KEY_ROWID                      = "_id";
    public static final String KEY_TITLE                      = "title";
    public static final String KEY_BODY                       = "body";
    public static final String KEY_DATE                       = "date";
    /**
     * The two font columns and the favourite column start at 0 from their DEFAULT clauses and are
     * written as strings by the update methods; SQLite's INTEGER affinity stores numeric strings
     * as integers.
     */
    public static final String KEY_FONTTYPE          = "font_IS_type_value_0_x" ;
    public static final String KEY_FONTSIZE          = "font_IS_size_value_0_x" ;
    public static final String KEY_FAVORITE          = "notes_I_favorite_value_0_2";

    //tabla favorite_note
    public static final String KEY_ROWID_favorite_note          = "_id";
    /**
     * Column name for a note's favourite state in the favorite_note table, as declared in its
     * create statement.
     */
    public static final String KEY_VALUE_favorite_note_value_0_2 = "favorite_note_value_0_2";
    public static final String KEY_ID_NOTE_favorite_note = "_id";
    public static final String KEY_DATE_favorite_note ="date" ;

    /**
     * Log tag used when onUpgrade reports that old data is being dropped.
     */
    private static final String TAG = "DataBase";
    /**
     * Both fields are set by open and replaced by the update methods when they reopen.
     * getWritableDatabase on the same helper returns its cached open database, so repeated calls
     * do not stack connections.
     */
    public DatabaseHelper DB_Helper;
    public SQLiteDatabase SQLiteDB;

    //TABLAS
    private static final String DATABASE_NAME = "basededatos";
    //Tabla de notas//esta es una nota individual
    private static final String DATABASE_TABLE_notes = "notes";
    //tabla de notas favoritas
    private static final String DATABASE_TABLE_favorite_note = "favorite_note";
    //Tabla para guardar la configuración general
    private static final String DATABASE_TABLE_settings = "settings";

    /**
     * Raising this runs onUpgrade, which drops the tables and deletes every note and setting.
     */
    private static final int DATABASE_VERSION = 2;
    ///TABLA para guardar la copia de seguridad de SDCARD
    private static final String DATABASE_CREATE_TABLE_databasebackup =
            "create table databasebackup (_id integer primary key autoincrement, " +
                    "uri_sdcard text not null, " +
                    "remote_googledriver_value_0_x INTEGER DEFAULT 0, " +
                    "date text not null);";

    //CREAR TABLA FAVORITOS
    //CONFIGURACIONES GENERALES DE FAVORITOS columna es idnote del id de la nota y estado es 0,2
    private static final String DATABASE_CREATE_TABLE_favorite_note =
            "create table favorite_note (_id integer primary key autoincrement, " +
                    "id_note INTEGER DEFAULT 0, " +
                    "favorite_note_value_0_2 INTEGER DEFAULT 0, " +
                    "date text not null);";
    //CREAR TABLA settings
    private static final String DATABASE_CREATE_TABLE_settings =
            "create table settings (" +
                    "                                 font_IS_type_value_0_x INTEGER NOT NULL, " +
                    "                              settings_font_IS_size_value_0_x INTEGER NOT NULL, " +
                    "                        theme_S_backgroundcolor_value_0_x INTEGER NOT NULL, " +
                    " database_S_backupcopy_value_0_2 INTEGER NOT NULL," +
                    " database_S_backuprestored_value_0_2 INTEGER NOT NULL," +
                    " listnotes_S_sizeline_value_0_x INTEGER NOT NULL, " +
                    "      listnotes_S_modeview_value_0_2 INTEGER NOT NULL, "+
                    "                      listnotes_S_colorbackgroundblack_value_0_2 INTEGER NOT NULL, " +
                    "listnotes_S_datetime_value_0_2 INTEGER NOT NULL," +
                    " listnotes_S_favoritefirstlist_value_0_2 INTEGER NOT NULL," +
                    " listnotes_S_eraseslideleft_value_0_2 INTEGER NOT NULL, " +
                    "notes_IS_defaultcolor_value_0_x INTEGER NOT NULL, " +
                    "    notes_S_privatepassword_value_x INTEGER NOT NULL," +
                    "            widget_S_font_value_0_x INTEGER NOT NULL, " +
                    "       widget_S_backgroundopacity_value_0_x INTEGER NOT NULL, " +
                    "widget_S_notebackgroundblack_value_0_x INTEGER NOT NULL, " +
                    "categories_S_truefalse_value_0_2 INTEGER NOT NULL);";
    /**
     * Every column after date has DEFAULT 0, so a row made by createNote, which supplies only
     * title, body and date, starts with 0 in the font, flag and settings_note_fontsize columns.
     */
    private static final String DATABASE_CREATE_TABLE_notes =
            "create table notes (_id integer primary key autoincrement, " +
                    "        title text not null, " +
                    "                                                            body text not null, " +
                    "                                                             date text not null,     " +
                                                          "font_IS_type_value_0_x INTEGER DEFAULT 0, " +
                                                          "font_IS_size_value_0_x INTEGER DEFAULT 0, " +
                                                          "notes_IS_defaultcolor_value_0_x INTEGER DEFAULT 0," +
                                                          " notes_I_notificationsremember_value_0_2 INTEGER DEFAULT 0, " +
                                                          " notes_I_readwrite_value_0_2 INTEGER DEFAULT 0, " +
                    "             notes_I_favorite_value_0_2 INTEGER DEFAULT 0, " +
                                                          " notes_I_archive_value_0_2 INTEGER DEFAULT 0, " +
                                                          " notes_I_trash_value_0_2 INTEGER DEFAULT 0, " +
                    "                   notes_I_shoping_value_0_2 INTEGER DEFAULT 0, " +
                                                          "notes_I_media_value_0_2 INTEGER DEFAULT 0, " +
                    "                 notes_I_private_value_0_2 INTEGER DEFAULT 0, " +
                                                          "categories_I_id_categorie INTEGER DEFAULT 0," +
                                                          "settings_note_fontsize INTEGER DEFAULT 0" +
                                                          ");";
    //innterno categorias
    private static final String DATABASE_CREATE_TABLE_categories =
            "create table categories_name (_id integer primary key autoincrement, " +
                    "title_name text not null, date text not null, " +
                    "type_categorie_value_0_x INTEGER DEFAULT 0);";

    //application context
    private final Context DB_context;

    /**
     * SQLiteOpenHelper calls onCreate when the file has no stored version and onUpgrade when the
     * stored version is below DATABASE_VERSION. Both run lazily inside the first
     * getWritableDatabase call, not in this constructor.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // A null CursorFactory makes queries return the platform's default Cursor type.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }
        //si no existe la base de datos la crea
        @Override
        public void onCreate(SQLiteDatabase db) {
            //crea la tabla de notas
            db.execSQL(DATABASE_CREATE_TABLE_notes);
            // favorite_note and settings are created in the same onCreate, so a fresh database
            // always has all three tables before any method queries them.
            db.execSQL(DATABASE_CREATE_TABLE_favorite_note);
            // The settings table has no key column. It is meant to hold exactly one row, which the
            // code finds by LIMIT 1 or by matching its current value.
            db.execSQL(DATABASE_CREATE_TABLE_settings);
            //agrega un registro con valores 0 en cada columna de la tabla settings
            String sqlsettings ="INSERT or replace INTO  settings " +
                                    " (font_IS_type_value_0_x," +
                                    " settings_font_IS_size_value_0_x," +
                                    " theme_S_backgroundcolor_value_0_x," +
                                    " database_S_backupcopy_value_0_2," +
                                    " database_S_backuprestored_value_0_2," +
                                    " listnotes_S_sizeline_value_0_x," +
                                    " listnotes_S_modeview_value_0_2," +
                                    " listnotes_S_colorbackgroundblack_value_0_2," +
                                    " listnotes_S_datetime_value_0_2," +
                                    " listnotes_S_favoritefirstlist_value_0_2," +
                                    " listnotes_S_eraseslideleft_value_0_2," +
                                    " notes_IS_defaultcolor_value_0_x," +
                                    " notes_S_privatepassword_value_x," +
                                    " widget_S_font_value_0_x," +
                                    " widget_S_backgroundopacity_value_0_x," +
                                    " widget_S_notebackgroundblack_value_0_x," +
                                    " categories_S_truefalse_value_0_2)" +
                                    " VALUES('0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0')";
            // Without a primary or unique key there is nothing for OR REPLACE to conflict on, so
            // this is a plain insert of one row. Each quoted '0' becomes integer 0 under the
            // INTEGER affinity. Later code reads this row with get(0), so it must exist.
            db.execSQL(sqlsettings);

        }

        //si la base de datos existe pero se cambio de versión
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Logged at warning level because the steps below erase user data. Going from version
            // 1 to 2, for example, empties every note.
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            // Every table that onCreate makes is dropped, so it can create them and the settings
            // row again.
            db.execSQL("DROP TABLE IF EXISTS notes");
            db.execSQL("DROP TABLE IF EXISTS favorite_note");
            db.execSQL("DROP TABLE IF EXISTS settings");
            // Reusing onCreate rebuilds the same schema and reinserts the zeroed settings row, so
            // after an upgrade all settings are back to 0.
            onCreate(db);
        }
    }
    /**
     * Only stores the Context. No file is touched until open runs the helper.
     */
    public DataBase (Context ctx) {
        this.DB_context = ctx;
    }
    /**
     * Returns this so a caller can write new DataBase(ctx).open() and keep the object. It must be
     * called before the methods that use SQLiteDB without a null check, or they get a null
     * database.
     */
    public DataBase open() throws SQLException {

        // Each call makes a new helper and overwrites the field. close only closes the helper that
        // was assigned last.
        DB_Helper = new DatabaseHelper(DB_context);
        // The first call on a new file runs onCreate here; on an older version file it runs
        // onUpgrade and drops all notes.
        SQLiteDB = DB_Helper.getWritableDatabase();
        // Define the SQL query

        // Query for items from the database
        ArrayList<String> aray_font_IS_type_value_0_x = new ArrayList<>();
        String query = "SELECT * FROM notes";
        try {
            // The try blocks around these reads catch any failure, such as a missing column, so
            // open still returns this.
            Cursor cursor = SQLiteDB.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {//guardar los valores de cada columna
                    String font_IS_type_value_0_x = cursor.getString(cursor.getColumnIndex(KEY_FONTTYPE));
                    aray_font_IS_type_value_0_x .add(font_IS_type_value_0_x);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {

        }
        // Query for items from the database
        ArrayList<String> array_font_IS_type_value_0_x = new ArrayList<>();
        String query_settings = "SELECT * FROM notes";
        try {
            Cursor cursor = SQLiteDB.rawQuery(query_settings, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {//guardar los valores de cada columna
                    String font_IS_type_value_0_x = cursor.getString(cursor.getColumnIndex(KEY_FONTTYPE));
                    array_font_IS_type_value_0_x .add(font_IS_type_value_0_x);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            // Unlike the other two reads, a failure here shows a short "Error" toast, which needs
            // DB_context to be able to show UI.
            Toast.makeText(DB_context, "Error", Toast.LENGTH_SHORT).show();
        }
        //ver las nombres de las columnas
        try {
            // WHERE 0 is false for every row, so the cursor holds no data but still reports the
            // table's column names.
            Cursor c = SQLiteDB.rawQuery("SELECT * FROM settings WHERE 0", null);
            String[] columnNames      = c.getColumnNames();
            c.close();
        } catch (Exception e) {

        }
        return this;
    }
    public void close() {
        // The methods below reuse the helper that open made, so this closes the only one.
        DB_Helper.close();
    }
    //crear una nota nueva
    public long createNote(String title, String body, String date) {
        // Only these three columns are set; the rest take their DEFAULT 0 from the create
        // statement.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_TITLE, title);
        initialValues.put(KEY_BODY, body);
        initialValues.put(KEY_DATE, date);
        // SQLiteDatabase.insert returns the new row's _id, or -1 when the insert fails, for
        // example when title is null, because the column is NOT NULL.
        return SQLiteDB.insert(DATABASE_TABLE_notes, null, initialValues);
    }
    //borrar nota
    public boolean deleteNote(long rowId) {
        // Because _id is the primary key, at most one row matches, so the result is true only when
        // that note existed and was removed.
        return SQLiteDB.delete(DATABASE_TABLE_notes, KEY_ROWID + "=" + rowId, null) > 0;
    }
    ///////consultar toda la información de las notas
    public Cursor fetchAllNotes() {
        // Define the SQL query
        ArrayList<Integer> array_settings_font_IS_size_value_0_x = new ArrayList<Integer>();
        // LIMIT 1 reads the single settings row that onCreate inserted. The loop below then adds
        // at most one value.
        String querysettings = "SELECT settings_font_IS_size_value_0_x "+" FROM settings LIMIT 1";// Query for items from the database
        try {
            Cursor cursor2 = SQLiteDB.rawQuery(querysettings, null);
            if (cursor2.moveToFirst()) {
                //value columnIndex
                while (!cursor2.isAfterLast()) {
                    // getColumnIndex looks up the name in SETTINGS_KEY_FONTSIZE, which matches the
                    // selected column, so the index is 0.
                    int settings_font_IS_size_value_0_x = cursor2.getInt(cursor2.getColumnIndex(SETTINGS_KEY_FONTSIZE));
                    array_settings_font_IS_size_value_0_x.add(settings_font_IS_size_value_0_x);
                    cursor2.moveToNext();
                }
            }
            cursor2.close();
        } catch (Exception e){
        }
        //recorre el valor de objeto
        int out_settings_font_IS_size_value_0_x = array_settings_font_IS_size_value_0_x.get(0);
        // The global size is spliced in as a quoted literal, so every row carries the same text in
        // valorsettings. With a stored size of 3, each note row ends in valorsettings = '3' next
        // to its own settings_note_fontsize. At most 1000 notes are returned.
        Cursor cursor = SQLiteDB.rawQuery("SELECT notes._id, notes.title, notes.body,notes.date , notes.font_IS_type_value_0_x, notes.font_IS_size_value_0_x, settings_note_fontsize, '" + out_settings_font_IS_size_value_0_x + "' as valorsettings FROM notes LIMIT 1000", null);
        return cursor;
    }
    //recorrer esta nota por su id
    public Cursor fetchNote(long rowId) throws SQLException {
        // The distinct flag makes no difference here because _id is unique. Only the four text
        // columns are returned, not the font or flag columns.
        Cursor mCursor =
                SQLiteDB.query(true, DATABASE_TABLE_notes,
                        new String[]{KEY_ROWID, KEY_TITLE, KEY_BODY,   KEY_DATE},
                        KEY_ROWID + "=" + rowId, null, null,       null, null, null);
        if (mCursor != null) {
            // Positions on the row for an existing id. For an unknown id the cursor is empty and
            // moveToFirst returns false, so callers have to check the count before reading.
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    public boolean updateNote(long rowId, String title, String body,  String date) {
        ContentValues args = new ContentValues();
        args.put(KEY_TITLE, title);
        args.put(KEY_BODY, body);
        args.put(KEY_DATE, date);
        // Rewrites all three text columns at once and leaves the font and flag columns unchanged.
        // It returns false when no note has that id.
        return SQLiteDB.update(DATABASE_TABLE_notes, args,            KEY_ROWID + "=" + rowId, null) > 0;
    }
    //marcar una nota como favorito
    public boolean updateFavoriteNote(long rowId, String OUT_NOTES_I_FAVORITE_VALUE_0_2) {
        ContentValues args = new ContentValues();
        // The value is stored as given. Its name suggests a range of 0 to 2, but nothing here
        // checks it.
        args.put(KEY_FAVORITE, OUT_NOTES_I_FAVORITE_VALUE_0_2);
        // Open the database
        if (DB_Helper == null) DB_Helper = new DatabaseHelper(DB_context);
        SQLiteDB = DB_Helper.getWritableDatabase();
        // Define the SQL query
        String query = "SELECT * FROM notes WHERE " +" "+ KEY_ROWID + "=" + rowId;

        // Query for items from the database
        ArrayList<String> array_notes_I_favorite_value_0_2 = new ArrayList<>();
        // The collected values are unused. Only the update below affects the result.
        Cursor cursor = SQLiteDB.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {//guardar los valores de cada columna
                String notes_I_favorite_value_0_2 = cursor.getString(cursor.getColumnIndex(KEY_FAVORITE));
                array_notes_I_favorite_value_0_2 .add(notes_I_favorite_value_0_2);
                cursor.moveToNext();
            }
        }
        cursor.close();
        // Only the favourite column changes. The result is true when the note with rowId exists.
        return SQLiteDB.update(DATABASE_TABLE_notes, args,            KEY_ROWID + "=" + rowId, null) > 0;
    }

    public boolean notes_UpdateFontType(long rowid, String stringfrom) {
        ContentValues args = new ContentValues();
        // The font type arrives as a string and goes into the notes column through KEY_FONTTYPE.
        args.put(KEY_FONTTYPE, stringfrom);
        if (DB_Helper == null) DB_Helper = new DatabaseHelper(DB_context);
        SQLiteDB = DB_Helper.getWritableDatabase();
        /////select antes de actualizar
        String query = "SELECT * FROM notes WHERE " +" "+ KEY_ROWID + "=" + rowid;
        // Query for items from the database
        ArrayList<String> array_font_IS_type_value_0_x = new ArrayList<>();
        //guarda el valor de cada fila de columna
        Cursor cursor = SQLiteDB.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {//guardar los valores de cada columna
                String font_IS_type_value_0_x = cursor.getString(cursor.getColumnIndex(KEY_FONTTYPE));
                array_font_IS_type_value_0_x .add(font_IS_type_value_0_x);
                cursor.moveToNext();
            }
        }
        cursor.close();
        // Writes only the font type of the note with rowid and returns whether such a note
        // existed.
        return SQLiteDB.update(DATABASE_TABLE_notes, args,            KEY_ROWID + "=" + rowid, null) > 0;
    }
    public boolean notes_UpdateFontSize(long rowid, String string_value) {
        ContentValues args = new ContentValues();
        // Same flow as notes_UpdateFontType, but the target column is KEY_FONTSIZE.
        args.put(KEY_FONTSIZE, string_value);
        if (DB_Helper == null) DB_Helper = new DatabaseHelper(DB_context);
        SQLiteDB = DB_Helper.getWritableDatabase();
        String query = "SELECT * FROM notes WHERE " +" "+ KEY_ROWID + "=" + rowid;

        // Query for items from the database
        ArrayList<String> array_font_IS_size_value_0_x = new ArrayList<>();
        //guarda el valor de cada fila de columna
        Cursor cursor = SQLiteDB.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {//guardar los valores de cada columna
                String font_IS_size_value_0_x = cursor.getString(cursor.getColumnIndex(KEY_FONTSIZE));
                array_font_IS_size_value_0_x.add(font_IS_size_value_0_x);
                cursor.moveToNext();
            }
        }
        cursor.close();
        // The result is false when rowid matches no note.
        return SQLiteDB.update(DATABASE_TABLE_notes, args,            KEY_ROWID + "=" + rowid, null) > 0;
    }
    public boolean notes_Update_Individual_0(long rowid, int value_font_size_note ){
        ContentValues args = new ContentValues();
        args.put(KEY_SETTINGSNOTESFONTSIZE, value_font_size_note);
        if (DB_Helper == null) DB_Helper  = new DatabaseHelper(DB_context);
        SQLiteDB = DB_Helper.getWritableDatabase();
        // The extra condition restricts the write to a note whose settings_note_fontsize is
        // currently 1. If note 5 holds 0, nothing changes and the method returns false even though
        // the note exists.
        return SQLiteDB.update(DATABASE_TABLE_notes, args,            KEY_ROWID + "=" + rowid + " AND "+KEY_SETTINGSNOTESFONTSIZE+"=1", null) > 0;
    }
    public boolean notes_Update_alls_1(int argvaluefontsize) {
        ContentValues args = new ContentValues();
        // The new value goes into settings_note_fontsize, the same column that the WHERE clause
        // below tests.
        args.put(KEY_SETTINGSNOTESFONTSIZE, argvaluefontsize);
        if (DB_Helper == null) DB_Helper = new DatabaseHelper(DB_context);
        SQLiteDB = DB_Helper.getWritableDatabase();
        ArrayList<Integer> array_settings_note_fontsize = new ArrayList<Integer>();
        // Reads the per-note setting of up to 1000 notes. Only the first value is taken below.
        String querysettingsnoteifontsize = "SELECT settings_note_fontsize" +"  FROM notes LIMIT 1000";// Query for items from the database
        try {
            Cursor cursor2 = SQLiteDB.rawQuery(querysettingsnoteifontsize, null);
            if (cursor2.moveToFirst()) {
                //value columnIndex
                while (!cursor2.isAfterLast()) {
                    int settings_note_fontsize = cursor2.getInt(cursor2.getColumnIndex(KEY_SETTINGSNOTESFONTSIZE));
                    array_settings_note_fontsize.add(settings_note_fontsize);
                    cursor2.moveToNext();
                }
            }
            cursor2.close();
        } catch (Exception e) {
        }
        // With no notes the list is empty; the update below then matches no row and returns false.
        int value_settings_note_fontsize = array_settings_note_fontsize.isEmpty() ? 0 : array_settings_note_fontsize.get(0);
        // Updates every note whose settings_note_fontsize is still 0 and leaves all others alone.
        // With rows holding 0, 1 and 0 and an argument of 2, two rows become 2 and the result is
        // true. After that, no row holds 0, so a second call changes nothing and returns false.
        return SQLiteDB.update(DATABASE_TABLE_notes, args,            KEY_SETTINGSNOTESFONTSIZE+"=0", null) > 0;
    }
    public boolean settings_Update_settings_font_IS_size_value_0_x(String string_value) {
        ContentValues args = new ContentValues();
        // The new global font size is passed as a string; INTEGER affinity stores a numeric string
        // as a number.
        args.put(SETTINGS_KEY_FONTSIZE, string_value);
        if (DB_Helper == null) DB_Helper = new DatabaseHelper(DB_context);
        SQLiteDB = DB_Helper.getWritableDatabase();
        ArrayList<Integer> array_settings_font_IS_size_value_0_x = new ArrayList<Integer>();
        // LIMIT 1 targets the single row that onCreate inserted; its current value is used to
        // select that row for the update.
        String querysettingsnoteifontsize = "SELECT settings_font_IS_size_value_0_x"+"  FROM settings LIMIT 1";// Query for items from the database
        try {
            Cursor cursor2 = SQLiteDB.rawQuery(querysettingsnoteifontsize, null);
            if (cursor2.moveToFirst()) {
                //value columnIndex
                while (!cursor2.isAfterLast()) {
                    int settings_note_fontsize = cursor2.getInt(cursor2.getColumnIndex(SETTINGS_KEY_FONTSIZE));
                    array_settings_font_IS_size_value_0_x.add(settings_note_fontsize);
                    cursor2.moveToNext();
                }
            }
            cursor2.close();
        } catch (Exception e) {
        }
        //recorre el valor de objeto
        int value_settings_font_IS_size_value_0_x = array_settings_font_IS_size_value_0_x.get(0);
        // Matching on the current value selects the one settings row even though the table has no
        // key. If the stored size is 0 and the argument is "2", the row with 0 becomes 2 and the
        // method returns true.
        return SQLiteDB.update(DATABASE_TABLE_settings, args , SETTINGS_KEY_FONTSIZE+"="+value_settings_font_IS_size_value_0_x , null) > 0;

    }
    public void DeleteAll() {
        // The WHERE clause is the bare column name, which SQLite treats as true for any nonzero
        // _id. Autoincrement ids start at 1, so every note row is deleted. The count that delete
        // returns is discarded.
        SQLiteDB.delete(DATABASE_TABLE_notes, KEY_ROWID, null);
    }


}//termina dataBase
