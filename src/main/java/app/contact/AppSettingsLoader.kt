/*
 * Fetches the app's force-update settings from the API as a suspend use case that takes no
 * parameters.
 */
package app.contact

import app.api.IdmApiService
import app.core.AppSchedulers
import app.usecase.SuspendUseCase
import javax.inject.Inject
import com.selnenia.idm.data.api.dto.AppSettingsDTO

class AppSettingsLoader @Inject constructor(
	private val api: IdmApiService,
	executionSchedulers: AppSchedulers) : SuspendUseCase<AppSettingsDTO, Unit>() {

	override suspend fun performAction(params: Unit): AppSettingsDTO = api.getForceUpdateSettings()
}
