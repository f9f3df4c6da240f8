/*
 * Holds int ids for four XML resources, consecutive from 2132148224 to 2132148227.
 */
package game.hero.ui.element.traditional;

public final class R$xml {
    public static final int dialog_down_times_scene = 2132148224;
    public static final int frag_create_posts_scene = 2132148225;
    public static final int fragment_down_content_scene = 2132148226;
    public static final int fragment_report_scene = 2132148227;

    private R$xml() {
    }
}
