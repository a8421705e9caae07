/*
 * Defines a single-stack written book whose pages are fixed in its default components, and which
 * opens a custom guide screen on the client when used instead of the usual book view. The use
 * override never calls the parent, so only the reflective helper decides what appears, while the
 * server side just reports success.
 */
package net.mcreator.tmtmcgravels.item;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.Level;

public class GravelsGuideItem extends WrittenBookItem {
    public GravelsGuideItem(Properties properties) {
        // The baked-in content has generation 0, author "bookwright" and one literal page, and the
        // final true marks it as already resolved.
        super(properties.stacksTo(1)
                .component(() -> DataComponents.WRITTEN_BOOK_CONTENT, new WrittenBookContent(
                        Filterable.passThrough("Gravels Guide"),
                        "bookwright",
                        0,
                        List.of(Filterable.passThrough(Component.literal("Gravels Guide"))),
                        true)
                )
        );
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Only the client opens a screen, but both sides return SUCCESS so the use counts as
        // handled on each.
        if (level.isClientSide()) {
            openCustomBookScreen();
        }
        return InteractionResult.SUCCESS;
    }

    // Client-only classes are looked up by name so this class holds no direct reference to them.
    private static void openCustomBookScreen() {
        // Any lookup or call failure, such as a class that cannot be found or no public
        // no-argument constructor, is swallowed, and use() then shows nothing.
        try {
            Class<?> minecraftClass = Class.forName("net.minecraft.client.Minecraft");
            Class<?> screenBase = Class.forName("net.minecraft.client.gui.screens.Screen");
            Class<?> screenClass = Class.forName("net.mcreator.tmtmcgravels.client.gui.GravelsGuideBookScreen");

            Object minecraft = minecraftClass.getMethod("getInstance").invoke(null);
            Object screen = screenClass.getConstructor().newInstance();
            // setScreen is looked up by its declared Screen parameter because getMethod matches
            // exact parameter types, not the guide screen subclass.
            minecraftClass.getMethod("setScreen", screenBase).invoke(minecraft, screen);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
