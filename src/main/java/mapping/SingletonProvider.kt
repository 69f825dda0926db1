/*
 * Returns a no-argument object chosen by kind: new instances for 0 to 3, the default Firestore
 * instance for 4, and a new DefaultProvider for any other value.
 */
package mapping

import app.common.DefaultProvider
import app.progress.ChoiceController
import app.progress.ReplyConfig
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import javax.inject.Provider

class SingletonProvider(private val kind: Int) : Provider<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> MessageMapper()
            1 -> ReplyConfig()
            2 -> ChoiceController()
            3 -> UserMapper()
            4 -> Firebase.firestore
            else -> DefaultProvider()
        }
    }
}
