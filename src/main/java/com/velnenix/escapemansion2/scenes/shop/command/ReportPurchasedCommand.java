/*
 * Sends one analytics event for a purchase. execute stores the sender and goods, then builds the
 * event from the three getters and sends it through EasyTracker. Subclasses must override the
 * category and action getters, because the base versions throw before anything is sent. The label
 * defaults to the sender's analytics destination.
 */
package com.velnenix.escapemansion2.scenes.shop.command;

import com.velnenix.escapemansion2.analytics.EasyTracker;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.utils.AnalyticsHashmap;
import com.google.android.gms.analytics.HitBuilders;

public class ReportPurchasedCommand {
	/**
	 * Static, so every report command shares one lookup table.
	 */
	protected static AnalyticsHashmap analyticsHashmap = new AnalyticsHashmap();
	protected Goods goods;
	private IPurchaseCallBack sender;


	public ReportPurchasedCommand() {}

	/**
	 * The getters run inside the builder chain in the order category, action, label. The fields
	 * they read must be assigned before that chain runs.
	 */
	public void execute(IPurchaseCallBack sender, Goods goods) throws Exception {
		this.sender = sender;
		this.goods = goods;
		this.sender = sender;
		EasyTracker easyTracker = EasyTracker.getInstance();
		easyTracker.send(new HitBuilders.EventBuilder()
				.setCategory(getEventCategory())
				.setAction(getEventAction())
				.setLabel(getEventLabel())
				.build());
	}

	/**
	 * Throwing here makes execute fail for any subclass that does not supply a category.
	 */
	protected String getEventCategory() throws Exception {
		throw new Exception("Specify Category for event");
	}

	protected String getEventAction() throws Exception {
		throw new Exception("Specify Action for event");
	}

	protected String getEventLabel() {
		return sender.getAnalyticsDestination();
	}
}
