/*
 * Room database that holds only the menu_page table; build opens the named file and adds the
 * migrations that LegacyMigrations builds for VERSION.
 */
package com.braririo.app.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [MenuPage::class], version = AppDatabase.VERSION, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * Room opens a file stored at a lower version only through these migrations.
         */
        const val VERSION = 15
        const val NAME = "braririo.db"

        fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .addMigrations(*LegacyMigrations().buildLegacyMigrations(VERSION))
                .build()
    }
}
