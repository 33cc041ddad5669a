/*
 * Copies the database file named by DatabaseHelper.DBNAME from assets into the app's database
 * directory, but only when it is absent, then lists every article in a RecyclerView built in code
 * with no layout file.
 */
package refer.slugterra.slugitout;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import refer.slugterra.slugitout.adapter.ArticleAdapter;
import refer.slugterra.slugitout.database.DatabaseHelper;

/**
 * The launcher: puts the prebuilt data.db in place on first start, then lists its articles.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File database = getDatabasePath(DatabaseHelper.DBNAME);
        if (!database.exists()) {
            // On a fresh install the database directory may not exist yet, and the copy into it
            // would fail.
            database.getParentFile().mkdirs();
            try (InputStream in = getAssets().open(DatabaseHelper.DBNAME)) {
                Files.copy(in, database.toPath());
            } catch (IOException e) {
                // A failed copy stops the launch with an unchecked exception rather than going on
                // to an empty or missing database.
                throw new IllegalStateException(e);
            }
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The copy above has to finish before DatabaseHelper opens the file.
        list.setAdapter(new ArticleAdapter(this, new DatabaseHelper(this).getListArticles()));
        setContentView(list);
    }
}
