/*
 * The library's configuration as its ad files name it: typed parameters read from the remote
 * configuration, each with the value used when the remote one is missing or unknown. The library's
 * configuration object (HelperConfiguration) is this configuration.
 */
package config

abstract class Configuration {

    /** A remote parameter: its key, and the value used when the remote value is missing or unknown. */
    class Param<T>(val key: String, val default: T)

    /** How interstitial capping counts: within the session, or across sessions (the time is saved). */
    enum class CappingType {
        SESSION,
        GLOBAL
    }

    /** The remote string parameter `key`, else `default`. */
    abstract fun getString(key: String, default: String): String

    /** The Boolean parameter. */
    fun getBoolean(param: Param<Boolean>): Boolean = getString(param.key, param.default.toString()).toBoolean()

    /** The capping type set by the parameter. */
    fun get(param: Param<CappingType>): CappingType {
        val value = getString(param.key, param.default.name)
        return CappingType.values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: param.default
    }

    companion object {
        /** How the interstitial capping counts. */
        val INTERSTITIAL_CAPPING_TYPE = Param("interstitial_capping_type", CappingType.SESSION)

        /** Whether the ad manager starts once the Toto config is in, without holding up the start-up. */
        val ASYNC_AD_MANAGER_INIT = Param("async_ad_manager_init", false)
    }
}
