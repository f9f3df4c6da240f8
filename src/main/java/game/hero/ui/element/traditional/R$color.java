/*
 * Holds int identifiers for color resources, one public static final constant per color. The class
 * has no state or methods, and its private constructor stops anyone from creating it. The 119
 * values run without a gap from 2131099702 to 2131099820, in the same character order as the
 * names. So position in the list follows from spelling, not from hue or use. Each value is only a
 * key: it has to be resolved through the platform's resources to get an actual color.
 */
package game.hero.ui.element.traditional;

public final class R$color {
    /**
     * An identifier is not a color. color00000000 holds 2131099702, and passing that int straight
     * to a paint or view would not give the color its name suggests; it has to be looked up first.
     */
    public static final int color00000000 = 2131099702;
    public static final int color00D8D8D8 = 2131099703;
    public static final int color00DEDEDE = 2131099704;
    public static final int color00EEEEEE = 2131099705;
    public static final int color00F1F1F1 = 2131099706;
    public static final int color00FFFFFF = 2131099707;
    public static final int color14000000 = 2131099708;
    public static final int color1A000000 = 2131099709;
    public static final int color20000000 = 2131099710;
    public static final int color2E0052A9 = 2131099711;
    public static final int color2E1C51A3 = 2131099712;
    public static final int color3000E117 = 2131099713;
    public static final int color33000000 = 2131099714;
    public static final int color4D000000 = 2131099715;
    public static final int color4DFFFFFF = 2131099716;
    public static final int color5C000000 = 2131099717;
    public static final int color60DEDEDE = 2131099718;
    public static final int color6B000000 = 2131099719;
    public static final int color6B1F58AC = 2131099720;
    public static final int color70000000 = 2131099721;
    public static final int color7AFFFFFF = 2131099722;
    public static final int color8587B5FB = 2131099723;
    public static final int color99000000 = 2131099724;
    public static final int color99FFFFFF = 2131099725;
    /**
     * Descriptive names such as colorAccent sit among the hex-style names, not in a block of their
     * own. The whole list follows character order, where digits sort before uppercase letters.
     */
    public static final int colorAccent = 2131099726;
    public static final int colorAvatarBg = 2131099727;
    public static final int colorCCFFFFFF = 2131099728;
    public static final int colorDisabled = 2131099729;
    /**
     * colorFF000000 is 2131099730, exactly 28 past color00000000 at 2131099702, because 28 names
     * sort between them. The gap counts entries and carries no meaning about the color.
     */
    public static final int colorFF000000 = 2131099730;
    public static final int colorFF0052A9 = 2131099731;
    public static final int colorFF0061BF = 2131099732;
    public static final int colorFF00E117 = 2131099733;
    public static final int colorFF030303 = 2131099734;
    public static final int colorFF0C71C9 = 2131099735;
    public static final int colorFF103973 = 2131099736;
    public static final int colorFF1C51A3 = 2131099737;
    public static final int colorFF222222 = 2131099738;
    public static final int colorFF235CB4 = 2131099739;
    public static final int colorFF333333 = 2131099740;
    public static final int colorFF366FC6 = 2131099741;
    public static final int colorFF366FFB = 2131099742;
    public static final int colorFF4297F0 = 2131099743;
    public static final int colorFF535353 = 2131099744;
    public static final int colorFF64BAD0 = 2131099745;
    public static final int colorFF666666 = 2131099746;
    public static final int colorFF707070 = 2131099747;
    public static final int colorFF757575 = 2131099748;
    public static final int colorFF83ABE8 = 2131099749;
    public static final int colorFF87868C = 2131099750;
    public static final int colorFF888888 = 2131099751;
    public static final int colorFF8A8A8E = 2131099752;
    public static final int colorFF96D855 = 2131099753;
    public static final int colorFF999999 = 2131099754;
    public static final int colorFFB0B0B2 = 2131099755;
    public static final int colorFFB9BEC1 = 2131099756;
    public static final int colorFFBBBBBB = 2131099757;
    public static final int colorFFBFBFBF = 2131099758;
    public static final int colorFFC8C8C8 = 2131099759;
    public static final int colorFFCACACA = 2131099760;
    public static final int colorFFCCCCCC = 2131099761;
    public static final int colorFFCECECE = 2131099762;
    public static final int colorFFD0D0D0 = 2131099763;
    public static final int colorFFD1DDED = 2131099764;
    public static final int colorFFD8D8D8 = 2131099765;
    public static final int colorFFD9DCF9 = 2131099766;
    public static final int colorFFDC785D = 2131099767;
    public static final int colorFFDEDEDE = 2131099768;
    public static final int colorFFE2E2E2 = 2131099769;
    public static final int colorFFE4E4E4 = 2131099770;
    public static final int colorFFE6E6E6 = 2131099771;
    public static final int colorFFE85959 = 2131099772;
    public static final int colorFFE8E8E8 = 2131099773;
    public static final int colorFFE8F2F8 = 2131099774;
    public static final int colorFFE9E9E9 = 2131099775;
    public static final int colorFFEBEFF0 = 2131099776;
    public static final int colorFFECECEC = 2131099777;
    public static final int colorFFEE686B = 2131099778;
    public static final int colorFFEEEEEE = 2131099779;
    public static final int colorFFEEF1F9 = 2131099780;
    public static final int colorFFEFF6FF = 2131099781;
    public static final int colorFFF0F0F0 = 2131099782;
    public static final int colorFFF19F39 = 2131099783;
    public static final int colorFFF1F1F1 = 2131099784;
    public static final int colorFFF1F5F9 = 2131099785;
    public static final int colorFFF2A33A = 2131099786;
    public static final int colorFFF2F2F2 = 2131099787;
    public static final int colorFFF2F3F5 = 2131099788;
    public static final int colorFFF2F5F8 = 2131099789;
    public static final int colorFFF2F8FF = 2131099790;
    public static final int colorFFF3F3F3 = 2131099791;
    public static final int colorFFF3F4F6 = 2131099792;
    public static final int colorFFF3F5FF = 2131099793;
    public static final int colorFFF4333C = 2131099794;
    public static final int colorFFF4F4F4 = 2131099795;
    public static final int colorFFF5F5F5 = 2131099796;
    public static final int colorFFF5F6F7 = 2131099797;
    public static final int colorFFF6F6F6 = 2131099798;
    public static final int colorFFF6F7F9 = 2131099799;
    public static final int colorFFF6F7FC = 2131099800;
    public static final int colorFFF7F7F7 = 2131099801;
    public static final int colorFFF8F8F8 = 2131099802;
    public static final int colorFFF9F9F9 = 2131099803;
    public static final int colorFFFAFBFF = 2131099804;
    public static final int colorFFFB483D = 2131099805;
    public static final int colorFFFC5F5F = 2131099806;
    public static final int colorFFFF4F58 = 2131099807;
    public static final int colorFFFF5C5D = 2131099808;
    public static final int colorFFFFA123 = 2131099809;
    public static final int colorFFFFFBF0 = 2131099810;
    public static final int colorFFFFFFFF = 2131099811;
    /**
     * colorPageBgEnd comes before colorPageBgStart only because "E" sorts before "S". List
     * position says nothing about how the two are used together.
     */
    public static final int colorPageBgEnd = 2131099812;
    public static final int colorPageBgStart = 2131099813;
    public static final int colorPrimary = 2131099814;
    public static final int colorPrimaryDark = 2131099815;
    public static final int colorRippleOnWhite = 2131099816;
    public static final int colorRvStatusTipTextColor = 2131099817;
    /**
     * colorWindowsBack is the last camel-case name. In character order uppercase letters come
     * before the underscore, so the names with underscores follow it.
     */
    public static final int colorWindowsBack = 2131099818;
    /**
     * color_index_bg_end and color_index_bg_start close the list because the underscore after
     * "color" sorts after every uppercase letter. Between the two, "end" again precedes "start"
     * alphabetically.
     */
    public static final int color_index_bg_end = 2131099819;
    public static final int color_index_bg_start = 2131099820;

    /**
     * The private constructor keeps the class a pure holder of constants.
     */
    private R$color() {
    }
}
