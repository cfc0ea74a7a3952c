// Plain declarations for Material TextInputLayout end-icon delegates (clear text, dropdown, password toggle) as
// the library kinds of app/actions/ClickDispatcher.kt and app/actions/AnimatorUpdateDispatcher.kt use them.
package textfield

import android.view.View
import android.widget.EditText

interface ClearableField {
    val input: EditText?
    fun refresh()
}

interface FadeTarget {
    val view: View
    fun toggle()
}

interface PasswordToggle {
    val field: EditText?
    fun refresh()
}
