package app.floating

/**
 * 订单时间轴的一个节点：[content] 节点名称（如“行程开始”），[time] 发生时间
 */
class NoticeMessage(content: String?, val time: String?) : TimelineItem(content, time)
