/*
 * Invoking it runs requestReview on the host activity of the given settings fragment.
 */
package app.ui.handlers

import app.utils.requestReview

/** Kind 0: after a good rating in Settings, the Play in-app review opens. */
class RateAppAction(val fragment: SettingsFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.hostActivity().requestReview()
    }
}
