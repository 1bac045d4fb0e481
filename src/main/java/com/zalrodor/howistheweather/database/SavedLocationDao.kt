/*
 * Room data access for saved locations. An insert whose numID clashes with an existing row is
 * silently skipped; update and delete match rows by numID. The read returns a LiveData list,
 * highest ids first, which re-emits after each change to the table.
 */
package com.zalrodor.howistheweather.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SavedLocationDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun add(savedLocation: SavedLocation)

    @Query("Select * from ${SavedLocationConst.tableName} order by numID DESC")
    fun readAllData(): LiveData<List<SavedLocation>>

    @Update
    suspend fun update(savedLocation: SavedLocation)

    @Delete
    suspend fun delete(savedLocation: SavedLocation)

    @Query("Delete from ${SavedLocationConst.tableName}")
    suspend fun deleteDatabase()

}
