package config

/** Build switches. */
object Value {

    /** Debug build: lets the driver start taking orders although the certificate check failed. Off in this build. */
    const val IS_DEBUG: Boolean = false
}
