package br.com.miretec.chat.data.api

import retrofit2.Retrofit

class ChatApi_Module {

    /**
     * Builds the API from the given Retrofit instance, which also supplies the base URL and
     * converters.
     */
    fun provideChatApi(retrofit: Retrofit): ChatApi = retrofit.create(ChatApi::class.java)
}
