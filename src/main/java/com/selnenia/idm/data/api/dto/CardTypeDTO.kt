package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

class CardTypeDTO {
    /**
     * Defaults to 0 when the key is absent.
     */
    @c_2("id")
    @a_2
    var id = 0
        /**
         * The setter is private, so only this class or deserialisation can change id.
         */
        private set

    @c_2("name")
    @a_2
    var name: String? = null
        private set

    @c_2("icon")
    @a_2
    var icon = 0
}
