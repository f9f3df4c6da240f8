/*
 * Turns a nonzero response code into a typed exception. For codes 2000 and 4000 it first reads the
 * response's data field from a JsonReader that is still inside the response object. Code 0 returns
 * without throwing, and any code whose own case throws nothing ends in CodeException.
 */
package apierror

import game.hero.data.network.entity.resp.GradeLowInfo
import game.hero.data.network.entity.resp.NoDloadTimesInfo
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

sealed class ApiException(val code: Int, val msg: String): Exception("code:$code,msg:$msg") {

    companion object {

        //关键，如果返回4000，这里就有4000对应的数据，获取失败则说明没有对应关系，继续处理msg
        private val reader: JsonReader.Options by lazy {
            JsonReader.Options.of("data")
        }

        /**
         * Precondition: jsonReader sits inside the response object. For 2000 and 4000, the rest of
         * that object is consumed and the object is ended. Example: code 4000 with no data field
         * reads null, so no ShareUrlException is thrown and the call falls through to
         * CodeException(4000, msg).
         */
        fun throwByCode(
            code: Int,
            msg: String,
            jsonReader: JsonReader,
            moshi: Moshi
        ) {
            when (code) {
                2000 -> {
                    moshi.adapter(GradeLowInfo::class.java).let { adapter ->
                        jsonReader.readDataField { adapter.fromJson(jsonReader) }?.let { data ->
                            throw UpgradeException(msg, data.canUpgrade)
                        }
                    }
                }

                4000 -> {
                    moshi.adapter(NoDloadTimesInfo::class.java).let { adapter ->
                        jsonReader.readDataField { adapter.fromJson(jsonReader) }?.let { data ->
                            throw ShareUrlException(
                                msg = msg,
                                data.canUpgrade,
                                data.shareUrl
                            )
                        }
                    }
                }

                5000 -> {
                    throw FatalApiException(msg)
                }
            }
            //code!=0的情况
            if (code != 0) {
                throw CodeException(code, msg)
            }
        }

        // Reads the remaining fields of the current object, keeping the value of "data", then ends the object.
        private inline fun <T> JsonReader.readDataField(action: () -> T?): T? {
            var result: T? = null
            while (hasNext()) {
                // selectName returns 0 only for the name data, the single option; any other name
                // gives -1 and its value is skipped.
                if (selectName(reader) == 0) {
                    result = action()
                    continue
                }
                skipValue()
            }
            // endObject is required because the loop stops at the object's end without consuming
            // it.
            endObject()
            return result
        }
    }

    class ShareUrlException(
        msg: String,
        val canUpgrade: Boolean,
        val shareUrl: String
    ): ApiException(2000, msg)

    class UpgradeException(
        msg: String,
        val canUpgrade: Boolean
    ): ApiException(2000, msg)

    class FatalApiException(msg: String): ApiException(5000, msg)

    class CodeException(code: Int, msg: String): ApiException(code, msg)
}
