/*
 * Hands each server player one Gravels Guide on first login and records that in the player's
 * persistent data under RECEIVED_TAG, so later logins skip it. onPlayerClone carries the flag onto
 * the new player entity made on respawn or dimension change, so the book stays a one-time gift.
 */
package net.mcreator.tmtmcgravels.event;

import net.mcreator.tmtmcgravels.init.TmtmcgravelsModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "tmtmcgravels")
public final class GravelsGuideStartingBookEvents {
    private static final String RECEIVED_TAG = "tmtmcgravels:received_starting_book_gravels_guide";

    private GravelsGuideStartingBookEvents() {
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        CompoundTag data = player.getPersistentData();
        if (data.getBooleanOr(RECEIVED_TAG, false)) {
            return;
        }

        ItemStack book = new ItemStack(TmtmcgravelsModItems.GRAVELS_GUIDE.get());
        // add returns false when the single book cannot fit, and the book is then dropped into the
        // world at the player instead.
        if (!player.getInventory().add(book)) {
            player.drop(book, false);
        }
        // The flag is set whether the book went into the inventory or onto the ground.
        data.putBoolean(RECEIVED_TAG, true);
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        if (event.getOriginal().getPersistentData().getBooleanOr(RECEIVED_TAG, false)) {
            event.getEntity().getPersistentData().putBoolean(RECEIVED_TAG, true);
        }
    }
}
