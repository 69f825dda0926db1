package app.chat

import kotlinx.coroutines.flow.StateFlow
/**
 * Contract for the UI operations of the chat.
 */
interface ChatView {
    fun showDialog(code: Int, title: String, message: String)
    /**
     * Unlike showLoading, this variant carries a message to display.
     */
    fun showProgress(message: String)
    fun hideLoading()
    fun showError(message: String)
    fun showLoading()

    fun getUiState(): StateFlow<*>
    fun navigateTo(destination: Int)

    fun onBackPressed()
}
