/*
 * Holds an error code and raw error JSON, deserialized on demand by exceptionBean.
 */
package cc.topop.gacha.common.exception

import cc.topop.gacha.common.utils.fromGson

data class WaitingParseException(val code: Int?, val error_json:String?){
    fun <T> exceptionBean(classOfT: Class<T>):T?{
        // Returns null without parsing when no error JSON was captured.
        return error_json?.fromGson(classOfT)
    }
}
