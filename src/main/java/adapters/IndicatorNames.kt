package adapters

import com.melderex.testapp.models.Ind

/** Index of the indicator's title and description in R.array.inds_titles / inds_descs. */
val Ind.stringResIndex get() = getStringResIndex()
