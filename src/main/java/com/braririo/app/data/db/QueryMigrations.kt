package com.braririo.app.data.db

object QueryMigrations {

    /**
     * The statements that replace [oldDomain] by [newDomain] in the stored menu options. They are run
     * with execSQL alone, which takes no bind arguments, so the domains go in as quoted literals.
     */
    fun updateDomain(oldDomain: String, newDomain: String): List<String> = listOf(
        "UPDATE menu_page SET options = REPLACE(options, ${literal(oldDomain)}, ${literal(newDomain)})"
    )

    private fun literal(value: String) = "'" + value.replace("'", "''") + "'"
}
