package app.chat.coroutines

import java.util.ArrayList

data class BiteMessage(val list: ArrayList<*>) : ChatEvent
