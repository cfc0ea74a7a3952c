/*
 * Implemented by callers of StorageLoader.loadFromUrl to receive the result.
 */
package app.media

/** Receives the text of a Storage file, or the error that stopped its download. */
interface StorageListener {
    fun onSuccess(data: String)
    fun onFailure(e: Exception)
}
