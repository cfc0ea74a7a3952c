/*
 * Holds the trade screen's state in a ViewModel, so it outlives the fragment's views.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the trade screen: tradeState is observed by the fragment, rate holds the latest price.
 */
class TradeViewModel : ViewModel() {
    /**
     * Typed as read-only LiveData, so observers cannot set it through this field.
     */
    val tradeState: LiveData<Any?> = MutableLiveData()

    var rate: RateData? = RateData()

    /** The latest price; update may be called from any thread. */
    class RateData : MutableLiveData<Float>() {
        // postValue hands the value to the main thread; when several posts land before it runs,
        // only the last is kept.
        fun update(value: Float) = postValue(value)
    }
}
