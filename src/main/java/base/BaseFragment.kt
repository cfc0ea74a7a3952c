/*
 * Serves as the base of the screen fragments. onCreateView inflates the layout and keeps it as
 * binding. onViewCreated then calls six empty hooks in a fixed order (setupViews, setupScreen,
 * bindView, init, bindAndLogCompletion, setupContent), so a subclass can rely on the earlier hooks
 * having run. The many accessors are aliases for the host activity cast to A, or for the
 * application.
 */
package base

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.network.ApiClient
import com.melderex.testapp.MyApp

/**
 * Base of every screen fragment: inflates the layout given to the constructor through
 * DataBinding into binding, and runs the screen's set-up hook once the view exists.
 */
abstract class BaseFragment<B : ViewBinding, A : BaseActivity>(@LayoutRes private val layoutRes: Int) : Fragment() {

    /**
     * This is assigned in onCreateView and reused after that; reading it earlier throws.
     */
    lateinit var binding: B

    /**
     * Each fragment creates its own ApiClient on first use.
     */
    val apiClient: ApiClient by lazy { ApiClient() }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false lets the fragment manager attach the root itself. The cast to B is
        // unchecked, so B must match the layout's generated binding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false) as B
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupScreen()
        bindView()
        init()
        bindAndLogCompletion()
        setupContent()
    }

    /** Set-up hooks: each screen overrides the one it uses. */
    open fun setupViews() {}
    open fun setupScreen() {}
    open fun bindView() {}
    open fun init() {}
    open fun bindAndLogCompletion() {}
    open fun setupContent() {}

    fun binding(): B = binding
    fun requireBinding(): B = binding

    @Suppress("UNCHECKED_CAST")
    fun hostActivity(): A = requireActivity() as A
    fun getHostActivity(): A = hostActivity()
    fun parentActivity(): A = hostActivity()
    fun requireHostActivity(): A = hostActivity()
    fun activity(): A = hostActivity()
    fun lessonActivity(): A = hostActivity()

    /**
     * This is the nullable form: null while detached, whereas app() throws through
     * requireActivity.
     */
    val app: MyApp?
        get() = activity?.application as MyApp?

    fun app(): MyApp = requireActivity().application as MyApp
    fun myApp(): MyApp = app()
    fun viewModel(): MyApp = app()
    fun model(): MyApp = app()

    /**
     * This is read through app(), so it throws while detached.
     */
    val prefs: SharedPreferences
        get() = app().preferences

    fun prefs(): SharedPreferences = prefs

    /** Shows another fragment in the host's container. */
    fun openFragment(fragment: Fragment, addToBackStack: Boolean) {
        // Goes through BaseActivity.showFragment, so it replaces the nav_host_fragment content and
        // commits with state loss allowed.
        hostActivity().showFragment(fragment, addToBackStack)
    }

    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) = openFragment(fragment, addToBackStack)
    fun navigate(fragment: Fragment, addToBackStack: Boolean) = openFragment(fragment, addToBackStack)
}
