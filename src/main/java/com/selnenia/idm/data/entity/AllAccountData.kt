/*
 * Pairs a list of account records with a separate total count.
 */
package com.selnenia.idm.data.entity

import com.selnenia.idm.data.api.dto.AccountDTO

class AllAccountData(
    val accounts: List<AccountDTO>,
    val total: Int,
)
