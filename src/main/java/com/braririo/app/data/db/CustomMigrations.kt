package com.braririo.app.data.db

import androidx.room.migration.Migration

abstract class CustomMigrations {

    abstract fun buildLegacyMigration(dbVersion: Int): Migration

    /**
     * Every single step from version 1 up to [currentVersion].
     */
    fun buildLegacyMigrations(currentVersion: Int): Array<Migration> =
        (1 until currentVersion).map { buildLegacyMigration(it) }.toTypedArray()
}
