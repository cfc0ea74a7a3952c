/*
 * Turns edit-field changes into messages on a main-thread Handler, so the check runs after the
 * text change has finished rather than inside the watcher.
 */
package app.media

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Asks callback to check the field after each change, by a message (what = 0) on the main thread,
 * so the callback may change the field's text. With sendWhenEmpty false an empty field is not sent.
 */
class ValidatingTextWatcher(
    callback: Handler.Callback,
    private val field: EditText,
    private val sendWhenEmpty: Boolean
) : TextWatcher {
    /**
     * Bound to the main looper, so callback runs on the main thread whichever thread creates the
     * watcher.
     */
    private val handler = Handler(Looper.getMainLooper(), callback)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Reads the field itself rather than s when checking for empty text.
        if (!sendWhenEmpty && field.text.isEmpty()) return
        // Each change queues its own message, so several quick edits give several checks.
        handler.sendEmptyMessage(0)
    }
}
