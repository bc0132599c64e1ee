/*
 * Wraps a string-keyed map in a Serializable object; the map's values must be serializable too for
 * that to succeed.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable
import java.util.HashMap

data class MachineParams(
    val map: HashMap<String, Any>
) : Serializable
