package usecase

import app.response.UserLevelRepository

/**
 * The user-level use case every screen receives on injection (BaseFragment.userLevelUseCase).
 */
class SettingsEntity(val repository: UserLevelRepository)
