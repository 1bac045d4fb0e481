/*
 * Room entity for one saved place: its coordinates plus four address text columns, keyed by numID,
 * which Room assigns on insert when it is 0.
 */
package com.zalrodor.howistheweather.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = SavedLocationConst.tableName)
data class SavedLocation(
    @PrimaryKey(autoGenerate = true) val numID: Int,
    @ColumnInfo(name = "latitude") var latitude: Double,
    @ColumnInfo(name = "longitude") var longitude: Double,
    @ColumnInfo(name = "address_1") var address1: String,
    @ColumnInfo(name = "address_2") var address2: String,
    @ColumnInfo(name = "address_3") var address3: String,
    @ColumnInfo(name = "address_4") var address4: String
)
