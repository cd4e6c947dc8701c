/*
 * Test coroutine that fakes a new-order push. It bumps the counter kept on HomeHostActivity, picks
 * one of eight hard-coded NewOrderEntity shapes by counter modulo 8, and posts it to
 * eventBus.newOrderLiveData wrapped in a BaseServiceMsg. Because the counter is shared, successive
 * calls cycle through the shapes in order. Each order's id and texts embed the current counter, so
 * repeated notices stay distinguishable.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.GpsUploadRequest
import com.milevia.webservice.entity.NewOrderEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 测试抢单通知: 计数加一后按计数循环发送8种模拟订单
 */
internal class HomeHostActivityTestGrabNoticeClosure : suspend (CoroutineScope) -> Unit {
	/**
	 * Every branch reads getCounter() again instead of using a local copy, so one notice assumes
	 * nothing else changes the counter while this body runs.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
	// The increment happens before the branch choice, so a call made while the counter is 0 lands
	// in case 1, not case 0.
	HomeHostActivity.setCounter(HomeHostActivity.getCounter() + 1)
	val time = System.currentTimeMillis()
	// If the counter ever becomes negative, for example after overflow, % 8 yields a negative
	// remainder, no branch matches and nothing is posted.
	when (HomeHostActivity.getCounter() % 8) {
		// Counter a multiple of 8, e.g. 8, gives id "800", fifth argument 8 and "88", start and
		// end texts suffixed 8, both points set, and the online-order type.
		0 -> {
			eventBus.newOrderLiveData
				.setValue(
					BaseServiceMsg(
						11, false, NewOrderEntity(
							(HomeHostActivity.getCounter() * 100).toString(),
							null, "123", time.toLong()
							, (HomeHostActivity.getCounter()).toLong()
							, "${HomeHostActivity.getCounter()}${HomeHostActivity.getCounter()}"
							, null
							, "网约单测试起点${HomeHostActivity.getCounter()}",
							"网约单测试终点${HomeHostActivity.getCounter()}"
							, OrderListInfo.TAXI_ONLINE_ORDER
							, 2
							, 25
							, time.toLong(), GpsUploadRequest.Message.Point(30.243, 112.34),
							GpsUploadRequest.Message.Point(31.243, 112.34),
							"123214", "123", null, null, null, null, true, 10
						), 1, 1
					)
				)
		}

		// Same as case 0 except that the end text and end point are null, giving an order with
		// only a start.
		1 -> {
			eventBus.newOrderLiveData
				.setValue(
					BaseServiceMsg(
						11, false, NewOrderEntity(
							(HomeHostActivity.getCounter() * 100).toString(),
							null, "123", time.toLong()
							, (HomeHostActivity.getCounter()).toLong()
							, "${HomeHostActivity.getCounter()}${HomeHostActivity.getCounter()}"
							, null
							, "网约单测试起点${HomeHostActivity.getCounter()}",
							null
							, OrderListInfo.TAXI_ONLINE_ORDER
							, 2
							, 25
							, time.toLong(), GpsUploadRequest.Message.Point(30.243, 112.34),
							null
							, "123214", "123", null, null, null, null, true, 10
						), 1, 1
					)
				)

		}

		// Switches to CONVERSATION_95128_ORDER and adds an audio link as the second argument. Like
		// case 1, it has no end text or end point, and 501 replaces 25.
		2 -> {
			eventBus.newOrderLiveData
				.setValue(
					BaseServiceMsg(
						11, false, NewOrderEntity(
							(HomeHostActivity.getCounter() * 100).toString(),
							"https://media.example/audio/sample_order.wav", "123", time.toLong()
							, (HomeHostActivity.getCounter()).toLong()
							, "${HomeHostActivity.getCounter()}${HomeHostActivity.getCounter()}"
							, null
							, "电召单测试起点${HomeHostActivity.getCounter()}",
							null
							, OrderListInfo.CONVERSATION_95128_ORDER
							, 2
							, 501
							, time.toLong(), GpsUploadRequest.Message.Point(30.243, 112.34),
							null
							, "123214", "123", null, null, null, null, true, 10
						), 1, 1
					)
				)
		}

		// Sparse variant: the first time argument is 0 and the seventh is 234. Both texts and both
		// points are null, 1 and 20000 replace 2 and 501, and the trailing flag is false.
		3 -> {
			eventBus.newOrderLiveData
				.setValue(
					BaseServiceMsg(
						11, false, NewOrderEntity(
							(HomeHostActivity.getCounter() * 100).toString(),
							"https://media.example/audio/sample_order.wav", "123", 0
							, (HomeHostActivity.getCounter()).toLong()
							, "${HomeHostActivity.getCounter()}${HomeHostActivity.getCounter()}"
							, 234
							, null
							,
							null
							, OrderListInfo.CONVERSATION_95128_ORDER
							, 1
							, 20000
							, time.toLong(), null,
							null
							, null, null, null, null, null, null, false, null
						), 1, 1
					)
				)
		}

		// Differs from case 0 in id scale and fixed fields: counter 12 gives id "12000", the fifth
		// argument is always 1, and 30 replaces 25.
		4 -> {
			eventBus.newOrderLiveData
				.setValue(
					BaseServiceMsg(
						11, false, NewOrderEntity(
							(HomeHostActivity.getCounter() * 1000).toString(),
							null, "123", time.toLong()
							, (1).toLong()
							, "${HomeHostActivity.getCounter()}${HomeHostActivity.getCounter()}"
							, null
							, "网约单测试起点${HomeHostActivity.getCounter()}",
							"网约单测试终点${HomeHostActivity.getCounter()}"
							, OrderListInfo.TAXI_ONLINE_ORDER
							, 2
							, 30
							, time.toLong(), GpsUploadRequest.Message.Point(30.243, 112.34),
							GpsUploadRequest.Message.Point(31.243, 112.34),
							"123214", "123", null, null, null, null, true, 10
						), 1, 1
					)
				)

		}

		// Conversation order with an audio link and start text only. It puts 19999 in the seventh
		// argument and in place of 501, and 1 in place of 2.
		5 -> {
			eventBus.newOrderLiveData
				.setValue(
					BaseServiceMsg(
						11, false, NewOrderEntity(
							(HomeHostActivity.getCounter() * 100).toString(),
							"https://media.example/audio/sample_order.wav", "123", time.toLong()
							, (HomeHostActivity.getCounter()).toLong()
							, "${HomeHostActivity.getCounter()}${HomeHostActivity.getCounter()}",19999
							, "电召单测试起点${HomeHostActivity.getCounter()}",
							null
							, OrderListInfo.CONVERSATION_95128_ORDER
							, 1
							, 19999
							, time.toLong(), GpsUploadRequest.Message.Point(30.243, 112.34),
							null
							, "123214", "123", null, null, null, null, true, 10
						), 1, 1
					)
				)
		}

		// Full online order like case 0 that also fills later optional arguments with "1250", 15
		// and the label 导航距离 (navigation distance), ending with 1500 instead of 10.
		6 -> {
			eventBus.newOrderLiveData.setValue(BaseServiceMsg(
				11, false, NewOrderEntity(
					(HomeHostActivity.getCounter() * 100).toString(),
					null, "123", time.toLong()
					, (HomeHostActivity.getCounter()).toLong()
					, "${HomeHostActivity.getCounter()}${HomeHostActivity.getCounter()}"
					, null
					, "网约单测试起点${HomeHostActivity.getCounter()}",
					"网约单测试终点${HomeHostActivity.getCounter()}"
					, OrderListInfo.TAXI_ONLINE_ORDER
					, 2
					, 25
					, time.toLong(), GpsUploadRequest.Message.Point(30.243, 112.34),
					GpsUploadRequest.Message.Point(31.243, 112.34),
					"123214", "1250", 15, null, "导航距离", null, true, 1500
				), 1, 1
			))
		}

		// Conversation order like case 2 whose later arguments carry "890", 0 and the label 直线距离
		// (straight-line distance), keeping 10 as the last value.
		7 -> {
			eventBus.newOrderLiveData
				.setValue(
					BaseServiceMsg(
						11, false, NewOrderEntity(
							(HomeHostActivity.getCounter() * 100).toString(),
							"https://media.example/audio/sample_order.wav", "123", time.toLong()
							, (HomeHostActivity.getCounter()).toLong()
							, "${HomeHostActivity.getCounter()}${HomeHostActivity.getCounter()}"
							, null
							, "电召单测试起点${HomeHostActivity.getCounter()}",
							null
							, OrderListInfo.CONVERSATION_95128_ORDER
							, 2
							, 501
							, time.toLong(), GpsUploadRequest.Message.Point(30.243, 112.34),
							null
							, "123214", "890", 0, null, "直线距离", null, true, 10
						), 1, 1
					)
				)
		}
	}
	}
}
