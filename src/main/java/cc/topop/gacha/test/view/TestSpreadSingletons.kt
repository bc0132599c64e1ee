package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the test spread screen
@Suppress("UNCHECKED_CAST")
object TestSpreadSingletons {
    /**
     * Each key here is repeated as the first traceEventStart argument inside its block object, so
     * change both together. tracked is false because each block is a stateless object that never
     * changes.
     */
    val `lambda-1`: (Composer, Int) -> Unit = composableLambdaInstance(
        -1787570217,
        false,
        TestTitleLambda
    ) as (Composer, Int) -> Unit
    val `lambda-2`: (Composer, Int) -> Unit = composableLambdaInstance(
        1616885497,
        false,
        BackIconLambda
    ) as (Composer, Int) -> Unit
    /**
     * Function types are erased, so this cast never checks arity. A block with the wrong parameter
     * list would fail only when the lambda is invoked.
     */
    val `lambda-3`: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
        -1493685830,
        false,
        UploadDeviceButtonLambda
    ) as (RowScope, Composer, Int) -> Unit
    val `lambda-4`: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
        1770508337,
        false,
        NotchCheckButtonLambda
    ) as (RowScope, Composer, Int) -> Unit
    val `lambda-5`: (Composer, Int) -> Unit = composableLambdaInstance(
        -92422556,
        false,
        ChannelInputHintLambda
    ) as (Composer, Int) -> Unit
    val `lambda-6`: (Composer, Int) -> Unit = composableLambdaInstance(
        1078786115,
        false,
        ExampleBrandLambda
    ) as (Composer, Int) -> Unit
    val `lambda-7`: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
        -1258388174,
        false,
        RetryUploadButtonLambda
    ) as (RowScope, Composer, Int) -> Unit
    val `lambda-8`: (Composer, Int) -> Unit = composableLambdaInstance(
        -235216293,
        false,
        ManualChannelLambda
    ) as (Composer, Int) -> Unit
    val `lambda-9`: (Composer, Int) -> Unit = composableLambdaInstance(
        14884986,
        false,
        ExampleChannelListLambda
    ) as (Composer, Int) -> Unit
    val `lambda-10`: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
        7682611,
        false,
        SaveChannelButtonLambda
    ) as (RowScope, Composer, Int) -> Unit
}
