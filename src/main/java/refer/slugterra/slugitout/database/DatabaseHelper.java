/*
 * Reads and updates an "articles" table in a ready-made SQLite file named data.db in the app's
 * database directory. onCreate and onUpgrade are empty, so the table must already exist in that
 * file. Most methods open the connection through openDatabase, run a query or UPDATE, and close it
 * again. Favourites are kept as an is_favourite flag of 1 or 0 on each row.
 */
package refer.slugterra.slugitout.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import refer.slugterra.slugitout.model.Article;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DBNAME = "data.db";
    public static final String DBLOCATION = "/data/data/{package}/databases/";
    private Context mContext;
    private SQLiteDatabase mDatabase;
    public static final String TABLE_NAME = "articles";
    public static final String KEY_ROWID = "id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_IMG_ID = "img_id";
    public static final String KEY_PART_TWO = "article_part_two";
    public static final String KEY_PART_ONE = "article_part_one";
    public static final String KEY_PART_THREE = "article_part_three";

    public DatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens the file directly in read-write mode instead of through SQLiteOpenHelper; an already
     * open connection is reused.
     */
    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    public List<Article> getListArticles() {
        List<Article> articleList = new ArrayList<Article>();
        openDatabase();
        // Columns are read by index 0 to 5, so the table's column order must match the Article
        // constructor's argument order.
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM articles",null);
        // On an empty table moveToFirst fails and isAfterLast is true, so the loop is skipped and
        // an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Article article = new Article(cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5));
            articleList.add(article);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return articleList;
    }

    public Cursor getData(String row_id) {
        openDatabase();
        String sql = "SELECT * FROM articles where id =?";
        // The id is bound as a query argument rather than joined into the SQL text.
        Cursor cursor = mDatabase.rawQuery(sql, new String[] { row_id } );
        if (cursor != null) {
            cursor.moveToFirst();
        }
        closeDatabase();
        return cursor;
    }

    /**
     * Returns true only if the UPDATE ran without an exception; any exception gives false.
     */
    public boolean DeleteFavourites(String articleId) {
        String query = "UPDATE articles SET is_favourite = 0 WHERE  id = ?;";
        boolean result = false;
        try {
            openDatabase();
            mDatabase.execSQL(query, new Object[] { articleId });
            closeDatabase();
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    public boolean AddFavourites(String articleId) {
        String query = "UPDATE articles SET is_favourite = 1 WHERE  id = ?;";
        boolean result = false;
        try {
            openDatabase();
            mDatabase.execSQL(query, new Object[] { articleId });
            closeDatabase();
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Clears the flag only on rows where it is 1; other rows are left as they are.
     */
    public boolean DeleteAllFavourites() {
        String query = "UPDATE articles SET is_favourite = 0 WHERE  is_favourite = 1 ;";
        boolean result = false;
        try {
            openDatabase();
            mDatabase.execSQL(query);
            closeDatabase();
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The database stays open because the returned cursor still reads from it. Note that part two
     * comes before part one in this column order.
     */
    public Cursor getAllTitles() {
        openDatabase();
        return mDatabase.query(TABLE_NAME,new String[] { KEY_ROWID,KEY_TITLE,KEY_IMG_ID,
                KEY_PART_TWO,
                KEY_PART_ONE,
                KEY_PART_THREE }, null, null, null, null, null);
    }

    /**
     * Returns at most 10 rows in random order; the connection is closed only when no row comes
     * back.
     */
    public Cursor getRandom() {
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM articles ORDER BY RANDOM() LIMIT 10", null);
        if (!cursor.moveToFirst()) {
            closeDatabase();
        }
        return cursor;
    }
}
