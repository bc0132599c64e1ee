/*
 * Extension that turns a Retrofit HttpException into a WaitingParseException by reading the raw
 * error body and pulling out its JSON code field.
 */
package cc.topop.gacha.common.exception

import cc.topop.gacha.common.utils.TLog

import com.google.gson.Gson
import com.google.gson.JsonObject

import retrofit2.HttpException

fun HttpException.convertWaitingParseException():WaitingParseException{
    TLog.d("convertData","HttpException = ${this}")

    response()?.let {
        // use closes the body afterwards; string() consumes it, so it can be read only once.
        it.errorBody()?.use {
            val errorJsonStr = it.string()
            // Falls back to a code-less result when the body is not a JSON object
            return runCatching {
                val code = Gson().fromJson(errorJsonStr, JsonObject::class.java).get("code")?.asInt
                WaitingParseException(code,errorJsonStr)
            }.getOrNull() ?: WaitingParseException(null,errorJsonStr)
        }
    }
    // Reached only when there is no response or no error body, so both fields end up null.
    TLog.e("RxErrorHandler", " Error, msg = " + this.localizedMessage)
    return WaitingParseException(null,null)
}
