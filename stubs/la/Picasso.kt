/* Bridge: the R8 names under which the code calls Picasso (served library): w_2.d() is Picasso.get(), c0_2(picasso, uri).a(view) is picasso.load(uri).into(view). */
package la

import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Picasso

object w_2 {
    @JvmStatic
    fun d(): Picasso = Picasso.get()
}

class c0_2(private val picasso: Picasso, private val uri: Uri?) {
    fun a(target: ImageView) {
        picasso.load(uri).into(target)
    }
}
