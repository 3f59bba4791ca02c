// Stand-in for the Sendbird SDK's relocated Gson (com.sendbird.android.shadow.com.google.gson, not served): hands on to the served Gson.
package com.sendbird.android.shadow.com.google.gson

typealias Gson = com.google.gson.Gson
typealias JsonObject = com.google.gson.JsonObject
typealias JsonArray = com.google.gson.JsonArray
typealias JsonElement = com.google.gson.JsonElement
typealias JsonNull = com.google.gson.JsonNull
typealias JsonPrimitive = com.google.gson.JsonPrimitive
typealias JsonParser = com.google.gson.JsonParser
typealias JsonParseException = com.google.gson.JsonParseException
