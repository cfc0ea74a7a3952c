/*
 * Presents one task of the host lesson, chosen by index, as a forecast or a question. The layout
 * is the question layout only for kind 1. bindView takes the forecast path only for kind 0 and the
 * question path for every other kind. The constructor builds the two answer listeners up front,
 * and bindView attaches them to whichever buttons or images hold the right answer. content keeps
 * the task's forecast or question for the listeners, which read it through forecasting.
 */
package app.ui.handlers

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.dispatch.DelayedTask
import androidx.viewbinding.ViewBinding
import app.actions.MultiClickListener
import app.databinding.DetailsBindingBase
import app.databinding.ResultDialogBinding
import app.navigation.ActionDispatcher
import base.BaseFragment
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Forecasting
import com.melderex.testapp.models.SimpleQuestion
import com.melderex.testapp.models.Task
import com.melderex.testapp.ui.activities.ActivityLesson
import app.views.LayoutRunnable
import app.util.AppLog

class LessonTaskFragment(val index: Int, private val kind: Int) : BaseFragment<ViewBinding,ActivityLesson>(if (kind != 1) R.layout.fragment_forecast else R.layout.fragment_question) {
    /**
     * Set in bindView from hostActivity().lesson.tasks[index], so it is unreadable before the view
     * is bound.
     */
    lateinit var task: Task
    var content: Any? = null
    val firstClickListener: View.OnClickListener
    val secondClickListener: View.OnClickListener

    /** The forecast of a forecast task, under the name ForecastingClickListener reads. */
    val forecasting: Any?
        get() = content

    /**
     * Forecast tasks use ForecastingClickListener modes 1 and 0; questions use
     * LessonStepClickListener modes 1 and 2.
     */
    init {
        // For both kinds the first listener takes the right answer and the second the wrong one.
        if (kind != 1) {
            firstClickListener = ForecastingClickListener(this, 1)
            secondClickListener = ForecastingClickListener(this, 0)
        } else {
            firstClickListener = LessonStepClickListener(this, 1)
            secondClickListener = LessonStepClickListener(this, 2)
        }
    }

