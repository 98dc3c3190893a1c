/*
 * Supplies Room Migration objects for one-version upgrade steps of the app database.
 * buildLegacyMigration overrides the CustomMigrations hook. It takes the version being upgraded
 * from and returns the migration to the next version: a fixed data migration for the 1→2 and 14→15
 * steps, and an empty migration for any other step. The 1→2 step overwrites the JSON options
 * column of five language-specific menu_page rows. The 14→15 step runs SQL built by
 * QueryMigrations.updateDomain for two pairs of hosts. The two fixed migrations live in the
 * companion object, so every call returns the same instances for them, while each empty migration
 * is created fresh.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds no state of its own; all behaviour comes from the companion migrations and the
 * buildLegacyMigration override.
 */
class LegacyMigrations: CustomMigrations() {

    /**
     * Keeping the fixed migrations here makes each one a single shared instance, built once and
     * reused whenever buildLegacyMigration selects it.
     */
    companion object {
        /**
         * Makes only data changes, with no schema changes: five UPDATE statements, one per
         * language (en, es, fr, it, pt), each replacing the whole options value of a single
         * menu_page row. The statements touch different rows, so their order does not affect the
         * result. An execSQL that throws stops the remaining statements and fails the migration.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The JSON array sits inside a single-quoted SQL literal, so an apostrophe added
                // to any title or slug would end the literal early unless written as two
                // apostrophes. The "order" values are strings and are neither unique nor in array
                // order: for example, 600 appears twice and 300 comes after 600. In the WHERE
                // clause, SQLite reads a double-quoted token that names no column as a string
                // literal. If no row matches, the UPDATE changes nothing and raises no error.
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "2550",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Travel Advice",
        "shortTitle": "Travel Advice",
        "slug": "travel-advice",
        "options": null
      },
      {
        "id": "2555",
        "order": "200",
        "iconClass": "a-icon--healt",
        "title": "Travel Insurance",
        "shortTitle": "Travel Insurance",
        "slug": "health-insurance",
        "options": null
      },
      {
        "id": "2552",
        "order": "400",
        "iconClass": "a-icon--lang",
        "title": "Language",
        "shortTitle": "Language",
        "slug": "language",
        "options": null
      },
      {
        "id": "2551",
        "order": "500",
        "iconClass": "a-icon--dollar",
        "title": "Currency",
        "shortTitle": "Currency",
        "slug": "currency",
        "options": null
      },
      {
        "id": "2549",
        "order": "550",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Climate",
        "shortTitle": "Climate",
        "slug": "climate",
        "options": null
      },
      {
        "id": "2553",
        "order": "600",
        "iconClass": "a-icon--wallet",
        "title": "Prices",
        "shortTitle": "Prices",
        "slug": "prices",
        "options": null
      },
      {
        "id": "2554",
        "order": "600",
        "iconClass": "a-icon--date",
        "title": "Public Holidays",
        "shortTitle": "Public Holidays",
        "slug": "public-holidays",
        "options": null
      },
      {
        "id": "2538",
        "order": "300",
        "iconClass": "",
        "title": "History",
        "shortTitle": "History",
        "slug": "history",
        "options": null
      },
      {
        "id": "2540",
        "order": "400",
        "iconClass": "",
        "title": "Safety and Security",
        "shortTitle": "Safety and Security",
        "slug": "safety",
        "options": null
      },
      {
        "id": "2541",
        "order": "500",
        "iconClass": "a-icon--best",
        "title": "Tips",
        "shortTitle": "Tips",
        "slug": "tips",
        "options": null
      }
    ]' WHERE "slug"="general-information" AND "language"="en";""")

                // Spanish row with the same ten ids, orders and icon classes as the English array.
                // Only titles, short titles and slugs are localised, and the row is matched by its
                // own Spanish slug.
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "2550",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentación necesaria",
        "shortTitle": "Documentación necesaria",
        "slug": "documentacion",
        "options": null
      },
      {
        "id": "2555",
        "order": "200",
        "iconClass": "a-icon--healt",
        "title": "Seguro médico",
        "shortTitle": "Seguro médico",
        "slug": "seguro-medico",
        "options": null
      },
      {
        "id": "2552",
        "order": "400",
        "iconClass": "a-icon--lang",
        "title": "Idioma",
        "shortTitle": "Idioma",
        "slug": "idioma",
        "options": null
      },
      {
        "id": "2551",
        "order": "500",
        "iconClass": "a-icon--dollar",
        "title": "Moneda",
        "shortTitle": "Moneda",
        "slug": "moneda",
        "options": null
      },
      {
        "id": "2549",
        "order": "550",
        "iconClass": "a-icon--cloudy-sun",
        "title": "El tiempo",
        "shortTitle": "El tiempo",
        "slug": "el-tiempo",
        "options": null
      },
      {
        "id": "2553",
        "order": "600",
        "iconClass": "a-icon--wallet",
        "title": "Precios",
        "shortTitle": "Precios",
        "slug": "precios",
        "options": null
      },
      {
        "id": "2554",
        "order": "600",
        "iconClass": "a-icon--date",
        "title": "Días festivos",
        "shortTitle": "Días festivos",
        "slug": "dias-festivos",
        "options": null
      },
      {
        "id": "2538",
        "order": "300",
        "iconClass": "",
        "title": "Historia",
        "shortTitle": "Historia",
        "slug": "historia",
        "options": null
      },
      {
        "id": "2540",
        "order": "400",
        "iconClass": "",
        "title": "¿Es peligroso?",
        "shortTitle": "¿Es peligroso?",
        "slug": "peligro",
        "options": null
      },
      {
        "id": "2541",
        "order": "500",
        "iconClass": "a-icon--best",
        "title": "Consejos",
        "shortTitle": "Consejos",
        "slug": "consejos",
        "options": null
      }
    ]' WHERE "slug"="informacion-general" AND "language"="es";""")

                // French row with the same ids, orders and icons as the other languages. The title
                // "Est-ce une ville sûre ?" keeps the space before the question mark, and none of
                // the strings contains an apostrophe, so the SQL literal stays intact.
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "2550",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentation nécessaire",
        "shortTitle": "Documentation nécessaire",
        "slug": "documentation-necessaire",
        "options": null
      },
      {
        "id": "2555",
        "order": "200",
        "iconClass": "a-icon--healt",
        "title": "Assurance maladie",
        "shortTitle": "Assurance maladie",
        "slug": "assurance-maladie",
        "options": null
      },
      {
        "id": "2552",
        "order": "400",
        "iconClass": "a-icon--lang",
        "title": "Langue",
        "shortTitle": "Langue",
        "slug": "langue",
        "options": null
      },
      {
        "id": "2551",
        "order": "500",
        "iconClass": "a-icon--dollar",
        "title": "Monnaie",
        "shortTitle": "Monnaie",
        "slug": "monnaie",
        "options": null
      },
      {
        "id": "2549",
        "order": "550",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Le temps",
        "shortTitle": "Le temps",
        "slug": "le-temps",
        "options": null
      },
      {
        "id": "2553",
        "order": "600",
        "iconClass": "a-icon--wallet",
        "title": "Prix",
        "shortTitle": "Prix",
        "slug": "prix",
        "options": null
      },
      {
        "id": "2554",
        "order": "600",
        "iconClass": "a-icon--date",
        "title": "Jours fériés",
        "shortTitle": "Jours fériés",
        "slug": "jours-feries",
        "options": null
      },
      {
        "id": "2538",
        "order": "300",
        "iconClass": "",
        "title": "Histoire",
        "shortTitle": "Histoire",
        "slug": "histoire",
        "options": null
      },
      {
        "id": "2540",
        "order": "400",
        "iconClass": "",
        "title": "Est-ce une ville sûre ?",
        "shortTitle": "Est-ce une ville sûre ?",
        "slug": "danger",
        "options": null
      },
      {
        "id": "2541",
        "order": "500",
        "iconClass": "a-icon--best",
        "title": "Conseils",
        "shortTitle": "Conseils",
        "slug": "conseils",
        "options": null
      }
    ]' WHERE "slug"="informations-pratiques" AND "language"="fr";""")
                // Italian row with the same ten entries. The accented characters (È) go into
                // SQLite as part of the Kotlin string, with no escaping needed.
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "2550",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentazione necessaria",
        "shortTitle": "Documentazione necessaria",
        "slug": "documentazione-necessaria",
        "options": null
      },
      {
        "id": "2555",
        "order": "200",
        "iconClass": "a-icon--healt",
        "title": "Assicurazione sanitaria",
        "shortTitle": "Assicurazione sanitaria",
        "slug": "assicurazione-sanitaria",
        "options": null
      },
      {
        "id": "2552",
        "order": "400",
        "iconClass": "a-icon--lang",
        "title": "Lingua",
        "shortTitle": "Lingua",
        "slug": "lingua",
        "options": null
      },
      {
        "id": "2551",
        "order": "500",
        "iconClass": "a-icon--dollar",
        "title": "Valuta",
        "shortTitle": "Valuta",
        "slug": "valuta",
        "options": null
      },
      {
        "id": "2549",
        "order": "550",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Il tempo",
        "shortTitle": "Il tempo",
        "slug": "il-tempo",
        "options": null
      },
      {
        "id": "2553",
        "order": "600",
        "iconClass": "a-icon--wallet",
        "title": "Prezzi",
        "shortTitle": "Prezzi",
        "slug": "prezzi",
        "options": null
      },
      {
        "id": "2554",
        "order": "600",
        "iconClass": "a-icon--date",
        "title": "Giorni festivi",
        "shortTitle": "Giorni festivi",
        "slug": "giorni-festivi",
        "options": null
      },
      {
        "id": "2538",
        "order": "300",
        "iconClass": "",
        "title": "Storia",
        "shortTitle": "Storia",
        "slug": "storia",
        "options": null
      },
      {
        "id": "2540",
        "order": "400",
        "iconClass": "",
        "title": "È pericolosa?",
        "shortTitle": "È pericolosa?",
        "slug": "pericolo",
        "options": null
      },
      {
        "id": "2541",
        "order": "500",
        "iconClass": "a-icon--best",
        "title": "Consigli",
        "shortTitle": "Consigli",
        "slug": "consigli",
        "options": null
      }
    ]' WHERE "slug"="informazioni-generali" AND "language"="it";""")

                // Portuguese row, the last of the five updates. Its slugs drop the accents that
                // the titles keep; for example, "Preços" has the slug "precos".
                database.execSQL("""UPDATE menu_page SET options = '[
      {
        "id": "2550",
        "order": "100",
        "iconClass": "a-icon--passport",
        "title": "Documentação necessária",
        "shortTitle": "Documentação necessária",
        "slug": "documentos",
        "options": null
      },
      {
        "id": "2555",
        "order": "200",
        "iconClass": "a-icon--healt",
        "title": "Seguro médico",
        "shortTitle": "Seguro médico",
        "slug": "seguro-saude",
        "options": null
      },
      {
        "id": "2552",
        "order": "400",
        "iconClass": "a-icon--lang",
        "title": "Idioma",
        "shortTitle": "Idioma",
        "slug": "idioma",
        "options": null
      },
      {
        "id": "2551",
        "order": "500",
        "iconClass": "a-icon--dollar",
        "title": "Moeda",
        "shortTitle": "Moeda",
        "slug": "moeda",
        "options": null
      },
      {
        "id": "2549",
        "order": "550",
        "iconClass": "a-icon--cloudy-sun",
        "title": "Tempo",
        "shortTitle": "Tempo",
        "slug": "tempo",
        "options": null
      },
      {
        "id": "2553",
        "order": "600",
        "iconClass": "a-icon--wallet",
        "title": "Preços",
        "shortTitle": "Preços",
        "slug": "precos",
        "options": null
      },
      {
        "id": "2554",
        "order": "600",
        "iconClass": "a-icon--date",
        "title": "Feriados",
        "shortTitle": "Feriados",
        "slug": "feriados",
        "options": null
      },
      {
        "id": "2538",
        "order": "300",
        "iconClass": "",
        "title": "História",
        "shortTitle": "História",
        "slug": "historia",
        "options": null
      },
      {
        "id": "2540",
        "order": "400",
        "iconClass": "",
        "title": "Segurança",
        "shortTitle": "Segurança",
        "slug": "seguranca",
        "options": null
      },
      {
        "id": "2541",
        "order": "500",
        "iconClass": "a-icon--best",
        "title": "Conselhos",
        "shortTitle": "Conselhos",
        "slug": "conselhos",
        "options": null
      }
    ]' WHERE "slug"="informacao-geral" AND "language"="pt";""")
            }
        }

        /**
         * Delegates all SQL to QueryMigrations.updateDomain. Each call takes an old host and a new
         * host and yields query strings, which run one at a time in the order they are produced.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // The French pair runs first. If one of its queries throws, the Italian pair is
                // never reached.
                QueryMigrations.updateDomain("legacy-fr.example", "current-fr.example").forEach { query ->
                    database.execSQL(query)
                }

                // The Italian pair runs second, with the same per-query loop. Any overlap between
                // the two pairs' effects depends on the queries that updateDomain generates.
                QueryMigrations.updateDomain("legacy-it.example", "current-it.example").forEach { query ->
                    database.execSQL(query)
                }
            }
        }
    }

    /**
     * Always returns a migration spanning exactly one version. For example, dbVersion 1 gives
     * target 2 and returns MIGRATION_1_2, and dbVersion 14 gives target 15 and returns
     * MIGRATION_14_15. Any other input, such as 5, returns a do-nothing Migration(5, 6). The
     * dbVersion + 1 arithmetic would overflow only at Int.MAX_VALUE.
     */
    override fun buildLegacyMigration(dbVersion: Int): Migration {
        // The switch is on the target version rather than dbVersion, so each case label is the
        // version a migration ends at.
        val targetVersion = dbVersion + 1
        return when (targetVersion) {
            2 -> MIGRATION_1_2
            15 -> MIGRATION_14_15
            else -> object : Migration(dbVersion, targetVersion) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            }
        }
    }
}
