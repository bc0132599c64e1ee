package cc.topop.gacha.common.interceptors

import cc.topop.gacha.data.http.ApiService

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 将请求的协议、主机和端口替换为当前的基础url
 */
class MoreBaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Keeps the path, query and fragment. Scheme, host and port come from ApiService.baseUrl,
        // which is read on every request; an unparsable baseUrl throws here.
        val oldRequest = chain.request()
        // 获取旧的HttpUrl
        val oldHttpUrl = oldRequest.url
        // 获取旧的Request的构建者
        val builder = oldRequest.newBuilder()
        // 解析当前的基础url
        val httpUrl = ApiService.baseUrl.toHttpUrlOrNull()!!
        //重建新的HttpUrl，需要重新设置的url部分
        val newBaseUrl = oldHttpUrl.newBuilder()
            .scheme(httpUrl.scheme)  //http协议如：http或者https
            .host(httpUrl.host)  //主机地址
            .port(httpUrl.port) //端口
            .build()
        //获取处理后的新newRequest
        val newRequest = builder.url(newBaseUrl).build()
        //发送新的请求
        return chain.proceed(newRequest)
    }
}
