/* Bridge: the R8 name under which the code holds the Play In-App Review info (served library). */
package o8

typealias b_2 = com.google.android.play.core.review.ReviewInfo
