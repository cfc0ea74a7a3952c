package databinding

/** Binding of fragment_lesson (the article screen). */
typealias FragmentLessonBinding = app.databinding.ArticleBindingBase
