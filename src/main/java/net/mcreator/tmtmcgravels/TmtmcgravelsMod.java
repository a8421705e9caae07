/*
 * Mod entry point for id tmtmcgravels: the constructor attaches four registries to the mod event
 * bus that the loader passes in.
 */
package net.mcreator.tmtmcgravels;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.tmtmcgravels.init.TmtmcgravelsModBlocks;
import net.mcreator.tmtmcgravels.init.TmtmcgravelsModFeatures;
import net.mcreator.tmtmcgravels.init.TmtmcgravelsModItems;
import net.mcreator.tmtmcgravels.init.TmtmcgravelsModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("tmtmcgravels")
public class TmtmcgravelsMod {
	public static final Logger LOGGER = LogManager.getLogger(TmtmcgravelsMod.class);

	public TmtmcgravelsMod(IEventBus modEventBus) {
		// Block items fetch their blocks with get(), which works because the game fills the block
		// registry before the item registry, whatever the order of these lines.
		TmtmcgravelsModBlocks.REGISTRY.register(modEventBus);
		TmtmcgravelsModItems.REGISTRY.register(modEventBus);
		TmtmcgravelsModTabs.REGISTRY.register(modEventBus);
		TmtmcgravelsModFeatures.REGISTRY.register(modEventBus);
	}
}
