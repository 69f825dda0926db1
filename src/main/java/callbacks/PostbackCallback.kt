package callbacks

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to a postback request of [target]; the outcome is only written to the log, since a
 * postback is fire-and-forget. `kind` tells the postbacks apart in the log.
 */
class PostbackCallback(val target: Any?, val kind: Int) : Callback<Unit> {

    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
        Log.d("tag_postback", "postback $kind: ${call.request().url} -> ${response.code()}")
    }

    override fun onFailure(call: Call<Unit>, t: Throwable) {
        Log.d("tag_postback", "postback $kind failed: ${t.message}")
    }
}
