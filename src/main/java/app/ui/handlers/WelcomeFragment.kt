/*
 * Builds the three-page welcome carousel, where each page pairs an image with a title and a
 * description. It also adds a row of grey indicator dots, one per page, to container. The
 * PageChangeListener receives the binding that holds those dots. The button and title text then
 * get their own click handlers.
 */
package app.ui.handlers

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.WelcomeScreenModel
import com.melderex.testapp.ui.activities.ActivityAuth
import app.databinding.AbstractViewPagerBinding
import base.BaseFragment
import adapters.ItemAdapter
import app.clicks.ButtonClickListener
import app.actions.ClickDispatcher
import pager.PageChangeListener

class WelcomeFragment : BaseFragment<AbstractViewPagerBinding, ActivityAuth>(R.layout.fragment_welcome){

    override fun setupViews() {
        val binding = this.binding

        val models = ArrayList<WelcomeScreenModel>()
                models.add(WelcomeScreenModel(
                    R.drawable.welcome1,
                    getString(R.string.welcome1),
                    getString(R.string.welcome1_desc),
                ))
                models.add(WelcomeScreenModel(
                    R.drawable.welcome2,
                    getString(R.string.welcome2),
                    getString(R.string.welcome2_desc),
                ))
                models.add(WelcomeScreenModel(
                    R.drawable.welcome3,
                    getString(R.string.welcome3),
                    getString(R.string.welcome3_desc),
                ))
                val adapter = ItemAdapter(models, 2)

                // one indicator dot per page
                val context = requireContext()
                // container is cleared first, so a repeated setupViews call does not stack extra
                // dots.
                binding.container.removeAllViews()
                val size = models.size
                for (i in 0 until size) {
                    val pagerCircle = ImageView(context)
                    // Each dot is ind_size square, with half that size as left and top padding.
                    // For example, 10 px gives 5 px of padding.
                    val px = context.resources.getDimensionPixelSize(R.dimen.ind_size)
                    pagerCircle.setImageResource(R.drawable.round_grey)
                    pagerCircle.scaleType = ImageView.ScaleType.FIT_XY
                    pagerCircle.layoutParams =
                        LinearLayout.LayoutParams(px, px)
                    pagerCircle.setPadding(px / 2, px / 2, 0, 0)
                    binding.container.addView(pagerCircle)
                }

                val viewPager = binding.viewPager
                viewPager.adapter = adapter
                viewPager.registerOnPageChangeCallback(
                    PageChangeListener(this, binding)
                )

                // A ViewPager2's first child is its internal RecyclerView. Turning off its
                // overscroll removes the edge effect when dragging past the first or last page.
                val recyclerView = viewPager.getChildAt(0)
                (recyclerView as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER


                val click11 = ButtonClickListener(9, binding, this)
                binding.button.setOnClickListener(click11)
                val click12 = ClickDispatcher(this, 11)
                binding.titleText.setOnClickListener(click12)
    }
}
