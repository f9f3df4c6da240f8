/*
 * Image variant of the grid cell, adding nothing to the base.
 */
package game.hero.ui.element.traditional.page.create.posts.rv

import android.content.Context

class RvItemCreatePostsImg(context: Context) : RvItemCreatePostsGrid(context)
