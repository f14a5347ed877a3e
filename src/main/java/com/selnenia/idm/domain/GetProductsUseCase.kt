/*
 * Fetches the product list from IdmApiService with no input, for callers of the suspend use-case
 * base.
 */
package com.selnenia.idm.domain

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ProductDTO
import javax.inject.Inject

/**
 * The product groups, each with its product types.
 */
class GetProductsUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<ProductDTO>, Unit>() {

    /**
     * The Unit params are ignored.
     */
    override suspend fun performAction(params: Unit): List<ProductDTO> = api.getProducts()
}
