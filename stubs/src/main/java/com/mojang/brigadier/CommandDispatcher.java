// Stand-in for Brigadier's CommandDispatcher: registered command words, run from a typed line.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> commands = new LinkedHashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		// A second command with the same word replaces the first here, whereas Brigadier merges
		// both into one node.
		commands.put(command.getLiteral(), command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		String[] words = input.trim().split("\\s+");
		LiteralArgumentBuilder<S> command = commands.get(words[0]);
		if (command == null || command.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		if (words.length > 1)
			throw new CommandSyntaxException("Incorrect argument for command: " + input);
		return command.getCommand().run(new CommandContext<>(source));
	}
}
