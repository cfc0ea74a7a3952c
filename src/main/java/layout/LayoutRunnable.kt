package layout

typealias LayoutRunnable = app.views.LayoutRunnable
