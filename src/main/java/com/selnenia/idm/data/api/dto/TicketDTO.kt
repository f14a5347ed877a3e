/*
 * Gson model of one ticket record with 42 nullable fields, of which only id, problemSummary,
 * problemDetail, status and createDate are public. Although it is declared as a data class, it
 * supplies its own equals, hashCode and toString, so the compiler-generated versions are not used.
 * equals walks the fields in declaration order and stops at the first difference, hashCode folds
 * the same 42 fields with the multiply-by-31 step in name order, and toString lists them all. Any
 * field added to the constructor has to be added to all three to keep them in step.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TicketDTO(@Expose
                     @SerializedName("id")
                     val id: Int?,

                     @Expose
                     @SerializedName("service")
                     private val service: String?,

                     @Expose
                     @SerializedName("code")
                     private val code: Int?,

                     @Expose
                     @SerializedName("message")
                     private val message: String?,

                     @Expose
                     @SerializedName("exception")
                     private val exception: String?,

                     @Expose
                     @SerializedName("success")
                     private val success: Boolean?,

                     @Expose
                     @SerializedName("customerName")
                     private val customerName: String?,

                     @Expose
                     @SerializedName("login")
                     private val login: String?,

                     @Expose
                     @SerializedName("churn")
                     private val churn: Int?,

                     @Expose
                     @SerializedName("dsp")
                     private val dsp: String?,

                     @Expose
                     @SerializedName("dslNumber")
                     private val dslNumber: String?,

                     @Expose
                     @SerializedName("assignedToOperator")
                     private val assignedToOperator: String?,

                     @Expose
                     @SerializedName("operator3GId")
                     private val operator3GId: Any?,

                     @Expose
                     @SerializedName("groupId")
                     private val groupId: Int?,

                     @Expose
                     @SerializedName("problem")
                     private val problem: Any?,

                     @Expose
                     @SerializedName("nocSubStatus")
                     private val nocSubStatus: String?,

                     @Expose
                     @SerializedName("nocSubStatusID")
                     private val nocSubStatusID: Int?,

                     @Expose
                     @SerializedName("subStatus")
                     private val subStatus: String?,

                     @Expose
                     @SerializedName("subStatusId")
                     private val subStatusId: Int?,

                     @Expose
                     @SerializedName("problemSummary")
                     val problemSummary: String?,

                     @Expose
                     @SerializedName("problemDetail")
                     val problemDetail: String?,

                     @Expose
                     @SerializedName("status")
                     val status: String?,

                     @Expose
                     @SerializedName("zip")
                     private val zip: String?,

                     @Expose
                     @SerializedName("escalationdate")
                     private val escalationdate: String?,

                     @Expose
                     @SerializedName("lastModifiedOn")
                     private val lastModifiedOn: String?,

                     @Expose
                     @SerializedName("lastModifiedBy")
                     private val lastModifiedBy: String?,

                     @Expose
                     @SerializedName("lastModifiedGroup")
                     private val lastModifiedGroup: String?,

                     @Expose
                     @SerializedName("createdBy")
                     private val createdBy: String?,
                     @Expose
                     @SerializedName("createDate")
                     val createDate: String?,

                     @Expose
                     @SerializedName("escalatedToThirdParty")
                     private val escalatedToThirdParty: Boolean?,

                     @Expose
                     @SerializedName("escalatedTo")
                     private val escalatedTo: String?,

                     @Expose
                     @SerializedName("incidentCode")
                     private val incidentCode: String?,

                     @Expose
                     @SerializedName("operatingSystem")
                     private val operatingSystem: String?,

                     @Expose
                     @SerializedName("source")
                     private val source: Any?,

                     @Expose
                     @SerializedName("accountType")
                     private val accountType: Int?,

                     @Expose
                     @SerializedName("incidentStatus")
                     private val incidentStatus: String?,

                     @Expose
                     @SerializedName("central")
                     private val central: String?,

                     @Expose
                     @SerializedName("incidentStatusID")
                     private val incidentStatusID: Int?,

                     @Expose
                     @SerializedName("incidentStateID")
                     private val incidentStateID: Int?,

                     @Expose
                     @SerializedName("accountID")
                     private val accountID: Int?,

                     @Expose
                     @SerializedName("urgent")
                     private val urgent: String?,

                     @Expose
                     @SerializedName("deviceType")
                     private val deviceType: String?

) {
  // Two tickets are equal only when all 42 fields match by ==, which treats two nulls as equal and
  // a null against a value as different; the same instance returns true at once.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A data class cannot be open, so this is-check admits only TicketDTO itself, and a null
    // argument also returns false here.
    if (other !is TicketDTO) return false

    // Checks run in declaration order and return at the first mismatch, so tickets with different
    // ids are rejected without reading the other fields.
    if (id != other.id) return false
    if (service != other.service) return false
    if (code != other.code) return false
    if (message != other.message) return false
    if (exception != other.exception) return false
    if (success != other.success) return false
    if (customerName != other.customerName) return false
    if (login != other.login) return false
    if (churn != other.churn) return false
    if (dsp != other.dsp) return false
    if (dslNumber != other.dslNumber) return false
    if (assignedToOperator != other.assignedToOperator) return false
    // This field, like problem and source, is Any?, so the result depends on the runtime object's
    // own equals: two distinct Map instances with the same entries compare equal, while objects
    // without a content-based equals match only by identity.
    if (operator3GId != other.operator3GId) return false
    if (groupId != other.groupId) return false
    if (problem != other.problem) return false
    if (nocSubStatus != other.nocSubStatus) return false
    if (nocSubStatusID != other.nocSubStatusID) return false
    if (subStatus != other.subStatus) return false
    if (subStatusId != other.subStatusId) return false
    if (problemSummary != other.problemSummary) return false
    if (problemDetail != other.problemDetail) return false
    if (status != other.status) return false
    if (zip != other.zip) return false
    if (escalationdate != other.escalationdate) return false
    if (lastModifiedOn != other.lastModifiedOn) return false
    if (lastModifiedBy != other.lastModifiedBy) return false
    if (lastModifiedGroup != other.lastModifiedGroup) return false
    if (createdBy != other.createdBy) return false
    if (createDate != other.createDate) return false
    if (escalatedToThirdParty != other.escalatedToThirdParty) return false
    if (escalatedTo != other.escalatedTo) return false
    if (incidentCode != other.incidentCode) return false
    if (operatingSystem != other.operatingSystem) return false
    if (source != other.source) return false
    if (accountType != other.accountType) return false
    if (incidentStatus != other.incidentStatus) return false
    if (central != other.central) return false
    if (incidentStatusID != other.incidentStatusID) return false
    if (incidentStateID != other.incidentStateID) return false
    if (accountID != other.accountID) return false
    if (urgent != other.urgent) return false
    if (deviceType != other.deviceType) return false

    // Reached only when every one of the comparisons above matched.
    return true
  }

  // Fields are hashed in alphabetical order of their JSON names
  override fun hashCode(): Int {
    // Each nullable field goes through Kotlin's Any?.hashCode(), which gives 0 for null, so a
    // ticket with every field null hashes to 0. Every field that equals compares is folded in, so
    // equal tickets always get equal hashes; the fold is result = 31 * result + next and wraps
    // silently on Int overflow. Example: accountID = 5 and accountType = null give 31 * 5 + 0 =
    // 155 after the second step.
    var result = accountID.hashCode()
    result = 31 * result + accountType.hashCode()
    result = 31 * result + assignedToOperator.hashCode()
    result = 31 * result + central.hashCode()
    result = 31 * result + churn.hashCode()
    result = 31 * result + code.hashCode()
    result = 31 * result + createDate.hashCode()
    result = 31 * result + createdBy.hashCode()
    result = 31 * result + customerName.hashCode()
    result = 31 * result + deviceType.hashCode()
    result = 31 * result + dslNumber.hashCode()
    result = 31 * result + dsp.hashCode()
    result = 31 * result + escalatedTo.hashCode()
    result = 31 * result + escalatedToThirdParty.hashCode()
    result = 31 * result + escalationdate.hashCode()
    result = 31 * result + exception.hashCode()
    result = 31 * result + groupId.hashCode()
    // id appears mid-sequence because the order follows the field names; reordering these lines
    // changes the resulting hash values but never breaks agreement with equals.
    result = 31 * result + id.hashCode()
    result = 31 * result + incidentCode.hashCode()
    result = 31 * result + incidentStateID.hashCode()
    result = 31 * result + incidentStatus.hashCode()
    result = 31 * result + incidentStatusID.hashCode()
    result = 31 * result + lastModifiedBy.hashCode()
    result = 31 * result + lastModifiedGroup.hashCode()
    result = 31 * result + lastModifiedOn.hashCode()
    result = 31 * result + login.hashCode()
    result = 31 * result + message.hashCode()
    result = 31 * result + nocSubStatus.hashCode()
    result = 31 * result + nocSubStatusID.hashCode()
    result = 31 * result + operatingSystem.hashCode()
    result = 31 * result + operator3GId.hashCode()
    // problem, operator3GId and source add the hashCode of their runtime object, so a Map-valued
    // field hashes by its entries, in step with how equals compares it.
    result = 31 * result + problem.hashCode()
    result = 31 * result + problemDetail.hashCode()
    result = 31 * result + problemSummary.hashCode()
    result = 31 * result + service.hashCode()
    result = 31 * result + source.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + subStatus.hashCode()
    result = 31 * result + subStatusId.hashCode()
    result = 31 * result + success.hashCode()
    result = 31 * result + urgent.hashCode()
    result = 31 * result + zip.hashCode()
    return result
  }

  // Lists every field, private ones included, in the same name order as hashCode; string templates
  // print a null field as the text null, and the Any? fields print through their own toString.
  override fun toString(): String {
    return "TicketDTO(accountID=$accountID, accountType=$accountType, assignedToOperator=$assignedToOperator, central=$central" +
        ", churn=$churn, code=$code, createDate=$createDate, createdBy=$createdBy, customerName=$customerName" +
        ", deviceType=$deviceType, dslNumber=$dslNumber, dsp=$dsp, escalatedTo=$escalatedTo" +
        ", escalatedToThirdParty=$escalatedToThirdParty, escalationdate=$escalationdate, exception=$exception, groupId=$groupId" +
        ", id=$id, incidentCode=$incidentCode, incidentStateID=$incidentStateID, incidentStatus=$incidentStatus" +
        ", incidentStatusID=$incidentStatusID, lastModifiedBy=$lastModifiedBy, lastModifiedGroup=$lastModifiedGroup, lastModifiedOn=" +
        "$lastModifiedOn, login=$login, message=$message, nocSubStatus=$nocSubStatus, nocSubStatusID=$nocSubStatusID" +
        ", operatingSystem=$operatingSystem, operator3GId=$operator3GId, problem=$problem, problemDetail=$problemDetail" +
        ", problemSummary=$problemSummary, service=$service, source=$source, status=$status, subStatus=$subStatus" +
        ", subStatusId=$subStatusId, success=$success, urgent=$urgent, zip=$zip)"
  }

}
