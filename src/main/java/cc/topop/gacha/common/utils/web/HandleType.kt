/*
 * Request kinds that WebViewJsUtils.handleJsInfo picks from a URL, with TypeDefault when none
 * matches.
 */
package cc.topop.gacha.common.utils.web

enum class HandleType {
    TypeDefault,
    TypeGetUserInfo,
    TypeShareImage,
    TypeGetDeviceInfo,
    TypeDeposit
}
