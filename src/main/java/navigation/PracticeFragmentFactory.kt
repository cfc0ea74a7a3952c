/*
 * Builds the practice screen with its task number placed in the fragment's arguments.
 */
package navigation

import android.os.Bundle
import app.ui.handlers.PracticeFragment

object PracticeFragmentFactory {
    /** The practice screen for task taskNum of the current lesson. */
    fun create(taskNum: Int): PracticeFragment = PracticeFragment().apply {
        // Fragment arguments survive recreation, and the fragment must read the same "taskNum"
        // key.
        arguments = Bundle().apply { putInt("taskNum", taskNum) }
    }
}
