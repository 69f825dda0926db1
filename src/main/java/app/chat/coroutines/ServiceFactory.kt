/*
 * Produces an object chosen by variant each time it is invoked. Variant 0 gives Unit, and variants
 * 1 and 2 return results from U0 and M4. Any other value builds a Retrofit implementation of
 * AdServicesApi.
 */
package app.chat.coroutines

import ads.AdServicesApi
import com.google.gson.Gson
import java.util.ServiceConfigurationError
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implementing Function0 lets an instance be passed wherever a no-argument lambda returning Any?
 * is expected.
 */
class ServiceFactory(private val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            0 -> return Unit
            1 -> return U0.i_2(0L)
            2 -> {
                // Providers are bundled directly instead of being looked up at runtime.
                val iterator = try {
                    listOf<M4.f_2>(E4.d_2()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                return M4.b_2.a(iterator.asSequence().toList())
            }
            else -> {
                // Retrofit needs a base URL that ends with a slash before build().
                val builder = Retrofit.Builder()
                builder.baseUrl("https://www.googleadservices.com/")
                builder.addConverterFactory(GsonConverterFactory.create(Gson()))
                val interceptor = HttpLoggingInterceptor()
                // BODY level logs full request and response bodies.
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                // Connect, read and write each time out after 30000 ms, which is 30 seconds.
                val client = OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                    .readTimeout(30000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                    .build()
                builder.client(client)
                return builder.build().create(AdServicesApi::class.java)
            }
        }
    }
}
