package app.ui.handlers

/** The lesson launcher, under the name LearnFragment uses. */
typealias AnimBuilder = LessonLaunchFunction
