/*
 * Turns any Throwable into a user-facing message wrapped in Result, which can then show itself as
 * a short or long toast and returns itself so calls can chain. fromThrowable turns a string
 * resource into the fallback lambda for fromThrowableWithDefault. That method picks the text by
 * exception type: the ApiException's own msg, a shared timeout string for a
 * SocketTimeoutException, whether direct or wrapped in UrlIOException, and the fallback for
 * everything else.
 */
package app.common2

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import apierror.ApiException
import apierror.UrlIOException
import game.hero.ui.element.traditional.R
import java.net.SocketTimeoutException

/**
 * 统一异常 -> 用户提示映射。
 */
object ErrorMessageMapper {
    data class Result(val failMsg: String) {
         fun showToast(isShort: Boolean):Result {
            // true goes to showShortToast and false to showLongToast; either way the same Result
            // comes back, so the caller can keep chaining.
            if(isShort){
                 this.showShortToast()
            }else{
                this.showLongToast()
            }
           return this
        }

        fun showLongToast():Result{
            ToastUtils.showLong(this.failMsg)
            return this
        }
        fun showShortToast():Result{
            ToastUtils.showShort(this.failMsg)
            return this
        }
    }

    fun fromThrowableWithDefault(
        throwable: Throwable,
        default: () -> String
    ): Result {
        return Result(
            failMsg = when (throwable) {
                is ApiException -> {
                    throwable.msg
                }

                is SocketTimeoutException -> {
                    StringUtils.getString(R.string.string_common_http_timeout)
                }

                is UrlIOException -> {
                    // Only a wrapped timeout gets the timeout text. Any other wrapped cause uses
                    // the fallback, and the default lambda runs only in these fallback branches.
                    if (throwable.exception is SocketTimeoutException) {
                        // 内部异常为超时
                        StringUtils.getString(R.string.string_common_http_timeout)
                    } else {
                        default.invoke()
                    }
                }

                else -> default.invoke()
            }
        )
    }

    /**
     * 将任意 Throwable 转换为可展示的错误提示消息。
     *
     * @param throwable 需要解析的异常。
     * @param default 当无法匹配异常类型时使用的默认文案资源。
     * @return 用户可见的错误结果，可通过 showShortToast/showLongToast 直接展示。
     * 该方法只根据类型返回不同文案。
     */
    fun fromThrowable(throwable: Throwable, default: Int = R.string.string_common_failed): Result {
        return fromThrowableWithDefault(throwable){
            StringUtils.getString(default)
        }
    }
}
