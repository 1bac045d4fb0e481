/*
 * Names shared by the saved-locations table and its database file.
 */
package com.zalrodor.howistheweather.database

internal object SavedLocationConst {
    internal const val tableName = "table_saved_locations"
    internal const val databaseName = "database_saved_locations"
}
