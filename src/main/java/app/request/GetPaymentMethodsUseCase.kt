/*
 * Loads the payment methods for a type id from the API and sets a local drawable icon on the known
 * card types before returning the list.
 */
package app.request

import app.api.IdmApiService
import app.core.AppSchedulers
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.CardTypeDTO
import javax.inject.Inject

class GetPaymentMethodsUseCase @Inject constructor(
  private val api: IdmApiService,
  private val session: SessionManager,
  schedulers: AppSchedulers,
) : SuspendUseCase<List<CardTypeDTO>, GetPaymentMethodsUseCase.GetPaymentMethodsParams>() {
    /**
     * Each item is changed in place and returned. Id 1 gets the prepaid-card icon, id 2 the
     * credit-card icon, and any other id keeps its existing iconResource. For example, ids [1, 3]
     * yield the prepaid icon on the first and no change on the second.
     */
    override suspend fun performAction(params: GetPaymentMethodsParams): List<CardTypeDTO> {
        return api.getPaymentMethods(params.typeId)
            .mapNotNull {
                when (it.id) {
                    1 -> {
                        it.iconResource = R.drawable.ic_prepaid_card__src
                    }
                    2 -> {
                        it.iconResource = R.drawable.ic_credit_card__src
                    }
                }
                it
            }
    }

    class GetPaymentMethodsParams(
        val typeId: Int
    )
}
