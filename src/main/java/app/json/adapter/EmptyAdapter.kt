/*
 * Reads any JSON value by skipping it and always returns the shared ApiResult.instance; writing
 * emits nothing.
 */
package app.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.response.ApiResult

class EmptyAdapter : JsonAdapter<ApiResult>() {
    override fun fromJson(reader: JsonReader): ApiResult {
        reader.skipValue()
        return ApiResult.instance
    }

    override fun toJson(writer: JsonWriter, value: ApiResult?) = Unit
}
