package app.ui.handlers

/** The quiz / practice result screen, under the name the task screens use. */
typealias LessonResultFragment = fragments.LessonFinishedFragment
