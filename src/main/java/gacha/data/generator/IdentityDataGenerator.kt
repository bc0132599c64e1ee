/*
 * Pass-through machine generator that returns the very list it receives, unchanged and uncopied.
 */
package gacha.data.generator

import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.data.generator.IDataGenerating

class IdentityDataGenerator : IDataGenerating<LocalMachine> {
    override fun getGeneratingData(mList: List<LocalMachine>): List<LocalMachine> {
        return mList
    }
}
