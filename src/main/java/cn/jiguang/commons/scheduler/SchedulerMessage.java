/*
 * Immutable payload for main-thread callback messages, whose type is "task", "started", "stopped"
 * or "error", with a timestamp for task messages and text for error messages.
 */
package cn.jiguang.commons.scheduler;

// callback message
final class SchedulerMessage {
    public final String type;
    public final long timestamp;
    public final String message;

    public SchedulerMessage(String type) {
        this.type = type;
        // Zero when no trigger time applies.
        this.timestamp = 0;
        this.message = null;
    }

    public SchedulerMessage(String type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
        this.message = null;
    }

    public SchedulerMessage(String type, String message) {
        this.type = type;
        this.timestamp = 0;
        this.message = message;
    }
}
