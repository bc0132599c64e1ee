/*
 * Reads one dimension resource, falling back to 0f without an application.
 */
package app.gacha.machine

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R

class ListDimens {

    val dp12 = GachaApplication.application?.resources?.getDimension(R.dimen.dp_12) ?: 0f
}
