/*
 * Shows an in-game guide book: a sidebar of categories beside one open page whose text, images,
 * buttons and arrows come from the static CATEGORIES table. Each render recomputes one uniform
 * scale and origin in updateLayout, draws everything in a fixed 420 by 330 design space through sx
 * and sy, and rebuilds clickRegions in screen pixels. mouseClicked hit-tests the regions from that
 * last frame to change category, page or sidebar list page, or to open a link after confirmation.
 * Text elements flow through parse, buildGlyphs, wrapGlyphs and renderRichTextBlock. Only the
 * selection indices persist between frames, and currentPage clamps them before use.
 */
package net.mcreator.tmtmcgravels.client.gui;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;

import org.joml.Matrix3x2fStack;

public class GravelsGuideBookScreen extends Screen {
	private static final int PAGE_W = 256;
	private static final int PAGE_H = 320;
	private static final int SIDEBAR_W = 140;
	private static final int GAP_W = 14;
	private static final int PAD = 5;
	private static final int CONTENT_W = SIDEBAR_W + GAP_W + PAGE_W;
	/**
	 * The frame is 140 + 14 + 256 = 410 units of content plus 5 units of padding on each side, so
	 * the design size is 420 wide and 320 + 10 = 330 high.
	 */
	private static final int DESIGN_W = CONTENT_W + PAD * 2;
	private static final int DESIGN_H = PAGE_H + PAD * 2;
	/**
	 * Markup size used when no [size] tag applies. buildGlyphs divides sizes by 9, so text with no
	 * size tag renders at 12 / 9 ≈ 1.33 times the font's normal size, while [size=9] gives exactly
	 * 1.0.
	 */
	private static final int DEFAULT_SIZE = 12;
	/**
	 * Number of category rows shown in the sidebar at once. With four categories, (4 + 10) / 11 =
	 * 1 list page, so the sidebar pager stays hidden.
	 */
	private static final int CATEGORY_ROWS = 11;
	private static final boolean HIDE_NEXT_ARROW_AT_CATEGORY_END = false;
	/**
	 * Matches tags such as [b], [/u] or [color=#3333FF]. Group 1 is "/" for a closing tag or
	 * empty, group 2 is the tag name in any letter case, and group 3 is the optional argument
	 * after "=" up to the next "]". Bracketed text that is not one of the listed names stays as
	 * literal text.
	 */
	private static final Pattern TAG_PATTERN = Pattern.compile("\\[(/?)(b|i|u|s|obf|size|color|url|page)(?:=([^\\]]+))?\\]",
			Pattern.CASE_INSENSITIVE);
	/**
	 * Each Category holds Pages, and each Page holds VisualElements whose x, y, width and height
	 * are design units relative to the page's top-left corner on a 256 by 320 page. Every page
	 * declares its own NAV_PREV and NAV_NEXT, so renderNavigation's default arrows are not needed
	 * for these pages. The ids are what selectCategoryById, selectPageById and [page=...] links
	 * match against.
	 */
	private static final Category[] CATEGORIES = new Category[]{
			new Category("567674d8-eef4-4aef-b32a-7650925d1129", "General", new Page[]{
					new Page("b17b3502-eb79-4023-8704-cd2441056474", "Gravels Guide (1)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[size=9][color=#3333FF]The Gravel Guide walks players through all the features of the [b]TmTmc-Gravels[/b] mod and how to take advantage of everything it offers. \n\nThere are many goals and a challenge which help increase XP levels and progression through the game.[/color][/size]"), "LEFT", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE")
					}),
					new Page("55b666b4-e9e9-48d2-bc9a-f7abf2812aa2", "Gravels Guide (2)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[size=9][color=#3333FF]All gravels can be crafted using one or more dyes and vanilla gravel.[/color]\n\n[color=#3333FF]Note, there is a \"[b]Natural Gravel[/b]\" which looks like vanilla gravel, but it can be crafted as well.[/color][/size]"), "LEFT", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE")
					}),
					new Page("4dac1c06-47f7-4fa0-ac53-a274eb5422ca", "Gravels Guide (3)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[size=9][b][color=#3333FF][u]Gravel Names:[/u][/color][/b]\n[color=#3333FF]BlackYellowGreenOrangeBlue, BlueGreenPink, CocoaBrown, DeepBlue, GreenPurple, HeavenlyBlue, JetBlack, LightGrayGravel, MarineBlue, MarineBlueBlack, NaturalGravel, NeonGreen, NeonGreenBlack,, NeonPurple, NeonPurpleBlack, NeonRed, NeonYellow, OrangeGravel, Pink, PinkPurple, PurplePassion, RedBlack, RoseRed, TurquoiseGreen and WhiteGravel.[/color][/size]"), "LEFT", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE")
					}),
					new Page("85ea0b93-c883-48f0-ba0b-4c054cecd09e", "Gravels Guide (4)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[size=9][color=#3333FF]Gravels can be crafted into glass, concrete and concrete powder.[/color]\n\n[color=#3333FF]Smelting colored gravel provides the primary colored glass that closely matches the gravel. Colored gravels can also be traded with Mason's.[/color][/size]"), "LEFT", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE")
					}),
					new Page("df5ea70e-28e2-4a44-936f-e1478bbded6c", "Gravels Guide (5)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[size=9][color=#3333FF]There are 8 multi-colored gravels and when smelted, the [i]primary color[/i] will be used for the glass.  For example, Neon Green and Black will produce a \"[b]Green[/b]\" stained glass.[/color]\n\n[color=#3333FF]The same is also true when crafting Concrete Powder and Concrete.[/color][/size]"), "LEFT", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE")
					})
			}),
			new Category("19d18aa9-7076-4694-98ea-966a441446bb", "Goals", new Page[]{
					new Page("9f78df74-08a6-426f-a6df-731ce173ba68", "Goals (1)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[size=9][color=#3333FF]All the goals are designed to provide maximum XP gains just by completing recipes and finding all the gravels.[/color]\n\n[color=#3333FF]There are [b]28[/b] gravels total and they can be found in all biomes.  First step is to locate & break them all with a shovel.[/color][/size]"), "LEFT", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE")
					}),
					new Page("fb07dcbf-24fe-4390-b545-4f92e0aab6c7", "Goals (2)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[size=9][color=#3333FF][b][u]20XP Plus 10XP Level Rewards[/u][/b][/size][/color]\n[size=9][color=#3333FF]* Find all gravels\n* Smelt gravels to glass\n* Craft all gravels to Concrete\n* Craft all gravels to Concrete Powder\n* Craft one gravel to Coarse Dirt[/color][/size]\n\n[size=9][color=#3333FF][b][u]Bonus: 25XP Plus 25XP Levels[/u][/b]\n* Complete all goals[/color][/size]"), "LEFT", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE")
					})
			}),
			new Category("02d49ba6-24c1-4f60-a797-ec7536bc4cb3", "Challenges", new Page[]{
					new Page("a064315f-61cc-4884-86a5-80373c008c3e", "Challenges (1)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[size=9][color=#3333FF]In order to complete the Challenge, you must first complete all the Goals.  Then you can follow the steps to come so you can also complete the challenge.[/color][/size]"), "LEFT", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE")
					}),
					new Page("5acdfe52-c42e-4c7a-a04d-af882251da50", "Challenges (2)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[size=9][color=#3333FF][b][u]Commands for Challenge Status[/u][/b]\n* /gravel_challenge_commands\n* /coarsedirtnotcrafted\n* /concretenotcrafted\n* /concretepowdersnotcrafted\n* /glassnotsmelted\n* /gravelsnotcrafted\n* /gravelsnotfound\n\nComplete all the above and receive the bonus XP's.[/size]"), "LEFT", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE")
					})
			}),
			new Category("37f2fc8a-bc52-441d-b433-09c7e1bdc608", "Recipes", new Page[]{
					new Page("6b53115a-2034-458a-9358-7f335116dabb", "Recipes (1)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[color=#3333FF]Smelted Gravel \nto Stained Glass[/color]\n"), "CENTER", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("IMAGE", 37, 111, 180, 128, String.join("", ""), "LEFT", "smeltedgraveltostainedglass", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE")
					}),
					new Page("59b2fd27-2390-4f3d-92fd-5f9a9fa98dec", "Recipes (2)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[color=#3333FF]Gravels to Coarse Dirt[/color]"), "CENTER", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("IMAGE", 39, 78, 180, 180, String.join("", ""), "LEFT", "graveltocoarsedirt", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE")
					}),
					new Page("d190ad81-d969-4e39-a6bb-f13ad1f5205c", "Recipes (3)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[color=#3333FF]Concrete Powder to Concrete[/color]"), "CENTER", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("IMAGE", 39, 82, 180, 91, String.join("", ""), "LEFT", "concretepowdertoconcrete", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE")
					}),
					new Page("a3b62c16-dcc4-4b37-81a5-465ac5f9722b", "Recipes (4)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 48, 220, 220, String.join("", "[color=#3333FF]Gravels To Concrete Powder[/color]"), "CENTER", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("IMAGE", 39, 79, 180, 180, String.join("", ""), "LEFT", "graveltoconcretepowder", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE")
					}),
					new Page("73e03007-a82b-4038-954a-cc6e7ed21fa7", "Recipes (5)", true, new VisualElement[]{
							new VisualElement("TEXT", 18, 47, 220, 220, String.join("", "[color=#3333FF]Multi-Colored Gravels[/color]\n\n\n\n\n[color=#3333FF]Single Colored Gravels[/color]"), "CENTER", "", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("", ""), "LEFT", "", new String[]{}, 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE"),
							new VisualElement("IMAGE", 38, 67, 180, 91, String.join("", ""), "LEFT", "multicoloredgravels", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE"),
							new VisualElement("IMAGE", 39, 172, 180, 93, String.join("", ""), "LEFT", "singlecoloredgravels", new String[]{}, 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE")
					})
			})
	};

	/**
	 * Hit areas in screen pixels, cleared and refilled on every render. mouseClicked only ever
	 * sees the regions from the most recent frame, stored in draw order.
	 */
	private final List<ClickRegion> clickRegions = new ArrayList<>();
	/**
	 * Current category and page. They can be out of range until currentPage clamps them at the
	 * start of page drawing.
	 */
	private int categoryIndex = 0;
	private int pageIndex = 0;
	/**
	 * Which block of CATEGORY_ROWS categories the sidebar shows. The selection and navigation
	 * methods keep it pointing at the block that holds categoryIndex.
	 */
	private int categoryListPage = 0;
	/**
	 * Set by updateLayout at the start of every render. Every sx/sy conversion, text scale and
	 * click-region size depends on these three values.
	 */
	private float uiScale = 1.0F;
	private int originX = 0;
	private int originY = 0;

	public GravelsGuideBookScreen() {
		super(Component.literal("Gravels Guide"));
	}

	@Override
	public boolean isPauseScreen() {
		// Returning false keeps a single-player game running while the book is open.
		return false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		// Every draw helper below appends to this list. Without clearing it first, regions from a
		// previously shown page would stay clickable.
		clickRegions.clear();
		// Must run before any sx or sy call, because the window may have been resized since the
		// last frame.
		updateLayout();

		// Scaled design frame. Every overlay panel, button and text block below is rendered with this layout.
		int startX = PAD;
		// The page area starts at design x 5 + 140 + 14 = 159, to the right of the sidebar and the
		// gap.
		int pageX = startX + SIDEBAR_W + GAP_W;
		int pageY = PAD;
		int sideY = PAD;

		// Category sidebar container.
		fillD(graphics, startX, sideY, startX + SIDEBAR_W, sideY + PAGE_H, 0xEE28231F);
		// Inner panel inset by PAD on every side and painted over the outer one. Later fills
		// always cover earlier ones.
		fillD(graphics, startX + PAD, sideY + PAD, startX + SIDEBAR_W - PAD, sideY + PAGE_H - PAD, 0xFF342D27);

		// Main open-book page/container.
		fillD(graphics, pageX - 3, pageY - 3, pageX + PAGE_W + 3, pageY + PAGE_H + 3, 0xFF6C5033);
		// Painted over the border fill above, which extends 3 units further on every side, so a
		// 3-unit frame remains visible.
		fillD(graphics, pageX, pageY, pageX + PAGE_W, pageY + PAGE_H, 0xFFFFF4D6);

		drawCenteredD(graphics, Component.literal("Gravels Guide"), startX + SIDEBAR_W / 2, sideY + 16, 0xFFFFE5B8);

		// Category list inside the sidebar container.
		renderCategories(graphics, startX + PAD + 8, sideY + 42, 114);

		// currentPage also clamps the indices, so everything after this reads valid values. It
		// returns null only when the category table or the current category is empty; then no
		// elements, arrows or page counter are drawn.
		Page page = currentPage();
		if (page == null) {
			drawCenteredD(graphics, Component.literal("No pages"), pageX + PAGE_W / 2, pageY + 32, 0xFF4B3929);
			return;
		}

		// The title and the one-unit rule at y 33 sit above the content elements, which start at y
		// 48 in the page data.
		if (page.showTitle) {
			drawCenteredD(graphics, Component.literal(page.title), pageX + PAGE_W / 2, pageY + 17, 0xFF38291E);
			fillD(graphics, pageX + 14, pageY + 33, pageX + PAGE_W - 14, pageY + 34, 0xFFDDCDAA);
		}

		// Elements draw in array order, so later ones paint over earlier ones. Their click regions
		// are also added later, which makes mouseClicked check them first.
		for (VisualElement element : page.elements) {
			renderElement(graphics, element, pageX, pageY);
		}

		// Called after the elements so that default arrows and the page counter are drawn on top.
		renderNavigation(graphics, pageX, pageY);
	}

	/**
	 * Fills in raw screen pixels rather than design units, so the background always covers the
	 * whole window regardless of uiScale.
	 */
	@Override
	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		// Plain translucent fill instead of the default screen background.
		graphics.fill(0, 0, this.width, this.height, 0xB0100D0B);
	}

	// All GUI/text/image/button/icon coordinates and sizes use this same uniform scale.
	private void updateLayout() {
		// Leaves a 3-pixel margin on each side (6 in total). The floor of 1 keeps the ratios below
		// from becoming zero or negative on tiny windows.
		float availableW = Math.max(1.0F, this.width - 6.0F);
		float availableH = Math.max(1.0F, this.height - 6.0F);
		// The scale is the smaller of the two fit ratios, never above 1 so the book is never
		// enlarged, and never below 0.05. Example: a 427 by 240 window gives 421 / 420 ≈ 1.002 and
		// 234 / 330 ≈ 0.709, so uiScale is 0.709.
		uiScale = Math.max(0.05F, Math.min(1.0F, Math.min(availableW / DESIGN_W, availableH / DESIGN_H)));
		// Centres the scaled frame but never closer than 3 pixels to the edge. Continuing the
		// example, originX = round((427 − 420 × 0.709) / 2) = 65 and originY = round((240 − 234) /
		// 2) = 3.
		originX = Math.max(3, Math.round((this.width - DESIGN_W * uiScale) / 2.0F));
		originY = Math.max(3, Math.round((this.height - DESIGN_H * uiScale) / 2.0F));
	}

	/**
	 * Maps a design x to screen pixels. With originX 65 and uiScale 0.709, design x 159 becomes 65
	 * + 113 = 178.
	 */
	private int sx(int designX) {
		return originX + Math.round(designX * uiScale);
	}

	private int sy(int designY) {
		return originY + Math.round(designY * uiScale);
	}

	private int sd(int designSize) {
		return Math.max(1, Math.round(designSize * uiScale));
	}

	/**
	 * Converts both corners independently, so a rectangle's screen width is sx(x2) − sx(x1). Fills
	 * that share an edge in design space therefore still touch after rounding.
	 */
	private void fillD(GuiGraphicsExtractor graphics, int x1, int y1, int x2, int y2, int color) {
		graphics.fill(sx(x1), sy(y1), sx(x2), sy(y2), color);
	}

	// Snaps the requested text scale to a whole number of physical pixels per GUI unit so text stays crisp.
	private float crispTextScale(float requested) {
		// GUI scale is physical pixels per GUI unit. Clamping it to at least 1 keeps the division
		// below meaningful.
		double guiScale = Math.max(1.0D, Minecraft.getInstance().getWindow().getGuiScale());
		// Example: a request of 0.709 at GUI scale 2 gives round(1.418) = 1 physical pixel per
		// font unit, so the result is 0.5. At GUI scale 3 it gives round(2.127) = 2, and 2 / 3 ≈
		// 0.667. Requests are floored at 0.05, and the result never drops below one physical pixel
		// per unit.
		int physicalScale = Math.max(1, (int) Math.round(Math.max(0.05F, requested) * guiScale));
		return (float) (physicalScale / guiScale);
	}

	/**
	 * Places the text's top-left corner at the converted design point. The matrix is pushed and
	 * popped so the translate and scale do not leak into later draws.
	 */
	private void drawTextD(GuiGraphicsExtractor graphics, Component text, int x, int y, int color) {
		float scale = crispTextScale(uiScale);
		Matrix3x2fStack pose = graphics.pose();
		pose.pushMatrix();
		pose.translate(sx(x), sy(y));
		pose.scale(scale, scale);
		graphics.text(font, text, 0, 0, color, false);
		pose.popMatrix();
	}

	private void drawCenteredD(GuiGraphicsExtractor graphics, Component text, int centerX, int y, int color) {
		float scale = crispTextScale(uiScale);
		Matrix3x2fStack pose = graphics.pose();
		pose.pushMatrix();
		pose.translate(sx(centerX), sy(y));
		pose.scale(scale, scale);
		// The half-width offset is in unscaled font units and applied inside the scaled pose, so
		// the text is centred on sx(centerX) at any scale.
		graphics.text(font, text, -font.width(text) / 2, 0, color, false);
		pose.popMatrix();
	}

	/**
	 * Converts a design rectangle exactly as fillD does, so a hit area matches what was drawn.
	 * Width and height are at least 1, so even degenerate elements stay clickable.
	 */
	private void addClickRegion(int x, int y, int w, int h, String type, String target) {
		int rx = sx(x);
		int ry = sy(y);
		int rw = Math.max(1, sx(x + w) - rx);
		int rh = Math.max(1, sy(y + h) - ry);
		clickRegions.add(new ClickRegion(rx, ry, rw, rh, type, target));
	}

	/**
	 * Used for rich-text links, whose positions are already computed in screen pixels, so no
	 * conversion is applied.
	 */
	private void addScreenClickRegion(int x, int y, int w, int h, String type, String target) {
		clickRegions.add(new ClickRegion(x, y, Math.max(1, w), Math.max(1, h), type, target));
	}

	/**
	 * The maxima keep the scissor box at least one pixel wide and tall. Every call is paired with
	 * graphics.disableScissor in renderElement.
	 */
	private void enableDesignScissor(GuiGraphicsExtractor graphics, int x, int y, int w, int h) {
		int x1 = sx(x);
		int y1 = sy(y);
		int x2 = sx(x + w);
		int y2 = sy(y + h);
		graphics.enableScissor(x1, y1, Math.max(x1 + 1, x2), Math.max(y1 + 1, y2));
	}

	private void renderCategories(GuiGraphicsExtractor graphics, int x, int y, int w) {
		// Ceiling division giving the number of sidebar pages needed. It is at least 1 even with
		// no categories.
		int pageCount = Math.max(1, (CATEGORIES.length + CATEGORY_ROWS - 1) / CATEGORY_ROWS);
		// Clamped here as well as in changeCategoryListPage, because selection methods also assign
		// this field.
		categoryListPage = Math.max(0, Math.min(categoryListPage, pageCount - 1));
		int first = categoryListPage * CATEGORY_ROWS;
		int cy = y;
		// Draws only the current list page's categories; for example, list page 1 covers indices
		// 11 through 21.
		for (int i = first; i < Math.min(CATEGORIES.length, first + CATEGORY_ROWS); i++) {
			Category category = CATEGORIES[i];
			boolean selected = i == categoryIndex;
			// The unselected colour has zero alpha, so only the selected row shows a highlight.
			// The row spans from 4 units above to 15 units below the text top.
			fillD(graphics, x - 4, cy - 4, x + w + 4, cy + 15, selected ? 0xFF5C4A3A : 0x00101010);
			drawTextD(graphics, Component.literal(category.name), x, cy, selected ? 0xFFFFE8B8 : 0xFFD7C4A5);
			// The hit area matches the highlight: w + 8 wide and 19 high. Rows are 23 units apart,
			// which leaves 4-unit strips between rows that are not clickable.
			addClickRegion(x - 4, cy - 4, w + 8, 19, "category", category.id);
			cy += 23;
		}
		// With the list starting at y 47, the pager sits at 47 + 11 × 23 + 3 = 303, below the
		// eleventh row's highlight.
		if (pageCount > 1) {
			// Keep pager safely inside the fixed-size sidebar container.
			int pagerY = y + CATEGORY_ROWS * 23 + 3;
			// Each arrow appears only when there is a list page in that direction, and
			// changeCategoryListPage clamps the result in any case.
			if (categoryListPage > 0) {
				drawCenteredD(graphics, Component.literal("<"), x + 8, pagerY + 3, 0xFFFFE8B8);
				addClickRegion(x - 4, pagerY, 26, 18, "category_list", "prev");
			}
			drawCenteredD(graphics, Component.literal((categoryListPage + 1) + " / " + pageCount), x + w / 2, pagerY + 3, 0xFFD7C4A5);
			if (categoryListPage + 1 < pageCount) {
				drawCenteredD(graphics, Component.literal(">"), x + w - 8, pagerY + 3, 0xFFFFE8B8);
				addClickRegion(x + w - 22, pagerY, 26, 18, "category_list", "next");
			}
		}
	}

	/**
	 * Clamps the new list page to the valid range. categoryIndex is left unchanged, so the
	 * selected category can scroll out of view.
	 */
	private void changeCategoryListPage(int delta) {
		int pageCount = Math.max(1, (CATEGORIES.length + CATEGORY_ROWS - 1) / CATEGORY_ROWS);
		categoryListPage = Math.max(0, Math.min(categoryListPage + delta, pageCount - 1));
	}

	private void renderElement(GuiGraphicsExtractor graphics, VisualElement element, int pageX, int pageY) {
		// Element positions are offsets from the page origin. Widths and heights below 1 are
		// raised to 1.
		int x = pageX + element.x;
		int y = pageY + element.y;
		int w = Math.max(1, element.width);
		int h = Math.max(1, element.height);
		switch (element.type) {
			case "TEXT" -> {
				// The scissor clips text that runs past the element's box. This adds to the line
				// and glyph cutoffs done in renderRichTextBlock.
				enableDesignScissor(graphics, x, y, w, h);
				renderRichTextBlock(graphics, element.content, x, y, w, h, element.align);
				graphics.disableScissor();
			}
			case "IMAGE" -> renderImage(graphics, element.mediaName, x, y, w, h);
			// Draws whichever frame name currentFrame picks for the current wall-clock time.
			case "GIF" -> renderImage(graphics, currentFrame(element), x, y, w, h);
			case "BUTTON" -> {
				renderButton(graphics, element, x, y, w, h);
				// A blank targetPageId makes the button select the category in targetCategoryId;
				// otherwise it jumps to that page. Unknown ids change nothing when clicked.
				addClickRegion(x, y, w, h, element.targetPageId.isBlank() ? "category" : "page",
					element.targetPageId.isBlank() ? element.targetCategoryId : element.targetPageId);
			}
			case "NAV_PREV" -> {
				// Navigation elements are neither drawn nor clickable when there is no page in
				// that direction, for example NAV_PREV on the very first page.
				if (canAdvance(-1)) {
					renderNavigationArrow(graphics, element, x, y, w, h, false);
					addClickRegion(x, y, w, h, "nav", "prev");
				}
			}
			case "NAV_NEXT" -> {
				if (canAdvance(1)) {
					renderNavigationArrow(graphics, element, x, y, w, h, true);
					addClickRegion(x, y, w, h, "nav", "next");
				}
			}
			// Unknown element types are skipped without drawing anything.
			default -> {
			}
		}
	}

	private void renderButton(GuiGraphicsExtractor graphics, VisualElement element, int x, int y, int w, int h) {
		// Colours must be "#RRGGBB"; any other value falls back to the defaults given here.
		int bg = parseHexColor(element.buttonBackgroundColor, 0xFF8A6846);
		int border = parseHexColor(element.buttonBorderColor, 0xFF6D5237);
		int textColor = parseHexColor(element.buttonTextColor, 0xFFFFEDC5);
		boolean hasImage = element.buttonImageName != null && !element.buttonImageName.isBlank();
		// A background image requires an image name plus either image mode BACKGROUND or style
		// IMAGE. It is drawn first, so the style's border lands on top of it.
		boolean backgroundImage = hasImage && ("BACKGROUND".equals(element.buttonImageMode) || "IMAGE".equals(element.buttonStyle));
		if (backgroundImage) {
			renderResourceImage(graphics, element.buttonImageName, element.buttonImageType, x, y, w, h);
		}
		switch (element.buttonStyle) {
			case "FLAT" -> {
				if (!backgroundImage) fillD(graphics, x, y, x + w, y + h, bg);
				drawButtonBorder(graphics, x, y, w, h, border, 1);
			}
			case "OUTLINE" -> drawButtonBorder(graphics, x, y, w, h, border, 2);
			case "TRANSPARENT" -> {
			}
			case "IMAGE" -> {
				if (!backgroundImage) fillD(graphics, x, y, x + w, y + h, bg);
				drawButtonBorder(graphics, x, y, w, h, border, 1);
			}
			// Any other style, including CLASSIC, fills the whole box with the border colour and
			// then the inner box with the background, leaving a two-unit border. The inner fill is
			// skipped when either side is 4 units or less.
			default -> {
				if (!backgroundImage) {
					fillD(graphics, x, y, x + w, y + h, border);
					if (w > 4 && h > 4) fillD(graphics, x + 2, y + 2, x + w - 2, y + h - 2, bg);
				} else {
					drawButtonBorder(graphics, x, y, w, h, border, 1);
				}
			}
		}
		int textLeft = x + 4;
		int textRight = x + w - 4;
		if (hasImage && "ICON_LEFT".equals(element.buttonImageMode)) {
			// The icon is a third of the width, capped at 24 and at h − 6, but never under 4. For
			// a 90 by 20 button that is min(24, 30, 14) = 14, placed 3 units below the top.
			int icon = Math.max(4, Math.min(h - 6, Math.min(24, w / 3)));
			int iy = y + Math.max(2, (h - icon) / 2);
			renderResourceImage(graphics, element.buttonImageName, element.buttonImageType, x + 4, iy, icon, icon);
			textLeft += icon + 4;
		}
		Component label = Component.literal(element.label == null ? "Button" : element.label);
		int available = Math.max(1, textRight - textLeft);
		float labelScale = crispTextScale(uiScale);
		// Converts the label's pixel width back to design units. A 60-unit font width at text
		// scale 0.5 and uiScale 0.709 gives round(30 / 0.709) = 42.
		int logicalLabelWidth = Math.max(1, Math.round(font.width(label) * labelScale / Math.max(0.05F, uiScale)));
		int center = textLeft + available / 2;
		// A label wider than the space is centred on its own half-width. It then starts at
		// textLeft and overflows to the right instead of spilling past both sides.
		if (logicalLabelWidth > available) {
			center = textLeft + logicalLabelWidth / 2;
		}
		// 9 is the font's line height in units. The max keeps at least 2 units of top margin on
		// short buttons.
		drawCenteredD(graphics, label, center, y + Math.max(2, (h - 9) / 2), textColor);
	}

	private void drawButtonBorder(GuiGraphicsExtractor graphics, int x, int y, int w, int h, int color, int thickness) {
		// Each pass draws a one-unit frame inset by i, so a thickness of 2 gives two nested
		// frames.
		for (int i = 0; i < thickness; i++) {
			fillD(graphics, x + i, y + i, x + w - i, y + i + 1, color);
			fillD(graphics, x + i, y + h - i - 1, x + w - i, y + h - i, color);
			fillD(graphics, x + i, y + i, x + i + 1, y + h - i, color);
			fillD(graphics, x + w - i - 1, y + i, x + w - i, y + h - i, color);
		}
	}

	/**
	 * Returns an opaque ARGB colour, so "#8A6846" becomes 0xFF8A6846. Only "#" followed by exactly
	 * six hex digits is accepted, which keeps the parsed value within 24 bits.
	 */
	private static int parseHexColor(String value, int fallback) {
		try {
			if (value == null || !value.matches("#[0-9a-fA-F]{6}")) return fallback;
			return 0xFF000000 | Integer.parseInt(value.substring(1), 16);
		} catch (Exception ex) {
			return fallback;
		}
	}

	private void renderImage(GuiGraphicsExtractor graphics, String name, int x, int y, int w, int h) {
		renderResourceImage(graphics, name, "SCREEN", x, y, w, h);
	}

	/**
	 * With frameDelay 100 and three frames, the index is (milliseconds / 100) mod 3, so each frame
	 * shows for 100 ms. Delays under 20 are treated as 20. An empty list yields "", for which
	 * textureResource returns null, so nothing is drawn.
	 */
	private String currentFrame(VisualElement element) {
		if (element.frames.length == 0) return "";
		long frame = System.currentTimeMillis() / Math.max(20, element.frameDelay);
		return element.frames[(int) (frame % element.frames.length)];
	}

	/**
	 * Returns "namespace:path", or null when the name cannot form a valid resource. Example:
	 * "graveltocoarsedirt" with type SCREEN gives
	 * "tmtmcgravels:textures/screens/graveltocoarsedirt.png", and "minecraft:item/stick" keeps its
	 * namespace and becomes "minecraft:textures/item/stick.png".
	 */
	private static String textureResource(String name, String typeName) {
		if (name == null || name.isBlank()) return null;
		String namespace = "tmtmcgravels";
		String pathName = name.trim().replace('\\', '/');
		int colon = pathName.indexOf(':');
		// Only the first colon splits the namespace from the path. A second colon stays in the
		// path and later fails the character check.
		if (colon >= 0) {
			namespace = pathName.substring(0, colon);
			pathName = pathName.substring(colon + 1);
		}
		if (pathName.isBlank() || pathName.startsWith("/")) return null;
		String folder = switch (typeName == null ? "SCREEN" : typeName) {
			case "ITEM" -> "item";
			case "BLOCK" -> "block";
			default -> "screens";
		};
		// Names already starting with item/, block/ or screens/ only gain the textures/ prefix.
		// The folder for the type is added only to bare names.
		if (!pathName.startsWith("textures/")) {
			if (pathName.startsWith("item/") || pathName.startsWith("block/") || pathName.startsWith("screens/"))
				pathName = "textures/" + pathName;
			else
				pathName = "textures/" + folder + "/" + pathName;
		}
		if (!pathName.endsWith(".png")) pathName = pathName + ".png";
		// Upper-case letters, spaces and any other character outside these sets make the name
		// invalid.
		if (!namespace.matches("[a-z0-9_.-]+") || !pathName.matches("[a-z0-9/._-]+")) return null;
		// The limit of −1 keeps trailing empty strings, so "a//b" and a trailing slash are
		// rejected along with "." and ".." segments.
		for (String segment : pathName.split("/", -1)) {
			if (segment.isEmpty() || ".".equals(segment) || "..".equals(segment)) return null;
		}
		return namespace + ":" + pathName;
	}

	private void renderResourceImage(GuiGraphicsExtractor graphics, String name, String typeName, int x, int y, int w, int h) {
		String resource = textureResource(name, typeName);
		if (resource == null) return;
		int colon = resource.indexOf(':');
		// The string always contains a colon here, because textureResource returns either null or
		// namespace + ":" + path.
		Identifier texture = Identifier.fromNamespaceAndPath(resource.substring(0, colon), resource.substring(colon + 1));
		int rx = sx(x);
		int ry = sy(y);
		int rw = Math.max(1, sx(x + w) - rx);
		int rh = Math.max(1, sy(y + h) - ry);
		// The texture size passed is the same rw by rh as the drawn region. The whole texture is
		// therefore stretched to fill the box, whatever its real pixel size.
		graphics.blit(RenderPipelines.GUI_TEXTURED, texture, rx, ry, 0.0F, 0.0F, rw, rh, rw, rh);
	}

	/**
	 * Adds default arrows only for directions the page does not already cover with its own NAV
	 * elements, then draws the page counter.
	 */
	private void renderNavigation(GuiGraphicsExtractor graphics, int pageX, int pageY) {
		Page page = currentPage();
		if (page != null) {
			if (canAdvance(-1) && !hasNavigationElement(page, "NAV_PREV")) {
				VisualElement fallback = defaultNavigationElement(false);
				renderNavigationArrow(graphics, fallback, pageX + fallback.x, pageY + fallback.y, fallback.width, fallback.height, false);
				addClickRegion(pageX + fallback.x, pageY + fallback.y, fallback.width, fallback.height, "nav", "prev");
			}
			if (canAdvance(1) && !hasNavigationElement(page, "NAV_NEXT")) {
				VisualElement fallback = defaultNavigationElement(true);
				renderNavigationArrow(graphics, fallback, pageX + fallback.x, pageY + fallback.y, fallback.width, fallback.height, true);
				addClickRegion(pageX + fallback.x, pageY + fallback.y, fallback.width, fallback.height, "nav", "next");
			}
		}
		// Counts pages within the current category only, such as "2 / 5". The indices here have
		// already been clamped by currentPage.
		drawCenteredD(graphics, Component.literal((pageIndex + 1) + " / " + CATEGORIES[categoryIndex].pages.length), pageX + PAGE_W / 2,
				pageY + PAGE_H - 14, 0xFF806B52);
	}

	private boolean hasNavigationElement(Page page, String type) {
		for (VisualElement element : page.elements) {
			if (type.equals(element.type)) return true;
		}
		return false;
	}

	/**
	 * Uses the same position, size and colours as the arrows declared in the page data: x 12 or
	 * 226, y 278, 18 by 18, transparent style.
	 */
	private VisualElement defaultNavigationElement(boolean next) {
		return new VisualElement(next ? "NAV_NEXT" : "NAV_PREV", next ? 226 : 12, 278, 18, 18, "", "LEFT", "",
			new String[]{}, 100, "", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE");
	}

	private void renderNavigationArrow(GuiGraphicsExtractor graphics, VisualElement element, int x, int y, int w, int h, boolean right) {
		int bg = parseHexColor(element.buttonBackgroundColor, 0xFFFFF4D6);
		int border = parseHexColor(element.buttonBorderColor, 0xFF6D5237);
		int icon = parseHexColor(element.buttonTextColor, 0xFF6A5842);
		boolean hasImage = element.buttonImageName != null && !element.buttonImageName.isBlank();
		// An IMAGE-style arrow that has an image is drawn as that image alone, with no glyph on
		// top.
		if ("IMAGE".equals(element.buttonStyle) && hasImage) {
			renderResourceImage(graphics, element.buttonImageName, element.buttonImageType, x, y, w, h);
			return;
		}
		switch (element.buttonStyle) {
			case "CLASSIC" -> {
				fillD(graphics, x, y, x + w, y + h, border);
				if (w > 4 && h > 4)
					fillD(graphics, x + 2, y + 2, x + w - 2, y + h - 2, bg);
			}
			case "FLAT" -> fillD(graphics, x, y, x + w, y + h, bg);
			case "OUTLINE" -> drawButtonBorder(graphics, x, y, w, h, border, 1);
			default -> {
				// Transparent arrows draw no background.
			}
		}
		// The element's align field selects the glyph: CENTER gives a filled triangle, RIGHT a
		// double chevron, and anything else, including LEFT, a single chevron.
		String glyphStyle = switch (element.align) {
			case "CENTER" -> "TRIANGLE";
			case "RIGHT" -> "DOUBLE";
			default -> "CHEVRON";
		};
		// The arrow is painted as pixel fills instead of a font character.
		paintNavigationGlyphD(graphics, x, y, w, h, right, glyphStyle, icon);
	}

	private void paintNavigationGlyphD(GuiGraphicsExtractor graphics, int x, int y, int w, int h, boolean right, String style, int color) {
		int rx = sx(x);
		int ry = sy(y);
		// Works in screen pixels so the glyph is sized to the actual on-screen button, with at
		// least 3 pixels each way.
		int rw = Math.max(3, sx(x + w) - rx);
		int rh = Math.max(3, sy(y + h) - ry);
		int cx = rx + rw / 2;
		int cy = ry + rh / 2;
		// The shape is centered in and scaled against the on-screen button box.
		int radius = Math.max(2, Math.min(rw, rh) / 3);
		// For an 18 by 18 box at scale 1, radius is 6 and stroke thickness is 2. At 9 pixels,
		// radius is 3 and thickness is 1.
		int thickness = Math.max(1, Math.min(rw, rh) / 9);
		if ("TRIANGLE".equals(style)) {
			int diameter = radius * 2;
			// Draws 2 × radius + 1 vertical strips whose half-height shrinks from radius to 0,
			// starting at the wide base. For right arrows the base is on the left at cx − radius;
			// for left arrows it is on the right.
			for (int step = 0; step <= diameter; step++) {
				int px = right ? cx - radius + step : cx + radius - step;
				int half = Math.max(0, radius - step / 2);
				graphics.fill(px, cy - half, px + thickness, cy + half + 1, color);
			}
			return;
		}
		paintChevronStrokeScreen(graphics, cx, cy, radius, thickness, right, color, 0);
		if ("DOUBLE".equals(style)) {
			// The second chevron is shifted against the pointing direction; with radius 6 the
			// offset is 4 pixels.
			int offset = Math.max(2, radius / 2 + 1);
			paintChevronStrokeScreen(graphics, cx, cy, radius, thickness, right, color, right ? -offset : offset);
		}
	}

	private void paintChevronStrokeScreen(GuiGraphicsExtractor graphics, int cx, int cy, int radius, int thickness,
			boolean right, int color, int offset) {
		// Draws both diagonal strokes of a chevron in screen pixels, shifted horizontally by offset.
		for (int i = 0; i <= radius; i++) {
			// For a right chevron with radius 6, both strokes run from x cx − 3 to cx + 3 while y
			// moves from cy ∓ 6 toward cy. They meet at the tip (cx + 3, cy).
			int px = (right ? cx - radius / 2 + i : cx + radius / 2 - i) + offset;
			graphics.fill(px, cy - radius + i, px + thickness, cy - radius + i + thickness, color);
			graphics.fill(px, cy + radius - i, px + thickness, cy + radius - i + thickness, color);
		}
	}

	/**
	 * Walks from the current position across category boundaries, skipping categories with no
	 * pages, and reports whether a page exists there. Example: on the fifth of General's 5 pages,
	 * +1 gives p 5, which moves to category 1 page 0, so the result is true. On the last Recipes
	 * page the walk runs past the end and returns false.
	 */
	private boolean canAdvance(int delta) {
		if (CATEGORIES.length == 0) return false;
		int c = categoryIndex;
		int p = pageIndex + delta;
		if (delta > 0) {
			while (c < CATEGORIES.length && p >= CATEGORIES[c].pages.length) {
				c++;
				p = 0;
			}
			return c < CATEGORIES.length;
		}
		// Going backward, each earlier category is entered at its last page. An empty category
		// sets p to −1, so the loop keeps moving back.
		while (c >= 0 && p < 0) {
			c--;
			if (c >= 0)
				p = CATEGORIES[c].pages.length - 1;
		}
		return c >= 0;
	}

	private void renderRichTextBlock(GuiGraphicsExtractor graphics, String markup, int x, int y, int width, int height, String align) {
		// Null content renders as empty. The text becomes styled glyphs and is wrapped in design
		// units to the element width.
		List<Glyph> glyphs = buildGlyphs(markup == null ? "" : markup);
		List<Line> lines = wrapGlyphs(glyphs, Math.max(1, width));
		int cy = y;
		for (Line current : lines) {
			// Lines that start at or below the box bottom are dropped; a line that only partly
			// fits is cut glyph by glyph below.
			if (cy >= y + height)
				break;
			int offset = 0;
			// Alignment offsets are in design units and never negative, so an overlong line starts
			// at the left edge.
			if ("CENTER".equals(align))
				offset = Math.max(0, (width - current.width) / 2);
			else if ("RIGHT".equals(align))
				offset = Math.max(0, width - current.width);
			// From here the line advances in screen pixels, using the same per-glyph advance that
			// buildGlyphs measured. Link regions therefore line up with the drawn characters.
			int screenCx = sx(x + offset);
			int screenCy = sy(cy);
			for (Glyph glyph : current.glyphs) {
				if (cy + glyph.height > y + height)
					break;
				// Each glyph is drawn at a pixel-snapped scale and advanced by its measured on-screen width.
				float screenScale = crispTextScale(glyph.scale * uiScale);
				Matrix3x2fStack pose = graphics.pose();
				pose.pushMatrix();
				pose.translate(screenCx, screenCy);
				pose.scale(screenScale, screenScale);
				graphics.text(font, glyph.component, 0, 0, 0xFF38291E, false);
				pose.popMatrix();
				int screenAdvance = glyphScreenAdvance(glyph.component, glyph.scale);
				int screenHeight = glyphScreenHeight(glyph.scale);
				// Only non-blank characters that carry a url or page action get a hit area, one
				// per character. Spaces inside a link are therefore not clickable.
				if (glyph.actionType != null && !glyph.raw.isBlank())
					addScreenClickRegion(screenCx, screenCy, screenAdvance, screenHeight, glyph.actionType,
						glyph.actionTarget);
				screenCx += screenAdvance;
			}
			// Lines advance at least 10 design units. An empty line from two consecutive newlines
			// has height 0 and so still takes 10.
			cy += Math.max(10, current.height);
		}
	}

	/**
	 * At uiScale 0.709 and GUI scale 2, a size-9 character 6 font units wide has screen scale 0.5
	 * and an advance of ceil(3.0) + 1 = 4 pixels. The extra pixel is added whenever the book is
	 * scaled down.
	 */
	private int glyphScreenAdvance(Component component, float designScale) {
		float screenScale = crispTextScale(designScale * uiScale);
		int advance = Math.max(1, (int) Math.ceil(font.width(component) * screenScale));
		return uiScale < 0.999F ? advance + 1 : advance;
	}

	/**
	 * The font's 9-unit line height in screen pixels. At screen scale 0.5 that is ceil(4.5) + 1 =
	 * 6 when scaled down.
	 */
	private int glyphScreenHeight(float designScale) {
		float screenScale = crispTextScale(designScale * uiScale);
		return Math.max(1, (int) Math.ceil(9.0F * screenScale) + (uiScale < 0.999F ? 1 : 0));
	}

	/**
	 * Greedy wrapping on design widths. A word is a run of non-blank glyphs, blank glyphs separate
	 * words, and newline glyphs always end the current line.
	 */
	private List<Line> wrapGlyphs(List<Glyph> glyphs, int maxWidth) {
		List<Line> lines = new ArrayList<>();
		Line current = new Line();
		for (int i = 0; i < glyphs.size();) {
			Glyph glyph = glyphs.get(i);
			if (glyph.newline) {
				lines.add(current);
				current = new Line();
				i++;
				continue;
			}
			// A blank at the start of a line is dropped. A blank that would overflow ends the line
			// and is dropped too, so wrapped lines never begin with a space.
			if (glyph.raw.isBlank()) {
				if (!current.glyphs.isEmpty()) {
					if (current.width + glyph.width > maxWidth) {
						lines.add(current);
						current = new Line();
					} else
						current.add(glyph);
				}
				i++;
				continue;
			}
			List<Glyph> word = new ArrayList<>();
			int wordWidth = 0;
			int j = i;
			while (j < glyphs.size()) {
				Glyph next = glyphs.get(j);
				if (next.newline || next.raw.isBlank())
					break;
				word.add(next);
				wordWidth += next.width;
				j++;
			}
			// A word that doesn't fit after the existing content moves to a fresh line.
			if (!current.glyphs.isEmpty() && current.width + wordWidth > maxWidth) {
				lines.add(current);
				current = new Line();
			}
			// A word wider than the whole box is split between characters wherever the next
			// character would overflow.
			if (wordWidth <= maxWidth) {
				for (Glyph part : word)
					current.add(part);
			} else {
				for (Glyph part : word) {
					if (!current.glyphs.isEmpty() && current.width + part.width > maxWidth) {
						lines.add(current);
						current = new Line();
					}
					current.add(part);
				}
			}
			i = j;
		}
		// The final line is always added, so empty markup still yields one empty line.
		lines.add(current);
		return lines;
	}

	/**
	 * Produces one glyph per code point and measures its width and height in design units by
	 * dividing its screen size by uiScale. These sizes depend on the current uiScale and GUI
	 * scale, which is why glyphs are rebuilt on every render.
	 */
	private List<Glyph> buildGlyphs(String markup) {
		List<Glyph> result = new ArrayList<>();
		for (RichToken token : parse(markup)) {
			State state = token.state;
			// Size 9 maps to scale 1.0, so the clamped size range 6 to 48 gives scales from about
			// 0.67 to 5.33.
			float designScale = Math.max(0.05F, state.size / 9.0F);
			for (int i = 0; i < token.text.length(); ) {
				int ch = token.text.codePointAt(i);
				i += Character.charCount(ch);
				// Carriage returns are dropped so that "\r\n" yields a single line break.
				if (ch == '\r')
					continue;
				if (ch == '\n') {
					result.add(Glyph.newLineGlyph());
					continue;
				}
				String raw = new String(Character.toChars(ch));
				Component component = styledComponent(raw, state);
				int screenAdvance = glyphScreenAdvance(component, designScale);
				int screenHeight = glyphScreenHeight(designScale);
				// Example: a 4-pixel advance at uiScale 0.709 gives ceil(4 / 0.709) = 6 design
				// units. Wrapping thus reserves the space the character actually takes on screen.
				int gw = Math.max(1, (int) Math.ceil(screenAdvance / Math.max(0.05F, uiScale)));
				int gh = Math.max(1, (int) Math.ceil(screenHeight / Math.max(0.05F, uiScale)));
				result.add(new Glyph(raw, component, designScale, gw, gh, false, state.actionType, state.actionTarget));
			}
		}
		return result;
	}

	/**
	 * Link text is always underlined. It takes the fixed link colour only when no [color] tag
	 * applies.
	 */
	private Component styledComponent(String text, State state) {
		Style style = Style.EMPTY.withBold(state.bold).withItalic(state.italic)
				.withUnderlined(state.underline || state.actionType != null).withStrikethrough(state.strike)
				.withObfuscated(state.obfuscated);
		if (state.color != null)
			style = style.withColor(state.color);
		else if (state.actionType != null)
			style = style.withColor(0x2F62C9);
		return Component.literal(text).withStyle(style);
	}

	/**
	 * Splits markup into runs of text, each paired with a snapshot of the formatting in effect. An
	 * opening tag pushes the state from before its change, so a closing tag can restore it. Tags
	 * that are never closed apply to the end of the text.
	 */
	private static List<RichToken> parse(String markup) {
		List<RichToken> tokens = new ArrayList<>();
		Deque<StateFrame> stack = new ArrayDeque<>();
		State state = new State();
		Matcher matcher = TAG_PATTERN.matcher(markup);
		int last = 0;
		while (matcher.find()) {
			// Snapshots are needed because later opening tags change state in place.
			if (matcher.start() > last)
				tokens.add(new RichToken(markup.substring(last, matcher.start()), state.copy()));
			boolean closing = !matcher.group(1).isEmpty();
			String tag = matcher.group(2).toLowerCase(Locale.ROOT);
			String arg = matcher.group(3);
			if (closing) {
				// A closing tag without a matching opening tag is ignored; otherwise frames are
				// unwound up to and including the matching opening tag.
				boolean hasMatchingOpening = false;
				for (StateFrame frame : stack) {
					if (frame.tag.equals(tag)) { hasMatchingOpening = true; break; }
				}
				// Popping continues through inner frames. For "[b][i]x[/b]y", closing [b] restores
				// the state from before [b], so y is neither bold nor italic.
				while (hasMatchingOpening && !stack.isEmpty()) {
					StateFrame frame = stack.pop();
					state = frame.previous;
					if (frame.tag.equals(tag)) break;
				}
			} else {
				// Every opening tag pushes a frame even when its argument is invalid. With
				// "[color=red]" the colour ends up unset, yet the matching [/color] still closes
				// it.
				stack.push(new StateFrame(tag, state.copy()));
				switch (tag) {
					case "b" -> state.bold = true;
					case "i" -> state.italic = true;
					case "u" -> state.underline = true;
					case "s" -> state.strike = true;
					case "obf" -> state.obfuscated = true;
					// A missing or non-numeric size gives DEFAULT_SIZE 12. Numbers are clamped to
					// 6–48, so "[size=100]" gives 48.
					case "size" -> state.size = safeInt(arg, DEFAULT_SIZE, 6, 48);
					// An invalid colour sets color to null. Text then falls back to the default
					// text or link colour instead of keeping an outer colour.
					case "color" -> state.color = parseColor(arg);
					case "url" -> {
						// "[url]" or "[page]" with no argument gets an empty target. No page has
						// an empty id, and an empty url fails the http check, so clicks on such
						// text do nothing.
						state.actionType = "url";
						state.actionTarget = arg == null ? "" : arg;
					}
					case "page" -> {
						state.actionType = "page";
						state.actionTarget = arg == null ? "" : arg;
					}
					default -> {
					}
				}
			}
			last = matcher.end();
		}
		if (last < markup.length())
			tokens.add(new RichToken(markup.substring(last), state.copy()));
		return tokens;
	}

	/**
	 * Returns the RGB value without alpha, or null for anything other than "#" followed by six hex
	 * digits.
	 */
	private static Integer parseColor(String color) {
		try {
			if (color == null || !color.matches("#[0-9a-fA-F]{6}"))
				return null;
			return Integer.parseInt(color.substring(1), 16);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Any parse failure, including null input, returns the fallback. Valid numbers are clamped to
	 * [min, max].
	 */
	private static int safeInt(String value, int fallback, int min, int max) {
		try {
			return Math.max(min, Math.min(max, Integer.parseInt(value)));
		} catch (Exception ignored) {
			return fallback;
		}
	}

	/**
	 * Clamps both indices and writes them back, so later code in the same frame, such as the page
	 * counter, reads valid values.
	 */
	private Page currentPage() {
		if (CATEGORIES.length == 0)
			return null;
		categoryIndex = Math.max(0, Math.min(categoryIndex, CATEGORIES.length - 1));
		Category category = CATEGORIES[categoryIndex];
		if (category.pages.length == 0)
			return null;
		pageIndex = Math.max(0, Math.min(pageIndex, category.pages.length - 1));
		return category.pages[pageIndex];
	}

	/**
	 * An unknown id leaves the selection unchanged. The list page becomes the one containing the
	 * category; for example, index 12 with 11 rows is list page 1.
	 */
	private void selectCategoryById(String id) {
		for (int i = 0; i < CATEGORIES.length; i++) {
			if (CATEGORIES[i].id.equals(id)) {
				categoryIndex = i;
				categoryListPage = i / CATEGORY_ROWS;
				pageIndex = 0;
				return;
			}
		}
	}

	/**
	 * Searches every category in order and selects the first page with a matching id, along with
	 * its category.
	 */
	private void selectPageById(String id) {
		for (int c = 0; c < CATEGORIES.length; c++) {
			for (int p = 0; p < CATEGORIES[c].pages.length; p++) {
				if (CATEGORIES[c].pages[p].id.equals(id)) {
					categoryIndex = c;
					categoryListPage = c / CATEGORY_ROWS;
					pageIndex = p;
					return;
				}
			}
		}
	}

	/**
	 * Repeats canAdvance's walk and applies its result, also moving the sidebar list to the block
	 * that holds the new category.
	 */
	private void advancePage(int delta) {
		if (!canAdvance(delta))
			return;
		int c = categoryIndex;
		int p = pageIndex + delta;
		if (delta > 0) {
			while (c < CATEGORIES.length && p >= CATEGORIES[c].pages.length) {
				c++;
				p = 0;
			}
			if (c >= CATEGORIES.length)
				return;
		} else {
			while (c >= 0 && p < 0) {
				c--;
				if (c >= 0)
					p = CATEGORIES[c].pages.length - 1;
			}
			if (c < 0)
				return;
		}
		categoryIndex = c;
		categoryListPage = c / CATEGORY_ROWS;
		pageIndex = p;
	}


	/**
	 * ConfirmLinkScreen replaces this screen, and its callback always reopens this same instance.
	 * The current category and page are therefore kept whether the user accepts or cancels.
	 */
	private void openExternalLinkWithWarning(String url) {
		// Every guide URL goes through the vanilla ConfirmLinkScreen so the user can confirm
		// or cancel before the browser is opened.
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.setScreen(new ConfirmLinkScreen(confirmed -> {
			if (confirmed)
				Util.getPlatform().openUri(url);
			minecraft.setScreen(this);
		}, url, false));
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		double mouseX = event.x();
		double mouseY = event.y();
		// Only the left button (0) is handled here. Other buttons, and clicks that hit no region,
		// go to the default Screen handling.
		if (event.button() == 0) {
			// Searched from the end so the region added last, which was drawn on top, wins where
			// areas overlap.
			for (int i = clickRegions.size() - 1; i >= 0; i--) {
				ClickRegion region = clickRegions.get(i);
				if (region.contains(mouseX, mouseY)) {
					switch (region.type) {
						case "category" -> selectCategoryById(region.target);
						case "category_list" -> changeCategoryListPage("next".equals(region.target) ? 1 : -1);
						case "page" -> selectPageById(region.target);
						case "nav" -> advancePage("next".equals(region.target) ? 1 : -1);
						case "url" -> {
							// Only http and https targets open. Any other url target consumes the
							// click without doing anything.
							if (region.target.startsWith("http://") || region.target.startsWith("https://")) {
								openExternalLinkWithWarning(region.target);
							}
						}
						default -> {
						}
					}
					// Any hit consumes the click, even for region types that do nothing.
					return true;
				}
			}
		}
		return super.mouseClicked(event, doubleClick);
	}

	/**
	 * Pages may be empty; currentPage and the navigation walks both handle categories with no
	 * pages.
	 */
	private record Category(String id, String name, Page[] pages) {
	}

	private record Page(String id, String title, boolean showTitle, VisualElement[] elements) {
	}

	/**
	 * One record shape for every element type, and each type reads only its own fields. TEXT uses
	 * content and align, IMAGE uses mediaName, GIF uses frames and frameDelay, BUTTON uses label,
	 * the targets and the button fields, and the NAV types use the button fields plus align.
	 */
	private record VisualElement(String type, int x, int y, int width, int height, String content, String align,
								 String mediaName, String[] frames, int frameDelay, String label, String targetCategoryId,
								 String targetPageId, String buttonStyle, String buttonBackgroundColor,
								 String buttonBorderColor, String buttonTextColor, String buttonImageName,
								 String buttonImageType, String buttonImageMode) {
	}

	/**
	 * Mutable line built by wrapGlyphs. Width is the sum of its glyph widths and height is its
	 * tallest glyph, both in design units.
	 */
	private static final class Line {
		final List<Glyph> glyphs = new ArrayList<>();
		int width;
		int height = 0;

		void add(Glyph glyph) {
			glyphs.add(glyph);
			width += glyph.width;
			height = Math.max(height, glyph.height);
		}
	}

	private record Glyph(String raw, Component component, float scale, int width, int height, boolean newline,
						 String actionType, String actionTarget) {
		/**
		 * Marks a line break. wrapGlyphs ends the current line on it and never adds it to a line,
		 * so its width and height are never read.
		 */
		static Glyph newLineGlyph() {
			return new Glyph("", Component.empty(), 1.0F, 0, 10, true, null, null);
		}
	}


	/**
	 * Opening tag name plus the state that was in effect before that tag.
	 */
	private record StateFrame(String tag, State previous) {
	}

	/**
	 * Formatting in effect while parsing. actionType is null, "url" or "page".
	 */
	private static final class State {
		boolean bold;
		boolean italic;
		boolean underline;
		boolean strike;
		boolean obfuscated;
		int size = DEFAULT_SIZE;
		Integer color;
		String actionType;
		String actionTarget;

		/**
		 * Field-by-field copy. The Integer and String fields are immutable, so copying their
		 * references is enough to keep the snapshot independent.
		 */
		State copy() {
			State copy = new State();
			copy.bold = bold;
			copy.italic = italic;
			copy.underline = underline;
			copy.strike = strike;
			copy.obfuscated = obfuscated;
			copy.size = size;
			copy.color = color;
			copy.actionType = actionType;
			copy.actionTarget = actionTarget;
			return copy;
		}
	}

	private record RichToken(String text, State state) {
	}


	/**
	 * contains is half-open: a region at x 10 with width 5 covers 10 up to, but not including, 15.
	 */
	private record ClickRegion(int x, int y, int width, int height, String type, String target) {
		boolean contains(double mx, double my) {
			return mx >= x && mx < x + width && my >= y && my < y + height;
		}
	}
}
