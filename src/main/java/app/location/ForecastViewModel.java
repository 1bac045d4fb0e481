/*
 * Gives screens the saved places: the constructor finds or builds the single Room database, then
 * keeps its DAO and a live, newest-first list read through that DAO.
 */
package app.location;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.zalrodor.howistheweather.database.SavedLocationDatabase;

import java.util.List;

/**
 * Activity-scoped view model over the saved places. The database is opened once per process
 * (database_saved_locations) and shared by every instance.
 */
public final class ForecastViewModel extends AndroidViewModel {
    public final SavedLocationDao dao;
    public final LiveData<List<SavedLocation>> savedLocations;

    public ForecastViewModel(Application application) {
        super(application);
        SavedLocationDatabase database = SavedLocationDatabase.instance;
        // Double-checked creation: the unlocked read skips the lock once the database exists, and
        // the second read inside the lock stops two threads that both saw null from each building
        // a database.
        if (database == null) {
            synchronized (SavedLocationDatabase.lock) {
                database = SavedLocationDatabase.instance;
                if (database == null) {
                    database = Room.databaseBuilder(application.getApplicationContext(), SavedLocationDatabase.class, "database_saved_locations").build();
                    SavedLocationDatabase.instance = database;
                }
            }
        }
        this.dao = database.getSavedLocationDao();
        // The list is loaded only once the LiveData is observed, not here.
        this.savedLocations = this.dao.readAll();
    }
}
