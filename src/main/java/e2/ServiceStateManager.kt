package e2

/** State of the order-broadcast service and its audio playback, as the screens report it. */
object ServiceStateManager {

    /** Whether the service may run its broadcasts (the home screen turns it off while shown). */
    @JvmStatic
    @Volatile
    var enabled: Boolean = true

    @Volatile
    private var running = false

    @Volatile
    private var foreground = false

    @Volatile
    private var playing = false

    @Volatile
    private var playbackActive = false

    @Volatile
    private var autoPlaying = false

    @JvmStatic
    fun setRunning(running: Boolean) {
        this.running = running
    }

    @JvmStatic
    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
    }

    @JvmStatic
    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    @JvmStatic
    fun setPlaybackActive(active: Boolean) {
        playbackActive = active
    }

    @JvmStatic
    fun setAutoPlaying(autoPlaying: Boolean) {
        this.autoPlaying = autoPlaying
    }
}
