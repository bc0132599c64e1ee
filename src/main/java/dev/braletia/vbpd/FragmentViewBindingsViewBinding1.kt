/*
 * Returns a fragment's view through requireView, which throws if none exists.
 */
package dev.braletia.vbpd

import android.view.View
import androidx.fragment.app.Fragment

internal object FragmentViewBindingsViewBinding1 : (Fragment) -> View {
    override fun invoke(fragment: Fragment): View = fragment.requireView()
}
