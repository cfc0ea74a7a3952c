/*
 * Shows which welcome page is on screen by the alpha of its dot.
 */
package pager

import androidx.viewpager2.widget.ViewPager2
import app.databinding.AbstractViewPagerBinding
import app.ui.handlers.WelcomeFragment

/** Marks the dot of the shown welcome page; the other dots are dimmed. */
class PageChangeListener(
    val fragment: WelcomeFragment,
    val binding: AbstractViewPagerBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Dot i is matched to page i: on the last of three pages, dot 2 gets 1 and dots 0 and 1
        // get 0.3.
        for (i in 0 until binding.container.childCount) {
            binding.container.getChildAt(i).alpha = if (i == position) 1f else 0.3f
        }
    }
}
