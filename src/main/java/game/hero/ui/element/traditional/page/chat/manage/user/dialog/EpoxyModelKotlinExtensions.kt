/*
 * Lets Kotlin Epoxy builders add a UserSelectModel through rvItemDialogManageUserSelect { … },
 * with the initializer running on the model before it is added.
 */
package game.hero.ui.element.traditional.page.chat.manage.user.dialog

import com.airbnb.epoxy.ModelCollector

/** Epoxy's Kotlin builder for [UserSelectModel], as its processor writes it. */
inline fun ModelCollector.rvItemDialogManageUserSelect(modelInitializer: UserSelectModelBuilder.() -> Unit) {
    add(UserSelectModel().apply { modelInitializer() })
}
