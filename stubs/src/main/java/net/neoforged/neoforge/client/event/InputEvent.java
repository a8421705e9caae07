// Stand-in for NeoForge's InputEvent, with InteractionKeyMappingTriggered (the client pressed attack, use or pick).
package net.neoforged.neoforge.client.event;

import net.minecraft.world.InteractionHand;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class InputEvent extends Event {
	public static class InteractionKeyMappingTriggered extends InputEvent implements ICancellableEvent {
		private final boolean useItem;
		private final InteractionHand hand;
		private boolean handSwing = true;

		public InteractionKeyMappingTriggered(boolean useItem, InteractionHand hand) {
			this.useItem = useItem;
			this.hand = hand;
		}

		public boolean isUseItem() {
			return useItem;
		}

		public InteractionHand getHand() {
			return hand;
		}

		public void setSwingHand(boolean value) {
			handSwing = value;
		}

		public boolean shouldSwingHand() {
			return handSwing;
		}
	}
}
