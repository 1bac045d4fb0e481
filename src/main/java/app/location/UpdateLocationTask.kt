package app.location

import com.zalrodor.howistheweather.database.SavedLocationDatabase
import kotlinx.coroutines.CoroutineScope

class UpdateLocationTask(private val host: ForecastViewModel, private val location: SavedLocation) :
    suspend (CoroutineScope) -> Unit {

    public final override suspend fun invoke(scope: CoroutineScope)
    {
        val dao = host.holder.t_3 as LocationDaoImpl
        val database = dao.database as SavedLocationDatabase
        database.assertNotSuspendingTransaction()
        // Update inside a Room transaction.
        database.beginTransaction()
        try {
            dao.updateAdapter.handle(location)
            database.setTransactionSuccessful()
        } finally {
            // Commits only if setTransactionSuccessful ran; if the update throws, the changes roll
            // back and the exception propagates.
            database.endTransaction()
        }
    }
}
