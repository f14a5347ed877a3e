package app.livedata

/**
 * The state of a request as the screens observe it: loading, its result, or an error with the
 * message to show and an optional retry.
 */
sealed class Resource<out T> {
    /**
     * Loading can carry earlier data, so a screen can keep showing it while refreshing.
     */
    class LoadingResource<out T>(val data: T? = null) : Resource<T>()
    class ResourceSuccess<out T>(val data: T) : Resource<T>()
    class ErrorResource<out T>(
        val message: CharSequence?,
        val code: Int? = null,
        val retry: (() -> Unit)? = null
    ) : Resource<T>()

    companion object {
        /**
         * With no argument, loading carries null data.
         */
        fun <T> loading(data: T? = null): Resource<T> = LoadingResource(data)
        fun <T> success(data: T): Resource<T> = ResourceSuccess(data)
        fun <T> error(message: CharSequence?, code: Int? = null, retry: (() -> Unit)? = null): Resource<T> =
            ErrorResource(message, code, retry)
    }
}
