package app.action

import android.content.Context
import okhttp3.OkHttpClient
import org.koin.core.Koin

interface ActionHandler {
    val isEnabled: Boolean
    /**
     * Applies this handler's settings to the OkHttp builder in params.
     */
    fun launch(params: OkHttpClient.Builder, activity:Context,koin: Koin)
    val order: Int
}
