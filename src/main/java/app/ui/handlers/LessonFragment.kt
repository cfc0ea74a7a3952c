/*
 * Loads the current lesson's article into a WebView and wires the complete button and close icon
 * to LessonClickListener branches 0 and 1. Failing to get the binding or either view returns
 * early, and any later exception is caught, so the screen may end up partly wired. The no-argument
 * constructor sets taskIndex to -1, and LessonClickListener reads it to pick which quiz, if any,
 * to open.
 */
package app.ui.handlers

import base.BaseFragment
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.ui.activities.ActivityLesson
import databinding.FragmentLessonBinding
import app.util.AppLog
import utils.ListUtils

class LessonFragment(
    val taskIndex: Int
) : BaseFragment<FragmentLessonBinding, ActivityLesson>(R.layout.fragment_lesson) {
    internal constructor() : this(-1)
    companion object {
        val instanceCount = 0
    }
    /**
     * LessonWebViewClient matches link URLs against these two substrings.
     */
    val siteFilter = "sites.google"
    val tradingTag = "openTradingSimulatorTag"
    override fun setupViews() {
        val binding = try {
            requireBinding() as FragmentLessonBinding
        }
        catch (e: Exception) {
            return
        }
        val completeButton = try {
            binding.completeButton
        }
        catch (e: Exception) {
            return
        }
        val webView = try {
            binding.articleWebView
        }
        catch (e: Exception) {
            return
        }
        try {
            completeButton.setOnClickListener(LessonClickListener(this, 0))
            webView.webViewClient = LessonWebViewClient(this, binding)
            AppLog.log("parentActivity.lesson.articleUrl url: ${(parentActivity() as ActivityLesson).lesson.articleUrl}")
            webView.loadUrl((parentActivity() as ActivityLesson).lesson.articleUrl)

            // Same last-lesson test as LessonClickListener; here it only changes the close icon's
            // content description.
            val isLastLesson =
                ListUtils.lastIndex(app().lessons) == (parentActivity() as ActivityLesson).lessonIndex && (parentActivity() as ActivityLesson).lesson
                    .tasks
                    .isEmpty()
            val closeIcon = binding.closeIcon
            if (isLastLesson) {
                closeIcon.contentDescription = getString(R.string.clear)
            }
            closeIcon.setOnClickListener(LessonClickListener(this, 1))
        } catch (e: Exception) {
            // setup failures are ignored
        }
    }
}
