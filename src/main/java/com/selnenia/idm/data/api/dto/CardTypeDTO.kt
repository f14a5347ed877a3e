package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardTypeDTO {
    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName("id")
    @Expose
    var id = 0
        /**
         * The setter is private, so only this class or deserialisation can change id.
         */
        private set

    @SerializedName("name")
    @Expose
    var name: String? = null
        private set

    @SerializedName("icon")
    @Expose
    var icon = 0

    /** The drawable the app shows for this method, set by the app (not sent by the server); 0 for none. */
    var iconResource = 0
}
