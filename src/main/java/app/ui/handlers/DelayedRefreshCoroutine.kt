package app.ui.handlers

import kotlinx.coroutines.delay

// Waits two seconds, then shows the next question.
suspend fun delayedRefresh(self: QuizFragment) {
    delay(2000)
    // Increment before showQuestion, which opens the result screen once the index reaches the
    // question count.
    self.questionIndex++
    self.showQuestion()
}
