package app.floating

/**
 * 订单时间轴的一项：标题（如“司机接单”）与内容（如时间）
 */
open class TimelineItem(val title: String?, val content: String?)
