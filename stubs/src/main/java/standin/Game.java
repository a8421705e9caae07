// The stand-in host's game: loads the mod the way NeoForge would (mods.toml, event subscribers, the @Mod class,
// registries, common setup, creative tabs, JEI plugins), then runs a small server and client for the typed lines.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.Window;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Game {
	private static final List<String> STAND_IN_PACKAGES = List.of("net/minecraft/", "com/mojang/", "mezz/", "net/neoforged/", "standin/");
	private static final Map<ResourceKey<Level>, String> DIMENSION_BLOCKS = Map.of(Level.OVERWORLD, "stone", Level.NETHER, "netherrack", Level.END, "end_stone");
	public final List<String> mods = new ArrayList<>();
	public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();
	public final List<JeiInfo> jeiInfos = new ArrayList<>();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final MinecraftServer server;
	public final Minecraft client = new Minecraft(new Window(854, 480, 2));
	private final ServerLevel overworld;
	private final Map<String, ServerPlayer> players = new HashMap<>();
	public ServerPlayer player;

	/** Starts the game with gameDir as the game directory (config/ and the like go there). */
	public Game(Path gameDir) throws Exception {
		FMLPaths.loadAbsolutePaths(gameDir);
		List<String> classes = new ArrayList<>();
		for (URL toml : Collections.list(Game.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
			String text = read(toml);
			// Only the first modId and displayName in each neoforge.mods.toml are read, so a file
			// declaring several mods counts as one; FML lists each [[mods]] entry.
			mods.add(find(text, "modId") + " (" + find(text, "displayName") + ")");
			for (String name : list(new URL(toml, "../")).keySet())
				if (name.endsWith(".class") && STAND_IN_PACKAGES.stream().noneMatch(name::startsWith))
					classes.add(name.substring(0, name.length() - 6).replace('/', '.'));
		}
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		NeoForge.EVENT_BUS = BusBuilder.builder().build();
		List<Class<?>> loaded = new ArrayList<>();
		for (String name : classes)
			loaded.add(Class.forName(name, false, Game.class.getClassLoader()));
		for (Class<?> type : loaded)
			if (type.isAnnotationPresent(EventBusSubscriber.class) && List.of(type.getAnnotation(EventBusSubscriber.class).value()).contains(Dist.CLIENT))
				subscribe(type, modBus);
		for (Class<?> type : loaded)
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor(IEventBus.class).newInstance(modBus);

		for (String name : DIMENSION_BLOCKS.values()) {
			ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
			BuiltInRegistries.BLOCK.register(key.identifier(), new Block(BlockBehaviour.Properties.of().setId(key)));
		}
		BuiltInRegistries.CREATIVE_MODE_TAB.register(CreativeModeTabs.BUILDING_BLOCKS.identifier(), CreativeModeTab.builder().title(Component.translatable("itemGroup.buildingBlocks")).build());
		BuiltInRegistries.CREATIVE_MODE_TAB.register(CreativeModeTabs.TOOLS_AND_UTILITIES.identifier(), CreativeModeTab.builder().title(Component.translatable("itemGroup.tools")).build());
		// Only these four registries get a RegisterEvent, in this order; NeoForge posts one for
		// every registry.
		for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.FEATURE, BuiltInRegistries.CREATIVE_MODE_TAB))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());

		Map<String, String> translations = new HashMap<>();
		for (URL lang : resources("assets", "lang/en_us.json").values())
			JsonParser.parseString(read(lang)).getAsJsonObject().entrySet().forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
		Language.inject(new Language(translations));
		for (Identifier id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			ResourceKey<CreativeModeTab> key = Stream.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.TOOLS_AND_UTILITIES).filter(tab -> tab.identifier().equals(id)).findFirst()
					.orElse(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id));
			List<ItemStack> contents = new ArrayList<>();
			BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id).buildContents(new CreativeModeTab.ItemDisplayParameters(false), item -> contents.add(new ItemStack(item)));
			// Each tab is built once, at start; Minecraft rebuilds tab contents, and NeoForge
			// posts this event again, whenever the display parameters change.
			BuildCreativeModeTabContentsEvent event = modBus.post(new BuildCreativeModeTabContentsEvent(key));
			contents.addAll(event.getEntries());
			tabContents.put(key, contents);
		}
		for (Class<?> type : loaded)
			if (type.isAnnotationPresent(JeiPlugin.class))
				((IModPlugin) type.getConstructor().newInstance()).registerRecipes(new IRecipeRegistration() {
					@Override
					public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
						jeiInfos.add(new JeiInfo(List.copyOf(ingredients), List.of(descriptionComponents)));
					}
				});

		Map<Identifier, AdvancementHolder> advancements = new TreeMap<>(Comparator.comparing(Identifier::toString));
		for (Map.Entry<String, URL> file : resources("data", "advancement/").entrySet()) {
			String[] parts = file.getKey().split("/advancement/", 2);
			Identifier id = Identifier.fromNamespaceAndPath(parts[0], parts[1].substring(0, parts[1].length() - ".json".length()));
			JsonObject criteria = JsonParser.parseString(read(file.getValue())).getAsJsonObject().getAsJsonObject("criteria");
			advancements.put(id, new AdvancementHolder(id, List.copyOf(criteria.keySet())));
		}
		server = new MinecraftServer(new ServerAdvancementManager(advancements));
		overworld = newLevel(Level.OVERWORLD);
		// Commands are registered once, here; NeoForge posts RegisterCommandsEvent again whenever
		// the server reloads its data packs.
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		client.level = new Level(Level.OVERWORLD, true);
	}

	/** The counts of the mod's registry entries, each tab with its items, and the JEI information. */
	public String summary() {
		StringBuilder out = new StringBuilder("Mods: " + String.join(", ", mods) + "\n");
		out.append(String.format("Registered: %d blocks, %d items, %d features, %d creative tabs; %d advancements%n",
				countModEntries(BuiltInRegistries.BLOCK), countModEntries(BuiltInRegistries.ITEM), countModEntries(BuiltInRegistries.FEATURE),
				countModEntries(BuiltInRegistries.CREATIVE_MODE_TAB), server.getAdvancements().size()));
		tabContents.forEach((key, items) -> {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key.identifier());
			out.append("Tab \"").append(tab.getDisplayName().getString()).append("\" (").append(key.identifier()).append(")");
			if (!tab.getIconItem().isEmpty())
				out.append(", icon ").append(name(tab.getIconItem()));
			out.append(tab.hasSearchBar() ? ", search bar" : "").append(", ").append(items.size()).append(" items: ").append(names(items)).append("\n");
		});
		for (JeiInfo info : jeiInfos)
			out.append("JEI information for ").append(info.ingredients().size()).append(" items: ").append(names(info.ingredients())).append("\n  ")
					.append(info.text().stream().map(Component::getString).collect(Collectors.joining(" "))).append("\n");
		return out.toString();
	}

	/** A player joins: new, or the one of that name again, with what it had. */
	public ServerPlayer login(String name, boolean op) {
		// A returning name gets its earlier ServerPlayer object back, with inventory and
		// experience kept in memory; Minecraft makes a new ServerPlayer at each login and loads it
		// from saved player data.
		player = players.computeIfAbsent(name, key -> new ServerPlayer(overworld, key, new PermissionSet(op ? 4 : 0)));
		client.player = player;
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The player dies and respawns as a new ServerPlayer. */
	public ServerPlayer respawn() {
		ServerPlayer original = player;
		// The new player takes only the name and permissions from the old one, and any other
		// copying is left to Clone listeners; Minecraft's restoreFrom copies some state, such as
		// the inventory under keepInventory, before Clone is posted.
		player = new ServerPlayer(overworld, original.getDisplayName().getString(), original.permissions());
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original));
		players.put(player.getDisplayName().getString(), player);
		client.player = player;
		return player;
	}

	/** The player's level, experience and inventory. */
	public String inventory() {
		List<ItemStack> items = new ArrayList<>();
		for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++)
			if (!player.getInventory().getItem(slot).isEmpty())
				items.add(player.getInventory().getItem(slot));
		return player.getDisplayName().getString() + ": level " + player.experienceLevel + ", " + player.totalExperience + " experience points; inventory: "
				+ (items.isEmpty() ? "empty" : items.stream().map(ItemStack::toString).collect(Collectors.joining(", ")))
				+ (player.dropped.isEmpty() ? "" : "; dropped: " + player.dropped.stream().map(ItemStack::toString).collect(Collectors.joining(", ")));
	}

	/** Runs a command as the player; answers the vanilla "advancement grant <player|@s> only <id>" itself. */
	public String command(String input) {
		String[] words = input.trim().split("\\s+");
		// Only the exact five-word form is handled here; other advancement forms, such as one
		// naming a criterion after the id, go to the dispatcher like any other command.
		if (words[0].equals("advancement") && words.length == 5 && words[1].equals("grant") && words[3].equals("only")) {
			ServerPlayer target = words[2].equals("@s") ? player : players.get(words[2]);
			AdvancementHolder advancement = server.getAdvancements().get(Identifier.parse(words[4]));
			if (target == null)
				return "Error: No player was found";
			if (advancement == null)
				return "Error: No advancement was found by the name '" + words[4] + "'";
			AdvancementProgress progress = target.getAdvancements().getOrStartProgress(advancement);
			if (progress.isDone())
				return "Error: Couldn't grant advancement " + advancement.id() + " to " + words[2] + " as they already have it";
			for (String criterion : progress.getRemainingCriteria())
				target.getAdvancements().award(advancement, criterion);
			return "Granted the advancement " + advancement.id() + " to " + target.getDisplayName().getString();
		}
		try {
			dispatcher.execute(input, new CommandSourceStack(player));
			return "";
		} catch (CommandSyntaxException exception) {
			return "Error: " + exception.getMessage();
		}
	}

	/** The client presses "use" with the main-hand item. */
	public String use() {
		if (client.player == null)
			return "No player";
		InputEvent.InteractionKeyMappingTriggered event = NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(true, InteractionHand.MAIN_HAND));
		String result;
		if (event.isCanceled()) {
			result = "The use key was handled by a mod" + (event.shouldSwingHand() ? "" : ", without a hand swing");
		} else {
			ItemStack held = client.player.getItemInHand(InteractionHand.MAIN_HAND);
			result = held.isEmpty() ? "Nothing in the main hand" : "Used " + name(held) + ": " + held.getItem().use(client.level, client.player, InteractionHand.MAIN_HAND);
		}
		return result + "; open screen: " + (client.screen == null ? "none" : client.screen.getTitle().getString());
	}

	/** Renders the open screen (background, then the screen), or returns null when none is open. */
	public GuiGraphicsExtractor render() {
		if (client.screen == null)
			return null;
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(client.getWindow().getWidth(), client.getWindow().getHeight(), (int) client.getWindow().getGuiScale());
		client.screen.extractBackground(graphics, 0, 0, 0.0F);
		client.screen.extractRenderState(graphics, 0, 0, 0.0F);
		return graphics;
	}

	/** A left click at GUI coordinates on the open screen, after a render; whether the screen took it. */
	public boolean click(double x, double y) {
		return render() != null && client.screen.mouseClicked(new MouseButtonEvent(x, y, 0), false);
	}

	/** The texts a render drew, joined into the lines they stand on, top to bottom. */
	public static List<String> lines(GuiGraphicsExtractor graphics) {
		Map<Integer, List<GuiGraphicsExtractor.DrawnText>> rows = new TreeMap<>();
		for (GuiGraphicsExtractor.DrawnText text : graphics.texts)
			rows.computeIfAbsent(Math.round(text.y()), y -> new ArrayList<>()).add(text);
		List<String> lines = new ArrayList<>();
		for (List<GuiGraphicsExtractor.DrawnText> row : rows.values()) {
			row.sort(Comparator.comparingDouble(GuiGraphicsExtractor.DrawnText::x));
			StringBuilder line = new StringBuilder();
			float end = Float.NaN;
			for (GuiGraphicsExtractor.DrawnText text : row) {
				if (text.x() > end + 4)
					line.append(" | ");
				line.append(text.text());
				end = text.x() + Minecraft.getInstance().font.width(text.text()) * text.scale();
			}
			lines.add(line.toString().strip());
		}
		return lines;
	}

	/** Places a configured feature of the mod on a new small level of the dimension. */
	public String place(String featureId, String dimension) throws IOException {
		Identifier id = Identifier.parse(featureId);
		URL file = Game.class.getClassLoader().getResource("data/" + id.getNamespace() + "/worldgen/configured_feature/" + id.getPath() + ".json");
		if (file == null)
			return "Error: no configured feature " + id;
		ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace(dimension.equals("overworld") ? dimension : "the_" + dimension));
		if (!DIMENSION_BLOCKS.containsKey(key))
			return "Error: no dimension " + dimension;
		JsonObject json = JsonParser.parseString(read(file)).getAsJsonObject();
		Feature<?> feature = BuiltInRegistries.FEATURE.getValue(Identifier.parse(json.get("type").getAsString()));
		ServerLevel level = newLevel(key);
		BlockPos origin = new BlockPos(0, 32, 0);
		String before = name(level.getBlockState(origin));
		if (place(feature, json.get("config"), level, origin))
			return "Placed " + name(level.getBlockState(origin)) + " in " + dimension + " (replacing " + before + ")";
		return "Placed nothing in " + dimension + " (" + before + " stays)";
	}

	private static <FC> boolean place(Feature<FC> feature, JsonElement config, ServerLevel level, BlockPos origin) {
		return feature.place(new FeaturePlaceContext<>(level, origin, feature.configuredCodec().parse(config)));
	}

	private ServerLevel newLevel(ResourceKey<Level> dimension) {
		Block base = BuiltInRegistries.BLOCK.getValue(Identifier.withDefaultNamespace(DIMENSION_BLOCKS.get(dimension)));
		return new ServerLevel(server, dimension, base.defaultBlockState());
	}

	private static void subscribe(Class<?> type, IEventBus modBus) {
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
			if (subscription == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1)
				continue;
			Class<? extends Event> eventType = method.getParameterTypes()[0].asSubclass(Event.class);
			method.setAccessible(true);
			listen(IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS, subscription, eventType, method);
		}
	}

	private static <T extends Event> void listen(IEventBus bus, SubscribeEvent subscription, Class<T> eventType, Method method) {
		bus.addListener(subscription.priority(), subscription.receiveCanceled(), eventType, event -> {
			try {
				method.invoke(null, event);
			} catch (InvocationTargetException exception) {
				throw exception.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(exception.getCause());
			} catch (IllegalAccessException exception) {
				throw new IllegalStateException(exception);
			}
		});
	}

	private static long countModEntries(Registry<?> registry) {
		return registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).count();
	}

	private static String name(ItemStack stack) {
		return stack.getItem().getName().getString();
	}

	private static String name(BlockState state) {
		return Component.translatable(state.getBlock().getDescriptionId()).getString();
	}

	private static String names(List<?> stacks) {
		return stacks.stream().map(stack -> name((ItemStack) stack)).collect(Collectors.joining(", "));
	}

	private static String find(String text, String key) {
		Matcher matcher = Pattern.compile(key + "\\s*=\\s*\"([^\"]*)\"").matcher(text);
		return matcher.find() ? matcher.group(1) : "?";
	}

	private static String read(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Every classpath file data/<ns>/<prefix>... (or assets/...), keyed "<ns>/<path>". */
	private static Map<String, URL> resources(String top, String prefix) throws IOException {
		Map<String, URL> found = new TreeMap<>();
		for (URL root : Collections.list(Game.class.getClassLoader().getResources(top)))
			list(root).forEach((name, url) -> {
				if (name.indexOf('/') > 0 && name.substring(name.indexOf('/') + 1).startsWith(prefix))
					found.put(name, url);
			});
		return found;
	}

	/** The files below a classpath folder, in a directory or a jar, by their path below it. */
	private static Map<String, URL> list(URL folder) throws IOException {
		Map<String, URL> files = new TreeMap<>();
		if (folder.getProtocol().equals("jar")) {
			JarURLConnection connection = (JarURLConnection) folder.openConnection();
			String entryPrefix = connection.getEntryName() == null ? "" : connection.getEntryName().replaceAll("/?$", "/").replaceAll("^/$", "");
			for (JarEntry entry : Collections.list(connection.getJarFile().entries()))
				if (!entry.isDirectory() && entry.getName().startsWith(entryPrefix))
					files.put(entry.getName().substring(entryPrefix.length()), new URL(folder, "/" + entry.getName()));
			return files;
		}
		try {
			Path start = Path.of(folder.toURI());
			try (Stream<Path> walk = Files.walk(start)) {
				for (Path path : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator)
					files.put(start.relativize(path).toString().replace(File.separatorChar, '/'), path.toUri().toURL());
			}
		} catch (URISyntaxException exception) {
			throw new IOException(exception);
		}
		return files;
	}

	/** What a JEI plugin registered as information: the ingredients and the text. */
	public record JeiInfo(List<?> ingredients, List<Component> text) {
	}
}
