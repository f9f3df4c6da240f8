/*
 * Checks CreatePostsState's derived fields. Whitespace-only input has no content, and " a " gives
 * an inputLength of 1, so spaces around the text are not counted.
 */
package game.hero.ui.holder.impl.create.posts

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The create-post state's rule for an empty body (the screen's Continue follows hasContent). */
class CreatePostsTest {

    @Test
    fun anEmptyBodyHasNoContent() {
        assertFalse(CreatePostsState(input = "   \n ").hasContent)
        assertEquals(true, CreatePostsState(input = " a ").hasContent)
        assertEquals(1, CreatePostsState(input = " a ").inputLength)
    }
}
