package cc.topop.gacha

import android.view.LayoutInflater
import cc.topop.gacha.databinding.UpgradeDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The first commit's view binding inflates its layout from the linked resources, with the ids its R pieces give. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // resources only: no need for the app's start-up
class ResourcePipelineTest {
    @Test fun bindingInflatesItsLayoutWithPinnedIds() {
        val ctx = RuntimeEnvironment.getApplication()
        val binding = UpgradeDialogBinding.inflate(LayoutInflater.from(ctx))
        // R$id.java of the first commit: tv_confirm_txt = 2131364186; MineAddressAdapter passes 2131363636 (picker_month)
        assertEquals(2131364186, R.id.tv_confirm_txt)
        assertEquals(2131363636, R.id.picker_month)
        assertSame(binding.tvConfirmTxt, binding.root.findViewById(2131364186))
        assertSame(binding.conAlertDlgRoot, binding.root.findViewById(R.id.con_alert_dlg_root))
    }
}
