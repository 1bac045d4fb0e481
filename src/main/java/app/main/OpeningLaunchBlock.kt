package app.main

import app.photo.StartupBinder
import androidx.appcompat.app.AppCompatActivity
import com.zalrodor.howistheweather.fragment.FrgOpening
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Start-up routing below API 31, launched from FrgOpening's lifecycle scope: the opening layout
 * stays on screen for 250 ms, then the same routing as StartupBinder kind 1 runs. The scope
 * cancels the delay when the fragment goes away, so no routing happens then.
 */
class OpeningLaunchBlock(private val fragment: FrgOpening, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(250)
        val context = fragment.context ?: return
        val activity = fragment.activity as AppCompatActivity? ?: return
        StartupBinder(1, fragment).invoke(context, activity)
    }
}
