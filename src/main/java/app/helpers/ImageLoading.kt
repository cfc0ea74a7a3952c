package app.helpers

import android.content.Context
import android.widget.ImageView
import app.util.AppLog

/** Shows the image at assets/<path>. */
fun ImageView.loadImage(context: Context, path: String) = AppLog.loadAssetImage(this, context, path)
