/*
 * Turns a BaseException into user-facing text, replacing known error codes with localized resource
 * strings and otherwise passing the exception's own message through.
 */
package cc.topop.gacha.common.exception

import android.content.Context
import android.text.TextUtils

import cc.topop.gacha.R

/**
 * 通过错误的类型返回相应的错误信息
 */
object ErrorMessageFactory {

    /**
     * Starts from displayMessage and overwrites it only for the listed codes; an unlisted code
     * returns that message unchanged, possibly null.
     */
    fun create(context: Context, exception: BaseException): String? {

        var message: String? = exception.displayMessage

        when (exception.code) {
            // Transport and parsing failure codes discard displayMessage in favour of a fixed
            // string.
            BaseException.HTTP_ERROR -> message = context.resources.getString(R.string.error_http)
            BaseException.JSON_ERROR -> message = context.resources.getString(R.string.error_server)
            BaseException.SOCKET_TIMEOUT_ERROR -> message =
                context.resources.getString(R.string.error_socket_timeout)
            BaseException.SOCKET_ERROR -> message =
                context.resources.getString(R.string.error_socket_unreachable)
            // Server text wins for 400: a displayMessage of "coupon expired" is returned as is,
            // while null or "" becomes error_http_400.
            BaseException.ERROR_HTTP_400 -> {
                if (TextUtils.isEmpty(message))
                    message = context.resources.getString(R.string.error_http_400)
            }
            BaseException.ERROR_HTTP_403 ->
                message = context.resources.getString(R.string.error_http_403)
            BaseException.ERROR_HTTP_404 ->
                message = context.resources.getString(R.string.error_http_404)
            BaseException.ERROR_HTTP_415 ->
                message = context.resources.getString(R.string.error_http_415)
            // Same rule as 400, but tested on exception.displayMessage, which still equals message
            // at this point.
            BaseException.ERROR_HTTP_500 -> {
                if (TextUtils.isEmpty(exception.displayMessage))
                    message = context.resources.getString(R.string.error_http_500)
            }
            BaseException.ERROR_HTTP_502 ->
                message = context.resources.getString(R.string.error_http_502)
            // 401 reuses the error_token string that ERROR_TOKEN also maps to.
            BaseException.ERROR_HTTP_401 ->
                message = context.resources.getString(R.string.error_token)
            BaseException.ERROR_API_SYSTEM ->
                message = context.resources.getString(R.string.error_system)
            BaseException.ERROR_API_ACCOUNT_FREEZE ->
                message = context.resources.getString(R.string.error_account_freeze)
            BaseException.ERROR_API_NO_PERMISSION ->
                message = context.resources.getString(R.string.error_api_no_perission)
            BaseException.ERROR_API_LOGIN ->
                message = context.resources.getString(R.string.error_login)
            BaseException.ERROR_TOKEN ->
                message = context.resources.getString(R.string.error_token)
            // NO_DATA maps to the no_data string even when a message was supplied.
            BaseException.NO_DATA ->
                message = context.resources.getString(R.string.no_data)
        }

        return message
    }
}
