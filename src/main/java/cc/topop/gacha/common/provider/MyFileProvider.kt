/*
 * Exposes the androidx FileProvider through an app-specific subclass that adds no behaviour.
 */
package cc.topop.gacha.common.provider

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider() {
}
