/*
 * Fetches the support service types from the API with no input (Unit params) and returns the
 * SupportServiceType result without any mapping or filtering.
 */
package app.request

import app.api.IdmApiService
import app.core.AppSchedulers
import app.phone.PhoneNumberValidator
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.SupportServiceType
import javax.inject.Inject

class GetSupportServiceTypesUseCase @Inject constructor(
  private val api: IdmApiService,
  private val repo: PhoneNumberValidator,
  schedulers: AppSchedulers,
) :
    SuspendUseCase<SupportServiceType, Unit>() {

    override suspend fun performAction(params: Unit): SupportServiceType {
        return api.getSupportServiceTypes()
    }
}
