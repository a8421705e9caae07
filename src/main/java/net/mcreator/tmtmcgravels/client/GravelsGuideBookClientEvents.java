/*
 * Client-only hook that opens GravelsGuideBookScreen when the use key fires while a
 * GravelsGuideItem is in the hand that triggered it, in place of the item's normal use.
 */
package net.mcreator.tmtmcgravels.client;

import net.mcreator.tmtmcgravels.client.gui.GravelsGuideBookScreen;
import net.mcreator.tmtmcgravels.item.GravelsGuideItem;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;

@EventBusSubscriber(modid = "tmtmcgravels", value = Dist.CLIENT)
public final class GravelsGuideBookClientEvents {
    private GravelsGuideBookClientEvents() {
    }

    @SubscribeEvent
    public static void onInteractionKey(InputEvent.InteractionKeyMappingTriggered event) {
        if (!event.isUseItem()) {
            return;
        }

        Minecraft client = Minecraft.getInstance();
        // A null player means no world is loaded, and a non-null screen means a GUI is already
        // open, so nothing is opened on top of it.
        if (client.player == null || client.screen != null) {
            return;
        }

        ItemStack held = client.player.getItemInHand(event.getHand());
        if (held.getItem() instanceof GravelsGuideItem) {
            client.setScreen(new GravelsGuideBookScreen());
            event.setSwingHand(false);
            // Cancelling keeps the normal use from running, and the swing flag set just above
            // suppresses the arm swing.
            event.setCanceled(true);
        }
    }
}
