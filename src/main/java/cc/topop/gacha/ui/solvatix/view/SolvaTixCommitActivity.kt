/*
 * Shows the payment screen by placing SolvaTixCommitDialogFragment into R.id.content as a normal
 * fragment. It copies the "data" PayDataIntent extra into that fragment's arguments under the same
 * key. If the extra is missing or has another type, the cast throws, the catch yields null, and
 * the fragment gets a null argument.
 */
package cc.topop.gacha.ui.solvatix.view

import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.databinding.ActivityItemSolvaTixCommitBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import kotlin.LazyThreadSafetyMode

class SolvaTixCommitActivity : BaseActivity() {

    private var payDataIntent: PayDataIntent? = null
    /**
     * The first access, from getPageView, inflates the binding; NONE skips locking, so the binding
     * must be read from one thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SolvaTixCommitBindingProvider(this)() as ActivityItemSolvaTixCommitBinding
    }

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        payDataIntent = try {
            intent.getSerializableExtra("data") as PayDataIntent
        } catch (e: Throwable) {
            null
        }
        binding.inclTitle.titleText.text = "付款"
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                SolvaTixCommitDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            "data",
                            payDataIntent
                        )
                    }
                }
            )
            .commit()
    }
}
