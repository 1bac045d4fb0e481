/*
 * Adds one SavedLocation through the host view model's DAO insert adapter inside a database
 * transaction that commits only if the insert returns, after first asserting that no suspending
 * transaction is already open.
 */
package app.location

import com.zalrodor.howistheweather.database.SavedLocationDatabase
import kotlinx.coroutines.CoroutineScope

class InsertLocationTask(private val host: ForecastViewModel, private val location: SavedLocation) :
    suspend (CoroutineScope) -> Unit {

    public final override suspend fun invoke(scope: CoroutineScope)
    {
        val dao = host.dao
        val database = dao.database as SavedLocationDatabase
        database.assertNotSuspendingTransaction()
        // Insert inside a Room transaction.
        database.beginTransaction()
        try {
            dao.insertAdapter.insert(location)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
