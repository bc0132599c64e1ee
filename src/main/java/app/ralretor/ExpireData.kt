/*
 * Pairs a nullable expiry value with a nullable TextView.
 */
package app.ralretor

import android.widget.TextView

data class ExpireData(val expire: Long?, val textView: TextView?)
