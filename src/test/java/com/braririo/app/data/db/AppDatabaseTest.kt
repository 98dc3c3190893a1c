/*
 * Writes menu_page files at an old version with plain SQLite, then opens them through
 * AppDatabase.build so that Room migrates them up to VERSION. The migrated options are then read
 * back and checked. One test starts from version 1 and one from version 14.
 */
package com.braririo.app.data.db

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Creates the table by hand and sets SQLite's user version, which Room compares with VERSION
     * to pick the migrations; the file sits at the path AppDatabase.build opens.
     */
    private fun openOld(version: Int, vararg rows: Array<String>): AppDatabase {
        val file = context.getDatabasePath(AppDatabase.NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE menu_page (slug TEXT NOT NULL, language TEXT NOT NULL, options TEXT, PRIMARY KEY(slug, language))")
            rows.forEach { db.execSQL("INSERT INTO menu_page (slug, language, options) VALUES (?, ?, ?)", it) }
            db.version = version
        }
        return AppDatabase.build(context)
    }

    /**
     * Reads one row's options; the cursor is read after moveToFirst without checking it, so the
     * row must exist.
     */
    private fun AppDatabase.options(slug: String, language: String): String =
        openHelper.readableDatabase.query("SELECT options FROM menu_page WHERE slug = ? AND language = ?", arrayOf(slug, language))
            .use { it.moveToFirst(); it.getString(0) }

    @Test
    fun version1RewritesTheGeneralInformationMenus() {
        val db = openOld(
            1,
            arrayOf("general-information", "en", "[]"),
            arrayOf("informations-pratiques", "fr", "[]"),
            arrayOf("what-to-see", "en", "[]")
        )

        val english = db.options("general-information", "en")
        // The migrated English menu must hold ten "id" keys, and its first id must be "2550".
        assertEquals(10, Regex("\"id\"").findAll(english).count())
        assertEquals("2550", Regex("\"id\": \"(\\d+)\"").find(english)!!.groupValues[1])
        assertTrue(db.options("informations-pratiques", "fr").contains("\"title\": \"Assurance maladie\""))
        // Rows of other slugs keep their options unchanged.
        assertEquals("[]", db.options("what-to-see", "en"))
        // After opening, the file must report VERSION.
        assertEquals(AppDatabase.VERSION, db.openHelper.readableDatabase.version)
        db.close()
    }

    @Test
    fun version14SwapsTheLegacyDomains() {
        val db = openOld(
            14,
            arrayOf("informations-pratiques", "fr", "[{\"url\": \"https://www.legacy-fr.example/a\"}]"),
            arrayOf("informazioni-generali", "it", "[{\"url\": \"https://www.legacy-it.example/b\"}]")
        )

        assertEquals("[{\"url\": \"https://www.current-fr.example/a\"}]", db.options("informations-pratiques", "fr"))
        assertEquals("[{\"url\": \"https://www.current-it.example/b\"}]", db.options("informazioni-generali", "it"))
        db.close()
    }
}
