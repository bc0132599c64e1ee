/*
 * Holds an optional QR code string and a manual_verify flag that defaults to false.
 */
package cc.topop.gacha.bean.requestv4

class ExhibitionSessionVerifyRequest(
    val qrcode: String?,
    val manual_verify:Boolean = false
)
