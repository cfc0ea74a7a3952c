package app.ui.handlers

/** The forecast / question task screen, under the name LessonClickListener uses. */
typealias LessonStepFragment = LessonTaskFragment
