package br.com.miretec.chat.data.api

import retrofit2.Retrofit

class OldChatApi_Module {

    /**
     * Builds the API from the given Retrofit instance, which also supplies the base URL and
     * converters.
     */
    fun provideOldChatApi(retrofit: Retrofit): OldChatApi = retrofit.create(OldChatApi::class.java)
}
