package app.core

/**
 * The scheduling the use cases are built with; they run on the coroutine context of their base.
 */
class AppSchedulers
