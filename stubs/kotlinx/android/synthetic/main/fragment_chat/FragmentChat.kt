// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_chat: its views by id, looked up on the Fragment.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_chat

val androidx.fragment.app.Fragment.recy_data: androidx.recyclerview.widget.RecyclerView
    get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(cc.topop.gacha.R.id.recy_data)

val androidx.fragment.app.Fragment.letter_emoji_view: cc.topop.gacha.ui.widget.LetterEmojiView
    get() = view!!.findViewById<cc.topop.gacha.ui.widget.LetterEmojiView>(cc.topop.gacha.R.id.letter_emoji_view)
