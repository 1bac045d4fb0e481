/*
 * Thin layer that passes every call straight to the DAO. readAllData is fetched once, at
 * construction, so all observers share the same LiveData stream.
 */
package com.zalrodor.howistheweather.database

import androidx.lifecycle.LiveData

class SavedLocationRepository(private val savedLocationDao: SavedLocationDao) {
    internal val readAllData: LiveData<List<SavedLocation>> = savedLocationDao.readAllData()

    internal suspend fun add(savedLocation: SavedLocation) {
        savedLocationDao.add(savedLocation)
    }

    internal suspend fun update(savedLocation: SavedLocation) {
        savedLocationDao.update(savedLocation)
    }

    internal suspend fun delete(savedLocation: SavedLocation) {
        savedLocationDao.delete(savedLocation)
    }

    internal suspend fun deleteDatabase() {
        savedLocationDao.deleteDatabase()
    }

}
