package textwatcher

import android.text.Editable
import android.text.TextWatcher
import com.dorridex.matcher.ui.game.pregame.join.GameJoinFragment

/**
 * Enables the join screen's join button (kind 1) while the code field holds some text.
 */
class UserNameTextWatcher(
    private val kind: Int,
    private val fragment: GameJoinFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.binding?.joinButton?.isEnabled = !s.isNullOrBlank()
    }
}
