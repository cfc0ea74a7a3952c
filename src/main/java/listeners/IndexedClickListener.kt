package listeners

/** The app's multi-kind button listener, under the name CoursePickFragment uses (kind 6: elementary course). */
typealias IndexedClickListener = app.clicks.ButtonClickListener
