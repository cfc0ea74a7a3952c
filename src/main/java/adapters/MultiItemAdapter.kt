/*
 * Renders one of three row kinds: currencies, lessons or tasks. The kind is fixed for the whole
 * adapter by the viewType given at construction, not chosen per position. A lesson row builds a
 * nested MultiItemAdapter of the task kind over its own tasks. So the same class is used at two
 * levels, and each level has its own click function. The single stored function is cast to the
 * type each holder expects only when a holder is created.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Lesson
import com.melderex.testapp.models.Task
import com.melderex.testapp.models.UserCurrency

import app.actions.IndexedClickListener
import app.callbacks.TaskLaunchFunction
import app.clicks.ButtonClickListener
import app.databinding.CurrencyRowBinding
import app.databinding.RewardLayoutBinding
import app.databinding.TasksBindingBase
import app.ui.handlers.LessonLaunchFunction

import compat.ColorResources


import app.util.AppLog

/**
 * The private constructor takes any Function so that both public constructors can pass their
 * different callback kinds.
 */
class MultiItemAdapter private constructor(
    private val items: List<Any>,
    private val onContinue: Function<*>,
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A lesson list always gets the lesson layout.
     */
    constructor(items: ArrayList<Lesson>, onClick: LessonLaunchFunction) : this(items, onClick, VIEW_TYPE_PAIRS)

    /**
     * The callback is up-cast so that this call resolves to the private constructor. The
     * function's real type must match the cast in onCreateViewHolder for the chosen viewType.
     */
    constructor(items: List<Any>, onContinue: Function1<*, *>, viewType: Int) : this(items, onContinue as Function<*>, viewType)

    /**
     * Every branch returns items.size, so the view type does not change the count.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            VIEW_TYPE_USERS -> items.size
            VIEW_TYPE_PAIRS -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch depends on the adapter's viewType, not the position. For a value outside the
        // three constants, nothing is bound.
        when (viewType) {
            VIEW_TYPE_USERS -> {
                val vh = holder as CurrencyViewHolder
                val item = items[position] as UserCurrency
                vh.binding.tvCurrency.text = item.label
                // The drawable name comes from the type: lowercased, with hyphens removed. For
                // example, "AB-C" becomes "ic_currency_abc".
                vh.binding.ivCur1.setImageResource(
                    AppLog.imageResourceId(vh.binding.ivCur1.context, "ic_currency_" + item.type.lowercase().replace("-", ""))
                )

                if (item.active) {
                    // INVISIBLE rather than GONE, so the label's space stays and rows line up.
                    vh.binding.tvActive.visibility = View.INVISIBLE
                    vh.binding.root.setAlpha(1f)
                    vh.binding.root.isEnabled = true
                } else {
                    // Inactive currencies are dimmed to half opacity and disabled, so they are not
                    // meant to respond to taps.
                    vh.binding.tvActive.visibility = View.VISIBLE
                    vh.binding.root.setAlpha(0.5f)
                    vh.binding.root.isEnabled = false
                }

                vh.binding.root.setOnClickListener(
                    ButtonClickListener(
                        3,
                        vh,
                        item
                    )
                )
            }
            VIEW_TYPE_PAIRS -> {
                val vh = holder as WelcomeViewHolder
                val item = items[position] as Lesson
                vh.binding.nameText.text = item.title
                vh.binding.subtitleText.text = item.description
                // A fresh layout manager and a nested task adapter are set on every bind, because
                // a recycled holder may have shown a different lesson.
                vh.binding.tasksList.layoutManager = LinearLayoutManager(vh.binding.tasksList.context)
                // The lesson's position is passed in, so a task tap can identify its parent
                // lesson.
                val onTaskContinue = TaskLaunchFunction(
                    position = position,
                    4,
                    viewHolder = vh
                )
                vh.binding.tasksList.adapter = MultiItemAdapter(item.tasks, onTaskContinue, VIEW_TYPE_CHANEL)

                // The mark is reset first. Otherwise a recycled holder would keep the mark from an
                // earlier lesson.
                vh.binding.learnedMarkText.visibility = View.INVISIBLE

                // When tasks exist, the mark depends only on all of them being complete. For
                // example, with 3 tasks of which 2 are complete, it stays hidden even if the
                // lesson itself is complete. The lesson's own flag is used only when it has no
                // tasks.
                if (item.tasks.isNotEmpty()) {
                    if (item.tasks.all { it.isComplete }) {
                        vh.binding.learnedMarkText.visibility = View.VISIBLE
                    }
                } else if (item.isComplete) {
                    vh.binding.learnedMarkText.visibility = View.VISIBLE
                }

                // The current lesson is tinted blue, and every other lesson dark.
                val cardBgColor = if (item.isCurrent) R.color.color_blue else R.color.color_dark
                vh.binding.nameText.setBackgroundResource(R.drawable.rectangle_reward)
                vh.binding.nameText.backgroundTintList = vh.context.getColorStateList(cardBgColor)
                // Rows are dimmed to 0.6 only when neither current nor complete.
                vh.binding.nameText.alpha = if (!item.isCurrent && !item.isComplete) 0.6f else 1.0f
                vh.binding.subtitleText.alpha = if (!item.isCurrent && !item.isComplete) 0.6f else 1.0f
                vh.binding.root.setOnClickListener(
                    IndexedClickListener(
                        position,
                        1,
                        vh
                    )
                )
            }
            VIEW_TYPE_CHANEL -> {
                val vh = holder as WelcomeListViewHolder
                val item = items[position] as Task
                vh.binding.rewardText.setBackgroundResource(R.drawable.rectangle_reward)
                vh.binding.nameText.text = item.title
                // For example, a reward of 5 shows as "5$".
                vh.binding.rewardText.text = "${item.reward}$"

                if (item.isCurrent) {
                    vh.binding.root.backgroundTintList =
                        vh.binding.root.context.getColorStateList(R.color.color_blue)
                    vh.binding.rewardText.backgroundTintList =
                        vh.binding.root.context.getColorStateList(R.color.color_blue_white)
                } else {
                    vh.binding.root.backgroundTintList =
                        vh.binding.root.context.getColorStateList(R.color.color_dark_gray)
                    vh.binding.rewardText.backgroundTintList =
                        vh.binding.root.context.getColorStateList(R.color.color_grey)
                }

                // This runs after the current and non-current tinting, so a complete task always
                // gets a green reward tint whatever its current flag.
                if (item.isComplete) {
                    vh.binding.rewardText.backgroundTintList =
                        ColorResources.getColorStateList(vh.binding.rewardText.context, R.color.color_green)
                }


                // As with lessons, only tasks that are neither current nor complete are dimmed.
                vh.binding.root.alpha = if (!item.isCurrent && !item.isComplete) 0.6f else 1.0f
                vh.binding.root.setOnClickListener(
                    IndexedClickListener(
                        position,
                        2,
                        vh
                    )
                )
            }
        }
    }

    /**
     * The type argument is ignored, and the holder kind follows the adapter's viewType. Function
     * parameter types are erased at runtime, so a mismatched callback is only caught when it is
     * invoked with the wrong values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_USERS -> CurrencyViewHolder(
                DataBindingUtil.inflate<CurrencyRowBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_currency,
                    parent,
                    false
                ), items, onClick = onContinue as (UserCurrency) -> Unit
            )
            VIEW_TYPE_PAIRS -> WelcomeViewHolder(
                parent.context,
                DataBindingUtil.inflate<TasksBindingBase>(LayoutInflater.from(parent.context), R.layout.item_lesson, parent, false), onContinue = onContinue as (Any?, Int) -> Unit
            )
            VIEW_TYPE_CHANEL -> WelcomeListViewHolder(
                DataBindingUtil.inflate<RewardLayoutBinding>(LayoutInflater.from(parent.context), R.layout.item_task, parent, false), items, onContinue = onContinue as (Any?) -> Unit
            )
            else -> { WelcomeViewHolder(
                parent.context,
                DataBindingUtil.inflate<TasksBindingBase>(LayoutInflater.from(parent.context), R.layout.item_lesson, parent, false), onContinue = onContinue as (Any?, Int) -> Unit
            )
            }
        }
    }

    /**
     * These values are fixed per adapter instance, and getItemViewType is not overridden.
     */
    companion object {
        val VIEW_TYPE_USERS = 1
        val VIEW_TYPE_PAIRS = 2
        val VIEW_TYPE_CHANEL = 0}
}
