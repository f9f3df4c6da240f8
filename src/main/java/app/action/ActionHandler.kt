package app.action

import android.content.Context
import okhttp3.OkHttpClient
import org.koin.core.Koin

interface ActionHandler {
    val isEnabled: Boolean
    /**
     * Applies this handler's settings to the OkHttp builder.
     */
    fun configure(builder: OkHttpClient.Builder, context:Context,koin: Koin)
    val order: Int
}
