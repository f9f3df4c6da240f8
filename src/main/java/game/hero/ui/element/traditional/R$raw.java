/*
 * Holds a single int constant, loading, in a class that cannot be instantiated.
 */
package game.hero.ui.element.traditional;

public final class R$raw {
    public static final int loading = 2131886080;

    private R$raw() {
    }
}
