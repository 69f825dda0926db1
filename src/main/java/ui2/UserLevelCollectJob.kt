/*
 * Feeds each level update from userLevelUseCase into a LevelUpdateCollector bound to this
 * activity.
 */
package ui2

import app.datastore.LevelUpdateCollector

suspend fun MainActivity.UserLevelCollectJob() {
    userLevelUseCase.execute().collect(LevelUpdateCollector(this, 3))
}
