/*
 * Points the note dialog at the shared close callback from DialogDefaults.
 */
package listeners

import app.auth.DialogDefaults

/** Close callbacks of dialogs that need no action on close. */
object DialogActions {
    val onNoteClose = DialogDefaults.onClose
}
