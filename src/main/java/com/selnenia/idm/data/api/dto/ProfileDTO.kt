/*
 * Holds a user profile, mapping JSON's snake_case keys onto camelCase properties, with gender
 * nested as a GenderDTO. newUser is a nullable Int taken from new_user. isNew is a separate
 * non-null Boolean with no Gson annotations and no default, so a direct constructor call must
 * always supply it.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileDTO(
    @Expose
    @SerializedName("date_of_birth")
    var dateOfBirth: String?,
    @Expose
    @SerializedName("email")
    var email: String?,
    @Expose
    @SerializedName("first_name")
    var firstName: String?,
    @Expose
    @SerializedName("gender")
    var gender: GenderDTO?,
    @Expose
    @SerializedName("id")
    var id: Int?,
    @Expose
    @SerializedName("last_name")
    var lastName: String?,
    @Expose
    @SerializedName("new_user")
    var newUser: Int?,
    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String?,
    @Expose
    @SerializedName("username")
    var username: String?,
    var isNew: Boolean,
)
