/*
 * Android ViewModel that exposes saved locations to the UI. Its init reuses the database cached in
 * SavedLocationDatabase.instance, or builds one and stores it there, then wires a DAO and a
 * repository to it. Each write starts a coroutine on Dispatchers.IO in viewModelScope, so it
 * returns at once, gives no result, and is cancelled if the ViewModel is cleared first;
 * readListOfAll reflects the change once it lands.
 */
package com.zalrodor.howistheweather.database

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SavedLocationViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: SavedLocationRepository
    internal val readListOfAll: LiveData<List<SavedLocation>>

    init {
        val userDao = SavedLocationDao_Impl(SavedLocationDatabase.instance ?: Room.databaseBuilder(application, SavedLocationDatabase::class.java, "database_saved_locations").build().also { SavedLocationDatabase.instance = it })
        repository = SavedLocationRepository(userDao)
        readListOfAll = repository.readAllData
    }

    internal fun add(savedLocation: SavedLocation) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.add(savedLocation)
        }
    }

    internal fun update(savedLocation: SavedLocation) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.update(savedLocation)
        }
    }

    internal fun delete(savedLocation: SavedLocation) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.delete(savedLocation)
        }
    }

    internal fun deleteDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteDatabase()
        }
    }

}
