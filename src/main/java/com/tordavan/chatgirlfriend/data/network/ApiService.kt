package com.tordavan.chatgirlfriend.data.network

/**
 * Retrofit service of the OpenAI-style API that RetrofitInstance builds. No caller sends through it
 * (the chat streams with ChatCommunication), so it declares no endpoint.
 */
interface ApiService
