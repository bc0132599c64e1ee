/*
 * Adds nothing to BaseViewHolder; MultiTypeMachineAdapter uses it for type-108 empty rows.
 */
package app.noob.adapter

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class EmptyViewHolder(view: View) : BaseViewHolder(view) {

}
