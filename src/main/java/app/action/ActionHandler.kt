package app.action

import android.content.Context
import app.sharetext.DependencyContainer
import launch.LaunchTarget

interface ActionHandler {
    val isEnabled: Boolean
    /**
     * Starts the target described by params using the given context and container.
     */
    fun launch(params: LaunchTarget.Params, activity:Context,koin: DependencyContainer)
    val iconRes: Int
}
