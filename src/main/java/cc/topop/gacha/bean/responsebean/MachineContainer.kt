/*
 * Groups machines, an optional topic and bonuses into one mutable container that implements
 * IObsured.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.base.IObsured

class MachineContainer : IObsured {
    var machines: List<Machine>? = null
    var topic: Topic? = null
    var bonus:List<Bonus>?=null
}
