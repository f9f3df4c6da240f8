/*
 * Exposes an unbound reference that reads createTopReplyAsync from a CreateReplyUS state.
 */
package game.hero.ui.element.compose.page.detail.posts

import app.reply.CreateReplyUS

internal val CreateTopReplyAsyncProperty = CreateReplyUS::createTopReplyAsync
