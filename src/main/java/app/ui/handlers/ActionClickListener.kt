/*
 * Routes clicks on the learn screen by mode. Modes 0 and 1 show the practice-money disclaimer, and
 * any other mode opens the banner's URL in a viewing activity, but only when a URL is set.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.view.View

internal class ActionClickListener(private val learnFragment: LearnFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                learnFragment.showDisclaimer()
            }
            1 -> {
                learnFragment.showDisclaimer()
            }
            else -> {
                if (learnFragment.app().banner.url != null) {
                    val url: String = learnFragment.app().banner.url!!
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    learnFragment.startActivity(intent)
                }
            }
        }
    }
}
