/*
 * Returns a value chosen by id. 0 gives the App's appComponent, 1 wires two database observers
 * into the fragment and yields Unit, and any other id gives the fragment's factory.
 */
package newmain.chat

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import callables.QueryCallable
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import repositories.CharactersRepositoryImpl
import repositories.SubscriptionRepositoryImpl

internal class NewMainLambdaProvider(
    private val girlsHomeFragment: NewMainFragment,
    private val id: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when(id) {
            0 -> {
                val app = girlsHomeFragment.requireActivity().application as App
                app.appComponent
            }
            1 -> {
                // The casts need the concrete repository types; any other implementation throws
                // ClassCastException.
                val dao = (girlsHomeFragment.viewModel.charactersUseCase.repository as CharactersRepositoryImpl).dao

                // Girls that have at least one chat history entry.
                val query = RoomSQLiteQuery.acquire(
                    "SELECT created_girls.*, chat_history.* FROM created_girls INNER JOIN chat_history ON created_girls.id = chat_history.characterId GROUP BY created_girls.id HAVING COUNT(chat_history.characterId) >= 1",
                    0
                )
                // Room re-runs the query whenever chat_history or created_girls changes, so the
                // flow emits fresh rows. The true argument runs each query in a transaction. The
                // acquire bind count is 0 because the SQL has no placeholders.
                val girlsWithHistory = CoroutinesRoom.createFlow(
                    dao.database,
                    true,
                    arrayOf("chat_history", "created_girls"),
                    QueryCallable(dao, query, 12)
                )
                // Observer 0 receives the girls list, and observer 1 receives the subscription
                // state.
                girlsHomeFragment.subscribeToDataBase(girlsWithHistory, NewMainDataObserver(girlsHomeFragment, 0))

                val subscriptionRepository = girlsHomeFragment.viewModel.subscriptionUseCase.repository as SubscriptionRepositoryImpl
                girlsHomeFragment.subscribeToDataBase(subscriptionRepository.subscriptionState, NewMainDataObserver(girlsHomeFragment, 1))
                Unit
            }
            else -> {
                girlsHomeFragment.factory
            }
        }
    }
}
