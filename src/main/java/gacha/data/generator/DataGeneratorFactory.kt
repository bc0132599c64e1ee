/*
 * Picks a data generator: either a recommendation generator filled with the given response, or a
 * machine-list generator chosen by an integer type.
 */
package gacha.data.generator

import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.data.generator.IDataGenerating
import ouqi.recommend.OuQiDataGenerator

object DataGeneratorFactory {


    fun createRecommendGenerator(ouQiRecommendResponse: OuQiRecommendResponse): IDataGenerating<String> {
        val generator = OuQiDataGenerator()
        generator.recommendResponse = ouQiRecommendResponse
        return generator
    }


    /**
     * Only 0 selects date grouping; every other value gets the pass-through generator.
     */
    fun createMachineGenerator(type: Int): IDataGenerating<LocalMachine> {
        if (type == 0) {
            return MachineGroupGenerator()
        }
        return IdentityDataGenerator()

    }
}
