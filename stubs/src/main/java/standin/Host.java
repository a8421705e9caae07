// The stand-in host's console: starts the game with the mod, prints its summary, then plays typed lines.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public final class Host {
	private static final String HELP = "Lines: login <name> [op] | respawn | inv | /<command> | use | screenshot <file.png> | click <x> <y> | place <feature id> <overworld|nether|end> | quit";

	private Host() {
	}

	public static void main(String[] args) throws Exception {
		Game game = new Game(Path.of(args.length > 0 ? args[0] : "."));
		System.out.print(game.summary());
		System.out.println(HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line.trim());
			try {
				String output = run(game, line.trim());
				if (!output.isEmpty())
					System.out.println(output);
			} catch (Exception exception) {
				System.out.println("Error: " + exception);
			}
		}
	}

	/** Plays one typed line and returns what it prints (messages to players are printed as they come). */
	public static String run(Game game, String line) throws Exception {
		String[] words = line.split("\\s+");
		if (words[0].equals("login") && words.length >= 2) {
			game.login(words[1], words.length > 2 && words[2].equals("op"));
			return words[1] + " joined the game";
		}
		if (game.player == null && !words[0].equals("use") && !words[0].equals("place"))
			return "Error: nobody has logged in";
		if (words[0].startsWith("/"))
			return game.command(line.substring(1));
		switch (words[0]) {
			case "respawn":
				if (words.length != 1)
					return HELP;
				game.respawn();
				return game.player.getDisplayName().getString() + " died and respawned";
			case "inv":
				return game.inventory();
			case "use":
				return game.use();
			case "screenshot":
			case "click":
				if (words.length != (words[0].equals("click") ? 3 : 2))
					return HELP;
				if (words[0].equals("click") && !game.click(Double.parseDouble(words[1]), Double.parseDouble(words[2])))
					return game.client.screen == null ? "No screen is open" : "The click hit nothing";
				GuiGraphicsExtractor graphics = game.render();
				if (graphics == null)
					return "No screen is open";
				if (words[0].equals("screenshot"))
					ImageIO.write(graphics.image(), "png", Files.newOutputStream(Path.of(words[1])));
				return String.join("\n", Game.lines(graphics)) + "\nTextures: " + graphics.textures;
			case "place":
				return words.length == 3 ? game.place(words[1], words[2]) : HELP;
			default:
				return "Unknown line. " + HELP;
		}
	}
}
