/*
 * Sets up the course-pick screen by wiring the back label and three course blocks to click
 * handlers. It then either shows the subtitle on a first pick or highlights the current course's
 * block with a learned-progress line. The amount and action blocks use CoursePickClickListener
 * branches 1 and 2, which select the middle and pro courses, while the time block uses
 * ButtonClickListener with index 6.
 */
package app.ui.handlers

import base.BaseFragment
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.ui.activities.ActivityPickCourse
import databinding.FragmentCoursePickBinding
import app.clicks.ButtonClickListener

internal class CoursePickFragment : BaseFragment<FragmentCoursePickBinding, ActivityPickCourse>(R.layout.fragment_course_pick) {
    companion object {
        val requestCode = 0
    }
    override fun setupViews() {
        val binding: FragmentCoursePickBinding = requireBinding() as FragmentCoursePickBinding
        // When going back is not allowed, the label gets no click handler and all four of its
        // compound drawables are cleared.
        if ((parentActivity() as ActivityPickCourse).cantGoBack) {
            binding.minusLabel.apply {
                setCompoundDrawables(null, null, null, null)
            }
        }
        else binding.minusLabel.setOnClickListener(CoursePickClickListener(this, 0))
        binding.timeLayout.setOnClickListener(ButtonClickListener(6, this, binding))
        binding.amountLayout.setOnClickListener(CoursePickClickListener(this, 1))
        binding.actionLayout.setOnClickListener(CoursePickClickListener(this, 2))
        val double = requireBinding() as FragmentCoursePickBinding
        // A first pick shows the subtitle. Otherwise one course block is highlighted with the
        // learned progress.
        if ((parentActivity() as ActivityPickCourse).pickCourseFirst) {
            double.valueLabel.visibility = android.view.View.VISIBLE
        } else {
            // All completion texts are hidden and all backgrounds reset before at most one block
            // is highlighted below.
            double.timeValue.visibility = android.view.View.GONE
            double.amountValue.visibility = android.view.View.GONE
            double.plusLabel.visibility = android.view.View.GONE
            double.timeLayout.setBackgroundResource(R.drawable.rectangle_tbg)
            double.amountLayout.setBackgroundResource(R.drawable.rectangle_tbg)
            double.actionLayout.setBackgroundResource(R.drawable.rectangle_tbg)
            // -1 means no pro course index, which maps to the first course
            val courseNum = if (app().user().proCourseIndex == -1) 0 else
                app().user().proCourseIndex + 1

            // Otherwise courseNum is proCourseIndex + 1, so index 0 highlights the amount block
            // and index 1 the action block; values above 1 or below -1 match no case and every
            // block stays in its reset state.
            when(courseNum) {
                0 -> {
                    val colorBlue = requireContext().getColor(R.color.color_blue)
                    double.timeUnit.setTextColor(colorBlue)
                    // The text joins l_learned, the learned count, l_lessons_of and the size of
                    // completedLessonsGet() with single spaces; e.g. a learned count of 3 with 10
                    // lessons puts 3 after l_learned and 10 after l_lessons_of.
                    double.timeValue.text =
                        getString(R.string.l_learned) + " " + app().user()
                            .learnedCountGet() + " " + getString(R.string.l_lessons_of) + " " + app().user()
                            .completedLessonsGet().size
                    double.timeValue.visibility = android.view.View.VISIBLE
                    double.timeLayout.setBackgroundResource(R.drawable.rectangle_tbb)
                }
                1 -> {
                    val colorBlue = requireContext().getColor(R.color.color_blue)
                    double.amountUnit.setTextColor(colorBlue)
                    double.amountValue.text =
                        getString(R.string.l_learned) + " " + app().user()
                            .learnedCountGet() + " " + getString(R.string.l_lessons_of) + " " + app().user()
                            .completedLessonsGet().size
                    double.amountValue.visibility = android.view.View.VISIBLE
                    double.amountLayout.setBackgroundResource(R.drawable.rectangle_tbb)
                }
                2 ->
                {
                    val colorBlue = requireContext().getColor(R.color.color_blue)
                    // This case colours titleLabel rather than a unit label and shows the progress
                    // text in plusLabel.
                    double.titleLabel.setTextColor(colorBlue)
                    double.plusLabel.text =
                        getString(R.string.l_learned) + " " + app().user()
                            .learnedCountGet() + " " + getString(R.string.l_lessons_of) + " " + app().user()
                            .completedLessonsGet().size
                    double.plusLabel.visibility = android.view.View.VISIBLE
                    double.actionLayout.setBackgroundResource(R.drawable.rectangle_tbb)
                }
            }
            // valueLabel is shown only on a first pick, so it is hidden in this path.
            double.valueLabel.visibility = android.view.View.GONE
        }
    }
}
