/*
 * Holds six integer constants, named for upload cancel, channel, failure, progress-format, success
 * and working strings, that other code reads as static fields.
 */
package game.hero.lib.upload.aws_cdn;

public final class R$string {

    /**
     * The private constructor keeps the class from being instantiated, so only its static fields
     * are used.
     */
    private R$string() {}

    static {
        // Each final field is assigned exactly once here, when the class is first initialized.
        string_aws_cdn_uload_cancel_title = 2131952078;
        string_aws_cdn_uload_channel = 2131952079;
        string_aws_cdn_uload_fail_title = 2131952080;
        string_aws_cdn_uload_progress_format = 2131952081;
        string_aws_cdn_uload_success_title = 2131952082;
        string_aws_cdn_uload_working_title = 2131952083;
    }

    public static final int string_aws_cdn_uload_fail_title;
    public static final int string_aws_cdn_uload_success_title;
    public static final int string_aws_cdn_uload_cancel_title;
    public static final int string_aws_cdn_uload_working_title;
    public static final int string_aws_cdn_uload_channel;
    public static final int string_aws_cdn_uload_progress_format;
}
