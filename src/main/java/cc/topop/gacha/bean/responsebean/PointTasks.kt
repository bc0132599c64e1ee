/*
 * Holds a list of tasks and a points total, both nullable.
 */
package cc.topop.gacha.bean.responsebean

class PointTasks {
    var tasks: List<Task>? = null
    var points: Int? = null
}
