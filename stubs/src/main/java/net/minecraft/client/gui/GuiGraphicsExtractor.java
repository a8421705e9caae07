// Stand-in for Minecraft's GuiGraphicsExtractor: a plain renderer that draws fills, texts and textures
// into an image through its pose, and keeps the texts and textures it drew so a page can be read back.
package net.minecraft.client.gui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.imageio.ImageIO;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	public final List<DrawnText> texts = new ArrayList<>();
	public final List<Identifier> textures = new ArrayList<>();
	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
	private final Deque<Rectangle> scissors = new ArrayDeque<>();
	private final BufferedImage image;
	private final Graphics2D g;
	private final int guiScale;

	public GuiGraphicsExtractor(int pixelWidth, int pixelHeight, int guiScale) {
		this.image = new BufferedImage(pixelWidth, pixelHeight, BufferedImage.TYPE_INT_ARGB);
		this.g = image.createGraphics();
		this.guiScale = guiScale;
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
	}

	public BufferedImage image() {
		return image;
	}

	public Matrix3x2fStack pose() {
		return pose;
	}

	public void fill(int x1, int y1, int x2, int y2, int color) {
		Rectangle area = toPixels(x1, y1, x2, y2);
		clip();
		g.setComposite(AlphaComposite.SrcOver);
		g.setColor(new Color(color, true));
		g.fillRect(area.x, area.y, area.width, area.height);
	}

	/**
	 * dropShadow is ignored here, whereas Minecraft draws a darker offset copy under the text when
	 * it is true.
	 */
	public void text(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		Vector2f at = pose.transformPosition(x, y, new Vector2f());
		float scale = pose.m00();
		String string = text.getString();
		Style style = text.getStyle();
		int rgb = style.getColor() != null ? 0xFF000000 | style.getColor() : color;
		texts.add(new DrawnText(string, at.x, at.y, scale, rgb, style.isBold()));
		clip();
		g.setColor(new Color(rgb, true));
		g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, (style.isBold() ? java.awt.Font.BOLD : 0) | (style.isItalic() ? java.awt.Font.ITALIC : 0), Math.max(1, Math.round(9 * scale * guiScale))));
		int px = Math.round(at.x * guiScale);
		int baseline = Math.round((at.y + 7 * scale) * guiScale);
		g.drawString(string, px, baseline);
		if (style.isUnderlined())
			g.fillRect(px, baseline + 1, Math.round(font.width(text) * scale * guiScale), Math.max(1, Math.round(scale * guiScale)));
	}

	public void enableScissor(int x1, int y1, int x2, int y2) {
		// The rectangle is pushed as it is, and clipping uses only the top rectangle, whereas
		// Minecraft intersects a new scissor with the one below it.
		scissors.push(toPixels(x1, y1, x2, y2));
	}

	public void disableScissor() {
		scissors.pop();
	}

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		textures.add(texture);
		Rectangle area = toPixels(x, y, x + width, y + height);
		clip();
		g.setComposite(AlphaComposite.SrcOver);
		String path = "assets/" + texture.getNamespace() + "/" + texture.getPath();
		try (InputStream in = GuiGraphicsExtractor.class.getClassLoader().getResourceAsStream(path)) {
			BufferedImage source = in == null ? null : ImageIO.read(in);
			// A texture that is not found draws solid magenta here, whereas Minecraft draws its
			// magenta and black checkerboard.
			if (source == null) {
				g.setColor(Color.MAGENTA);
				g.fillRect(area.x, area.y, area.width, area.height);
				return;
			}
			int sx = Math.round(u / textureWidth * source.getWidth());
			int sy = Math.round(v / textureHeight * source.getHeight());
			int sw = Math.round((float) width / textureWidth * source.getWidth());
			int sh = Math.round((float) height / textureHeight * source.getHeight());
			g.drawImage(source, area.x, area.y, area.x + area.width, area.y + area.height, sx, sy, sx + sw, sy + sh, null);
		} catch (IOException exception) {
			throw new IllegalStateException(exception);
		}
	}

	private Rectangle toPixels(int x1, int y1, int x2, int y2) {
		Vector2f a = pose.transformPosition(x1, y1, new Vector2f());
		Vector2f b = pose.transformPosition(x2, y2, new Vector2f());
		int left = Math.round(Math.min(a.x, b.x) * guiScale);
		int top = Math.round(Math.min(a.y, b.y) * guiScale);
		return new Rectangle(left, top, Math.round(Math.max(a.x, b.x) * guiScale) - left, Math.round(Math.max(a.y, b.y) * guiScale) - top);
	}

	private void clip() {
		g.setClip(scissors.isEmpty() ? null : scissors.peek());
	}

	/** A text as drawn: its string, GUI position, scale, colour and boldness. */
	public record DrawnText(String text, float x, float y, float scale, int color, boolean bold) {
	}
}
