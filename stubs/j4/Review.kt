/* Bridge: the R8 name under which the code holds the Play In-App Review manager (served library). */
package j4

typealias b_2 = com.google.android.play.core.review.ReviewManager
