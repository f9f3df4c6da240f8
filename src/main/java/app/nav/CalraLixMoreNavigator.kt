/*
 * Starts CalraLixMoreActivity, packing the category id and title into CalraLixMoreArgs; the
 * parameter categoryId lands in the args field named id.
 */
package app.nav

import game.hero.ui.element.traditional.page.home.store.recommend.more.CalraLixMoreActivity
import game.hero.ui.holder.impl.store.CalraLixMoreArgs

object CalraLixMoreNavigator {
    fun open(categoryId: String, title: String) {
        CalraLixMoreActivity.start(
            CalraLixMoreArgs(
                id = categoryId,
                title = title,
            ),
        )
    }
}
