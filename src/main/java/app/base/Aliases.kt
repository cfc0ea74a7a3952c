package app.base

typealias BaseActivity = base.BaseActivity
typealias BaseFragment<B, A> = base.BaseFragment<B, A>
