/*
 * Starts an app open ad load for the primary id, and its callback starts a load for the secondary
 * id; a null id skips that step.
 */
package com.melrovik.libads

class AppOpenAdManagerLoadAd1(private val manager: AppOpenAdManager) : Function0<Unit> {
    override fun invoke() {
        manager.adUnitIdPrimary?.let {
            AppOpenAdManager.load(manager, it) {
                manager.adUnitIdSecondary?.let { it1 ->
                    AppOpenAdManager.load(manager, it1) {}
                }
            }
        }
    }
}
