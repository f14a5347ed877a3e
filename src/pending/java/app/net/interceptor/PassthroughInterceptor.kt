package app.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.io.IOException

/**
 * [PassthroughInterceptor] opens the exchange for the call of the [RealInterceptorChain] and
 * proceeds with the request through a copy of the chain that carries this exchange.
 */
object PassthroughInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A chain that is not a RealInterceptorChain throws ClassCastException here.
        val realChain = chain as RealInterceptorChain
        // The copy carries the exchange, so later interceptors proceed with it.
        val copyChain = realChain.copy(
            exchange = realChain.call
                .initExchange(realChain)
        )
        return copyChain.proceed(realChain.request())
    }
}