    override fun bindView(){
        when (kind) {
            0 -> {
                val binding = requireBinding() as ResultDialogBinding
                task = hostActivity().lesson.tasks[index]
                content = task!!.forecast
                binding.tvConditions.setText((content as Forecasting).conditions)
                binding.tvQuestion.setText((content as Forecasting).fQuestion)
                // With no picture, the image becomes INVISIBLE rather than GONE, so it still keeps
                // its space in the layout.
                if ((content as Forecasting).picture != null) {
                    AppLog.loadAssetImage(
                        binding.ivImg,
                        requireContext(),
                        "img/" + (content as Forecasting).picture!!
                    )
                } else {
                    binding.ivImg.setVisibility(View.INVISIBLE)
                }
                val isPut = (content as Forecasting).isToUp
                // When isToUp is true, Call takes the right-answer listener and Put the wrong one;
                // otherwise the two are swapped.
                if (isPut) {
                    binding.btPut.setOnClickListener(secondClickListener)
                    binding.btCall.setOnClickListener(firstClickListener)
                } else {
                    binding.btCall.setOnClickListener(secondClickListener)
                    binding.btPut.setOnClickListener(firstClickListener)
                }
                // Close gets its own ForecastingClickListener in mode 2.
                binding.icClose.setOnClickListener(ForecastingClickListener(this, 2))
            }

            else -> {
                val binding = requireBinding() as DetailsBindingBase
                task = hostActivity().lesson.tasks[index]
                content = task!!.question

                // The first icon uses LessonStepClickListener mode 0, apart from the two answer
                // listeners.
                binding.firstIcon.setOnClickListener(LessonStepClickListener(this, 0))

                // Every optional part starts hidden, and each one is shown below only when the
                // question carries matching data; secondText gets the explanation yet stays GONE
                // in this method.
                binding.thirdText.setVisibility(View.GONE)
                binding.fourthText.setVisibility(View.GONE)

                binding.secondText.setVisibility(View.GONE)
                binding.secondIcon.setVisibility(View.GONE)
                binding.thirdIcon.setVisibility(View.GONE)
                binding.topLayout.setVisibility(View.GONE)
                binding.bottomLayout.setVisibility(View.GONE)

                binding.firstText.setText((content as SimpleQuestion).question)
                binding.secondText.setText((content as SimpleQuestion).explanation)

                // Each image is loaded from the assets' img/ folder and made visible only when its
                // name is set.
                if ((content as SimpleQuestion).img1 != null) {
                    AppLog.showAssetImage(
                        binding.secondIcon,
                        requireContext(),
                        "img/" + (content as SimpleQuestion).img1
                    )
                    binding.secondIcon.setVisibility(View.VISIBLE)
                }

                if ((content as SimpleQuestion).img2 != null) {
                    AppLog.showAssetImage(
                        binding.thirdIcon,
                        requireContext(),
                        "img/" + (content as SimpleQuestion).img2
                    )
                    binding.thirdIcon.setVisibility(View.VISIBLE)
                }

                if ((content as SimpleQuestion).answers != null) {

                    // One ActionDispatcher in mode 4 is shared by every answer row's
                    // MultiClickListener.
                    val clickListener = ActionDispatcher(4, this, binding)

                    // The container stays INVISIBLE while its old rows are cleared and new ones
                    // added, so a second bind does not duplicate answers.
                    binding.topLayout.setVisibility(View.INVISIBLE)
                    (binding.topLayout as LinearLayout).removeAllViews()
                    for ((iA, answer) in (content as SimpleQuestion).answers!!.withIndex()) {

                        val viewItem = LayoutInflater.from(requireContext())
                            .inflate(R.layout.item_answer, null)

                        val tv_answer = viewItem.findViewById<TextView>(R.id.tv_answer)!!
                        val ll_answer = viewItem.findViewById<LinearLayout>(R.id.ll_answer)!!

                        viewItem.post(
                            LayoutRunnable(
                                viewItem,
                                1
                            )
                        )
                        tv_answer.post(ScrollRunnable(0, tv_answer, this))

                        ll_answer.setOnClickListener(
                            MultiClickListener(
                                tv_answer,
                                ll_answer,
                                this,
                                clickListener,
                                3
                            )
                        )

                        tv_answer.setText(answer.answer)
                        // The tag carries the answer's isRight flag on the text view for whatever
                        // reads it after a click.
                        tv_answer.setTag(answer.isRight)

                        (binding.topLayout as LinearLayout).addView(viewItem)
                    }

                    (binding.topLayout as LinearLayout).postDelayed(DelayedTask(binding, 23), 150L)

                    binding.topLayout.setVisibility(View.VISIBLE)
                }

                // red only relabels neutralButton, while green both relabels positiveButton and
                // reveals the bottom bar.
                if ((content as SimpleQuestion).red != null) {
                    binding.neutralButton.setText((content as SimpleQuestion).red)
                }
                if ((content as SimpleQuestion).green != null) {
                    binding.positiveButton.setText((content as SimpleQuestion).green)
                    binding.bottomLayout.setVisibility(View.VISIBLE)
                }

                // With rightFirst null, neither button gets a listener. With true, neutral and the
                // second image are right. With false, positive and the third image are right. The
                // images are wired only when img2 exists.
                if ((content as SimpleQuestion).rightFirst != null) {
                    if ((content as SimpleQuestion).rightFirst!!) {
                        binding.neutralButton.setOnClickListener(firstClickListener)
                        binding.positiveButton.setOnClickListener(secondClickListener)
                        if ((content as SimpleQuestion).img2 != null) {
                            binding.secondIcon.setOnClickListener(firstClickListener)
                            binding.thirdIcon.setOnClickListener(secondClickListener)
                        }
                    } else {
                        binding.positiveButton.setOnClickListener(firstClickListener)
                        binding.neutralButton.setOnClickListener(secondClickListener)
                        if ((content as SimpleQuestion).img2 != null) {
                            binding.secondIcon.setOnClickListener(secondClickListener)
                            binding.thirdIcon.setOnClickListener(firstClickListener)
                        }
                    }
                }
            }
        }
    }
}
