package screens

/** The forecast / question task screen, under the name ActivityLesson uses. */
typealias LessonStepFragment = app.ui.handlers.LessonTaskFragment
