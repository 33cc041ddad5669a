/*
 * Robolectric tests of DatabaseHelper against the asset database, which holds articles 1 to 3:
 * startApp launches MainActivity so its first-start copy puts the file in place, then each test
 * calls the helper's favourite and lookup methods and checks the rows they change or return.
 */
package refer.slugterra.slugitout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import refer.slugterra.slugitout.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private DatabaseHelper startApp() {
        // Setting up the activity runs its onCreate, which is what copies the database.
        return new DatabaseHelper(Robolectric.setupActivity(MainActivity.class));
    }

    private int favourite(DatabaseHelper helper, String id) {
        // No moveToFirst is called, so this relies on getData giving a cursor already on its row.
        Cursor row = helper.getData(id);
        return row.getInt(row.getColumnIndexOrThrow("is_favourite"));
    }

    @Test
    public void favouritesAreSetAndClearedAndFailWithoutDatabase() {
        // Built on the bare application before any activity has copied the database, so every
        // write returns false.
        DatabaseHelper none = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertFalse(none.AddFavourites("1"));
        assertFalse(none.DeleteFavourites("1"));
        assertFalse(none.DeleteAllFavourites());

        DatabaseHelper helper = startApp();
        assertTrue(helper.AddFavourites("2"));
        assertEquals(1, favourite(helper, "2"));
        // Marking id 2 leaves id 1 unmarked.
        assertEquals(0, favourite(helper, "1"));
        assertTrue(helper.DeleteFavourites("2"));
        assertEquals(0, favourite(helper, "2"));

        // These results are not asserted; only the clear-all below is.
        helper.AddFavourites("1");
        helper.AddFavourites("3");
        assertTrue(helper.DeleteAllFavourites());
        assertEquals(0, favourite(helper, "1"));
        assertEquals(0, favourite(helper, "3"));
    }

    @Test
    public void lookUpsGiveTheRowsAskedFor() {
        DatabaseHelper helper = startApp();
        Cursor row = helper.getData("3");
        assertEquals(1, row.getCount());
        assertEquals("Night sky", row.getString(row.getColumnIndexOrThrow(DatabaseHelper.KEY_TITLE)));
        // An unknown id gives an empty cursor, not null.
        assertEquals(0, helper.getData("99").getCount());
        assertEquals(3, helper.getRandom().getCount());

        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath(DatabaseHelper.DBNAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Ids 10 to 21 add 12 rows, so 3 + 12 = 15 titles, and getRandom then returns 10 rather
        // than all 15.
        for (int id = 10; id < 22; id++) {
            db.execSQL("INSERT INTO articles (id, title) VALUES (?, ?)", new Object[] {id, "Extra " + id});
        }
        // Closed before the helper queries the same file again.
        db.close();
        assertEquals(15, helper.getAllTitles().getCount());
        assertEquals(10, helper.getRandom().getCount());
    }
}
