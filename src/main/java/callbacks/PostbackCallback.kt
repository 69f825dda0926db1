package callbacks

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to a postback request of [target]; the outcome is written to the log and to the
 * postback_result collection (url, and the failure message if it failed). `kind` tells the postbacks apart in the log.
 */
class PostbackCallback(val target: Any?, val kind: Int) : Callback<Unit> {

    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
        Log.d("tag_postback", "postback $kind: ${call.request().url} -> ${response.code()}")
        (target as? com.tordavan.chatgirlfriend.presentation.utils.PostBackLogger)?.logPostback(url = call.request().url.toString())
    }

    override fun onFailure(call: Call<Unit>, t: Throwable) {
        Log.d("tag_postback", "postback $kind failed: ${t.message}")
        (target as? com.tordavan.chatgirlfriend.presentation.utils.PostBackLogger)?.logPostback(url = call.request().url.toString(), exception = t.message)
    }
}
