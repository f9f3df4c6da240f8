/*
 * Chainable setters for an ApkDescModel: the text-change callback, a key for its id, and the input
 * text.
 */
package game.hero.ui.element.traditional.page.manage.apk.owner;

import androidx.annotation.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ApkDescModelBuilder {
  ApkDescModelBuilder setTextChange(Function1<? super String, Unit> textChange);

  ApkDescModelBuilder setKey(@Nullable CharSequence key);

  ApkDescModelBuilder setInput(String input);
}
